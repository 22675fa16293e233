/*
 * Declares getter and setter pairs for eighteen fields. Thirteen are Strings, including id
 * alongside separate uniqueKeyId, uploadedId and uploadedCreatedTime. height and width are int,
 * size is long, and isUploaded and uploadFailure are boolean. Those five primitive fields cannot
 * hold null, so an implementation must always return a value for them, while the String fields may
 * be null unless an implementation rejects it.
 */
package io.realm;

public interface fc {
    public String realmGet$album();
    public String realmGet$createdBy();
    public String realmGet$createdTime();
    public String realmGet$fdk();
    public String realmGet$feedEntity();
    public int realmGet$height();
    public String realmGet$id();
    public boolean realmGet$isUploaded();
    public String realmGet$lastModifiedBy();
    public String realmGet$lastModifiedTime();
    public String realmGet$name();
    public String realmGet$prominentColor();
    public long realmGet$size();
    public String realmGet$uniqueKeyId();
    public boolean realmGet$uploadFailure();
    public String realmGet$uploadedCreatedTime();
    public String realmGet$uploadedId();
    public int realmGet$width();
    public void realmSet$album(String value);
    public void realmSet$createdBy(String value);
    public void realmSet$createdTime(String value);
    public void realmSet$fdk(String value);
    public void realmSet$feedEntity(String value);
    public void realmSet$height(int value);
    public void realmSet$id(String value);
    public void realmSet$isUploaded(boolean value);
    public void realmSet$lastModifiedBy(String value);
    public void realmSet$lastModifiedTime(String value);
    public void realmSet$name(String value);
    public void realmSet$prominentColor(String value);
    public void realmSet$size(long value);
    public void realmSet$uniqueKeyId(String value);
    public void realmSet$uploadFailure(boolean value);
    public void realmSet$uploadedCreatedTime(String value);
    public void realmSet$uploadedId(String value);
    public void realmSet$width(int value);
}
