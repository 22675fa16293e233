/*
 * Backs one entry of a navigation drawer, exposing observable title, subtitle, icon and selection
 * state that a bound layout reads through the getters. The page name chooses the behaviour. On
 * each resume, applyItemState picks an icon and either sets a fixed subtitle or subscribes to
 * Realm queries and the login stream, so counts and labels stay current. A separate subscription
 * to userNameObservable toggles the highlight. Clicks are routed by the same page name to sign-in
 * or sign-out, the privacy and terms screens, leaving the event, a language chooser, or the
 * hosting NavigationHost, and every subscription is collected in the inherited disposables.
 */
package com.zoho.backstage.navdrawer

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.Toast

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.activity.PrivacyPolicyActivity
import com.zoho.backstage.language.LanguageChooserDialog
import com.zoho.backstage.login.LoginAction
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.login.logoutCompletable
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.eventDetails.Agenda
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.EventLanguage
import com.zoho.backstage.model.eventDetails.EventTranslation
import com.zoho.backstage.model.eventDetails.MyChannel
import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation
import com.zoho.backstage.model.eventDetails.Venue
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.ticket.EventTicketMetaDetails
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.speaker.SpeakerRepository
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.EventActivityTypeException
import com.zoho.backstage.util.LanguageUtils
import com.zoho.backstage.util.SaleStatus
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.clearSessionData
import com.zoho.backstage.util.filterByCurrentLanguage
import com.zoho.backstage.util.flavor.FlavorCommunicator
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.printStackTraceIfDebug
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.logErrorConsumer
import com.zoho.backstage.util.rx.logSingleErrorConsumer
import com.zoho.backstage.util.rx.toDeferredObservable
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showToast
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.theme.formatCountMessage
import com.zoho.backstage.util.theme.getLocalizedValue
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getGalleryAlbumId
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.PageProto

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.realm.RealmResults
import io.realm.kotlin.where

/**
 * One instance per drawer page. iconTint defaults to the theme's primaryTextColor and is applied
 * to most icons, but the gallery and discussions icons are loaded without it.
 * languageChangeCallback is invoked only after the user picks a language from the chooser.
 */
