/*
 * Turns a live RealmResults of transcripts into rows of messages and day headers. build rebuilds
 * the whole list from the results: once in the constructor, and again on every Realm change while
 * the adapter is attached to a RecyclerView. The listener swaps items and newestTime together,
 * redraws everything with notifyDataSetChanged, and calls scrollToPosition(0) only when a
 * different newest message appears. Each row's view type is its layout id, and the row is bound as
 * binding variable 11.
 */
package com.zoho.backstage.discussions.channel

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.util.BindingViewHolder
import com.zoho.backstage.util.theme.ThemeSettings
import io.realm.OrderedRealmCollection
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * The messages of a channel, newest first (the list is laid out from the bottom), with a date
 * header above the first message of each day. It follows the live transcripts; when a message
 * arrives it asks for position 0 to be shown.
 */
class ChannelMessagesAdapter(
        private val context: Context,
        private val transcripts: RealmResults<Transcript>,
        private val scrollToPosition: (Int) -> Unit
) : RecyclerView.Adapter<BindingViewHolder>() {

    /** A row: a message or a day's header. */
    sealed class ChannelItem {
        class MessageItem(val message: ChannelMessageItem) : ChannelItem()

        class DateHeaderItem(val text: String) : ChannelItem() {
            val backgroundColor: Int = ThemeSettings.menuItemActiveColor
            val textColor: Int = ThemeSettings.menuItemActiveColor
            /** The font variant of the header text: the regular one. */
            val style: Int = 0
        }
    }

    private var items: List<ChannelItem> = build(transcripts)

    /**
     * Holds the time of the first result, which is the newest message. The listener compares
     * against it to tell a new message apart from other changes, such as a read flag flipping.
     */
    private var newestTime: String? = transcripts.firstOrNull()?.time

    private val changeListener = RealmChangeListener<RealmResults<Transcript>> { results ->
        val newest = newestTime
        items = build(results)
        newestTime = results.firstOrNull()?.time
        notifyDataSetChanged()
        // Scrolls only if there was a newest time before and it has changed. So a first message
        // arriving in an empty channel, or an edit that keeps the same newest message, does not
        // scroll.
        if (newest != null && newestTime != newest) scrollToPosition(0)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        transcripts.addChangeListener(changeListener)
    }

    /**
     * For results m1 and m2 on day D2 and then m3 on day D1, this builds m1, m2, header(D2), m3,
     * header(D1).
     */
    private fun build(results: OrderedRealmCollection<Transcript>): List<ChannelItem> {
        val density = context.resources.displayMetrics.density
        val rows = ArrayList<ChannelItem>()
        var day: Int? = null
        var dayTime = 0L
        // Newest first: the header of a day follows its messages, so it shows above them.
        for (transcript in results) {
            // A time that does not parse is treated as 0, so the message is grouped under the
            // epoch's day.
            val time = transcript.time.toLongOrNull() ?: 0L
            // Gives year*1000 plus day of year, for example 2024045 for day 45 of 2024. It is
            // unique per day because the day of year never exceeds 366, and it uses the default
            // time zone.
            val transcriptDay = dayOf(time)
            if (day != null && transcriptDay != day) rows.add(ChannelItem.DateHeaderItem(formatDay(dayTime)))
            day = transcriptDay
            // dayTime is the time of the day's latest-processed message, and it supplies the text
            // of that day's header.
            dayTime = time
            rows.add(ChannelItem.MessageItem(ChannelMessageItem(transcript, density)))
        }
        // Adds the header for the oldest day. Empty results give no rows at all.
        if (day != null) rows.add(ChannelItem.DateHeaderItem(formatDay(dayTime)))
        return rows
    }

    private fun dayOf(time: Long): Int = Calendar.getInstance().run {
        timeInMillis = time
        get(Calendar.YEAR) * 1000 + get(Calendar.DAY_OF_YEAR)
    }

    private fun formatDay(time: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(time))

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the layout id itself, so onCreateViewHolder can inflate it directly.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ChannelItem.DateHeaderItem -> R.layout.channel_message_header
        is ChannelItem.MessageItem -> R.layout.channel_message_received_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
            BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        // A message row binds its ChannelMessageItem, while a header row binds the DateHeaderItem
        // itself, both under variable id 11.
        holder.binding.setVariable(11, if (item is ChannelItem.MessageItem) item.message else item)
        // Applies the binding now instead of on the next frame, so a recycled holder never shows
        // its previous row.
        holder.binding.executePendingBindings()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // While detached, changes are not followed. After reattaching, items stay as they were
        // until the next change comes in.
        transcripts.removeChangeListener(changeListener)
    }
}
