/*
 * Removes the headless permission fragment tagged "permission_helper" from the activity behind a
 * context. Nothing happens if the context has no AppCompatActivity or no such fragment is
 * attached.
 */
package com.zoho.backstage.util

import android.content.Context
import android.support.v7.app.AppCompatActivity
import com.zoho.backstage.util.helpers.getActivity

fun dismissPermissionFragment(context: Context) {
    removePermissionFragment(context)
}

private fun removePermissionFragment(context: Context) {
    context.getActivity()?.let {
        val activity = it as? AppCompatActivity
        activity?.let {
            val permissionFragment = it.supportFragmentManager.findFragmentByTag("permission_helper") ?: return
            it.supportFragmentManager.beginTransaction()?.remove(permissionFragment)?.commitAllowingStateLoss()
        }
    }
}
