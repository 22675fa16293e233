/*
 * Lists completed slides read from the JSON key presentedslides, alongside the shared
 * ViewerResponse fields.
 */
package com.zoho.showtime.viewer_aar.model.slideinfo;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import java.util.List;

public class CompletedSlidesResponse extends ViewerResponse {

  @SerializedName("presentedslides")
  public List<CompletedSlide> completedSlides;

}
