package com.zoho.backstage.announcements

import android.content.Context
import android.databinding.ObservableField
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.rx.toReadOnlyField
import com.zoho.backstage.util.theme.ThemeSettings

/**
 * The badge on the announcements icon: how many of the event's announcements, posted by someone
 * else, are still unread ("0" hides the badge), and the tint of the icon.
 */
class UnreadCountViewModel(context: Context) : PageHeaderViewModel(context) {

    val unreadCount: ObservableField<String> = RealmUtils.realm.where(Announcement::class.java)
            .equalTo("event", eventId)
            .equalTo("read", false)
            .findAllAsync()
            .asFlowable()
            .map { announcements ->
                val me = UserDetails.instance?.user?.userProfile?.id
                "${announcements.count { it.createdBy != me }}"
            }
            .toReadOnlyField()

    /** The icon's tint: the colour of the toolbar's items. */
    val unreadLimit: Int = ThemeSettings.menuItemTextColor
}
