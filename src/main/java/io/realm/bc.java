/*
 * Declares the get and set accessors for the eleven Announcement columns, which bb implements and
 * which bb's copy, insert and detach helpers call through casts to bc.
 */
package io.realm;

import java.util.Date;

public interface bc {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$event();

    void realmSet$event(String value);

    String realmGet$feedEntity();

    void realmSet$feedEntity(String value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$message();

    void realmSet$message(String value);

    String realmGet$fdk();

    void realmSet$fdk(String value);

    String realmGet$createdBy();

    void realmSet$createdBy(String value);

    String realmGet$lastModifiedBy();

    void realmSet$lastModifiedBy(String value);

    Date realmGet$createdTime();

    void realmSet$createdTime(Date value);

    /**
     * lastModifiedTime is a String here while createdTime is a Date, matching the column types in
     * bb's schema.
     */
    String realmGet$lastModifiedTime();

    void realmSet$lastModifiedTime(String value);

    boolean realmGet$read();

    void realmSet$read(boolean value);
}
