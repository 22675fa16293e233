/*
 * Callback contract with three hooks: a show, a hide and an error notification.
 */
package com.zoho.backstage.util

interface ProgressCallbacks {

    fun onShow()

    fun onHide()

    fun onError()
}
