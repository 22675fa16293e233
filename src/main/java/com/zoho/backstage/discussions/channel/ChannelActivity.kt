/*
 * Shows one discussion channel, found in Realm by the id in the "extra_channel_id" intent extra.
 * initContent closes the screen if the channel row disappears, fetches members, joins the chat and
 * listens to eventRelay. ScrollListener and NewMessageConsumer share the autoScroll flag, the
 * scroll-down button and the header with this activity. When the list is scrolled near its end,
 * startEventJob requests transcripts from the API, keyed on the earliest stored transcript, and
 * writes them to Realm; an empty reply sets noTranscripts, which stops further requests. onStop
 * marks the channel's stored transcripts as read on a background coroutine.
 */
package com.zoho.backstage.discussions.channel

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.ActivityDiscussionsChannelBinding
import com.zoho.backstage.discussions.ChannelRepository
import com.zoho.backstage.discussions.channel.detail.ChannelDetailBottomSheet
import com.zoho.backstage.discussions.createChannel.CreateChannelActivity
import com.zoho.backstage.login.getAccessToken
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.model.eventDetails.LiveEvent
import com.zoho.backstage.model.networkResponse.TranscriptResponse
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.sectionui.ActivityViewModelContract
import com.zoho.backstage.util.ActivityTypeException
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.chat.eventRelay
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.goneView
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.rx.LogAndReportConsumer
import com.zoho.backstage.util.rx.ReportErrorConsumer
import com.zoho.backstage.util.rx.ReportUnlessBpConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.retryWhenOnline
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.Sort
import io.realm.copyFromRealm
import io.realm.log.RealmLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChannelActivity : BaseEventActivity() {

    /**
     * The first access inflates the layout and binds a ChannelViewModel. That also forces the lazy
     * channel lookup, so a missing channel throws here.
     */
    private val binding: ActivityDiscussionsChannelBinding by lazy {
        ActivityDiscussionsChannelBinding.inflate(layoutInflater).also {
            it.bindViewModel(ChannelViewModel(
                    this,
                    channel,
                    scrollToPositionCallback,
                    smoothScrollToTop
            ))
        }
    }
    override val contentView: View by lazy { binding.root }

    /**
     * Throws if the extra is absent; start always puts it under this key.
     */
    private val channelId: String by lazy {
        intent.getStringExtra("extra_channel_id")
                ?: throw IllegalStateException("Channel id should be passed with bundle")
    }

    /**
     * Read from RealmManager.realm, which nothing here closes, so the result stays a managed, live
     * object. The first access throws when no row has this id.
     */
    private val channel: Channel by lazy {
        val channel = RealmManager.realm.where(Channel::class.java)
                .equalTo("id", channelId)
                .findFirst()
        if (channel == null)
            throw IllegalStateException("Channel does not exists")
        channel
    }

    /**
     * True while the list follows new messages. NewMessageConsumer clears it, and ScrollListener
     * sets it again only when the first visible position is 1.
     */
    internal var autoScroll = true
    /**
     * Turns auto-scroll back on and jumps to the position equal to the adapter's item count. It
     * then rewires the button to latestClickListener, so later taps go to position 0 instead.
     */
    internal val unreadClickListener = View.OnClickListener {
        binding.apply {
            autoScroll = true
            scrollDownFab.hide()
            headerText.goneView()
            scrollDownFab.setOnClickListener(latestClickListener)
            messageList.scrollToPosition(viewModel!!.messagesAdapter.itemCount)
        }
    }
    /**
     * Only hides the button and jumps to position 0, the same end that smoothScrollToTop targets;
     * the header and autoScroll stay as they are.
     */
    internal val latestClickListener = View.OnClickListener {
        binding.apply {
            scrollDownFab.hide()
            messageList.scrollToPosition(0)
        }
    }

    /**
     * Opens its own Realm instance, which use closes, and keeps only the id string. The !! throws
     * if no LiveEvent matches eventId.
     */
    private val liveEventId: String by lazy {
        Realm.getDefaultInstance().use { realm ->
            realm.where(LiveEvent::class.java)
                    .equalTo("eventId", eventId)
                    .findFirst()!!
                    .id
        }
    }

    private val smoothScrollToTop: () -> Unit = { binding.messageList.smoothScrollToPosition(0) }

    /**
     * Wrapped in runOnUiThread, so the scroll happens on the main thread whichever thread the view
     * model calls it from.
     */
    private val scrollToPositionCallback: (Int) -> Unit = { positionStart ->
        runOnUiThread {
            binding.messageList.scrollToPosition(positionStart)
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        binding.scrollDownFab.hide()
        // Live query on the channel id. When the results become empty because the row was deleted,
        // the screen finishes.
        disposables += RealmManager.realm.where(Channel::class.java)
                .equalTo("id", channelId)
                .findAll()
                .asFlowable()
                .dropBreadcrumb()
                .subscribe({ if (it.isEmpty()) finish() }, ReportErrorConsumer)

        setSupportActionBar(binding.toolbar)

        // Retried when the device is back online. The results arrive on the main thread at
        // MessagesConsumer, which ignores them.
        disposables += ChannelRepository
                .fetchChannelMembers(this@ChannelActivity, channelId, eventId, portalId)
                .retryWhenOnline(this@ChannelActivity)
                .observeOn(AndroidSchedulers.mainThread())
                .dropBreadcrumb()
                .subscribe(MessagesConsumer(), LogAndReportConsumer)

        ChannelRepository.joinChat(
                channel.wmsChatId,
                eventId,
                portalId
        )

        binding.apply {
            scrollDownFab.setOnClickListener(latestClickListener)
            messageList.addOnScrollListener(ScrollListener(this, this@ChannelActivity))

            // Every relay emission, whatever its content, puts the screen into the unread state
            // through NewMessageConsumer.
            disposables += eventRelay
                    .observeOn(AndroidSchedulers.mainThread())
                    .dropBreadcrumb()
                    .subscribe(NewMessageConsumer(this, this@ChannelActivity), ReportUnlessBpConsumer)
        }
    }

    /**
     * Each return to the foreground restores auto-scroll and hides the unread button and header.
     */
    override fun onStart() {
        super.onStart()
        autoScroll = true
        binding.apply {
            scrollDownFab.hide()
            headerText.goneView()
        }
    }

    /**
     * Kept so that a second startEventJob call does not start a parallel request, and so that
     * onDestroy can dispose it.
     */
    private var transcriptSubscription: Disposable? = null
    /**
     * Set once the API returns an empty page; ScrollListener then stops asking for more.
     */
    internal var noTranscripts = false

    // Loads older transcripts once the list is scrolled near its end; skipped while a request is running.
    internal fun startEventJob() {
        if (transcriptSubscription != null && transcriptSubscription?.isDisposed == false) return
        val chatId = channel.wmsChatId
        // The earliest stored transcript for this chat and event gives the time and id for the
        // request. If none is stored, nothing is requested. copyFromRealm detaches it, so its
        // fields can be read on the background thread.
        RealmManager.realm.where(Transcript::class.java)
                .equalTo("wmsChatId", chatId)
                .equalTo("event", eventId)
                .sort("time", Sort.ASCENDING)
                .findFirst()
                ?.let { it.copyFromRealm() }
                ?.let { lastEventTranscript ->
                    transcriptSubscription = getAccessToken(this@ChannelActivity)
                            .flatMap { oAuthToken ->
                                createApiService().getTranscriptForChannel(
                                        chatId,
                                        liveEventId,
                                        portalId,
                                        lastEventTranscript.time,
                                        lastEventTranscript.id,
                                        oAuthToken)
                            }
                            .map { list: Array<TranscriptResponse> ->
                                if (list.isEmpty()) {
                                    // An empty page flags that no more transcripts are available
                                    // and writes nothing.
                                    noTranscripts = true
                                    emptyList<Transcript>()
                                } else {
                                    // This runs off the main thread, so the converted transcripts
                                    // are written through a short-lived Realm of their own instead
                                    // of RealmManager.realm.
                                    list.map { it.transformToTranscript(eventId, chatId, true) }
                                            .also { transcripts ->
                                                Realm.getDefaultInstance().use { realm ->
                                                    realm.beginTransaction()
                                                    try {
                                                        realm.insertOrUpdate(transcripts)
                                                        realm.commitTransaction()
                                                    } catch (e: Exception) {
                                                        // An open transaction is cancelled before the error
                                                        // is rethrown. The error then passes through
                                                        // retryWhenOnline and reaches LogAndReportConsumer.
                                                        if (realm.isInTransaction) {
                                                            realm.cancelTransaction()
                                                        } else {
                                                            RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                                                        }
                                                        throw e
                                                    }
                                                }
                                            }
                                }
                            }
                            .retryWhenOnline(this@ChannelActivity)
                            .subscribeOn(Schedulers.io())
                            .dropBreadcrumb()
                            .subscribe(TranscriptsConsumer(), LogAndReportConsumer)
                }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.chat_screen_menu, menu)
        menu.removeItem(R.id.edit)
        menu.localizeMenu()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit -> {
                // Only the channel's creator, compared with the current user's profile id, may
                // open the editor. Otherwise false is returned.
                return if (channel.createdBy == UserDetails.instance?.user?.userProfile?.id) {
                    CreateChannelActivity.launch(this, channel.id)
                    true
                } else false
            }
            R.id.info_icon -> {
                // The sheet gets the channel id under the same extra key. The current time in
                // milliseconds makes each fragment tag unique.
                ChannelDetailBottomSheet().apply {
                    arguments = Bundle().apply { putString("extra_channel_id", channelId) }
                }.show(supportFragmentManager, System.currentTimeMillis().toString())
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        channel.isValid
        transcriptSubscription?.dispose()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // A deleted channel is no longer valid, and reading its fields would throw, so marking as
        // read is skipped.
        if (!channel.isValid) return
        // The id is copied into a plain string before launch, because the managed channel cannot
        // be read on the coroutine's thread.
        val chatId = channel.wmsChatId
        // The GlobalScope job is not tied to this activity and keeps running after it stops.
        GlobalScope.launch {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    it.where(Transcript::class.java)
                            .equalTo("wmsChatId", chatId)
                            .equalTo("event", eventId)
                            .findAll()
                            .forEach { transcript -> transcript.read = true }
                }
            }
        }
    }

    companion object {
        /**
         * The context's activity must implement ActivityViewModelContract, or
         * ActivityTypeException is thrown. The channel id goes under the key that channelId reads.
         */
        fun start(context: Context, channel: Channel) {
            (getActivity(context) as? ActivityViewModelContract
                    ?: throw ActivityTypeException()).openActivity(
                    ChannelActivity::class.java,
                    data = Bundle().apply {
                        putString(
                                "extra_channel_id",
                                channel.id
                        )
                    })
        }
    }
}
