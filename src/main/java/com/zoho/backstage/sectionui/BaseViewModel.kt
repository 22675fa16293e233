package com.zoho.backstage.sectionui

import android.content.Context
import android.databinding.BaseObservable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Each instance owns one disposable container; onCleared clears it, so only subscriptions
 * added through addDisposable are covered.
 */
open class BaseViewModel(protected val context: Context) : BaseObservable() {
    protected val disposables = CompositeDisposable()
    /** The same container under the name most subclasses use. */
    protected val compositeDisposable get() = disposables

    /**
     * Extension so a subscription chain can end with addDisposable() and join this view model's
     * container.
     */
    protected fun Disposable.addDisposable() {
        disposables.add(this)
    }

    open fun onCleared() = disposables.clear()
    open fun onResume() {}
    /** Stops what onResume started; a later onResume subscribes again. */
    open fun onPause() = disposables.clear()
}
