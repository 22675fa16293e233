/*
 * Top-level error envelope wrapping one ErrorMessage, together with the server's string error
 * codes that ErrorMessage.getMessage switches on.
 */
package com.zoho.showtime.viewer_aar.model;

public class ErrorResponse {

    /**
     * Two negative int markers, distinct from each other.
     */
    public static final int VIEWER_ERROR_RESPONSE_SET = -201;
    public static final int VIEWER_PARSE_ERROR_SET = -202;

    public ErrorMessage error;

    /**
     * The constants are compile-time String literals, which lets them serve as case labels in
     * ErrorMessage's switch; only some of them have a mapped message there.
     */
    public interface Codes {

        String SESSION_COMPLETED = "ST_165";
        String TALK_COMPLETED = "ST_103";
        String UNAUTHORISED_ACCESS = "ST_102";
        String REGISTRATION_CLOSED = "ST_158";
        String REGISTRATION_REQUIRED = "ST_157";
        String JOIN_RESTRICTED = "ST_159";
        String INVALID_TALK = "ST_105";
        String INVALID_SESSION = "ST_79";
        String SESSION_DELETED = "ST_401";
        String INVALID_FIELD_DATA_FOUND = "ST_555";
        String MANDATORY_FIELD_NOT_FOUND = "ST_557";
        String SESSION_INVITATION_CANCELED_BY_PRESENTER = "ST_166";
        String SESSION_REGISTRATION_CANCELED_BY_ATTENDEE = "ST_168";
        String URL_RULE_NOT_CONFIGURED = "ST_215";
        String KICK_OUT_BY_PRESENTER = "ST_169";
        String ACCESS_REQUEST_REVOKED = "ST_501";
        String INVALID_SHORTEN_KEY = "ST_156";
        String LOGIN_REQUIRED = "ST_154";
        String INVALID_TICKET = "ST_217";
        String EMPTY_VALUE_NOT_ALLOWED = "ST_213";
        String REJOIN_FAILED = "ST_110";
    }


    public String toString() {
        return "error = " + error;
    }
}
