/*
 * Backs the available-channels page: it builds a ChannelsAdapter for the event, turns the count
 * the adapter reports into an empty-state flag shown with a themed message, and supplies a
 * vertical divider for the list.
 */
package com.zoho.backstage.discussions.availablechannels

import android.content.Context
import android.databinding.ObservableBoolean
import android.support.v7.widget.DividerItemDecoration
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.theme.getMessage

class AvailableChannelsViewModel(context: Context) : PageHeaderViewModel(context) {
    val emptyMessage = getMessage("msg.avl.channel.empty")
    val emptyVisible = ObservableBoolean()

    /**
     * The adapter calls this with its current count; 0 shows the empty message and any other count
     * hides it.
     */
    private val dataChangeFunc: (Int) -> Unit = {
        emptyVisible.set(it == 0)
    }

    /**
     * The adapter uses the event id in its queries.
     */
    val adapter = ChannelsAdapter(context, eventId, dataChangeFunc)

    val dividerDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        setDrawable(ThemeColorHelper.getThemedDrawable(R.drawable.divider_bottom))
    }
}
