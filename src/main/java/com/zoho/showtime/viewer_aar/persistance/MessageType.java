/*
 * Question message kinds: new, marked, displayed or hidden.
 */
package com.zoho.showtime.viewer_aar.persistance;

public enum MessageType {
  QUESTION_NEW,
  MARKED,
  QUESTION_DISPLAYED,
  QUESTION_HIDDEN
}
