/*
 * Getter and setter pairs for eventId and badgeCount, used by the proxy's copy code.
 */
package io.realm;

public interface BadgeCountRealmProxyInterface {
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public int realmGet$badgeCount();
    public void realmSet$badgeCount(int value);
}
