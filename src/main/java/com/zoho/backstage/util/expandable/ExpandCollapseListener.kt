/*
 * Callback through which a parent row reports a click's position and view.
 */
package com.zoho.backstage.util.expandable

import android.view.View

interface ExpandCollapseListener {
    fun onItemClick(position: Int, view: View)
}
