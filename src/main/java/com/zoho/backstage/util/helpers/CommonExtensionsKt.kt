/*
 * Collects extension helpers used across the app: color parsing and status bar tinting, HTML
 * rendering with a small shared cache, JSON and HTTP error body conversion, content Uri and cursor
 * lookups, and the flow that joins a Showtime talk. joinShowtime saves the user's server and
 * identity to ViewMoteUtil. It then either joins at once, or first subscribes to the Pex
 * connection stream, only afterwards asks the connection to disconnect, and joins when Connected
 * arrives. The one piece of shared state is the lazily built HTML cache. The plain functions at
 * the end forward to the extensions under distinct JVM names.
 */
package com.zoho.backstage.util.helpers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.text.Html
import android.text.Spanned
import android.util.LruCache
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import android.widget.Toast

import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.ColorUtils
import com.zoho.backstage.util.DisplayUtils
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.HtmlTagHandler
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.clearLightStatusBar
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.setLightStatusBar
import com.zoho.backstage.util.chat.PexConnection
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity
import com.zoho.showtime.viewer_aar.util.api.APIUtility
import com.zoho.showtime.viewer_aar.util.api.VmServer
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.HttpException

import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

/**
 * Converts a hex color string to parsed Int color.
 * Also handles 4-character shorthand by doubling each character after the first.
 * Returns null for null, blank or unparseable input.
 */
fun String?.parseColor(): Int? {
    // Trimming comes first, so input made only of whitespace returns null rather than reaching
    // Color.parseColor.
    val sanitized = this?.trim()?.takeIf { it.isNotBlank() } ?: return null
    return try {
        when {
            // The match is exact and case-sensitive after trimming, so "Transparent" falls through
            // to Color.parseColor.
            sanitized == "transparent" -> Color.TRANSPARENT
            sanitized.length == 4 -> {
                // Keeps the leading character and doubles the other three, so "#f0a" becomes
                // "#ff00aa" before parsing.
                val sb = StringBuilder().append(sanitized[0])
                for (i in 1 until sanitized.length) sb.append(sanitized[i]).append(sanitized[i])
                Color.parseColor(sb.toString())
            }
            else -> Color.parseColor(sanitized)
        }
    } catch (e: Exception) {
        // Color.parseColor throws on an unknown or malformed color, and that becomes null here.
        null
    }
}

// ── Color Conversion ────────────────────────────────────────────────────────

fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)

// ── Context / Activity ──────────────────────────────────────────────────────

val Context.activity: Activity?
    get() = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activity
        else -> null
    }

/**
 * Joins the given Showtime talk. When a Pex connection is active, the join happens
 * once the connection reports [com.zoho.backstage.util.chat.ConnectionState.Connected]
 * after [PexConnection.disconnect] has been requested.
 */
fun Context.joinShowtime(talkId: String?): Disposable? {
    // A null talk id does nothing and returns null, so the caller has nothing to dispose.
    if (talkId == null) return null
    if (!isNetworkAvailable()) {
        // Without a network the user sees a toast and no join or subscription happens.
        Toast.makeText(this, getString(com.tedbree.eventbree.corporate.R.string.no_internet), Toast.LENGTH_SHORT).show()
        return null
    }

    // Saves the server choice, display name and email before any join. If there is no UserDetails
    // instance or user, this block is skipped.
    UserDetails.instance?.user?.apply {
        if (AppConfig.company == "localzoho") {
            ViewMoteUtil.saveZohoServerId(VmServer.LOCAL)
        } else {
            ViewMoteUtil.saveZohoServerId(VmServer.ZOHO)
        }
        ViewMoteUtil.saveVmUserName(userProfile?.nameLocale ?: "")
        ViewMoteUtil.saveUserEmailId(email)
    }

    // The `!!` throws a NullPointerException when the event details have no portal.
    val zaid = EventDetails.getInstance().portal!!.zaid
    // Any tld other than "in" or "eu", including null, maps to ZOHO_COM.
    val domain = when (EventData.getInstance().tld) {
        "in" -> APIUtility.Domain.ZOHO_IN
        "eu" -> APIUtility.Domain.ZOHO_EU
        else -> APIUtility.Domain.ZOHO_COM
    }

    // With no live Pex connection there is nothing to wait for, so the join runs immediately.
    if (!PexConnection.isConnected()) {
        DisplayUtils.log("OpenShowtime", "PexConnection already disconnected")
        ViewerJoinActivity.joinExternalTalk(activity, zaid, talkId, domain)
        return null
    }

    // takeUntil passes the first Connected state and then completes, and filter drops every other
    // state. As a result, the join in onNext runs at most once per call.
    val disposable = PexConnection.connectionHandlerStream
        .doOnNext(PexStatusBeforeLogger)
        .takeUntil(ConnectionStatusFilter)
        .doOnNext(PexStatusAfterLogger)
        .filter(ConnectedStatusFilter)
        .observeOn(AndroidSchedulers.mainThread())
        .dropBreadcrumb()
        .subscribe(
            {
                DisplayUtils.log("OpenShowtime", "PexConnectionStatus on subscribe: $it")
                // Turns off viewer debug logging just before handing over to the viewer join
                // screen.
                VmLog.debugMode = false
                ViewerJoinActivity.joinExternalTalk(activity, zaid, talkId, domain)
            },
            { throwable -> Analytics.logNonFatal(throwable); throwable.ignoreError() }
        )

    // Disconnect is requested only after the subscription exists, so state changes it causes are
    // not missed by the stream.
    PexConnection.disconnect(true)
    // The caller can dispose this to cancel a join that is still waiting for Connected.
    return disposable
}

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

