/*
 * View model for a header ticket button that exposes text, text color, background, visibility,
 * enabled state and click listener as observables for data binding. The event's Ticket rows are
 * read asynchronously from Realm and mapped to a SaleStatus, which is combined with login events;
 * a login or logout may restyle the button itself and yield NO_OP. From onResume the combined
 * stream, with NO_OP removed, sets the button's look for each status. resolveStatus and the
 * home-page custom ticket link decide both the status and the purchase URL, and TicketStatusMapper
 * also calls resolveStatus.
 */
package com.zoho.backstage.sectionui

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.OnClickListener
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.login.LoginAction
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.model.ticket.TicketClass
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.SaleStatus
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.isUrl
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.openCustomTab
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.theme.ThemeDrawables
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.findPage
import com.zoho.backstage.util.theme.getUpperCaseMessage
import com.zoho.backstage.util.currentEventDateTime
import com.zoho.backstage.util.parseEventDateTime
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.eventz.proto.community.ElementsProto
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

/**
 * loginEnabled lets a logged-out user get a login action; myTicketsEnabled lets a logged-in
 * attendee get a my-tickets action; visible is reapplied for every status that shows the button.
 */
open class TicketButton(context: Context,
                        private val loginEnabled: Boolean,
                        private val myTicketsEnabled: Boolean = true,
                        private val visible: Boolean = true) : PageHeaderViewModel(context) {

    /**
     * Falls back to an empty string when the message is missing, while loginText stays nullable.
     */
    private val buyTicketText: String = getUpperCaseMessage("lbl.buy.ticket") ?: ""
    private val loginText = getUpperCaseMessage("lbl.login")
    private val defaultBackground: Drawable = ThemeDrawables.createNormalBorderDrawable()
    /**
     * Lazy, so a single drawable is created for this button and shared by the not-started, ended
     * and sold-out states.
     */
    protected val salesEndedBg: Drawable by lazy { GreyBackgroundFactory.INSTANCE() }
    private val accentColor = ThemeSettings.normalButtonTextColor
    protected val blackColor = Color.BLACK
    val textColor = ObservableInt(accentColor)

    /**
     * lazy takes the factory as its initializer, so the factory's listener is fetched once on
     * first use; open so subclasses can supply another handler.
     */
    protected open val myTicketOnClick by lazy(MyTicketsClickFactory(context))

    private val buyTicketOnClick by lazy {
        OnClickListener { view: View ->
            val url = findCustomTicketLink() ?: RealmProvider.realm.run {
                where(Ticket::class.java)
                        .equalTo("eventId", eventId).findFirst()?.run {
                            // Without a custom home-page link, the first Ticket row for this event
                            // supplies the URL: its ticketing URL plus the app redirect parameter
                            // unless ticketing is third-party, otherwise the third-party event
                            // URL.
                            val eventTicketingLookupResult = eventTicketingLookup;
                            if (eventTicketingLookupResult != null && !eventTicketingLookupResult.isThirdPartyTicketing) {
                                "${eventTicketingLookup!!.ticketingUrl}?appRedirectUrl=example.ticketapp://"
                            } else {
                                tpEventDetails?.url
                            }
                        }
            }
            url?.let {
                // Any URL carrying the redirect marker, including a custom link that contains it,
                // opens through CustomTabRedirectHackActivity with the view model's context; other
                // URLs open in a custom tab from the clicked view's context. A null URL does
                // nothing.
                if (url.contains("appRedirectUrl=example.ticketapp://")) {
                    CustomTabRedirectHackActivity.launch(context, url)
                } else {
                    openCustomTab(view.context, url)
                }
            }
        }
    }

    /**
     * Starts enabled; onResume disables it on every status that reaches the subscriber, and only
     * AVAILABLE enables it again.
     */
    val enabledObservable = ObservableBoolean(true)
    /**
     * Starts from the visible argument; NOT_CONFIGURED hides it and a LOGOUT with login enabled
     * forces it shown.
     */
    val visibleObservable = ObservableField<Boolean>(visible)


    /**
     * True when at least one Attendee row references this event, which decides whether a LOGIN
     * switches to the my-tickets action.
     */
    private fun hasAttendee(): Boolean {
        return RealmProvider.realm.where(Attendee::class.java).equalTo("event", eventId).count() > 0
    }

    /**
     * Open hook for the normal background; every state that restores the normal look calls this
     * rather than reading the field.
     */
    protected open fun getDefaultBackground(): Drawable {
        return defaultBackground
    }

    /**
     * Lazy so the open getDefaultBackground runs on first access, not during this constructor,
     * when fields of a subclass override may not be set yet.
     */
    val buyTicketBackground by lazy {
        ObservableField<Drawable>(getDefaultBackground())
    }

    /**
     * findAllAsync with asFlowable emits the event's Ticket results once Realm loads them and
     * again on changes, and TicketStatusMapper turns each result into a SaleStatus.
     */
    private val ticketObservable: Observable<SaleStatus> by lazy {
        RealmProvider.realm.where(Ticket::class.java).equalTo("eventId", eventId)
                .findAllAsync().asFlowable().map(TicketStatusMapper.INSTANCE)
                .toObservable()
    }

    /**
     * Initial label only: a logged-out user sees the login text when login is enabled, and the
     * streams subscribed in onResume replace it later.
     */
    val textObservable = ObservableField<String?>(if (loginEnabled && !isLoggedIn()) {
        loginText
    } else {
        buyTicketText
    })

    /**
     * The initial listener is the purchase one whatever the initial label; loginOnClick is set
     * only when a LOGOUT event arrives.
     */
    val clickObservable = ObservableField<OnClickListener>(buyTicketOnClick)

    override fun onResume() {
        super.onResume()
        // Each resume adds another subscription to disposables; errors go to ErrorConsumer, which
        // logs and rethrows them.
        disposables.addDisposable(ticketStatusObservable
                .filter(NotNoOpFilter.INSTANCE)
                .hide().subscribe({ saleStatus ->
                    enabledObservable.set(false)
                    // Disabling first means only AVAILABLE ends enabled; for example SOLD_OUT
                    // leaves enabledObservable false and clickObservable null, with the
                    // closed-sale background and black text.
                    when (saleStatus) {
                        // No Ticket row exists for the event, so the button is hidden and its
                        // background cleared.
                        SaleStatus.NOT_CONFIGURED -> {
                            visibleObservable.set(false)
                            enabledObservable.set(false)
                            buyTicketBackground.set(null)
                        }
                        // The three closed-sale states share one look and differ only in the
                        // label; visibility goes back to the constructor's visible value, undoing
                        // an earlier NOT_CONFIGURED hide.
                        SaleStatus.SALE_NOT_STARTED -> {
                            visibleObservable.set(this.visible)
                            textObservable.set(getUpperCaseMessage("msg.sales.not.started") ?: "")
                            buyTicketBackground.set(salesEndedBg)
                            textColor.set(blackColor)
                            clickObservable.set(null)
                        }
                        SaleStatus.SALE_ENDED -> {
                            visibleObservable.set(this.visible)
                            textObservable.set(getUpperCaseMessage("lbl.sales.end") ?: "")
                            buyTicketBackground.set(salesEndedBg)
                            textColor.set(blackColor)
                            clickObservable.set(null)
                        }
                        SaleStatus.SOLD_OUT -> {
                            visibleObservable.set(this.visible)
                            textObservable.set(getUpperCaseMessage("lbl.sold.out") ?: "")
                            buyTicketBackground.set(salesEndedBg)
                            textColor.set(blackColor)
                            clickObservable.set(null)
                        }
                        // Restores the accent text, default background and purchase listener,
                        // replacing any login or my-tickets look set earlier.
                        SaleStatus.AVAILABLE -> {
                            visibleObservable.set(this.visible)
                            enabledObservable.set(true)
                            textObservable.set(buyTicketText)
                            textColor.set(accentColor)
                            buyTicketBackground.set(getDefaultBackground())
                            clickObservable.set(buyTicketOnClick)
                        }
                        // Filtered out above.
                        SaleStatus.NO_OP -> Unit
                    }
                }, ErrorConsumer<Throwable>()))
    }

    override fun onCleared() {
        super.onCleared()
    }

    // Login state changes can override the sale status; NO_OP marks that the button was already updated.
    private val ticketStatusObservable: Observable<SaleStatus> by lazy {
        // combineLatest emits only after both the ticket stream and LOGIN_OBSERVABLE have emitted,
        // then again on each new value from either, paired with the other's latest value; login
        // values move to the main thread before combining.
        Observable.combineLatest(ticketObservable,
                LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread()), object : BiFunction<SaleStatus, LoginAction?, SaleStatus> {
                    override fun apply(saleStatus: SaleStatus, loginAction: LoginAction): SaleStatus {
                        // Because the latest login action is reused, each later ticket change
                        // while LOGIN is latest again yields NO_OP for an attendee and keeps the
                        // my-tickets look. Any other case, including a null action, passes the
                        // sale status through; for example LOGIN with no attendee leaves SOLD_OUT
                        // unchanged.
                        return loginAction?.let {
                            when (it) {
                                LoginAction.LOGIN -> {
                                    if (hasAttendee() && myTicketsEnabled) {
                                        textColor.set(accentColor)
                                        textObservable.set(getUpperCaseMessage("lbl.my.tickets"))
                                        clickObservable.set(myTicketOnClick)
                                        buyTicketBackground.set(getDefaultBackground())
                                        enabledObservable.set(true)
                                        SaleStatus.NO_OP
                                    } else {
                                        saleStatus
                                    }
                                }

                                // A LOGOUT with login enabled forces the button visible, even when
                                // the constructor's visible was false or the event has no tickets.
                                LoginAction.LOGOUT -> {
                                    if (loginEnabled) {
                                        textColor.set(accentColor)
                                        textObservable.set(loginText)
                                        clickObservable.set(loginOnClick)
                                        buyTicketBackground.set(getDefaultBackground())
                                        enabledObservable.set(true)
                                        visibleObservable.set(true)
                                        SaleStatus.NO_OP
                                    } else {
                                        saleStatus
                                    }
                                }
                                else -> {
                                    saleStatus
                                }
                            }
                        } ?: saleStatus

                    }
                })
    }

    /**
     * Starts the access-token login flow; success needs no handling here because the button
     * changes only through the combined login stream.
     */
    private val loginOnClick = OnClickListener { view ->
        sendNamedEvent("TICKETING", "LOGIN")
        disposables.addDisposable(fetchAccessToken(view.context).subscribe({
            // on success
        }, {
            // Login-specific errors and user cancellation are dropped silently; any other failure
            // is logged as a non-fatal and shown as a generic toast.
            if (isLoginException(context, it).not() && it !is UserCancelledException) {
                Analytics.logNonFatal(it)
                ignoreError(it)
                showToastRes(R.string.something_went_wrong)
            }
        }))
    }

    companion object {
        /**
         * Precedence is custom home-page link first, then sale dates, then stock. Example: with
         * now inside the sale window and totalAvailable "0", one unlimited class gives AVAILABLE,
         * while no unlimited class or null classes gives SOLD_OUT.
         */
        fun resolveStatus(startDate: String, endDate: String, totalAvailable: String?,
                          ticketClasses: List<TicketClass>?): SaleStatus {

            findCustomTicketLink()?.let {
                return SaleStatus.AVAILABLE
            }

            val now = currentEventDateTime()
            val saleStart = startDate.parseEventDateTime()
            val saleEnd = endDate.parseEventDateTime()
            return when {

                // The start check runs before the end check, so any time before saleStart reports
                // SALE_NOT_STARTED.
                now < saleStart -> {
                    SaleStatus.SALE_NOT_STARTED
                }
                now > saleEnd -> {
                    SaleStatus.SALE_ENDED
                }
                "0" == totalAvailable -> {
                    // Null ticketClasses makes this comparison false, so the result is SOLD_OUT.
                    if (ticketClasses?.any { ticketClass -> ticketClass.unlimited } == true) {
                        SaleStatus.AVAILABLE
                    } else {
                        SaleStatus.SOLD_OUT
                    }
                }
                else -> {
                    // Reached for a null totalAvailable or any value other than the exact string
                    // "0".
                    SaleStatus.AVAILABLE
                }
            }
        }

        // Custom ticket link set on the buy-tickets widget of the home page banner
        private fun findCustomTicketLink(): String? = findPage("home")?.takeIf {
            it.hasBannerSection()
        }?.bannerSection?.takeIf {
            it.hasSection()
        }?.section?.elementsList?.run {
            // Returns null when the home page, banner, section, BUY_TICKETS widget,
            // customTicketLink option or a URL-shaped value is missing; only the first BUY_TICKETS
            // widget and its first matching option are checked.
            firstOrNull {
                it.widget?.type == ElementsProto.Element.Widget.WidgetType.BUY_TICKETS
            }?.widget?.optionsList
        }?.run {
            this.firstOrNull { it.key == "customTicketLink" }
        }?.stringValue?.takeIf {
            it.isUrl()
        }

    }
}
