package com.zoho.backstage.util.helpers

import com.zoho.backstage.util.chat.ConnectionState
import io.reactivex.functions.Predicate

/**
 * Predicate used to propagate only [ConnectionState.Connected] events downstream.
 */
internal object ConnectedStatusFilter : Predicate<ConnectionState> {
    override fun test(it: ConnectionState): Boolean {
        // States emitted before Connected are dropped, so the join fires only on Connected.
        return it == ConnectionState.Connected
    }
}
