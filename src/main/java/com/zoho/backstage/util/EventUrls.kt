/*
 * Builds the web addresses the app uses for an event: its public page, sessions, sponsors,
 * tickets, album media, branding, hotel and venue images, favicon, home banner, fonts and static
 * maps. Most builders read the current event from the EventData and EventDetails singletons, so
 * those must be loaded first; several force-unwrap portal, event or liveEvent and throw if they
 * are absent. When EventData reports a preview, the page, branding, hotel and venue builders use
 * the legacy domain without the "public" segment; otherwise they use the portal domain. Document
 * links follow the pattern docs.<prefix>.<tld>/docs/orig/<id>.
 */
package com.zoho.backstage.util

import android.net.Uri
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.theme.findPage
import okhttp3.HttpUrl
import com.zoho.backstage.eventdata.EventDataContainer
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Session

object EventUrls {

    /**
     * Computed once on first access, so a later change to the default domain is not reflected
     * here.
     */
    private val SITE_URL: String by lazy { HttpUrl.Builder().scheme("https").host(UrlConfig.getDefaultDomain()).build().toString() }

    val baseUrl: String
        get() = NetworkModule.getBaseUrl().toString()

    /**
     * The property baseUrl already compiles to a JVM method named getBaseUrl, so this function
     * needs a different JVM name to avoid a platform declaration clash.
     */
    @JvmName("baseUrlOf")
    fun getBaseUrl(): String = baseUrl

    /**
     * Reads the container's details rather than the singleton; with no favicon id it falls back to
     * the home banner, which may itself be null.
     */
    fun getFavIconUrl(dataContainer: EventDataContainer): String? {
        val details = dataContainer.newEventDetails
        val favIconId = details.eventMeta?.favIconResourceId
        return if (favIconId == null) getHomeBannerUrl(dataContainer)
        else NetworkModule.getBaseUrlBuilder()
            .addPathSegment("public")
            .addPathSegment("portals")
            .addPathSegment(details.portal!!.id)
            .addPathSegment("brandings")
            .addQueryParameter("eventId", details.event!!.id)
            .addQueryParameter("docId", details.eventMeta!!.favIconResourceId)
            .build()
            .toString()
    }

    /**
     * Each access returns a fresh builder, so callers can append to it without affecting one
     * another.
     */
    val eventUriBuilder: Uri.Builder
        get() = if (EventData.getInstance().isPreview) {
            EventUriBuilder.build()
        } else generateEventUriBuilder(EventDetails.getInstance().liveEvent!!.eventKey)

    val sponsorsUrl: String
        get() {
            val eventUrl = eventUriBuilder.build().toString()
            return eventUrl.removeSuffix("/") + "/sponsors?sponsorRequest=true"
        }

    fun getOriginalDocUrl(logoResId: String): String = "https://docs." + getDomainPrefix() + "." + tld + "/docs/orig/" + logoResId

    /**
     * "#" is appended as an encoded path so it stays literal instead of becoming %23; anything
     * appended later lands after it, forming a fragment route.
     */
    fun generateEventUriBuilder(key: String): Uri.Builder {
        return Uri.Builder()
            .scheme(UrlConfig.protocol)
            .encodedAuthority(getPortalDomain())
            .appendEncodedPath(key + "#")
    }

    fun getSessionUrl(session: Session): String {
        val base = Uri.Builder()
            .scheme(UrlConfig.protocol)
            .encodedAuthority(getPortalDomain())
            .appendPath(EventDetails.getInstance().liveEvent!!.eventKey)
            .encodedFragment("/agenda")
        // agenda.index counts from zero; index 0 is day 1 and omits the day parameter, and index 2
        // gives "&day=3".
        val day = session.agenda.index + 1
        val dayText = if (day == 1) "" else "&day=" + day.toString()
        return base.build().toString() + "?sessionId=" + session.id + dayText
    }

