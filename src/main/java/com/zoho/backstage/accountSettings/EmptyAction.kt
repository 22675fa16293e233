package com.zoho.backstage.accountSettings

import io.reactivex.functions.Action

/**
 * No-op completion for subscriptions whose success needs no handling.
 */
class EmptyAction : Action {
    override fun run() {
    }
}
