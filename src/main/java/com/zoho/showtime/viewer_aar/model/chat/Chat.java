/*
 * Chat message record whose identity is its chatId alone: equals and hashCode both use it, so
 * chats with the same chatId match in sets and maps even when other fields differ.
 */
package com.zoho.showtime.viewer_aar.model.chat;

public class Chat {
    /*Common*/
    public boolean isConsecutive = false;
    public boolean viewerSeen = true;
    /**
     * Starts as an empty string so equals and hashCode have a value to work on before an id is
     * set.
     */
    public String chatId = "";
    public String id;

    public String participantId;
    public String participantType;
    public String name;
    public String message;
    public String formattedTime;
    public String talkId;
    public long time;

    @Override
    public boolean equals(Object o) {
        return o instanceof Chat && chatId.equals(((Chat) o).chatId);
    }

    @Override
    public int hashCode() {
        return chatId.hashCode();
    }

    @Override
    public String toString() {
        return "(" + message + "," + isConsecutive + ")";
    }
}
