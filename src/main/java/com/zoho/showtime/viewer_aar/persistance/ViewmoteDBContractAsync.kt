/*
 * Deletes a registered talk through the ViewmoteDBContract singleton, either on a coroutine or on
 * the caller's thread.
 */
package com.zoho.showtime.viewer_aar.persistance

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ViewmoteDBContractAsync {

    @JvmStatic
    @JvmOverloads
    fun deleteRegisteredTalk(sessionId: String?, asyncCall: Boolean = true) {
        if (asyncCall) {
            // GlobalScope is bound to no lifecycle, so this returns before the delete finishes and
            // the caller can neither await nor cancel it.
            GlobalScope.launch {
                ViewmoteDBContract.getInstance()
                    .deleteRegisteredTalk(sessionId)
            }
        } else {
            ViewmoteDBContract.getInstance().deleteRegisteredTalk(sessionId)
        }
    }
}
