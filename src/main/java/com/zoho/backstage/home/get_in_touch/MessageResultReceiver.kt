/*
 * Turns results from GetInTouchActivity into MessageCallback calls, delivered on the Handler of
 * the thread that constructed the receiver.
 */
package com.zoho.backstage.home.get_in_touch

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.support.v4.os.ResultReceiver

@SuppressLint("ParcelCreator")
class MessageResultReceiver(private val messageTypedListener: MessageCallback) : ResultReceiver(Handler()) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {

        // A null bundle or any code other than 190 is dropped, and a missing message becomes an
        // empty string.
        resultData ?: return

        when (resultCode) {
            190 -> {
                val message = resultData.getString("Message")
                val sendClicked = resultData.getBoolean("Send clicked")
                messageTypedListener.onMessageTyped(message ?: "", sendClicked)
            }
        }
    }
}
