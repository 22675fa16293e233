/*
 * Turns a ResultReceiver message into a LoginResult for the callback, which runs on the main
 * looper. Only code 110011 with a non-null bundle is handled; anything else never invokes the
 * callback.
 */
package com.zoho.backstage.login.helper

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import com.zoho.backstage.util.UserCancelledException

class LoginResultReceiver(private val callback: (result: LoginResult) -> Unit) : ResultReceiver(Handler(Looper.getMainLooper())) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)

        when (resultCode) {
            110011 -> if (resultData != null) {
                val result = resultData.get("login_result_key")
                // The cancel marker is checked before the String case, so that exact value is
                // reported as a UserCancelledException rather than as a token.
                if (result == "login_cancelled") {
                    callback(LoginResult.LoginFailure(UserCancelledException()))
                } else if (result is String) {
                    callback(LoginResult.LoginSuccess(result))
                }
            }
        }
    }
}
