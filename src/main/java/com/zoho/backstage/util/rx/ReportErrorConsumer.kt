package com.zoho.backstage.util.rx

import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal
import io.reactivex.functions.Consumer

/**
 * Logs each error as non-fatal and hands it to ignoreError. It never rethrows.
 */
object ReportErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        logNonFatal(throwable)
        throwable.ignoreError()
    }
}
