/*
 * Adds User-Agent, X_DEVICE and X_APP_TYPE headers to every OkHttp request. The URL and method go
 * to ZAnalyticsApiTracker.a before the call, and its result goes with the status code to
 * ZAnalyticsApiTracker.b afterwards. A 401 whose first error code is ZE_101 starts a logout on an
 * IO thread, with a toast shown on the main thread. The interceptor then closes the response and
 * throws SessionExpiredException without waiting for the logout. Every other response, other 401s
 * included, is returned unchanged.
 */
package com.zoho.backstage.util

import android.widget.Toast
import com.zoho.backstage.login.logoutCompletable
import com.zoho.backstage.util.config.EventMode
import com.zoho.backstage.util.helpers.toJsonObjectOrNull
import com.zoho.backstage.util.rx.ConditionalReportConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.zanalytics.ZAnalyticsApiTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.nio.charset.Charset

class SessionInterceptor(private val userAgent: String) : Interceptor {
    /**
     * This is fixed once per interceptor from AppConfig.eventMode: MULTI_EVENT sends PUBLIC,
     * anything else sends PORTAL.
     */
    private val appType =
        if (AppConfig.eventMode == EventMode.MULTI_EVENT) "PUBLIC" else "PORTAL"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val requestUrl = "${originalRequest.url().url()}"
        val requestMethod = originalRequest.method()
        // If OkHttp rejects the user agent as a header value, the error is logged as non-fatal and
        // the request goes out without that header.
        try {
            requestBuilder.header("User-Agent", userAgent)
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
        }
        requestBuilder.header("X_DEVICE", "ANDROID")
        requestBuilder.header("X_APP_TYPE", appType)
        val request = requestBuilder.build()
        val apiSessionId = ZAnalyticsApiTracker.a(requestUrl, requestMethod)
        val response = chain.proceed(request)
        if (!response.isSuccessful && response.code() == 401) {
            // Reads a copy of the buffered body so the response stays readable for the caller
            val errorCodeFirstArray = response.body()?.source().let { source ->
                source?.request(Long.MAX_VALUE)
                // The source is first asked for the whole body, up to Long.MAX_VALUE bytes, so the
                // buffer holds all of it. A null body leaves errorCodeFirstArray null, and the
                // response is returned.
                source?.buffer().let { buffer ->
                    buffer?.clone().let {
                        it?.run {
                            val bodyString = this.readString(Charset.defaultCharset())
                            // A body shaped like {"errors":{"errorCode":["ZE_101"]}} yields the
                            // array; a body lacking either key yields null.
                            toJsonObjectOrNull(bodyString)?.optJSONObject("errors")?.optJSONArray("errorCode")
                        }
                    }
                }
            }
            // Only the first entry is compared; optString with a null fallback makes an empty
            // array compare unequal.
            if (errorCodeFirstArray?.optString(0, null) == "ZE_101") {
                logoutCompletable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .dropBreadcrumb()
                    .subscribe({
                        Toast.makeText(appContext, "Session expired. Please login again", Toast.LENGTH_SHORT).show()
                    }, ConditionalReportConsumer(true))
                // The response is closed here because the caller gets an exception instead of this
                // response and cannot close it.
                response.close()
                throw SessionExpiredException()
            }
        }
        ZAnalyticsApiTracker.b(apiSessionId, "${response.code()}")
        return response
    }
}
