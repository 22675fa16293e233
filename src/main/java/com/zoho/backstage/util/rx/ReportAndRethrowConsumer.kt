/*
 * Error consumer that calls ignoreError on the error, then throws it again to the caller.
 */
package com.zoho.backstage.util.rx

import com.zoho.backstage.util.ignoreError
import io.reactivex.functions.Consumer

object ReportAndRethrowConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.ignoreError()
        throw t
    }
}
