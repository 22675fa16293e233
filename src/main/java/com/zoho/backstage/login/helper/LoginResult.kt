/*
 * A login outcome: either a session token or the cause of a failure.
 */
package com.zoho.backstage.login.helper

sealed class LoginResult {
    class LoginSuccess(val sessionToken: String) : LoginResult()
    class LoginFailure(val error: Throwable) : LoginResult()
}
