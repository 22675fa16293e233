/*
 * Callbacks a connector is given to report a completed connection, errors by numeric code and
 * incoming text messages.
 */
package com.zoho.pex.connector;

public interface EventListener {

	public void onConnected();

	public void onError(int errorCode);

	public void onMessage(String data);

}
