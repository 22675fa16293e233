/*
 * Handles errors from the gallery fetch stream. Cancellations are dropped silently, and any other
 * error goes through ignoreError and logNonFatal and is then rethrown.
 */
package com.zoho.backstage.gallery

import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal

import io.reactivex.functions.Consumer

import java.util.concurrent.CancellationException

class GalleryErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        handleStreamError(e)
    }

    private fun handleStreamError(e: Throwable) {
        if (e is CancellationException) return
        e.ignoreError()
        logNonFatal(e)
        throw e
    }
}
