/*
 * Application entry point that prepares the app-wide services before any screen runs: the shared
 * context in GsonProvider, the environment, the RxJava schedulers and error handler, the Realm
 * database, activity tracking, emoji fonts and cleanup of old cached images. onCreate runs these
 * steps in a fixed order, and most of them are wrapped so that a failure is logged to Analytics
 * and startup still goes on. The companion object shares one connectivity stream across the whole
 * process. Image loading is sent through the HTTP client returned by getHttpClient.
 */
package com.zoho.backstage

import android.content.Context
import android.os.Build
import android.os.Looper
import android.support.text.emoji.EmojiCompat
import android.support.text.emoji.FontRequestEmojiCompatConfig
import android.support.v4.provider.FontRequest
import android.support.v7.app.AppCompatDelegate
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.RealmSchemaException
import com.zoho.backstage.util.observeConnectivity
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.flavor.FlavorCommunicator
import com.zoho.backstage.util.realm.AppRealmMigration
import com.zoho.backstage.util.rx.LogAndReportConsumer
import com.zoho.backstage.util.sendEvent
import com.zoho.sdk.config.DebugConfig
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication
import com.zoho.zanalytics.ShakeForFeedback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmMigrationNeededException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.SocketException
import java.util.Arrays
import java.util.concurrent.TimeUnit

abstract class BackstageApplication : ViewMoteApplication(), FlavorCommunicator {
    companion object {
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        fun warmUp() {
        }

        private var networkChangeInProgress: Boolean = false

        private val networkChangePublisher: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

        /**
         * Subscribes to connectivity only on the first access, guarded by networkChangeInProgress;
         * later callers share the same BehaviorSubject. Because the subject starts at false, each
         * new subscriber gets the latest known state at once. This relies on
         * GsonProvider.appContext, which onCreate sets during startup.
         */
        val networkChangeObservable: Observable<Boolean>
            get() {
                if (!networkChangeInProgress) {
                    networkChangeInProgress = true
                    GsonProvider.appContext.observeConnectivity()
                            .subscribe(
                                    { networkChangePublisher.onNext(it) },
                                    LogAndReportConsumer
                            )

                }
                // onTerminateDetach drops references to the downstream observer when it terminates
                // or disposes, so the shared subject does not keep subscribers alive.
                return networkChangePublisher.onTerminateDetach()
            }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onCreate() {
        try {
            // A failure in the parent's setup is logged and then rethrown. The steps after it
            // depend on it, so startup stops here.
            super.onCreate()
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
            throw e
        }

        try {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
        }

        val appContext = applicationContext
        // Must run before anything reads GsonProvider.appContext, including
        // networkChangeObservable.
        GsonProvider.initAppContext(appContext)

        AppConfig.refreshEnvironment()

        try {
            // Main thread scheduler that posts asynchronous messages
            val mainScheduler = AndroidSchedulers.from(Looper.getMainLooper(), true)
            RxAndroidPlugins.initMainThreadScheduler { mainScheduler }
            RxAndroidPlugins.setMainThreadSchedulerHandler { mainScheduler }
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
        }

        try {
            setupRxErrorHandler()
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
        }

        // Not wrapped in try, so a Realm failure that the fallbacks cannot handle stops startup.
        setupRealm()

        try {
            // Track supported ABIs
            if (!AppPreferences.isSupportedAbisTracked()) {
                // The event is sent once per install. The flag is set only after sendEvent
                // returns, so if sending throws, the event is tried again on the next launch.
                val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    "Supported ABIs" to Arrays.toString(Build.SUPPORTED_ABIS)
                } else {
                    "Supported ABIs" to "[${Build.CPU_ABI}, ${Build.CPU_ABI2}]"
                }
                sendEvent("SUPPORTED ABIS", hashMapOf(message))
                AppPreferences.setSupportedAbisTracked(true)
            }
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
        }
        registerActivityLifecycleCallbacks(ActivityTracker())

        try {
            warmUp()
            ShakeForFeedback.initialize(this)
            ShakeForFeedback.setShakeCount(2)
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
        }

        setupEmojiCompat()

        try {
            deleteStaleImages()
        } catch (e: Exception) {
            Analytics.logNonFatal(e)
        }

        verifyDebugFlag()
    }

