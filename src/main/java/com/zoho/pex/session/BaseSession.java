/*
 * Holds a session's credentials and identity: a priority fixed at construction, a replaceable
 * token, optional scope, user name and user agent, and a name-to-value attribute table. Subclasses
 * fill that table through the protected setAttribute.
 */
package com.zoho.pex.session;

import java.util.Hashtable;

public class BaseSession {
	
    private String token;
    private String scope;
    private String userName;
    private int priority;
    private String orgId;
    private String userAgent;
    
	/**
	 * Raw Hashtable: values can be any object, but a null name or value throws
	 * NullPointerException on put.
	 */
	private Hashtable attributes = new Hashtable<>();

	public BaseSession(String token, int priority) {
        this.token = token;
        this.priority = priority;
	}

	public void setScope(String scope) {
        this.scope = scope;
	}
	
	public void setUserName(String userName) {
        this.userName = userName;
	}
	
	public void setUserAgent(String userAgent) {
        // The user agent is stored twice, as the useragent attribute and as a field. Because the
        // attribute put runs first, a null agent throws before the field changes.
        setAttribute("useragent", userAgent);
        this.userAgent = userAgent;
	}
	
	public String getUserAgent() {
        return this.userAgent;
	}
	
	public String getToken() {
        return token;
    }

	public void setToken(String token) {
        this.token = token;
	}
	
	public String getScope() {
        return scope;
    }

	public String getUserName() {
        return userName;
	}
	
	public int getPriority() {
        return priority;
	}

	public Object getAttribute(String name) {
        return attributes.get(name);
    }

    protected void setAttribute(String name, Object value) {
    	attributes.put(name, value);
    }

	public String getOrgId() {
		return orgId;
	}

}
