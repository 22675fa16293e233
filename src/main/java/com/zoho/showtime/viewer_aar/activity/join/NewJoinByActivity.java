/*
 * Runs the screen where a viewer joins a talk in one of four ways: typing a short event key,
 * tapping the demo-key button, picking a registered upcoming session, or browsing talks shared
 * near the device. A typed key is cleaned and checked, then handed to ViewerJoinActivity. PEX
 * replies arrive in processPexSuccess or onPexError, and they decide which presentation screen
 * opens. The joinPresentationCalled and isJoinClicked flags are read and reset by the click
 * listener, the timeout runnables, the PEX callbacks and VmThread, so a join cut off by a dropped
 * connection is pressed again once PEX reconnects. Location work goes through LocationManager,
 * AsyncTasks and a Geocoder, and fills a ViewFlipper showing a count, a loading view or a
 * discovered-talks message.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.Manifest.permission;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.presentation.PresentationDetailsActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity;
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity;
import com.zoho.showtime.viewer_aar.activity.settings.SettingsActivity;
import com.zoho.showtime.viewer_aar.adapter.NearbyTalksAdapter;
import com.zoho.showtime.viewer_aar.adapter.RegisteredTalksAdapter;
import com.zoho.showtime.viewer_aar.async.GetUserProfileTask;
import com.zoho.showtime.viewer_aar.async.UpdateUserDetailsAsync;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.jproxy.JProxyResponse;
import com.zoho.showtime.viewer_aar.model.location.LocationResponse;
import com.zoho.showtime.viewer_aar.model.location.SharedTalk;
import com.zoho.showtime.viewer_aar.model.location.SharedTalkLocationComparator;
import com.zoho.showtime.viewer_aar.model.location.foursquare.FourSquareResponse;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;
import com.zoho.showtime.viewer_aar.util.common.ProfilePic;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Relies on BaseActivity for isPaused, isStopped, getVmHandler, the keyboard helpers and the PEX
 * and location callbacks overridden below.
 */
public class NewJoinByActivity extends BaseActivity {

    private static final String TAG = NewJoinByActivity.class.getSimpleName();
    /**
     * Display times in milliseconds for the in-screen message bar; LENGTH_SHORT also sets the
     * delay before a failed key is cleared from the field.
     */
    public static final int LENGTH_SHORT = 2000;
    public static final int LENGTH_LONG = 3500;
    private ActionBar actionBar;
    private ImageView thumbnailUserImg;
    private TextView userName;
    private Animation scaleInAnim;
    private Animation scaleOutAnim;
    private View joinEventKeyHelp;
    private View joinEventKeyHelpLayout;
    private EditText eventKeyEdit;
    private Button eventKeyHelpText;
    private ImageButton joinPresentationBtn;
    /**
     * False until a touch on a non-empty key has selected the whole key; every text change and
     * every handled click reset it, so the next touch selects all again.
     */
    private boolean firstTouched = false;
    /**
     * Marks a join waiting for a PEX connection; VmThread polls it from its own thread, hence
     * volatile, and presses join again while it stays true.
     */
    private volatile boolean isJoinClicked = false;
    /**
     * At most one replay thread is kept, because threadOnReconnection stops the previous one
     * before starting another.
     */
    private VmThread toRunIfJoinClicked;
    /**
     * True while a key lookup is in flight; the join and demo buttons then only show the fetching
     * message, and the success, error, timeout, resume and disconnect paths set it back to false.
     */
    private Boolean joinPresentationCalled = false;
    /**
     * Request code for the system location settings screen; its result runs
     * retrieveLocationRunnable, which rechecks whether a provider is on.
     */
    private static final int LOCATION_SETTINGS_CHANGE_REQUEST = 1000;
    private ToggleButton locationSettingsToggle;
    /**
     * When true, the next location reading starts a full nearby-talks fetch; the Location
     * constructors of GetLocationDataTask clear it, so later readings only update distances.
     */
    protected boolean refreshRequested = true;
    private View toastMessageLayout;
    private Spinner spinner;
    private APIUtility.Domain domainSelected;
    /**
     * Set true after a join-button press and false on a registered-talk row; only when it is true
     * is a joined talk key stored as the previous event id.
     */
    protected boolean keyTyped = false;
    private Spinner shortenedUrlSpinner;
    /**
     * Main-thread handler that runs selectAllRunnable after the current touch event has been
     * handled.
     */
    private Handler touchHandler;

    /**
     * The update check runs only when the app is not logged in through a client SDK. It uses the
     * thread pool executor so it does not queue behind other AsyncTasks on the serial default
     * executor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_talk_key_layout);
        loadActionBar();
        initViews();
        if (!BuildUtils.isClientSDKLogin()) {
            new CheckForUpdatesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Fills the domain spinner with an entries array and a values array chosen by the configured
     * server, then restores the saved domain. Spinner position i is read back as
     * Domain.values()[i] in performJoinClick, and the saved domain's ordinal is used as its
     * position. The entries must therefore list domains in enum order.
     */
    private void initSpinner() {
        int shortened_zoho_url_array_entries, shortened_zoho_url_array_values;
        // PRESHOWTIME gets its own pair of arrays, the listed local and test servers share another
        // pair, and every other server gets the default pair.
        switch (APIUtility.serverNumber) {
            case PRESHOWTIME:
                shortened_zoho_url_array_entries = R.array.shortened_prezoho_url_array_entries;
                shortened_zoho_url_array_values = R.array.shortened_prezoho_url_array_values;
                break;
            case CSEZ:
            case LOCAL:
            case API_LOCAL:
            case TEST1_LOCAL:
            case WEBINAR:
                shortened_zoho_url_array_entries = R.array.shortened_lz_url_array_entries;
                shortened_zoho_url_array_values = R.array.shortened_lz_url_array_values;
                break;
            default:
                shortened_zoho_url_array_entries = R.array.shortened_zoho_url_array_entries;
                shortened_zoho_url_array_values = R.array.shortened_zoho_url_array_values;
                break;
        }
        final String[] shortenUrlArray = getResources().getStringArray(shortened_zoho_url_array_entries);
        final String[] shortenedValueUrls = getResources().getStringArray(shortened_zoho_url_array_values);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.shorten_url_spinner_item, shortenUrlArray);
        adapter.setDropDownViewResource(R.layout.question_spinner_dropdown);

        spinner = (Spinner) findViewById(R.id.shortened_url_spinner);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Entries and values are read in parallel by position, and a position past the end
                // of the values array is ignored rather than throwing. For example, with three
                // values, position 3 saves nothing.
                if (position < shortenedValueUrls.length) {
                    String selectedUrl = shortenedValueUrls[position];
                    ViewMoteUtil.INSTANCE.saveShortenedUrl(selectedUrl);
                    VmLog.v(TAG, "selected url : " + selectedUrl + ", position:" + position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        domainSelected = ViewMoteUtil.INSTANCE.getVmDomainSelected();
        int position = domainSelected.ordinal();
        spinner.setSelection(position);

    }

    /**
     * Records the page-loaded event with the login-user flag set to false, once onCreate has
     * finished.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ATTEND_PAGE_LOADED, getString(R.string.mp_is_login_user), getString(R.string.mp_false));
    }

    /**
     * Builds the custom action bar holding the user's picture and greeting. The null check lets
     * loadDefaultUserDetails call this again without inflating a second view.
     */
    private void loadActionBar() {
        if (actionBar == null) {
            actionBar = getActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            View customActionBarView = getLayoutInflater().inflate(R.layout.join_by_action_bar, null);
            actionBar.setCustomView(customActionBarView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT));
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

            thumbnailUserImg = (ImageView) customActionBarView.findViewById(R.id.thumbnail_user_Img);
            userName = (TextView) customActionBarView.findViewById(R.id.text_user_name);
        }
    }

