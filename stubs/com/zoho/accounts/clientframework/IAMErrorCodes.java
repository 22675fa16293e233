// Stand-in for the client-framework sign-in SDK's error codes (com.zoho.accounts.clientframework).
package com.zoho.accounts.clientframework;

public enum IAMErrorCodes {
    user_cancelled("User cancelled"),
    sign_in_unavailable("Sign-in is not available in this build");

    private final String description;

    IAMErrorCodes(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
