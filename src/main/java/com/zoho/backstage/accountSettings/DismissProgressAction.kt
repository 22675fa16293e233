/*
 * RxJava Action that dismisses the given progress dialog, used in doFinally.
 */
package com.zoho.backstage.accountSettings

import android.app.ProgressDialog
import io.reactivex.functions.Action

class DismissProgressAction(private val dialog: ProgressDialog) : Action {
    override fun run() {
        dialog.dismiss()
    }
}
