/*
 * Carries the permission outcome from PermissionFragment to ProgressCallbacks. Handler() binds to
 * the Looper of the thread that creates the receiver, so the callbacks run on that thread.
 */
package com.zoho.backstage.util

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class PermissionResultReceiver(
    private val callback: ProgressCallbacks
): ResultReceiver(Handler()) {

    companion object {

    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)
        // Only code 121 with a bundle counts; an unknown or missing key does nothing.
        if (resultCode == 121 && resultData != null) {
            val key = resultData.getString("key")
            key?.let {
                when(key) {
                    "denied" -> callback.onHide()
                    "disabled" -> callback.onError()
                    "granted" -> callback.onShow()
                }
            }
        }
    }
}
