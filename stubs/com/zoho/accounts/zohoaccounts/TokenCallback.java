// Stand-in for the sign-in SDK's token callback (com.zoho.accounts.zohoaccounts).
package com.zoho.accounts.zohoaccounts;

public interface TokenCallback {
    void onTokenFetchInitiated();

    void onTokenFetchComplete(IAMToken iamToken);

    void onTokenFetchFailed(ErrorCode errorCode);
}
