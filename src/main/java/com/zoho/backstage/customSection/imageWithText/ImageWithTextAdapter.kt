/*
 * Adapts a list of image-with-text proto items for a data-binding list, using the same item layout
 * for every position.
 */
package com.zoho.backstage.customSection.imageWithText

import android.content.Context
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.BindingDisposableAdapter
import com.zoho.eventz.proto.community.ElementsProto

class ImageWithTextAdapter(
    private val context: Context,
    private val isCompact: Boolean,
    private val data: List<ElementsProto.Element.ConfigurableWidget.ImageWithText>
) : BindingDisposableAdapter() {

    override fun getItemCount() = data.size

    override fun getLayoutId(position: Int) = R.layout.section_image_with_text_item

    /**
     * Builds a new view model on every call from the item at that position and the shared compact
     * flag.
     */
    override fun getItem(position: Int) = ImageWithTextViewModel(context, data[position], isCompact)

}
