/*
 * Runs the viewer's launch screen, which decides where the user goes next. onCreate reads the
 * intent flags, saves an event id from a deep-link URI, binds the views, clears WebView cookies
 * and builds a background thread without starting it. onResume then checks for a stored anonymous
 * user. If there is none, LoadAnonymousDataTask fetches one and opens the help screens. If there
 * is one and help was already shown, the thread loads the profile, waits on its own monitor until
 * PEX connects, and posts the join-screen opening to the UI thread. onPexReconnection, recreate
 * and onDestroy wake that thread, and the last two first set quitThread so it exits without
 * navigating.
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.view.dialog.ChangeServerDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides BaseActivity hooks for auth-token results, PEX state, network loss, snack bars and
 * progress so that each one steers this screen's layouts.
 */
public class SplashScreenActivity extends BaseActivity {

    /**
     * Intent extra key. When it is false, the activity uses a transparent window and sends status
     * text to the progress dialog instead of the splash layout.
     */
    public static final String SHOW_SPLASH_SCREEN = "show_splash_screen";

    private static final String TAG = SplashScreenActivity.class.getSimpleName();

    /**
     * Activity that loadJoinByScreen starts when loadJoinScreen is true.
     */
    public static final Class<?> JOIN_BY_ACTIVITY_CLASS = NewJoinByActivity.class;

    private View viewerIcon;

    private WebView webView;
    private LinearLayout themeLogoLayout;
    private LinearLayout noNetworkLayout;
    private RelativeLayout loginProgressLayout;
    private RelativeLayout webProgressLayout;
    private RelativeLayout snackBarLayout;
    private TextView snackText;
    private Button snackAction;
    private ProgressBar webViewProgressBar;
    private TextView pexJoinProgressText;

    /**
     * Set by loadWebview from APIUtility. LoginWebViewClient reloads it when a started URL carries
     * the exceeded-max error marker.
     */
    private String webViewUrl;

    /**
     * Comes from the stored token in onResume and onAuthTokenValid, or from the IAMAUTHTOKEN
     * cookie in getCookie. getCookie parses cookies only while this is null or empty.
     */
    private String authToken = null;
    private String userName = null;
    /**
     * Written by page JavaScript through WebInterface.setOldUserName.
     */
    private String oldUser;

    private WebView attendUrlWebView;
    /**
     * Reset to webViewUrl in initAnonyData, and replaced by the current page URL when loading
     * reaches 100 while online.
     */
    private String tempWebViewUrl;

    /**
     * Set by deviceTimeChangedReceiver. onResume recreates the activity while it is true.
     */
    private boolean deviceTimeChanged = false;
    /**
     * showWebView runs from the page callbacks only when both this and authTokenValidated are
     * true. loadWebview clears this flag and onPageFinished sets it.
     */
    private boolean initialPageLoaded = false;
    private boolean authTokenValidated = false;
    /**
     * Set by networkGone. When the network returns, the listener may then recreate the activity
     * after repeated PEX disconnects.
     */
    private boolean checkForPexDisconnection = false;

    /**
     * Also serves as the monitor that the thread waits on and that notifyWaitForPexThread
     * notifies.
     */
    private Thread waitForPexThread;
    /**
     * These three flags come from intent extras in onCreate and default to true when an extra is
     * absent.
     */
    private boolean loadJoinScreen = true;
    private boolean showHelpScreen = true;
    private boolean showSplashScreen = true;

    /**
     * Set by recreate and onDestroy before they notify, so the woken thread returns instead of
     * opening the join screen.
     */
    private boolean quitThread = false;

    /**
     * Posted to the UI thread by waitForPexThread once it is released.
     */
    private Runnable openJoinScreenRunnable = new Runnable() {
        @Override
        public void run() {
            loadJoinByScreen();
        }
    };

    /**
     * Exposed to page JavaScript as "Android" by loadWebview. Only setOldUserName changes any
     * state.
     */
    private class WebInterface {

        public WebInterface(Context context) {
        }

