/*
 * Draws one indicator dot per entry in the indicator drawable array. Only the dot at
 * selectedPosition shows its own icon, and all the others share the empty drawable. The selection
 * is changed from outside, and that caller must also notify the changed rows. Taps report their
 * position back through onPageSelected.
 */
package com.zoho.backstage.onboarding

import android.widget.ImageView
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.BindingDisposableAdapter
import com.zoho.backstage.util.BindingViewHolder
import com.zoho.backstage.util.appContext
import com.zoho.backstage.util.helpers.getResourceIds

class PageIndicatorAdapter(
        private val onPageSelected: (position: Int) -> Unit
) : BindingDisposableAdapter() {

    private val indicatorIcons = appContext.resources.obtainTypedArray(R.array.on_boarding_indicators).getResourceIds()
    /**
     * Assigning this does not rebind anything by itself; the caller notifies the affected items.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return indicatorIcons.count()
    }

    override fun getItem(position: Int) = null

    override fun getLayoutId(position: Int) = R.layout.onboarding_page_indicator

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val resId = if (position == selectedPosition) indicatorIcons[position] else R.drawable.onboarding_page_indicator_empty
        val indicatorView = holder.binding.root as ImageView
        indicatorView.setImageResource(resId)

        // adapterPosition is read when the tap happens rather than captured at bind time, so it
        // reflects the holder's current position.
        indicatorView.setOnClickListener { onPageSelected.invoke(holder.adapterPosition) }
    }

    /**
     * The listener is cleared so a recycled view does not keep the old lambda.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        (holder.binding.root as ImageView).setOnClickListener(null)
    }
}
