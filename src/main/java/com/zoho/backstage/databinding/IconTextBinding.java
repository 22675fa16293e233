/*
 * Wraps a fixed layout of an icon, a text view and a divider under a constraint root, exposing
 * those views as fields without binding any variables or observables.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zoho.zanalytics.R;

public class IconTextBinding extends ViewDataBinding {

    /*
     * view ids
     */
    private static final int VIEW_ID_icon = R.id.icon;
    private static final int VIEW_ID_text = R.id.text;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three child views are located by id at binding indices 1–3; the root at index 0 is
     * located through its tag, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;
    // runtime
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(VIEW_ID_icon, 1);
        sViewsWithIds.put(VIEW_ID_text, 2);
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.divider, 3);
    }
    public IconTextBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Zero observable slots are requested because nothing is registered, while mapBindings
        // needs room for four views: the root plus three children.
        super(component, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[3];
        this.icon = (ImageView) bindings[1];
        this.text = (TextView) bindings[2];
        setRootTag(view);
        // invalidateAll sets only flag 0x1, and executeBindings clears it without touching any
        // view, so a bind pass changes nothing on screen.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, and a false result requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
