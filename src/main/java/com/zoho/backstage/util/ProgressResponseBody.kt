/*
 * Wraps an OkHttp ResponseBody, passing through its content type and length while reading from a
 * separately supplied BufferedSource.
 */
package com.zoho.backstage.util

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

class ProgressResponseBody(private val requestBody: ResponseBody,
                           bufferedSourceLazy: Lazy<BufferedSource>): ResponseBody() {

    companion object {
        private const val BUFFER_SIZE = 2048
        private val progressSubjects = ObservableMap<String, BehaviorSubject<Float>>(LinkedHashMap())

        fun observeProgress(uniqueId: String): Flowable<Float>? {
            return progressSubjects[uniqueId]?.toFlowable(BackpressureStrategy.LATEST)
                ?.observeOn(AndroidSchedulers.mainThread())
        }
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    /**
     * Same value as the wrapped body, which is -1 when its length is unknown.
     */
    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun source(): BufferedSource {
        return mBufferedSource
    }

    /**
     * The lazy is resolved on the first call to source(), so the supplied source is built only
     * when the body is read.
     */
    private val mBufferedSource: BufferedSource by bufferedSourceLazy
}
