// Stand-in for the sign-in SDK's session manager (com.zoho.accounts.zohoaccounts). A plain stand-in:
// no account is created or checked, nobody is ever signed in, and every token request fails with
// ErrorCode.sign_in_unavailable.
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public class SessionManager extends IAMOAuth2SDK {
    private static SessionManager instance;

    private String scopes;
    private boolean debug;
    private boolean chinaDomain;

    private SessionManager() {
    }

    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public void init(String scopes, boolean debug) {
        this.scopes = scopes;
        this.debug = debug;
    }

    public void setChinaDomain(boolean chinaDomain) {
        this.chinaDomain = chinaDomain;
    }

    public boolean isChinaDomain() {
        return chinaDomain;
    }

    public boolean isUserSignedIn() {
        return false;
    }

    public UserSession getCurrentUser() {
        return null;
    }

    public UserSession getSession() {
        return null;
    }

    public void presentLoginScreen(Activity activity, TokenCallback callback, HashMap<String, String> params) {
        callback.onTokenFetchInitiated();
        callback.onTokenFetchFailed(ErrorCode.sign_in_unavailable);
    }

    /** Handles the sign-in redirect back into the app; with no sign-in service there is nothing to finish. */
    @Override
    public void handleRedirection(Activity activity) {
        activity.finish();
    }

    public IAMToken getToken() {
        return new IAMToken(null, 0, ErrorCode.sign_in_unavailable);
    }

    public IAMToken getTokenForWMS() {
        return new IAMToken(null, 0, ErrorCode.sign_in_unavailable);
    }

    public void requestToken(TokenCallback callback) {
        callback.onTokenFetchInitiated();
        callback.onTokenFetchFailed(ErrorCode.sign_in_unavailable);
    }

    public void requestTokenForWms(TokenCallback callback) {
        callback.onTokenFetchInitiated();
        callback.onTokenFetchFailed(ErrorCode.sign_in_unavailable);
    }

    /** Whether the user's session is no longer valid and the app must log out: with nobody signed in, there is none to keep. */
    public boolean checkAndLogout(UserSession userSession) {
        return userSession != null;
    }

    public void logout(LogoutListener listener) {
        if (listener != null) {
            listener.onLogoutSuccess();
        }
    }

    public interface LogoutListener {
        void onLogoutSuccess();

        void onLogoutFailed();
    }
}
