/*
 * Shows a HomeSponsorListModel in a linear layout: the model's label goes into a text view, and
 * its sponsor list goes to HomeSponsorListModel.addSponsorBadges, which fills a flexbox.
 * setViewModel, a change notice from the model, and invalidateAll each set a bit in mDirtyFlags
 * under the object lock and then ask for a rebind. executeBindings later takes those bits and
 * clears them in one locked step. It then reads the model once and writes its values into the
 * views.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.backstage.home.HomeSponsorListModel;
import com.zoho.backstage.model.eventDetails.Sponsor;
import com.zoho.backstage.util.BindingAdapters;
import com.zoho.backstage.view.ZTextView;

import java.util.List;

public class HomeSponsorListBinding extends ViewDataBinding {

    private HomeSponsorListModel viewModel;

    /**
     * Bit 0x1 marks a new or changed view model and bit 0x2 a full refresh. The all-ones start
     * value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout container;
    private final ZTextView nameText;
    private final FlexboxLayout sponsorFlexbox;

    /**
     * Observable slot 0 is the view model, so a change in that slot is passed to
     * onChangeViewModel. Any other slot id returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int id, Object object, int type) {
        switch (id) {
            case 0:
                return onChangeViewModel((HomeSponsorListModel) object, type);
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object object) {
        switch (id) {
            case 11:
                setViewModel((HomeSponsorListModel) object);
                return true;
        }
        return false;
    }

    public HomeSponsorListModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable HomeSponsorListModel viewModel) {
        // Moves the slot 0 change listener to the new model, so later change notices from it reach
        // onFieldChange. With a different model set, the old one no longer triggers rebinds.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= (long) 1L;
        }
        // Tells listeners of this binding that variable 11 changed before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public HomeSponsorListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // Three bound views are mapped, and array indexes 0 to 2 match the three view fields set
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        container = (LinearLayout) bindings[0];
        // mapBindings finds the views by their tags, so each tag is cleared once the view is held
        // in a field.
        container.setTag(null);

        nameText = (ZTextView) bindings[1];
        nameText.setTag(null);

        sponsorFlexbox = (FlexboxLayout) bindings[2];
        sponsorFlexbox.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only field id 0 of the model marks the binding dirty; other ids return false.
     */
    private boolean onChangeViewModel(HomeSponsorListModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset share one lock, so a change that arrives during this pass
            // sets a bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int dataPadding = 0;
        List<Sponsor> dataSponsors = null;
        String dataLabel = null;
        HomeSponsorListModel viewModel = this.viewModel;

        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // model is read. After invalidateAll the flags are 0x2, which also passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the locals stay null, null and 0, and those defaults are still
                // written to the views below.
                if (viewModel != null) {
                    // read viewModel.sponsors
                    dataSponsors = viewModel.getSponsors();
                    // read viewModel.label
                    dataLabel = viewModel.getLabel();
                    // read viewModel.padding
                    dataPadding = viewModel.getPadding();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setTextIfChanged((TextView) this.nameText, (CharSequence) dataLabel);
            nameText.setTextColor(dataPadding);
            // The flexbox is filled from the sponsor list, or from null when no model is set.
            HomeSponsorListModel.addSponsorBadges(this.sponsorFlexbox, dataSponsors);
        }
    }

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private final static SparseIntArray sViewsWithIds = null;
}
