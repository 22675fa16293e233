package com.zoho.backstage.behavior

import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.util.AttributeSet
import android.view.View

/**
 * The bottom-sheet behaviour of the app's sheets (the running-sessions sheet of the agenda): the
 * support library's, with the state callback under the name the app's bindings use.
 */
class BottomSheetBehavior<V : View> : android.support.design.widget.BottomSheetBehavior<V> {
    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setStateCallback(callback: StateCallback) = setBottomSheetCallback(callback)

    abstract class StateCallback : BottomSheetCallback()

    companion object {
        /** The behaviour of [view], which must be a child of a CoordinatorLayout that declares it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): BottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                    ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? BottomSheetBehavior<V>
                    ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
        }
    }
}
