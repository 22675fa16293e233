/*
 * Lets an implementer inspect a motion event and return true to claim it.
 */
package com.zoho.backstage.interfaces

import android.view.MotionEvent

interface TouchInterceptor {
    fun onInterceptTouch(ev: MotionEvent): Boolean
}
