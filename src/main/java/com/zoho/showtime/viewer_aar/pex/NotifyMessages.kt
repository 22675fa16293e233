/*
 * Event kinds sent through notifyDataSubject.
 */
package com.zoho.showtime.viewer_aar.pex

enum class NotifyMessages {
    onDataRefreshRequired, onAuthenticationFailed, onOAuthTokenFailure, onTalkCompleted, onPollsChanged, onBatteryStatusChanged;

    /**
     * There is one instance per constant, so setting this replaces the payload for every holder of
     * that constant.
     */
    var extraData: Any? = null
}
