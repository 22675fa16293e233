/*
 * Server error payload whose display text is chosen by code. Known codes map to localized app
 * string resources, and every other code keeps the text it was given. The lookup is static, so
 * callers that hold only a code and some fallback text get the same mapping as an instance does.
 */
package com.zoho.showtime.viewer_aar.model;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;

public class ErrorMessage {

    public String codeStr;
    public String code;
    private String message;
    public String uri;

    /**
     * Resolves using this instance's own code, with the server message as the fallback.
     */
    public String getMessage() {
        return getMessage(code, message);
    }

    /**
     * Reads a string resource through the application-wide context, so ViewMoteApplication's
     * context must be available before any known code is resolved.
     */
    private static String getString(int stringRes) {
        return ViewMoteApplication.getContext().getString(stringRes);
    }

    public String toString() {
        return "[code : " + code + ", codeStr : " + codeStr + ", message : " + message + "]";
    }

    /**
     * A code matching one of the listed ErrorResponse.Codes replaces arg with its localized
     * string. Unlisted codes, such as MANDATORY_FIELD_NOT_FOUND or LOGIN_REQUIRED, return arg
     * unchanged, which may be null. A null errorCode throws NullPointerException, because a switch
     * on a String calls its hashCode.
     */
    public static String getMessage(String errorCode, String arg) {
        switch (errorCode) {
            case ErrorResponse.Codes.SESSION_COMPLETED:
                arg = getString(R.string.session_completed);
                break;
            case ErrorResponse.Codes.SESSION_DELETED:
                arg = getString(R.string.session_orphaned);
                break;
            case ErrorResponse.Codes.SESSION_REGISTRATION_CANCELED_BY_ATTENDEE:
                arg = getString(R.string.registration_attendee_already_cancelled);
                break;
            case ErrorResponse.Codes.INVALID_TALK:
                arg = getString(R.string.invalid_talk);
                break;
            case ErrorResponse.Codes.INVALID_SESSION:
                arg = getString(R.string.invalid_session);
                break;
            case ErrorResponse.Codes.UNAUTHORISED_ACCESS:
                arg = getString(R.string.unauthorized_to_proceed);
                break;
            case ErrorResponse.Codes.REGISTRATION_REQUIRED:
                arg = getString(R.string.registration_required);
                break;
            case ErrorResponse.Codes.REGISTRATION_CLOSED:
                arg = getString(R.string.registration_closed);
                break;
            case ErrorResponse.Codes.JOIN_RESTRICTED:
                arg = getString(R.string.join_restricted);
                break;
            case ErrorResponse.Codes.SESSION_INVITATION_CANCELED_BY_PRESENTER:
                arg = getString(R.string.registration_trainer_approval_pending);
                break;
            case ErrorResponse.Codes.KICK_OUT_BY_PRESENTER:
                arg = getString(R.string.registration_trainer_denied);
                break;
            case ErrorResponse.Codes.TALK_COMPLETED:
                arg = getString(R.string.talk_completed);
                break;
            case ErrorResponse.Codes.INVALID_FIELD_DATA_FOUND:
                arg = getString(R.string.pex_error);
                break;
        }
        return arg;
    }
}
