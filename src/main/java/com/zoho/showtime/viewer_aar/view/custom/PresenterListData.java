/*
 * Mutable holder for one presenter's role, name and image string, with a getter and setter per
 * field and no checks.
 */
package com.zoho.showtime.viewer_aar.view.custom;

/**
 * No constructor is declared, so fields stay null until their setters are called.
 */
public class PresenterListData {
    private String presenterRole;
    private String presenterName;
    private String presenterImage;

    public String getPresenterRole() {
        return presenterRole;
    }

    public void setPresenterRole(String presenterRole) {
        this.presenterRole = presenterRole;
    }

    public String getPresenterName() {
        return presenterName;
    }

    public void setPresenterName(String presenterName) {
        this.presenterName = presenterName;
    }

    public String getPresenterImage() {
        return presenterImage;
    }

    public void setPresenterImage(String presenterImage) {
        this.presenterImage = presenterImage;
    }
}
