/*
 * Case-insensitive exact or subdomain host match: m.facebook.com passes, while notfacebook.com and
 * null fail.
 */
package com.zoho.backstage.accountSettings.edit

fun matchesHost(host: String?, expectedHost: String): Boolean =
    host.equals(expectedHost, ignoreCase = true) ||
        host?.endsWith(".$expectedHost", ignoreCase = true) == true
