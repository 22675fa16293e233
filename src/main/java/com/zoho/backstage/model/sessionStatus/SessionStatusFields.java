/*
 * Holds string constants that name a session status's properties, with separate names for the
 * session ID and the showtime session ID.
 */
package com.zoho.backstage.model.sessionStatus;

public final class SessionStatusFields {
    public static final String SHOWTIME_SESSION_ID = "showtimeSessionId";
    public static final String SESSION_ID = "sessionId";
    public static final String STATUS = "status";
}
