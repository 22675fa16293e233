package com.zoho.backstage.util.rx

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.databinding.ObservableInt
import com.zoho.backstage.BackstageApplication
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.logNonFatal
import d.ad
import io.a.f.d.i
import io.a.f.h.c_2
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Response

/**
 * Shared instance returned by getRethrowErrorConsumer; it throws back whatever throwable it
 * receives.
 */
private val rethrowErrorConsumer: Consumer<Throwable> = Consumer { t -> throw t }

/**
 * Emits the current value only if it is non-null, then each later non-null value. Nulls are
 * skipped, never emitted.
 */
fun <T> ObservableField<T>.asObservable(): Observable<T> = Observable.create<T> { e ->
    get()?.let { e.onNext(it) }
    val callback = object : android.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: android.databinding.Observable, propertyId: Int) {
            get()?.let { e.onNext(it) }
        }
    }
    addOnPropertyChangedCallback(callback)
    // Dispose removes the callback. Without this, the field keeps a reference to the emitter and
    // keeps calling it.
    e.setCancellable {
        removeOnPropertyChangedCallback(callback)
    }
}

/**
 * Emits the current value on subscribe, then the value after each change.
 */
fun ObservableBoolean.asObservable(): Observable<Boolean> = Observable.create<Boolean> { e ->
    e.onNext(get())
    val callback = object : android.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: android.databinding.Observable, propertyId: Int) {
            e.onNext(get())
        }
    }
    addOnPropertyChangedCallback(callback)
    e.setCancellable { removeOnPropertyChangedCallback(callback) }
}

fun ObservableInt.asObservable(): Observable<Int> = Observable.create<Int> { e ->
    e.onNext(get())
    val callback = object : android.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: android.databinding.Observable, propertyId: Int) {
            e.onNext(get())
        }
    }
    addOnPropertyChangedCallback(callback)
    e.setCancellable { removeOnPropertyChangedCallback(callback) }
}

fun ObservableFloat.asObservable(): Observable<Float> = Observable.create<Float> { e ->
    e.onNext(get())
    val callback = object : android.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: android.databinding.Observable, propertyId: Int) {
            e.onNext(get())
        }
    }
    addOnPropertyChangedCallback(callback)
    e.setCancellable { removeOnPropertyChangedCallback(callback) }
}

fun <T> Observable<T>.toReadOnlyField(): ReadOnlyField<T> = ReadOnlyField.create(this)

fun <T> Flowable<T>.toReadOnlyField(): ReadOnlyField<T> = ReadOnlyField.create(toObservable())

/**
 * Wrapped in defer, so a new Single.just is built for each subscription.
 */
fun <T> T.toSingle(): Single<T> = Single.defer { Single.just(this) }

fun <T> T.toObservable(): Observable<T> = Observable.defer { Observable.just(this) }

fun <T> T.toFlowable(): Flowable<T> = Flowable.defer { Flowable.just(this) }

/**
 * The upstream work runs on the io scheduler, and results are delivered on the main thread.
 */
fun <T> Single<T>.applySchedulers(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(): Completable =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

// When offline, the source is only subscribed once the network comes back.
fun <T> Single<T>.waitForNetwork(baseEventActivity: BaseEventActivity): Single<T> {
    // Connectivity is checked once, when this is called, not at subscribe time. If the stream ends
    // without a true, first(false) still emits, and the source is subscribed anyway.
    if (!isNetworkAvailable()) {
        return baseEventActivity.networkChangeStream
                .filter { it }
                .first(false)
                .flatMap {
                    this
                }
    }
    return this
}

fun <T> Single<T>.waitForNetwork(context: Context?): Single<T> {
    if (!isNetworkAvailable()) {
        // A null context, or one that does not resolve to a BaseEventActivity, falls back to the
        // application-wide stream.
        val networkChangeObservable = (getActivity(context) as? BaseEventActivity)?.networkChangeStream
                ?: BackstageApplication.networkChangeStream
        return networkChangeObservable
                .filter { it }
                .first(false)
                .flatMap {
                    this
                }
    }
    return this
}

fun Completable.waitForNetwork(baseEventActivity: BaseEventActivity): Completable {
    if (!isNetworkAvailable()) {
        return baseEventActivity.networkChangeStream
                .filter { it }
                .first(false)
                .flatMapCompletable {
                    this
                }
    }
    return this
}

/**
 * With the default null context, this always waits on the application-wide stream.
 */
fun Completable.waitForNetwork(context: Context? = null): Completable {
    if (!isNetworkAvailable()) {
        val networkChangeObservable = (getActivity(context) as? BaseEventActivity)?.networkChangeStream
                ?: BackstageApplication.networkChangeStream
        return networkChangeObservable
                .filter { it }
                .first(false)
                .flatMapCompletable {
                    this
                }
    }
    return this
}

fun Disposable.addTo(compositeDisposable: CompositeDisposable) = compositeDisposable.add(this)

/**
 * Returns the same subscriber it was given, so the caller can dispose the subscription.
 */
fun <T> Flowable<T>.subscribeWithDisposable(subscriber: c_2<T>): Disposable {
    passThrough().subscribe(subscriber)
    return subscriber
}

fun <T> Observable<T>.subscribeWithDisposable(subscriber: i<T>): Disposable {
    passThrough().subscribe(subscriber)
    return subscriber
}

fun getRethrowErrorConsumer(): Consumer<Throwable> = rethrowErrorConsumer

/**
 * Any error is swallowed, so the result is always Unit and never an error.
 */
fun <T> Single<T>.toUnitSingle() = map { Unit }.onErrorReturn { Unit }

fun Completable.toUnitSingle() = toSingle { Unit }.onErrorReturn { Unit }

// Turns unsuccessful responses into an HttpException error.
fun Single<Response<ad>>.failOnHttpError(): Single<Response<ad>> = flatMap {
    if (it.isSuccessful) it.toSingle()
    else Single.error<Response<ad>>(HttpException(it))
}

/**
 * The error is logged, then replaced by completion, so downstream never sees it.
 */
fun Completable.resumeOnErrorComplete() = onErrorResumeNext {
    logNonFatal(it)
    Completable.complete()
}

/**
 * For a CompositeException, returns the first inner HttpException, or null if there is none.
 */
fun Throwable.asHttpException(): HttpException? = if (this is HttpException)
    this
else if (this is CompositeException) this.exceptions.firstOrNull { it is HttpException } as HttpException?
else null

// Returns the stream unchanged.
fun <T> Flowable<T>.passThrough(): Flowable<T> = this

// Returns the stream unchanged.
fun <T> Observable<T>.passThrough(): Observable<T> = this

// Returns the stream unchanged.
fun Completable.keepAsIs(): Completable = this

// Returns the stream unchanged.
fun <T> Single<T>.keepAsIs(): Single<T> = this
