package com.zoho.messenger.api.config;

import com.zoho.chat.api.flags.FlagSet;

/**
 * The event app's name for the connection's configuration bits.
 */
public class WmsConfig extends FlagSet {
    public WmsConfig(int bits) {
        super(bits);
    }
}
