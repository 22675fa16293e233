// Stand-in for the sign-in SDK's signed-in user (com.zoho.accounts.zohoaccounts). The plain stand-in
// never signs anyone in, so no instance is handed out by SessionManager.
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.graphics.Bitmap;

public class UserSession {
    private final String zuid;
    private final String displayName;
    private final String email;
    private final boolean sso;
    private final DclData dclData;

    public UserSession(String zuid, String displayName, String email, boolean sso, DclData dclData) {
        this.zuid = zuid;
        this.displayName = displayName;
        this.email = email;
        this.sso = sso;
        this.dclData = dclData;
    }

    public String getZuid() {
        return zuid;
    }

    public String getUserId() {
        return zuid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public boolean isSso() {
        return sso;
    }

    public DclData getDclData() {
        return dclData;
    }

    /** No photo service stands behind this stand-in: the fetch always fails. */
    public void fetchPhoto(Context context, PhotoCallback callback) {
        callback.photoFetchFailed(ErrorCode.sign_in_unavailable.name());
    }

    public interface PhotoCallback {
        void photoFetched(Bitmap bitmap);

        void photoFetchFailed(String errorCode);
    }

    /** Data-centre details of the user's account. */
    public static class DclData {
        private final String baseDomain;
        private final boolean pfx;
        private final String location;

        public DclData(String baseDomain, boolean pfx, String location) {
            this.baseDomain = baseDomain;
            this.pfx = pfx;
            this.location = location;
        }

        public String getBaseDomain() {
            return baseDomain;
        }

        public boolean isPfx() {
            return pfx;
        }

        public String getLocation() {
            return location;
        }
    }
}
