/*
 * Loads an event's details, community site and themes, either from the network or from the Realm
 * cache of visited events. It also settles which user session belongs to the event's portal, then
 * makes the result the app's current event. loadEventData zips getEventDetailsObservable with
 * loadThemes. The details step picks preview, live or cached details, then branches on login state
 * and portal change before loadCommunitySite and loadUserData run. saveEventData fills the
 * process-wide EventDetails, Singleton, AppConfig and AppPreferences state, and saveContainer
 * writes a VisitedEvent whose stored protos and rating later offline loads read. The companion
 * holds static helpers for user details, attendee sessions, profiles, announcements, galleries and
 * tickets, many shaped as Rx function objects.
 */
package com.zoho.backstage.eventdata

import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.api.BackstageApi
import com.zoho.backstage.discussions.ChannelRepository
import com.zoho.backstage.login.SessionIdModel
import com.zoho.backstage.login.currentAccessToken
import com.zoho.backstage.login.getAccessToken
import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.login.isPortalChanged
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.login.logoutCompletable
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.announcement.AnnouncementModel
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.GalleryModel
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.AppEnvironment
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.NoInternetException
import com.zoho.backstage.util.Singleton
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.detach
import com.zoho.backstage.util.flavor.FlavorCommunicator
import com.zoho.backstage.util.getNetworkRequestInstance
import com.zoho.backstage.util.getThirdPartyEventId
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.rx.applyCompletableSchedulers
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.asSingle
import com.zoho.backstage.util.rx.resumeOnErrorComplete
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.visited.VisitedEvent
import com.zoho.eventz.proto.community.CommunitySiteProto.CommunitySite
import com.zoho.eventz.proto.community.ThemeProto.Themes
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.Sort
import retrofit2.HttpException
import java.util.TimeZone
import com.zoho.backstage.util.FontLoader
import com.zoho.backstage.util.HttpResponseException
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.rx.toDeferredSingle
import com.zoho.backstage.util.theme.syncChannels
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.ThemeProto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.PublicUserProfile
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.model.networkResponse.AlbumModel
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.util.asSingle
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.log
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.notEqualToAll
import com.zoho.backstage.util.replaceWith
import com.zoho.backstage.util.saveToRealmAsync
import com.zoho.backstage.util.helpers.toJsonObject
import okhttp3.ResponseBody

/**
 * isOffline makes the loaders prefer the Realm cache over the network. skipSave stops
 * loadEventData from calling saveEventData and saveContainer, and makes it put the already current
 * EventDetails into the container.
 */
class EventRepository(val context: Context, private val isOffline: Boolean = false, private val skipSave: Boolean = false) {

    /**
     * Set as a side effect inside getEventDetailsObservable on the preview and live network paths;
     * it stays null on the cached path, so loadEventData then hands null profiles to the
     * container.
     */
    private var profiles: Array<UserProfile>? = null
    /**
     * Evaluated once, on first read. Only the live network branch of getEventDetailsObservable
     * reads it, and preview mode never reaches that branch.
     */
    private val key by lazy {
        if (EventData.getInstance().isPreview) "" else eventData.key
    }
    private val filePath by lazy {
        context.getExternalFilesDir(null)?.path
    }

    /**
     * Read at construction; getEventDetailsObservable may replace it with a rebuilt instance
     * carrying the ids, and later reads of this field see that instance.
     */
    private var eventData = EventData.getInstance()

    /**
     * Chosen once, on first use, from the preview flag; the API environment does not change
     * afterwards for this repository.
     */
    private val networkInstance: BackstageApi by lazy {
        if (eventData.isPreview)
            createApiService(AppEnvironment.PREVIEW)
        else
            createApiService(AppEnvironment.LIVE)
    }

