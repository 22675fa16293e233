package com.zoho.showtime.viewer_aar.view.dosis;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

/**
 * CheckedTextView that always uses ViewMoteUtil's default face; any typeface passed in is ignored.
 */
public class TerminaDosisCheckedTextView extends CheckedTextView {

    /**
     * Instantiates a new Dosis checked text view.
     *
     * @param context the context
     */
    public TerminaDosisCheckedTextView(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Dosis checked text view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public TerminaDosisCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // Skipped in the layout editor, so previews keep the default face.
        if (!isInEditMode()) {
            super.setTypeface(ViewMoteUtil.INSTANCE.getTypeFace(getContext()));
        }
    }
}
