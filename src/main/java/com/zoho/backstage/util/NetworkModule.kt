/*
 * Builds the app's shared networking and markdown setup from the application context, which must
 * implement FlavorCommunicator. A lazily built Gson builder carries the date and model
 * deserializers plus the flavor's own adapters. Its Gson becomes the last converter of a lazily
 * built, shared Retrofit builder that runs on the flavor's OkHttpClient. createApiService sets
 * that builder's base URL for the live or preview environment under a lock, then creates a
 * BackstageApi from it; the alias functions and the NetworkModule object only forward to these
 * functions. Markdown rendering gets its own configuration, with a small image cache and a link
 * handler that opens custom tabs.
 */
package com.zoho.backstage.util

import android.os.Build
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.api.BackstageApi
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import io.reactivex.schedulers.Schedulers
import retrofit2.converter.protobuf.ProtoConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import com.zoho.backstage.util.GsonProvider.appContext
import com.zoho.backstage.util.GsonProvider.baseGsonBuilder
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.deserializer.AnnouncementCommentDeserializer
import com.zoho.backstage.model.deserializer.AttendeeSessionDeserializer
import com.zoho.backstage.model.deserializer.AttendeeSessionsArrayDeserializer
import com.zoho.backstage.model.deserializer.EventDeserializer
import com.zoho.backstage.model.deserializer.GalleryCommentDeserializer
import com.zoho.backstage.model.deserializer.GalleryDeserializer
import com.zoho.backstage.model.deserializer.GalleryLikeDeserializer
import com.zoho.backstage.model.deserializer.LiveEventDeserializer
import com.zoho.backstage.model.deserializer.PortalEventMetaDeserializer
import com.zoho.backstage.model.deserializer.PublicUserProfileDeserializer
import com.zoho.backstage.model.deserializer.TicketDeserializer
import com.zoho.backstage.model.deserializer.UserProfileDeserializer
import com.zoho.backstage.model.deserializer.UserProfileListDeserializer
import com.zoho.backstage.model.deserializer.UserSessionDeserializer
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelDeserializer
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.LiveEvent
import com.zoho.backstage.model.eventDetails.PublicUserProfile
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.flavor.FlavorCommunicator
import com.zoho.accounts.zohoaccounts.network.TlsSocketFactory
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.noties.markwon.SpannableConfiguration
import ru.noties.markwon.il.AsyncDrawableLoader
import ru.noties.markwon.spans.LinkSpan
import ru.noties.markwon.spans.SpannableTheme
import java.security.KeyStore
import java.util.Arrays
import java.util.Date
import java.util.concurrent.Executors
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

private const val TAG = "RetrofitUtil "

/**
 * Each read returns the same lazily built builder; call create() on it to get a Gson with all the
 * adapters below.
 */
val gson: GsonBuilder
    get() = gsonBuilder

/**
 * Starts from a new builder that carries the base Gson's settings, so the registrations here leave
 * baseGsonBuilder untouched. Dates are written as epoch milliseconds and read through parseDate.
 * Model types, and arrays of some of them, get their own deserializers.
 */
