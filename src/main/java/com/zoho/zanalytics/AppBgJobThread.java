package com.zoho.zanalytics;

/**
 * Sends a crash at once, while stats are off but the user lets crashes be sent alone.
 */
class AppBgJobThread extends Thread {

    private final Crash crash;

    AppBgJobThread(Crash crash) {
        this.crash = crash;
    }

    @Override
    public void run() {
        try {
            if (PrefWrapper.isSendCrashAloneByDefault()) {
                Sync.sendCrash(crash.toString(), crash.getTrace());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
