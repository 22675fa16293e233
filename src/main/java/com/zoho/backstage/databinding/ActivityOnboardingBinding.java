/*
 * Holds the onboarding screen's views as typed fields: a view pager, a container with a
 * RecyclerView page indicator, and a get-started text view. No values are bound, so the dirty flag
 * set in the constructor is cleared by the first executeBindings pass and nothing else happens.
 * The constructor takes an already inflated root view.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;

public class ActivityOnboardingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 come from this table, and slot 0 is the root ConstraintLayout that mapBindings
     * fills by itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.page_indicator_container, 2);
        sViewsWithIds.put(R.id.page_indicator, 3);
        sViewsWithIds.put(R.id.get_started, 4);
    }

    public final TextView getStarted;
    public final RecyclerView pageIndicator;
    public final RelativeLayout pageIndicatorContainer;
    public final ViewPager viewPager;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public ActivityOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots are the root plus the four ids listed above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.getStarted = (TextView) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageIndicator = (RecyclerView) bindings[3];
        this.pageIndicatorContainer = (RelativeLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag so that hasPendingBindings reports true until the next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held, so any id returns true and the value is dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The pass only resets the flags, because none of these views is bound to data.
            this.mDirtyFlags = 0;
        }
    }
}
