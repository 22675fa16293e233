/*
 * Bare field names of the MyChannel model are held here, matching its id, channelId and event
 * fields.
 */
package com.zoho.backstage.model.eventDetails;

public final class MyChannelFields {
    public static final String ID = "id";
    public static final String CHANNEL_ID = "channelId";
    public static final String EVENT = "event";
}
