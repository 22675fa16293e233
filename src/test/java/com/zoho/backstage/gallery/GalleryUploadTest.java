/*
 * Tests the gallery's upload path from the event's Gallery page through the photo picker
 * (GalleryViewerActivity) and the upload preview (UploadPreviewActivity), and the back arrows of
 * those screens. Robolectric records started activities instead of running them, so each test
 * builds the next screen from the recorded intent and hands results back up the chain itself with
 * receiveResult. onePhotoOnTheDevice must run before the picker is built: it writes a PNG, stores
 * it in the static DeviceMedia.photo and registers DeviceMedia under the media store's authority.
 * The picker's grid therefore holds exactly that one photo.
 */
package com.zoho.backstage.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.databinding.ActivityGalleryAttachmentViewerBinding;
import com.zoho.backstage.databinding.GalleryAttachmentItemBinding;
import com.zoho.backstage.gallery.upload.UploadPreviewActivity;
import com.zoho.backstage.gallery.upload.attachmentViewer.GalleryViewerActivity;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screen qualifier sets a 400dp-wide, 3000dp-tall device for every test here.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h3000dp")
public class GalleryUploadTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void aPickedPhotoIsPreviewedAndUploaded() throws Exception {
        EventActivity event = SampleEvent.openPageSignedIn(app, "Gallery");
        onePhotoOnTheDevice();

        // The add button starts the picker for a result, so the intent is read with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        GalleryPageTest.page(event).floatingActionButton.performClick();
        AppUnderTest.settle(500);
        ShadowActivity.IntentForResult toPicker = shadowOf(event).getNextStartedActivityForResult();
        assertEquals(GalleryViewerActivity.class.getName(), toPicker.intent.getComponent().getClassName());

        // The picker is built from the recorded intent so it receives the same extras the event
        // page put in it; setup runs it through create, start and resume.
        GalleryViewerActivity picker = Robolectric.buildActivity(GalleryViewerActivity.class, toPicker.intent).setup().get();
        AppUnderTest.settle(1000);
        // The content frame's first child is the root of the activity's layout, which is where
        // DataBindingUtil.getBinding finds the binding.
        ActivityGalleryAttachmentViewerBinding grid = DataBindingUtil.getBinding(
                ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0));
        // Row 0 of the grid is the one photo DeviceMedia's query returns.
        GalleryAttachmentItemBinding cell = DataBindingUtil.getBinding(grid.recyclerView.getChildAt(0));
        cell.attachmentThumbnail.performClick();
        ViewerUnderTest.tapWhereItShows(picker, grid.actionButton);
        AppUnderTest.settle(1500);
        ShadowActivity.IntentForResult toPreview = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(UploadPreviewActivity.class.getName(), toPreview.intent.getComponent().getClassName());

        UploadPreviewActivity preview = Robolectric.buildActivity(UploadPreviewActivity.class, toPreview.intent).setup().get();
        AppUnderTest.settle(500);
        SampleEvent.find(preview.getWindow().getDecorView(), android.support.design.widget.FloatingActionButton.class).performClick();
        assertTrue(preview.isFinishing());
        // The preview's result is passed back by hand, with RESULT_OK and the preview's own result
        // intent; receiveResult uses toPreview.intent to find the request it answers.
        shadowOf(picker).receiveResult(toPreview.intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        assertTrue(picker.isFinishing());
        // The picker's result reaches the event page the same way; only after this does the upload
        // run, so the request is looked up after this wait.
        shadowOf(event).receiveResult(toPicker.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        AppUnderTest.settle(3000);

        // The stub server is asked for the last POST to the album resources path; null here means
        // no upload was sent.
        StubServer.Request upload = app.server.lastRequest("POST", "/public/portals/YOUR_PORTAL_ID/albumResources");
        assertNotNull(upload);
        // A non-empty albumResource part shows that the file's bytes were sent in the multipart
        // body.
        assertTrue(upload.part("albumResource").data.length > 0);
        assertEquals(3, GalleryPageTest.photos(event.getWindow().getDecorView(), new java.util.ArrayList<>()).size());
    }

    /** A photo shown full screen, the photo picker and the upload preview each leave by their toolbar's back arrow. */
    @Test
    public void theGallerysScreensLeaveByTheirBackArrows() throws Exception {
        EventActivity event = SampleEvent.openPageSignedIn(app, "Gallery");
        onePhotoOnTheDevice();
        // The first photo on the page opens the full-screen view with a plain startActivity, so
        // getNextStartedActivity is the call that sees it.
        GalleryPageTest.photos(event.getWindow().getDecorView(), new java.util.ArrayList<>()).get(0).image.performClick();
        GalleryFullscreen photo = Robolectric.buildActivity(GalleryFullscreen.class, shadowOf(event).getNextStartedActivity()).setup().get();
        AppUnderTest.settle(500);
        leaveByTheBackArrow(photo);

        GalleryPageTest.page(event).floatingActionButton.performClick();
        AppUnderTest.settle(500);
        GalleryViewerActivity picker = Robolectric.buildActivity(GalleryViewerActivity.class,
                shadowOf(event).getNextStartedActivityForResult().intent).setup().get();
        AppUnderTest.settle(1000);
        ActivityGalleryAttachmentViewerBinding grid = DataBindingUtil.getBinding(
                ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0));
        DataBindingUtil.<GalleryAttachmentItemBinding>getBinding(grid.recyclerView.getChildAt(0)).attachmentThumbnail.performClick();
        // Here the action button gets a plain performClick, not the tap at its on-screen position
        // the upload test uses.
        grid.actionButton.performClick();
        AppUnderTest.settle(1500);
        UploadPreviewActivity preview = Robolectric.buildActivity(UploadPreviewActivity.class,
                shadowOf(picker).getNextStartedActivityForResult().intent).setup().get();
        AppUnderTest.settle(500);
        // The screens are closed innermost first: the preview, then the picker that started it.
        leaveByTheBackArrow(preview);
        leaveByTheBackArrow(picker);
    }

    private static void leaveByTheBackArrow(Activity screen) {
        // The navigation button is searched for under the content frame; the assertion message
        // carries the class name so a failure says which screen stayed open.
        SampleEvent.navigationButton(screen.findViewById(android.R.id.content)).performClick();
        assertTrue(screen.getClass().getSimpleName() + " stayed open", screen.isFinishing());
    }

    /** The device holds one photo, and the user allows the app to read it. */
    private static void onePhotoOnTheDevice() throws java.io.IOException {
        // The file goes in the app's external files directory, which Robolectric can write to
        // without a real device.
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "beach.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 pixel ARGB bitmap is compressed as PNG; PNG is lossless, so the quality
            // argument of 100 has no effect on the bytes.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path must be set before the provider is created, since query reads this static field
        // on every call.
        DeviceMedia.photo = photo;
        ProviderInfo media = new ProviderInfo();
        // Registering under MediaStore.AUTHORITY routes the app's media-store queries on the
        // content resolver to DeviceMedia.
        media.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(DeviceMedia.class).create(media);
        // Without this grant the picker could not be shown the photo it is to read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The device's media store holding one photo. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Static so that the test can set it and the provider instance Robolectric creates can
         * read it; each test sets it again through onePhotoOnTheDevice.
         */
        static File photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor media = new MatrixCursor(new String[]{"_id", "bucket_id", "_display_name", "_data"});
            media.addRow(new Object[]{1, 0, photo.getName(), photo.getPath()});
            return media;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Insert, delete and update change nothing: insert returns null and both delete and update
         * report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
