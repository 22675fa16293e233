package com.zoho.showtime.viewer_aar.async;

/**
 * A callback with a single argument that can be run at the end of an async task.
 *
 * @param <T> the type of single argument to the run method
 */
public interface AsyncRunnable<T> {
    /**
     * Receives the task's result. OpenTokAsyncTask passes only non-null settings.
     */
    void run(T t);
}
