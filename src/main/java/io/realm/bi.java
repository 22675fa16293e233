/*
 * Declares the getter and setter pairs for the ten Channel fields; bh implements them against a
 * table row, and its copy, insert and detached-copy helpers cast model objects to this type to
 * read and write those fields.
 */
package io.realm;

public interface bi {
    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$event();

    void realmSet$event(String value);

    String realmGet$wmsChatId();

    void realmSet$wmsChatId(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$description();

    void realmSet$description(String value);

    boolean realmGet$isPublic();

    void realmSet$isPublic(boolean value);

    String realmGet$createdBy();

    void realmSet$createdBy(String value);

    String realmGet$lastModifiedBy();

    void realmSet$lastModifiedBy(String value);

    String realmGet$createdTime();

    void realmSet$createdTime(String value);

    String realmGet$lastModifiedTime();

    void realmSet$lastModifiedTime(String value);
}
