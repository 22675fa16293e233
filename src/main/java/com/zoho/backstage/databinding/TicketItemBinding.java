/*
 * Shows one ticket class card from a TicketClassViewModel. The binding watches three observable
 * slots: slot 0 is the model's end-date ObservableValue, slot 1 its start-date ObservableValue,
 * and slot 2 the model itself. Each slot sets its own bit in mDirtyFlags, and invalidateAll sets a
 * fourth bit for the theme colors and click wiring. In executeBindings, masks built from those
 * bits decide which of the three reads and which view updates run. A change in one observable
 * therefore only touches the one text view that depends on it. Clicks on ticketButton reach
 * _internalCallbackOnClick through mCallback1, which passes the view and the model's description
 * to setTruncatedText.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.ticketing.TicketClassViewModel;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.BindingAdapters;
import com.zoho.backstage.util.rx.ObservableValue;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class TicketItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private TicketClassViewModel viewModel;

    /**
     * Bit 0x1 means the end-date value changed, 0x2 the start-date value, 0x4 the view model, and
     * 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public final ZTextView availabilityText;
    public final ZTextView dateText;
    private final CardView cardView;
    private final View topDivider;
    private final View middleDivider;
    private final View bottomDivider;
    public final ZTextView priceText;
    public final ZTextView quantityText;
    public final ZTextView subtitleText;
    public final ZTextView ticketButton;
    public final ZTextView titleText;

    @Override
    protected boolean onFieldChange(int id, Object object, int type) {
        switch (id) {
            case 0:
                return onChangePrice((ObservableValue<String>) object, type);
            case 1:
                return onChangeQuantity((ObservableValue<String>) object, type);
            case 2:
                return onChangeViewModel((TicketClassViewModel) object, type);
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object object) {
        switch (id) {
            case 11:
                setViewModel((TicketClassViewModel) object);
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable TicketClassViewModel viewModel) {
        // Slot 2 listens to the model itself, so its own change notices set bit 0x4 and trigger
        // the full data read.
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= (long) 4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public TicketItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);

        // Eleven views are mapped. Array indexes follow layout order, not the field order below;
        // for example, the card is 0 and priceText is 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        availabilityText = (ZTextView) bindings[7];
        availabilityText.setTag(null);

        dateText = (ZTextView) bindings[9];
        dateText.setTag(null);

        cardView = (CardView) bindings[0];
        cardView.setTag(null);

        topDivider = (View) bindings[2];
        topDivider.setTag(null);

        middleDivider = (View) bindings[4];
        middleDivider.setTag(null);

        bottomDivider = (View) bindings[6];
        bottomDivider.setTag(null);

        priceText = (ZTextView) bindings[10];
        priceText.setTag(null);

        quantityText = (ZTextView) bindings[8];
        quantityText.setTag(null);

        subtitleText = (ZTextView) bindings[1];
        subtitleText.setTag(null);

        ticketButton = (ZTextView) bindings[5];
        ticketButton.setTag(null);

        titleText = (ZTextView) bindings[3];
        titleText.setTag(null);
        setRootTag(root);
        // Source id 1 routes clicks from this listener to _internalCallbackOnClick. It is created
        // before invalidateAll so it exists by the first pass that attaches it.
        mCallback1 = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the refresh bit is set here, but every mask below includes 0x8, so a full
            // refresh runs every read and every update.
            mDirtyFlags = 0x8L;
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
     * Only field id 0 of the end-date observable counts as a value change; it sets bit 0x1.
     */
    private boolean onChangePrice(ObservableValue<String> viewModelEndDate2, int fieldId) {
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

    /**
     * Field id 0 of the start-date observable sets bit 0x2.
     */
    private boolean onChangeQuantity(ObservableValue<String> viewModelStartDate2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 of the model sets bit 0x4, which reaches every mask below.
     */
    private boolean onChangeViewModel(TicketClassViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and zeroing under one lock keeps a change that lands mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ObservableValue<String> viewModelEndDate2 = null;
        String dataViewModelSalesEndDate2 = null;
        String dataViewModelTicketClassName2 = null;
        ObservableValue<String> viewModelStartDate2 = null;
        TicketClassViewModel viewModel = this.viewModel;
        boolean dataViewModelIsDescriptionVisible = false;
        String dataViewModelPriceLabel = null;
        int dataViewModelMaxLines = 0;
        String viewModelEndDate2Get = null;
        String viewModelStartDate2Get = null;
        String dataViewModelSalesStartDate2 = null;
        String dataViewModelDescription3 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 combined. Example: if only the end-date value changed, the
            // flags are 0x1, so this block runs, while the 0xc and 0xe blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDate2
                        viewModelEndDate2 = viewModel.getEndDate();
                    }
                    // Moves the slot 0 listener to whatever observable the model now returns, so a
                    // replaced observable is watched instead of the old one.
                    updateRegistration(0, viewModelEndDate2);


                    if (viewModelEndDate2 != null) {
                        // read viewModel.endDate2.get()
                        viewModelEndDate2Get = viewModelEndDate2.get();
                    }
            }
            // 0xc is 0x8 and 0x4: these plain getters are re-read only on a full refresh or a
            // model change, not when a date observable fires.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLines
                        dataViewModelMaxLines = viewModel.getMaxLines();
                        // read viewModel.isDescriptionVisible
                        dataViewModelIsDescriptionVisible = viewModel.getDescriptionVisibility();
                        // read viewModel.salesStartDate
                        dataViewModelSalesStartDate2 = viewModel.getSalesStartDate();
                        // read viewModel.description3
                        dataViewModelDescription3 = viewModel.getDescription();
                        // read viewModel.priceLabel
                        dataViewModelPriceLabel = viewModel.getPriceLabel();
                        // read viewModel.ticketClassName
                        dataViewModelTicketClassName2 = viewModel.getTicketClassName();
                        // read viewModel.salesEndDate
                        dataViewModelSalesEndDate2 = viewModel.getSalesEndDate();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2: the start-date observable is fetched again and watched in
            // slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDate2
                        viewModelStartDate2 = viewModel.getStartDate();
                    }
                    updateRegistration(1, viewModelStartDate2);


                    if (viewModelStartDate2 != null) {
                        // read viewModel.startDate2.get()
                        viewModelStartDate2Get = viewModelStartDate2.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // titleText shows getPriceLabel and subtitleText shows getTicketClassName; both are
            // updated only when the 0xc bits are set.
            BindingAdapters.setTextIfChanged((TextView) this.titleText, (CharSequence) dataViewModelPriceLabel);
            BindingAdapters.setTextIfChanged((TextView) this.subtitleText, (CharSequence) dataViewModelTicketClassName2);
            subtitleText.setTextColor(dataViewModelMaxLines);

            BindingAdapters.setTextIfChanged((TextView) this.dateText, (CharSequence) dataViewModelSalesEndDate2);
            BindingAdapters.setTextIfChanged((TextView) this.ticketButton, dataViewModelDescription3);
            // ticketButton is shown or hidden by the value setVisibleOrGone gives for the model's
            // description visibility. With a null model that flag is false.
            this.ticketButton.setVisibility(BindingAdapters.setVisibleOrGone(dataViewModelIsDescriptionVisible));

            BindingAdapters.setTextIfChanged((TextView) this.availabilityText, (CharSequence) dataViewModelSalesStartDate2);
        }
        // Theme colors and the click listener are applied only on a full refresh, because later
        // data changes do not alter them.
        if ((dirtyFlags & 0x8L) != 0) {
            ThemeColorHelper.setTextOrTitleColor((View) titleText, "primaryColor", 0.0F);
            ThemeColorHelper.setTextOrTitleColor((View) priceText, "secondaryTextColor", 0.87F);
            ThemeColorHelper.setTextOrTitleColor((View) dateText, "secondaryTextColor", 0.87F);
            ThemeColorHelper.setBackgroundColorByName(topDivider, "primaryColor");
            ThemeColorHelper.setBackgroundColorByName(middleDivider, "primaryColor");
            ThemeColorHelper.setProgressAndBackgroundTint(bottomDivider, "primaryColor", 0.0F);
            // The click listener is attached here, so it is in place only after the first full
            // refresh pass.
            ObservableView.setViewOnClickListener(ticketButton, mCallback1);
            ThemeColorHelper.setTextOrTitleColor((View) ticketButton, "secondaryTextColor", 0.0F);
            ThemeColorHelper.setTextOrTitleColor((View) quantityText, "secondaryTextColor", 0.87F);
            ThemeColorHelper.setTextOrTitleColor((View) availabilityText, "secondaryTextColor", 0.87F);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on the end-date bit, the model bit or a refresh. priceText receives the current
            // value of getEndDate, or null when the observable or model is null.
            BindingAdapters.setTextIfChanged((TextView) this.priceText, (CharSequence) viewModelEndDate2Get);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // quantityText receives the current value of getStartDate under the 0xe mask.
            BindingAdapters.setTextIfChanged((TextView) this.quantityText, (CharSequence)viewModelStartDate2Get);
        }
    }

    // Listener Stub Implementations
    private final View.OnClickListener mCallback1;

    /**
     * The only callback source is id 1, so sourceId is not checked. The model is read into a local
     * once, so the null check and the call use the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TicketClassViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.setTruncatedText(callbackArg_0, viewModel.getDescription());
        }
    }

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private final static SparseIntArray sViewsWithIds = null;
}
