/*
 * Supplies the layouts and view models for a list that shows one announcement as the header, a
 * comment-count row as the footer, and one row per comment from the given Realm results.
 */
package com.zoho.backstage.announcements

import android.content.Context
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.HeaderFooterBindingAdapter
import io.realm.RealmResults

class AnnouncementCommentAdapter(private val context: Context, private val announcementId: String, private val comments: RealmResults<AnnouncementComment>) : HeaderFooterBindingAdapter<AnnouncementComment, PageHeaderViewModel>(comments, true, true) {

    override fun getItemLayoutId(): Int = R.layout.announcement_comment_item

    override fun getHeaderLayoutId(): Int = R.layout.announcement_item

    override fun getFooterLayoutId(): Int = R.layout.announcement_comment_sub_header

    override fun getHeaderItem(): AnnouncementViewModel {
        // The header repeats the announcement with highlighting on and showAllComments true, so
        // its maxComments is unbounded.
        return AnnouncementViewModel(context, announcementId, true, true)
    }

    /**
     * The footer gets the same live comment results that back the rows, so its count follows the
     * rows.
     */
    override fun getFooterItem()=CommentCountViewModel(context,comments)

    override fun getItem(position: Int): CommentItemViewModel {
        return CommentItemViewModel(context, comments[position]!!)
    }
}
