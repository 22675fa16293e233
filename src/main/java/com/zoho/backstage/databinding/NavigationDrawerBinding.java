/*
 * Holds the three views of the navigation drawer layout and, on a full invalidation, applies theme
 * colors and a header background image to them. There are no variables or observed fields, so
 * invalidateAll is the only source of a dirty bit and 0x1 is the only bit executeBindings checks.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.zoho.backstage.util.ImageScaleType;
import com.zoho.backstage.util.ThemeColorHelper;

public class NavigationDrawerBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    public final com.zoho.backstage.view.ZRecyclerView recyclerView;
    @android.support.annotation.NonNull
    private final NavigationView navigationView;
    @android.support.annotation.NonNull
    public final ImageView headerImage;
    private long dirtyFlags = -1L;

    public NavigationDrawerBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull
            View root) {
        // Zero observed slots, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.recyclerView = (com.zoho.backstage.view.ZRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.navigationView = (NavigationView) bindings[0];
        this.navigationView.setTag(null);
        this.headerImage = (ImageView) bindings[2];
        this.headerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses; the constructor sets it, and so does any
            // later invalidateAll call.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Theming runs only when the full-invalidation bit is set, so a later rebind without
        // invalidation leaves the views unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                com.zoho.backstage.util.theme.RecyclerViewTheming.applyColorByName(this.recyclerView, "primaryColor");
                ThemeColorHelper.setBackgroundColorByName(this.navigationView, "secondaryColor");
                ThemeColorHelper.loadBackgroundImage(this.headerImage, "home", "footer", ImageScaleType.NONE, (Boolean) null, true);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
            // Reports every variable id as accepted without storing anything.
            return true;
    }
}
