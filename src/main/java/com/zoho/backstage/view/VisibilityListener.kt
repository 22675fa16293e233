/*
 * Callback contract for reacting when something is shown or hidden.
 */
package com.zoho.backstage.view

interface VisibilityListener {

    fun onShow()
    fun onHide()
}
