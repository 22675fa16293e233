/*
 * Lists the chat commands as typed constants whose lower-case text CommandRequest appends to
 * "teg@RS:" to form a command endpoint. The constructor is package-private, so only code in this
 * transport package can add a type, and every other caller must use one of these constants.
 * Equality is by identity, since equals is not overridden.
 */
package com.zoho.chat.protocol.transport;

public class CommandType {

	/**
	 * The string given here is sent as is inside the endpoint, so its spelling must match what the
	 * receiving side expects; renaming the Java constant alone changes nothing that is sent.
	 */
	public static final CommandType CMSG 				    = new CommandType("cmsg");
	public static final CommandType ACMSG 				    = new CommandType("acmsg");
	public static final CommandType CREATECHAT 			    = new CommandType("createchat");
	public static final CommandType CREATEGCHAT 		    = new CommandType("creategchat");
	public static final CommandType ADDMEMBER 			    = new CommandType("addmember");
	public static final CommandType JOINCHAT 			    = new CommandType("joinchat");
	public static final CommandType ATTACHSESSIONANDJOIN    = new CommandType("attachsessionandjoin");
	public static final CommandType DELETEMEMBER 		    = new CommandType("deletemember");
	public static final CommandType QUITCHAT 			    = new CommandType("quitchat");
	public static final CommandType SENDCHATINFOMESSAGE     = new CommandType("sendchatinfomessage");
	public static final CommandType SENDINFOMESSAGE 	    = new CommandType("sendinfomessage");
	public static final CommandType GETTRANSCRIPT 		    = new CommandType("gettranscript");
	public static final CommandType SETSESSIONSTATUS 	    = new CommandType("setsessionstatus");
	public static final CommandType SETUSERSTATUS 		    = new CommandType("setuserstatus");
	public static final CommandType SETHISTORY 			    = new CommandType("sethistory");
	public static final CommandType GETINSID 			    = new CommandType("getinsid");
	public static final CommandType REGISTERUNS 		    = new CommandType("registeruns");
	public static final CommandType UNREGISTERUNS 		    = new CommandType("unregisteruns");
	public static final CommandType CLEARUNREADCHATS 	    = new CommandType("clearunreadchats");
	public static final CommandType GETCONTACTINFO 		    = new CommandType("getcontactinfo");
	public static final CommandType MUTECHAT 			    = new CommandType("mutechat");
	public static final CommandType SETPNSLEEP 			    = new CommandType("setpnsleep");
	public static final CommandType SYNCCONTACTS 		    = new CommandType("synccontacts");
	public static final CommandType SETLOCATION 		    = new CommandType("setlocation");
	public static final CommandType GETBADGE 		        = new CommandType("getbadge");
        public static final CommandType LOGERROR 		        = new CommandType("logerror");
		public static final CommandType SENDATTMESSAGE 		    = new CommandType("sendattmessage");
        public static final CommandType CREATEMPCHAT 		    = new CommandType("creatempchat");
		public static final CommandType ACKMESSAGE 		    	= new CommandType("ackmessage");
	/**
	 * Set once in the constructor and returned by toString; it has no setter.
	 */
	private String value;

	CommandType(String value) {
		this.value = value;
	}

	/**
	 * CommandRequest relies on this override for its command name and, through string
	 * concatenation, for its endpoint.
	 */
	@Override
	public String toString() {
		return value;
	}
}
