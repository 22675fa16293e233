/*
 * Backs one row of the city list and keeps its checked flag in step with the other rows through
 * the shared subject in SelectedCityHolder. On resume it checks itself if its city equals the
 * stored current city. It then clears itself whenever the subject emits a different city, and
 * publishes its own city whenever its flag turns true. select() only sets the flag, and the second
 * subscription turns that into a publish, which the other rows see and use to clear themselves.
 */
package com.zoho.backstage.city

import android.content.Context
import android.databinding.ObservableBoolean
import com.zoho.backstage.sectionui.BaseViewModel
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.rx.toObservable
import io.reactivex.functions.Consumer

class CityChooserItemViewModel(context: Context,val city: String) : BaseViewModel(context){

    val selected = ObservableBoolean(false)

    override fun onResume() {
        super.onResume()
        // If the city is the selected cit, then we just select the item
        if (city == CityChooser.currentCityName) {
            selected.set(true)
        }

        // The subject replays its last value, so if current city is Paris but London was published
        // last, the Paris row set true above is cleared at once.
        val selectionDisposable = SelectedCityHolder.selectionPublisher.filter { it != city }
                .asObservable()
                .subscribe(Consumer { selected.set(false) }, SelectionErrorHandler())

        addDisposable(disposables, selectionDisposable)

        val checkedDisposable = selected.toObservable()
                .asObservable()
                .subscribe(Consumer { if (it) SelectedCityHolder.selectionPublisher.onNext(city) }
                        , CheckedErrorHandler())

        addDisposable(disposables,checkedDisposable)
    }

    fun select() {
        if (!selected.get()) {
            selected.set(true)
        }
    }

    class SelectionErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            handleError(t)
        }

        fun handleError(e: Throwable) {
            Analytics.logNonFatal(e)
            ignoreError(e)
            throw e
        }

    }

    class CheckedErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            handleError(t)
        }

        fun handleError(e: Throwable) {
            Analytics.logNonFatal(e)
            ignoreError(e)
            throw e
        }

    }
}
