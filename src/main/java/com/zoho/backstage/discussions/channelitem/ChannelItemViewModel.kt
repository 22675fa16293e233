package com.zoho.backstage.discussions.channelitem

import android.content.Context
import android.databinding.ObservableField
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.discussions.channel.ChannelActivity
import com.zoho.backstage.discussions.channel.detail.ChannelDetailBottomSheet
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.sectionui.BaseViewModel
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.helpers.activity
import io.realm.Sort

/**
 * A row of "my channels": the channel's name, its latest message, a badge while messages are
 * unread; a tap opens the chat, a tap on the avatar the channel's details.
 */
class ChannelItemViewModel(context: Context, private val channel: Channel) : BaseViewModel(context) {

    private val transcripts = RealmUtils.realm.where(Transcript::class.java)
            .equalTo("wmsChatId", channel.wmsChatId)
            .equalTo("event", channel.event)
            .sort("time", Sort.DESCENDING)
            .findAll()

    val title = ObservableField<String>(channel.nameWithPrefix)

    /** The latest message, shown while there is one. */
    val subtitle = ObservableField<String>(transcripts.firstOrNull()?.message)
    val subtitleVisible = ObservableField<Boolean>(transcripts.isNotEmpty())

    /** A copy of its own in the primary colour: the toolbar's menu tints the shared icon white (tintMenuIcons). */
    val avatar: Drawable = ThemeColorHelper.getThemedDrawable(R.drawable.ic_forum_black_24dp).mutate()
            .apply { setColorFilter(ThemeColorHelper.getColorByName("primaryColor"), PorterDuff.Mode.SRC_ATOP) }

    val isBadgeVisible: Boolean
        get() = transcripts.any { !it.read }

    /**
     * While the row is on screen, a message pushed or loaded later, or read in the chat: the latest
     * message and the badge follow. onCleared, when the row leaves the screen, stops following.
     */
    override fun onResume() {
        transcripts.asFlowable().subscribe { results ->
            subtitle.set(results.firstOrNull()?.message)
            subtitleVisible.set(results.isNotEmpty())
            notifyChange()
        }.addDisposable()
    }

    fun onItemClick(view: View) = ChannelActivity.start(view.context, channel)

    fun onActionClick(view: View) {
        val activity = view.context.activity as? AppCompatActivity ?: return
        ChannelDetailBottomSheet().apply {
            arguments = Bundle().apply { putString("extra_channel_id", channel.id) }
        }.show(activity.supportFragmentManager, channel.id)
    }
}
