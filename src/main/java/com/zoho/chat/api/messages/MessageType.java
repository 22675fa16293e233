package com.zoho.chat.api.messages;

/**
 * The "mtype" of a pushed message. 0 is the connect handshake; -3, -4 and -11 (reconnected,
 * network up, server closing) are handled by PexConnectionManager directly.
 */
public enum MessageType {
    WM_JOIN(1),
    WM_TXT_MSG(2),
    WM_NFY_ATTACH(3),
    WM_NFY_USERSTATUS(4),
    WM_NFY_MEMBERADD(5),
    WM_NFY_MEMBERDELETE(6),
    WM_NFY_INVITE(7),
    WM_NFY_REMOVE(8),
    WM_NFY_INFOMSG(9),
    WM_NFY_TYPING(10),
    WM_NFY_IDLE(11),
    WM_NFY_TXTENTRD(12),
    WM_NFY_TITLECHANGE(13),
    WM_CONTACTS_MSG(20),
    WM_CONTACTS_UPDATE(21),
    WM_CONTACTS_DETAILS(22),
    WM_STATUS_CHANGE(23),
    WM_CUSTOM_MSG(30),
    WM_CROSSPRD_MSG(31),
    ZOHO_MSG(32),
    WM_ACS_MSG(33);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