        @JavascriptInterface
        public void setBackgroundColor(String color) {
        }

        @JavascriptInterface
        public void setOldUserName(String s) {
            oldUser = s;
        }

    }


    /**
     * Registered in getAllViewsById and unregistered in onDestroy, so those calls must stay
     * paired, one each per instance.
     */
    private BroadcastReceiver deviceTimeChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VmLog.v(TAG, "deviceTimeChanged");
            deviceTimeChanged = true;
        }
    };
    /**
     * Set when the no-network UI is shown or the anonymous-user request returns a non-200 code.
     * Once the network is back, it forces a PEX close and a recreate.
     */
    private boolean uiUpdateNeeded = false;
    /**
     * Installed by initAnonyData, and by onPageFinished when a page finishes while offline.
     */
    private NetworkListener networkListener = new NetworkListener() {

        @Override
        public void updateUIForNetworkUnavailability() {
            webView.setVisibility(View.GONE);
            loginProgressLayout.setVisibility(View.GONE);
            webProgressLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            if (getActionBar() != null) {
                getActionBar().show();
            }
            uiUpdateNeeded = true;
        }

        @Override
        public void onNetworkAvailable() {
            // A pending UI update takes priority. Otherwise, after networkGone, the activity
            // recreates only when PEX has disconnected at least 3 times and an anonymous id
            // exists. For example, a count of 3 with id "a1" closes PEX and recreates, while a
            // count of 2 does nothing.
            if (uiUpdateNeeded) {
                PEXUtility.forceClosePex();
                SplashScreenActivity.this.recreate();
            } else if (checkForPexDisconnection) {
                if ((PEXUtility.getDisconnectedCount() >= 3) && (ViewMoteUtil.INSTANCE.getAnonymousUserId().length() > 0)) {
                    PEXUtility.closePex();
                    SplashScreenActivity.this.recreate();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate because they choose the window features, which
        // must be requested before setContentView.
        if (getIntent() != null) {
            loadJoinScreen = getIntent().getBooleanExtra("load_join_screen", true);
            showHelpScreen = getIntent().getBooleanExtra("show_help_screen", true);
            showSplashScreen = getIntent().getBooleanExtra(SHOW_SPLASH_SCREEN, true);
        }

        // Splash mode sets up an overlay action bar with the launcher icon as the up indicator,
        // then hides the bar. The other branch applies a transparent theme, cancels the viewer
        // notification, makes the progress dialog cancelable and drops the title bar.
        if (showSplashScreen) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
            getActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP |
                    ActionBar.DISPLAY_SHOW_TITLE);
            getActionBar().setHomeButtonEnabled(false);
            if ((Build.VERSION.SDK_INT) >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                getActionBar().setHomeAsUpIndicator(R.drawable.ic_launcher_dt);
            }
            getActionBar().hide();
        } else {
            initTransparentTheme();
            ViewMoteUtil.INSTANCE.cancelViewerNotification(this);
            super.onCreate(savedInstanceState);
            setProgressDialogCancelable(true);
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.splash_screen);

        // The order matters. getAllViewsById registers the time receiver that onDestroy
        // unregisters, and initWaitForThread only builds the thread, which loadAnonymousUserData
        // starts later.
        ViewMoteUtil.INSTANCE.resetServer();
        ViewMoteUtil.INSTANCE.setUpdateAlertShown(false);
        checkForUri();
        getAllViewsById();
        initializeCookies();
        initWaitForThread();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any new intent restarts the activity through the overridden recreate, which releases the
        // waiting thread first.
        VmLog.i(TAG, "onNewIntent :: recreating");
        SplashScreenActivity.this.recreate();
    }

    @Override
    protected void showSnackBar(BaseActivity activity, int rootView, int msg, int duration, int action) {
        snackBarLayout.setVisibility(View.VISIBLE);
        webProgressLayout.setVisibility(View.INVISIBLE);
        snackText.setText(msg);
        snackAction.setText(action);
    }

    @TargetApi(23)
    public void onSnackClick(View view) {
        // showRationale becomes true at the first required permission that either needs a
        // rationale or is requested for the first time, and the loop stops there. For example,
        // with [A, B] where only B needs a rationale, the result is true after B.
        boolean showRationale = false;
        for (String permission : ViewMoteUtil.ALL_PERMISSIONS_REQUIRED_CURRENTLY) {
            boolean shouldShow = shouldShowRequestPermissionRationale(permission);
            boolean firstTime = ViewMoteUtil.INSTANCE.isFirstTime(permission);
            showRationale = shouldShow || firstTime;
            if (showRationale) break;
        }
        VmLog.v(TAG, "showRationale :: " + showRationale);
        showPermissionDescriptionAlert(showRationale, PermissionTypes.ALL);
    }

    @Override
    protected int getRootView() {
        return R.id.root_view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The ALL request is cleared only when every requested permission was granted, so a
        // partial grant leaves it pending.
        if (requestedPermissionType == PermissionTypes.ALL && doesAllPermissionsGranted(grantResults)) {
            requestedPermissionType = PermissionTypes.NONE;
        }
    }

    private void checkForUri() {
        Uri data = getIntent().getData();
        if (data != null) {
            String scheme = data.getScheme();
            String host = data.getHost();
            List<String> params = data.getPathSegments();
            VmLog.i(TAG, "Data Uri :: scheme - " + scheme + ", host - " + host + ", params - " + params);
            if (params == null || params.size() == 0) {
                ViewMoteUtil.INSTANCE.savePreviousEventId(host);
            } else if (params.size() == 1) {
                ViewMoteUtil.INSTANCE.savePreviousEventId(params.get(0));
            }
        } else {
            VmLog.i(TAG, "Data Uri is null");
        }
    }

    private void initializeCookies() {
        // CookieSyncManager is created before CookieManager is used. All, session and expired
        // cookies are then removed, so the login pages start with no earlier session, and cookie
        // acceptance is turned on.
        CookieSyncManager.createInstance(this);
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();
        cookieManager.removeExpiredCookie();
        cookieManager.setAcceptCookie(true);
        if (cookieManager.acceptCookie()) {
            VmLog.v(TAG, "Cookies are getting accepted");
        }

    }

    private void initWaitForThread() {
        // A new thread is built only when none exists or the old one has ended. It is not started
        // here.
        if (waitForPexThread == null || !waitForPexThread.isAlive()) {
            waitForPexThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // GetUserProfileTask.doInBackground is called directly and synchronously on
                    // this thread, so the profile load finishes before the PEX wait begins.
                    new GetUserProfileTask().doInBackground();
                    // Wait until PEX is connected (or recreate is requested) before opening the join screen
                    synchronized (waitForPexThread) {
                        // The thread waits when it is not quitting and PEX is not connected, or
                        // when PEX is disconnecting. The check runs once, and after waking the
                        // thread goes straight to the quitThread test.
                        if ((!(quitThread) && !PEXUtility.isConnected()) || PEXUtility.isDisconnecting()) {
                            try {
                                VmLog.e(TAG, "Thread waiting :: quitThread = " + quitThread + ", pexUtility.isConnected() :: " + PEXUtility.isConnected() + ", state :: "
                                        + Thread.currentThread().getState() + ", isDisconnecting" + PEXUtility.isDisconnecting());
                                waitForPexThread.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    VmLog.e(TAG, "Thread released :: " + PEXUtility.isDisconnecting());
                    // quitThread means recreate or onDestroy released the wait, so this activity
                    // must not navigate.
                    if (quitThread) {
                        return;
                    }
                    // Hands navigation to the UI thread, where loadJoinByScreen starts the next
                    // activity and closes this one with an animation.
                    runOnUiThread(openJoinScreenRunnable);
                }
            });
        }
    }

    private void loadJoinByScreen() {
        // With loadJoinScreen false, the screen simply closes. Otherwise the join activity starts
        // with CLEAR_TOP, which removes any activities above an existing instance in the task.
        if (loadJoinScreen) {
            Intent i = new Intent(this, JOIN_BY_ACTIVITY_CLASS);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            closeWithAnimation(appTheme);
        } else {
            closeWithoutAnimation(appTheme);
        }
    }

    @Override
    protected void onAuthTokenValid() {
        // The token is re-read from storage. A null or empty token does nothing. Otherwise the
        // user goes to the join screen if help was already shown, or to the help screens if not.
        authToken = ViewMoteUtil.INSTANCE.getAuthToken();
        if (authToken != null && authToken.length() > 0) {
            if (ViewMoteUtil.INSTANCE.getHelpScreenShown()) {
                loadJoinByScreen();
            } else {
                showHelpScreens();
            }
        }
    }

    private void showHelpScreens() {
        // Passes load_join_screen on so that the help screen can apply the same choice. When
        // showHelpScreen is false, nothing starts.
        if (showHelpScreen) {
            Intent i = new Intent(this, HelpScreenActivity.class);
            i.putExtra("load_join_screen", loadJoinScreen);
            startActivity(i);
        }
    }

    @Override
    protected void onAuthTokenInvalid() {
        // Recreates after 500 ms on the activity's handler, which restarts the whole launch flow.
        getVmHandler().postDelayed(new Runnable() {

            @Override
            public void run() {
                SplashScreenActivity.this.recreate();
            }
        }, 500);
    }

    protected void onAuthTokenInvalidOld() {
        // Clears the logged-out preferences and marks the token as checked. The web view appears
        // only if the first page has already finished.
        ViewMoteUtil.INSTANCE.clearPreferencesOnLoggedOut(this);
        authToken = null;
        authTokenValidated = true;
        if (initialPageLoaded && authTokenValidated) {
            showWebView();
        }
    }

    @Override
    protected void onResume() {
        // The snack bar is hidden on every resume. initAnonyData runs even after a time-change
        // recreate is requested, and a second start of the thread is prevented by its NEW-state
        // check.
        snackBarLayout.setVisibility(View.INVISIBLE);
        super.onResume();
        authToken = ViewMoteUtil.INSTANCE.getAuthToken();

        if (deviceTimeChanged) {
            SplashScreenActivity.this.recreate();
        }

        initAnonyData();

    }

    /**
     * When a rationale is needed, the snack bar offers "grant permission" on a first request and
     * "app settings" otherwise. When none is needed, nextAction runs if it is non-null.
     */
    protected void onShowRationaleReceived(boolean showRationale, boolean firstTime, Runnable nextAction) {
        if (showRationale) {
            if (firstTime) {
                showSnackBar(this, getRootView(), R.string.request_permission_continue, -2, R.string.grant_permission);
            } else {
                showSnackBar(this, getRootView(), R.string.request_permission_continue, -2, R.string.app_settings);
            }
        } else {
            if (nextAction != null) {
                nextAction.run();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered, then quitThread is set before the notify, so a blocked
        // thread exits instead of navigating from a destroyed activity.
        unregisterReceiver(deviceTimeChangedReceiver);
        quitThread = true;
        notifyWaitForPexThread();
        super.onDestroy();
    }

    public void getAllViewsById() {
        // The root view is visible only in splash mode. A long press on the viewer logo opens the
        // server-selection dialog.
        findViewById(getRootView()).setVisibility(showSplashScreen ? View.VISIBLE : View.GONE);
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
        registerReceiver(deviceTimeChangedReceiver, new IntentFilter(Intent.ACTION_TIME_CHANGED));
        ChangeServerDialog.setLongClickListener(findViewById(R.id.viewer_logo_img), new Runnable() {
            @Override
            public void run() {
                ChangeServerDialog.showLZServerSelectDialog(SplashScreenActivity.this);
            }
        });
    }

    public void webViewAnimation() {
        Animation anim = AnimationUtils.loadAnimation(SplashScreenActivity.this,
                R.anim.webview_fade_in);
        // Overrides the resource's duration to 1000 ms.
        anim.setDuration(1000);
        webView.startAnimation(anim);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void loadWebview() {
        webView = (WebView) findViewById(R.id.mobile_sso_wv);
        webViewAnimation();
        webViewUrl = APIUtility.INSTANCE.getShowtimeUrl();
        final WebSettings settings = webView.getSettings();
        webView.setWebChromeClient(new CustomWebChromeClient());
        webView.setWebViewClient(new LoginWebViewClient());
        webView.addJavascriptInterface(new WebInterface(SplashScreenActivity.this), "Android");
        settings.setJavaScriptEnabled(true);
        webView.requestFocus(View.FOCUS_DOWN);
        initialPageLoaded = false;
    }

    @Override
    protected void onPexBeforeConnect() {
        // The temporary-disconnect text is shown only when the device has a network. Without one,
        // networkGone sets the text instead.
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            setText(pexJoinProgressText, R.string.pex_disconnected_temporaily);
        }
    }

    @Override
    protected void onPexDisconnected() {
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            // At 4 or more disconnects while a network is up, a proxy hint appears, naming the
            // Wi-Fi network when on Wi-Fi. For example, a count of 4 on Wi-Fi shows the Wi-Fi
            // message, and a count of 3 leaves the text as it is.
            if (PEXUtility.getDisconnectedCount() >= 4) {
                if (ViewMoteUtil.INSTANCE.isWifiConnected()) {
                    setText(pexJoinProgressText, getString(R.string.no_connection_wifi_proxy, ViewMoteUtil.INSTANCE.getNetworkName()));
                } else {
                    setText(pexJoinProgressText, R.string.no_connection_proxy);
                }
            }
        }
    }

    @Override
    protected void networkGone() {
        // Lets the network listener consider a recreate once connectivity returns.
        checkForPexDisconnection = true;
        setText(pexJoinProgressText, R.string.no_connection);
    }

    public void showWebView() {
        // The web view appears at once, and the progress layouts stay on top of it for 500 ms
        // before being hidden.
        webView.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                loginProgressLayout.setVisibility(View.GONE);
                webProgressLayout.setVisibility(View.GONE);
            }
        }, 500);
    }

    public void startLogoAnimation() {
        // Prepares a 10 ms logo animation with a 5 ms offset and no-op callbacks, then runs
        // initAnonyData.
        Animation animation = AnimationUtils.loadAnimation(SplashScreenActivity.this, R.anim.slide_from_center);
        animation.setDuration(10);
        animation.setStartOffset(5);
        animation.setAnimationListener(new Animation.AnimationListener() {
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
        initAnonyData();

    }

    @Override
    public void onBackPressed() {
        // Cookies are cleared before going back in the web view's history. With no history left,
        // normal back handling applies.
        if (webView.canGoBack()) {
            removeCookies();
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class LoginWebViewClient extends WebViewClient {

        /**
         * Marker text that onPageStarted looks for in URLs.
         */
        private String exceeded_max_error_string = getString(R.string.login_exceeded_max_error_str);

        /**
         * Keeps this client from saving the token and navigating more than once.
         */
        private boolean isAuthTokenSaved = false;

        public LoginWebViewClient() {

            isAuthTokenSaved = false;

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // A URL carrying the exceeded-max marker triggers a reload of the start URL and a long
            // toast.
            if (url.contains(exceeded_max_error_string)) {
                webView.loadUrl(webViewUrl);
                VmToast.makeGlobalText(getApplicationContext(), R.string.login_exceeded_max, Toast.LENGTH_LONG).show();
            }

            VmLog.v(TAG, "onPageStarted url:" + url);
            // Before the first page finishes, the web view is hidden behind the full login
            // progress. Later page loads show only the small web progress.
            if (initialPageLoaded) {
                loginProgressLayout.setVisibility(View.GONE);
                webProgressLayout.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
                loginProgressLayout.setVisibility(View.VISIBLE);
                webProgressLayout.setVisibility(View.INVISIBLE);
            }
            // Cookies are read on any URL containing "home", "ticket", "remember" or "join", so a
            // token can be captured mid-flow.
            if (url.contains("home") || url.contains("ticket") || url
                    .contains("remember") || url.contains("join")) {
                getCookie(url);
            }

        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VmLog.v(TAG, "onPageFinished url:" + url);
            // The page finishing sets initialPageLoaded, but the web view appears only if
            // authTokenValidated is also true.
            initialPageLoaded = true;
            if (initialPageLoaded && authTokenValidated) {
                showWebView();
            }


            // When online, service and accounts URLs are checked for cookies, and the first
            // non-empty token is saved with userName before navigating. When offline, the network
            // listener is installed and the method returns before the style script runs.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                if (url.contains(APIUtility.INSTANCE.getServiceUrl()) || url.contains(APIUtility.INSTANCE.getAccountsServerUrl())) {
                    getCookie(url);
                    if (authToken != null && authToken.length() > 0 && !(isAuthTokenSaved)) {
                        ViewMoteUtil.INSTANCE.saveAuthToken(getApplicationContext(), authToken, userName);
                        if (ViewMoteUtil.INSTANCE.getHelpScreenShown()) {
                            loadJoinByScreen();
                        } else {
                            showHelpScreens();
                        }
                        isAuthTokenSaved = true;
                    }
                }
            } else {
                setNetworkListener(networkListener);
                return;
            }
            // Adjust the spacing of the login page elements
            webView.loadUrl("javascript:document.getElementById('login').style.marginTop='30px';"
                    + "document.getElementById('submit_but').style.marginTop='20px';"
                    + "document.getElementById('inntbl').style.marginBottom='50px';");
        }

    }

    final class CustomWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 percent while online, the page is shown if both flags are set, and its URL is
            // remembered.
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

    protected void initAnonyData() {
        // Called from onResume and startLogoAnimation. It installs the network listener before
        // loadAnonymousUserData runs.
        tempWebViewUrl = webViewUrl;
        setNetworkListener(networkListener);
        loadAnonymousUserData();
    }

    private void loadAnonymousUserData() {
        // There are three cases. With no stored id, the profile picture is cleared and one is
        // fetched. With an id and help already shown, PEX is prepared and the wait thread starts
        // only while its state is NEW. Otherwise the help screens open and this activity finishes,
        // even if showHelpScreen blocks the help screen.
        if (ViewMoteUtil.INSTANCE.getAnonymousUserId().equals("")) {
            ViewMoteUtil.INSTANCE.clearUserProfilePic();
            new LoadAnonymousDataTask().execute();
        } else if (ViewMoteUtil.INSTANCE.getHelpScreenShown()) {
            ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
            PEXUtility.getInstance();
            setText(pexJoinProgressText, R.string.pex_disconnected_temporaily);
            if (waitForPexThread.getState() == Thread.State.NEW)
                waitForPexThread.start();
        } else {
            showHelpScreens();
            finish();
        }
    }

    private class LoadAnonymousDataTask extends AsyncTask<Void, Void, AnonymousUser> {

        @Override
        protected void onPreExecute() {
            // The progress layout is shown only when a network is available.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                showProgress(SplashScreenActivity.this, 0);
            }
        }

        @Override
        protected AnonymousUser doInBackground(Void... params) {
            // Without a network the task returns null, and onPostExecute then toasts a server
            // error and finishes.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                return APIUtility.INSTANCE.getAnonymousUserDetails();
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(AnonymousUser result) {
            if (result != null) {
                // A 200 response resets the logged-out preferences and the help flag, stores the
                // new id, registers the audience, starts PEX fresh and opens the help screens.
                // hideProgress then finishes this screen after 1 s. Any other code sets
                // uiUpdateNeeded and shows the login error.
                if (result.getResponseCode() == 200) {
                    ViewMoteUtil.INSTANCE.clearPreferencesOnLoggedOut(SplashScreenActivity.this);
                    ViewMoteUtil.INSTANCE.setHelpScreenShown(false);
                    ViewMoteUtil.INSTANCE.saveAnonymousUserId(result.anonymousUserId);
                    JAnalyticsUtility.INSTANCE.registerAudience();
                    PEXUtility.freshStartPex();
                    showHelpScreens();
                    hideProgress();
                } else {
                    uiUpdateNeeded = true;
                    setText(pexJoinProgressText, R.string.login_error);
                }
            } else {
                VmToast.normalToast(SplashScreenActivity.this, R.string.server_error, Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    private void setText(TextView textView, int stringId) {
        // Resolves the string resource and delegates to the String overload.
        setText(textView, getString(stringId));
    }

    private void setText(TextView textView, String string) {
        // In splash mode the text goes to the given view if it is non-null. Otherwise it goes to
        // the base class's showProgress(Context, String) dialog, because this class overrides only
        // the int overload.
        if (showSplashScreen) {
            if (textView != null) {
                textView.setText(string);
            }
        } else {
            showProgress(this, string);
        }
    }

    @Override
    public void showProgress(Context mContext, int stringId) {
        // Ignores stringId and only switches the layouts to the full login progress.
        webView.setVisibility(View.GONE);
        loginProgressLayout.setVisibility(View.VISIBLE);
        webProgressLayout.setVisibility(View.INVISIBLE);
    }

    protected void hideProgress() {
        // After 1000 ms, unless the activity is already finishing, the progress is hidden and the
        // activity finishes.
        loginProgressLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SplashScreenActivity.this.isFinishing()) {
                    loginProgressLayout.setVisibility(View.GONE);
                    SplashScreenActivity.this.finish();
                }
            }
        }, 1000);

    }

    private void getCookie(String url) {
        // Parses only while no token is held. Pairs are split on ";" and then on "="; a pair
        // containing IAMAUTHTOKEN sets authToken, and a pair containing the test-agent ticket name
        // sets userName with its double quotes removed. For example, "a=1; IAMAUTHTOKEN=xy" gives
        // "xy", while "IAMAUTHTOKEN=" gives "", since the split limit of -1 keeps the empty value.
        if ((authToken == null || authToken.equals(""))) {
            Map<String, String> cookies = new HashMap<String, String>();
            final String cookieString = CookieManager.getInstance().getCookie(url);
            if (!TextUtils.isEmpty(cookieString)) {
                String[] cookieArray = cookieString.split(";");
                for (String key : cookieArray) {
                    // Logs only the cookie names, not their values.
                    VmLog.v(TAG, "Cookie :" + key.split("=")[0].trim());
                    String[] values = key.split("=", -1);
                    if (key != null) {
                        if (key.contains("IAMAUTHTOKEN")) {
                            cookies.put(values[0].trim(), values[1].trim());
                            authToken = cookies.get("IAMAUTHTOKEN");
                        } else if (key.contains(APIUtility.iamTestAgentTicketUn)) {
                            cookies.put(values[0].trim(), values[1].trim());
                            userName = cookies.get(APIUtility.iamTestAgentTicketUn);
                            userName = userName.replace("\"", "");
                        }
                    }
                }
            }
            VmLog.v(TAG, "authToken present:" + (authToken != null) + " userName:" + userName);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown.
        return false;
    }

    @Override
    public void recreate() {
        VmLog.e(TAG, "recreate called - Thread notified");
        quitThread = true;
        notifyWaitForPexThread();
        super.recreate();
    }

    @Override
    protected void onPexReconnection() {
        super.onPexReconnection();
        VmLog.v(TAG, "PexConnected - Thread notified");
        // quitThread stays false here, so the woken thread goes on to open the join screen.
        notifyWaitForPexThread();
    }

    private void notifyWaitForPexThread() {
        // The null check guards the notify. Holding the thread's monitor is required for notify to
        // avoid IllegalMonitorStateException.
        if (waitForPexThread != null) {
            synchronized (waitForPexThread) {
                waitForPexThread.notify();
                VmLog.e(TAG, "waitForPexThread notified");
            }
        }
    }
}