// ── Kotlin Utils ────────────────────────────────────────────────────────────

fun isOdd(value: Int): Boolean = value % 2 != 0

fun Any.requireMessage(message: String) {}

// ── String / URL ────────────────────────────────────────────────────────────

fun String.isUrl(): Boolean {
    return this.startsWith("www.", true) || URLUtil.isValidUrl(this)
}

// ── JSON / Network ──────────────────────────────────────────────────────────

fun JSONObject.toRequestBody(): RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), this.toString())

/**
 * Throws JSONException when the text is not a JSON object; toJsonObjectOrNull below returns null
 * instead.
 */
fun String.toJsonObject(): JSONObject = JSONObject(this)

fun String.toJsonObjectOrNull(): JSONObject? = try {
    JSONObject(this)
} catch (e: JSONException) {
    null
}

/** LRU html cache/avoid parse repeated html string */
private val htmlParsedCache by lazy { LruCache<String, Spanned>(10) }

/**
 * Results are cached by the untrimmed string, up to 10 entries, so a repeated string returns the
 * same Spanned instance while it stays cached.
 */
fun String.toHtmlSpanned(): Spanned {
    val cached = htmlParsedCache.get(this)
    if (cached != null) return cached
    // API 24 and later need an explicit mode flag. Both branches pass HtmlTagHandler for tags Html
    // does not handle itself.
    val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(this.trim(), Html.FROM_HTML_MODE_LEGACY, null, HtmlTagHandler())
    else
        @Suppress("DEPRECATION")
        Html.fromHtml(this.trim(), null, HtmlTagHandler())
    htmlParsedCache.put(this, result)
    return result
}

// ── View ────────────────────────────────────────────────────────────────────

val TextView.isEllipsized: Boolean
    get() {
        // Before the view has been laid out there is no layout, so the result is false.
        val layout = layout ?: return false
        val lineCount = layout.lineCount
        // Only the last line is checked, since truncation appears there.
        return lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0
    }

/**
 * The relative array is ordered start, top, end, bottom, so index 2 is the end drawable.
 */
val TextView.endDrawable: Drawable
    get() = compoundDrawablesRelative[2]

// ── Retrofit / HTTP ─────────────────────────────────────────────────────────

fun HttpException.readResponseBody(): String? {
    return try {
        // Decodes the error body with the platform default charset. Any exception while reading is
        // logged as non-fatal and becomes null.
        response()?.errorBody()?.bytes()?.let { String(it, Charset.defaultCharset()) }
    } catch (e: Exception) {
        Analytics.logNonFatal(e)
        null
    }
}

// ── Stream Extensions ─────────────────────────────────────────────────────

fun InputStream.readText(): String {
    val builder = StringBuilder()
    // forEachLine closes the reader, and the stream with it, when done. Every line, the last
    // included, gets a trailing '\n', and an empty stream gives "".
    InputStreamReader(this@readText).forEachLine { line ->
        builder.append(line).append('\n')
    }
    return builder.toString()
}

// ── Activity Extensions ────────────────────────────────────────────────────

fun AppCompatActivity.replaceFragment(fragmentPair: Pair<Fragment, String>) {
    // Adds the fragment under its tag with no container view.
    supportFragmentManager.beginTransaction().apply {
        add(fragmentPair.first, fragmentPair.second)
        commit()
    }
    // Runs the commit synchronously, so the fragment can be found by its tag as soon as this
    // returns.
    supportFragmentManager.executePendingTransactions()
}

/**
 * Apply a status bar style for an Activity, using local ThemeColorHelper or xml colorPrimary.
 * Also adjusts icon tint for light/dark backgrounds.
 */
