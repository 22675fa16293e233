package com.zoho.showtime.viewer_aar.opentok

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Hands a data-binding field's changes to an Rx consumer on the main thread; the subscription is
 * added to the given disposables (and returned), so disposing them stops the watch.
 */
object OpenTokStateWatcher {

    fun <T> addStateChangeWatcher(field: ObservableField<T>, consumer: Consumer<T>, disposables: CompositeDisposable): Disposable =
        watch(ObservableUtil.fieldToObservable(field), consumer, disposables)

    fun addOpenTokStateChangeWatcher(field: ObservableField<OpenTokStates.OpenTokStateChange>,
                                     consumer: Consumer<OpenTokStates.OpenTokStateChange>,
                                     disposables: CompositeDisposable): Disposable =
        watch(ObservableUtil.fieldToObservable(field), consumer, disposables)

    /** The caller keeps the returned disposable and disposes of it itself. */
    fun addOpenTokStateChangeWatcher(field: ObservableField<OpenTokStates.OpenTokStateChange>,
                                     consumer: Consumer<OpenTokStates.OpenTokStateChange>): Disposable =
        ObservableUtil.fieldToObservable(field).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer)

    fun addBooleanStateChangeWatcher(field: ObservableBoolean, consumer: Consumer<Boolean>, disposables: CompositeDisposable): Disposable =
        watch(ObservableUtil.fieldToObservable(field), consumer, disposables)

    fun addIntegerStateChangeWatcher(field: ObservableInt, consumer: Consumer<Int>, disposables: CompositeDisposable): Disposable =
        watch(ObservableUtil.fieldToObservable(field), consumer, disposables)

    /** Only changes of the value reach the consumer. */
    fun addDistinctIntegerStateChangeWatcher(field: ObservableInt, consumer: Consumer<Int>, disposables: CompositeDisposable): Disposable =
        watch(ObservableUtil.fieldToObservable(field).distinctUntilChanged(), consumer, disposables)

    private fun <T> watch(observable: io.reactivex.Observable<T>, consumer: Consumer<T>, disposables: CompositeDisposable): Disposable {
        val disposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer)
        disposables.add(disposable)
        return disposable
    }
}
