/*
 * Shows attendee sessions in a data-bound list and marks where a new day starts. Realm results are
 * copied out of Realm and passed along on a computation thread. They are then delivered on the
 * main thread, where they replace the adapter's list and trigger a full refresh. getItem builds a
 * SessionItemViewModel for each row by comparing that session's first interval day with the
 * previous row's.
 */
package com.zoho.backstage.agenda

import android.content.Context
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.util.BindingDisposableAdapter
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import com.zoho.backstage.util.rx.observableSubscribe
import com.zoho.backstage.util.rx.toFlowable
import com.zoho.backstage.util.sessionInterval
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import io.realm.copyFromRealm

class AgendaSessionAdapter(private val context: Context, attendeeSessions: RealmResults<AttendeeSession>) : BindingDisposableAdapter() {

    /**
     * Main-thread snapshot of the latest emission. It is cleared and refilled whole on each
     * change, so positions stay in step with getItemCount.
     */
    private val items = mutableListOf<AttendeeSession>()

    init {
        val disposable =
                attendeeSessions.asFlowable()
                        .flatMap(SessionListMapper)
                        .observeOn(Schedulers.computation())
                        .map(SessionListSorter)
                        .observeOn(AndroidSchedulers.mainThread())
                        .observableSubscribe({
                            items.clear()
                            items.addAll(it)
                            notifyDataSetChanged()
                        }, ReportAndRethrowConsumer)
        // Added to the adapter's composite so the Realm subscription is disposed along with it.
        compositeDisposable += disposable
    }

    override fun getItem(position: Int): Any {

        // Row 0 has no predecessor, so it always uses the two-argument form.
        if (position == 0) {
            return SessionItemViewModel(context,items[position])
        }

        // Compare the first day of this session with that of the previous one
        val previousSession = items[position-1].session
        val previousInterval = sessionInterval(previousSession!!)

        val currentSession = items[position].session
        val currentInterval = sessionInterval(currentSession!!)

        // Example: if the previous session starts Monday 09:00 and this one Monday 14:00, false is
        // passed; if this one starts Tuesday, the two-argument form is used. Both sessions must be
        // non-null or the !! throws.
        if(previousInterval.first().isSameDayAs(currentInterval.first()))
        return SessionItemViewModel(context,items[position],false)
        return SessionItemViewModel(context, items[position])
    }

    override fun getItemCount() = items.size

    override fun getLayoutId(position: Int): Int = R.layout.my_session_item

    private object SessionListMapper : Function<RealmResults<AttendeeSession>, Flowable<List<AttendeeSession>>> {
        override fun apply(it: RealmResults<AttendeeSession>): Flowable<List<AttendeeSession>> {
            // Detaches the objects from Realm so they can be read on the computation and main
            // threads.
            return it.copyFromRealm()
                    .toFlowable()
        }
    }

    private object SessionListSorter :  Function<List<AttendeeSession>,List<AttendeeSession>>{

        override fun apply(it: List<AttendeeSession>): List<AttendeeSession> {
            // Returns a new list in the same order as the input; nothing is reordered.
            return it.toList()

       }

    }

}
