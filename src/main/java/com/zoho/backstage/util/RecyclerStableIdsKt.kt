/*
 * Parses a string id as a Long, giving -1 when null or non-numeric.
 */
package com.zoho.backstage.util

import android.support.v7.widget.RecyclerView

fun <V : RecyclerView.ViewHolder, A : RecyclerView.Adapter<V>> A.parseStableId(id: String?): Long {
    hasStableIds()
    return id?.toLongOrNull() ?: -1L
}
