/*
 * Shows one event's gallery album from a live Realm query on Gallery rows for the album id, sorted
 * by createdTime. A network fetch that retries when online refreshes that data, while an observer
 * on the query switches between the progress bar, the section list and the empty state. Uploads
 * follow one chain: the floating button checks the network, then asks for storage permission, then
 * opens GalleryViewerActivity. Its result reaches onActivityResult and then uploadImages, which
 * zips one upload per URI and reports the outcome in snackbars. Rows stored as failed uploads are
 * retried when the fragment becomes visible, and purged when it is hidden, on activity creation
 * and on destroy.
 */
package com.zoho.backstage.gallery

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.SharedElementCallback
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.BaseEventFragment
import com.zoho.backstage.customSection.SectionsAdapter
import com.zoho.backstage.databinding.FragmentGalleryBinding
import com.zoho.backstage.databinding.GalleryListBinding
import com.zoho.backstage.databinding.SectionWrapperBinding
import com.zoho.backstage.eventdata.EventRepository
import com.zoho.backstage.gallery.upload.GalleryUploader
import com.zoho.backstage.gallery.upload.attachmentViewer.GalleryViewerActivity
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.FileSizeExceededException
import com.zoho.backstage.util.NoInternetException
import com.zoho.backstage.util.PermissionDisabledException
import com.zoho.backstage.util.PermissionRequester
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.getEventTranslation
import com.zoho.backstage.util.getThemedDrawable
import com.zoho.backstage.util.goneView
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showSnackbar
import com.zoho.backstage.util.showSnackbarRes
import com.zoho.backstage.util.showView
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.readResponseBody
import com.zoho.backstage.util.helpers.toJsonObjectOrNull
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.retryWhenOnline
import com.zoho.backstage.util.theme.findPage
import com.zoho.backstage.util.theme.findSection
import com.zoho.backstage.util.theme.getGalleryAlbumId
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.sectionui.ActivityViewModelContract
import com.zoho.backstage.sectionui.EmptyStateViewModel
import com.zoho.backstage.sectionui.PageViewModel

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.realm.RealmResults

import retrofit2.HttpException

class GalleryFragment : BaseEventFragment(), LoadCallback {
    /**
     * Used both as the screen name and as the section key handed to SectionsAdapter.
     */
    private val sectionName = "gallery"
    /**
     * Inner RecyclerView of the gallery list section, captured by the attach listener; read by the
     * shared-element callback and by onIntentData to scroll.
     */
    private var recyclerView: RecyclerView? = null
    private lateinit var binding: FragmentGalleryBinding
    /**
     * Set in onViewCreated; when null loadGalleryItems fetches nothing and most queries match the
     * album against "" instead.
     */
    private var albumId: String? = null
    /**
     * Request code for the branch of onActivityResult that takes URIs from the intent's data or
     * clipData.
     */
    private val requestCode = 12
    /**
     * Live, auto-updating results assigned in onViewCreated; the loaders, visibility helpers and
     * transition callback all read it, so they must not run before that assignment.
     */
    private lateinit var galleryData: RealmResults<Gallery>
    private val page by lazy { findPage("gallery") }

    override fun getScreenNameValue(): String = sectionName

    /**
     * Throws if binding was never inflated or the page app bar binding is absent.
     */
    override fun getToolbar(): Toolbar? = binding.pageAppBarBinding!!.toolbar

    /**
     * Connectivity is checked before the permission prompt, so offline users only see the
     * no-internet snackbar.
     */
    private fun startUpload() {
        sendNamedEvent("GALLERY UPLOAD", "UPLOAD CLICKED")

        if (!isNetworkAvailable()) {
            binding.coordinatorLayout.showSnackbarRes(R.string.no_internet)
            return
        }

        requestStoragePermission(binding.coordinatorLayout)
    }

