/*
 * Bottom sheet that shows one channel's details. It reads the channel id from its arguments, loads
 * that channel from Realm and binds a ChannelDetail view model to the inflated layout.
 * onCreateView must run before onViewCreated, because the binding it assigns is used there.
 */
package com.zoho.backstage.discussions.channel.detail

import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zoho.backstage.databinding.ChannelDetailBottomSheetBinding
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.realm.RealmManager

class ChannelDetailBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ChannelDetailBottomSheetBinding
    /**
     * This is evaluated on first use, in onViewCreated. If the argument is missing, it throws at
     * that point rather than when the sheet is created.
     */
    private val channelId: String by lazy {
        arguments?.getString("extra_channel_id")
            ?: throw IllegalStateException("Channel id should be passed with bundle")
    }

    /**
     * This looks up the first channel whose id matches and throws if none exists. The result stays
     * live on the shared Realm instance.
     */
    private val channel: Channel by lazy {
        RealmManager.realm.where(Channel::class.java).equalTo(Channel::id.name, channelId).findFirst()
                ?: throw IllegalStateException("Channel does not exists")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChannelDetailBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.bindViewModel(ChannelDetail(view.context, channel))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