    /**
     * Subscribes to the token fetch on the main thread and moves downstream work to the io
     * scheduler; only the preview details path uses it.
     */
    private fun loadLoginToken(): Single<String> = fetchAccessToken(context).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())

    /**
     * The cache key is eventId + portalId; for example, event "12" and portal "34" look up "1234".
     */
    fun loadCommunitySite(eventId: String, portalId: String): Single<CommunitySite> {
        return when {
            // Preview ignores isOffline and always fetches an access token before calling the
            // preview site endpoint.
            eventData.isPreview -> fetchAccessToken(context).flatMap { oAuthToken ->
                networkInstance.getPreviewCommunitySiteProto(eventId, portalId, oAuthToken)
            }
            // The cache is used only when offline and either no network exists or the stored
            // rating equals 1.4F, the value saveContainer and CommunitySiteSaver write. A missing
            // VisitedEvent counts as 0, so with a network it falls to the last branch.
            isOffline && (!isNetworkAvailable() || Realm.getDefaultInstance().use {
                val scale = it.where(VisitedEvent::class.java)
                        .equalTo("primaryKey", eventId + portalId)
                        .findFirst()?.rating ?: 0F
                scale == 1.4F
            }) -> (Realm.getDefaultInstance().use {
                it.where(VisitedEvent::class.java)
                        .equalTo("primaryKey", eventId + portalId)
                        .findFirst()?.communitySiteProto
                        ?.let { CommunitySite.parseFrom(it) }
                        ?.asSingle()
                        ?: networkInstance.getCommunitySiteProto(eventId, portalId)
            } to 1L).first
            else -> networkInstance.getCommunitySiteProto(eventId, portalId)
                    .doAfterSuccess { }
        }.doOnError {
            if (it is HttpException) {
                it.code()
                it.message()
                return@doOnError
            }
        }
    }

    /**
     * Uses the same source order as loadCommunitySite but with no rating check, so any online,
     * non-offline load takes themes from the network.
     */
    private fun loadThemes(): Single<Themes> {
        var themesObservable = Single.create<Themes> { }
        // The cached branch throws NoInternetException while loadThemes is being called rather
        // than on subscription; loadEventData calls it inside Single.defer, so there the throw
        // becomes an error of the returned Single.
        themesObservable = when {
            eventData.isPreview -> fetchAccessToken(context)
                    .flatMap {
                        networkInstance.getThemeProto()
                    }
            // Themes come from the network only when not offline and a network is available.
            // Otherwise the cached theme proto is read, and a missing one throws
            // NoInternetException.
            !isOffline && isNetworkAvailable() -> networkInstance.getThemeProto()
            else -> Realm.getDefaultInstance().use {
                ((it.where(VisitedEvent::class.java).equalTo("primaryKey", eventData.eventId + eventData.portalId).findFirst()?.themeProto
                        ?.let { Themes.parseFrom(it) }
                        ?.asSingle()
                        ?: throw NoInternetException()) to 1L).first
            }
        }
        return themesObservable
    }

    /**
     * Resolves EventDetails from one of three sources, then, for live events, settles the user
     * session. A stored session is reused when logged in on an unchanged portal, sessions are
     * switched when the portal changed, and otherwise the event's cached user is deleted. The
     * chain emits the details paired with the community site.
     */
    private fun getEventDetailsObservable(): Single<Pair<EventDetails, CommunitySite>> {
        val eventDetailsObservable: Single<EventDetails> = when {
            // Previews have no offline cache; without network they fail with NoInternetException.
            eventData.isPreview -> when {
                // The preview site is followed by a profile fetch whose result is kept in the
                // profiles field, while the map passes the event details on as the value.
                isNetworkAvailable() -> loadLoginToken()
                        .flatMap { authHeader ->
                            networkInstance.getPreviewSite(eventData.eventId, eventData.portalId, authHeader)
                        }
                        .flatMap { eventDetails ->
                            getUserProfiles(eventDetails.event!!.id, eventDetails.portal!!.id, false).doOnSuccess {
                                // Written before the map, so profiles is set by the time the
                                // details reach downstream steps.
                                profiles = it
                            }.map { eventDetails }
                        }
                else -> Single.error<EventDetails>(NoInternetException())
            }
            // Live path, keyed by key. Anything that is not preview, online and not offline reads
            // cached EventDetails under eventId + portalId, and a missing entry errors with
            // NoInternetException.
            !isOffline && isNetworkAvailable() -> networkInstance.getSiteDetails(key)
                    .onErrorResumeNext { error: Throwable ->
                        Single.error<EventDetails>(error)
                    }.flatMap { eventDetails ->
                        val eventId = eventDetails.event!!.id
                        val portalId = eventDetails.portal!!.id
                        // Only when eventId is missing are the event and portal ids from the
                        // response put into a rebuilt EventData held in this field.
                        if (eventData.eventId == null)
                            eventData = eventData.newBuilder().setEventId(eventId)
                                    .setPortalId(portalId)
                                    .build()
                        // Same profile step as the preview branch, using the ids from the response
                        // rather than from eventData.
                        getUserProfiles(eventId, portalId, false).doOnSuccess {
                            profiles = it
                        }.map { eventDetails }
                    }
            else -> (Realm.getDefaultInstance().use { realm ->
                realm.where(EventDetails::class.java)
                        .equalTo("primaryKey", eventData.eventId + eventData.portalId)
                        .findFirst()
                        ?.detach(realm)
                        ?.asSingle() ?: Single.error<EventDetails>(NoInternetException())
            } to 1L).first
        }
        return eventDetailsObservable.flatMap<Pair<EventDetails, CommunitySite>> { eventDetails ->
            val eventId = eventDetails.event!!.id
            val portalId = eventDetails.portal!!.id
            // EventDetails.setInstance runs here only when no details are stored under this key;
            // otherwise the current instance stays until saveEventData replaces it.
            val savedEventDetails = Realm.getDefaultInstance().use {
                it.where(EventDetails::class.java)
                        .equalTo("primaryKey", eventId + portalId)
                        .findFirst()
            }
            if (savedEventDetails == null) EventDetails.setInstance(eventDetails)
            if (!EventData.getInstance().isPreview) {
                // Logged in on an unchanged portal: the SessionIdModel for this portal must exist,
                // since findFirst()!! throws otherwise, and its session id becomes the current
                // user session.
                val portalChanged = isPortalChanged(portalId)
                if (isLoggedIn() && !portalChanged) {
                    // Reuse the session already stored for this portal
                    val sessionId = Realm.getDefaultInstance().use { realm ->
                        var storedSessionId: String? = null
                        realm.executeTransaction {
                            storedSessionId = it.where(SessionIdModel::class.java)
                                    .equalTo("portalId", portalId)
                                    .findFirst()!!.sessionId
                        }
                        storedSessionId
                    }
                    AppPreferences.saveUserSession(sessionId!!)
                    return@flatMap loadUserData(context, eventDetails, eventId, portalId)
                }
                // A changed portal switches sessions whether or not the user is logged in. The
                // newest SessionIdModel by lastUpdatedAt supplies the old session and portal, and
                // first() throws when none is stored.
                if (isPortalChanged(portalId)) {
                    // Ask the server for a session on the new portal using the most recent stored one
                    val (lastSessionId, lastPortalId) = Realm.getDefaultInstance().use {
                        val lastSession = it.where(SessionIdModel::class.java)
                                .sort("lastUpdatedAt", Sort.DESCENDING)
                                .findAll()
                                .first()!!
                        lastSession.sessionId to lastSession.portalId
                    }
                    // On an unsuccessful switch the user is asked to log out. OK logs out and
                    // loads only the community site; Cancel fails the chain with a "Dismiss"
                    // error.
                    return@flatMap getNetworkRequestInstance().switchSession(portalId, lastPortalId, lastSessionId).flatMap { response ->
                        if (!response.isSuccessful) {
                            return@flatMap showLogoutDialog().subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(Schedulers.io())
                                    .andThen(logoutCompletable())
                                    .andThen(loadCommunitySite(eventId, portalId).map { communitySite ->
                                        eventDetails to communitySite
                                    })
                        }
                        // A successful switch must carry the X-ZE-SITE-SESSIONID header, otherwise
                        // !! throws. The id is stored for this portal and becomes the current
                        // session before user data loads.
                        val sessionId = response.headers().get("X-ZE-SITE-SESSIONID")!!
                        SessionIdModel(portalId, eventId, sessionId).save()
                        AppPreferences.saveUserSession(sessionId)
                        loadUserData(context, eventDetails, eventId, portalId)
                    }
                }
                // Reached when not logged in and the portal is unchanged: the cached user for this
                // event is removed and only the site is loaded.
                UserDetails.deleteCurrentEventUser(eventId + portalId)
            } else {
                UserDetails.deleteCurrentEventUser(eventId + portalId)
            }
            // Preview and not-logged-in cases end here with just the site paired to the details.
            loadCommunitySite(eventId, portalId).subscribeOn(Schedulers.io())
                    .flatMap { communitySite -> Single.just(eventDetails to communitySite) }
        }.doOnError {
            if (it is HttpException) {
                it.code()
                it.message()
                return@doOnError
            }
            it.printStackTrace()
        }
    }

    /**
     * Deferred, so each subscription builds a new dialog. It creates and shows an AlertDialog, so
     * it must be subscribed on the main thread, which the caller arranges. The dialog is not
     * cancelable, so only its two buttons end the Completable: OK completes it, and Cancel
     * dismisses the dialog and errors with a Throwable whose message is "Dismiss".
     */
    private fun showLogoutDialog(): Completable = Completable.defer {
        Completable.create {
            AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setMessage(R.string.portal_switch_log_out_proceed)
                    .setPositiveButton(R.string.okay) { _: DialogInterface, _: Int ->
                        it.onComplete()
                    }
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        it.onError(Throwable("Dismiss"))
                    }
                    .show()
        }
    }

    /**
     * Online, a single fetchAccessToken call with the event and portal ids supplies the String.
     * Otherwise accessEventData, syncLogin and loginIfNeeded run one after another and the Single
     * then emits an empty string. Only the else operand carries that chain.
     */
    private fun loadUserData(context: Context, eventDetails: EventDetails, eventId: String, portalId: String): Single<Pair<EventDetails, CommunitySite>> {
        val userDetailsSingle: Single<String> = if (!isOffline && isNetworkAvailable()) fetchAccessToken(context, true, true, eventId, portalId)
        else accessEventData(context, eventId, portalId, isOffline)
                .andThen(syncLogin(context, eventId, portalId, isOffline))
                .andThen(loginIfNeeded(context, eventId, portalId, isOffline))
                .toSingleDefault("")

        // Offline, the site and the user steps are zipped with no discussions fetch; the zip fails
        // as soon as either source fails.
        if (isOffline) return loadCommunitySite(eventId, portalId).zipWith(userDetailsSingle) { communitySite, _ ->
            eventDetails to communitySite
        }
        // Otherwise the discussion channels are fetched as well. The zip waits for all three
        // sources, fails if any one fails, and keeps only the community site.
        val discussionsSingle = ChannelRepository.fetchCommunitySite(context, eventId, portalId)
        return Singles.zip(loadCommunitySite(eventId, portalId), userDetailsSingle, discussionsSingle) { communitySite, _, _ ->
            eventDetails to communitySite
        }
    }

    /** The event's data as BaseEventLauncherActivity opens it: details, site, theme (loadEventData). */
    @get:JvmName("getEventDataContainerObservable")
    val eventDetailsObservable: Single<EventDataContainer>
        get() = loadEventData()

    /**
     * Deferred, so every subscription rebuilds both sources against current state. Once details
     * and themes are both ready, it saves them (unless skipSave), reads the selected language and
     * builds the container. For live events it also writes the VisitedEvent cache (unless
     * skipSave) and fires dropBreadcrumb without waiting, ignoring both its result and its errors.
     * The application context must implement FlavorCommunicator or the cast throws.
     */
    fun loadEventData(): Single<EventDataContainer> = Single.defer {
        getEventDetailsObservable().zipWith(loadThemes()) { eventDetailsPair, theme ->
            val eventDetails = eventDetailsPair.first
            val communitySite = eventDetailsPair.second
            if (!skipSave) saveEventData(eventDetails, communitySite, theme)
            // Read after saveEventData but before saveContainer, so the container carries the
            // stored selection and saveContainer writes it back into the new VisitedEvent instead
            // of dropping it.
            val selectedLanguageId = Realm.getDefaultInstance().use {
                it.where(VisitedEvent::class.java).equalTo("primaryKey", eventDetails.event!!.id + eventDetails.portal!!.id).findFirst()?.selectedLanguageId
            }
            // With skipSave nothing has replaced the current instance yet, so this is the event
            // that was current before the load; without skipSave the container gets null.
            val currentEventDetails = EventDetails.getInstanceOrNull()
            EventDataContainer(isOffline, if (skipSave) currentEventDetails else null, eventDetails, communitySite, theme, selectedLanguageId, profiles?.asList()).also { container ->
                if (!eventData.isPreview) {
                    if (!skipSave) saveContainer(container, eventData.tld)
                    (context.applicationContext as FlavorCommunicator).dropBreadcrumb()
                            .applyCompletableSchedulers()
                            .subscribe(
                                    { },
                                    { }
                            )
                }
            }
        }.map { it }.applySchedulers()
    }


	/**
	 * Refreshes the site for the current EventDetails from the network. CommunitySiteSaver syncs
	 * channels and marks the VisitedEvent rating, the site is paired with the details and zipped
	 * with themes, and fonts are refreshed before emitting. Both details slots of the container
	 * hold the same instance. EventDetails.getInstance() is read when this method is called, not
	 * on subscription. Nothing is saved to Singleton or AppConfig and no schedulers are applied
	 * here.
	 */
	fun getObservable(): Single<EventDataContainer> {
		val details = EventDetails.getInstance()
		val eventId = details.event!!.id
		val portalId = details.portal!!.id
		return getNetworkRequestInstance().getCommunitySiteProto(eventId, portalId)
			.doOnSuccess(CommunitySiteSaver(eventId, portalId))
			.flatMap(SitePairMapper(details))
			.zipWith(loadThemes()) { (eventDetails, site), theme -> EventDataContainer(isOffline, details, eventDetails, site, theme, null, null) }
			.map(PassThroughRefresher)
	}

	/**
	 * Copies two strings out of a SessionIdModel at construction: sessionId becomes accessToken
	 * and anonUserId becomes refreshToken.
	 */
	class CredentialsHolder internal constructor(login: SessionIdModel) {
		val accessToken: String
		val refreshToken: String

		init {
			this.accessToken = login.sessionId
			this.refreshToken = login.anonUserId
		}
	}

	/**
	 * Zip combiner that pairs the held details with the site and drops the string.
	 */
	class SiteDetailsCombiner(private val details: EventDetails) : BiFunction<CommunitySiteProto.CommunitySite, String, Pair<EventDetails, CommunitySiteProto.CommunitySite>> {

		override fun apply(site: CommunitySiteProto.CommunitySite, value: String): Pair<EventDetails, CommunitySiteProto.CommunitySite> {
			return Pair(details, site)
		}
	}

	/**
	 * Same pairing as SiteDetailsCombiner, dropping both the string and the Unit.
	 */
	class SiteTripleCombiner(private val details: EventDetails) : Function3<CommunitySiteProto.CommunitySite, String, Unit, Pair<EventDetails, CommunitySiteProto.CommunitySite>> {

		override fun apply(site: CommunitySiteProto.CommunitySite, value: String, unit: Unit): Pair<EventDetails, CommunitySiteProto.CommunitySite> {
			return Pair(details, site)
		}
	}

	// Never emits a value
	private object EmptyThemesSource : SingleOnSubscribe<ThemeProto.Themes> {
		/**
		 * The emitter is never called, so a Single built from this source also never errors or
		 * completes, and a zip with it never emits.
		 */
		override fun subscribe(emitter: SingleEmitter<ThemeProto.Themes>) {
		}
	}

	object EmptyRunAction : Action {
		override fun run() {
		}
	}

	/**
	 * Reports the error as non-fatal only when the flag is set, then passes it to ignoreError in
	 * every case.
	 */
	class ErrorLogger(private val logNonFatal: Boolean) : Consumer<Throwable> {

		override fun accept(throwable: Throwable) {
			if (logNonFatal) {
				com.zoho.backstage.util.logNonFatal(throwable)
			}
			throwable.ignoreError()
		}
	}

	/**
	 * Identity map whose side effect is FontLoader.refresh, run on whatever thread delivers the
	 * container.
	 */
	private object PassThroughRefresher : Function<EventDataContainer, EventDataContainer> {

		override fun apply(t: EventDataContainer): EventDataContainer {
			FontLoader.refresh()
			return t
		}
	}

	/**
	 * Discards the profile array and emits the details given at construction.
	 */
	private class ProfilesToEventDetails internal constructor(private val details: EventDetails) : Function<Array<UserProfile>, EventDetails> {

		override fun apply(t: Array<UserProfile>): EventDetails {
			return details
		}
	}

	/**
	 * Same mapping as ProfilesToEventDetails.
	 */
	private class ProfilesToEventDetailsAlt internal constructor(private val details: EventDetails) : Function<Array<UserProfile>, EventDetails> {
		override fun apply(t: Array<UserProfile>): EventDetails {
			return details
		}
	}

	/**
	 * Syncs channels from the site, then in one transaction sets the stored VisitedEvent's rating
	 * to 1.4F, the value loadCommunitySite compares when offline. If no VisitedEvent exists for
	 * the key, nothing is written.
	 */
	private class CommunitySiteSaver internal constructor(private val eventId: String, private val portalId: String) : Consumer<CommunitySiteProto.CommunitySite> {

		override fun accept(site: CommunitySiteProto.CommunitySite) {
			site.syncChannels(eventId, portalId)
			Realm.getDefaultInstance().use { realm ->
				realm.executeTransaction { realm1 ->
					val visitedEvent = realm1.where(VisitedEvent::class.java).equalTo("primaryKey", eventId + portalId).findFirst()
					visitedEvent?.rating = 1.4f
				}
			}
		}

	}

	/**
	 * Pairs the held details with the site and wraps the pair with toDeferredSingle for flatMap.
	 */
	private class SitePairMapper internal constructor(private val details: EventDetails) : Function<CommunitySiteProto.CommunitySite, Single<Pair<EventDetails, CommunitySiteProto.CommunitySite>>> {

		override fun apply(site: CommunitySiteProto.CommunitySite): Single<Pair<EventDetails, CommunitySiteProto.CommunitySite>> {
			return Pair(details, site).toDeferredSingle()
		}
	}

	/**
	 * Only an HTTP 401 is turned into an HttpResponseException carrying the retrofit response; any
	 * other error, including other HTTP codes, is re-emitted unchanged.
	 */
	private object UnauthorizedErrorMapper : Function<Throwable, Single<EventDetails>> {
		override fun apply(t: Throwable): Single<EventDetails> {
			if (t is HttpException) {
				if (t.code() == 401) {
					val message = t.response()
					return Single.error(HttpResponseException(message))
				}
			}
			return Single.error(t)
		}
	}

    /**
     * Static entry points that need no repository instance; each Realm access here opens the
     * default instance and closes it through use.
     */
    companion object EventActions {
        /**
         * Maps a token to the caller's user details; note that getUserDetails takes portalId
         * before eventId.
         */
        class UserDetailsFetcher(val eventId: String, val portalId: String) : Function<String, Single<UserDetails>> {
            override fun apply(it: String): Single<UserDetails> {
                return getUserDetails(it, portalId, eventId)
            }
        }

        /**
         * Deletes the current user stored under the eventId passed in, then saves the new details
         * with portal, session and profile-update flag. It emits Unit lazily.
         */
        class UserDetailsSaver(val eventId: String, val portalId: String, val sessionId: String, val isProfileUpdate: Boolean) : Function<UserDetails, Single<Unit>> {
            override fun apply(it: UserDetails): Single<Unit> {
                UserDetails.deleteCurrentEventUser(eventId)
                it.save(portalId, sessionId, isProfileUpdate)
                return Unit.toDeferredSingle()
            }
        }

        /**
         * Logs the details, stores a SessionIdModel for the portal and saves the session with the
         * user's email; the details and their user must be non-null or !! throws.
         */
        class UserDetailsSuccessHandler(val portalId: String, val eventId: String, val sessionId: String) : Consumer<UserDetails?> {
            override fun accept(it: UserDetails?) {
                log("UserDetails", " success: " + it)
                SessionIdModel(portalId, eventId, sessionId).save()
                AppPreferences.saveUserSession(sessionId, it!!.user!!.email)
            }
        }

        /**
         * Maps a token to the user's attendee sessions; getAttendeeSessions turns request errors
         * into an empty array.
         */
        class SessionFetcher(val eventId: String, val portalId: String) : Function<String, Single<Array<AttendeeSession>>> {
            override fun apply(it: String): Single<Array<AttendeeSession>> {
                return getAttendeeSessions(it, portalId, eventId)
            }
        }

        /**
         * In one transaction, deletes stored sessions of the event whose session.id is not in the
         * new list, then upserts the list. An empty list gives null ids, so every stored session
         * of the event is deleted. For example, stored a, b, c with new b, d deletes a and c, then
         * writes b and d.
         */
        class AttendeeSessionSaver(val eventId: String) : Consumer<Array<AttendeeSession>> {
            override fun accept(sessionList: Array<AttendeeSession>) {
                val sessionIds: List<String?>? = sessionList.map { it.session?.id }.let { if (it.isEmpty()) null else it }
                Realm.getDefaultInstance().use {
                    it.executeTransaction {
                        var realmQuery = it.where(AttendeeSession::class.java).equalTo("event", eventId)
                        sessionIds?.let {
                            for (id in it) {
                                realmQuery = realmQuery.notEqualTo("session.id", id)
                            }
                        }
                        realmQuery.findAll().deleteAllFromRealm()
                        it.insertOrUpdate(sessionList.toList())
                    }
                }
            }
        }

        /**
         * Logs and ignores the error, then yields an empty array so the stream continues as if
         * there were no sessions.
         */
        object AttendeeSessionErrorFallback : Function<Throwable, Array<AttendeeSession>> {
            override fun apply(it: Throwable): Array<AttendeeSession> {
                logNonFatal(it)
                ignoreError(it)
                return emptyArray()
            }
        }

        /**
         * In one transaction, calls replaceWith on the stored public profiles of this event and
         * portal with the new list, then upserts them and their UserProfile transforms. Member
         * profiles are written only when mergeUsers is true and the list is non-empty. The member
         * list is returned either way.
         */
        class UserProfileMerger(val eventId: String, val portalId: String, val mergeUsers: Boolean) : BiFunction<Array<PublicUserProfile>, Array<UserProfile>, Array<UserProfile>> {
            override fun apply(publishedProfileList: Array<PublicUserProfile>, userList: Array<UserProfile>): Array<UserProfile> {
                val publishedProfiles = publishedProfileList.toList()
                Realm.getDefaultInstance().use {
                    it.executeTransaction { realm ->
                        realm.where(PublicUserProfile::class.java).equalTo("event", eventId).equalTo("portal", portalId).findAll().replaceWith(publishedProfiles)
                        val publicProfile = publishedProfiles.takeIf { it.isNotEmpty() }
                        publicProfile?.let {
                            realm.insertOrUpdate(it)
                            realm.insertOrUpdate(it.map { it.transformToUserProfile() })
                        }
                        if (mergeUsers && userList.isNotEmpty()) {
                            realm.insertOrUpdate(userList.toList())
                        }
                    }
                }
                return userList
            }
        }

        /**
         * Logs the failure and yields no public profiles.
         */
        object PublicProfileErrorFallback : Function<Throwable, Array<PublicUserProfile>> {
            override fun apply(it: Throwable): Array<PublicUserProfile> {
                logNonFatal(it)
                return emptyArray()
            }
        }

        /**
         * Logs the failure and yields no member profiles.
         */
        object UserProfileErrorFallback : Function<Throwable, Array<UserProfile>> {
            override fun apply(it: Throwable): Array<UserProfile> {
                logNonFatal(it)
                return emptyArray()
            }
        }

        /**
         * Upserts all statuses in a single transaction.
         */
        object SessionStatusSaver : Consumer<Array<SessionStatus>> {
            override fun accept(statusList: Array<SessionStatus>) {
                Realm.getDefaultInstance().use {
                    it.executeTransaction {
                        it.insertOrUpdate(statusList.toList())
                    }
                }
            }
        }

        /**
         * Maps a token to the event's session statuses through the default API service.
         */
        class SessionStatusFetcher(val eventId: String, val portalId: String) : Function<String, Single<Array<SessionStatus>>> {
            override fun apply(it: String): Single<Array<SessionStatus>> {
                return createApiService().getSessionsStatus(eventId, portalId, it)
            }
        }

        /**
         * Converts the album response with AlbumModel.transform.
         */
        object AlbumToGalleryMapper : Function<AlbumModel, GalleryModel> {
            override fun apply(it: AlbumModel): GalleryModel {
                return it.transform()
            }
        }

        /**
         * Maps a token to the announcements; the API takes portalId before eventId.
         */
        class AnnouncementFetcher(val eventId: String, val portalId: String) : Function<String, Single<AnnouncementModel>> {
            override fun apply(it: String): Single<AnnouncementModel> {
                return createApiService().getAnnouncements(portalId, eventId, it)
            }
        }

        /**
         * Reads the body as a string, which consumes it, and takes the JSON "id" as the anonymous
         * user id. The id is stored in preferences and on the portal's SessionIdModel, whose
         * lastUpdatedAt is set to the current millis as a string; the portal-switch lookup sorts
         * on that field. All work happens when apply is called, and the returned Completable is
         * already complete.
         */
        class AnonUserIdUpdater(val portalId: String) : Function<ResponseBody, Completable> {
            override fun apply(it: ResponseBody): Completable {
                val responseBody = it.string()
                responseBody.toJsonObject().getString("id").let { anonUserId ->
                    AppPreferences.setAnonUserId(anonUserId)
                    Realm.getDefaultInstance().use {
                        it.executeTransaction {
                            it.where(SessionIdModel::class.java).equalTo("portalId", portalId).findFirst()?.let {
                                it.anonUserId = anonUserId
                                it.lastUpdatedAt = System.currentTimeMillis().toString()
                            }
                        }
                    }
                }
                return Completable.complete()
            }
        }

        /**
         * Maps a token to the create-anonymous-user request for the event.
         */
        class PortalResponseFetcher(val eventId: String) : Function<String, Single<ResponseBody>> {
            override fun apply(it: String): Single<ResponseBody> {
                return createApiService().createAnonymousUser(eventId, it)
            }
        }

        /**
         * Stores the announcements for this event and portal.
         */
        class AnnouncementSaver(val eventId: String, val portalId: String) : Consumer<AnnouncementModel> {
            override fun accept(t: AnnouncementModel) {
                t.saveToRealm(eventId, portalId)
            }
        }

        /**
         * Galleries are pruned by album but comments and likes by event, so comments and likes
         * elsewhere in the same event that are absent from this model are removed as well.
         */
        class GalleryReplacer(val albumId: String, val eventId: String) : Function<GalleryModel, Single<GalleryModel>> {
            override fun apply(t: GalleryModel): Single<GalleryModel> {
                val galleryIds = t.galleries.map { it.id }
                val galleryCommentIds = t.galleryComments.map { it.id }
                val galleryLikeIds = t.galleryLikes.map { it.id }
                Realm.getDefaultInstance().use {
                    it.executeTransaction {
                        // delete stored entries whose ids are not in the new model, then store the model
                        it.where(Gallery::class.java).equalTo("album", albumId).notEqualToAll("id", galleryIds).findAll().deleteAllFromRealm()
                        it.where(GalleryComment::class.java).equalTo("event", eventId).notEqualToAll("id", galleryCommentIds).findAll().deleteAllFromRealm()
                        it.where(GalleryLike::class.java).equalTo("event", eventId).notEqualToAll("id", galleryLikeIds).findAll().deleteAllFromRealm()
                        it.insertOrUpdate(t)
                    }
                }
                return t.toDeferredSingle()
            }
        }

        /**
         * Always calls the PREVIEW environment's third-party ticket endpoint, with the event's id
         * and portal.
         */
        class TicketFetcher(val sessionId: String, val event: Event) : Function<String, Single<Ticket>> {
            override fun apply(it: String): Single<Ticket> {
                return createApiService(AppEnvironment.PREVIEW).getThirdPartyTicket(sessionId, event.id, event.portal, it)
            }
        }

        /**
         * Only wraps the ticket in a Single; nothing is written here.
         */
        object TicketSaver : Function<Ticket, Single<Ticket>> {
            override fun apply(it: Ticket): Single<Ticket> {
                return it.asSingle()
            }

        }



        /**
         * Online, the token fetches the anonymous user id (public/annonUser, which the push connects
         * with), then the live state of the event's sessions and stores it (the
         * running-sessions strip and the join button read it); any error is swallowed. Offline,
         * the stored anonUserId for the portal is restored if one exists.
         */
        fun accessEvent(context: Context, eventId: String, portalId: String, isOffline: Boolean = false): Completable = when {
            // Preview has no anonymous user or session status, so it completes at once.
            EventData.getInstance().isPreview -> Completable.complete()
            // The anonymous user is created and stored before the session status request starts; a
            // failure anywhere, including the token fetch, ends in completion.
            !isOffline && isNetworkAvailable() -> getAccessToken(context)
                    .flatMap { accessToken ->
                        PortalResponseFetcher(eventId).apply(accessToken).flatMapCompletable(AnonUserIdUpdater(portalId))
                                .andThen(SessionStatusFetcher(eventId, portalId).apply(accessToken))
                    }.flatMapCompletable {
                        Completable.fromAction { SessionStatusSaver.accept(it) }
                    }.resumeOnErrorComplete().subscribeOn(Schedulers.io())
            else -> {
                // Runs while accessEvent is called, not on subscription; no stored SessionIdModel
                // leaves the preference untouched.
                Realm.getDefaultInstance().use { realm ->
                    realm.where(SessionIdModel::class.java).equalTo("portalId", portalId).findFirst()?.anonUserId?.let {
                        AppPreferences.setAnonUserId(it)
                    }
                }
                Completable.complete()
            }
        }

        /**
         * hasLoggedIn picks fetchAccessToken or currentAccessToken. Online, the details are
         * fetched and saved, and a failed fetch fails the Completable.
         */
        fun accessEventData(context: Context, eventId: String, portalId: String, isOffline: Boolean = false, hasLoggedIn: Boolean = true, fromBackground: Boolean = true): Completable {
            if (EventData.getInstance().isPreview) return Completable.complete()
            // The cached user id is eventId + portalId; for example, "12" and "34" give "1234".
            val key = eventId + portalId
            return if (!isOffline && isNetworkAvailable()) {
                val accessToken = if (hasLoggedIn) fetchAccessToken(context) else currentAccessToken()
                accessToken
                        .flatMap { token -> getUserDetails(token, portalId, eventId) }
                        .flatMap { userDetails ->
                            userDetails.save(eventId, portalId, fromBackground)
                            Single.just(userDetails)
                        }
                        .ignoreElement()
                        .subscribeOn(Schedulers.io())
            } else {
                // The cached user is looked up by eventId + portalId. If none is found, the call
                // repeats with isOffline set to false when a network is available, else it fails.
                val userDetails = Realm.getDefaultInstance().use { realm ->
                    realm.where(UserDetails::class.java)
                            .equalTo("id", key)
                            .findFirst()
                            ?.detach(realm)
                }
                if (userDetails != null) {
                    // The save runs while this method is called, before anyone subscribes.
                    userDetails.save(eventId, portalId, fromBackground)
                    Completable.complete()
                } else {
                    // The repeat call keeps the default hasLoggedIn and fromBackground values
                    // rather than the caller's.
                    if (isNetworkAvailable()) accessEventData(context, eventId, portalId, false)
                    else Completable.error(NoInternetException())
                }
            }
        }

        /**
         * Only whether the request succeeds matters: the details are dropped and any error
         * completes normally. Offline, or with no network, nothing is done.
         */
        fun loginIfNeeded(context: Context, eventId: String, portalId: String, isOffline: Boolean = false): Completable = when {
            !isOffline && isNetworkAvailable() -> fetchAccessToken(context)
                    .flatMap { token ->
                        getUserDetails(token, portalId, eventId)
                    }
                    .doOnSuccess { }
                    .ignoreElement()
                    .subscribeOn(Schedulers.io())
                    .resumeOnErrorComplete()
            else -> Completable.complete()
        }

        /**
         * getAttendeeSessions already maps request errors to an empty array, so
         * resumeOnErrorComplete here covers token failures; the sessions themselves are dropped.
         */
        fun syncLogin(context: Context, eventId: String, portalId: String, isOffline: Boolean = false): Completable = when {
            !isOffline && isNetworkAvailable() -> fetchAccessToken(context)
                    .flatMap { token ->
                        getAttendeeSessions(token, portalId, eventId)
                    }
                    .doAfterSuccess { }
                    .ignoreElement()
                    .resumeOnErrorComplete()
            else -> Completable.complete()
        }

        /**
         * Each list falls back to empty on error, so the zip never fails because of either one.
         * The public profiles are stored by UserProfileMerger; the result is the members' profiles.
         */
        fun getUserProfiles(eventId: String, portalId: String, fromBackground: Boolean): Single<Array<UserProfile>> {
            val networkInstance = getNetworkRequestInstance()
            val publicProfiles = networkInstance.getPublicUserProfiles(portalId, eventId).onErrorReturn {
                emptyArray()
            }
            val memberProfiles = networkInstance.getMemberUserProfiles(portalId, eventId).onErrorReturn {
                emptyArray()
            }
            // mergeUsers is false here, so member profiles are returned but not stored;
            // loadEventData puts them in the container and saveContainer writes them.
            return publicProfiles.zipWith(memberProfiles, UserProfileMerger(eventId, portalId, false))
        }

        /**
         * Maps the album to a GalleryModel and emits it; nothing is stored here.
         */
        fun getGallery(eventId: String, portalId: String, albumId: String): Single<GalleryModel> = getNetworkRequestInstance()
                .getEventAlbum(portalId, albumId)
                .map(AlbumToGalleryMapper)
                .flatMap { gallery ->
                    gallery.asSingle()
                }

        /**
         * doAfterSuccess stores the announcements only after the subscriber has received them.
         */
        fun getAnnouncements(context: Context, eventId: String, portalId: String): Single<AnnouncementModel> = fetchAccessToken(context)
                .flatMap { token ->
                    getNetworkRequestInstance().getAnnouncements(portalId, eventId, token)
                }
                .doAfterSuccess { it.saveToRealm(eventId, portalId) }
                .applySchedulers()

        /**
         * Checks run in order: no current event, then no network, then (for preview) no
         * third-party event id each give an error Single rather than a throw. Preview fetches a
         * token before calling the preview ticket API, while live calls the live API directly. The
         * ticket is then saved through saveToRealmAsync, observed on the main thread.
         */
        fun getTicket(context: Context): Single<Ticket> {
            val event = EventDetails.getInstanceOrNull()?.event
                    ?: return Single.error(Exception("Event null"))
            if (!isNetworkAvailable()) return Single.error(NoInternetException())
            val observable: Single<Ticket> = if (EventData.getInstance().isPreview) {
                val thirdPartyEventId = getThirdPartyEventId()
                        ?: return Single.error<Ticket>(
                                Exception(getMessage("lbl.tickets.not.configured"))
                        )
                fetchAccessToken(context, false)
                        .observeOn(Schedulers.io())
                        .flatMap {
                            createApiService(AppEnvironment.PREVIEW).getTicket(thirdPartyEventId, event.portal)
                        }
            } else {
                createApiService(AppEnvironment.LIVE).getTicket(event.id, event.portal)
            }
            return observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { ticket -> ticket.saveToRealmAsync() }
        }

        /**
         * Sends the current time in millis as the first argument and subscribes on the io
         * scheduler.
         */
        private fun getUserDetails(authToken: String, portalId: String, eventId: String): Single<UserDetails> = getNetworkRequestInstance()
                .getSelfUserDetails(System.currentTimeMillis(), eventId, portalId, authToken)
                .doAfterSuccess { }
                .subscribeOn(Schedulers.io())

        /**
         * Request errors become an empty array, so callers never see this request fail.
         */
        private fun getAttendeeSessions(authToken: String, portalId: String, eventId: String): Single<Array<AttendeeSession>> = getNetworkRequestInstance()
                .getUserSessions(portalId, eventId, authToken)
                .onErrorReturn {
                    emptyArray()
                }

        /** Makes the loaded event the current one (saveEventData). */
        fun loadEventDetails(eventDetails: EventDetails, communitySite: CommunitySite, themeProto: Themes) =
                saveEventData(eventDetails, communitySite, themeProto)

        /**
         * Same as getTicket.
         */
        fun getTickets(context: Context): Single<Ticket> = getTicket(context)

        /** Loads the event's data again after a sign-in (accessEventData). */
        fun loadEventData(context: Context, portalId: String, eventId: String, isOffline: Boolean): Completable =
                accessEventData(context, eventId, portalId, isOffline)

        /**
         * EventDetails and the Singleton state are set before ThemeSettings.refresh. The site must
         * list a default language or !! throws. A stored selected language is kept only if the
         * site still offers it; otherwise the default is used. For example, languages en (default)
         * and fr with a stored de give en.
         */
        fun saveEventData(eventDetails: EventDetails, communitySite: CommunitySite, themeProto: Themes) {
            EventDetails.setInstance(eventDetails)
            Singleton.getInstance().timeZone = TimeZone.getTimeZone(eventDetails.event!!.timezone)
            Singleton.getInstance().setCommunitySite(communitySite)
            Singleton.getInstance().setThemes(themeProto)
            ThemeSettings.refresh()
            AppConfig.defaultLanguageId = communitySite.languagesList.find { it.isDefault }!!.id
            val selectedLang = Realm.getDefaultInstance().use {
                // EventDetails.getInstance() here is already the details set a few lines above, so
                // the lookup uses the new event's key.
                it.where(VisitedEvent::class.java).equalTo("primaryKey", EventDetails.getInstance().primaryKey).findFirst()?.selectedLanguageId
            }
            AppConfig.setEventLanguageId(selectedLang?.let { if (communitySite.languagesList.any { lang -> lang.id == it }) it else null } ?: AppConfig.defaultLanguageId)

            AppPreferences.setCurrentEventPrimaryKey(EventDetails.primaryKey)
        }

        /**
         * The container's event, portal and default language must be present or !! throws.
         */
        fun saveContainer(dataContainer: EventDataContainer, tld: String) {
            val event = dataContainer.newEventDetails.event!!
            val primaryKey = event.id + dataContainer.newEventDetails.portal!!.id
            val defLanguage = dataContainer.communitySite.languagesList.find { it.isDefault }!!.id
            // Offline, the VisitedEvent must already exist, and only its timestamp and default
            // language are updated.
            if (dataContainer.isOffline) {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        val visitedEvent = it.where(VisitedEvent::class.java).equalTo("primaryKey", primaryKey).findFirst()!!
                        visitedEvent.lastUpdatedAt = System.currentTimeMillis()
                        visitedEvent.defLanguageId = defLanguage
                    }
                }
            } else {
                val eventDetails = dataContainer.newEventDetails
                // The online path needs liveEvent to be non-null.
                val eventLiveId = dataContainer.newEventDetails.liveEvent!!.id
                val communitySiteProto = dataContainer.communitySite.toByteArray()
                val themeProto = dataContainer.themeProto.toByteArray()
                val selectedLanguageId = dataContainer.selectedLanguageId
                // Read from the theme state at this moment; loadEventData runs saveEventData
                // before this, so the colour comes from the new event's theme.
                val primaryColor = ThemeColorHelper.getColorByName("primaryColor")
                val theme = dataContainer.communitySite.theme.code
                val startDate = event.startDate
                val endDate = event.endDate
                val timezone = event.timezone
                val favIconUrl = EventUrls.getFavIconUrl(dataContainer)
                val lastUpdated = System.currentTimeMillis()
                // The rating 1.4F written here is the value loadCommunitySite later compares when
                // offline.
                val visitedEvent = VisitedEvent(primaryKey, eventDetails, eventLiveId, theme, defLanguage, selectedLanguageId,
                        communitySiteProto, themeProto, primaryColor, favIconUrl, tld, lastUpdated,
                        1.4F, startDate, endDate, timezone)
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        // Attendee sessions are copied out of Realm before deleteOldData runs and
                        // reinserted after it, so the set present before the call is written back.
                        val attendeeSessions = it.copyFromRealm(it.where(AttendeeSession::class.java).findAll())
                        it.where(EventDetails::class.java).equalTo("primaryKey", primaryKey).findFirst()?.deleteOldData(visitedEvent.eventDetails!!)
                        it.insertOrUpdate(attendeeSessions)
                        it.insertOrUpdate(visitedEvent)
                        // Member profiles are written only when the container has them, which in
                        // loadEventData means the details came from the network.
                        dataContainer.memberUserProfiles?.let { userProfiles ->
                            it.insertOrUpdate(userProfiles)
                        }
                    }
                }
            }
        }
    }
}
