// Stand-in for the video SDK's error (com.opentok.android): a plain stand-in, no media.
package com.opentok.android;

public class OpentokError {
    public enum Domain {
        SessionErrorDomain, PublisherErrorDomain, SubscriberErrorDomain
    }

    /**
     * Only two codes exist here, while the SDK's ErrorCode enum defines many more.
     */
    public enum ErrorCode {
        SessionConnectionFailed(1006),
        SessionInternalError(2000);

        private final int errorCode;

        ErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    private final Domain errorDomain;
    private final int errorCode;
    private final String message;

    public OpentokError(Domain errorDomain, int errorCode, String message) {
        this.errorDomain = errorDomain;
        this.errorCode = errorCode;
        this.message = message;
    }

    public Domain getErrorDomain() {
        return errorDomain;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return errorDomain + " " + errorCode + ": " + message;
    }
}
