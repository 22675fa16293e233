package com.zoho.chat.api.listeners;

import com.zoho.chat.protocol.ServiceCode;

/**
 * Pushed messages that belong to no channel: custom, cross-product, product, ACS and others by mtype.
 */
public abstract class MessageListener {

    public void onMessage(Integer mtype, Object msg) {
    }

    public void onCustomMessage(Object msg) {
    }

    public void onCrossProductMessage(ServiceCode prd, Object msg) {
    }

    public void onZohoMessage(ServiceCode prd, Object msg, String url, String urlString, String category, String sender,
                              Object attachments, String params, String id, String dname, String orgs, String groups) {
    }

    public void onACSMessage(String type, Object data) {
    }
}
