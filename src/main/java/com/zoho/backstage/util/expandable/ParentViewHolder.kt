/*
 * Holder for parent rows that forwards taps on its whole item view to the adapter's expand and
 * collapse handling, together with its current adapter position.
 */
package com.zoho.backstage.util.expandable

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.View
import com.zoho.backstage.util.BindingViewHolder

internal open class ParentViewHolder(
        binding: ViewDataBinding,
        private val expandCollapseListener: ExpandCollapseListener)
    : BindingViewHolder(binding) {

    init {
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Ignores taps while the row has no position, such as during its removal.
                if (adapterPosition == RecyclerView.NO_POSITION) return
                expandCollapseListener.onItemClick(adapterPosition, itemView)
            }
        })
    }
}
