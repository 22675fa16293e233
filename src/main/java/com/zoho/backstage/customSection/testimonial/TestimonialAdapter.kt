/*
 * Adapts a list of testimonial proto items for a data-binding list, using one item layout for
 * every position.
 */
package com.zoho.backstage.customSection.testimonial

import android.content.Context
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.BindingDisposableAdapter
import com.zoho.eventz.proto.community.ElementsProto

class TestimonialAdapter (
    private val context: Context,
    private val isCompact: Boolean,
    private val data: List<ElementsProto.Element.ConfigurableWidget.Testimonial>
): BindingDisposableAdapter() {

    override fun getItemCount() = data.size

    override fun getLayoutId(position: Int) = R.layout.section_testimonial_item

    /**
     * Creates a new view model on each call from the testimonial at that position and the shared
     * compact flag.
     */
    override fun getItem(position: Int) = TestimonialViewModel(context, data[position], isCompact)
}
