/*
 * Deletes the stored registered talk for a session, keyed by its session id.
 */
package com.zoho.showtime.viewer_aar.activity.join

import com.zoho.showtime.viewer_aar.model.Session
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract

fun clearRegisteredTalk(session: Session) =
    ViewmoteDBContract.getInstance().deleteRegisteredTalk(session.sessionId)
