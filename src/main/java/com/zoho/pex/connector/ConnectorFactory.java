/*
 * Chooses a connector implementation from a host, a protocol number and a version. The shorter
 * overloads default the protocol to 1 and the version to v13.
 */
package com.zoho.pex.connector;

import com.zoho.chat.protocol.error.ValidationException;

public class ConnectorFactory {

	public static Connector create(String host) throws ValidationException {
		return create(host, 1);
	}

	public static Connector create(String host, int proto) throws ValidationException {
		return create(host, proto, "v13");
	}

	public static Connector create(String host, int proto, String version)
			throws ValidationException {
		// Any version other than v13 is rejected before the protocol is checked, and a null
		// version throws NullPointerException here. Protocol 2 gives SecureConnector; every other
		// value gives BasicConnector.
		if (!version.equals("v13")) {
			throw new ValidationException("Unsupported Version");
		} else if (proto == 2) {
			return new SecureConnector(host);
		} else {
			return new BasicConnector(host);
		}
	}
}
