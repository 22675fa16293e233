/*
 * Lets a viewer join a talk by typing an event key, tapping the demo key, or picking a talk found
 * near their location. A join checks the key (alphanumeric, 4 to 9 characters), asks the PEX
 * connection for audience and presenter info, and arms a ten second timeout. processPexSuccess
 * then opens the viewing or details screen based on the running talk's status, while onPexError
 * and the timeout clear the joinPresentationCalled flag and re-enable joining. If PEX drops
 * mid-join, isJoinClicked keeps the join pending, and a VmThread clicks join again once PEX is
 * connected. Location fixes feed GetLocationDataTask, which loads shared talks, fills the nearby
 * list and moves joinByFlipper between its count, loading and results children; a background task
 * also checks for app updates.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.zoho.showtime.viewer_aar.activity.settings.SettingsActivity;
import com.zoho.showtime.viewer_aar.adapter.NearbyTalksAdapter;
import com.zoho.showtime.viewer_aar.async.UpdateUserDetailsAsync;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.jproxy.JProxyResponse;
import com.zoho.showtime.viewer_aar.model.location.LocationResponse;
import com.zoho.showtime.viewer_aar.model.location.SharedTalk;
import com.zoho.showtime.viewer_aar.model.location.SharedTalkLocationComparator;
import com.zoho.showtime.viewer_aar.model.location.foursquare.FourSquareResponse;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ProfilePic;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class JoinByActivity extends BaseActivity {

    private static final String TAG = "JoinByActivity";
    /**
     * Milliseconds before a timed toast hides itself; showToast posts hideToastSpaceRunnable with
     * this delay, and showProgress uses it for the fetching message.
     */
    public static final int LENGTH_LONG = 3500;

    /**
     * Shorter toast delay of 2000 ms, used for timeout, scheduling and wrong-key messages.
     */
    public static final int LENGTH_SHORT = 2000;
    /**
     * Request code for the system location settings screen; onActivityResult matches it to re-read
     * the location once the user comes back.
     */
    private static final int LOCATION_SETTINGS_CHANGE_REQUEST = 1000;
    /**
     * Becomes true after the first tap on a non-empty key field selects all of its text. Any text
     * change or enableEventKeySelectAll resets it, so the next tap selects all again instead of
     * placing the cursor.
     */
    private boolean firstTouched = false;

	/**
	 * Marks a join that should run again when PEX reconnects. performJoinClick sets it when the
	 * network is up but PEX is not, and onPexDisconnected sets it when a request was in flight;
	 * VmThread and onPexBeforeConnect read it.
	 */
	private boolean isJoinClicked = false;
    private ActionBar actionBar;

    //Views
    
    private TextView presentationCountText;
    private TextView numberTalksDiscovered;
    private TextView myLocationAddress;
    private ListView nearbyTalksList;
    private View locationRefresh;
    private EditText eventKeyEdit;
    private ImageButton joinPresentationBtn;
    private NearbyTalksAdapter nearbyTalksAdapter;
    private View joinEventKeyHelpLayout, toastMessageLayout;
    
    private TextView toastMessage;
	private Animation scaleInAnim, scaleOutAnim;
	private TextView userName;
	private ToggleButton locationSettingsToggle;
	private ViewFlipper joinByFlipper;
	private View locationSharingLayout;
	private Button eventKeyHelpText;
	private ImageView thumbnailUserImg;
	private Handler touchHandler;
	private View joinEventKeyHelp;
    /**
     * Thread started on PEX reconnection that waits for the connection and then re-clicks join;
     * only one is kept, since threadOnReconnection stops the previous one first.
     */
    private VmThread toRunIfJoinClicked;

    /**
     * True while an audience presenter info request is awaiting a reply, and also used as the lock
     * around its own updates. The click listener and performJoinClick refuse a second request
     * while it is set; the timeout, error, success and resume paths clear it.
     */
    private Boolean joinPresentationCalled = false;

	/**
	 * When true, the next location processed starts a full shared-talk fetch. The
	 * GetLocationDataTask(Location) constructor clears it, so later fixes only recompute distances
	 * for the existing list.
	 */
	protected boolean refreshRequested = true;

    /**
     * True when the join came from the join button with a typed key, false when it came from the
     * nearby list. On success only typed keys are saved as the previous event id.
     */
    protected boolean keyTyped = false;
    /**
     * Backs nearbyTalksList; item clicks index into it by position. It is null whenever the list
     * is emptied.
     */
    private List<SharedTalk> sharedTalks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.talk_key_layout);
        loadActionBar();
        initViews();
        // Trigger task to check for updates
        new CheckForUpdatesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
        // Logged after onCreate finishes, with the login flag always sent as false from this
        // screen.
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ATTEND_PAGE_LOADED, getString(R.string.mp_is_login_user),
        		getString(R.string.mp_false));
	}

    /**
     * Puts a custom action bar view holding the user's avatar and name. setDisplayOptions with
     * DISPLAY_SHOW_CUSTOM alone replaces the whole flag set, so the custom view is what ends up
     * displayed.
     */
    private void loadActionBar() {
		actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        View customNav = getLayoutInflater().inflate(R.layout.join_by_action_bar, null);
        actionBar.setCustomView(customNav, new ActionBar.LayoutParams(
        				ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL));        
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        thumbnailUserImg = (ImageView) customNav.findViewById(R.id.thumbnail_user_Img);
        userName = (TextView) customNav.findViewById(R.id.text_user_name);
    }

	/**
	 * Fills the action bar with the user's picture and greeting. The stored base64 picture is used
	 * only when both the user zuid and the encoded picture are non-empty. Otherwise a default
	 * picture is used together with its own background resource. Both paths are then rounded
	 * before display.
	 */
	private void loadDefaultUserDetails() {
		//Load user details
		Bitmap defaultUserProfileBitmap = null;
	    ProfilePic defaultPic = null;
	    String encodedString = ViewMoteUtil.INSTANCE.getUserProfilePic();
		if(ViewMoteUtil.INSTANCE.getUserZuid().length() > 0 && encodedString.length() > 0){
			defaultUserProfileBitmap = ViewMoteUtil.INSTANCE.decodeBase64(encodedString);
	    	thumbnailUserImg.setBackgroundResource(R.drawable.circle_transparent_outline_bg_lt);
	    }else{
	    	defaultPic = ViewMoteUtil.INSTANCE.getDefaultProfilePicResId();
	    	defaultUserProfileBitmap = defaultPic.profilePicBitmap;
			thumbnailUserImg.setBackgroundResource(defaultPic.profilePicBg);
	    }
	    defaultUserProfileBitmap = ViewMoteUtil.getRoundedCornerBitmap(defaultUserProfileBitmap);
		thumbnailUserImg.setImageBitmap(defaultUserProfileBitmap);
		// An empty stored name falls back to the generic placeholder string before it is formatted
		// into the greeting.
		String userNameStr = ViewMoteUtil.INSTANCE.getVmUserName().length() == 0 ? getString(R.string.join_by_user_name) :
				ViewMoteUtil.INSTANCE.getVmUserName();
		userName.setText(getString(R.string.join_by_user_name_exclamation, userNameStr));
	}

    @Override
    protected void networkGone() {
    	// Flipper child 1 is the loading view, child 2 the discovered talks
    	if (joinByFlipper.getVisibility() == View.VISIBLE
    			&& joinByFlipper.getDisplayedChild() == 1) {
    		joinByFlipper.setDisplayedChild(2);
    		numberTalksDiscovered.setText(R.string.join_by_no_talks_discovered_error);
    	}
    }    
    
    /**
     * Detaches the adapter and drops both the adapter and the backing list, so the nearby list
     * shows nothing and distance updates in processLocation are skipped.
     */
    private void emptyNearbyTalksList() {
    	nearbyTalksList.setAdapter(null);
    	nearbyTalksAdapter = null;
    	sharedTalks = null;
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.join_by_menu, menu);
		return true;
	}
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_settings) {
            enableEventKeySelectAll();
			startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
			return true;
		}
		return true;
	}

    @Override
    protected void onResume() {
    	super.onResume();
        // Talk data is reset at once, but the rest of the resume work is posted 100 ms later
        // through the join button, so it runs on the UI thread after the resume completes.
        ViewMoteUtil.INSTANCE.resetTalkData();
        joinPresentationBtn.postDelayed(resumeRunnable, 100l);
    }

    /**
     * Clears everything left from a previous talk: the PEX audience list, both join flags, local
     * database tables and cached util data. It also restarts PEX after three or more disconnects,
     * refills the key field and refreshes the user details.
     */
    private Runnable resumeRunnable = new Runnable() {

		@Override
		public void run() {
			PEXUtility.getInstance().clearAudienceList();
            isJoinClicked = false;
			synchronized (joinPresentationCalled) {
				joinPresentationCalled = false;
			}
            enableJoining();
    		ViewmoteDBContract.getInstance().clearAllTablesData();
    		ViewMoteUtil.INSTANCE.clearData();
			ViewMoteUtil.INSTANCE.saveMyDetailsObtainedFromPresenterLocallyAndClearIt();
			// A fresh PEX start is made only when the network is up yet PEX has failed at least
			// three times; the persistent no-proxy toast from onPexDisconnected is hidden first.
			if (ViewMoteUtil.INSTANCE.isNetworkConnected() && PEXUtility.getDisconnectedCount() >= 3) {
				hideToast();
				PEXUtility.freshStartPex();
			}
            // Do not clear event key if it contains a valid event id
            if (eventKeyEdit.getText().length() == 0) {
                // Clearing and then appending puts the cursor at the end of the restored previous
                // event id.
                eventKeyEdit.setText("");
                String eventId = ViewMoteUtil.INSTANCE.getPreviousEventId();
                eventKeyEdit.append(eventId);
            }
            // Without an anonymous user id the screen closes, though the rest of this pass still
            // runs.
            if (ViewMoteUtil.INSTANCE.getAnonymousUserId().length() == 0) {
    	    	finish();
    	    }
    		loadDefaultUserDetails();
            ViewMoteUtil.cancelNotification();
		}

	};
	
    @Override
    protected void onPause() {
    	super.onPause();
        // Any pending reconnection join is dropped when the screen leaves the foreground, so
        // VmThread stops waiting and nothing is clicked later.
        isJoinClicked = false;
    }


    /**
     * Turns the tap word inside the help text into a link that joins with the demo key. indexOf
     * must find the tap string within the help string; it returns -1 otherwise.
     */
    private void setSpan(TextView tv) {
		final String eventKeyHelp = getString(R.string.join_by_event_key_help);
		final String tap = getString(R.string.join_by_event_key_tap);
		final String eventKeyDemo = getString(R.string.event_key_demo);

		final Spannable spannable = Spannable.Factory.getInstance().newSpannable(eventKeyHelp);
		ClickableSpan clickableSpan = new ClickableSpan() {

			@Override
			public void onClick(View widget) {
				performJoinClick(eventKeyDemo);
                // Cleared after the join so a demo tap made while PEX is down does not stay
                // pending for reconnection.
                isJoinClicked = false;
			}
		};		
		int indexToApply = eventKeyHelp.indexOf(tap);
		spannable.setSpan(clickableSpan, indexToApply, indexToApply + tap.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		tv.setText(spannable);
		tv.setMovementMethod(LinkMovementMethod.getInstance());
	}
    
    /**
     * Re enable all relevant Views
     */
    private void enableJoining() {
        if (eventKeyEdit.length() > 0) {
            joinPresentationBtn.setVisibility(View.VISIBLE);
        } else {
        	eventKeyHelpText.setEnabled(true);
        }
        joinPresentationBtn.setEnabled(true);
  }

    // Falls back to the shared talk count and clears the nearby talks
    private void onLocationServiceDisabled() {
    	(new GetLocationDataTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    	locationSharingLayout.setVisibility(View.VISIBLE);
    	locationSettingsToggle.setChecked(false);
    	emptyNearbyTalksList();
    }

	/**
     * Initializing and Setting up Views
     */
    private void initViews() {
    	scaleInAnim = AnimationUtils.loadAnimation(this, R.anim.scale_in);
        scaleOutAnim = AnimationUtils.loadAnimation(this, R.anim.scale_out);

        joinEventKeyHelp = findViewById(R.id.join_event_key_help);
        joinEventKeyHelpLayout = findViewById(R.id.join_event_key_help_layout);
        toastMessageLayout = findViewById(R.id.toast_message_layout);
        locationSharingLayout = findViewById(R.id.location_sharing_layout);
        locationRefresh = findViewById(R.id.location_refresh);

        toastMessage = (TextView) findViewById(R.id.toast_message);
        presentationCountText = (TextView) findViewById(R.id.number_presentation_going_on);
        numberTalksDiscovered = (TextView) findViewById(R.id.number_talks_discovered);
        nearbyTalksList = (ListView) findViewById(R.id.nearby_talks_list);
        myLocationAddress = (TextView) findViewById(R.id.my_address_location);
        joinByFlipper = (ViewFlipper) findViewById(R.id.join_view_flipper);
        // Child 0 shows the count of presentations going on, child 1 the loading view, and child 2
        // the discovered talks.
        joinByFlipper.setDisplayedChild(0);

        locationSettingsToggle = (ToggleButton) findViewById(R.id.location_settings_toggle);
        locationSettingsToggle.setOnCheckedChangeListener(toggleChangeListener);
        
        eventKeyEdit = (EditText) findViewById(R.id.event_key_edit);
        // Outside debug mode the key is limited to alphanumeric input of at most 9 characters.
        // Debug mode leaves input open so keys in the form key:zaid:talkId, handled in
        // performJoinClick, can be typed.
        if (!VmLog.debugMode) {
        	eventKeyEdit.setFilters(new InputFilter[]{alphaNumericFilter, new InputFilter.LengthFilter(9)});
        }
        // Any editor action, such as Done on the soft keyboard, goes through the same click path
        // as the join button.
        eventKeyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				return joinPresentationBtn.performClick();
			}
		});
    
        touchHandler = new Handler();
        eventKeyEdit.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The first ACTION_UP on a non-empty field selects all text and consumes the
				// event. Later touches, or touches on an empty field, show the cursor and
				// keyboard. Selection is posted so it runs after the touch has been handled.
				if(event.getAction() == MotionEvent.ACTION_UP) {
				    if (!firstTouched && eventKeyEdit.length() > 0) {
                            touchHandler.post(selectAllRunnable);
                            return true;
                    }
			    }
                eventKeyEdit.setCursorVisible(true);
                showKeyboard(eventKeyEdit);
				return false;
			}
		});
        // Returning false from onCreateActionMode stops the text selection action mode from ever
        // starting, so no copy or paste bar appears.
        eventKeyEdit.setCustomSelectionActionModeCallback(
        		new ActionMode.Callback() {
					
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

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any edit cancels the field clear scheduled by eventIdEnteredWrong, so a user who
				// starts retyping within two seconds keeps their text.
				eventKeyEdit.removeCallbacks(emptifyRunnable);

				firstTouched = false;
                if (s.length() > 0) {
                    joinPresentationBtn.setVisibility(View.VISIBLE);
                } else {
                    joinPresentationBtn.setVisibility(View.INVISIBLE);
                    eventKeyHelpText.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Normalises the key by removing spaces and uppercasing with the English locale,
                // so "ab 12" becomes "AB12". setText calls this watcher again, but the second pass
                // finds the text already equal and stops. The selection moves to the end.
                String eventKey = s.toString();
                String eventKeyWithoutSpaces = eventKey.replaceAll(" ", "");
                String eventKeyUpper = eventKeyWithoutSpaces.toUpperCase(Locale.ENGLISH);
                if (!s.toString().equals(eventKeyUpper)) {
                    eventKeyEdit.setText(eventKeyUpper);
                    eventKeyEdit.setSelection(eventKeyUpper.length());
                }
            }
        });
        
        eventKeyHelpText.setOnClickListener(clickListener);
        joinEventKeyHelp.setOnClickListener(clickListener);
        joinPresentationBtn.setOnClickListener(clickListener);
        locationSharingLayout.setOnClickListener(clickListener);
        locationRefresh.setOnClickListener(clickListener);
        nearbyTalksList.setOnItemClickListener(itemClickListener);
        // The network listener and the location settings receiver are registered once here; the
        // receiver is unregistered in onBackPressed and onDestroy.
        setNetworkListener(networkListener);
        registerLocationSettingsReceiver();
    }

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returning from the system location settings screen re-checks the provider and either
		// fetches the location or turns sharing back off.
		if (requestCode == LOCATION_SETTINGS_CHANGE_REQUEST) {
			runOnUiThread(retrieveLocationRunnable);
		}
	}
    
    /**
     * Posted from the touch listener on the first tap of a non-empty field; marking firstTouched
     * makes later taps act normally.
     */
    private Runnable selectAllRunnable = new Runnable() {
		
		@Override
		public void run() {			
			eventKeyEdit.selectAll();
			firstTouched = true;
		}
	};
	
    private NetworkListener networkListener = new NetworkListener() {
		
		@Override
		public void updateUIForNetworkUnavailability() {
            // Do not make Join button disabled
		}
		
		@Override
		public void onNetworkAvailable() {
			// Reconnects from scratch only while the screen is not stopped and after at least two
			// disconnects.
			if (!isStopped && PEXUtility.getDisconnectedCount() >= 2) {
				joinPexFresh();
			}
		}
	};

    /**
     * Returning an empty string drops the whole inserted chunk, while null keeps it unchanged. A
     * chunk with any non-alphanumeric character, such as a pasted "AB-1", inserts nothing.
     */
    private InputFilter alphaNumericFilter = new InputFilter() {

    	@Override
    	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    		if (!ViewMoteUtil.INSTANCE.isAlphaNumeric(source.toString())) {
    			return "";
    		}
    		return null;
    	}
	};

    /**
     * Click listener
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        	ViewMoteUtil.vibrate(JoinByActivity.this, 5L);
            enableEventKeySelectAll();

            if (v.getId() == R.id.join_Presentation_btn) {
                synchronized (joinPresentationCalled) {
                    // While a request is pending, a second tap only shows the fetching message
                    // again and sends nothing.
                    if (joinPresentationCalled) {
						showProgress(JoinByActivity.this, R.string.join_by_fetching);
						return;
					}
				}
                synchronized (eventKeyHelpText) {
					// The demo help button is disabled until enableJoining runs with an empty
					// field, so it cannot start a demo join in parallel.
					eventKeyHelpText.setEnabled(false);
				}
                isJoinClicked = false;
                String eventKey = eventKeyEdit.getEditableText().toString();
                performJoinClick(eventKey);
                // keyTyped is set after the call; the server reply is handled later in
                // processPexSuccess, which reads it.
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
						showProgress(JoinByActivity.this, R.string.join_by_fetching);
						return;
					}
				}
                synchronized (eventKeyHelpText) {
					// The demo join is ignored while the help button is disabled after a typed
					// join.
					if (!eventKeyHelpText.isEnabled()) {
						return;
					}
				}
                joinPresentationBtn.setVisibility(View.INVISIBLE);
                // Clearing the field runs the text watcher, which hides the join button and
                // re-enables the help button.
                eventKeyEdit.setText("");
                isJoinClicked = false;
                String eventKeyDemo = getString(R.string.event_key_demo);
                performJoinClick(eventKeyDemo);
			} else if (v.getId() == R.id.location_sharing_layout) {
				// Toggling fires toggleChangeListener, which does the actual location work.
				locationSettingsToggle.toggle();
			} else if (v.getId() == R.id.location_refresh) {
				hideKeyboard(eventKeyEdit);
				getCurrentLocation(true);
			}
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Picks from the nearby list are not saved as the previous event id on success.
			keyTyped = false;
			SharedTalk sharedTalk = sharedTalks.get(position);
			performJoinClick(sharedTalk.talkKey);
		}
    };
    
    /**
     * Cancels any pending hide before scheduling a new one, so each toast gets its full time. A
     * 2000 ms toast followed by a 3500 ms toast stays for 3500 ms after the second.
     */
    private void showToast(final int stringId, final int timeInMilli) {
    	toastMessageLayout.removeCallbacks(hideToastSpaceRunnable);
   		toastMessageLayout.setVisibility(View.VISIBLE);
        toastMessage.setText(stringId);
   		toastMessageLayout.postDelayed(hideToastSpaceRunnable, timeInMilli);
   	}

	/**
	 * No hide is scheduled, so this message stays until hideToast or the next timed toast.
	 */
	private void showToast(int stringId) {
		toastMessageLayout.removeCallbacks(hideToastSpaceRunnable);
		toastMessageLayout.setVisibility(View.VISIBLE);
		toastMessage.setText(stringId);
	}

	private void hideToast() {
		toastMessageLayout.removeCallbacks(hideToastSpaceRunnable);
   		toastMessageLayout.setVisibility(View.GONE);
    }

	@Override
	protected void onPexDisconnected() {
		// While visible, the retry thread and the join timeout are cancelled. A request that was
		// in flight is turned into a pending join that reconnection will retry.
		if (!isStopped) {
			stopThreadInstantiatedOnPexReconnection();
			joinPresentationBtn.removeCallbacks(fetchingRunnable);
			synchronized (joinPresentationCalled) {
				if (joinPresentationCalled) {
					joinPresentationCalled = false;
					isJoinClicked = true;
				}
			}
            enableJoining();
		}
		// After three or more disconnects with the network up, a message stays on screen until
		// hidden.
		if (ViewMoteUtil.INSTANCE.isNetworkConnected() && PEXUtility.getDisconnectedCount() >= 3) {
			showToast(R.string.no_connection_proxy);
		}
	}
	
	@Override
	protected void onPexBeforeConnect() {
		// Warns about the temporary disconnection only when a join is pending and the device has a
		// network.
		if (isJoinClicked && ViewMoteUtil.INSTANCE.isNetworkConnected()) {
			showToast(R.string.pex_disconnected_temporaily);
		}
	}
	
	private void threadOnReconnection() {
        stopThreadInstantiatedOnPexReconnection();
		toRunIfJoinClicked = new VmThread();
		toRunIfJoinClicked.start();
	}
	
	@Override
	protected void onPexReconnection() {
		super.onPexReconnection();
		if (!isStopped && isJoinClicked) {
			threadOnReconnection();
		}
	}
	
	/**
	 * Runs off the UI thread and checks the connection repeatedly. The loop ends when PEX
	 * connects, the pending join is dropped, or stopThread is called. The join is then re-clicked
	 * on the UI thread only if it is still pending.
	 */
	private class VmThread extends Thread{
		
		private boolean shouldContinue = true;

		@Override
		public void run() {
			// Wait until the connection is back or the join request is dropped
			while (shouldContinue) {
				if (PEXUtility.getInstance().isConnected() || !isJoinClicked) {
					break;
				}
			}
			// A stopped thread returns without clicking, even if PEX connected at the same moment.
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

    /**
     * Only a live thread is stopped and dropped; a finished one is simply replaced by
     * threadOnReconnection.
     */
    private void stopThreadInstantiatedOnPexReconnection() {
        if (toRunIfJoinClicked != null && toRunIfJoinClicked.isAlive()) {
            toRunIfJoinClicked.stopThread();
            toRunIfJoinClicked = null;
        }
    }


    private Runnable hideToastSpaceRunnable = new Runnable() {
		public void run() {
			toastMessageLayout.setVisibility(View.GONE);
		}
	};

    /**
     * Ten second join timeout posted by performJoinClick. It frees the join flag, hides the
     * fetching message, re-enables joining and reports a failed join. Success, error and
     * disconnect remove it.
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
     * Posted on the UI thread by onPexError, since PEX callbacks may come from elsewhere. It
     * resets joining like the timeout, then shows the wrong-key message.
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

	/**
	 * Re-runs the full click path, including the pending-request check and key validation.
	 */
	private Runnable joinRunnable = new Runnable() {
		
		@Override
		public void run() {
			joinPresentationBtn.performClick();
		}
	};

	/**
	 * Posted two seconds after a wrong key; any text change cancels it.
	 */
	private Runnable emptifyRunnable = new Runnable() {
		
		@Override
		public void run() {
			eventKeyEdit.setText("");
		}
	};
	
    private void enableEventKeySelectAll() {
        firstTouched = false;
        eventKeyEdit.setCursorVisible(false);
    }
    
    /**
     * When closePex returns true, getInstance is called and this activity is registered again as
     * the PEX change listener before the connect request is made.
     */
    private void joinPexFresh() {
		boolean mirrored = PEXUtility.closePex();
		if (mirrored) {
			PEXUtility.getInstance();
			PEXUtility.addPexChangeMessageListener(this);
		}
		PEXUtility.getInstance().requestPexConnect();
	}
    
    /**
     * perform join
     * @param eventId
     */
    private void performJoinClick( String eventId ) {
    	if (VmLog.debugMode) {
	    	if (eventId != null) {
		    	// In debug mode a key like "AB12:zaid:talkId" is split at the colons. The first
		    	// part stays as the key and the other two are saved; keys without exactly three
		    	// parts are left as they are.
		    	String[] eventInfo = eventId.split(":");
		    	if (eventInfo.length == 3) {
		    		eventId = eventInfo[0];
					ViewMoteUtil.INSTANCE.savePrefZaid(eventInfo[1]);
					ViewMoteUtil.INSTANCE.saveTalkId(eventInfo[2]);
		    	}
	    	}
    	}

		// eventIfEnteredWrong holds true when the key is alphanumeric, so a false value means
		// invalid characters.
		boolean eventIfEnteredWrong = ViewMoteUtil.INSTANCE.isAlphaNumeric(eventId);

		if (!eventIfEnteredWrong) {
			showToast(R.string.join_by_event_key_invalid_spl_char, LENGTH_LONG);
			enableJoining();
			return;
		}
		// The length check is inclusive: "ABC" gets the minimum-length toast, while "ABCD" up to
		// nine characters proceeds.
		if (eventId.length() >= 4 && eventId.length() <= 9) {
    		if (VmLog.debugMode) {
				eventId = ViewMoteUtil.INSTANCE.getTalkId();
			}
			// Network up but PEX down: start a fresh connection and mark the join pending, so
			// onPexReconnection retries it through VmThread.
			if (ViewMoteUtil.INSTANCE.isNetworkConnected() && !PEXUtility.getInstance().isConnected()) {
				showToast(R.string.pex_disconnected_temporaily);
				joinPexFresh();
				isJoinClicked = true;
                enableJoining();
				return;
			}
	    	if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
	    		synchronized (joinPresentationCalled) {
					if (!joinPresentationCalled) {
                        // The previous PEX session is quit before the new info request is sent.
                        PEXUtility.getInstance().quitPex();
                        PEXUtility.getInstance().getAudiencePresenterInfo(eventId);
						// Connection is checked again after sending. Only a connected PEX gets the
						// progress message, the pending flag and the ten second timeout; otherwise
						// joining is re-enabled with a preparing message.
						if (PEXUtility.getInstance().isConnected()) {
							showProgress(JoinByActivity.this, R.string.join_by_fetching);
							joinPresentationCalled = true;
							JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_CLICKED);
							joinPresentationBtn.postDelayed(fetchingRunnable, 10*1000l);
						} else {
							showToast(R.string.preparing_connection, LENGTH_SHORT);
							joinPresentationCalled = false;
                            enableJoining();
						}
					}
				}
		    } else {
		    	showToast(R.string.no_connection, LENGTH_LONG);
                enableJoining();
		    }
    	} else {
    		showToast(R.string.join_by_event_key_minimum, LENGTH_LONG);
            enableJoining();
    	}
    }

    @Override
    public void showProgress(Context context, int message) {
		showToast(message, LENGTH_LONG);
    }

    @Override
    public void dismissProgress() {
        hideToast();
    }

	@Override
	public void onBackPressed() {
		// The receiver is unregistered here as well as in onDestroy.
		unregisterLocationSettingsReceiver();
		super.onBackPressed();
	}

	@Override
	public void onTalkCompleted() {
		
	}

    @Override
    public void onPexError(PEXUtility.SuccessResult successType, Response errorResult) {
		if (isStopped) {
			return;
		}
		joinPresentationBtn.removeCallbacks(fetchingRunnable);
    	joinPresentationBtn.post(fetchingErrorRunnable);
    	JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
    }

    /**
     * Clears the pending join and re-enables the controls without showing any message.
     */
    private void makeReJoinable() {
		synchronized (joinPresentationCalled) {
			if (joinPresentationCalled) {
				joinPresentationCalled = false;
			}
		}
        enableJoining();
	}

    @Override
    protected void processPexSuccess(String successResult, PEXUtility.SuccessResult successType) {
		super.processPexSuccess(successResult, successType);
    	joinPresentationBtn.removeCallbacks(fetchingRunnable);
    	dismissProgress();
		if (isStopped) {
			makeReJoinable();
			return;
		}
    	switch (successType) {
		case AUDIENCE_PRESENTER_INFO:
			AudiencePresenterInfo audiencePresenterInfo = APIUtility.parseResponseUsingGson(successResult,
					AudiencePresenterInfo.class);
			if (audiencePresenterInfo == null) {
                makeReJoinable();
                eventIdEnteredWrong();
				return;
            }
            // Statuses 1 to 4 can be joined; from 3 on the talk is being presented
            if (audiencePresenterInfo != null && audiencePresenterInfo.getRunningTalk() != null &&
                    (audiencePresenterInfo.getRunningTalk().getStatus() >= 1 &&
                    audiencePresenterInfo.getRunningTalk().getStatus() < 5)) {
                String talkKey = "";
				Talk talk = audiencePresenterInfo.getTalk().get(0);
                ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getApplicationContext(), audiencePresenterInfo);
                // Status 3 or 4 opens the live viewer with the current slide, timing and talk
                // extras. Statuses 1 and 2 hand the parsed info to PresentationDetailsActivity
                // through its static field.
                if (audiencePresenterInfo.getRunningTalk().getStatus() >= 3){
                    Intent intent = new Intent(this, ViewPresentationActivity.class);
                    intent.putExtra("talk_topic_intent", talk.getTopic());
                    intent.putExtra("current_slide_id_intent", audiencePresenterInfo.getRunningTalk().getSlideId());
                    intent.putExtra("recent_time_current_slide_id_intent", audiencePresenterInfo.getRunningTalk().time);
                    intent.putExtra("current_slide_anim_state_intent", audiencePresenterInfo.getRunningTalk().getAnimationState());
                    intent.putExtra("talk_author_name_intent", talk.getAuthorName());
                    intent.putExtra("talk_id_intent", talk.getTalkId());
					intent.putExtra("talk_key_intent", talk.getTalkKey());
                    intent.putExtra("presentatoin_res_id_intent", talk.getResourceId());
                    intent.putExtra("talk_scheduled_time", talk.getTimerTime());
                    intent.putExtra("talk_current_time", audiencePresenterInfo.getRunningTalk().getCurrentSystemTime());
                    // With auto theme change on, the dark theme is saved before the viewer opens.
                    if (ViewMoteUtil.INSTANCE.getAutoThemeChange()) {
                    	ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK);
                    }
                    checkBatteryAndStartActivity(intent);
                    talkKey = talk.getTalkKey();
                } else if (audiencePresenterInfo.getRunningTalk().getStatus() == 1){
					PresentationDetailsActivity.joinByAudiencePresenterInfo = audiencePresenterInfo;
					Intent intent = new Intent(this, PresentationDetailsActivity.class);
					talkKey = audiencePresenterInfo.getRunningTalk().getTalkKey();
					intent.putExtra("talkKey", talkKey);
					intent.putExtra("talk_id_intent", audiencePresenterInfo.getRunningTalk().getTalkId());
					checkBatteryAndStartActivity(intent);
				} else if (audiencePresenterInfo.getRunningTalk().getStatus() == 2) {
					PresentationDetailsActivity.joinByAudiencePresenterInfo = audiencePresenterInfo;
					Intent intent = new Intent(this, PresentationDetailsActivity.class);
					talkKey = audiencePresenterInfo.getRunningTalk().getTalkKey();
					intent.putExtra("talkKey", talkKey);
					intent.putExtra("talk_id_intent", audiencePresenterInfo.getRunningTalk().getTalkId());
					checkBatteryAndStartActivity(intent);
                }
                // A different talk from the previous one drops the cached talk info objects, so
                // the new talk does not reuse them.
                if (!ViewMoteUtil.INSTANCE.getPreviousTalkId().equals(talk.getTalkId())) {
					ViewMoteUtil.fullMinimalistResponse = null;
					ViewMoteUtil.showInfoObj = null;
					ViewMoteUtil.showFullInfoObj = null;
				}
                // Joining the demo clears the saved previous event id. Typed keys are saved and
                // list picks are not, so onResume refills only keys the user typed.
                if (talkKey.equalsIgnoreCase(getString(R.string.event_key_demo))) {
                    ViewMoteUtil.INSTANCE.savePreviousEventId("");
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DEMO_LAUNCHED);
                } else {
					if (keyTyped) {
						ViewMoteUtil.INSTANCE.savePreviousEventId(talkKey);
					}
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.JOIN_SUCCEEDED);
                }
                // The field and the join flag are cleared 800 ms later, after the next screen has
                // been started.
                eventKeyEdit.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                    	eventKeyEdit.setText("");
                    	synchronized (joinPresentationCalled) {
							if (joinPresentationCalled) {
								joinPresentationCalled = false;
							}
						}
                        enableJoining();
                    }
                }, 800l);
			} else {
                makeReJoinable();
                if (audiencePresenterInfo.getRunningTalk() != null && audiencePresenterInfo.getRunningTalk().getStatus() == 1) {
                    showToast(R.string.presentation_scheduled, LENGTH_SHORT);
                } else {
                    eventIdEnteredWrong();
                }
			}
			// Any parsed presenter reply ends location updates, whether or not the join succeeded.
			stopLocationProcessing();
		default:
			break;
		}
    }
    
    /**
     * The battery level is read before each talk screen starts.
     */
    private void checkBatteryAndStartActivity(Intent intent) {
		ViewMoteUtil.INSTANCE.determineBatteryLevel(this);
		startActivity(intent);
	}

    /**
     * Shows the no-reply message, forgets the saved event and talk ids, and clears the field two
     * seconds later unless the user edits it first.
     */
    private void eventIdEnteredWrong() {
		showToast(R.string.server_no_reply, LENGTH_SHORT);
    	ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
		eventKeyEdit.postDelayed(emptifyRunnable, 2000l);
	}

    /**
     * Runs only when the anonymous user's details changed. When the name matches, only the email
     * is sent; when the email matches, only the name is sent; otherwise both are. The field left
     * out is passed as null.
     */
    private void oldCheckAndUpdateAnnonUserDetails(Audience audienceObj) {
		if (ViewMoteUtil.INSTANCE.isAnnonUserDetailsChanged()) {
			String userNameFromPref = ViewMoteUtil.INSTANCE.getVmUserName();
			String userEmailFromPref = ViewMoteUtil.INSTANCE.getUserEmailId();
			if (audienceObj.getName().equals(userNameFromPref)) {
				UpdateUserDetailsAsync userDetails = new UpdateUserDetailsAsync(null, userEmailFromPref);
				userDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else if (audienceObj.getEmail().equals(userEmailFromPref)) {
				UpdateUserDetailsAsync userDetails = new UpdateUserDetailsAsync(userNameFromPref, null);
				userDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				UpdateUserDetailsAsync userDetails = new UpdateUserDetailsAsync(userNameFromPref, userEmailFromPref);
				userDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		}
    }

	/**
	 * Stores the name and email as known to the presenter.
	 */
	private void checkAndUpdateAnnonUserDetails(Audience audience) {
		ViewMoteUtil.INSTANCE.saveVmUserNameWithPresenter(audience.getName());
		ViewMoteUtil.INSTANCE.saveUserEmailWithPresenter(audience.getEmail());
	}

	/**
	 * Only turning sharing on is handled here. With a provider enabled the location is fetched at
	 * once; otherwise the system settings screen opens and onActivityResult continues the flow.
	 */
	private CompoundButton.OnCheckedChangeListener toggleChangeListener = new CompoundButton.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {
				ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(isChecked);
				if (ViewMoteUtil.INSTANCE.isLocationProviderEnabled(JoinByActivity.this)){
					hideKeyboard(eventKeyEdit);
					getCurrentLocation(true);
				} else {
					Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivityForResult(intent, LOCATION_SETTINGS_CHANGE_REQUEST);
					VmToast.makeGlobalText(JoinByActivity.this, R.string.settings_enable_google_location, Toast.LENGTH_LONG).show();
				}
			}
		}
	};

	/**
	 * Does nothing unless the GPS or network provider is enabled. With needAnimation, the loading
	 * child shows and the last known location is processed two seconds later. Without it, the
	 * results child shows after three seconds unless processLocation receives a fix first and
	 * cancels that.
	 */
	public void getCurrentLocation(boolean needAnimation) {
		VmLog.e(TAG, "getting location");
		try {
	        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
	        // checking if GPS or network location is enabled
	        boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	        boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	        if (!isGpsProviderEnabled && !isNetworkProviderEnabled) {
	       		return;
	        }
	        String provider = getProviderInfo(locationManager);
	        if(!provider.isEmpty()) {
	        	// Requests updates at most every 3,600,000 ms (60*60*1000, one hour) and 1000 m.
	        	// The listener removes updates after its first fix anyway.
	        	locationManager.requestLocationUpdates(provider, 60*60*1000, 1000f, locationListener);
	        	if (needAnimation) {
		        	refreshRequested = true;
		        	updateUIForLocationLoading();
	        		getLastLocation(locationManager, provider);
	        	} else {
	        		joinByFlipper.postDelayed(dismissLocationLoadingRunnable, 3000l);
	        	}
	        }
		} catch (SecurityException se) {
			se.printStackTrace();
        } catch (Exception e) {
            VmLog.e(TAG, "Cannot connect to LocationManager :: " + e.getMessage());
        }
    }
	
	/**
	 * Moves the flipper to the results child when no location arrived in time.
	 */
	private Runnable dismissLocationLoadingRunnable = new Runnable() {
		
		@Override
		public void run() {
			joinByFlipper.setVisibility(View.VISIBLE);
			joinByFlipper.setDisplayedChild(2);
		}
	};

	/**
	 * Reads the cached fix immediately but processes it two seconds later on the UI thread. A null
	 * fix is ignored by processLocation.
	 */
	private void getLastLocation(LocationManager locationManager, String provider) {
		try {
			final Location location = locationManager.getLastKnownLocation(provider);
			joinByFlipper.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					VmLog.e(TAG, "LastLocation :: " + location);
					processLocation(location);
				}
			}, 2000l);
		} catch (SecurityException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hides the sharing prompt and shows the loading child.
	 */
	private void updateUIForLocationLoading() {
		hideKeyboard(eventKeyEdit);
		locationSharingLayout.setVisibility(View.GONE);
		joinByFlipper.setVisibility(View.VISIBLE);
		joinByFlipper.setDisplayedChild(1);
	}

	/**
	 * On return from settings, a provider that is still off turns sharing off and clears the
	 * nearby list.
	 */
	private Runnable retrieveLocationRunnable = new Runnable() {
		
		@Override
		public void run() {
			if (ViewMoteUtil.INSTANCE.isLocationProviderEnabled(JoinByActivity.this)) {
				getCurrentLocation(true);
			} else {
				ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
				locationSharingLayout.setVisibility(View.VISIBLE);
				locationSettingsToggle.setChecked(false);
				emptyNearbyTalksList();
			}
		}
	};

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
			// One fix is handled and then updates stop, so each request yields a single listener
			// update.
			processLocation(location);
			stopLocationProcessing();
		}
	};
	
	/**
	 * Ignores null fixes or a fix arriving with sharing off. Any real fix cancels the delayed
	 * fallback to the results child. A pending refresh starts a full fetch; otherwise only the
	 * adapter's distances are refreshed.
	 */
	private void processLocation(Location location) {
		if (ViewMoteUtil.INSTANCE.isLocationSettingsEnabled() && location != null) {
			joinByFlipper.removeCallbacks(dismissLocationLoadingRunnable);
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();
			VmLog.i(TAG, "Current loc - Lat :: " + latitude + ", Lon :: " + longitude);
			if (refreshRequested) {
				(new GetLocationDataTask(location)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else if (nearbyTalksAdapter != null) {
				Location oldLocation = nearbyTalksAdapter.getCurrentLocation();
				// The adapter's stored location is compared with the new coordinates in the units
				// distanceBetweenCoordinates returns.
				int distance = ViewMoteUtil.INSTANCE.distanceBetweenCoordinates(oldLocation, latitude, longitude);
				VmLog.i(TAG, "Distance :: " + distance);
				if (distance >= 5) { // Only a change of at least 5 is considered
					nearbyTalksAdapter.setCurrentLocation(location);
					nearbyTalksAdapter.notifyDataSetChanged();
					updateAddress(nearbyTalksAdapter.getNearbyAddressFromSharedTalks());
				}
			}
		}
	}
	
	/**
	 * Asks for the best enabled provider with coarse accuracy, medium power, and cost allowed,
	 * without altitude or bearing.
	 */
	private String getProviderInfo(LocationManager locationManager ) {
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_COARSE);
		criteria.setAltitudeRequired(false);
		criteria.setBearingRequired(false);
		criteria.setCostAllowed(true);
		criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
		return locationManager.getBestProvider(criteria, true);
	}
	
	/**
	 * Removing the listener stops any updates requested by getCurrentLocation.
	 */
	private void stopLocationProcessing() {
		 LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		 locationManager.removeUpdates(locationListener);
	}

	/**
	 * Updates the address with the first venue's address, but only when the lookup answered HTTP
	 * 200 with a non-empty venue list.
	 */
	private void getMyAddressThroFourSquare(double latitude, double longitude, double range) {
		FourSquareResponse fsqResponse = APIUtility.INSTANCE.getFourSquareLocationAddress(latitude, longitude, range);
		if (fsqResponse != null && fsqResponse.getResponseCode() == HttpURLConnection.HTTP_OK
				&& fsqResponse.fourSquareVenuesResponse != null
				&& fsqResponse.fourSquareVenuesResponse.fourSquareVenueInfos != null
					&& fsqResponse.fourSquareVenuesResponse.fourSquareVenueInfos.size() > 0) {
			updateAddress(fsqResponse.fourSquareVenuesResponse.fourSquareVenueInfos.get(0).getAddress());
		}
	}

	/**
	 * asyncType 0 fetches only the count of shared talks. asyncType 1 fetches the talks for a
	 * location and fills the nearby list.
	 */
	private class GetLocationDataTask extends AsyncTask<Double, Void, Void> {
		
		private int asyncType = 0;
		private boolean showLoading = true;
		private Location location;
		private LocationResponse locationResponse;		

		public GetLocationDataTask() {
			asyncType = 0;
		}
		
		public GetLocationDataTask(Location location) {
			// refreshRequested is cleared when the task is built on the UI thread, before the
			// fetch, so fixes arriving meanwhile only update distances.
			refreshRequested = false;
			asyncType = 1;
			this.location = location;
		}

		public GetLocationDataTask(Location location, boolean showLoading) {
			this(location);
			this.showLoading = showLoading;
		}
		
		@Override
		protected void onPreExecute() {
			// The loading child is shown before the fetch when showLoading is true, its default.
			if (showLoading) {
				joinByFlipper.setVisibility(View.VISIBLE);
				joinByFlipper.setDisplayedChild(1);
			}
		}
		
		@Override
		protected Void doInBackground(Double... params) {
			if (asyncType == 0) {
				locationResponse = APIUtility.INSTANCE.getLocationSharedTalksCount();
			} else if (asyncType > 0) {
				if (showLoading) {
					// The address lookup runs on its own thread in parallel with the talk fetch.
					new Thread(new AddressRunnable(location)).start();
				}
				locationResponse = APIUtility.INSTANCE.getSharedTalksForLocation(location.getLatitude(), location.getLongitude());
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			// A count above zero shows child 0 with a singular text for 1 and a plural text
			// otherwise. A zero count or failed call hides the flipper.
			if (asyncType == 0) {
				if (locationResponse != null
						&& locationResponse.getResponseCode() == HttpURLConnection.HTTP_OK) {
					if (locationResponse.getMeta().count > 0) {
						joinByFlipper.setVisibility(View.VISIBLE);
						joinByFlipper.setDisplayedChild(0);
						int noOfProgressorGoingOn = locationResponse.getMeta().count;
						presentationCountText.setText(getString(noOfProgressorGoingOn == 1 ? R.string.join_by_presentations_going_one
								: R.string.join_by_presentations_going_on, noOfProgressorGoingOn));
			        } else {
						joinByFlipper.setVisibility(View.GONE);
		            }
				} else {
					joinByFlipper.setVisibility(View.GONE);
				}
			} else {
				// Results are dropped if sharing was turned off while the fetch ran.
				if (!ViewMoteUtil.INSTANCE.isLocationSettingsEnabled()) {
					return;
				}
				
				if (locationResponse != null
						&& locationResponse.getResponseCode() == HttpURLConnection.HTTP_OK) {
					// A reply with no talk list leaves the screen as it was.
					sharedTalks = locationResponse.getLocationSharedTalks();
					if (sharedTalks == null) {
						return;
					}
					joinByFlipper.setVisibility(View.VISIBLE);
					joinByFlipper.setDisplayedChild(2);
					// The text follows the size: 0 gives the no-talks text, 1 the single text, and
					// 3 the plural text with the count.
					numberTalksDiscovered.setText(getString(sharedTalks.size() > 0 ? sharedTalks.size() == 1 ? R.string.join_by_one_talk_discovered
								: R.string.join_by_talks_discovered : R.string.join_by_no_talks_discovered, sharedTalks.size()));
					// Collections.sort is stable, so the second sort by
					// SharedTalkLocationComparator sets the order and the natural order only
					// breaks its ties.
					Collections.sort(locationResponse.getLocationSharedTalks());
                    Collections.sort(locationResponse.getLocationSharedTalks(), new SharedTalkLocationComparator());
					nearbyTalksAdapter = new NearbyTalksAdapter(JoinByActivity.this, location, locationResponse);
					nearbyTalksList.setAdapter(nearbyTalksAdapter);
					updateAddress(nearbyTalksAdapter.getNearbyAddressFromSharedTalks());
				} else {
					// A failed fetch shows the results child with a network or server error text
					// and empties the list.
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
     * Hides the old address on the UI thread, then geocodes on the current background thread.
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

	/**
	 * Geocodes one result and joins its lines. The list's toString gives "[A 1, B 22]", the
	 * brackets are cut to "A 1, B 22", and trailing digits are removed to give "A 1, B". An empty
	 * list prints "[]" of length 2 and is skipped. An existing nearby list then replaces this text
	 * with its own address when the loading child is not shown.
	 */
	private void getMyAddress(double latitude, double longtitude) {
		try {
			Geocoder geocoder = new Geocoder(this);
			List<Address> addresses = geocoder.getFromLocation(latitude, longtitude, 1);
			if (addresses != null && addresses.size() > 0) {
                Address add = addresses.get(0);
                String s;
                ArrayList<String> addrString = new ArrayList<String>();
                for (int j = 0; j <= add.getMaxAddressLineIndex(); j++) {
                    s = add.getAddressLine(j);
                    s = s.trim();
                    addrString.add(s);
                }
                s = addrString.toString();
                if (s.length() > 2) {
                    s = s.substring(1, s.length() - 1);
                    updateAddress(s.replaceAll("[0-9]+$", "").trim());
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
	 * A null address is ignored. The update is posted to the UI thread, so background threads can
	 * call it. Concatenating the parsed HTML with "near " keeps only its text.
	 */
	private void updateAddress(final String myLocAddress) {
		if (myLocAddress == null) {
			return;
		}
		runOnUiThread(new Runnable() {

		    @Override
			public void run() {
		    	myLocationAddress.setVisibility(View.VISIBLE);
		        myLocationAddress.setText("near " + Html.fromHtml(myLocAddress));
		    }
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Location updates stop whenever the screen is no longer visible.
		stopLocationProcessing();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterLocationSettingsReceiver();
	}

	@Override
	protected void onLocationSettingsEnabled() {
		if (ViewMoteUtil.INSTANCE.isLocationSettingsEnabled() && !refreshRequested) {
			refreshRequested = true;
			getCurrentLocation(true);
		}
	}

	@Override
	protected void onLocationSettingsDisabled() {
		ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
		onLocationServiceDisabled();
	}

	/**
	 * Reads the app version name, which stays empty if it cannot be found, and asks for update
	 * info. With data, it stores the feature list and builds a local broadcast with the force
	 * update, update and latest version extras. The broadcast is sent only after some activity of
	 * the app is visible.
	 */
	private class CheckForUpdatesTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			String versionName = "";
			try {
				versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			JProxyResponse jResponse = APIUtility.INSTANCE.getAppUpdateInfo(versionName);
			if (jResponse != null && jResponse.data != null) {
				Intent intent = new Intent("viewer_local_broadcast");
				intent.putExtra("local_intent_force_update", jResponse.data.forceUpdateAvailable);
				intent.putExtra("local_intent_update", jResponse.data.updateAvailable);
				intent.putExtra("local_intent_update_version", jResponse.data.latestVersion);
				if (jResponse.data.latestFeatureList != null) {
					ViewMoteUtil.INSTANCE.setLatestFeatureList(jResponse.data.latestFeatureList);
				}
				// Wait until an activity is visible before broadcasting
				while(true) {
					if (ViewMoteApplication.isActivityVisible()) {
						break;
					}
				}
				LocalBroadcastManager.getInstance(JoinByActivity.this).sendBroadcast(intent);
			}
			return null;
		}
	}

}
