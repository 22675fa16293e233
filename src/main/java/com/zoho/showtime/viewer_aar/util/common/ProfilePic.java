/*
 * Mutable holder that pairs a bitmap with an int background value, both stored as passed.
 */
package com.zoho.showtime.viewer_aar.util.common;

import android.graphics.Bitmap;

public class ProfilePic {
    public Bitmap profilePicBitmap;
    public int profilePicBg;

    public ProfilePic(Bitmap profilePicBitmap, int profilePicBg) {
        this.profilePicBitmap = profilePicBitmap;
        this.profilePicBg = profilePicBg;
    }
}
