/*
 * Binds one selectable member row, a UserMemberItem, to an avatar, a name and a checkbox, and
 * keeps the checked state in sync in both directions. setViewModel registers the item in
 * observable slot 1, and executeBindings registers its checked ObservableBoolean in slot 0, so a
 * change to either sets bits in mDirtyFlags and requests a rebind. Ticking the checkbox runs
 * checkedListener, which writes the new state into that same ObservableBoolean; its notification
 * then sets bit 0x1, and the next pass pushes the value back to the checkbox. The theme colour and
 * the checkbox listener are applied only on a full rebind.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.discussions.createChannel.addMember.UserMemberItem;
import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ImageView.AvatarView;
import com.zoho.backstage.view.ZTextView;

public class AddMemberItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    private static final SparseIntArray sViewsWithIds
            ;
    public final AvatarView avatarView;
    public final ZTextView nameText;
    public final CheckBox selectCheckBox;
    // writes the checkbox state back into viewModel.checked
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box after the user's change. If the item or its checked field is null, the
            // value is dropped and nothing is stored.
            boolean isViewModelCheckedGet = selectCheckBox.isChecked();
            // viewModel.checked
            ObservableBoolean viewModelChecked = null;
            // viewModel.checked != null
            boolean viewModelCheckedJavaLangObjectNull = false;
            // viewModel
            UserMemberItem viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChecked = viewModel.getChecked();

                viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
                if (viewModelCheckedJavaLangObjectNull) {




                    // Setting the observable notifies this binding through slot 0, so the row
                    // rebinds with bit 0x1.
                    viewModelChecked.set(((boolean) (isViewModelCheckedGet)));
                }
            }
        }
    };
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 means the checked observable changed, 0x2 means the item was set or changed, and
     * 0x4 means a full rebind. The constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1;
    private UserMemberItem mViewModel;

    public AddMemberItemBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots: slot 0 for the checked state and slot 1 for the
        // item.
        super(bindingComponent, root, 2);
        // Slots 0 to 3 come from the layout's tags: root, avatar, name and checkbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatarView = (AvatarView) bindings[1];
        this.avatarView.setTag(null);
        this.selectCheckBox = (CheckBox) bindings[3];
        this.selectCheckBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (ZTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts only id 11 and returns false for any other id.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((UserMemberItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(UserMemberItem ViewModel) {
        // Registering slot 1 drops the listener on the previous item, if any, and observes the new
        // one; a null item just unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the checked handler and slot 1 to the item handler. Each marks its own
        // bit only for field id 0, the all-properties change, and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onCheckedChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelChange((UserMemberItem) object, fieldId);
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
    private boolean onViewModelChange(UserMemberItem ViewModel, int fieldId) {
        // A change to all of the item's properties rereads name, profile and checked state,
        // because 0x2 falls inside both the 0x7 and 0x6 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        UserProfile viewModelProfile = null;
        boolean viewModelCheckedGet = false;
        com.zoho.backstage.discussions.createChannel.addMember.UserMemberItem viewModel = mViewModel;
        ObservableBoolean viewModelChecked = null;
        boolean isViewModelCheckedGet = false;
        java.lang.String viewModelName = null;

        // Mask 0x7 catches any bit. Because the checked observable is read and re-registered on
        // every pass, swapping the item moves the slot 0 listener to the new item's observable.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                // A null observable, from either a null item or a null field, unregisters slot 0
                // and leaves the box unchecked.
                updateRegistration(0, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }


                isViewModelCheckedGet = viewModelCheckedGet;


            // Name and profile are read only for 0x2 or 0x4. A pure checked change skips them: its
            // bits are 0x1, and 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getDisplayName();
                        // read viewModel.profile
                        viewModelProfile = viewModel.getUserProfile();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.avatarView.setUserProfile(viewModelProfile);
            ViewUtilsKt.setTextIfChanged(this.nameText, viewModelName);
        }
        // Runs for any bit, so the box follows the observable after every change.
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, isViewModelCheckedGet);
        }
        // The inverse listener is attached only on a full rebind, with no separate change listener
        // alongside it.
        if ((dirtyFlags & 0x4L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, (CompoundButton.OnCheckedChangeListener) null, checkedListener);
            ThemeColorHelper.setTextOrTitleColor(this.nameText, "secondaryTextColor", 0f);
        }
    }
    public static AddMemberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil picks the binding for add_member_item, so this cast depends on that layout
     * mapping to this class.
     */
    public static AddMemberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddMemberItemBinding)DataBindingUtil.inflate(inflater, R.layout.add_member_item, root, attachToRoot, bindingComponent);
    }

    static {
        // There are no included layouts and no id-only views, so every view is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
