/*
 * A shared Rx Function that ignores its input and returns Unit.
 */
package com.zoho.rx.functions

import io.reactivex.functions.Function

object UnitConsumer : Function<Any, Unit> {
    override fun apply(t: Any) {
        // Do nothing.
    }
}
