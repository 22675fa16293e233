package com.zoho.chat.api.listeners;

import com.zoho.chat.api.messages.Member;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * A ChatListener that ignores every event; subclasses override what they handle.
 */
public abstract class NoOpChatListener implements ChatListener {

    @Override
    public void onJoin(String chid, String title, String history, ArrayList users, String blockpnsinterval, String addinfo,
                String pcount, Hashtable extras) {
    }

    @Override
    public void onMessage(String chid, String sender, String dname, String history, Object msg, String msgid, String msguid,
                   String time, Boolean newchat, String addinfo, Object meta, String m, Hashtable extras) {
    }

    @Override
    public void onAttachment(String chid, String sender, String dname, Object msg, String msgid, String msguid, String history,
                      String mod, boolean newchat, String time, String addinfo, String m, Hashtable extras) {
    }

    @Override
    public void onMemberIn(String chid, String uname, String dname, Member member) {
    }

    @Override
    public void onMemberOut(String chid, String uname, String dname, Member member) {
    }

    @Override
    public void onMembersAdded(String chid, String uname, String dname, ArrayList users, String pcount, String time) {
    }

    @Override
    public void onMembersDeleted(String chid, String uname, String dname, ArrayList users, String pcount, String time) {
    }

    @Override
    public void onInvite(String chid, String uname, String dname) {
    }

    @Override
    public void onRemove(String chid, String uname, String dname) {
    }

    @Override
    public void onInfoMessage(String chid, String mode, String access, String title, String uname, String dname, Object msg,
                       String time, Object addinfo) {
    }

    @Override
    public void onTyping(String chid, String uname) {
    }

    @Override
    public void onIdle(String chid, String uname) {
    }

    @Override
    public void onTextEntered(String chid, String uname) {
    }

    @Override
    public void onTitleChange(String chid, String uname, String title, String time) {
    }
}
