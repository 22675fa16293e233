package com.zoho.zanalytics;

/**
 * A JSON body, sent as application/json.
 */
class JSONRequest {

    String body;

    JSONRequest(String body) {
        this.body = body;
    }
}
