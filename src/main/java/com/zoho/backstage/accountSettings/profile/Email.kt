/*
 * Profile row showing the email address, with a click handler that opens a mailto link.
 */
package com.zoho.backstage.accountSettings.profile

import android.content.Intent
import android.net.Uri
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.theme.getMessage

data class Email(val email: String?) : ProfileItem() {
    override val layoutId = R.layout.profile_view_email

    val label: String = getMessage("lbl.email").orEmpty()

    fun composeEmail(view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        val data = Uri.parse("mailto:$email")
        intent.data = data
        // Starting only when some activity resolves the intent avoids an exception on devices with
        // no mail app; otherwise the tap does nothing.
        if (intent.resolveActivity(view.context.packageManager) != null) {
            view.context.startActivity(intent)
        }
    }
}
