/*
 * Holds a slide number and animation index for a neighbouring position. Both start at -1, and a
 * reader sees -1 until a setter runs or Gson fills the field.
 */
package com.zoho.showtime.viewer_aar.model.slideinfo;

public class SlideInfo {
  private int slideNo = -1;

  private int animIndex = -1;

  public SlideInfo() {
  }

  public int getSlideNo() {
    return slideNo;
  }

  public void setSlideNo(int slideNo) {
    this.slideNo = slideNo;
  }

  public int getAnimIndex() {
    return animIndex;
  }

  public void setAnimIndex(int animIndex) {
    this.animIndex = animIndex;
  }
}
