/*
 * Builds the settings screen: the profile picture, the guest's display name and email, theme
 * choice, an auto-theme switch, a location toggle, and links to the help, about, terms, privacy,
 * feedback and server screens. Guests edit their details in two modes. Tapping a blank overlay
 * hides the overlays, enables the fields and turns the menu item into Save. Saving validates and
 * stores the name, then the email, and switches back to view mode; the back key instead discards
 * the edits. The isBeingEdited flag ties the back key, the menu item, the theme buttons and
 * onResume together. initViews must run before the menu is built, because
 * revertActionItemsToOriginal uses the views it finds.
 */
package com.zoho.showtime.viewer_aar.activity.settings;

import android.app.Service;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ProfilePic;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.dialog.ChangeServerDialog;
import com.zoho.zanalytics.ZAnalytics;

/** 
 * Activity to display Settings. Responsible for 
 * editing user details and opening the about us, 
 * help, terms of service and privacy settings screens
 * 
 */
public class SettingsActivity extends BaseActivity {


	/**
	 * Overlay above the name field; while it is visible, a guest's tap on it starts editing. It
	 * stays hidden for the whole edit.
	 */
	private View userNameBlankView;

	private View userEmailBlankView;

	private ImageView thumbnailImgView;

	/**
	 * True from a tap on a blank overlay until a successful save or a back press. While set, back
	 * discards the edits, the menu item saves, the theme buttons are ignored and onResume leaves
	 * the keyboard open.
	 */
	private boolean isBeingEdited = false;

	/**
	 * Assigned only when the guest menu is inflated, so it stays null for logged-in users. The
	 * editing methods are reached only along guest paths.
	 */
	private MenuItem actionEditMenuItem;

	private EditText userFullName;
	private EditText userEmailId;

	private View dataCollectionPolicyView;

	private View tapForHelp;

	/**
	 * Index 0 holds the themed edit icon and index 1 the save icon, following the order of the
	 * attrs passed in initViews. It is recycled in onDestroy.
	 */
	private TypedArray typedArray;

	private Switch autoThemeToggle;

	private View autoThemeLayout;
	private ToggleButton locationSharingToggle;
	private View locationSharingLayout;
	/**
	 * Intent extra passed as false to the help screen.
	 */
	public static final String LOAD_JOIN_SCREEN = "load_join_screen";
	private View themeLayout;
	/**
	 * Intent extra holding a View visibility constant for the theme options. onDestroy writes it,
	 * and initViews reads it with GONE as the default.
	 */
	private static final String THEME_OPTIONS_VISIBILITY = "theme_options_visibility";
	/**
	 * Rotation played on the theme arrow; animationListener fixes the arrow's final angle once it
	 * ends.
	 */
	private Animation expandCollapseRotation;
	private View arrowView;
	private View chooseThemeView;
	private Button lightThemeBtn;
	private Button darkThemeBtn;
	private ImageView darkThemeCheck;
	private ImageView lightThemeCheck;
	private TextView autoThemeText;
	private View lzServerLayout;

	/**
	 * Does nothing here; onResume instead resyncs the location toggle from the real provider
	 * state.
	 */
	@Override
	protected void onLocationSettingsEnabled() {

	}

	/** (non-Javadoc)
	 * @see com.zoho.showtime.viewer_aar.activity.common.BaseActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.settings_layout);

		// Only loads the thumbnail, so it can run before initViews.
		loadDefaultUserDetails();
		initViews();
		
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	/** 
	 * 
	 * @see com.zoho.showtime.viewer_aar.activity.common.BaseActivity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

	    // Logged-in users get a sign-out menu and no edit item. Guests get the edit item, which is
	    // forced back to its hidden view-mode state.
	    if (OAuthLoginUtil.INSTANCE.isLoggedIn()) {
	        getMenuInflater().inflate(R.menu.guest_signout_menu, menu);
	    } else {
	        getMenuInflater().inflate(R.menu.guest_settings_menu, menu);
	        actionEditMenuItem = menu.findItem(R.id.action_edit);
	        revertActionItemsToOriginal();
	    }
		
		return true;
	}

	/** 
	 * After the user started editing, changes the 
	 * actionBar item to 'Save'. <br>
	 * User can save the made changes by clicking this item.
	 * {@link EditText}s are enabled for editing in this state.
	 */
	private void initiateEditing() {

		// Replaces any placeholder text shown by revertToOriginal with the stored value or an
		// empty string. This keeps the placeholder from being saved as a name or email.
		clearFields();

		initActionItemsForEditing();

		isBeingEdited = true;
	}

