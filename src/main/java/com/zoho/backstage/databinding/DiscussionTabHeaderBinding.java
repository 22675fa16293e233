/*
 * Binds a discussion tab header: one text view whose title and text color come from a
 * TabItemViewModel. A single observable slot watches the view model's tintColor, so a color change
 * rebinds only the color. The title is read only when the view model is replaced or everything is
 * invalidated. Mask bits: 0x1 tint changed, 0x2 view model set, 0x4 full rebind.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.discussions.TabItemViewModel;
import com.zoho.backstage.util.binding.ViewUtilsKt;

public class DiscussionTabHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final com.zoho.backstage.view.ZTextView titleView;
    // variables
    private TabItemViewModel viewModel;
    private long dirtyFlags = -1;

    public DiscussionTabHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for tintColor.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleView = (com.zoho.backstage.view.ZTextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((TabItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TabItemViewModel viewModel) {
        // Unlike the tint, the view model itself is not registered for change notifications. A
        // later change to its title shows only after setViewModel or invalidateAll runs again.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public TabItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onCountChanged(ObservableInt mCount, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt tintColor = null;
        String title = null;
        TabItemViewModel viewModel = this.viewModel;
        int tintColorGetValue = 0;

        // 0x7 includes every bit, so the tint is re-read and its registration refreshed on every
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tintColor
                        tintColor = viewModel.getTintColor();
                    }
                    // Moves the slot-0 observation to the tintColor the current view model
                    // returns.
                    updateRegistration(0, tintColor);


                if (tintColor != null) {
                    // read viewModel.tintColor.get()
                    tintColorGetValue = tintColor.get();
                }


                    // The title is read only for 0x2 or 0x4. For example, with mask 0x1 after a
                    // tint change, title stays null, but the text is left alone because the 0x6
                    // block below is skipped.
                    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        // read viewModel.title
                        title = viewModel.getTitle();
                    }
                }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtilsKt.setTextIfChanged(this.titleView, title);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no tint the color becomes 0, a fully transparent color int.
            this.titleView.setTextColor(tintColorGetValue);
        }
    }
    public static DiscussionTabHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DiscussionTabHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil and casts the binding it creates for this layout.
        return (DiscussionTabHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.discussion_tab_header, root, attachToRoot, bindingComponent);
    }
}
