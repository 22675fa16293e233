/*
 * Stores the given time zone string through the shared preference helper.
 */
package com.zoho.showtime.viewer_aar.activity.join

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil

fun saveTimeZone(timeZone: String) = ViewMoteUtil.savePrefTimeZone(timeZone)
