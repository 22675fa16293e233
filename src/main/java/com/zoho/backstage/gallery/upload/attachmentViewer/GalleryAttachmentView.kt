package com.zoho.backstage.gallery.upload.attachmentViewer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A cell of the photo picker grid: as tall as the column is wide, holding the thumbnail and the
 * selection mark.
 */
class GalleryAttachmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
