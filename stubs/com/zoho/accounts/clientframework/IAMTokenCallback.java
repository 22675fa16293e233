// Stand-in for the client-framework sign-in SDK's token callback (com.zoho.accounts.clientframework).
package com.zoho.accounts.clientframework;

import android.os.Bundle;

public abstract class IAMTokenCallback {
    protected abstract void onTokenFetchInitiated();

    /** The bundle carries the token under "authtoken" (and "millis_remaining"). */
    protected abstract void onTokenFetchComplete(Bundle bundle);

    protected abstract void onTokenFetchFailed(IAMErrorCodes errorCodes);
}
