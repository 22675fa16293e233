/*
 * Drives the data-bound views for one gallery photo, in a list, a section or fullscreen. It
 * re-reads the Gallery row from Realm, and onResume subscribes four Realm-backed flowables: upload
 * state, upload progress, likes and comments. Each one writes into the observable fields the
 * layout binds to, and a login stream resets the like icon on logout. User actions (like, unlike,
 * delete, retry and cancel upload) fetch an access token, call the API or the uploader, and change
 * Realm rows that the open queries then report back. The companion's static binders load the image
 * through Glide or ZoomView and set the image's aspect ratio.
 */
package com.zoho.backstage.gallery

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.v4.util.Pair
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.gallery.likes.LikedPeopleViewModel
import com.zoho.backstage.gallery.upload.GalleryUploader
import com.zoho.backstage.login.LoginAction
import com.zoho.backstage.login.getAccessToken
import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.AppSession
import com.zoho.backstage.util.BlurTransformation
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.FileSizeExceededException
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.NoInternetException
import com.zoho.backstage.util.ProgressRequestBody
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.applyLayoutDirection
import com.zoho.backstage.util.asSingle
import com.zoho.backstage.util.buildJsonObject
import com.zoho.backstage.util.drawable
import com.zoho.backstage.util.helpers.activity
import com.zoho.backstage.util.helpers.parseColor
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.helpers.toRequestBody
import com.zoho.backstage.util.formatTime
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getGalleryAlbumId
import com.zoho.backstage.util.glide.createListener
import com.zoho.backstage.util.goneView
import com.zoho.backstage.util.isLollipopOrNewer
import com.zoho.backstage.util.logException
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.defaultErrorConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.subscribeWith
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.showView
import com.zoho.backstage.util.toEpochLocal
import com.zoho.backstage.view.ImageView.ZoomView
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.internal.subscribers.LambdaSubscriber
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults
import io.realm.copyFromRealm
import io.realm.kotlin.where
import io.realm.log.RealmLog
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Within property initializers, including the lazy blocks, the name gallery refers to the
 * constructor argument. Within methods it refers to the gallery property re-read from Realm.
 */
