/*
 * Binds a layout with a single ZTextView and no data variables. Its only job is to give that text
 * view the primaryTextColor theme color. invalidateAll, which the constructor calls, sets the
 * single dirty bit. The next executeBindings clears the bit and applies the color, so the color is
 * applied again only after another invalidateAll.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.view.ZTextView;

public class TextViewBinding extends ViewDataBinding {

    /**
     * Bit 0x1 is the only bit used; it means the theme color still has to be applied.
     */
    private long mDirtyFlags = -1L;

    public final ZTextView textView;

    @Override
    protected boolean onFieldChange(int id, Object object, int type) {
        // No observable slots are registered, so there are no change notices to handle.
        return false;
    }

    /**
     * Returns true for any id and stores nothing, because this binding declares no variables.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object object) {
        boolean isMatch = true;
        return isMatch;
    }

    public TextViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // One view is mapped, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        textView = (ZTextView) bindings[0];
        textView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so hasPendingBindings turns false once this pass
            // has taken the bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // Applied only when the refresh bit is set, which only invalidateAll sets.
            ThemeColorHelper.setTextOrTitleColor((View) textView, "primaryTextColor", 0.0F);
        }
    }

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private final static SparseIntArray sViewsWithIds = null;

    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because R.layout.textview is bound to this class.
        return (TextViewBinding) DataBindingUtil.inflate(inflater, R.layout.textview,
                root, attachToRoot, bindingComponent);
    }
}
