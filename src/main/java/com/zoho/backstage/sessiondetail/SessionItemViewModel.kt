/*
 * Drives one agenda session row: it exposes the title, times, icon and attendance state as
 * observable fields for data binding, and opens SessionDetailBottomSheet on tap. Time strings and
 * the track-coloured icon are computed off the main thread and delivered on it through read-only
 * fields, each created lazily on first read. onResume subscribes to the inherited attendee and
 * live-state streams, adds both subscriptions to compositeDisposable, and switches the attendance
 * marker and colour filter from their values. The static addSpeakerAvatars rebuilds a LinearLayout
 * of speaker avatars without needing a view model instance.
 */
package com.zoho.backstage.sessiondetail

import android.content.Context
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.LinearLayout
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.createAgendaDot
import com.zoho.backstage.util.currentEventDateTime
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.formatTime
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.recordException
import com.zoho.backstage.util.sendEvent
import com.zoho.backstage.util.sessionInterval
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.rx.ReadOnlyField
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.fieldToObservable
import com.zoho.backstage.util.rx.toReadOnlyField
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getUpperCaseMessage
import com.zoho.backstage.view.ImageView.AvatarView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

open class SessionItemViewModel(context: Context, session: Session) : BaseSessionViewModel(context, session) {

    val sessionTitle = session.translations?.findTranslation()?.title

    /**
     * Starts INVISIBLE rather than GONE, so the marker keeps its layout space while hidden;
     * show/hideSessionState toggle it.
     */
    val attendingVisibility = ObservableInt(View.INVISIBLE)

    /**
     * Grey tint used once the session has ended; SRC_ATOP tints only the drawable's opaque pixels,
     * and lazy defers the colour lookup until first use.
     */
    private val attendingOverColorFilter by lazy { PorterDuffColorFilter(ThemeColorHelper.resolveColorRes(R.color.grey), PorterDuff.Mode.SRC_ATOP) }

    /**
     * Primary-colour tint for sessions the attendee joined that have not yet ended.
     */
    private val attendingColorFilter by lazy { PorterDuffColorFilter(ThemeColorHelper.getColorByName("primaryColor"), PorterDuff.Mode.SRC_ATOP) }

    val sessionColorFilter = ObservableField<ColorFilter>()

    /**
     * Non-track sessions get a fixed grey dot; otherwise combineLatest rebuilds the dot from the
     * latest value of each colour field, and emits only after both have emitted at least once.
     */
    val sessionIcon: ObservableField<Drawable> by lazy {
        if (isNotTrackSession()) {
            ObservableField(createAgendaDot(Color.parseColor("#B7B7B7"), Color.parseColor("#3DB7B7B7")))
        } else {
            Observable.combineLatest(trackColor.fieldToObservable(), sessionTrackColorsObserable.fieldToObservable(), BiFunction<Int, Int, Drawable> { value1, value2 ->
                createAgendaDot(value1, value2)
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toReadOnlyField()
        }
    }

    val tbaText = getMessage("lbl.tba")

    val runningText = getUpperCaseMessage("lbl.running")

    val sessionTime: ReadOnlyField<String> by lazy {
        // formatTime runs on the computation scheduler, so the field stays empty until the single
        // result arrives on the main thread.
        Single.fromCallable { formatTime(startTime) }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).toObservable().toReadOnlyField()
    }

    val sessionEndTime: ObservableField<String> by lazy {
        // TBA sessions get an empty end time instead of a formatted one.
        if (session.isTimeTba) {
            ObservableField("")
        } else {
            Single.fromCallable { formatTime(endTime) }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).toObservable().toReadOnlyField()
        }
    }

    private fun hideSessionState() {
        attendingVisibility.set(View.INVISIBLE)
        sessionColorFilter.set(null)
    }

    private fun showSessionState() {
        attendingVisibility.set(View.VISIBLE)
        // Compares the current event time with the second element of sessionInterval: before it
        // the primary tint is used, at or after it the grey one.
        if (currentEventDateTime() < sessionInterval(session)[1]) sessionColorFilter.set(attendingColorFilter) else sessionColorFilter.set(attendingOverColorFilter)
    }

    private fun applyOverColorFilter() {
        sessionColorFilter.set(attendingOverColorFilter)
    }

    override fun onResume() {
        super.onResume()
        // true shows the marker and tint, false clears both.
        compositeDisposable += attendeeSessionObservable.fieldToObservable().dropBreadcrumb().subscribe({
            if (it) showSessionState() else hideSessionState()
        }, {
            recordException(it)
            ignoreError(it)
            throw it
        })
        compositeDisposable += sessionLiveObservable.fieldToObservable().observeOn(AndroidSchedulers.mainThread()).dropBreadcrumb().subscribe({
            // Live state 2 forces the grey tint, overriding whatever showSessionState set; other
            // values leave the filter unchanged.
            if (it == 2) applyOverColorFilter()
        }, {
            recordException(it)
            ignoreError(it)
            throw it
        })
    }

    fun onItemClick(view: View) {
        "SESSION DETAIL".sendEvent()
        val activity = view.context.getActivity()
        // The session id serves both as the argument the sheet reads and as its fragment tag.
        val sheet = SessionDetailBottomSheet().also { it.arguments = Bundle().apply { putString("session_id", session.id) } }
        // The view's context must resolve to an AppCompatActivity, otherwise this cast throws.
        sheet.show((activity as AppCompatActivity).supportFragmentManager, session.id)
    }

    companion object {
        @JvmStatic
        fun addSpeakerAvatars(parent: LinearLayout, session: Session) {
            // Clearing first keeps repeated calls from stacking avatars; with TBA speakers or no
            // speaker list the layout stays empty.
            parent.removeAllViews()
            if (session.isSpeakerTba) return
            val context = parent.context
            val speakerList = session.sessionSpeakers?.asSequence()?.mapNotNull { it.eventMember }?.distinctBy { it.id } ?: return
            val viewSize = context.resources.getDimensionPixelOffset(R.dimen.agenda_session_avatar_size)
            val smallMargin = context.resources.getDimensionPixelOffset(R.dimen.small_margin)
            val margin = context.resources.getDimensionPixelOffset(R.dimen.margin)
            val tagTextSize = context.resources.getDimensionPixelSize(R.dimen.session_tag_text_size)
            speakerList.forEach { eventMember ->
                val params = LinearLayout.LayoutParams(viewSize, viewSize)
                // Only the first avatar has no start margin, so the row starts at the parent's
                // edge. With three speakers, index 0 gets margins (0, small, margin, small) and
                // the other two get margin on both sides.
                if (speakerList.indexOf(eventMember) == 0) params.setMargins(0, smallMargin, margin, smallMargin) else params.setMargins(margin, smallMargin, margin, smallMargin)
                AvatarView(context).apply {
                    setTextSize(tagTextSize.toFloat())
                    // Each avatar opens its speaker when tapped.
                    setOpenSpeakerOnClick(true)
                    layoutParams = params
                    setMember(eventMember)
                    parent.addView(this)
                }
            }
        }
    }
}
