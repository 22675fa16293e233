/*
 * Reports each error as non-fatal only when enabled is true, then calls ignoreError on it in both
 * cases.
 */
package com.zoho.backstage.util.rx

import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal
import io.reactivex.functions.Consumer

class ConditionalReportConsumer(private val enabled: Boolean) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (enabled) {
            logNonFatal(throwable)
        }
        throwable.ignoreError()
    }
}
