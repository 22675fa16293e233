/*
 * Decides, from the launching intent and stored preferences, whether to reopen the current event,
 * load an event's details or fall back to a home screen. handleIntent runs from onCreate, unless
 * the intent has a "Referrer" extra, and again from onNewIntent. It either starts EventActivity
 * directly, calls loadEvent, or hands control to the subclass hooks. Launches requested while the
 * activity is stopped are kept in pendingActivity and replayed in onStart. eventFlowStarted
 * controls whether back presses are handled, and the disposable container is cleared on the first
 * handled back press and disposed in onDestroy.
 */
package com.zoho.backstage.activity

import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Toast
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.eventdata.EventRepository
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.UrlConfig as ApiConfig
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.DialogCancelledException
import com.zoho.backstage.util.HttpResponseException
import com.zoho.backstage.util.NoInternetException
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.clearSessionData
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.config.EventMode
import com.zoho.backstage.util.flavor.FlavorCommunicator
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.initUserConsent
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.parseEventIntent
import com.zoho.backstage.util.prepareAnalytics
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.resetLayoutDirection
import com.zoho.backstage.util.rx.asSingle
import com.zoho.backstage.util.sendEvent
import com.zoho.backstage.visited.VisitedEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Subclasses supply the binding and the UI hooks (progress, errors, content, home navigation, root
 * check), while this class does the routing.
 */
abstract class BaseEventLauncherActivity : AppCompatActivity() {

    /**
     * Holds the event-load subscription.
     */
    protected val disposables = CompositeDisposable()
    protected abstract val screenBinding: ViewDataBinding
    /**
     * True between onStart and onStop, and startIntent defers launches while it is false.
     */
    private var started = false
    /**
     * While false, onBackPressed returns without doing anything.
     */
    protected var eventFlowStarted = false
    /**
     * Stores the last activity class requested while stopped.
     */
    private var pendingActivity: Class<*>? = null
    /**
     * Lets disposeAll clear the container only once.
     */
    private var clearedOnBack = false

    /**
     * Points the API config at the current event's scheme and host before loading, so the
     * repository requests go to that event's server.
     */
    open fun setupEventConfig() {
        ApiConfig.protocol = EventData.getInstance().getScheme()
        ApiConfig.domain = EventData.getInstance().getHost()
        loadEvent()
    }

