/*
 * Checks under Robolectric that the app's and the libraries' resources load into one table.
 */
package com.zoho.backstage;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.appcompat.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource APK that aapt builds from src/main/res and the AARs' res is what Robolectric loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {
    @Test
    public void appAndLibraryResourcesShareOneIdSpace() {
        Application app = RuntimeEnvironment.getApplication();
        // The app_name of the corporate package's R reads Events.
        assertEquals("Events", app.getString(com.tedbree.eventbree.corporate.R.string.app_name));
        // Both R classes give the same id, so they index one merged table.
        assertEquals(com.tedbree.eventbree.corporate.R.string.app_name, com.zoho.backstage.R.string.app_name);
        // No assertion: getDimension throws if the appcompat resource was not loaded.
        app.getResources().getDimension(R.dimen.abc_action_bar_default_height_material);
    }
}
