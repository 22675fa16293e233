/*
 * Error consumer that logs each error as non-fatal through logNonFatal, then calls ignoreError on
 * it.
 */
package com.zoho.backstage.util.rx

import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal
import io.reactivex.functions.Consumer

object LogAndReportConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        logNonFatal(throwable)
        throwable.ignoreError()
    }
}
