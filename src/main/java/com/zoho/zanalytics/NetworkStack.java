package com.zoho.zanalytics;

import java.util.HashMap;

/**
 * Sends one request and returns the response body, or null when it fails. The body object is a
 * JSONRequest, FileRequest or ImageRequest. The stacks name their methods in two ways
 * (HUrlStack: sendRequest, OkHttp3Stack: performRequest); each pair defaults to the other, so a
 * stack implements one of them.
 */
interface NetworkStack {

    default String sendRequest(String url, String method, Object request, String userAgent) {
        return performRequest(url, method, request, userAgent);
    }

    default String sendRequest(String url, String method, Object request, HashMap<String, String> headers, String userAgent) {
        return performRequestWithHeaders(url, method, request, headers, userAgent);
    }

    default String performRequest(String url, String method, Object request, String userAgent) {
        return sendRequest(url, method, request, userAgent);
    }

    default String performRequestWithHeaders(String url, String method, Object request, HashMap<String, String> headers, String userAgent) {
        return sendRequest(url, method, request, headers, userAgent);
    }
}
