// Stand-in for the sign-in SDK's error codes (com.zoho.accounts.zohoaccounts): the names the app uses.
package com.zoho.accounts.zohoaccounts;

public enum ErrorCode {
    OK("Success"),
    invalid_json_response("Invalid JSON response"),
    user_cancelled("User cancelled"),
    sign_in_unavailable("Sign-in is not available in this build");

    private final String description;

    ErrorCode(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
