/*
 * Lists three HTTP verbs; toString gives the exact string NetworkUtil passes to
 * HttpURLConnection.setRequestMethod.
 */
package com.zoho.showtime.viewer_aar.util.api;

/**
 * Request method types.
 */
public enum RequestMethod {
  GET("GET"), POST("POST"), PUT("PUT");

  private RequestMethod(String requestMethod) {
    this.requestMethod = requestMethod;
  }

  private String requestMethod;

  @Override
  public String toString() {
    return requestMethod;
  }
}
