/*
 * Predicate that passes only non-empty user results, so later code can read the first row.
 */
package com.zoho.backstage.accountSettings

import com.zoho.backstage.model.userDetails.User
import io.reactivex.functions.Predicate
import io.realm.RealmResults

object NonEmptyUsersFilter : Predicate<RealmResults<User>> {
    override fun test(it: RealmResults<User>) = it.isNotEmpty()
}
