/*
 * Wraps an integer priority level; six shared constants cover -1 to 4, and the public constructor
 * allows any other value. ValueList starts at LEVEL_0's value, and toString yields the plain
 * decimal number.
 */
package com.zoho.chat.protocol.transport;

public class Priority {

	public static final Priority LEVEL_0        = new Priority(0);
	public static final Priority LEVEL_1        = new Priority(1);
	public static final Priority LEVEL_2        = new Priority(2);
	public static final Priority LEVEL_3        = new Priority(3);
	public static final Priority LEVEL_4        = new Priority(4);
	public static final Priority LEVEL_MINUS_1  = new Priority(-1);

	private int value;

	public Priority(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	@Override
	public String toString() {
		return value + "";
	}
}