private val gsonBuilder: GsonBuilder by lazy {
    baseGsonBuilder.create().newBuilder()
            .registerTypeAdapter(Date::class.java, dateSerializer)
            .registerTypeAdapter(Date::class.java, dateDeserializer)
            .registerTypeAdapter(Ticket::class.java, TicketDeserializer())
            .registerTypeAdapter(EventDetails::class.java, EventDeserializer())
            .registerTypeAdapter(UserDetails::class.java, UserDetailsDeserializer())
            .registerTypeAdapter(AnnouncementComment::class.java,AnnouncementCommentDeserializer())
            .registerTypeAdapter(GalleryComment::class.java,GalleryCommentDeserializer())
            .registerTypeAdapter(GalleryLike::class.java,GalleryLikeDeserializer())
            .registerTypeAdapter(Gallery::class.java,GalleryDeserializer())
            .registerTypeAdapter(Channel::class.java, ChannelDeserializer())
            .registerTypeAdapter(LiveEvent::class.java, LiveEventDeserializer())
            .registerTypeAdapter(UserProfile::class.java, UserProfileDeserializer())
            .registerTypeAdapter(Array<UserProfile>::class.java, UserProfileListDeserializer())
            .registerTypeAdapter(Array<PortalEventMeta>::class.java,PortalEventMetaDeserializer())
            .registerTypeAdapter(Array<PublicUserProfile>::class.java,PublicUserProfileDeserializer())
            .registerTypeAdapter(object : TypeToken<Array<AttendeeSession>>() {}.type,UserSessionDeserializer())
            .registerTypeAdapter(AttendeeSession::class.java,AttendeeSessionDeserializer())
            .registerTypeAdapter(Array<AttendeeSession>::class.java,AttendeeSessionsArrayDeserializer())
            .apply {
                // Flavor-specific type adapters
                (appContext as FlavorCommunicator).typeAdapters.forEach {
                    // Flavor adapters are registered after the built-in ones; the cast throws
                    // ClassCastException if the application context does not implement
                    // FlavorCommunicator.
                    registerTypeAdapter(it.first, it.second)
                }
            }

}

/**
 * Shared by every createApiService call, which sets its base URL before each build. Retrofit tries
 * converters in the order they were added, so protobuf messages and plain strings or primitives
 * are matched before Gson, which accepts any type and must stay last. Rx calls subscribe on the io
 * scheduler, and the coroutine adapter serves Deferred return types.
 */
val retrofitBuilder: Retrofit.Builder by lazy {
    createRetrofitBuilder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson.create()))
}

/**
 * Writes a Date as its epoch milliseconds, so a Date 1500 ms after the epoch becomes the number
 * 1500; a null date yields no element.
 */
val dateSerializer = JsonSerializer<Date> { date, _, _ ->
    date?.let { JsonPrimitive(date.time) }
}

/**
 * Reads the element as a string, so a numeric 1500 arrives as "1500", and passes it to parseDate;
 * a null element gives null.
 */
val dateDeserializer = JsonDeserializer<Date?> { json, _, _ ->
    json?.asString?.parseDate()
}

/**
 * Copies the flavor's OkHttpClient settings into a separate client with a 20 * 1024 = 20480 byte
 * disk cache in the app cache directory, with redirects followed, so image loading leaves the API
 * client's settings alone. Images are fetched on a cached thread pool.
 */
val spannableConfiguration: SpannableConfiguration by lazy {
    val okHttpClient = (appContext as FlavorCommunicator).okHttpClient.newBuilder().apply {
        cache(Cache(appContext.cacheDir, 20 * 1024L))
        followRedirects(true)
        followSslRedirects(true)
    }.build()
    val drawableLoader = AsyncDrawableLoader.builder()
            .client(okHttpClient)
            .executorService(Executors.newCachedThreadPool())
            .resources(appContext.resources)
            .build()
    // Soft line breaks in markdown become real new lines, and links take the markdown highlight
    // colour.
    SpannableConfiguration.builder(appContext)
            .asyncDrawableLoader(drawableLoader)
            .linkResolver(LinkSpan.Resolver { view, link ->
                // Links without a scheme are opened over https
                val url = if (!link.startsWith("http", ignoreCase = true)) "https://"+link else link
                openCustomTab(view.context, url)
            })
            .theme(SpannableTheme.builderWithDefaults(appContext)
                    .linkColor(resolveColorRes(R.color.markdown_highlight_color))
                    .build())
            .softBreakAddsNewLine(true)
            .build()
}

/**
 * Always https on the default domain, whatever UrlConfig's protocol and domain hold.
 */
fun getDefaultBaseUrl(): HttpUrl =
    HttpUrl.Builder().scheme("https").host(UrlConfig.defaultDomain).build()


/**
 * Returns a fresh builder on each call, so callers may add paths or queries; OkHttp rejects any
 * scheme other than http or https with IllegalArgumentException.
 */
