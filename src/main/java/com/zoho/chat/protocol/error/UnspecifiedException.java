/*
 * Exception with a null message whose protected constructor limits creation to subclasses and this
 * package.
 */
package com.zoho.chat.protocol.error;

public class UnspecifiedException extends FormattedException {

	protected UnspecifiedException() {
		super(null);
	}
}
