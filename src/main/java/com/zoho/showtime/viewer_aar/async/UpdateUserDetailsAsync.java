/*
 * Saves a user's name and email locally, then sends them to the server in one of two modes chosen
 * by defaultUpdate. The default mode posts them as anonymous audience details and, on a 200 reply,
 * saves the server's copy and adds the audience to PEXUtility. The other mode, set by the
 * five-argument constructor, registers the user for a talk with the device time zone and saves the
 * registration when it succeeds. The listener set through setHandlerListener receives the
 * AudienceInfo or the RegisterResponse on the main thread.
 */
package com.zoho.showtime.viewer_aar.async;

import android.os.AsyncTask;

import com.zoho.showtime.viewer_aar.model.AudienceInfo;
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.TimeZone;

/**
 * Submit the user name and email entered by the user to the server and add to presenter and audience list
 */
public class UpdateUserDetailsAsync extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "UpdateUserDetailsAsync";
    private String userName;
    private String emailId;
    /**
     * True sends audience details, false registers for a talk; each constructor sets it, and
     * setDefaultUpdate can override it.
     */
    private boolean defaultUpdate = true;

    //Fields used for talk registration
    private String sessionId;
    private String zaid;
    private String talkDetailsJson;
    private HandlerListener handlerListener;
    private RegisterResponse registerResponse;
    private AudienceInfo audienceInfo;

    public UpdateUserDetailsAsync(String userName, String emailId, String sessionId, String zaid, String talkDetailsJson) {
        this.userName = userName;
        this.emailId = emailId;
        this.sessionId = sessionId;
        this.zaid = zaid;
        this.talkDetailsJson = talkDetailsJson;
        defaultUpdate = false;
    }

    public UpdateUserDetailsAsync(String userName, String emailId) {
        this.userName = userName;
        this.emailId = emailId;
        defaultUpdate = true;
    }

    public void setHandlerListener(HandlerListener handlerListener) {
        this.handlerListener = handlerListener;
    }

    public void setDefaultUpdate(boolean defaultUpdate) {
        this.defaultUpdate = defaultUpdate;
    }

    @Override
    protected Void doInBackground(Void... params) {

        // Empty strings become null so they are not saved by the two checks below; example: a name
        // of "" leaves the stored name untouched in the default mode.
        if (userName != null && userName.length() == 0) {
            userName = null;
        }
        if (emailId != null && emailId.length() == 0) {
            emailId = null;
        }

        //Save the details locally
        if (userName != null) {
            ViewMoteUtil.INSTANCE.saveVmUserName(userName);
        }
        if (emailId != null) {
            ViewMoteUtil.INSTANCE.saveUserEmailId(emailId);
        }

        //Default update sends the details as audience info
        if (defaultUpdate) {
            audienceInfo = sendAudienceInfo(userName, emailId);
        } else {

            //Register for the talk
            //Get the time zone of the user
            String timeZone = TimeZone.getDefault().getID();

            // Unlike the checks above, these saves run even when a value is null.
            ViewMoteUtil.INSTANCE.saveVmUserName(userName);
            ViewMoteUtil.INSTANCE.saveUserEmailId(emailId);
            registerResponse = APIUtility.INSTANCE.registerTalk(sessionId, userName, emailId, timeZone);

            VmLog.v(TAG, "zaid=" + zaid + ", sessionId=" + sessionId + ", registerResponse :: " + registerResponse);

            // The registration is saved locally only when the reply reports success; a failed or
            // null reply is still handed to the listener.
            if (registerResponse != null && registerResponse.isRegistrationSuccess()) {
                ViewMoteUtil.INSTANCE.saveRegisteredTalk(talkDetailsJson, zaid, sessionId, registerResponse.registeredDetails.sessionMemberId, true);
            }
        }
        return null;
    }

    /**
     * Static, so callers can use it without a task. Only a reply with code 200 updates the stored
     * name and email, passes false to annonUserDetailsChanged and adds the audience to PEXUtility;
     * any reply, even null, is returned.
     */
    public static AudienceInfo sendAudienceInfo(String userName, String emailId) {
        AudienceInfo audienceInfo = APIUtility.INSTANCE.sendAnonymousUserDetails(userName, emailId);
        if (audienceInfo != null && audienceInfo.getResponseCode() == 200) {
            ViewMoteUtil.INSTANCE.saveVmUserNameWithPresenter(audienceInfo.audience.getName());
            ViewMoteUtil.INSTANCE.saveUserEmailWithPresenter(audienceInfo.audience.getEmail());
            ViewMoteUtil.INSTANCE.annonUserDetailsChanged(false);
            PEXUtility.getInstance();
            PEXUtility.addAudience(audienceInfo.audience);
        }
        return audienceInfo;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        if (handlerListener != null) {
            // The listener receives an Object and must cast it by mode: AudienceInfo in the
            // default mode, RegisterResponse otherwise; either may be null.
            handlerListener.onPostExecute(defaultUpdate ? audienceInfo : registerResponse);
        }
    }

    public interface HandlerListener {
        void onPostExecute(Object object);
    }
}
