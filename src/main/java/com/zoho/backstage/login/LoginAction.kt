/*
 * Two-value enum naming the login and logout actions; nothing else.
 */
package com.zoho.backstage.login

enum class LoginAction {
    LOGIN, LOGOUT
}