    /**
     * addPathSegment percent-encodes resId; the thumbnail flag picks the "thumbnail" or "preview"
     * type.
     */
    fun getAlbumResourceUrl(resId: String, albumId: String, thumbnail: Boolean = false): String {
        return NetworkModule.getBaseUrl().newBuilder()
            .addPathSegment("public")
            .addPathSegment("portals")
            .addPathSegment(EventDetails.getInstance().portal!!.id)
            .addPathSegment("albumResources")
            .addPathSegment(resId)
            .addQueryParameter("type", if (thumbnail) "thumbnail" else "preview")
            .addQueryParameter("albumId", albumId)
            .build()
            .toString()
    }

    /**
     * Same path as getAlbumResourceUrl, but with the literal segment "albumResourcesId" where a
     * resource id would go.
     */
    fun getAlbumUrl(albumId: String, thumbnail: Boolean): String {
        val p = NetworkModule.getBaseUrl().newBuilder()
            .addPathSegment("public")
            .addPathSegment("portals")
            .addPathSegment(EventDetails.getInstance().portal!!.id)
            .addPathSegment("albumResources")
            .addPathSegment("albumResourcesId")
            .addQueryParameter("type", if (thumbnail) "thumbnail" else "preview")
            .addQueryParameter("albumId", albumId)
            .build()
            .toString()
        return p
    }

    /**
     * Preview links go to the legacy domain without "public"; live links use the portal domain and
     * add "public". Both carry docId and eventId, and the path uses event.portal.
     */
    fun getBrandingDocUrl(docId: String): String {
        val url = Uri.Builder()
        val event = EventDetails.getInstance().event!!
        if (EventData.getInstance().isPreview) {
            url.scheme(UrlConfig.protocol)
                .encodedAuthority(UrlConfig.getLegacyDomain())
                .appendPath("portals")
                .appendPath(event.portal)
                .appendPath("brandings")
                .appendQueryParameter("docId", docId)
                .appendQueryParameter("eventId", event.id)
        } else {
            url.scheme(UrlConfig.protocol)
                    .encodedAuthority(getPortalDomain())
                    .appendPath("public")
                    .appendPath("portals")
                    .appendPath(event.portal)
                    .appendPath("brandings")
                    .appendQueryParameter("docId", docId)
                    .appendQueryParameter("eventId", event.id)

        }
        return url.build().toString()
    }

    /**
     * Unlike getBrandingDocUrl, the preview form omits the eventId query parameter; only the live
     * form carries it.
     */
    fun getHotelImageUrl(hotelImageId: String, docId: String): String {
        val url = Uri.Builder()
        val event = EventDetails.getInstance().event!!
        if (EventData.getInstance().isPreview) {
            url.scheme(UrlConfig.protocol)
                    .encodedAuthority(UrlConfig.getLegacyDomain())
                    .appendPath("portals")
                    .appendPath(event.portal)
                    .appendPath("hotelImages")
                    .appendPath(hotelImageId)
                    .appendQueryParameter("docId", docId)
        } else {
            url.scheme(UrlConfig.protocol)
                    .encodedAuthority(getPortalDomain())
                    .appendPath("public")
                    .appendPath("portals")
                    .appendPath(event.portal)
                    .appendPath("hotelImages")
                    .appendPath(hotelImageId)
                    .appendQueryParameter("docId", docId)
                    .appendQueryParameter("eventId", event.id)
        }

        return url.build().toString()
    }

    /**
     * Mirrors getHotelImageUrl with the "venueImages" segment: preview omits eventId, live adds
     * "public" and eventId.
     */
    fun getVenueImageUrl(venueImageId: String, docId: String): String {
        val url = Uri.Builder()
        val event = EventDetails.getInstance().event!!
        if (EventData.getInstance().isPreview) {
            url.scheme(UrlConfig.protocol)
                    .encodedAuthority(UrlConfig.getLegacyDomain())
                    .appendPath("portals")
                    .appendPath(event.portal)
                    .appendPath("venueImages")
                    .appendPath(venueImageId)
                    .appendQueryParameter("docId", docId)
        } else {
            url.scheme(UrlConfig.protocol)
                    .encodedAuthority(getPortalDomain())
                    .appendPath("public")
                    .appendPath("portals")
                    .appendPath(event.portal)
                    .appendPath("venueImages")
                    .appendPath(venueImageId)
                    .appendQueryParameter("docId", docId)
                    .appendQueryParameter("eventId", event.id)
        }

        return url.build().toString()
    }

