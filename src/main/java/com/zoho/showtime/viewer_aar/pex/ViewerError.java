/*
 * Wraps an error message as a Throwable and, when a raw response string is given, parses it
 * through APIUtility.parseResponseUsingGson into an ErrorResponse. getErrorResponse returns that
 * parsed value, and toString prints it in parentheses, so an unparsed error prints "(null)".
 */
package com.zoho.showtime.viewer_aar.pex;

import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;

public class ViewerError extends Throwable {

    protected ErrorResponse errorResponse;

    public static final String VIEWER_ERROR = "ViewerError";

    public ViewerError(String string) {
        super(string);
    }

    public ViewerError(String viewerError, String response) {
        super(viewerError);
        setErrorResponse(response);
    }

    /**
     * A null response leaves any earlier parsed value in place; returning this lets calls chain.
     */
    public ViewerError setErrorResponse(String response) {
        if (response != null) {
            errorResponse = APIUtility.parseResponseUsingGson(response, ErrorResponse.class);
        }
        return this;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    @Override
    public String toString() {
        return "(" + errorResponse + ")";
    }

    public static ViewerError getInstance(String response) {
        return new ViewerError(VIEWER_ERROR, response);
    }
}
