package com.zoho.backstage.util.rx

import com.zoho.backstage.util.DialogCancelledException
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal
import io.reactivex.functions.Consumer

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
