/*
 * Callbacks for the connection lifecycle: connect, each incoming message table, disconnect and
 * close.
 */
package com.zoho.chat.protocol.transport;

import java.util.Hashtable;

public interface ConnectionListener {

	public void onConnect();

	public void onMessage2(Hashtable msg);

	public void onDisconnect();

	public void onClose();
}
