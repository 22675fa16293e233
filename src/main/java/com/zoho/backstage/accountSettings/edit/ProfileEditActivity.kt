/*
 * Lets the user edit their event profile and replace, view or delete the profile photo. A view
 * model drives the form fields and reports whether editing is allowed, which decides whether the
 * reset/save menu is inflated. A new photo comes from the gallery picker or the camera, is copied
 * through GalleryUploader, cropped square by UCrop, and uploaded as a multipart part once an
 * access token has been fetched; deleting also fetches a token first. After an upload or a delete,
 * event data is reloaded and the avatar is redrawn from UserDetails. Each subscription is added to
 * disposables, and long steps show a non-cancelable dialog that doFinally dismisses.
 */
package com.zoho.backstage.accountSettings.edit

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.support.design.widget.Snackbar
import android.support.v4.content.FileProvider
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.jakewharton.rxbinding2.view.clicks
import com.tedbree.eventbree.corporate.R
import com.yalantis.ucrop.UCrop
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.activity.ImageDialog
import com.zoho.backstage.databinding.ActivityProfileEditBinding
import com.zoho.backstage.databinding.CameraOptionsDialogBinding
import com.zoho.backstage.databinding.ProgressDialogBinding
import com.zoho.backstage.eventdata.EventRepository
import com.zoho.backstage.gallery.upload.GalleryUploader
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.ProgressRequestBody
import com.zoho.backstage.util.KeyboardHelper
import com.zoho.backstage.util.PermissionDisabledException
import com.zoho.backstage.util.PermissionRequester
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.extractUris
import com.zoho.backstage.util.getColorByName
import com.zoho.backstage.util.helpers.getFileSize
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.helpers.readResponseBody
import com.zoho.backstage.util.helpers.toJsonObjectOrNull
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.rx.asCompletable
import com.zoho.backstage.util.rx.asHttpException
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showToast
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.tintDialogButtons
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import retrofit2.HttpException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * The photo flow passes through other activities, so the state between its steps lives in fields
 * and is read back in onActivityResult rather than passed along in callbacks.
 */
class ProfileEditActivity : BaseEventActivity() {

    companion object

    /**
     * Records whether the last onCreateOptionsMenu inflated the edit items, so the view model
     * callback can tell whether the visible menu is out of date.
     */
    private var menuShown = false
    /**
     * Absolute path of the temp file the camera writes into; set in createImageFileOf, read when
     * the camera result arrives, and cleared, with the file deleted, once the copy step succeeds.
     */
    private var currentPhotoPath: String? = null
    /**
     * Holds the copied image while UCrop runs and is set back to null after a crop result is
     * handled.
     */
    private var cropUri: Uri? = null
    /**
     * Starts true, so the menu is inflated before the view model has reported anything.
     */
    private var canEdit = true

    /**
     * The callback receives the editable flag and rebuilds the menu only when the flag and
     * menuShown disagree; for example, false arriving while menuShown is true invalidates the
     * menu, which is then rebuilt with no items.
     */
    private val viewModel: ProfileEditViewModel by lazy {
        ProfileEditViewModel(this) {
            canEdit = it
            if(it) {
                if(!menuShown) {
                    invalidateOptionsMenu()
                }
            }
            else {
                if(menuShown) {
                    invalidateOptionsMenu()
                }
            }
        }
    }

    /**
     * Binds the same view model to the root layout and to the nested profileEdit layout; the !!
     * assumes that nested binding exists.
     */
    private val binding: ActivityProfileEditBinding by lazy {
        ActivityProfileEditBinding.inflate(layoutInflater).apply {
            bindViewModel(viewModel)
            profileEdit!!.bindViewModel(viewModel)
        }
    }

    override val contentView by lazy {
        binding.root
    }

    override fun initContent(savedInstanceState: Bundle?) {
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.run {
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener { finish() }
        }
    }

