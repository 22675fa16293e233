/*
 * Turns a dialog button press into completion of an Rx Completable: the dialog is dismissed first,
 * then the emitter completes.
 */
package com.zoho.backstage.eventdata

import android.content.DialogInterface
import io.reactivex.CompletableEmitter

class DialogClickListener(private val emitter: CompletableEmitter) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        emitter.onComplete()
    }
}
