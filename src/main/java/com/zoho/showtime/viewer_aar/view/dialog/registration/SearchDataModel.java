/*
 * Holds the four strings for one time zone row: offset, city text, name abbreviation and raw id.
 * The picker builds these objects and the adapter displays and searches them.
 */
package com.zoho.showtime.viewer_aar.view.dialog.registration;

public class SearchDataModel {

    private String timeZoneOffset;
    private String timeZoneCountryCity;
    private String timeZoneName;
    private String timeZoneId;

    /**
     * Leaves city, name and id null; only the offset is set.
     */
    public SearchDataModel(String timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public SearchDataModel(String timeZoneOffset, String timeZoneCountryCity, String timeZoneName, String timeZoneId) {
        this.timeZoneOffset = timeZoneOffset;
        this.timeZoneCountryCity = timeZoneCountryCity;
        this.timeZoneName = timeZoneName;
        this.timeZoneId = timeZoneId;
    }

    public String getTimeZoneOffset() {
        return this.timeZoneOffset;
    }

    public String getTimeZoneCountryCity() {
        return this.timeZoneCountryCity;
    }

    public void setTimeZoneCountryCity(String timeZoneCountryCity) {
        this.timeZoneCountryCity = timeZoneCountryCity;
    }

    public String getTimeZoneId() {
        return this.timeZoneId;
    }

    public String getTimeZoneName() {
        return this.timeZoneName;
    }

    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }
}
