/*
 * Stand-in for uCrop's bitmap helpers (see com.yalantis.ucrop.UCrop): the EXIF orientation of an
 * image and the rotation it stands for.
 */
package com.yalantis.ucrop.util;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.InputStream;

public class BitmapLoadUtils {

    private BitmapLoadUtils() {
    }

    /** The image's EXIF orientation tag, or ORIENTATION_UNDEFINED when it has none or can't be read. */
    public static int getExifOrientation(Context context, Uri imageUri) {
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            if (in == null) return ExifInterface.ORIENTATION_UNDEFINED;
            return new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (Exception e) {
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
    }

    /** Clockwise degrees an EXIF orientation turns the image by (0 for any other value). */
    public static int exifToDegrees(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
