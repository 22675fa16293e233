/*
 * Backs a contact form on the home screen. Observable fields hold the inputs, error texts and
 * flags, and the section's layout reads them through the getters. onResume subscribes to those
 * fields to clear errors and toggle the send button, and to the login stream to prefill and lock
 * the name and email for a signed-in user. A send, from a click or from the message screen's
 * callback, validates the fields and posts a JSON body to the API. On failure it maps a server
 * "errors" object onto one field error, or shows a generic toast, while a `sending` flag blocks
 * overlapping posts.
 */
package com.zoho.backstage.home.get_in_touch

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.login.LoginAction
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.util.buildJsonObject
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showToast
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.helpers.activity
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.isValidEmail
import com.zoho.backstage.util.helpers.toJsonObjectOrNull
import com.zoho.backstage.util.helpers.toRequestBody
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.rx.toObservable
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.fieldToObservable
import com.zoho.backstage.util.theme.hasWidgetType
import com.zoho.backstage.util.theme.message
import com.zoho.backstage.util.theme.upperCaseMessage
import com.zoho.backstage.sectionui.ActivityViewModelContract
import com.zoho.eventz.proto.community.ElementsProto

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.kotlin.where

import org.json.JSONException

import retrofit2.HttpException

/**
 * The constructor reads only `sectionData.section`, to decide whether the form is shown; the rest
 * goes to the superclass.
 */
class GetInTouchSection(sectionData: SectionData) : SectionViewModel(sectionData) {

    companion object {

    }

    /**
     * True only when the section lists a GET_IN_TOUCH widget; through `expanded` it becomes the
     * section's visibility, so without that widget the form stays hidden.
     */
    private val widgetEnabled = hasWidgetType(sectionData.section, ElementsProto.Element.Widget.WidgetType.GET_IN_TOUCH)

    override val layoutId = R.layout.home_section_get_in_touch

    private val loadingState = ObservableBoolean()

    /**
     * Calls isEnabled() while the object is being built, so it depends on `widgetEnabled` being
     * declared above it. Kotlin initializes properties in declaration order, so if that property
     * moved below, this would read false.
     */
    private val expanded = ObservableBoolean(isEnabled())

    /**
     * Inputs start as "" instead of null, which the `!!` calls in the validators and in
     * sendMessage depend on.
     */
    private val name = ObservableField<String>("")

    private val lastName = ObservableField<String>("")

    private val emailId = ObservableField<String>("")

    private val phone = ObservableField<String>("")

    private val message = ObservableField<String>("")

    /**
     * Error texts start null, meaning no error is set; the validators and applyServerErrors write
     * localized messages into them.
     */
    private val nameError = ObservableField<String>()

    private val emailError = ObservableField<String>()

    private val phoneError = ObservableField<String>()

    private val messageError = ObservableField<String>()

    /**
     * Both stay false until the login subscription sets them: true when signed out, false when a
     * profile fills the names.
     */
    private val firstNameEditable = ObservableBoolean()

    private val lastNameEditable = ObservableBoolean()

    private val sendEnabled = ObservableBoolean()

    /**
     * Required fields get a red asterisk through requiredLabel, which yields a CharSequence; the
     * optional last name and phone use plain `.message` strings, hence the differing getter types.
     */
    private val firstNameLabel = "lbl.first.name".requiredLabel

    private val lastNameLabel = "lbl.last.name".message

    private val emailLabel = "lbl.email".requiredLabel

    private val phoneLabel = "lbl.ph.no".message

    private val messageLabel = "lbl.msg".requiredLabel

    private val sendLabel = ObservableField<String>("lbl.send".upperCaseMessage)

    fun isEnabled(): Boolean {
        return widgetEnabled
    }

    override val enabled: ObservableBoolean get() = loadingState

    override val heading: String? = null

    override val icon: Drawable? = null

    /**
     * Mirrors `expanded`, which is fixed by the widget check at construction.
     */
    override val visibility: ObservableBoolean get() = expanded

    /**
     * These getters return the same field instances the class keeps, so any value written through
     * them is what validation and the onResume observers see.
     */
    fun getName(): ObservableField<String> {
        return name
    }

    fun getLastName(): ObservableField<String> {
        return lastName
    }

