/*
 * Entry points for requesting permissions as a Completable, and for opening the app's system
 * settings page, where permissions reported as disabled can be turned back on.
 */
package com.zoho.backstage.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

object PermissionRequester {

    fun requestPermissionsCompletable(context: Context, permissions: String, askAgain: Boolean = true): Completable {
        return Completable.create(PermissionRequestOnSubscribe(context, permissions, askAgain))
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun openAppSettings(context: Context) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
            // Needed when the context is not an Activity, because starting an activity from any
            // other context requires a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
