/*
 * Type-5 request that always targets the fixed endpoint "pexreauth@PS:pexreauth".
 */
package com.zoho.chat.protocol.transport;

public class ReauthRequest extends Request {

	private String endpoint = "pexreauth@PS:pexreauth";

	public ReauthRequest(Object data) {
		super(5, data);
	}

	@Override
	protected String getEndpoint() {
		return endpoint;
	}
}
