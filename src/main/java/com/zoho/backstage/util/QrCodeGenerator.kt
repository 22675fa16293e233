/*
 * Renders zxing barcode output as an opaque black-and-white bitmap, asking for UTF-8 only when the
 * text needs it; null or rejected contents give null.
 */
package com.zoho.backstage.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

object QrCodeGenerator {
    /**
     * Opaque ARGB colors as signed ints: 0xFF000000 is black and 0xFFFFFFFF is white.
     */
    private const val BLACK = -0x1000000
    private const val WHITE = -0x1

    @Throws(WriterException::class)
    fun encode(contents: String?, format: BarcodeFormat, width: Int, height: Int): Bitmap? {
        if (contents == null) return null

        // Hints are passed only for text outside Latin-1; otherwise a null map leaves the writer's
        // defaults in place.
        val encodingOptions: MutableMap<EncodeHintType, Any>? = detectCharset(contents)?.let { characterSet ->
            EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
                put(EncodeHintType.CHARACTER_SET, characterSet)
            }
        }

        val result: BitMatrix = try {
            MultiFormatWriter().encode(contents, format, width, height, encodingOptions)
        } catch (e: IllegalArgumentException) {
            return null
        }

        val resultWidth = result.width
        val resultHeight = result.height
        // Row-major layout: module (x, y) lands at y * width + x, so in a 200-wide matrix, (3, 2)
        // is index 403.
        val pixels = IntArray(resultWidth * resultHeight)

        repeat(resultHeight) { y ->
            val offset = y * resultWidth
            repeat(resultWidth) { x ->
                pixels[offset + x] = if (result.get(x, y)) BLACK else WHITE
            }
        }

        val bitmap = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, resultWidth, 0, 0, resultWidth, resultHeight)

        return bitmap
    }

    private fun detectCharset(sequence: CharSequence): String? {
        var containsNonISOLatin1 = false
        loop@ for (i in 0 until sequence.length) {
            // Any char above 0xff lies outside ISO-8859-1: 'é' (0xE9) keeps the default, while '€'
            // (0x20AC) selects UTF-8.
            if (sequence[i].toInt() > 0xff) {
                containsNonISOLatin1 = true
                break@loop
            }
        }
        return if (containsNonISOLatin1) "UTF-8" else null
    }
}
