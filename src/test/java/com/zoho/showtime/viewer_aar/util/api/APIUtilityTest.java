/*
 * Exercises APIUtility's registration call against a local StubServer whose address reaches the
 * client through the "viewerserver" system property. Setup and teardown set and clear that
 * property and blank the static APIUtility.serverUrl, so each test starts without a URL left by
 * another. The tests read the parsed RegistrationTalkDetailsResponse and the static responseCode
 * that the call leaves behind.
 */
package com.zoho.showtime.viewer_aar.util.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zoho.showtime.viewer_aar.model.registration.Types;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The viewer's REST calls against the stub server (its host a setting): a talk's registration form, parsed.
 * Pending: moves to src/test/java/ (same package) once the viewer core is off the excluded list (it waits
 * for com.zoho.backstage.util.binding.ViewUtilsKt, like the analytics SDK); both pass with it in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ViewMoteApplication.class)
public class APIUtilityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        // The stub's certificate is trusted before the first HTTPS call. Port 0 lets the server
        // take any free port.
        StubServer.trustItsCertificate();
        server = new StubServer().start(0);
        System.setProperty("viewerserver", server.baseUrl().replaceAll("/$", ""));
        APIUtility.serverUrl = "";
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("viewerserver");
        APIUtility.serverUrl = "";
    }

    @Test
    public void registrationDetailsAreParsedFromTheServersAnswer() {
        RegistrationTalkDetailsResponse details = APIUtility.INSTANCE.retrieveTalkRegistrationDetails("7001", "9001");
        // responseCode is a static that holds the status of the most recent call, so it must be
        // read straight after that call.
        assertEquals(200, APIUtility.responseCode);
        assertEquals("Keeping the stage lights on", details.session.sessionName);
        assertEquals("Stage Works", details.portal.getOrgName());
        assertFalse(details.portal.isLogoExistsEnabled());
        // The stub form has two fields. The first must be a mandatory text box, and the first text
        // box must be of the email type.
        assertEquals(2, details.fieldList.size());
        assertEquals(Types.FormFieldType.TEXT_BOX, details.fieldList.get(0).getFormFieldType());
        assertTrue(details.fieldList.get(0).isMandatoryEnabled());
        assertEquals(Types.TextBoxType.EMAIL, details.textBoxList.get(0).getTextBoxType());
    }

    @Test
    public void anUnknownTalkGivesNoDetails() {
        // For an unknown talk the call still returns an object, and its session is null. The 404
        // status is visible only through responseCode.
        RegistrationTalkDetailsResponse details = APIUtility.INSTANCE.retrieveTalkRegistrationDetails("7001", "404");
        assertEquals(404, APIUtility.responseCode);
        assertNull(details.session);
    }
}
