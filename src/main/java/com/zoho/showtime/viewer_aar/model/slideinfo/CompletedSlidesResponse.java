package com.zoho.showtime.viewer_aar.model.slideinfo;

import com.google.a.a.c_2;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

import java.util.List;

/**
 * Holds CompletedSlide entries and stays null until assigned, with no empty default.
 */
public class CompletedSlidesResponse extends ViewerResponse {

  @c_2(a = "presentedslides")
  public List<CompletedSlide> completedSlides;

}
