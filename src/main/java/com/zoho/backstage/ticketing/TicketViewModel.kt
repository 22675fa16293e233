/*
 * Presents one event ticket: the attendee name, purchaser, email, ticket and order IDs, and the
 * ticket class's translated name and description. At construction it loads the event's attendees
 * from Realm, picks the attendee passed in or else the first one, and fills observable fields from
 * that attendee and its TicketClass translation. onResume listens to LOGIN_OBSERVABLE and calls
 * updateFields on each login. Static binding adapters draw a CODE_128 barcode into an ImageView
 * once the view has been laid out. They also build the reassign help text, whose links open
 * through a custom tab.
 */
package com.zoho.backstage.ticketing

import android.content.Context
import android.databinding.BindingAdapter
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Bitmap
import android.support.v4.view.ViewCompat
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.login.LoginAction
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.model.ticket.TicketClass
import com.zoho.backstage.model.ticket.TicketClassTranslation
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.QrCodeGenerator
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.getPixelOffset
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.openCustomTab
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.toUpperCaseRoot
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.helpers.toHtmlSpanned
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.rx.ReportUnlessBpConsumer
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getUpperCaseMessage
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.realm.RealmResults
import java.util.concurrent.Callable

/**
 * Passing an attendee pins the view to that ticket and hides the extra-ticket hint. Leaving it
 * null shows the event's first attendee.
 */
class TicketViewModel(context: Context, private val extraTicket : Boolean = false, private val attendee : Attendee? = null) : PageHeaderViewModel(context) {

    val ticketIdLabel: String? = getUpperCaseMessage("lbl.ticket.id")

    val purchaserEmailLabel: String? =  getMessage("msg.purchaser.email.address")

    val orderIdLabel : String? = getUpperCaseMessage("lbl.order.id")

    val ticketVisibility : ObservableBoolean = ObservableBoolean(true)

    val attendees: RealmResults<Attendee> = RealmManager.realm.where(Attendee::class.java).equalTo("event", eventId)
            .findAll()

    /**
     * first(null) yields null when the event has no attendees, so every field below is built
     * null-safely from it.
     */
    private val resolvedAttendee: Attendee? = attendee ?: attendees.first(null)

    /**
     * Built on first access. It is true only when no attendee was passed and the event has two or
     * more attendees, so three attendees and no explicit attendee give true.
     */
    val extraTicketVisibility by lazy {
        ObservableBoolean(attendee == null && attendees.size > 1)
    }

    /**
     * Holds the last position: 2 with three attendees, and -1 with none.
     */
    val ticketIndex = ObservableInt(attendees.size - 1)

    /**
     * A missing ticket class or translation list leaves translation null, so the class name and
     * description start as null.
     */
    private val translation: TicketClassTranslation? = RealmManager.realm.where(TicketClass::class.java).equalTo("id", resolvedAttendee?.ticketClass ?: "").findFirst()?.translations?.let {
        it.findTranslation()
    }

    val attendeeName = ObservableField<String>(resolvedAttendee?.userProfile?.nameLocale?.toUpperCaseRoot())

    val purchaser = ObservableField<String>(resolvedAttendee?.purchasedBy)

    val email = ObservableField<String>(resolvedAttendee?.emailId)

    val ticketId = ObservableField<String>(resolvedAttendee?.ticketId)

    val ticketClassName = ObservableField<String>(translation?.name)

    val ticketClassDescription = ObservableField<String>(translation?.description)

    val orderId = ObservableField<String>(resolvedAttendee?.orderId)

