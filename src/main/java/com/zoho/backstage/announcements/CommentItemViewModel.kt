/*
 * Backs one announcement comment row. It looks up the author's profile in Realm, exposes the
 * message and a parsed last-modified date, and builds the long-press context menu. Copy is always
 * offered; delete is offered only when the comment belongs to the logged-in user and runs only
 * after a confirmation dialog. Deletion first calls the server API. Only when that succeeds does
 * it remove the local Realm object inside its own transaction. Login and cancellation errors end
 * quietly, and other failures are logged and shown as a generic toast.
 */
package com.zoho.backstage.announcements

import android.content.Context
import android.support.v7.app.AlertDialog
import android.view.ContextMenu
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.copyToClipboard
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.parseEventDateTime
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rollBackIfFuture
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.theme.getMessage
import io.reactivex.Completable
import io.realm.Realm
import io.realm.log.RealmLog

class CommentItemViewModel(context: Context, comment: AnnouncementComment)
    : PageHeaderViewModel(context) {
    private val commentId = comment.id
    /**
     * A null createdBy is replaced with an empty string so the query can still run. author is null
     * when no profile matches.
     */
    val author: UserProfile? = RealmProvider.realm
            .where(UserProfile::class.java).equalTo("id", comment.createdBy ?: "")
            .findFirst()
    val message = comment.message
    /**
     * Null when lastModifiedTime is missing or fails to parse. Otherwise rollBackIfFuture is
     * applied to the parsed date.
     */
    val lastModifiedDate = comment.lastModifiedTime?.let { it.parseEventDateTime()?.rollBackIfFuture() }
    val authorName = author?.nameLocale
    private var authorId = author?.id

    /**
     * False when there is no logged-in user profile id. If authorId is null while the user's id is
     * not, the comparison also gives false.
     */
    private fun isOwnComment() = UserDetails.instance?.user?.userProfile?.id?.let { authorId == it } ?: false

    fun onCreateContextMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        sendNamedEvent("COMMENT ITEM", "LONG PRESS")
        val copyItem = menu.add(getMessage("lbl.copy"))
        copyItem.setIcon(R.drawable.ic_content_copy_24dp)
        copyItem.setOnMenuItemClickListener {
            sendNamedEvent("COMMENT ITEM", "COPY")
            copyToClipboard(view.context, message.toString())
            true
        }

        // Ownership is checked here to decide whether to show the delete item, and checked again
        // inside deleteComment.
        if (isOwnComment()) {
            val deleteItem = menu.add(getMessage("lbl.delete"))
            deleteItem.setIcon(ThemeColorHelper.tintDrawableWithColorRes(R.drawable.ic_delete_24dp, R.color.menu_item_color))
            deleteItem.setOnMenuItemClickListener {
                sendNamedEvent("COMMENT ITEM", "DELETE")
                AlertDialog.Builder(view.context)
                        .setMessage(getMessage("msg.comment.delete.confirm"))
                        .setPositiveButton(getMessage("lbl.delete")) { dialog, which ->
                            sendNamedEvent("COMMENT ITEM", "DELETE CONFIRM")
                            // The delete runs only from the dialog's positive button; the negative
                            // button just dismisses the dialog.
                            view.context.deleteComment()
                        }
                        .setNegativeButton(getMessage("lbl.cancel")) { dialogInterface, i ->
                            sendNamedEvent("COMMENT ITEM", "DELETE DENIED")
                            dialogInterface.dismiss()
                        }
                        .show().apply { ThemeColorHelper.tintDialogButtons(this) }
                true
            }
        }
    }

    private fun Context.deleteComment() {
        if (isOwnComment()) {
            // The token feeds the delete request. andThen runs the local removal only after the
            // server call completes, so a failed request leaves the comment stored.
            disposables.addDisposable(
                    fetchAccessToken(this).flatMapCompletable { oAuthToken ->
                        createApiService().deleteAnnouncementComment(portalId, commentId, oAuthToken)
                    }.andThen(Completable.fromAction {
                        // Only delete object from realm when the request was successful
                        Realm.getDefaultInstance().use { realm ->
                            realm.beginTransaction()
                            // The transaction is committed on success. On an exception it is
                            // cancelled if one is still open, and the exception is rethrown so the
                            // error reaches the subscriber. The Realm instance is closed by use in
                            // either case.
                            try {
                                val result = realm.where(AnnouncementComment::class.java)
                                        .equalTo("id", commentId)
                                        .findFirst()?.deleteFromRealm()
                                realm.commitTransaction()
                                result
                            } catch (e: Exception) {
                                if (realm.isInTransaction) {
                                    realm.cancelTransaction()
                                } else {
                                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                                }
                                throw e
                            }
                        }
                    }).applySchedulers()
                            .onErrorComplete { isLoginException(this, it) || it is UserCancelledException }
                            .subscribe({ }, {
                                Analytics.logNonFatal(it)
                                it.ignoreError()
                                showToastRes(R.string.something_went_wrong)
                            }))
        }
    }
}
