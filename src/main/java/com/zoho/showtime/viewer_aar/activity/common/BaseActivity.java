/*
 * Base of the viewer's screens. It keeps the screen in front in a static weak reference, and
 * registers each screen with PEXUtility from onResume until onDestroy. Each PEX callback becomes a
 * protected hook for subclasses, most of them posted to the UI thread. It also holds per-screen
 * helpers tied to the lifecycle: a login-status subscription made in onCreate and disposed in
 * onDestroy, update and network receivers registered in onResume and removed in onPause, an
 * optional light-sensor binding that switches the theme, and keypad, location and permission
 * helpers. Subclasses that override a lifecycle method must call super to keep this bookkeeping.
 */
package com.zoho.showtime.viewer_aar.activity.common;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;

import com.zoho.showtime.viewer_aar.activity.join.ForceUpdateActivity;
import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.fragment.BaseFragment;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.service.SensorService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * The viewer's screens: the one in front is where PEX sends what needs a screen (talk completed,
 * authentication failed), and each hears the PEX messages it overrides; the others are ignored.
 * Like BaseFragment, each PEX callback is routed to a protected hook that subclasses override.
 */
public abstract class BaseActivity extends VmBaseActivity implements PEXUtility.PEXChangeMsgListener {

    /** The runtime permissions a screen asks for (NONE when it asks for none, ALL for the start set). */
    public enum PermissionTypes {
        /**
         * getPermissions maps MIC and AUDIO both to RECORD_AUDIO, READ_CONTACT to READ_CONTACTS,
         * ALL to ViewMoteUtil.ALL_PERMISSIONS_REQUIRED_CURRENTLY, and NONE to an empty array,
         * which makes showPermissionDescriptionAlert return without asking.
         */
        NONE, ALL, MIC, AUDIO, READ_CONTACT
    }

    /** Errors after which the joined talk can't go on and the join must start again. */
    private static final List<String> RESTART_ERRORS = Arrays.asList(
            ErrorResponse.Codes.UNAUTHORISED_ACCESS,
            ErrorResponse.Codes.INVALID_SESSION,
            ErrorResponse.Codes.SESSION_DELETED,
            ErrorResponse.Codes.KICK_OUT_BY_PRESENTER,
            ErrorResponse.Codes.SESSION_INVITATION_CANCELED_BY_PRESENTER,
            ErrorResponse.Codes.REJOIN_FAILED);

    /**
     * The request code passed to ActivityCompat.requestPermissions from the rationale dialog, so a
     * subclass's permission result callback can tell this request apart.
     */
    private static final int PERMISSION_REQUEST_CODE = 111;

    /**
     * Held weakly so the static field does not keep a finished screen alive. It starts empty, so
     * getCurrentTopActivity returns null until a screen resumes.
     */
    private static WeakReference<BaseActivity> currentTopActivity = new WeakReference<>(null);

    /**
     * Taken from the runtime class, so log lines name the concrete subclass rather than
     * BaseActivity.
     */
    private final String tag = getClass().getSimpleName();

    /** Whether this screen is paused (stopped): not in front (not visible). */
    public boolean isPaused;
    /**
     * True from onStop until the next onStart. isPaused already turns true in onPause, so a screen
     * can be paused while not yet stopped.
     */
    public boolean isStopped;
    /** Whether this screen's window has the focus (no dialog or shade over it). */
    protected boolean windowHasFocus;
    /**
     * Read from ViewMoteUtil in onCreate after super.onCreate, so it stays false before then.
     */
    protected boolean broadcastTalk = false;
    /** The VmTheme value (ThemeUtils.VmTheme.numVal) this screen was created with. */
    protected int appTheme;
    /** The runtime permission set asked for last; NONE once it is granted. */
    protected PermissionTypes requestedPermissionType = PermissionTypes.NONE;
    /** Run once the signed-in user is logged out (after an authorization change was approved). */
    protected Runnable logoutCompleteRunnable;
    /** Whether a refused sign-in token (PEX) asks this screen to sign in again (onUnAuthorizedAccess). */
    protected boolean handleUnauthorizedLogin = false;
    /** Whether the screen is built again when the theme was changed while it was away. */
    protected boolean handleThemeChangeNeeded = true;

    /**
     * Bound to the main looper. onDestroy removes every callback and message (the null token
     * matches all), so work posted through getVmHandler does not run after the screen is
     * destroyed.
     */
    private final Handler vmHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in onCreate and cleared in onDestroy. addDisposable drops a disposable handed in
     * before onCreate, because this field is still null then.
     */
    private CompositeDisposable activityDisposable;
    /**
     * Kept apart from activityDisposable because it is created directly in onCreate and disposed
     * on its own in onDestroy.
     */
    private Disposable loginStatusDisposable;

