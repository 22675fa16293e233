/*
 * Holds the registration layout's root and three views found by id, exposed as final fields for
 * the code that fills the form. Construction maps four slots, stores them and then marks the
 * binding dirty. With no variables, executeBindings only clears that mark and setVariable refuses
 * every id. inflate goes through DataBindingUtil with the default component, while bind checks the
 * root's tag and builds the binding directly.
 */
package com.zoho.showtime.viewer_aar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;

/**
 * Binding of session_registration_layout, the session registration form: the focus holder, the
 * form the fields are added to and the time zone text. The layout has no variables.
 */
public class SessionRegistrationLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These are the slot numbers the ids fill in the mapped array; slot 0 is the root.
        sViewsWithIds.put(R.id.dummy_focus_view, 1);
        sViewsWithIds.put(R.id.form_layout, 2);
        sViewsWithIds.put(R.id.timezone_text, 3);
    }

    public final View dummyFocusView;
    public final LinearLayout formLayout;
    public final TextView timezoneText;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SessionRegistrationLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three views found by id above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dummyFocusView = (View) bindings[1];
        this.formLayout = (LinearLayout) bindings[2];
        this.timezoneText = (TextView) bindings[3];
        setRootTag(root);
        // This comes last, so the flag is set once every field is assigned; the first rebind then
        // clears it.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for any id, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static SessionRegistrationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<SessionRegistrationLayoutBinding>inflate(inflater, R.layout.session_registration_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SessionRegistrationLayoutBinding bind(View view) {
        // Only a view tagged with exactly this string is accepted. A null or another layout's tag
        // throws a RuntimeException naming the tag that was found.
        if (!"layout/session_registration_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SessionRegistrationLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
