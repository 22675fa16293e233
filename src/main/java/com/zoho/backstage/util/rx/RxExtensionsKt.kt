/*
 * RxJava 2 helpers used by screens and view models. Data-binding fields become Observables through
 * an add/remove property-callback pair. Streams become layout fields through ObservableValue,
 * which subscribes its source only while callbacks are registered, so the two directions can be
 * chained. Network helpers read isNetworkAvailable and, when offline, wait on a Boolean stream
 * from a BaseEventActivity or from BackstageApplication, either before subscribing
 * (waitForNetwork) or after an error (retryWhenOnline). Error helpers default to
 * ReportErrorConsumer, turn unsuccessful Retrofit responses into HttpException, and tag errors
 * with a Breadcrumb made where the stream is built.
 */
package com.zoho.backstage.util.rx

import android.arch.lifecycle.GenericLifecycleObserver
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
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
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableSubscriber
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.subscribers.LambdaSubscriber
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import okhttp3.ResponseBody
import retrofit2.Response
import android.util.Log

/**
 * Throws the error again inside the consumer; RxJava 2's lambda observers do not pass that
 * downstream but hand it, with the original error, to RxJavaPlugins.onError.
 */
private val rethrowErrorConsumer: Consumer<Throwable> = Consumer { t -> throw t }

/**
 * Emits the current value at subscription, then the value after each change notification; nulls
 * are skipped because RxJava 2 rejects null items. On an ObservableValue, registering the callback
 * is what starts that field's source subscription.
 */
fun <T> ObservableField<T>.asObservable(): Observable<T> = Observable.create<T> { e ->
    get()?.let { e.onNext(it) }
    val callback = object : android.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: android.databinding.Observable, propertyId: Int) {
            get()?.let { e.onNext(it) }
        }
    }
    addOnPropertyChangedCallback(callback)
    // Runs on dispose, removing the callback so the field stops holding the emitter; for an
    // ObservableValue this also lowers its listener count.
    e.setCancellable {
        removeOnPropertyChangedCallback(callback)
    }
}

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
 * defer runs Single.just on each subscription, each emitting the same captured receiver; a null
 * receiver makes just throw inside defer, which the subscriber receives as an error.
 */
fun <T> T.toSingle(): Single<T> = Single.defer { Single.just(this) }

fun <T> T.toObservable(): Observable<T> = Observable.defer { Observable.just(this) }

fun <T> T.toFlowable(): Flowable<T> = Flowable.defer { Flowable.just(this) }

/**
 * subscribeOn moves the source's work to the io pool; observeOn then delivers the result on the
 * Android main thread.
 */
