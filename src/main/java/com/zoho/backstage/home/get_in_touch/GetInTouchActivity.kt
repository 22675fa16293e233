/*
 * Lets the user type a message and hands it back to whoever started the activity through a
 * ResultReceiver passed in the intent, instead of sending it itself. Text from the "Message" extra
 * is restored first, and a counter shows the current length. Every exit path (the send menu item,
 * toolbar navigation and back press) calls scheduleRecreate. That call returns code 190 with the
 * current text and the sendClicked flag, and only the send item sets the flag to true.
 */
package com.zoho.backstage.home.get_in_touch

import android.os.Bundle
import android.support.v4.os.ResultReceiver
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.ActivityGetInTouchBinding
import com.zoho.backstage.util.KeyboardHelper
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.tintMenuIcons

class GetInTouchActivity : BaseEventActivity() {

    private var sendClicked = false

    private val getInTouchBinding by lazy { ActivityGetInTouchBinding.inflate(layoutInflater) }

    /**
     * The caller must supply a ResultReceiver under this key; each exit path sends to it.
     */
    private val resultReceiver by lazy { intent.getParcelableExtra<ResultReceiver>("Result Receiver") }

    private val filledMessage by lazy { intent.getStringExtra("Message") }

    override val contentView: View by lazy { getInTouchBinding.root }

    override fun initContent(savedInstanceState: Bundle?) {
        // All screen setup, including the toolbar and keyboard, happens in showEventDeletedDialog.
        showEventDeletedDialog()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.get_in_touch, menu)

        menu.tintMenuIcons()

        menu.localizeMenu()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.send) {
            "SECTION GET IN TOUCH".sendNamedEvent("EVENT SEND")

            // Set before sendAndFinish so the bundle built in scheduleRecreate carries true.
            sendClicked = true

            sendAndFinish()

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showEventDeletedDialog() {
        // The label text comes from a formatted string resource that marks the message field as
        // mandatory.
        getInTouchBinding.messageLabel.text = getString(R.string.mandatory_field, getMessage("lbl.msg"))

        // This text is appended before the watcher is added, so the counter is set here directly.
        filledMessage?.let {
            getInTouchBinding.messageInput.append(it)
            getInTouchBinding.counter.text = getString(R.string.counter, getInTouchBinding.messageInput.length())
        }

        // Recomputes the counter from the full text length on every edit, e.g. typing to 12
        // characters formats the counter with 12.
        getInTouchBinding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                getInTouchBinding.counter.text = getString(R.string.counter, s.length)
            }
        })

        startEventJob()

        KeyboardHelper.showSoftInput(getInTouchBinding.messageInput)
    }

    private fun startEventJob() {
        getInTouchBinding.toolbar.title = getMessage("msg.get.in.touch")
        setSupportActionBar(getInTouchBinding.toolbar)
        // Cancelling also returns the typed text, with sendClicked still false, so the caller
        // receives it either way.
        getInTouchBinding.toolbar.setNavigationOnClickListener {
            "SECTION GET IN TOUCH".sendNamedEvent("CANCEL")

            sendAndFinish()
        }
    }

    private fun scheduleRecreate() {
        val bundle = Bundle().apply {
            putString("Message", getInTouchBinding.messageInput.text.toString())
            putBoolean("Send clicked", sendClicked)
        }

        // 190 is the only code MessageResultReceiver acts on; it reads the "Message" and "Send
        // clicked" keys set above.
        resultReceiver.send(190, bundle)
    }

    private fun sendAndFinish() {
        // The keyboard is hidden before finishing so it does not linger over the previous screen.
        KeyboardHelper.hideSoftInput(getInTouchBinding.messageInput)

        scheduleRecreate()

        finish()
    }

    /**
     * Back also reports the text, then the default handling finishes the activity.
     */
    override fun onBackPressed() {
        scheduleRecreate()

        super.onBackPressed()
    }

    companion object
}
