package com.zoho.backstage.gallery;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.databinding.FragmentGalleryBinding;
import com.zoho.backstage.model.gallery.Gallery;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Set;
import java.util.TreeSet;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GalleryFragmentTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void showsTheAlbumOnTheGalleryPage() throws Exception {
        EventActivity event = SampleEvent.open(app);
        SampleEvent.clickDrawerRow(event, "Gallery");
        AppUnderTest.settle(1500);
        GalleryFragment page = (GalleryFragment) event.getSupportFragmentManager().findFragmentByTag("gallery");
        assertNotNull(page);
        assertNotNull(app.server.lastRequest("GET", "/public/portals/YOUR_PORTAL_ID/eventAlbums/album-1"));
        Set<String> photos = new TreeSet<>();
        for (Gallery photo : Realm.getDefaultInstance().where(Gallery.class).equalTo("album", "album-1").findAll()) photos.add(photo.getId());
        assertEquals("[ar-1, ar-2]", photos.toString());
        FragmentGalleryBinding binding = DataBindingUtil.getBinding(page.getView());
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }
}
