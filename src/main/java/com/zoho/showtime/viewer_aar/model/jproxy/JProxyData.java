package com.zoho.showtime.viewer_aar.model.jproxy;

import com.google.a.a.c_2;

import java.util.List;

/**
 * Booleans read false, and strings and lists stay null, when not set.
 */
public class JProxyData {

@c_2(a="forceupdatefeatures")
public List<String> forceUpdateFeature;

@c_2(a="updateavailable")	
public boolean updateAvailable;

@c_2(a="forceupdateavailable")
public boolean forceUpdateAvailable;

@c_2(a="latestversion")
public String latestVersion;

@c_2(a="latestfeatures")
public List<String> latestFeatureList;

@c_2(a="version")
public String myVersion;

@c_2(a="foreupdateversion")
public String  foreUpdateVersion;

	/**
	 * Leaves out myVersion. Absent lists print as null.
	 */
	@Override
	public String toString() {
		return "[updateAvailable : " + updateAvailable + ", forceUpdateAvailable : " + forceUpdateAvailable
				+ ", latestVersion : " + latestVersion 
				+ ", foreUpdateVersion : " + foreUpdateVersion
				+ ", latestFeatureList : " + latestFeatureList
				+ ", forceUpdateFeature : " + forceUpdateFeature + "]";
	}
}
