/*
 * Plain holder pairing a Timer with start and current time values, which toString prints together.
 */
package com.zoho.showtime.viewer_aar.util.service;

import java.util.Timer;

public class TimerTimestamps {
    public Timer timer;
    public long startTime;
    public long currentTime;

    @Override
    public String toString() {
        return "sT = " + startTime + ", cT = " + currentTime;
    }

}
