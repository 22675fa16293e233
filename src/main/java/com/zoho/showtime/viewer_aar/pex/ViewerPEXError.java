/*
 * Builds a ViewerError from a chat-protocol Response, keeping its code, message and params table,
 * and parsing the params' "rm" value as the ErrorResponse. getString turns the code, the message
 * and all params back into one JSON string.
 */
package com.zoho.showtime.viewer_aar.pex;

import com.zoho.chat.protocol.JsonConverter;
import com.zoho.chat.protocol.transport.Response;

import java.util.Hashtable;

class ViewerPEXError extends ViewerError {

    private Hashtable error = new Hashtable();
    private String code;
    private String msg;
    private String rm;

    public ViewerPEXError(Response resp) {
        super(resp.getMessage());
        code = resp.getCode();
        msg = resp.getMessage();
        error = resp.getParams();
        // Requires the params to hold an "rm" key; its string form is what setErrorResponse
        // parses.
        rm = error.get("rm").toString();
        setErrorResponse(rm);
    }

    public String getCode() {
        return code + "";
    }

    @Override
    public String getMessage() {
        return msg;
    }

    public Hashtable getRemoteMessage() {
        return error;
    }

    public String getString() {
        Hashtable obj = getObject();
        String retStr = JsonConverter.toJsonString(obj);
        return retStr;
    }

    private Hashtable getObject() {
        Hashtable errorMap = new Hashtable();
        // Keys c and m go in first, so params with the same keys overwrite them through putAll.
        errorMap.put("c", code + "");
        errorMap.put("m", msg + "");
        errorMap.putAll(error);
        return errorMap;
    }

    @Override
    public String toString() {
        return "[ViewerPEXError :: code = " + this.code + ", msg = " + this.msg + ", " + this.errorResponse + "]";
    }
}
