/*
 * Gathers shared helpers for connectivity, JSON building, root-locale case conversion, the
 * clipboard, toasts, app icon loading and opening URLs. Opening a link runs openCustomTab, then
 * launchCustomTab, then openInBrowserChooser. The URL gets a scheme, a custom tab intent is built
 * and pinned to Chrome when this app would handle the URL itself. That intent is started if
 * anything resolves it; otherwise the user picks from other apps' handlers, and an event is sent
 * when there are none. Several helpers read GsonProvider.appContext, so that context must be set
 * before they run. The functions near the end are thin aliases, several renamed with JvmName.
 */
package com.zoho.backstage.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.support.customtabs.CustomTabsIntent
import android.support.v4.content.ContextCompat
import android.support.v4.util.Pair as SupportPair
import android.view.View
import android.view.Window
import android.widget.Toast
import com.zoho.backstage.util.customtab.CustomTabService
import com.zoho.backstage.util.helpers.getActivity
import io.reactivex.Observable
import io.reactivex.Single
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.Callable

/**
 * The result is true only when the active network is both available and connected. With no active
 * network, activeNetworkInfo is null and both checks give false.
 */
fun isNetworkAvailable(): Boolean {
    val connectivityManager: ConnectivityManager = GsonProvider.appContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return (connectivityManager.activeNetworkInfo?.isAvailable ?: false) && connectivityManager.activeNetworkInfo?.isConnected ?: false
}

/**
 * Pairs are put in argument order, so a repeated key keeps its last value. In Android's
 * JSONObject, a null value removes the key instead of storing a JSON null.
 */
fun buildJsonObject(vararg params: Pair<String, Any?>): JSONObject = JSONObject().apply {
    for (param in params) {
        put(param.first, param.second)
    }
}

/**
 * Locale.ROOT keeps the conversion from following device-language rules, such as Turkish dotted
 * and dotless i.
 */
fun String.toUpperCaseRoot() : String {
    return this.toUpperCase(Locale.ROOT)
}

fun String.toLowerCaseRoot() : String {
    return this.toLowerCase(Locale.ROOT)
}

/**
 * Resolves the dimension to pixels for the current display and truncates it to an int.
 */
fun getPixelOffset(id: Int): Int {
    return GsonProvider.appContext.resources.getDimensionPixelOffset(id)
}

/**
 * The text is used as both the clip's label and its content.
 */
fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(text, text)
    clipboard.primaryClip = clip
}

/**
 * startActivity throws ActivityNotFoundException when no app handles the URI.
 */
fun Context.openUrlInView(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun isLollipopOrNewer() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

/**
 * On Lollipop and newer, the window's status bar and navigation bar backgrounds are appended under
 * the platform transition names. The system bars then take part in the shared-element transition
 * instead of flickering. Below Lollipop the caller's pairs are returned unchanged.
 */
fun Activity.makeSharedElementPairs(vararg pairs: SupportPair<View, String>): Array<out SupportPair<View, String>> {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val navBar: View? = findViewById(android.R.id.navigationBarBackground)
        val statusBar: View? = findViewById(android.R.id.statusBarBackground)
        val pairsList = pairs.toMutableList()
        if (statusBar != null) {
            val statusBarPair = SupportPair.create(statusBar, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME)
            pairsList.add(statusBarPair)
        }
        if (navBar != null) {
            val navBarPair = SupportPair.create(navBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME)
            pairsList.add(navBarPair)
        }
        // Drops any pair whose view is null, including pairs the caller passed in.
        return pairsList.filter { it.first != null }.toTypedArray()
    }
    return pairs.toList().toTypedArray()
}

/**
 * The callable runs on subscription, so the work happens on whatever scheduler the caller
 * subscribes on. A BitmapDrawable icon is returned directly. On O and newer an adaptive icon is
 * flattened into a bitmap. Any other case makes the Single fail with IllegalStateException. NewApi
 * is suppressed because the AdaptiveIconDrawable use sits behind the SDK check in the when.
 */
