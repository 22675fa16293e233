/*
 * Holds the views of the onboarding content layout without binding any values, so executeBindings
 * only clears the dirty flags. The binding lets callers reach the title, illustration and
 * container views after inflation.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;

public class OnboardingContentBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.illustration, 1);
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final TextView title;
    @android.support.annotation.NonNull
    public final ImageView illustration;
    @android.support.annotation.NonNull
    private final ConstraintLayout container;
    // runtime
    private long dirtyFlags = -1L;

    public OnboardingContentBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull
            View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Views found through sViewsWithIds carry no binding tag, so unlike the container they get
        // no setTag(null) call.
        this.title = (TextView) bindings[2];
        this.illustration = (ImageView) bindings[1];
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole bind; hasPendingBindings returns false once this has
            // run.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static OnboardingContentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static OnboardingContentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout into root (attaching it when
        // attachToRoot is true) and returns the binding made for that layout.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.onboarding_content, root, attachToRoot, bindingComponent);
    }
}
