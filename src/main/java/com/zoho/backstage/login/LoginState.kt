package com.zoho.backstage.login

/**
 * What LOGIN_OBSERVABLE tells its subscribers: the current user signed in or out.
 */
enum class LoginState {
    LOGIN,
    LOGOUT
}
