/*
 * First name is the trimmed locale name up to its first space, or null.
 */
package com.zoho.backstage.sectionui

import com.zoho.backstage.model.eventDetails.EventMember

class MemberNameParts(val member: EventMember) {
    val firstName: String? = member.userProfile?.nameLocale?.trim()?.split(" ")?.let {
        it.first()
    }
}
