/*
 * Holds previous and current event details alongside site, theme, language and member data, and
 * reports whether the live event's modification time differs between the two snapshots.
 */
package com.zoho.backstage.eventdata

import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.ThemeProto

data class EventDataContainer(
    val isOffline: Boolean,
    val oldEventDetails: EventDetails?,
    val newEventDetails: EventDetails,
    val communitySite: CommunitySiteProto.CommunitySite,
    val themeProto: ThemeProto.Themes,
    val selectedLanguageId: String?,
    val memberUserProfiles: List<UserProfile>?
) {

    /**
     * Throws if the new details have no live event; with no old details the left side is null, so
     * the result is true unless the new time is also null.
     */
    fun isLastModifiedChanged() =
        oldEventDetails?.liveEvent?.lastModifiedTime != newEventDetails.liveEvent!!.lastModifiedTime
}
