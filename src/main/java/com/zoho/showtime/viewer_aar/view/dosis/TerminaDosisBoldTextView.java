package com.zoho.showtime.viewer_aar.view.dosis;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

/**
 * TextView that always uses ViewMoteUtil's bold face; the typeface passed to setTypeface is
 * ignored.
 */
public class TerminaDosisBoldTextView extends TextView {

    /**
     * Instantiates a new Dosis bold text view.
     *
     * @param context the context
     */
    public TerminaDosisBoldTextView(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Dosis bold text view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public TerminaDosisBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // Skipped in the layout editor, so previews keep the default face.
        if (!isInEditMode()) {
            super.setTypeface(ViewMoteUtil.INSTANCE.getBoldTypeFace(getContext()));
        }
    }
}
