/*
 * Snackbar action that opens the app settings screen through PermissionRequester for the clicked
 * view's context.
 */
package com.zoho.backstage.gallery

import android.view.View

import com.zoho.backstage.util.PermissionRequester

object PermissionRetryClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        PermissionRequester.openAppSettings(view.context)
    }
}
