package com.zoho.showtime.viewer_aar.view.dosis;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

/**
 * VmTextView that always uses ViewMoteUtil's regular face; the typeface argument is ignored.
 */
public class TerminaDosisRegularTextView extends VmTextView {

    /**
     * Instantiates a new Dosis regular text view.
     *
     * @param context the context
     */
    public TerminaDosisRegularTextView(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Dosis regular text view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public TerminaDosisRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // Skipped in the layout editor, so previews keep the default face.
        if (!isInEditMode()) {
            super.setTypeface(ViewMoteUtil.INSTANCE.getRegularTypeFace(getContext()));
        }
    }
}
