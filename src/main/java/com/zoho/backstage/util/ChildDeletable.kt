/*
 * Contract for objects that delete their own child objects recursively.
 */
package com.zoho.backstage.util

interface ChildDeletable {
    fun recursiveChildDelete()
}
