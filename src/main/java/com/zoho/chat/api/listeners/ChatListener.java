/*
 * The callback contract for one channel kind. Each of its fourteen methods takes the channel id
 * first, then the acting user (uname and display name dname) where there is one. An implementer
 * must supply every method, which is why EmptyChatListener exists. Message and attachment bodies
 * arrive as Object and extras as a raw Hashtable, so receivers must cast them.
 */
package com.zoho.chat.api.listeners;

import com.zoho.chat.api.messages.Member;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The pushed events of one kind of channel (see PexConnectionManager.registerChannelListener).
 */
public interface ChatListener {

    void onJoin(String chid, String title, String history, ArrayList users, String blockpnsinterval, String addinfo,
                String pcount, Hashtable extras);

    /**
     * newchat is a boxed Boolean here, but a primitive boolean in onAttachment, so an
     * implementation should check it for null before unboxing.
     */
    void onMessage(String chid, String sender, String dname, String history, Object msg, String msgid, String msguid,
                   String time, Boolean newchat, String addinfo, Object meta, String m, Hashtable extras);

    void onAttachment(String chid, String sender, String dname, Object msg, String msgid, String msguid, String history,
                      String mod, boolean newchat, String time, String addinfo, String m, Hashtable extras);

    /**
     * Member carries the status code and status message of the user joining or leaving.
     */
    void onMemberIn(String chid, String uname, String dname, Member member);

    void onMemberOut(String chid, String uname, String dname, Member member);

    void onMembersAdded(String chid, String uname, String dname, ArrayList users, String pcount, String time);

    void onMembersDeleted(String chid, String uname, String dname, ArrayList users, String pcount, String time);

    void onInvite(String chid, String uname, String dname);

    void onRemove(String chid, String uname, String dname);

    void onInfoMessage(String chid, String mode, String access, String title, String uname, String dname, Object msg,
                       String time, Object addinfo);

    void onTyping(String chid, String uname);

    void onIdle(String chid, String uname);

    void onTextEntered(String chid, String uname);

    void onTitleChange(String chid, String uname, String title, String time);
}