class GalleryItemViewModel(
        context: Context,
        gallery: Gallery,
        val albumId: String?,
        val thumbnailUrl: String,
        val previewUrl: String,
        val isSectionView: Boolean = false,
        val isFromFullscreen: Boolean = false,
        private val listener: LoadCallback? = null
) : PageHeaderViewModel(context) {

    /**
     * The row must already be stored in Realm with both the same id and the same album. Otherwise
     * findFirst returns null and the !! throws during construction.
     */
    val gallery: Gallery = RealmProvider.realm
            .where<Gallery>()
            .equalTo("id", gallery.id)
            .equalTo("album", gallery.album)
            .findFirst()!!
    /**
     * Each key is the id with a fixed suffix appended: an id "abc" gives "abclike", "abccomment",
     * "abclikeCount" and "abccommentCount".
     */
    val galleryId: String = gallery.id
    val likeKey: String = gallery.id + "like"
    val commentKey: String = gallery.id + "comment"
    val likeCountKey: String = gallery.id + "likeCount"
    val commentCountKey: String = gallery.id + "commentCount"

    private val likesLabel = getMessage("lbl.likes")
    private val commentsLabel = getMessage("lbl.comments")
    /**
     * Section view shows the bare count; other views append the lbl.likes message after a space.
     * The like subscriber keeps the same format when it updates the text.
     */
    val likesCountText = if (isSectionView) ObservableField("0") else ObservableField("0 $likesLabel")
    val commentsCountText = if (isSectionView) ObservableField("0") else ObservableField("0 $commentsLabel")

    private val commentsStroke by lazy {
        drawable(R.drawable.ic_comment_stoke)
    }
    private val commentsFilled by lazy {
        drawable(R.drawable.ic_comment_fill)
    }
    /**
     * Starts as the stroke icon, which forces the lazy commentsStroke at construction. The comment
     * subscriber switches to the filled icon once there is at least one comment.
     */
    val commentsIcon = ObservableField(commentsStroke)

    private val likedSrc by lazy {
        drawable(R.drawable.ic_heart)
    }
    private val unLikedSrc by lazy {
        drawable(R.drawable.ic_heart_empty)
    }
    /**
     * Stays unliked until the like query first reports a like by the current user.
     */
    val likeIcon = ObservableField(unLikedSrc)

    /**
     * Turned off while a like or unlike request is subscribed and back on in doFinally, whether
     * the request succeeds or fails.
     */
    val likeEnabled = ObservableBoolean(true)
    /**
     * Set only by uploadProgressSubscriber from the progress stream of an upload still running.
     */
    val uploadProgress = ObservableInt()
    val uploadingVisible = ObservableBoolean()
    val uploadFailedVisible = ObservableBoolean()
    val retryVisible = ObservableBoolean(false)

    /**
     * Filters by getGalleryAlbumId(), not albumId. The empty-result filter keeps first() from ever
     * seeing an empty list, and share() lets gallerySubscriber and uploadProgressFlowable use one
     * realm query subscription.
     */
    private val galleryObservable: Flowable<Gallery> by lazy {
        RealmProvider.realm
                .where(Gallery::class.java)
                .equalTo("id", gallery.id)
                .equalTo("album", getGalleryAlbumId())
                .findAllAsync()
                .asFlowable()
                .filter { it.isNotEmpty() }
                .map { it.first()!! }
                .share()
    }

    /**
     * Passes a Gallery only while it is uploading and a progress stream is registered for its id.
     * flatMap merges a fresh progress stream for each such emission, and toInt converts every
     * progress value for the ObservableInt.
     */
    private val uploadProgressFlowable: Flowable<Int> by lazy {
        galleryObservable
                .filter { it.isUploading && ProgressRequestBody.observeProgress(it.id) != null }
                .flatMap { ProgressRequestBody.observeProgress(it.id)!! }
                .map { it.toInt() }
    }

    /**
     * Matches on feedEntity alone, so it counts likes from any event. onLikeToggled, by contrast,
     * also filters by eventId.
     */
    private val galleryLikeFlowable: Flowable<RealmResults<GalleryLike>> by lazy {
        RealmProvider.realm
                .where(GalleryLike::class.java)
                .equalTo("feedEntity", gallery.feedEntity)
                .findAllAsync()
                .asFlowable()
    }

    /**
     * Comments point at the photo through parentFeedEntity rather than feedEntity.
     */
    private val galleryCommentFlowable: Flowable<RealmResults<GalleryComment>> by lazy {
        RealmProvider.realm
                .where(GalleryComment::class.java)
                .equalTo("parentFeedEntity", gallery.feedEntity)
                .findAllAsync()
                .asFlowable()
    }

    /**
     * The getter builds a new LambdaSubscriber on every access, so each onResume subscribes a
     * fresh one. RequestMax requests an unbounded number of items.
     */
    private val gallerySubscriber get() = LambdaSubscriber<Gallery>(Consumer<Gallery> {
        // The failed overlay shows whenever the photo is not uploaded. Once uploaded,
        // uploadingVisible and retryVisible keep whatever values they last had.
        uploadFailedVisible.set(!it.isUploaded)
        if (!it.isUploaded) {
            // For a pending upload exactly one of spinner and retry shows: uploadFailure true
            // shows retry, and false shows the spinner.
            uploadingVisible.set(!it.uploadFailure)
            retryVisible.set(it.uploadFailure)
        }
    }, defaultErrorConsumer(), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)

    private val uploadProgressSubscriber get() = LambdaSubscriber<Int>(Consumer<Int> {
        uploadProgress.set(it)
    }, defaultErrorConsumer(), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)

    private val galleryLikeSubscriber get() = LambdaSubscriber<RealmResults<GalleryLike>>(Consumer<RealmResults<GalleryLike>> {
        val count = it.size

        if (isSectionView) likesCountText.set("$count") else likesCountText.set("$count $likesLabel")

        // The heart is filled only when a user profile id exists and one or more of these likes
        // was created by that id. With no logged-in profile, the let yields null and the icon is
        // unliked.
        if (UserDetails.instance?.user?.userProfile?.id?.let  { id ->  (it.where().equalTo("createdBy.id", id).count()) != 0L } == true) {
            likeIcon.set(likedSrc)
        } else {
            likeIcon.set(unLikedSrc)
        }
    }, defaultErrorConsumer(), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)

    private val galleryCommentSubscriber get() = LambdaSubscriber<RealmResults<GalleryComment>>(Consumer<RealmResults<GalleryComment>> {
        val count = it.size
        // Any count above zero fills the bubble, so 0 shows the stroke icon and 1 or more the
        // filled one.
        commentsIcon.set(if (count > 0) commentsFilled else commentsStroke)
        if (isSectionView) commentsCountText.set("$count") else commentsCountText.set("$count $commentsLabel")
    }, defaultErrorConsumer(), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)

    /**
     * Forwards only when the hosting activity implements ActionListener; otherwise the call does
     * nothing.
     */
    fun onOpenActivity(context: Context) {
        (context.activity as? ActionListener)?.onAction()
    }

    /**
     * Photos still uploading ignore the click. The view must be an ImageView whose parent is a
     * ViewGroup, or the casts throw ClassCastException.
     */
    fun onGalleryClicked(view: View) {
        sendNamedEvent("SECTION GALLERY LIST", "GALLERY CLICKED")

        if (gallery.isUploaded) {
            val imageView = view as ImageView
            val parent = imageView.parent as ViewGroup
            // On Lollipop and newer, the image, heart and comment bubble are passed as
            // shared-element pairs keyed by their transition names. The parent must therefore
            // contain views with the heart and comment_bubblec ids.
            if (isLollipopOrNewer()) {
                val heart: View = parent.findViewById<ImageView>(com.zoho.backstage.R.id.heart)
                val commentBubble: View = parent.findViewById<ImageView>(com.zoho.backstage.R.id.comment_bubblec)
                GalleryFullscreen.launch(
                        imageView.context,
                        gallery.id,
                        Pair<View, String>(view, view.transitionName),
                        Pair<View, String>(heart, heart.transitionName),
                        Pair<View, String>(commentBubble, commentBubble.transitionName)
                )
            } else {
                GalleryFullscreen.launch(imageView.context, gallery.id)
            }
        }
    }

    /**
     * Builds "<creator name> . <time>", with the name read from the UserProfile row whose id
     * equals createdBy.
     */
    fun getCreatorCaption(): String {
        val creator = RealmProvider.realm.where(UserProfile::class.java).equalTo("id", gallery.createdBy).findFirst()?.nameLocale
        // lastModifiedTime is converted to local epoch and formatted in the session's time zone.
        val time = gallery.lastModifiedTime.toEpochLocal().formatTime(AppSession.getInstance().timeZone)

        return "$creator . $time"
    }

    /**
     * super.onResume runs first, then each stream is added to compositeDisposable. Every call to
     * onResume adds one new subscription per stream.
     */
    override fun onResume() {
        super.onResume()

        compositeDisposable += galleryObservable.subscribeWith(gallerySubscriber)
        compositeDisposable += uploadProgressFlowable.subscribeWith(uploadProgressSubscriber)
        compositeDisposable += galleryLikeFlowable.subscribeWith(galleryLikeSubscriber)
        compositeDisposable += galleryCommentFlowable.subscribeWith(galleryCommentSubscriber)

        // The like subscriber reacts only to Realm changes, so this login stream clears the filled
        // heart as soon as a logout is emitted.
        compositeDisposable += LOGIN_OBSERVABLE
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .dropBreadcrumb()
                .subscribe({
                    if (it == LoginAction.LOGOUT) {
                        likeIcon.set(unLikedSrc)
                    }
                }) {
                    // Errors are logged both ways and then rethrown from the error consumer.
                    logNonFatal(it)
                    logException(it)
                    throw it
                }

    }

    /**
     * Runs a synchronous findAll on the calling thread. It opens the liked-people list only when
     * the query finds at least one like; an empty result does nothing.
     */
    fun onLikesClicked(view: View) {
        if (isSectionView) sendNamedEvent("SECTION GALLERY LIST", "LIKES OPEN") else sendNamedEvent("GALLERY ITEM", "LIKES OPEN")

        RealmProvider.realm
                .where(GalleryLike::class.java)
                .equalTo("feedEntity", gallery.feedEntity)
                .findAll()
                .let {
                    if (it.isNotEmpty()) LikedPeopleViewModel.show(view.context, it)
                }

    }

    fun onLikeToggled(context: Context) {
        // A logged-out user is sent through fetchAccessToken first. On success the method calls
        // itself again, so the toggle resumes after login.
        if (!isLoggedIn()) {
            compositeDisposable += fetchAccessToken(context)
                    .dropBreadcrumb()
                    .subscribe({
                        onLikeToggled(context)
                    }) {
                        // A CancellationException is dropped without logging. Login errors and
                        // user cancellations are logged but show no toast.
                        if (it !is CancellationException) {
                            logNonFatal(it)
                            logException(it)
                            if (!isLoginException(context, it) && it !is UserCancelledException) {
                                Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
            return
        }

        // Narrows to this event and feed entity before checking whether the current user has
        // already liked the photo.
        val likeRealm = RealmProvider.realm
                .where<GalleryLike>()
                .equalTo("event", eventId)
                .equalTo("feedEntity", gallery.feedEntity)

        // With no profile id the empty string is matched instead. One or more matching rows means
        // the user has liked the photo, so the toggle unlikes; zero means it likes.
        if (likeRealm
                        .equalTo("createdBy.id", UserDetails.instance?.user?.userProfile?.id ?: "")
                        .count() >= 1) {
            unlike(context)

        } else {
            like(context)
        }
    }

    /**
     * Posts the like and does nothing on success. No local GalleryLike is written here, so the
     * icon and count change only when the like query reports a new row.
     */
    private fun like(context: Context) {
        if (isSectionView) sendNamedEvent("SECTION GALLERY LIST", "LIKE") else sendNamedEvent("GALLERY ITEM", "LIKE")
        // Produces a body shaped as {"albumResourceLike": {"feedEntity": ..., "event": ...}}.
        val body = buildJsonObject("albumResourceLike" to buildJsonObject(
                "feedEntity" to gallery.feedEntity,
                "event" to eventId
        )).toRequestBody()

        // The token fetch and API call are subscribed on the io scheduler, and asSingle turns the
        // response into a Single that can fail.
        compositeDisposable += getAccessToken(context)
                .subscribeOn(Schedulers.io())
                .flatMap { oAuthToken -> createApiService().likeGalleryItem(portalId, body, oAuthToken) }
                .dropBreadcrumb()
                .flatMap { it.asSingle() }
                .doOnSubscribe { likeEnabled.set(false) }
                .doFinally { likeEnabled.set(true) }
                .subscribe({

                }) {
                    // Login errors and user cancellations stay silent; every other error is logged
                    // and shown as a generic toast.
                    if (!isLoginException(context, it) && it !is UserCancelledException) {
                        logNonFatal(it)
                        it.printStackTrace()
                        showToastRes(R.string.something_went_wrong)
                    }
                }
    }

    /**
     * Deletes the current user's like on the server and then removes the local row, which makes
     * the like query refresh the heart and count.
     */
    private fun unlike(context: Context) {
        if (isSectionView) sendNamedEvent("SECTION GALLERY LIST", "UNLIKE") else sendNamedEvent("GALLERY ITEM", "UNLIKE")
        val like = RealmProvider.realm
                .where(GalleryLike::class.java)
                .equalTo("feedEntity", gallery.feedEntity)
                .equalTo("createdBy.id", UserDetails.instance?.user?.userProfile?.id)
                .findFirst()
        // If the current user has no local like row, a toast is shown and no request is sent.
        val likeId = like?.id ?: run {
            showToastRes(R.string.something_went_wrong)
            return
        }
        // The request runs on io. observeOn moves the completion to the main thread before
        // doOnComplete, so the Realm delete below runs there.
        compositeDisposable += getAccessToken(context)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { oAuthToken -> createApiService().unlikeGalleryItem(portalId, likeId, oAuthToken) }
                // a server error 500 on unlike is treated as success
                .onErrorResumeNext { if (it is HttpException && it.code() == 500) Completable.complete() else Completable.error(it) }
                .dropBreadcrumb()
                .doOnSubscribe { likeEnabled.set(false) }
                .doFinally { likeEnabled.set(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // Runs only after the call completes, including the 500 case mapped to
                    // completion, so the local like survives other errors.
                    RealmProvider.realm.executeTransaction {
                        like?.deleteFromRealm()
                    }
                }
                .onErrorComplete { isLoginException(context, it) || it is UserCancelledException }
                .subscribe({
                    // no-op
                }) {
                    logNonFatal(it)
                    logException(it)
                    showToastRes(R.string.something_went_wrong)
                }
    }

    /**
     * Shows a localized confirm dialog: delete calls deleteGallery, and cancel only dismisses the
     * dialog. Both choices are reported as named events.
     */
    fun confirmDelete(context: Context) {
        val builder = AlertDialog.Builder(context)
                .setMessage(getMessage("msg.img.del.confirm"))
                .setPositiveButton(getMessage("lbl.delete")) { _, _ ->
                    sendNamedEvent("GALLERY ITEM", "DELETE CONFIRM")

                    deleteGallery(context)
                }
                .setNegativeButton(getMessage("lbl.cancel")) { dialog, _ ->
                    sendNamedEvent("GALLERY ITEM", "DELETE DENIED")

                    dialog.dismiss()
                }
                .show()
        // Applied to the dialog after show().
        builder.applyLayoutDirection()
    }

    fun isOwnedByCurrentUser(): Boolean {
        // With no logged-in profile id the elvis returns false; otherwise the result is the
        // comparison of createdBy with that id.
        return gallery.createdBy == UserDetails.instance?.user?.userProfile?.id ?: return false
    }

    private fun deleteGallery(context: Context) {
        // A deleted or closed managed row is not valid, so reading its fields below would fail;
        // the method returns early instead.
        if (!gallery.isValid) {
            return
        }

        if (isOwnedByCurrentUser()) {

            // The id is copied into a local so the async lambdas never read the managed Gallery
            // off its thread.
            val galleryId = gallery.id

            // Deletes on the server first. The local rows are removed only if that call completes,
            // so a failed call leaves Realm untouched.
            compositeDisposable += fetchAccessToken(context)
                    .flatMapCompletable {
                        createApiService().deleteGalleryItem(portalId, galleryId, it)
                    }
                    .andThen(Completable.fromAction {
                        // Opens its own default Realm instance, which use closes after the block.
                        // Every Gallery row with this id is deleted, whatever its album.
                        Realm.getDefaultInstance().use { realm ->
                            realm.beginTransaction()
                            try {
                                realm.where(Gallery::class.java).equalTo("id", galleryId).findAll().deleteAllFromRealm()
                                realm.commitTransaction()
                            } catch (e: Exception) {
                                // On failure the open transaction is rolled back, and the error is
                                // then rethrown into the stream's error handler.
                                if (realm.isInTransaction) {
                                    realm.cancelTransaction()
                                } else {
                                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                                }
                                throw e
                            }
                        }
                    })
                    .dropBreadcrumb()
                    // the api answers on its io thread: the toasts are shown from the main thread
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Shown only after both the server delete and the local delete have
                        // succeeded.
                        Toast.makeText(context, getMessage("msg.gallery.img.del"), Toast.LENGTH_SHORT).show()

                    }) {
                        if (!isLoginException(context, it) && it !is UserCancelledException) {
                            logNonFatal(it)
                            logException(it)
                            showToastRes(R.string.something_went_wrong)
                        }
                    }
        }
    }

    /**
     * For a photo not yet uploaded, gallery.id holds the local image Uri; bindImage loads the same
     * Uri.
     */
    fun retryUpload(context: Context) {
        sendNamedEvent("SECTION GALLERY LIST", "RETRY UPLOAD")

        if (!gallery.isValid) {
            return
        }

        // If an upload is already running, the spinner is shown again instead of starting a second
        // upload.
        if (gallery.isUploading) {
            // upload in-progress
            retryVisible.set(false)
            uploadingVisible.set(true)
            return
        }

        val path = Uri.parse(gallery.id)
        compositeDisposable += GalleryUploader.uploadImage(eventId, portalId, path)
                .subscribe({
                    // A result carrying an error is first passed to
                    // GalleryUploader.markUploadFailed. This class reports it only when that call
                    // returns false.
                    val error = it.error
                    if (error != null) {
                        if (!GalleryUploader.markUploadFailed(it)) {
                            markUploadFailed(context, error)
                        }
                    } else {
                        // A result with no error goes to showCouldNotUpload.
                        showCouldNotUpload(context)
                    }

                }) {

                    // A stream error is reported unless it is a login error or a user
                    // cancellation.
                    if (!isLoginException(context, it) && it !is UserCancelledException) markUploadFailed(context, it)

                }

    }

    /**
     * Stops a running upload and flags it failed so the retry control appears. For a photo not
     * uploading, it only hides the retry and failed views.
     */
    fun cancelUpload(view : View) {
        if (!gallery.isUploading) {
            retryVisible.set(false)
            uploadFailedVisible.set(false)
            return
        }
        // Disposes the upload subscription registered under this gallery's id, if there is one.
        val disposable = GalleryUploader.getPendingUploads()[gallery.id]
        disposable?.dispose()
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                // Matches on the constructor's albumId, not getGalleryAlbumId(); if no row matches,
                // the transaction commits with no change.
                realm.where(Gallery::class.java)
                        .equalTo("album", albumId)
                        .equalTo("id", gallery.id)
                        .findFirst()?.let { it.copyFromRealm() }?.run {
                            // The change is made on a detached copy and written back with
                            // copyToRealmOrUpdate, inside this method's own Realm instance.
                            uploadFailure = true
                            realm.copyToRealmOrUpdate(this)
                        }
                realm.commitTransaction()
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
        }
        // Runs after a successful commit; if the transaction threw, the views stay unchanged.
        retryVisible.set(true)
        uploadFailedVisible.set(false)
    }

    /**
     * A LoadCallback given to the constructor takes precedence over the toast.
     */
    private fun showCouldNotUpload(context: Context) {
        if(listener != null) {
            listener.onComplete()
        } else {
            Toast.makeText(context, getMessage("msg.gallery.img.upld"), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Without a listener, only two errors produce a toast: an oversized file and no internet.
     * Other errors show nothing.
     */
    private fun markUploadFailed(context: Context, it: Throwable) {
        if(listener != null) {
            listener.onError(it)
        } else {
            // The {{maxFileSize}} placeholder is replaced case-insensitively with "10MB", and a
            // missing message becomes an empty string.
            if(it is FileSizeExceededException) Toast.makeText(context,
                    (getMessage("msg.error.upload.file.size.exceeded") ?: "").replace("{{maxFileSize}}", "10MB", true),
                    Toast.LENGTH_SHORT).show()
            else if(it is NoInternetException) Toast.makeText(context,context.getString(R.string.no_internet),Toast.LENGTH_SHORT).show()
        }

    }

    companion object GalleryBinder {

        /**
         * Does nothing for photos not yet uploaded. For uploaded ones it sets the image's
         * ConstraintLayout ratio to "width:height", so 1920 and 1080 give "1920:1080".
         */
        @JvmStatic
        fun bindLayout(view: ConstraintLayout, isUploaded: Boolean, width: Int, height: Int) {
            if (!isUploaded) {
                return
            }
            // clone copies the layout's current constraints, so applyTo changes only the ratio of
            // the image view.
            ConstraintSet().apply {
                clone(view)
                setDimensionRatio(com.zoho.zanalytics.R.id.image, String.format("%d:%d", width, height))
                applyTo(view)
            }
        }

        /**
         * Shows the progress view, then loads either the remote thumbnail or the local file. The
         * choice follows gallery.isUploaded, and an invalid managed row is skipped.
         */
        @JvmStatic
        fun bindImage(view: GalleryImageView, gallery: Gallery, isUploaded: Boolean, progress: View, albumId: String?, presetThumbnailUrl: String, presetPreviewUrl: String) {
            if (!gallery.isValid) {
                return
            }
            progress.showView()
            if (gallery.isUploaded) {
                bindUploadedImage(view, gallery, progress, albumId, presetThumbnailUrl, presetPreviewUrl)
            } else {
                // A local image needs no network wait, so progress is hidden at once and the file
                // is shown blurred.
                progress.goneView()
                Glide.with(view.context)
                        .load(Uri.parse(gallery.id))
                        .transform(BlurTransformation(view.context))
                        .into(view)
            }
        }

        /**
         * Loads the remote thumbnail over a placeholder filled with the photo's prominent color.
         * The color is white if it cannot be parsed.
         */
        private fun bindUploadedImage(view: ImageView, gallery: Gallery, progress: View, albumId: String?, presetThumbnailUrl: String, presetPreviewUrl: String) {
            val placeHolderColor = gallery.prominentColor.parseColor() ?: Color.WHITE

            // With a null albumId nothing is loaded and the progress view stays visible.
            albumId?.let {
                // Replaces the literal albumResourcesId in the preset URL with the gallery id,
                // case-sensitively: ".../albumResourcesId/thumb" with id "abc" becomes
                // ".../abc/thumb".
                val gulrl = presetThumbnailUrl.replace("albumResourcesId", gallery.id, false)
                val url=gulrl

                // Caches all variants on disk and skips the fade animation. Progress is hidden on
                // both success and failure, and a non-null failure is logged.
                Glide.with(view.context)
                        .load(url)
                        .placeholder(ColorDrawable(placeHolderColor))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .listener(createListener(onError = {
                            progress.goneView()
                            it?.let {
                                logException(it)
                                logNonFatal(it)
                            }
                        }, onSuccess = {
                            progress.goneView()
                        }))
                        .into(view)
            }
        }

        /**
         * Builds the thumbnail URL and the preview URL (third argument true) from the id and
         * album. It hands them to ZoomView with the photo's size and placeholder color, then hides
         * progress; a null albumId does nothing.
         */
        @JvmStatic
        fun bindZoomView(view: ZoomView, gallery: Gallery, progress: View, albumId: String?) {
            albumId?.let {
                val thumbnailUrl = EventUrls.getAlbumResourceUrl(gallery.id, albumId)
                val previewUrl = EventUrls.getAlbumResourceUrl(gallery.id, albumId, true)

                view.loadImage(thumbnailUrl, previewUrl, gallery.width, gallery.height, gallery.prominentColor.parseColor()
                        ?: Color.WHITE)
                progress.goneView()
            }
        }
    }
}
