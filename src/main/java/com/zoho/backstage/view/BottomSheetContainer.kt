/*
 * Lets an attached listener decide whether this frame takes over touch gestures from its children,
 * and otherwise keeps the standard frame behaviour. The decision is read on every intercept call,
 * so a listener set through setListener takes effect on the next touch event.
 */
package com.zoho.backstage.view

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.zoho.backstage.interfaces.TouchInterceptor

class BottomSheetContainer : FrameLayout {
    private var context: Context?=null
    private var touchListener: TouchInterceptor? = null

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.context = context
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.context = context
    }

    fun setListener(listener: TouchInterceptor) {
        touchListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The fallback getter below always returns null, so the field stays null until setListener
        // is called.
        if (touchListener == null) touchListener = listener

        if (touchListener == null) {
            return super.onInterceptTouchEvent(ev)
        }

        // The listener's answer is returned as is. True takes the gesture away from the children
        // and sends its later events to this container's onTouchEvent.
        return touchListener!!.onInterceptTouch(ev)
    }

    // No fallback listener is provided; one must be set via setListener.
    private val listener: TouchInterceptor?
        get() {
            return null
        }
}
