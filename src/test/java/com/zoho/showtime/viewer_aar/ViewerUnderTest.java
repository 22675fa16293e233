package com.zoho.showtime.viewer_aar;

import com.zoho.backstage.AppUnderTest;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;

import java.io.IOException;

import server.StubServer;

/**
 * The app with the viewer's server too: the stub server at the viewer's setting (vm_server_urls,
 * http on 127.0.0.1:8089) beside the app's ({@link AppUnderTest}). {@link #viewer} reads what the
 * viewer sent.
 */
public class ViewerUnderTest extends AppUnderTest {

    public StubServer viewer;

    @Override
    protected void before() throws IOException {
        super.before();
        viewer = new StubServer(false).start(8089);
        APIUtility.serverUrl = "";
    }

    @Override
    protected void after() {
        viewer.stop();
        super.after();
    }
}
