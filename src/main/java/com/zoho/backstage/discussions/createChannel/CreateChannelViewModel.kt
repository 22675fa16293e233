/*
 * Backs a screen that either creates a new discussion channel or edits an existing one, with its
 * name, description, access type and member list. On a channel id it loads the stored channel and
 * its members from Realm to prefill the fields. `submit` then runs a create or update call chain
 * through `ChannelRepository`, showing a modal loader meanwhile. Server field errors go to the
 * observable error fields and other failures to a toast. `membersGetter` supplies the selected
 * members and `channelCreateCallback` is told when the work finishes.
 */
package com.zoho.backstage.discussions.createChannel

import android.app.Dialog
import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.widget.Toast

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.discussions.ChannelRepository
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.helpers.readResponseBody
import com.zoho.backstage.util.helpers.toJsonObjectOrNull
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.toSingle
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.applyTextTransform
import com.zoho.backstage.util.theme.blankChannelDefaults
import com.zoho.backstage.util.theme.newLocalizedString
import com.zoho.backstage.util.theme.blankChannelBuilder
import com.zoho.eventz.proto.community.ChannelProto

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.copyFromRealm
import io.realm.kotlin.where

import retrofit2.HttpException

import java.util.concurrent.CancellationException

/**
 * `membersGetter` must return member ids joined by commas; it is read once per submit, just before
 * the network chain is built.
 */
