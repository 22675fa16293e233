/*
 * An abstract base in which every callback has an empty body, so a subclass overrides only the
 * events it wants and ignores the rest. Five callbacks share the parameters zuid, uname, nname,
 * email, status, scode and smsg. onUserEvent is keyed by channel id instead, and the two details
 * callbacks get the raw Hashtable.
 */
package com.zoho.chat.api.listeners;

import java.util.Hashtable;

/**
 * Contact and status pushes (WM_CONTACTS_*, WM_STATUS_CHANGE).
 */
public abstract class ChatEventListener {

    public void onCustomEvent(String zuid, String uname, String nname, String email, String status, String scode, String smsg) {
    }

    public void onSystemEvent(String zuid, String uname, String nname, String email, String status, String scode, String smsg) {
    }

    public void onChannelEvent(String zuid, String uname, String nname, String email, String status, String scode, String smsg) {
    }

    public void onUserEventDetailed(String zuid, String uname, String nname, String email, String status, String scode, String smsg) {
    }

    public void onServiceEvent(String zuid, String uname, String nname, String email, String status, String scode, String smsg) {
    }

    public void onUserEvent(String chid, String uname, String nname, String scode, String status, String smsg) {
    }

    public void onUserDetails(Hashtable details) {
    }

    public void onChannelDetails(Hashtable details) {
    }
}
