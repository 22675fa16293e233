package com.zoho.backstage.util.realm

import io.realm.Realm

/**
 * Runs block on this Realm inside one write transaction: committed when it returns, cancelled when
 * it throws.
 */
fun Realm.transactions(block: Realm.() -> Unit) = executeTransaction { it.block() }
