/*
 * Binds one ticket card layout to a TicketViewModel and keeps its text, visibility and barcode in
 * step with the ticket's observable fields. setTicket, and the listeners registered for each
 * observable, set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views whose bits are set. Each observable slot
 * is registered again during that pass, so a new ticket or a replaced observable is tracked from
 * then on. bind and the inflate overloads build the binding from the my_ticket layout, and the
 * constructor queues the first full pass.
 */
package com.zoho.backstage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.ticketing.TicketViewModel;
import com.zoho.backstage.util.ThemeColorHelper;
import com.zoho.backstage.util.BindingAdapters;

/**
 * Eleven listener slots (0 to 10) feed one dirty bit each, and bit 11 marks the first full bind
 * that also applies the fixed theme styling.
 */
public class MyTicketBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression, so mapBindings can still place them in
     * the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts the id-only container at index 15, the last slot of the 16-entry bindings array.
        sViewsWithIds.put(R.id.ticket_id_container, 15);
    }

    public final com.zoho.backstage.view.ZTextView ticketNumber;
    public final com.zoho.backstage.view.ZTextView ticketType;
    public final com.zoho.backstage.view.ZTextView ticketStatus;
    private final com.zoho.backstage.view.ZTextView mboundView1;
    private final com.zoho.backstage.view.ZTextView mboundView10;
    private final com.zoho.backstage.view.ZTextView mboundView13;
    private final android.widget.LinearLayout mboundView2;
    private final android.view.View mboundView8;
    private final com.zoho.backstage.view.ZTextView mboundView9;
    public final android.support.v7.widget.CardView myTicketsContainer;
    public final com.zoho.backstage.view.ZTextView myticketsheader;
    public final com.zoho.backstage.view.ZTextView myticketsheaderdetail;
    public final android.widget.ImageView staticticketbarcodeview;
    public final android.widget.LinearLayout ticketIdContainer;
    public final com.zoho.backstage.view.ZTextView ticketCode;
    public final com.zoho.backstage.view.ZTextView ticketOrderId;
    // variables
    private TicketViewModel mTicket;
    // bits 0-9: the ticket's observables, bit 10: the ticket itself, bit 11: the first full bind
    private long mDirtyFlags = -1L;

    public MyTicketBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 is the number of local observable slots, matching the cases 0 to 10 in
        // onFieldChange.
        super(bindingComponent, root, 11);
        // 16 is the size of the bindings array: indexes 0 to 14 come from bound views in the
        // layout and 15 from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ticketNumber = (com.zoho.backstage.view.ZTextView) bindings[4];
        this.ticketNumber.setTag(null);
        this.ticketType = (com.zoho.backstage.view.ZTextView) bindings[3];
        this.ticketType.setTag(null);
        this.ticketStatus = (com.zoho.backstage.view.ZTextView) bindings[14];
        this.ticketStatus.setTag(null);
        this.mboundView1 = (com.zoho.backstage.view.ZTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.zoho.backstage.view.ZTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (com.zoho.backstage.view.ZTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.zoho.backstage.view.ZTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myTicketsContainer = (android.support.v7.widget.CardView) bindings[0];
        this.myTicketsContainer.setTag(null);
        this.myticketsheader = (com.zoho.backstage.view.ZTextView) bindings[12];
        this.myticketsheader.setTag(null);
        this.myticketsheaderdetail = (com.zoho.backstage.view.ZTextView) bindings[11];
        this.myticketsheaderdetail.setTag(null);
        this.staticticketbarcodeview = (android.widget.ImageView) bindings[5];
        this.staticticketbarcodeview.setTag(null);
        // Only this view skips setTag(null), because it is found through the id table rather than
        // through a binding tag.
        this.ticketIdContainer = (android.widget.LinearLayout) bindings[15];
        this.ticketCode = (com.zoho.backstage.view.ZTextView) bindings[7];
        this.ticketCode.setTag(null);
        this.ticketOrderId = (com.zoho.backstage.view.ZTextView) bindings[6];
        this.ticketOrderId.setTag(null);
        setRootTag(root);
        // Queues the first pass so the theme styling and any ticket values are applied even if
        // setTicket is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings includes 0x800,
                // so this single bit forces every view to refresh.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits that no pending observable change has yet been
            // bound for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, and it is routed to setTicket; any other id leaves
        // state untouched and returns false.
        if (11 == variableId) {
            setTicket((com.zoho.backstage.ticketing.TicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(com.zoho.backstage.ticketing.TicketViewModel Ticket) {
        // Moves slot 10's listener to the new ticket, so onTicketChanged reacts to that ticket and
        // no longer to the previous one.
        updateRegistration(10, Ticket);
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x400 is part of every data mask (for example 0x400 & 0xc01 and 0x400 & 0xe00
            // are both non-zero), so a new ticket rebinds every data-driven view but not the
            // one-time styling.
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id 11 that setVariable accepts, so observers of this binding see the
        // ticket change.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings, not the handler
        // names: 0 purchaser, 1 email, 2 ticketId, 3 ticketIndex, 4 attendeeName, 5 orderId, 6
        // ticketVisibility, 7 class description, 8 extraTicketVisibility, 9 class name, 10
        // the ticket.
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTypeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onStatusChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCountChanged((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onDetailChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onPriceChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onDividerChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onDateChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onVisibilityChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onTicketChanged((com.zoho.backstage.ticketing.TicketViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler: fieldId 0 is the data binding id for a whole-value change, which
     * ObservableField reports on set; any other id is ignored and returns false, and the handlers
     * below follow the same pattern with their own bit.
     */
    private boolean onLabelChanged(android.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeChanged(android.databinding.ObservableField<java.lang.String> Type, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(android.databinding.ObservableField<java.lang.String> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(android.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailChanged(android.databinding.ObservableField<java.lang.String> Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(android.databinding.ObservableField<java.lang.String> Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onDividerChanged(android.databinding.ObservableBoolean Divider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateChanged(android.databinding.ObservableField<java.lang.String> Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(android.databinding.ObservableBoolean Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the ticket itself reports a whole-object change, and sets the same bit as
     * setTicket so every data view is recomputed.
     */
    private boolean onTicketChanged(com.zoho.backstage.ticketing.TicketViewModel Ticket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketLabelGet = null;
        java.lang.String ticketEmailGet = null;
        java.lang.String ticketIDGet = null;
        int ticket_ticketIndexGet = 0;
        java.lang.String ticketAttendeeNameGet = null;
        java.lang.String ticketOrderIDGet = null;
        java.lang.String ticket_orderId_labelGet = null;
        java.lang.String ticket_ticket_ID_labelGet = null;
        java.lang.String ticket_purchaser_email_labelGet = null;
        // Read once into a local so the whole pass uses one ticket even if setTicket runs on
        // another thread meanwhile.
        com.zoho.backstage.ticketing.TicketViewModel ticket = mTicket;
        boolean myTicketsViewModelTicketListDividerGet = false;
        java.lang.String ticketTypeGet = null;
        boolean ticketTypePresent = false;
        boolean ticketVisibilityGet = false;
        java.lang.String ticketNameGet = null;

        // 0xfff covers bits 0 to 11; with no bit set, nothing is read and only the view updates
        // below are skipped too.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Example: when only the purchaser changes, dirtyFlags is 0x1; 0x1 & 0xc01 is non-zero
            // but 0x1 & 0xc02 is zero, so only this block runs and only myticketsheader is
            // rewritten.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> ticketPurchaser = null;
                if (ticket != null) {
                    // read ticket.purchaser
                    ticketPurchaser = ticket.getPurchaser();
                }
                // Registering even a null observable clears the slot's old listener, so a ticket
                // without a purchaser stops reporting changes here.
                updateRegistration(0, ticketPurchaser);
                if (ticketPurchaser != null) {
                    // With no ticket or no observable, the value stays null and the matching view
                    // receives null text.
                    ticketLabelGet = ticketPurchaser.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> ticketEmail = null;
                if (ticket != null) {
                    // read ticket.email
                    ticketEmail = ticket.getEmail();
                }
                updateRegistration(1, ticketEmail);
                if (ticketEmail != null) {
                    ticketEmailGet = ticketEmail.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> ticketID = null;
                if (ticket != null) {
                    // read ticket.ticketId
                    ticketID = ticket.getTicketId();
                }
                updateRegistration(2, ticketID);
                if (ticketID != null) {
                    ticketIDGet = ticketID.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableInt ticketIndex = null;
                if (ticket != null) {
                    // read ticket.ticketIndex
                    ticketIndex = ticket.getTicketIndex();
                }
                updateRegistration(3, ticketIndex);
                if (ticketIndex != null) {
                    // A missing ticket or index leaves 0, which is what setReassignHelpText then
                    // receives.
                    ticket_ticketIndexGet = ticketIndex.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> ticketAttendeeName = null;
                if (ticket != null) {
                    // read ticket.attendeeName
                    ticketAttendeeName = ticket.getAttendeeName();
                }
                updateRegistration(4, ticketAttendeeName);
                if (ticketAttendeeName != null) {
                    ticketAttendeeNameGet = ticketAttendeeName.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> ticketOrderID = null;
                if (ticket != null) {
                    // read ticket.orderId
                    ticketOrderID = ticket.getOrderId();
                }
                updateRegistration(5, ticketOrderID);
                if (ticketOrderID != null) {
                    ticketOrderIDGet = ticketOrderID.get();
                }
            }
            // These three labels are plain getters rather than observables, so they refresh only
            // when the ticket is set or changes as a whole (bit 10) or on the first pass (bit 11).
            if ((dirtyFlags & 0xc00L) != 0 && ticket != null) {
                // read ticket.orderId_label
                ticket_orderId_labelGet = ticket.getOrderIdLabel();
                // read ticket.ticket_ID_label
                ticket_ticket_ID_labelGet = ticket.getTicketIdLabel();
                // read ticket.purchaser_email_label
                ticket_purchaser_email_labelGet = ticket.getPurchaserEmailLabel();
            }
            // Slot 6 holds getTicketVisibility, which decides whether the whole card is shown.
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableBoolean ticketListDivider = null;
                if (ticket != null) {
                    ticketListDivider = ticket.getTicketVisibility();
                }
                updateRegistration(6, ticketListDivider);
                if (ticketListDivider != null) {
                    myTicketsViewModelTicketListDividerGet = ticketListDivider.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> ticketClassDescription = null;
                if (ticket != null) {
                    ticketClassDescription = ticket.getTicketClassDescription();
                }
                updateRegistration(7, ticketClassDescription);
                if (ticketClassDescription != null) {
                    ticketTypeGet = ticketClassDescription.get();
                }
                // Only null counts as absent: an empty description still yields true and keeps the
                // description view's visibility driven by a present value.
                ticketTypePresent = (ticketTypeGet != null);
            }
            // 0xd00 is bits 8, 10 and 11, so the extra-ticket flag is re-read only when it
            // changes, the ticket changes, or on the first pass.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableBoolean ticketVisibility = null;
                if (ticket != null) {
                    ticketVisibility = ticket.getExtraTicketVisibility();
                }
                updateRegistration(8, ticketVisibility);
                if (ticketVisibility != null) {
                    ticketVisibilityGet = ticketVisibility.get();
                }
            }
            // 0xe00 is bits 9, 10 and 11, for the ticket class name shown in mboundView1.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> ticketName = null;
                if (ticket != null) {
                    // read ticket.ticketName
                    ticketName = ticket.getTicketClassName();
                }
                updateRegistration(9, ticketName);
                if (ticketName != null) {
                    ticketNameGet = ticketName.get();
                }
            }
        }

        // Styling that depends on no ticket value, so it runs only on the first pass; setTicket
        // sets 0x400, not 0x800, and does not repeat it.
        if ((dirtyFlags & 0x800L) != 0) {
            this.ticketNumber.setMaxLines(1);
            ThemeColorHelper.setTextOrTitleColor(this.ticketNumber, "secondaryTextColor", 0.87f);
            ThemeColorHelper.setTextOrTitleColor(this.ticketType, "secondaryTextColor", 0f);
            ThemeColorHelper.setTextOrTitleColor(this.ticketStatus, "primaryColor", 0f);
            ThemeColorHelper.setTextOrTitleColor(this.mboundView1, "primaryColor", 0f);
            ThemeColorHelper.setTextOrTitleColor(this.mboundView10, "secondaryTextColor", 0f);
            this.mboundView13.setMaxLines(1);
            BindingAdapters.setTextStyle(this.mboundView13, 0, true);
            ThemeColorHelper.setTextOrTitleColor(this.mboundView13, "secondaryTextColor", 0f);
            ThemeColorHelper.setBackgroundColorByName(this.mboundView2, "secondaryLightColor");
            this.mboundView8.setBackgroundColor(ThemeColorHelper.getColorWithAlpha("primaryColor", 0f));
            ThemeColorHelper.setTextOrTitleColor(this.mboundView9, "secondaryTextColor", 0.87f);
            ThemeColorHelper.setTextOrTitleColor(this.myticketsheader, "secondaryTextColor", 0f);
            ThemeColorHelper.setTextOrTitleColor(this.myticketsheaderdetail, "secondaryTextColor", 0.87f);
            ThemeColorHelper.setTextOrTitleColor(this.ticketOrderId, "secondaryTextColor", 0.54f);
        }
        // The purchaser email is written into the view held in ticketNumber, and the attendee name
        // into ticketType below.
        if ((dirtyFlags & 0xc02L) != 0) {
            BindingAdapters.setText(this.ticketNumber, ticketEmailGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            BindingAdapters.setText(this.ticketType, ticketAttendeeNameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Help text in ticketStatus comes from the ticket index, while its visibility comes
            // separately from the extra-ticket flag below.
            com.zoho.backstage.ticketing.TicketViewModel.setReassignHelpText(this.ticketStatus, ticket_ticketIndexGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Visibility follows getExtraTicketVisibility (the lazy one); a null ticket passes false.
            this.ticketStatus.setVisibility(BindingAdapters.getVisibleOrGone(ticketVisibilityGet));
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            BindingAdapters.setText(this.mboundView1, ticketNameGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            BindingAdapters.setText(this.mboundView10, ticketOrderIDGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Text and visibility update together, so a null description both clears the text and
            // feeds false to getVisibleOrGone.
            BindingAdapters.setText(this.mboundView13, ticketTypeGet);
            this.mboundView13.setVisibility(BindingAdapters.getVisibleOrGone(ticketTypePresent));
        }
        // The three label getters are mapped crosswise: order id label to mboundView9, purchaser
        // email label to myticketsheaderdetail, ticket id label to ticketOrderId.
        if ((dirtyFlags & 0xc00L) != 0) {
            BindingAdapters.setText(this.mboundView9, ticket_orderId_labelGet);
            BindingAdapters.setText(this.myticketsheaderdetail, ticket_purchaser_email_labelGet);
            BindingAdapters.setText(this.ticketOrderId, ticket_ticket_ID_labelGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The whole card's visibility follows getTicketVisibility; with no ticket this
            // passes false.
            this.myTicketsContainer.setVisibility(BindingAdapters.getVisibleOrGone(myTicketsViewModelTicketListDividerGet));
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            BindingAdapters.setText(this.myticketsheader, ticketLabelGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The same ticket id drives both the barcode image and the plain text code, so both
            // change in the same pass.
            com.zoho.backstage.ticketing.TicketViewModel.loadBarcode(this.staticticketbarcodeview, ticketIDGet);
            BindingAdapters.setText(this.ticketCode, ticketIDGet);
        }
    }
    /**
     * Uses the app's default binding component; inflation goes through DataBindingUtil, which
     * creates this binding for the my_ticket layout.
     */
    public static MyTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MyTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MyTicketBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tedbree.eventbree.corporate.R.layout.my_ticket, root, attachToRoot, bindingComponent);
    }
    public static MyTicketBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyTicketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tedbree.eventbree.corporate.R.layout.my_ticket, null, false), bindingComponent);
    }
    public static MyTicketBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag, which marks a view inflated from my_ticket; any
        // other view fails with a RuntimeException naming the tag found.
        if (!"layout/my_ticket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyTicketBinding(bindingComponent, view);
    }
}
