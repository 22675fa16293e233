/*
 * ViewerResponse carrying a single Like through a private field with a getter and setter.
 */
package com.zoho.showtime.viewer_aar.model.likeinfo;

import com.zoho.showtime.viewer_aar.model.ViewerResponse;

public class LikeResponse extends ViewerResponse{
	
	private Like like;

	public Like getLike() {
		return like;
	}

	public void setLike(Like like) {
		this.like = like;
	}
}
