package com.zoho.showtime.viewer_aar.model.slideinfo;

import com.google.a.a.c_2;

import java.util.List;

/**
 * Holds SlideKey entries and stays null until assigned, with no default list.
 */
public class SlideList {

  @c_2(a = "slides")
  public List<SlideKey> slidesList;

}
