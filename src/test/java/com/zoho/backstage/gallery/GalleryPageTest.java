/*
 * Robolectric tests drive the gallery page of the sample event. They cover the album grid with its
 * dialog of who liked a photo, deleting one's own photo from the full-screen view, and retrying an
 * upload that failed while the stub server was stopped. The helpers find the page's binding among
 * the event's fragments and walk the view tree for photo cards that are shown. Every count the
 * tests check is therefore of cards on screen at that moment.
 */
package com.zoho.backstage.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.databinding.FragmentGalleryBinding;
import com.zoho.backstage.databinding.GalleryItemBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h3000dp")
public class GalleryPageTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void theAlbumGridShowsWhoLikedAPhoto() {
        // Opens the event without signing in and switches to Gallery from the drawer; the album
        // must show two photo cards.
        EventActivity event = SampleEvent.open(app);
        SampleEvent.clickDrawerRow(event, "Gallery");
        List<GalleryItemBinding> photos = photos(event.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(2, photos.size());

        photos.get(0).caption.performClick(); // the first photo's like count: Kim likes it
        AppUnderTest.settle(500);
        // getLatestDialog gives the dialog the click just showed, which must list Kim Park among
        // those who liked the photo.
        Dialog likes = ShadowDialog.getLatestDialog();
        assertTrue(likes.isShowing());
        assertTrue(SampleEvent.texts(likes.getWindow().getDecorView()).contains("Kim Park"));
    }

    @Test
    public void anOwnPhotoIsDeletedFromItsFullScreenView() throws Exception {
        EventActivity event = SampleEvent.openPageSignedIn(app, "Gallery");
        photos(event.getWindow().getDecorView(), new ArrayList<>()).get(1).image.performClick(); // Ada's photo
        Intent opened = shadowOf(event).getNextStartedActivity();
        // The viewer is built from the intent the tap on the second card started.
        GalleryFullscreen photo = Robolectric.buildActivity(GalleryFullscreen.class, opened).setup().get();
        AppUnderTest.settle(500);

        // The delete item must be handled; the positive button of its confirm dialog then sends
        // the DELETE for ar-2.
        assertTrue(shadowOf(photo).clickMenuItem(R.id.menu_item_delete));
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppUnderTest.settle(1500);

        assertNotNull(app.server.lastRequest("DELETE", "/public/portals/YOUR_PORTAL_ID/albumResources/ar-2"));
        assertEquals("Photo deleted", ShadowToast.getTextOfLatestToast());
        // The grid is found as the parent of the first remaining card, and its adapter count must
        // have dropped from 2 to 1.
        android.support.v7.widget.RecyclerView grid = (android.support.v7.widget.RecyclerView) photos(event.getWindow().getDecorView(), new ArrayList<>()).get(0).getRoot().getParent();
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void anUploadThatFailedIsRetriedFromItsCard() throws Exception {
        EventActivity event = SampleEvent.openPageSignedIn(app, "Gallery");
        // A 40 by 30 PNG is written to the app's files, so the upload has a real file to send.
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "stage.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the picker (GalleryUploadTest) hands the photo to the gallery while the server is down
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The button starts the picker for a result; its intent is kept to hand the picked photo
        // back.
        page(event).floatingActionButton.performClick();
        AppUnderTest.settle(500);
        Intent toPicker = shadowOf(event).getNextStartedActivityForResult().intent;
        // The server is stopped before the result arrives, so the upload fails and its card shows
        // the retry view.
        app.server.stop();
        shadowOf(event).receiveResult(toPicker, Activity.RESULT_OK,
                new Intent().putExtra("extra_uri", new String[]{Uri.fromFile(picked).toString()}));
        // Three seconds let the failed request end before the failed card is looked for.
        AppUnderTest.settle(3000);
        GalleryItemBinding failed = pending(event);
        assertNotNull("no failed upload shown", failed);

        // A new stub server started on port 443 replaces app.server, so the retry reaches it and
        // later lastRequest calls read from it.
        app.server = new server.StubServer().start(443);
        View retry = failed.getRoot().findViewById(R.id.retry_upload);
        ((View) retry.getParent()).performClick(); // the card over the photo
        // After the retry the file must be posted as the albumResource part named stage.png, the
        // pending card must be gone and three cards must show: the two photos and the new one.
        AppUnderTest.settle(3000);
        StubServer.Request upload = app.server.lastRequest("POST", "/public/portals/YOUR_PORTAL_ID/albumResources");
        assertNotNull(upload);
        assertEquals("stage.png", upload.part("albumResource").filename);
        assertEquals(null, pending(event));
        assertEquals(3, photos(event.getWindow().getDecorView(), new ArrayList<>()).size());
    }

    /** The gallery page shown. */
    static FragmentGalleryBinding page(EventActivity event) {
        // Returns the binding of the first GalleryFragment among the event's fragments; if none is
        // added, the AssertionError ends the test.
        for (android.support.v4.app.Fragment shown : event.getSupportFragmentManager().getFragments()) {
            if (shown instanceof GalleryFragment) return DataBindingUtil.getBinding(shown.getView());
        }
        throw new AssertionError("no gallery page");
    }

    /** The photo card whose upload is not done (its retry card shows), or null. */
    private static GalleryItemBinding pending(EventActivity event) {
        // A card counts as pending while its retry_upload view is shown; the first such card is
        // returned.
        for (GalleryItemBinding photo : photos(event.getWindow().getDecorView(), new ArrayList<>())) {
            if (photo.getRoot().findViewById(R.id.retry_upload).isShown()) return photo;
        }
        return null;
    }

    /** The photo cards (GalleryItemBinding) shown under the view. */
    static List<GalleryItemBinding> photos(View view, List<GalleryItemBinding> found) {
        // Depth-first walk: a view is added when it is bound with GalleryItemBinding and shown,
        // and its children are visited either way, so cards nested at any depth are found in
        // layout order; found is filled and returned, and each caller passes a new list.
        if (DataBindingUtil.getBinding(view) instanceof GalleryItemBinding && view.isShown()) {
            found.add(DataBindingUtil.getBinding(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) photos(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
