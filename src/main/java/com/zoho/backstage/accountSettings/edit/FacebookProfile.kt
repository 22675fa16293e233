/*
 * Supplies the Facebook entry of the social-link editor: its localized texts, icon and chip ids,
 * and its URL check and normalization. The texts are looked up again on every read.
 */
package com.zoho.backstage.accountSettings.edit

import android.net.Uri
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.helpers.isUrl
import com.zoho.backstage.util.theme.getMessage
import java.util.Locale

object FacebookProfile : SocialProfile() {

    override val pageLabel: String get() = "lbl.facebook.page".getMessage().orEmpty()
    override val samplePlaceholder: String get() = "msg.facebook.sample.placeholder".getMessage().orEmpty()
    override val errorMessage: String get() = "msg.facebook.username.not.valid".getMessage().orEmpty()
    override val iconRes: Int get() = R.drawable.ic_facebook
    override val chipId: Int get() = R.id.facebook_chip

    override fun isValidUrl(url: String): Boolean {
        if (!url.isUrl()) return false
        val uri = Uri.parse(url)
        return matchesHost(uri.host, "facebook.com") &&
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
