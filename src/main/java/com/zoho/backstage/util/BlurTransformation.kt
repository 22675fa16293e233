/*
 * A Glide transformation that blurs images with RenderScript's intrinsic blur at a fixed radius,
 * keeping the source size.
 */
package com.zoho.backstage.util

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class BlurTransformation(context: Context) : BitmapTransformation(context) {

    private val renderScript: RenderScript = RenderScript.create(context)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A mutable ARGB_8888 copy is needed because the blurred allocation is written back into
        // it, and its 8-bit RGBA layout matches the U8_4 element.
        val bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true)

        val input: Allocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED)
        val output: Allocation = Allocation.createTyped(renderScript, input.type)

        with(ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))) {
            this.setInput(input)
            this.setRadius(10f)
            this.forEach(output)
        }

        output.copyTo(bitmap)
        // toTransform stays Glide's: Glide pools or recycles it once a different bitmap is returned.
        return bitmap
    }

    /**
     * Glide keys cached results by this id; since the radius is fixed, one constant id covers
     * every instance.
     */
    override fun getId(): String {
        return "blur"
    }

}
