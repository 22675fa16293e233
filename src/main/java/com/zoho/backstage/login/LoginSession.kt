/*
 * Tracks and changes the signed-in state, which is kept as SessionIdModel rows in the default
 * Realm and a session id in AppPreferences. isLoggedIn and isPortalChanged read those rows.
 * currentAccessToken and getAccessToken return the stored id or start a login through LoginHelper,
 * and fetchAccessToken wraps getAccessToken, preloading event data through EventRepository on a
 * forced or first login before it emits the token. logout wipes the user tables in one Realm
 * transaction, and logoutCompletable first asks the server to end the session, then clears
 * preferences and tables.
 */
package com.zoho.backstage.login

import android.app.ProgressDialog
import android.content.Context
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.eventdata.EventRepository
import com.zoho.backstage.login.helper.LoginHelper
import com.zoho.backstage.model.BadgeCount
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.MyChannel
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.DisplayUtils
import com.zoho.backstage.util.NotLoggedInException
import com.zoho.backstage.util.SessionExpiredException
import com.zoho.backstage.util.deleteList
import com.zoho.backstage.util.getNetworkRequestInstance
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.rx.toDeferredSingle
import com.zoho.backstage.util.sendEvent
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.trackNewLogin
import com.zoho.zanalytics.ZAnalytics
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.log.RealmLog

/**
 * When event details are loaded, only a session for that event's portal counts. Without them, any
 * stored session counts: with one row for portal "A", this returns true when no details are
 * loaded, and false when the loaded portal is "B".
 */
fun isLoggedIn(): Boolean {
    val instanceOrNull = EventDetails.getInstanceOrNull()
    // use closes the Realm instance on every path, including the rethrow below.
    return Realm.getDefaultInstance().use { realm ->
        realm.beginTransaction()
        try {
            val loggedIn = when (instanceOrNull) {
                null -> realm.where(SessionIdModel::class.java).count() > 0
                else -> realm.where(SessionIdModel::class.java).equalTo("portalId", instanceOrNull.portal!!.id)
                    .count() > 0
            }
            realm.commitTransaction()
            loggedIn
        } catch (e: Exception) {
            // The transaction is cancelled only if it is still open, and the exception is always
            // rethrown so callers see the failure.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
            }
            throw e
        }
    }
}

// True when a session exists, but none for the given portal
fun isPortalChanged(newPortalId: String): Boolean {
    // The matching portal is checked first, so rows for portals A and B with newPortalId "A" give
    // false. Only B gives true, and no rows at all gives false.
    Realm.getDefaultInstance().use { realm ->
        if (realm.where(SessionIdModel::class.java).equalTo("portalId", newPortalId)
                    .count() > 0)
            return false
        if (realm.where(SessionIdModel::class.java).count() > 0)
            return true
    }
    return false
}

/**
 * The login check runs when this function is called, not when the returned Single is subscribed.
 */
fun currentAccessToken(): Single<String> {
    return if (isLoggedIn()) {
        AppPreferences.getSessionId().toDeferredSingle()
    } else {
        Single.error<String>(NotLoggedInException())
    }
}

/**
 * Clears only the local Realm user tables; preferences and the server session are handled by
 * logoutCompletable.
 */
fun logout() {
    clearUserTables()
}


/**
 * All deletions share one transaction, so either every table is cleared or, on an exception, none
 * is and the error propagates.
 */
private fun clearUserTables() {
    Realm.getDefaultInstance().use { realm ->
        realm.beginTransaction()
        try {
            realm.where(Attendee::class.java).findAll().deleteAllFromRealm()
            realm.where(AttendeeSession::class.java).findAll().deleteAllFromRealm()
            realm.where(SessionStatus::class.java).findAll().deleteAllFromRealm()
            realm.where(BadgeCount::class.java).findAll().deleteAllFromRealm()
            realm.where(MyChannel::class.java).findAll().deleteAllFromRealm()

            // Only private channels are removed; public channels stay cached across logout.
            realm.where(Channel::class.java).equalTo("isPublic", false).findAll()
                .deleteAllFromRealm()
            realm.where(ChannelMember::class.java).findAll().deleteAllFromRealm()
            realm.where(Transcript::class.java).findAll().deleteAllFromRealm()
            // Removing the SessionIdModel rows is what makes isLoggedIn return false afterwards.
            realm.where(SessionIdModel::class.java).findAll().deleteAllFromRealm()

            realm.where(UserDetails::class.java).findAll().deleteList()

            realm.commitTransaction()
        } catch (e: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
            }
            throw e
        }
    }
}

/**
 * Only SessionExpiredException counts; any other throwable, NotLoggedInException included, gives
 * false.
 */
fun isLoginException(context: Context, throwable: Throwable): Boolean {
    return throwable is SessionExpiredException

}


/**
 * Without forceLogin and with an existing session, the token Single is returned without
 * preloading. Otherwise the pipeline shows an optional progress dialog, runs the four
 * EventRepository steps in order and emits the original token.
 */
