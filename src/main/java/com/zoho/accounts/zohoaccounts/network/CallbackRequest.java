/*
 * Request that hands each successful Response to a ResponseCallback, while failures go to the
 * ErrorListener passed to BaseRequest. The shorter constructor sends no raw body.
 */
package com.zoho.accounts.zohoaccounts.network;

import com.android.volley.Response.ErrorListener;

import java.util.Map;

public class CallbackRequest extends BaseRequest {
    private ResponseCallback callback = null;

    CallbackRequest(int method, String url, Map<String, String> params, Map<String, String> headers, byte[] body, ErrorListener errorListener, ResponseCallback callback) {
        super(method, url, params, headers, body, errorListener);
        this.callback = callback;
    }

    CallbackRequest(int method, String url, Map<String, String> params, Map<String, String> headers, ErrorListener errorListener, ResponseCallback callback) {
        this(method, url, params, headers, null, errorListener, callback);
    }

    @Override
    void dispatch(Response response) {
        // With no callback, the response is dropped silently.
        if (this.callback != null) {
            this.callback.onResponse(response);
        }
    }
}