    /**
     * With editing off, nothing is inflated, so reset and save cannot be reached; menuShown is set
     * to match for the check in the view model callback.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (canEdit) {
            menuInflater.inflate(R.menu.profile_edit, menu)
            menu.localizeMenu()
        }
        menuShown = canEdit
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for every id, including unknown ones and a null item, so every selection counts
     * as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId) {
            R.id.reset -> {
                viewModel.refreshFields()
                KeyboardHelper.hideSoftInput(binding.root)
            }
            R.id.save -> {
                KeyboardHelper.hideSoftInput(binding.root)
                viewModel.saveProfile()
            }
        }
        return true
    }

    /**
     * Shows a dialog of photo actions; nothing happens when userProfileField is null.
     */
    fun onCameraClicked(view: View) {
        val field = viewModel.userProfileField ?: return

        val dialog = Dialog(this, R.style.myDialogTheme)
        val binding = CameraOptionsDialogBinding.inflate(view.getLayoutInflater())
        // Both flags fall back to false when the field holds no profile.
        binding.setItem(PhotoActions(
            field.get()?.shouldLoadAvatar() ?: false,
            field.get()?.hasUserUploadedImage()?:false
        ))
        // The dialog's summary, title, detail and hint views act as view, gallery, camera and
        // delete; each dismisses the dialog before starting its action.
        binding.summary.setOnClickListener {
            sendNamedEvent("ACCOUNT SETTINGS PROFILE VIEW", "VIEW PHOTO")
            dialog.dismiss()
            openImageViewer()
        }
        binding.title.setOnClickListener {
            sendNamedEvent("ACCOUNT SETTINGS PROFILE VIEW", "CHOOSE FROM GALLERY")
            dialog.dismiss()
            chooseFromGallery()
        }
        binding.detail.setOnClickListener {
            sendNamedEvent("ACCOUNT SETTINGS PROFILE VIEW", "TAKE PHOTO")
            dialog.dismiss()
            requestCameraAndTakePhoto()
        }
        binding.hint.setOnClickListener {
            dialog.dismiss()
            confirmDeletePhoto()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Does nothing when the profile has no avatar URL.
     */
    private fun openImageViewer() {
        viewModel.userProfileField.get()?.getProperAvatarUrl()?.let {
            ImageDialog.openImageDialog(
                this@ProfileEditActivity,
                it
            )
        }
    }

    private fun requestCameraAndTakePhoto() {
        // Cleared first so that, if no file gets created, a path from an earlier attempt is never
        // picked up by the camera result.
        currentPhotoPath = null
        // The completable finishes when CAMERA is granted and errors otherwise.
        disposables += PermissionRequester.requestPermissionsCompletable(
            this,
            Manifest.permission.CAMERA
        ).subscribe({
            sendNamedEvent("PROFILE IMAGE EDIT", "CAMERA PERMISSION ALLOWED")
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                // Ensure that there's a camera activity to handle the intent
                takePictureIntent.resolveActivity(packageManager)?.also {
                    // Create the File where the photo should go
                    val photoFile: File? = createImageFileOf()
                    // Continue only if the File was created
                    photoFile?.also {
                        sendNamedEvent("PROFILE IMAGE EDIT", "CAMERA OPENED")
                        // The file is passed to the camera app as a content URI through
                        // FileProvider; the authority string must match the provider declared for
                        // the app, or getUriForFile throws.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            this,
                            "com.tedbree.eventbree.corporate.provider",
                            it
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        // 123: camera request code
                        startActivityForResult(takePictureIntent, 123)
                    }
                }
            }
        }, {
            // On refusal, a PermissionDisabledException makes the action open the app settings;
            // any other error makes it run the whole request again.
            Snackbar.make(
                binding.coordinator,
                R.string.permission_storage_disabled,
                Snackbar.LENGTH_LONG
            ).setAction(getMessage("lbl.allow"), if (it is PermissionDisabledException) {
                sendNamedEvent("PROFILE IMAGE EDIT", "CAMERA PERMISSION DISABLED")
                View.OnClickListener { PermissionRequester.openAppSettings(it.context) }
            } else {
                sendNamedEvent("PROFILE IMAGE EDIT", "CAMERA PERMISSION DENIED")
                View.OnClickListener { requestCameraAndTakePhoto() }
            }).show()
        })
    }

    /**
     * The name is "JPEG_" plus the yyyyMMdd_HHmmss time, then createTempFile's own suffix and
     * ".jpg", so two shots in the same second still get different files in the app's external
     * Pictures directory.
     */
    private fun createImageFileOf(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            // Remember the path so the camera result can find the photo
            currentPhotoPath = absolutePath
        }
    }

