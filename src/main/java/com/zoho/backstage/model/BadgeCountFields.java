/*
 * Holds the string keys for a badge count and its event id.
 */
package com.zoho.backstage.model;

public final class BadgeCountFields {
  public static final String BADGE_COUNT = "badgeCount";

  public static final String EVENT_ID = "eventId";
}
