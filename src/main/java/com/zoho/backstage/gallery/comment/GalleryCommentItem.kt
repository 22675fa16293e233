/*
 * A view model for one gallery comment row that looks up the author's profile in Realm once, when
 * it is built, and exposes bindable fields for the layout. From onResume it keeps the like count
 * and heart icon in step with a live Realm query on the comment's feed entity. The like, unlike
 * and delete actions each fetch an access token first, then call the API. Unlike and delete then
 * remove the matching local Realm row, which is what refreshes the live query. The nested handlers
 * decide which errors are logged, retried, shown as a toast or silently dropped.
 */
package com.zoho.backstage.gallery.comment

import android.content.Context
import android.content.DialogInterface
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.drawable.Drawable
import android.support.v7.app.AlertDialog
import android.view.ContextMenu
import android.view.View
import android.widget.Toast
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.gallery.likes.LikedPeopleViewModel
import com.zoho.backstage.login.LoginAction
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.asSingle
import com.zoho.backstage.util.buildJsonObject
import com.zoho.backstage.util.copyToClipboard
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.getThemedDrawable
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.parseEventDateTime
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.tintDialogButtons
import com.zoho.backstage.util.tintDrawableWithColorRes
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.helpers.toRequestBody
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.asSingle
import com.zoho.backstage.util.rx.getErrorHandler
import com.zoho.backstage.util.rx.subscribeWith
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.internal.subscribers.LambdaSubscriber
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where
import io.realm.log.RealmLog
import java.util.concurrent.CancellationException

class GalleryCommentItem(context: Context, private val comment: GalleryComment) : PageHeaderViewModel(context) {

    private val feedEntity = comment.feedEntity
    private val likesLabel = getMessage("lbl.likes")
    private val message = comment.message
    /**
     * The profile is queried synchronously and only once; if no profile has that id, both
     * userProfile and createdByName stay null.
     */
    private val userProfile = RealmUtils.realm.where<UserProfile>()
            .equalTo("id", comment.createdBy).findFirst()
    private val createdByName = userProfile?.nameLocale
    private val lastModifiedDate = comment.lastModifiedTime?.parseEventDateTime()
    /**
     * Both like fields start at zero and hold that value until the live query below emits for the
     * first time.
     */
    private val likeCount = ObservableInt(0)
    private val likeCountText: ObservableField<String> = ObservableField("0")

    private val likedSrc: Drawable by lazy { getThemedDrawable(R.drawable.ic_heart) }
    private val unLikedSrc: Drawable by lazy { getThemedDrawable(R.drawable.ic_heart_empty) }
    private val likeIcon = ObservableField<Drawable>()

    /**
     * Holds true while idle; the like and unlike chains set it to false on subscribe and back to
     * true in doFinally, so it reads as "not loading".
     */
    private val loadingState = ObservableBoolean(true)

    /**
     * findAllAsync().asFlowable() emits the whole result set again whenever any GalleryLike row
     * for this feed entity changes, so deleting a row locally updates the count without a refetch.
     */
    private val galleryLikeObservable: Flowable<RealmResults<GalleryLike>> by lazy { RealmUtils.realm.where<GalleryLike>().equalTo("feedEntity", feedEntity).findAllAsync().asFlowable() }
    private val loginObservable = LOGIN_OBSERVABLE.observeOn(AndroidSchedulers.mainThread())

    /**
     * A getter rather than a stored value, so each onResume builds a new subscriber; RequestMax
     * asks for every emission with no backpressure limit. With 3 matching likes the text becomes
     * "3 " followed by the localized likes label.
     */
    private val likesObserver get() = LambdaSubscriber<RealmResults<GalleryLike>>(Consumer { likes ->
        likeCount.set(likes.size)
        likeCountText.set("${likes.size} $likesLabel")
        val isLikedByMe = likes.any { like -> like.createdBy?.id == UserDetails.instance?.user?.userProfile?.id }
        likeIcon.set(if (isLikedByMe) likedSrc else unLikedSrc)
    }, getErrorHandler(), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)

    /**
     * Also a getter, so each subscription gets a fresh observer; only LOGOUT resets the icon, and
     * other actions leave it until the likes query emits again.
     */
    private val loginObserver get() = LambdaObserver<LoginAction>(Consumer { action ->
        if (action == LoginAction.LOGOUT) {
            likeIcon.set(unLikedSrc)
        }
    }, getErrorHandler(), Functions.EMPTY_ACTION, Functions.emptyConsumer())

    fun getMessage(): String? = message
    fun getUserProfile(): UserProfile? = userProfile
    fun getCreatedByName(): String? = createdByName
    fun getLastModifiedDate() = lastModifiedDate
    fun getLikeCount() = likeCount
    fun getLikeCountText() = likeCountText
    fun getLikeIcon(): ObservableField<Drawable> = likeIcon
    fun getLoadingState(): ObservableBoolean = loadingState

