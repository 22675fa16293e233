/*
 * Exception wrapping any decryption failure other than IllegalStateException, with its cause
 * attached.
 */
package com.zoho.showtime.viewer_aar.util.common

class KeyMismatchOrTextNotEncrypted(message: String, cause: Throwable) : Exception(message, cause)
