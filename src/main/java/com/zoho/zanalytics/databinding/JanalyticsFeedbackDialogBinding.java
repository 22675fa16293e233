/*
 * Holds typed references to the feedback dialog's views: an anonymity switch, an email field
 * inside a detail layout, and a scrollable feedback text box. Views are looked up once in the
 * constructor through mapBindings. With no variables to bind, a rebind does nothing but clear the
 * dirty flag.
 */
package com.zoho.zanalytics.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;

public class JanalyticsFeedbackDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns view ids to array slots 1 to 5. The root LinearLayout takes slot 0, which gives the
     * 6 slots requested from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.mail_detail, 1);
        sViewsWithIds.put(R.id.anoyn_switch, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(com.zoho.zanalytics.R.id.sv_feedback_text, 4);
        sViewsWithIds.put(R.id.et_janalytics_feedback, 5);
    }

    public JanalyticsFeedbackDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.anonymousSwitch = (Switch)bindings[2];
        this.emailField = (TextView)bindings[3];
        this.feedbackEditText = (EditText)bindings[5];
        this.mailDetailLayout = (RelativeLayout)bindings[1];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.feedbackScroll = (ScrollView)bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is assigned rather than or-ed, so any earlier value is replaced; any
            // nonzero value makes hasPendingBindings return true.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though no variable is kept, so a caller setting a
        // variable sees success and no view changes.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the object lock pairs with the synchronized read in
        // hasPendingBindings.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final Switch anonymousSwitch;
    public final TextView emailField;
    public final EditText feedbackEditText;
    public final RelativeLayout mailDetailLayout;
    public final ScrollView feedbackScroll;
    private final LinearLayout rootLayout;
}
