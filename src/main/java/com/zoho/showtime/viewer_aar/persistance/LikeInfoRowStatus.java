/*
 * States of a like-info row: CREATE, LIKED or UNLIKED.
 */
package com.zoho.showtime.viewer_aar.persistance;

public enum LikeInfoRowStatus {
  CREATE, LIKED, UNLIKED;
}
