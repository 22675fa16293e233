/*
 * Update-check payload read with Gson, where each SerializedName maps a lowercase JSON key such as
 * "updateavailable" onto a camelCase field. toString prints the update flags, both versions and
 * both feature lists, but leaves out myVersion.
 */
package com.zoho.showtime.viewer_aar.model.jproxy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JProxyData {

@SerializedName("forceupdatefeatures")
public List<String> forceUpdateFeature;

@SerializedName("updateavailable")	
public boolean updateAvailable;

@SerializedName("forceupdateavailable")
public boolean forceUpdateAvailable;

@SerializedName("latestversion")
public String latestVersion;

@SerializedName("latestfeatures")
public List<String> latestFeatureList;

@SerializedName("version")
public String myVersion;

/**
 * The JSON key is spelled "foreupdateversion", and changing this annotation changes which key Gson
 * reads into this field.
 */
@SerializedName("foreupdateversion")
public String  foreUpdateVersion;

	@Override
	public String toString() {
		return "[updateAvailable : " + updateAvailable + ", forceUpdateAvailable : " + forceUpdateAvailable
				+ ", latestVersion : " + latestVersion 
				+ ", foreUpdateVersion : " + foreUpdateVersion
				+ ", latestFeatureList : " + latestFeatureList
				+ ", forceUpdateFeature : " + forceUpdateFeature + "]";
	}
}
