/*
 * Returns a new random UUID in its standard hyphenated string form on each call.
 */
package com.zoho.pex.util;

import java.util.UUID;

public class IdGenerator {

	public static String generate() {
		return UUID.randomUUID().toString();
	}

}
