/*
 * Sends HTTP requests for the viewer and returns the response body as text, or decodes it as an
 * image for thumbnails. Each public call builds its connection through
 * getHttpURLConnectionWithProperties, which picks OAuth or auth-token authorization from
 * OAuthLoginUtil state and adds audience headers and a User-Agent. The call then connects and
 * reads the body through readIt, which in debug mode also writes the body to external storage in
 * the background. Every request records its HTTP status in the shared APIUtility.responseCode.
 * Failures are logged and turned into a null result rather than thrown.
 */
@file:JvmName("NetworkAPIUtility")

package com.zoho.showtime.viewer_aar.util.api

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment

import com.zoho.accounts.clientframework.IAMClientSDK
import com.zoho.accounts.clientframework.IAMErrorCodes
import com.zoho.accounts.clientframework.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.ErrorCode
import com.zoho.accounts.zohoaccounts.SessionManager
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.TokenCallback
import com.zoho.showtime.viewer_aar.model.TalkDetails
import com.zoho.showtime.viewer_aar.util.common.BuildUtils
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent

import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.PrintStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Date
import java.util.concurrent.Callable

private val TAG = "NetworkAPIUtility"
private const val QUERY_STRING_QUESTION = "?"
private const val QUERY_STRING_AMPERSAND = "&"
private const val QUERY_STRING_TICKET = "ticket="
private const val QUERY_STRING_AUTHTOKEN = "authtoken="
/**
 * Read once, when this file's top-level values are first set up, so a later change to
 * VmLog.debugMode does not turn disk logging on or off.
 */
private val diskWrite = VmLog.debugMode

