/*
 * Presenter profile mapped from JSON by Gson, ordered by comparing presenter ids and printed as
 * that id.
 */
package com.zoho.showtime.viewer_aar.model.location;

import com.google.gson.annotations.SerializedName;

public class Presenter implements Comparable<Presenter> {
	
	@SerializedName("id")
	public String presenterId;

	@SerializedName("displayName")
	public String displayName;
	
	@SerializedName("userName")
	public String userName;
	
	@SerializedName("aboutMe")
	public String aboutMe;
	
	/**
	 * The empty defaults for organization and designation let getOccupation call length() when
	 * these keys are absent from the JSON.
	 */
	@SerializedName("organization")
	public String organization = "";
	
	@SerializedName("designation")
	public String designation = "";

	public Presenter() {
	}

	public Presenter(String presenterId) {
		this.presenterId = presenterId;
	}
	
	/**
	 * Falls back to userName only when displayName is null; an empty displayName is returned
	 * unchanged.
	 */
	public String getPresenterName(){
		return (displayName == null) ? userName : displayName;
	}
	
	/**
	 * Joins the parts: "Lead" and "Sales" give "Lead, Sales", organization alone gives "Sales",
	 * and designation alone or neither returns designation.
	 */
	public String getOccupation(){
		String reqOccupation = designation;
		if(designation.length() > 0 && organization.length() > 0){
			reqOccupation += ", "+organization;
		} else if(designation.length() == 0 && organization.length() > 0){
			reqOccupation = organization;
		}
		return reqOccupation;
	}

	@Override
	public String toString() {
		return presenterId;
	}

	@Override
	public int compareTo(Presenter another) {
		return presenterId.compareTo(another.presenterId);
	}

}
