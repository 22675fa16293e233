/*
 * Callbacks for a request's lifecycle: before send, progress, success, failure with a Response,
 * completion with an error flag, and timeout.
 */
package com.zoho.chat.protocol.transport;

public interface RequestListener {

    public void onBeforeSend(Request request);

    public void onComplete(ValueList payload, boolean isError);

    public void onProgress(ValueList payload);

    public void onSuccess(ValueList payload);

    public void onFailure(Response response);

    public void onTimeOut(Request request);
}
