// Stand-in for the client-framework sign-in SDK (com.zoho.accounts.clientframework). A plain stand-in:
// no account is created or checked, nobody is signed in, and every token request fails.
package com.zoho.accounts.clientframework;

import android.app.Activity;
import android.content.Context;

public class IAMClientSDK {
    private static IAMClientSDK instance;

    private IAMClientSDK() {
    }

    public static synchronized IAMClientSDK getInstance(Context context) {
        if (instance == null) {
            instance = new IAMClientSDK();
        }
        return instance;
    }

    public boolean isUserSignedIn() {
        return false;
    }

    public void presentLoginScreen(Activity activity, IAMTokenCallback callback, String params) {
        callback.onTokenFetchInitiated();
        callback.onTokenFetchFailed(IAMErrorCodes.sign_in_unavailable);
    }

    public void getToken(IAMTokenCallback callback) {
        callback.onTokenFetchInitiated();
        callback.onTokenFetchFailed(IAMErrorCodes.sign_in_unavailable);
    }

    public void revoke(OnLogoutListener listener) {
        listener.onLogoutSuccess();
    }

    public interface OnLogoutListener {
        void onLogoutSuccess();

        void onLogoutFailed();
    }
}
