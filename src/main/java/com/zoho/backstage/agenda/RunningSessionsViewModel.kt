/*
 * Backs the running-sessions header: a pager of sessions, an expand state that drives the join
 * button, and a join action. Session lists must go through updateSessions so multipleSessions
 * stays in step with the adapter count. onResume links expandState to joinButtonVisibility, and
 * onJoinClicked checks the SessionStatus stored in Realm before joining the showtime.
 */
package com.zoho.backstage.agenda

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableInt
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.Toast
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.helpers.joinShowtime
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.addTo
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.toObservable
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.ThemeDrawables
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getUpperCaseMessage
import io.reactivex.functions.Consumer
import io.realm.kotlin.where
import com.zoho.backstage.util.rx.asObservable

class RunningSessionsViewModel(context: Context) : PageHeaderViewModel(context) {
    val actionButtonBg: LayerDrawable by lazy { ThemeDrawables.createNormalBorderDrawable() }
    val adapter = SessionPagerAdapter(context, mutableListOf())
    // starts at 6, then alternates between 4 and 5 on each toggle
    val expandState = ObservableInt(6)
    /**
     * Computed from the empty initial adapter, so it starts false until updateSessions runs.
     */
    val multipleSessions = ObservableBoolean(adapter.count > 1)
    val joinButtonVisibility = ObservableInt(View.INVISIBLE)

    fun updateSessions(sessions: List<Session>) {
        adapter.updateSessions(sessions)
        multipleSessions.set(adapter.count > 1)
    }


    val runningSessionsLabel: String?
        get() = getMessage("lbl.running.sessions")
    val joinLabel: String?
        get() = getUpperCaseMessage("lbl.join")


    val spanCount = ThemeSettings.getSpanCountFromTheme()
    /**
     * position must index into the adapter's current list, or getSession throws. Joining happens
     * only when a SessionStatus row for the session exists and its status string is "2"; in every
     * other case, including a missing row, the toast is shown.
     */
    fun onJoinClicked(context: Context, position: Int) {
        if (adapter.count == 0) {
            return
        }
        "RUNNING SESSIONS".sendNamedEvent("SHOWTIME JOIN")
        val session = adapter.getSession(position)
        RealmProvider.realm
                .where<SessionStatus>()
                .equalTo("sessionId", session.id)
                .findFirst()
                ?.takeIf { sessionStatus -> sessionStatus.sessionId == session.id && sessionStatus.status == "2" }?.let {
                    joinShowtime(context, it.showtimeSessionId)?.addTo(disposables)
                    // Returns from onJoinClicked itself, so the toast is skipped after a join
                    // attempt even when joinShowtime yields null.
                    return
                }
        Toast.makeText(context, "Session is over", Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        // Only the value 5 hides the join button; 6 and 4 show it. Each call adds another
        // subscription to disposables.
        disposables += expandState.asObservable()
                .dropBreadcrumb()
                .subscribe({
                    if (it == 5)
                        joinButtonVisibility.set(View.INVISIBLE)
                    else
                        joinButtonVisibility.set(View.VISIBLE)
                }, ErrorHandler())
    }

    private class ErrorHandler : Consumer<Throwable> {
        /**
         * Passes the error to ignoreError and logNonFatal, then rethrows it.
         */
        override fun accept(e: Throwable) {
            ignoreError(e)
            logNonFatal(e)
            throw e
        }

    }

    /**
     * Any value other than 4 moves to 4, so from the initial 6 the sequence is 4, 5, 4, 5.
     */
    fun toggleExpandState() {
        if (expandState.get() == 4)
            expandState.set(5)
        else
            expandState.set(4)
    }
}
