/*
 * Extends the session view model with a lazily built date header for agenda rows.
 */
package com.zoho.backstage.agenda

import android.content.Context
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.session.SessionViewModel
import com.zoho.backstage.util.formatMonth
import com.zoho.backstage.util.formatWeekdayFull
import com.zoho.backstage.util.rx.ReadOnlyField
import com.zoho.backstage.util.rx.toReadOnlyField
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * attendeeSession.session must be non-null; the !! throws before any field is built.
 */
class SessionItemViewModel(context: Context, attendeeSession: AttendeeSession, val allTracksColor: Boolean = true) : SessionViewModel(context, attendeeSession.session!!) {
    /**
     * Built once on first access as month, space, day number, comma, full weekday, computed on the
     * io scheduler and read on the main thread.
     */
    val dateHeader: ReadOnlyField<String> by lazy {
        Single.fromCallable { sessionStartTime.formatMonth() + " " + sessionStartTime.day + ", " + sessionStartTime.formatWeekdayFull() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .toReadOnlyField()
    }
}
