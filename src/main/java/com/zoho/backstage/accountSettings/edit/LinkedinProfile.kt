package com.zoho.backstage.accountSettings.edit

import android.net.Uri
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.helpers.isUrl
import com.zoho.backstage.util.theme.getMessage
import java.util.Locale

object LinkedinProfile : SocialProfile() {

    override val pageLabel: String get() = "lbl.linkedin.page".getMessage().orEmpty()
    override val samplePlaceholder: String get() = "msg.linkedin.sample.placeholder".getMessage().orEmpty()
    override val errorMessage: String get() = "msg.valid.linkedin.profile".getMessage().orEmpty()
    override val iconRes: Int get() = R.drawable.ic_linkedin
    override val chipId: Int get() = R.id.linkedin_chip

    override fun isValidUrl(url: String): Boolean {
        if (!url.isUrl()) return false
        val uri = Uri.parse(url)
        val segments = uri.pathSegments.orEmpty()
        return matchesHost(uri.host, "linkedin.com") &&
            segments.firstOrNull()?.lowercase(Locale.ROOT) == "in" &&
            segments.size >= 2
    }

    override fun normalizeUrl(value: String?): String? {
        val parsed = super.normalizeUrl(value)
        // Null or blank input comes back unchanged.
        if (parsed.isNullOrBlank()) return parsed
        val uri = Uri.parse(parsed)
        return uri.buildUpon()
            .scheme(uri.scheme?.lowercase(Locale.ROOT))
            .authority(uri.authority?.lowercase(Locale.ROOT))
            .build()
            .toString()
    }
}
