/*
 * ViewerResponse carrying a result string, an error message read from the "errormsg" key, and
 * nested JProxyData; toString shows only result and data.
 */
package com.zoho.showtime.viewer_aar.model.jproxy;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

public class JProxyResponse extends ViewerResponse{
	
public String result;

@SerializedName("errormsg")
public String errorMsg;

public JProxyData data;

@Override
public String toString() {
	return "result : " + result + ", data : " + data;
}



}
