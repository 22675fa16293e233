package com.zoho.showtime.viewer_aar.view.dosis;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

/**
 * VmTextView that always uses ViewMoteUtil's semi-bold face; the typeface argument is ignored.
 */
public class TerminaDosisSemiBoldTextView extends VmTextView {

    /**
     * Instantiates a new Dosis semi bold text view.
     *
     * @param context the context
     */
    public TerminaDosisSemiBoldTextView(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Dosis semi bold text view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public TerminaDosisSemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // Skipped in the layout editor, so previews keep the default face.
        if (!isInEditMode()) {
            super.setTypeface(ViewMoteUtil.INSTANCE.getSemiBoldTypeFace(getContext()));
        }
    }
}
