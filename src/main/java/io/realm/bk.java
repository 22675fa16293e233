/*
 * Declares one get and one set method for each Transcript column, nine pairs in all; bj implements
 * them over a table row, and its static copy methods cast Transcript objects to this type to move
 * values field by field.
 */
package io.realm;

public interface bk {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
    public String realmGet$wmsChatId();
    public void realmSet$wmsChatId(String value);
    public String realmGet$sender();
    public void realmSet$sender(String value);
    public String realmGet$senderProfileId();
    public void realmSet$senderProfileId(String value);
    public String realmGet$dname();
    public void realmSet$dname(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public boolean realmGet$read();
    public void realmSet$read(boolean value);
}
