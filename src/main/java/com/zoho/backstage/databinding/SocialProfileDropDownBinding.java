/*
 * Binds the social_profile_spinner_drop_down layout, whose root is a single ZTextView, to a
 * binding object that holds no variables. The constructor maps that one view, then calls
 * invalidateAll, which marks the binding dirty and asks for a rebind. executeBindings only
 * consumes the dirty flag, because there is no data to push into the view. Callers get an instance
 * through either inflate overload; the shorter one passes the default binding component.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tedbree.eventbree.corporate.R;

public class SocialProfileDropDownBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.zoho.backstage.view.ZTextView textView;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the flags to 0x1.
     */
    private long dirtyFlags = -1;

    public SocialProfileDropDownBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns a 1-slot array. Slot 0 is the layout root, which is the text view itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textView = (com.zoho.backstage.view.ZTextView) bindings[0];
        // Clears the tag that mapping used to locate this view, after it has been read.
        this.textView.setTag(null);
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
        // Copying and clearing under one lock means an invalidateAll racing with this pass is
        // either consumed here or left set for the next pass, not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static SocialProfileDropDownBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SocialProfileDropDownBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SocialProfileDropDownBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.social_profile_spinner_drop_down, root, attachToRoot, bindingComponent);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so no field change can reach this method.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, the id and value are ignored and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

}