    fun getEmail(): ObservableField<String> {
        return emailId
    }

    fun getPhone(): ObservableField<String> {
        return phone
    }

    fun getMessage(): ObservableField<String> {
        return message
    }

    fun getNameError(): ObservableField<String> {
        return nameError
    }

    fun getEmailError(): ObservableField<String> {
        return emailError
    }

    fun getPhoneError(): ObservableField<String> {
        return phoneError
    }

    fun getMessageError(): ObservableField<String> {
        return messageError
    }

    fun getFirstNameEditable(): ObservableBoolean {
        return firstNameEditable
    }

    fun getLastNameEditable(): ObservableBoolean {
        return lastNameEditable
    }

    fun getSendEnabled(): ObservableBoolean {
        return sendEnabled
    }

    fun getFirstNameLabel(): CharSequence? {
        return firstNameLabel
    }

    fun getLastNameLabel(): String? {
        return lastNameLabel
    }

    fun getEmailLabel(): CharSequence? {
        return emailLabel
    }

    fun getPhoneLabel(): String? {
        return phoneLabel
    }

    fun getMessageLabel(): CharSequence? {
        return messageLabel
    }

    override val text: ObservableField<String> get() = sendLabel

    override fun onResume() {
        // Unlike the first-name error, which clears on any change, the email, phone and message
        // errors clear only once their field is emptied. A value that later passes validation does
        // not clear its error either.
        super.onResume()
        // Listen to user name and clear the error if any
        disposables.addDisposable(name.fieldToObservable().dropBreadcrumb()
                .subscribe({ nameError.set(null) }, {
                    // Each error handler logs, calls ignoreError, then rethrows. Under RxJava the
                    // throw from an onError lambda goes to the global error hook, and the failed
                    // stream stops updating its field.
                    logNonFatal(it)
                    ignoreError(it)
                    throw it
                }))

        // Listen to email and clear the error once it is emptied
        disposables.addDisposable(emailId.fieldToObservable()
                .filter { it.isEmpty() }
                .dropBreadcrumb()
                .subscribe({ emailError.set(null) }, {
                    logNonFatal(it)
                    ignoreError(it)
                    throw it
                }))

        // Listen to phone and clear the error once it is emptied
        disposables.addDisposable(phone.fieldToObservable()
                .filter { it.isEmpty() }
                .dropBreadcrumb()
                .subscribe({ phoneError.set(null) }, {
                    logNonFatal(it)
                    ignoreError(it)
                    throw it
                }))

        // Listen to message and clear the error once it is emptied
        disposables.addDisposable(message.fieldToObservable()
                .filter { it.isEmpty() }
                .dropBreadcrumb()
                .subscribe({ messageError.set(null) }, {
                    logNonFatal(it)
                    ignoreError(it)
                    throw it
                }))

        // Listen to message and enable/disable send button
        disposables.addDisposable(message.fieldToObservable().dropBreadcrumb()
                .subscribe(
                        {
                            // Send is enabled while the message has text. For example, typing "Hi"
                            // enables it and deleting both characters disables it again.
                            sendEnabled.set(it.isNotEmpty())
                            if (it.isEmpty())
                                messageError.set(null)
                        }, {
                    logNonFatal(it)
                    ignoreError(it)
                    throw it
                })
        )

        // Listen to logged in user and fill details
        disposables.addDisposable(LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread()).flatMap {
            // On LOGIN this becomes a live Realm query for the current user's id, or "" when no
            // user is known. Empty results are filtered out so `first()!!` always has an element,
            // and each later change to that user re-emits. The query runs after observeOn, on the
            // main thread.
            if (it == LoginAction.LOGIN) {
                RealmProvider.realm.where<User>()
                        .equalTo("id", UserDetails.instance?.user?.id ?: "")
                        .findAll().asFlowable()
                        .filter { it.isNotEmpty() }
                        .map { it.first()!! }
                        .toObservable()
            } else {
                // Any other login action emits a new User; the subscriber below treats an empty id
                // as signed out.
                User().toObservable()
            }
        }
                .dropBreadcrumb()
                .subscribe({ user ->
                    if (user.id.isEmpty()) {
                        // Signed-out branch: identity fields and phone are reset and the names
                        // become editable; the message text is left as it is.
                        name.set("")
                        lastName.set("")
                        emailId.set("")
                        firstNameEditable.set(true)
                        lastNameEditable.set(true)
                        phone.set("")
                    } else {
                        // Signed-in branch: names are locked to the profile. The phone falls back
                        // from telephone to alternateTelephone, skipping blank values; for
                        // example, telephone " " with alternate "555 0100" fills "555 0100".
                        name.set(user.userProfile?.name ?: "")
                        lastName.set(user.userProfile?.lastName ?: "")
                        emailId.set(user.email)
                        firstNameEditable.set(false)
                        lastNameEditable.set(false)
                        phone.set(user.userProfile?.telephone?.takeIf(String::isNotBlank) ?: user.userProfile?.alternateTelephone?.takeIf(String::isNotBlank) ?: "")
                    }
                }, {
                    logNonFatal(it)
                    ignoreError(it)
                    throw it
                }))

    }

    override fun onClick(view: View) {
        sendMessage(view.context)
    }

    /**
     * Next or Done on the keyboard opens the message screen and consumes the action; any other
     * action returns false so default handling proceeds.
     */
    fun onEditorAction(view: View, actionId: Int): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                openMessageDialog(view)
                return true
            }
        }

        return false
    }

    /**
     * Set when the post is subscribed and cleared in doFinally, which runs on success, error or
     * disposal, so a second tap during a request returns early.
     */
    private var sending = false

    private fun sendMessage(context: Context) {
        // Checks run in order: an in-flight send, then the network, then the fields. The fields
        // are joined with the non-short-circuit `and`, so all four validators run and every error
        // is shown at once; `&&` would stop at the first failure.
        when {
            // Prevent resending
            sending -> return
            // Check if the network is available
            !isNetworkAvailable() -> {
                Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
                return
            }
            // Validate every field so that all errors are shown
            !(validateName(name) and
                    validateEmail(emailId) and
                    validatePhone(phone) and
                    validateMessage(message)) -> return
        }

        // Analytics event
        "SECTION GET IN TOUCH".sendNamedEvent("EVENT SEND")

        // Catches a JSONException from building the body; the request is then never made.
        try {
            // `!!` on name and email holds because validation above rejected empty values; the
            // optional fields fall back to "" after trimming.
            val getInTouch = buildJsonObject(
                    "email" to emailId.get()!!.trim(),
                    "name" to name.get()!!.trim(),
                    "lastName" to lastName.get()?.trim().orEmpty(),
                    "phoneNumber" to phone.get()?.trim().orEmpty(),
                    "message" to message.get()?.trim().orEmpty()
            )

            // Body shape: {"getInTouch": {"email", "name", "lastName", "phoneNumber", "message"}}.
            val json = buildJsonObject("getInTouch" to getInTouch)
            val apiService = createApiService()

            disposables.addDisposable(apiService.postGetInTouch(portalId, eventId, json.toRequestBody())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { sending = true }
                    .doFinally { sending = false }
                    .subscribe({
                        "SECTION GET IN TOUCH".sendNamedEvent("SUCCESS")
                        // Clears the form only after the server accepts the message, so a failed
                        // send keeps the user's text.
                        clearFields()
                        showToast("msg.mail.sent".message)
                    }, {
                        "SECTION GET IN TOUCH".sendNamedEvent("ERROR")
                        ignoreError(it)
                        // For an HTTP error, the body is read and passed to applyServerErrors. If
                        // it marks a field, the toast is skipped; if reading or parsing throws,
                        // that is logged and the generic toast follows. Non-HTTP errors go
                        // straight to the toast.
                        var handled = false
                        if (it is HttpException) {
                            try {
                                val errorBody = it.response().errorBody()?.string().orEmpty()
                                handled = applyServerErrors(errorBody)
                            } catch (e: Exception) {
                                logNonFatal(e)
                            }

                            if (handled) {
                                return@subscribe
                            }
                        }
                        logNonFatal(it)
                        showToastRes(R.string.something_went_wrong)
                    }))
        } catch (e: JSONException) {
            ignoreError(e)
            logNonFatal(e)
        }
    }

    /**
     * A signed-in user keeps the name and email filled from the profile, so only the phone and
     * message are always cleared. Cleared errors are set to "" here, not null.
     */
    private fun clearFields() {
        if (UserDetails.instance?.user == null) {
            name.set("")
            lastName.set("")
            emailId.set("")
            nameError.set("")
            emailError.set("")
        }
        phone.set("")
        message.set("")
        phoneError.set("")
        messageError.set("")
    }

    /**
     * Checks the untrimmed value; only an empty string fails.
     */
    private fun validateName(field: ObservableField<String>): Boolean {
        if (field.get()!!.isNotEmpty()) {
            return true
        }

        nameError.set("msg.error.name.required".message)
        return false
    }

    /**
     * Phone is optional. A non-empty value is trimmed and must fully match Android's
     * Patterns.PHONE; for example, "+1 555-0100" passes and "abc" fails.
     */
    private fun validatePhone(field: ObservableField<String>): Boolean {
        if (field.get()!!.isEmpty()) {
            // Phone number is optional
            return true
        }

        if (!Patterns.PHONE.matcher(field.get()!!.trim()).matches()) {
            phoneError.set("msg.error.phone.number".message)
            return false
        }

        return true
    }

    /**
     * Two failure messages: a required message for an empty field, and a format message when
     * isValidEmail rejects the text.
     */
    private fun validateEmail(field: ObservableField<String>): Boolean {
        if (field.get()!!.isEmpty()) {
            emailError.set("msg.error.email.required".message)
            return false
        }

        val valid = field.get()!!.isValidEmail()

        if (!valid) {
            emailError.set("msg.error.email".message)
        }

        return valid
    }

    private fun validateMessage(field: ObservableField<String>): Boolean {
        if (field.get()!!.isNotEmpty()) {
            return true
        }

        messageError.set("msg.error.msg.required".message)
        return false
    }

    /**
     * Only the first key found is applied, checked in the order name, email, phoneNumber, message.
     * For example, {"errors":{"email":…,"message":…}} marks only the email. An unknown key returns
     * false so the caller shows the toast.
     */
    private fun applyServerErrors(errorBody: String): Boolean {
        try {
            // A body that isn't JSON, or that has no "errors" object, returns false here. The
            // caller then shows the generic toast.
            val errors = errorBody.toJsonObjectOrNull()?.takeIf { it.has("errors") }?.optJSONObject("errors") ?: return false

            when {
                errors.has("name") -> nameError.set("msg.error.name".message)
                errors.has("email") -> emailError.set("msg.error.email".message)
                errors.has("phoneNumber") -> phoneError.set("msg.error.phone.number".message)
                errors.has("message") -> messageError.set("msg.error.message".message)
                else -> return false
            }
        } catch (e: JSONException) {
            ignoreError(e)
            return false
        }

        return true
    }

    fun openMessageDialog(view: View) {
        "SECTION GET IN TOUCH".sendNamedEvent("MESSAGE CLICKED")
        // The cast throws ClassCastException if the hosting activity does not implement
        // ActivityViewModelContract.
        val act = view.context.activity as ActivityViewModelContract
        // The receiver travels in the bundle to GetInTouchActivity; its callback writes the typed
        // text back and, when asked to send, runs the same checks as a click.
        val receiver = MessageResultReceiver(object : MessageCallback {
            override fun onMessageTyped(message: String, send: Boolean) {
                // `this@GetInTouchSection` is needed because the callback's `message` parameter
                // shadows the field.
                this@GetInTouchSection.message.set(message)
                if (send) {
                    sendMessage(view.context)
                }
            }
        })
        val bundle = Bundle()
        // Passes the current text so the message screen opens with what was already typed.
        bundle.putString("Message", message.get())
        bundle.putParcelable("Result Receiver", receiver)
        act.openActivity(
                GetInTouchActivity::class.java,
                data = bundle
        )
    }

    // Appends a red " *" to the localized label to mark the field as required
    private val String.requiredLabel: CharSequence?
        get() {
            // Returns null when the localized text is null. Otherwise, for a label "Email", start
            // is 5 and the span colours only the appended " *" red, leaving "Email" in its normal
            // colour.
            return this.message
                    ?.run(::SpannableStringBuilder)
                    ?.apply {
                        val start = length
                        append(" *")
                        setSpan(ForegroundColorSpan(Color.RED), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
        }
}
