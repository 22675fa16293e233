/*
 * An EditText whose internal span and cursor setters clamp end offsets to the current text length
 * before applying them.
 */
package com.zoho.showtime.viewer_aar.view.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Selection;
import android.util.AttributeSet;
import android.widget.EditText;

public class VmEditText extends EditText {
	public VmEditText(Context context) {
		super(context);
	}

	public VmEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VmEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public VmEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void setSpan_internal(Object span, int start, int end, int flags) {
		int len = getText().length();
		getText().setSpan(span, start, Math.min(end, len), flags);
	}

	@Override
	protected void setCursorPosition_internal(int start, int end) {
		// Both selection ends are clamped, so a cursor past the text sits at its end.
		int len = getText().length();
		Selection.setSelection(getText(), Math.min(start, len), Math.min(end, len));
	}
}
