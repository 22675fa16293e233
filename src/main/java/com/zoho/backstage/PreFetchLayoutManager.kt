/*
 * A LinearLayoutManager that asks RecyclerView to lay out extra space beyond the visible area, so
 * off-screen items are prepared early.
 */
package com.zoho.backstage

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

class PreFetchLayoutManager : LinearLayoutManager
{

    constructor(context: Context,prefetchItemCount: Int): super(context)
    {
        this.prefetchItemCount = prefetchItemCount
    }

    // Built from XML, the extra space stays at 0.
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes)

    private var prefetchItemCount = 0
    // The value is treated as extra layout space in pixels, not as an item count.
    override fun getExtraLayoutSpace(state: RecyclerView.State) = prefetchItemCount
}
