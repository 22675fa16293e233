/*
 * Mutable holder of a preference key, its stored value and encryption flags; all fields default to
 * null except isEncrypted, which defaults to false.
 */
package com.zoho.showtime.viewer_aar.persistance

data class EncryptionData (
        var prefKey: String? = null,
        var encryptedValue: String? = null,
        var isEncrypted: Boolean? = false,
        var isEncryptedUsingDefaultKey: Boolean? = null
)
