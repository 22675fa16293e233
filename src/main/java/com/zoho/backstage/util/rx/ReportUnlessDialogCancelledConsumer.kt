package com.zoho.backstage.util.rx

import com.zoho.backstage.util.DialogCancelledException
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal
import io.reactivex.functions.Consumer
import io.reactivex.exceptions.MissingBackpressureException

object ReportUnlessDialogCancelledConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // A DialogCancelledException is dropped quietly. It is neither logged nor passed to
        // ignoreError.
        if (t !is DialogCancelledException) {
            logNonFatal(t)
            t.ignoreError()
        }
    }
}

/**
 * Reports every error as non-fatal, unless it is a backpressure overflow (a stream that emitted
 * faster than it was read), which is dropped quietly.
 */
object ReportUnlessBpConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (throwable !is MissingBackpressureException) {
            logNonFatal(throwable)
            throwable.ignoreError()
        }
    }

    /** Callers that write ReportUnlessBpConsumer() get the same consumer. */
    operator fun invoke(): ReportUnlessBpConsumer = this
}

fun reportUnlessBpError(): Consumer<Throwable> = ReportUnlessBpConsumer
