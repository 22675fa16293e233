/*
 * Fetches the live event and, only when its last-modified time differs from the copy stored in
 * Realm, reloads the full event data through EventRepository. updateObservable reruns
 * fetchEventData for the loaded EventDetails whenever eventRepublishedStream emits, wrapping
 * outcomes in Result. A separate PublishSubject relays, by simple class name, which activities
 * have finished applying an update.
 */
package com.zoho.backstage.eventdata

import android.content.Context

import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.LiveEvent
import com.zoho.backstage.util.EventDetailsNullException
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.HttpResponseException
import com.zoho.backstage.util.Result
import com.zoho.backstage.util.getNetworkRequestInstance
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.rx.ConditionalReportConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.lift
import com.zoho.backstage.util.chat.WmsConnectionManager

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.realm.Realm

import retrofit2.HttpException

object EventDataRepository {

	/**
	 * lazy: connect() runs only on first access. Each republished-event Unit starts one fetch.
	 */
	val updateObservable: Observable<Result<EventDataContainer>> by lazy {
		WmsConnectionManager.connect()
		WmsConnectionManager.eventRepublishedStream
				.flatMapSingle(EventDataLoader)
	}
	/**
	 * Hot subject of (activity simple name, true) pairs; subscribers get only the pairs sent after
	 * they subscribe.
	 */
	private val eventUpdateDonePublisher = PublishSubject.create<Pair<String, Boolean>>()

	/**
	 * A 401 is remapped before anything else. filter turns the Single into a Maybe, so an
	 * unchanged event leaves it empty, and flatMapSingle then signals NoSuchElementException.
	 */
	fun fetchEventData(eventId: String, portalId: String, context: Context?): Single<EventDataContainer> {

		return getNetworkRequestInstance().getLiveEvent(eventId, portalId)
				.onErrorResumeNext(UnauthorizedEventErrorMapper)
				.filter(ChangedEventFilter)
				.flatMapSingle(EventFetcher)
				.lift(context)
				.doOnSubscribe(BackgroundFetchLogger)
				.observeOn(Schedulers.io())
				.doOnError(ErrorBreadcrumbReporter)
	}

	fun observeEventUpdateDone(): Observable<Pair<String, Boolean>> {
		// onTerminateDetach drops the reference to the downstream observer once it disposes or the
		// stream ends.
		return eventUpdateDonePublisher
			.onTerminateDetach()
	}

	fun notifyEventUpdated(className : Class<out BaseEventActivity>) {
		eventUpdateDonePublisher.onNext(Pair(className.simpleName, true))
	}

	/**
	 * Fetch errors become Result.Error, so they do not end updateObservable. A null
	 * EventDetails.instance, though, returns Single.error, which does end it.
	 */
	private object EventDataLoader : Function<Unit, Single<Result<EventDataContainer>>> {

		private object WrapError : Function<Throwable, Result<EventDataContainer>> {

			override fun apply(t: Throwable): Result<EventDataContainer> {
				return Result.Error(t)
			}
		}

		private object WrapSuccess : Function<EventDataContainer, Result<EventDataContainer>> {

			override fun apply(eventDetails: EventDataContainer): Result<EventDataContainer> {
				return Result.Data(eventDetails)
			}
		}

		override fun apply(t: Unit): Single<Result<EventDataContainer>> {
			val instance = EventDetails.getInstanceOrNull()
			// Without loaded EventDetails there are no ids to fetch with, so this returns an error
			// rather than a Result.
			if (instance != null) {
				val eventId = instance.event!!.id
				val portalId = instance.portal!!.id
				// onErrorReturn turns any fetch failure, including the NoSuchElementException from
				// an unchanged event, into Result.Error.
				return EventDataRepository.fetchEventData(eventId, portalId, null)
						.map(WrapSuccess)
						.onErrorReturn(WrapError)
			}
			return Single.error(EventDetailsNullException())
		}
	}

	private object BackgroundFetchLogger : Consumer<Disposable> {

		override fun accept(disposable: Disposable) {
			sendNamedEvent("EVENT DATA BACKGROUND FETCH", "JOB STARTED")
		}
	}

	private object UnauthorizedEventErrorMapper : Function<Throwable, Single<LiveEvent>> {
		override fun apply(t: Throwable): Single<LiveEvent> {
			// Only a 401 HttpException is rewrapped as an HttpResponseException carrying the
			// response; every other error passes through unchanged.
			if (t is HttpException) {
				if (t.code() == 401) {
					val message = t.response()
					return Single.error(HttpResponseException(message))
				}
			}
			return Single.error(t)
		}
	}

	private object ChangedEventFilter : Predicate<LiveEvent> {

		override fun test(liveEvent: LiveEvent): Boolean {
			// use closes the Realm instance after looking up the stored row that matches both ids.
			val oldLastModifiedTime = Realm.getDefaultInstance().use { realm ->
				realm.where(LiveEvent::class.java)
						.equalTo("eventId", liveEvent.eventId)
						.equalTo("portalId", liveEvent.portalId)
						.findFirst()?.lastModifiedTime
			} ?: ""

			// Example: stored "1000" and fetched "1000" gives false, so the chain stops; fetched
			// "1200" gives true, so the full reload runs.
			return liveEvent.lastModifiedTime != oldLastModifiedTime
		}
	}

	private object EventFetcher : Function<LiveEvent, Single<EventDataContainer>> {

		override fun apply(t: LiveEvent): Single<EventDataContainer> {
			// The LiveEvent itself is ignored; its arrival only triggers a new EventRepository
			// load.
			return EventRepository(GsonProvider.appContext, false, true).getObservable()
		}
	}

	private object ErrorBreadcrumbReporter : Consumer<Throwable> {

		override fun accept(throwable: Throwable) {
			// HttpResponseException, which the 401 mapping above produces, is not reported; every
			// other error drops a breadcrumb.
			if (throwable !is HttpResponseException) {
				dropBreadcrumb()
					.subscribe(BreadcrumbNoOpAction, ConditionalReportConsumer(false))
			}
		}
	}

	/**
	 * Breadcrumb completion needs no handling; its errors go to ConditionalReportConsumer.
	 */
	object BreadcrumbNoOpAction : Action {
		override fun run() {
		}
	}
}
