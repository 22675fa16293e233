/*
 * Names the properties of an event's sponsorship setting: whether it is enabled, its currency
 * code, and the audit fields. It has no nested classes, so it defines no dotted paths.
 */
package com.zoho.backstage.model.eventDetails;

public final class SponsorshipSettingFields {
    public static final String ID = "id";
    public static final String EVENT = "event";
    public static final String ENABLED = "enabled";
    public static final String CURRENCY_CODE = "currencyCode";

    public static final String CREATED_TIME = "createdTime";
    public static final String LAST_MODIFIED_TIME = "lastModifiedTime";
    public static final String CREATED_BY = "createdBy";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
}
