/*
 * Pairs a slide number, id and animation state with an optional thumbnail Bitmap and a list
 * position. Instances sort by slide number only, so the same slide at different animation states
 * compares as equal. listPosition stays -1 unless the copy constructor, the four-argument
 * constructor or the setter changes it.
 */
package com.zoho.showtime.viewer_aar.model.slideinfo;

import android.graphics.Bitmap;

public class ThumbnailSlide implements Comparable<ThumbnailSlide> {
  private int slideNo;
  private String slideId;
  private int animState;
  private Bitmap thumbnailBitmap;
  private int listPosition = -1;


  public ThumbnailSlide() {

  }

  /**
   * Copies every field but shares the same Bitmap object, so a change to the bitmap through one
   * instance shows through the other.
   */
  public ThumbnailSlide(ThumbnailSlide copy) {
    this.slideId = copy.slideId;
    this.animState = copy.animState;
    this.slideNo = copy.slideNo;
    this.listPosition = copy.listPosition;
    this.thumbnailBitmap = copy.thumbnailBitmap;
  }

  public ThumbnailSlide(String slideId, int animState, int slideNo) {
    this.slideId = slideId;
    this.animState = animState;
    this.slideNo = slideNo;
  }

  /**
   * The slide number defaults to 0 here.
   */
  public ThumbnailSlide(String slideId, int animState) {
    this(slideId, animState, 0);
  }

  public ThumbnailSlide(String slideId, int animState, int slideNo, int listPosition) {
    this(slideId, animState, slideNo);
    this.listPosition = listPosition;
  }

  public int getListPosition() {
    return listPosition;
  }

  public void setListPosition(int listPosition) {
    this.listPosition = listPosition;
  }

  public int getSlideNo() {
    return slideNo;
  }

  public void setSlideNo(int slideNo) {
    this.slideNo = slideNo;
  }

  public String getSlideId() {
    return slideId;
  }

  public void setSlideId(String slideId) {
    this.slideId = slideId;
  }

  public int getAnimState() {
    return animState;
  }

  public void setAnimState(int animState) {
    this.animState = animState;
  }

  public Bitmap getThumbnailBitmap() {
    return thumbnailBitmap;
  }

  public void setThumbnailBitmap(Bitmap thumbnailBitmap) {
    this.thumbnailBitmap = thumbnailBitmap;
  }

  @Override
  public int compareTo(ThumbnailSlide o) {
    // Using < and > instead of subtraction keeps the sign right even for extreme values; for
    // example, slideNo 2 against 5 gives -1.
    if (this.slideNo < o.slideNo) {
      return -1;
    } else if (this.slideNo > o.slideNo) {
      return 1;
    }
    return 0;
  }

  @Override
  public String toString() {
    // Logs only whether a bitmap is present; aS is animState and lP is listPosition.
    return "{ slideNo:" + slideNo + " id:" + slideId + " aS:" + animState + " bitmap:" + (thumbnailBitmap != null)+" lP: "+listPosition +" }";
  }
}
