/*
 * JPEG-encodes bitmaps and can shrink them toward 1600x1200. compress() first encodes the bitmap,
 * reads only the image bounds back from those bytes, and uses calculateInSampleSize to pick a
 * power-of-two reduction. It then decodes the pixels at that reduction and encodes them again.
 * Callers receive the stream of the last encoding.
 */
package com.zoho.backstage.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public enum BitmapCompressor {
    INSTANCE;

    /**
     * Doubles the factor while halving the image at that factor still leaves both sides at or
     * above the requested size, so the result is a power of two. For example, 4000x3000 with
     * 1600x1200 gives halves of 2000x1500: at 1 both fit, so the factor becomes 2; at 2 the height
     * 750 is below 1200, so the result is 2. An image already within the limits gets 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    // Encodes as JPEG; when requested, re-encodes a downsampled copy sized for 1600x1200.
    public ByteArrayOutputStream compress(Bitmap originalBitmap, int quality, boolean isMax1600X1200) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        if (isMax1600X1200) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only width and height into options without allocating pixels, so the size
            // check stays cheap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size(), options);
            options.inSampleSize = calculateInSampleSize(options, 1600, 1200);
            // A fresh Options object leaves inJustDecodeBounds off, so this decode returns real
            // pixels at the chosen reduction.
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = options.inSampleSize;
            originalBitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size(), options2);
            out = new ByteArrayOutputStream();
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out;
    }
}
