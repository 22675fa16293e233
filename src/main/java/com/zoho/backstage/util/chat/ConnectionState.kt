/*
 * Lists the states of the push connection; only Failed carries data, an optional reason.
 */
package com.zoho.backstage.util.chat

sealed class ConnectionState {
    object Idle : ConnectionState()
    object Connecting : ConnectionState()
    object Connected : ConnectionState()
    object Disconnected : ConnectionState()
    class Failed(val reason: String?) : ConnectionState()
    object Closed : ConnectionState()
}
