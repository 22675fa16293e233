/*
 * Span that applies a given Typeface, and optionally a color, in both measure and draw passes so
 * width and rendering agree. Styles the old paint had but the new typeface lacks are faked.
 */
package com.zoho.showtime.viewer_aar.view.custom;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;
    private final int textColor;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
        textColor = -1;
    }

    public CustomTypefaceSpan(Typeface type, int colorFilter) {
        super("");
        newType = type;
        textColor = colorFilter;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType, textColor);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType, textColor);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf, int textColor) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();

        // Styles in the old typeface but not the new: old BOLD_ITALIC (3) with a BOLD typeface (1)
        // gives 3 & ~1 = 2, so only italic is faked.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);

        // -1 means no color; since it equals opaque white, white cannot be applied.
        if (textColor != -1)
            paint.setColor(textColor);
    }
}
