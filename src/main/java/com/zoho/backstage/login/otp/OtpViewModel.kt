/*
 * Drives the OTP entry screen: it holds the observable fields the layout binds to, checks and
 * submits the typed code, requests a new code, and runs two countdowns. Whether resultReceiver is
 * null picks one of two backends for both submit and resend: a login verify that uses an access
 * token, or a third-party ticket request. Failures on both submit paths go through showError,
 * which turns server field errors into errorMessage. otpExpiryMillis is shared state: it is set
 * from the constructor response, replaced after each successful resend, and read by startCountdown
 * and getOtpTime. The expiry countdown starts in onResume, and the resend countdown starts only
 * after a successful resend.
 */
package com.zoho.backstage.login.otp

import android.app.ProgressDialog
import android.content.Context
import android.databinding.ObservableField
import android.graphics.Color
import android.os.ResultReceiver
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.api.getThirdPartyTicket
import com.zoho.backstage.eventdata.EventRepository
import com.zoho.backstage.login.SessionIdModel
import com.zoho.backstage.login.getAccessToken
import com.zoho.backstage.login.updateemail.UpdateEmailFragment
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.CallbackClickableSpan
import com.zoho.backstage.util.OtpResponseMalformedException
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.helpers.readResponseBody
import com.zoho.backstage.util.helpers.isValidEmail
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.helpers.toJsonObject
import com.zoho.backstage.util.helpers.toJsonObjectOrNull
import com.zoho.backstage.util.getNetworkRequestInstance
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.subscribeWithBreadcrumb
import com.zoho.backstage.util.rx.toDeferredSingle
import com.zoho.backstage.util.rx.toObservable
import com.zoho.backstage.util.sendEvent
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.binding.getDotSpan
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject
import retrofit2.HttpException
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * response must hold "email" and "otpExpiryTime" as string keys, because both are read with
 * getString while the object is built. enteredId is treated as an e-mail address when isValidEmail
 * accepts it and as a phone number otherwise.
 */
