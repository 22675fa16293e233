package com.zoho.backstage.discussions;

import com.zoho.backstage.AppUnderTest;
import com.zoho.backstage.SampleEvent;
import com.zoho.backstage.activity.EventActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DiscussionsFragmentTest {

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void listsTheChannelsOfTheEvent() throws Exception {
        EventActivity event = SampleEvent.open(app);
        SampleEvent.signIn(app.server);
        SampleEvent.clickDrawerRow(event, "Discussions");
        AppUnderTest.settle(2000);
        assertNotNull(event.getSupportFragmentManager().findFragmentByTag("discussions"));
        assertNotNull(app.server.lastRequest("GET", "/public/myChannels"));
        assertNotNull(app.server.lastRequest("GET", "/public/channels"));
    }
}
