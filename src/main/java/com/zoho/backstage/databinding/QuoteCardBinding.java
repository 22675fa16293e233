/*
 * Fills a testimonial card from a TestimonialViewModel: three ZTextViews get the giver,
 * designation and text, and a CircleView avatar loads the model's image URL with its scale type.
 * Setting the model, or a change notification with field id 0, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2, which also applies "secondaryTextColor" to the three text views.
 * executeBindings takes and clears the flags under the lock and applies only the updates whose
 * bits are set.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.customSection.testimonial.TestimonialViewModel;
import com.zoho.backstage.util.ImageScaleType;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ImageView.CircleView;
import com.zoho.backstage.view.ZTextView;

public class QuoteCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * mapBindings fills a seven-slot array. These two entries place the start and end quote icons
     * at indexes 5 and 6, where the constructor reads them.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.start_quote, 5);
        viewsWithIds.put(R.id.end_quote, 6);
    }

    public final ZTextView name;
    public final ZTextView title;
    public final ImageView endQuoteIcon;
    public final CircleView avatar;
    public final ZTextView company;
    public final ImageView startQuoteIcon;

    private long dirtyFlags = -1;

    public QuoteCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.name = (ZTextView) bindings[1];
        this.name.setTag(null);
        this.title = (ZTextView) bindings[4];
        this.title.setTag(null);
        // The quote icons are only held for direct access. executeBindings never updates them, so
        // their tags are not cleared like those of the bound views.
        this.endQuoteIcon = (ImageView) bindings[6];
        this.avatar = (CircleView) bindings[2];
        this.avatar.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.company = (ZTextView) bindings[3];
        this.company.setTag(null);
        this.startQuoteIcon = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId , Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((TestimonialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TestimonialViewModel viewModel) {
        // Slot 0 registration routes later notifications from this model to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((TestimonialViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(TestimonialViewModel viewModel, int fieldId) {
        // Notifications for any field id other than 0 return false and cause no rebind.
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
        // Reading and zeroing under the lock means changes made during this pass set new bits and
        // schedule a further pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelName = null;
        String viewModelTitle = null;
        ImageScaleType imageScaleType = null;
        String viewModelImageUrl = null;
        String viewModelCompany = null;
        // Every getter below reads from this one snapshot of mViewModel.
        TestimonialViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so the texts are set to null and the
                // avatar load receives a null URL and scale type.
                if (viewModel != null) {
                    // name shows who gave the testimonial, title their designation, company the quote
                    viewModelTitle = viewModel.getDesignation();
                    viewModelCompany = viewModel.getText();
                    imageScaleType = viewModel.getScaleType();
                    viewModelImageUrl = viewModel.getImageUrl();
                    viewModelName = viewModel.getGivenBy();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This block runs for bit 0x1 or 0x2, so a full invalidation refreshes texts and
            // avatar as well as the colours.
            ViewUtilsKt.setText((TextView) this.name, (CharSequence) viewModelName);
            ViewUtilsKt.setText((TextView) this.title, (CharSequence) viewModelTitle);
            ThemeColorHelper.loadImage(this.avatar, viewModelImageUrl, imageScaleType);
            ViewUtilsKt.setText((TextView) this.company, (CharSequence) viewModelCompany);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so the colours
            // are applied only on the first pass or after invalidateAll.
            ThemeColorHelper.setTextOrTitleColor((View) this.name, "secondaryTextColor", 0.0f);
            ThemeColorHelper.setTextOrTitleColor((View) this.title, "secondaryTextColor", 0.0f);
            ThemeColorHelper.setTextOrTitleColor((View) this.company, "secondaryTextColor", 0.0f);
        }
    }
    private TestimonialViewModel mViewModel;
    private final CardView card;
}