    /**
     * On grant opens the viewer with request code 1024; on refusal shows a snackbar whose action
     * depends on the exception type. The subscription lives in disposables, so it ends with them.
     */
    private fun requestStoragePermission(rootView: View) {
        disposables.addDisposable(PermissionRequester.requestPermissionsCompletable(rootView.context, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(
                        fun () {
                            sendNamedEvent("GALLERY UPLOAD", "STORAGE PERMISSION ALLOWED")
                            // The host activity must implement ActivityViewModelContract, or this
                            // cast throws ClassCastException.
                            val activityViewModel = requireActivity() as ActivityViewModelContract
                            // 1024 is matched by the second branch of onActivityResult, which
                            // reads the "extra_uri" string array.
                            activityViewModel.openActivity(GalleryViewerActivity::class.java, requestCode = 1024)
                        },
                        fun (throwable: Throwable) {
                            var clickListener: View.OnClickListener? = null
                            if (throwable is PermissionDisabledException) {
                                sendNamedEvent("GALLERY UPLOAD", "STORAGE PERMISSION DISABLED")
                                // For a disabled permission the action opens the app settings
                                // screen instead of asking again.
                                clickListener = PermissionRetryClickListener
                            } else {
                                sendNamedEvent("GALLERY UPLOAD", "STORAGE PERMISSION DENIED")
                                // For a plain denial the action repeats the request with the same
                                // root view.
                                clickListener = View.OnClickListener { requestStoragePermission(rootView) }
                            }
                            Snackbar.make(binding.coordinatorLayout, R.string.permission_storage_disabled, Snackbar.LENGTH_LONG)
                                    .setAction("lbl.allow".getMessage(), clickListener).show()
                        })
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Returning null leaves binding uninitialized, which onDestroyView tolerates.
        if (isEventDetailsMissing()) return null

        binding = FragmentGalleryBinding.inflate(inflater, container, false).apply {
            // The empty state model is built once here; later steps only toggle its visibility and
            // text.
            emptyStateBinding?.model = EmptyStateViewModel(getThemedDrawable(R.drawable.ic_empty_gallery_icon))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        albumId = getGalleryAlbumId()

        // A null album id falls back to "", so the query still runs and matches only rows whose
        // album is "".
        galleryData = RealmManager.realm.where(Gallery::class.java)
            .equalTo("album", albumId ?: "")
            .sort("createdTime").findAll()

        // The header section is bound only when both the gallery page and its pageHeader section
        // are found.
        page?.findSection("pageHeader")?.let {
            binding.setSection(it)
        }

        binding.pageAppBarBinding!!.setModel(PageViewModel(requireContext(), getScreenNameValue()))

        setupExitSharedElementCallback()

        // Empty state stays hidden until the Realm observer or the fetch result decides what to
        // show.
        binding.emptyStateBinding?.model?.visibility?.set(false)

        setupRecyclerAndLoad()

        binding.floatingActionButton.setOnClickListener { startUpload() }
    }

    private fun setupRecyclerAndLoad() {
        // The Realm observer is set up before the fetch starts.
        setupRecyclerView()
        loadGalleryItems()
    }

    /**
     * Values emitted by the fetch are ignored; what appears on screen follows galleryData and the
     * subscribe, complete and error hooks below. Called from onViewCreated and whenever the
     * fragment is unhidden.
     */
    private fun loadGalleryItems(eventNameVisible: Boolean = false) {
        albumId?.let { albumId ->
            disposables.addDisposable(EventRepository.getGallery(eventId, portalId, albumId)
                .toObservable()
                .retryWhenOnline(requireContext())
                .applySchedulers()
                .doOnSubscribe {
                    // The spinner appears only when nothing is cached, so cached items stay
                    // visible during a refresh.
                    if (galleryData.isEmpty()) showLoadingState()
                }
                .doOnComplete{
                    // Settles the view only if the spinner is still showing; if the Realm observer
                    // already hid it, that state stands.
                    if (binding.progressBar.visibility == View.VISIBLE)
                        updateContentVisibility()
                }
                .subscribe(
                    {},
                    {
                        it.printStackTrace()
                        // With cached rows the list stays as it is after a failed fetch.
                        if (galleryData.isEmpty())
                            showEmptyGalleryState()
                    })
            )
        }
    }

    /**
     * The outer list hosts page sections through SectionsAdapter; each child is a
     * SectionWrapperBinding whose frame's first child may be a GalleryListBinding holding the
     * inner grid.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val childBinding = DataBindingUtil.getBinding<SectionWrapperBinding>(view)?.frame?.getChildAt(0)
                    ?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }
                // Every attached child overwrites recyclerView, so attaching a non-gallery section
                // sets it to null through the safe cast.
                recyclerView = (childBinding as? GalleryListBinding)?.recyclerView
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val childBinding = DataBindingUtil.getBinding<SectionWrapperBinding>(view)?.frame?.getChildAt(0)
                    ?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }
                // Only detaching the gallery section clears the reference.
                if (childBinding is GalleryListBinding) {
                    recyclerView = null
                }
            }
        })
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = SectionsAdapter(context, getScreenNameValue(), binding.recyclerView).apply {
                setHasStableIds(true)
            }
        }

        // asFlowable emits the current results and then each change: an empty set shows the empty
        // state, otherwise the spinner is dropped and the list shown. Errors go to
        // ReportAndRethrowConsumer.
        disposables.addDisposable(galleryData.asFlowable()
            .dropBreadcrumb()
            .subscribe({
                if (it.isEmpty()) {
                    showEmptyGalleryState()
                } else {
                    binding.progressBar.goneView()
                    binding.recyclerView.showView()

                    binding.emptyStateBinding?.model?.visibility?.set(false)
                }
            }, ReportAndRethrowConsumer))
    }

    private fun showLoadingState() {
        binding.progressBar.showView()
        binding.recyclerView.goneView()

        binding.emptyStateBinding?.model?.visibility?.set(false)
    }

    /**
     * Called when the fetch completes; the app bar collapses for an empty album and expands when
     * items exist.
     */
    private fun updateContentVisibility() {
        binding.progressBar.goneView()
        if (galleryData.isEmpty()) {
            binding.appBarLayout.setExpanded(false)
            binding.recyclerView.goneView()

            binding.emptyStateBinding?.model?.visibility?.set(true)
        } else {
            binding.appBarLayout.setExpanded(true)
            binding.recyclerView.showView()

            binding.emptyStateBinding?.model?.visibility?.set(false)
        }
    }

    /**
     * Collapses the app bar with animation and fills the empty text for this event.
     */
    private fun showEmptyGalleryState() {
        binding.appBarLayout.setExpanded(false, true)
        binding.progressBar.goneView()
        binding.recyclerView.goneView()

        binding.emptyStateBinding?.model?.let {
            it.visibility?.set(true)
            // The {{eventName}} placeholder is replaced ignoring case; a null event name removes
            // it, and a null event translation throws.
            it.noDataText?.set("msg.sh.es.gallery".getMessage()?.replace("{{eventName}}", getEventTranslation()!!.name ?: "", true))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Failed rows are purged on hide, and the album is fetched again when the fragment is
        // shown.
        if (hidden) {
            purgeFailedUploads()
        } else {
            loadGalleryItems()
        }
    }

    override fun onLogin() {
        super.onLogin()

        // A null UserDetails or missing privileges hides the upload button.
        if (UserDetails.instance?.hasPrivileges() == true) {
            binding.floatingActionButton.showView()
        } else {
            binding.floatingActionButton.goneView()
        }
    }

    override fun onLogout() {
        super.onLogout()
        binding.floatingActionButton.goneView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches need a successful result that carries data.
        if (data == null || resultCode != Activity.RESULT_OK) return
        when {
            requestCode == this.requestCode -> {
                // Nothing is uploaded when the intent holds no URIs.
                val imageUris = data.extractSelectedUris() ?: return
                queueUploads(imageUris)
            }

            requestCode == 1024 -> {
                // Each string in "extra_uri" becomes a Uri, and the count is logged before
                // uploading.
                val imageUris = data.getStringArrayExtra("extra_uri").map {
                    Uri.parse(it)
                }
                sendNamedEvent("GALLERY UPLOAD", "SELECTED ITEMS SIZE", mapOf("ITEM SELECTED" to imageUris.size.toString()))
                queueUploads(imageUris)
            }
        }
    }

    /**
     * A single data URI wins over clipData; clipData with zero items yields null. Example: no data
     * and a clipData of 3 items gives 3 URIs in clip order.
     */
    private fun Intent.extractSelectedUris(): List<Uri>? = data?.let { listOf(it) } ?: clipData?.takeIf { it.itemCount != 0 }?.let { clipDataItem -> (0.until(clipDataItem.itemCount)).map { clipDataItem.getItemAt(it).uri } }

    private fun queueUploads(imageUris: List<Uri>) {
        uploadImages(imageUris)
    }

    /**
     * Success message for a single uploaded image.
     */
    override fun onComplete() {
        val message = "msg.gallery.img.upld".getMessage()!!
        binding.coordinatorLayout.showSnackbar(message)
    }

    /**
     * Success message used when the batch held more than one image.
     */
    private fun showImagesUploadedMessage() {
        val message = "msg.gallery.imgs.upld".getMessage()!!
        binding.coordinatorLayout.showSnackbar(message)
    }

    override fun onError(error: Throwable) {
        when (error) {
            is FileSizeExceededException -> {
                val msg = "msg.error.upload.file.size.exceeded".getMessage().orEmpty()
                // A missing message becomes "" and the snackbar is empty; otherwise
                // {{maxFileSize}} is replaced, ignoring case, with "10MB".
                val message = msg.replace("{{maxFileSize}}", "10MB", true)
                binding.coordinatorLayout.showSnackbar(message)
            }
            is NoInternetException -> Snackbar.make(binding.coordinatorLayout, getString(R.string.no_internet),
                Snackbar.LENGTH_LONG).show()
            is HttpException -> {
                val message = if (error.code() == 400) {
                    // Prefer the server's albumResource error message.
                    val response = error.readResponseBody()
                    // Example: a body of {"errors":{"albumResource":["X"]}} shows "X"; an
                    // unreadable body or a missing key or entry falls back to the generic save
                    // message.
                    response?.toJsonObjectOrNull()?.optJSONObject("errors")?.optJSONArray("albumResource")?.optString(0, null)
                            ?: "msg.error.image.upload.save".getMessage()!!
                } else {
                    "msg.error.image.upload.save".getMessage()!!
                }
                binding.coordinatorLayout.showSnackbar(message)
            }
            else -> {
                val message = "msg.error.image.upload.save".getMessage()!!
                binding.coordinatorLayout.showSnackbar(message)
            }
        }
    }

    private fun uploadImages(imageUris: List<Uri>) {
        // One upload Single per URI, zipped in URI order; the zip emits only when every upload
        // succeeds and fails with the first error otherwise.
        disposables.addDisposable(Single.zipArray(UploadResponseMapper, *imageUris.map { GalleryUploader.uploadImage(eventId, portalId, it) }.toTypedArray())
            .subscribe({ responses ->
            // A response without a gallery entry stops the batch with its error.
            responses.firstOrNull { it.gallery == null }?.error?.let {
                // Stops at the first response that has no gallery entry but does have an error;
                // one with neither is skipped.
                reportError(it)
                return@subscribe
            }

            // Failed responses that still have a gallery entry.
            val failedResponses = responses.filter { it.error != null && it.gallery != null }

            // Failures that could not be marked as failed uploads.
            val remaining = failedResponses.filter { GalleryUploader.markUploadFailed(it).not() }
            // Example: 3 responses with every failure marked shows the plural success message,
            // while a single response shows the singular one.
            if (remaining.isEmpty()) {
                if (responses.size > 1) {
                    showImagesUploadedMessage()
                } else {
                    onComplete()
                }
            } else {
                // Example: 1 response with an unmarked failure gives 1 >= 1 and reports that
                // error; 3 responses with 1 unmarked failure show the partial failure message.
                if (remaining.size >= responses.size) {
                    responses.firstOrNull { it.error != null }?.let {
                        reportError(it.error!!)
                    }
                } else {
                    val message = "msg.gallery.imgs.upld.fail".getMessage()!!
                    binding.coordinatorLayout.showSnackbar(message)
                }
            }
        }) {
                // An error from the zip itself goes through the same reporting path.
                reportError(it)
            })
    }

    private fun reportError(throwable: Throwable) {
        // Login errors and user cancellations are neither logged nor shown.
        if (!isLoginException(requireContext(), throwable) && throwable !is UserCancelledException) {
            logNonFatal(throwable)
            onError(throwable)
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (!visible) return
        // Each stored failed row's id is parsed as the URI to upload again; this query uses
        // albumId as it is, with no "" fallback.
        val readyToUpload = RealmManager.realm.where<Gallery>(Gallery::class.java)
            .equalTo("album", albumId)
            .equalTo("isUploaded", false)
            .equalTo("uploadFailure", true)
            .findAll()
        if (readyToUpload.isNotEmpty()) {
            // Retry only the uploads stored as failed.
            val imageUris = readyToUpload.map { Uri.parse(it.id) }
            sendNamedEvent("GALLERY UPLOAD", "RETRY ON NETWORK CONNECTION")
            uploadImages(imageUris)
        }
    }

    override fun onDestroyView() {
        try {
           // The adapter is removed from the outer list before the view is destroyed.
           binding.recyclerView.adapter = null
        } catch (e: UninitializedPropertyAccessException) {
            // The binding is not set when onCreateView returned early.
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Failed rows are dropped before the fragment goes away.
        purgeFailedUploads()
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs again once the activity exists, clearing failed rows of the album.
        purgeFailedUploads()
    }

    private fun purgeFailedUploads() {
        RealmManager.realm.executeTransaction {
            // Deletes rows of the album, or of "" when the id is null, that are not uploaded and
            // marked failed; deleteAllFromRealm returns true only when something was deleted, so
            // the event is logged only then.
            val purged = it.where<Gallery>(Gallery::class.java)
                .equalTo("album", albumId ?: "")
                .equalTo("isUploaded", false)
                .equalTo("uploadFailure", true)
                .findAll()
                .deleteAllFromRealm()
            if (purged) {
                sendNamedEvent("SECTION GALLERY LIST", "UPLOAD FAILED ITEMS PURGED")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // The menu is cleared before inflating so earlier items are not repeated, and labels are
        // localized after inflation.
        menu?.clear()
        inflater?.inflate(R.menu.gallery_menu, menu)
        menu?.localizeMenu()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return handleMenuItem(requireContext(), item)
    }

    /**
     * Set by onIntentData and read by the exit shared-element callback.
     */
    var extras: Bundle? = null
        private set

    private fun setupExitSharedElementCallback() {
        // Example: start 2, current 5 and 8 rows: row 5's id is used as a view tag in the inner
        // list, and if a view is found, names and sharedElements map that id to it. Equal
        // positions or an out-of-range current position keep the default mapping.
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                extras?.let { bundle ->
                    val mStartingPosition = bundle.getInt("start_position")
                    val mCurrentPosition = bundle.getInt("current_position")
                    if (mStartingPosition != mCurrentPosition && mCurrentPosition < galleryData.size) {
                        // Current pos will always be the image to start the animation from.
                        val untransformedImageName = galleryData[mCurrentPosition]!!.id
                        val selectedViewHolder = recyclerView?.findViewWithTag<ImageView>(untransformedImageName)
                        if (selectedViewHolder != null) {
                            // Map the first shared element name to the child ImageView.
                            names?.clear()
                            names?.add(untransformedImageName)
                            sharedElements?.clear()
                            sharedElements?.put(untransformedImageName, selectedViewHolder)
                        }
                    }
                }
            }
        })
    }

    override fun onIntentData(data: Intent) {
        if (data.extras == null) return
        // Stored extras stay set until the next intent replaces them.
        extras = data.extras
        extras?.let { bundle ->
            val mStartingPosition = bundle.getInt("start_position")
            val mCurrentPosition = bundle.getInt("current_position")
            if (mStartingPosition != mCurrentPosition) {
                // Scrolls only when the viewer moved off the starting position; does nothing while
                // the gallery section is detached.
                recyclerView?.smoothScrollToPosition(mCurrentPosition)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (galleryData.isLoaded && mCurrentPosition <= galleryData.lastIndex && galleryData[mCurrentPosition]!!.isValid()) {
                    return
                }
            }
        }
    }

    companion object {
        /**
         * Fetches the event's album when it is not stored yet. Returns an already disposed
         * Disposable when there is no album id or the album is already stored, otherwise the
         * subscription the caller must dispose.
         */
        fun loadGallery(context: Context, eventId: String, portalId: String): Disposable {
            val albumId = getGalleryAlbumId()
            if (albumId != null) {
                // Nothing to fetch when the album is already stored.
                if (RealmManager.realm.where(Gallery::class.java).equalTo("album", albumId).sort("createdTime").count() > 0L) {
                    return Disposables.disposed()
                }
                // GalleryModelConsumer ignores each emitted model, and GalleryErrorConsumer
                // rethrows any error that is not a cancellation.
                return EventRepository.getGallery(eventId, portalId, albumId)
                    .retryWhenOnline(context)
                    .dropBreadcrumb()
                    .subscribe(GalleryModelConsumer(), GalleryErrorConsumer())
            }
            return Disposables.disposed()
        }
    }
}
