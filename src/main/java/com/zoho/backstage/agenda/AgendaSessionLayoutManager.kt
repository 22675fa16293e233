/*
 * Vertical or horizontal list layout manager that keeps an agenda list from crashing when layout
 * hits an index error. It logs the error as non-fatal and carries on. It also always turns on
 * auto-measure.
 */
package com.zoho.backstage.agenda

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.ignoreError

class AgendaSessionLayoutManager(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // If this throws, the layout pass stops partway and the children may be left partly
            // laid out until the next pass.
            super.onLayoutChildren(recycler, state)
        }catch (e: IndexOutOfBoundsException){
            // An inconsistent adapter state is reported and swallowed instead of crashing
            Analytics.logNonFatal(e)
            ignoreError(e)
        }
    }

    /**
     * Returning true lets RecyclerView measure its children when its own size is wrap_content.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }
}
