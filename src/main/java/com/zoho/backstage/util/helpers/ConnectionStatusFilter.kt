package com.zoho.backstage.util.helpers

import com.zoho.backstage.util.chat.ConnectionState
import io.reactivex.functions.Predicate

/**
 * Predicate that ends the stream once [ConnectionState.Connected] is reached.
 */
internal object ConnectionStatusFilter : Predicate<ConnectionState> {
    override fun test(t: ConnectionState): Boolean {
        // takeUntil with a predicate emits the matching Connected item before completing, so it
        // still reaches downstream.
        return t == ConnectionState.Connected
    }
}
