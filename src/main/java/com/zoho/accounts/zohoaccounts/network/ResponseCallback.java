/*
 * Callback that CallbackRequest invokes with each successful Response.
 */
package com.zoho.accounts.zohoaccounts.network;

public interface ResponseCallback {
    void onResponse(Response response);
}
