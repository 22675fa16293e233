@file:JvmName("EncryptedPreferences")

package com.zoho.showtime.viewer_aar.util.common

/**
 * Moves the credentials still kept in plain preferences (from before encryption) into the
 * encrypted table, once at start.
 */
fun encryptKeysToDb() {
    EncryptionUtil.encryptSharedPreferenceKeysIfExists(ViewMoteUtil.KEY_AUTH_TOKEN, ViewMoteUtil.KEY_AGENT_TICKET)
}
