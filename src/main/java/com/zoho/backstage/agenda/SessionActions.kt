package com.zoho.backstage.agenda

/**
 * Callbacks for picking a session by position or id, and for refreshing.
 */
interface SessionActions {
    fun onPositionSelected(position: Int)

    fun onSessionIdSelected(sessionId: String)

    fun onRefresh()
}
