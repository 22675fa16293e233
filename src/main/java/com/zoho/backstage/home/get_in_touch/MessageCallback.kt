/*
 * Receives the typed message text and whether send was pressed.
 */
package com.zoho.backstage.home.get_in_touch

interface MessageCallback {
    fun onMessageTyped(message: String, sendClicked: Boolean)
}
