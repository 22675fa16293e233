/*
 * Builds a type-1 request whose endpoint is "teg@RS:" plus the command's text, so CommandType.CMSG
 * yields "teg@RS:cmsg"; the params table becomes the request data.
 */
package com.zoho.chat.protocol.transport;

import java.util.Hashtable;

public class CommandRequest extends Request {

	private String commandName;
	private String endpoint;

	public CommandRequest(CommandType commandType, Hashtable params) {
		super(1, params);
		commandName = commandType.toString();
		endpoint    = "teg@RS:" + commandType;
	}

	@Override
	protected String getEndpoint() {
		return endpoint;
	}
}
