package com.zoho.backstage.model

import io.realm.RealmObject

/**
 * Every parameter has a default so a no-argument constructor exists, as Realm requires.
 */
open class BadgeCount(eventId: String = "", badgeCount: Int = 0): RealmObject() {
    var eventId: String = ""
    var badgeCount: Int = 0

    init {
        this.eventId = eventId
        this.badgeCount = badgeCount
    }
}
