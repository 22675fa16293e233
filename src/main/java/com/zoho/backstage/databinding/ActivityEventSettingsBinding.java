/*
 * Binds the event settings screen: a root LinearLayout, a toolbar, and a ZRecyclerView found by
 * id. It has no variables and observes no fields, so its only binding work is theming the
 * toolbar's navigation icon, background and title colour on a full rebind. That happens on the
 * first pass after construction and after each later invalidateAll.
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
import com.zoho.backstage.view.ZRecyclerView;

public class ActivityEventSettingsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // There are no included layouts; recycler_view is found by id at index 2 of the 3-slot
        // array.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final LinearLayout rootLayout;
    public final ZRecyclerView recyclerView;
    public final Toolbar toolbar;

    private long mDirtyFlags = -1L;
    public ActivityEventSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local field ids, since nothing is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Found by id rather than by a binding tag, so its tag is left alone.
        this.recyclerView = (ZRecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; it marks a full rebind, which is the only case
                // executeBindings handles.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending only while bit 0x1 is still set; there are no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can arrive and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full rebind: the toolbar gets its icon colour, its primary background and
        // its title colour by theme name.
        if ((dirtyFlags & 0x0000000000000001L) != 0) {

            ThemeColorHelper.setNavigationIconColorByName(this.toolbar, "primaryTextColor");
            ThemeColorHelper.setBackgroundToPrimary(this.toolbar, getRoot().getContext());
            ThemeColorHelper.setTextOrTitleColor(this.toolbar, "primaryTextColor", 0f);
        }
    }
    public static ActivityEventSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEventSettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.activity_event_settings, null, false), bindingComponent);
    }
    public static ActivityEventSettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag string throws RuntimeException.
        if (!"layout/activity_event_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEventSettingsBinding(bindingComponent, view);
    }

}
