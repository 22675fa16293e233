/*
 * Session of priority 4 that starts with no token and is identified by scope and user name
 * instead.
 */
package com.zoho.pex.session;

public class UserSession extends BaseSession {

	public UserSession(String scope, String username) {
		super(null, 4);
		setScope(scope);
		setUserName(username);
	}
	
}
