/*
 * Single-method callback that receives a string result, which may be null.
 */
package com.zoho.backstage.util

interface StringResultListener {

    fun onResult(result: String?)
}
