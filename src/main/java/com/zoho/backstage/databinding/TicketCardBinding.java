/*
 * Binds a ClaimTicketSection to a ticket card that wraps an included my_tickets_list layout. The
 * section supplies texts, a hint and an ObservableBoolean whose value shows or hides the content
 * layout. That observable is re-registered in slot 1 on each pass with ticket, loading or
 * full-refresh bits, so later flips update the visibility. Two click callbacks, made once in the
 * constructor, forward clicks on the card and on the input field to the section's onClick. The
 * included binding gets the same ticket, shares the lifecycle owner, joins invalidateAll and
 * hasPendingBindings, and is executed at the end of every pass.
 */
package com.zoho.backstage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.ticketing.ClaimTicketSection;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.binding.ViewUtilsKt;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

public class TicketCardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Nine binding slots are built. The root at slot 0 includes my_tickets_list, whose binding
        // lands at index 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0,
            new String[] {"my_tickets_list"},
            new int[] {8},
            new int[] {R.layout.my_tickets_list});
        viewsWithIds = null;
    }

    public final ZTextView startText;
    public final CardView ticketCard;
    public final ConstraintLayout contentLayout;
    public final ZTextView ticketId;
    public final ZTextView ticketStatus;

    // 0x1 included binding, 0x2 loading flag, 0x4 ticket, 0x8 one-time bindings
    private long dirtyFlags = -1;

    public TicketCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots are used: 0 for the included binding, 1 for the loading
        // observable and 2 for the ticket, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.startText = (ZTextView) bindings[2];
        this.startText.setTag(null);
        this.ticketCard = (CardView) bindings[3];
        this.ticketCard.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.ticketId = (ZTextView) bindings[5];
        this.ticketId.setTag(null);
        this.ticketStatus = (ZTextView) bindings[4];
        this.ticketStatus.setTag(null);
        this.ticketsContainer = (FrameLayout) bindings[0];
        this.ticketsContainer.setTag(null);
        this.includedTicket = (MyTicketsListBinding) bindings[8];
        // Registers includedTicket as a child binding. executeBindings later runs it through
        // executeBindingsOn after the card's own updates.
        setContainedBinding(this.includedTicket);
        this.ticketcardLayoutInput = (ZTextInputEditText) bindings[7];
        this.ticketcardLayoutInput.setTag(null);
        this.ticketcardLayoutInputLayout = (ZTextInputLayout) bindings[6];
        this.ticketcardLayoutInputLayout.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 pick the branch in _internalCallbackOnClick: 1 is attached to the
        // card and 2 to the input field.
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Invalidating the child as well means a full refresh also rebinds the included list.
        includedTicket.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the card.
        if (includedTicket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setTicket((ClaimTicketSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(ClaimTicketSection ticket) {
        // Slot 2 matches case 2 in onFieldChange, so later ticket notifications set bit 0x4.
        updateRegistration(2, ticket);
        this.mTicket = ticket;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as the card.
        includedTicket.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((MyTicketsListBinding) object, fieldId);
            case 1 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onTicketChanged((ClaimTicketSection) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(MyTicketsListBinding includedBinding, int fieldId) {
        // No mask in executeBindings includes 0x1. Returning true still lets a pass run, and that
        // pass reaches executeBindingsOn for the child.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        // Field id 0 from the loading observable sets 0x2, which re-reads the value and updates
        // only the content visibility.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTicketChanged(ClaimTicketSection ticket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean loading = null;
        int startTextColor = 0;
        String startMessage = null;
        String emailHint = null;
        boolean loadingValue = false;
        String status = null;
        String ticketIdText = null;
        ClaimTicketSection ticket = mTicket;
        // 0xe covers loading (0x2), ticket (0x4) and full refresh (0x8). Example: when only the
        // observable flips, the flags are 0x2 and 0x2 & 0xc is 0. The text getters are skipped,
        // but loading is re-read and the visibility updated.
        if ((dirtyFlags & 0xeL) != 0) {


                // The text, hint and colour values are re-read only for a ticket change or a full
                // refresh.
                if ((dirtyFlags & 0xcL) != 0 && ticket != null) {
                    ticketIdText = ticket.getClaimPrompt();
                    emailHint = ticket.getTicketIdHint();
                    startMessage = ticket.getMissingTicketMessage();
                    status = ticket.getClaimTitle();
                    startTextColor = ticket.getItemCount();
                }
                if (ticket != null) {
                    loading = ticket.getEmptyVisibility();
                }
            // Re-registering every pass follows whichever observable the current ticket returns. A
            // null here releases slot 1.
            updateRegistration(1, loading);


                // With a null ticket or a null observable, loadingValue stays false.
                if (loading != null) {
                    loadingValue = loading.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtilsKt.setText((TextView) this.startText, (CharSequence) startMessage);
            this.startText.setTextColor(startTextColor);
            ViewUtilsKt.setText((TextView) this.ticketId, (CharSequence) ticketIdText);
            ViewUtilsKt.setText((TextView) this.ticketStatus, (CharSequence) status);
            // The child receives the ticket here, before executeBindingsOn runs it at the end.
            this.includedTicket.setViewModel(ticket);
            this.ticketcardLayoutInputLayout.setHint(emailHint);
        }
        // One-time setup runs only after invalidateAll: click callbacks, status colour, the QR
        // drawable at the field's end and the input layout tint.
        if ((dirtyFlags & 0x8L) != 0) {
            ObservableView.setViewOnClickListener(this.ticketCard, mCallback4);
            ThemeColorHelper.setTextOrTitleColor((View) this.ticketStatus, "primaryColor", 0.0f);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.ticketcardLayoutInput, getDrawableFromResource(this.ticketcardLayoutInput, R.drawable.ticket_id_qr_code));
            ObservableView.setViewOnClickListener(this.ticketcardLayoutInput, mCallback5);
            com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.ticketcardLayoutInputLayout, "primaryColor");
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The content layout is passed to visibleOrGone with the observable's current value.
            this.contentLayout.setVisibility(ViewUtilsKt.visibleOrGone(loadingValue));
        }
        // The child runs last, so it sees the ticket given to setViewModel above in the same pass.
        executeBindingsOn(includedTicket);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            ClaimTicketSection ticket = mTicket;
            boolean ticketJavaLangObjectNull = false;



            ticketJavaLangObjectNull = (ticket) != (null);
            // A click while mTicket is null is dropped without calling anything.
            if (ticketJavaLangObjectNull) {



                ticket.onClick(callbackArg_0);
            }
            break;
        }
        // The input field's clicks take the same path as the card's, calling the same onClick with
        // the clicked view.
        case 2: {
            ClaimTicketSection ticket_1 = mTicket;
            boolean ticketJavaLangObjectNull_1 = false;



            ticketJavaLangObjectNull_1 = (ticket_1) != (null);
            if (ticketJavaLangObjectNull_1) {



                ticket_1.onClick(callbackArg_0);
            }
            break;
        }
        }
    }
    private ClaimTicketSection mTicket;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    public final ZTextInputEditText ticketcardLayoutInput;
    public final ZTextInputLayout ticketcardLayoutInputLayout;
    public final MyTicketsListBinding includedTicket;
    private final FrameLayout ticketsContainer;
}
