/*
 * Plain record of one vote as parsed from JSON, keyed by voteId and tied to a talk.
 */
package com.zoho.showtime.viewer_aar.model.question;

public class Vote {

  public String voteId;

  public String audienceTalkMappingId;

  public String talkId;

  public String resourceId;

  public String resourceType;

  public long time;

  public int vote;
}
