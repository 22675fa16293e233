/*
 * Session of priority 1 whose ISC scope is kept as the iscscope attribute rather than in the scope
 * field.
 */
package com.zoho.pex.session;

public class IscSession extends BaseSession {

	public IscSession(String token) {
		super(token, 1);
	}
	
	public void setIscScope(String scope) {
		setAttribute("iscscope", scope);
	}

}
