/*
 * Runs the viewer's entry screen, which either gets an anonymous user from the server or waits for
 * PEX to connect before moving on to the join or help screens. onCreate reads the intent extras
 * and deep-link URI, binds the views, wipes the WebView cookies and builds a thread that blocks
 * until PEX connects. Each onResume goes through initAnonyData. A stored anonymous id starts PEX
 * and that thread, and the thread opens the join screen on the UI thread once notified. A WebView
 * path reads IAMAUTHTOKEN and a user-name cookie, saves the token once and then navigates the same
 * way. recreate sets quitThread and notifies the thread, so a recreated instance never opens the
 * join screen from the old thread.
 */
package com.zoho.showtime.viewer_aar.activity.login;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.join.NewJoinByActivity;
import com.zoho.showtime.viewer_aar.activity.settings.HelpScreenActivity;
import com.zoho.showtime.viewer_aar.async.GetUserProfileTask;
import com.zoho.showtime.viewer_aar.model.AnonymousUser;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.view.dialog.ChangeServerDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides the BaseActivity hooks for auth-token results, PEX state, network loss and snack bars,
 * so most of its flow is driven by those callbacks rather than by direct calls.
 */
public class NewLoginActivity extends BaseActivity {

	private static final String TAG = NewLoginActivity.class.getSimpleName();

	private String authToken = null;
	private String userName = null;
	private WebView webView;
	private String oldUser;
	private LinearLayout themeLogoLayout;
	private View viewerIcon;
	private LinearLayout noNetworkLayout;
	private boolean deviceTimeChanged = false;
	/**
	 * Target of loadJoinByScreen; kept in one public constant so the join screen class is chosen
	 * in a single place.
	 */
	public static final Class<?> JOIN_BY_ACTIVITY_CLASS = NewJoinByActivity.class;
	private WebView attendUrlWebView;
	private ProgressBar webViewProgressBar;
	private RelativeLayout loginProgressLayout;
	private RelativeLayout webProgressLayout;
	private RelativeLayout snackBarLayout;
	private TextView snackText;
	private Button snackAction;
	private TextView pexJoinProgressText;
	private String webViewUrl;
	/**
	 * Both initialPageLoaded and authTokenValidated must be true before showWebView runs; in the
	 * shown code only onAuthTokenInvalidOld sets authTokenValidated.
	 */
	private boolean initialPageLoaded = false;
	private boolean authTokenValidated = false;
	private boolean checkForPexDisconnection = false;
	/**
	 * Serves as its own monitor for wait/notify; it is created in onCreate and started at most
	 * once per instance, because it is only started while its state is NEW.
	 */
	private Thread waitForPexThread;
	/**
	 * Read from the launching intent, with true as the default when the extra is absent.
	 */
	private boolean loadJoinScreen = true;
	private boolean showHelpScreen = true;
	private String tempWebViewUrl;
	/**
	 * Set only by recreate; after its wait ends, the wait thread checks this flag to skip opening
	 * the join screen.
	 */
	private boolean quitThread = false;

	/**
	 * The wait thread posts this through runOnUiThread, so the join screen is always started on
	 * the UI thread.
	 */
	private Runnable openJoinScreenRunnable = new Runnable() {

		@Override
		public void run() {
			loadJoinByScreen();
		}
	};

