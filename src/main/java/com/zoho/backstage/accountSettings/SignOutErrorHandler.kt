/*
 * Error consumer for sign-out that asserts the throwable is non-null and passes it to ignoreError
 * and logNonFatal. It then shows a generic failure toast.
 */
package com.zoho.backstage.accountSettings

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.showToastRes
import io.reactivex.functions.Consumer

object SignOutErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        ignoreError(t!!)
        logNonFatal(t)
        showToastRes(R.string.something_went_wrong)
    }
}
