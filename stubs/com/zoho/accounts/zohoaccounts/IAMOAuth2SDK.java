// Stand-in for the sign-in SDK's OAuth entry point (com.zoho.accounts.zohoaccounts): the same
// plain sign-in stand-in as SessionManager, which it hands out.
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Context;

public abstract class IAMOAuth2SDK {

    public static IAMOAuth2SDK getInstance(Context context) {
        return SessionManager.getInstance(context);
    }

    /** Takes the sign-in redirect back into the app. */
    public abstract void handleRedirection(Activity activity);
}
