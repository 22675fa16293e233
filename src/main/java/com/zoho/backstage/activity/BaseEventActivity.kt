package com.zoho.backstage.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.util.Pair
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.zoho.backstage.BackstageApplication
import com.zoho.backstage.eventdata.EventDataRepository
import com.zoho.backstage.eventdata.EventRepository
import com.zoho.backstage.login.LoginState
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.sectionui.ActivityViewModelContract
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.EventIdMissingException
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.PortalIdMissingException
import com.zoho.backstage.util.clearSessionData
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.flavor.FlavorCommunicator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * A screen of one event: shows contentView, then initContent builds it. Its subscriptions live in
 * disposables until the screen is destroyed. It follows the user's login (subscribeToAnnouncements
 * and the announcements' fetch on login; clearUserData and onLoggedOut on logout) and the event's background updates
 * (recreateActivity when EventDataRepository reports this screen's class).
 */
abstract class BaseEventActivity : AppCompatActivity(), ActivityViewModelContract {

    val disposables = CompositeDisposable()

    protected abstract val contentView: View

    protected abstract fun initContent(savedInstanceState: Bundle?)

    /** The event this screen shows ("state_event_id"); throws on first access when missing. */
    val eventId: String by lazy {
        intent?.getStringExtra("state_event_id") ?: throw EventIdMissingException()
    }

    /** The event's portal ("state_portal_id"); throws on first access when missing. */
    val portalId: String by lazy {
        intent?.getStringExtra("state_portal_id") ?: throw PortalIdMissingException()
    }

    protected val eventDetails: EventDetails
        get() = EventDetails.getInstance()

    private val loadingPublisher = BehaviorSubject.createDefault(false)

    /** Emits true when the network comes back (the application's connectivity stream). */
    val networkChangeStream: Observable<Boolean>
        get() = BackstageApplication.networkChangeObservable

    override fun getPageTitle(): String = eventId

    override fun getPageSubtitle(): String = portalId

    /** Shows the event page of this name: back on the event screen, which opens it (current_page). */
    override fun openPage(pageName: String) {
        startActivity(createIntent(EventActivity::class.java)
                .putExtra("current_page", pageName)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    /** An intent for another screen of this event: it carries the event and portal ids. */
    fun createIntent(activity: Class<*>): Intent = Intent(this, activity).apply {
        putExtra("state_event_id", eventId)
        putExtra("state_portal_id", portalId)
    }

    override fun openActivity(activity: Class<out AppCompatActivity>, sharedElements: Array<Pair<View, String>>?, data: Bundle?, requestCode: Int?) {
        val intent = createIntent(activity)
        if (data != null) intent.putExtras(data)
        val options = sharedElements?.let { ActivityOptionsCompat.makeSceneTransitionAnimation(this, *it).toBundle() }
        if (requestCode == null) startActivity(intent, options)
        else startActivityForResult(intent, requestCode, options)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)
        initContent(savedInstanceState)
        disposables.add(LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread()).subscribe { state ->
            if (state == LoginState.LOGIN) {
                subscribeToAnnouncements()
                fetchAnnouncements()
            } else {
                clearUserData()
                onLoggedOut()
            }
        })
        disposables.add(EventDataRepository.observeEventUpdateDone()
                .filter { it.first == javaClass.simpleName && it.second }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { recreateActivity() })
    }

    /** A user is logged in (also on start when one already is). */
    open fun subscribeToAnnouncements() {
        // do nothing
    }

    /**
     * A signed-in attendee's announcements are fetched (and stored) as the event screen fetches
     * them; the screen is told when the fetch starts and when it ends.
     */
    private fun fetchAnnouncements() {
        if (UserDetails.instance?.hasPrivileges() != true) return
        onDisposableReady(EventRepository.getAnnouncements(this, eventId, portalId)
                .doFinally { onAnnouncementFetchTerminate2() }
                .subscribe({ }, { logNonFatal(it) }))
    }

    /** A fetch of this screen started; its subscription ends with the screen. */
    open fun onDisposableReady(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** A fetch of this screen ended, with or without an error. */
    open fun onAnnouncementFetchTerminate2() {
        // do nothing
    }

    /** The user logged out: drop what was shown for them. */
    open fun clearUserData() {
        // do nothing
    }

    open fun onLoggedOut() {
        // do nothing
    }

    /** The screen goes away: release what it holds. */
    open fun releaseData() {
        disposables.clear()
    }

    /** The event's data was updated in the background. */
    open fun recreateActivity() {
        recreate()
    }

    /** Whether the event's data is being fetched again. */
    fun loadingState(): Observable<Boolean> = loadingPublisher.distinctUntilChanged()

    /**
     * Back online after the event was opened offline: the event's data is fetched again and the
     * screens of this class are told when it is saved.
     */
    fun onBackOnline() {
        disposables.add(EventDataRepository.fetchEventData(eventId, portalId, this)
                .doOnSubscribe { loadingPublisher.onNext(true) }
                .doFinally { loadingPublisher.onNext(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ EventDataRepository.notifyEventUpdated(javaClass) }, { }))
    }

    /** The task goes to the back from the event's home: the launcher resumes this event. */
    fun prepareToBackground() {
        AppPreferences.setMoveHomeToBack(true)
    }

    /** Leaves the event for the launcher's event list. */
    fun exitEvent(view: View) {
        AppPreferences.markOnBoardingShown()
        val launcher = (GsonProvider.appContext as FlavorCommunicator).getLauncherActivityClass()
        val intent = Intent(view.context, launcher)
        intent.putExtra("Referrer", 10.toByte())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        AppPreferences.setMoveHomeToBack(false)
        startActivity(intent)
        clearSessionData()
        finish()
    }

    override fun onDestroy() {
        releaseData()
        disposables.dispose()
        super.onDestroy()
    }
}
