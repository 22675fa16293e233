/*
 * Models one row in the list of channels that can be joined. The row starts from the Channel it
 * was built with, then on resume watches Realm for that channel's id and refreshes the shown name
 * when it changes. The creator text is computed once, lazily, off the main thread from an
 * unmanaged copy. Tapping join runs the repository join, hides the join control while the request
 * runs, restores it on failure and opens the channel screen on success.
 */
package com.zoho.backstage.discussions.availablechannels

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.LayerDrawable
import android.text.SpannedString
import android.view.View
import com.zoho.backstage.discussions.ChannelRepository
import com.zoho.backstage.discussions.channel.ChannelActivity
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.rx.ReadOnlyField
import com.zoho.backstage.util.rx.ReportErrorConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.toReadOnlyField
import com.zoho.backstage.util.theme.ThemeDrawables
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getUpperCaseMessage
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.copyFromRealm
import java.util.concurrent.Callable

class ChannelItem(context:Context, private val channel:Channel) : PageHeaderViewModel(context) {
    /**
     * Serves as the error callback of the join subscription, so a failed join goes through
     * logNonFatal and is then thrown again from accept.
     */
    class ErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            handleError(t)
        }

        // Reports the error and then rethrows it
        fun handleError(e:Throwable) {
            logNonFatal(e)
            e.ignoreError()
            throw e
        }
    }

    val name = ObservableField(channel.nameWithPrefix)

    val backgroundDrawable: LayerDrawable = ThemeDrawables.createNormalBorderDrawable()
    val accentColor:Int = ThemeSettings.normalButtonTextColor
    val joinLabel = getUpperCaseMessage("lbl.join")

    val createdByText: ReadOnlyField<SpannedString> by lazy {
        // The copy detaches the channel from Realm, because a managed Realm object may only be
        // read on the thread that loaded it, and createdByFormatted runs on the io scheduler.
        val ch = channel.copyFromRealm()
        val o = Single
                .fromCallable(Callable{ch.createdByFormatted})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .toReadOnlyField()
        o
    }

    val description = channel.description?.trim()

    val joinAvailable = ObservableBoolean(true)

    private var joinAllowed = true

    override fun onResume() {
        super.onResume()

        disposables.addDisposable(
                RealmManager.realm
                        .where(Channel::class.java)
                        .equalTo("id", channel.id)
                        .findAll()
                        .asFlowable()
                        .dropBreadcrumb()
                        .subscribe({
                            // An empty result leaves the last shown name in place.
                            if (!it.isEmpty()) {
                                name.set(it.first()!!.nameWithPrefix)
                            }
                        }, ReportErrorConsumer)
        )
    }

    fun joinChannel(view: View) {
        // Blocks a second join while one runs; joinAllowed is cleared on subscribe and set again
        // in doFinally, whether the join succeeds or fails.
        if (!joinAllowed) return

        disposables.addDisposable(
                ChannelRepository.joinChannel(view.context, channel.id, channel.wmsChatId, eventId, portalId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            joinAllowed = false
                            // joinAvailable is restored only on error, so after a successful join
                            // the control stays hidden while ChannelActivity opens.
                            joinAvailable.set(false)
                        }
                        .doFinally { joinAllowed = true }
                        .doOnError { joinAvailable.set(true) }
                        .dropBreadcrumb()
                        .subscribe({
                            ChannelActivity.start(view.context, channel)
                        }, ErrorHandler())

        )
    }
}
