/*
 * Hosts a sign-in web page in a WebView built at runtime and watches its navigations for the login
 * cookies. On each navigation, LoginWebViewClient reads the cookies for the URL, saves the auth
 * token, an optional ticket and the prefix and domain values through ViewMoteUtil, starts a
 * profile fetch and finishes with RESULT_OK. The fields webViewUrl and tempWebViewUrl hold the
 * login URL and the page to reload, which networkListener loads again when connectivity returns.
 * Callers start the screen with showLogin and pass their result arguments to onLoginResult.
 * getAllViewsById must run first, because every other method uses the webView it creates.
 */
package com.zoho.showtime.viewer_aar.activity.login;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.join.JoinByActivity;
import com.zoho.showtime.viewer_aar.async.GetUserProfileTask;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity {

	private static final String TAG = "LoginActivity";

	public static final String NEW_LOGIN = "new_login";

	private WebView webView;

	/**
	 * authToken comes from saved preferences or from the login cookies; tempWebViewUrl is the page
	 * reloaded after a network loss, reset to webViewUrl on each checkConnAndLoadUrl.
	 */
	private String oldUser, authToken = null, ticket = null, webViewUrl, tempWebViewUrl;

	private View closeBtn;

	private RelativeLayout loginProgressLayout;

	private LinearLayout noNetworkLayout;

	private ImageView splashImgView;

	private int requestCode;

	public static final int LOGIN_REQUEST = 200;

	private ProgressBar progressBar;

	private FrameLayout webViewHolderLayout;

	private TextView authExceededMsgView;

	private LinearLayout themeLogoLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A missing "requestCode" extra gives 0, so only an explicit LOGIN_REQUEST gets the
		// titleless transparent window. requestFeature must run before setContentView, or Android
		// throws.
		requestCode = getIntent().getIntExtra("requestCode", 0);

		if (requestCode == LOGIN_REQUEST) {
			getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		} else {
			getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
			getActionBar().hide();
		}
		setContentView(R.layout.mobile_login);
		// The WebView is created inside getAllViewsById, so this call must precede
		// initializeCookies and checkConnAndLoadUrl, which would otherwise receive a null webView.
		getAllViewsById();

		ViewMoteUtil.INSTANCE.initializeCookies(this, webView);
		checkConnAndLoadUrl();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

	private void checkAuthToken() {
		authToken = ViewMoteUtil.INSTANCE.getAuthToken();
		if (authToken!=null && authToken.length()>0) {
			Intent intent = new Intent(LoginActivity.this, JoinByActivity.class);
			// CLEAR_TOP drops activities above an existing JoinByActivity, and NO_HISTORY keeps it
			// out of the back stack once the user leaves it.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(intent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshed on every resume so that getCookie's early return sees a token saved while this
		// screen was paused.
		authToken = ViewMoteUtil.INSTANCE.getAuthToken();
	}

	public void getAllViewsById() {
		webViewHolderLayout = (FrameLayout) findViewById(R.id.webview_holder);
		loadWebview();

		noNetworkLayout = (LinearLayout) findViewById(R.id.no_network_layout);
		loginProgressLayout = (RelativeLayout) findViewById(R.id.theme_prog_layout);
		splashImgView = (ImageView) findViewById(R.id.splash_viewer_img);
		progressBar = (ProgressBar) loginProgressLayout.findViewById(R.id.progress_bar);
		authExceededMsgView = (TextView) findViewById(R.id.auth_exceeded_msg);
		addLink(authExceededMsgView, getString(R.string.zoho_accounts), getString(R.string.authtoken_page, APIUtility.INSTANCE.getAccountsServerUrl()));
		closeBtn = findViewById(R.id.close_btn);
		closeBtn.bringToFront(); // to show close_btn above noNetworkLayout &
									// progressBarLayout
	}

	public void addLink(TextView textView, String link, final String clickableLink) {
		Linkify.TransformFilter filter = new Linkify.TransformFilter() {
			public String transformUrl(final Matcher match, String url) {
				return clickableLink;
			}
		};
		// The link text is compiled as a regular expression, and the filter ignores the matched
		// text. Every match of, say, the accounts label in the message becomes a link to the same
		// authtoken page URL.
		Pattern pattern = Pattern.compile(link);
		Linkify.addLinks(textView, pattern, null, null, filter);
	}

	public void onCloseClicked(View v) {
		setResult(RESULT_CANCELED);
		// Detaching the WebView first means it no longer draws while the screen closes without
		// animation.
		webViewHolderLayout.removeView(webView);
		closeWithoutAnimation(appTheme);
		JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_LOGIN_CLOSE_CLICKED);
	}
	
	public void webViewAnimation(){
		Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.webview_fade_in);
		// The 10 ms duration overrides the one in the resource, so the fade-in is almost instant.
		fadeInAnimation.setDuration(10);
		webView.startAnimation(fadeInAnimation);
	}

	/** To Load the login webview. */
	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	public void loadWebview() {
		webViewUrl = APIUtility.INSTANCE.createLoginUrl();
		initWebView();
		checkConnAndLoadUrl();
		webViewHolderLayout.addView(webView);
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void initWebView() {
		// The application context is used so the WebView holds no reference to this activity.
		webView = new WebView(getApplicationContext());
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		webView.setLayoutParams(layoutParams);
		webViewAnimation();
		WebSettings settings = webView.getSettings();
		webView.setWebChromeClient(new CustomWebChromeClient());
		webView.setWebViewClient(new LoginWebViewClient());
		// Scale 1 together with overview mode and a wide viewport makes the page zoom out to fit
		// the screen width.
		webView.setInitialScale(1);
		settings.setJavaScriptEnabled(true);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);

		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setScrollbarFadingEnabled(false);
		webView.requestFocus(View.FOCUS_DOWN);
	}

	private class LoginWebViewClient extends WebViewClient {

		/**
		 * Once set, later navigations skip cookie parsing and load normally.
		 */
		private boolean isAuthTokenSaved;
		private String exceeded_max_error_string;

		public LoginWebViewClient() {
			exceeded_max_error_string = getString(R.string.login_exceeded_max_error_str);
			isAuthTokenSaved = false;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			VmLog.v(TAG, "onPageStarted url:" + url);
			loginProgressLayout.setVisibility(View.VISIBLE);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// The error page is never shown: the message appears, the login URL is reloaded and
			// cookies are cleared. Returning true stops the WebView from following the error URL.
			if (url.contains(exceeded_max_error_string)) {
				authExceededMsgView.setVisibility(View.VISIBLE);
				webView.loadUrl(webViewUrl);
				removeCookies();
				return true;
			} else if (authExceededMsgView.getVisibility() == View.VISIBLE) {
				authExceededMsgView.setVisibility(View.GONE);
			}

			// The first navigation that yields a token ends the screen with RESULT_OK instead of
			// loading the new URL.
			if (!isAuthTokenSaved && getCookie(url)) {
				setResult(RESULT_OK);
				overridePendingTransition(0, 0);
				finish();
				return true;
			}
			return false;// normal loading
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			VmLog.v(TAG, "onPageFinished url:" + url);
			showWebView(View.VISIBLE);

			if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				// A page that finishes loading offline registers the listener, so the no-network
				// layout replaces it.
				setNetworkListener(networkListener);
			}
		}

		private boolean getCookie(String url) {

			// A token already held, for example one read in onResume, counts as success without
			// reading any cookie.
			if (authToken != null && !authToken.equals("")) {
				return true;
			}

			Map<String, String> cookiesMap = new HashMap<>();
			// The cookie string has the form "name=value; name2=value2", so splitting on ';' gives
			// one pair per entry.
			String cookies = CookieManager.getInstance().getCookie(url);
			VmLog.i(TAG, "cookieStr present :: " + !TextUtils.isEmpty(cookies));
			if (!TextUtils.isEmpty(cookies)) {
				String[] temp = cookies.split(";"); // split by
															// ';'
				for (String cookie : temp) {
					VmLog.v(TAG, "Cookie :" + cookie.split("=")[0].trim());

					// A limit of -1 keeps empty trailing parts, so "dcl_bd=" still gives
					// ["dcl_bd", ""] and index 1 exists. " IAMAUTHTOKEN=abc" gives key
					// "IAMAUTHTOKEN" and value "abc" after trimming.
					String[] cookieKeyValue = cookie.split("=", -1);
					if (cookie != null) {
						// contains matches anywhere in the whole name=value text, and the branches
						// are tried in order, so a cookie matching several names is handled only
						// by the first.
						if (cookie.contains("IAMAUTHTOKEN")) {
							cookiesMap.put(cookieKeyValue[0].trim(), cookieKeyValue[1].trim());
							authToken = cookiesMap.get("IAMAUTHTOKEN");
						} else if (cookie.contains(APIUtility.iamTestAgentTicketUn)) {
							cookiesMap.put(cookieKeyValue[0].trim(), cookieKeyValue[1].trim());
							ticket = cookiesMap.get(APIUtility.iamTestAgentTicketUn);
							if (ticket != null) {
								/*"ticket" value is in format "ticketname" inside the quotes.*/
								ticket = ticket.replace("\"", "");
							}
						} else if (cookie.contains("is_pfx")) {
							cookiesMap.put(cookieKeyValue[0].trim(), cookieKeyValue[1].trim());
							String isPFX = cookiesMap.get("is_pfx");
							VmLog.i(TAG, "isPfx :: " + isPFX);
							if (isPFX != null) {
								isPFX = isPFX.replace("\"", "");
								ViewMoteUtil.INSTANCE.saveIsPfx(getApplicationContext(), isPFX);
							}
						} else if (cookie.contains("dcl_pfx")) {
							cookiesMap.put(cookieKeyValue[0].trim(), cookieKeyValue[1].trim());
							String dclPFX = cookiesMap.get("dcl_pfx");
							if (dclPFX != null) {
								dclPFX = dclPFX.replace("\"", "");
								ViewMoteUtil.INSTANCE.saveDclPfx(getApplicationContext(), dclPFX);
							}
						} else if (cookie.contains("dcl_bd")) {
							cookiesMap.put(cookieKeyValue[0].trim(), cookieKeyValue[1].trim());
							String defaultBd = cookiesMap.get("dcl_bd");
							if (defaultBd != null) {
								defaultBd = defaultBd.replace("\"", "");
								ViewMoteUtil.INSTANCE.saveDclBd(getApplicationContext(), defaultBd);
								// The same value is stored both as the current domain and as the
								// one used at login.
								ViewMoteUtil.INSTANCE.saveLoggedInDclBd(getApplicationContext(), defaultBd);
							}
						}
					}
				}
			}

			// The result depends on the authToken field, which may have been set by an earlier
			// call rather than by these cookies.
			if (authToken == null || authToken.equals("")) {
				return false;
			} else {
				VmLog.v(TAG, "authToken received, ticket present:" + (ticket != null));
				ViewMoteUtil.INSTANCE.saveAuthToken(getApplicationContext(), authToken, ticket);
				APIUtility.initServer();
				// Set before the profile fetch starts, so further navigations stop re-saving the
				// token.
				isAuthTokenSaved = true;
				try {
					throw new Exception("JAnalytics.getUserInstance().setZuId not set!");
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The thread-pool executor lets the fetch run in parallel rather than waiting
				// behind other AsyncTasks.
				new GetUserProfileTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				return true;
			}
		}

	}

	final class CustomWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int progress) {
			progressBar.setProgress(progress);

			// Recording the URL only after a full load while connected means a reconnection
			// reloads the last page reached, not a half-loaded one.
			if (progress == 100 && ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				tempWebViewUrl = view.getUrl();
				VmLog.i(TAG, "progress :: " + progress + ", webViewVisibility :: " + view.getVisibility());
			}

		}
	}

	private void closeScreen() {
		// Calls the base back handling directly, skipping this class's WebView history and close
		// logic.
		super.onBackPressed();
	}

	public void showWebView(final int value) {
		// Called from onPageFinished after every load, so the spinner shown in onPageStarted is
		// hidden again.
		webView.setVisibility(View.VISIBLE);
		loginProgressLayout.setVisibility(View.GONE);
	}

	public void startLogoAnimation() {
		Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_from_center);
		alphaAnimation.setDuration(1000);
		alphaAnimation.setStartOffset(500);
		themeLogoLayout.startAnimation(alphaAnimation);
		alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The login page loads only once the logo animation has ended.
				checkConnAndLoadUrl();
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back steps through the sign-in pages first; the screen closes only when there is no page
		// history left.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			if (requestCode == LOGIN_REQUEST) {
				onCloseClicked(closeBtn);
			} else {
				overridePendingTransition(0, 0);
				finish();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// History and cookies are cleared while the WebView still exists; it is then detached and
		// destroyed before the activity's own teardown.
		clearHistory();
		webViewHolderLayout.removeView(webView);
		webView.destroy();
		super.onDestroy();
	}

	private void clearHistory() {
		webView.clearHistory();
		removeCookies();
	}

	protected void checkConnAndLoadUrl() {
		// Resetting here means a reconnection restarts from the login page until a later page
		// finishes loading.
		tempWebViewUrl = webViewUrl;
		if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
			setNetworkListener(networkListener);
		} else {
			webView.loadUrl(webViewUrl);
		}
	}

	/**
	 * Shared by checkConnAndLoadUrl and onPageFinished, so both offline cases use the same show
	 * and restore behaviour.
	 */
	private NetworkListener networkListener = new NetworkListener() {
		@Override
		public void updateUIForNetworkUnavailability() {
			VmLog.v(TAG, "updateUIForNetworkUnavailability");
			webView.setVisibility(View.INVISIBLE);
			loginProgressLayout.setVisibility(View.INVISIBLE);
			noNetworkLayout.setVisibility(View.VISIBLE);
			splashImgView.setVisibility(View.INVISIBLE);
		}

		@Override
		public void onNetworkAvailable() {
			VmLog.v(TAG, "onNetworkAvailable");
			if (webView != null) {
				noNetworkLayout.setVisibility(View.INVISIBLE);
				webView.setVisibility(View.VISIBLE);
				// Clears the stale content before reloading the saved URL.
				webView.clearView();
				webView.loadUrl(tempWebViewUrl);
			}
		}
	};

	public static void showLogin(Activity activity) {
		// Opens the login screen without a transition and records the click event.
		activity.startActivityForResult(new Intent(activity, LoginActivity.class), LoginActivity.LOGIN_REQUEST);
		activity.overridePendingTransition(0, 0);
		JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_LOGIN_CLICKED);
	}

	/**
	 * Returns true only for LOGIN_REQUEST with RESULT_OK, after starting another profile fetch;
	 * foreign request codes and cancellations return false.
	 */
	public static boolean onLoginResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != LoginActivity.LOGIN_REQUEST)
			return false;

		VmLog.v(TAG, "LOGIN_REQUEST :: " + resultCode);

		if (resultCode == Activity.RESULT_OK) {
			new GetUserProfileTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_LOGIN_SUCCESS);
			return true;
		}

		return false;
	}
}
