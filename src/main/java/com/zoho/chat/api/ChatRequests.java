/*
 * Holds the channel-kind enum, whose fixed integers 1 to 4 are the values ChatType exposes.
 */
package com.zoho.chat.api;

/**
 * The channel kinds a client can listen to.
 */
public class ChatRequests {

    /**
     * Written fully qualified because this enum shadows the interface's simple name.
     */
    public enum ChatType implements com.zoho.chat.api.ChatType {
        ONETOONE(1), GROUPCHAT(2), COLLABORATION(3), SERVICECHAT(4);

        private final int value;

        ChatType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
