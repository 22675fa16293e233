package com.zoho.chat.api.messages;

/**
 * A member's status code and status message, as a user-status push carries them.
 */
public class Member {
    private final String scode;
    private final String smsg;

    public Member(String scode, String smsg) {
        this.scode = scode;
        this.smsg = smsg;
    }

    public String getScode() {
        return scode;
    }

    public String getSmsg() {
        return smsg;
    }

    /** The status message shown for the member. */
    public String getLabel() {
        return smsg;
    }

    @Override
    public String toString() {
        return "Member{scode=" + scode + ", smsg=" + smsg + "}";
    }
}
