/*
 * Exposes a channel's name, description, members label, member list and creator line to a bound
 * layout. The creator line is built only on first access: it is computed from a detached copy on
 * an IO thread and delivered on the main thread as a read-only field.
 */
package com.zoho.backstage.discussions.channel.detail

import android.content.Context
import android.text.SpannedString
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.rx.toReadOnlyField
import com.zoho.backstage.util.theme.getMessage
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.copyFromRealm
import java.util.concurrent.Callable

class ChannelDetail(context: Context,
                    private val channel: Channel) : PageHeaderViewModel(context) {

    val nameWithPrefix = channel.nameWithPrefix
    val description = channel.description
    val createdByText by lazy {
        // Realm objects are tied to the thread that loaded them, so an unmanaged copy is taken
        // before the work moves to the IO scheduler.
        val channel = this.channel.copyFromRealm()
        // Formatted creator text is built off the main thread and delivered on it
        Single.fromCallable(Callable<SpannedString> { channel.createdByFormatted })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable().toReadOnlyField()
    }
    val membersLabel = getMessage("lbl.members")
    /**
     * The adapter's query is filtered by both the inherited event id and this channel's id.
     */
    val members = ChannelMessageAdapter(context, eventId, channel.id)
}