    private void loadDefaultUserDetails() {
        // isDestroyed exists only from API 17, so older devices check isFinishing alone. This
        // method is also reached from a delayed login callback, which can land after the screen
        // has closed.
        if (!isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed())) {
            loadActionBar();
            Bitmap roundedCornerBitmap;
            String userProfilePic = ViewMoteUtil.INSTANCE.getUserProfilePic();
            // The stored base64 picture is used only when both the user id and the picture string
            // are non-empty. Otherwise ViewMoteUtil supplies a default picture and its matching
            // background.
            if (ViewMoteUtil.INSTANCE.getUserZuid().length() > 0 && userProfilePic.length() > 0) {
                roundedCornerBitmap = ViewMoteUtil.INSTANCE.decodeBase64(userProfilePic);
                thumbnailUserImg.setBackgroundResource(R.drawable.circle_transparent_outline_bg_lt);
            } else {
                ProfilePic defaultProfilePicResId = ViewMoteUtil.INSTANCE.getDefaultProfilePicResId();
                roundedCornerBitmap = defaultProfilePicResId.profilePicBitmap;
                thumbnailUserImg.setBackgroundResource(defaultProfilePicResId.profilePicBg);
            }
            roundedCornerBitmap = ViewMoteUtil.getRoundedCornerBitmap(roundedCornerBitmap);
            thumbnailUserImg.setImageBitmap(roundedCornerBitmap);
            String nameStr = ViewMoteUtil.INSTANCE.getVmUserName();
            // An empty stored name falls back to the generic greeting name before it is formatted
            // into the exclamation string.
            if (nameStr.length() == 0) {
                nameStr = getString(R.string.join_by_user_name);
            }
            userName.setText(getString(R.string.join_by_user_name_exclamation, nameStr));
        }
    }

    /**
     * If the network drops while the flipper shows the loading child (index 1), the results child
     * (index 2) is shown with the no-talks error instead.
     */
    @Override
    protected void networkGone() {
        if (joinByFlipper.getVisibility() == View.VISIBLE && joinByFlipper.getDisplayedChild() == 1) {
            joinByFlipper.setDisplayedChild(2);
            numberTalksDiscovered.setText(R.string.join_by_no_talks_discovered_error);
        }
    }

    /**
     * Checks for a newer app version in the background. It announces the result through a local
     * broadcast named viewer_local_broadcast, with force-update, update and latest-version extras.
     */
    private class CheckForUpdatesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // If the package lookup fails, an empty version string is still sent to the server.
            String currentVersion = "";
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                currentVersion = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            JProxyResponse jProxyResponse = APIUtility.INSTANCE.getAppUpdateInfo(currentVersion);
            if (jProxyResponse != null && jProxyResponse.data != null) {
                try {
                    if (jProxyResponse.data.myVersion != null && jProxyResponse.data.latestVersion != null) {
                        // Each version string is cut to its first three characters and read as a
                        // float, so "2.10.4" becomes 2.1 and "3.0.1" becomes 3.0. When the
                        // installed version compares higher than the latest, no broadcast is sent.
                        // A parse error is only logged, and the broadcast still goes out.
                        Float myVersionNumber = Float.valueOf(jProxyResponse.data.myVersion.substring(0, jProxyResponse.data.myVersion.length() < 3 ? jProxyResponse.data.myVersion.length() : 3));
                        Float latestVersionNumber = Float.valueOf(jProxyResponse.data.latestVersion.substring(0, jProxyResponse.data.latestVersion.length() < 3 ? jProxyResponse.data.latestVersion.length() : 3));
                        if (myVersionNumber > latestVersionNumber) {
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent updateActionBroadcast = new Intent("viewer_local_broadcast");
                updateActionBroadcast.putExtra("local_intent_force_update", jProxyResponse.data.forceUpdateAvailable);
                updateActionBroadcast.putExtra("local_intent_update", jProxyResponse.data.updateAvailable);
                updateActionBroadcast.putExtra("local_intent_update_version", jProxyResponse.data.latestVersion);
                // A latest-feature list, when the reply has one, is stored in ViewMoteUtil before
                // the broadcast.
                if (jProxyResponse.data.latestFeatureList != null) {
                    ViewMoteUtil.INSTANCE.setLatestFeatureList(jProxyResponse.data.latestFeatureList);
                }
                // Wait until an activity is visible before broadcasting
                while (!ViewMoteApplication.isActivityVisible()) {

                }
                // Sent through LocalBroadcastManager, so only receivers registered in this app
                // process get it.
                LocalBroadcastManager.getInstance(NewJoinByActivity.this).sendBroadcast(updateActionBroadcast);
            }
            return null;
        }
    }

    /**
     * Detaches whatever adapter the shared list view holds, including a registered-talks adapter.
     * It also drops the nearby adapter and its talks, so processLocation treats nearby results as
     * absent.
     */
    private void emptyNearbyTalksList() {
        nearbyTalksList.setAdapter(null);
        nearbyTalksAdapter = null;
        sharedTalks = null;
    }

    /**
     * One ListView shows both registered upcoming sessions and nearby shared talks; whichever
     * adapter was set last decides what a row click receives.
     */
    private ListView nearbyTalksList;
    private RegisteredTalksAdapter registeredTalksAdapter;
    private NearbyTalksAdapter nearbyTalksAdapter;
    private TextView myLocationAddress;
    private List<SharedTalk> sharedTalks;
    /**
     * Child 0 shows the count of ongoing presentations, child 1 is shown while a location is
     * loading, and child 2 shows the discovered-talks message.
     */
    private ViewFlipper joinByFlipper;
    private View locationRefresh;
    private TextView presentationCountText;
    private TextView numberTalksDiscovered;
    private LinearLayout upcomingSessionsListGroup;
    private View listSeparatorView;
    private TextView toastMessage;
    private View locationSharingLayout;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.join_by_menu, menu);
        return true;
    }

    /**
     * Every item returns true, including ids not matched here, so the menu event is always
     * reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // Re-arms select-all, so the whole key is selected on the first touch after returning
            // from settings.
            enableEventKeySelectAll();
            startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
        } else if (item.getItemId() == R.id.action_oauth_login) {
            OAuthLoginUtil.INSTANCE.showLogin(this);
        } else if (item.getItemId() == R.id.action_oauth_logout) {
            OAuthLoginUtil.INSTANCE.logout(this);
        }
        return true;
    }

    /**
     * Talk data is reset at once, and resumeRunnable runs the rest of the cleanup 100 ms later on
     * the join button's queue. Registered sessions reload on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ViewMoteUtil.INSTANCE.resetTalkData();
        joinPresentationBtn.postDelayed(resumeRunnable, 100l);
        showRegisteredTalks();
    }

    /**
     * Puts the screen back in a fresh state: no pending or in-flight join, an empty key field,
     * cleared local tables and cached data, and a reloaded user header.
     */
    private Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            PEXUtility.getInstance().clearAudienceList();
            isJoinClicked = false;
            synchronized (joinPresentationCalled) {
                joinPresentationCalled = false;
            }
            enableJoining();
            // Each resume wipes all local tables and cached data through ViewmoteDBContract and
            // ViewMoteUtil before the next join.
            ViewmoteDBContract.getInstance().clearAllTablesData();
            ViewMoteUtil.INSTANCE.clearData();
            ViewMoteUtil.INSTANCE.saveMyDetailsObtainedFromPresenterLocallyAndClearIt();
            // After three or more PEX disconnects with the network up, the message bar is hidden
            // and PEX is started afresh; with fewer disconnects this step is skipped.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected() && PEXUtility.getDisconnectedCount() >= 3) {
                hideToast();
                PEXUtility.freshStartPex();
            }
            eventKeyEdit.setText("");
            // With no anonymous user id stored, the screen closes itself, though the remaining
            // lines still run in this pass.
            if (ViewMoteUtil.INSTANCE.getAnonymousUserId().length() == 0) {
                finish();
            }
            loadDefaultUserDetails();
            ViewMoteUtil.cancelNotification();
        }
    };

    private void showLocationViews() {
        if (ViewMoteUtil.INSTANCE.isLocationSettingsEnabled() == false) {
            onLocationServiceDisabled();
        } else if (nearbyTalksAdapter != null && nearbyTalksAdapter.getCount() > 0) {
            new GetLocationDataTask(nearbyTalksAdapter.getCurrentLocation(), false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * After an SSO or client login success, user data loads even while paused, but the base class
     * handling runs only when the screen is not paused.
     */
    @Override
    protected void onLoginStateChange(OAuthLoginUtil.OAuthLoginStatus status) {
        VmLog.i(TAG, "onLoginStateChange :: isPaused = " + isPaused + ", oAuthLoginStatus = " + status);
        switch (status) {
            case SSO_LOGIN_SUCCESS:
            case CLIENT_LOGIN_SUCCESS:
                loadUserDataOnLoginSuccess();
                break;
            default:
                break;
        }
        if (isPaused) {
            return;
        }
        super.onLoginStateChange(status);
    }

    /**
     * Waits 2500 ms, then, only if the user is still logged in, fetches the profile on the thread
     * pool. It passes GetUserProfileTask a runnable that reloads the header.
     */
    private void loadUserDataOnLoginSuccess() {
        VmLog.i(TAG, "GetUserProfileTask delayed runnable 1500 initialized");
        getVmHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (OAuthLoginUtil.INSTANCE.isLoggedIn()) {
                    VmLog.i(TAG, "GetUserProfileTask delayed runnable :: run");
                    new GetUserProfileTask(new Runnable() {
                        @Override
                        public void run() {
                            VmLog.i(TAG, "GetUserProfileTask loadDefaultUserDetails :: set");
                            loadDefaultUserDetails();
                        }
                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        }, 2500l);
    }


    /**
     * Clearing isJoinClicked on pause stops a pending join from being pressed again while the
     * screen is in the background. A running VmThread sees the change, leaves its loop and posts
     * nothing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isJoinClicked = false;
    }

    private void setSpan(TextView tv) {
        final String demoStr = getString(R.string.join_by_event_key_help);
        final String join_by_event_key_demo = getString(R.string.join_by_event_key_tap);
        final String str = getString(R.string.event_key_demo);
        Spannable sp = Spannable.Factory.getInstance().newSpannable(demoStr);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                performJoinClick(str);
                isJoinClicked = false;
            }
        }, demoStr.indexOf(join_by_event_key_demo), demoStr.indexOf(join_by_event_key_demo) + join_by_event_key_demo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(sp);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Re-enables joining after an attempt. With a key in the field the join button is shown; with
     * an empty field the demo-key button is enabled instead. The join button is enabled in both
     * cases.
     */
    private void enableJoining() {
        if (eventKeyEdit.length() > 0) {
            setJoinBtnVisibility(View.VISIBLE);
        } else {
            eventKeyHelpText.setEnabled(true);
        }
        joinPresentationBtn.setEnabled(true);
    }

    /**
     * Any value other than VISIBLE becomes INVISIBLE, so callers never collapse the button and the
     * layout keeps its space.
     */
    private void setJoinBtnVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            joinPresentationBtn.setVisibility(View.VISIBLE);
        } else {
            joinPresentationBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Falls back to the count-only request, shows the opt-in layout, unchecks the toggle and
     * empties the list. Unchecking reaches toggleChangeListener, which acts only on checked
     * states, so this does not recurse.
     */
    private void onLocationServiceDisabled() {
        new GetLocationDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        locationSharingLayout.setVisibility(View.VISIBLE);
        locationSettingsToggle.setChecked(false);
        emptyNearbyTalksList();
    }

    /**
     * Binds views and listeners. The spinner is set up first, and the buttons are bound before the
     * click listener is attached to them.
     */
    private void initViews() {
        initSpinner();

        scaleInAnim = AnimationUtils.loadAnimation(this, R.anim.scale_in);
        scaleOutAnim = AnimationUtils.loadAnimation(this, R.anim.scale_out);
        joinEventKeyHelp = findViewById(R.id.join_event_key_help);
        joinEventKeyHelpLayout = findViewById(R.id.join_event_key_help_layout);
        toastMessageLayout = findViewById(R.id.event_key_error_message);
        locationSharingLayout = findViewById(R.id.location_sharing_layout);
        locationRefresh = findViewById(R.id.location_refresh);
        toastMessage = (TextView) findViewById(R.id.event_key_error_message);
        presentationCountText = (TextView) findViewById(R.id.number_presentation_going_on);
        numberTalksDiscovered = (TextView) findViewById(R.id.number_talks_discovered);
        upcomingSessionsListGroup = (LinearLayout) findViewById(R.id.nearby_talks_list_group);
        nearbyTalksList = (ListView) findViewById(R.id.nearby_talks_list);
        listSeparatorView = findViewById(R.id.list_separator);
        myLocationAddress = (TextView) findViewById(R.id.my_address_location);
        joinByFlipper = (ViewFlipper) findViewById(R.id.join_view_flipper);
        // The flipper starts on the ongoing-presentations count child.
        joinByFlipper.setDisplayedChild(0);

        locationSettingsToggle = (ToggleButton) findViewById(R.id.location_settings_toggle);
        locationSettingsToggle.setOnCheckedChangeListener(toggleChangeListener);

        eventKeyEdit = (EditText) findViewById(R.id.event_key_edit);
        // Debug builds drop all input filters, so the longer colon-separated form read by
        // checkForNonShortenedLink can be typed. Release builds accept only alphanumeric input of
        // at most 7 characters.
        if (VmLog.debugMode) {
            eventKeyEdit.setFilters(new InputFilter[]{});
        } else {
            eventKeyEdit.setFilters(new InputFilter[]{alphaNumericFilter, new InputFilter.LengthFilter(7)});
        }
        eventKeyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView view, int actionId,
                                          KeyEvent event) {
                // Any keyboard action, such as Done or Enter, acts as a join-button press and
                // reports the click's result as handled or not.
                return joinPresentationBtn.performClick();
            }
        });


        // Select all text on the first touch of a non-empty key,
        // otherwise show the cursor and the keyboard
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the release of a touch is consumed, and only once per key. Returning true
                // keeps the EditText from moving the cursor; every other event falls through with
                // the cursor and keyboard shown.
                if (event.getAction() == MotionEvent.ACTION_UP && !firstTouched && eventKeyEdit.length() > 0) {
                    touchHandler.post(selectAllRunnable);
                    return true;
                }
                eventKeyEdit.setCursorVisible(true);
                showKeyboard(eventKeyEdit);
                return false;
            }
        };
        // Created before the listener is attached, so the listener never sees a null handler.
        touchHandler = new Handler();
        eventKeyEdit.setOnTouchListener(touchListener);

        // Returning false from onCreateActionMode cancels the selection action mode, so no copy,
        // cut or paste bar appears for the key field.
        eventKeyEdit.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });

        eventKeyHelpText = (Button) findViewById(R.id.audience_key_help);
        joinPresentationBtn = (ImageButton) findViewById(R.id.join_Presentation_btn);

        eventKeyEdit.addTextChangedListener(new TextWatcher() {

            // Typing cancels a pending clear posted by eventIdEnteredWrong, so a key the user
            // starts within those 2 seconds is not wiped. The join button shows only while the
            // field has text.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                eventKeyEdit.removeCallbacks(emptifyRunnable);
                firstTouched = false;
                if (s.length() > 0) {
                    setJoinBtnVisibility(View.VISIBLE);
                } else {
                    setJoinBtnVisibility(View.INVISIBLE);
                    eventKeyHelpText.setEnabled(true);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Spaces are removed and letters lowercased with the English locale, so "Ab 1C" is
            // reset to "ab1c" with the cursor at its end. The setText call re-enters this watcher,
            // but the second pass finds clean text and stops.
            public void afterTextChanged(Editable s) {
                String tmp = s.toString().replaceAll(" ", "").toLowerCase(Locale.ENGLISH);
                if (!s.toString().equals(tmp)) {
                    eventKeyEdit.setText(tmp);
                    eventKeyEdit.setSelection(tmp.length());
                }
            }
        });
        // One listener serves the demo-key button, the help toggle, the join button, the location
        // opt-in layout and the refresh view, switching on the view id.
        eventKeyHelpText.setOnClickListener(clickListener);
        joinEventKeyHelp.setOnClickListener(clickListener);
        joinPresentationBtn.setOnClickListener(clickListener);
        locationSharingLayout.setOnClickListener(clickListener);
        locationRefresh.setOnClickListener(clickListener);
        nearbyTalksList.setOnItemClickListener(itemClickListener);
        setNetworkListener(networkListener);
    }

    private NetworkListener networkListener = new NetworkListener() {

        @Override
        public void updateUIForNetworkUnavailability() {

        }

        // When the network returns while the screen is not stopped, PEX is reopened only after two
        // or more recorded disconnects; with fewer it is left as is.
        @Override
        public void onNetworkAvailable() {
            if (isStopped) {
                return;
            }
            if (PEXUtility.getDisconnectedCount() < 2) {
                return;
            }

            joinPexFresh();
        }
    };

    /**
     * Deletes registered talks older than now on the base handler, then lists the remaining ones
     * in the shared list view. A non-empty result always gets a fresh adapter. An empty result
     * hides the group and separator only if an adapter was shown before.
     */
    private void showRegisteredTalks() {
        getVmHandler().post(new Runnable() {
            @Override
            public void run() {
                // The same timestamp is used for the delete and the query, so no talk falls
                // between the two.
                long currentTime = System.currentTimeMillis();
                ViewmoteDBContract.getInstance().deleteRegisteredTalksBefore(NewJoinByActivity.this, currentTime);
                List<RegistrationTalkDetailsResponse> registrationTalkDetailsResponseList = ViewmoteDBContract.getInstance().getRegisteredTalks(currentTime, true);
                VmLog.i(TAG, "registrationTalkDetailsResponseList : " + registrationTalkDetailsResponseList.size());
                if (registrationTalkDetailsResponseList.size() > 0) {
                    registeredTalksAdapter = new RegisteredTalksAdapter(NewJoinByActivity.this, registrationTalkDetailsResponseList);
                    nearbyTalksList.setAdapter(registeredTalksAdapter);
                    upcomingSessionsListGroup.setVisibility(View.VISIBLE);
                    nearbyTalksList.setVisibility(View.VISIBLE);
                } else if (registeredTalksAdapter != null) {
                    registeredTalksAdapter.clear();
                    upcomingSessionsListGroup.setVisibility(View.GONE);
                    nearbyTalksList.setVisibility(View.GONE);
                    listSeparatorView.setVisibility(View.GONE);
                }
            }
        });
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        // Joining from a registered row clears keyTyped, so the key is not saved as the previous
        // event id. It also keeps the session id in joinRequestedTalkId, so the entry can be
        // deleted if the talk turns out to be completed or orphaned.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            keyTyped = false;
            try {
                RegistrationTalkDetailsResponse item = (RegistrationTalkDetailsResponse) parent.getItemAtPosition(position);
                ViewMoteUtil.INSTANCE.saveAudienceTalkMappingId(item.audienceId);
                joinRequestedTalkId = item.session.sessionId;
                ViewerJoinActivity.joinRegisteredTalk(NewJoinByActivity.this, item.registrationResponse);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.REGISTERED_ENTRY_CLICKED);
            } catch (Exception e) {
                // Any exception, such as a row that is not a RegistrationTalkDetailsResponse,
                // falls here. refreshRegisteredTalkList acts only if joinRequestedTalkId is
                // already set.
                refreshRegisteredTalkList();
            }

        }
    };

    private void addNearbyTalksListHeader() {
        TextView headerTextView = (TextView) getLayoutInflater().inflate(R.layout.registered_talks_header, null);
        nearbyTalksList.addHeaderView(headerTextView);
    }

    private void initEventKeyEdit() {
        final String hintText = getString(R.string.join_key_hint);
        eventKeyEdit.append(hintText);
        eventKeyEdit.addTextChangedListener(new TextWatcher() {
            boolean resettingText = false;

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                VmLog.i(TAG, "1.onTextChanged :: " + s + " start::" + start + ", count::" + count);
                if (!resettingText && start <= hintText.length() && !s.toString().startsWith(hintText)) {
                    eventKeyEdit.setText("");
                    eventKeyEdit.append(hintText);
                    resettingText = true;
                }
                VmLog.i(TAG, "2.onTextChanged :: " + s + " start::" + start + ", count::" + count);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                VmLog.e(TAG, "beforeTextChanged :: " + s + " start::" + start + ", after::" + after);
            }

            public void afterTextChanged(Editable s) {
                VmLog.v(TAG, "1.afterTextChanged :: " + eventKeyEdit.getText());
                resettingText = false;
            }
        });
    }

    /**
     * The three join request codes share one handling: result code -2 goes to
     * onRegistrationCanceled and RESULT_CANCELED to onActivityResultCanceled, while RESULT_OK and
     * other codes do nothing. Returning from system location settings rechecks the provider on the
     * UI thread.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        VmLog.i(TAG, "resultCode = " + resultCode + ", requestCode = " + requestCode);
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case -2:
                        onRegistrationCanceled(data);
                        break;
                    case RESULT_CANCELED:
                        onActivityResultCanceled(data);
                        break;
                }
                break;
            case 101:
                switch (resultCode) {
                    case -2:
                        onRegistrationCanceled(data);
                        break;
                    case RESULT_CANCELED:
                        onActivityResultCanceled(data);
                        break;
                }
                break;
            case 106:
                switch (resultCode) {
                    case -2:
                        onRegistrationCanceled(data);
                        break;
                    case RESULT_CANCELED:
                        onActivityResultCanceled(data);
                        break;
                }
                break;
            case LOCATION_SETTINGS_CHANGE_REQUEST:
                runOnUiThread(retrieveLocationRunnable);
                break;


        }
    }

    /**
     * Shows the message the child screen put under error_state_intent, or the server-no-reply text
     * when none was sent, and empties the key. A null intent leaves the screen untouched.
     */
    private void onActivityResultCanceled(Intent data) {
        if (data != null) {
            String errorMsg = data.getStringExtra("error_state_intent");
            showToast(errorMsg != null ? errorMsg : getString(R.string.server_no_reply), LENGTH_LONG);
            eventKeyEdit.setText("");
        }
    }

    /**
     * Same as onActivityResultCanceled, but it also forgets joinRequestedTalkId, so a later
     * refreshRegisteredTalkList does not delete that registration.
     */
    private void onRegistrationCanceled(Intent data) {
        if (data != null) {
            String errorMsg = data.getStringExtra("error_state_intent");
            showToast(errorMsg != null ? errorMsg : getString(R.string.server_no_reply), LENGTH_LONG);
            eventKeyEdit.setText("");
            joinRequestedTalkId = null;
        }
    }

    /**
     * Session id of the registered or colon-form talk being joined. refreshRegisteredTalkList
     * deletes that registration and clears the field, and performJoinClick clears it before each
     * typed join.
     */
    private String joinRequestedTalkId;

    /**
     * Removes the requested talk's registration asynchronously, reloads the list and clears the
     * id; with no requested id it does nothing.
     */
    private void refreshRegisteredTalkList() {
        if (joinRequestedTalkId != null) {
            ViewmoteDBContractAsync.deleteRegisteredTalk(joinRequestedTalkId, false);
            showRegisteredTalks();
            joinRequestedTalkId = null;
        }
    }

    /**
     * Each call cancels the pending hide first, so a new message gets its full duration. For
     * example, a 3500 ms message shown 1 s after a 2000 ms one stays until 3500 ms after the
     * second call.
     */
    private void showToast(final int stringId, final int duration) {
        toastMessageLayout.removeCallbacks(hideToastSpaceRunnable);
        toastMessageLayout.setVisibility(View.VISIBLE);
        toastMessage.setText(stringId);
        toastMessageLayout.postDelayed(hideToastSpaceRunnable, duration);
    }

    private void showToast(final String text, final int duration) {
        toastMessageLayout.removeCallbacks(hideToastSpaceRunnable);
        toastMessageLayout.setVisibility(View.VISIBLE);
        toastMessage.setText(text);
        toastMessageLayout.postDelayed(hideToastSpaceRunnable, duration);
    }

    /**
     * Without a duration the message stays until hideToast or dismissProgress runs; it is used for
     * PEX connection states.
     */
    private void showToast(final int stringId) {
        toastMessageLayout.removeCallbacks(hideToastSpaceRunnable);
        toastMessageLayout.setVisibility(View.VISIBLE);
        toastMessage.setText(stringId);
    }

    /**
     * Cancels any scheduled hide and hides the message bar at once.
     */
    private void hideToast() {
        toastMessageLayout.removeCallbacks(hideToastSpaceRunnable);
        hideToastSpaceRunnable.run();
    }


    private Runnable hideToastSpaceRunnable = new Runnable() {
        @Override
        public void run() {
            toastMessageLayout.setVisibility(View.GONE);

        }
    };

    /**
     * While not stopped, a disconnect cancels the replay thread and the 60-second timeout. A
     * lookup that was in flight becomes a pending join (isJoinClicked), so onPexReconnection
     * presses join again. The no-proxy message appears after three disconnects with the network
     * up, even when stopped.
     */
    @Override
    protected void onPexDisconnected() {
        if (!isStopped) {
            stopThreadInstantiatedOnPexReconnection();
            joinPresentationBtn.removeCallbacks(fetchingRunnable);
            synchronized (joinPresentationCalled) {
                if (joinPresentationCalled != false) {
                    joinPresentationCalled = false;
                    isJoinClicked = true;
                }
            }
            enableJoining();
        }
        if (ViewMoteUtil.INSTANCE.isNetworkConnected() && PEXUtility.getDisconnectedCount() >= 3) {
            showToast(R.string.no_connection_proxy);
        }
    }

    /**
     * Shows the reconnecting message only when the user is waiting on a join and the network is
     * up.
     */
    @Override
    protected void onPexBeforeConnect() {
        if (isJoinClicked && ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            showToast(R.string.pex_disconnected_temporaily);
        }
    }

    /**
     * Replaces any running replay thread with a new one.
     */
    private void threadOnReconnection() {
        stopThreadInstantiatedOnPexReconnection();
        toRunIfJoinClicked = new VmThread();
        toRunIfJoinClicked.start();
    }

    /**
     * Only a live thread is stopped and dropped; a finished thread stays referenced until the next
     * replacement.
     */
    private void stopThreadInstantiatedOnPexReconnection() {
        if (toRunIfJoinClicked != null && toRunIfJoinClicked.isAlive()) {
            toRunIfJoinClicked.stopThread();
            toRunIfJoinClicked = null;
        }
    }

    /**
     * After reconnection a pending join is pressed again, unless the screen is stopped.
     */
    @Override
    protected void onPexReconnection() {
        super.onPexReconnection();
        if (!isStopped && isJoinClicked) {
            threadOnReconnection();
        }
    }

    /**
     * Polls until PEX reports connected, the pending join is dropped or stopThread is called. If
     * the join is still pending, it then posts joinRunnable so the click happens on the UI thread.
     * A stopped thread returns without clicking.
     */
    private class VmThread extends Thread {

        private volatile boolean shouldContinue = true;

        @Override
        public void run() {
            while (shouldContinue) {
                if (PEXUtility.getInstance().isConnected() || !isJoinClicked) {
                    break;
                }
            }
            if (!shouldContinue) {
                return;
            }
            if (isJoinClicked) {
                joinPresentationBtn.post(joinRunnable);
            }
        }

        public void stopThread() {
            shouldContinue = false;
        }
    }

    private Runnable joinRunnable = new Runnable() {

        @Override
        public void run() {
            joinPresentationBtn.performClick();
        }
    };

    private void enableEventKeySelectAll() {
        // for enable select All on next touch
        firstTouched = false;
        // hide the cursor
        eventKeyEdit.setCursorVisible(false);

    }

    private Runnable selectAllRunnable = new Runnable() {

        @Override
        public void run() {
            eventKeyEdit.selectAll();
            firstTouched = true;
        }
    };

    /**
     * Every handled tap gives a short vibration and re-arms select-all before branching on the
     * view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ViewMoteUtil.vibrate(NewJoinByActivity.this, 5);

            enableEventKeySelectAll();
            if (v.getId() == R.id.join_Presentation_btn) {
                // While a lookup is in flight, a second press only shows the fetching message
                // again.
                synchronized (joinPresentationCalled) {
                    if (joinPresentationCalled) {
                        showProgress(NewJoinByActivity.this, R.string.join_by_fetching);
                        return;
                    }
                }
                // A fresh press clears any pending replay; performJoinClick sets it again if PEX
                // is not connected.
                isJoinClicked = false;
                String eventKey = eventKeyEdit.getEditableText().toString();
                performJoinClick(eventKey);
                keyTyped = true;
            } else if (v.getId() == R.id.join_event_key_help) {
                if (joinEventKeyHelpLayout.getVisibility() == View.VISIBLE) {
                    joinEventKeyHelpLayout.startAnimation(scaleOutAnim);
                    joinEventKeyHelpLayout.setVisibility(View.GONE);
                } else {
                    joinEventKeyHelpLayout.setVisibility(View.VISIBLE);
                    joinEventKeyHelpLayout.startAnimation(scaleInAnim);
                }
            } else if (v.getId() == R.id.audience_key_help) {
                synchronized (joinPresentationCalled) {
                    if (joinPresentationCalled) {
                        showProgress(NewJoinByActivity.this, R.string.join_by_fetching);
                        return;
                    }
                }

                // The demo-key button is ignored while disabled; enableJoining and the text
                // watcher enable it when the field is empty.
                synchronized (eventKeyHelpText) {
                    if (!eventKeyHelpText.isEnabled()) {
                        return;
                    }
                }
                setJoinBtnVisibility(View.INVISIBLE);
                eventKeyEdit.setText("");
                isJoinClicked = false;
                // The demo key from resources is lowercased the same way typed keys are, and the
                // field is emptied first.
                String eventKey = getString(R.string.event_key_demo).toLowerCase(Locale.ENGLISH);
                performJoinClick(eventKey);
            } else if (v.getId() == R.id.location_sharing_layout) {
                locationSettingsToggle.toggle();
            } else if (v.getId() == R.id.location_refresh) {
                hideKeyboard(eventKeyEdit);
                getCurrentLocation(true);
            }
        }
    };

    /**
     * Validates a key and starts a join. Keys must be alphanumeric and 3 to 7 characters long, so
     * "ab" and "abcdefgh" get the length message and "ab-12" the special-character message. Every
     * rejection re-enables joining.
     */
    private void performJoinClick(String eventKey) {
        joinRequestedTalkId = null;
        // Debug builds first try the colon form in checkForNonShortenedLink and stop here if that
        // started a join.
        if (VmLog.debugMode && checkForNonShortenedLink(eventKey)) {
            return;
        }
        boolean validEventKey = ViewMoteUtil.INSTANCE.isAlphaNumeric(eventKey);
        int eventKeyLength = eventKey.length();
        if (!validEventKey) {
            showToast(R.string.join_by_event_key_invalid_spl_char, LENGTH_LONG);
            enableJoining();
        } else if (eventKeyLength < 3
                || eventKeyLength > 7) {
            showToast(R.string.join_by_event_key_minimum, LENGTH_LONG);
            enableJoining();
        } else {
            // With network but no PEX connection, the reconnecting message shows, PEX restarts and
            // the join is marked pending. With PEX up, the key and domain go to
            // ViewerJoinActivity.registerTalk. Without network, the no-connection message shows.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected() && !PEXUtility.isConnected()) {
                showToast(R.string.pex_disconnected_temporaily);
                joinPexFresh();
                // Marked after joinPexFresh, so onPexReconnection and VmThread press join again
                // once PEX connects.
                isJoinClicked = true;
                enableJoining();
            } else if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                // The spinner position indexes Domain.values() directly.
                domainSelected = APIUtility.Domain.values()[spinner.getSelectedItemPosition()];
                ViewerJoinActivity.registerTalk(this, eventKey, domainSelected);
            } else {
                showToast(R.string.no_connection, LENGTH_LONG);
                enableJoining();
            }
        }
    }

    /**
     * Only keys longer than 7 characters are tried. "abc:12345" splits into "abc" and "12345",
     * records the second part as the requested talk and joins it directly. A long key without a
     * colon has no second part, so the index error is caught and normal validation runs instead.
     */
    private boolean checkForNonShortenedLink(String eventKey) {
        if (eventKey.length() > 7) {
            try {
                String[] split = eventKey.split(":");
                String mzuid = split[0];
                String talkId = split[1];
                joinRequestedTalkId = talkId;
                ViewerJoinActivity.joinTalk(this, mzuid, talkId);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    private void executeJoin(String eventKey) {
        boolean executeJoin = true;
        synchronized (joinPresentationCalled) {
            if (joinPresentationCalled) {
                executeJoin = false;
            }
            if (executeJoin) {
                PEXUtility.getInstance().getAudiencePresenterInfo(eventKey);
                if (PEXUtility.getInstance().isConnected()) {
                    showProgress(this, R.string.join_by_fetching);
                    joinPresentationCalled = true;
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_CLICKED);
                    joinPresentationBtn.postDelayed(fetchingRunnable, 60 * 1000);
                } else {
                    showToast(R.string.preparing_connection, LENGTH_SHORT);
                    joinPresentationCalled = false;
                    enableJoining();
                }
            }
        }
    }

    /**
     * Closes the current PEX connection, re-adds this activity as a message listener when closePex
     * returns true, then requests a new connection.
     */
    private void joinPexFresh() {
        if (PEXUtility.closePex()) {
            PEXUtility.addPexChangeMessageListener(this);
        }
        PEXUtility.getInstance().requestPexConnect();
    }

    private void loadAttendUrlWebView(String zaid) {
        WebView attendUrlWebView = new WebView(this);
        WebSettings webSettings = attendUrlWebView.getSettings();
        attendUrlWebView.setWebChromeClient(new WebChromeClient() {

        });
        attendUrlWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                VmLog.i(TAG, "attendUrlWebView onPageStarted :: " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                VmLog.e(TAG, "attendUrlWebView shouldOverrideUrlLoading :: " + url);
                try {
                    URL parsedUrl = new URL(url);
                    String path = parsedUrl.getPath();
                    VmLog.e(TAG, "Path :: " + path);
                    if (path != null) {
                        String[] pathSegments = path.split("/");
                        if (pathSegments.length >= 5) {
                            String zsid = pathSegments[2];
                            String talkId = pathSegments[4];
                            ViewMoteUtil.INSTANCE.savePrefZaid(zsid);
                            ViewMoteUtil.INSTANCE.saveTalkId(talkId);
                            executeJoin(talkId);
                        }
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                VmLog.i(TAG, "attendUrlWebView onPageFinished :: " + url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                VmLog.i(TAG, "attendUrlWebView onReceivedError :: " + error);
            }
        });
        attendUrlWebView.setInitialScale(1);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        attendUrlWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        attendUrlWebView.setScrollbarFadingEnabled(false);
        attendUrlWebView.requestFocus(View.FOCUS_DOWN);
        attendUrlWebView.setVisibility(View.GONE);
        attendUrlWebView.loadUrl(APIUtility.shortenedServerUrl + zaid);
        VmLog.e(TAG, "attendUrlWebView loading url :: " + attendUrlWebView.getUrl());
    }

    /**
     * Progress on this screen is the in-screen message bar, so dismissing progress hides whatever
     * message is shown.
     */
    @Override
    public void dismissProgress() {
        hideToast();
    }

    /**
     * Timeout for a lookup: it clears the in-flight flag, re-enables joining and reports the slow
     * reply. It is posted with a 60 s delay by executeJoin and removed by processPexSuccess,
     * onPexError and onPexDisconnected.
     */
    private Runnable fetchingRunnable = new Runnable() {

        @Override
        public void run() {
            synchronized (joinPresentationCalled) {
                joinPresentationCalled = false;
            }
            dismissProgress();
            enableJoining();
            showToast(R.string.pex_taking_longer, LENGTH_SHORT);
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
        }
    };

    /**
     * Posted by onPexError; it clears the in-flight flag, re-enables joining and runs the
     * wrong-key handling.
     */
    private Runnable fetchingErrorRunnable = new Runnable() {

        @Override
        public void run() {
            synchronized (joinPresentationCalled) {
                joinPresentationCalled = false;
            }
            dismissProgress();
            enableJoining();
            eventIdEnteredWrong();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_FAILED);
        }
    };

    private Runnable emptifyRunnable = new Runnable() {

        @Override
        public void run() {
            eventKeyEdit.setText("");
        }
    };

    /**
     * Shows the no-reply message for 2 s and clears the stored previous event and talk ids. It
     * empties the key after the same 2 s unless the user types first, since the text watcher
     * cancels emptifyRunnable.
     */
    private void eventIdEnteredWrong() {
        showToast(R.string.server_no_reply, LENGTH_SHORT);
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        eventKeyEdit.postDelayed(emptifyRunnable, LENGTH_SHORT);
    }

    /**
     * Same as the no-argument form with a chosen message, but it hides any progress message first.
     */
    private void eventIdEnteredWrong(int resourceId) {
        dismissProgress();
        showToast(resourceId, LENGTH_SHORT);
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        eventKeyEdit.postDelayed(emptifyRunnable, LENGTH_SHORT);
    }

    /**
     * Rejects a whole inserted chunk if any character in it is not alphanumeric: typing "a"
     * passes, while pasting "ab-1" inserts nothing. Returning null keeps the input as typed.
     */
    private InputFilter alphaNumericFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            if (!ViewMoteUtil.INSTANCE.isAlphaNumeric(source.toString())) {
                return "";
            }
            return null;
        }
    };

    /**
     * Handles a PEX reply to a key lookup. It checks the talk's own status first, then the running
     * talk's status, to choose between the details screen, the live viewer or an error message.
     */
    @Override
    protected void processPexSuccess(final String result, final PEXUtility.SuccessResult requestSuccess) {
        super.processPexSuccess(result, requestSuccess);

        // Any reply cancels the 60-second timeout and hides the progress message.
        joinPresentationBtn.removeCallbacks(fetchingRunnable);
        dismissProgress();
        VmLog.i(TAG, "isStopped :: " + isStopped);
        // A reply arriving while paused is dropped and joining re-enabled, so no screen is
        // launched from the background.
        if (isPaused) {
            makeReJoinable();
            return;
        }

        switch (requestSuccess) {
            case AUDIENCE_PRESENTER_INFO:
                AudiencePresenterInfo audiencePresenterInfo = APIUtility.parseResponseUsingGson(result,
                    AudiencePresenterInfo.class);

                if (audiencePresenterInfo == null) {
                    makeReJoinable();
                    eventIdEnteredWrong();
                    return;
                }

                // Connection details are saved before any status check, including for talks that
                // are then rejected.
                ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getApplicationContext(), audiencePresenterInfo);

                List<Talk> talks = audiencePresenterInfo.getTalk();
                if (talks != null && talks.size() != 0) {
                    // Only the first talk in the reply is considered.
                    Talk talk = talks.get(0);

                    // A talk that fails these checks has already opened its own screen or shown
                    // its message.
                    if (!scheduleCompleteOrphanChecksPassed(audiencePresenterInfo, talk)) {
                        makeReJoinable();
                        return;
                    }

                    // Running statuses 1 to 4 launch a screen: 3 or higher opens the live viewer
                    // with slide, animation and timing extras, while 1 and 2 open the details
                    // screen.
                    if (audiencePresenterInfo != null && audiencePresenterInfo.getRunningTalk() != null
                            && audiencePresenterInfo.getRunningTalk().getStatus() >= 1
                            && audiencePresenterInfo.getRunningTalk().getStatus() < 5) {
                        Intent launchIntent;
                        String talkKey = "";

                        if (audiencePresenterInfo.broadcastTalkSettings != null && audiencePresenterInfo.broadcastTalkSettings.size() > 0) {
                            talkKey = audiencePresenterInfo.broadcastTalkSettings.get(0).shortenKey;
                        }

                        if (audiencePresenterInfo.getRunningTalk().getStatus() >= 3) {
                            launchIntent = new Intent(this, ViewPresentationActivity.class);

                            launchIntent.putExtra("talk_topic_intent", talk.getTopic());
                            launchIntent
                                .putExtra("current_slide_id_intent", audiencePresenterInfo
                                    .getRunningTalk().getSlideId());
                            launchIntent.putExtra("recent_time_current_slide_id_intent",
                                audiencePresenterInfo.getRunningTalk().time);
                            launchIntent.putExtra("current_slide_anim_state_intent",
                                audiencePresenterInfo.getRunningTalk().getAnimationState());
                            launchIntent.putExtra("talk_author_name_intent", talk.getAuthorName());
                            launchIntent.putExtra("talk_id_intent", talk.getTalkId());
                            launchIntent.putExtra("talk_key_intent", talk.getTalkKey());
                            launchIntent.putExtra("presentatoin_res_id_intent",
                                talk.getResourceId());
                            launchIntent.putExtra("talk_scheduled_time", talk.getTimerTime());
                            launchIntent.putExtra("talk_current_time",
                                audiencePresenterInfo.getRunningTalk().getCurrentSystemTime());

                            //Dark mode
                            if (ViewMoteUtil.INSTANCE.getAutoThemeChange()) {
                                ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK);
                            }

                            checkBatteryAndStartActivity(launchIntent);
                            // For the live viewer, the key used below is the talk's own key,
                            // replacing any broadcast shorten key read above.
                            talkKey = talk.getTalkKey();
                        } else if (audiencePresenterInfo.getRunningTalk().getStatus() == 1) {
                            // The details screen reads the whole reply from this static field
                            // rather than from the intent.
                            PresentationDetailsActivity.joinByAudiencePresenterInfo = audiencePresenterInfo;
                            launchIntent = new Intent(this, PresentationDetailsActivity.class);
                            talkKey = audiencePresenterInfo.getRunningTalk().getTalkKey();
                            launchIntent.putExtra("talkKey", talkKey);
                            launchIntent.putExtra("talk_id_intent", audiencePresenterInfo.getRunningTalk().getTalkId());
                            checkBatteryAndStartActivity(launchIntent);
                        } else if (audiencePresenterInfo.getRunningTalk().getStatus() == 2) {
                            PresentationDetailsActivity.joinByAudiencePresenterInfo = audiencePresenterInfo;
                            launchIntent = new Intent(this, PresentationDetailsActivity.class);
                            talkKey = audiencePresenterInfo.getRunningTalk().getTalkKey();
                            launchIntent.putExtra("talkKey", talkKey);
                            launchIntent.putExtra("talk_id_intent", audiencePresenterInfo.getRunningTalk().getTalkId());
                            checkBatteryAndStartActivity(launchIntent);
                        }

                        // Joining a talk other than the previous one drops the talk info objects
                        // cached statically in ViewMoteUtil.
                        if (!ViewMoteUtil.INSTANCE.getPreviousTalkId().equals(talk.getTalkId())) {
                            ViewMoteUtil.fullMinimalistResponse = null;
                            ViewMoteUtil.showInfoObj = null;
                            ViewMoteUtil.showFullInfoObj = null;
                        }
                        // The demo key clears the saved previous event id and is tracked as a demo
                        // launch. Any other key is saved only when typed, so joins from registered
                        // rows keep the earlier id.
                        if (talkKey != null) {
                            if (talkKey.equalsIgnoreCase(getString(R.string.event_key_demo))) {
                                ViewMoteUtil.INSTANCE.savePreviousEventId("");
                                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DEMO_LAUNCHED);
                            } else {
                                if (keyTyped) {
                                    ViewMoteUtil.INSTANCE.savePreviousEventId(talkKey);
                                }
                                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_SUCCEEDED);
                            }
                        }
                        // 800 ms after launch the key is cleared, the flag reset and joining
                        // re-enabled, so this screen is ready when the user returns.
                        eventKeyEdit.postDelayed(new Runnable() {
                            public void run() {
                                eventKeyEdit.setText("");
                                synchronized (joinPresentationCalled) {
                                    if (joinPresentationCalled != false) joinPresentationCalled = false;
                                }
                                enableJoining();
                            }
                        }, 800);
                    } else if (audiencePresenterInfo.getRunningTalk() != null
                            && audiencePresenterInfo.getRunningTalk().getStatus() == 1) {
                        makeReJoinable();
                        showToast(R.string.presentation_scheduled, LENGTH_SHORT);
                    } else {
                        // A missing running talk, or one with a status outside 1 to 4, is treated
                        // as a wrong key.
                        makeReJoinable();
                        eventIdEnteredWrong();
                    }

                    // Location updates stop once a reply with at least one talk is handled,
                    // whatever its status.
                    stopLocationProcessing();
                } else {
                    // An empty or missing talk list only re-enables joining, with no message.
                    makeReJoinable();
                    return;
                }
                break;
        }
    }

    /**
     * Records the battery level through ViewMoteUtil before each presentation screen is launched.
     */
    private void checkBatteryAndStartActivity(Intent startingIntent) {
        ViewMoteUtil.INSTANCE.determineBatteryLevel(this);
        startActivity(startingIntent);
    }

    /**
     * Returns true for any talk status other than 1, 5 and 6. Status 1 opens the details screen,
     * sets RESULT_OK and closes this screen. Statuses 5 and 6 delete the requested registration
     * and show the completed or orphaned message.
     */
    private boolean scheduleCompleteOrphanChecksPassed(AudiencePresenterInfo audiencePresenterInfo, Talk talk) {
        if (talk.getStatus() == 1) {
            PresentationDetailsActivity.joinByAudiencePresenterInfo = audiencePresenterInfo;
            Intent intent = new Intent(this, PresentationDetailsActivity.class);
            intent.putExtra("talkKey", talk.getTalkKey());
            intent.putExtra("talk_id_intent", talk.getTalkId());
            checkBatteryAndStartActivity(intent);
            setResult(RESULT_OK);
            finish();
            return false;
        } else if (talk.getStatus() == 5) {
            refreshRegisteredTalkList();
            eventIdEnteredWrong(R.string.talk_completed);
            return false;
        } else if (talk.getStatus() == 6) {
            refreshRegisteredTalkList();
            eventIdEnteredWrong(R.string.talk_orphaned);
            return false;
        }
        return true;
    }


    /**
     * Clears the in-flight flag if set and re-enables the buttons, leaving the typed key in place.
     */
    private void makeReJoinable() {
        synchronized (joinPresentationCalled) {
            if (joinPresentationCalled) joinPresentationCalled = false;
        }
        enableJoining();
    }

    private void oldCheckAndUpdateAnnonUserDetails(Audience audienceObj) {
        if (ViewMoteUtil.INSTANCE.isAnnonUserDetailsChanged()) {

            String userName = ViewMoteUtil.INSTANCE.getVmUserName();
            String userEmail = ViewMoteUtil.INSTANCE.getUserEmailId();

            if (audienceObj.getName().equals(userName)) {
                new UpdateUserDetailsAsync(null, userEmail).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else if (audienceObj.getEmail().equals(userEmail)) {
                new UpdateUserDetailsAsync(userName, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new UpdateUserDetailsAsync(userName, userEmail).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

        }
    }

    private void checkAndUpdateAnnonUserDetails(Audience audienceObj) {
        ViewMoteUtil.INSTANCE.saveVmUserNameWithPresenter(audienceObj.getName());
        ViewMoteUtil.INSTANCE.saveUserEmailWithPresenter(audienceObj.getEmail());
    }

    /**
     * Progress is shown as a 3500 ms message in the in-screen bar; the context argument is not
     * used.
     */
    @Override
    public void showProgress(Context context, int stringId) {
        showToast(stringId, LENGTH_LONG);
    }

    /**
     * Talk data is reset after the base class has handled the back press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ViewMoteUtil.INSTANCE.resetTalkData();
    }

    /**
     * Ignored once stopped. Otherwise the timeout is cancelled and the error handling is posted to
     * the join button's queue, so it runs on the UI thread.
     */
    @Override
    public void onPexError(PEXUtility.SuccessResult requestSuccess, Response response) {
        if (isStopped) {
            return;
        }
        joinPresentationBtn.removeCallbacks(fetchingRunnable);
        joinPresentationBtn.post(fetchingErrorRunnable);
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
    }

    @Override
    public void onTalkCompleted() {

    }

    /**
     * Starts location updates from the best enabled provider. With isStartup, the flipper shows
     * loading, refreshRequested is set so the first reading fetches nearby talks, and the last
     * known location is processed after 2 s. Otherwise loading is dismissed after 3 s unless a
     * reading arrives first. Any exception is logged.
     */
    public void getCurrentLocation(boolean isStartup) {
        VmLog.e(TAG, "getting location");
        try {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            // getting GPS status
            boolean isGPSEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            boolean isNetworkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With neither GPS nor the network provider on, nothing is requested and the flipper
            // is left as it is.
            if (!isGPSEnabled && !isNetworkEnabled) {
                return;
            } else {
                String preferredProvider = getProviderInfo(manager);
                if (preferredProvider.isEmpty()) {
                    return;
                }
                // Get Current Location
                if (ActivityCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Either fine or coarse permission is enough. Updates are requested at most
                    // once an hour or per 1000 m, and locationListener removes them after its
                    // first reading.
                    manager.requestLocationUpdates(preferredProvider, 3600000L, 1000.0F, locationListener);
                } else {
                    return;
                }
                if (isStartup) {
                    refreshRequested = true;
                    updateUIForLocationLoading();
                    getLastLocation(manager, preferredProvider);
                } else {
                    joinByFlipper.postDelayed(dismissLocationLoadingRunnable, 3000);
                }
            }
        } catch (Exception e) {
            VmLog.e(TAG, "Cannot connect to LocationManager :: " + e.getMessage());
        }
    }

    /**
     * The cached location is read now but processed 2 s later on the flipper's queue.
     * processLocation ignores a null location, so the loading view stays until a live reading or a
     * network change replaces it.
     */
    private void getLastLocation(final LocationManager manager, String preferredProvider) {
        if (ActivityCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            final Location location = manager.getLastKnownLocation(preferredProvider);
            joinByFlipper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    VmLog.e(TAG, "LastLocation :: " + location);
                    processLocation(location);
                }
            }, 2000);
        } else {
            return;
        }
    }

    /**
     * Hides the keyboard and the opt-in layout and shows the loading child of the flipper.
     */
    private void updateUIForLocationLoading() {
        hideKeyboard(eventKeyEdit);
        locationSharingLayout.setVisibility(View.GONE);
        joinByFlipper.setVisibility(View.VISIBLE);
        joinByFlipper.setDisplayedChild(1);
    }

    /**
     * Asks for coarse accuracy, medium power, allowed cost and no altitude or bearing. Passing
     * true limits getBestProvider to enabled providers.
     */
    private String getProviderInfo(LocationManager manager) {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_MEDIUM);

        return manager.getBestProvider(criteria, true);
    }

    /**
     * Only onLocationChanged acts. It processes the reading and then removes these updates, so
     * each getCurrentLocation call yields at most one live reading.
     */
    private LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            VmLog.i(TAG, "onStatusChanged");
        }

        @Override
        public void onProviderEnabled(String provider) {
            VmLog.i(TAG, "onProviderEnabled :: " + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            VmLog.i(TAG, "onProviderDisabled");
        }

        @Override
        public void onLocationChanged(Location location) {
            VmLog.i(TAG, "onLocationChanged");
            processLocation(location);
            stopLocationProcessing();
        }

    };

    /**
     * Runs after the system location settings screen returns. If a provider is now on, location
     * starts as at startup. If not, sharing is switched off, the opt-in layout and unchecked
     * toggle come back, and the nearby list is emptied.
     */
    private Runnable retrieveLocationRunnable = new Runnable() {
        @Override
        public void run() {
            if (ViewMoteUtil.INSTANCE.isLocationProviderEnabled(NewJoinByActivity.this)) {
                getCurrentLocation(true);
            } else {
                ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
                locationSharingLayout.setVisibility(View.VISIBLE);
                locationSettingsToggle.setChecked(false);
                emptyNearbyTalksList();
            }
        }
    };

    /**
     * Leaves the loading view for the results child when no reading arrives within 3 s of a
     * non-startup request.
     */
    private Runnable dismissLocationLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            joinByFlipper.setVisibility(View.VISIBLE);
            joinByFlipper.setDisplayedChild(2);
        }
    };

    /**
     * Ignores null readings and readings that arrive after location sharing was turned off. The
     * first reading after a refresh request fetches nearby talks. Later readings update an
     * existing nearby list only when distanceBetweenCoordinates gives 5 or more: a result of 3
     * leaves it alone, while 7 resets the list's location and address.
     */
    private void processLocation(Location location) {
        if ((ViewMoteUtil.INSTANCE.isLocationSettingsEnabled() == false) || location == null) {
            return;
        }

        // An arriving reading cancels the pending switch away from the loading view.
        joinByFlipper.removeCallbacks(dismissLocationLoadingRunnable);
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        VmLog.i(TAG, "Current loc - Lat :: " + latitude + ", Lon :: " + longitude);

        if (refreshRequested) {
            new GetLocationDataTask(location).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (nearbyTalksAdapter != null) {
            int distance = ViewMoteUtil.INSTANCE.distanceBetweenCoordinates(nearbyTalksAdapter.getCurrentLocation(), latitude, longitude);
            VmLog.i(TAG, "Distance :: " + distance);
            if (distance >= 5) {
                nearbyTalksAdapter.setCurrentLocation(location);
                nearbyTalksAdapter.notifyDataSetChanged();
                updateAddress(nearbyTalksAdapter.getNearbyAddressFromSharedTalks());
            }
        }
    }

    /**
     * Works in two modes. The no-argument constructor fetches only how many talks are shared (type
     * 0). The Location constructors fetch the talks around that location (type 1) and clear
     * refreshRequested, so later readings do not start another fetch.
     */
    private class GetLocationDataTask extends AsyncTask<Double, Void, Void> {

        private int asyncType = 0 /* 0 - TalkCount only*/;
        private LocationResponse locationResponse;
        private boolean showLoading = true;

        private Location location;

        public GetLocationDataTask() {
            asyncType = 0;
        }

        public GetLocationDataTask(Location location) {
            refreshRequested = false;
            asyncType = 1;
            this.location = location;
        }

        /**
         * With showLoading false, the loading view and the address lookup are skipped and the list
         * refreshes in place.
         */
        public GetLocationDataTask(Location location, boolean showLoading) {
            this(location);
            this.showLoading = showLoading;
        }

        @Override
        protected void onPreExecute() {
            if (showLoading) {
                joinByFlipper.setVisibility(View.VISIBLE);
                joinByFlipper.setDisplayedChild(1);
            }
        }

        /**
         * Network calls run here. The address lookup gets its own thread, so the geocoder runs
         * alongside the talk request instead of before it.
         */
        @Override
        protected Void doInBackground(Double... params) {
            if (asyncType == 0) {
                locationResponse = APIUtility.INSTANCE.getLocationSharedTalksCount();
            } else if (asyncType > 0) {
                if (showLoading) {
                    new Thread(new AddressRunnable(location)).start();
                }
                locationResponse = APIUtility.INSTANCE.getSharedTalksForLocation(location.getLatitude(), location.getLongitude());
            }
            return null;
        }

        /**
         * Count mode shows child 0 with a singular or plural message, but only for a 200 response
         * with a positive count; anything else hides the flipper.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            if (asyncType == 0) {
                if (locationResponse != null && locationResponse.getResponseCode() == 200) {
                    if (locationResponse.getMeta() != null && locationResponse.getMeta().count > 0) {
                        joinByFlipper.setVisibility(View.VISIBLE);
                        joinByFlipper.setDisplayedChild(0);
                        int count = locationResponse.getMeta().count;
                        presentationCountText.setText(getString(count == 1 ? R.string.join_by_presentations_going_one : R.string.join_by_presentations_going_on, count));
                    } else {
                        joinByFlipper.setVisibility(View.GONE);
                    }
                } else {
                    joinByFlipper.setVisibility(View.GONE);
                }
            } else {
                // Results are dropped if location sharing was turned off while the request ran.
                if (ViewMoteUtil.INSTANCE.isLocationSettingsEnabled() == false) {
                    return;
                }
                if (locationResponse != null && locationResponse.getResponseCode() == 200) {
                    sharedTalks = locationResponse.getLocationSharedTalks();
                    if (sharedTalks == null) {
                        return;
                    }
                    joinByFlipper.setVisibility(View.VISIBLE);
                    joinByFlipper.setDisplayedChild(2);
                    // Zero talks picks the none message, one the singular message and more the
                    // plural one, each formatted with the count.
                    numberTalksDiscovered.setText(getString(sharedTalks.size() > 0 ? (sharedTalks.size() == 1 ? R.string.join_by_one_talk_discovered : R.string.join_by_talks_discovered) : R.string.join_by_no_talks_discovered, sharedTalks.size()));
                    // Collections.sort is stable, so sorting by natural order and then by the
                    // location comparator leaves talks with equal locations in natural order.
                    Collections.sort(locationResponse.getLocationSharedTalks());
                    Collections.sort(locationResponse.getLocationSharedTalks(), new SharedTalkLocationComparator());
                    nearbyTalksAdapter = new NearbyTalksAdapter(NewJoinByActivity.this, location, locationResponse);
                    nearbyTalksList.setAdapter(nearbyTalksAdapter);
                    updateAddress(nearbyTalksAdapter.getNearbyAddressFromSharedTalks());
                } else {
                    // On failure the results child shows a network-specific or general error, and
                    // the list is emptied.
                    joinByFlipper.setVisibility(View.VISIBLE);
                    joinByFlipper.setDisplayedChild(2);
                    if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                        numberTalksDiscovered.setText(R.string.join_by_no_talks_discovered_error);
                    } else {
                        numberTalksDiscovered.setText(R.string.join_by_no_network_talks_discovered_error);
                    }
                    emptyNearbyTalksList();
                }
            }
        }
    }

    /**
     * Runs on its own thread: it clears and hides the old address on the UI thread, then geocodes
     * on this thread.
     */
    private class AddressRunnable implements Runnable {

        private Location location;

        public AddressRunnable(Location location) {
            this.location = location;
        }

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    myLocationAddress.setText("");
                    myLocationAddress.setVisibility(View.GONE);
                }
            });
            getMyAddress(location.getLatitude(), location.getLongitude());
        }
    }

    private void getMyAddressThroFourSquare(final double latitude, final double longitude, final double radius) {
        FourSquareResponse fourSquareResponse = APIUtility.INSTANCE.getFourSquareLocationAddress(latitude, longitude, radius);
        if (fourSquareResponse != null && fourSquareResponse.getResponseCode() == 200 && fourSquareResponse.fourSquareVenuesResponse != null &&
                fourSquareResponse.fourSquareVenuesResponse.fourSquareVenueInfos != null && fourSquareResponse.fourSquareVenuesResponse.fourSquareVenueInfos.size() > 0) {
            updateAddress(fourSquareResponse.fourSquareVenuesResponse.fourSquareVenueInfos.get(0).getAddress());
        }
    }

    /**
     * Reverse-geocodes one address, joins its lines and shows the result. If a nearby list exists
     * and the flipper is past loading, the address taken from the shared talks then replaces it.
     * Geocoder IO errors are only logged.
     */
    private void getMyAddress(double latitude, double longitude) {
        Geocoder gcd = new Geocoder(this);
        try {
            List<Address> locationAddresses = gcd.getFromLocation(latitude, longitude, 1);
            if (locationAddresses != null && locationAddresses.size() > 0) {
                Address myLocAddressParent = locationAddresses.get(0);
                List<String> myLocAddressLineList = new ArrayList<>();
                for (int i = 0; i <= myLocAddressParent.getMaxAddressLineIndex(); i++) {
                    // Each address line is trimmed, and List.toString later joins them as "[line1,
                    // line2]".
                    myLocAddressLineList.add(myLocAddressParent.getAddressLine(i).trim());
                }
                String myLocAddress = myLocAddressLineList.toString();
                if (myLocAddress.length() > 2) {
                    // The brackets are removed, then trailing digits: "[Street 4, Town 560]"
                    // becomes "Street 4, Town". The length check skips an empty list, which prints
                    // as "[]".
                    myLocAddress = myLocAddress.substring(1, myLocAddress.length() - 1).replaceAll("[0-9]+$", "").trim();
                    updateAddress(myLocAddress);
                }
            }
            if (nearbyTalksAdapter != null && joinByFlipper.getDisplayedChild() != 1) {
                updateAddress(nearbyTalksAdapter.getNearbyAddressFromSharedTalks());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null addresses are ignored. Others are posted to the UI thread, because callers include
     * background threads, and shown with a "near " prefix after the HTML is converted to plain
     * text.
     */
    private void updateAddress(final String myLocAddress) {
        if (myLocAddress == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                myLocationAddress.setVisibility(View.VISIBLE);
                myLocationAddress.setText("near " + Html.fromHtml(myLocAddress));
            }
        });
    }


    /**
     * Location updates never outlive the visible screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopLocationProcessing();
    }

    /**
     * Removes this listener's updates. It is called from onStop, after each live reading and after
     * a lookup reply that contains talks.
     */
    private void stopLocationProcessing() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(locationListener);
    }

    /**
     * Location restarts only if sharing is on and no refresh is already pending, so repeated
     * enable events do not start duplicate requests.
     */
    @Override
    protected void onLocationSettingsEnabled() {
        if (ViewMoteUtil.INSTANCE.isLocationSettingsEnabled() == true && !refreshRequested) {
            refreshRequested = true;
            getCurrentLocation(true);
        }
    }

    /**
     * Saves sharing as off and falls back to the count-only view.
     */
    @Override
    protected void onLocationSettingsDisabled() {
        ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
        onLocationServiceDisabled();
    }

    /**
     * Turning the toggle on saves the preference, then either starts location at once or opens
     * system location settings with a hint toast. Turning it off changes nothing here.
     */
    private ToggleButton.OnCheckedChangeListener toggleChangeListener = new ToggleButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(isChecked);
                if (ViewMoteUtil.INSTANCE.isLocationProviderEnabled(NewJoinByActivity.this)) {
                    hideKeyboard(eventKeyEdit);
                    getCurrentLocation(true);
                } else {
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), LOCATION_SETTINGS_CHANGE_REQUEST);
                    VmToast.makeGlobalText(NewJoinByActivity.this, R.string.settings_enable_google_location, Toast.LENGTH_LONG).show();
                }
            }
        }
    };


}
