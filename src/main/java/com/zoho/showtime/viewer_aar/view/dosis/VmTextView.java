/*
 * Extends the AppCompat text view with two behaviours. On construction it turns on uniform
 * auto-sizing when the default locale's language is not English. When read-more is enabled, each
 * setText posts a check after layout: if the text overflows the lines that fit, it is cut, and an
 * ellipsis and a coloured label are appended. The full text is kept in myReallyLongText, which the
 * truncation and the click dialog both read. setReadMoreRequested(true) must come before setText,
 * because addReadMore does nothing while the flag is false.
 */
package com.zoho.showtime.viewer_aar.view.dosis;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.join.SessionDetailsActivity;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.Locale;

public class VmTextView extends AppCompatTextView {

    private static final String TAG = SessionDetailsActivity.class.getSimpleName();
    /**
     * Full text from the latest setText while read-more is on; the truncated version is never
     * stored here.
     */
    private String myReallyLongText;
    private static final String ELLIPSIS_CHARS = "…";
    /**
     * Selectability the view had before read-more turned it off; it is reapplied to the dialog's
     * message.
     */
    private boolean isTextSelectable;
    private static final String PREFIX_SPACES = " ";
    protected boolean readMoreRequested;
    private String readMoreText;
    /**
     * Only attached by setReadMoreRequested(true); a tap opens the full text in a dialog.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            showMoreDescriptionEvent();
        }
    };

    /**
     * Instantiates a new Vm text view.
     *
     * @param context the context
     */
    public VmTextView(Context context) {
        super(context);
        init();
    }

    /**
     * Instantiates a new Vm text view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public VmTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Instantiates a new Vm text view.
     */
    public VmTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        String defaultLanguage = Locale.getDefault().getLanguage();
        if (defaultLanguage != null && !defaultLanguage.contains(Locale.ENGLISH.getLanguage())) {
            ViewMoteUtil.setAutoSizeTextTypeWithDefaults(this, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            // Converts the pixel text size to sp and drops the fraction, e.g. 36px at
            // scaledDensity 2 gives 18.
            int currentScaledTextSize = (int) (getTextSize() / getResources().getDisplayMetrics().scaledDensity);
            // The shrink floor is 14sp, or one sp below the current size when that is 14 or less:
            // 18sp gives the range 14 to 18, and 12sp gives 11 to 12, in 1sp steps.
            int autosizeMinTextSize = currentScaledTextSize <= 14 ? currentScaledTextSize - 1 : 14;
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(VmTextView.this, autosizeMinTextSize,
                    currentScaledTextSize, 1, TypedValue.COMPLEX_UNIT_SP);
        }
    }

    /**
     * Sets read more text.
     *
     * @param text the text
     */
    public void setReadMoreText(String text) {
        readMoreText = text;
    }

