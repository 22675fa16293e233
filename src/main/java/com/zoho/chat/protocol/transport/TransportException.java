/*
 * Throwable carrying an integer code and its own message; because it extends Throwable directly, a
 * catch of Exception does not catch it.
 */
package com.zoho.chat.protocol.transport;

public class TransportException extends Throwable {

	private int code;
	private String message;

	public TransportException(int code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public String getMessage() {
		return message;
	}

	public int getCode() {
		return code;
	}
}
