package com.zoho.chat.api;

import com.zoho.chat.api.listeners.MessageListener;
import com.zoho.chat.impl.PexConnectionManager;

/**
 * Where pushed messages outside the channels go.
 */
public class MessageController {

    public static void setMessageListener(MessageListener listener) {
        PexConnectionManager.setMessageListener(listener);
    }
}
