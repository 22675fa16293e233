package com.zoho.showtime.viewer_aar.model.jproxy;

import com.google.a.a.c_2;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;

public class JProxyResponse extends ViewerResponse{
	
public String result;

@c_2(a="errormsg")
public String errorMsg;

public JProxyData data;

/**
 * Leaves out errorMsg. data prints through JProxyData.toString, or as null.
 */
@Override
public String toString() {
	return "result : " + result + ", data : " + data;
}



}