	/**
	 * Registered in getAllViewsById and unregistered in onDestroy; the flag it sets makes the next
	 * onResume recreate the activity.
	 */
	private BroadcastReceiver deviceTimeChangedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			VmLog.v(TAG, "deviceTimeChanged");
			deviceTimeChanged = true;
		}
	};
	/**
	 * Set when the offline layout is shown or the anonymous-user request returns a non-200 code;
	 * the next onNetworkAvailable then force-closes PEX and recreates.
	 */
	private boolean uiUpdateNeeded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this line has to stay above
		// it.
		requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP
				| ActionBar.DISPLAY_SHOW_TITLE);
		getActionBar().setHomeButtonEnabled(false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			getActionBar().setHomeAsUpIndicator(R.drawable.ic_launcher_dt);
		}
		// The action bar stays hidden until updateUIForNetworkUnavailability shows it.
		getActionBar().hide();
		setContentView(R.layout.new_mobile_login);
		ViewMoteUtil.INSTANCE.setUpdateAlertShown(false);
		if (getIntent() != null) {
			loadJoinScreen = getIntent().getBooleanExtra("load_join_screen",
					true);
			showHelpScreen = getIntent().getBooleanExtra("show_help_screen",
					true);
		}
		// Reads the deep link before anything else so the event id is stored early.
		// initializeCookies then clears all cookies, so getCookie only sees cookies set during
		// this session.
		checkForUri();
		getAllViewsById();
		initializeCookies();
		// The thread is only built here; loadAnonymousUserData starts it.
		initWaitForThread();
	}

	@Override
	protected void onStart() {
		OAuthLoginUtil.INSTANCE.setLoginRequired(false);
		super.onStart();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		VmLog.i(TAG, "onNewIntent :: recreating");
		// The recreated activity reads the intent kept by setIntent, so checkForUri sees the new
		// link. recreate goes through the override, so the wait thread is released and quits.
		setIntent(intent);
		recreate();
	}

	/**
	 * Ignores the activity, root id and duration arguments and uses the layout's own bar instead,
	 * hiding the web progress so the two never overlap.
	 */
	@Override
	protected void showSnackBar(BaseActivity baseActivity, int rootResourceId,
			int snackBarMessageID, int snackBarDurationIndefinate,
			int messageResoureId) {
		snackBarLayout.setVisibility(View.VISIBLE);
		webProgressLayout.setVisibility(View.INVISIBLE);
		snackText.setText(snackBarMessageID);
		snackAction.setText(messageResoureId);
	}

	@TargetApi(Build.VERSION_CODES.M)
	public void onSnackClick(View view) {
		// showRationale becomes true at the first permission that either has a rationale or was
		// never requested, and the loop stops there. Example: A (false, false), then B (rationale
		// true) gives true.
		boolean showRationale = false;
		for (String permission : ViewMoteUtil.ALL_PERMISSIONS_REQUIRED_CURRENTLY) {
			boolean rationale = shouldShowRequestPermissionRationale(permission);
			boolean permissionNotRequestedYet = ViewMoteUtil.INSTANCE
					.isFirstTime(permission);
			showRationale = rationale || permissionNotRequestedYet ? true
					: false;
			if (showRationale)
				break;
		}
		VmLog.v(TAG, "showRationale :: " + showRationale);
		showPermissionDescriptionAlert(showRationale,
				PermissionTypes.ALL);
	}

	@Override
	protected int getRootView() {
		return R.id.root_view;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The type is reset to NONE only when every result is granted; a partial grant leaves it
		// at ALL.
		if (requestedPermissionType == PermissionTypes.ALL
				&& doesAllPermissionsGranted(grantResults)) {
			requestedPermissionType = PermissionTypes.NONE;
		}
	}

	private void checkForUri() {
		Uri data = getIntent().getData();
		if (data != null) {
			String scheme = data.getScheme();
			String host = data.getHost();
			List<String> params = data.getPathSegments();
			VmLog.i(TAG, "Data Uri :: scheme - " + scheme + ", host - " + host
					+ ", params - " + params);
			if (params == null || params.size() == 0) {
				ViewMoteUtil.INSTANCE.savePreviousEventId(host);
			} else if (params.size() == 1) {
				String attendId = params.get(0);
				ViewMoteUtil.INSTANCE.savePreviousEventId(attendId);
			}
		} else {
			VmLog.i(TAG, "Data Uri is null");
		}
	}

	/**
	 * CookieSyncManager must exist before CookieManager is used on older platforms. Every cookie
	 * is removed so a previous login's IAMAUTHTOKEN cannot be picked up.
	 */
	private void initializeCookies() {
		CookieSyncManager.createInstance(this);
		CookieManager cm = CookieManager.getInstance();
		cm.removeAllCookie();
		cm.removeSessionCookie();
		cm.removeExpiredCookie();
		cm.setAcceptCookie(true);
		if (cm.acceptCookie()) {
			VmLog.v(TAG, "Cookies are getting accepted");
		}
	}

	// Waits until PEX is connected (or the activity is recreated), then opens the join screen
	private void initWaitForThread() {
		// Avoids replacing a thread that is still running or waiting, since notifiers would then
		// lock a different object.
		if (waitForPexThread != null && waitForPexThread.isAlive())
			return;
		waitForPexThread = new Thread(new Runnable() {

			@Override
			public void run() {
				// The condition is checked once with if, not in a loop, so any notify releases the
				// thread whatever the PEX state is then. Example: already connected and not
				// disconnecting means no wait, and the join screen opens at once.
				synchronized (waitForPexThread) {
					if ((quitThread == false && (PEXUtility.isConnected() == false))
							|| PEXUtility.isDisconnecting()) {
						try {
							VmLog.e(
									TAG,
									"Thread waiting :: quitThread = "
											+ quitThread
											+ ", pexUtility.isConnected() :: "
											+ PEXUtility.isConnected()
											+ ", state :: "
											+ Thread.currentThread().getState()
											+ ", isDisconnecting"
											+ PEXUtility.isDisconnecting());
							// wait releases the monitor; notifyWaitForPexThread, called from
							// onPexReconnection and recreate, wakes it.
							waitForPexThread.wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
				VmLog.e(TAG, "Thread released :: "
						+ PEXUtility.isDisconnecting());
				if (quitThread)
					return;
				runOnUiThread(openJoinScreenRunnable);
			}
		});
	}

	/**
	 * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing join screen. When
	 * loadJoinScreen is false the activity only closes, without starting anything.
	 */
	private void loadJoinByScreen() {
		if (loadJoinScreen) {
			Intent loadJoinByIntent = new Intent(NewLoginActivity.this,
					JOIN_BY_ACTIVITY_CLASS);
			loadJoinByIntent
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(loadJoinByIntent);
			closeWithAnimation(appTheme);
		} else
			closeWithoutAnimation(appTheme);
	}

	@Override
	protected void onAuthTokenValid() {

		// Reads the stored token; a null or empty token leads to no navigation at all.
		authToken = ViewMoteUtil.INSTANCE.getAuthToken();

		if (authToken != null && authToken.length() > 0) {
			if (ViewMoteUtil.INSTANCE.getHelpScreenShown()) {
				loadJoinByScreen();
			} else {
				showHelpScreens();
			}
		}
	}

	/**
	 * Passes loadJoinScreen on so the help screen can decide the next step; when showHelpScreen is
	 * false nothing is started.
	 */
	private void showHelpScreens() {
		VmLog.i(TAG, "showHelpScreen = " + showHelpScreen);
		if (showHelpScreen) {
			Intent showHelpIntent = new Intent(NewLoginActivity.this,
					HelpScreenActivity.class);
			showHelpIntent.putExtra("load_join_screen", loadJoinScreen);
			startActivity(showHelpIntent);
		}
	}

	@Override
	protected void onAuthTokenInvalid() {
		
		// Recreates after 500 ms through the base handler; the recreate override also stops the
		// wait thread.
		getVmHandler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				VmLog.i(TAG, "onAuthTokenInvalid :: recreate NewLoginActivity called..!");
				NewLoginActivity.this.recreate();
			}
		}, 500);
		
		
	}
	
	/**
	 * Clears logged-out preferences and marks the token as checked, showing the web view now if a
	 * page has finished, or later from onPageFinished or onProgressChanged.
	 */
	protected void onAuthTokenInvalidOld() {
		ViewMoteUtil.INSTANCE.clearPreferencesOnLoggedOut(this);
		authToken = null;
		authTokenValidated = true;
		if (initialPageLoaded && authTokenValidated) {
			showWebView();
		}
	}

	@Override
	protected void onResume() {
		// The snack bar is hidden on every resume, so a permission prompt has to be raised again
		// after returning from settings.
		snackBarLayout.setVisibility(View.INVISIBLE);
		super.onResume();
		authToken = ViewMoteUtil.INSTANCE.getAuthToken();
		if (deviceTimeChanged) {
			recreate();
		}
		// Runs on each resume, even right after recreate was requested for a changed device time.
		initAnonyData();
	}

	/**
	 * A -2 duration is passed, but the showSnackBar override ignores it. rationaleOnly picks the
	 * button text: grant_permission or app_settings. Without a rationale the runnable runs
	 * directly.
	 */
	protected void onShowRationaleReceived(boolean showRationale,
			boolean rationaleOnly, Runnable run) {

		if (showRationale) {
			if (rationaleOnly) {
				showSnackBar(this, getRootView(),
						R.string.request_permission_continue,
						-2,
						R.string.grant_permission);
			} else {
				showSnackBar(this, getRootView(),
						R.string.request_permission_continue,
						-2,
						R.string.app_settings);
			}
		} else {
			if (run != null) {
				run.run();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with registerReceiver in getAllViewsById; without that registration Android throws
		// IllegalArgumentException here.
		unregisterReceiver(deviceTimeChangedReceiver);
		super.onDestroy();
	}

	public void getAllViewsById() {
		webView = (WebView) findViewById(R.id.mobile_sso_wv);
		themeLogoLayout = (LinearLayout) findViewById(R.id.theme_logo_layout);
		noNetworkLayout = (LinearLayout) findViewById(R.id.no_network_layout);
		loginProgressLayout = (RelativeLayout) findViewById(R.id.login_progress_layout);
		webProgressLayout = (RelativeLayout) findViewById(R.id.web_progress_layout);
		snackBarLayout = (RelativeLayout) findViewById(R.id.snack_bar_layout);
		snackText = (TextView) findViewById(R.id.snack_text);
		snackAction = (Button) findViewById(R.id.snack_action_btn);
		webViewProgressBar = (ProgressBar) findViewById(R.id.web_view_progress);
		pexJoinProgressText = (TextView) findViewById(R.id.pex_join_progress_text);
		registerReceiver(deviceTimeChangedReceiver, new IntentFilter(
				Intent.ACTION_TIME_CHANGED));
		// A long press on the logo opens the server selection dialog.
		ChangeServerDialog.setLongClickListener(findViewById(R.id.viewer_logo_img), new Runnable() {
			
			@Override
			public void run() {
				ChangeServerDialog.showLZServerSelectDialog(NewLoginActivity.this);
			}
		});
	}

	public void webViewAnimation() {
		Animation fadeInAnimation = AnimationUtils.loadAnimation(
				NewLoginActivity.this, R.anim.webview_fade_in);
		// The 1000 ms duration overrides whatever duration the animation resource declares.
		fadeInAnimation.setDuration(1000);
		webView.startAnimation(fadeInAnimation);

	}

	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	public void loadWebview() {
		// Only configures the view and records the start URL, which onPageStarted reloads when the
		// max-attempts marker appears. Resetting initialPageLoaded makes the next page start show
		// the full-screen progress.
		webView = (WebView) findViewById(R.id.mobile_sso_wv);
		webViewAnimation();
		webViewUrl = APIUtility.INSTANCE.getShowtimeUrl();
		WebSettings webSettings = webView.getSettings();
		webView.setWebChromeClient(new CustomWebChromeClient());
		webView.setWebViewClient(new LoginWebViewClient());
		// Page scripts reach only the @JavascriptInterface methods, under the name window.Android.
		webView.addJavascriptInterface(new WebInterface(this), "Android");
		webSettings.setJavaScriptEnabled(true);
		webView.requestFocus(View.FOCUS_DOWN);
		initialPageLoaded = false;
	}

	/**
	 * At 100% progress with a network present, shows the web view once both flags are set and
	 * remembers the current URL in tempWebViewUrl.
	 */
	final class CustomWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			webViewProgressBar.setProgress(newProgress);
			if (newProgress == 100) {
				if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
					if (initialPageLoaded && authTokenValidated) {
						showWebView();
					}
					tempWebViewUrl = view.getUrl();
				}
			}
		}

	}

	private class LoginWebViewClient extends WebViewClient {

		/**
		 * Kept per client instance so the token is saved, and the next screen opened, only once
		 * even if several matching pages finish.
		 */
		private boolean isAuthTokenSaved;

		public LoginWebViewClient() {
			isAuthTokenSaved = false;
		}

		private String exceeded_max_error_string = getString(R.string.login_exceeded_max_error_str);

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// A URL that contains the max-attempts marker sends the view back to the start URL and
			// shows a long toast.
			if (url.contains(exceeded_max_error_string)) {
				webView.loadUrl(webViewUrl);
				VmToast.makeGlobalText(getApplicationContext(),
						R.string.login_exceeded_max, Toast.LENGTH_LONG).show();
			}
			VmLog.v(TAG, "onPageStarted url:" + url);
			// Before the first page finishes, the web view is hidden behind the full-screen login
			// progress; after that, only the small web progress overlays the page.
			if (initialPageLoaded) {
				loginProgressLayout.setVisibility(View.GONE);
				webProgressLayout.setVisibility(View.VISIBLE);
			} else {
				webView.setVisibility(View.GONE);
				loginProgressLayout.setVisibility(View.VISIBLE);
				webProgressLayout.setVisibility(View.INVISIBLE);
			}
			// These URL keywords trigger an early cookie read; getCookie returns at once when a
			// token is already known.
			if (url.contains("home") || url.contains("ticket")
					|| url.contains("remember") || url.contains("join")) {
				getCookie(url);
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			VmLog.v(TAG, "onPageFinished url:" + url);

			// Set on every finish, so the check below depends only on authTokenValidated.
			initialPageLoaded = true;
			if (initialPageLoaded && authTokenValidated) {
				showWebView();
			}
			// When offline, registers the listener and skips token handling and the style script.
			if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				setNetworkListener(networkListener);
				return;
			}
			// On service or accounts pages, reads the cookies. A token found here is saved with
			// userName and leads to the join or help screen.
			if (url.contains(APIUtility.INSTANCE.getServiceUrl()) || url.contains(APIUtility.INSTANCE.getAccountsServerUrl())) {
				
				getCookie(url);
				
				if (authToken != null && authToken.length() > 0) {
					if (!isAuthTokenSaved) {
						ViewMoteUtil.INSTANCE
								.saveAuthToken(getApplicationContext(),
										authToken, userName);
						if (ViewMoteUtil.INSTANCE.getHelpScreenShown()) {
							loadJoinByScreen();
						} else {
							showHelpScreens();
						}
						isAuthTokenSaved = true;
					}
				}
			}
			// Injects margin changes into the page elements with ids login, submit_but and inntbl
			// after every page load.
			webView.loadUrl("javascript:document.getElementById('login').style.marginTop='30px';"
					+ "document.getElementById('submit_but').style.marginTop='20px';"
					+ "document.getElementById('inntbl').style.marginBottom='50px';");

		}
	}

	public void startLogoAnimation() {
		Animation slideFromCenter = AnimationUtils.loadAnimation(
				NewLoginActivity.this, R.anim.slide_from_center);
		slideFromCenter.setDuration(10);
		slideFromCenter.setStartOffset(5);
		slideFromCenter.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}
		});
		// Calling this method also runs the whole anonymous-user flow.
		initAnonyData();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

	/**
	 * The page becomes visible at once, and both progress overlays are removed 500 ms later on the
	 * current thread's looper.
	 */
	public void showWebView() {
		webView.setVisibility(View.VISIBLE);
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				loginProgressLayout.setVisibility(View.GONE);
				webProgressLayout.setVisibility(View.GONE);
			}
		}, 500);
	}

	private class WebInterface {
		public WebInterface(Context context) {
		}

		@JavascriptInterface
		public void setOldUserName(String username) {
			// Called from page script to store the old user name in oldUser.
			oldUser = username;
		}

		@JavascriptInterface
		public void setBackgroundColor(String color_hex) {
		}

	}

	@Override
	public void onBackPressed() {
		// Cookies are removed before going back, so a previous page cannot reuse the old session.
		if (webView.canGoBack()) {
			removeCookies();
			webView.goBack();
		} else {
			super.onBackPressed();

		}
	}

	/**
	 * When offline, shows the no-network layout and flags uiUpdateNeeded. When back online, a
	 * flagged instance force-closes PEX and recreates. Otherwise, after networkGone, three or more
	 * PEX disconnects with a stored anonymous id close PEX and recreate. Example: a count of 2
	 * changes nothing.
	 */
	private NetworkListener networkListener = new NetworkListener() {

		@Override
		public void updateUIForNetworkUnavailability() {
			webView.setVisibility(View.GONE);
			loginProgressLayout.setVisibility(View.GONE);
			webProgressLayout.setVisibility(View.GONE);
			noNetworkLayout.setVisibility(View.VISIBLE);
			getActionBar().show();
			uiUpdateNeeded = true;
		}

		@Override
		public void onNetworkAvailable() {
			if (uiUpdateNeeded) {
				PEXUtility.forceClosePex();
				recreate();
				return;
			}
			if (checkForPexDisconnection) {
				int disconnectCount = PEXUtility.getDisconnectedCount();
				if (disconnectCount >= 3
						&& ViewMoteUtil.INSTANCE.getAnonymousUserId().length() > 0) {
					PEXUtility.closePex();
					recreate();
				}
			}
		}
	};

	/**
	 * Also starts GetUserProfileTask on the thread-pool executor on every call, so it runs in
	 * parallel with other tasks rather than on the serial executor.
	 */
	protected void initAnonyData() {
		tempWebViewUrl = webViewUrl;
		setNetworkListener(networkListener);
		loadAnonymousUserData();
		new GetUserProfileTask().executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new String[] {});
	}

	/**
	 * An empty anonymous id clears the profile picture and fetches a new id. With an id and the
	 * help screen already shown, PEX starts fresh and the wait thread starts if still NEW. With an
	 * id but no help screen shown, help opens and this activity finishes.
	 */
	private void loadAnonymousUserData() {
		if (ViewMoteUtil.INSTANCE.getAnonymousUserId().equals("")) {
			ViewMoteUtil.INSTANCE.clearUserProfilePic();
			new LoadAnonymousDataTask().execute();
		} else {
			if (ViewMoteUtil.INSTANCE.getHelpScreenShown()) {
				ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
				PEXUtility.freshStartPex();
				pexJoinProgressText.setText(R.string.pex_disconnected_temporaily);
				if (waitForPexThread.getState() == Thread.State.NEW) {
					waitForPexThread.start();
				}
			} else {
				showHelpScreens();
				finish();
			}
		}
	}

	/**
	 * Progress shows only when online, and the background call returns null when offline. A 200
	 * response clears logged-out preferences, resets the help flag, saves the new id, starts PEX,
	 * opens help and finishes after a second. Other codes set uiUpdateNeeded and show an error. A
	 * null result toasts and finishes.
	 */
	private class LoadAnonymousDataTask extends
			AsyncTask<Void, Void, AnonymousUser> {
		@Override
		protected void onPreExecute() {
			if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				showProgress(NewLoginActivity.this, 0);
			}
		}

		@Override
		protected AnonymousUser doInBackground(Void... argparams) {
			if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
				return APIUtility.INSTANCE.getAnonymousUserDetails();
			}
			return null;
		}

		@Override
		protected void onPostExecute(AnonymousUser anonymousUser) {
			if (anonymousUser != null) {
				if (anonymousUser.getResponseCode() == 200) {
					ViewMoteUtil.INSTANCE.clearPreferencesOnLoggedOut(NewLoginActivity.this);
					ViewMoteUtil.INSTANCE.setHelpScreenShown(false);
					ViewMoteUtil.INSTANCE
							.saveAnonymousUserId(anonymousUser.anonymousUserId);
					JAnalyticsUtility.INSTANCE.registerAudience();
					PEXUtility.freshStartPex();
					showHelpScreens();
					hideProgress();
				} else {
					uiUpdateNeeded = true;
					pexJoinProgressText.setText(R.string.login_error);
				}
			} else {
				VmToast.normalToast(NewLoginActivity.this, R.string.server_error,
						Toast.LENGTH_LONG).show();
				finish();
			}
		}

	}

	/**
	 * Ignores both arguments: it hides the web view and shows the full-screen progress.
	 */
	@Override
	public void showProgress(Context context, int resburi) {
		webView.setVisibility(View.GONE);
		loginProgressLayout.setVisibility(View.VISIBLE);
		webProgressLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Hides the progress and finishes 1 s later, unless the activity is already finishing.
	 */
	protected void hideProgress() {
		loginProgressLayout.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (!isFinishing()) {
					loginProgressLayout.setVisibility(View.GONE);
					finish();
				}
			}
		}, 1000);

	}

	@Override
	protected void onPexBeforeConnect() {
		if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
			pexJoinProgressText.setText(R.string.pex_disconnected_temporaily);
		}
	}

	@Override
	protected void onPexDisconnected() {
		// A proxy hint appears only after four or more disconnects while a network exists; on
		// Wi-Fi the text includes the network name.
		if (ViewMoteUtil.INSTANCE.isNetworkConnected()
				&& PEXUtility.getDisconnectedCount() >= 4) {
			if (ViewMoteUtil.INSTANCE.isWifiConnected()) {
				pexJoinProgressText.setText(getString(
						R.string.no_connection_wifi_proxy,
						ViewMoteUtil.INSTANCE.getNetworkName()));
			} else {
				pexJoinProgressText.setText(R.string.no_connection_proxy);
			}
		}
	}

	@Override
	protected void networkGone() {
		// This flag makes the next onNetworkAvailable check the PEX disconnect count.
		checkForPexDisconnection = true;
		pexJoinProgressText
				.setText(R.string.no_connection);
	}

	/**
	 * Returns at once once a token is known. The cookie header, e.g. "x=1; IAMAUTHTOKEN=abc", is
	 * split on ';' and then on '=', giving authToken "abc". Entries are matched by substring, and
	 * quotes are stripped from the user name, so "\"u1\"" becomes u1.
	 */
	private void getCookie(String url) {

		if (authToken != null && !authToken.equals("")) {
			return;
		}
		
		Map<String, String> cookieMap = new HashMap<String, String>();
		
		String cookies	= CookieManager.getInstance().getCookie(url);
		
		if(!TextUtils.isEmpty(cookies)) {
			
			String[] split	= cookies.split(";");
			
			for(String s : split) {
				
				String[] cookiePair		= s.split("=", -1);
				
				VmLog.v(TAG, "Cookie :" + cookiePair[0].trim());
				
				if (s != null) {
					
					if (s.contains("IAMAUTHTOKEN")) {
						
						cookieMap.put(cookiePair[0].trim(), cookiePair[1].trim());
						authToken = cookieMap.get("IAMAUTHTOKEN");
						
					}else if (s.contains(APIUtility.iamTestAgentTicketUn)) {
						
						cookieMap.put(cookiePair[0].trim(), cookiePair[1].trim());
						userName = cookieMap.get(APIUtility.iamTestAgentTicketUn);
						userName = userName.replace("\"", "");
					}
				}
				
			}
		
		}

		VmLog.v(TAG, "authToken present:" + (authToken != null) + " userName:" + userName);
	}

	@Override
	public void recreate() {
		VmLog.e(TAG, "recreate called - Thread notified");
		quitThread = true;
		notifyWaitForPexThread();
		super.recreate();
	}

	/**
	 * Wakes the wait thread while quitThread is still false, so it goes on to open the join
	 * screen.
	 */
	@Override
	protected void onPexReconnection() {
		super.onPexReconnection();
		VmLog.v(TAG, "PexConnected - Thread notified");
		notifyWaitForPexThread();
	}

	/**
	 * notify must be called while holding the monitor, or it throws IllegalMonitorStateException;
	 * the null check covers calls made before onCreate builds the thread.
	 */
	private void notifyWaitForPexThread() {
		if (waitForPexThread != null) {
			synchronized (waitForPexThread) {
				waitForPexThread.notify();
				VmLog.e(TAG, "waitForPexThread notified");
			}
		}
	}
}
