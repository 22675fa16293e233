package io.realm;

/**
 * Accessors of MyChannel's stored fields, as for the other models' proxy interfaces.
 */
public interface MyChannelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$channelId();
    public void realmSet$channelId(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
}
