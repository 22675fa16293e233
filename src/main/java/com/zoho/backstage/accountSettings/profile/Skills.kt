/*
 * Profile row for the user's skills text, with a localized label and placeholder and a flag that
 * is false for null or blank text.
 */
package com.zoho.backstage.accountSettings.profile

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.theme.getMessage

data class Skills(val skills: String?) : ProfileItem() {

    override val layoutId = R.layout.profile_view_skills

    val label: String = getMessage("lbl.skills").orEmpty()

    val placeholder: String = getMessage("msg.event.member.no.skills").orEmpty()

    val hasSkills
        get() = !skills.isNullOrBlank()
}
