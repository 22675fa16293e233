/*
 * Backs the navigation drawer header, which shows the user's profile, name and email, a login
 * progress flag, a language selector and an arrow for the account options. In onResume it
 * subscribes to LOGIN_OBSERVABLE and to the account-options publisher, and both subscriptions go
 * into disposables. A login event starts a Realm query on the current User that keeps the profile
 * fields filled. A logout event resets them to the guest state. The Realm query is held separately
 * in subscription and disposed on each login, on logout and in onCleared. onAccountClick flips the
 * shared publisher and then either opens account settings or starts a token fetch.
 */
package com.zoho.backstage.navdrawer

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.accountSettings.AccountSettings
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.language.LanguageChooserDialog
import com.zoho.backstage.login.LoginAction
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.model.eventDetails.EventLanguage
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.ErrorLogger
import com.zoho.backstage.util.EventActivityTypeException
import com.zoho.backstage.util.Singleton
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.UrlConfig
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.config.EventMode
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.rx.ReportErrorConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.toUpperCaseRoot
import com.zoho.eventz.proto.community.CommunitySiteProto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Receives the language picked in LanguageChooserDialog, after selectedLanguageName has already
 * been updated.
 */
internal typealias LanguageChangeCallback = (CommunitySiteProto.Language) -> Unit
/**
 * accountOptionsSelectedPublisher is shared state: its value drives arrowIcon, and onAccountClick
 * toggles it.
 */
