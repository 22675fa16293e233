/*
 * Backs the update-email screen by building the localized texts, holding the observable email
 * input and error state for data binding, and submitting an email to reassignTicket. Update, the
 * IME Next/Done action and Skip all go through submitEmail, and Skip sends the assigned email
 * unchanged. While a request runs, a non-cancelable progress dialog is shown. On success the
 * session id from the response header goes to the fragment callback, to the ResultReceiver and to
 * stored preferences; on failure a toast is shown.
 */
package com.zoho.backstage.login.updateemail

import android.app.ProgressDialog
import android.content.Context
import android.databinding.Observable
import android.databinding.ObservableField
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.EditorInfo
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.login.SessionIdModel
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.getNetworkRequestInstance
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.toUpperCaseRoot
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.flatMapResponse
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.toHtmlSpanned
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException

class UpdateEmailPresenter(context: Context,
                                   private val assignedEmail: String,
                                   private val ticketId: String,
                                   private val otp: String,
                                   private val resultReceiver: ResultReceiver,
                                   private val onSessionIdReceived: (sessionId: String) -> Unit)
    : PageHeaderViewModel(context) {

    val inputType = ThemeSettings.menuItemTextColor
    val updateLabel = "lbl.update.email".getMessage()
    /**
     * Both placeholders are filled before HTML parsing, and if the message is missing the whole
     * chain yields null.
     */
    val description = "msg.update.email.and.cliam.ticket.description".getMessage()
            ?.replace("{{email}}", assignedEmail)
            ?.replace("{{ticketId}}", ticketId)
            ?.toHtmlSpanned()

    val skipLabel = "lbl.skip".getMessage()?.toUpperCaseRoot()
    val emailIdLabel = "lbl.update.email.id".getMessage()
    val emailInput: ObservableField<String> = ObservableField("")
    val errorMessage = ObservableField<String>()
    /**
     * Passing emailInput as a dependency makes observers of this field re-read it whenever the
     * input changes.
     */
    val errorVisibility: ObservableField<Int> = ErrorVisibilityField(emailInput, emailInput)

    /**
     * Consumes only Next and Done. A null, empty or whitespace-only input sets errorMessage
     * instead of submitting, and any other action returns false so the keyboard handles it.
     */
    fun onEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            val emailInput = emailInput.get()
            if (emailInput.isNullOrBlank()) {
                errorMessage.set("msg.email.id.enter".getMessage())
            } else onUpdateClick()
            return true
        }
        return false
    }

    // Visible only while the email input holds non-blank text.
    private class ErrorVisibilityField(private val emailInput: ObservableField<String>,
                                       vararg dependencies: Observable)
        : ObservableField<Int>(*dependencies) {
        override fun get(): Int {
            val emailInput = emailInput.get()
            return if (emailInput.isNullOrBlank())
                View.INVISIBLE
            else
                View.VISIBLE
        }
    }

    /** The clear icon empties the typed email. */
    fun clearEmail() = emailInput.set("")

    fun onUpdateClick() {
        "UPDATE EMAIL".sendNamedEvent("UPDATE EMAIL")
        // Unlike onEditorAction, this path does no blank check, and the !! throws if the field
        // holds null.
        submitEmail(emailInput.get()!!)
    }
    fun onSkipClick() {
        "UPDATE EMAIL".sendNamedEvent("SKIP")
        // Skip resubmits the assigned email, so isSelf is always true on this path.
        submitEmail(assignedEmail)
    }
    private fun submitEmail(email: String) {
        // Without network nothing is sent and no dialog is created.
        if(!isNetworkAvailable()) {
            showToastRes(R.string.no_internet)
            return
        }
        val isSelf = assignedEmail.equals(email)
        var progressDialog = ProgressDialog(context)
        progressDialog.setMessage(progressDialog.context.getString(R.string.signin_progress))
        progressDialog.isIndeterminate = true
        progressDialog.setCancelable(false)
        // doOnSubscribe shows the dialog when the request starts, and doFinally dismisses it on
        // success, error or disposal; the subscription is kept in disposables.
        this.disposables.addDisposable(
                getNetworkRequestInstance()
                        .reassignTicket(portalId, eventId, otp, ticketId, email)
                        .applySchedulers()
                        .flatMapResponse()

                        .doOnSubscribe(ShowProgressConsumer(progressDialog))
                        // dismisses the progress dialog once the request ends
                        .doFinally(DismissProgressAction(progressDialog))
                        .dropBreadcrumb()
                        .subscribe({ response ->
                            "UPDATE EMAIL".sendNamedEvent("SUCCESS", hashMapOf("isSelf" to isSelf.toString()))
                            // The !! throws if the response lacks this header.
                            val sessionId = response.headers().get("X-ZE-SITE-SESSIONID")!!
                            // The callback runs first; then the id is sent under login_result_key
                            // with code 110011 and saved for this portal and event, together with
                            // the email.
                            onSessionIdReceived(sessionId)

                            val bundle = Bundle()
                            bundle.putString("login_result_key", sessionId)
                            resultReceiver.send(110011, bundle)

                            SessionIdModel(portalId, eventId, sessionId).save()
                            AppPreferences.saveUserSession(sessionId, email)

                        }, ErrorHandler(isSelf)))


    }

    private class DismissProgressAction(private val progressDialog: ProgressDialog) : Action {
        override fun run() = progressDialog.dismiss()
    }

    private class ShowProgressConsumer(private val progressDialog: ProgressDialog)
        : Consumer<Disposable> {
        /**
         * The Disposable argument is ignored, because only the moment of subscription matters.
         */
        override fun accept(t: Disposable) {
            progressDialog.show()
        }
    }

    private class ErrorHandler(isSelf: Boolean) : Consumer<Throwable> {
        private val isSelf = isSelf
        override fun accept(t: Throwable) = onError(t)

        fun onError(e: Throwable) {
            // Cancellation ends silently, with no event or toast.
            if (e is CancellationException) {
                return
            }
            // Every other error is logged, passed to ignoreError and reported as an ERROR event
            // with isSelf, and it ends in the generic toast.
            logNonFatal(e)
            ignoreError(e)
            "UPDATE EMAIL".sendNamedEvent("ERROR", hashMapOf("isSelf" to isSelf.toString()))

            logNonFatal(e)
            ignoreError(e)
            showToastRes(R.string.something_went_wrong)


        }

    }
}
