/*
 * Exposes one announcement, found by id in the shared Realm, as observable fields for data
 * binding. A single async query becomes a shared flowable that emits the first matching
 * announcement once. Title, message, modification time, creator and unread colour are each mapped
 * from that one value. The comment count comes from a separate live query on comments that share
 * the announcement's feed entity. Tapping marks the announcement read and opens the comment
 * screen, and a context menu copies the message.
 */
package com.zoho.backstage.announcements

import android.content.Context
import android.databinding.ObservableField
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.copyToClipboard
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.toDateTime
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.rx.toReadOnlyField
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.getMessage
import io.realm.RealmResults

class AnnouncementViewModel(context: Context, val announcementId: String, val highlighted: Boolean = false, showAllComments: Boolean = false) : PageHeaderViewModel(context) {

    private val unreadColor: Int = ThemeColorHelper.resolveColorRes(R.color.unread_bg_color)

    /**
     * This is loaded synchronously on first access, and canMarkRead reads it during construction,
     * so the announcement must already be stored or the !! throws.
     */
    val announcement: Announcement by lazy {
        RealmUtils.realm.where(Announcement::class.java)
                .equalTo("id", announcementId).findFirst()!!
    }

    /**
     * Comments are matched by parentFeedEntity against the announcement's feedEntity, not by
     * announcement id.
     */
    private val announcementComments: RealmResults<AnnouncementComment> by lazy {
        RealmUtils.realm
                .where(AnnouncementComment::class.java)
                .equalTo("parentFeedEntity", announcement.feedEntity).findAll()
    }

    val maxComments: Int = if(showAllComments) Int.MAX_VALUE else 3

    // Unread highlighting applies only outside the comment screen and to announcements posted by someone else
    private val canMarkRead = getActivity(context) !is AnnouncementCommentActivity && announcement.createdBy != UserDetails.instance?.user?.userProfile?.id

    /**
     * Empty results are filtered out because the async query can emit before it has loaded.
     * take(1) then ends the stream after the first real announcement, so these fields do not
     * follow later edits. share() lets every field below reuse one query.
     */
    private val announcementFlowable = RealmUtils.realm
            .where(Announcement::class.java)
            .equalTo("id", announcementId)
            .findAllAsync()
            .asFlowable()
            .filter { rs -> !rs.isEmpty() }
            .map { rs -> rs.first()!! }
            .take(1)
            .share()

    /**
     * -1 means no highlight. For example, an unread announcement by another user, shown outside
     * the comment screen, gets unreadColor; every other case gets -1.
     */
    val unreadHighlight: ObservableField<Int> = announcementFlowable
            .map { an -> if(canMarkRead && !an.read) unreadColor else -1 }
            .distinct()
            .toReadOnlyField()

    companion object

    val title: ObservableField<String> = announcementFlowable
            .map { ei -> ei.title.orEmpty() }
            .toReadOnlyField()


    val message: ObservableField<String> = announcementFlowable
            .map { ei -> ei.message.orEmpty() }
            .toReadOnlyField()



    val lastModified = announcementFlowable
            .map { ei -> ei.lastModifiedTime!!.toDateTime() }
            .toReadOnlyField()



    /**
     * The count is checked before fetching, so a creator whose profile is not stored emits nothing
     * and leaves creator unset, instead of throwing in findFirst()!!.
     */
    val creator: ObservableField<UserProfile> = announcementFlowable
            .filter { ei -> RealmUtils.realm.where(UserProfile::class.java).equalTo("id", ei.createdBy).count() > 0 }
            .map { ei -> RealmUtils.realm.where(UserProfile::class.java).equalTo("id", ei.createdBy).findFirst()!! }
            .distinct { up -> up.id }
            .toReadOnlyField()

    /**
     * Passing creator as a dependency makes changes to it notify bindings of this field. get()
     * returns null until creator is set.
     */
    val creatorName = object : ObservableField<String>(creator)
    {
        override fun get() = creator.get()?.nameLocale
    }

    /**
     * This re-emits whenever the comment results change, as a plain number string; for example,
     * four comments give "4".
     */
    val commentCount: ObservableField<String> = announcementComments
            .asFlowable()
            .map { it -> "${it.size}" }
            .toReadOnlyField()

    /**
     * This does nothing on the comment screen. Elsewhere it sets read on the record matching both
     * announcementId and eventId, then opens that screen.
     */
    fun markRead(rootView: View) {
        if (getActivity(rootView.context) !is AnnouncementCommentActivity) {
            RealmUtils.realm.executeTransaction {
                val an = it.where(Announcement::class.java)
                        .equalTo("id", announcementId).equalTo("event", eventId)
                        .findFirst()!!
                an.read = true
            }
            AnnouncementCommentActivity.launch(rootView,announcementId)
        }
    }

    fun addCopyMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // Logs a named event, then copies the current message text. Returning true marks the click
        // as handled.
        menu.add(getMessage("lbl.copy")).setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                sendNamedEvent("ANNOUNCEMENT COMMENT","COPY")
                copyToClipboard(view.context, "${message.get()}")
                return true
            }
        })
    }

}
