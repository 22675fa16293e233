/*
 * Binds a dialog card with a title and a list to a LikedPeopleViewModel. The title shows the view
 * model's count label, an observable string, and the list uses the view model's adapter. Two
 * observers feed dirtyFlags, one on the view model and one on the count label. executeBindings
 * reads and clears the bits and updates the title, the adapter or the theme color, depending on
 * which bits are set.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.gallery.likes.LikedPeopleAdapter;
import com.zoho.backstage.gallery.likes.LikedPeopleViewModel;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;

public class LikedPeopleDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    private final CardView cardView;

    @NonNull
    private final ZTextView titleView;

    @NonNull
    private final RecyclerView recyclerView;
    private LikedPeopleViewModel viewModel;

    /**
     * Bits guarded by synchronized(this): 0x1 means the count label's value changed, 0x2 means the
     * view model was replaced or changed, and 0x4 is the setup pass from invalidateAll.
     */
    private long dirtyFlags = -1;

    public LikedPeopleDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: slot 0 for the count label field and slot 1 for the view model.
        super(bindingComponent, root, 2);
        // All three views carry binding tags, so no id map is needed, and each tag is cleared once
        // its view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (ZTextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((LikedPeopleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LikedPeopleViewModel ViewModel) {
        // Moves slot 1 to the new view model; the label's slot 0 is re-pointed on the next
        // executeBindings.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in executeBindings and slot 1 in setViewModel.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onViewModelChanged((LikedPeopleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<java.lang.String> TitleJava_langString, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (field id 0) mark the label dirty; any other id
            // returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(LikedPeopleViewModel ViewModel, int fieldId) {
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
        LikedPeopleAdapter viewModelAdapterLikedPeopleAdapterVar = null;
        java.lang.String titleGetStringJava_langStringVar = null;
        ObservableField<java.lang.String> viewModelTitleJava_langStringObservableField = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so notifications during the pass are kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LikedPeopleViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelTitleJava_langStringObservableField = viewModel.getCountLabel();
            }
            // Re-registering on every pass keeps slot 0 on the field the current view model
            // returns; with no view model or a null field, nothing is observed and the title text
            // becomes null.
            updateRegistration(0, viewModelTitleJava_langStringObservableField);

            if (viewModelTitleJava_langStringObservableField != null) {
                titleGetStringJava_langStringVar = viewModelTitleJava_langStringObservableField.get();
            }

            // For example, when only the count label changes, dirtyFlags is 0x1 and 0x1 & 0x6 is
            // 0, so the adapter is not read or reset, while the title still updates under the 0x7
            // test.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelAdapterLikedPeopleAdapterVar = viewModel.getAdapter();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtilsKt.setTextIfChanged((TextView) this.titleView, (CharSequence) titleGetStringJava_langStringVar);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The theme color is applied once, on the setup pass.
            ThemeColorHelper.setTextOrTitleColor((View) this.titleView, "secondaryTextColor", 0.0F);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            recyclerView.setAdapter(viewModelAdapterLikedPeopleAdapterVar);
        }
    }

    @NonNull
    public static LikedPeopleDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LikedPeopleDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller attaches it.
        return bind(inflater.inflate(R.layout.liked_people_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static LikedPeopleDialogBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The constructor's casts assume this layout, so a view carrying any other tag is
        // rejected.
        if (!"layout/liked_people_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LikedPeopleDialogBinding(bindingComponent, view);
    }
}
