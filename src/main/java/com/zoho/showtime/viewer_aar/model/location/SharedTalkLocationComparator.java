/*
 * Sorts talks by ascending distance, nearest first; equal distances compare as 0.
 */
package com.zoho.showtime.viewer_aar.model.location;

import java.util.Comparator;

public class SharedTalkLocationComparator implements Comparator<SharedTalk>{

	@Override
	public int compare(SharedTalk s1, SharedTalk s2) {
		
		if(s1.distance > s2.distance){
			return 1;
		}else if(s1.distance < s2.distance){
			return -1;
		}else{
			return 0;
		}
	}

}
