/*
 * Holds one ThankYou from the JSON key thankyoumessage, without the ViewerResponse base fields.
 */
package com.zoho.showtime.viewer_aar.model.thanks;

import com.google.gson.annotations.SerializedName;

public class ThankYouResponse {
  @SerializedName("thankyoumessage")
  public ThankYou thankYouMessage;

}
