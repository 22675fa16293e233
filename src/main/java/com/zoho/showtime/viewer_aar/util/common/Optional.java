/*
 * Wraps a possibly null value in a non-null holder; isEmpty is true exactly when the wrapped value
 * is null, and get returns it as stored.
 */
package com.zoho.showtime.viewer_aar.util.common;

import android.support.annotation.Nullable;

public class Optional<M> {
    @Nullable
    private final M optional;

    public static <M> Optional<M> of(@Nullable M optional) {
        return new Optional<M>(optional);
    }

    public Optional(@Nullable M optional) {
        this.optional = optional;
    }

    public boolean isEmpty() {
        return optional == null;
    }

    @Nullable
    public M get() {
        return optional;
    }

    public String toString() {
        return "[optional = " + optional + "]";
    }
}
