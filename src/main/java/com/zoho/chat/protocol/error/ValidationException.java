/*
 * Exception type for validation errors; its message is returned unformatted.
 */
package com.zoho.chat.protocol.error;

public class ValidationException extends FormattedException {

	public ValidationException(String message) {
		super(message);
	}
}
