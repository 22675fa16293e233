/*
 * Binds each ticket class to a row of the ticket plan layout by wrapping it in a view model. All
 * rows share one currency formatter, built lazily on first use from the event's stored ticket
 * record.
 */
package com.zoho.backstage.ticketing

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.model.ticket.TicketClass
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.BindingDisposableAdapter
import com.zoho.backstage.util.UrlConfig
import com.zoho.backstage.util.RealmUtils
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class TicketPlanAdapter(eventId: String, private val ticketClasses: List<TicketClass>) : BindingDisposableAdapter() {

    override fun getItem(position: Int) = getPlanItem(position)

    /**
     * A new view model is built on each call, but every one gets the same shared formatter.
     */
    fun getPlanItem(position: Int) = TicketClassViewModel(ticketClasses[position], currencyFormatter)

    override fun getLayoutId(position: Int) = R.layout.ticket_plan_item

    override fun getItemCount() = ticketClasses.size

    /**
     * Null when the event has no stored ticket record, or when its currency value is absent or
     * blank.
     */
    private val currencyFormatter: NumberFormat? by lazy {
        val ticketPurchase = RealmUtils.realm.where(Ticket::class.java).equalTo("eventId", eventId).findFirst()
        val currencyCode = ticketPurchase?.let {
            // Third-party events take the value from their details' currency symbol; other events
            // take it from the ticket settings' currency code.
            if (it.eventTicketingLookup?.isThirdPartyTicketing == true) {
                it.tpEventDetails?.currencySymbol
            } else {
                it.ticketSettings?.currencyCode
            }
        }
        currencyCode?.run {
            if (currencyCode.isBlank()) return@lazy null
            // A non-empty user language wins; otherwise the app locale is used.
            val language = UserDetails.instance?.user?.language?.takeIf { it.isNotEmpty() }?.let { Locale(it) }
                    ?: UrlConfig.getLocale()
            val currencyInstance = NumberFormat.getCurrencyInstance(language)
            currencyInstance.currency = Currency.getInstance(currencyCode)
            currencyInstance
        }
    }


}
