/*
 * Describes a slide position with these parts: the slide id, its SlideKey, a slide number, an
 * animation step, flags for the first and last position, and SlideInfo for the next and previous
 * positions. The two-argument constructor and set() write only slideId and animIndex. A reused
 * instance therefore keeps its earlier slide number, key, flags and neighbours until their own
 * setters run. Gson fills slideNo from the JSON key slideIndex.
 */
package com.zoho.showtime.viewer_aar.model.slideinfo;

import com.google.gson.annotations.SerializedName;

public class SlideDetails {

  private String slideId;

  private SlideKey slide;

  @SerializedName("slideIndex")
  private int slideNo;

  private int animIndex;

  private boolean isReachedLast, isVeryFirst;

  private SlideInfo next, previous;

  public SlideDetails() {
  }

  public SlideDetails(String slideId, int animIndex) {
    this.slideId = slideId;
    this.animIndex = animIndex;
  }

  /**
   * Updates the position in place without clearing any other field.
   */
  public void set(String slideId, int animIndex) {
    this.slideId = slideId;
    this.animIndex = animIndex;
  }

  @Override
  public String toString() {
    // Prints slide number, id and animation step, for example SlideDetails = [3, s1, 0]; flags and
    // neighbours are omitted.
    return "SlideDetails = ["+slideNo+", "+slideId+", "+animIndex+"]";
  }

  public SlideKey getSlide() {
    return slide;
  }

  public void setSlide(SlideKey slide) {
    this.slide = slide;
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

  public boolean isReachedLast() {
    return isReachedLast;
  }

  public void setReachedLast(boolean reachedLast) {
    isReachedLast = reachedLast;
  }

  public boolean isVeryFirst() {
    return isVeryFirst;
  }

  public void setVeryFirst(boolean veryFirst) {
    isVeryFirst = veryFirst;
  }

  public SlideInfo getNext() {
    return next;
  }

  public void setNext(SlideInfo next) {
    this.next = next;
  }

  public SlideInfo getPrevious() {
    return previous;
  }

  public void setPrevious(SlideInfo previous) {
    this.previous = previous;
  }

  public String getSlideId() {
    return slideId;
  }

  public void setSlideId(String slideId) {
    this.slideId = slideId;
  }
}