fun Activity.applyStatusBarStyle(view: View, localTheme: Boolean = true) {
    // window.statusBarColor exists only from API 21, so earlier versions are left untouched.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    val primaryColor = ColorUtils.darken(
        if (localTheme) ThemeColorHelper.getColorByName("primaryColor")
        else ContextCompat.getColor(
            view.context,
            com.zoho.showtime.viewer_aar.R.color.colorPrimary
        )
    )
    window.statusBarColor = primaryColor
    // Light status bar icons need API 23, so older versions only get the color.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    // Computes 1 minus the weighted channel brightness over 255. White gives 0, which is below 0.5
    // and calls setLightStatusBar, while black gives 1 and calls clearLightStatusBar.
    val luminance = 1 - (0.299 * Color.red(primaryColor)
            + 0.587 * Color.green(primaryColor)
            + 0.114 * Color.blue(primaryColor)) / 255
    if (luminance < 0.5) {
        setLightStatusBar(view)
    } else {
        clearLightStatusBar(view)
    }
}

/**
 * Uses the same expression as applyStatusBarStyle: black (0,0,0) gives 1 and yields true, while
 * white gives 0 and yields false.
 */
val Int.isLightColor: Boolean
    get() = 1 - (0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(this)) / 255 >= 0.5


// ── Uri / Bitmap ───────────────────────────────────────────────────────────

/**
 * Convenience extension: load a Bitmap from a Uri.
 * Caller is responsible for error handling.
 */
fun Uri.getBitmapFromUri(): Bitmap {
    // Reads through the application context held by GsonProvider. Failures propagate to the caller
    // as exceptions.
    @Suppress("DEPRECATION")
    return MediaStore.Images.Media.getBitmap(GsonProvider.appContext.contentResolver, this)
}

// ── Cursor ──────────────────────────────────────────────────────────────────

fun Cursor.getFileSize(): Long {
    val sizeIndex: Int = getColumnIndex(OpenableColumns.SIZE)
    // An empty cursor or a null size yields 0. Otherwise the size is read as text and converted
    // with toLong.
    return if (!moveToFirst()) 0L else if (isNull(sizeIndex)) 0L else getString(sizeIndex).toLong()
}

// ── Resources / TypedArray ──────────────────────────────────────────────────

fun TypedArray.getResourceIds(): List<Int> {
    val resources = mutableListOf<Int>()
    for (i in 0 until length()) {
        // Entries that are not resource references come back as -1.
        resources.add(getResourceId(i, -1))
    }
    // The array is recycled here, so callers must not use it after this call.
    recycle()
    return resources
}

// ── Email validation ────────────────────────────────────────────────────────

fun String.isValidEmail(): Boolean {
    // Surrounding whitespace is ignored before matching the email pattern.
    return Patterns.EMAIL_ADDRESS.matcher(this.trim()).matches()
}

fun Uri.getDisplayName(context: Context): String {
    // The cursor is closed by use. An empty result gives "", and a null cursor falls back to the
    // last segment of the Uri path.
    return context.contentResolver.query(this, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
        } else ""
    } ?: File(this.path).name
}

/* isUrl, parseColor, joinShowtime and the inflater in the plain form some callers write. */

@JvmName("isUrlOf")
fun isUrl(url: String): Boolean = url.isUrl()

/**
 * The extension and this plain function would both compile to the static parseColor(String).
 * JvmName gives this one a separate JVM name, while Kotlin callers still write parseColor(x).
 */
@JvmName("parseColorOf")
fun parseColor(color: String?): Int? = color.parseColor()

@JvmName("joinShowtimeOf")
fun joinShowtime(context: Context, talkId: String?): Disposable? = context.joinShowtime(talkId)

/**
 * It is built directly from LayoutInflater.from, so it matches Context.getLayoutInflater without
 * clashing with it on the JVM.
 */
@JvmName("getLayoutInflaterOf")
fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

@JvmName("toJsonObjectOf")
fun toJsonObject(text: String): JSONObject = text.toJsonObject()

@JvmName("toJsonObjectOrNullOf")
fun toJsonObjectOrNull(text: String): JSONObject? = text.toJsonObjectOrNull()

@JvmName("isValidEmailOf")
fun isValidEmail(text: String): Boolean = text.isValidEmail()

@JvmName("readResponseBodyOf")
fun readResponseBody(exception: HttpException): String? = exception.readResponseBody()

/** The error body of a failed call (readResponseBody), as the login and profile screens name it. */
fun HttpException.getErrorBody(): String? = readResponseBody()

fun HttpException.errorBodyString(): String? = readResponseBody()

/** A JSON object (JSONObject.toRequestBody), as the session screen names it. */
fun JSONObject.toJsonRequestBody(): RequestBody = toRequestBody()

fun errorMessage(exception: HttpException): String? = exception.readResponseBody()

@JvmName("applyStatusBarStyleOf")
fun applyStatusBarStyle(activity: Activity, view: View, localTheme: Boolean = true) = activity.applyStatusBarStyle(view, localTheme)

/** The text's markup rendered (toHtmlSpanned), as the profile and onboarding screens name it. */
fun String.parseColorText(): CharSequence = toHtmlSpanned()

fun String.parseHtml(): Spanned = toHtmlSpanned()

/** The file name of a picked document (getDisplayName). */
fun Uri.getFileName(context: Context): String = getDisplayName(context)
