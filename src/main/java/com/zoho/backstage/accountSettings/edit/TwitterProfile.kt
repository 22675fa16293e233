/*
 * Supplies the Twitter entry of the social-link editor: its localized texts, icon and chip ids,
 * and its URL check and normalization. The texts are looked up again on every read.
 */
package com.zoho.backstage.accountSettings.edit

import android.net.Uri
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.helpers.isUrl
import com.zoho.backstage.util.theme.getMessage
import java.util.Locale

object TwitterProfile : SocialProfile() {

    override val pageLabel: String get() = "lbl.twitter.page".getMessage().orEmpty()
    override val samplePlaceholder: String get() = "msg.twitter.sample.placeholder".getMessage().orEmpty()
    override val errorMessage: String get() = "msg.twitter.handle.not.valid".getMessage().orEmpty()
    override val iconRes: Int get() = R.drawable.ic_twitter
    override val chipId: Int get() = R.id.twitter_chip

    override fun isValidUrl(url: String): Boolean {
        if (!url.isUrl()) return false
        val uri = Uri.parse(url)
        // A bare twitter.com/ has no path segments, so it is rejected. Subdomain hosts such as
        // mobile.twitter.com pass.
        return matchesHost(uri.host, "twitter.com") &&
            (uri.pathSegments?.isNotEmpty() == true)
    }

    override fun normalizeUrl(value: String?): String? {
        val parsed = super.normalizeUrl(value)
        if (parsed.isNullOrBlank()) return value
        val uri = Uri.parse(parsed)
        return uri.buildUpon()
            .scheme(uri.scheme?.lowercase(Locale.ROOT))
            .authority(uri.authority?.lowercase(Locale.ROOT))
            .build()
            .toString()
    }
}
