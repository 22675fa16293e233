/*
 * Exposes a lazily opened default Realm and a named in-memory Realm for shared use.
 */
package com.zoho.backstage.util

import io.realm.Realm
import io.realm.RealmConfiguration

object RealmUtils {
    /**
     * Each property opens its Realm on first access, and Realm instances stay confined to the
     * opening thread.
     */
    val realm: Realm by lazy { Realm.getDefaultInstance() }

    private val inMemoryRealmConfig: RealmConfiguration by lazy {
        RealmConfiguration.Builder().apply {
            this.name("InMemory.realm")
            this.inMemory()
        }.build()
    }

    val inMemoryRealm: Realm by lazy { Realm.getInstance(inMemoryRealmConfig) }
}
