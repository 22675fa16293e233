package com.zoho.backstage.discussions.channel

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.login.getAccessToken
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.model.eventDetails.LiveEvent
import com.zoho.backstage.sectionui.ActivityViewModelContract
import com.zoho.backstage.sectionui.BaseViewModel
import com.zoho.backstage.sectionui.EmptyStateViewModel
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.buildJsonObject
import com.zoho.backstage.util.chat.ChatEventHandler
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.helpers.activity
import com.zoho.backstage.util.helpers.toRequestBody
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Sort
import org.json.JSONObject

/**
 * The chat of a channel: its messages (newest at the bottom), the latest page of the transcript
 * loaded on opening, and the field that sends a message. Sent messages, like those of others,
 * arrive as transcripts (the answer of the send, and the chat push) and show through the adapter.
 */
class ChannelViewModel(
        context: Context,
        private val channel: Channel,
        scrollToPosition: (Int) -> Unit,
        private val smoothScrollToTop: () -> Unit
) : BaseViewModel(context) {

    private val eventId = channel.event
    private val wmsChatId = channel.wmsChatId
    private val portalId = (context.activity as ActivityViewModelContract).getPageSubtitle()

    private val transcripts = RealmUtils.realm.where(Transcript::class.java)
            .equalTo("wmsChatId", wmsChatId)
            .equalTo("event", eventId)
            .sort("time", Sort.DESCENDING)
            .findAll()

    val title = ObservableField<String>(channel.nameWithPrefix)
    private val unread = RealmUtils.realm.where(Transcript::class.java)
            .equalTo("wmsChatId", wmsChatId)
            .equalTo("event", eventId)
            .equalTo("read", false)
            .findAll()

    /** The count of unread messages, on the pill that jumps to them. */
    val headerText = ObservableField<String>("${unread.size}")
    val titleTextColor: Int = ThemeSettings.menuItemTextColor
    val messageHint: String? = getMessage("msg.channel.type.message")
    val loading = ObservableBoolean(false)
    val inputText = ObservableField<String>("")
    val sendEnabled = ObservableBoolean(true)

    private val enabledColor by lazy { ThemeColorHelper.getColorByName("primaryColor") }
    private val disabledColor by lazy { ThemeColorHelper.resolveColorRes(R.color.gray) }

    /** The send button's tint: grey while the field is blank. */
    val tintColor = object : ObservableField<Int>(inputText) {
        override fun get(): Int? = if (inputText.get().isNullOrBlank()) disabledColor else enabledColor
    }

    val emptyStateViewModel = EmptyStateViewModel(ThemeColorHelper.getThemedDrawable(R.drawable.ic_empty_discussion_icon))

    val messagesAdapter = ChannelMessagesAdapter(context, transcripts, scrollToPosition)

    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)

    init {
        emptyStateViewModel.visibility.set(false)
        unread.addChangeListener { results -> headerText.set("${results.size}") }
    }

    /** Runs once the chat is on screen (bindViewModel clears the subscriptions before it); messages
     *  pushed before it came on screen are not the whole transcript, so the latest page is always asked. */
    override fun onResume() {
        super.onResume()
        loadLatestTranscript()
    }

    /** The latest page of the channel's transcript, stored. */
    private fun loadLatestTranscript() {
        val liveEventId = RealmUtils.realm.where(LiveEvent::class.java).equalTo("eventId", eventId).findFirst()?.id ?: return
        disposables.add(getAccessToken(context)
                .flatMap { session -> createApiService().getTranscriptForChannel(wmsChatId, liveEventId, portalId, sessionId = session) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.set(true) }
                .doFinally { loading.set(false) }
                .subscribe({ list ->
                    // stored read, as startEventJob stores older pages: history is no new message for the unread pill
                    RealmUtils.realm.executeTransaction { realm -> realm.insertOrUpdate(list.map { it.transformToTranscript(eventId, wmsChatId, true) }) }
                }, { logNonFatal(it) }))
    }

    fun onSendMessage(view: View) {
        val text = inputText.get()?.trim()
        if (text.isNullOrEmpty()) return
        disposables.add(getAccessToken(view.context)
                .flatMap { session ->
                    createApiService().sendChannelMessage(portalId, buildJsonObject(
                            "event" to eventId,
                            "chid" to wmsChatId,
                            "msg" to text).toRequestBody(), session)
                }
                .subscribeOn(Schedulers.io())
                .map { JSONObject(it.string()) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { sendEnabled.set(false) }
                .doFinally { sendEnabled.set(true) }
                .subscribe({ sent ->
                    ChatEventHandler.saveTranscript(wmsChatId, eventId, sent.optString("time"), sent.optString("msgid"),
                            sent.optString("sender"), sent.optString("dname"), sent.optString("msg"))
                    inputText.set("")
                    smoothScrollToTop()
                }, { logNonFatal(it) }))
    }

    fun onBackButtonClick(view: View) {
        view.context.activity?.onBackPressed()
    }
}
