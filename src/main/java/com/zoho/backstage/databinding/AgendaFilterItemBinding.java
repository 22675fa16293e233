/*
 * Binds one radio-style filter option, a FilterChildItem, to a label and a radio button, and keeps
 * the checked state in sync in both directions. Three observable slots hold the checked
 * ObservableBoolean, the text colour ObservableInt and the item itself. Each slot maps to its own
 * bit in mDirtyFlags, and 0x8 stands for a full rebind. executeBindings reads only the values
 * whose bits are set and updates only the matching views. A click on the row goes through
 * clickListener to _internalCallbackOnClick, which calls check on the item, while toggling the
 * radio button writes back through checkedListener.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import com.zoho.backstage.agenda.filter.FilterChildItem;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

/**
 * Implements the click-callback interface so that clickListener, built with this binding and id 1,
 * calls back into _internalCallbackOnClick.
 */
public class AgendaFilterItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    private static final SparseIntArray sViewsWithIds
            ;
    public final AppCompatRadioButton radioButton;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    private final ZTextView labelText;
    // writes the radio button state back into viewModel.checked
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the radio button after the user's change and stores the result in the
            // observable from getCheckedState. A null item or a null state drops the value.
            boolean isViewModelCheckedGet = radioButton.isChecked();
            // viewModel.checked
            ObservableBoolean viewModelChecked = null;
            // viewModel.checked != null
            boolean viewModelCheckedJavaLangObjectNull = false;
            // viewModel
            FilterChildItem viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChecked = viewModel.getCheckedState();

                viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
                if (viewModelCheckedJavaLangObjectNull) {




                    viewModelChecked.set(((boolean) (isViewModelCheckedGet)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 is the checked state, 0x2 the text colour, 0x4 the item being set or changed, and
     * 0x8 a full rebind. invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1;
    private FilterChildItem mViewModel;

    public AgendaFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observable slots: 0 for the checked state, 1 for the text colour and 2 for the item.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (ZTextView) bindings[2];
        this.labelText.setTag(null);
        this.radioButton = (AppCompatRadioButton) bindings[1];
        this.radioButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first full pass can attach it to the root; the id 1
        // is passed back to the callback as sourceId.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((FilterChildItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FilterChildItem ViewModel) {
        // The item is observed in slot 2, matching case 2 in onFieldChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's handler sets its bit only for field id 0, the all-properties change; other
        // ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onCheckedChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onTextColorChange((ObservableInt) object, fieldId);
            case 2 :
                return onViewModelChange((FilterChildItem) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedChange(ObservableBoolean checked, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChange(ObservableInt textColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(FilterChildItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        boolean viewModelCheckedGet = false;
        com.zoho.backstage.agenda.filter.FilterChildItem viewModel = mViewModel;
        ObservableBoolean viewModelChecked = null;
        boolean isViewModelCheckedGet = false;
        int viewModelTextColorGet = 0;
        ObservableInt viewModelTextColor = null;

        // Mask 0xf catches any bit. The inner masks choose which values to read: 0xd (0x8, 0x4 and
        // 0x1) for the checked state, 0xc (0x8 and 0x4) for the label, and 0xe (0x8, 0x4 and 0x2)
        // for the text colour.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getCheckedState();
                }
                // Re-registering on each pass keeps slot 0 on the current item's checked state;
                // null unregisters and leaves the button unchecked.
                updateRegistration(0, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }


                isViewModelCheckedGet = viewModelCheckedGet;
            }


            if ((dirtyFlags & 0xcL) != 0) {

                    // The label text comes from getName.
                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getName();
                    }
            }
            // Example: if only the text colour changes, the bits are 0x2. 0x2 & 0xe is nonzero, so
            // the colour is reread and set, while 0x2 & 0xd and 0x2 & 0xc are 0, so the radio and
            // the label are left alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getSecondaryText();
                    }
                updateRegistration(1, viewModelTextColor);


                // With no item or no colour observable, the value stays 0, a fully transparent
                // colour int, and that value is still set on the label.
                if (viewModelTextColor != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColorGet = viewModelTextColor.get();
                }
            }
        }
        // The row click, the radio tint and the inverse check listener are attached only on a full
        // rebind and stay in place between passes.
        if ((dirtyFlags & 0x8L) != 0) {

            ObservableView.setViewOnClickListener(this.rootLayout, clickListener);
            ThemeColorHelper.setButtonTintByName(this.radioButton, "primaryColor");
            CompoundButtonBindingAdapter.setListeners(this.radioButton, (CompoundButton.OnCheckedChangeListener) null, checkedListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewUtilsKt.setTextIfChanged(this.labelText, viewModelLabel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.labelText.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioButton, isViewModelCheckedGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FilterChildItem viewModel = mViewModel;

        // sourceId is not consulted. Any click routed here calls check on the current item, and a
        // click with no item does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.check();
        }
    }

    static {
        // There are no included layouts or id-only views, so all three views are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
