package com.zoho.chat.api;

/**
 * A kind of channel; PexConnectionManager keeps one ChatListener per kind, keyed by its value (the
 * "ctype" of the pushed messages).
 */
public interface ChatType {
    int getValue();
}
