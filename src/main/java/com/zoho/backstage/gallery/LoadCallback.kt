/*
 * Callback contract reporting either a failure with its Throwable or completion.
 */
package com.zoho.backstage.gallery

interface LoadCallback {
    fun onError(throwable: Throwable)
    fun onComplete()
}
