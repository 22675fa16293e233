/*
 * Exception with a fixed message for an expired logged-in session.
 */
package com.zoho.backstage.util

class SessionExpiredException : Exception("Loggged in session expired")
