package com.zoho.backstage.accountSettings

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * No-op completion for subscriptions whose success needs no handling: as the completion Action
 * of a Completable, or as the success Consumer of a Single (whose value is ignored).
 */
class EmptyAction : Action, Consumer<Any?> {
    override fun run() {
    }

    override fun accept(value: Any?) {
    }
}
