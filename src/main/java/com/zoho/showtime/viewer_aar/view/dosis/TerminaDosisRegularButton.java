package com.zoho.showtime.viewer_aar.view.dosis;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

/**
 * Button that always uses ViewMoteUtil's regular face, unlike TerminaDosisButton's default face.
 */
public class TerminaDosisRegularButton extends Button {

    /**
     * Instantiates a new Dosis regular button.
     *
     * @param context the context
     */
    public TerminaDosisRegularButton(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Dosis regular button.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public TerminaDosisRegularButton(Context context, AttributeSet attrs) {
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