@JvmOverloads
fun getResponseForUrlWithData(urlString: String, requestMethod: RequestMethod, params: List<NameValuePair>?, authenticated: Boolean = true): String? {
    var inputStream: InputStream? = null
    var urlConnection: HttpURLConnection? = null
    try {
        urlConnection = getHttpURLConnectionWithProperties(urlString, authenticated)
        // The read timeout is 25 seconds; the connect timeout of 25 seconds is set when the
        // connection is built.
        urlConnection!!.setReadTimeout(25000)
        urlConnection!!.setRequestMethod(requestMethod.toString())
        urlConnection!!.setDoInput(true)
        urlConnection!!.setDoOutput(true)
        // Send request
        if (params != null) {
            val os = urlConnection!!.getOutputStream()
            val writer = BufferedWriter(
                    OutputStreamWriter(os, "UTF-8"))
            writer.write(getQuery(params))
            writer.flush()
            writer.close()
            os.close()
        }
        urlConnection!!.connect()
        // Reading responseCode sends the request if it has not been sent yet. Only 200 counts as
        // success: a 201 or 204 is read from the error stream, as a 404 or 500 is.
        val responseCode = urlConnection!!.responseCode
        VmLog.v(TAG, "responseCode: $responseCode")
        if (responseCode == HttpURLConnection.HTTP_OK) {
            inputStream = urlConnection!!.getInputStream()
        } else {
            inputStream = urlConnection!!.getErrorStream()
        }
        // Set before the body is read, so the caller sees the status even if reading the body then
        // fails.
        APIUtility.responseCode = responseCode
        // getErrorStream can return null. In that case passing it to the non-null readIt parameter
        // throws, the catch below handles it, and the method returns null.
        return readIt(inputStream, urlString)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // The connection is always disconnected; the stream is closed when one was obtained.
        urlConnection?.disconnect()
        if (inputStream != null) {
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }
    // Reached only when an exception was caught above, so null means no response body could be
    // read, not an empty body.
    return null
}

/**
 * Works like the params overload, but data is sent exactly as given, encoded as UTF-8 and without
 * URL-encoding. A null data sends no body.
 */
@JvmOverloads
fun getResponseForUrlWithData(urlString: String, requestMethod: RequestMethod, data: String?, authenticated: Boolean = true): String? {
    var inputStream: InputStream? = null
    var urlConnection: HttpURLConnection? = null
    try {
        urlConnection = getHttpURLConnectionWithProperties(urlString, authenticated)
        urlConnection!!.setReadTimeout(25000)
        urlConnection!!.setRequestMethod(requestMethod.toString())
        urlConnection!!.setDoInput(true)
        urlConnection!!.setDoOutput(true)
        // Send request
        if (data != null) {
            val os = urlConnection!!.getOutputStream()
            val writer = BufferedWriter(
                    OutputStreamWriter(os, "UTF-8"))
            writer.write(data)
            writer.flush()
            writer.close()
            os.close()
        }
        urlConnection!!.connect()
        val responseCode = urlConnection!!.responseCode
        VmLog.v(TAG, "responseCode: $responseCode")
        if (responseCode == HttpURLConnection.HTTP_OK) {
            inputStream = urlConnection!!.getInputStream()
        } else {
            inputStream = urlConnection!!.getErrorStream()
        }
        APIUtility.responseCode = responseCode
        return readIt(inputStream, urlString)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        urlConnection?.disconnect()
        if (inputStream != null) {
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }
    return null
}

@Throws(UnsupportedEncodingException::class)
private fun getQuery(params: List<NameValuePair>): String {
    val result = StringBuilder()
    var first = true
    for (pair in params) {
        if (first)
            first = false
        else
            result.append(QUERY_STRING_AMPERSAND)

        // Names and values are URL-encoded, then joined. For example, [a=1, b=2] gives "a=1&b=2",
        // and an empty list gives "".
        result.append(URLEncoder.encode(pair.getName(), "UTF-8"))
        result.append("=")
        result.append(URLEncoder.encode(pair.getValue(), "UTF-8"))
    }
    VmLog.v(TAG, "query:" + result)
    return result.toString()
}

private fun appendAuthTokenToUrl(urlString: String): String {
    val url = StringBuilder(urlString)
    val authtoken = ViewMoteUtil.getAuthToken()
    if (authtoken.length > 0 && url.indexOf(QUERY_STRING_AUTHTOKEN) == -1) {

        if (url.indexOf(QUERY_STRING_QUESTION) == -1) {
            url.append(QUERY_STRING_QUESTION)
                    .append(QUERY_STRING_AUTHTOKEN)
                    .append(authtoken)
        } else {
            url.append(QUERY_STRING_AMPERSAND)
                    .append(QUERY_STRING_AUTHTOKEN)
                    .append(authtoken)
        }
        VmLog.i(TAG, "appendAuthTokenToUrl:$urlString")
    }
    return url.toString()
}

/**
 * Uses the auth-token scheme in the Authorization header. setRequestProperty replaces any
 * Authorization value set earlier on this connection.
 */
private fun appendAuthTokenToConn(connection: HttpURLConnection) {

    val authtoken = ViewMoteUtil.getAuthToken()

    if (authtoken != null) {
        connection.setRequestProperty("Authorization", "Zoho-authtoken $authtoken")
    }
}

/**
 * Creates an unconnected connection with authorization and headers applied, ready for the caller
 * to set the method and connect. checkForLoginRequirement decides whether authorization is
 * attempted. By default it needs both OAuthLoginUtil.loginRequired and authenticate, so with
 * loginRequired false no Authorization header is added even when authenticate is true. OAuth login
 * is checked before auth-token login. With neither, the connection goes out without an
 * Authorization header.
 */
@Throws(IOException::class)
private fun getHttpURLConnectionWithProperties(urlString: String, authenticate: Boolean, addDefaultHeaders: Boolean = true,
                                               checkForLoginRequirement: (Boolean) -> Boolean = { OAuthLoginUtil.loginRequired && it }): HttpURLConnection {
    var connection: HttpURLConnection

    if (checkForLoginRequirement(authenticate)) {
        if (OAuthLoginUtil.isOAuthLoggedIn()) {
            connection = getHttpURLConnection(urlString)
            // This blocks the calling thread until a token is fetched or fails. Its Boolean result
            // is ignored, so a failed fetch just leaves the request without an Authorization
            // header.
            addOAuthTokenAsync(connection)
        } else if (OAuthLoginUtil.isAuthTokenLoggedIn()) {
            connection = getHttpURLConnection(urlString)
            appendAuthTokenToConn(connection)
        } else {
            connection = getHttpURLConnection(urlString)
        }

    } else {
        connection = getHttpURLConnection(urlString)
    }

    // getThumbnails passes false here, so image requests carry neither the audience headers nor
    // the viewer User-Agent.
    if (addDefaultHeaders) {
        addHeaders(connection)
        connection.setRequestProperty("User-Agent", ViewMoteUtil.viewerUserAgent)
    }

    VmLog.w(TAG, "RequestProperties :: " + connection.requestProperties.keys)
    // openConnection does not connect, so timeouts and headers can still be set at this point.
    connection.connectTimeout = 25000
    return connection
}

/**
 * Each audience header is added only when its value is non-empty. For example, with an empty
 * session id, only audienceUserId and audienceId are sent.
 */
private fun addHeaders(connection: HttpURLConnection) {
    val pexSessionId = ViewMoteUtil.getPexSessionId()
    val audienceId = ViewMoteUtil.getAudienceTalkMappingId()
    val userId = ViewMoteUtil.getAnonymousUserId()
    if (userId.length > 0) {
        connection.addRequestProperty("audienceUserId", userId)
    }
    if (pexSessionId.length > 0) {
        connection.addRequestProperty("audienceSessionId", pexSessionId)
    }
    if (audienceId.length > 0) {
        connection.addRequestProperty("audienceId", audienceId)
    }

}

private fun addCookie(connection: HttpURLConnection) {
    val pexSessionId = ViewMoteUtil.getPexSessionId()
    val audienceId = ViewMoteUtil.getAudienceTalkMappingId()
    val userId = ViewMoteUtil.getAnonymousUserId()
    var properties = ""
    if (userId.length > 0) {
        properties += "audienceUserId=$userId; "
    }
    if (pexSessionId.length > 0) {
        properties += "audienceSessionId=$pexSessionId; "
    }
    if (audienceId.length > 0) {
        properties += "audienceId=$audienceId; "
    }

    connection.addRequestProperty("Cookie", properties)
}

/**
 * A malformed URL throws MalformedURLException, which is an IOException. A URL whose connection is
 * not an HttpURLConnection, such as a file URL, fails the cast with ClassCastException. Callers
 * catch both as Exception.
 */
@Throws(IOException::class)
private fun getHttpURLConnection(urlString: String): HttpURLConnection {
    val url = URL(urlString)
    return url.openConnection() as HttpURLConnection
}

private fun getHttpURLConnectionWithProperties(connection: HttpURLConnection, authenticate: Boolean) {

    connection.setConnectTimeout(25000)

    val properties = "audienceUserId=" + ViewMoteUtil.getAnonymousUserId() + "; " +
            "audienceSessionId=" + ViewMoteUtil.getPexSessionId() + "; " +
            "audienceId=" + ViewMoteUtil.getAudienceTalkMappingId()

    connection.addRequestProperty("Cookie", properties)
    connection.setRequestProperty("User-Agent", ViewMoteUtil.viewerUserAgent)
    if (OAuthLoginUtil.loginRequired && authenticate) {
        addOAuthTokenAsync(connection)
    }
    VmLog.w(TAG, "RequestProperties :: " + connection.requestProperties.keys)
}

/**
 * Fetches an OAuth token for the signed-in user and sets it as the Authorization header. It
 * returns true only when a token was obtained. It returns false when there is no application
 * context, when no user is signed in, or when the fetch throws. The fetch runs synchronously on
 * the calling thread.
 */
fun addOAuthTokenAsync(httpURLConnection: HttpURLConnection): Boolean {

    val context = ViewMoteApplication.getContext()
    if (context != null) {

        var token: String? = null
        try {
            // Client-SDK builds get their token from IAMClientSDK through a callback; other builds
            // read it directly from SessionManager.
            if (BuildUtils.isClientSDKLogin()) {
                val iamClientSDK = IAMClientSDK.getInstance(context)
                if (iamClientSDK.isUserSignedIn) {
                    // blockingGet waits for the callback in getClientSdkToken. An onError there is
                    // rethrown here as an exception, caught below, and leaves token null.
                    token = getClientSdkToken(context).blockingGet()
                }
            } else {
                val sessionManager = SessionManager.getInstance(context)
                if (sessionManager.isUserSignedIn()) {
                    token = SessionManager.getInstance(context).getToken().getToken()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (token != null) {
            httpURLConnection.setRequestProperty("Authorization", "Zoho-oauthtoken $token")
            return true
        }

    }
    return false
}

/**
 * Wraps the callback-based IAMClientSDK token request in a Single. Each subscription starts a new
 * getToken request, and the first callback to fire decides the result.
 */
private fun getClientSdkToken(context: Context): Single<String> {
    return Single.create(
            object : SingleOnSubscribe<String> {
                override fun subscribe(emitter: SingleEmitter<String>) {

                    val tokenCallback = object : IAMTokenCallback() {

                        override fun onTokenFetchFailed(errorCodes: IAMErrorCodes?) {
                            VmLog.i(TAG, "getClientSdkToken :: onTokenFetchFailed")
                            // The error message combines the error code name and description, for
                            // example "name : description". Either part reads null when errorCodes
                            // is null.
                            emitter.onError(Throwable("${errorCodes?.name} : ${errorCodes?.description}"))
                        }

                        override fun onTokenFetchInitiated() {
                            VmLog.i(TAG, "getClientSdkToken :: onTokenFetchInitiated")
                        }

                        override fun onTokenFetchComplete(bundle: Bundle) {
                            VmLog.i(TAG, "getClientSdkToken :: onTokenFetchComplete")
                            // If the bundle has no authtoken key, the emitted value is an empty
                            // string, which is still non-null to addOAuthTokenAsync.
                            emitter.onSuccess(bundle.getString("authtoken", ""))
                        }
                    }
                    IAMClientSDK.getInstance(context).getToken(tokenCallback)
                }
            }
    )
}

private fun getOAuthSdkToken(context: Context): Single<String> {

    return Single.create(object : SingleOnSubscribe<String> {
        override fun subscribe(emitter: SingleEmitter<String>) {
            val tokenCallback = object : TokenCallback {
                override fun onTokenFetchInitiated() {
                    VmLog.i(TAG, "getOAuthSdkToken :: onTokenFetchInitiated")
                }

                override fun onTokenFetchFailed(error: ErrorCode?) {
                    VmLog.i(TAG, "getOAuthSdkToken :: onTokenFetchFailed")
                    emitter.onError(Exception(error?.getDescription()))
                    JAnalyticsUtility.trackEvent(JAnalyticsViewerEvent.SSO_ASYNC_OAUTH_FETCH_FAILED, error?.name, error?.getDescription())
                }

                override fun onTokenFetchComplete(ouathTokens: IAMToken?) {
                    VmLog.i(TAG, "getOAuthSdkToken :: onTokenFetchComplete")
                    val oauthToken = ouathTokens?.getToken()
                    if (oauthToken != null) emitter.onSuccess(oauthToken) else emitter.onError(NullPointerException("IAMToken"))
                }
            }
            SessionManager.getInstance(context).requestTokenForWms(tokenCallback)
        }
    })

}

/**
 * Reads the whole stream through readIt(iStream). When diskWrite is on, it also queues a copy of
 * the body, labelled with url, to be written to a file.
 */
@Throws(IOException::class, UnsupportedEncodingException::class)
fun readIt(iStream: InputStream, url: String): String {

    val readIt = readIt(iStream)
    if (diskWrite) {
        // The write runs on the IO scheduler and is not awaited, so this returns before the file
        // is written. writeToDisk catches its own exceptions, so none reach the subscriber.
        Observable.fromCallable(Callable { writeToDisk(readIt, url) }).subscribeOn(Schedulers.io()).subscribe()
    }
    return readIt
}


/**
 * Writes one response to API-Response.txt under the Viewer folder of external storage. When a talk
 * is set, the file goes in a subfolder named "<session name> - <author name>"; otherwise it goes
 * directly in Viewer.
 */
fun writeToDisk(string: String?, url: String): Boolean {
    VmLog.i(TAG, "writeToDisk")
    var printStream: PrintStream? = null
    try {
        val talkDetails = TalkDetails.talk
        var folder = ""
        if (talkDetails != null) {
            folder = TalkDetails.session?.sessionName + " - " + talkDetails.authorName
        }
        val baseDirectory = Environment.getExternalStorageDirectory().path + "/Viewer/" + folder
        val dir = File(baseDirectory)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, "API-Response.txt")
        if (!file.exists()) {
            file.createNewFile()
        }
        // FileOutputStream is opened without the append flag, so each call replaces the file with
        // a single entry: two blank lines, the date, the URL, a blank line, then the response.
        printStream = PrintStream(FileOutputStream(file))
        printStream.appendLine()
                .appendLine()
                .append(Date().toString()).appendLine()
                .append(url).appendLine().appendLine()
                .append(string).appendLine()
        VmLog.i(TAG, "writeToDisk :: " + file.absolutePath)
    } catch (e: Exception) {
        VmLog.e(TAG, "writeToDisk :: Exception = " + e.message)
    } finally {
        if (printStream != null) {
            try {
                printStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }
    return true
}

@Throws(IOException::class, UnsupportedEncodingException::class)
fun readIt(iStream: InputStream): String {
    // available() is used only as the starting capacity. An IOException part way through is
    // passed on to the caller.
    val sb = StringBuilder(iStream.available())
    var s: String? = ""
    var rd: BufferedReader? = null
    try {
        rd = BufferedReader(InputStreamReader(iStream))

        // readLine strips line endings and nothing is appended between lines, so a body "a\nb"
        // comes back as "ab".
        while (rd.readLine().also { s = it } != null) {
            sb.append(s)
        }
    } catch (e: IOException) {
        // Rethrown after the finally block closes the reader, so the caller's own catch handles
        // read failures.
        throw e
    } finally {
        if (rd != null) {
            try {
                rd.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    return sb.toString()
}

/**
 * Sends a request with no body and returns the success or error body, or null on any exception.
 * Unlike getResponseForUrlWithData, it sets no read timeout; only the 25-second connect timeout
 * applies.
 */
@JvmOverloads
fun getResponses(url: String, requestMethod: RequestMethod, authenticated: Boolean = true): String? {
    var inputStream: InputStream? = null
    var urlConnection: HttpURLConnection? = null
    var response: String? = null
    try {


        urlConnection = getHttpURLConnectionWithProperties(url, authenticated)
        urlConnection!!.setRequestMethod(requestMethod.toString())
        urlConnection!!.connect()
        var responseCode = urlConnection!!.responseCode
        VmLog.v(TAG, "responseCode: $responseCode")
        if (responseCode == HttpURLConnection.HTTP_OK) {
            inputStream = urlConnection!!.getInputStream()
        } else {
            inputStream = urlConnection!!.getErrorStream()
        }
        response = readIt(inputStream, url)
        // Set after the body is read, so if readIt throws, APIUtility.responseCode keeps the value
        // from an earlier request.
        APIUtility.responseCode = responseCode
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        urlConnection?.disconnect()
        if (inputStream != null) {
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    return response
}

/**
 * Downloads and decodes an image. It returns null on any exception, and also when BitmapFactory
 * cannot decode the bytes. Authentication is off by default here.
 */
@JvmOverloads
fun getThumbnails(url: String, authenticated: Boolean = false): Bitmap? {
    var urlConnection: HttpURLConnection? = null
    var inputStream: InputStream? = null
    try {
        // The custom check asks for OAuthLoginUtil.isLoggedIn() instead of loginRequired, so a
        // logged-in user's token is attached whenever authenticated is true.
        urlConnection = getHttpURLConnectionWithProperties(url, authenticated, false) { it && OAuthLoginUtil.isLoggedIn() }


        // setFollowRedirects is static and changes the default for every HttpURLConnection created
        // later in the process. The instance call applies it to this connection.
        HttpURLConnection.setFollowRedirects(true)
        urlConnection.setInstanceFollowRedirects(true)
        urlConnection.setRequestMethod(RequestMethod.GET.toString())
        urlConnection.setDoInput(true)
        urlConnection.connect()


        urlConnection.getHeaderFields()
        APIUtility.responseCode = urlConnection.getResponseCode()
        VmLog.v(TAG, "Res code :" + APIUtility.responseCode)
        // Unlike the text requests, this always reads the success stream. For a 4xx or 5xx status,
        // getInputStream throws, and the method returns null after recording the status.
        inputStream = urlConnection.getInputStream()
        val bitmap = BitmapFactory.decodeStream(inputStream)
        return bitmap
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        urlConnection?.disconnect()
        if (inputStream != null) {
            try {
                inputStream.close()
            } catch (e: IOException) {
                VmLog.e(TAG, e.message)
            }

        }
    }
    return null
}

private fun appendAgentTicketToUrl(urlString: String): String {
    val url = StringBuilder(urlString)
    val agentTicket = ViewMoteUtil.getAgentTicket()
    if (agentTicket.length > 0 && url.indexOf(QUERY_STRING_TICKET) == -1) {
        if (url.indexOf(QUERY_STRING_QUESTION) == -1) {
            url.append(QUERY_STRING_QUESTION)
                    .append(QUERY_STRING_TICKET)
                    .append(agentTicket)
        } else {
            url.append(QUERY_STRING_AMPERSAND)
                    .append(QUERY_STRING_TICKET)
                    .append(agentTicket)
        }
        VmLog.i(TAG, "appendTicketToUrl:$urlString")
    }
    return url.toString()
}