    private fun chooseFromGallery() {
        val chooseFile = Intent()
        // The wildcard type combined with EXTRA_MIME_TYPES limits the picker to PNG and JPEG;
        // CATEGORY_OPENABLE asks only for URIs that can be opened as streams.
        chooseFile.type = "*/*"
        val mimetypes = arrayOf("image/png", "image/jpg", "image/jpeg")
        chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
        chooseFile.action = Intent.ACTION_GET_CONTENT
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE)
        // 12: gallery request code
        startActivityForResult(Intent.createChooser(chooseFile, getMessage("lbl.choose.photo")), 12)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, cancelled crops and results without data are all ignored, except camera
        // results, which may arrive without data because the photo was written to the output file.
        if ((data != null || requestCode == 123) && resultCode == RESULT_OK) {
            // The empty Intent stands in for a camera result that arrived without data, so the
            // branches below can use a non-null intent.
            val data = data ?: Intent()
            when(requestCode) {
                // gallery
                12 -> {
                    // When the picker returns several URIs, only the first is used.
                    data.extractUris()?.firstOrNull()?.let {
                        sendNamedEvent("PROFILE IMAGE EDIT", "CHOOSE FROM GALLERY DONE")
                        compressAndCrop(it)
                    }
                }
                // camera
                123 -> currentPhotoPath?.let {
                    sendNamedEvent("PROFILE IMAGE EDIT", "TAKE PHOTO DONE")
                    compressAndCrop(FileProvider.getUriForFile(this@ProfileEditActivity,
                        "com.tedbree.eventbree.corporate.provider",
                        File(it)))
                }
                // The upload is sent with the crop's output width and height, which are 0 when the
                // extras are missing, and with offsets of 0, 0.
                UCrop.REQUEST_CROP -> UCrop.getOutput(data)?.let {
                    sendNamedEvent("PROFILE IMAGE EDIT", "CROP DONE")
                    val imageWidth = data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 0)
                    val imageHeight = data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 0)
                    uploadCroppedImage(it, imageWidth, imageHeight, 0, 0)
                    cropUri = null
                }
            }
        }
    }

    /**
     * Copies the chosen image, then opens the cropper. Tapping the dialog's close icon ends the
     * stream through takeUntil, so neither handler runs and doFinally only dismisses the dialog.
     */
    private fun compressAndCrop(uri: Uri) {
        val dialog = Dialog(this, R.style.myDialogTheme)
        val binding = ProgressDialogBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)
        binding.messageText.setText(R.string.preparing)

        dialog.setCancelable(false)

        dialog.show()

        disposables += GalleryUploader.copyUriAsync(this, uri)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{ dialog.show() }
            .takeUntil(dialog.findViewById<ImageView>(R.id.close_icon).clicks().toFlowable(BackpressureStrategy.LATEST))
            .doFinally { dialog.dismiss() }
            .dropBreadcrumb()
            .subscribe({
                // The cropper works from the copy, so the camera's temp file is no longer needed
                // and is deleted here.
                sendNamedEvent("PROFILE IMAGE EDIT", "COMPRESSION DONE CROP OPENED")
                cropUri = it
                startCrop(it)
                currentPhotoPath?.apply {
                    val file = File(this)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                currentPhotoPath = null
            }, {
                // A cancelled copy returns quietly; any other error is logged and shown as the
                // generic message.
                if (it is CancellationException) {
                    return@subscribe
                }
                logNonFatal(it)
                ignoreError(it)
                sendNamedEvent("PROFILE IMAGE EDIT", "COMPRESSION ERROR")
                showToastRes(R.string.something_went_wrong)
            })
    }

    private fun startCrop(sourceUri: Uri) {
        // Toolbar and widget colors come from the theme by name. statusBarColor exists only from
        // API 21, hence the version check.
        val themeColor = getColorByName("primaryColor")
        val options = UCrop.Options()
        options.setToolbarColor(themeColor)
        options.setActiveWidgetColor(themeColor)
        options.setToolbarWidgetColor(getColorByName("primaryColorContrast"))
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            options.setStatusBarColor(window.statusBarColor)
        }
        // The output goes to cacheDir under the source file's name, so a cached file of the same
        // name is overwritten.
        val destinationUri = Uri.fromFile(File(cacheDir, File(sourceUri.path).name))
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1F, 1F)
            .withOptions(options)
            .start(this)
    }

    /**
     * Uploads the cropped image after fetching an access token, reloads event data, then refreshes
     * the avatar, with errors shown through handleUploadError.
     */
    private fun uploadCroppedImage(uri: Uri, imageWidth: Int, imageHeight: Int, x: Int, y: Int) {
        val dialog = Dialog(this, R.style.myDialogTheme)
        dialog.setCancelable(false)
        dialog.setContentView(
            layoutInflater.inflate(
                R.layout.loader_dialog,
                null
            )
        )
        disposables += fetchAccessToken(this)
            .flatMapCompletable { token ->
                var fileName = ""
                val fileMimeType: String
                val fileSize: Long
                // Name, type and size come from the content resolver when a row exists; an empty
                // cursor leaves the name empty and sets the size to -1.
                val cursor = contentResolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    cursor.use {
                        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        fileMimeType = contentResolver.getType(uri)
                        if (it.moveToFirst()) {
                            fileName = it.getString(nameIndex)
                            fileSize = it.getFileSize()
                        } else {
                            fileSize = -1
                        }
                    }
                } else {
                    // No content entry: read name, type and size from the file itself
                    val file = File(uri.path)
                    fileMimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(
                                uri.toString()
                            )
                        )
                    fileName = file.name
                    fileSize = file.length()
                }
                // The !! checks and the profile lookup below run inside the flatMapCompletable
                // mapper, so a stream that can't be opened or a type that can't be parsed reaches
                // the error handler rather than escaping the subscription.
                val fileBody = ProgressRequestBody(
                    contentResolver.openInputStream(uri)!!,
                    fileSize,
                    MediaType.parse(fileMimeType)!!,
                    eventId + portalId
                )
                // The part name "eventMember" is also the key handleUploadError reads from the
                // error body.
                val image = MultipartBody.Part.createFormData(
                    "eventMember",
                    fileName,
                    fileBody
                )
                val userProfile = viewModel.userProfileField.get()!!
                // changeProfilePicture is chosen when an uploaded image already exists, and
                // updateProfilePicture otherwise.
                if(userProfile.hasUserUploadedImage()) {
                    createApiService().changeProfilePicture(
                        portalId,
                        userProfile.id,
                        eventId,
                        image,
                        imageWidth,
                        imageHeight,
                        x,
                        y,
                        token
                    )
                }
                else
                {
                    createApiService().updateProfilePicture(
                        portalId,
                        userProfile.id,
                        eventId,
                        image,
                        imageWidth,
                        imageHeight,
                        x,
                        y,
                        token
                    )
                }
            }
            .andThen(EventRepository.accessEventData(this, eventId, portalId, isOffline = true))
            .asCompletable()
            .doOnSubscribe { dialog.show() }
            .doFinally { dialog.dismiss() }
            .dropBreadcrumb()
            .subscribe({
                // By now the event data has been reloaded, so UserDetails should hold the new
                // avatar.
                sendNamedEvent("PROFILE IMAGE EDIT", "UPLOAD FINISHED")
                UserDetails.instance?.user?.userProfile?.let {
                    binding.avatar.setUserProfile(it)
                }
                showToast(getMessage("msg.member.profile.successfully.saved"))
            }) {
                logNonFatal(it)
                ignoreError(it)
                sendNamedEvent("PROFILE IMAGE EDIT", "UPLOAD CANCELLED")
                handleUploadError(it)
            }
    }

    private fun confirmDeletePhoto() {
        // The photo is deleted only after the user confirms; the buttons are tinted once the
        // dialog is shown.
        AlertDialog.Builder(this).setMessage(getMessage("msg.profile.photo.delete.confirm")).setPositiveButton(getMessage("lbl.delete")) { _, _ ->
            sendNamedEvent("PROFILE IMAGE EDIT", "DELETE CONFIRM")
            deleteProfilePhoto()
        }.setNegativeButton(getMessage("lbl.cancel")) { dialog, _ ->
            sendNamedEvent("PROFILE IMAGE EDIT", "DELETE DENIED")
            dialog.dismiss()
        }.show().let {
            tintDialogButtons(it)
        }
    }

    /**
     * Deletes the photo on the server, reloads event data and redraws the avatar; errors other
     * than 401 show the generic message.
     */
    private fun deleteProfilePhoto() {
        val dialog = Dialog(this, R.style.myDialogTheme)
        dialog.setCancelable(false)
        dialog.setContentView(
            layoutInflater.inflate(
                R.layout.loader_dialog,
                null
            )
        )
        // The profile is read before the token is fetched, so the !! throws right here, outside
        // the subscription, when no profile is loaded.
        val userProfile = viewModel.userProfileField.get()!!
        disposables += fetchAccessToken(this)
            .flatMapCompletable {
                createApiService().deleteProfileImage(portalId, userProfile.id, eventId, it)
            }
            // An unauthorized response still counts as done
            .onErrorComplete { it is HttpException && it.code() == 401 }
            .andThen(EventRepository.accessEventData(this, eventId, portalId, isOffline = true))
            .asCompletable()
            .doOnSubscribe { dialog.show() }
            .doFinally { dialog.dismiss() }
            .dropBreadcrumb()
            .subscribe({
                sendNamedEvent("ACCOUNT SETTINGS PROFILE EDIT", "EVENT DELETED")
                UserDetails.instance?.user?.userProfile?.let {
                    binding.avatar.setUserProfile(it)
                }
            }, {
                logNonFatal(it)
                ignoreError(it)
                sendNamedEvent("ACCOUNT SETTINGS PROFILE EDIT", "DELETE FAILED")
                showToastRes(R.string.something_went_wrong)
            })
    }

    /**
     * Shows the first entry of errors.eventMember from the HTTP error body; for
     * {"errors":{"eventMember":["File too large"]}} the toast reads "File too large". When any
     * step is missing, the generic message is shown.
     */
    private fun handleUploadError(throwable: Throwable) {
        throwable.asHttpException()?.run {
            readResponseBody()?.toJsonObjectOrNull()?.run {
                optJSONObject("errors")?.run {
                    optJSONArray("eventMember")?.optString(0, null)?.let {
                        showToast(it)
                        return
                    }
                }
            }
        }
        showToastRes(R.string.something_went_wrong)
    }
}