class NavDrawerItem(
    context: Context,
    private val page: PageProto.Page,
    private val userNameObservable: Observable<String>? = null,
    private val languageChangeCallback: (CommunitySiteProto.Language) -> Unit,
    private val iconTint: Int = ThemeColorHelper.getColorByName("primaryTextColor")
) : PageHeaderViewModel(context) {

    /**
     * Created on first use; only the agenda branch reads it, and it requires the session list to
     * be non-null.
     */
    val eventDetails: EventDetails by lazy { EventDetails.getInstance() }

    /**
     * Seeded during construction by resolvePageTitle, so its Realm lookups run as soon as the item
     * is created. For page_sign_in the seed equals loginLabel, which startLogin treats as the
     * logged-out state until the login stream rewrites the title.
     */
    private val title = ObservableField<CharSequence>(resolvePageTitle())
    private val subtitle = ObservableField<String>()
    private val icon = ObservableField<Drawable>()

    /**
     * Both drawables are built on first use and then reused, and selectionIcon switches between
     * them as the selection changes.
     */
    private val selectedDrawable: ColorDrawable by lazy { ColorDrawable(ThemeColorHelper.getColorWithAlpha("primaryColor", .2f)) }
    private val unSelectedDrawable: ColorDrawable by lazy { ColorDrawable(ThemeColorHelper.getColorByName("secondaryColor")) }
    private val selected: ObservableBoolean = ObservableBoolean(false)
    private val selectionIcon: ObservableField<Drawable> = ObservableField()

    /**
     * loginLabel and logoutLabel also serve as state. startLogin compares the current title with
     * loginLabel to choose between signing in and the sign-out prompt, so these must be the exact
     * strings written into title.
     */
    private val loginLabel: String by lazy { getMessage("lbl.login").orEmpty() }

    private val logoutLabel: String by lazy { getMessage("lbl.sign.out").orEmpty() }
    /**
     * These three labels are matched against page.name in applyItemState and onItemClick, so those
     * pages are recognised by their displayed text. exitEvent falls back to an empty string when
     * its message is missing.
     */
    private val privacyPolicy: String by lazy { AppConfig.getContext().getString(R.string.privacy_policy) }
    private val termsOfService: String by lazy { AppConfig.getContext().getString(R.string.terms_of_service) }
    private val exitEvent: String by lazy { getMessage("lbl.exit.event").orEmpty() }

    /**
     * Emits a SaleStatus whenever this event's tickets change. Result sets that are empty, or
     * whose first ticket has no meta details, are skipped before TicketStatusMapper derives the
     * status from that first ticket.
     */
    private val ticketStatusObservable: Flowable<SaleStatus> by lazy {
        RealmManager.realm.where<Ticket>().equalTo("eventId", eventId).findAllAsync()
            .asFlowable().filter(TicketWithMetaFilter.INSTANCE::hasTicketWithMeta)
            .map(TicketStatusMapper.INSTANCE::resolveTicketStatus)
    }

    /**
     * Emits the total available count from the first meta details row each time the rows change.
     * Empty results are skipped, and a missing or non-numeric value counts as 0.
     */
    private val ticketCountObservable: Flowable<Int> by lazy {
        RealmManager.realm.where<EventTicketMetaDetails>().equalTo("eventId", eventId)
            .findAllAsync().asFlowable().filter(TicketMetaDetailsNonEmptyFilter.INSTANCE::hasTicketMetaDetails)
            .map(TotalAvailableMapper.INSTANCE::parseTotalAvailable)
    }

    /**
     * Three page names take their title from other sources. Any other name, including null, falls
     * back to the page's localized title list. For page_language, the current language's row must
     * exist for this event, or the !! throws during construction.
     */
    private fun resolvePageTitle(): String? {
        val identifier = page.name
        if (identifier != null) {
            when (identifier) {
                "page_language" -> return RealmManager.realm.where<EventLanguage>()
                    .equalTo("event", eventId)
                    .equalTo("id", LanguageUtils.getCurrentLanguageId())
                    .findFirst()!!
                    .name
                "page_sign_in" -> return getMessage("lbl.login").orEmpty()
                "mysessions" -> return getMessage("lbl.my.sessions").orEmpty()
            }
        }
        return page.title.localeValuesList.getLocalizedValue()
    }

    /**
     * The bindings read these same observable instances, which the streams below write into.
     */
    fun getTitle(): ObservableField<CharSequence> = title
    fun getSubtitle(): ObservableField<String> = subtitle
    fun getIcon(): ObservableField<Drawable> = icon
    fun getSelected(): ObservableBoolean = selected
    fun getSelectionIcon(): ObservableField<Drawable> = selectionIcon

    /**
     * Calls applyItemState and adds a selection subscription on every resume, so each resume adds
     * new subscriptions to disposables.
     */
    override fun onResume() {
        super.onResume()
        applyItemState()
        // Highlights this item while the emitted page name matches its own
        disposables.addDisposable(
            userNameObservable?.dropBreadcrumb()?.subscribe({ userName ->
                val isSelected = userName == page.name
                // The flag and the drawable are both set on every emitted name, which keeps them
                // in step.
                selected.set(isSelected)
                if (isSelected) {
                    selectionIcon.set(selectedDrawable)
                } else {
                    selectionIcon.set(unSelectedDrawable)
                }
            }, ReportingErrorConsumer())
        )
    }

    /**
     * Sets the icon and subtitle, and for some pages the title, from page.name. Kotlin's when
     * tests branches top to bottom and takes the first match, so a localized label equal to an
     * earlier fixed key would take that key's branch. A name that matches no branch leaves the
     * icon and subtitle unset.
     */
    private fun applyItemState() {
        when (page.name) {
            "home" -> {
                icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.drawer_item_home, iconTint))
                // Queries the event's translations, narrows them to the current language and shows
                // the first one's name. Empty results are filtered out before
                // FirstEventTranslationMapper calls first().
                disposables.addDisposable(
                    RealmManager.realm.where<EventTranslation>()
                        .equalTo("event", eventId)
                        .findAllAsync()
                        .filterByCurrentLanguage()
                        .findAllAsync()
                        .asFlowable()
                        .filter(EventTranslationNonEmptyFilter.INSTANCE::hasTranslations)
                        .map(FirstEventTranslationMapper.INSTANCE::firstTranslation)
                        .dropBreadcrumb()
                        .subscribe({ translation ->
                            subtitle.set(translation.name)
                        }, logErrorConsumer)
                )
            }

            "agenda" -> {
                icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.drawer_item_agenda, iconTint))
                // Both counts are read once per call without a subscription, so they do not
                // refresh while the item stays resumed. Example: 3 Agenda rows and 12 sessions
                // that are not hidden give two formatted counts joined by two spaces, a bar and
                // two spaces. sessions!! throws if the event details hold no session list.
                val agendaCount = formatCountMessage(
                    RealmManager.realm.where<Agenda>().equalTo("event", eventId).findAll().size,
                    "lbl.day", "lbl.days"
                )
                val sessionCount = formatCountMessage(
                    eventDetails.sessions!!.filterNot { it.isHidden }.size,
                    "lbl.session", "lbl.sessions"
                )
                subtitle.set("$agendaCount  |  $sessionCount")
            }

            "mysessions" -> {
                icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.drawer_item_my_session, iconTint))
                // Recomputed on every change to this event's AttendeeSession rows, so the count
                // follows sessions as they are added or removed, and an empty set still emits 0.
                disposables.addDisposable(
                    RealmManager.realm.where<AttendeeSession>().equalTo("event", eventId)
                        .findAllAsync()
                        .asFlowable()
                        .dropBreadcrumb()
                        .subscribe({ sessions ->
                            val sessionCount = formatCountMessage(sessions.size, "lbl.session", "lbl.sessions")
                            subtitle.set(sessionCount)
                        }, logErrorConsumer)
                )
            }

            "speakers" -> {
                icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.drawer_item_speaker, iconTint))
                // The count is the sum of the two repository results, computed once inside
                // fromCallable. For example, 8 from getSpeakers plus 2 from getSpeakersForLayout
                // gives 10. A failure goes to logSingleErrorConsumer.
                disposables.addDisposable(
                    Single.fromCallable {
                        formatCountMessage(
                            SpeakerRepository.getSpeakers(eventId, false).size +
                                SpeakerRepository.getSpeakersForLayout(eventId, featured = true).size,
                            "lbl.speaker", "lbl.speakers"
                        )
                    }
                        .applySchedulers()
                        .dropBreadcrumb()
                        .subscribe({ speakerCount ->
                            subtitle.set(speakerCount)
                        }, logSingleErrorConsumer)
                )
            }

            "tickets" -> {
                icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.drawer_item_ticket, iconTint))
                // The event row must exist or !! throws. When ticketing is configured,
                // combineLatest waits until both ticket streams have emitted at least once and
                // then rebuilds the label on each change. Until then the subtitle stays unset.
                val event = RealmManager.realm.where<Event>()
                    .equalTo("id", eventId)
                    .findFirst()!!
                if (event.isTicketingConfigured) {
                    disposables.addDisposable(
                        Flowable.combineLatest(ticketStatusObservable, ticketCountObservable, CombinedTicketLabelFunction())
                            .dropBreadcrumb()
                            .subscribe({ subtitle.set(it) }, logErrorConsumer)
                    )
                } else {
                    subtitle.set(getMessage("msg.sales.not.started").orEmpty())
                }
            }

            "gallery" -> {
                icon.set(ThemeColorHelper.getDrawableFromResource(R.drawable.drawer_item_gallery))
                // Counts the Gallery rows for the album id from getGalleryAlbumId and recounts on
                // each change. Unlike the ticket and sponsor streams, zero rows still emit.
                val photoCount = RealmManager.realm.where<Gallery>().equalTo("album", getGalleryAlbumId()).findAllAsync()
                    .asFlowable()
                    .map(GalleryCountMapper.INSTANCE::countGalleryItems)
                disposables.addDisposable(
                    photoCount.dropBreadcrumb().subscribe({ totalPhotos ->
                        val label = formatCountMessage(totalPhotos, "lbl.photograph", "lbl.photos")
                        subtitle.set(label)
                    }, logErrorConsumer)
                )
            }

            "discussions" -> {
                icon.set(ThemeColorHelper.getDrawableFromResource(R.drawable.ic_forum_black_24dp))
                // Both queries run synchronously here, and their asFlowable streams then follow
                // later changes. combineLatest emits only after all three sources, login state
                // included, have produced a value. An empty label from ChannelLabelCombiner,
                // returned when logged out, becomes a null subtitle.
                val myChannels = RealmManager.realm.where<MyChannel>().equalTo("event", eventId).findAll()
                val allChannels = RealmManager.realm.where<Channel>().equalTo("event", eventId).findAll()

                disposables.addDisposable(
                    Flowable.combineLatest(
                        myChannels.asFlowable(),
                        allChannels.asFlowable(),
                        LOGIN_OBSERVABLE.toFlowable(BackpressureStrategy.LATEST),
                        ChannelLabelCombiner()
                    ).dropBreadcrumb().subscribe({ label ->
                        subtitle.set(if (label.isNotEmpty()) label else null)
                    }, logErrorConsumer)
                )
            }

            "venue" -> {
                icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.drawer_item_venue, iconTint))
                // If the venue row is missing or its formatted text is null, the subtitle is left
                // as it was.
                val formattedVenue = RealmManager.realm.where(Venue::class.java)
                    .equalTo("event", eventId)
                    .findFirst()?.getFormattedVenue()
                formattedVenue?.let {
                    subtitle.set(it)
                }
            }

            "sponsors" -> {
                icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.drawer_item_sponsor, iconTint))
                // On each change, sponsors are regrouped by sponsorship type id, with untyped
                // sponsors sharing the empty key. Empty maps are dropped before the label is
                // built.
                disposables.addDisposable(
                    RealmManager.realm.where<Sponsor>().equalTo("event", eventId)
                        .findAllAsync()
                        .asFlowable()
                        .flatMap(SponsorsByTypeMapper.INSTANCE::groupBySponsorshipType)
                        .filter(NonEmptySponsorMapFilter.INSTANCE::hasSponsors)
                        .dropBreadcrumb()
                        .subscribe({ sponsorsBySponsorshipType ->
                            var counts = ""
                            // Groups come in the order their first sponsor appears, since groupBy
                            // and mapValues keep insertion order. Each group appends its size, its
                            // translated type name and " | ". Example: groups of 2 and 3 give "2 A
                            // | 3 B | "; trim removes the last space and removeSuffix the final
                            // bar, leaving "2 A | 3 B ". A type with no translation in the current
                            // language uses lbl.basic.
                            for ((type, sponsors) in sponsorsBySponsorshipType) {
                                val name = RealmManager.realm.where<SponsorshipTypeTranslation>()
                                    .equalTo("sponsorshipType.id", type)
                                    .findAllAsync().filterByCurrentLanguage().findFirst()?.name ?: getMessage("lbl.basic").orEmpty()
                                counts += sponsors.size.toString() + " " + name + " | "
                            }
                            subtitle.set(counts.trim().removeSuffix("|"))
                        }, logErrorConsumer)
                )
            }

            "page_sign_in" -> {
                // The title and icon follow the login stream, switching between the sign-out and
                // sign-in states. observeOn moves handling to the main thread before the fields
                // are set. Errors are logged and rethrown by SignInErrorConsumer.
                val signInDisposable = LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread()).dropBreadcrumb()
                    .subscribe({ loginAction ->
                        when (loginAction) {
                            LoginAction.LOGIN -> {
                                title.set(logoutLabel)
                                icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.ic_user_sign_out, iconTint))
                            }
                            LoginAction.LOGOUT -> {
                                title.set(loginLabel)
                                icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.ic_signin_icon, iconTint))
                            }
                        }
                    }, SignInErrorConsumer())
                disposables.addDisposable(signInDisposable)
            }

            privacyPolicy -> {
                title.set(privacyPolicy)
                subtitle.set(null)
                icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.drawer_item_privacy_policy, iconTint))
            }

            termsOfService -> {
                title.set(termsOfService)
                subtitle.set(null)
                icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.drawer_item_terms_of_service, iconTint))
            }

            exitEvent -> {
                title.set(page.name)
                subtitle.set(null)
                icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.ic_switch_event, iconTint))
            }

            "page_language" -> {
                // Replaces the title from resolvePageTitle with a fixed string. This lookup also
                // requires the language not to be disabled, and !! throws when no such row exists.
                title.set("Change Event Language")
                val languageName = RealmManager.realm.where<EventLanguage>()
                    .equalTo("event", eventId)
                    .equalTo("disabled", false)
                    .equalTo("id", LanguageUtils.getCurrentLanguageId())
                    .findFirst()!!
                    .name
                subtitle.set(languageName)
                icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.ic_language_24dp, iconTint))
            }
        }
    }

    /**
     * Dispatches on the same page.name keys as applyItemState, and most branches send a named
     * event first. An unmatched name is upper-cased for the event and passed to navigateTo, so the
     * view's context must implement NavigationHost or the cast throws.
     */
    fun onItemClick(view: View) {
        when (page.name) {
            "page_sign_in" -> startLogin(view.context)
            privacyPolicy -> {
                "NAV DRAWER ITEM".sendNamedEvent("PRIVACY POLICY")
                PrivacyPolicyActivity.openPrivacyPolicy(view.getContext())
            }

            termsOfService -> {
                "NAV DRAWER ITEM".sendNamedEvent("TERMS OF SERVICE")
                PrivacyPolicyActivity.openTermsOfService(view.getContext())
            }

            exitEvent -> {
                "NAV DRAWER ITEM".sendNamedEvent("EXIT EVENT")
                exitToEventSelection(view.getContext())
            }

            "page_language" -> LanguageChooserDialog.show(view.getContext(), eventId, portalId, true) { language ->
                subtitle.set(language.name)
                // The subtitle shows the chosen language before the owner is told through
                // languageChangeCallback.
                languageChangeCallback.invoke(language)
            }

            else -> {
                "NAV DRAWER ITEM".sendNamedEvent(page.name.toUpperCase())
                (view.getContext() as NavigationHost).navigateTo(page.name)
            }
        }

    }

    /**
     * Marks onboarding as shown and starts the flavour's launcher activity in a new, cleared task.
     * It then clears session data and finishes the current activity. The intent carries a byte
     * extra under "Referrer". getActivity()!! throws when the context is not backed by an
     * activity.
     */
    private fun exitToEventSelection(context: Context) {
        AppPreferences.markOnBoardingShown()
        val responseClass: Class<*> = (AppConfig.getContext() as FlavorCommunicator).getLauncherActivityClass()
        val intent = Intent(context, responseClass)
        intent.putExtra("Referrer", 10.toByte())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        AppPreferences.setMoveHomeToBack(false)
        context.startActivity(intent)
        clearSessionData()
        context.getActivity()!!.finish()
    }

    /**
     * Without a network, only a toast is shown. Otherwise the current title decides the action: a
     * title equal to loginLabel starts sign-in, and anything else asks to sign out. A context that
     * is not a BaseEventActivity throws EventActivityTypeException.
     */
    private fun startLogin(context: Context) {
        if (isNetworkAvailable().not()) {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            return
        }

        if (title.get() == loginLabel) {
            "NAV DRAWER ITEM".sendNamedEvent("LOGIN")
            val activity = context.getActivity() as? BaseEventActivity ?: throw EventActivityTypeException()
            // This disposable goes into the activity's disposables rather than this item's, so it
            // is tied to the activity.
            val signInDisposable = fetchAccessToken(activity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the sign-out title and icon are set directly, in addition to any
                    // update that arrives through the login stream.
                    title.set(logoutLabel)
                    icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.ic_user_sign_out, iconTint))
                }, SignInFailureConsumer(context))
            activity.disposables.addDisposable(signInDisposable)

        } else {
            showLogoutConfirmation()
        }
    }

    /**
     * Sends a LOGOUT event and shows a confirmation dialog whose positive button runs signOut and
     * whose negative button only dismisses. tintDialogButtons runs after show(), once the dialog's
     * buttons have been created.
     */
    private fun showLogoutConfirmation() {
        "NAV DRAWER ITEM".sendNamedEvent("LOGOUT")
        val dialog = AlertDialog.Builder(context)
            .setMessage(getMessage("msg.want.to.sign.out").orEmpty())
            .setPositiveButton(getMessage("lbl.sign.out").orEmpty()) { _, _ ->
                "NAV DRAWER ITEM".sendNamedEvent("SIGN OUT CONFIRM")
                signOut()
            }
            .setNegativeButton(getMessage("lbl.cancel").orEmpty(), CancelClickListener.INSTANCE)
            .show()
        ThemeColorHelper.tintDialogButtons(dialog)
    }

    /**
     * The progress dialog cannot be cancelled. It is shown when the logout subscribes and
     * dismissed in doFinally, which runs on success, error or disposal. Success restores the
     * sign-in title and icon. Failure is logged and shown as a toast, leaving the title unchanged.
     */
    private fun signOut() {
        val progressDialog = ProgressDialog(context).apply {
            setMessage(context.getString(R.string.signout_progress))
            isIndeterminate = true
            setCancelable(false)
        }
        disposables.addDisposable(logoutCompletable().observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowProgressConsumer(progressDialog))
            .doFinally(DismissProgressAction(progressDialog))
            .subscribe({
                title.set(loginLabel)
                icon.set(ThemeColorHelper.getThemedDrawable(R.drawable.ic_signin_icon, iconTint))
            }, {
                printStackTraceIfDebug(it)
                logNonFatal(it)
                Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }))
    }

    /**
     * One shared instance sends a CANCEL event and dismisses the dialog.
     */
    private class CancelClickListener : DialogInterface.OnClickListener {
        companion object {
            val INSTANCE = CancelClickListener()
        }

        override fun onClick(dialogInterface: DialogInterface, id: Int) {
            "NAV DRAWER ITEM".sendNamedEvent("CANCEL")
            dialogInterface.dismiss()
        }
    }

    /**
     * Used as doOnSubscribe, so the dialog appears when the logout subscription starts; the
     * Disposable argument is ignored.
     */
    private class ShowProgressConsumer(private val progressDialog: ProgressDialog) : Consumer<Disposable> {
        override fun accept(t: Disposable) {
            progressDialog.show()
        }
    }

    /**
     * Used in doFinally, so the dialog is dismissed however the logout ends.
     */
    private class DismissProgressAction(private val progressDialog: ProgressDialog) : Action {
        override fun run() {
            progressDialog.dismiss()
        }
    }

    private class FirstEventTranslationMapper {
        companion object {
            val INSTANCE = FirstEventTranslationMapper()
        }

        /**
         * Called only after EventTranslationNonEmptyFilter has passed, so first() sees a non-empty
         * set.
         */
        fun firstTranslation(eventTranslations: RealmResults<EventTranslation>) = eventTranslations.first()!!
    }

    private class SponsorsByTypeMapper {
        companion object {
            val INSTANCE = SponsorsByTypeMapper()
        }

        fun groupBySponsorshipType(sponsors: RealmResults<Sponsor>): Flowable<Map<String, List<Sponsor>>> {
            // Groups by sponsorship type id, with a null type under the empty key, sorts each
            // group by index, and turns the map into a Flowable with LATEST backpressure for
            // flatMap.
            return sponsors.groupBy { it.sponsorshipType?.id ?: "" }
                .mapValues { it.value.sortedBy { sponsor -> sponsor.index } }
                .toDeferredObservable().toFlowable(BackpressureStrategy.LATEST)
        }
    }

    private class NonEmptySponsorMapFilter {
        companion object {
            val INSTANCE = NonEmptySponsorMapFilter()
        }

        /**
         * Drops maps with no groups, so an event without sponsors does not overwrite the subtitle.
         */
        fun hasSponsors(sponsorsBySponsorshipType: Map<String, List<Sponsor>>) = sponsorsBySponsorshipType.isNotEmpty()
    }

    private class GalleryCountMapper {
        companion object {
            val INSTANCE = GalleryCountMapper()
        }

        /**
         * An empty album maps to 0, which is still shown as a count.
         */
        fun countGalleryItems(galleryItems: RealmResults<Gallery>) = galleryItems.size
    }

    private class TicketWithMetaFilter {
        companion object {
            val INSTANCE = TicketWithMetaFilter()
        }

        /**
         * Passes only when the first ticket exists and has meta details, the same condition
         * TicketStatusMapper checks.
         */
        fun hasTicketWithMeta(tickets: RealmResults<Ticket>) =
            tickets.isNotEmpty() && tickets.first()!!.eventTicketMetaDetails != null
    }

    private class TicketStatusMapper {
        companion object {
            val INSTANCE = TicketStatusMapper()
        }

        /**
         * Returns NO_OP for an empty set or one whose first ticket lacks meta details. Otherwise
         * it passes the first ticket's sale dates, total available and ticket classes to
         * TicketButton.resolveStatus.
         */
        fun resolveTicketStatus(tickets: RealmResults<Ticket>): SaleStatus {
            if (!tickets.isNotEmpty() || tickets.first()!!.eventTicketMetaDetails == null) {
                return SaleStatus.NO_OP
            }
            return tickets.first()!!.run {
                val metaDetails = eventTicketMetaDetails!!
                com.zoho.backstage.sectionui.TicketButton.resolveStatus(
                    metaDetails.saleStartDate,
                    metaDetails.saleEndDate,
                    metaDetails.totalAvailable,
                    ticketClasses
                )
            }
        }
    }

    private class TicketMetaDetailsNonEmptyFilter {
        companion object {
            val INSTANCE = TicketMetaDetailsNonEmptyFilter()
        }

        /**
         * Lets TotalAvailableMapper call first() only on non-empty results.
         */
        fun hasTicketMetaDetails(ticketMetaDetailsList: RealmResults<EventTicketMetaDetails>) = ticketMetaDetailsList.isNotEmpty()
    }

    private class TotalAvailableMapper {
        companion object {
            val INSTANCE = TotalAvailableMapper()
        }

        /**
         * Example: "25" gives 25, and a null or non-numeric value such as "many" gives 0.
         */
        fun parseTotalAvailable(ticketMetaDetailsList: RealmResults<EventTicketMetaDetails>) =
            ticketMetaDetailsList.first()!!.totalAvailable?.toIntOrNull() ?: 0
    }

    private class CombinedTicketLabelFunction : BiFunction<SaleStatus, Int, String> {
        /**
         * NOT_CONFIGURED, SALE_NOT_STARTED and NO_OP all show the sales-not-started message. Only
         * AVAILABLE uses the count; for example, 25 produces 25 followed by the available label.
         */
        override fun apply(saleStatus: SaleStatus, totalAvailable: Int): String {
            return when (saleStatus) {
                SaleStatus.NOT_CONFIGURED -> getMessage("msg.sales.not.started").orEmpty() ?: ""
                SaleStatus.SALE_NOT_STARTED -> getMessage("msg.sales.not.started").orEmpty() ?: ""
                SaleStatus.SALE_ENDED -> getMessage("lbl.sales.end").orEmpty() ?: ""
                SaleStatus.SOLD_OUT -> getMessage("lbl.sold.out").orEmpty() ?: ""
                SaleStatus.AVAILABLE -> "$totalAvailable ${getMessage("lbl.available").orEmpty()}"
                SaleStatus.NO_OP -> getMessage("msg.sales.not.started").orEmpty() ?: ""
            }
        }
    }

    private class EventTranslationNonEmptyFilter {
        companion object {
            val INSTANCE = EventTranslationNonEmptyFilter()
        }

        /**
         * Keeps FirstEventTranslationMapper from reading an empty translation set.
         */
        fun hasTranslations(eventTranslations: RealmResults<EventTranslation>) = eventTranslations.isNotEmpty()
    }

    private class ChannelLabelCombiner : Function3<RealmResults<MyChannel>, RealmResults<Channel>, LoginAction, String> {
        /**
         * When logged in, the label is the channels message followed by mine/total, where mine
         * counts MyChannel rows plus non-public channels. Example: 3 MyChannel rows and 10
         * channels, 2 of them not public, give "5/10". When logged out it returns an empty string.
         */
        override fun apply(myChannels: RealmResults<MyChannel>, allChannels: RealmResults<Channel>, loginAction: LoginAction): String {
            return when (loginAction) {
                LoginAction.LOGIN -> {
                    val totalChannels = allChannels.size
                    val myChannelCount = myChannels.size + allChannels.count { !it.isPublic }
                    return "${getMessage("lbl.channels").orEmpty()} $myChannelCount/$totalChannels"
                }
                LoginAction.LOGOUT -> ""
            }
        }
    }

    private class SignInFailureConsumer(private val context: Context) : Consumer<Throwable> {
        /**
         * Login errors recognised by isLoginException and user cancellation are ignored. Anything
         * else is logged and shown as a generic error toast.
         */
        override fun accept(throwable: Throwable) {
            when {
                isLoginException(context, throwable) || throwable is UserCancelledException -> Unit
                else -> {
                    logNonFatal(throwable)
                    printStackTraceIfDebug(throwable)
                    showToastRes(R.string.something_went_wrong)
                }
            }
        }
    }

    private class SignInErrorConsumer : Consumer<Throwable> {
        /**
         * Logs the error, prints its stack trace through printStackTraceIfDebug, then rethrows it
         * from the consumer.
         */
        override fun accept(error: Throwable) {
            logNonFatal(error)
            printStackTraceIfDebug(error)
            throw error
        }
    }

    private class ReportingErrorConsumer : Consumer<Throwable> {
        /**
         * Handles errors the same way as SignInErrorConsumer, for the selection stream subscribed
         * in onResume.
         */
        override fun accept(error: Throwable) {
            logNonFatal(error)
            printStackTraceIfDebug(error)
            throw error
        }
    }
}
