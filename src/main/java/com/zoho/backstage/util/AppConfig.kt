package com.zoho.backstage.util

import android.content.Context
import com.zoho.backstage.BuildConfig
import com.zoho.backstage.util.config.EventMode
import java.util.Locale

/**
 * The app's running settings in one place: its event mode, the server environment (UrlConfig) and
 * the event languages.
 */
object AppConfig {

    @JvmField
    val mode: EventMode = BuildConfig.mode

    @JvmField
    val eventMode: EventMode = mode

    @JvmField
    val THIS_APP_MODE: EventMode = mode

    val company: String
        get() = UrlConfig.company

    val locale: Locale
        @JvmName("localeValue") get() = UrlConfig.getLocale()

    fun getLocale(): Locale = locale

    /** The language the event is shown in; setting it switches the locale (UrlConfig). */
    var eventLanguageId: String
        @JvmName("eventLanguageIdValue") get() = UrlConfig.eventLanguageId2
        @JvmName("eventLanguageIdValue") set(value) {
            UrlConfig.eventLanguageId2 = value
        }

    fun getEventLanguageId(): String = eventLanguageId

    fun setEventLanguageId(languageId: String) {
        eventLanguageId = languageId
    }

    /** The event site's default language. */
    var defaultLanguageId: String = ""

    val DEFAULT_LANGUAGE_ID: String
        get() = defaultLanguageId

    val defaultEventLanguageId: String
        get() = defaultLanguageId

    fun refreshEnvironment() = UrlConfig.refreshEnvironment()

    fun getContext(): Context = GsonProvider.appContext
}
