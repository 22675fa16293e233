/*
 * Holds the likes that Gson reads from the JSON key "like" into a private list, which a getter and
 * setter expose.
 */
package com.zoho.showtime.viewer_aar.model.likeinfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AudienceLikes {
	@SerializedName("like")
	private List<Like> audienceLikes;

	public List<Like> getAudienceLikes() {
		return audienceLikes;
	}

	public void setAudienceLikes(List<Like> audienceLikes) {
		this.audienceLikes = audienceLikes;
	}
}