    fun getTicketsUri(): android.net.Uri {
        return generateEventUriBuilder(EventDetails.getInstance().liveEvent!!.eventKey).appendPath("tickets").build()
    }

    /**
     * Without a container, the home page comes from findPage and the details from the EventDetails
     * singleton.
     */
    fun getHomeBannerUrl(dataContainer: EventDataContainer? = null): String? {
        val page = if (dataContainer != null) dataContainer.communitySite.pagesList?.find { it.hasName() && it.name == "home" }
        else findPage("home")

        val details = dataContainer?.newEventDetails ?: EventDetails.getInstance()

        // Banner image of the home page, falling back to the event logo
        val resId = page?.takeIf { it.hasBannerSection() }
            ?.bannerSection
            ?.takeIf { it.hasSection() }
            ?.section
            ?.elementsList
            ?.find { it.hasConfigurableWidget() }
            ?.configurableWidget
            ?.takeIf { it.hasMedia() }
            ?.media
            ?.takeIf { it.hasImage() }
            ?.image
            ?.takeIf { it.hasDbId() }
            ?.dbId
            ?.takeIf { it.isNotBlank() }
            ?: details.eventMeta?.logoResourceId?.takeIf { it.isNotBlank() }

        // The chosen resource id is matched against document eventResourceId, and the URL uses the
        // document's own id; with no match or no id the result is null.
        return resId?.let { dbId ->
            details.documents?.find { it.eventResourceId == dbId }?.let { documentProto ->
                "https://docs." + getDomainPrefix() + "." + tld + "/docs/orig/" + documentProto.id
            }
        }
    }

    /**
     * Read on each access, so document URLs follow the current event's tld.
     */
    val tld: String
        get() = EventData.getInstance().tld

    /**
     * Four named weights map to fixed files under fontsUrl, with "medium" mapped to the Sbold
     * file; any other name, such as "custom", becomes webfontsUrl/custom/font.ttf.
     */
    fun getFontUrl(fontName: String): String {
        return when (fontName) {
            "proximanova-light" -> "$fontsUrl/proxima/ProximaNova-Light-webfont.ttf"
            "proximanova-medium" -> "$fontsUrl/proxima/ProximaNova-Sbold-webfont.ttf"
            "proximanova-regular" -> "$fontsUrl/proxima/ProximaNova-Reg-webfont.ttf"
            "proximanova-bold" -> "$fontsUrl/proxima/ProximaNova-Bold-webfont.ttf"
            else -> "$webfontsUrl/$fontName/font.ttf"
        }
    }

    /** The font hosts, settings (R.string.fonts_url, R.string.webfonts_url). */
    private val fontsUrl: String get() = appContext.getString(R.string.fonts_url)

    /**
     * Both host strings are read from resources on every access through appContext.
     */
    private val webfontsUrl: String get() = appContext.getString(R.string.webfonts_url)

    /**
     * Halving both sides together roughly keeps the aspect ratio: 1500x800 becomes 750x400, then
     * 375x200. Sizes already at or below 640 pass through unchanged, and the zoom is fixed at 15.
     */
    fun getStaticMapUrl(lat: Double, lon: Double, width: Int, height: Int): String {
        var w = width
        var h = height

        // Halve both sides until neither exceeds 640
        while ((w > 640) || (h > 640)) {
            w /= 2
            h /= 2
        }
        return Uri.Builder()
                .scheme("https")
                .encodedAuthority("maps.example")
                .appendPath("v2")
                .appendPath("staticimage")
                .appendQueryParameter("lat", lat.toString())
                .appendQueryParameter("lon", lon.toString())
                .appendQueryParameter("zoom", "15")
                .appendQueryParameter("width", w.toString())
                .appendQueryParameter("height", h.toString())
                .build().toString()
    }

    object EventUriBuilder {
        fun build(): Uri.Builder {
            val data = EventData.getInstance()
            return if (data.isPreview) {
                Uri.Builder()
                    .scheme("https")
                    .encodedAuthority(UrlConfig.getLegacyDomain())
                    .appendPath("preview")
                    .appendPath(data.eventId)
                    .appendQueryParameter("portalId", data.portalId)
            } else generateEventUriBuilder(data.key)
        }
    }
}
