/*
 * Binds a one-row layout to a LanguageItem: a label, and a radio button inside a clickable root.
 * The label shows the item's name, and the button mirrors the item's checked ObservableBoolean in
 * both directions. setViewModel and the observer callbacks set bits in dirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and updates only the views whose
 * inputs changed. A tap on the row calls markChecked, and a toggle of the button writes its state
 * back into the checked flag.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zoho.backstage.language.LanguageItem;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class CheckableItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final ZTextView labelView;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AppCompatRadioButton checkBox;
    /**
     * The item currently bound, read on every rebind and click; it is null until setViewModel
     * runs.
     */
    private LanguageItem viewModel;

    /**
     * Bits of pending work, guarded by synchronized(this). 0x1 means the checked flag changed, 0x2
     * means the item was replaced or reported a change, and 0x4 is the setup pass from
     * invalidateAll. The constructor's invalidateAll overwrites the starting -1.
     */
    private long dirtyFlags = -1;

    public CheckableItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observer slots: slot 0 tracks the checked ObservableBoolean and slot
        // 1 tracks the item itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Finds 3 views by index in the inflated tree; each setTag(null) then clears the binding
        // tag that mapBindings used to locate that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.labelView = (ZTextView) bindings[1];
        this.labelView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (AppCompatRadioButton) bindings[2];
        this.checkBox.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a listener to attach to
        // the row.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them; 0x4 still passes every mask test in
            // executeBindings (0x7, 0x6 and 0x4), so all views are refreshed.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (11 == variableId) {
            setViewModel((LanguageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LanguageItem ViewModel) {
        // Moves the slot-1 observer from the old item to the new one before storing it, so the old
        // item's notifications stop marking this binding dirty.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read both the name and the checked flag.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the updateRegistration calls: 0 is the checked flag registered in
        // executeBindings, and 1 is the item registered in setViewModel.
        switch (localFieldId) {
            case 0:
                return onFlagChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onViewModelChanged((LanguageItem) object, fieldId);
        }
        return false;
    }

    private boolean onFlagChanged(ObservableBoolean FlagJava_langBooleanVar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (field id 0) marks the flag dirty; any other
            // property id returns false and causes no rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(LanguageItem ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean flagCheckedJava_langBooleanVar = false;
        ObservableBoolean viewModelCheckedJava_langBooleanVar = null;
        java.lang.String viewModelNameJava_langStringVar = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are updating
            // sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageItem viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelCheckedJava_langBooleanVar = viewModel.getChecked();
            }
            // Re-registered on each pass so slot 0 follows whatever ObservableBoolean the current
            // item returns; a null item or null flag leaves nothing observed and the button
            // unchecked.
            updateRegistration(0, viewModelCheckedJava_langBooleanVar);

            if (viewModelCheckedJava_langBooleanVar != null) {
                flagCheckedJava_langBooleanVar = viewModelCheckedJava_langBooleanVar.get();
            }

            // The name is read only for item changes or setup. For example, a flag-only change
            // gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so the label keeps its text and only
            // setChecked runs.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelNameJava_langStringVar = viewModel.getName();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtilsKt.setTextIfChanged((TextView) this.labelView, (CharSequence) viewModelNameJava_langStringVar);
        }
        // Runs only on the 0x4 pass: it sets the row click, the button tint from the
        // "primaryColor" theme entry, and the inverse listener that pushes user toggles back into
        // the item.
        if ((dirtyFlags & 0x4L) != 0) {

            ObservableView.setViewOnClickListener(this.rootLayout, clickListener);
            ThemeColorHelper.setBackgroundColorByName(this.checkBox, "primaryColor");
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, checkedChangeListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, so the button always ends up matching the flag read above.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, flagCheckedJava_langBooleanVar);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View caller) {
        LanguageItem viewModel = this.viewModel;
        // A tap with no item bound does nothing.
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.markChecked();
        }
    }

    /**
     * Copies the button's state into the item's checked flag, and is skipped when the item or its
     * flag is null. Setting the flag notifies slot 0, which marks 0x1, and the next pass calls
     * setChecked with the same value.
     */
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checked.get()
            boolean flagCheckedJava_langBooleanVarGetAndIsClickedJava_langBooleanVar = checkBox.isChecked();
            LanguageItem viewModel = CheckableItemBinding.this.viewModel;
            ObservableBoolean flagCheckedJava_langBooleanVar = null;
            boolean flagCheckedJava_langBooleanVarJavaLangObjectNull = false;

            flagCheckedJava_langBooleanVarJavaLangObjectNull = viewModel != null;
            if (flagCheckedJava_langBooleanVarJavaLangObjectNull) {

                flagCheckedJava_langBooleanVar = viewModel.getChecked();

                flagCheckedJava_langBooleanVarJavaLangObjectNull = (flagCheckedJava_langBooleanVar) != (null);
                if (flagCheckedJava_langBooleanVarJavaLangObjectNull) {

                    flagCheckedJava_langBooleanVar.set(flagCheckedJava_langBooleanVarGetAndIsClickedJava_langBooleanVar);
                }
            }
        }
    };

    private final android.view.View.OnClickListener clickListener;
}
