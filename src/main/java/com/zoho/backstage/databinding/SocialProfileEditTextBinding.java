/*
 * Binds social_profile_edit_text: a FrameLayout root holding a ZTextInputLayout, a
 * ZTextInputEditText and a Spinner, with no data variables. The root and the input layout are
 * found through their binding tags. The spinner and the edit text are found by resource id through
 * sViewsWithIds. The only bound behaviour is theming. Each full invalidation sets bit 0x1, and the
 * next executeBindings applies the "primaryColor" tint to the input layout once.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.theme.ThemeTintAdapter;

public class SocialProfileEditTextBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids to slots in the bindings array. The spinner goes to slot 2, and the
        // view with id social_profiles goes to slot 3, which the constructor casts to the edit
        // text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.social_profiles, 3);
    }
    // views
    @NonNull
    public final com.zoho.backstage.view.ZTextInputEditText editText;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final com.zoho.backstage.view.ZTextInputLayout textInputLayout;

    /**
     * Begins with all bits set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    public SocialProfileEditTextBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root container and 1 is the input layout, both located by tag.
        // Slots 2 and 3 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editText = (com.zoho.backstage.view.ZTextInputEditText) bindings[3];
        this.container = (android.widget.FrameLayout) bindings[0];
        // Only tag-located views have their tags cleared. The spinner and edit text were found by
        // id and keep theirs.
        this.container.setTag(null);
        this.spinner = (android.widget.Spinner) bindings[2];
        this.textInputLayout = (com.zoho.backstage.view.ZTextInputLayout) bindings[1];
        this.textInputLayout.setTag(null);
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
            // Snapshot-and-clear under the lock, so a concurrent invalidateAll is never dropped
            // between the read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the tint is reapplied on every full rebind and on
        // nothing else.
        if ((dirtyFlags & 0x1L) != 0) {
            ThemeTintAdapter.tintByName(this.textInputLayout,"primaryColor");
        }
    }

    @NonNull
    public static SocialProfileEditTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SocialProfileEditTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SocialProfileEditTextBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.social_profile_edit_text, root, attachToRoot, bindingComponent);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
