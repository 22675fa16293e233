package com.zoho.backstage.util.flavor

import android.app.Activity
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.GsonProvider.appContext
import com.zoho.backstage.util.config.ImageLoaderConfig
import io.reactivex.Completable
import okhttp3.OkHttpClient
import java.lang.reflect.Type

/**
 * What the app flavor (its Application) hands to the shared code: the home screen, the HTTP client,
 * the JSON adapters and the host its links point at.
 */
interface FlavorCommunicator : ImageLoaderConfig {

    /** The home screen, started again when an event is left. */
    val activityClass: Class<out Activity>

    val okHttpClient: OkHttpClient

    val userAgent: String

    /** Work to run after an event was opened (the app-shortcut refresh). */
    val eventBus: Completable

    /** Typed Gson adapters of this flavor. */
    val gsonTypedAdapters: List<Pair<Type, Any>>
        get() = emptyList()

    /** Adapters the shared Gson registers: the flavor's typed adapters. */
    val typeAdapters: List<Pair<Type, Any>>
        get() = gsonTypedAdapters

    /** Identifies the app to the push server. */
    val apiKey: String
        get() = userAgent

    fun getLauncherActivityClass(): Class<out Activity> = activityClass

    fun getHttpClient(): OkHttpClient = okHttpClient

    /** The host that serves a link whose path starts with this segment. */
    fun getEndpoint(path: String): String = appContext.getString(R.string.host_url)

    fun getEventIdByPath(pathSegment: String): String?

    /** The work queued for after an event was opened (eventBus). */
    fun dropBreadcrumb(): Completable = eventBus
}
