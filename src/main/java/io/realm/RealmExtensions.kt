@file:JvmName("RealmExtensions")

package io.realm

fun <E : RealmModel> RealmResults<E>.copyFromRealm(): List<E> {
    // copies through a Realm instance obtained for the results' configuration
    return Realm.getInstance(realm.configuration).use { it.copyFromRealm(this) }
}

/**
 * Unmanaged objects come back unchanged; managed ones become detached copies.
 */
fun <E : RealmModel> E.copyFromRealm(): E {
    if(RealmObject.isManaged(this)) {
        val realm = RealmObject.getRealm(this)
            return realm.copyFromRealm(this)
    }

    return this
}
