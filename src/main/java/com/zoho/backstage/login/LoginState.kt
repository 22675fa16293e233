package com.zoho.backstage.login

/**
 * What LOGIN_OBSERVABLE tells its subscribers: the current user signed in or out. It is the
 * LoginAction its subscribers compare with.
 */
typealias LoginState = LoginAction
