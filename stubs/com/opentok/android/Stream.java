// Stand-in for the video SDK's stream (com.opentok.android): a plain stand-in, no media.
package com.opentok.android;

import java.util.UUID;

public class Stream {
    public enum StreamVideoType {
        StreamVideoTypeCamera, StreamVideoTypeScreen
    }

    /**
     * A random UUID per instance, whereas in the SDK the stream ID is assigned by the session's
     * server.
     */
    private final String streamId = UUID.randomUUID().toString();
    private final Connection connection;
    private final String name;
    private final StreamVideoType videoType;
    private final boolean hasAudio;
    private final boolean hasVideo;

    public Stream(Connection connection, String name, StreamVideoType videoType, boolean hasAudio, boolean hasVideo) {
        this.connection = connection;
        this.name = name;
        this.videoType = videoType;
        this.hasAudio = hasAudio;
        this.hasVideo = hasVideo;
    }

    public String getStreamId() {
        return streamId;
    }

    public Connection getConnection() {
        return connection;
    }

    public String getName() {
        return name;
    }

    public StreamVideoType getStreamVideoType() {
        return videoType;
    }

    public boolean hasAudio() {
        return hasAudio;
    }

    public boolean hasVideo() {
        return hasVideo;
    }
}
