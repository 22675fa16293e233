/*
 * Holds the list of slide keys read from the JSON key slides.
 */
package com.zoho.showtime.viewer_aar.model.slideinfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlideList {

  @SerializedName("slides")
  public List<SlideKey> slidesList;

}
