/*
 * Answer filter choices: ALL, PRIVATE or PUBLIC.
 */
package com.zoho.showtime.viewer_aar.persistance;

public enum AnswerType {
  ALL,
  PRIVATE,
  PUBLIC
}