    /*
    START OF PEX COMMAND RUNNABLES
    */
    protected CommandRunnable runningTalkRunnable;
    /**
     * Subclasses opt in to a change message by assigning its runnable. While a runnable is null,
     * onPexChangedMessage drops that message.
     */
    protected CommandRunnable likeChangeRunnable;
    protected CommandRunnable voteChangeRunnable;
    protected CommandRunnable audienceChatMsgRunnable;
    protected CommandRunnable audienceJoinedRunnable;
    protected CommandRunnable audienceParticipatedRunnable;
    protected CommandRunnable audienceQuitRunnable;
    protected CommandRunnable audienceQuestionRunnable;
    protected CommandRunnable presenterAnswerRunnable;
    /**
     * pollStateChangeRunnable receives a POLL_RUNTIME_DETAIL message only when its runtime
     * detail's actionType is 2 or below. pollResultRunnable and pollRunnable receive POLL_RESULT
     * and POLL messages without any filter.
     */
    protected CommandRunnable pollStateChangeRunnable;
    protected CommandRunnable pollResultRunnable;
    protected CommandRunnable pollRunnable;
    /*
    END OF PEX COMMAND RUNNABLES
    */

    /** Forwards ON_RESUME and ON_STOP of the whole app to the viewer hooks. */
    protected Consumer<Lifecycle.Event> appStateConsumer = new Consumer<Lifecycle.Event>() {
        @Override
        public void accept(Lifecycle.Event event) {
            // Only ON_RESUME and ON_STOP map to hooks; every other event falls to default. A pause
            // of the app without a stop therefore does not count as minimised.
            switch (event) {
                case ON_RESUME:
                    onViewerResumed();
                    break;
                case ON_STOP:
                    onViewerMinimized();
                    break;
                default:
                    break;
            }
        }
    };

    /** The viewer screen in front, or null when none is. */
    public static PEXUtility.PEXChangeMsgListener getCurrentTopActivity() {
        // Typed as the PEX listener. It returns null after the front screen paused or its object
        // was collected.
        return currentTopActivity.get();
    }

