/*
 * Turns one permission request into a Completable. Subscribing attaches a PermissionFragment under
 * the tag "permission_helper", and its result, relayed by a PermissionResultReceiver, completes or
 * fails the emitter. The fragment is removed after any result and again on disposal.
 */
package com.zoho.backstage.util

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.replaceFragment
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class PermissionRequestOnSubscribe(
    private val context: Context,
    private val permissions: String,
    private val askAgain: Boolean
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        // The callbacks map the fragment's keys: onShow means "granted" and completes, onHide
        // means "denied", and onError means "disabled". Each failing case ends with its own
        // exception. tryOnError drops the error once the subscriber is disposed.
        val resultReceiver = PermissionResultReceiver(object: ProgressCallbacks {
            override fun onShow() {
                emitter.onComplete()
                dismissPermissionFragment(context)
                // Dismiss the permission fragment here
            }

            override fun onHide() {
                emitter.tryOnError(PermissionDeniedException(permissions))
                dismissPermissionFragment(context)
            }

            override fun onError() {
                emitter.tryOnError(PermissionDisabledException(permissions))
                dismissPermissionFragment(context)
            }
        })
        val permissionFragment = PermissionFragment().apply {
            arguments = Bundle().apply {
                putString("permission_names", permissions)
                putBoolean("permission_ask_again", askAgain)
                putParcelable("permission_result_receiver", resultReceiver)
            }
        }
        val activity = context.getActivity()
        activity?.let {
            // Only an AppCompatActivity gets the fragment; any other context starts no request.
            val supportActivity = activity as? AppCompatActivity
            supportActivity?.let {
                supportActivity.replaceFragment(permissionFragment to "permission_helper")
            }
        }
        emitter.setCancellable {
            dismissPermissionFragment(context)
        }
    }
}
