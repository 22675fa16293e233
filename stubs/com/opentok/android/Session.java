// Stand-in for the video SDK's session (com.opentok.android): a plain stand-in with no server and no
// media. connect() connects locally (onConnected, no remote streams); publish/subscribe report their
// stream callbacks; signals and remote members never arrive.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Session {
    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface ConnectionListener {
        void onConnectionCreated(Session session, Connection connection);

        void onConnectionDestroyed(Session session, Connection connection);
    }

    public interface ReconnectionListener {
        void onReconnecting(Session session);

        void onReconnected(Session session);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public interface StreamPropertiesListener {
        void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio);

        void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo);

        void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height);

        void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType type);
    }

    /** Whether the device's Camera2 API is usable; the stand-in has no camera, so it is not. */
    public interface Camera2Check {
        default boolean isSupported() {
            return false;
        }
    }

    private final Context context;
    private final String apiKey;
    private final String sessionId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SessionListener sessionListener;
    private ConnectionListener connectionListener;
    private ReconnectionListener reconnectionListener;
    private SignalListener signalListener;
    private StreamPropertiesListener streamPropertiesListener;
    private Connection connection;

    protected Session(Context context, String apiKey, String sessionId) {
        this.context = context;
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Connection getConnection() {
        return connection;
    }

    public void setSessionListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.connectionListener = listener;
    }

    public void setReconnectionListener(ReconnectionListener listener) {
        this.reconnectionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        this.signalListener = listener;
    }

    public void setStreamPropertiesListener(StreamPropertiesListener listener) {
        this.streamPropertiesListener = listener;
    }

    /**
     * Any non-empty token connects at once on the main thread, with a new local Connection and
     * then onConnected, whereas the SDK sends the token to its server, which can reject it. A null
     * or empty token gives onError with SessionConnectionFailed instead.
     */
    public void connect(String token) {
        handler.post(() -> {
            if (token == null || token.isEmpty()) {
                if (sessionListener != null) {
                    sessionListener.onError(this, new OpentokError(OpentokError.Domain.SessionErrorDomain,
                            OpentokError.ErrorCode.SessionConnectionFailed.getErrorCode(), "No token"));
                }
                return;
            }
            connection = new Connection(null);
            if (sessionListener != null) {
                sessionListener.onConnected(this);
            }
        });
    }

    public void disconnect() {
        handler.post(() -> {
            if (connection == null) {
                return;
            }
            connection = null;
            if (sessionListener != null) {
                sessionListener.onDisconnected(this);
            }
        });
    }

    /**
     * Only builds a Stream from the publisher's audio and video flags and reports onStreamCreated,
     * whereas the SDK also starts sending the publisher's media over the session.
     */
    public void publish(PublisherKit publisher) {
        handler.post(() -> {
            publisher.stream = new Stream(connection, null, Stream.StreamVideoType.StreamVideoTypeCamera,
                    publisher.getPublishAudio(), publisher.getPublishVideo());
            if (publisher.getPublisherListener() != null) {
                publisher.getPublisherListener().onStreamCreated(publisher, publisher.stream);
            }
        });
    }

    public void unpublish(PublisherKit publisher) {
        Stream stream = publisher.stream;
        publisher.stream = null;
        if (stream != null && publisher.getPublisherListener() != null) {
            publisher.getPublisherListener().onStreamDestroyed(publisher, stream);
        }
    }

    /**
     * Reports onConnected with no media arriving afterwards, whereas with the SDK the subscriber
     * starts receiving the stream's audio and video.
     */
    public void subscribe(SubscriberKit subscriber) {
        handler.post(() -> {
            if (subscriber.getSubscriberListener() != null) {
                subscriber.getSubscriberListener().onConnected(subscriber);
            }
        });
    }

    public void unsubscribe(SubscriberKit subscriber) {
        if (subscriber.getSubscriberListener() != null) {
            subscriber.getSubscriberListener().onDisconnected(subscriber);
        }
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }
}
