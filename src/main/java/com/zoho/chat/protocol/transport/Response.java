/*
 * Splits a reply table into its numeric code "c", message "m" and remaining params, and can rejoin
 * them as JSON text.
 */
package com.zoho.chat.protocol.transport;

import com.zoho.chat.protocol.JsonConverter;
import java.util.Hashtable;

public class Response {

	private int code;
	private String message;
	private Hashtable params = new Hashtable();

	public Response(Hashtable params) {
		// Parses the string form of "c", so a missing code becomes "null" and parseInt throws
		// NumberFormatException. The caller's table loses c and m and is kept by reference as
		// params.
		code = Integer.parseInt(params.get("c")+"");
		message = (String) params.get("m");
		params.remove("c");
		params.remove("m");
		this.params = params;
	}

	public String getCode() {
		return code+"";
	}

	public String getMessage() {
		return message;
	}

	public Hashtable getParams() {
		return params;
	}

	public String toQueryString() {
		return JsonConverter.toJsonString(toHashtable());
	}

	private Hashtable toHashtable() {
		Hashtable temp = new Hashtable();
		temp.put("c", code+"");
		temp.put("m", message+"");
		temp.putAll(params);
		return temp;
	}
}
