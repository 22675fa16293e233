package com.zoho.backstage.util

import io.realm.Realm
import io.realm.RealmConfiguration

object RealmUtils {
    /**
     * Created once on first access; a Realm instance is confined to that thread.
     */
    val realm: Realm by lazy { Realm.o() }

    private val inMemoryRealmConfig: RealmConfiguration by lazy {
        RealmConfiguration.a_2().apply {
            this.a("InMemory.realm")
            this.b()
        }.c()
    }

    val inMemoryRealm: Realm by lazy { Realm.b(inMemoryRealmConfig) }
}
