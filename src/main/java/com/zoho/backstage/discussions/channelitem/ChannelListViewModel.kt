package com.zoho.backstage.discussions.channelitem

import android.content.Context
import android.databinding.ObservableBoolean
import android.support.v7.widget.DividerItemDecoration
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.theme.getMessage

/**
 * The "my channels" tab: the private channels and the joined public channels of the event, or a
 * message when there are none.
 */
class ChannelListViewModel(context: Context) : PageHeaderViewModel(context) {

    val emptyMessage = getMessage("msg.my.channel.empty")

    val emptyVisible = ObservableBoolean()

    /** The adapter reports its size on every count, so the message follows the list. */
    private val dataChangeFunc: (Int) -> Unit = {
        emptyVisible.set(it == 0)
    }

    val adapter = ChannelListAdapter(context, eventId, dataChangeFunc)

    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        setDrawable(ThemeColorHelper.getThemedDrawable(R.drawable.divider_bottom))
    }
}
