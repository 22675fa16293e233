// Stand-in for the sign-in SDK's URL helper (com.zoho.accounts.zohoaccounts).
package com.zoho.accounts.zohoaccounts;

import android.net.Uri;

import java.util.Map;

public final class UrlUtil {
    private UrlUtil() {
    }

    public static Uri appendParams(Uri uri, Map<String, String> params) {
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build();
    }
}
