/*
 * Treats each tracked resource as a Request and hands every request older than the connection's
 * timeout back to that connection through onRequestTimeout.
 */
package com.zoho.chat.protocol.transport;

import com.zoho.chat.protocol.PeriodicListener;

import java.util.ArrayList;

public class TimeOutListener extends PeriodicListener {

	private PexConnection manager;

	public TimeOutListener(PexConnection manager) {
		super("PEXTimeOutListener", 10000L);
		this.manager = manager;
	}

	@Override
	public boolean isExpired(Object resource) {
		Request req = (Request) resource;
		// Age is measured from the request's start time. For example, with a 30000 ms timeout, a
		// request started 30001 ms ago is expired, but one started exactly 30000 ms ago is not.
		return (System.currentTimeMillis() - req.getStartTime()) > manager.getTimeout();
	}

	@Override
	public void removeExpired(ArrayList expired) {
		for (Request request : (ArrayList<Request>) expired) {
			manager.onRequestTimeout(request);
		}
	}
}
