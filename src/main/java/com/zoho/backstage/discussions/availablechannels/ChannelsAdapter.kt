/*
 * Feeds the available-channels list with the public channels of one event, minus those the user
 * already has as MyChannel entries. While the adapter is attached, each change to the MyChannel
 * results recomputes that filtered list and pairs it with the previous one. It then diffs the two
 * and swaps the new list in before dispatching the diff. Every count the list reports is also
 * passed to dataChangeFunc.
 */
package com.zoho.backstage.discussions.availablechannels

import android.content.Context
import android.support.v7.util.DiffUtil
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelDiffUtil
import com.zoho.backstage.model.eventDetails.MyChannel
import com.zoho.backstage.util.BindingDisposableAdapter
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.rx.HasAtLeastTwoPredicate
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ChannelsAdapter(private val context: Context, eventId:String, private val dataChangeFunc:(Int)->Unit) : BindingDisposableAdapter() {

    /**
     * Both queries are kept as live Realm results, so the pipeline reads the current channels, but
     * only changes to myChannels start a recompute.
     */
    private val channels = RealmManager.realm
            .where(Channel::class.java)
            .equalTo("event", eventId)
            .equalTo("isPublic", true)
            .findAll()

    private val myChannels = RealmManager.realm
            .where(MyChannel::class.java)
            .equalTo("event", eventId)
            .findAll()

    private var filteredChannels: List<Channel> = emptyList()

    override fun getItem(i: Int): Any = getChannelAt(i)

    /**
     * Builds a new ChannelItem on each call rather than reusing one; i must be a valid index into
     * filteredChannels.
     */
    fun getChannelAt(i: Int): ChannelItem = ChannelItem(context, filteredChannels[i])

    override fun getItemCount(): Int {
        val size = filteredChannels.size
        dataChangeFunc(size)
        return size
    }

    override fun getLayoutId(viewType: Int) = R.layout.available_channels_list_item

    class ChannelsDiffMapper : Function<List<List<Channel>>, Pair<DiffUtil.DiffResult, List<Channel>>> {
        fun mapDiff(lists: List<List<Channel>>): Pair<DiffUtil.DiffResult, List<Channel>> {
            // Expects a window of two lists with the old one first; a shorter window fails on
            // index access.
            val oldList = lists[0]
            val list = lists[1]
            val diff = DiffUtil.calculateDiff(ChannelDiffUtil(oldList, list));

            return diff to list
        }

        override fun apply(t: List<List<Channel>>): Pair<DiffUtil.DiffResult, List<Channel>> {
            return mapDiff(t)
        }
    }

    override fun onAttach() {
        super.onAttach()

        // startWith seeds an empty list, and buffer(2, 1) slides a two-list window over the
        // stream. Filtered lists A then B give [[], A] and [A, B], so the first diff inserts all
        // of A and the next moves from A to B. On completion buffer can emit a window holding one
        // list, which mapDiff cannot take.
        compositeDisposable.addDisposable(
                myChannels.asFlowable()
                        .map { myChannelResult ->
                            if (myChannelResult.isEmpty()) {
                                // With no joined channels, every public channel is offered.
                                channels.toList()
                            } else {
                                // channels the user has not joined yet
                                channels.filter { channel ->
                                    myChannelResult.none { it.channelId == channel.wmsChatId }
                                }
                            }
                        }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        // pair each list with the previous one so a diff can be computed
                        .startWith(listOf<Channel>())
                        .buffer(2, 1)
                        .filter(HasAtLeastTwoPredicate)
                        .map (ChannelsDiffMapper())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .dropBreadcrumb()
                        .subscribe ({
                            val (diff, list) = it
                            // The list is replaced before dispatchUpdatesTo because the adapter's
                            // callbacks read counts and items from filteredChannels.
                            filteredChannels = list

                            diff.dispatchUpdatesTo(this@ChannelsAdapter)

                        }, ReportAndRethrowConsumer)
        )
    }
}
