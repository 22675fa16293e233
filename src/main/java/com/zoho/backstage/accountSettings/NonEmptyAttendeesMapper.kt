/*
 * Maps an attendee query result to whether it holds any rows, feeding the tickets flag.
 */
package com.zoho.backstage.accountSettings

import com.zoho.backstage.model.eventDetails.Attendee
import io.reactivex.functions.Function
import io.realm.RealmResults

object NonEmptyAttendeesMapper : Function<RealmResults<Attendee>, Boolean> {
    override fun apply(t: RealmResults<Attendee>): Boolean {
        return t.isNotEmpty()
    }
}
