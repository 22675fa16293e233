package com.zoho.backstage.util

/**
 * Checked exception with a fixed message for a missing connection.
 */
class NoInternetException : Exception("No Internet Connection")

/** NoInternetException, as the event loading names it. */
typealias NoNetworkException = NoInternetException
