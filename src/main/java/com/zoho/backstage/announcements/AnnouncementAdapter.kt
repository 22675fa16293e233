package com.zoho.backstage.announcements

import android.content.Context
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.util.BindingRealmAdapter
import io.realm.RealmResults

/**
 * The announcement list: one card a stored announcement, following the live results. Row ids are
 * the announcements' ids, so they stay stable while the list changes.
 */
class AnnouncementAdapter(private val context: Context, private val announcements: RealmResults<Announcement>)
    : BindingRealmAdapter<Announcement, AnnouncementViewModel>(announcements) {

    override fun getItemLayoutId(): Int = R.layout.announcement_item

    override fun getItem(position: Int): AnnouncementViewModel = AnnouncementViewModel(context, getItemAt(position).id)

    override fun getItemId(position: Int): Long = getItemAt(position).id.hashCode().toLong()
}
