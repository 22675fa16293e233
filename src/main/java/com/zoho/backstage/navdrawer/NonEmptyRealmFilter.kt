/*
 * Lets through only non-empty User RealmResults, so subscribers can read the first element without
 * an empty check.
 */
package com.zoho.backstage.navdrawer

import com.zoho.backstage.model.userDetails.User
import io.reactivex.functions.Predicate
import io.realm.RealmResults

object NonEmptyRealmFilter : Predicate<RealmResults<User>> {
    override fun test(t: RealmResults<User>): Boolean {
        return hasItems(t)
    }

    private fun hasItems(it: RealmResults<User>) = !it.isEmpty()
}