	/** 
	 * Called on 'Save' from Action Bar Items.
	 * Validates the New changes in UserName and UserEmailId
	 * 
	 */
	private boolean savedEditedValues() {
		// Short-circuits: if the name fails validation, the email is neither validated nor saved.
		// Empty fields pass both checks and are stored as empty.
		return saveUserName() && saveUserEmail();
	}


	/**
	 * Stricter variant of savedEditedValues. It rejects the input with a toast when both fields
	 * are empty, saves only the filled field when exactly one is filled, and otherwise falls
	 * through to saving both. The lengths it tests are untrimmed.
	 */
	private boolean savedEditedValuesOld() {
		if (userFullName.getText().toString().length() > 0 
				&& userEmailId.getText().toString().length() == 0) {

			return saveUserName();
		}
		else if (userFullName.getText().toString().length() == 0 
				&& userEmailId.getText().toString().length() > 0) {

			return saveUserEmail();
		}
		else if (userFullName.getText().toString().length() == 0 
				&& userEmailId.getText().toString().length() == 0) {

			//	Both the fields are Empty
			VmToast.makeSettingsText(SettingsActivity.this, R.string.join_by_user_name_email_empty, Toast.LENGTH_SHORT
					, userEmailId
					, Gravity.CENTER).show();

			return false;
		}

		else if (userFullName.getText().toString().length() == 0) {
			//	UserName is Empty

			VmToast.makeSettingsText(SettingsActivity.this, R.string.join_by_user_name_empty, Toast.LENGTH_SHORT
					, userEmailId
					, Gravity.CENTER).show();

			return false;
		}

		else if (userEmailId.getText().toString().length() == 0) {
			//	UserEmailId is Empty

			VmToast.makeSettingsText(SettingsActivity.this, R.string.join_by_user_email_empty, Toast.LENGTH_SHORT
					, userEmailId
					, Gravity.CENTER).show();

			return false;
		}

		else {
			return saveUserName() && saveUserEmail();
		} 
	}

