/*
 * Binds social_profile_spinner_selected_item: a LinearLayout root holding a ZTextView and an arrow
 * ImageView, with no variables and no bound expressions. Both children are located by resource id
 * through sViewsWithIds, in slots 1 and 2. Only the root is found by its tag. executeBindings just
 * clears the dirty flags, so callers fill the views directly through the public fields.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zoho.zanalytics.R;

public class SocialProfileSelectedItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two ids come from different R classes. Each slot number here must match the index
        // the constructor casts: 1 to the text view and 2 to the arrow icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.down_arrow, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final com.zoho.backstage.view.ZTextView textView;

    /**
     * Starts as all bits set, so a rebind is pending until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public SocialProfileSelectedItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, and 1 and 2 are the id-mapped children.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.arrowIcon = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root was located by tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        this.textView = (com.zoho.backstage.view.ZTextView) bindings[1];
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
            // Reading and clearing together under the lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static SocialProfileSelectedItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SocialProfileSelectedItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SocialProfileSelectedItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.tedbree.eventbree.corporate.R.layout.social_profile_spinner_selected_item, root, attachToRoot, bindingComponent);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 in the super call), so this always reports no
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

}
