/*
 * Shows the comments of one announcement, newest first, from the local Realm store, and posts new
 * comments to the server. sendComment checks the typed text through buildCommentRequest, fetches
 * an access token, and creates the comment over the API. It then saves the returned object
 * locally, clears the input and calls commentSendCallback. While the request runs, the send and
 * input flags are off. Login errors and user cancellation are ignored silently; other failures
 * reach showSendError, which picks a specific or a generic toast.
 */
package com.zoho.backstage.announcements

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.widget.Toast
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.buildJsonObject
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.readResponseBody
import com.zoho.backstage.util.helpers.toRequestBody
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.saveObject
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.where
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.HttpException

class AnnouncementCommentsViewModel(context: Context, private val announcement: Announcement,
                                    private val commentSendCallback:()->Unit)
    : PageHeaderViewModel(context) {
    /**
     * The query is lazy, so it runs only when the adapter is first built. RealmResults update
     * themselves, so comments saved after a successful send appear in this list without a new
     * query.
     */
    private val announcementComments: RealmResults<AnnouncementComment> by lazy {
        RealmProvider.realm.where<AnnouncementComment>()
                .equalTo("parentFeedEntity", announcement.feedEntity)
                .sort("createdTime", Sort.DESCENDING)
                .findAll()
    }

    val commentLabel = ObservableField<String>(getMessage("lbl.comments"))

    val accentColor = ThemeSettings.menuItemTextColor

    val placeholderText = getMessage("msg.announcement.comment.placeholder")

    val commentText = ObservableField<String>("")

    val sendEnabled = ObservableBoolean(true)
    val commentInputEnabled = ObservableBoolean(true)

    /**
     * Both colors are lazy, so they are resolved only when sendButtonColor is first read.
     */
    private val disabledColor by lazy { ThemeColorHelper.resolveColorRes(com.zoho.showtime.viewer_aar.R.color.gray) }
    private val enabledColor by lazy { ThemeColorHelper.getColorByName("primaryColor") }
    /**
     * Passing commentText as a dependency means every change to the text also notifies observers
     * of this field. get() then recomputes the color: null or whitespace-only text gives
     * disabledColor, anything else gives enabledColor.
     */
    val sendButtonColor = object : ObservableField<Int>(commentText) {
        override fun get(): Int? {
            return if (commentText.get().isNullOrBlank()) disabledColor else enabledColor
        }
    }

    val adapter: AnnouncementCommentAdapter by lazy {
        AnnouncementCommentAdapter(context, announcement.id, announcementComments)
    }

    fun sendComment(context: Context) {
        sendNamedEvent("ANNOUNCEMENT COMMENT", "EVENT SEND")
        // A null body means the text was blank and a toast was already shown, so no request is
        // made.
        buildCommentRequest(context)?.let { body ->
            disposables.addDisposable(
                    fetchAccessToken(context).flatMap { oAuthToken ->
                        createApiService().createAnnouncementComment(portalId, body, oAuthToken)
                    }.applySchedulers()
                            .doOnSuccess { it.saveObject() }
                            .doOnSubscribe {
                                // Both flags go false when the request starts, and doOnTerminate
                                // sets them back to true whether the request succeeds or fails.
                                sendEnabled.set(false)
                                commentInputEnabled.set(false)
                            }
                            .doOnTerminate {
                                sendEnabled.set(true)
                                commentInputEnabled.set(true)
                            }.subscribe(
                            {
                                // The text is cleared only on success, so after a failure the
                                // typed comment stays in the field.
                                commentText.set("")
                                commentSendCallback()
                            }, {
                        // Login failures and user cancellation get no toast here. Every other
                        // error gets a toast from showSendError.
                        if (!isLoginException(context, it) && it !is UserCancelledException) {
                            it.ignoreError()
                            showSendError(context, it)
                        }
                    }))
        }
    }

    private fun buildCommentRequest(context: Context): RequestBody? {
        // Text such as "   " counts as blank, so it is rejected with a toast instead of being
        // sent.
        if (commentText.get()!!.isBlank()) {
            Toast.makeText(context, getMessage("msg.error.comment.msg.empty"), Toast.LENGTH_SHORT).show()
            return null
        }

        // Produces {"announcementComment": {"parentFeedEntity": ..., "event": ..., "message":
        // ...}}, with the comment nested under a single key.
        return buildJsonObject(
                "announcementComment" to buildJsonObject(
                        "parentFeedEntity" to announcement.feedEntity,
                        "event" to eventId,
                        "message" to commentText.get()
                )
        ).toRequestBody()
    }

    private fun showSendError(context: Context, e: Throwable) {
        // Only an HTTP error whose body reports the length limit gets the specific toast. Any
        // other error is logged as non-fatal and gets the generic message.
        if (e is HttpException && e.readResponseBody().isCommentTooLong()) {
            Toast.makeText(context, getMessage("msg.file.comment.too.long"), Toast.LENGTH_SHORT).show()
        } else {
            Analytics.logNonFatal(e)
            showToastRes(R.string.something_went_wrong)
        }
    }

    // Checks the first error message of the response body for the comment length limit
    private fun String?.isCommentTooLong(): Boolean {
        if (this == null || isBlank()) return false
        // For example, {"errors":{"message":["Comment should be less than 140 characters"]}}
        // returns true, because the match ignores case. A body without "errors" throws inside the
        // try. That exception is logged, becomes null, and the elvis turns it into false, as does
        // a missing or null first message.
        return try {
            JSONObject(this).optJSONObject("errors")
                    .optJSONArray("message")
                    ?.takeUnless { it.isNull(0) }
                    ?.optString(0, null)?.toLowerCase()?.contains("Comment should be less than 140 characters", true)
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
            null
        } ?: false
    }
}
