/*
 * Keeps a list of watched objects and, from the first add, a daemon Timer under the given name.
 * The timer calls check after one period and then every period milliseconds. check picks out the
 * expired objects under the lock and calls removeExpired after releasing it, so other callers are
 * not blocked while expired objects are handled. stop clears the list and cancels the timer; a
 * later add starts a fresh one.
 */
package com.zoho.chat.protocol;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Watches resources on a timer thread: every period the expired ones (isExpired) are taken out and
 * handed to removeExpired together.
 */
public abstract class PeriodicListener {
    private final ArrayList<Object> resources = new ArrayList<>();
    private final String name;
    private final long period;
    private Timer timer;

    protected PeriodicListener(String name, long period) {
        this.name = name;
        this.period = period;
    }

    public abstract boolean isExpired(Object resource);

    public abstract void removeExpired(ArrayList expired);

    public synchronized void add(Object resource) {
        resources.add(resource);
        if (timer == null) {
            timer = new Timer(name, true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    check();
                }
            }, period, period);
        }
    }

    public synchronized boolean remove(Object resource) {
        return resources.remove(resource);
    }

    public synchronized void stop() {
        resources.clear();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    void check() {
        ArrayList<Object> expired = new ArrayList<>();
        synchronized (this) {
            // Loops over a copy so that removing from resources inside the loop cannot throw
            // ConcurrentModificationException.
            for (Object resource : new ArrayList<>(resources)) {
                if (isExpired(resource)) {
                    resources.remove(resource);
                    expired.add(resource);
                }
            }
        }
        if (!expired.isEmpty()) {
            removeExpired(expired);
        }
    }
}
