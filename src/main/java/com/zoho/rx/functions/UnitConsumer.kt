package com.zoho.rx.functions

import io.a.e.g_2

object UnitConsumer : g_2<Any, Unit> {
    override fun apply(t: Any) {
        // Do nothing.
    }
}
