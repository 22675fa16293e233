/*
 * Envelope of a pushed change message: the Data payload plus model, action, operation, the acting
 * audience and a question-navigation flag.
 */
package com.zoho.showtime.viewer_aar.model.pex;

import com.zoho.showtime.viewer_aar.model.Audience;

public class PEXMessageChangeResponse {
    public boolean isQuestionNavigated;
    public Data data;
    public String model;
    public String action;
    public Audience audience;
    public String operation;
}