fun fetchAccessToken(context: Context, forceLogin: Boolean = false, silent: Boolean = false,eventId: String? = null, portalId: String? = null): Single<String> {
    // Sent on every call, before any subscription.
    sendNamedEvent("ACCOUNT", "LOGIN")

    var loginSingle = getAccessToken(context)
    // Captured before subscription, so later steps know whether this call began without a session.
    val isNewLogin = !isLoggedIn()


    if (forceLogin || isNewLogin) {

        val activity = context.getActivity()
        // Held in a var outside the chain so doFinally can dismiss the dialog that flatMap
        // created.
        var progress: ProgressDialog? = null
        // The dialog and activity lookups need the main thread, so the login result is observed
        // there before the preload starts.
        loginSingle = loginSingle.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Function<String, Single<String>> { accessToken ->
                    if (!silent && activity != null) {

                        progress = ProgressDialog(activity).apply {
                            setMessage(context.getString(R.string.signin_progress))
                            isIndeterminate = true
                            setCancelable(false)
                        }
                        progress!!.show()
                    }

                    val baseActivity = activity as? BaseEventActivity
                    // The page title and subtitle of a BaseEventActivity take priority over the
                    // eventId and portalId arguments. If neither is available, the exception
                    // thrown inside flatMap fails the Single.
                    val fetchPageTitle = baseActivity?.getPageTitle()?:eventId?: throw IllegalStateException("Event Id should be passed or context should be of BaseEventActivity")
                    val fetchPageSubtitle = baseActivity?.getPageSubtitle()?:portalId?: throw IllegalStateException("Portal Id should be passed or context should be of BaseEventActivity")

                    // Preload init data, then emit the token
                    EventRepository.accessEvent(context, fetchPageTitle, fetchPageSubtitle)
                        .andThen(EventRepository.accessEventData(context, fetchPageTitle, fetchPageSubtitle))
                        .andThen(EventRepository.syncLogin(context, fetchPageTitle, fetchPageSubtitle))
                        .andThen(EventRepository.loginIfNeeded(context, fetchPageTitle, fetchPageSubtitle))
                        .toSingleDefault(accessToken)
                })
                .observeOn(Schedulers.io())
                .doOnSuccess(Consumer<String> {
                    // This and doFinally run after observeOn(io), so UI work is posted with
                    // runOnUiThread.
                    sendEvent("LOGGED IN")
                    if (!silent && activity != null) {
                        activity.runOnUiThread {
                            if (isNewLogin) {
                                // New-login tracking fires only when the call started without a
                                // session.
                                trackNewLogin(activity)
                            }
                        }
                    } else if (isNewLogin) {
                        throw IllegalStateException("Context $context should be an instance of Activity on new login")
                    }

                })
                .doOnError(Consumer<Throwable> { sendEvent("LOGIN FAILED") })
                .doFinally(Action {
                    if (!silent && activity != null) {
                        DisplayUtils.log("IAMUtil", "onTokenFetchComplete progressbar dismissing")

                        // The dialog runs on success, error or dispose, so it is dismissed on
                        // every outcome.
                        activity.runOnUiThread {
                            progress?.dismiss()
                        }
                    } else if (isNewLogin) {
                        throw IllegalStateException("Context $context should be an instance of Activity on new login")
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
    }
    // Callers receive the result on the main thread from the final observeOn.
    return loginSingle.toDeferredSingle()
}

fun getAccessToken(context: Context, forceLogin: Boolean = false): Single<String> {

    // A stored session short-circuits to its id; the login check runs at call time.
    return if (isLoggedIn()) {
        AppPreferences.getSessionId().toDeferredSingle()
    } else {
        // Interactive login needs an Activity; without one the returned Single fails with
        // IllegalArgumentException instead of throwing.
        val activity = context.getActivity() ?: return Single.error(
            IllegalArgumentException(
                "Activity context should be passed"
            )
        )
        LoginHelper.loginSingle(activity)
    }
}

// Ends the site session on the server while still logged in, then clears all user data
fun logoutCompletable(): Completable {
    return Completable.defer {
        // Ending the server session needs both a session and loaded event details; otherwise only
        // the local data is cleared.
        val completable = if (isLoggedIn() && EventDetails.getInstanceOrNull() != null) {
            // Event details exist at this point, so the event and portal are required to be
            // non-null.
            val api = getNetworkRequestInstance()
            val eventId = EventDetails.getInstance().event!!.id
            val portal = EventDetails.getInstance().portal!!
            api.logout(portal.id, eventId)
        } else {
            Completable.complete()
        }
        // Cleanup runs whether the server call completes or fails, so local data is cleared even
        // offline.
        completable.doFinally(Action {
            try {
                ZAnalytics.a().a()
            } catch (e: Exception) {
                // A failure here is only reported, so the cleanup below still runs.
                logNonFatal(e)
            }
            // Preferences are cleared before the tables; afterwards isLoggedIn is false.
            AppPreferences.clearUserDetails()
            DisplayUtils.log("IAMUtil", "logout() called: User related tables are being cleared...")
            logout()
            sendEvent("LOGGED OUT")
        })
    }
}
