package com.zoho.backstage.eventdata

import android.content.DialogInterface
import io.a.c_2

class DialogClickListener(private val emitter: c_2) : DialogInterface.OnClickListener {
    /**
     * Every button is handled alike; which is ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The dialog is dismissed before the emitter is signalled.
        emitter.m_()
    }
}
