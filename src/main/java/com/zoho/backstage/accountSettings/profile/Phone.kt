/*
 * Profile row holding a main and an alternate phone number, with flags derived from whether each
 * one is non-blank. Its click handler opens the dialer.
 */
package com.zoho.backstage.accountSettings.profile

import android.content.Intent
import android.net.Uri
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.theme.getMessage

data class Phone(val phone: String?, val alternatePhone: String?) : ProfileItem() {
    override val layoutId = R.layout.profile_view_phone

    val phoneLabel: String = getMessage("lbl.ph.no").orEmpty()

    val phonePlaceholder: String = getMessage("msg.phone.not.added").orEmpty()

    val alternatePhoneLabel: String = getMessage("lbl.alternate.telephone.no").orEmpty()

    val isPhoneAdded: Boolean
        get() = !phone.isNullOrBlank()

    val isAlternatePhoneAdded: Boolean
        get() = !alternatePhone.isNullOrBlank()

    val hasAnyPhone
        get() = isPhoneAdded || isAlternatePhoneAdded

    /**
     * True when both numbers are set or neither is; for example, phone "123" with a blank
     * alternate gives false.
     */
    val isBothPresentOrBothAbsent
        get() = (isPhoneAdded && isAlternatePhoneAdded) || (!isPhoneAdded && !isAlternatePhoneAdded)

    fun dialNumber(view: View, number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$number")
        intent.data = data
        // ACTION_DIAL only fills in the number in the dialer and places no call; the tap is
        // ignored when no app handles tel links.
        if (intent.resolveActivity(view.context.packageManager) != null)
            view.context.startActivity(intent)
    }
}
