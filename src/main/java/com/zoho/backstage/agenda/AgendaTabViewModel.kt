/*
 * Header view model for one agenda day tab. It formats the tab's date once at construction. While
 * resumed, it recolors the label by watching a selected-position observable shared by all tabs.
 * Each tab compares that shared value with its own tabPosition, so the matching tab shows the
 * theme's active color and the others show black.
 */
package com.zoho.backstage.agenda

import android.content.Context
import android.databinding.ObservableInt
import android.graphics.Color
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.formatWeekdayShort
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.rx.observableSubscribe
import com.zoho.backstage.util.rx.toObservable
import com.zoho.backstage.util.theme.ThemeSettings
import hirondelle.date4j.DateTime
import io.reactivex.functions.Consumer
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.helpers.addDisposable

class AgendaTabViewModel(context: Context, dateTime: DateTime, private val tabPosition: Int, private val tabSelectedObservable: ObservableInt) : PageHeaderViewModel(context) {


    private val formattedDate = dateTime.formatWeekdayShort()
    private val dayNumber = dateTime.day.toString()


    private val selectedColor = ThemeSettings.menuItemActiveColor

    private val unselectedColor = Color.BLACK


    /**
     * Bound through formattedDateColor, and holds no chosen color until the subscription in
     * onResume emits.
     */
    private val tabColor = ObservableInt()


    val formattedDateString: String
        get() = formattedDate

    val dayString: String
        get() = dayNumber


    val formattedDateColor: ObservableInt
        get() = tabColor


    override fun onResume() {
        super.onResume()
        // Kept in disposables so the subscription follows the base view model's lifecycle, and
        // tabs stop reacting once disposed.
        val subscription = tabSelectedObservable.asObservable().map { it == tabPosition }.observableSubscribe({ selected ->
            if (selected) {
                tabColor.set(selectedColor)
            } else {
                tabColor.set(unselectedColor)
            }

        }, TabSelectionErrorHandler())
        disposables.addDisposable(subscription)

    }

    // Reports the error, then rethrows it
    private class TabSelectionErrorHandler<T> : Consumer<T> {
        override fun accept(t: T) {
            // The cast throws ClassCastException if T is not a Throwable, before anything is
            // logged.
            t as Throwable
            logNonFatal(t)
            ignoreError(t)
            throw t
        }
    }
}
