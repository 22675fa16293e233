/*
 * Keeps a "<count> <comments label>" text in step with a live Realm list of announcement comments,
 * starting in onResume.
 */
package com.zoho.backstage.announcements

import android.content.Context
import android.databinding.ObservableField
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import com.zoho.backstage.util.rx.applyFlowableSchedulers
import com.zoho.backstage.util.theme.getMessage
import io.realm.RealmResults

class CommentCountViewModel(context: Context, private val comments: RealmResults<AnnouncementComment>)
    : PageHeaderViewModel(context) {
    val commentCountText = ObservableField<String>()
    private val commentsLabel = getMessage("lbl.comments")

    override fun onResume() {
        super.onResume()
        // asFlowable emits again each time the results change. For example, 3 comments give "3 "
        // followed by the localized label. The subscription is kept in disposables.
        disposables.addDisposable(comments.asFlowable().applyFlowableSchedulers().subscribe({
            commentCountText.set("${it.size} $commentsLabel")
        }, ReportAndRethrowConsumer))
    }
}
