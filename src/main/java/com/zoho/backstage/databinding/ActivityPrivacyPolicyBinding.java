/*
 * Binds the privacy policy screen: a scroll view root that holds a toolbar, the policy text and an
 * analytics settings widget. The only bound value is the toolbar's navigation icon colour, read
 * from a colour resource during the first executeBindings pass that the constructor's
 * invalidateAll triggers. The constructor takes an already inflated root view.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.zanalytics.ZAnalyticsWidget;

public class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 are found by id, slot 0 is the root, and the toolbar at slot 1 is found
     * through its tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.privacy_policy_text, 2);
        // This id comes from the app's R class, while the text id above comes from the viewer
        // library's R class.
        sViewsWithIds.put(com.tedbree.eventbree.corporate.R.id.z_analytics_settings, 3);
    }

    public final ZAnalyticsWidget analyticsWidget;
    public final TextView privacyPolicyText;
    public final Toolbar toolbar;
    private long mDirtyFlags;
    private final ScrollView rootScroll;

    public ActivityPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots are the root, the toolbar and the two ids listed above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.privacyPolicyText = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // Clears the tag that was used to locate the toolbar once the field holds it.
        this.toolbar.setTag(null);
        this.analyticsWidget = (ZAnalyticsWidget) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // The colour is resolved through the toolbar's own resources when the initial-bind bit
            // is set, and it applies only to the navigation icon.
            ThemeColorHelper.setNavigationIconColor(this.toolbar, getColorFromResource(this.toolbar, com.tedbree.eventbree.corporate.R.color.toolbar_content_color));
        }
    }
}
