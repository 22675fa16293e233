package com.zoho.backstage.announcements

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.AnnouncementCommentBinding
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.sectionui.ActivityViewModelContract
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.activity

/**
 * One announcement with all its comments, newest first, and a field to add one (signing in first
 * when signed out). A sent comment scrolls the list back to the top.
 */
class AnnouncementCommentActivity : BaseEventActivity() {

    companion object {
        private const val EXTRA_ANNOUNCEMENT_ID = "announcement_id"

        fun launch(view: View, announcementId: String) {
            (view.context.activity as ActivityViewModelContract).openActivity(
                    AnnouncementCommentActivity::class.java,
                    data = Bundle().apply { putString(EXTRA_ANNOUNCEMENT_ID, announcementId) })
        }
    }

    private val announcement: Announcement by lazy {
        RealmUtils.realm.where(Announcement::class.java)
                .equalTo("id", intent.getStringExtra(EXTRA_ANNOUNCEMENT_ID)).findFirst()!!
    }

    private val binding: AnnouncementCommentBinding by lazy { AnnouncementCommentBinding.inflate(layoutInflater) }

    override val contentView: View by lazy { binding.root }

    override fun initContent(bundle: Bundle?) {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The adapter is built reversed (the announcement last, its comment count before it): laid out
        // reversed from the top, the announcement comes first, the count and the comments under it.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true).apply { stackFromEnd = true }
        binding.bindViewModel(AnnouncementCommentsViewModel(this, announcement) {
            binding.recyclerView.smoothScrollToPosition(0)
        })
    }
}
