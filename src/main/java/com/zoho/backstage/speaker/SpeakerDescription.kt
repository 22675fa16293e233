/*
 * Header view model that turns a member's localized description into HTML-styled text, with a
 * fallback message.
 */
package com.zoho.backstage.speaker

import android.content.Context

import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.helpers.toHtmlSpanned
import com.zoho.backstage.util.theme.getMessage

class SpeakerDescription(
        context: Context,
        member: EventMember
) : PageHeaderViewModel(context) {

    /**
     * A null or blank description falls through the elvis to the lbl.no.description message.
     * Otherwise the trimmed text goes through toHtmlSpanned, so "  <b>Hi</b> " becomes "<b>Hi</b>"
     * first. The value is computed once, at construction.
     */
    private val description: CharSequence? = member.userProfile?.descriptionLocale?.run {
        when {
            isNullOrBlank() -> null
            else -> trim().toHtmlSpanned()
        }
    } ?: getMessage("lbl.no.description")

    fun getDescription() = description
}
