/*
 * Plain record of one property key and value with its id.
 */
package com.zoho.showtime.viewer_aar.model.thanks;

public class ThankYou {

  public String id;

  public String propertyKey;

  public String propertyValue;

}
