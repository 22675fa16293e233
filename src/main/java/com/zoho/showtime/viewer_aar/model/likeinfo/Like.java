/*
 * One like record holding ids for the like itself, its talk, slide, emotional and info entries,
 * plus a response string and a long time. Plain getters and setters expose each field, and
 * toString prints all seven values as label:value pairs separated by spaces.
 */
package com.zoho.showtime.viewer_aar.model.likeinfo;

public class Like {
	
	/**
	 * All six strings start as null, so toString prints "null" for any value that has not been
	 * set.
	 */
	private String id,response,talkId,slideId,audienceEmotionalId,audienceInfoId;
	private long time;
	
	@Override
	public String toString() {
		return "id:"+id +" response:"+response+" talkId:"+talkId+" slideId:"+slideId+" time:"+time
				+" audienceEmotionalId:"+audienceEmotionalId+" audienceInfoId:"+audienceInfoId;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getResponse() {
		return response;
	}
	public void setResponse(String response) {
		this.response = response;
	}
	public String getTalkId() {
		return talkId;
	}
	public void setTalkId(String talkId) {
		this.talkId = talkId;
	}
	public String getSlideId() {
		return slideId;
	}
	public void setSlideId(String slideId) {
		this.slideId = slideId;
	}
	public long getTime() {
		return time;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public String getAudienceEmotionalId() {
		return audienceEmotionalId;
	}
	public void setAudienceEmotionalId(String audienceEmotionalId) {
		this.audienceEmotionalId = audienceEmotionalId;
	}
	public String getAudienceInfoId() {
		return audienceInfoId;
	}
	public void setAudienceInfoId(String audienceInfoId) {
		this.audienceInfoId = audienceInfoId;
	}
	

}
