/*
 * Records a slide and animation step; toString gives slideId::animationIndex (for example s1::2)
 * and leaves out id.
 */
package com.zoho.showtime.viewer_aar.model.slideinfo;

public class CompletedSlide {
  public String slideId;

  public int animationIndex;

  public String id;

  @Override
  public String toString () {
    return (slideId + "::" + animationIndex);
  }

}
