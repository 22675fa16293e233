/*
 * Base for outgoing requests: each instance gets a generated id and a start time when constructed,
 * and subclasses supply only a type number and an endpoint. buildParams packs id, endpoint,
 * headers, data and cookies under the short keys i, o, h, d and c, and toString prints that table.
 * Retry count, listener and payload are held here for package code to read and update.
 */
package com.zoho.chat.protocol.transport;

import com.zoho.chat.protocol.error.UnspecifiedException;
import com.zoho.pex.util.IdGenerator;
import java.util.Hashtable;

public abstract class Request {

    private ValueList payload;
    private Hashtable<String, String> headers;
    private Hashtable<String, String> cookies;

    /**
     * The subclasses shown pass 1 (CommandRequest), 3 (HttpRequest) and 5 (ReauthRequest).
     */
    private int type = -1;
    private int retries = 0;
    private String requestId = IdGenerator.generate();
    private long startTime;
    private Object data;

    private RequestListener listener;

    protected Request(int type, Object data) {
        this.type = type;
        startTime = System.currentTimeMillis();
        this.data = data;

        headers = new Hashtable<String, String>();
        cookies = new Hashtable<String, String>();
    }

    public void setListener(RequestListener listener) {
        this.listener = listener;
    }

    protected RequestListener getListener() {
        return listener;
    }

    public void addHeader(String key, String value) throws UnspecifiedException {
        headers.put(key, value);
    }

    /**
     * Stores the value as a "Cookie" header, not in the cookies table, so it is sent under key h
     * and replaces any earlier cookie string.
     */
    public void setCookie(String value) {
        headers.put("Cookie", value);
    }

    protected int getRetries() {
        return retries;
    }

    protected long getStartTime() {
        return startTime;
    }

    protected String getRequestId() {
        return requestId;
    }

    protected void setRetries(int n) {
        retries = n;
    }

    public void setPayload(ValueList payload) {
        this.payload = payload;
    }

    protected ValueList getPayload() {
        return payload;
    }

    protected boolean isTypeOne() {
        return type == 1;
    }

    protected boolean isTypeTwo() {
        return type == 2;
    }

    protected boolean isTypeFour() {
        return (type == 4);
    }

    protected Hashtable buildParams() {
        Hashtable h = new Hashtable();

        h.put("i", requestId);
        h.put("o", getEndpoint());

        // h and c are added only when non-empty, while d is always put, so Hashtable throws
        // NullPointerException here if data is null.
        if(!headers.isEmpty()) {
            h.put("h", headers);
        }

        h.put("d", data);

        if(!cookies.isEmpty()) {
            h.put("c", cookies);
        }

        return h;
    }

    @Override
    public String toString() {
        return buildParams() + "";
    }

    protected abstract String getEndpoint();
}
