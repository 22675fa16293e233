package com.zoho.showtime.viewer_aar.view.dosis;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.view.custom.VmEditText;

/**
 * Edit field with ViewMoteUtil's default face whose keyboard action key is switched to Done.
 */
public class TerminaDosisPollEditText extends VmEditText {
    /**
     * Instantiates a new Dosis edit text.
     *
     * @param context the context
     */
    public TerminaDosisPollEditText(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Dosis edit text.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public TerminaDosisPollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // Skipped in the layout editor, so previews keep the default face.
        if (!isInEditMode()) {
            super.setTypeface(ViewMoteUtil.INSTANCE.getTypeFace(getContext()));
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

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        int imeActions = outAttrs.imeOptions & 0x000000ff; //get the ime action.
        // This is a bit test, not an equality check. DONE is 6, so any action from 2 to 7 matches
        // and becomes DONE.
        if ((imeActions & EditorInfo.IME_ACTION_DONE) != 0) {
            // XOR with the bits just read clears the whole action byte and leaves the flags
            // intact.
            outAttrs.imeOptions ^= imeActions; //remove the current ime action using XOR
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE; //add the IME_ACTION_DONE
        }
        // Multi-line fields get NO_ENTER_ACTION by default; clearing it shows the action key
        // instead of Enter.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions = outAttrs.imeOptions & ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return ic;
    }
}