@SuppressLint("NewApi")
fun Context.loadAppIcon(): Single<Bitmap> {
    return Single
            .fromCallable(Callable {
                val icon = packageManager.getApplicationIcon(packageName)
                when {
                    icon is BitmapDrawable -> return@Callable icon.bitmap
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> when {
                        icon is AdaptiveIconDrawable -> {
                            val backgroundDr = icon.background
                            val foregroundDr = icon.foreground
                            // Index 0 is drawn first, so the background lies under the foreground.
                            val drr = arrayOfNulls<Drawable?>(2)
                            drr[0] = backgroundDr
                            drr[1] = foregroundDr
                            val layerDrawable = LayerDrawable(drr)
                            // LayerDrawable reports the largest intrinsic size among its layers,
                            // and the bitmap is created at that size.
                            val width = layerDrawable.intrinsicWidth
                            val height = layerDrawable.intrinsicHeight
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmap)
                            layerDrawable.setBounds(0, 0, canvas.width, canvas.height)
                            layerDrawable.draw(canvas)
                            return@Callable bitmap
                        }
                        else -> throw IllegalStateException("App icon not available")
                    }
                    else -> throw IllegalStateException("App icon is not BitmapDrawable instance and also not O device")
                }
            })
}

/**
 * Both toast helpers use the application context, so they work without an activity.
 */
fun showToastRes(res: Int) {
    Toast.makeText(GsonProvider.appContext, res, Toast.LENGTH_SHORT).show()
}

fun showToast(text: String?) {
    // A null text shows an empty toast rather than failing.
    Toast.makeText(GsonProvider.appContext, text ?: "", Toast.LENGTH_SHORT).show()
}

/**
 * Finds every activity that can VIEW the URL and drops this app's own package. It builds one
 * explicit intent per remaining package. The first becomes the chooser's target and the rest go in
 * EXTRA_INITIAL_INTENTS. For handlers A, B and this app, A is the target and B the extra. Returns
 * true only when the chooser was started.
 */
private fun openInBrowserChooser(context: Context, url: String, reportNoBrowser: Boolean): Boolean {
    val browserIntents = context
            .packageManager
            .queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(url)), PackageManager.MATCH_DEFAULT_ONLY)
            .takeIf { it.isNotEmpty() }
            ?.map { it.activityInfo.packageName }
            ?.filter { it != context.packageName }
            ?.map { Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { `package` = it } }
            ?.toMutableList()

    // browserIntents is null when the query found nothing. It is empty when the only handler was
    // this app.
    if (browserIntents?.isNotEmpty() == true) {
        val intent = Intent.createChooser(browserIntents.removeAt(0), null).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, browserIntents.toTypedArray<Parcelable>())
        }
        context.startActivity(intent)
        return true
    }

    if (reportNoBrowser) {
        sendEvent("ERROR NO BROWSER", hashMapOf("url" to url))
    }
    return false
}

/**
 * Returns `true` when this app itself is one of the activities resolving the url.
 */
fun hasExternalHandler(url: String): Boolean {
    // The check is against the application's own package name, so it is true when this app is
    // among the VIEW handlers.
    val pm = GsonProvider.appContext.packageManager
    val handlers = pm.queryIntentActivities(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)), PackageManager.MATCH_DEFAULT_ONLY)
    return handlers?.any { it.activityInfo.packageName == GsonProvider.appContext.packageName } == true
}

fun openCustomTab(context: Context, urlString: String, allowBrowserFallback: Boolean = true, skipPreconnect: Boolean = false): Boolean {
    val url = when (urlString.startsWith("http", ignoreCase = true)) {
        true -> urlString
        else -> "https://$urlString"
    }

    val customTabsIntent = CustomTabsIntent.Builder().apply {
        setToolbarColor(ThemeColorHelper.getColorByName("primaryColor"))
        enableUrlBarHiding()
        setShowTitle(true)
    }.build()
    // Identifies this app as the referrer of the page load.
    customTabsIntent.intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://${context.packageName}"))

    // When skipPreconnect is set, the KEEP_ALIVE extra names this app's CustomTabService as the
    // intent the custom tab provider binds to. canonicalName is asserted non-null.
    if (skipPreconnect) {
        val keepAliveIntent = Intent().setClassName(context.packageName, CustomTabService::class.java.canonicalName!!)
        customTabsIntent.intent.putExtra("android.support.customtabs.extra.KEEP_ALIVE", keepAliveIntent)
    }

    // Pinning the package stops the intent from resolving back to this app. If Chrome is not
    // installed, resolveActivity then returns null, and launchCustomTab falls back to the chooser,
    // which excludes this app.
    if (hasExternalHandler(url)) {
        customTabsIntent.intent.`package` = "com.android.chrome"
    }

    // allowBrowserFallback is passed on as reportNoBrowser. It only controls whether the
    // no-browser event is sent.
    return customTabsIntent.launchCustomTab(context, url, allowBrowserFallback)
}

