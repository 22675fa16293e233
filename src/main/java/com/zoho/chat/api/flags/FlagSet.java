package com.zoho.chat.api.flags;

/**
 * The connection's configuration bits, sent to the server as "config" when connecting.
 */
public class FlagSet {
    private int bits;

    public FlagSet(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }

    public void setFlagTwo() {
        bits |= 2;
    }

    public void setFlagFour() {
        bits |= 4;
    }

    public void setFlagEight() {
        bits |= 8;
    }

    public void setFlagSixtyFour() {
        bits |= 64;
    }
}
