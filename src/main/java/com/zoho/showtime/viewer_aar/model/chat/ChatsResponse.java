/*
 * Holds a list of chats plus a responseRcvd flag that defaults to false.
 */
package com.zoho.showtime.viewer_aar.model.chat;

import java.util.List;

public class ChatsResponse {

	public List<Chat> chats;
	
	public boolean responseRcvd = false;
}
