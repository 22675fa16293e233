/*
 * Turns one TicketClass into display values for data binding: a price label, sales-window labels
 * and dates, a translated name and description, and a helper that expands truncated text. Amount,
 * dates and translation are computed lazily on first read. The two dates are parsed and formatted
 * on an IO thread and delivered on the main thread as read-only fields, so they start empty and
 * fill in asynchronously.
 */
package com.zoho.backstage.ticketing

import android.databinding.BaseObservable
import android.view.View
import com.zoho.backstage.model.ticket.TicketClass
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.parseEventDateTime
import com.zoho.backstage.util.rx.toReadOnlyField
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getUpperCaseMessage
import com.zoho.backstage.util.toUpperCaseRoot
import com.zoho.backstage.view.ZTextView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.NumberFormat
import java.util.concurrent.Callable

class TicketClassViewModel(private val ticketClass: TicketClass, numberFormat: NumberFormat?) : BaseObservable() {

    private val formattedAmount by lazy {
        numberFormat?.format(ticketClass.totalAmount) ?: ticketClass.totalAmount.toString()
    }
    /**
     * Type 1 shows the localized free label and never formats the amount; any other type shows the
     * formatted total, or totalAmount's toString when no NumberFormat was given.
     */
    val priceLabel = if (ticketClass.ticketClassType == 1) "lbl.free".getMessage() else formattedAmount

    /**
     * Strips the {{startDate}} placeholder, ignoring case, and trims, leaving only the label text;
     * stays null if the message lookup returns null.
     */
    private val salesStartDate = "msg.sales.start".getUpperCaseMessage()?.replace("{{startDate}}", "", true)?.trim()
    private val salesEndDate = "msg.sales.end".getUpperCaseMessage()?.replace("{{endDate}}", "", true)?.trim()

    val startDate by lazy {
        val date = ticketClass.salesStartDate
        Single.fromCallable(Callable { date.parseEventDateTime().format("DD MMM, YYYY", AppConfig.locale) }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toReadOnlyField()
    }

    val endDate by lazy {
        val date = ticketClass.salesEndDate
        Single.fromCallable(Callable { date.parseEventDateTime().format("DD MMM, YYYY", AppConfig.locale) }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().toReadOnlyField()
    }

    private val translation by lazy {
        ticketClass.translations?.findTranslation()
    }

    val description by lazy {
        translation?.description
    }

    val descriptionVisibility by lazy { description.isNullOrBlank().not() }

    val ticketClassName by lazy { translation?.name?.toUpperCaseRoot() }

    private val maxLines = ThemeSettings.menuItemActiveColor

    /**
     * Expands only once: the first call lifts the line limit to Int.MAX_VALUE and resets the text,
     * and later calls find the limit already lifted and do nothing. The view must be a ZTextView
     * or the cast throws.
     */
    fun setTruncatedText(view: View, text: String?) {
        val zTextView = view as ZTextView
        if (zTextView.truncateMaxLines != Int.MAX_VALUE) {
            zTextView.truncateMaxLines = Int.MAX_VALUE
            zTextView.text = text
        }
    }

    fun getSalesStartDate() = salesStartDate

    fun getSalesEndDate() = salesEndDate

    fun getMaxLines() = maxLines
}