/**
 * Returns true when the tab was started directly or a chooser was shown. Returns false when no
 * other app handles the URL.
 */
fun CustomTabsIntent.launchCustomTab(context: Context, url: String, reportNoBrowser: Boolean): Boolean {
    intent.data = Uri.parse(url)
    val resolvedActivity = intent.resolveActivity(context.packageManager)
    return if (resolvedActivity != null) {
        ContextCompat.startActivity(context, intent, null)
        true
    } else {
        openInBrowserChooser(context, url, reportNoBrowser)
    }
}

/**
 * Returns a non-empty list of URIs contained within the intent or of the intent's data if
 * existent. Returns `null` when no data is contained within this intent.
 */
fun Intent.extractUris(): List<Uri>? {
    // Clip items take priority over data. An intent with two clip items and data yields the two
    // item URIs and ignores data.
    return when {
        clipData != null && clipData!!.itemCount != 0 -> (0 until clipData!!.itemCount)
                .map { clipData!!.getItemAt(it).uri }
        data != null -> listOf(data!!)
        else -> null
    }
}

/**
 * Does nothing with the throwable, so it can be passed where an error handler is required.
 */
fun Throwable.ignoreError() {}

@JvmName("ignoreErrorOf")
fun ignoreError(error: Throwable) = error.ignoreError()

/** The app session (event time zone, community site, themes, message cache) as the event screens name it. */
typealias Singleton = AppSession

/** The application context, for the callers that import it from this package. */
val appContext get() = GsonProvider.appContext

/** The app icon, shown when the portal has no logo (loadAppIcon). */
fun fallbackLogoBitmap(context: Context): Single<Bitmap> = context.loadAppIcon()

/** openCustomTab, for the callers that open the link from their view's context. */
@JvmName("openCustomTabFrom")
fun Context.openCustomTab(url: String, allowBrowserFallback: Boolean = true, skipPreconnect: Boolean = false): Boolean =
        openCustomTab(this, url, allowBrowserFallback, skipPreconnect)

/**
 * These three need JvmName because each extension compiles to the same JVM signature as its plain
 * twin; toUpperCaseRoot(String), for example, would otherwise clash.
 */
@JvmName("toUpperCaseRootOf")
fun toUpperCaseRoot(text: String): String = text.toUpperCaseRoot()

@JvmName("openUrlInViewOf")
fun openUrlInView(context: Context, url: String) = context.openUrlInView(url)

@JvmName("extractUrisOf")
fun extractUris(intent: Intent): List<Uri>? = intent.extractUris()

/**
 * Equivalent to isLollipopOrNewer.
 */
fun canUseActivityOptions(): Boolean = isLollipopOrNewer()

/** A build whose analytics point at the debug or testing project (the IDC switch shows there). */
fun isTestingBuild(): Boolean = GsonProvider.IS_ZANALYTICS_POINTED_TO_DEBUG_OR_TESTING

fun availablePageNames(): Array<String> = UrlConfig.pageNames

/** Connectivity changes of the device, from the app context (observeConnectivity). */
fun networkStatusBroadcast(): Observable<Boolean> = GsonProvider.appContext.observeConnectivity()

/**
 * A getter, so GsonProvider.excludableGson is read on every access.
 */
val excludableGson get() = GsonProvider.excludableGson

/** Keeps the chosen event language (AppConfig.eventLanguageId). */
fun saveLanguageId(languageId: String) {
    AppConfig.eventLanguageId = languageId
}

/** After a first sign-in, the analytics user and its consent (initUserConsent). */
fun trackNewLogin(activity: Activity) = activity.initUserConsent()

/**
 * Int.showToastRes compiles to showToastRes(int), the same signature as the top-level
 * showToastRes, so it needs another JVM name.
 */
@JvmName("showToastResOf")
fun Int.showToastRes() = showToastRes(this)

/** The activity of a context (getActivity), as the agenda names it. */
object TextFormatting {
    // JvmStatic lets Java call TextFormatting.getActivity(context) without INSTANCE. A null
    // context is handed to the nullable-receiver getActivity.
    @JvmStatic
    fun getActivity(context: Context?): Activity? = context.getActivity()
}
