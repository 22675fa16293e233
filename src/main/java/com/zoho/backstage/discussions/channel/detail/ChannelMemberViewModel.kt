/*
 * Wraps one channel member for a list row by resolving its public user profile in Realm and
 * exposing that profile's localized name.
 */
package com.zoho.backstage.discussions.channel.detail

import android.content.Context
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.realm.RealmManager

class ChannelMemberViewModel(context: Context,
                             channelMember: ChannelMember) : PageHeaderViewModel(context) {
    /**
     * This query runs once, during construction. It is null when no profile id matches, and then
     * name is null too.
     */
    val userProfile: UserProfile? = RealmManager.realm.where(UserProfile::class.java)
            .equalTo(UserProfile::id.name, channelMember.publicUserProfile).findFirst()
    val name = userProfile?.nameLocale
}