    /**
     * Sets read more requested.
     *
     * @param readMoreRequested the read more requested
     */
    public void setReadMoreRequested(boolean readMoreRequested) {
        this.readMoreRequested = readMoreRequested;
        // Runs only when read-more is enabled; the default label is used when none was set
        // through setReadMoreText.
        if (readMoreRequested) {
            if (readMoreText == null) {
                readMoreText = getResources().getString(R.string.continue_reading_link_text);
            }
            // The old value is read before setTextIsSelectable(false) overwrites it.
            isTextSelectable = isTextSelectable();
            setTextIsSelectable(false);
            setOnClickListener(clickListener);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The untruncated text is shown first; a shorter version may replace it once layout is
        // known.
        super.setText(text, type);
        // pass original text to add read more text
        addReadMore(text, type);
    }

    /**
     * Adds read more text and shows read more on click on this text
     *
     * @param text the text
     * @param type the type
     */
    private void addReadMore(CharSequence text, final BufferType type) {
        if (readMoreRequested && text != null) {
            myReallyLongText = text.toString();
            // Posted so the view has a height and a Layout; both are needed to count the visible
            // lines.
            post(new Runnable() {

                @Override
                public void run() {
                    final int vLC = getVisibleLineCount();
                    boolean isEllipsized = doesContentExceedVisibleLimit(vLC);
                    if (isEllipsized) {
                        // Clamps the view to the lines that fit, so the truncated text ends on the
                        // last visible line.
                        setMaxLines(vLC);
                        String widthFinderText = PREFIX_SPACES + readMoreText;
                        Layout layout = getLayout();
                        // Get last visible lines last index from the layout
                        int lastCharIndex = layout.getLineVisibleEnd(vLC - 1);
                        // Check if we have the required number of characters to continue
                        if (myReallyLongText.length() > (widthFinderText.length() + ELLIPSIS_CHARS.length())) {
                            // Reserves room for the space, the label, the ellipsis and 5 spare
                            // characters. With a 12-character label, widthFinderText is 13 long,
                            // so 19 characters are removed; a lastCharIndex of 120 gives a cut at
                            // 101.
                            int charsToRemove = widthFinderText.length() + ELLIPSIS_CHARS.length() + 5;
                            // Cut the string to the required length.
                            int cutIndex = lastCharIndex - charsToRemove;
                            // Near the start the spare 5 are given back and the result is floored
                            // at 0. For example, lastCharIndex 15 gives -4, then 1.
                            if (cutIndex < 0) {
                                cutIndex = Math.max(0, cutIndex + 5);
                            }
                            String newVal = myReallyLongText.substring(0, cutIndex) +
                                    ELLIPSIS_CHARS + widthFinderText;
                            SpannableString txtWithErasedExtraChars = new SpannableString(newVal);
                            // The colour span covers the first occurrence of the label in the new
                            // string.
                            int ssIndexRM = newVal.indexOf(readMoreText);
                            txtWithErasedExtraChars.setSpan(
                                    new ForegroundColorSpan(
                                            ThemeUtils.getThemeColor(R.color.vm_orange, getContext())),
                                    ssIndexRM, ssIndexRM + readMoreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Bypasses this class's setText so the truncated string neither
                            // replaces myReallyLongText nor triggers another truncation pass.
                            setTruncatedText(txtWithErasedExtraChars, type);
                        }
                    }
                }
            });
        }
    }

    private void setTruncatedText(SpannableString text, BufferType type) {
        super.setText(text, type);
    }

    /**
     * Adds up the character counts of the first vLC layout lines and reports overflow when that
     * sum is below the full length. For example, 4 lines of 30 characters give 120, which is less
     * than 300, so it returns true. A vLC of 0 always yields false.
     */
    private boolean doesContentExceedVisibleLimit(int vLC) {
        boolean isEllipsized = true;
        int totalVisibleChars = 0;
        for (int i = 0; i < vLC; i++) {
            totalVisibleChars += getLayout().getLineEnd(i) - getLayout().getLineStart(i);
        }
        VmLog.i(TAG, "doesContentExceedVisibleLimit :: totalVisibleChars = " + totalVisibleChars +
                ", myReallyLongText.length() = " + myReallyLongText.length() + ", vLC = " + vLC);
        if (vLC > 0 && totalVisibleChars < myReallyLongText.length()) {
            isEllipsized = true;
        } else {
            isEllipsized = false;
        }
        return isEllipsized;
    }

    private int getVisibleLineCount() {
        // Content height is the view height minus vertical padding. Integer division already
        // floors the result: 180 / 40 gives 4 lines.
        int vHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int lineHeight = getLineHeight();
        return (int) Math.floor(vHeight / lineHeight);
    }

    private void showMoreDescriptionEvent() {
        // Null until text has been set with read-more on, so a tap before that does nothing.
        if (myReallyLongText != null) {
            AlertDialog.Builder builder = ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(getContext());
            builder.setMessage(myReallyLongText.trim());
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.show();
            // Styled after show(), once the dialog's message view can be found.
            initAlertTextView(dialog);
        }
    }

    private TextView initAlertTextView(AlertDialog dialog) {
        TextView messageText = (TextView) dialog.findViewById(android.R.id.message);

        if (messageText != null) {
            messageText.setTextColor(ThemeUtils.getThemeColor(
                    R.color.vm_header, getContext()));
            messageText.setTextSize(18);
            messageText.setTypeface(ViewMoteUtil.INSTANCE.getTypeFace(getContext()));
            messageText.setTextIsSelectable(isTextSelectable);
            // This later call overrides the typeface set two lines above, so the message uses this
            // view's own typeface.
            messageText.setTypeface(getTypeface());
        }
        return messageText;
    }
}
