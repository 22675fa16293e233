package com.zoho.backstage.util;

import android.graphics.Color;

public class ColorUtils {
    // Scales the red, green and blue channels to 80%; alpha is kept.
    public static int darken(int color) {
        double alpha = Color.alpha(color);
        double red = Color.red(color) * 0.8f;
        double green = Color.green(color) * 0.8f;
        double blue = Color.blue(color) * 0.8f;
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    public static int withAlpha(int color, int alpha) {
        // The mask 16777215 is 0x00FFFFFF: RGB is kept and alpha replaced. For example,
        // (0xFF336699, 128) gives 0x80336699.
        return (16777215 & color) | (alpha << 24);
    }
}
