/*
 * Stand-in for android.support.text.emoji.widget.EmojiTextViewHelper (support-emoji 28, not
 * served): EmojiCompat here loads no emoji font (see EmojiCompat), so the helper leaves the text
 * view's transformation and input filters as they are and the platform fonts draw the emoji.
 */
package android.support.text.emoji.widget;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiTextViewHelper {

    private final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        if (textView == null) throw new NullPointerException("textView cannot be null");
        this.textView = textView;
    }

    /** Keeps the text view's current transformation method (there is no emoji one to wrap it in). */
    public void updateTransformationMethod() {
    }

    /** The filters as given: no emoji filter is added while no emoji font is loaded. */
    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    /** Caps are applied by the text view itself. */
    public void setAllCaps(boolean allCaps) {
    }
}
