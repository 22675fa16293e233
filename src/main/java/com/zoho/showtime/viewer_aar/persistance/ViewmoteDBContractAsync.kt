package com.zoho.showtime.viewer_aar.persistance

import c.a.a.launch

object ViewmoteDBContractAsync {

    /**
     * JvmOverloads gives Java a one-argument form that takes the async path.
     */
    @JvmStatic
    @JvmOverloads
    fun deleteRegisteredTalk(sessionId: String, asyncCall: Boolean = true) {
        if (asyncCall) {
            launch {
                ViewmoteDBContract.getInstance()
                    .deleteRegisteredTalk(sessionId)
            }
        } else {
            // Runs on the calling thread.
            ViewmoteDBContract.getInstance().deleteRegisteredTalk(sessionId)
        }
    }
}
