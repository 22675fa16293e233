/*
 * Shows a single sponsor logo from a SponsorLogo value. On each data pass it wires a click for the
 * sponsor id and loads the logo URL with the model's own scale type. The object passed to
 * setViewModel is the only input. No observable slot is registered, so changes inside a
 * SponsorLogo are not seen until setViewModel is called again. mDirtyFlags is shared between
 * setters and executeBindings, guarded by the object lock. The static inflate methods build the
 * binding from R.layout.sponsor_item.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.home.SponsorLogo;
import com.zoho.backstage.util.ImageScaleType;
import com.zoho.backstage.util.ThemeColorHelper;

public class SponsorItemBinding extends ViewDataBinding {

    private SponsorLogo viewModel;

    /**
     * Bit 0x1 means a new view model and bit 0x2 a full refresh, set by invalidateAll from the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    private final ImageView logoImage;

    /**
     * With zero observable slots there is nothing to receive, so every notice is refused.
     */
    @Override
    protected boolean onFieldChange(int id, Object object, int type) {
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object object) {
        // Only variable id 11, the view model, is accepted.
        switch (id) {
            case 11:
                setViewModel((SponsorLogo) object);
                return true;
        }
        return false;
    }

    public SponsorLogo getViewModel() {
        return viewModel;
    }

    /**
     * No updateRegistration call here, matching the zero slots passed to the superclass
     * constructor.
     */
    public void setViewModel(@Nullable SponsorLogo viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= (long) 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public SponsorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // A single bound view is mapped, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        logoImage = (ImageView) bindings[0];
        logoImage.setTag(null);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen under one lock, so a setViewModel that runs during the
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String dataSponsorId = null;
        String dataViewModelLogoUrl = null;
        SponsorLogo viewModel = this.viewModel;
        com.zoho.backstage.util.ImageScaleType dataViewModelScaleType = null;

        // Example: setViewModel gives flags 0x1, and invalidateAll gives 0x2. Both give a non-zero
        // result with mask 0x3, so the logo is always re-read and re-applied on either path.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the id, URL and scale type null, and those nulls are still
                // passed to the two calls below.
                if (viewModel != null) {
                    // read viewModel.logoUrl
                    dataViewModelLogoUrl = viewModel.getLogoUrl();
                    // read viewModel.sponsorId
                    dataSponsorId = viewModel.getSponsorId();
                    // read viewModel.scaleType
                    dataViewModelScaleType = viewModel.getScaleType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both act on the same image view: setupSponsorClick with the sponsor id first, then
            // loadImage with the URL.
            SponsorLogo.setupSponsorClick(this.logoImage, dataSponsorId);
            ThemeColorHelper.loadImage(this.logoImage,dataViewModelLogoUrl,dataViewModelScaleType);
        }
    }

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private final static SparseIntArray sViewsWithIds = null;

    @NonNull
    public static SponsorItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SponsorItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because R.layout.sponsor_item is bound to this class.
        return (SponsorItemBinding) DataBindingUtil.inflate(inflater, R.layout.sponsor_item,
                root, attachToRoot, bindingComponent);
    }
}
