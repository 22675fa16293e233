/*
 * Request whose successful Response completes a RequestFuture. The same future also receives
 * failures as the error listener, so a caller blocked on its get wakes either way. The shorter
 * constructor sends no raw body.
 */
package com.zoho.accounts.zohoaccounts.network;

import com.android.volley.toolbox.RequestFuture;

import java.util.Map;

public class FutureRequest extends BaseRequest {
    private RequestFuture<Response> future = null;

    FutureRequest(int method, String url, Map<String, String> params, Map<String, String> headers, byte[] body, RequestFuture<Response> future) {
        super(method, url, params, headers, body, future);
        this.future = future;
    }

    FutureRequest(int method, String url, Map<String, String> params, Map<String, String> headers, RequestFuture<Response> future) {
        this(method, url, params, headers, null, future);
    }

    @Override
    void dispatch(Response response) {
        // With a null future, the response is discarded.
        if (this.future != null) {
            this.future.onResponse(response);
        }
    }

}
