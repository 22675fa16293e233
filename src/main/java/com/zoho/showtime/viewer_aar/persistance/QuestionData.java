/*
 * Holds per-question display state: whether the viewer has seen the question, whether it was
 * already projected, and the projection time. The fields are boxed, so they can be null even
 * though they start at false and 0.
 */
package com.zoho.showtime.viewer_aar.persistance;

public class QuestionData {

  public Boolean viewerSeen = false;
  public Boolean alreadyProjected = false;
  public Long projectedTime = 0L;

  public String qId;

  @Override
  public String toString() {
    return "viewerSeen :: " + viewerSeen + ", alreadyProjected :: " + alreadyProjected + ", projectedTime :: " + projectedTime;
  }
}
