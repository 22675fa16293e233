/*
 * Integer ids for data-binding property names, numbered upward from 0. The _all entry is 0, and
 * the other names follow in alphabetical order, each one higher than the last.
 */
package com.zoho.showtime.viewer_aar;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int defaultImpl = 2;

  public static final int isBroadcast = 3;

  public static final int member = 4;

  public static final int members = 5;

  public static final int openTokViewModel = 6;

  public static final int section = 7;

  public static final int shakedialog = 8;

  public static final int speaker = 9;

  public static final int ui = 10;

  public static final int viewModel = 11;
}
