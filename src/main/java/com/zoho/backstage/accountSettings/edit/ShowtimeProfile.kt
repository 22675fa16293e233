/*
 * Supplies the Showtime entry of the social-link editor: its localized texts, icon and chip ids,
 * and its URL rules. A link is valid when its host is showtime.zoho.com or a subdomain of it and
 * its path begins with profile followed by at least one more segment. Null or blank input to
 * normalizeUrl comes back unchanged.
 */
package com.zoho.backstage.accountSettings.edit

import android.net.Uri
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.helpers.isUrl
import com.zoho.backstage.util.theme.getMessage
import java.util.Locale

object ShowtimeProfile : SocialProfile() {

    override val pageLabel: String get() = "lbl.showtime.page".getMessage().orEmpty()
    override val samplePlaceholder: String get() = "msg.showtime.sample.placeholder".getMessage().orEmpty()
    override val errorMessage: String get() = "msg.valid.show.time.profile.url".getMessage().orEmpty()
    override val iconRes: Int get() = R.drawable.ic_showtime_green
    override val chipId: Int get() = R.id.showtime_chip

    override fun isValidUrl(url: String): Boolean {
        if (!url.isUrl()) return false
        val uri = Uri.parse(url)
        val segments = uri.pathSegments.orEmpty()
        // showtime.zoho.com/profile/abc passes, while showtime.zoho.com/profile on its own fails
        // the size check.
        return matchesHost(uri.host, "showtime.zoho.com") &&
            segments.firstOrNull()?.lowercase(Locale.ROOT) == "profile" &&
            segments.size >= 2
    }

    override fun normalizeUrl(value: String?): String? {
        val parsed = super.normalizeUrl(value)
        if (parsed.isNullOrBlank()) return parsed
        val uri = Uri.parse(parsed)
        return uri.buildUpon()
            .scheme(uri.scheme?.lowercase(Locale.ROOT))
            .authority(uri.authority?.lowercase(Locale.ROOT))
            .build()
            .toString()
    }
}
