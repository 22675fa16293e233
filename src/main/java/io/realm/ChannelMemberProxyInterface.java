/*
 * Declares getter and setter pairs for the eight ChannelMember string fields; ChannelMemberProxy
 * implements them, and its static copy and insert methods cast objects to this type to read and
 * write fields whatever the concrete class.
 */
package io.realm;

public interface ChannelMemberProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$publicUserProfile();
    public void realmSet$publicUserProfile(String value);
    public String realmGet$channelId();
    public void realmSet$channelId(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
