package com.zoho.showtime.viewer_aar.opentok

import android.databinding.ObservableField
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity

/**
 * The runtime permissions the live session needs. A caller sets what to run on success and on
 * failure of a permission, then sets permissionRequiredState; the screen in front asks for it and
 * runs the matching runnable.
 */
object OpenTokPermission {

    enum class Permissions {
        MIC_PERMISSION, SPEAKER_PERMISSION, READ_CONTACT_PERMISSION;

        var permissionSuccessRunnable: Runnable? = null
        var permissionFailureRunnable: Runnable? = null

        fun setPermissionSuccessRunnable(runnable: () -> Unit) {
            permissionSuccessRunnable = Runnable(runnable)
        }

        fun setPermissionFailureRunnable(runnable: () -> Unit) {
            permissionFailureRunnable = Runnable(runnable)
        }
    }

    /** The permission the screen in front should ask for now. */
    @JvmField
    val permissionRequiredState = ObservableField<Permissions>()
    @JvmField
    val micPermissionStatus = VmPermissionStatus(BaseActivity.PermissionTypes.MIC, true, true)
    @JvmField
    val audioPermissionStatus = VmPermissionStatus(BaseActivity.PermissionTypes.AUDIO, true, true)

    /** Granting the microphone clears the need for it; a refusal keeps it. */
    fun initMicPermissionRunnables() {
        Permissions.MIC_PERMISSION.permissionSuccessRunnable = Runnable { micPermissionStatus.permissionNeeded = false }
        Permissions.MIC_PERMISSION.permissionFailureRunnable = Runnable { micPermissionStatus.permissionNeeded = true }
    }

    fun initAudioPermissionRunnables() {
        Permissions.SPEAKER_PERMISSION.permissionSuccessRunnable = Runnable { audioPermissionStatus.permissionNeeded = false }
        Permissions.SPEAKER_PERMISSION.permissionFailureRunnable = Runnable { audioPermissionStatus.permissionNeeded = true }
    }

    fun initReadContactPermissionRunnables() {
        Permissions.READ_CONTACT_PERMISSION.permissionSuccessRunnable = null
        Permissions.READ_CONTACT_PERMISSION.permissionFailureRunnable = null
    }
}
