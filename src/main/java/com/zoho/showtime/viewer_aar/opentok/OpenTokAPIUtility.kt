package com.zoho.showtime.viewer_aar.opentok

import io.reactivex.disposables.CompositeDisposable

/**
 * The live session's background calls: started with the session (init) and all cancelled when it
 * ends (destroy).
 */
object OpenTokAPIUtility {
    @JvmField
    var disposables = CompositeDisposable()

    fun init() {
        disposables.dispose()
        disposables = CompositeDisposable()
    }

    fun destroy() {
        disposables.dispose()
    }
}
