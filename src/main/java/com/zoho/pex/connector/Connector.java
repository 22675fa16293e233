/*
 * Abstract transport contract: subclasses supply connecting, sending, disconnecting and event
 * delivery. The base class keeps a string parameter table, which setParams fills directly and
 * updateParams routes through each subclass's updateParam.
 */
package com.zoho.pex.connector;

import com.zoho.chat.protocol.error.ValidationException;

import java.util.HashMap;
import java.util.Hashtable;

public abstract class Connector {

	protected boolean connected = false;
	/**
	 * Hashtable rejects null keys and values, so setParam with a null value throws
	 * NullPointerException.
	 */
	protected Hashtable<String, String> params = new Hashtable<String, String>();

	public abstract void setListener(EventListener listener);

	public void setParam(String key, String value) {
	    params.put(key, value);
	}

	public void setParams(HashMap<String, String> params) {
		for (String key : params.keySet()) {
			setParam(key, params.get(key));
		}
	}

	/**
	 * Unlike setParams, each entry goes to the subclass's updateParam, which decides how the
	 * change is applied.
	 */
	public void updateParams(HashMap<String, String> params) {
		for (String key : params.keySet()) {
			updateParam(key, params.get(key));
		}
	}

	public abstract void updateParam(String key, String value);

	public abstract void connect() throws ValidationException;

	public abstract boolean send(String data) throws ValidationException;

	public abstract void disconnect();

	public abstract boolean isConnected();

}
