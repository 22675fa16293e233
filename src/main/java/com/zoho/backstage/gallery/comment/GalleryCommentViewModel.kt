/*
 * Backs a gallery comment screen: it lists the comments for one parent feed entity from Realm,
 * tracks whether the user is logged in, and posts new comments. On each resume it subscribes to
 * LOGIN_OBSERVABLE and sets loggedIn from the emitted action. sendComment checks the text, fetches
 * an access token, calls the API, and turns the sendEnabled and progressVisible flags off for the
 * length of the request. sendColor depends on commentText, so the send button color changes as the
 * user types.
 */
package com.zoho.backstage.gallery.comment

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.widget.Toast
import com.zoho.backstage.login.LoginAction
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.asSingle
import com.zoho.backstage.util.buildJsonObject
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.helpers.readResponseBody
import com.zoho.backstage.util.helpers.toRequestBody
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.errorHandler
import com.zoho.backstage.util.rx.subscribeWith
import com.zoho.backstage.util.sendEvent
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import com.zoho.showtime.viewer_aar.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.realm.RealmResults
import io.realm.Sort
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.HttpException

class GalleryCommentViewModel(
    context: Context,
    val parentFeedEntity: String,
    private val commentSendCallback: () -> Unit
): PageHeaderViewModel(context) {
    /**
     * Realm query for this parentFeedEntity, sorted by lastModifiedTime descending so the newest
     * comment comes first. Although it is lazy, it runs during construction, because the adapter
     * on the next line reads it.
     */
    private val comments: RealmResults<GalleryComment> by lazy {
        RealmProvider.realm
            .where(GalleryComment::class.java)
            .equalTo("parentFeedEntity", parentFeedEntity)
            .sort("lastModifiedTime", Sort.DESCENDING)
            .findAll()
    }
    private val commentAdapter = GalleryCommentAdapter(context, comments)
    val adapter get() = commentAdapter
    val commentsLabel = getMessage("lbl.comments")
    val themeColor = ThemeSettings.menuItemTextColor
    val commentHint = getMessage("msg.gallery.cmnt.text")
    val loggedIn = ObservableBoolean()
    val commentText = ObservableField<String>("")
    val sendEnabled = ObservableBoolean(true)
    private val disabledColor by lazy {
        ThemeColorHelper.resolveColorRes(R.color.gray)
    }
    private val enabledColor by lazy {
        ThemeColorHelper.getColorByName("primaryColor")
    }
    // Send button color, recomputed whenever the comment text changes
    val sendColor: ObservableField<Int> = CommentEmptyField(commentText, this)
    val progressVisible = ObservableBoolean(true)
    /**
     * A custom getter, so each read builds a new LambdaObserver and every onResume subscribes a
     * fresh one. Only LOGIN and LOGOUT change loggedIn.
     */
    private val loginObserver get() = LambdaObserver<LoginAction>(Consumer { loginAction ->
        when(loginAction){
            LoginAction.LOGIN -> {
                loggedIn.set(true)
            }
            LoginAction.LOGOUT -> {
                loggedIn.set(false)
            }
        }
    }, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer())

    override fun onResume() {
        super.onResume()
        // Each resume adds one more subscription to disposables. observeOn moves the loggedIn
        // updates to the main thread.
        disposables += subscribeWith(LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread()), loginObserver)
    }

    fun sendComment(context: Context){
        // The event is sent before validation, so it is also recorded for blank text that is never
        // sent.
        sendEvent("EVENT SEND")
        // A null request means the text was blank and a toast has already been shown, so nothing
        // is sent.
        val commentRequest = buildCommentRequest(context) ?: return
        disposables += fetchAccessToken(context).flatMap {oAuthToken ->
            createApiService().createGalleryComment(portalId, commentRequest, oAuthToken)
        }.applySchedulers()
            .flatMap {
                    it.asSingle()
            }
            .doOnSubscribe{
                // Both flags are turned off on subscribe and turned back on in doFinally, so they
                // are restored after success, error or disposal.
                sendEnabled.set(false)
                progressVisible.set(false)
            }
            .doFinally{
                sendEnabled.set(true)
                progressVisible.set(true)
            }
            .subscribe({
                commentText.set("")
                commentSendCallback.invoke()
            }, { thr ->
                val isLoginException = isLoginException(context, thr)
                // Login exceptions and user cancellations get no further handling here. Every
                // other error is passed to ignoreError and may show a toast.
                if(!isLoginException && thr !is UserCancelledException){
                    ignoreError(thr)
                    showSendError(context, thr)
                }
            })
    }

    private fun buildCommentRequest(context: Context): RequestBody?{
        // isBlank also rejects text that is only whitespace, so a message like "   " is refused.
        if(commentText.get()!!.isBlank()){
            Toast.makeText(context, getMessage("msg.error.comment.msg.empty"), Toast.LENGTH_SHORT).show()
            return null
        }
        // Builds the body {"albumResourceComment": {"parentFeedEntity": …, "event": eventId,
        // "message": text}} and converts it to a RequestBody.
        return buildJsonObject(
            "albumResourceComment" to buildJsonObject(
                "parentFeedEntity" to parentFeedEntity,
                "event" to eventId,
                "message" to commentText.get())).toRequestBody()
    }

    /**
     * Only HttpException bodies are inspected. Other errors, and HTTP errors with other messages,
     * show nothing.
     */
    private fun showSendError(context: Context, thr: Throwable) = when {
        thr !is HttpException -> {}
        isCommentTooLong(thr.readResponseBody()) -> {
            Toast.makeText(context, getMessage("msg.file.comment.too.long"), Toast.LENGTH_SHORT).show()
        }
        else -> {}
    }

    // Looks for the length limit message in the first entry of the error body's "errors.message" array
    private fun isCommentTooLong(json: String?): Boolean = (try {
        // A null body gives null, which becomes false. For example, {"errors":{"message":["Comment
        // should be less than 140 characters"]}} gives true. If "errors" is missing, the chained
        // call throws, the exception is logged, and the result is false.
        json?.let {
            JSONObject(it).optJSONObject("errors").optJSONArray("message")
                .takeUnless { array -> array.isNull(0) }
                ?.optString(0, null)
                ?.toLowerCase()
                ?.contains("Comment should be less than 140 characters", ignoreCase = true)
        }
    } catch (e: Exception){
        Analytics.logNonFatal(e)
        null
    }) ?: false

    /**
     * commentText is passed as a dependency, so a change to it notifies observers of this field.
     * get() then works out the color again: disabledColor for null or blank text, enabledColor
     * otherwise.
     */
    private class CommentEmptyField(private val commentText: ObservableField<String>,
                                    private val viewModel: GalleryCommentViewModel): ObservableField<Int>(commentText){
        override fun get(): Int? {
            return if(commentText.get().isNullOrBlank()){
                viewModel.disabledColor
            } else {
                viewModel.enabledColor
            }
        }
    }
}