fun getBaseUrlBuilder(): HttpUrl.Builder = HttpUrl.Builder().scheme(UrlConfig.protocol).host(UrlConfig.domain)

/**
 * Built from UrlConfig's protocol and domain as they stand when called.
 */
fun getBaseUrl(): HttpUrl = getBaseUrlBuilder().build()

/**
 * A null environment is resolved from EventData: preview events use PREVIEW and all others use
 * LIVE.
 */
fun createApiService(environment: AppEnvironment? = null): BackstageApi {
    val environment = environment ?: if (EventData.getInstance().isPreview) AppEnvironment.PREVIEW else AppEnvironment.LIVE
    // Locks the shared builder so that setting the base URL and building stay paired; without the
    // lock, concurrent callers could build with each other's URL. Only create() runs outside the
    // lock, on the Retrofit already built.
    return synchronized(retrofitBuilder) {
        when(environment) {
            // PREVIEW targets https on the default domain; LIVE and any other value use
            // UrlConfig's protocol and domain.
            AppEnvironment.PREVIEW -> retrofitBuilder.baseUrl(getDefaultBaseUrl())
            else -> retrofitBuilder.baseUrl(getBaseUrl())
        }
        retrofitBuilder.build()
    }.create(BackstageApi::class.java)
}

/** The event API (BackstageApi) on the current event's host. */
fun getNetworkRequestInstance(environment: AppEnvironment? = null): BackstageApi {
    return createApiService(environment)
}

/**
 * Only the client is set here; the lazy retrofitBuilder adds adapters and converters, and
 * createApiService sets the base URL.
 */
fun createRetrofitBuilder(): Retrofit.Builder{
    val builder = Retrofit.Builder()
    return builder.client((appContext as FlavorCommunicator).okHttpClient)
}

/**
 * On API 19 to 21, installs a socket factory that enables TLS, paired with the default trust manager.
 */
fun OkHttpClient.Builder.enableTlsOnOldDevices() {
    // The range 19..21 is inclusive, covering API 19, 20 and 21; other versions leave the builder
    // unchanged.
    val apiVersion = Build.VERSION.SDK_INT
    if (apiVersion in 19..21) {
        try {
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            // OkHttp's sslSocketFactory needs the trust manager matching the platform default, so
            // exactly one X509TrustManager is required.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException(
                    "Unexpected default trust managers:" +
                            Arrays.toString(trustManagers)
                )
            }
            val x509TrustManager = trustManagers[0] as X509TrustManager
            sslSocketFactory(TlsSocketFactory(), x509TrustManager)
        } catch (e: Exception) {
            // Any failure is logged as non-fatal, and the builder keeps its previous socket
            // factory.
            Analytics.logNonFatal(e)
        }
    }
}

/** The API and markdown set-up of this file, as the screens name it: NetworkModule.x. */
object NetworkModule {
    /**
     * Returns the one lazily built markdown configuration.
     */
    @JvmStatic val markwon: SpannableConfiguration get() = spannableConfiguration
    @JvmStatic fun createApiService(environment: AppEnvironment? = null) = com.zoho.backstage.util.createApiService(environment)
    /**
     * Takes no environment, so the environment is always resolved from EventData.
     */
    @JvmStatic fun getNetworkRequestInstance() = com.zoho.backstage.util.getNetworkRequestInstance()
    @JvmStatic fun getBaseUrl() = com.zoho.backstage.util.getBaseUrl()
    @JvmStatic fun getBaseUrlBuilder() = com.zoho.backstage.util.getBaseUrlBuilder()
}

/** The event API, under the names other screens call it (getNetworkRequestInstance). */
fun getApiService(): BackstageApi = getNetworkRequestInstance()

/**
 * Same as getApiService: each call builds a new Retrofit and API instance from the shared builder.
 */
fun getApi(): BackstageApi = getNetworkRequestInstance()

fun apiService(): BackstageApi = getNetworkRequestInstance()

fun backstageApi(): BackstageApi = getNetworkRequestInstance()
