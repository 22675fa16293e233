/*
 * Headless fragment that checks and requests runtime permissions, then reports one outcome through
 * a PermissionResultReceiver taken from its arguments. The arguments carry a comma-separated list
 * of names, an ask-again flag and the receiver. onActivityCreated reads them and either answers at
 * once or calls requestPermissions, whose answer arrives in onRequestPermissionsResult. Every
 * answer is sent with result code 121 and a "key" of "granted", "denied" or "disabled".
 */
package com.zoho.backstage.util

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class PermissionFragment : Fragment() {

    companion object {

    }

    /**
     * Resolved on first use, so the arguments must be set before any result is sent; a missing
     * argument bundle throws.
     */
    private val resultReceiverLazy = lazy {
        arguments!!.getParcelable<PermissionResultReceiver>("permission_result_receiver")
    }

    /**
     * Below API 23, permissions are granted at install time, so areAllGranted answers true without
     * checking.
     */
    private val supportsRuntimePermissions = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
    private val resultReceiver: PermissionResultReceiver by resultReceiverLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No view is created: the fragment exists only to own the permission request and its
        // callback.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the same instance across configuration changes, so a request that is still open
        // keeps its listener.
        retainInstance = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val permissions = arguments!!.getString("permission_names", "")
        handlePermissionNames(permissions)
    }

    @SuppressLint("NewApi")
    private fun handlePermissionNames(permissionNames: String) {
        // For example, "a, b" becomes ["a", "b"], and an empty string gives a single empty name.
        val permissionsList = permissionNames.split(",").map { it.trim() }
        if (areAllGranted(permissionsList)) {
            val bundle = Bundle().apply {
                putString("key", "granted")
            }
            resultReceiver.send(121, bundle)
        } else {
            val askPermissionAgain = arguments!!.getBoolean("permission_ask_again")
            // Only the first ungranted permission decides the path, because of the break below. A
            // system request made here still covers every ungranted name.
            for (permission in permissionsList.filter { ActivityCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED }) {
                // The rationale is due when the user refused earlier without choosing never ask
                // again; in that case the fragment asks again only if the caller allowed it.
                if (shouldShowRequestPermissionRationale(permission)) {
                    if (askPermissionAgain) {
                        requestUngrantedPermissions(permissionsList)
                    } else {
                        val bundle = Bundle().apply {
                            putString("key", "denied")
                        }
                        resultReceiver.send(121, bundle)
                    }
                } else {
                    // Without a rationale, a stored true allows one system request and is then set
                    // to false. True is also the default for a name that was never saved. Later
                    // calls without a rationale report "disabled".
                    val permissionAlreadyAsked = AppPreferences.getPermissionState(permission)
                    if (permissionAlreadyAsked) {
                        requestUngrantedPermissions(permissionsList)
                        AppPreferences.setPermissionState(permission, false)
                    } else {
                        val bundle = Bundle().apply {
                            putString("key", "disabled")
                        }
                        resultReceiver.send(121, bundle)
                    }
                }
                break
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 123 is the request code used by requestUngrantedPermissions; any other code goes to the
        // superclass.
        if (requestCode == 123) {
            if (allGranted(grantResults)) {
                val bundle = Bundle().apply {
                    putString("key", "granted")
                }
                resultReceiver.send(121, bundle)
            } else {
                val bundle = Bundle().apply {
                    // Only the first permission decides between "denied" and "disabled"; an interrupted request counts as "denied".
                    putString("key", if (permissions.isEmpty() || shouldShowRequestPermissionRationale(permissions.first())) "denied" else "disabled")
                }
                resultReceiver.send(121, bundle)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun requestUngrantedPermissions(permissionsList: List<String>) {
        val permissionsToBeAsked = permissionsList.filter { ActivityCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED }
        requestPermissions(permissionsToBeAsked.toTypedArray(), 123)
    }

    private fun areAllGranted(permissions: List<String>): Boolean {
        return if (!supportsRuntimePermissions) {
            true
        } else {
            permissions.all {
                ActivityCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    private fun allGranted(grantResults: IntArray): Boolean {
        // An empty array counts as not granted.
        return grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