class NavHeaderViewModel(context: Context, private val languageChangeCallback: LanguageChangeCallback,
                         private val accountOptionsSelectedPublisher: io.reactivex.subjects.BehaviorSubject<Boolean>) : PageHeaderViewModel(context) {


    /**
     * The live Realm query for the logged-in User started by onLogin; at most one exists at a
     * time.
     */
    private var subscription: Disposable? = null

    val noPeopleDrawableProperty = ThemeColorHelper.tintDrawableByColorName(R.drawable.no_people_140px, "primaryTextColor", 0.3f)

    val userProfile = ObservableField<UserProfile>()
    val guestLimit = ThemeSettings.menuItemTextColor
    /**
     * Starts with a space and becomes guestName when a logout event arrives.
     */
    private val guestLabel = " ${getMessage("lbl.guest")}"
    /**
     * Stays empty until the first login or logout event is handled.
     */
    val guestName = ObservableField("")

    val email = ObservableField<String>()

    val exitEventLabel = getMessage("lbl.exit.event")?.toUpperCaseRoot()

    /**
     * True for every event mode except SINGLE_EVENT.
     */
    val isMultiEvent = AppConfig.eventMode != EventMode.SINGLE_EVENT

    /**
     * email is both the source and the dependency, so each change to email notifies binders, and
     * the value is false for null or "".
     */
    val emailNotEmpty: ObservableField<Boolean> = NonEmptyObservable(email, email)

    /**
     * Set to true when onLogin starts and to false on logout.
     */
    val progressVisible = ObservableBoolean()

    /**
     * Counts only languages that are not disabled, and a missing site or list counts as 0; for
     * example 2 enabled plus 1 disabled gives true.
     */
    val hasMultipleLanguages = (Singleton.getInstance().communitySite?.languagesList?.count { !it.disabled } ?: 0) > 1
    /**
     * Requires a stored EventLanguage for this event and EVENT_LANG_ID; findFirst()!! throws
     * otherwise.
     */
    val selectedLanguageName = ObservableField(RealmManager.realm
            .where(EventLanguage::class.java).equalTo("event", eventId).equalTo("id", UrlConfig.EVENT_LANG_ID).findFirst()!!.name.toUpperCaseRoot())

    /**
     * Lazy, so the tint is applied once; arrowIcon's initial value forces this load at
     * construction.
     */
    private val downArrow: Drawable by lazy { DownArrowLoader.loadDownArrow() }

    /**
     * Loaded only the first time the account options open.
     */
    private val upArrow: Drawable by lazy { UpArrowLoader.loadUpArrow() }

    val arrowIcon = ObservableField(downArrow)

    override fun onResume() {
        super.onResume()

        // Handled on the main thread because onLogin and onLogout write observable fields bound to
        // views.
        disposables addDisposable LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread()).dropBreadcrumb().subscribe({
            when (it) {
                LoginAction.LOGIN -> onLogin()
                LoginAction.LOGOUT -> onLogout()
            }
        }, NavErrorLogger())
        // Being a BehaviorSubject, it replays its latest value on subscribe, so the arrow matches
        // the options' state after each resume.
        disposables addDisposable accountOptionsSelectedPublisher.dropBreadcrumb().subscribe({ open ->
            if (open) {
                arrowIcon.set(upArrow);
                sendNamedEvent("NAV DRAWER HEADER", "EXPANDED")
            } else {
                arrowIcon.set(downArrow)
                sendNamedEvent("NAV DRAWER HEADER", "COLLAPSED")
            }
        }, HeaderErrorLogger())
    }

    /**
     * On selection the label is updated first, then the callback is notified with the same
     * language.
     */
    fun showLanguagePicker(view: View) {
        LanguageChooserDialog.show(view.context, eventId, portalId, true) {
            selectedLanguageName.set(it.name.toUpperCaseRoot())
            languageChangeCallback(it)
        }
    }

    /**
     * Any previous user query is disposed first so two flows never write the fields; with no
     * UserDetails user, nothing subscribes and progressVisible remains true.
     */
    private fun onLogin() {
        subscription?.dispose()
        progressVisible.set(true)
        val user = UserDetails.instance?.user
        if (user != null) {
            // Realm re-emits on every change to the matching User rows, so the header refreshes
            // when the profile is edited.
            subscription = RealmManager.realm.where(User::class.java).equalTo("id", user.id).findAll().asFlowable()
                    .filter(NonEmptyRealmFilter).dropBreadcrumb().subscribe({
                // NonEmptyRealmFilter ensures the results hold at least one User here; a null
                // profile leaves guestName as "".
                val profile = it.first()!!.userProfile
                userProfile.set(profile)
                guestName.set(profile?.fullName ?: "")
                email.set(it.first()!!.email)
            }, ReportErrorConsumer)
        }
    }

    /**
     * Disposing first stops later Realm emissions from overwriting the guest state.
     */
    private fun onLogout() {
        subscription?.dispose()
        userProfile.set(null)
        progressVisible.set(false)
        guestName.set(guestLabel)
        email.set("")
    }

    fun onAccountClick() {
        // Throws EventActivityTypeException when the hosting activity is not a BaseEventActivity.
        val activity = context.getActivity() as? BaseEventActivity ?: throw EventActivityTypeException()
        // The header's click also opens or closes the drawer's account options (NavigationAdapter).
        accountOptionsSelectedPublisher.onNext(accountOptionsSelectedPublisher.value != true)
        if (isLoggedIn()) {
            activity.openActivity(AccountSettings::class.java)
        } else {
            val subscription = fetchAccessToken(context).subscribe({}, {
                // Login errors and user cancellation show no toast
                when {
                    isLoginException(context, it) -> Unit
                    it is UserCancelledException -> Unit
                    else -> {
                        ErrorLogger.logNonFatal(it)
                        ignoreError(it)
                        showToastRes(R.string.something_went_wrong)
                    }
                }
            })
            // Owned by the activity's disposables, so the token fetch follows the activity's
            // lifecycle rather than this view model's.
            activity.disposables addDisposable subscription
        }
    }

    fun onExitClick(view: View) {
        (context.getActivity() as BaseEventActivity).exitEvent(view)
    }

    override fun onCleared() {
        // Disposes the Realm user query before the base class cleanup runs.
        subscription?.dispose()
        super.onCleared()
    }
}
