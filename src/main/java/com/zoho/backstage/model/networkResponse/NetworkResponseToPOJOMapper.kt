package com.zoho.backstage.model.networkResponse

/**
 * A network response body that turns itself into the model it is stored as.
 */
interface NetworkResponseToPOJOMapper<T> {
    fun transform(): T
}
