/*
 * Checks that a forced update from the stub server's update check closes the open screen and leads
 * to ForceUpdateActivity, which lists the new features, sends its update button to the store link
 * and stays open on back. The test routes the update endpoint and fetches the reply through
 * APIUtility. It stores the reply's feature list in ViewMoteUtil and then builds the local
 * broadcast by hand from the reply's flags and version. The broadcast goes out only after the list
 * is stored and the listening screen is running, and the update screen is built afterwards from
 * the intent the listening screen started.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.ViewerUnderTest;
import com.zoho.showtime.viewer_aar.activity.settings.AboutUsActivity;
import com.zoho.showtime.viewer_aar.model.jproxy.JProxyResponse;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A forced update from the server's update check (sent as the join screens send it) takes the viewer to ForceUpdateActivity. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ForceUpdateActivityTest {
    /**
     * The rule brings up the viewer under test with its stub server, reached here as app.viewer.
     */
    @Rule
    public final ViewerUnderTest app = new ViewerUnderTest();

    @Test
    public void aForcedUpdateShowsTheNewFeaturesAndOpensTheStore() {
        // the server's forced update (the default data offers none)
        app.viewer.route("GET", "/api/v1/appupdate", request -> StubServer.Response.json("{\"result\": \"success\", \"data\": "
                + "{\"version\": \"1.0\", \"latestversion\": \"2.4\", \"updateavailable\": true, \"forceupdateavailable\": true, "
                + "\"latestfeatures\": [\"Questions sorted by votes\", \"Chat with the audience\\nduring the talk\"]}}"));
        // The listening screen is set up before the broadcast is sent, so that it is running when
        // the broadcast arrives.
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // "1.0" is the version sent to the check; the routed reply answers with latestversion
        // "2.4", updateavailable true and forceupdateavailable true.
        JProxyResponse update = APIUtility.INSTANCE.getAppUpdateInfo("1.0");
        ViewMoteUtil.INSTANCE.setLatestFeatureList(update.data.latestFeatureList);
        // The three extras carry the reply's values, here true, true and "2.4".
        Intent broadcast = new Intent("viewer_local_broadcast")
                .putExtra("local_intent_force_update", update.data.forceUpdateAvailable)
                .putExtra("local_intent_update", update.data.updateAvailable)
                .putExtra("local_intent_update_version", update.data.latestVersion);
        LocalBroadcastManager.getInstance(screen).sendBroadcast(broadcast);
        // The looper is paused, so the broadcast is only handled while the test settles.
        AppUnderTest.settle(100);
        // Finishing shows that the receiver took the forced-update path and left the screen.
        assertTrue(screen.isFinishing());

        Intent next = shadowOf(screen).getNextStartedActivity();
        ForceUpdateActivity force = Robolectric.buildActivity(ForceUpdateActivity.class, next).setup().get();
        // Each feature becomes a line starting with "*  ", and a newline inside a feature
        // continues with a four-space indent, so "Chat with the audience\nduring the talk" reads
        // "*  Chat with the audience\n    during the talk\n".
        assertEquals("*  Questions sorted by votes\n*  Chat with the audience\n    during the talk\n",
                ((TextView) force.findViewById(R.id.update_whats_new_text)).getText().toString());
        force.findViewById(R.id.update_version_btn_layout).performClick();
        // The started intent's data must equal the update_market_link string parsed as a Uri.
        assertEquals(Uri.parse(force.getString(R.string.update_market_link)), shadowOf(force).getNextStartedActivity().getData());
        force.onBackPressed();
        // Back does not finish the screen, so a forced update cannot be dismissed this way.
        assertFalse(force.isFinishing());
    }
}
