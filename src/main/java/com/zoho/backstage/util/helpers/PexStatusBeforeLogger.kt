/*
 * Logs each Pex connection state in joinShowtime's stream before takeUntil can end it.
 */
package com.zoho.backstage.util.helpers

import com.zoho.backstage.util.DisplayUtils
import com.zoho.backstage.util.chat.ConnectionState
import io.reactivex.functions.Consumer

/**
 * Logs the PexConnectionStatus before takeUntil.
 */
internal object PexStatusBeforeLogger : Consumer<ConnectionState> {
    override fun accept(it: ConnectionState) {
        DisplayUtils.log("OpenShowtime", "PexConnectionStatus before takeUntil: $it")
    }
}
