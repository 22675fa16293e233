/*
 * Colours the event_over layout from a CountDownColorScheme. setDescription, or setVariable with
 * any scheme instance, stores the scheme and marks bit 0x1. executeBindings then applies the
 * scheme's text colour to the eventOver text view and its stroke drawable as the root's
 * background. invalidateAll uses the same bit, so a full rebind and a new scheme do the same work.
 * The inflate helpers create the binding through DataBindingUtil.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.home.description.CountDownColorScheme;
import com.zoho.backstage.view.ZTextView;

/**
 * Binds event_over: the count-down timer sets its texts directly; the description variable (its
 * CountDownColorScheme colour scheme) gives the text colour and the bordered background.
 */
public class EventOverBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // eventOver is located by its id into slot 1, so unlike the root its tag is not cleared.
        // The root, slot 0, is found by tag.
        sViewsWithIds.put(R.id.event_over, 1);
    }

    public final ZTextView eventOver;
    private final LinearLayout mboundView0;

    private CountDownColorScheme mDescription;

    private long mDirtyFlags = -1L;

    public EventOverBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots, so onFieldChange always returns false. A change inside an
        // already-set scheme shows only after setDescription or invalidateAll.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.eventOver = (ZTextView) bindings[1];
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
    public boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked, so any CountDownColorScheme is accepted whatever id
        // comes with it. Null or another type returns false, so null can be set only through
        // setDescription.
        if (variable instanceof CountDownColorScheme) {
            setDescription((CountDownColorScheme) variable);
            return true;
        }
        return false;
    }

    public CountDownColorScheme getDescription() {
        return mDescription;
    }

    public void setDescription(CountDownColorScheme description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountDownColorScheme description = mDescription;
        // With a null description nothing is applied, and the views keep the colour and background
        // of the last scheme.
        if ((dirtyFlags & 0x1L) != 0 && description != null) {
            this.eventOver.setTextColor(description.getTextColor());
            this.mboundView0.setBackground(description.getStrokeDrawable());
        }
    }

    public static EventOverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EventOverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (EventOverBinding) DataBindingUtil.inflate(inflater, R.layout.event_over, root, attachToRoot, bindingComponent);
    }
}
