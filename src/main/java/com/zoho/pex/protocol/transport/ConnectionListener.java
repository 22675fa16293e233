package com.zoho.pex.protocol.transport;

import java.util.Hashtable;

/**
 * What PexConnection tells its owner: connecting, socket open, socket closed, and each pushed message
 * parsed from its JSON.
 */
public interface ConnectionListener {
    void onConnecting();

    void onOpen();

    void onClose();

    void onMessage(Hashtable message);
}
