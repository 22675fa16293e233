/*
 * Holds a response body's bytes and its headers and offers them as raw bytes, text or JSON;
 * BaseRequest.parseNetworkResponse builds it from Volley's NetworkResponse.
 */
package com.zoho.accounts.zohoaccounts.network;

import com.zoho.accounts.zohoaccounts.DebugLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class Response {
    private byte[] data;
    private Map<String, String> headers;

    public byte[] getData() {
        return this.data;
    }

    public String getText() {
        // Decodes with the platform's default charset.
        return new String(this.data);
    }

    /**
     * A parse failure is logged and returns an empty JSONObject, so callers see missing keys
     * rather than an exception; a body holding a JSON array also ends up here.
     */
    public JSONObject toJson() {
        try {
            return new JSONObject(this.getText());
        } catch (JSONException e) {
            e.printStackTrace();
            DebugLog.debug("Invalid json " + e.getMessage());
            DebugLog.logException(e);
            return new JSONObject();
        }
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    Response(byte[] data, Map<String, String> headers) {
        this.data = data;
        this.headers = headers;
    }
}
