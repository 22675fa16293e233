/*
 * Single no-argument callback that implementers run through onAction.
 */
package com.zoho.backstage.gallery

interface ActionListener {
    fun onAction()
}
