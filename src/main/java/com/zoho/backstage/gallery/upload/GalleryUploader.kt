/*
 * Uploads event gallery images. copyToUploadDir, reached through uploadAll or copyUriAsync, writes
 * an upright, recompressed copy of each picked image into imageDir. uploadImage sends a uri to the
 * album API as a multipart part. Before the request it stores a local Gallery row whose id is the
 * uri string. On success that row is replaced by the server's record, and on error it is kept with
 * uploadFailure set. pendingUploads holds each running upload's subscription, and markUploadFailed
 * may delete the failed row afterwards.
 */
package com.zoho.backstage.gallery.upload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.yalantis.ucrop.util.BitmapLoadUtils
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.BitmapCompressor
import com.zoho.backstage.util.FileSizeExceededException
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.NoInternetException
import com.zoho.backstage.util.ProgressRequestBody
import com.zoho.backstage.util.appContext
import com.zoho.backstage.util.getUtcTimeZone
import com.zoho.backstage.util.helpers.getBitmapFromUri
import com.zoho.backstage.util.helpers.getFileSize
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.realmTransaction
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.toDeferredSingle
import com.zoho.backstage.util.saveObject
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.getGalleryAlbumId
import hirondelle.date4j.DateTime
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.copyFromRealm
import okhttp3.MediaType
import okhttp3.MultipartBody
import java.io.File
import java.io.FileOutputStream
import java.net.UnknownHostException
import javax.net.ssl.SSLException

object GalleryUploader {

    /**
     * Keyed by uri string. It is filled in doOnSubscribe and cleared in doFinally or doOnDispose,
     * so an entry exists only while that upload's Single is subscribed.
     */
    private val pendingUploads = mutableMapOf<String, Disposable>()

    /**
     * Created when the object is first used. mkdir makes only the last folder, which is enough
     * because filesDir already exists.
     */
    val imageDir = appContext.filesDir.resolve("image_upload").also {
        if (!it.exists()) it.mkdir()
    }

    /**
     * Returns the live mutable map itself, so callers can read or dispose running uploads by uri
     * string, and any change they make alters this object's bookkeeping.
     */
    fun getPendingUploads() = pendingUploads

