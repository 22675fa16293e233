/*
 * Stores the logged-in user's details in the background, then runs an optional callback on the
 * main thread. Nothing is stored unless OAuthLoginUtil reports a login. An auth-token login goes
 * through onAuthTokenLogin, and any other login copies the accounts SDK's current UserSession via
 * saveUserData. The callback runs in onPostExecute whether or not anything was saved.
 */
package com.zoho.showtime.viewer_aar.async;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.zoho.accounts.zohoaccounts.SessionManager;
import com.zoho.accounts.zohoaccounts.UserSession;
import com.zoho.showtime.viewer_aar.model.userinfo.UserProfileResponse;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

/**
 * A task to store the logged in user's details. Uses the accounts SDK's user data for OAuth logins, otherwise fetches
 * the details from the server with the auth token.
 */
public class GetUserProfileTask extends AsyncTask<String, Void, Void> {

    private static final String TAG = "GetUserProfileTask";

    /**
     * Optional; it stays null with the no-argument constructor, and then onPostExecute does
     * nothing.
     */
    private Runnable runnable;

    public GetUserProfileTask() {

    }

    public GetUserProfileTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Void doInBackground(String... params) {
        VmLog.i(TAG, "doInBackground");

        if (OAuthLoginUtil.INSTANCE.isLoggedIn()) {
            if (OAuthLoginUtil.INSTANCE.isAuthTokenLoggedIn()) {
                onAuthTokenLogin();
            } else {
                Context context = ViewMoteApplication.getContext();
                // Without an application context nothing is saved; without a current user session
                // nothing is saved either and an error is logged.
                if (context != null) {
                    UserSession userSession = SessionManager.getInstance(context).getCurrentUser();
                    if (userSession != null) {
                        OAuthLoginUtil.INSTANCE.saveUserData(context, userSession);
                    } else {
                        VmLog.e(TAG, "UserData is null. Retrieve data separately...");
                    }
                }
            }

        }
        return null;
    }

    /**
     * Does nothing when the auth token is empty. The profile call is made only when no zuid is
     * saved yet, and a null reply or a code other than 200 ends the method before the picture
     * fetch, since there is no zuid to fetch with. When a zuid is already saved, only the picture
     * is fetched again and stored as base64.
     */
    private void onAuthTokenLogin() {
        String authToken = ViewMoteUtil.INSTANCE.getAuthToken();

        if (authToken.length() > 0) {
            String userZuid = ViewMoteUtil.INSTANCE.getUserZuid();

            //User zuid not saved yet
            if (userZuid.length() == 0) {
                UserProfileResponse profileResponse = APIUtility.INSTANCE.getVmUserInfo(authToken);
                if (profileResponse != null && profileResponse.getResponseCode() == 200) {
                    userZuid = profileResponse.userProfileResult.zuid;
                    ViewMoteUtil.INSTANCE.saveUserZuid(userZuid);

                    String userName = profileResponse.userProfileResult.fullName;
                    ViewMoteUtil.INSTANCE.saveVmUserName(userName);
                    ViewMoteUtil.INSTANCE.saveVmUserNameWithPresenter(userName);

                    String emailId = profileResponse.userProfileResult.email;
                    ViewMoteUtil.INSTANCE.saveUserEmailId(emailId);
                } else {
                    return;
                }
            }

            Bitmap userPic = APIUtility.INSTANCE.getVmUserPic(userZuid);
            String base64userDp = ViewMoteUtil.INSTANCE.encodeTobase64(userPic);
            ViewMoteUtil.INSTANCE.saveUserProfilePic(base64userDp);
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        if (runnable != null) {
            runnable.run();
        }
    }
}
