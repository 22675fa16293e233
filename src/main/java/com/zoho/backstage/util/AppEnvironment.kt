/*
 * Enumerates the two values PREVIEW and LIVE, with ordinals 0 and 1.
 */
package com.zoho.backstage.util

enum class AppEnvironment {
    PREVIEW, LIVE
}
