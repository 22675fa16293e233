/*
 * Builds one click listener, returned by every invoke, that opens a themed dialog holding
 * MyTicketsListBinding. On click it sends a TICKETING analytics event, inflates the binding, binds
 * a ClaimTicketSection made from the my-tickets section in collapsed state, and shows the dialog.
 */
package com.zoho.backstage.sectionui

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.databinding.MyTicketsListBinding
import com.zoho.backstage.ticketing.ClaimTicketSection
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.createMyTicketsSection

internal class MyTicketsClickFactory(private val context: Context) : () -> OnClickListener {
    override fun invoke(): OnClickListener {
        return clickListener
    }

    private val clickListener = object : OnClickListener {
        override fun onClick(view: View) {
            sendNamedEvent("TICKETING", "my tickets clicked")
            // The dialog is built from the clicked view's context, while the section data uses the
            // context passed to the factory.
            val dialog: Dialog = Dialog(view.context, R.style.myDialogTheme)
            val ui = MyTicketsListBinding.inflate(view.getLayoutInflater())
            ui.bindViewModel(ClaimTicketSection(SectionData(context,
                    createMyTicketsSection(), expanded = false)))
            dialog.setContentView(ui.root)
            dialog.show()
        }
    }
}