    override fun onResume() {
        super.onResume()
        // Both subscriptions go into disposables, so whatever clears that container ends them.
        disposables += galleryLikeObservable.subscribeWith(likesObserver)
        disposables += loginObservable.subscribeWith(loginObserver)
    }

    fun onLikesClicked(view: View) {
        sendNamedEvent("COMMENT ITEM", "LIKES OPEN")
        // Unlike the async query above, this runs synchronously so the dialog receives results
        // that are already loaded.
        val likes = RealmUtils.realm.where<GalleryLike>()
                .equalTo("feedEntity", feedEntity)
                .findAll()
        LikedPeopleViewModel.show(view.context, likes)
    }

    fun onLikeClicked(view: View) {
        val context = view.context
        if (!isLoggedIn()) {
            // When signed out, the token fetch drives the login; on success onLikeClicked runs
            // again, now signed in, and failures go to ErrorToastHandler.
            disposables += fetchAccessToken(context).subscribe({ onLikeClicked(view) }, ErrorToastHandler(context))
            return
        }

        // This local shadows the likeCount field and counts the current user's likes for this
        // event and feed entity; a count of 1 or more means unlike, and 0 means like.
        val likeCount = RealmUtils.realm.where<GalleryLike>()
                .equalTo("event", eventId)
                .equalTo("feedEntity", feedEntity)
                .equalTo("createdBy.id", UserDetails.instance?.user?.userProfile?.id ?: "")
                .count()

        if (likeCount >= 1) unlike(context) else like(context)
    }

    private fun like(context: Context) {
        sendNamedEvent("COMMENT ITEM", "LIKE")
        // Builds a body of the form {"albumResourceLike": {"feedEntity": ..., "event": ...}}.
        val body = buildJsonObject("albumResourceLike" to buildJsonObject(
                "feedEntity" to feedEntity,
                "event" to eventId
        )).toRequestBody()

        // Order matters: the token is fetched on the io scheduler, the like call uses that token,
        // and the response is passed through UnmanagedLikeMapper. The emitted value is ignored.
        disposables += fetchAccessToken(context)
                .subscribeOn(Schedulers.io())
                .flatMap { token -> createApiService().likeGalleryItem(portalId, body, token) }
                .applySchedulers()
                .flatMap(UnmanagedLikeMapper)
                .doOnSubscribe { loadingState.set(false) }
                .doFinally { loadingState.set(true) }
                .subscribe({ }, LikeErrorHandler(context))
    }

    private fun unlike(context: Context) {
        sendNamedEvent("COMMENT ITEM", "UNLIKE")
        // This lookup does not filter on event, unlike the count in onLikeClicked, so it takes the
        // first like by this user on the feed entity.
        val like = RealmUtils.realm.where<GalleryLike>()
                .equalTo("feedEntity", feedEntity)
                .equalTo("createdBy.id", UserDetails.instance?.user?.userProfile?.id).findFirst()
        val id = like?.id
        // If the like vanished between the count and this lookup, the user sees a toast and no
        // request is sent.
        if (id == null) {
            showToastRes(R.string.something_went_wrong)
            return
        }

        disposables += fetchAccessToken(context)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { token -> createApiService().unlikeGalleryItem(portalId, id, token) }
                .applySchedulers()
                .doOnSubscribe { loadingState.set(false) }
                .doFinally { loadingState.set(true) }
                .doOnComplete(UnlikeRealmAction(like))
                .subscribe({ }, UnlikeErrorHandler(context))
    }

    /**
     * Returns false when no signed-in profile exists, so signed-out users never see Delete.
     */
    private fun isOwnComment(): Boolean =
            UserDetails.instance?.user?.userProfile?.id?.let { comment.createdBy == it } ?: false

    fun buildContextMenu(menu: ContextMenu, view: View, info: ContextMenu.ContextMenuInfo?) {
        sendNamedEvent("COMMENT ITEM", "LONG PRESS")
        val copyItem = menu.add(getMessage("lbl.copy"))
        copyItem.setIcon(R.drawable.ic_content_copy_24dp)
        copyItem.setOnMenuItemClickListener {
            sendNamedEvent("COMMENT ITEM", "COPY")
            copyToClipboard(view.context, message)
            true
        }

        // Copy is offered on every comment, while Delete is added only for the viewer's own
        // comment and goes through a confirmation dialog.
        if (isOwnComment()) {
            val deleteItem = menu.add(getMessage("lbl.delete"))
            deleteItem.setIcon(tintDrawableWithColorRes(R.drawable.ic_delete_24dp, R.color.menu_item_color))
            deleteItem.setOnMenuItemClickListener {
                sendNamedEvent("COMMENT ITEM", "DELETE")
                AlertDialog.Builder(view.context)
                        .setMessage(getMessage("msg.comment.delete.confirm"))
                        .setPositiveButton(getMessage("lbl.delete")) { _, _ ->
                            sendNamedEvent("COMMENT ITEM", "DELETE CONFIRM")
                            view.context.deleteComment()
                        }
                        .setNegativeButton(getMessage("lbl.cancel"), DeleteDeniedListener)
                        .show().tintDialogButtons()
                true
            }
        }
    }

