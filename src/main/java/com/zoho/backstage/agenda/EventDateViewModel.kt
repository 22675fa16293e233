/*
 * Exposes display strings for an event's date range to data binding, with isSingleDay true only
 * when type is 1. Each string is built lazily on first access, formatted on the io scheduler and
 * delivered on the main thread as a ReadOnlyField, so an early read may see no value yet.
 */
package com.zoho.backstage.agenda

import com.zoho.backstage.util.UrlConfig
import com.zoho.backstage.util.formatTime
import com.zoho.backstage.util.rx.ReadOnlyField
import com.zoho.backstage.util.rx.toReadOnlyField
import com.zoho.backstage.util.toUpperCaseRoot
import hirondelle.date4j.DateTime
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EventDateViewModel(type: Int, startDate: DateTime, endDate: DateTime) {
    val isSingleDay = type == 1
    val singleEventTime: ReadOnlyField<StringBuilder> by lazy {
        Single.fromCallable { StringBuilder().append(startDate.formatTime().toUpperCaseRoot()).append(" - ").append(endDate.formatTime().toUpperCaseRoot()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .toReadOnlyField()
    }
    /**
     * Uses only startDate, in UrlConfig's locale, with the date4j pattern of abbreviated weekday,
     * abbreviated month, two-digit day and four-digit year.
     */
    val singleEventDate: ReadOnlyField<String> by lazy { Single.fromCallable { startDate.format("WWW, MMM DD YYYY", UrlConfig.getLocale()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .toReadOnlyField()
    }
}
