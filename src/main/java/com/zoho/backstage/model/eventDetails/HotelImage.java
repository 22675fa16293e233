/*
 * A Realm model for one hotel image, holding a primary key id, the hotel, a resource id, a file
 * name, an image URL and audit strings. Public getters and setters never touch the fields directly
 * but go through the realmGet$ and realmSet$ accessors of HotelImageRealmProxyInterface. On a
 * plain object those accessors read and write the fields, while a managed proxy subclass overrides
 * them, so the same call then reaches the stored object.
 */
package com.zoho.backstage.model.eventDetails;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.HotelImageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HotelImage extends RealmObject implements HotelImageRealmProxyInterface {
    /**
     * Realm treats id as the primary key, so no two stored HotelImage objects may share one.
     */
    @PrimaryKey
    private String id;

    /**
     * The hotel is held as a plain string rather than a Realm link.
     */
    private String hotel;
    private String resourceId;
    private String fileName;
    private String createdBy;
    private String lastModifiedBy;
    /**
     * Times are stored as strings, so sorting on them compares text, not instants.
     */
    private String createdTime;
    private String lastModifiedTime;
    private String imageUrl;

    /**
     * A plain instance created with new skips the branch and keeps its values in its own fields.
     */
    public HotelImage() {
        // a managed proxy needs its Realm context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The write goes through realmSet$id so that a proxy's override receives it, while a plain
     * instance just sets the field. On a managed object, Realm refuses to change the primary key
     * after the object is created.
     */
    public void setId(String id) {
        this.realmSet$id(id);
    }

    public void setHotel(String hotel) {
        this.realmSet$hotel(hotel);
    }

    public void setResourceId(String resourceId) {
        this.realmSet$resourceId(resourceId);
    }

    public void setFileName(String fileName) {
        this.realmSet$fileName(fileName);
    }

    public void setCreatedBy(String createdBy) {
        this.realmSet$createdBy(createdBy);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.realmSet$lastModifiedBy(lastModifiedBy);
    }

    public void setCreatedTime(String createdTime) {
        this.realmSet$createdTime(createdTime);
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.realmSet$lastModifiedTime(lastModifiedTime);
    }

    public void setImageUrl(String imageUrl) {
        this.realmSet$imageUrl(imageUrl);
    }

    /**
     * Getters read through realmGet$, so the same call returns the field on a plain instance and
     * the stored value on a managed one.
     */
    public String getId() {
        return realmGet$id();
    }

    public String getHotel() {
        return realmGet$hotel();
    }

    public String getResourceId() {
        return realmGet$resourceId();
    }

    public String getFileName() {
        return realmGet$fileName();
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public String getLastModifiedBy() {
        return realmGet$lastModifiedBy();
    }

    public String getCreatedTime() {
        return realmGet$createdTime();
    }

    public String getLastModifiedTime() {
        return realmGet$lastModifiedTime();
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    /**
     * These accessors are the plain-object implementation of HotelImageRealmProxyInterface; they
     * only read or write the Java field and keep no other state.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$hotel() {
        return this.hotel;
    }

    @Override
    public void realmSet$hotel(String hotel) {
        this.hotel = hotel;
    }

    @Override
    public String realmGet$resourceId() {
        return this.resourceId;
    }

    @Override
    public void realmSet$resourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public String realmGet$fileName() {
        return this.fileName;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String realmGet$createdBy() {
        return this.createdBy;
    }

    @Override
    public void realmSet$createdBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public String realmGet$lastModifiedBy() {
        return this.lastModifiedBy;
    }

    @Override
    public void realmSet$lastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    @Override
    public String realmGet$createdTime() {
        return this.createdTime;
    }

    @Override
    public void realmSet$createdTime(String createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public String realmGet$lastModifiedTime() {
        return this.lastModifiedTime;
    }

    @Override
    public void realmSet$lastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    @Override
    public String realmGet$imageUrl() {
        return this.imageUrl;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
