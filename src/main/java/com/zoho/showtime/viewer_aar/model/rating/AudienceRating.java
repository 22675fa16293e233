/*
 * Plain record of one audience rating of a talk; with no annotations, its JSON keys match the
 * field names.
 */
package com.zoho.showtime.viewer_aar.model.rating;

public class AudienceRating {

  public String id;

  public String talkId;

  public String audienceInfoId;

  public String ratingId;

  public long time;

  public float rating;

  public String feedback;

}
