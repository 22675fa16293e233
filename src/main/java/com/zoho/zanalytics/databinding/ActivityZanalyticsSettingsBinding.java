/*
 * Binds the settings screen layout to typed view references for its three sharing sections (usage
 * stats, crash reports and email), each with a title, a switch and a description. The constructor
 * fills every field once from the array that ViewDataBinding.mapBindings builds. Nothing in this
 * class reads a variable, so a rebind only clears the dirty flag.
 */
package com.zoho.zanalytics.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;

public class ActivityZanalyticsSettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 11 of the bindings array. Slot 0 is the root view, which is
     * why mapBindings is asked for 12 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending. The constructor's invalidateAll
     * then overwrites it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.share_stats_title, 1);
        sViewsWithIds.put(R.id.share_stats_switch, 2);
        sViewsWithIds.put(R.id.share_stats_desc, 3);
        sViewsWithIds.put(R.id.crash_report, 4);
        sViewsWithIds.put(R.id.share_crash_title, 5);
        sViewsWithIds.put(R.id.share_crash_switch, 6);
        sViewsWithIds.put(R.id.share_crash_desc, 7);
        sViewsWithIds.put(R.id.include_email, 8);
        sViewsWithIds.put(R.id.share_email_title, 9);
        sViewsWithIds.put(R.id.share_email_switch, 10);
        sViewsWithIds.put(R.id.share_email_desc, 11);
    }

    public ActivityZanalyticsSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.crashReportLayout = (RelativeLayout)bindings[4];
        this.includeEmailLayout = (RelativeLayout)bindings[8];
        this.rootLayout = (RelativeLayout)bindings[0];
        // The root's plain tag is cleared once mapBindings has read it; setRootTag below links the
        // binding to the root.
        this.rootLayout.setTag((Object)null);
        this.crashDesc = (TextView)bindings[7];
        this.crashSwitch = (Switch)bindings[6];
        this.crashTitle = (TextView)bindings[5];
        this.statsDesc = (TextView)bindings[3];
        this.statsSwitch = (Switch)bindings[2];
        this.statsTitle = (TextView)bindings[1];
        this.emailDesc = (TextView)bindings[11];
        this.emailSwitch = (Switch)bindings[10];
        this.emailTitle = (TextView)bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variable id and reports it as set without storing anything, because no code
        // here reads a variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0 so that hasPendingBindings turns false; there are no values to
        // push into views.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final RelativeLayout crashReportLayout;
    public final RelativeLayout includeEmailLayout;
    public final TextView crashDesc;
    public final Switch crashSwitch;
    public final TextView crashTitle;
    public final TextView statsDesc;
    public final Switch statsSwitch;
    public final TextView statsTitle;
    public final TextView emailDesc;
    public final Switch emailSwitch;
    public final TextView emailTitle;
    private final RelativeLayout rootLayout;
}
