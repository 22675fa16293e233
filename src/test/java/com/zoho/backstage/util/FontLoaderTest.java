/*
 * Opens the sample event and checks the theme font path end to end. The font file must be
 * requested from the stub server once and saved under the app's files directory. It must also be
 * applied to a ZTextView, so that view's typeface is not Typeface.DEFAULT.
 */
package com.zoho.backstage.util;

import android.graphics.Typeface;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.view.ZTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * The theme's fonts: the event's theme names its font, which FontLoader fetches
 * once from the font host (a setting: the stub server), keeps on disk and sets on the event's texts.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FontLoaderTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void eventTextsTakeTheThemeFontFromTheFontHost() {
        EventActivity event = SampleEvent.open(app);
        AppUnderTest.settle(1000);

        // Counting requests for the font path, rather than checking for any, shows the file was
        // fetched once and not again for each text.
        long fetched = app.server.requests().stream().filter(r -> r.path.equals("/webfonts/dejavu-sans/font.ttf")).count();
        assertEquals(1, fetched);
        // File.length gives 0 for a missing file, so this one check covers both the file existing
        // and having content.
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fonts/dejavu-sans.ttf");
        assertTrue(saved.length() > 0);
        ZTextView text = SampleEvent.find(event.getWindow().getDecorView(), ZTextView.class);
        assertNotNull(text);
        assertNotNull(text.getTypeface());
        // assertNotSame compares identity, so any typeface object other than Typeface.DEFAULT
        // passes.
        assertNotSame(Typeface.DEFAULT, text.getTypeface());
    }
}
