/*
 * Lists the image scaling choices: center crop, fit center, or none.
 */
package com.zoho.backstage.util

enum class ImageScaleType {
    CENTER_CROP, FIT_CENTER, NONE
}
