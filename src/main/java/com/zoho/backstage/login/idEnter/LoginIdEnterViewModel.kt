/*
 * View model for the id entry screen. It exposes themed texts, the input text, an error message
 * and the clear button visibility, and it submits the id to request an OTP. submitId rejects blank
 * input and missing network, then calls sendOtp while a blocking progress dialog is shown. On
 * success it replaces the container with OtpValidatorFragment, handing over the id, the raw
 * response and the ResultReceiver. On failure, handleError turns known server field errors into
 * errorMessage and otherwise shows a generic toast.
 */
package com.zoho.backstage.login.idEnter

import android.app.ProgressDialog
import android.content.Context
import android.databinding.ObservableField
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.inputmethod.EditorInfo
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.login.otp.OtpValidatorFragment
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.getNetworkRequestInstance
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.toUpperCaseRoot
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.isValidEmail
import com.zoho.backstage.util.helpers.readResponseBody
import com.zoho.backstage.util.helpers.toJsonObjectOrNull
import com.zoho.backstage.util.rx.asFlowable
import com.zoho.backstage.util.rx.asSingle
import com.zoho.backstage.util.rx.flatMapResponse
import com.zoho.backstage.util.rx.toReadOnlyField
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class LoginIdEnterViewModel(
        context: Context,
        defaultId: String,
        private val resultReceiver: ResultReceiver,
        private val closeIconClickCallback: () -> Unit
) : PageHeaderViewModel(context) {

    val iconResId = ThemeSettings.menuItemTextColor
    val title = getMessage("lbl.sign.in")
    val description = getMessage("msg.sign.in.description")
    val hint = getMessage("lbl.enter.email.or.ticket.id")
    val orText = getMessage("lbl.or")?.toUpperCaseRoot()

    val errorMessage = ObservableField<String>()

    val idText = ObservableField(defaultId)
    /**
     * Declaring idText as a dependency makes changes to idText notify observers of this field.
     * get() is recomputed on each read: "" or "  " gives INVISIBLE, "a" gives VISIBLE.
     */
    val clearButtonVisibility = object : ObservableField<Int>(idText) {
        override fun get(): Int {
            return if (idText.get().isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Every change to idText clears errorMessage, so a server error goes away as soon as the user
     * edits the input.
     */
    override fun onResume() {
        super.onResume()

        // To remove the error message
        disposables.addDisposable(
                idText.toReadOnlyField().asFlowable().subscribe({ errorMessage.set(null) }, { Analytics.logNonFatal(it); it.ignoreError(); throw it })
        )
    }

    /**
     * Both Next and Done submit. Returning true consumes the event, and any other action is left
     * to the default handling.
     */
    fun onEditorAction(actionId: Int): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                submitId()

                true
            }

            else -> false
        }
    }

    fun submitId() {
        if (idText.get().isNullOrBlank()) {
            errorMessage.set(getMessage("msg.email.id.enter"))

            return
        }

        val id = idText.get()!!
        val isEmail = id.isValidEmail()
        if (isNetworkAvailable().not()) {
            showToastRes(R.string.no_internet)

            return
        }

        sendNamedEvent("LOGIN ID ENTER", "DONE", mapOf(Pair("isEmail", isEmail.toString())))

        // The dialog cannot be cancelled. It is shown on subscribe, and doFinally dismisses it
        // after success, error or disposal.
        val progressBar = ProgressDialog(context).apply {
            setMessage(getMessage("lbl.sending.otp"))
            isIndeterminate = true
            setCancelable(false)
        }
        val disposable = getNetworkRequestInstance().sendOtp(
                portalId,
                eventId,
                if (isEmail) idText.get()!!.trim() else null,
                if (!isEmail) idText.get()!!.trim() else null
        ).flatMapResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressBar.show() }.doFinally { progressBar.dismiss() }
                .asSingle()
                .subscribe({
                    sendNamedEvent("LOGIN ID ENTER", "SUCCESS", mapOf(Pair("isEmail", isEmail.toString())))
                    showOtpFragment(it.body()!!.string())
                }, {
                    // A CancellationException is dropped silently; every other error is logged and
                    // handled.
                    if (it !is CancellationException) {
                        Analytics.logNonFatal(it)
                        it.ignoreError()

                        handleError(it, isEmail)
                    }
                })

        disposables.addDisposable(disposable)
    }

    /**
     * For an HttpException whose body parses to JSON with an "errors" object, the keys are checked
     * in the order email, userProfile, ticketId, and the first one present ends the method. An
     * email error is shown exactly as the server sent it. The other two show the localized
     * invalid-ticket text only when the message contains the given phrase, ignoring case, and
     * otherwise show nothing. Any other error, an unparsable body, or none of the three keys falls
     * through to the toast.
     */
    private fun handleError(throwable: Throwable, isEmail: Boolean) {
        sendNamedEvent("LOGIN ID ENTER", "ERROR", mapOf(Pair("isEmail", isEmail.toString())))

        if (throwable is HttpException) {
            throwable.readResponseBody()?.toJsonObjectOrNull()?.optJSONObject("errors")?.let { errors ->
                if (errors.has("email")) {
                    errorMessage.set(errors.optJSONArray("email").optString(0, null))

                    return
                } else if (errors.has("userProfile")) {
                    val errorUserProfile = errors.optJSONArray("userProfile").optString(0, null)

                    if (errorUserProfile.contains("Cannot find ticket Id you entered", true)) {
                        errorMessage.set(getMessage("msg.ticket.id.invalid"))
                    }

                    return
                } else if (errors.has("ticketId")) {
                    val errorTicketId = errors.optJSONArray("ticketId").optString(0, null)

                    if (errorTicketId.contains("invalid ticket ID", true)) {
                        errorMessage.set(getMessage("msg.ticket.id.invalid"))
                    }

                    return
                }
            }
        }

        Analytics.logNonFatal(throwable)
        throwable.ignoreError()

        showToastRes(R.string.something_went_wrong)
    }

    fun onCloseClicked() {
        sendNamedEvent("LOGIN ID ENTER", "CLOSE")

        closeIconClickCallback()

        // The callback runs before the result is sent. Code 110011 carries "login_cancelled" under
        // "login_result_key".
        resultReceiver.send(110011, Bundle().apply {
            putString("login_result_key", "login_cancelled")
        })
    }

    /**
     * The context must resolve to an AppCompatActivity. The back stack entry lets Back return to
     * this screen, and commitAllowingStateLoss lets the replace go ahead even if the response
     * arrives after the activity state was saved.
     */
    private fun showOtpFragment(response: String) {
        val otpFragmentTag = "tag_otp_enter_frag"
        val otpEnterFragment = OtpValidatorFragment().apply {
            arguments = Bundle().apply {
                putString("extra_id", idText.get()!!.trim())
                putString("extra_response", response)
                putParcelable("login_extra_result_receiver", resultReceiver)
            }
        }

        (context.getActivity() as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, otpEnterFragment, otpFragmentTag)
                .addToBackStack(otpFragmentTag)
                .commitAllowingStateLoss()
    }
}
