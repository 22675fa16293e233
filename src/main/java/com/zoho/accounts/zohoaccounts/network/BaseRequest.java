/*
 * Base Volley request shared by CallbackRequest and FutureRequest. The constructors build the URL,
 * keep the headers, params and an optional raw body, and set a 60-second, no-retry, uncached
 * policy. On success Volley parses the bytes into a Response, and deliverResponse passes it to
 * handleResponse. handleResponse logs it and calls the subclass's dispatch; a null Response
 * becomes an invalid_json_response error instead.
 */
package com.zoho.accounts.zohoaccounts.network;

import android.net.Uri;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.zoho.accounts.zohoaccounts.DebugLog;
import com.zoho.accounts.zohoaccounts.ErrorCode;
import com.zoho.accounts.zohoaccounts.UrlUtil;

import java.util.HashMap;
import java.util.Map;

abstract class BaseRequest extends Request {
    /**
     * Per-request headers that getHeaders merges over Volley's defaults; may be null.
     */
    private Map<String, String> headers;
    /**
     * For GET these go on the URL; for other methods Volley reads them through getParams.
     */
    private Map<String, String> params;
    /**
     * When not null, these raw bytes are sent Base64-encoded by getBody in place of the params.
     */
    private byte[] body;


    @Override
    protected void deliverResponse(Object response) {
        handleResponse((Response) response);
    }

    /**
     * Only a GET with a non-empty map appends params to the query string; other methods keep the
     * URL as given.
     */
    private static String buildUrl(int method, String url, Map<String, String> params) {
        Uri uri = Uri.parse(url);

        if (method == Request.Method.GET && params != null && !params.isEmpty()) {
            uri = UrlUtil.appendParams(uri, params);
        }
        DebugLog.debug(methodName(method) + " - " + uri.toString());
        return uri.toString();
    }

    /**
     * Used only for debug logs; an unknown code prints as "???? " followed by the number.
     */
    private static String methodName(int method) {
        switch (method) {
            case Method.GET:
                return "GET";
            case Method.POST:
                return "POST";
            case Method.PUT:
                return "PUT";
            case Method.DELETE:
                return "DELETE";
            default:
                return "???? " + method;
        }
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> map = new HashMap<>(super.getHeaders());
        if (this.params != null && !this.params.isEmpty()) {
            DebugLog.debug("PARAMS:\n" + this.params.toString());
            map.putAll(params);
        }
        return map;
    }

    /**
     * Volley's defaults go in first and this request's headers second, so a header with the same
     * name here wins.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> map = new HashMap<>(super.getHeaders());
        if (this.headers != null && !this.headers.isEmpty()) {
            map.putAll(this.headers);
            // Only header names are logged, values may carry tokens
            DebugLog.debug("REQUEST HEADERS:\n" + map.keySet().toString());
        }
        return map;
    }

    /**
     * buildUrl runs inside the super call, before the fields are set, because Volley needs the
     * final URL at construction.
     */
    BaseRequest(int method, String url, Map<String, String> params, Map<String, String> headers, byte[] body, ErrorListener errorListener) {
        super(method, buildUrl(method, url, params), errorListener);
        this.headers = headers;
        this.params = params;
        this.body = body;

        configure();
    }

    private void configure() {
        // 60000 ms timeout, zero retries and a backoff multiplier of 1.0, so a failed request is
        // not resent; responses are not cached.
        setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
        setShouldCache(false);
    }

    /**
     * The RequestFuture serves as the error listener, so a failure completes the future and its
     * get throws ExecutionException.
     */
    BaseRequest(int method, String url, Map<String, String> params, Map<String, String> headers, byte[] body, RequestFuture<Response> errorListener) {
        super(method, buildUrl(method, url, params), errorListener);
        this.headers = headers;
        this.params = params;
        this.body = body;

        configure();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (body != null) {
            // NO_WRAP keeps the encoded body on one line, with no newlines inserted.
            byte[] encoded = Base64.encode(body, Base64.NO_WRAP);
            DebugLog.debug(new String(encoded));
            return encoded;
        }
        // With no raw body, Volley encodes getParams as form data.
        return super.getBody();
    }

    @Override
    protected com.android.volley.Response<Response> parseNetworkResponse(NetworkResponse response) {
        // The body bytes are kept as received, without decoding, together with the header map from
        // Volley's NetworkResponse.
        return com.android.volley.Response.success(new Response(response.data, response.headers), getCacheEntry());
    }

    @Override
    public void deliverError(VolleyError volleyError) {
        super.deliverError(volleyError);
        volleyError.printStackTrace();
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return super.getRetryPolicy();
    }

    abstract void dispatch(Response response);

    protected void handleResponse(Response response) {
        if (response != null) {
            DebugLog.debug("RESPONSE " + response.getText());
            DebugLog.debug("RESPONSE HEADER:\n" + response.getHeaders());
            dispatch(response);
        } else {
            // Goes through the same deliverError path as network failures, so the error listener
            // sees it.
            deliverError(new VolleyError(ErrorCode.invalid_json_response.name()));
        }
    }
}
