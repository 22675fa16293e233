/*
 * Uploads an InputStream as an OkHttp request body while publishing percent progress under an id
 * chosen by the caller. The constructor registers a BehaviorSubject in a shared map. writeTo
 * copies the stream in 2048-byte chunks and emits percentages, and the last counted write
 * completes the subject and unregisters it. Meanwhile, observeProgress lets other code watch the
 * upload by id.
 */
package com.zoho.backstage.util

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.InputStream
import java.util.LinkedHashMap

class ProgressRequestBody(
    private val stream: InputStream,
    private val contentLength: Long,
    private val contentType: MediaType,
    private val uniqueId: String,
    private val progressThreshold: Int = 0
) : RequestBody() {

    companion object {
        private const val BUFFER_SIZE = 2048
        /**
         * Shared by all instances; a second body with the same id replaces the earlier subject.
         */
        private val progressSubjects = ObservableMap<String, BehaviorSubject<Float>>(LinkedHashMap())

        /**
         * Returns null when no body with this id exists or its upload has finished. LATEST keeps
         * only the newest unread percentage.
         */
        fun observeProgress(uniqueId: String): Flowable<Float>? {
            return progressSubjects[uniqueId]?.toFlowable(BackpressureStrategy.LATEST)
                ?.observeOn(AndroidSchedulers.mainThread())
        }

        /** The progress of the upload with this id, while it runs; null when there is none. */
        fun findById(uniqueId: String): BehaviorSubject<Float>? = progressSubjects[uniqueId]

        private fun createProgressSubject(uniqueId: String) {
            // Starts at 0, so a subscriber that arrives late still sees a value before the first
            // chunk.
            val subject = BehaviorSubject.createDefault(0f)
            progressSubjects[uniqueId] = subject
        }

        private fun removeProgressSubject(uniqueId: String) {
            progressSubjects.remove(uniqueId)
        }
    }

    /**
     * Counts calls to writeTo; only calls beyond progressThreshold report progress. For example,
     * with a threshold of 1 the first write is silent, and the second emits and completes.
     */
    private var writeCount = 0

    init {
        createProgressSubject(uniqueId)
    }

    override fun contentType(): MediaType = contentType

    override fun contentLength(): Long {
        return contentLength
    }

    override fun writeTo(sink: BufferedSink) {
        writeCount++
        val buffer = ByteArray(BUFFER_SIZE)
        var totalWrittenBytes = 0L
        var lastUploadedPercentage = 0f
        val progressSubject = progressSubjects[uniqueId]

        stream.use {
            var read = it.read(buffer)
            while (read != -1) {
                totalWrittenBytes += read
                sink.write(buffer, 0, read)
                read = it.read(buffer)
                if (progressSubject != null && writeCount > progressThreshold) {
                    // Example: with a contentLength of 10000, 2048 bytes gives 20.48. A value is
                    // sent only when it rose by more than one point or is exactly 100.
                    val uploadPercentage = (totalWrittenBytes.toFloat() / contentLength) * 100f
                    if (uploadPercentage - lastUploadedPercentage > 1 || uploadPercentage == 100f) {
                        progressSubject.onNext(uploadPercentage)
                        lastUploadedPercentage = uploadPercentage
                    }
                }
            }
            if (progressSubject != null && writeCount > progressThreshold) {
                progressSubject.onComplete()
                removeProgressSubject(uniqueId)
            }
        }
    }
}

/** The upload body with its progress, as the profile picture upload names it. */
typealias InputStreamRequestBody = ProgressRequestBody

/** The progress of the running uploads (ProgressRequestBody.observeProgress), as the gallery names it. */
object UploadProgressTracker {
    @JvmStatic
    fun getProgress(uniqueId: String): Flowable<Float>? = ProgressRequestBody.observeProgress(uniqueId)
}
