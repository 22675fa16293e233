package com.zoho.showtime.viewer_aar.view.dosis;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.view.custom.VmEditText;

/**
 * VmEditText that always uses ViewMoteUtil's regular face and can close the soft keyboard.
 */
public class TerminaDosisRegularEditText extends VmEditText {
    /**
     * Instantiates a new Dosis regular edit text.
     *
     * @param context the context
     */
    public TerminaDosisRegularEditText(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Dosis regular edit text.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public TerminaDosisRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // Skipped in the layout editor, so previews keep the default face.
        if (!isInEditMode()) {
            super.setTypeface(ViewMoteUtil.INSTANCE.getRegularTypeFace(getContext()));
        }
    }

    /**
     * Hides the soft keyboard.
     */
    public void hideKeyboardOnRefresh() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hide the keyboard even if the user opened it explicitly.
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
