package com.zoho.showtime.viewer_aar.util.common

// Ex. user changed device lock. Cannot decrypt.
class KeyStoreKeyCorruptedException(message: String, cause: Throwable) : Exception(message, cause)
