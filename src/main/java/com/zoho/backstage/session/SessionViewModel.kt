package com.zoho.backstage.session

import android.content.Context
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.sessiondetail.SessionItemViewModel

/**
 * A session row bound to the session item layout, also the base of the my-sessions rows, which
 * add a date header from [sessionStartTime].
 */
open class SessionViewModel(context: Context, session: Session) : SessionItemViewModel(context, session) {
    val sessionStartTime get() = startTime
}