    fun uploadImage(eventId: String, portalId: String, uri: Uri): Single<GalleryUploadResponse> {
        val context = appContext
        // Checked when uploadImage is called, not on subscribe. With no network the caller gets a
        // successful Single whose response holds NoInternetException and no gallery, and nothing
        // is stored locally.
        if(!isNetworkAvailable()){
            return GalleryUploadResponse(error = NoInternetException()).toDeferredSingle()
        }
        val albumId = getGalleryAlbumId()
        // Declared outside the callable so that doOnSuccess can later use the name found inside it
        // to delete the local copy.
        var fileName = ""
        return Single.fromCallable {
            var mimeType = ""
            var size: Long
            val cursor = context.contentResolver
                .query(uri, null, null, null, null)

            if(cursor != null){
                cursor.use {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    mimeType = context.contentResolver.getType(uri)

                    if(cursor.moveToFirst()){
                        fileName = cursor.getString(nameIndex)
                        size = cursor.getFileSize()
                        // uploads are limited to 10 MB
                        if(size > 10485760){
                            // 10485760 is 10 × 1024 × 1024 bytes. A larger file makes the callable
                            // throw, and onErrorReturn turns that into a failure response.
                            throw FileSizeExceededException()
                        }
                    }
                    else {
                        // An empty cursor gives a size of -1, which is passed to
                        // ProgressRequestBody as the length.
                        size = -1
                    }
                }
            }
            else {
                val selectedFile = File(uri.path)
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
                fileName = selectedFile.name
                size = selectedFile.length()
                if(size > 10485760){
                    throw FileSizeExceededException()
                }
            }
            val identifier = uri.toString()
            val gah = context.contentResolver.openInputStream(uri)
            val body = ProgressRequestBody(
                gah!!,
                size,
                MediaType.parse(mimeType)!!,
                identifier
            )
            // The placeholder row is stored only after the stream and body are built, so a size or
            // open failure above leaves no row. doOnSuccess and onErrorReturn both look it up by
            // album and uri string.
            insertGallery(context, eventId, uri, fileName)
            MultipartBody.Part.createFormData("albumResource", fileName, body)

        }.flatMap { reqBody ->
            val sessionId = AppPreferences.getSessionId()
            // albumId was read when uploadImage was called, and a null id is sent as an empty
            // string.
            createApiService().uploadAlbumResource(
                portalId,
                eventId,
                albumId ?: "",
                reqBody,
                sessionId
            )
        }.doOnSuccess { gallery ->
            realmTransaction {
                // findFirst()!! expects the placeholder from insertGallery to still exist at this
                // point.
                val temp = where(Gallery::class.java)
                    .equalTo("album", albumId)
                    .equalTo("id", uri.toString())
                    .findFirst()!!
                // Keeps the server's time in uploadedCreatedTime but shows the local creation
                // time. The server record is saved, and then the placeholder keyed by the uri
                // string is deleted.
                gallery.uploadedCreatedTime = gallery.createdTime
                gallery.createdTime = temp.createdTime
                copyToRealmOrUpdate(gallery)
                temp.deleteFromRealm()
            }

            try {
                // When uri is a copy made by copyToUploadDir, this removes it from imageDir. A
                // failure here is only logged, so the upload still counts as finished.
                resolveInImageDir(fileName).delete()
            } catch (e : Exception){
                Analytics.logNonFatal(e)
            }

            "GALLERY UPLOAD".sendNamedEvent("UPLOAD FINISHED")
        }.applySchedulers().map {
            GalleryUploadResponse(gallery = it)
        }.onErrorReturn { error ->
            "GALLERY UPLOAD".sendNamedEvent("UPLOAD CANCELLED")
            // Errors from any earlier step end here, including the size check and the API call.
            // The placeholder is copied out of Realm with uploadFailure true and written back. The
            // response carries that copy, or null if no placeholder was saved, together with the
            // error.
            realmTransaction {
                val temp =
                    where(Gallery::class.java).equalTo("album", albumId)
                        .equalTo("id", uri.toString()).findFirst()
                val gallery = temp?.let { managedGallery ->
                    managedGallery.copyFromRealm()?.apply {
                        uploadFailure = true
                    }
                }

                gallery?.let {
                    copyToRealmOrUpdate(it)
                }

                GalleryUploadResponse(gallery, error)
            }
        }.doOnSubscribe {
            // Registered on subscribe so a caller can dispose a running upload through
            // getPendingUploads.
            pendingUploads[uri.toString()] = it
        }.doFinally{
            pendingUploads.remove(uri.toString())
        }.doOnDispose {
            pendingUploads.remove(uri.toString())
        }
    }

    fun uploadAll(context: Context, uris: List<Uri>): Single<List<Uri>> {
        // Each uri is copied on an io rail and the results are merged into one list. An exception
        // thrown by any copy fails the whole Single.
        return Flowable.fromIterable(uris).parallel().runOn(Schedulers.io()).map { uri ->
            copyToUploadDir(context, uri)
        }.sequential().toList().subscribeOn(Schedulers.io())
    }

    fun copyUriAsync(context: Context, uri: Uri): Single<Uri> {
        // Does the same copy for one uri on the io scheduler instead of the calling thread.
        return Single.fromCallable { copyToUploadDir(context, uri) }.subscribeOn(Schedulers.io())
    }

    // On network errors, drops the failed local entry unless its upload is still in progress
    fun markUploadFailed(response: GalleryUploadResponse) : Boolean{
        // Only these two network errors qualify. For them the response must carry a gallery, which
        // onErrorReturn supplies when a placeholder existed.
        return if(response.error is SSLException || response.error is UnknownHostException){
            val id = response.gallery!!.id
            // The id is the uri string, which is also the ProgressRequestBody identifier. A null
            // lookup therefore means no progress is tracked, and the album's failed, not-uploaded
            // rows with that id are removed. The return value reports whether that happened.
            if(ProgressRequestBody.observeProgress(id) == null){
                realmTransaction {
                    where(Gallery::class.java)
                        .equalTo("id", id)
                        .equalTo("album", response.gallery.album)
                        .equalTo("isUploaded", false)
                        .equalTo("uploadFailure",true)
                        .findAll().deleteAllFromRealm()
                }
                true
            }
            else {
                false
            }
        } else {
            false
        }
    }

