/*
 * Exposes a member's comma-separated localized skills and their labels to a layout. renderSkills
 * draws them as one inflated text view per skill inside a FlexboxLayout, callable as a static
 * method from Java.
 */
package com.zoho.backstage.speaker

import com.google.android.flexbox.FlexboxLayout
import com.zoho.backstage.databinding.TextViewBinding
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.theme.getMessage

class SpeakerSkills(private val member: EventMember) {
    /**
     * Captured once at construction, while hasSkills reads the profile again on every call.
     */
    private val skills = member.userProfile?.skillsLocale

    fun getSkillsLabel() = getMessage("lbl.skills")

    fun getNoSkillsMessage() = getMessage("msg.event.member.no.skills")

    fun hasSkills() =
            member.userProfile?.skillsLocale?.isNotEmpty() ?: false

    fun getSkills() = skills

    companion object {

        @JvmStatic
        fun renderSkills(flowLayout: FlexboxLayout, skills: String?) {
            with(flowLayout) {
                // Old views are cleared first, so a null string leaves the layout empty. Example:
                // "Kotlin, ,Android " splits into three parts, drops the blank one, and adds
                // Kotlin and Android after trimming.
                removeAllViews()
                if (skills == null) {
                    return@with
                }
                skills.split(",")
                        .filter { it.isNotBlank() }
                        .forEach {
                            TextViewBinding
                                    .inflate(context.getLayoutInflater(), this, true)
                                    .textView.text = it.trim()
                        }
            }
        }
    }
}
