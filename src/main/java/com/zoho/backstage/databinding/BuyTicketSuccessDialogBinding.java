/*
 * Fills a success card with texts from an OrderSuccessDialogModel and wires its action button and
 * description links back to that model. setItem and whole-object changes on the model set bit 0x1,
 * and invalidateAll sets 0x2. executeBindings rewrites the four text views whenever either bit is
 * set. The action view's click handler and theme colour do not depend on the model, so they are
 * applied only on a full rebind. Clicks on the action view reach _internalCallbackOnClick and
 * dismiss the model, while link taps in the description go through LinkClickListener to the
 * model's URL handler.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.ticketing.dialog.OrderSuccessDialogModel;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.ViewActionListener;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class BuyTicketSuccessDialogBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener
{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ZTextView actionView;
    private final CardView cardView;
    /**
     * Created once with source id 1 and routed to _internalCallbackOnClick. Because it reads the
     * model at click time, it stays valid when the model is swapped.
     */
    private final View.OnClickListener clickListener;
    public final ZTextView descriptionView;
    /**
     * Created on the first pass that has a model and reused afterwards; its stored model is
     * replaced on each pass.
     */
    private LinkClickListener linkCallback;
    private OrderSuccessDialogModel ticketItem;
    public final ZTextView titleView;
    public final ZTextView subtitleView;
    private long pendingFlags;
    
    public BuyTicketSuccessDialogBinding(final DataBindingComponent component, final View view) {
        super(component, view, 1);
        this.pendingFlags = -1L;
        final Object[] mapBindings = mapBindings(component, view, 5, BuyTicketSuccessDialogBinding.sIncludes, BuyTicketSuccessDialogBinding.sViewsWithIds);
        this.titleView = (ZTextView)mapBindings[2];
        this.titleView.setTag((Object)null);
        this.actionView = (ZTextView)mapBindings[4];
        this.actionView.setTag((Object)null);
        this.subtitleView = (ZTextView)mapBindings[1];
        this.subtitleView.setTag((Object)null);
        this.cardView = (CardView)mapBindings[0];
        this.cardView.setTag((Object)null);
        this.descriptionView = (ZTextView)mapBindings[3];
        this.descriptionView.setTag((Object)null);
        this.setRootTag(view);
        // Built before invalidateAll, so the first pass can attach it to the action view.
        this.clickListener = (View.OnClickListener)new android.databinding.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }
    
    public static BuyTicketSuccessDialogBinding bind(final View view, final DataBindingComponent component) {
        // Only roots tagged for this layout are accepted; any other tag throws.
        if ("layout/buy_ticket_success_dialog_0".equals(view.getTag())) {
            return new BuyTicketSuccessDialogBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    public static BuyTicketSuccessDialogBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static BuyTicketSuccessDialogBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent component) {
        return bind(layoutInflater.inflate(R.layout.buy_ticket_success_dialog, null, false), component);
    }
    
    @Override
    protected void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final OrderSuccessDialogModel ticketItem = this.ticketItem;
        // Bit 0x1 is the model and 0x2 the full rebind; either one refreshes the views driven by
        // the model.
        final long changedFlags = pendingFlags & 0x3L;
        boolean titleVisible = false;
        Spanned title = null;
        String subtitle;
        Spanned description;
        String actionText;
        LinkClickListener linkCallback;
        boolean actionVisible;
        // Without a model every text is cleared, titleView and actionView get
        // visibleOrGone(false), and the description's link callback is set to null.
        if (changedFlags != 0L && ticketItem != null) {
            titleVisible = ticketItem.getHasSubtitle();
            title = ticketItem.getSubtitle();
            subtitle = ticketItem.getTitle();
            description = ticketItem.getFooter();
            actionText = ticketItem.getButtonLabel();
            if (this.linkCallback == null) {
                linkCallback = new LinkClickListener();
                this.linkCallback = linkCallback;
            }
            else {
                linkCallback = this.linkCallback;
            }
            // withItem stores the model and returns the same listener, so description links reach
            // the current model.
            linkCallback = linkCallback.withItem(ticketItem);
            actionVisible = ticketItem.isLoggedInAtCreation();
        }
        else {
            subtitle = null;
            description = null;
            actionText = null;
            linkCallback = null;
            actionVisible = false;
        }
        if (changedFlags != 0L) {
            // titleView shows the model's subtitle and is visible only when getHasSubtitle is
            // true, while subtitleView shows getTitle.
            ViewUtilsKt.setSpannedText(this.titleView, title);
            this.titleView.setVisibility(ViewUtilsKt.visibleOrGone(titleVisible));
            // The action button's visibility follows isLoggedInAtCreation on the model.
            ViewUtilsKt.setTextIfChanged((TextView)this.actionView, (CharSequence)actionText);
            this.actionView.setVisibility(ViewUtilsKt.visibleOrGone(actionVisible));
            ViewUtilsKt.setTextIfChanged((TextView)this.subtitleView, (CharSequence)subtitle);
            this.descriptionView.setLinkClickCallback(linkCallback);
            ViewUtilsKt.setSpannedText(this.descriptionView, description);
        }
        // Example: setItem alone leaves 0x1 pending, so the texts change but this block is
        // skipped; only the initial pass or invalidateAll (0x2) sets the click listener and
        // colour.
        if ((pendingFlags & 0x2L) != 0x0L) {
            ObservableView.setViewOnClickListener((View)this.actionView, this.clickListener);
            // Applies the theme colour stored under the "primaryColor" key to the action text.
            ThemeColorHelper.setTextOrTitleColor((View)this.actionView, "primaryColor", 0.0f);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        while (true) {
            synchronized (this) {
                if (this.pendingFlags != 0L) {
                    return true;
                }
            }
            return false;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeItem((OrderSuccessDialogModel)object, fieldId);
            }
        }
    }

    private boolean onChangeItem(final OrderSuccessDialogModel ticketItem, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        if (11 == variableId) {
            this.setItem((OrderSuccessDialogModel)variable);
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Reads the field at click time; with no model set, the click does nothing.
        final OrderSuccessDialogModel ticketItem = this.ticketItem;
        boolean hasItem = false;
        if (ticketItem != null) {
            hasItem = true;
        }
        if (hasItem) {
            ticketItem.dismiss();
        }
    }
    
    public void setItem(final OrderSuccessDialogModel ticketItem) {
        // Observing the model as field 0 lets onChangeItem mark it dirty on a whole-object change.
        this.updateRegistration(0, ticketItem);
        this.ticketItem = ticketItem;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    public static class LinkClickListener implements ViewActionListener
    {
        private OrderSuccessDialogModel ticketItem;
        
        @Override
        public void onViewAction(final View view, final String link) {
            // Relies on withItem having stored a non-null model; executeBindings only attaches
            // this listener after such a call.
            this.ticketItem.handleUrlClick(view, link);
        }
        
        /**
         * Returns null for a null model so the view gets no link callback; the stored model is
         * replaced in either case.
         */
        public LinkClickListener withItem(final OrderSuccessDialogModel ticketItem) {
            this.ticketItem = ticketItem;
            LinkClickListener linkClickListener;
            if (ticketItem == null) {
                linkClickListener = null;
            }
            else {
                linkClickListener = this;
            }
            return linkClickListener;
        }
    }
}
