/*
 * Negative-button listener that logs a cancel event, then dismisses the dialog, asserting its
 * interface is non-null.
 */
package com.zoho.backstage.accountSettings

import android.content.DialogInterface
import com.zoho.backstage.util.sendNamedEvent

object CancelClickListener: DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        "ACCOUNT SETTINGS PROFILE VIEW".sendNamedEvent("CANCEL")
        di!!.dismiss()
    }
}
