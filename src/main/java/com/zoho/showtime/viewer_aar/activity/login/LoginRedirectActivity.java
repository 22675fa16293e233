/*
 * Receives the sign-in redirect, marks the login as in progress through OAuthLoginUtil, then hands
 * this activity to IAMOAuth2SDK's handleRedirection.
 */
package com.zoho.showtime.viewer_aar.activity.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;

public class LoginRedirectActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OAuthLoginUtil.INSTANCE.loginUnderProgress();
		IAMOAuth2SDK.getInstance((Context) this).handleRedirection(this);
	}
}
