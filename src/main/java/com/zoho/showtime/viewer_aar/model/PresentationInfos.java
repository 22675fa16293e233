/*
 * Presentation metadata record filled from JSON: name, description, author fields, creation and
 * modification times and a thumbnail, all kept as strings. Only the id is renamed from its JSON
 * key; every other field maps by its own name. The class does no formatting or parsing itself. Raw
 * and formatted time values sit side by side exactly as received or set, and each accessor only
 * reads or writes its own field.
 */
package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;

public class PresentationInfos {

    /**
     * The JSON key "id" lands in presentationId.
     */
    @SerializedName("id")
    private String presentationId;

    private String resourceId;
    private String name;
    private String description;
    private String authorName;
    /**
     * The Long-suffixed time fields are typed String, so any numeric use needs parsing by the
     * caller, and a missing key leaves them null rather than zero.
     */
    private String createdDateLong;
    private String createdDate;
    private String lastAuthorName;
    private String lastModifiedTimeLong;
    private String lastModifiedTime;
    /**
     * The formatted variants are independent fields, so setting a raw time does not update them.
     */
    private String formattedLastModifiedTime;
    private String formattedCreatedDate;
    private String thumbNail;

    /**
     * Prints only the first five fields followed by a literal marker, so dates, last author and
     * thumbnail never appear in this output.
     */
    public String toString() {
        return "presentationId:" + presentationId + ", resourceId:" + resourceId + ", name:" + name +
                ", description:" + description + ", authorName:" + authorName + "... list continues";
    }

    public String getPresentationId() {
        return presentationId;
    }

    public void setPresentationId(String presentationId) {
        this.presentationId = presentationId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getCreatedDateLong() {
        return createdDateLong;
    }

    public void setCreatedDateLong(String createdDateLong) {
        this.createdDateLong = createdDateLong;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getLastAuthorName() {
        return lastAuthorName;
    }

    public void setLastAuthorName(String lastAuthorName) {
        this.lastAuthorName = lastAuthorName;
    }

    public String getLastModifiedTimeLong() {
        return lastModifiedTimeLong;
    }

    public void setLastModifiedTimeLong(String lastModifiedTimeLong) {
        this.lastModifiedTimeLong = lastModifiedTimeLong;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getFormattedLastModifiedTime() {
        return formattedLastModifiedTime;
    }

    public void setFormattedLastModifiedTime(String formattedLastModifiedTime) {
        this.formattedLastModifiedTime = formattedLastModifiedTime;
    }

    public String getFormattedCreatedDate() {
        return formattedCreatedDate;
    }

    public void setFormattedCreatedDate(String formattedCreatedDate) {
        this.formattedCreatedDate = formattedCreatedDate;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }
}
