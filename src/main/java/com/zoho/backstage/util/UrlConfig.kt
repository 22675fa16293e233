/*
 * Holds the app's server settings and the selected event language, which also drives the locale.
 * The server settings are product, data-center company, domains and protocol. refreshEnvironment
 * rebuilds the domain fields from AppPreferences and must run after those preferences change.
 * Until then the defaults give backstage.zoho.com.
 */
package com.zoho.backstage.util

import com.zoho.backstage.model.eventDetails.EventDetails
import java.util.Locale

object UrlConfig {

private var eventLanguageId: String = ""
/**
 * Setting an id always stores it. A non-empty id switches the locale only when the current event
 * lists that language and its code differs from the locale's.
 */
var eventLanguageId2: String
    get() = eventLanguageId
    set(value) {
        eventLanguageId = value
        if (value.isEmpty()) {
            return
        }
        // Switch the locale only when the selected event language differs from the current one
        EventDetails.getInstance().eventLanguages?.find { it.id == value }
                ?.takeIf { it.language != locale.language }
                ?.let {
                    locale = Locale(it.language)
                }
    }

@get:JvmName("localeValue")
var locale: Locale = Locale.getDefault()
    private set

var company = "zoho"
    private set

private var product = "backstage"

@get:JvmName("defaultDomainValue")
var defaultDomain = "$product.$company.com"
    private set

private var euDomain = "$product.$company.eu"

@JvmField
var portalName = ""

@JvmField
var domain = defaultDomain

@JvmField
var protocol = "https"

@JvmField
val legacyDomain = "$product.zoho.com"
@JvmField
val supportedRegions = arrayOf("LR", "MM", "US")
val pageNames = arrayOf("home", "agenda", "mysessions", "speakers", "tickets", "venue", "gallery", "sponsors", "discussions")

fun refreshEnvironment() {
    product = AppPreferences.getProdName()
    // product is read first because company depends on it: "prebackstage" always uses zoho, so the
    // domain becomes prebackstage.zoho.com.
    company = if (product == "prebackstage") "zoho" else AppPreferences.getIdc()
    defaultDomain = "$product.$company.com"
    euDomain = "$product.$company.eu"
    protocol = "https"
    domain = defaultDomain
}

fun getLocale(): Locale = locale

fun getDefaultDomain(): String = defaultDomain

fun getLegacyDomain(): String = legacyDomain

fun getSupportedRegions(): Array<String> = supportedRegions

fun getLanguageId(): String = eventLanguageId2

fun setLanguageId(languageId: String) {
    eventLanguageId2 = languageId
}

/** The event's language id (eventLanguageId2). */
val EVENT_LANG_ID: String
    get() = eventLanguageId2
}

/** The current event language, as the drawer reads it (UrlConfig.getLanguageId). */
object LanguageUtils {
    @JvmStatic
    fun getCurrentLanguageId(): String = UrlConfig.getLanguageId()
}
