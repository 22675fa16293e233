/*
 * Rx error handler that logs the throwable as a non-fatal, passes it to ignoreError, then rethrows
 * it.
 */
package com.zoho.backstage.sectionui

import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.ignoreError
import io.reactivex.functions.Consumer

class ErrorConsumer<T> : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Analytics.logNonFatal(t)
        ignoreError(t)
        throw t
    }
}
