/*
 * Holds a transport value and, when enabled, also accumulates several values as comma-joined JSON
 * text plus its parsed form. The last field tracks the newest value, while list and encoded change
 * only in enabled mode; appends on a disabled list do nothing.
 */
package com.zoho.chat.protocol.transport;

import com.zoho.chat.protocol.JsonConverter;

public class ValueList {

	private String list;
	private Object encoded;
	private Object last;
	private boolean enabled = false;
	private int priority = Priority.LEVEL_0.getValue();

	public ValueList(Object value, boolean isEnable) {
		this.enabled = isEnable;

		if(enabled) {
			this.list = JsonConverter.toJsonString(value);
			this.encoded = value;
		}

		last = value;
	}

	/**
	 * A trailing comma is dropped, so "1,2," is stored as "1,2"; an empty string returns early,
	 * leaving list, encoded and last null.
	 */
	public ValueList(String list, boolean isEnable) {
		this.enabled = isEnable;

		if(this.enabled) {

			if(list.length() <= 0) {
				return;
			}

			if(list.endsWith(",")) {
				list = list.substring(0, list.length() - 1);
			}

			this.list = list;
			this.encoded = JsonConverter.parseJson(list);
		}

		last = list;
	}

	public ValueList(Object value) {
		this(value, false);
	}

	public void appendString(String listString) {
		if(enabled) {
			if (listString.length() <= 0) {
				return;
			}

			if(listString.endsWith(",")) {
				listString = listString.substring(0, listString.length() - 1);
			}

			// The joined text is wrapped in brackets before parsing: list "1,2" plus "3," becomes
			// "1,2,3", and encoded becomes the parse of "[1,2,3]".
			this.list = this.list + "," + listString;
			this.encoded = JsonConverter.parseJson("[" + this.list + "]");
			last = JsonConverter.parseJson(listString);
		}
	}

	public void appendItem(Object item) {
		if(enabled) {
			if(item == null) {
				return;
			}

			this.list = this.list + "," + JsonConverter.toJsonString(item);
			this.encoded = JsonConverter.parseJson("[" + this.list + "]");
			last = item;
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	public Object getLast() {
		return last;
	}

	@Override
	public String toString() {
		return "Now:" + last + ", All:" + encoded;
	}
}