	private boolean saveUserName() {

		// Trimmed before validating and comparing, so the input " Ann " is stored as "Ann".
		final String emailTxt = userFullName.getText().toString().trim();

		// Validation is skipped for an empty name, so clearing the field saves an empty name.
		if (emailTxt.length() > 0 && !ViewMoteUtil.INSTANCE.validateUserName(emailTxt)) {
			VmToast.makeSettingsText(SettingsActivity.this, R.string.join_by_user_name_invalid, Toast.LENGTH_SHORT
					, userEmailId
					, Gravity.CENTER).show();

			return false;
		}
		else {

			String userName = emailTxt;

			// A leading underscore only triggers a warning toast; the method does not return
			// false, and the name is still saved below.
			if (userName.startsWith("_")) {
				VmToast.makeSettingsText(SettingsActivity.this, R.string.join_by_user_name_start_error, Toast.LENGTH_SHORT
						, userEmailId
						, Gravity.CENTER).show();

				userName = userName.replaceAll("^[\\s]+", "");
			}

			// Storage, the changed flag and analytics are touched only when the value actually
			// differs from the stored name. Re-saving the same name is a no-op that still returns
			// true.
			if (!ViewMoteUtil.INSTANCE.getVmUserName().equals(userName)) {		// UserName changed

				ViewMoteUtil.INSTANCE.saveVmUserName(userName);
				ViewMoteUtil.INSTANCE.annonUserDetailsChanged(true);

				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DISPLAY_NAME_GIVEN);

				JAnalyticsUtility.INSTANCE.registerUserName();

			}
			return true;
		}
	}

	private boolean saveUserEmail() {
		final String userEmailStr = userEmailId.getText().toString().trim();

		// An empty email skips validation and is accepted, just like an empty name.
		if (userEmailStr.length() > 0 && !ViewMoteUtil.INSTANCE.validateEmail(userEmailStr)) {
			VmToast.makeSettingsText(SettingsActivity.this, R.string.join_by_user_email_invalid, Toast.LENGTH_SHORT
					, userEmailId
					, Gravity.CENTER).show();

			return false;
		}
		else {
			if (!ViewMoteUtil.INSTANCE.getUserEmailId().equals(userEmailStr)) {		// UserEmailID changed

				ViewMoteUtil.INSTANCE.saveUserEmailId(userEmailStr);
				ViewMoteUtil.INSTANCE.annonUserDetailsChanged(true);

				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.EMAIL_ID_GIVEN);
				JAnalyticsUtility.INSTANCE.registerUserEmail();
			}

			return true;
		}
	}

	/** 
	 * Changes action bar items and enables user fields for editing
	 * 
	 */
	private void initActionItemsForEditing() {
		// Fades the theme chooser to near-invisible and disables it and all of its children, so
		// the theme cannot change mid-edit.
		chooseThemeView.setAlpha(0.07f);
		userEmailId.setEnabled(true);
		userFullName.setEnabled(true);
		
		// Index 1 is the save icon; the same item that was hidden in view mode now becomes the
		// Save button.
		actionEditMenuItem.setIcon(typedArray.getDrawable(1));

		actionEditMenuItem.setTitle(ViewMoteUtil.INSTANCE.getActionBarItemWithCustomFont(this, R.string.action_save
				, getResources().getColor(R.color.vm_orange)));

		actionEditMenuItem.setVisible(true);
		actionEditMenuItem.setEnabled(true);
		enableDisableView(chooseThemeView, false);

	}

	/**
	 * Recurses through every descendant, because disabling a ViewGroup alone leaves its children
	 * clickable.
	 */
	private void enableDisableView(View view, boolean enabled) {
	    view.setEnabled(enabled);
	    if ( view instanceof ViewGroup ) {
	        ViewGroup group = (ViewGroup)view;

	        for ( int idx = 0 ; idx < group.getChildCount() ; idx++ ) {
	            enableDisableView(group.getChildAt(idx), enabled);
	        }
	    }
	}

	/** 
	 *	Reverts Action bar to initial state and disables 
	 *	{@link EditText}s for editing 
	 * 
	 */
	private void revertActionItemsToOriginal() {
		// Undoes each change made in initActionItemsForEditing and puts the blank overlays back
		// over the disabled fields.
		chooseThemeView.setAlpha(1f);
		userEmailId.setEnabled(false);
		userFullName.setEnabled(false);

		showBlankViews(true);

		actionEditMenuItem.setVisible(false);
		actionEditMenuItem.setEnabled(false);

		// Guards against a missing typed array, whereas initActionItemsForEditing reads index 1
		// without this check.
		if (typedArray != null) {
			actionEditMenuItem.setIcon(typedArray.getDrawable(0));
		}
		actionEditMenuItem.setTitle(ViewMoteUtil.INSTANCE.getActionBarItemWithCustomFont(this, R.string.action_edit
				, getResources().getColor(R.color.vm_orange)));
		
		enableDisableView(chooseThemeView, true);

		// close the Soft Keyboard
		hideKeyboard(userFullName);
	}

	/** 
	 * Reverts UserName and EmailId to saved state
	 * (Discards the altered values)
	 * 
	 */
	private void revertToOriginal() {
		// An empty stored value shows a placeholder string instead, so view mode never shows a
		// blank field.
		userFullName.setText(ViewMoteUtil.INSTANCE.getVmUserName().length() == 0 ? getString(R.string.join_by_user_name) : ViewMoteUtil.INSTANCE.getVmUserName());

		userEmailId.setText(ViewMoteUtil.INSTANCE.getUserEmailId().length() == 0 ? getString(R.string.join_by_user_email) : ViewMoteUtil.INSTANCE.getUserEmailId());
	}

	/** 
	 * Resets Edit Texts 
	 * 
	 */
	private void clearFields() {
		userFullName.setText(ViewMoteUtil.INSTANCE.getVmUserName().length() == 0 ? "" : ViewMoteUtil.INSTANCE.getVmUserName());
		userEmailId.setText(ViewMoteUtil.INSTANCE.getUserEmailId().length() == 0 ? "" : ViewMoteUtil.INSTANCE.getUserEmailId());
	}

	/** 
	 * (non-Javadoc)
	 * Discards all the changes done in EditText
	 * on 'Back' key press
	 * 
	 */
	@Override
	public void onBackPressed() {

		// While editing, back discards the edits and leaves the screen open; a second back press
		// then closes it.
		if (isBeingEdited) {
			// Revert changes done in UserDetails
			revertToOriginal();

			// Revert Save/ Edit ActionItem Icon
			revertActionItemsToOriginal();

			isBeingEdited = false;
		}
		else {
			super.onBackPressed();
		}
	}

	/**
	 * (non-Javadoc)
	 * Handles ActionBar Button click
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Triggered only through this menu item; the listener ignores its view argument, so null
		// is passed.
		if (item.getItemId() == R.id.action_edit) {
			editActionItemListener.onClick(null);
		}

		return super.onOptionsItemSelected(item);
	}

	private View.OnClickListener editActionItemListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Outside edit mode the item is hidden, so a tap is ignored. A failed save keeps edit
			// mode on so the user can correct the input.
			if (isBeingEdited) {
				if (savedEditedValues()) {
					revertToOriginal();
					revertActionItemsToOriginal();
					isBeingEdited = false;
				}
			}
		}
	};

	/**
	 * Attached ahead of the 40-character length filter on the name field. It checks only the newly
	 * inserted text, not the whole field. Returning an empty string drops the insertion, while
	 * null accepts it unchanged.
	 */
	public InputFilter userNameFilter = new InputFilter() { 
		@Override 
		public CharSequence filter(CharSequence source, int start, int end, 
				Spanned dest, int dstart, int dend) { 

			String mStr = source.toString();

			if (mStr != null && mStr.length() > 0 
					&& !ViewMoteUtil.INSTANCE.validateUserName(mStr)
					) 
			{ 
				VmToast.makeSettingsText(SettingsActivity.this
						, getString(R.string.join_by_user_name_invalid)
						, Toast.LENGTH_SHORT
						, userEmailId
						, Gravity.CENTER).show();

				return ""; 
			} 

			return null; 
		} 
	};


	/**
	 * Handles all the click listeners for the settings items
	 * 
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {

			// The overlays start editing only for guests. setClickListeners also removes these
			// listeners for logged-in users.
			if (view.getId() == R.id.user_name_blank_view) {
				if (!OAuthLoginUtil.INSTANCE.isLoggedIn()) {
					showBlankViews(false);
					initiateEditing();
					focusUserName();
				}
			}
			else if (view.getId() == R.id.user_email_blank_view) {
				if (!OAuthLoginUtil.INSTANCE.isLoggedIn()) {
					showBlankViews(false);
					initiateEditing();
					focusUserEmail();
				}
			}
			else if (view.getId() == R.id.help_layout) {
				Intent intent = new Intent(SettingsActivity.this, HelpScreenActivity.class);
				intent.putExtra(LOAD_JOIN_SCREEN, false);
				startActivity(intent);
			}
			else if (view.getId() == R.id.about_us_layout) {
				Intent intent = new Intent(SettingsActivity.this, AboutUsActivity.class);
				startActivity(intent);
			}
			else if (view.getId() == R.id.terms_of_service_layout) {
				Intent intent = new Intent(SettingsActivity.this, TermsOfServiceActivity.class);
				startActivity(intent);
			}
			else if (view.getId() == R.id.privacy_policy_layout) {
				Intent intent = new Intent(SettingsActivity.this, PrivacySettingsActivity.class);
				startActivity(intent);
			}
			else if (view.getId() == R.id.feedback_layout) {
				ViewMoteUtil.INSTANCE.sendFeedback(SettingsActivity.this);
			}
			else if (view.getId() == R.id.text_choose_theme) {
				// Visibility is flipped before the animation starts, so animationListener reads
				// the new state when the animation ends.
				themeLayout.setVisibility(themeLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
				arrowView.startAnimation(expandCollapseRotation);
			}
			else if (view.getId() == R.id.auto_theme_layout) {
				autoThemeToggle.toggle();
			}
			else if (view.getId() == R.id.location_sharing_layout) {
				locationSharingToggle.toggle();
			}
			else if (view.getId() == R.id.zanalytics_settings_layout) {
				ZAnalytics.openSettings(SettingsActivity.this);
			}
			else if (view.getId() == R.id.localzoho_server_layout) {
				ChangeServerDialog.showLZServerSelectDialog(SettingsActivity.this);
			}
		}
	};
	
	private AnimationListener animationListener = new AnimationListener() {
		
		@Override
		public void onAnimationStart(Animation animation) {

		}
		
		@Override
		public void onAnimationRepeat(Animation animation) {

		}
		
		@Override
		public void onAnimationEnd(Animation animation) {
			// After the animation, the arrow sits at 270 degrees when the theme options are
			// expanded and at 90 when they are collapsed. initViews presets 270 when the screen
			// opens expanded.
			arrowView.setRotation(themeLayout.getVisibility() == View.VISIBLE ? 270.0f : 90.0f);
		}
	};

	/** 
	 * 
	 * Shows a empty view clicking which initiate save mode
	 * Hides the entered text
	 * 
	 * @param show Boolean to decide to make empty views 
	 * visible or not
	 * 
	 */
	private void showBlankViews(boolean show) {

		userNameBlankView.setVisibility(show ? View.VISIBLE : View.GONE);
		userEmailBlankView.setVisibility(show ? View.VISIBLE : View.GONE);

	}

	private void loadDefaultUserDetails() {

		thumbnailImgView = (ImageView) findViewById(R.id.thumbnail_user_Img);
		
		String base64Content = ViewMoteUtil.INSTANCE.getUserProfilePic();
		Bitmap profilePicBitmap;
		
		// The stored base64 picture is used only when both a user id and picture data are present.
		// Otherwise a default bitmap and its matching background come from
		// getDefaultProfilePicResId.
		if (ViewMoteUtil.INSTANCE.getUserZuid().length() > 0 && base64Content.length() > 0) {
			profilePicBitmap = ViewMoteUtil.INSTANCE.decodeBase64(base64Content);
			thumbnailImgView.setBackgroundResource(R.drawable.circle_transparent_outline_bg_lt);
		}
		else {
			ProfilePic profilePic = ViewMoteUtil.INSTANCE.getDefaultProfilePicResId();
			
			profilePicBitmap = profilePic.profilePicBitmap;
			thumbnailImgView.setBackgroundResource(profilePic.profilePicBg);
		}
		// Both branches end up with a rounded bitmap.
		profilePicBitmap = ViewMoteUtil.getRoundedCornerBitmap(profilePicBitmap);
		thumbnailImgView.setImageBitmap(profilePicBitmap);
	}
	
	
	private void focusUserName() {

		final InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
		// Toggles the soft keyboard rather than requesting it, then moves the cursor to the end of
		// the current text.
		imm.toggleSoftInput(0, 0);
		
		userFullName.setSelection(userFullName.length()); 
		userFullName.setFocusableInTouchMode(true);
		userFullName.requestFocus();
	}

	private void focusUserEmail() {

		final InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, 0);
		
		userEmailId.setSelection(userEmailId.length()); 
		userEmailId.setFocusableInTouchMode(true);
		userEmailId.requestFocus();
	}

	private void initViews() {

		// Order matters: index 0 is the edit icon and index 1 the save icon, as read by the
		// action-item methods.
		typedArray = obtainStyledAttributes(new int [] {R.attr.ic_action_edit, R.attr.ic_action_save});
		chooseThemeView = findViewById(R.id.choose_theme_layout);
		arrowView = findViewById(R.id.choose_theme_expand_arrow);
		// Defaults to GONE, so the theme options start collapsed unless onDestroy stored VISIBLE
		// in this intent.
		int visibility = getIntent().getIntExtra(THEME_OPTIONS_VISIBILITY, View.GONE);

		if (visibility == View.VISIBLE) {
			arrowView.setRotation(270.0f);
		}
		
		expandCollapseRotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
		expandCollapseRotation.setAnimationListener(animationListener);

		
		autoThemeLayout = findViewById(R.id.auto_theme_layout);
		themeLayout = findViewById(R.id.theme_layout);
		themeLayout.setVisibility(visibility);
		dataCollectionPolicyView = findViewById(R.id.data_collection_policy_layout);
		tapForHelp = findViewById(R.id.help_layout);

		dataCollectionPolicyView.setOnClickListener(clickListener);
		tapForHelp.setOnClickListener(clickListener);

		findViewById(R.id.text_choose_theme).setOnClickListener(clickListener);
		findViewById(R.id.terms_of_service_layout).setOnClickListener(clickListener);
		findViewById(R.id.privacy_policy_layout).setOnClickListener(clickListener);
		findViewById(R.id.about_us_layout).setOnClickListener(clickListener);
		// A long press on About opens the same server dialog as a click on the local server row.
		ChangeServerDialog.setLongClickListener(findViewById(R.id.about_us_layout), new Runnable() {
			@Override
			public void run() {
				ChangeServerDialog.showLZServerSelectDialog(SettingsActivity.this);
			}
		});
		findViewById(R.id.feedback_layout).setOnClickListener(clickListener);
		autoThemeLayout.setOnClickListener(clickListener);

		userFullName = (EditText) findViewById(R.id.text_user_name);
		// Caps the name at 40 characters after userNameFilter has accepted the insertion.
		userFullName.setFilters(new InputFilter[]{ userNameFilter, new InputFilter.LengthFilter(40) });
		userNameBlankView = findViewById(R.id.user_name_blank_view);

		userEmailId = (EditText) findViewById(R.id.text_user_email);
		userEmailBlankView = findViewById(R.id.user_email_blank_view);

		// Fills the fields with the stored values or placeholders before the overlays decide
		// whether editing is reachable.
		revertToOriginal();

		// Enables the fields for guests, but revertActionItemsToOriginal disables them again when
		// the guest menu is built. The overlays are therefore the way into editing.
		setClickListeners();

		autoThemeToggle = (Switch) findViewById(R.id.auto_theme_toggle);
		// Set before the change listener is attached at the end of this method, so restoring the
		// saved value does not write it back or refresh the text twice.
		autoThemeToggle.setChecked(ViewMoteUtil.INSTANCE.getAutoThemeChange());
		locationSharingLayout = findViewById(R.id.location_sharing_layout);
		locationSharingToggle = (ToggleButton) findViewById(R.id.location_settings_toggle);
		locationSharingLayout.setOnClickListener(clickListener);
		findViewById(R.id.zanalytics_settings_layout).setOnClickListener(clickListener);
		lightThemeBtn = (Button) findViewById(R.id.btn_light_theme);
		darkThemeBtn = (Button) findViewById(R.id.btn_dark_theme);
		lightThemeCheck = (ImageView) findViewById(R.id.light_theme_checked);
		darkThemeCheck = (ImageView) findViewById(R.id.dark_theme_checked);
		autoThemeText = (TextView) findViewById(R.id.auto_theme_desc_text);
		lzServerLayout = findViewById(R.id.localzoho_server_layout);
		lzServerLayout.setOnClickListener(clickListener);
		ThemeUtils.VmTheme vmTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(this));
		// Any theme other than THEME_DARK is shown as light. The check mark of the other theme is
		// hidden, and the selected button's text color is highlighted.
		switch (vmTheme) {
			default:
				// Set the light theme button as selected
				darkThemeCheck.setVisibility(View.INVISIBLE);
				lightThemeBtn.setTextColor(getResources().getColor(R.color.vm_header));
				darkThemeBtn.setTextColor(getResources().getColor(R.color.vm_gray_light));
				break;
			case THEME_DARK:
				lightThemeCheck.setVisibility(View.INVISIBLE);
				lightThemeBtn.setTextColor(getResources().getColor(R.color.vm_gray_light));
				darkThemeBtn.setTextColor(getResources().getColor(R.color.vm_lines));
		}
		lightThemeBtn.setOnClickListener(themeClickListener);
		darkThemeBtn.setOnClickListener(themeClickListener);
		autoThemeToggle.setOnCheckedChangeListener(toggleChangeListener);
		locationSharingToggle.setOnCheckedChangeListener(toggleChangeListener);
		initSchemeText();

	}
	private OnCheckedChangeListener toggleChangeListener = new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
			// The location toggle never changes the setting itself. When the requested state
			// differs from the provider state, it opens the system location settings with a hint
			// toast. onResume sets the toggle to the real state, so matching states fire neither
			// branch.
			if (compoundButton.getId() == R.id.location_settings_toggle) {
				boolean status = ViewMoteUtil.INSTANCE.isLocationProviderEnabled(SettingsActivity.this);
				if (isChecked && !status) {
					startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
					VmToast.makeGlobalText(SettingsActivity.this,R.string.settings_enable_google_location,Toast.LENGTH_LONG).show();
				} else if (!isChecked && status) {
					startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
					VmToast.makeGlobalText(SettingsActivity.this,R.string.settings_disable_google_location,Toast.LENGTH_LONG).show();
				}
			} else if (compoundButton.getId() == R.id.auto_theme_toggle) {
				ViewMoteUtil.INSTANCE.setAutoThemeChange(isChecked);
				initSchemeText();
			}
		}
	};
	private OnClickListener themeClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			// Ignored during editing, in addition to the views being disabled by
			// enableDisableView.
			if (isBeingEdited) return;
			ThemeUtils.VmTheme schemeTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(SettingsActivity.this));
			if (view.getId() == R.id.btn_light_theme) {
				// Set the light theme
				if (schemeTheme == ThemeUtils.VmTheme.THEME_LIGHT) return;
				// Stores both theme values before changeToTheme applies the theme to this
				// activity.
				ViewMoteUtil.INSTANCE.saveVmPermTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_LIGHT);
				ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_LIGHT);
				ThemeUtils.changeToTheme(SettingsActivity.this);
				initSchemeText();
			} else if (view.getId() == R.id.btn_dark_theme) {
				if (schemeTheme == ThemeUtils.VmTheme.THEME_DARK) return;
				ViewMoteUtil.INSTANCE.saveVmPermTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK);
				ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK);
				ThemeUtils.changeToTheme(SettingsActivity.this);
				initSchemeText();
			}
		}
	};

	private void setClickListeners() {

		// Logged-in users cannot edit their details here: the overlays get no listener and both
		// fields stay disabled.
		if (OAuthLoginUtil.INSTANCE.isLoggedIn()) {
			userNameBlankView.setOnClickListener(null);
			userEmailBlankView.setOnClickListener(null);

			userFullName.setEnabled(false);
			userEmailId.setEnabled(false);
		}
		else {

			userNameBlankView.setOnClickListener(clickListener);
			userEmailBlankView.setOnClickListener(clickListener);
			userFullName.setEnabled(true);
			userEmailId.setEnabled(true);							
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.zoho.showtime.viewer_aar.activity.common.BaseActivity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, including the return from the system location screen, so the
		// toggle reflects any change made there.
		locationSharingToggle.setChecked(ViewMoteUtil.INSTANCE.isLocationProviderEnabled(this));
		if (!isBeingEdited) {
			hideKeyboard(userFullName);
		}
	}

	private void initSchemeText() {
		ThemeUtils.VmTheme vmTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(this));
		switch (vmTheme) {
			case THEME_DARK:
				// Every branch currently sets the same description string, whatever the theme and
				// the switch state.
				if (autoThemeToggle.isChecked()) {
					autoThemeText.setText(R.string.settings_auto_theme_desc);
				} else {
					autoThemeText.setText(R.string.settings_auto_theme_desc);
				}
				break;
			default:
				if (autoThemeToggle.isChecked()) {
					autoThemeText.setText(R.string.settings_auto_theme_desc);
				} else {
					autoThemeText.setText(R.string.settings_auto_theme_desc);
				}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the typed array taken in initViews; it must not be read after this point.
		typedArray.recycle();
		// Saves the expanded or collapsed state of the theme options into this activity's intent,
		// where initViews reads it if the same intent starts the screen again.
		getIntent().putExtra(THEME_OPTIONS_VISIBILITY, themeLayout.getVisibility());
	}
}