    private fun copyToUploadDir(context: Context, uri: Uri): Uri {
        var name = ""
        // A null cursor means a plain path uri, so its file name is used. An empty cursor leaves
        // the name empty, and resolveInImageDir then rejects it because imageDir itself does not
        // start with imageDir plus a separator.
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        if (cursor != null) {
            cursor.use {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (it.moveToFirst()) {
                    name = it.getString(nameIndex)
                }
            }
        } else {
            val selectedFile = File(uri.path)
            name = selectedFile.name
        }

        // Equal display names map to the same file, so a later pick overwrites an earlier copy.
        val file = resolveInImageDir(name)
        if (!file.exists()) {
            file.createNewFile()
        }
        val bitmap = loadOrientedBitmap(uri)
        // The oriented bitmap is re-encoded at quality 70, so the copy that gets uploaded is
        // upright.
        FileOutputStream(file).use { BitmapCompressor.INSTANCE.compress(bitmap, 70, true).writeTo(it) }
        bitmap.recycle()

        return Uri.fromFile(file)
    }

    private fun resolveInImageDir(name: String): File {
        val file = File(imageDir, name)
        // The trailing separator stops a sibling folder such as image_upload2 from passing the
        // prefix test. A name like ../x.jpg resolves to filesDir/x.jpg and is rejected.
        val basePath = imageDir.canonicalFile.path + File.separator
        if (!file.canonicalFile.path.startsWith(basePath)) {
            throw SecurityException("File name resolves outside the upload folder: $name")
        }
        return file
    }

    private fun loadOrientedBitmap(uri: Uri): Bitmap {
        val bitmap = uri.getBitmapFromUri()

        val rotationAngle = BitmapLoadUtils.exifToDegrees(BitmapLoadUtils.getExifOrientation(appContext, uri))
        // An angle of 0 means there is no EXIF rotation, so the decoded bitmap is returned as it
        // is.
        if (rotationAngle == 0) {
            return bitmap
        }
        val rotationMatrix = Matrix()
        // For example, an angle of 90 turns the image a quarter turn clockwise, so width and
        // height swap in the new bitmap.
        rotationMatrix.preRotate(rotationAngle.toFloat())

        var rotatedBitmap: Bitmap? = null
        try {
            rotatedBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                rotationMatrix,
                true
            )
        } catch (e: Exception) {
            // If building the rotated copy throws, the exception is logged and the unrotated
            // bitmap is returned.
            Analytics.logNonFatal(e)
        }

        return rotatedBitmap ?: bitmap
    }

    private fun insertGallery(context: Context,eventId: String, uri: Uri, fileName: String) {
        // This UTC timestamp is used for both the created and modified time. doOnSuccess later
        // moves the created time onto the server record.
        val timeNow = DateTime.now(getUtcTimeZone()).format("YYYY-MM-DDThh:mm:ss.msZ")
        val user = UserDetails.instance?.user
        val userId = user?.userProfile?.id.orEmpty()
        val options = BitmapFactory.Options()
        // Only the header is read, which fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true
        val parcelFileDescriptor: ParcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
        parcelFileDescriptor.use { BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options) }

        // id is the uri string, the key that both uploadImage callbacks and markUploadFailed
        // search by. The row starts as neither uploaded nor failed.
        val gallery = Gallery(
                id = uri.toString(),
                album = getGalleryAlbumId()!!,
                createdBy = userId,
                createdTime = timeNow,
                lastModifiedTime = timeNow,
                width = options.outWidth,
                height = options.outHeight,
                name = fileName,
                lastModifiedBy = userId,
                isUploaded = false,
                uploadFailure = false
        )
        gallery.saveObject()
    }
}
