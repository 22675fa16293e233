/*
 * Builds a type-3 request addressed as "<service>.<method>@<service code>:<resource>", where
 * service is fixed at "req" and method defaults to "GET", so CODE_CR with resource "x" gives
 * "req.GET@CR:x". Query parameters are kept in a table and re-encoded into the Cookie header after
 * each addition.
 */
package com.zoho.chat.protocol.transport;

import com.zoho.chat.protocol.ServiceCode;
import java.util.Enumeration;
import java.util.Hashtable;

public class HttpRequest extends Request {

    private String serviceCode;
    private String resource;
    private Hashtable queryParams;

    private String method = "GET";
    private String service = "req";

    public HttpRequest(ServiceCode serviceCode, String resource, Object data) {
        super(3, data);
        queryParams = new Hashtable();
        this.serviceCode = serviceCode.getCode();
        this.resource = resource;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Rewrites the whole Cookie header on every call: after adding a=1 then b=2 it holds
     * "a=1;b=2;" or "b=2;a=1;", since Hashtable key order is not insertion order; a repeated name
     * replaces its earlier value.
     */
    public void addQueryParam(String name, String value) {
        queryParams.put(name, value);
        Enumeration names = queryParams.keys();
        StringBuilder cookie = new StringBuilder();
        while(names.hasMoreElements()) {
            String attr = (String)names.nextElement();
            cookie.append(attr).append("=").append(queryParams.get(attr)).append(";");
        }
        setCookie(cookie.toString());
    }

    @Override
    protected String getEndpoint() {
        return service + "." + method + "@" + serviceCode + ":" + resource;
    }
}
