/*
 * Consumer run on subscription that shows the given progress dialog and ignores the Disposable.
 */
package com.zoho.backstage.accountSettings

import android.app.ProgressDialog
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowProgressConsumer(private val dialog: ProgressDialog) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        dialog.show()
    }
}
