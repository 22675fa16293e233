/*
 * Reports a stream error through logNonFatal and recordError, then rethrows it unchanged so the
 * failure still propagates.
 */
package com.zoho.backstage.gallery.upload

import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.recordError
import io.reactivex.functions.Consumer

class ScrollErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logNonFatal(t)
        recordError(t)
        throw t
    }
}
