package com.zoho.backstage.eventdata

import android.content.Context

import com.zoho.backstage.login.SessionIdModel
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.util.FontLoader
import com.zoho.backstage.util.HttpResponseException
import com.zoho.backstage.util.getNetworkRequestInstance
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.rx.toDeferredSingle
import com.zoho.backstage.util.theme.syncChannels
import com.zoho.backstage.visited.VisitedEvent
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.ThemeProto

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.realm.Realm

import retrofit2.HttpException

class EventRepository(private val context: Context?, private val showDialog: Boolean, private val isBackgroundFetch: Boolean) {

	/**
	 * Requires EventDetails.instance to have event and portal set; otherwise !! throws here,
	 * before any Single is returned.
	 */
	fun getObservable(): Single<EventDataContainer> {
		val details = EventDetails.instance
		// The ids and details are read once, at call time, so later changes to
		// EventDetails.instance do not affect this pipeline.
		val eventId = details.event!!.id
		val portalId = details.portal!!.id
		// doOnSuccess runs before flatMap, so the site is stored before anything downstream sees
		// it; an exception in the saver errors the Single.
		return getNetworkRequestInstance().getCommunitySite(eventId, portalId)
			.doOnSuccess(CommunitySiteSaver(eventId, portalId))
			.flatMap(SitePairMapper(details))
			.map { (eventDetails, site) -> EventDataContainer(eventDetails, site) }
			.map(PassThroughRefresher)
	}

	class CredentialsHolder internal constructor(login: SessionIdModel) {
		val accessToken: String
		val refreshToken: String

		init {
			this.accessToken = login.accessToken
			this.refreshToken = login.refreshToken
		}
	}

	/**
	 * The String value is ignored; only the site is paired with the details fixed at construction.
	 */
	class SiteDetailsCombiner(private val details: EventDetails) : BiFunction<CommunitySiteProto.CommunitySite, String, Pair<EventDetails, CommunitySiteProto.CommunitySite>> {

		override fun apply(site: CommunitySiteProto.CommunitySite, value: String): Pair<EventDetails, CommunitySiteProto.CommunitySite> {
			return Pair(details, site)
		}
	}

	/**
	 * The String and Unit values are ignored; only the site is paired with the fixed details.
	 */
	class SiteTripleCombiner(private val details: EventDetails) : Function3<CommunitySiteProto.CommunitySite, String, Unit, Pair<EventDetails, CommunitySiteProto.CommunitySite>> {

		override fun apply(site: CommunitySiteProto.CommunitySite, value: String, unit: Unit): Pair<EventDetails, CommunitySiteProto.CommunitySite> {
			return Pair(details, site)
		}
	}

	// Never emits a value
	private object EmptyThemesSource : SingleOnSubscribe<ThemeProto.Themes> {
		override fun subscribe(emitter: SingleEmitter<ThemeProto.Themes>) {
		}
	}

	object EmptyRunAction : Action {
		override fun run() {
		}
	}

	class ErrorLogger(private val logNonFatal: Boolean) : Consumer<Throwable> {

		override fun accept(throwable: Throwable) {
			// Logging depends on the flag, but ignoreError is always called.
			if (logNonFatal) {
				com.zoho.backstage.util.logNonFatal(throwable)
			}
			throwable.ignoreError()
		}
	}

	private object PassThroughRefresher : Function<EventDataContainer, EventDataContainer> {

		override fun apply(t: EventDataContainer): EventDataContainer {
			// Runs on every successful load and returns the container unchanged.
			FontLoader.refresh()
			return t
		}
	}

	/**
	 * The profiles are ignored; the result is always the details given at construction.
	 */
	private class ProfilesToEventDetails internal constructor(private val details: EventDetails) : Function<Array<UserProfile>, EventDetails> {

		override fun apply(t: Array<UserProfile>): EventDetails {
			return details
		}
	}

	private class ProfilesToEventDetailsAlt internal constructor(private val details: EventDetails) : Function<Array<UserProfile>, EventDetails> {
		override fun apply(t: Array<UserProfile>): EventDetails {
			return details
		}
	}

	private class CommunitySiteSaver internal constructor(private val eventId: String, private val portalId: String) : Consumer<CommunitySiteProto.CommunitySite> {

		override fun accept(site: CommunitySiteProto.CommunitySite) {
			site.syncChannels(eventId, portalId)
			// use closes the Realm even if the transaction throws.
			Realm.getDefaultInstance().use { realm ->
				realm.executeTransaction { realm1 ->
					val visitedEvent = realm1.where(VisitedEvent::class.java).equalTo("primaryKey", eventId + portalId).findFirst()
					// Only an existing row is updated; no VisitedEvent is created when none
					// matches.
					visitedEvent?.status = 1.4f
				}
			}
		}

	}

	private class SitePairMapper internal constructor(private val details: EventDetails) : Function<CommunitySiteProto.CommunitySite, Single<Pair<EventDetails, CommunitySiteProto.CommunitySite>>> {

		override fun apply(site: CommunitySiteProto.CommunitySite): Single<Pair<EventDetails, CommunitySiteProto.CommunitySite>> {
			return Pair(details, site).toDeferredSingle()
		}
	}

	private object UnauthorizedErrorMapper : Function<Throwable, Single<EventDetails>> {
		override fun apply(t: Throwable): Single<EventDetails> {
			if (t is HttpException) {
				// Only a 401 HttpException is rewrapped, keeping its response; every other error
				// passes through unchanged.
				if (t.code() == 401) {
					val message = t.response()
					return Single.error(HttpResponseException(message))
				}
			}
			return Single.error(t)
		}
	}
}
