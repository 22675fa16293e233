/*
 * Orders chats by ascending time, oldest first; compTime returns 1, -1 or 0 from direct
 * comparison, so no subtraction can overflow.
 */
package com.zoho.showtime.viewer_aar.model.chat;

import java.util.Comparator;

public class ChatMsgComparator implements Comparator<Chat>{
	
	@Override
	public int compare(Chat a, Chat b) {
		return compTime(a.time, b.time);
	}

	private int compTime(long first, long second) {
		if (first > second) {
			return 1;
		}
		if (first < second) {
			return -1;
		}
		return 0;
	}

}
