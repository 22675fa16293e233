/*
 * Exception signalling that a null key reached the password-based encryption path.
 */
package com.zoho.showtime.viewer_aar.util.common

class DefaultKeyIsNullException(message: String?) : Exception(message)
