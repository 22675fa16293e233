/*
 * Stores one badge count per event in Realm, keyed by eventId, with the constructor only seeding
 * both properties.
 */
package com.zoho.backstage.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BadgeCount(eventId: String = "", badgeCount: Int = 0): RealmObject() {
    @PrimaryKey var eventId: String = ""
    var badgeCount: Int = 0

    init {
        this.eventId = eventId
        this.badgeCount = badgeCount
    }
}
