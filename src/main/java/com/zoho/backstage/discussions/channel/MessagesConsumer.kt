/*
 * Receives any value and ignores it, because accept has an empty body.
 */
package com.zoho.backstage.discussions.channel

import io.reactivex.functions.Consumer

class MessagesConsumer<T> : Consumer<T> {
    override fun accept(t: T) {
    }
}
