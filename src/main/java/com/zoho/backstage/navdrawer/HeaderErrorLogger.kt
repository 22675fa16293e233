/*
 * Error consumer for the header's account-options subscription: logs the throwable as non-fatal,
 * passes it to ignoreError, then rethrows it.
 */
package com.zoho.backstage.navdrawer

import com.zoho.backstage.util.ErrorLogger
import com.zoho.backstage.util.ignoreError
import io.reactivex.functions.Consumer

class HeaderErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ErrorLogger.logNonFatal(t)
        ignoreError(t)
        throw t
    }
}