    override fun onResume() {
        super.onResume()

        // Observes on the main thread because the handler sets bound observable fields. Only LOGIN
        // triggers a refresh, and every other action is ignored.
        disposables += LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread()).dropBreadcrumb().subscribe( { action ->
            when(action) {
                LoginAction.LOGIN -> {
                    updateFields()
                }
                else -> Unit
            }
        }, ErrorHandler())
    }

    /**
     * The attendees results are live, so their size and extraTicketVisibility can change here,
     * while resolvedAttendee stays the one chosen at construction.
     */
    fun updateFields() {
        val size = attendees.size

        ticketVisibility.set(resolvedAttendee != null)

        // With zero or one attendee, ticketIndex keeps its earlier value.
        if (size > 1) {
            ticketIndex.set(size - 1)
        }

        extraTicketVisibility.set(attendee == null && attendees.size > 1)

        resolvedAttendee?.apply {
            purchaser.set(this.purchasedBy)
            attendeeName.set(this.userProfile?.nameLocale?.toUpperCaseRoot())
            // Qualified with this@TicketViewModel because, inside apply, the Attendee properties
            // of the same names would shadow the fields.
            this@TicketViewModel.ticketId.set(this.ticketId)
            this@TicketViewModel.orderId.set(this.orderId)
            // Unlike the initial load, a missing ticket class here leaves the previous class name
            // and description in place.
            val tempTicket = RealmManager.realm.where(TicketClass::class.java).equalTo("id", this.ticketClass).findFirst()
            tempTicket?.let {
                val ticketTranslation = it.translations?.findTranslation()
                ticketClassName.set(ticketTranslation?.name)
                ticketClassDescription.set(ticketTranslation?.description)
            }
        }
    }

    /**
     * Logs the error as non-fatal and passes it to ignoreError, then rethrows it from the
     * subscriber.
     */
    private class ErrorHandler : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            handleError(t)
        }

        private fun handleError(it : Throwable)  {
            logNonFatal(it)
            it.ignoreError()
            throw it
        }

    }

    companion object {
        /**
         * Binds android:src of an ImageView to a barcode encoding the given string. A null string
         * returns at once and leaves the image unchanged.
         */
        @BindingAdapter("android:src")
        @JvmStatic
        fun loadBarcode(barcodeView: ImageView, url: String?) {
            url ?: return
            createBarcodeSingle(barcodeView, url).dropBreadcrumb().subscribe(ImageSetter(barcodeView), ReportUnlessBpConsumer)
        }

        private fun createBarcodeSingle(barcodeView: ImageView, url: String): Single<Bitmap> {
            // defer postpones running the create block until subscription, so the layout check
            // happens then rather than here.
            val barcodeSources = Single.defer(BarcodeCallable(barcodeView, url))
            return barcodeSources.applySchedulers()
        }

        @BindingAdapter("extraTicketCount")
        @JvmStatic
        fun setReassignHelpText(textView: TextView, extraTicketCount : Int) {

            val url = EventUrls.getTicketsUri().toString()

            // A missing message falls back to empty text. Both placeholders are replaced
            // case-insensitively before the text is parsed as HTML, so an extraTicketCount of 2
            // turns {{extraTicketCount}} into 2.
            val reassignText = (getMessage("msg.reassign.tickets.mobile.help.text") ?: "").replace("{{extraTicketCount}}", "$extraTicketCount", true)
                    .replace("{{siteUrl}}", url, true).toHtmlSpanned()

            val spannable = SpannableStringBuilder(reassignText)

            // every link, the tickets page or any other, becomes a click span and opens only on tap
            spannable.getSpans(0, reassignText.length, URLSpan::class.java).forEach { urlSpan ->
                spannable.replaceUrlSpan(urlSpan)
            }

            textView.text = spannable


        }

        /**
         * Covers the same range with the same flags, so tapping the text goes through
         * UrlClickSpan.onClick instead of the plain URLSpan.
         */
        private fun SpannableStringBuilder.replaceUrlSpan(urlSpan : URLSpan) {

            val start = this.getSpanStart(urlSpan)
            val end = this.getSpanEnd(urlSpan)
            val flags = this.getSpanFlags(urlSpan)

            this.setSpan(UrlClickSpan(urlSpan), start, end, flags)
            this.removeSpan(urlSpan)
        }

        private class ImageSetter(private val imageView: ImageView) : Consumer<Bitmap> {
            override fun accept(t: Bitmap) {
                imageView.setImageBitmap(t)
            }
        }

        private class BarcodeCallable(private val imageView: ImageView, private val url: String) : Callable<Single<Bitmap>> {
            override fun call(): Single<Bitmap> {
                return createBarcode()
            }

            private fun createBarcode(): Single<Bitmap> {
                return Single.create<Bitmap> { emitter ->
                    // encode now if the view is ready, otherwise after its next layout
                    if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
                        getBitmap(emitter)
                    } else imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(view: View,
                                                    left: Int, top: Int, right: Int, bottom: Int,
                                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // The listener is removed before encoding so the barcode is built only
                            // once, even if the layout changes again.
                            view.removeOnLayoutChangeListener(this)
                            getBitmap(emitter)
                        }
                    })
                }
            }

            private fun getBitmap(emitter: SingleEmitter<Bitmap>) {
                // The width is read from the laid-out view, which is why encoding waits for
                // layout. The height is a fixed dimension resource.
                val bitmap = QrCodeGenerator.encode(url, BarcodeFormat.CODE_128, imageView.width, getPixelOffset(R.dimen.ticket_barcode_height))
                if (bitmap != null) {
                    emitter.onSuccess(bitmap)
                } else {
                    // A null bitmap from the encoder becomes an error, which the subscriber hands
                    // to ReportUnlessBpConsumer.
                    emitter.onError(IllegalStateException("Barcode is null"))
                }
            }

        }

        private class UrlClickSpan(private val span : URLSpan) : ClickableSpan() {

            override fun onClick(view : View) {

                val context = view.context
                val url = span.url

                // When openCustomTab returns false, only an analytics event carrying the link is
                // sent.
                if (!openCustomTab(context, url, false)) {

                    "ERROR NO BROWSER".sendNamedEvent("TICKETING", hashMapOf("url" to url))

                }

            }
        }
    }
}
