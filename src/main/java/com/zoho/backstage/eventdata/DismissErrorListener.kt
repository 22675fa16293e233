/*
 * Dialog button handler that closes the dialog and fails the Completable emitter with
 * DialogCancelledException, whichever button was pressed.
 */
package com.zoho.backstage.eventdata

import android.content.DialogInterface

import com.zoho.backstage.util.DialogCancelledException
import io.reactivex.CompletableEmitter

internal class DismissErrorListener constructor(private val emitter: CompletableEmitter) : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface, which: Int) {
		dialog.dismiss()
		emitter.onError(DialogCancelledException())
	}

}