    protected fun loadEvent() {
        hideProgress()
        clearSessionData(false)
        var isKnownEvent = false;
        val eventData = EventData.getInstance()
        // Visited events are keyed by eventId + portalId, and a match sets isKnownEvent, which
        // goes both to the repository and into the from_offline extra.
        val visitedEvent = RealmProvider.realm.where(VisitedEvent::class.java).equalTo("primaryKey", eventData.eventId + eventData.portalId).findFirst()
        if (visitedEvent != null) {
            isKnownEvent = true
        }

        // asSingle means only one result is handled, and it is handled on the main thread.
        disposables.addDisposable(
            EventRepository(this, isKnownEvent)
                    .eventDetailsObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .asSingle()
                    .subscribe({ container ->
                        if (!EventData.getInstance().isPreview()) {
                            // Preview events never overwrite the stored event key.
                            AppPreferences.setEventKey(EventData.getInstance().key)
                        }
                        // Details from the container are applied only when none are in memory, so
                        // existing details are kept.
                        if (EventDetails.getInstanceOrNull() == null) {
                            EventRepository.loadEventDetails(container.newEventDetails, container.communitySite, container.themeProto)
                        }

                        startIntent(EventActivity::class.java, isKnownEvent)
                    }, { error ->
                        if (error is CancellationException) {
                            // Cancellation is dropped without logging, navigation or a toast.
                            return@subscribe
                        }
                        logNonFatal(error)
                        ignoreError(error)
                        // Login errors, dialog cancellation and user cancellation all go home, and
                        // any other error goes through showError.
                        if (isLoginException(this, error) || error is DialogCancelledException) {
                            this.navigateHome()
                        } else if (error is UserCancelledException) {
                            this.navigateHome()
                        } else {
                            this.showError(error)
                        }


                    })
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws before super.onCreate in single-event mode.
        if (AppConfig.mode == EventMode.SINGLE_EVENT) {
            throw IllegalStateException("$this should be used only on Multi event app (Eventure and portal based apps)");
        }
        // Without a stored current event, all session data is cleared before routing.
        if (AppPreferences.getCurrentEventPrimaryKey() == null) {
            clearSessionData()
        }
        eventFlowStarted = false
        super.onCreate(savedInstanceState)
        // screenBinding is read here, so subclasses must have it ready right after super.onCreate.
        screenBinding.resetLayoutDirection()
        // A "Referrer" extra skips intent parsing and shows content at once.
        if (intent.hasExtra("Referrer")) {
            eventFlowStarted = true
            showContent()
        } else {
            handleIntent(intent)
        }
    }


    private fun handleIntent(intent: Intent) {
        hideProgress()
        clearErrors()
        val visitedEvent = parseEventIntent(intent)
        if (visitedEvent != null) {
            // The same event is already current and its details are loaded, so EventActivity is
            // restarted without a reload.
            if (AppPreferences.getCurrentEventPrimaryKey() == intent.getStringExtra("visited_event_id") && EventDetails.getInstanceOrNull() != null) {
                if (intent.getBooleanExtra(
                        "from_app_shortcut",
                        false
                    )
                ) {
                    sendEvent("app shortcut opened")
                }
                startIntent(EventActivity::class.java)
                return
            }

            // A different event was requested, so the stored key is cleared before loading it.
            AppPreferences.clearCurrentEventPrimaryKey()

            eventFlowStarted = true

            // In portal mode, the "events" fragment opens the flavor's home activity, taken from
            // the application context, instead of loading an event.
            if (AppConfig.mode == EventMode.PORTAL && visitedEvent.fragment == "events") {
                clearSessionData(false)

                val homeIntent = Intent(this, (GsonProvider.appContext as FlavorCommunicator).activityClass);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent)
            } else {
                loadEvent()
            }
        } else {
            // no data in the intent
            val primaryKey = AppPreferences.getCurrentEventPrimaryKey()
            // With no intent data, the stored current event key is used as a fallback.
            if (primaryKey != null) {
                if (EventDetails.getInstanceOrNull() != null) {
                    startIntent(EventActivity::class.java)
                    return
                }
                // Wraps the stored key in a synthetic intent under the same extra, so
                // parseEventIntent can be reused to check whether it can still be resolved.
                val tempIntent = Intent().apply {
                    putExtra("visited_event_id", primaryKey)
                }
                if (parseEventIntent(tempIntent) != null) {
                    loadEvent()
                    return
                }
            }
            // Reopens the event only if move-home-to-back is set and details are in memory.
            if (AppPreferences.isMoveHomeToBack() && EventDetails.getInstanceOrNull() != null) {
                startIntent(EventActivity::class.java)
            } else {
                // No event to show
                clearSessionData()
                // The subclass hooks run in order: navigateHome, prepareScreen, then the setup
                // callback, which enables back handling, shows content and starts consent and
                // analytics.
                navigateHome()
                prepareScreen()
                runAfterSetup {
                    eventFlowStarted = true
                    showContent()

                    initUserConsent()
                    prepareAnalytics()
                }
            }
        }
    }

    abstract fun prepareScreen()

    abstract fun runAfterSetup(callback: () -> Unit)

    protected abstract fun showContent()

    protected abstract fun clearErrors()

