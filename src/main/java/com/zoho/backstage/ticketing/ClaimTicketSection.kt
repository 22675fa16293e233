/*
 * Backs a custom section that shows the current event's attendee tickets in a pager and offers a
 * way to claim a ticket. At construction it queries Realm once for this event's Attendee records
 * and hands those live results to AttendeePagerAdapter. onResume then subscribes to changes of
 * those results and of a second, identical query. The first feeds new data to the adapter, and the
 * second drives the visibility flags that the layout binds. Both click paths open
 * ClaimTicketActivity, and one also sends a named analytics event.
 */
package com.zoho.backstage.ticketing

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.ticketing.adapter.AttendeePagerAdapter
import com.zoho.backstage.ticketing.claimTicket.ClaimTicketActivity
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.theme.getMessage

class ClaimTicketSection(sectionData: SectionData) : SectionViewModel(sectionData) {

    private val progressVisibility = ObservableBoolean(false)

    val itemCount = topPadding

    /**
     * These live results are passed straight to the adapter below, so this property must stay
     * declared above attendeeAdapter for Kotlin's initialization order.
     */
    private val attendees = RealmManager.realm.where(Attendee::class.java).equalTo("event", eventId).findAll()

    val attendeeAdapter = AttendeePagerAdapter(context, attendees)

    val noTicketsVisibility = ObservableBoolean()

    val missingTicketMessage = getMessage("msg.prospect.cant.find")

    val claimTitle = getMessage("lbl.claim.ticket")

    val claimPrompt = getMessage("msg.prosepect.claim.tkt")

    val ticketIdHint = getMessage("lbl.enter.ticket.id")

    val emptyVisibility = ObservableBoolean(true)

    private val headingText: String? = null
    /**
     * The section reports itself as enabled through progressVisibility, which starts false and is
     * never set anywhere in this class.
     */
    override val enabled: ObservableBoolean
        get() = progressVisibility

    override val heading: String?
        get() = headingText

    override val layoutId: Int = R.layout.section_my_tickets

    override val icon: Drawable? = null

    private val sectionTitle = ObservableField<String>(getMessage("lbl.claim.ticket"))
    override val text: ObservableField<String>
        get() = sectionTitle

    override fun onClick(view : View) {
        ClaimTicketActivity.launch(view.context)

    }

    override fun onResume() {
        super.onResume()

        // Each change to the results pushes the new set into the pager adapter, and errors go to
        // ReportAndRethrowConsumer.
        disposables += attendees.asFlowable().dropBreadcrumb().subscribe( { results ->
            attendeeAdapter.updateData(results)
        }, ReportAndRethrowConsumer)

        // A separate query drives the flags. With zero attendees, emptyVisibility is true and
        // visibility is false. With one, visibility is true and noTicketsVisibility is false. With
        // two or more, noTicketsVisibility is also true.
        disposables += RealmManager.realm.where(Attendee::class.java).equalTo("event", eventId).findAll().asFlowable().dropBreadcrumb().subscribe( { results ->
            noTicketsVisibility.set(results.size > 1)
            emptyVisibility.set(results.isEmpty())
            visibility.set(!results.isEmpty())
        }, ReportAndRethrowConsumer)
    }

    fun onClaimTicketClicked() {
        "SECTION MY TICKET".sendNamedEvent("CLAIM TICKETS")
        ClaimTicketActivity.launch(context)
    }
}
