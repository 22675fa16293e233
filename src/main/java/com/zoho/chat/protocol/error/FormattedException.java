/*
 * Carries a message pattern; when the formatted flag is set, getLocalizedMessage fills its
 * {0}-style placeholders from formatArgs with MessageFormat, and otherwise it returns the pattern
 * unchanged.
 */
package com.zoho.chat.protocol.error;

import java.text.MessageFormat;

public class FormattedException extends Exception {

	private String message;
	private boolean formatted;
	private String[] formatArgs;

	public FormattedException(String message) {
		super(message);
	    this.message = message;
	    this.formatted = false;
	}

	@Override
	public String getLocalizedMessage() {
		String result;
		if(formatted) {
			result = MessageFormat.format(message, (Object[])formatArgs);
		} else {
			result = message;
		}

		return result;
	}
}
