/*
 * Shows one event's channels: every non-public channel plus the public channels the user has
 * joined. On attach it combines two live Realm queries and copies the matching channels out of
 * Realm. It then sorts them on an io thread and diffs each list against the one before. Back on
 * the main thread it swaps in the new list and dispatches the row updates. Rows are wrapped in
 * view models on demand, and the item count is reported through the callback.
 */
package com.zoho.backstage.discussions.channelitem

import android.content.Context
import android.support.v7.util.DiffUtil
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelDiffUtil
import com.zoho.backstage.model.eventDetails.MyChannel
import com.zoho.backstage.util.BindingDisposableAdapter
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.parseStableId
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.rx.HasAtLeastTwoPredicate
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults

class ChannelListAdapter(private val context: Context,
                         eventId: String,
                         private val dataChangeFunc: ((Int) -> Unit)) : BindingDisposableAdapter() {

    private var items: List<Channel> = emptyList()
    /**
     * Live results for this event; their asFlowable streams emit again whenever the matching rows
     * change.
     */
    private val myChannels = RealmManager.realm.where(MyChannel::class.java).equalTo("event", eventId).findAll()
    private val channels = RealmManager.realm.where(Channel::class.java).equalTo("event", eventId).findAll()

    init {
        // Ids come from getItemId, so each channel id should parse to a distinct long.
        setHasStableIds(true)
    }

    fun setItems(items: List<Channel>) {
        this.items = items
    }

    override fun getItem(position: Int): Any? {
        return wrapChannel(position)
    }

    override fun getItemCount(): Int {
        val size = items.size
        // This callback runs on every getItemCount call, which the RecyclerView can make many
        // times, so it should be cheap and tolerate repeated calls.
        dataChangeFunc(size)
        return size
    }

    override fun getItemId(position: Int): Long {
        return parseStableId(items[position].id)
    }

    fun wrapChannel(position: Int): ChannelItemViewModel {
        return ChannelItemViewModel(this.context, items[position])
    }

    override fun onAttach() {
        super.onAttach()
        compositeDisposable += Flowable.combineLatest(myChannels.asFlowable(), channels.asFlowable(), BiFunction { myChannelsRaw: RealmResults<MyChannel>,
                                                                                                                      allChannelsRaw: RealmResults<Channel> ->
            // Non-public channels plus the public channels the user has joined
            val privateChannels = allChannelsRaw.asSequence().filterNot { channel ->
                return@filterNot PublicChannelPredicate.isPublicChannel(channel = channel)
            }
            // A public channel counts as joined when some MyChannel's channelId equals its
            // wmsChatId. Each channel scans all of myChannelsRaw.
            val joinedPublicChannel = allChannelsRaw.asSequence().filter { channel ->
                return@filter channel.isPublic && myChannelsRaw.find { myChannel ->
                    myChannel.channelId == channel.wmsChatId
                } != null
            }
            // copyFromRealm detaches the objects, so the io-thread steps after this can read them.
            // Managed Realm objects are tied to the thread that loaded them.
            return@BiFunction RealmManager.realm.copyFromRealm(privateChannels.plus(joinedPublicChannel).toList())
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                .map(SortByLastModified)
                // Pair each list with the previous one to compute the diff
                .startWith(emptyList<Channel>())
                .buffer(2, 1).filter(HasAtLeastTwoPredicate)
                .map { pair ->
                    val diffResult = DiffUtil.calculateDiff(ChannelDiffUtil(pair[0], pair[1]))
                    // Because of startWith, the first window is [[], A], so the first diff inserts
                    // all of A; later windows are [A, B], [B, C]. The pair carries that diff and
                    // the new list.
                    diffResult to pair[1]
                }
                .observeOn(AndroidSchedulers.mainThread())
                .dropBreadcrumb()
                .subscribe({ result ->
                    val (first, second) = result
                    // The new list must be in place before dispatching, so the adapter reports the
                    // new contents when notified.
                    setItems(second)
                    first.dispatchUpdatesTo(this)
                }, ReportAndRethrowConsumer)
    }

    override fun getLayoutId(position: Int): Int {
        // Every row uses the same layout.
        return R.layout.my_channel_list_item
    }

    object SortByLastModified : Function<List<Channel>, List<Channel>> {

        override fun apply(t: List<Channel>): List<Channel> {
            return sortByLastModified(t)
        }

        fun sortByLastModified(chunks: List<Channel>): List<Channel> {
            // Ascending, so the oldest modified channel comes first. sortedBy is stable, so ties
            // keep their combined order.
            return chunks.sortedBy { it.lastModifiedTime }
        }
    }

    object PublicChannelPredicate {

        fun isPublicChannel(channel: Channel): Boolean {
            return channel.isPublic
        }
    }
}
