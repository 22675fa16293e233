/*
 * Screen for creating or editing a channel. Its binding is built lazily and wires a
 * CreateChannelViewModel with two callbacks: one that reads the chosen members from the chip
 * views, and one that closes the screen and can open the saved channel. Tapping the add menu item
 * submits through that view model, but only when a network is available. launch starts the screen
 * with a channel id to edit.
 */
package com.zoho.backstage.discussions.createChannel

import android.os.Build
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.AppResources
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.ActivityCreateChannelBinding
import com.zoho.backstage.discussions.channel.ChannelActivity
import com.zoho.backstage.sectionui.ActivityViewModelContract
import com.zoho.backstage.util.KeyboardHelper
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.isNetworkAvailable
import com.zoho.backstage.util.localizeMenu

class CreateChannelActivity : BaseEventActivity() {

    private val binding: ActivityCreateChannelBinding by lazy {
        val activityBinding = ActivityCreateChannelBinding.inflate(layoutInflater)
        // The member callback looks at each child of the chip container. For a TextView with
        // spanned text, it takes the first String span, trims it, and joins the results with
        // commas. Other children are skipped. For example, spans " a" and "b " give "a,b".
        activityBinding.bindViewModel(CreateChannelViewModel(this, editChannelId, {
            // First span of every chip joined into one string
            binding.addMemberView.findViewById<FlexboxLayout>(AppResources.Id.chip_container)
                    .children
                    .mapNotNull { view ->
                        ((view as? TextView)?.text as? Spanned)
                                ?.let { it.getSpans(0, it.length, String::class.java) }
                                ?.firstOrNull()
                    }
                    .joinToString(",") { it.trim() }
        }, { channel ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) finishAfterTransition() else finish()
            // Inside run, this refers to the channel, so the activity is named explicitly. Nothing
            // is opened when the channel is null.
            channel?.run { ChannelActivity.start(this@CreateChannelActivity, this) }
        }))
        activityBinding
    }
    /**
     * The binding and its view model are created the first time the base class reads this.
     */
    override val contentView: View by lazy { binding.root }

    /**
     * This is null when the activity is started without the extra.
     */
    private val editChannelId by lazy { intent.getStringExtra("extra_edit_channel_id") }

    override fun initContent(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            // From Lollipop on, finishAfterTransition lets a shared-element return transition play
            // before closing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) finishAfterTransition() else finish()
        }
    }

    override fun finish() {
        // Every close path goes through finish, so the keyboard is hidden before the window goes
        // away.
        KeyboardHelper.hideSoftInput(binding.root)
        super.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.create_channel_menu, menu)
        menu.localizeMenu()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.add_new -> {
                // The item is consumed in both cases. Without a network, only a short snackbar is
                // shown and nothing is submitted.
                if (isNetworkAvailable())
                    binding.viewModel!!.submit()
                else Snackbar.make(binding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                true
            }
            else -> false
        }
    }


    companion object {

        /**
         * Launches create channel activity for editing the given channel
         */
        fun launch(viewModelContract: ActivityViewModelContract, channelId: String) {
            val bundle = Bundle()
            // The key must match the one read by editChannelId.
            bundle.putString("extra_edit_channel_id", channelId)
            viewModelContract.openActivity(CreateChannelActivity::class.java, data = bundle)
        }
    }
}