    private fun verifyDebugFlag() {
        val debugEnabled = DebugConfig.enabled
    }

    private fun setupRealm() {
        // Realm.init must come before any RealmConfiguration is built.
        Realm.init(this)

        val realmConfiguration = buildRealmConfig()
                .migration(AppRealmMigration())
                .build()
        Realm.setDefaultConfiguration(realmConfiguration)
        try {
            // Opening and closing an instance right away makes the schema check happen now, during
            // startup, instead of on the first real query. If either schema exception is thrown,
            // the fallback config deletes the stored realm, and all cached data with it, before
            // opening again.
            Realm.getInstance(realmConfiguration).close()
        } catch (rse: RealmSchemaException) {
            // Fall back to a configuration that recreates the realm when a migration is needed
            val rebuiltRealmConfiguration = buildRealmConfig().deleteRealmIfMigrationNeeded().build()
            Realm.setDefaultConfiguration(rebuiltRealmConfiguration)
            Realm.getInstance(rebuiltRealmConfiguration).close()
        } catch (rmne: RealmMigrationNeededException) {
            // Fall back to a configuration that recreates the realm when a migration is needed
            ignoreError(rmne)
            val rebuiltRealmConfiguration = buildRealmConfig().deleteRealmIfMigrationNeeded().build()
            Realm.setDefaultConfiguration(rebuiltRealmConfiguration)
            Realm.getInstance(rebuiltRealmConfiguration).close()
        }
    }

    /**
     * Returns a new builder on each call, so the fallback configurations do not inherit the
     * migration set in setupRealm. The file name and schema version 11 have to match across both
     * paths.
     */
    private fun buildRealmConfig(): RealmConfiguration.Builder {
        return RealmConfiguration.Builder().apply {
            schemaVersion(11L)
            name("Backstage.realm")
        }
    }

    /**
     * Only .png files in filesDir/images for which isRecentImage returns false are deleted.
     */
    private fun deleteStaleImages() {
        // Only files directly inside filesDir/images are checked. Subfolders are not visited.
        val imagesDir = File(filesDir, "images")
        if (!imagesDir.exists()) return
        imagesDir.listFiles()
                .filter { it.extension == "png" && !isRecentImage(it) }
                .forEach { it.delete() }
    }

    /**
     * The file name is read as an epoch-millis timestamp and a file counts as recent for one day
     * after it. For example, "1000.png" gives 1000 + 86,400,000 = 86,401,000, which is below the
     * current time, so the file is deleted. A name that does not parse falls back to 0, so that
     * file is always treated as stale.
     */
    private fun isRecentImage(it: File): Boolean {
        val millis = it.nameWithoutExtension
                .removeSuffix(".")
                .toLongOrNull()
                ?.let { it + TimeUnit.DAYS.toMillis(1) }
                ?: 0L
        return millis >= System.currentTimeMillis()
    }

    private fun setupEmojiCompat() {
        // Requests the emoji font through the Google Play services font provider. The certificate
        // array is used to check the provider's identity.
        val fontRequest = FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs
        )
        EmojiCompat.init(FontRequestEmojiCompatConfig(this, fontRequest))
    }

    private fun setupRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { e ->
            val ex = (e as? UndeliverableException)?.cause ?: e
            // Any exception type not listed here falls through without being handled.
            when (ex) {
                is IOException, is SocketException -> {
                    // do nothing ..... fine ignore
                }
                is InterruptedException -> {
                    // ignored
                }
                is NullPointerException, is IllegalArgumentException -> {
                    // forwarded to the thread's uncaught exception handler
                    Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), ex)
                }
                is IllegalStateException -> {
                    // forwarded to the thread's uncaught exception handler
                    Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), ex)
                }
            }
        }
    }

    override fun configureImageLoader(context: Context, glide: Glide) {
        // Routes every GlideUrl load through OkHttp, using the client from getHttpClient.
        glide.register(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(getHttpClient()))
    }
}
