/*
 * Holds the labels and flags that a photo-options menu needs. Every value is read once, when the
 * object is built.
 */
package com.zoho.backstage.accountSettings.edit

import android.content.pm.PackageManager
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.theme.getMessage

/** Labels and availability flags for the photo options. */
class PhotoActions(
    val hasPhoto: Boolean,
    val deletable: Boolean
) {
    val takePhotoLabel = "lbl.take.photo".getMessage()
    val viewPhotoLabel = "lbl.view.photo".getMessage()
    val chooseFromGalleryLabel = "lbl.choose.from.gallery".getMessage()
    val deleteLabel = "lbl.delete".getMessage()
    /**
     * True if the device reports at least one camera of any kind.
     */
    val cameraAvailable = GsonProvider.appContext.packageManager
        .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
