/*
 * Wraps the inflated get-in-touch screen as typed view fields and themes its toolbar. The static
 * inflate methods inflate the layout and pass it to bind, which builds an instance only when the
 * root view carries this layout's tag. The constructor maps five views and ends with
 * invalidateAll, so the first executeBindings pass, scheduled by requestRebind, paints the
 * toolbar. mDirtyFlags is the only mutable state; it is read and cleared under the object's lock.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.view.ZEditText;
import com.zoho.backstage.view.ZTextView;

public class ActivityGetInTouchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings returns. Slot 0 is the root, and
     * slot 1, the toolbar, is found through its view tag rather than an id, so neither is listed
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message_label, 2);
        sViewsWithIds.put(com.zoho.showtime.viewer_aar.R.id.message, 3);
        sViewsWithIds.put(R.id.counter, 4);
    }

    public final ZTextView counter;
    public final ZEditText messageInput;
    public final ZTextView messageLabel;
    public final Toolbar toolbar;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public ActivityGetInTouchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set at first, but invalidateAll at the end of construction narrows the
        // value to 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.counter = (ZTextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageInput = (ZEditText) bindings[3];
        this.messageLabel = (ZTextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // The toolbar was located through its tag, so the tag is cleared once the field holds the
        // reference.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and it marks the toolbar theming as due.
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
        // This binding holds no variables, so any id is reported as set and the value is dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset share one lock, so an invalidateAll that runs during this
            // pass is kept for the next pass instead of being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // The navigation icon and title use the theme's primaryTextColor, and the background
            // uses the primary colour resolved for the root view's context.
            ThemeColorHelper.setNavigationIconColorByName(this.toolbar, "primaryTextColor");
            ThemeColorHelper.setBackgroundToPrimary(this.toolbar, getRoot().getContext());
            ThemeColorHelper.setTextOrTitleColor(this.toolbar, "primaryTextColor", 0.0f);
        }
    }

    public static ActivityGetInTouchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGetInTouchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.activity_get_in_touch, null, false), bindingComponent);
    }

    public static ActivityGetInTouchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other tag, null included,
        // throws with the tag in the message, for example "view tag isn't correct on view:null".
        if ("layout/activity_get_in_touch_0".equals(view.getTag())) {
            return new ActivityGetInTouchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
