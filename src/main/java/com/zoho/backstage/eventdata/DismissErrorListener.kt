package com.zoho.backstage.eventdata

import android.content.DialogInterface

import com.zoho.backstage.util.DialogCancelledException

internal class DismissErrorListener constructor(private val emitter: io.a.c_2) : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface, which: Int) {
		// Dismisses the dialog before passing a DialogCancelledException to emitter, so the tap
		// ends as a cancellation.
		dialog.dismiss()
		emitter.a(DialogCancelledException())
	}

}
