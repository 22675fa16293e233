/*
 * One-method callback that delivers a single String value through onChanged.
 */
package com.zoho.backstage.navdrawer

interface StringCallback {
    fun onChanged(data: String)
}
