/*
 * Holds a toolbar, a recycler view and a version text view inside a linear container, and on a
 * full invalidation colors the toolbar's navigation icon from a color resource. There are no
 * variables or observed fields, so bit 0x1 from invalidateAll is the only trigger for
 * executeBindings.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;

public class ToolbarRecyclerBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.version, 3);
    }
    @android.support.annotation.NonNull
    private final LinearLayout container;
    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final Toolbar toolbar;
    @android.support.annotation.NonNull
    public final TextView versionText;
    private long dirtyFlags = -1L;

    public ToolbarRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull
            View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        // Index 1 is the tagged toolbar, whose tag is cleared; the views placed by id at 2 and 3
        // get no setTag call.
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.versionText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        if ((dirtyFlags & 0x1L) != 0) {
            // getColorFromResource resolves R.color.toolbar_content_color through the toolbar view
            // before it is passed in as the navigation icon color.
            com.zoho.backstage.util.ThemeColorHelper.setNavigationIconColor(this.toolbar, getColorFromResource(this.toolbar, R.color.toolbar_content_color));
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
            // Every variable id is reported as accepted without storing anything.
            return true;
    }
}
