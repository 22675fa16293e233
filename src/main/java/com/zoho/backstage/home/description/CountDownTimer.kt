/*
 * A FrameLayout that, once attached to a window, counts down to the event start time from
 * EventDetails, then shows an "event started" panel, and shows an "event over" panel once the end
 * time passes. Two java.util.Timer objects drive it: one ticks every second, lowering
 * remainingMillis and splitting it into days, hours, minutes and seconds; the other fires once at
 * the end time and sets eventStarted. Both post refreshDisplay to the UI thread through the weakly
 * held activity. refreshDisplay shows one of three lazily inflated bindings and hides the other
 * two. The timers are rebuilt on attach and cancelled on detach.
 */
package com.zoho.backstage.home.description

import android.content.Context
import android.graphics.Color
import android.support.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.databinding.CountDownTimerBinding
import com.zoho.backstage.databinding.EventOverBinding
import com.zoho.backstage.databinding.EventStartedBinding
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.AppSession
import com.zoho.backstage.util.currentEventDateTime
import com.zoho.backstage.util.gone
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.layoutInflater
import com.zoho.backstage.util.parseEventDateTime
import com.zoho.backstage.util.visible
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.toUpperCaseRoot
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class CountDownTimer : FrameLayout {

    /**
     * Both timers are replaced rather than reused, because a cancelled java.util.Timer throws
     * IllegalStateException when asked to schedule again.
     */
    private var tickTimer: Timer = Timer()
    private var endTimer: Timer = Timer()
    private var remainingMillis: Long = 0L
    private var days = 0L
    private var hours = 0L
    private var minutes = 0L
    private var seconds = 0L
    private var eventStarted = false
    /**
     * In edit mode the colours are fixed to black, so the layout preview never reads
     * ThemeSettings.
     */
    private val colorPrimary = if (this.isInEditMode) Color.BLACK else ThemeSettings.bannerTextColor
    private val colorSecondary = if (this.isInEditMode)
        Color.BLACK else ThemeSettings.bannerBorderColor
    private val colorScheme = CountDownColorScheme(colorPrimary, colorSecondary)

    private val daysLabel = getMessage("lbl.days")?.toUpperCaseRoot()
    private val hoursLabel = getMessage("lbl.hours")?.toUpperCaseRoot()
    private val minutesLabel = getMessage("lbl.minutes")?.toUpperCaseRoot()
    private val secondsLabel = getMessage("lbl.seconds")?.toUpperCaseRoot()
    private val eventOverLabel by lazy { getMessage("msg.event.is.over") }
    private val eventStartedLabel by lazy { getMessage("msg.event.has.started") }
    private val eventStartTime by lazy {
        eventDetails.event!!.startDate.parseEventDateTime()
            .format("MMM DD, YYYY hh12:mm a", AppConfig.locale)
    }
    private val dateFormat = DecimalFormat("00")
    /**
     * The activity is first read from the tick timer's thread. The !! throws if the context has no
     * activity behind it.
     */
    private val activity by lazy { WeakReference(getActivity(context)!!) }
    private val eventDetails by lazy { EventDetails.getInstance() }
    private val eventTimeZone: TimeZone by lazy { AppSession.getInstance().timeZone }


    /**
     * Each binding inflates into this frame on first access and starts hidden. Because every show
     * method touches all three bindings, the first refresh inflates all of them.
     */
    private val timerBinding: CountDownTimerBinding by lazy {
        CountDownTimerBinding.inflate(layoutInflater, this, true).apply {
            item = colorScheme
            root.gone()
        }
    }

    private val eventOverBinding: EventOverBinding by lazy {
        EventOverBinding.inflate(layoutInflater, this, true).apply {
            description = colorScheme
            root.gone()
        }
    }

    private val eventStartedBinding: EventStartedBinding by lazy {
        EventStartedBinding.inflate(layoutInflater, this, true).apply {
            (root.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL
            description = colorScheme
            root.gone()
        }
    }


    constructor(context: Context) : super(context) {
        if (isInEditMode)
            LayoutInflater.from(context).inflate(R.layout.count_down_timer, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (isInEditMode)
            LayoutInflater.from(context).inflate(R.layout.count_down_timer, this, true)
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        if (isInEditMode)
            LayoutInflater.from(context).inflate(R.layout.count_down_timer, this, true)
        applyAttributes(attrs)
    }

    /**
     * TimeUnit conversions truncate toward zero. For example, remainingMillis of -1500 gives 0
     * days, 0 hours, 0 minutes and -1 seconds, which still counts as finished.
     */
    private val isFinished: Boolean
        get() = (days <= 0 && hours <= 0 && minutes <= 0 && seconds <= 0)

    /**
     * The order of the branches matters. Once the end timer sets eventStarted, the over panel
     * wins, whatever the countdown fields hold.
     */
    private fun refreshDisplay() {
        when {
            eventStarted -> showEventOver()
            isFinished -> showEventStarted()
            else -> showCountdown()
        }
    }

    private fun showEventOver() {
        timerBinding.root.gone()
        eventStartedBinding.root.gone()
        eventOverBinding.root.visible()
        eventOverBinding.eventOver.text = eventOverLabel
    }

    private fun showEventStarted() {
        timerBinding.root.gone()
        eventOverBinding.root.gone()
        eventStartedBinding.root.visible()
        eventStartedBinding.eventStartTime.text = eventStartTime
        eventStartedBinding.eventStarted.text = eventStartedLabel
    }

    private fun showCountdown() {
        eventStartedBinding.root.gone()
        eventOverBinding.root.gone()
        // The transition has to begin before the visibility and text changes below, so that those
        // changes are animated.
        TransitionManager.beginDelayedTransition(timerBinding.root as ViewGroup)
        timerBinding.root.visible()
        // The binding's fields title, author, body and likes hold days, hours, minutes and
        // seconds, in that order.
        timerBinding.title.text = formatTwoDigits(days)
        timerBinding.author.text = formatTwoDigits(hours)
        timerBinding.body.text = formatTwoDigits(minutes)
        timerBinding.likes.text = formatTwoDigits(seconds)

        timerBinding.subtitle.text = daysLabel
        timerBinding.date.text = hoursLabel
        timerBinding.footer.text = minutesLabel
        timerBinding.comments.text = secondsLabel
    }

    /**
     * The "00" pattern pads to at least two digits: 5 becomes "05", while 123 stays "123".
     */
    private fun formatTwoDigits(value: Long): String {
        return dateFormat.format(value)
    }


    private fun startTimers() {
        // Cancelling first means that attaching again never leaves two tasks ticking at once.
        tickTimer.cancel()
        tickTimer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                // The first run happens with no delay, so the first value shown is one second
                // below the difference computed at scheduling time.
                remainingMillis -= 1000L
                // Cancelling does not stop this run, so this last tick still recomputes the fields
                // and posts a refresh, which then shows the started panel.
                if (remainingMillis < 0) {
                    tickTimer.cancel()
                }
                // A worked example: 90,061,000 ms gives 1 day, leaving 3,661,000; then 1 hour,
                // leaving 61,000; then 1 minute, leaving 1,000; then 1 second.
                var record = remainingMillis
                days = TimeUnit.MILLISECONDS.toDays(record)
                record -= TimeUnit.DAYS.toMillis(days)
                hours = TimeUnit.MILLISECONDS.toHours(record)
                record -= TimeUnit.HOURS.toMillis(hours)
                minutes = TimeUnit.MILLISECONDS.toMinutes(record)
                record -= TimeUnit.MINUTES.toMillis(minutes)
                seconds = TimeUnit.MILLISECONDS.toSeconds(record)
                activity.get()?.runOnUiThread {
                    refreshDisplay()
                }
            }
        }

        // This value must be set before the schedule call below, because the task runs immediately
        // and reads it.
        remainingMillis =
            eventDetails.event!!.startDate.parseEventDateTime().getMilliseconds(eventTimeZone) -
            currentEventDateTime().getMilliseconds(
                eventTimeZone
            )
        tickTimer.schedule(timerTask, 0, 1000) // fire every second
        endTimer.cancel()
        endTimer = Timer()
        val endTimerTask = object : TimerTask() {
            override fun run() {
                activity.get()?.runOnUiThread {
                    eventStarted = true
                    refreshDisplay()
                }
            }
        }
        val endMillis =
            eventDetails.event!!.endDate.parseEventDateTime().getMilliseconds(eventTimeZone) -
            currentEventDateTime().getMilliseconds(eventTimeZone)
        // If the end time has already passed, the task runs at once on the calling thread. It
        // still posts its work through runOnUiThread.
        if (endMillis < 0) {
            endTimerTask.run()
        } else {
            endTimer.schedule(endTimerTask, endMillis)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimers()
    }

    /**
     * Both timers are cancelled here, so that no task keeps posting refreshes after the view has
     * left the window.
     */
    override fun onDetachedFromWindow() {
        tickTimer.cancel()
        endTimer.cancel()
        super.onDetachedFromWindow()
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
    }
}