    /**
     * Maps the error to a toast. UnknownHostException is an IOException, so it must be checked
     * first to get its own message. HTTP 401 and other codes currently show the same text.
     */
    protected fun showError(error: Throwable) {
        hideProgress()
        ignoreError(error)
        when (error) {
            is UnknownHostException -> Toast.makeText(
                this, getString(R.string.cannot_connect_to_server), Toast.LENGTH_SHORT
            ).show()
            is java.io.IOException -> Toast.makeText(
                    this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
            ).show()
            is HttpResponseException -> {
                // HttpResponseException is shown as the event no longer existing.
                Toast.makeText(
                    this, getString(R.string.event_no_longer_exists), Toast.LENGTH_SHORT
                ).show()
            }
            is HttpException -> when (error.code()) {
                401 -> Toast.makeText(
                    this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                ).show()
                else -> Toast.makeText(
                    this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                ).show()
            }
            is NoInternetException -> {
                Toast.makeText(
                    this, getString(R.string.no_internet), Toast.LENGTH_SHORT
                ).show()
            }
            else -> Toast.makeText(
                this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
            ).show()
        }
        // If the activity's own intent still names an event the activity finishes, and otherwise
        // it goes home.
        val eventIntent = parseEventIntent(intent);
        if (eventIntent != null) {
            finish();
        }
        else {
            navigateHome()
        }
    }

    protected abstract fun navigateHome()

    protected abstract fun hideProgress()

    override fun onNewIntent(intent: Intent) {

        // Checks the flags of the current intent, not the new one, and finishes instead of
        // re-routing when it was brought to front.
        if (this.intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // When new intent arises, we need to reconfigure the event and handle the back press & exit
        eventFlowStarted = false
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onBackPressed() {
        // Back presses are ignored until the event flow has started.
        if (!eventFlowStarted) return
        // The first press clears pending loads and goes home unless the subclass reports a root
        // screen. Later presses, or root screens, use the default back behaviour.
        if (disposeAll() && !isRootScreen()) {
            navigateHome()
        } else {
            super.onBackPressed()
        }
    }

    protected abstract fun isRootScreen(): Boolean

    /**
     * Returns true only on the first call. The container is cleared rather than disposed, so
     * loads started after this still run.
     */
    private fun disposeAll(): Boolean {
        // takeUnless yields null when the container is disposed or was already cleared, so the
        // method returns false.
        val nonNullSubs = disposables.takeUnless { it.isDisposed || clearedOnBack }
        return if (nonNullSubs != null) {
            nonNullSubs.clear()
            clearedOnBack = true
            true
        } else false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops any load that is still running from delivering to a destroyed
        // activity.
        disposables.dispose()
    }

    override fun onStart() {
        super.onStart()
        started = true
        // The deferred launch replays only if event details exist by now, and otherwise it stays
        // pending for a later onStart.
        if (pendingActivity != null && EventDetails.getInstanceOrNull() != null) {
            startIntent(pendingActivity!!)
            pendingActivity = null
            sendEvent("EventActivity opened after onStart")
        }

    }

    override fun onStop() {
        super.onStop()
        started = false
    }

    companion object

    // Intent should only be launched after onStart()
    private fun startIntent(activity: Class<*>, fromOffline: Boolean = false) {
        // Only the class is stored, so fromOffline is not kept when the launch is deferred and
        // replayed.
        if (!started) {
            pendingActivity = activity
            return
        }
        val newIntent = Intent(this, activity).apply {
            this.putExtra("from_offline", fromOffline)
        }
        // Other classes are started with a new plain Intent, without the from_offline extra.
        if (activity == EventActivity::class.java) {
            newIntent.startEventActivity()
        } else
            startActivityForResult(Intent(this, activity), 102)

    }

    /**
     * Requires in-memory EventDetails with non-null event and portal, because the !! operator
     * throws otherwise. Starts with request code 102 and no transition animation, then resets
     * move-home-to-back.
     */
    private fun Intent.startEventActivity() {
        // Pass current event and portal info to event activity
        val event = EventDetails.getInstance().event!!
        this.putExtra("state_event_id", event.id)
        val portal = EventDetails.getInstance().portal!!
        this.putExtra("state_portal_id", portal.id)
        startActivityForResult(this, 102)
        overridePendingTransition(0, 0)
        AppPreferences.setMoveHomeToBack(false)
    }
}
