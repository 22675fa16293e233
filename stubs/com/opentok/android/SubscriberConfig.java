// Stand-in for the video SDK's subscriber settings (com.opentok.android).
package com.opentok.android;

public class SubscriberConfig {
    final Stream stream;

    public SubscriberConfig(Stream stream) {
        this.stream = stream;
    }

    public Stream getStream() {
        return stream;
    }
}
