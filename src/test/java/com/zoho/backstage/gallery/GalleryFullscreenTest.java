/*
 * A Robolectric test opens a photo of the sample album in the full-screen viewer, likes it and
 * comments on it. It checks each request the stub server received and what the screens show
 * afterwards. The album is loaded into the app's data before the viewer is built straight from an
 * intent holding the photo id.
 */
package com.zoho.backstage.gallery;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.databinding.GalleryCommentBinding;
import com.zoho.backstage.databinding.GalleryFullScreenBinding;
import com.zoho.backstage.eventdata.EventRepository;
import com.zoho.backstage.gallery.comment.GalleryCommentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GalleryFullscreenTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void likesAPhotoAndCommentsOnIt() throws Exception {
        // makeCurrent selects the sample event and signIn signs in against the stub server before
        // any screen opens.
        SampleEvent.makeCurrent();
        SampleEvent.signIn(app.server);
        // the event screen loads the album (GalleryFragment.loadGallery), a tap on a photo opens it
        EventRepository.EventActions.getGallery(SampleEvent.EVENT, SampleEvent.PORTAL, "album-1").subscribe();
        // subscribe starts the album fetch, and the settle lets it finish before the viewer looks
        // up ar-2.
        AppUnderTest.settle(1000);
        GalleryFullscreen photo = Robolectric.buildActivity(GalleryFullscreen.class,
                SampleEvent.intent(GalleryFullscreen.class).putExtra("gallery_id", "ar-2")).setup().get();
        AppUnderTest.settle(500);
        GalleryFullScreenBinding binding = DataBindingUtil.getBinding(photo.getContentView());
        // The pager must open on item 1, the position of ar-2 in the album.
        assertEquals(1, binding.viewPager.getCurrentItem());

        // A click on the avatar image sends the like; the post must carry fe-ar-2 and the button
        // must then read 1 Likes.
        binding.avatarImage.performClick();
        AppUnderTest.settle(1500);
        StubServer.Request like = app.server.lastRequest("POST", "/public/portals/YOUR_PORTAL_ID/albumResourceLikes");
        assertNotNull(like);
        assertTrue(like.text().contains("fe-ar-2"));
        assertEquals("1 Likes", binding.actionButton.getText().toString());

        // onAction is called directly; it must start the comment screen, which is then built from
        // that intent.
        photo.onAction();
        Intent opened = shadowOf(photo).getNextStartedActivity();
        assertEquals(GalleryCommentActivity.class.getName(), opened.getComponent().getClassName());
        GalleryCommentActivity comments = Robolectric.buildActivity(GalleryCommentActivity.class, opened).setup().get();
        AppUnderTest.settle(500);
        // The comment screen's binding sits on the first child of its content view.
        GalleryCommentBinding commentBinding = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) comments.findViewById(android.R.id.content)).getChildAt(0));
        commentBinding.commentEditText.setText("Great shot");
        commentBinding.sendButton.performClick();
        AppUnderTest.settle(1500);
        StubServer.Request comment = app.server.lastRequest("POST", "/public/portals/YOUR_PORTAL_ID/albumResourceComments");
        assertNotNull(comment);
        assertTrue(comment.text().contains("Great shot"));
        // After a successful send the input must be empty.
        assertEquals("", commentBinding.commentEditText.getText().toString());
        // The list is laid out by hand so that withText can find the new comment among its rows.
        commentBinding.commentList.measure(0, 0);
        commentBinding.commentList.layout(0, 0, 1080, 1920);
        assertNotNull(SampleEvent.withText(commentBinding.commentList, "Great shot"));
    }
}
