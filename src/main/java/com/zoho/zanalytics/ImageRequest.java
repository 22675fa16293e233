/*
 * Holds a Bitmap that a network stack sends as a PNG multipart part named bug.
 */
package com.zoho.zanalytics;

import android.graphics.Bitmap;

class ImageRequest {

    Bitmap bitmap;

    ImageRequest(final Bitmap image) {
        bitmap=image;
    }
}