fun <T> Single<T>.applySchedulers(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(): Completable =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

// When offline, the source is only subscribed once the network comes back.
fun <T> Single<T>.waitForNetwork(baseEventActivity: BaseEventActivity): Single<T> {
    // Connectivity is read once, when this chain is built, not at subscribe time; when online the
    // receiver is returned unchanged.
    if (!isNetworkAvailable()) {
        // filter keeps only true and first(false) takes the first one, so for emissions false,
        // false, true the source is subscribed on the third; if the stream completes with no true,
        // the default false is emitted and the source is subscribed anyway.
        return baseEventActivity.networkChangeStream
                .filter { it }
                .first(false)
                .flatMap {
                    // In this plain lambda, this is the receiving Single, so the Boolean is
                    // dropped and the original request is subscribed.
                    this
                }
    }
    return this
}

fun <T> Single<T>.waitForNetwork(context: Context?): Single<T> {
    if (!isNetworkAvailable()) {
        val networkChangeObservable = (getActivity(context) as? BaseEventActivity)?.networkChangeStream
                ?: BackstageApplication.networkChangeObservable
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

fun Completable.waitForNetwork(context: Context? = null): Completable {
    if (!isNetworkAvailable()) {
        val networkChangeObservable = (getActivity(context) as? BaseEventActivity)?.networkChangeStream
                ?: BackstageApplication.networkChangeObservable
        return networkChangeObservable
                .filter { it }
                .first(false)
                .flatMapCompletable {
                    this
                }
    }
    return this
}

/**
 * Returns CompositeDisposable.add's result: false when the composite is already disposed, in which
 * case add disposes this disposable at once.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable) = compositeDisposable.add(this)

/**
 * LambdaSubscriber is both the subscriber and the Disposable, so the same object is returned for
 * later disposal; the cast selects the FlowableSubscriber overload of subscribe.
 */
fun <T> Flowable<T>.subscribeWithDisposable(subscriber: LambdaSubscriber<T>): Disposable {
    passThrough().subscribe(subscriber as FlowableSubscriber<T>)
    return subscriber
}

fun <T> Observable<T>.subscribeWithDisposable(subscriber: LambdaObserver<T>): Disposable {
    passThrough().subscribe(subscriber)
    return subscriber
}

fun getRethrowErrorConsumer(): Consumer<Throwable> = rethrowErrorConsumer

/**
 * Both a success value and any error become Unit, so a subscriber cannot tell them apart: a
 * failing Single emits Unit just like a successful one.
 */
fun <T> Single<T>.toUnitSingle() = map { Unit }.onErrorReturn { Unit }

fun Completable.toUnitSingle() = toSingle { Unit }.onErrorReturn { Unit }

// Turns unsuccessful responses into an HttpException error.
fun Single<Response<ResponseBody>>.failOnHttpError(): Single<Response<ResponseBody>> = flatMap {
    if (it.isSuccessful) it.toSingle()
    else Single.error<Response<ResponseBody>>(HttpException(it))
}

/**
 * Logs the error as non-fatal and completes in its place, so downstream sees completion instead of
 * the error.
 */
fun Completable.resumeOnErrorComplete() = onErrorResumeNext {
    logNonFatal(it)
    Completable.complete()
}

/**
 * Finds the HttpException directly or as the first one among a CompositeException's direct
 * members; nested composites and exceptions that only have an HttpException as cause give null.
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

/**
 * Wraps the field's stream in an ObservableValue, so the returned field registers a callback on
 * this field only while it has callbacks of its own.
 */
fun <T> ObservableField<T>.toReadOnlyField(): ReadOnlyField<T> = ReadOnlyField.create(asObservable())

fun ObservableBoolean.toReadOnlyField(): ReadOnlyField<Boolean> = ReadOnlyField.create(asObservable())

fun ObservableInt.toReadOnlyField(): ReadOnlyField<Int> = ReadOnlyField.create(asObservable())

fun <T> Single<T>.toReadOnlyField(): ReadOnlyField<T> = ReadOnlyField.create(toObservable())

/**
 * LATEST keeps only the newest unread value: if the consumer has taken 1 and requests no more
 * while 2 and 3 arrive, only 3 is kept and delivered next.
 */
fun <T> ObservableField<T>.asFlowable(): Flowable<T> = asObservable().toFlowable(BackpressureStrategy.LATEST)

fun <T> Observable<T>.asFlowable(): Flowable<T> = toFlowable(BackpressureStrategy.LATEST)

fun <T> ObservableField<T>.fieldToObservable(): Observable<T> = asObservable()

fun ObservableBoolean.fieldToObservable(): Observable<Boolean> = asObservable()

fun ObservableInt.fieldToObservable(): Observable<Int> = asObservable()

/** Like toSingle: the value is wrapped anew for each subscription. */
fun <T> T.toDeferredSingle(): Single<T> = toSingle()

fun <T> T.toDeferredObservable(): Observable<T> = toObservable()

/** The first item (or the error NoSuchElementException when there is none). */
fun <T> Observable<T>.asSingle(): Single<T> = firstOrError()

fun <T> Flowable<T>.asSingle(): Single<T> = firstOrError()

/**
 * An empty Maybe makes this Single fail with NoSuchElementException.
 */
fun <T> Maybe<T>.asSingle(): Single<T> = toSingle()

fun <T> Single<T>.asSingle(): Single<T> = this

fun Completable.asSingle(): Single<Unit> = toSingleDefault(Unit)

/** Completes when the source does, dropping its items. */
fun <T> Single<T>.asCompletable(): Completable = ignoreElement()

fun <T> Observable<T>.asCompletable(): Completable = ignoreElements()

fun <T> Flowable<T>.asCompletable(): Completable = ignoreElements()

fun <T> Maybe<T>.asCompletable(): Completable = ignoreElement()

fun <T> Flowable<T>.applyFlowableSchedulers(): Flowable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applyCompletableSchedulers(): Completable = applySchedulers()

fun <T> Observable<T>.applySchedulers(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.applySchedulers(): Flowable<T> = applyFlowableSchedulers()

/** Subscribes; errors go to [onError], by default reported as non-fatal. */
fun <T> Observable<T>.observableSubscribe(onNext: (T) -> Unit, onError: Consumer<in Throwable> = ReportErrorConsumer): Disposable =
        subscribe(Consumer(onNext), onError)

fun <T> Flowable<T>.observableSubscribe(onNext: (T) -> Unit, onError: Consumer<in Throwable> = ReportErrorConsumer): Disposable =
        subscribe(Consumer(onNext), onError)

/**
 * Subscribes with the errors reported as non-fatal (or given to [onError]), so none reaches Rx's
 * global handler. The item callback comes last, so a trailing lambda is it.
 */
fun <T> Observable<T>.subscribeSafely(onError: (Throwable) -> Unit = { ReportErrorConsumer.accept(it) }, onNext: (T) -> Unit = {}): Disposable =
        subscribe(Consumer(onNext), Consumer(onError))

fun <T> Flowable<T>.subscribeSafely(onError: (Throwable) -> Unit = { ReportErrorConsumer.accept(it) }, onNext: (T) -> Unit = {}): Disposable =
        subscribe(Consumer(onNext), Consumer(onError))

/**
 * Adds no error handling: errors go to whatever onError the given LambdaSubscriber was built with.
 */
fun <T> Flowable<T>.subscribeSafely(subscriber: LambdaSubscriber<T>): Disposable = subscribeWithDisposable(subscriber)

/**
 * onSuccess defaults to doing nothing, so a call with no arguments just runs the Single and
 * reports its error.
 */
fun <T> Single<T>.subscribeSafely(onError: (Throwable) -> Unit = { ReportErrorConsumer.accept(it) }, onSuccess: (T) -> Unit = {}): Disposable =
        subscribe(Consumer(onSuccess), Consumer(onError))

/**
 * onComplete is passed as the Action of Completable.subscribe(Action, Consumer).
 */
fun Completable.subscribeSafely(onError: (Throwable) -> Unit = { ReportErrorConsumer.accept(it) }, onComplete: () -> Unit = {}): Disposable =
        subscribe(onComplete, Consumer(onError))

infix fun <T> Flowable<T>.subscribeWith(subscriber: LambdaSubscriber<T>): Disposable = subscribeWithDisposable(subscriber)

infix fun <T> Observable<T>.subscribeWith(observer: LambdaObserver<T>): Disposable = subscribeWithDisposable(observer)

/**
 * Top-level form taking the source as an argument; the Flowable overload further down shares the
 * JvmName subscribeWithOf, which the JVM accepts because their parameter types differ.
 */
@JvmName("subscribeWithOf")
fun <T> subscribeWith(source: Observable<T>, observer: LambdaObserver<T>): Disposable = source.subscribeWithDisposable(observer)

/** Passes on successful responses; an unsuccessful one becomes an HttpException error. */
fun <T> Observable<Response<T>>.flatMapResponse(): Observable<Response<T>> = flatMap {
    // isSuccessful means an HTTP code in 200..299; e.g. a 404 response becomes an HttpException
    // whose code() is 404 and whose response() is kept.
    if (it.isSuccessful) Observable.just(it) else Observable.error<Response<T>>(HttpException(it))
}

fun <T> Single<Response<T>>.flatMapResponse(): Single<Response<T>> = flatMap {
    if (it.isSuccessful) Single.just(it) else Single.error<Response<T>>(HttpException(it))
}

/**
 * Nulls are dropped before map, so the !! cannot throw.
 */
fun <T : Any> Observable<T?>.filterNotNull(): Observable<T> = filter { it != null }.map { it!! }

fun <T : Any> Flowable<T?>.filterNotNull(): Flowable<T> = filter { it != null }.map { it!! }

/**
 * Emits [combine] of each item and the one before it ([initial] before the first), e.g. to diff
 * each new list against the previous one.
 */
fun <T, R> Flowable<T>.pairwise(initial: T, combine: (T, T) -> R): Flowable<R> = Flowable.defer {
    // defer gives each subscriber its own previous, so two subscriptions do not overwrite each
    // other's last item.
    var previous = initial
    // also stores current only after combine has run with the old previous: with initial 0, items
    // 1, 2, 4 and combine (a, b) -> b - a, the output is 1, 1, 2.
    map { current -> combine(previous, current).also { previous = current } }
}

/**
 * Emits a single true once the network is back, then completes through take(1); LATEST is just the
 * strategy the Observable-to-Flowable conversion requires.
 */
private fun networkBackStream(context: Context?): Flowable<Boolean> =
        ((getActivity(context) as? BaseEventActivity)?.networkChangeStream ?: BackstageApplication.networkChangeObservable)
                .filter { it }.take(1).toFlowable(BackpressureStrategy.LATEST)

/** On an error while offline, subscribes again once the network is back; other errors pass on. */
fun <T> Flowable<T>.retryWhenOnline(context: Context?): Flowable<T> = retryWhen { errors ->
    errors.flatMap { if (isNetworkAvailable()) Flowable.error<Boolean>(it) else networkBackStream(context) }
}

/**
 * Connectivity is read when each error arrives. Online, the error is re-emitted and retryWhen
 * fails with it; offline, the one true from networkBackStream resubscribes the source. E.g. a
 * timeout while offline waits, then retries; the same timeout while online is passed on.
 */
fun <T> Observable<T>.retryWhenOnline(context: Context?): Observable<T> = retryWhen { errors ->
    errors.flatMap { if (isNetworkAvailable()) Observable.error<Boolean>(it) else networkBackStream(context).toObservable() }
}

fun <T> Single<T>.retryWhenOnline(context: Context?): Single<T> = retryWhen { errors ->
    errors.flatMap { if (isNetworkAvailable()) Flowable.error<Boolean>(it) else networkBackStream(context) }
}

fun Completable.retryWhenOnline(context: Context?): Completable = retryWhen { errors ->
    errors.flatMap { if (isNetworkAvailable()) Flowable.error<Boolean>(it) else networkBackStream(context) }
}

/**
 * A read-only field for layouts: it holds the latest value of a stream. The stream is subscribed
 * while anything listens to the field (a bound layout, asObservable) and disposed when the last
 * listener goes.
 */
class ObservableValue<T> private constructor(private val source: Observable<T>) : ObservableField<T>() {

    /**
     * Number of registered callbacks; the source subscription starts when this goes from zero to
     * one and is disposed when it returns to zero.
     */
    private var listeners = 0
    private var subscription: Disposable? = null

    override fun addOnPropertyChangedCallback(callback: android.databinding.Observable.OnPropertyChangedCallback) {
        super.addOnPropertyChangedCallback(callback)
        // super runs first, so the new callback is registered before a synchronous first emission
        // calls set. An error is reported and leaves the last value until the count drops to zero
        // and rises again.
        if (listeners++ == 0) subscription = source.subscribe({ set(it) }, ReportErrorConsumer)
    }

    override fun removeOnPropertyChangedCallback(callback: android.databinding.Observable.OnPropertyChangedCallback) {
        super.removeOnPropertyChangedCallback(callback)
        // The guard keeps the count from going below zero on extra removals; on the last removal
        // the subscription is disposed, but the field keeps its value.
        if (listeners > 0 && --listeners == 0) subscription?.dispose()
    }

    companion object {
        @JvmStatic
        fun <T> create(source: Observable<T>): ObservableValue<T> = ObservableValue(source)
    }
}

/** ObservableValue under the name the view models give it. */
typealias ReadOnlyField<T> = ObservableValue<T>

/**
 * Where a stream was put together. An error of the stream carries it (as a suppressed exception),
 * so a report shows the code that built the stream and not only Rx's own frames.
 */
class Breadcrumb : Throwable("stream assembled here")

/**
 * Adds the crumb only once, even when the same error passes this doOnError again, e.g. after a
 * retry resubscribes; in compares with equals, which for Throwable is identity.
 */
private fun Throwable.carry(breadcrumb: Breadcrumb) {
    if (breadcrumb !in suppressed) addSuppressed(breadcrumb)
}

/**
 * The Breadcrumb is created when this operator is applied, so its stack trace is the code building
 * the stream; every subscription shares that one crumb.
 */
fun <T> Observable<T>.dropBreadcrumb(): Observable<T> = Breadcrumb().let { crumb -> doOnError { it.carry(crumb) } }

fun <T> Flowable<T>.dropBreadcrumb(): Flowable<T> = Breadcrumb().let { crumb -> doOnError { it.carry(crumb) } }

fun <T> Single<T>.dropBreadcrumb(): Single<T> = Breadcrumb().let { crumb -> doOnError { it.carry(crumb) } }

fun <T> Maybe<T>.dropBreadcrumb(): Maybe<T> = Breadcrumb().let { crumb -> doOnError { it.carry(crumb) } }

fun Completable.dropBreadcrumb(): Completable = Breadcrumb().let { crumb -> doOnError { it.carry(crumb) } }

/** Logs the caller's place (a breadcrumb of how the app got to an error), on subscribe. */
fun dropBreadcrumb(): Completable {
    // The crumb is built at the call but logged only when the Completable is subscribed, through
    // fromAction; each subscription logs again, with the second stack frame as the message and the
    // whole trace attached.
    val crumb = Breadcrumb()
    return Completable.fromAction { Log.i("Breadcrumb", crumb.stackTrace.getOrNull(1)?.toString() ?: "", crumb) }
}

/**
 * dropBreadcrumb here is the Single extension, so an error reaching onError carries the place
 * where this subscription was made as a suppressed Breadcrumb.
 */
fun <T> Single<T>.subscribeWithBreadcrumb(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    dropBreadcrumb().subscribe(Consumer(onSuccess), Consumer(onError))

fun <T> Observable<T>.subscribeWithBreadcrumb(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    dropBreadcrumb().subscribe(Consumer(onNext), Consumer(onError))

fun <T> Flowable<T>.subscribeWithBreadcrumb(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    dropBreadcrumb().subscribe(Consumer(onNext), Consumer(onError))

/** Completes when the owner (an activity) is destroyed. */
private fun destroyed(owner: LifecycleOwner): Completable = Completable.create { emitter ->
    val observer = GenericLifecycleObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) emitter.onComplete() }
    owner.lifecycle.addObserver(observer)
    // Removes the observer when the bound stream ends or is disposed first, so the owner does not
    // keep holding it.
    emitter.setCancellable { owner.lifecycle.removeObserver(observer) }
}.subscribeOn(AndroidSchedulers.mainThread())

/** Ends the work when the activity is destroyed: the Single then fails with CancellationException. */
fun <T> Single<T>.bindToLifecycle(owner: LifecycleOwner): Single<T> = takeUntil(destroyed(owner))

fun <T> Observable<T>.bindToLifecycle(owner: LifecycleOwner): Observable<T> = takeUntil(destroyed(owner).toObservable<Unit>())

/**
 * Completable.takeUntil completes downstream and disposes the work when the owner is destroyed.
 */
fun Completable.bindToLifecycle(owner: LifecycleOwner): Completable = takeUntil(destroyed(owner))

/** Lifts the fetch onto the network: while offline it starts once the connection is back (waitForNetwork). */
fun <T> Single<T>.lift(context: Context?): Single<T> = waitForNetwork(context)

/** The stream as a plain Observable, its source hidden. */
fun <T> Observable<T>.asObservable(): Observable<T> = hide()

/** The field's values as a stream (asObservable), as the list items call it. */
fun ObservableBoolean.toObservable(): Observable<Boolean> = asObservable()

fun ObservableInt.toObservable(): Observable<Int> = asObservable()

fun <T> ObservableField<T>.toObservable(): Observable<T> = asObservable()

fun <T> ObservableField<T>.toObservable4(): Observable<T> = asObservable()

fun Completable.asCompletable(): Completable = this

/* subscribeWithBreadcrumb with only the item callback: errors are reported (ReportErrorConsumer). */

fun <T> Single<T>.subscribeWithBreadcrumb(onSuccess: (T) -> Unit): Disposable = subscribeWithBreadcrumb(onSuccess) { ReportErrorConsumer.accept(it) }

fun <T> Observable<T>.subscribeWithBreadcrumb(onNext: (T) -> Unit): Disposable = subscribeWithBreadcrumb(onNext) { ReportErrorConsumer.accept(it) }

fun <T> Flowable<T>.subscribeWithBreadcrumb(onNext: (T) -> Unit): Disposable = subscribeWithBreadcrumb(onNext) { ReportErrorConsumer.accept(it) }

fun Completable.subscribeWithBreadcrumb(onComplete: () -> Unit, onError: (Throwable) -> Unit): Disposable =
        dropBreadcrumb().subscribe(onComplete, Consumer(onError))

fun Completable.subscribeWithBreadcrumb(onComplete: () -> Unit): Disposable = subscribeWithBreadcrumb(onComplete) { ReportErrorConsumer.accept(it) }

fun <T> Flowable<T>.asFlowable(): Flowable<T> = this

@JvmName("subscribeWithOf")
fun <T> subscribeWith(source: Flowable<T>, subscriber: LambdaSubscriber<T>): Disposable = source.subscribeWithDisposable(subscriber)

/** An API call deferred to subscribe time (the generic T.toDeferredSingle would wrap the Single in another). */
fun <T> Single<T>.toDeferredSingle(): Single<T> = Single.defer { this }
