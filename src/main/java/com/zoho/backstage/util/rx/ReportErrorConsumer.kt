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

/*
 * The error consumers of the screens' subscriptions, under the names they are called by: each
 * reports the error as non-fatal (ReportErrorConsumer) and never rethrows.
 */

val defaultErrorConsumer: Consumer<Throwable> get() = ReportErrorConsumer

fun defaultErrorConsumer(): Consumer<Throwable> = ReportErrorConsumer

val defaultErrorHandler: Consumer<Throwable> get() = ReportErrorConsumer

@get:JvmName("errorHandlerConsumer")
val errorHandler: Consumer<Throwable> get() = ReportErrorConsumer

fun getErrorHandler(): Consumer<Throwable> = ReportErrorConsumer

val singleErrorConsumer: Consumer<Throwable> get() = ReportErrorConsumer

val flowableErrorConsumer: Consumer<Throwable> get() = ReportErrorConsumer

val logErrorConsumer: Consumer<Throwable> get() = LogAndReportConsumer

val logSingleErrorConsumer: Consumer<Throwable> get() = LogAndReportConsumer

/** Reports the error only when [report] is true. */
fun errorConsumer(report: Boolean): Consumer<Throwable> = ConditionalReportConsumer(report)
