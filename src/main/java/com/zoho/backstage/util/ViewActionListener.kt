/*
 * Callback that receives a view together with a string naming an action on it.
 */
package com.zoho.backstage.util

import android.view.View

interface ViewActionListener {

    fun onViewAction(view: View, action: String)
}
