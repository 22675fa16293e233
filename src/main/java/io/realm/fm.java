/*
 * Declares the accessor pairs for a TicketClassTranslation's nine stored string properties: id,
 * ticketClass, name, description, language and four audit fields. fl implements this interface and
 * relies on it in every copy path.
 */
package io.realm;

/**
 * copy, update, insert and createDetachedCopy in fl cast their source and target objects to this
 * interface, so each object passed to them must implement it or the cast throws
 * ClassCastException.
 */
public interface fm {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$ticketClass();
    public void realmSet$ticketClass(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$lastModifiedBy();
    public void realmSet$lastModifiedBy(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public String realmGet$lastModifiedTime();
    public void realmSet$lastModifiedTime(String value);
}
