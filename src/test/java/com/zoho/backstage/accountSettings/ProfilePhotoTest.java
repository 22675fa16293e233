/*
 * Drives the profile photo flows of the profile editor: picking from the gallery, taking a picture
 * with the camera, cropping with UCropActivity, uploading, and removing. The external apps are
 * played by the test itself. It writes a real image file, then hands the editor the activity
 * result those apps would return through the shadow's receiveResult. croppedAndUploaded then runs
 * the crop screen the editor started and returns the upload recorded by the stub server. options
 * reads the photo dialog the avatar click opened.
 */
package com.zoho.backstage.accountSettings;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.tedbree.eventbree.corporate.R;
import com.yalantis.ucrop.UCropActivity;
import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity;
import com.zoho.backstage.databinding.ActivityProfileEditBinding;
import com.zoho.backstage.databinding.CameraOptionsDialogBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The looper is paused, so dialogs, crop starts and uploads appear only after AppUnderTest.settle.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfilePhotoTest {

    /**
     * The rule's server answers the sign-in and records each upload and delete request.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void aPhotoFromTheGalleryIsCroppedAndUploadedThenRemoved() throws Exception {
        SampleEvent.makeCurrent();
        SampleEvent.signIn(app.server);
        AccountSettings settings = Robolectric.buildActivity(AccountSettings.class, SampleEvent.intent(AccountSettings.class)).setup().get();
        assertTrue(shadowOf(settings).clickMenuItem(R.id.edit));
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        AppUnderTest.settle(500);
        ActivityProfileEditBinding screen = DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));

        // choose from gallery: the picker gives a photo, the crop screen cuts its centre square
        screen.avatar.performClick();
        options().title.performClick();
        // The gallery option starts a chooser for a result rather than a single gallery app.
        ShadowActivity.IntentForResult toPicker = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, toPicker.intent.getAction());
        // A 40 by 30 image is not square, so a centre cut that yields equal sides shows the crop
        // really ran.
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered against the same chooser intent, so the editor matches it to its
        // own request.
        shadowOf(edit).receiveResult(toPicker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        StubServer.Request upload = croppedAndUploaded(edit);
        // The upload is multipart, and it carries an eventMember part next to the image.
        assertNotNull(upload.part("eventMember"));
        assertEquals(upload.header("width"), upload.header("height")); // cut square

        // remove photo, confirmed
        screen.avatar.performClick();
        options().hint.performClick();
        // Removal asks for confirmation, and the DELETE is sent only once the positive button is
        // pressed.
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppUnderTest.settle(2000);
        assertNotNull(app.server.lastRequest("DELETE", "/public/portals/YOUR_PORTAL_ID/profileImage/up-1"));
    }

    @Test
    public void aPhotoTakenWithTheCameraIsCroppedAndUploaded() throws Exception {
        SampleEvent.makeCurrent();
        SampleEvent.signIn(app.server);
        // the device has a camera app, and the user lets the app use the camera
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Here the editor is built from the sample intent directly, skipping the settings screen.
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, SampleEvent.intent(ProfileEditActivity.class)).setup().get();
        AppUnderTest.settle(500);
        ActivityProfileEditBinding screen = DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));

        screen.avatar.performClick();
        options().detail.performClick();
        AppUnderTest.settle(500);
        ShadowActivity.IntentForResult toCamera = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, toCamera.intent.getAction());
        // the camera app writes its photo where it was asked to (the app's file provider)
        Uri output = toCamera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is written in the external Pictures directory under the Uri's last segment.
        // This works only if the provider's Uri ends in the file name and maps to that directory.
        File taken = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(taken)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera result carries no data, so the editor must read the photo from the output
        // file it passed.
        shadowOf(edit).receiveResult(toCamera.intent, Activity.RESULT_OK, new Intent());
        croppedAndUploaded(edit);
        // After the copy has gone through cropping and upload, the file the camera wrote no longer
        // exists.
        assertFalse("the camera's own file is dropped once copied", taken.exists());
    }

    /** The photo options dialog the avatar opened. */
    private static CameraOptionsDialogBinding options() {
        // The short settle gives the dialog time to show before the newest dialog is read.
        AppUnderTest.settle(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The picked photo goes to the crop screen, and the cropped one is uploaded: a first photo is posted, a later one put in its place. */
    private StubServer.Request croppedAndUploaded(ProfileEditActivity edit) {
        AppUnderTest.settle(1500);
        ShadowActivity.IntentForResult toCrop = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), toCrop.intent.getComponent().getClassName());
        // Only create() is run on the crop screen. The result code and intent it has set by then
        // are passed back to the editor as its activity result.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, toCrop.intent).create().get();
        shadowOf(edit).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        AppUnderTest.settle(2000);
        StubServer.Request upload = app.server.lastRequest("PUT", "/public/portals/YOUR_PORTAL_ID/profileImage/up-1");
        // A PUT is looked for first and a POST second, so the helper accepts both a first photo
        // and a replacement.
        if (upload == null) upload = app.server.lastRequest("POST", "/public/portals/YOUR_PORTAL_ID/profileImage/up-1");
        assertNotNull(upload);
        return upload;
    }
}
