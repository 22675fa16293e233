/*
 * Immutable row value: the constructor fixes the title, the description and the int picture id,
 * and each getter just returns its field, so a row never changes after it is created.
 */
package com.zoho.showtime.viewer_aar.model;

/**
 * One row of the presenter thumbnail list: title, description and picture.
 */
public class ListData {
    private final String title;
    private final String description;
    private final int imgResId;

    public ListData(String title, String description, int imgResId) {
        this.title = title;
        this.description = description;
        this.imgResId = imgResId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImgResId() {
        return imgResId;
    }
}
