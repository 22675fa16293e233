/*
 * Backs a screen where a ticket id is typed in and an OTP is requested for it. The typed text
 * lives in idText: valid is derived from it, and once onResume has subscribed, every change clears
 * errorMessage. Submitting, by button or keyboard Next/Done, checks for a non-blank id and a
 * network. It then fetches an access token and calls generateReassignOtp on an IO thread behind a
 * modal progress dialog, and on success opens OtpValidatorFragment with the response text. Server
 * errors under errors.ticketId show inline, and other failures apart from cancellation are logged
 * and toasted.
 */
package com.zoho.backstage.ticketing.claimTicket.otp

import android.app.ProgressDialog
import android.content.Context
import android.databinding.Observable
import android.databinding.ObservableField
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.inputmethod.EditorInfo
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.login.getAccessToken
import com.zoho.backstage.login.otp.OtpValidatorFragment
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.helpers.readResponseBody
import com.zoho.backstage.util.helpers.toJsonObjectOrNull
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.rx.asSingle
import com.zoho.backstage.util.rx.flatMapResponse
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.theme.getMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class ClaimTicketViewModel(
    context: Context,
    private val closeIconClickCallback: () -> Unit
) : PageHeaderViewModel(context) {

    val title21 = getMessage("lbl.claim.ticket")
    val prompt = getMessage("msg.prosepect.claim.tkt")
    val hint = getMessage("lbl.enter.ticket.id")

    /**
     * Inline error text, where null hides it; it is set by a blank submit or by a server ticketId
     * error.
     */
    val errorMessage = ObservableField<String?>()

    val idText = ObservableField<String?>("")
    /**
     * idText is passed as its own dependency, so an edit notifies listeners of valid, which then
     * recomputes: "  " gives false and "AB12" gives true.
     */
    val valid: ObservableField<Boolean> = IdValidity(idText, idText)

    override fun onResume() {
        super.onResume()
        // Any edit clears the current error, so it disappears as soon as the user types again.
        disposables += idText
            .asObservable()
            .subscribe({
                errorMessage.set(null)
            }, ErrorLogger())

    }

    /**
     * Only Next and Done are consumed, by submitting; other actions return false and keep their
     * default handling.
     */
    fun onEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            submitTicketId()
            return true
        }
        return false
    }

    fun submitTicketId() {
        // The blank check runs before the network check, so nothing is sent and no event is logged
        // unless both pass.
        if (idText.get().isNullOrBlank()) {
            errorMessage.set(getMessage("msg.error.attendee.ticket.id.enter"))
            return
        }
        if (!isNetworkAvailable()) {
            showToastRes(R.string.no_internet)
            return
        }
        sendNamedEvent("CLAIM TICKET ID ENTER", "DONE")
        val progressBar = ProgressDialog(context)
        progressBar.setMessage(getMessage("lbl.sending.otp"))
        progressBar.isIndeterminate = true
        // The user cannot dismiss the dialog mid-request; it shows on subscribe, and doFinally
        // dismisses it however the chain ends.
        progressBar.setCancelable(false)

        disposables += getAccessToken(context)
            .flatMap { token ->
                createApiService()
                    .generateReassignOtp(
                        portalId,
                        eventId,
                        idText.get()!!.trim(),
                        token
                    )
            }
            .flatMapResponse()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressBar.show() }
            .doFinally { progressBar.dismiss() }
            .asSingle()
            .subscribe({ response ->
                sendNamedEvent("CLAIM TICKET ID ENTER", "SUCCESS")
                showOtpFragment(response.body()!!.string())
            }, { throwable ->
                if (throwable is CancellationException) return@subscribe
                logNonFatal(throwable)
                throwable.ignoreError()
                showFailure(throwable)
            })

    }

    fun close() {
        sendNamedEvent("CLAIM TICKET ID ENTER", "CLOSE")
        closeIconClickCallback.invoke()
    }

    private fun showFailure(throwable: Throwable) {
        sendNamedEvent("CLAIM TICKET ID ENTER", "ERROR")

        // Example: a body of {"errors":{"ticketId":["Invalid id"]}} sets errorMessage to "Invalid
        // id"; any other failure falls through to the toast.
        if (throwable is HttpException) {

            val errors =
                throwable.readResponseBody()?.toJsonObjectOrNull()?.optJSONObject("errors")

            if (errors?.has("ticketId") == true) {
                // An empty array gives null, which leaves the field showing no error.
                val error = errors.optJSONArray("ticketId").optString(0, null)
                errorMessage.set(error)
                return
            }
        }
        logNonFatal(throwable)
        throwable.ignoreError()
        showToastRes(R.string.something_went_wrong)
    }

    /**
     * Replaces the container and adds to the back stack, so Back returns to the id entry screen.
     */
    private fun showOtpFragment(mobileWithAsterisk: String) {
        val otpEnterFragment = OtpValidatorFragment()
        otpEnterFragment.arguments = Bundle().apply {
            putString("extra_id", idText.get()!!.trim())
            putString("extra_response", mobileWithAsterisk)
        }
        (context.getActivity() as AppCompatActivity).supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, otpEnterFragment, "tag_otp_enter_frag")
            .addToBackStack("tag_otp_enter_frag")
            .commit()
    }

    /**
     * Logs the error, then rethrows it rather than swallowing it.
     */
    class ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logNonFatal(t)
            t.ignoreError()
            throw t
        }
    }

    /**
     * Holds no value of its own: get() recomputes from source on every call.
     */
    class IdValidity(
        private val source: ObservableField<String?>,
        vararg deps: Observable
    ) : ObservableField<Boolean>(*deps) {
        override fun get(): Boolean {
            return !source.get().isNullOrBlank()
        }
    }
}
