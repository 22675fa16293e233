/*
 * A Realm model tying a channel id to an event, with a lookup that resolves that id to a
 * ChannelProto.Channel from the community site held by AppSession. Getters, setters and toString
 * go through the realmGet$ and realmSet$ accessors, so a managed proxy can supply stored values.
 * getChannelProto caches its match on this Java instance, and the cache is never cleared, so
 * setChannelId after a successful lookup does not change what it returns.
 */
package com.zoho.backstage.model.eventDetails;

import com.zoho.backstage.model.BaseModel;
import com.zoho.backstage.util.AppSession;
import com.zoho.backstage.util.NoChannelProtoException;
import com.zoho.eventz.proto.community.ChannelProto;

import java.util.List;

import io.realm.RealmObject;
import io.realm.MyChannelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MyChannel extends RealmObject implements BaseModel, MyChannelRealmProxyInterface {
    @PrimaryKey
    private String id;

    private String channelId;
    private String event;

    // cached result of getChannelProto()
    private ChannelProto.Channel channel;

    public MyChannel() {
        // a managed proxy needs its Realm context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        channel = null;
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public String getChannelId() {
        return realmGet$channelId();
    }

    public String getEvent() {
        return realmGet$event();
    }

    @Override
    public String toString()
    {
        return "MyChannel{" +
                "id='" + realmGet$id() + '\'' +
                ", channelId='" + realmGet$channelId() + '\'' +
                ", event='" + realmGet$event() + '\'' +
                '}';
    }

    @Override
    public void setId(String id)
    {
        realmSet$id(id);
    }

    public void setChannelId(String channelId)
    {
        realmSet$channelId(channelId);
    }

    public void setEvent(String event)
    {
        realmSet$event(event);
    }

    /**
     * The session's channel list is scanned in order, keeping the first channel whose getWmsChatId
     * equals this channelId, so later duplicates are ignored. With no match it throws
     * NoChannelProtoException carrying the channel id and caches nothing, so the next call scans
     * again. A null channelId makes the equals call throw NullPointerException.
     */
    public ChannelProto.Channel getChannelProto()
    {
        if (channel != null) {
            return channel;
        }

        List<ChannelProto.Channel> channels = AppSession.getInstance().getCommunitySite().getChannelsList();

        // The loop variable shadows the field, hence this.channel below for the cache.
        for(ChannelProto.Channel channel : channels)
        {
            if(realmGet$channelId().equals(channel.getWmsChatId()))
            {
                this.channel = channel;
                return this.channel;
            }
        }
        throw new NoChannelProtoException(realmGet$channelId());
    }

    @Override
    public String realmGet$channelId() {
        return this.channelId;
    }

    @Override
    public String realmGet$event() {
        return this.event;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$channelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public void realmSet$event(String event) {
        this.event = event;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
