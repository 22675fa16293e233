/*
 * Holds a mutable width and height pair whose equality and hash depend only on those two values.
 */
package com.opentok.android;

public class VideoSizes {

    public static class Resolution {
        public int width;
        public int height;

        public Resolution() {}

        public Resolution(int w, int h) {
            this.width = w;
            this.height = h;
        }

        public final boolean matchesSize(int w, int h) {
            return this.width == w && this.height == h;
        }

        @Override
        public final boolean equals(Object o) {
            // A null argument fails instanceof and returns false.
            if (!(o instanceof  Resolution)) {
                return false;
            }
            // The same instance skips the size check and is equal at once.
            if (o != this) {
                Resolution other = (Resolution) o;
                if (!this.matchesSize(other.width, other.height)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For example 640x480 hashes to 31 * 640 + 480 = 20320; equal sizes always give equal
            // hashes.
            return 31 * width + height;
        }
    }
}
