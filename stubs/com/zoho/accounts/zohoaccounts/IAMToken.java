// Stand-in for the sign-in SDK's token holder (com.zoho.accounts.zohoaccounts).
package com.zoho.accounts.zohoaccounts;

public class IAMToken {
    private final String token;
    private final long expiresIn;
    private final ErrorCode status;

    public IAMToken(String token, long expiresIn, ErrorCode status) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public ErrorCode getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "IAMToken{status=" + status + ", expiresIn=" + expiresIn + "}";
    }
}