    /**
     * A null code returns false instead of throwing. contains compares strings with equals, so a
     * code equal to ErrorResponse.Codes.REJOIN_FAILED gives true and an unlisted code gives false.
     */
    public static boolean isErrorRequiresRestart(String errorCode) {
        return errorCode != null && RESTART_ERRORS.contains(errorCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved theme is recorded first. onResume compares it with the saved VmTheme and
        // rebuilds the screen through ThemeUtils.changeToTheme when another screen changed the
        // theme meanwhile.
        appTheme = ViewMoteUtil.INSTANCE.getVmTheme(this);
        super.onCreate(savedInstanceState);
        broadcastTalk = ViewMoteUtil.INSTANCE.isBroadcastTalk();
        activityDisposable = new CompositeDisposable();
        // A status given before this screen was made is not heard again (the subject keeps the last one).
        Subject<OAuthLoginUtil.OAuthLoginStatus> loginStatus = OAuthLoginUtil.INSTANCE.getLoginStatusSubject();
        // hasOldStatus is true only for a BehaviorSubject that already holds a value. skip(1) then
        // drops that replayed value; for any other subject skip(0) lets everything through.
        // Example: a BehaviorSubject last holding SSO_LOGIN_SUCCESS replays it at subscribe, and
        // that replay is skipped, so only statuses emitted later reach onLoginStateChange.
        boolean hasOldStatus = loginStatus instanceof BehaviorSubject && ((BehaviorSubject<?>) loginStatus).hasValue();
        loginStatusDisposable = loginStatus
                .skip(hasOldStatus ? 1 : 0)
                .subscribe(new Consumer<OAuthLoginUtil.OAuthLoginStatus>() {
                    @Override
                    public void accept(final OAuthLoginUtil.OAuthLoginStatus status) {
                        // The status can be emitted on any thread, so the hook is moved to the UI
                        // thread before it can touch dialogs or views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onLoginStateChange(status);
                            }
                        });
                    }
                });
    }

    /** The dialog-like screens: translucent poll-dialog theme of the current light or dark theme. */
    protected void initTransparentTheme() {
        // THEME_DARK and THEME_DARK_POLL_DIALOG pick the dark dialog style; every other value,
        // including an unknown one, picks the light one. setTheme only styles views inflated
        // afterwards, so this must run before the content view is set.
        ThemeUtils.VmTheme theme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(this));
        setTheme(theme == ThemeUtils.VmTheme.THEME_DARK || theme == ThemeUtils.VmTheme.THEME_DARK_POLL_DIALOG
                ? R.style.VmPollDialogDarkTheme : R.style.VmPollDialogLightTheme);
    }

    /** Lets a screen change its own look after the theme is set; nothing by default. */
    protected void applyScreenSpecificThemeChanges() {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate has finished, so its views already exist when the
        // screen-specific theme changes are applied.
        applyScreenSpecificThemeChanges();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cleared here so isStopped is true only between onStop and the next onStart.
        isStopped = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // The resumed screen becomes the top screen that PEX reaches through
        // getCurrentTopActivity.
        currentTopActivity = new WeakReference<>(this);
        // The listener is added on each resume but removed only in onDestroy. A paused screen in
        // the back stack therefore still hears PEX messages, and the isPaused checks elsewhere
        // decide what it does with them.
        PEXUtility.addPexChangeMessageListener(this);
        // Screens that set handleThemeChangeNeeded to false keep their look even when the saved
        // theme differs from appTheme. appTheme is updated first, so the rebuilt screen does not
        // see the change again.
        if (handleThemeChangeNeeded && appTheme != ViewMoteUtil.INSTANCE.getVmTheme(this)) {
            appTheme = ViewMoteUtil.INSTANCE.getVmTheme(this);
            ThemeUtils.changeToTheme(this);
        }
        // Paired with activityPaused in onPause, so the application counts exactly the resumed
        // viewer screens.
        ViewMoteApplication.activityResumed();
        // Registered on every resume and removed on every pause, so only the screen in front
        // reacts to a forced update.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, new IntentFilter("viewer_local_broadcast"));
        // onPause unregisters the network receiver. It is registered again here only if this
        // screen opted in, either with setNetworkListener(boolean) or by holding listeners.
        if (networkMonitored || !networkListeners.isEmpty()) {
            registerNetworkReceiver();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
        // Cleared only when this screen is still the one recorded. If a newer screen already took
        // its place, that screen stays on top.
        if (currentTopActivity.get() == this) {
            currentTopActivity = new WeakReference<>(null);
        }
        // While paused the screen gets no network callbacks, and registerNetworkReceiver refuses
        // to register until isPaused is false again.
        unregisterNetworkReceiver();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        ViewMoteApplication.activityPaused();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStopped = true;
    }

    @Override
    protected void onDestroy() {
        // Removed here rather than in onPause, so a screen hears PEX for its whole life.
        PEXUtility.removePexChangeMessageListener(this);
        if (loginStatusDisposable != null) {
            loginStatusDisposable.dispose();
        }
        if (activityDisposable != null) {
            activityDisposable.clear();
        }
        // Unbinding tells the sensor service this screen is leaving, if the binding has connected,
        // and then releases the binding.
        unbindSensorService();
        vmHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Lets callers check through isWindowHasFocus whether a dialog or the notification shade
        // covers the screen.
        windowHasFocus = hasFocus;
    }

    public boolean isWindowHasFocus() {
        return windowHasFocus;
    }

    /** The main-thread handler of this screen; its posts are dropped when the screen is destroyed. */
    public Handler getVmHandler() {
        return vmHandler;
    }

    protected void addDisposable(Disposable disposable) {
        // The null check covers calls made before onCreate created the composite; such a
        // disposable is neither kept nor disposed here.
        if (activityDisposable != null) {
            activityDisposable.add(disposable);
        }
    }

    /* ---------------- Title, views and closing ---------------- */

    public void setVmTitle(int titleResId) {
        setVmTitle(getString(titleResId));
    }

    public void setVmTitle(String title) {
        // Falls back to Activity.setTitle when the screen has no support action bar, so the title
        // still shows in a plain window.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        } else {
            setTitle(title);
        }
    }

    /** Hides (or shows again) the status and navigation bars, for the full-screen slides. */
    protected void hideSystemBars(boolean hide) {
        View decorView = getWindow().getDecorView();
        if (hide) {
            // The LAYOUT flags let the content draw under the bars, so it does not jump when they
            // hide. IMMERSIVE_STICKY lets a swipe show the bars briefly, after which they hide
            // again.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            // Showing keeps only LAYOUT_STABLE. This clears the hide and immersive flags, so both
            // bars come back.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /** The null-safe view helpers the screens share with their fragments (BaseFragment's). */
    protected void setViewVisibility(View view, boolean visible) {
        // Delegates to BaseFragment's static helpers, so screens and fragments share one
        // implementation.
        BaseFragment.setViewVisibility(view, visible);
    }

    protected void setViewVisibility(View view, int visibility) {
        BaseFragment.setViewVisibility(view, visibility);
    }

    protected void setMenuItemVisibility(MenuItem menuItem, boolean visible) {
        BaseFragment.setMenuItemVisibility(menuItem, visible);
    }

    protected void setViewAlpha(View view, float alpha) {
        BaseFragment.setViewAlpha(view, alpha);
    }

    /** Items shared by the viewer's menus: the up button follows the action bar. */
    protected void initOptionMenuItems(Menu menu) {
        // Uses the framework getActionBar rather than the support one and only acts when it is
        // non-null.
        android.app.ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /** What every screen does before it goes back: the keyboard is put away. */
    protected void tasksOnBackPress() {
        hideKeyboard(getCurrentFocus());
    }

    /** Closes with the scale-out animation. */
    protected void closeWithAnimation() {
        // overridePendingTransition is called right after finish, so the scale animation applies
        // to this screen's exit.
        finish();
        overridePendingTransition(R.anim.anim_in_scale, R.anim.anim_out_scale);
    }

    /** Closes with the scale-out animation, saving the theme the screen was opened with first. */
    protected void closeWithAnimation(int appTheme) {
        // The given theme is saved before closing. The screen returned to then finds it in
        // onResume, and rebuilds if it differs from that screen's appTheme.
        ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.fromInteger(appTheme));
        closeWithAnimation();
    }

    protected void closeWithoutAnimation() {
        onDoneBackPress();
    }

    /** Closes at once, saving the theme the screen was opened with first. */
    protected void closeWithoutAnimation(int appTheme) {
        // Same as the animated overload: the theme is saved first so the next screen resumes with
        // it.
        ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.fromInteger(appTheme));
        closeWithoutAnimation();
    }

    /** Starts the app again at its launcher screen, closing every screen above. */
    public void openAppFresh() {
        // getLaunchIntentForPackage can return null. In that case nothing is started and the
        // screen only finishes.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            // NEW_TASK with CLEAR_TASK empties the task before the launcher screen starts, so no
            // earlier screen is left under it.
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        finish();
    }

    /** Signs the user out, forgets their details and starts the app again. */
    public void logoutUser() {
        // The order is logout, then clearing the saved preferences, then restarting. The fresh
        // launch therefore starts with no signed-in user and no stored details.
        OAuthLoginUtil.INSTANCE.logout(this);
        ViewMoteUtil.INSTANCE.clearPreferencesOnLoggedOut(this);
        openAppFresh();
    }

    /** Leaves the talk on PEX and closes the screen. */
    protected void disconnectAndFinishActivity() {
        // quitPex leaves the talk before the screen closes.
        PEXUtility.getInstance().quitPex();
        closeWithoutAnimation();
    }

    /** Removes every cookie, so no sign-in of an earlier user is kept by the web views. */
    protected void removeCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookies runs asynchronously; the null callback means completion is not awaited.
        cookieManager.removeAllCookies(null);
        // flush writes the cookie store to disk, so the removal persists beyond this process.
        cookieManager.flush();
    }

    /** Leaves the broadcast of the talk (audio/video) this screen joined. */
    protected void cleanOpenTok() {
        // The subclass hook runs first and the shared OpenTok instance is finalized after it, so a
        // subclass can release its own views while the session still exists.
        destroyOpenTokViewModel();
        OpenTok.getInstance().finalizeOpentok();
    }

    protected void destroyOpenTokViewModel() {
        // By default this only logs; subclasses holding a broadcast view model override it.
        VmLog.i(tag, "destroyOpenTokViewModel");
    }

    /* ---------------- Keypad ---------------- */

    private ViewTreeObserver.OnGlobalLayoutListener keypadListener;

    /** Watches the content for the keypad to open (a quarter of the screen gone), then calls onKeypadOpen. */
    public void checkForKeypad() {
        final View content = findViewById(android.R.id.content);
        // Returns when there is no content view or a listener is already installed, so a second
        // call does not add a second watcher.
        if (content == null || keypadListener != null) {
            return;
        }
        keypadListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean open;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int screenHeight = content.getRootView().getHeight();
                // The keypad counts as open when more than a quarter of the root height lies below
                // the visible frame. Example: root 2000 px and visible.bottom 1200 give 800 > 500,
                // so it is open; visible.bottom 1900 gives 100, so it is closed.
                boolean nowOpen = screenHeight - visible.bottom > screenHeight / 4;
                // onKeypadOpen fires only on a change from closed to open, not on every layout
                // pass while the keypad stays up.
                if (nowOpen && !open) {
                    onKeypadOpen();
                }
                open = nowOpen;
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(keypadListener);
    }

    protected void onKeypadOpen() {
    }

    /* ---------------- Light-sensor theme ---------------- */

    private Messenger sensorService;
    private boolean sensorBound;
    private final Messenger sensorReplies = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            ThemeUtils.VmTheme theme;
            // MSG_LIGHT and MSG_DARK pick a theme; any other message goes to Handler's default
            // handling and changes nothing.
            switch (msg.what) {
                case SensorService.MSG_LIGHT:
                    theme = ThemeUtils.VmTheme.THEME_LIGHT;
                    break;
                case SensorService.MSG_DARK:
                    theme = ThemeUtils.VmTheme.THEME_DARK;
                    break;
                default:
                    super.handleMessage(msg);
                    return;
            }
            // The theme is saved and the screen rebuilt only when the reading differs from the
            // saved theme. Repeated readings of the same light level therefore do not rebuild the
            // screen again.
            if (theme.getNumVal() != ViewMoteUtil.INSTANCE.getVmTheme(BaseActivity.this)) {
                ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), theme);
                ThemeUtils.changeToTheme(BaseActivity.this);
            }
        }
    });
    private final ServiceConnection sensorConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // MSG_ACTIVITY_BINDED is sent as soon as the messenger exists. Its replyTo is
            // sensorReplies, which is how light and dark readings come back to this screen.
            sensorService = new Messenger(service);
            sendToSensorService(SensorService.MSG_ACTIVITY_BINDED);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the messenger is dropped; sensorBound stays true, so unbindSensorService still
            // releases the binding later.
            sensorService = null;
        }
    };

    /** With the automatic theme on, the theme follows the light sensor while this screen lives. */
    protected void assignSensorTheme() {
        // Binds only when the automatic theme is on and no binding exists. A failed bindService
        // leaves sensorBound false, so a later call can try again.
        if (ViewMoteUtil.INSTANCE.getAutoThemeChange() && !sensorBound) {
            sensorBound = bindService(new Intent(this, SensorService.class), sensorConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /** Stops following the light sensor and goes back to the theme the user chose. */
    protected void changeAutoThemeToOriginal() {
        // The sensor binding is released before the original theme is restored, so a late light
        // reading cannot switch the theme back.
        unbindSensorService();
        ThemeUtils.setAutoThemeChangeToOriginal(getApplicationContext());
    }

    private void unbindSensorService() {
        if (sensorBound) {
            // The leave message needs a connected messenger; if the binding never connected, the
            // screen only unbinds.
            if (sensorService != null) {
                sendToSensorService(SensorService.MSG_ACTIVITY_UNBINDED);
            }
            unbindService(sensorConnection);
            sensorBound = false;
            sensorService = null;
        }
    }

    private void sendToSensorService(int what) {
        // Every message carries sensorReplies as replyTo, so the service can answer this screen.
        // Callers only send while sensorService is non-null.
        Message message = Message.obtain(null, what);
        message.replyTo = sensorReplies;
        try {
            sensorService.send(message);
        } catch (RemoteException e) {
            VmLog.e(tag, "sensor service gone :: " + e.getMessage());
        }
    }

    /* ---------------- App update ---------------- */

    /** The join screens' update check (viewer_local_broadcast): a forced update leaves for ForceUpdateActivity. */
    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The check on ForceUpdateActivity stops the update screen from restarting itself when
            // the broadcast reaches it. Any other resumed screen opens it and finishes.
            if (intent.getBooleanExtra("local_intent_force_update", false) && !(BaseActivity.this instanceof ForceUpdateActivity)) {
                startActivity(new Intent(BaseActivity.this, ForceUpdateActivity.class));
                finish();
            }
        }
    };

    /* ---------------- Network ---------------- */

    private final List<NetworkListener> networkListeners = new ArrayList<>();
    private boolean networkMonitored;
    private boolean networkReceiverRegistered;
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The current state is read from ViewMoteUtil on every connectivity broadcast, not
            // taken from the intent.
            notifyNetworkState(ViewMoteUtil.INSTANCE.isNetworkConnected());
        }
    };

    /**
     * This screen hears the network coming and going (networkUp, networkGone). With
     * notifyCurrentState the present state is told at once as well.
     */
    protected void setNetworkListener(boolean notifyCurrentState) {
        // networkMonitored stays true for the rest of the screen's life, so onResume keeps
        // registering the receiver again.
        networkMonitored = true;
        registerNetworkReceiver();
        if (notifyCurrentState) {
            // Unlike the listener overload, this reports both states at once, calling networkUp or
            // networkGone.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                networkUp();
            } else {
                networkGone();
            }
        }
    }

    public void setNetworkListener(NetworkListener networkListener) {
        // The current state is reported by default.
        setNetworkListener(networkListener, true);
    }

    /**
     * The listener hears the network coming and going until it is removed. With
     * notifyCurrentState a missing network is told at once as well.
     */
    public void setNetworkListener(NetworkListener networkListener, boolean notifyCurrentState) {
        // A null listener is ignored, and a listener already held is not added twice, so it hears
        // each change once.
        if (networkListener == null) {
            return;
        }
        if (!networkListeners.contains(networkListener)) {
            networkListeners.add(networkListener);
        }
        registerNetworkReceiver();
        // Only a missing network is reported at once. A connected network causes no immediate
        // call, and the listener hears onNetworkAvailable only on a later broadcast.
        if (notifyCurrentState && !ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            networkListener.updateUIForNetworkUnavailability();
        }
    }

    public void removeListener(NetworkListener networkListener) {
        // The receiver stays registered after the last listener is removed. onResume stops
        // registering it again only when networkMonitored is also false.
        networkListeners.remove(networkListener);
    }

    protected void networkUp() {
    }

    protected void networkGone() {
    }

    private void notifyNetworkState(boolean connected) {
        if (networkMonitored) {
            if (connected) {
                networkUp();
            } else {
                networkGone();
            }
        }
        // The loop runs over a copy, so a listener may remove itself or add another during the
        // callback without breaking the iteration.
        for (NetworkListener listener : new ArrayList<>(networkListeners)) {
            if (connected) {
                listener.onNetworkAvailable();
            } else {
                listener.updateUIForNetworkUnavailability();
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void registerNetworkReceiver() {
        // The flag stops a second registration of the same receiver. The isPaused check keeps a
        // paused screen from registering; onResume does it instead.
        if (!networkReceiverRegistered && !isPaused) {
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            networkReceiverRegistered = true;
        }
    }

    private void unregisterNetworkReceiver() {
        // The flag makes this harmless when nothing is registered, for example on a pause where
        // the screen never opted in.
        if (networkReceiverRegistered) {
            unregisterReceiver(networkReceiver);
            networkReceiverRegistered = false;
        }
    }

    /* ---------------- Location settings ---------------- */

    private BroadcastReceiver locationSettingsReceiver;

    /** Hears the location setting being switched on or off (onLocationSettingsEnabled/Disabled). */
    protected void registerLocationSettingsReceiver() {
        // Calling this twice keeps the first receiver and does not register another.
        if (locationSettingsReceiver != null) {
            return;
        }
        locationSettingsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver reads the providers' current state instead of the intent, so each
                // broadcast maps to exactly one of the two hooks.
                if (isLocationEnabled()) {
                    onLocationSettingsEnabled();
                } else {
                    onLocationSettingsDisabled();
                }
            }
        };
        registerReceiver(locationSettingsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    protected void unregisterLocationSettingsReceiver() {
        if (locationSettingsReceiver != null) {
            unregisterReceiver(locationSettingsReceiver);
            locationSettingsReceiver = null;
        }
    }

    protected boolean isLocationEnabled() {
        // Location counts as on when the GPS or the network provider is enabled; a missing
        // LocationManager counts as off.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    protected void onLocationSettingsEnabled() {
    }

    protected void onLocationSettingsDisabled() {
    }

    /* ---------------- Permissions ---------------- */

    /** The layout id of the screen's root, where the permission snack bar is shown. */
    protected int getRootView() {
        // Subclasses return another view id to show the permission snack bar in their own root.
        return android.R.id.content;
    }

    protected void showSnackBar(BaseActivity activity, int rootView, int msg, int duration, int action) {
        View root = activity.findViewById(rootView);
        // When the id has no view in this screen, no snack bar is shown.
        if (root == null) {
            return;
        }
        Snackbar.make(root, msg, duration).setAction(action, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action opens the app's permission settings, because a permanent refusal
                // cannot be asked again in the app.
                ViewMoteUtil.INSTANCE.showPermissionSettings(BaseActivity.this);
            }
        }).show();
    }

    /**
     * Asks for the permissions of the type. With showRationale the reason is told first in a
     * dialog; without it (the user refused for good) the app settings are offered instead.
     */
    protected void showPermissionDescriptionAlert(boolean showRationale, final PermissionTypes permissionType) {
        final String[] permissions = getPermissions(permissionType);
        // NONE maps to an empty array, so nothing is shown or requested.
        if (permissions.length == 0) {
            return;
        }
        if (!showRationale) {
            // The snack bar is indefinite, so it stays until the user acts on it or it is
            // replaced.
            showSnackBar(this, getRootView(), R.string.request_permission_continue, Snackbar.LENGTH_INDEFINITE, R.string.app_settings);
            return;
        }
        ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(this)
                .setMessage(R.string.request_permission_continue)
                .setPositiveButton(R.string.grant_permission, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // requestedPermissionType is set only when the user taps grant, right
                        // before the request. The dialog cannot be cancelled, so the grant button
                        // is its only way out.
                        requestedPermissionType = permissionType;
                        ActivityCompat.requestPermissions(BaseActivity.this, permissions, PERMISSION_REQUEST_CODE);
                    }
                })
                .setCancelable(false)
                .show();
    }

    private static String[] getPermissions(PermissionTypes permissionType) {
        // MIC and AUDIO both map to RECORD_AUDIO; NONE and any unlisted value map to an empty
        // array.
        switch (permissionType) {
            case ALL:
                return ViewMoteUtil.ALL_PERMISSIONS_REQUIRED_CURRENTLY;
            case MIC:
            case AUDIO:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case READ_CONTACT:
                return new String[]{Manifest.permission.READ_CONTACTS};
            default:
                return new String[0];
        }
    }

    protected boolean doesAllPermissionsGranted(int[] grantResults) {
        // A null or empty result counts as not granted.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        // Every entry must be granted. Example: [GRANTED, DENIED] returns false at the second
        // entry.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /* ---------------- Sign-in ---------------- */

    /** Opens the sign-in. */
    protected void requestForLogin() {
        OAuthLoginUtil.INSTANCE.showLogin(this);
    }

    /** The signed-in user may not see the talk: asks whether to sign in as another user. */
    protected void onUnAuthorizedAccess() {
        // No dialog is built for a screen that is already finishing.
        if (isFinishing()) {
            return;
        }
        ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(this)
                .setMessage(R.string.login_required_to_proceed)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK starts the change of user; the follow-up waits for the logout status
                        // (see onAuthorizationChangeApproved).
                        onAuthorizationChangeApproved();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel gives up with RESULT_CANCELED and the login-required message.
                        setResultIntent(R.string.login_required_to_proceed, RESULT_CANCELED);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * The user agreed to change the signed-in user: the current one is logged out, and
     * logoutCompleteRunnable runs when the logout is done (onLoginStateChange).
     */
    protected void onAuthorizationChangeApproved() {
        // When a user is signed in, logoutCompleteRunnable runs later, when onLoginStateChange
        // receives the logout status. When no user is signed in it runs at once. A null runnable
        // does nothing in either case.
        if (OAuthLoginUtil.INSTANCE.isLoggedIn()) {
            OAuthLoginUtil.INSTANCE.logout(this);
        } else if (logoutCompleteRunnable != null) {
            logoutCompleteRunnable.run();
        }
    }

    protected void resetLogoutHandler() {
        // logoutCompleteRunnable is not cleared after it runs, so it runs again on every later
        // logout status until it is reset here.
        logoutCompleteRunnable = null;
    }

    /** Each sign-in or sign-out result, on the UI thread. */
    protected void onLoginStateChange(OAuthLoginUtil.OAuthLoginStatus loginStatus) {
        VmLog.i(tag, "onLoginStateChange :: " + loginStatus);
        // Both kinds of login success go to onAuthTokenValid. Both kinds of failure first dismiss
        // the progress, then go to onAuthTokenInvalid. Every logout result, success or failure,
        // runs logoutCompleteRunnable, so waiting code continues even when the logout fails. Any
        // other status is only logged.
        switch (loginStatus) {
            case SSO_LOGIN_SUCCESS:
            case CLIENT_LOGIN_SUCCESS:
                onAuthTokenValid();
                break;
            case SSO_LOGIN_FAILURE:
            case CLIENT_LOGIN_FAILURE:
                dismissProgress();
                onAuthTokenInvalid();
                break;
            case SSO_LOGOUT_SUCCESS:
            case CLIENT_LOGOUT_SUCCESS:
            case SSO_LOGOUT_FAILURE:
            case CLIENT_LOGOUT_FAILURE:
                if (logoutCompleteRunnable != null) {
                    logoutCompleteRunnable.run();
                }
                break;
            default:
                break;
        }
    }

    protected void onAuthTokenValid() {
    }

    protected void onAuthTokenInvalid() {
    }

    /* ---------------- PEX ---------------- */

    @Override
    public void onAuthenticationFailed() {
        // PEX calls this from its own thread; the hook is moved to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onAuthTokenInvalid();
            }
        });
    }

    @Override
    public void onOAuthTokenFailure() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A refused OAuth token asks the user to sign in again only on screens that set
                // handleUnauthorizedLogin; on the others the callback is dropped.
                if (handleUnauthorizedLogin) {
                    onUnAuthorizedAccess();
                }
            }
        });
    }

    @Override
    public void onDataRefreshRequired() {
    }

    @Override
    public void onTalkCompleted() {
    }

    @Override
    public void onConnectionStatusChanged(final int status, final boolean connectionReset) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each status maps to one hook, and only the forced disconnection receives the
                // connectionReset flag. Any other status is ignored.
                switch (status) {
                    case PEX_ON_BEFORE_CONNECT:
                        onPexBeforeConnect();
                        break;
                    case PEX_DISCONNECTED:
                        onPexDisconnected();
                        break;
                    case PEX_DISCONNECTED_ON_FORCE:
                        onForcedPexDisconnection(connectionReset);
                        break;
                    case PEX_CONNECTED:
                        onPexReconnection();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    protected void onPexBeforeConnect() {
    }

    protected void onPexDisconnected() {
        VmLog.i(tag, "onPexDisconnected");
    }

    protected void onForcedPexDisconnection(boolean connectionReset) {
    }

    protected void onPexReconnection() {
        VmLog.v(tag, "onPexReconnection ::");
    }

    protected void onViewerMinimized() {
    }

    protected void onViewerResumed() {
    }

    @Override
    public void onQuestionStatusChanged(final AudienceQuestionResponse audienceQuestionResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null response is ignored. Its audienceQuestion is handed on unchecked and can
                // be null.
                if (audienceQuestionResponse != null) {
                    processQuestionStatusChange(audienceQuestionResponse.audienceQuestion);
                }
            }
        });
    }

    protected void processQuestionStatusChange(AudienceQuestion audienceQuestion) {
    }

    @Override
    public void onNewAudienceQuestion(AudienceQuestion audienceQuestion, boolean isQuestionNavigated) {
    }

    @Override
    public void onPrivateMessage(final Data privateMessageData) {
        if (privateMessageData == null) {
            return;
        }
        // A null model skips the switch, because switching on a null String would throw a
        // NullPointerException.
        if (privateMessageData.model != null) {
            switch (privateMessageData.model) {
                case "answer":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            processPrivateAnswer(privateMessageData.presenterAnswer);
                        }
                    });
                    break;
                case "runningTalk":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            processPrivateRunningTalk(privateMessageData);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        // model and action are checked separately, so one message can reach both a model hook and
        // the access-request hook.
        if ("accessRequest".equals(privateMessageData.action)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    processPrivateAccessRequestAction(privateMessageData.accessRequest);
                }
            });
        }
    }

    protected void processPrivateAnswer(PresenterAnswer presenterAnswer) {
    }

    protected void processPrivateRunningTalk(Data data) {
    }

    protected void processPrivateAccessRequestAction(AccessRequest accessRequest) {
    }

    /** Runs on the thread that delivered the change, like BaseFragment. */
    @Override
    public void onPexChangedMessage(PEXMessageChangeResponse response, PEXUtility.MessageToLookFor messageToLookFor) {
        // runnable stays null for any message whose runnable a subclass has not assigned, and that
        // message is then dropped.
        CommandRunnable runnable = null;
        switch (messageToLookFor) {
            case PRESENTER_ANSWER:
                runnable = presenterAnswerRunnable;
                break;
            case AUDIENCE_CHAT_MSG:
                runnable = audienceChatMsgRunnable;
                break;
            case AUDIENCE_JOINED:
                runnable = audienceJoinedRunnable;
                break;
            case AUDIENCE_PARTICIPATED:
                runnable = audienceParticipatedRunnable;
                break;
            case AUDIENCE_QUIT:
                runnable = audienceQuitRunnable;
                break;
            case AUDIENCE_QUESTION:
                runnable = audienceQuestionRunnable;
                break;
            case RUNNING_TALK_CHANGED:
                runnable = runningTalkRunnable;
                break;
            case LIKE_CHANGED:
                runnable = likeChangeRunnable;
                break;
            case VOTE_CHANGED:
                runnable = voteChangeRunnable;
                break;
            case POLL_RUNTIME_DETAIL:
                // Only runtime details whose actionType is 2 or below reach
                // pollStateChangeRunnable; higher values are dropped.
                if (response.data.pollRuntimeDetail.actionType <= 2) {
                    runnable = pollStateChangeRunnable;
                }
                break;
            case POLL_RESULT:
                runnable = pollResultRunnable;
                break;
            case POLL:
                runnable = pollRunnable;
                break;
            default:
                break;
        }
        if (runnable != null) {
            // execute runs on the delivering thread, so a runnable that touches views has to post
            // to the UI thread itself.
            runnable.execute(response);
        }
    }

    @Override
    public void onPollsChanged() {
    }

    @Override
    public void onPexSuccess(final String jsonResponse, final PEXUtility.SuccessResult successResult) {
        // The raw JSON and the result type are handed on unchanged, on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                processPexSuccess(jsonResponse, successResult);
            }
        });
    }

    protected void processPexSuccess(String jsonResponse, PEXUtility.SuccessResult successResult) {
    }

    /**
     * A failure that ends the talk or needs a restart is handled here; any other goes to
     * onPexError on the UI thread.
     */
    @Override
    public void onPexFailure(final PEXUtility.SuccessResult successResult, final Response response) {
        VmLog.i(tag, "onPexFailure :: " + successResult + ", pexError = " + response);
        // The check runs on the calling thread. When it returns true, onPexError is not called at
        // all.
        if (processIfInvalidTalk(response)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPexError(successResult, response);
            }
        });
    }

    protected boolean processIfInvalidTalk(Response pexError) {
        // Only an error whose params hold an "rm" entry is parsed. Its toString is read through
        // Gson as an ErrorResponse, and any other error returns false.
        if (pexError != null && pexError.getParams() != null && pexError.getParams().get("rm") != null) {
            ErrorResponse errorResponse = APIUtility.parseResponseUsingGson(
                    pexError.getParams().get("rm").toString(), ErrorResponse.class);
            return processErrorResponse(errorResponse);
        }
        return false;
    }

    /** Returns true when the error is handled here (the talk is over or must be joined again). */
    protected boolean processErrorResponse(ErrorResponse errorResponse) {
        VmLog.i(tag, "processErrorResponse = " + errorResponse);
        if (errorResponse != null && errorResponse.error != null) {
            // ST_154 and ST_102 are taken as handled and call no hook. ST_217 and ST_103 call
            // onTalkCompleted on the calling thread and still return false, so onPexError also
            // runs.
            switch (errorResponse.error.code) {
                case "ST_154":
                case "ST_102":
                    return true;
                case "ST_217":
                case "ST_103":
                    onTalkCompleted();
                    break;
                default:
                    // A restart error is taken only while the screen is not paused. Example:
                    // INVALID_SESSION on the resumed screen returns true and stops here; on a
                    // paused screen it returns false, and onPexError is posted instead.
                    if (isErrorRequiresRestart(errorResponse.error.code)) {
                        return !isPaused;
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Receives every failure that processIfInvalidTalk did not take, on the UI thread; empty by
     * default.
     */
    protected void onPexError(PEXUtility.SuccessResult successResult, Response response) {
    }

    /**
     * Empty by default; a screen that shows the charging state overrides it.
     */
    @Override
    public void onBatteryStatusChanged(boolean isCharging) {
    }
}