class CreateChannelViewModel(
        context: Context,
        channelId: String?,
        private val membersGetter: () -> String,
        private val channelCreateCallback: (Channel?) -> Unit) : PageHeaderViewModel(context) {

    /**
     * Matches both the id and the current event, so an id from another event yields null; `submit`
     * then creates a new channel even though `isNewChannel` is false.
     */
    private val channel = channelId
            ?.let { RealmProvider.realm.where<Channel>().equalTo(Channel::id.name, channelId).equalTo(Channel::event.name, eventId).findFirst() }

    val isNewChannel = channelId == null

    val limit = ThemeSettings.menuItemTextColor
    val createLabel = "lbl.channel.create".getMessage()
    val enterNameMessage = "msg.enter.name".getMessage()
    val channelDescMessage = "msg.channel.desc".getMessage()
    val accessLabel = "lbl.channel.access".getMessage()
    val publicLabel = "lbl.public".getMessage()
    val publicDescMessage = "msg.channel.public.desc".getMessage()
    val privateDescMessage = "msg.channel.private.desc".getMessage()
    val privateLabel = "lbl.private".getMessage()
    val addMembersLabel = "lbl.add.members".getMessage()

    val nameField = ObservableField(channel?.name.orEmpty())
    val descriptionField = ObservableField(channel?.description.orEmpty())
    /**
     * Null exactly when `channel` is null, so in `updateChannel` it is always present.
     */
    val members = channel
            ?.let { RealmProvider.realm.where<ChannelMember>().equalTo(ChannelMember::event.name, eventId).equalTo(ChannelMember::channelId.name, it.id).findAll() }

    val loadingState = ObservableBoolean(true)
    val nameEnabledState = ObservableBoolean()

    override fun onResume() {
        super.onResume()

        // `loadingState` and `nameEnabledState` mirror each other: each subscriber sets the other
        // flag to its own opposite. `createChannel` reads `loadingState` as the public/private
        // switch.
        disposables += loadingState.asObservable().dropBreadcrumb().subscribe({ nameEnabledState.set(!it) }, {
            ignoreError(it)
            Analytics.logNonFatal(it)
            throw it
        })
        disposables += nameEnabledState.asObservable().dropBreadcrumb().subscribe({ loadingState.set(!it) }, {
            ignoreError(it)
            Analytics.logNonFatal(it)
            throw it
        })
        // Editing a field clears its error, so a server message stays visible only until the user
        // types.
        disposables += descriptionField.asObservable().dropBreadcrumb().subscribe({ descriptionError.set(null) }, {
            ignoreError(it)
            Analytics.logNonFatal(it)
            throw it
        })
        disposables += nameField.asObservable().dropBreadcrumb().subscribe({ nameError.set(null) }, {
            ignoreError(it)
            Analytics.logNonFatal(it)
            throw it
        })
    }

    /**
     * Picks the path by whether a stored channel was found, not by `isNewChannel`.
     */
    fun submit() {
        if (channel != null) {
            updateChannel()
        } else {
            createChannel()
        }
    }

    fun createChannel() {
        val name = nameField.get()

        if (name.isNullOrBlank()) {
            nameError.set("msg.channel.enter.name".getMessage())
            return
        }

        // With the public flag the request is built as a proto and the name and description get
        // the section title-case transform. The private call passes the raw field values.
        val channelSingle = if (loadingState.get()) {
            ChannelRepository.createPublicChannel(context, eventId, portalId, ChannelProto.Channel.newBuilder().blankChannelDefaults()
                    .setDescription(newLocalizedString(descriptionField.get().orEmpty().applyTextTransform(ThemeSettings.sectionTitleCase)))
                    .setName(newLocalizedString(nameField.get().orEmpty().applyTextTransform(ThemeSettings.sectionTitleCase)))
                    .build())
        } else {
            ChannelRepository.createPrivateChannel(context, eventId, portalId, nameField.get(), descriptionField.get())
        }

        val membersToAdd = membersGetter()

        val loaderDialog = Dialog(context, R.style.myDialogTheme)
        loaderDialog.setCancelable(false)
        loaderDialog.setContentView(loaderDialog.context.getLayoutInflater().inflate(R.layout.loader_dialog, null))

        // Member ids are added only after the channel exists, because the call needs the created
        // channel's event and id. The chain still emits the created channel either way.
        val singleObservable = channelSingle
                .flatMap { createdChannel ->
                    if (membersToAdd.isEmpty()) {
                        createdChannel.toSingle()
                    } else {
                        ChannelRepository.addChannelMembers(context, createdChannel.event, portalId, createdChannel.id, membersToAdd)
                                .toSingle { createdChannel }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loaderDialog.show() }
                .doFinally { loaderDialog.dismiss() }

        disposables += singleObservable.dropBreadcrumb().subscribe({
            channelCreateCallback(it)
        }, { throwable ->
            if (throwable !is CancellationException) {
                ignoreError(throwable)
                Analytics.logNonFatal(throwable)
                reportError(throwable)
            }
        })
    }

    private fun updateChannel() {
        val name = nameField.get()

        if (name.isNullOrBlank()) {
            nameError.set("msg.channel.enter.name".getMessage())
            return
        }

        // Edits a detached copy so the managed Realm object stays unchanged until the server
        // accepts the update.
        val updatedChannel = channel!!.copyFromRealm().apply {
            this.name = nameField.get()
            this.description = descriptionField.get()
        }

        val updateCompletable = ChannelRepository.updateChannel(context, eventId, portalId, updatedChannel)

        val membersToAdd = membersGetter()

        val loaderDialog = Dialog(context, R.style.myDialogTheme)
        loaderDialog.setCancelable(false)
        loaderDialog.setContentView(loaderDialog.context.getLayoutInflater().inflate(R.layout.loader_dialog, null))

        // The steps run in order: update the channel, then add new members, then remove members
        // who are no longer selected. Each step is deferred so it starts only after the one before
        // completes.
        val completable = updateCompletable
                .andThen(Completable.defer {
                    if (membersToAdd.isEmpty()) {
                        return@defer Completable.complete()
                    }
                    // only members that are not in the channel yet
                    val newMembers = if (members == null) {
                        membersToAdd
                    } else {
                        // Set difference on ids. With a selection of "a,b,c" and current members a
                        // and d, this gives "b,c".
                        membersToAdd.split(",")
                                .subtract(members.map { it.publicUserProfile })
                                .joinToString(",") { it }
                    }
                    if (newMembers.isEmpty()) {
                        return@defer Completable.complete()
                    }
                    ChannelRepository.addChannelMembers(context, updatedChannel.event, portalId, updatedChannel.id, newMembers)
                })
                .andThen(Completable.defer {
                    // With the same example, the removed set is "d". An empty selection splits
                    // into [""], so every current member ends up in the removed list.
                    if (members != null && !members.isEmpty()) {
                        // current members that are no longer selected
                        val removedMembers = members.map { it.publicUserProfile }
                                .subtract(membersToAdd.split(","))
                                .joinToString(",") { it }
                        if (removedMembers.isNotEmpty()) {
                            return@defer ChannelRepository.removeChannelMembers(context, updatedChannel.event, portalId, updatedChannel.id, removedMembers)
                        }
                    }
                    Completable.complete()
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loaderDialog.show() }
                .doFinally { loaderDialog.dismiss() }

        disposables += completable.dropBreadcrumb().subscribe({
            // Null tells the callback that this was an update, not a creation.
            channelCreateCallback(null)
        }, { throwable ->
            ignoreError(throwable)
            Analytics.logNonFatal(throwable)
            reportError(throwable)
        })
    }

    /**
     * Declared after `onResume` uses them, but property initializers run at construction, so they
     * already exist when it runs.
     */
    val descriptionError = ObservableField<String>()
    val nameError = ObservableField<String>()

    /**
     * For an HTTP error, it looks for `errors.channelDescription` first and then
     * `errors.channelName` in the JSON body, and uses only the first string of each. A description
     * error wins over a name error. Anything else, including a body that isn't JSON, falls through
     * to the generic failure toast.
     */
    private fun reportError(throwable: Throwable) {
        if (throwable is HttpException) {
            val body = throwable.readResponseBody()

            if (body != null) {
                body.toJsonObjectOrNull()?.let {
                    it.optJSONObject("errors")?.let {
                        val descErr = it.optJSONArray("channelDescription")?.optString(0, null)
                        if (descErr != null) {
                            descriptionError.set(descErr)
                            return
                        }

                        val nameErr = it.optJSONArray("channelName")?.optString(0, null)
                        if (nameErr != null) {
                            nameError.set(nameErr)
                            return
                        }
                    }
                }
            }
        }

        Toast.makeText(context, "msg.channel.create.fail".getMessage(), Toast.LENGTH_SHORT).show()
    }

}
