/*
 * A scheduled job that prefetches data for stored events that have not been visited yet. On the io
 * scheduler, it reads every PortalEventMeta from Realm as detached copies and emits them one by
 * one. Events that already have a VisitedEvent entry are dropped, and EventPrefetcher syncs the
 * rest. onStartJob returns true because the work continues asynchronously. jobFinished is called
 * without a reschedule on success or error, and onStopJob disposes the work and also declines a
 * reschedule.
 */
package com.zoho.backstage.prefetch

import android.app.job.JobParameters
import android.app.job.JobService
import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.util.rx.ConditionalReportConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.visited.VisitedEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.util.concurrent.Callable

class PreFetchService : JobService() {
    /**
     * Holds the running subscription so that a stop or a new start can dispose of it.
     */
    private var disposable: Disposable? = null

    override fun onStopJob(params: JobParameters?): Boolean {
        sendNamedEvent("EVENT DATA PREFETCH", "JOB STOPPED")
        disposable?.dispose()
        // False asks the system not to reschedule the stopped job.
        return false
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        sendNamedEvent("EVENT DATA PREFETCH", "JOB STARTED")
        // Any earlier run is disposed first, so a repeated start never leaves two pipelines
        // running.
        disposable?.dispose()
        // fromCallable defers the Realm query until subscription, so it runs on the io thread.
        val source = Single.fromCallable(EventMetaQuery)
                .flattenAsObservable(EventMetaListMapper)
                .filter(EventMetaNotStoredFilter)
                .flatMapCompletable(EventMetaSyncMapper)
                .subscribeOn(Schedulers.io())
        disposable = source.dropBreadcrumb()
                .doOnError { jobFinished(params, false) }
                .subscribe({
                    jobFinished(params, false)
                    sendNamedEvent("EVENT DATA PREFETCH", "JOB FINISHED")
                }, ConditionalReportConsumer(true))
        // True tells the system that work continues on another thread until jobFinished is called.
        return true
    }

    private object EventMetaQuery : Callable<List<PortalEventMeta>> {

        override fun call(): List<PortalEventMeta> {
            // use closes the Realm instance, and copyFromRealm detaches the objects so they stay
            // readable after it closes.
            Realm.getDefaultInstance().use { realm ->
                val result = realm.where(PortalEventMeta::class.java).findAll()
                return realm.copyFromRealm(result)
            }
        }
    }

    private object EventMetaListMapper : Function<List<PortalEventMeta>, Iterable<PortalEventMeta>> {

        override fun apply(t: List<PortalEventMeta>): Iterable<PortalEventMeta> {
            // The list is already Iterable, so it is returned unchanged and flattenAsObservable
            // emits each event.
            return t
        }
    }

    // Keeps only events that have no stored visited entry yet
    private object EventMetaNotStoredFilter : Predicate<PortalEventMeta> {

        /**
         * Each call opens its own Realm instance on the calling thread, so there is one query per
         * event. The key is the event id joined with a fixed suffix, and a null result keeps the
         * event.
         */
        override fun test(eventMeta: PortalEventMeta): Boolean {
            Realm.getDefaultInstance().use { realm ->
                return realm.where(VisitedEvent::class.java).equalTo("primaryKey", eventMeta.eventId + "YOUR_PORTAL_ID").findFirst() == null
            }
        }
    }

    private object EventMetaSyncMapper : Function<PortalEventMeta, Completable> {

        override fun apply(eventMeta: PortalEventMeta): Completable {
            return EventPrefetcher(eventMeta).syncEvent()
        }
    }
}