    private fun Context.deleteComment() {
        // Ownership is checked again here because the user may have changed between building the
        // menu and confirming the dialog.
        if (isOwnComment()) {
            val id = comment.id

            // The server delete runs first and the local delete is chained with andThen, so the
            // Realm row survives a failed request. retry resubscribes the whole chain, including
            // the token fetch, as long as LoginErrorPredicate returns true.
            disposables += fetchAccessToken(this)
                    .flatMapCompletable { token -> createApiService().deleteGalleryComment(portalId, id, token) }
                    .andThen(Completable.fromAction(DeleteCommentAction(id)))
                    .applySchedulers()
                    .retry(LoginErrorPredicate(this))
                    .subscribe({ }, ErrorLogger)
        }
    }

    // private classes

    private object ErrorLogger : Consumer<Throwable> {
        /**
         * Every error reaching this consumer is logged and shown as a generic toast.
         */
        override fun accept(throwable: Throwable) {
            logNonFatal(throwable)
            throwable.ignoreError()
            showToastRes(R.string.something_went_wrong)
        }
    }

    /**
     * Passes each like returned by the API through the asSingle extension, so the chain stays a
     * Single.
     */
    private object UnmanagedLikeMapper : Function<GalleryLike, Single<GalleryLike>> {
        override fun apply(like: GalleryLike) = like.asSingle()
    }

    private class LoginErrorPredicate(private val context: Context) : Predicate<Throwable> {
        /**
         * Returning true triggers a retry: only login errors that are not user cancellations
         * qualify.
         */
        override fun test(throwable: Throwable) =
                isLoginException(context, throwable) && throwable !is UserCancelledException
    }

    class ErrorToastHandler(private val context: Context) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // Cancellations return before any logging; other errors are logged, and only after
            // that do login and user-cancel errors skip the toast.
            if (throwable is CancellationException) return

            logNonFatal(throwable)
            throwable.ignoreError()

            if (isLoginException(context, throwable)) return
            if (throwable is UserCancelledException) return
            Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    private class LikeErrorHandler(private val context: Context) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // Here login and user-cancel errors return before logging, unlike ErrorToastHandler,
            // which logs them first.
            if (isLoginException(context, throwable)) return
            if (throwable is UserCancelledException) return

            logNonFatal(throwable)
            throwable.ignoreError()
            showToastRes(R.string.something_went_wrong)
        }
    }

    private class UnlikeRealmAction(private val likeSnapshot: GalleryLike) : Action {
        override fun run() {
            // likeSnapshot is the managed object found in unlike, so it is deleted through the
            // shared realm inside a transaction.
            RealmUtils.realm.executeTransaction { likeSnapshot.deleteFromRealm() }
        }
    }

    private class UnlikeErrorHandler(private val context: Context) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            if (isLoginException(context, throwable)) return
            if (throwable is UserCancelledException) return

            logNonFatal(throwable)
            // Prints the stack trace where LikeErrorHandler calls ignoreError.
            throwable.printStackTrace()
            showToastRes(R.string.something_went_wrong)
        }
    }

    private class DeleteCommentAction(private val id: String?) : Action {
        override fun run() {
            // Opens its own default Realm, which use closes afterwards, instead of the shared
            // RealmUtils.realm. If no comment matches the id, findFirst returns null and an empty
            // transaction is committed.
            Realm.getDefaultInstance().use { realm ->
                realm.beginTransaction()
                try {
                    realm.where<GalleryComment>().equalTo("id", id).findFirst()?.deleteFromRealm()
                    realm.commitTransaction()
                } catch (e: Exception) {
                    // A failed step cancels the open transaction and then rethrows, so the error
                    // still reaches retry and ErrorLogger.
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    } else {
                        RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                    }
                    throw e
                }
            }
        }
    }

    private object DeleteDeniedListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Declining only records the event and closes the dialog; the comment is left
            // untouched.
            sendNamedEvent("COMMENT ITEM", "DELETE DENIED")
            dialog.dismiss()
        }
    }
}