class OtpViewModel(
    context: Context,
    private val enteredId: String,
    response: JSONObject,
    private val resultReceiver: ResultReceiver?,
    private val backIconClickCallback: () -> Unit,
    private val onSessionIdReceived: (String) -> Unit,
    private val onOtpVerified: () -> Unit
) : PageHeaderViewModel(context) {
    val accentColor: Int = ThemeSettings.menuItemTextColor
    val enterOtpLabel = getMessage("lbl.enter.otp")
    val enterOtpMessage = getMessage("msg.enter.otp")
    val otpSentToMessage = getMessage("msg.ticket.otp.sent.to")
    /**
     * Built lazily as the prompt, a space, a grey dot over exactly one space, another space, and
     * then the resend link. The clickable span starts where the link text is appended. If the
     * "lbl.resend.code" message is null, that span covers an empty range.
     */
    private val resendDefaultText: SpannedString by lazy {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(getMessage("lbl.didnt.receive.otp") + " ")
        spannableStringBuilder.append(" ")
        val dotSpan = context.getDotSpan(R.color.grey)
        val dotStart = spannableStringBuilder.length
        spannableStringBuilder.append(" ")
        spannableStringBuilder.setSpan(
            dotSpan,
            dotStart,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(" ")
        // Tapping the link calls resendOtp, which applies the countdown and network checks itself.
        val resendCodeSpan = CallbackClickableSpan {
            resendOtp()
        }
        val start = spannableStringBuilder.length
        getMessage("lbl.resend.code")?.let {
            val color = ThemeSettings.menuItemActiveColor
            val colorSpan = ForegroundColorSpan(color)
            val colorStart = spannableStringBuilder.length
            spannableStringBuilder.append(it)
            spannableStringBuilder.setSpan(
                colorSpan,
                colorStart,
                spannableStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        spannableStringBuilder.setSpan(
            resendCodeSpan,
            start,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        SpannedString(spannableStringBuilder)
    }
    /**
     * Starts as the plain prompt. startResendTimer swaps in a copy with a countdown suffix each
     * second and restores this text when the countdown reaches zero.
     */
    val resendLabel: ObservableField<SpannedString> by lazy { ObservableField<SpannedString>(resendDefaultText) }
    val email: ObservableField<String> = ObservableField(
        response.getString("email")
    )
    /**
     * An absolute time in epoch milliseconds, compared directly with System.currentTimeMillis.
     * toLong throws if the string is not numeric.
     */
    private var otpExpiryMillis: Long = response.getString("otpExpiryTime").toLong()
    /**
     * Lazy, so the first read calls getOtpTime, which can also set timerLowWarning as a side
     * effect.
     */
    val otpTimer: ObservableField<String> by lazy { ObservableField<String>(getOtpTime()) }
    val timerLowWarning: ObservableField<Boolean> = ObservableField(false)
    val errorMessage: ObservableField<String> = ObservableField()
    val otpText: ObservableField<String> = ObservableField("")
    /**
     * The field depends on otpText, so every otpText change notifies whatever is bound to the
     * visibility.
     */
    val resendVisibility: ObservableField<Int> = OtpTextVisibility(otpText)
    /**
     * Seconds left before another resend is allowed. The default of 0 lets the first resend go
     * through at once.
     */
    private val resendTimer = BehaviorSubject.createDefault(0L)
    /**
     * 5 minutes converted to seconds, which gives 300.
     */
    private val resendWaitSeconds = TimeUnit.SECONDS.convert(5, TimeUnit.MINUTES)
    private val twoDigitFormat = DecimalFormat("00")

    /**
     * Done and Next submit and consume the action. Any other action returns false, so the editor
     * keeps its default handling.
     */
    fun onEditorAction(actionId: Int): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT -> {
                submitOtp()
                return true
            }
            else -> false
        }
    }

    /**
     * A blank code only sets the inline error. Otherwise the trimmed code is sent to the backend
     * that resultReceiver selects.
     */
    fun submitOtp() {
        if (otpText.get()?.isNotBlank() == true) {
            // Offline, only the warning shows and no request is sent.
            if (isNetworkAvailable().not()) {
                showToastRes(R.string.no_internet)
                return
            }
            // Exactly one of email and phone is non-null, depending on this check, and only the
            // third-party request uses them.
            val isEmail = enteredId.isValidEmail()
            sendEvent("OTP_VALIDATOR", "DONE", hashMapOf("isEmail" to "$isEmail"))
            val email = if (isEmail) enteredId else null
            val phone = if (isEmail) null else enteredId
            val otp = otpText.get()!!.trim()

            // The dialog cannot be cancelled. It is shown on subscribe and dismissed in doFinally,
            // so it closes on success, on error and on disposal.
            val progressDialog = ProgressDialog(context).apply {
                setMessage(getMessage("lbl.validating.otp"))
                isIndeterminate = true
                setCancelable(false)
            }

            // Without a receiver, the flow fetches an access token, verifies the code with it, and
            // then loads the event data. onOtpVerified runs only after all three steps complete.
            // The return keeps the third-party path below from also running.
            if (resultReceiver == null) {
                compositeDisposable += getAccessToken(context)
                    .flatMapCompletable {
                        getNetworkRequestInstance().verifyLoginOtp(
                            eventId,
                            portalId,
                            otp,
                            it
                        )
                    }
                    .andThen(
                        EventRepository.loadEventData(context, portalId, eventId, false)
                    )
                    .applySchedulers()
                    .doOnSubscribe { progressDialog.show() }
                    .doFinally { progressDialog.dismiss() }
                    .subscribeWithBreadcrumb({
                        onOtpVerified()
                    }, { error ->
                        showError(error, isEmail)
                    })
                return
            }
            val verify = getNetworkRequestInstance().getThirdPartyTicket(
                eventId, portalId, email, phone, otp
            )
                .toDeferredSingle()
                .applySchedulers()
                .doOnSubscribe { progressDialog.show() }
                .doFinally { progressDialog.dismiss() }
            // A session id in the response header means success. Without one, the body decides the
            // outcome.
            compositeDisposable += verify.subscribeWithBreadcrumb({ response ->
                val sessionId = response.headers().get("X-ZE-SITE-SESSIONID")
                if (sessionId != null) {
                    sendEvent("OTP_VALIDATOR", "SUCCESS", hashMapOf("isEmail" to "$isEmail"))
                    onSessionIdReceived(sessionId)
                    // The session is stored per portal and event, and then in preferences under
                    // the e-mail address or, for a phone login, as ticketId.
                    SessionIdModel(portalId = portalId, eventId = eventId, sessionId = sessionId).save()
                    if (isEmail) {
                        AppPreferences.saveUserSession(sessionId, email = email)
                    } else {
                        AppPreferences.saveUserSession(sessionId, ticketId = phone)
                    }
                } else {
                    // Without a session header the body may carry an attendee whose e-mail has to be updated
                    val attendee = response.body()?.string()?.toJsonObjectOrNull()
                        ?.optJSONObject("attendee")
                    // An attendee object in the body hands over to UpdateEmailFragment with the
                    // same code and resultReceiver. Its ticketId and emailId are read with
                    // getString, so both keys must be present.
                    if (attendee != null) {
                        sendEvent("OTP_VALIDATOR", "UPDATE EMAIL", hashMapOf("isEmail" to "$isEmail"))
                        val assignedTicketId = attendee.getString("ticketId")
                        val assignedEmailId = attendee.getString("emailId")
                        UpdateEmailFragment.show(
                            context,
                            otp,
                            assignedTicketId,
                            assignedEmailId,
                            resultReceiver
                        )
                    } else {
                        // Neither a session header nor an attendee object: the response is logged
                        // as malformed and a generic toast is shown.
                        logNonFatal(OtpResponseMalformedException())
                        sendEvent("OTP_VALIDATOR", "otp_response_error", hashMapOf("isEmail" to "$isEmail"))
                        showToastRes(R.string.something_went_wrong)
                    }
                }
            }, { error ->
                showError(error, isEmail)
            })
        } else {
            // Any later edit clears this message through the otpText subscription made in
            // onResume.
            errorMessage.set(getMessage("msg.err.otp.not.empty"))
        }
    }

    /** The clear icon empties the typed OTP. */
    fun clearOtp() = otpText.set("")

    fun onBackClicked() {
        sendEvent("OTP_VALIDATOR", "BACK")
        backIconClickCallback.invoke()
    }

    /**
     * A non-zero resendTimer means a resend countdown is still running, so only a toast is shown
     * and no request is made.
     */
    private fun resendOtp() {
        val remainingTimeSeconds = resendTimer.value
        if (remainingTimeSeconds != 0L) {
            Toast.makeText(context, R.string.resend_otp_after_timer_expires, Toast.LENGTH_SHORT)
                .show()
            return
        }
        sendEvent("OTP_VALIDATOR", "RESEND CODE")

        if (isNetworkAvailable().not()) {
            showToastRes(R.string.no_internet)
            return
        }

        val progressDialog = ProgressDialog(context).apply {
            setMessage(getMessage("lbl.sending.otp"))
            isIndeterminate = true
            setCancelable(false)
        }
        // Same split as in submitOtp. The third-party call gets the trimmed input as either the
        // e-mail or the phone argument and null for the other one.
        val networkCall = if (resultReceiver == null) {
            getAccessToken(context).flatMap {
                getNetworkRequestInstance().resendLoginOtp(
                    eventId,
                    portalId,
                    enteredId.trim(),
                    it
                )
            }
        } else {
            val isEmail = enteredId.isValidEmail()
            getNetworkRequestInstance().getThirdPartyOtp(
                eventId,
                portalId,
                enteredId.takeIf { isEmail }?.trim(),
                enteredId.takeIf { !isEmail }?.trim(),
                resend = true
            )
        }
        // The request runs on the IO scheduler and results come back on the main thread, so the
        // dialog and field updates happen on the UI thread.
        val resend = networkCall
            .toDeferredSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressDialog.show() }
            .doFinally { progressDialog.dismiss() }

        compositeDisposable += resend.subscribeWithBreadcrumb({
            sendEvent("OTP_VALIDATOR", "RESEND CODE success")
            otpText.set("")
            // The resend response carries a new e-mail and a new expiry. Setting otpExpiryMillis
            // before startCountdown makes the restarted timer count toward the new expiry.
            val response = it.body()!!.string().toJsonObject()
            email.set(response.getString("email"))
            otpExpiryMillis = response.getString("otpExpiryTime").toLong()
            startCountdown()
            startResendTimer()
        }, { error ->
            sendEvent("OTP_VALIDATOR", "RESEND CODE ERROR")
            // A failed resend does not start the resend timer, so the user can retry at once.
            logNonFatal(error)
            error.ignoreError()
            showToastRes(R.string.something_went_wrong)
        })

    }

    /**
     * The value is computed on each get rather than stored: INVISIBLE while the code is null or
     * blank, VISIBLE once something is typed.
     */
    class OtpTextVisibility(private val otpText: ObservableField<String>) :
        ObservableField<Int>(otpText) {
        override fun get(): Int {
            val otp = otpText.get()
            return if (otp == null || otp.isBlank()) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Every emission from otpText clears the inline error. The countdown is restarted from the
     * current clock on each resume.
     */
    override fun onResume() {
        super.onResume()

        compositeDisposable += otpText.toObservable()
            .subscribeWithBreadcrumb { errorMessage.set(null) }

        startCountdown()
    }

    private var timerSubscription: Disposable? = null
    private fun startCountdown() {
        // Disposing the previous timer first means a restart after a resend never leaves two
        // timers writing otpTimer.
        timerSubscription?.takeIf { !it.isDisposed }?.dispose()
        val now = System.currentTimeMillis()
        // An expiry that has already passed shows "00:00" without starting a timer.
        if (otpExpiryMillis < now) {
            otpTimer.set("00:00")
        } else {
            val remainingMillis = otpExpiryMillis - now
            val remainingSeconds = TimeUnit.SECONDS.convert(remainingMillis, TimeUnit.MILLISECONDS)
            // Emits remainingSeconds + 1 ticks, the first immediately. The tick value is ignored and
            // getOtpTime re-reads the clock, so the display does not drift. For example, 125,000
            // ms left gives 126 ticks.
            val disp = Flowable.intervalRange(1, remainingSeconds + 1, 0, 1, TimeUnit.SECONDS)
                .map { getOtpTime() }
                .subscribeWithBreadcrumb {
                    otpTimer.set(it)
                }
            timerSubscription = disp
        }
    }

    // Counts the seconds down until another code may be requested
    private fun startResendTimer() {
        // Emits 1 to 300, with the first value after one second. The map turns these into 299 down
        // to 0 seconds left. The interval runs off the main thread, so label updates are moved to
        // the main thread at the end.
        compositeDisposable += Observable.intervalRange(
            1,
            resendWaitSeconds,
            1,
            1,
            TimeUnit.SECONDS
        )
            .map { resendWaitSeconds - it.toInt() }
            .takeUntil(Predicate<Long> {
                // takeUntil still passes the 0 item downstream and then completes. The label is
                // reset here and again in the map below.
                if (it == 0L) {
                    resendLabel.set(resendDefaultText)
                    true
                } else {
                    false
                }
            })
            .map { waitTime ->
                resendTimer.onNext(waitTime)
                if (waitTime == 0L) {
                    resendDefaultText
                } else {
                    val spannableStringBuilder = SpannableStringBuilder(resendDefaultText)
                    val redSpan = ForegroundColorSpan(Color.RED)
                    val start = spannableStringBuilder.length
                    // For example, 125 seconds left gives 2 minutes and 125 - 120 = 5 seconds,
                    // which appends " -02:05" in red.
                    val minutes = TimeUnit.MINUTES.convert(waitTime, TimeUnit.SECONDS)
                    val seconds = waitTime - TimeUnit.SECONDS.convert(minutes, TimeUnit.MINUTES)
                    spannableStringBuilder.append(
                        " -" + twoDigitFormat.format(minutes) + ":" + twoDigitFormat.format(
                            seconds
                        )
                    )
                    spannableStringBuilder.setSpan(
                        redSpan,
                        start,
                        spannableStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    SpannedString(spannableStringBuilder)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithBreadcrumb { resendLabel.set(it) }
    }

    /**
     * timerSubscription is kept apart from compositeDisposable, so it is disposed here explicitly.
     */
    override fun onCleared() {
        timerSubscription?.takeIf { !it.isDisposed }?.dispose()
        super.onCleared()
    }

    /**
     * Truncates to whole minutes and then whole seconds of the remainder. For example, 125,000 ms
     * left gives 2 minutes, 5,000 ms over, so "02:05". Because 2 < 3, timerLowWarning is set to
     * true. timerLowWarning is only updated while the code has not expired.
     */
    private fun getOtpTime(): String {
        val now = System.currentTimeMillis()
        val remainingTime = when {
            otpExpiryMillis < now -> "00:00"
            else -> {
                val remainingMillis = otpExpiryMillis - now
                val remainingMinutes = TimeUnit.MINUTES.convert(remainingMillis, TimeUnit.MILLISECONDS)
                timerLowWarning.set(remainingMinutes < 3)
                val remainingMillis2 = remainingMillis -
                        TimeUnit.MILLISECONDS.convert(remainingMinutes, TimeUnit.MINUTES)
                twoDigitFormat.format(remainingMinutes) + ":" + twoDigitFormat.format(
                    TimeUnit.SECONDS.convert(
                        remainingMillis2,
                        TimeUnit.MILLISECONDS
                    )
                )
            }
        }
        return remainingTime
    }

    /**
     * Only an HTTP error with an "errors" object in its body can produce inline feedback.
     * Everything else is logged and reported with a generic toast.
     */
    private fun showError(error: Throwable, isEmail: Boolean) {
        sendEvent(
            "OTP_VALIDATOR",
            "ERROR",
            hashMapOf("isEmail" to "$isEmail")
        )
        if (error is HttpException) {
            val body = error.readResponseBody()
            val errors = body?.toJsonObjectOrNull()?.optJSONObject("errors")
            // The first "otp" message is shown inline and no toast follows.
            if (errors != null && errors.has("otp")) {
                val messageOrNull = errors.optJSONArray("otp").optString(0, null)
                errorMessage.set(messageOrNull)
                return
            } else if (errors != null && errors.has("siteLogin")) {
                val message = errors.optJSONArray("siteLogin").optString(0, null)
                if (message.contains(
                        "The OTP you entered is not valid",
                        ignoreCase = true
                    )
                ) {
                    errorMessage.set(message)
                }
                return
            }
        }
        logNonFatal(error)
        error.ignoreError()
        showToastRes(R.string.something_went_wrong)
    }

}
