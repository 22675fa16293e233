/*
 * Exposes the settings screen's views as typed fields: a toolbar and three rows for terms of
 * service, privacy policy and login, each made of a container, an icon, a text and a divider view.
 * Every view is matched by id from the static table, and the root sits at slot 0. Nothing is bound
 * to data, so the first executeBindings pass only clears the dirty flag set during construction.
 * The constructor takes an already inflated root view.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;

public class ActivitySettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 follow the row order on screen: toolbar, terms row, divider, privacy row, then
     * login row. Two of the text ids come from the viewer library's R class rather than the app's.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.terms_of_service, 2);
        sViewsWithIds.put(R.id.terms_of_service_icon, 3);
        sViewsWithIds.put(com.zoho.showtime.viewer_aar.R.id.terms_of_service_text, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.privacy_policy, 6);
        sViewsWithIds.put(R.id.privacy_policy_icon, 7);
        sViewsWithIds.put(com.zoho.showtime.viewer_aar.R.id.privacy_policy_text, 8);
        sViewsWithIds.put(R.id.privacy_policy_divider, 9);
        sViewsWithIds.put(R.id.login_item, 10);
        sViewsWithIds.put(R.id.login_item_icon, 11);
        sViewsWithIds.put(R.id.login_item_text, 12);
        sViewsWithIds.put(R.id.login_item_divider, 13);
    }

    public final View divider;
    public final ConstraintLayout loginItem;
    public final View loginItemDivider;
    public final ImageView loginItemIcon;
    public final TextView loginItemText;
    public final ConstraintLayout privacyPolicy;
    public final View privacyPolicyDivider;
    public final ImageView privacyPolicyIcon;
    public final TextView privacyPolicyText;
    public final ConstraintLayout termsOfService;
    public final ImageView termsOfServiceIcon;
    public final TextView termsOfServiceText;
    public final Toolbar toolbar;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fourteen slots are the root plus the 13 ids above. The count sets the array length, so
        // it has to be larger than the highest slot number, which is 13.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[5];
        this.loginItem = (ConstraintLayout) bindings[10];
        this.loginItemDivider = (View) bindings[13];
        this.loginItemIcon = (ImageView) bindings[11];
        this.loginItemText = (TextView) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here, because the toolbar is matched by id in this layout
        // rather than by tag.
        this.rootLayout.setTag(null);
        this.privacyPolicy = (ConstraintLayout) bindings[6];
        this.privacyPolicyDivider = (View) bindings[9];
        this.privacyPolicyIcon = (ImageView) bindings[7];
        this.privacyPolicyText = (TextView) bindings[8];
        this.termsOfService = (ConstraintLayout) bindings[2];
        this.termsOfServiceIcon = (ImageView) bindings[3];
        this.termsOfServiceText = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag, which only hasPendingBindings reads.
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
