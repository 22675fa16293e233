/*
 * Profile row for four social profile fields, with a label, a placeholder and whether any of the
 * fields passes isUrl.
 */
package com.zoho.backstage.accountSettings.profile

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.helpers.isUrl
import com.zoho.backstage.util.theme.getMessage

data class SocialLinks(val facebook: String?, val twitter: String?, val linkedin: String?, val showtime: String?) : ProfileItem() {
    override val layoutId = R.layout.profile_view_social_links

    val label: String = getMessage("lbl.social.profiles").orEmpty()

    val placeholder: String = getMessage("msg.event.member.no.social.links").orEmpty()

    private val hasAnyValidLink
        get() = (facebook?.isUrl() ?: false) || (twitter?.isUrl() ?: false) || (linkedin?.isUrl() ?: false)
                || (showtime?.isUrl() ?: false)

    /**
     * The value is computed once, when the item is built. A field that is set but fails isUrl
     * counts as absent.
     */
    val hasLinks = hasAnyValidLink
}
