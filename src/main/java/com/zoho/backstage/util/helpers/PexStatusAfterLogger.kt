package com.zoho.backstage.util.helpers

import com.zoho.backstage.util.DisplayUtils
import com.zoho.backstage.util.chat.ConnectionState
import io.reactivex.functions.Consumer

/**
 * Logs the PexConnectionStatus after takeUntil, before filtering and switching to the main thread.
 */
internal object PexStatusAfterLogger : Consumer<ConnectionState> {
    override fun accept(it: ConnectionState) {
        // This sees states up to and including the first Connected, including earlier
        // non-Connected ones.
        DisplayUtils.log("OpenShowtime", "PexConnectionStatus after takeUntil: $it")
    }
}
