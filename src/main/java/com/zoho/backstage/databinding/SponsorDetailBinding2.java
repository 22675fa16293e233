/*
 * Shows one sponsor's detail from a SponsorDetailViewModel: type name, company name, a styled
 * description and a logo image. Bit 0x2 of mDirtyFlags is set only by invalidateAll and drives the
 * theme work: background, gravity and text colors from ThemeColorHelper. Bit 0x1 is set by
 * setViewModel or a model change notice and, together with 0x2, drives the data reads.
 * executeBindings takes and clears the bits under the lock, then walks the model. That walk is a
 * chain of null checks, so a missing link leaves its view empty instead of failing. The static
 * inflate methods create the binding from R.layout.sponsor_detail.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.model.eventDetails.Sponsor;
import com.zoho.backstage.model.eventDetails.SponsorTranslation;
import com.zoho.backstage.sponsors.SponsorDetailViewModel;
import com.zoho.backstage.util.ImageScaleType;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.BindingAdapters;
import com.zoho.backstage.view.ZTextView;

public class SponsorDetailBinding2 extends ViewDataBinding {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private final static SparseIntArray sViewsWithIds = null;

    private SponsorDetailViewModel viewModel;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full refresh. The start value is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public final ImageView logoImage;
    private final LinearLayout sponsorContainer;
    private final ZTextView nameText;
    private final ZTextView companyText;
    private final ZTextView descriptionText;

    @Override
    protected boolean onFieldChange(int id, Object object, int type) {
        switch (id) {
            case 0:
                return onChangeViewModel((SponsorDetailViewModel) object, type);
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object object) {
        switch (id) {
            case 11:
                setViewModel((SponsorDetailViewModel) object);
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SponsorDetailViewModel viewModel) {
        // Re-points the slot 0 listener to the new model, so its later change notices mark bit
        // 0x1.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= (long) 1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    public SponsorDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // Five views are mapped. The logo sits at index 3 and the description at index 4, so the
        // assignments below do not follow index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        sponsorContainer = (LinearLayout) bindings[0];
        sponsorContainer.setTag(null);

        nameText = (ZTextView) bindings[1];
        nameText.setTag(null);

        companyText = (ZTextView) bindings[2];
        companyText.setTag(null);

        // The tag is cleared after lookup because mapBindings located the view through it.
        descriptionText = (ZTextView) bindings[4];
        descriptionText.setTag(null);

        logoImage = (ImageView) bindings[3];
        logoImage.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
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
     * Only field id 0 of the model sets bit 0x1; any other id returns false.
     */
    private boolean onChangeViewModel(SponsorDetailViewModel viewModel, int fieldId) {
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
        // Flags are copied and zeroed together under the lock, so bits set during the pass survive
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int dataViewModelSponsorGravity = 0;
        SponsorDetailViewModel viewModel = this.viewModel;
        Spanned descriptionValue = null;
        String dataViewModelLogoUrl = null;
        String dataViewModelName = null;
        Sponsor dataViewModelSponsor = null;
        String dataViewModelSponsorCompanyNameJavaLangObjectNullCompanyNameViewModel = null;
        SponsorTranslation viewModelSponsorTranslation = null;

        // Start gravity is read only on a full refresh, since it is applied only in the 0x2 block
        // below.
        if ((dirtyFlags & 0x2L) != 0) {
            dataViewModelSponsorGravity = ThemeColorHelper.getGravityStart();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // The company name needs translation, then sponsor, then name. If the
                    // translation or sponsor is null, the name stays null and companyText is given
                    // null text.
                    viewModelSponsorTranslation = viewModel.getSponsorTranslation();
                    // read viewModel.logoUrl
                    dataViewModelLogoUrl = viewModel.getLogoUrl();
                    // read viewModel.typeName2
                    dataViewModelName = viewModel.getTypeName();
                    // read viewModel.description2
                    descriptionValue = viewModel.getDescription();
                }


                if (viewModelSponsorTranslation != null) {
                    // read viewModel.sponsorTranslation.sponsor
                    dataViewModelSponsor = viewModelSponsorTranslation.getSponsor();
                }


                if (dataViewModelSponsor != null) {
                    // read viewModel.sponsorTranslation.sponsor.companyName
                    dataViewModelSponsorCompanyNameJavaLangObjectNullCompanyNameViewModel = dataViewModelSponsor.getCompanyName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after setViewModel the flags are 0x1. 0x1 & 0x2 is zero, so the theme
            // styling is not redone, while 0x1 & 0x3 is non-zero, so the text and logo are
            // updated.
            ThemeColorHelper.setBackgroundColorByName(nameText, "primaryColor");
            nameText.setGravity(dataViewModelSponsorGravity);
            ThemeColorHelper.setTextOrTitleColor((View) nameText, "primaryTextColor", 0.0F);
            ThemeColorHelper.setTextOrTitleColor((View) companyText, "secondaryTextColor", 0.0F);
            ThemeColorHelper.setTextOrTitleColor((View) descriptionText, "secondaryTextColor", 0.87F);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nameText shows the value of getTypeName, not the company name, which goes to
            // companyText.
            BindingAdapters.setTextIfChanged((TextView) this.nameText, (CharSequence) dataViewModelName);
            BindingAdapters.setTextIfChanged((TextView) this.companyText, (CharSequence) dataViewModelSponsorCompanyNameJavaLangObjectNullCompanyNameViewModel);
            // The description is a Spanned, so it goes through setSpannedText to keep its styling
            // rather than through setTextIfChanged.
            BindingAdapters.setSpannedText(this.descriptionText, descriptionValue);
            // Unlike the sponsor list item, the scale type here is fixed to FIT_CENTER, and the
            // URL may be null when no model is set.
            ThemeColorHelper.loadImage(logoImage,dataViewModelLogoUrl,ImageScaleType.FIT_CENTER);
        }
    }

    @NonNull
    public static SponsorDetailBinding2 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SponsorDetailBinding2 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because R.layout.sponsor_detail is bound to this class.
        return (SponsorDetailBinding2) DataBindingUtil.inflate(inflater, R.layout.sponsor_detail,
                root, attachToRoot, bindingComponent);
    }
}
