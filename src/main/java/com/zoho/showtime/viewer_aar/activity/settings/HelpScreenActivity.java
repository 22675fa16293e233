package com.zoho.showtime.viewer_aar.activity.settings;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.login.NewLoginActivity;
import com.zoho.showtime.viewer_aar.model.userinfo.UserProfileResponse;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

/**
 * Activity class responsible for displaying the help screen of the application
 *
 */
public class HelpScreenActivity extends BaseActivity {

	/**
	 * whether the activity should load join screen after dismissing it
	 */
	private boolean loadJoinScreen = true;

	/**
	 * {@link ViewPager} instance that is used to display all help items screens
	 */
	private ViewPager viewPager;

	/**
	 * {@link LinearLayout} instance that is used to display view pager page view
	 * controllers
	 */
	private LinearLayout dotsLayout;

	/**
	 * {@link TextView} instance array that holds page view controller views
	 */
	private TextView[] dots;

	/**
	 * Total count of help items to be displayed
	 */
	private int dotsCount;

	/**
	 * {@link MyViewPagerAdapter} instance that is responsible for displaying help
	 * items of the application
	 */
	private MyViewPagerAdapter myViewPagerAdapter;

	/**
	 * Skip {@link TextView} instance that is skipping the help screen
	 */
	private TextView skipBtn;

	/**
	 * An instance of {@link AsyncTask} responsible for retrieving the logged-in
	 * user details (name, profile picture, email address, etc) in the background
	 */
	private class GetUserProfileTask extends AsyncTask<String, Void, Void> {
		/**
		 * Saves nothing unless the profile call returns 200. The zuid is saved first because the
		 * picture is fetched by it and stored Base64-encoded.
		 */
		@Override
		protected Void doInBackground(String... params) {

			String userTicket = ViewMoteUtil.INSTANCE.getAuthToken();
			UserProfileResponse userProfile = APIUtility.INSTANCE.getVmUserInfo(userTicket);
			if ((userProfile != null) && (userProfile.getResponseCode() == 200)) {
				String uZuid = userProfile.userProfileResult.zuid;
				ViewMoteUtil.INSTANCE.saveUserZuid(uZuid);
				String uName = userProfile.userProfileResult.fullName;
				ViewMoteUtil.INSTANCE.saveVmUserName(uName);
				ViewMoteUtil.INSTANCE.saveUserEmailId(userProfile.userProfileResult.email);
				Bitmap pic = APIUtility.INSTANCE.getVmUserPic(uZuid);
				ViewMoteUtil.INSTANCE.saveUserProfilePic(ViewMoteUtil.INSTANCE.encodeTobase64(pic));
			}

			return null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_screen);
		// Defaults to true, so a launch without the extra behaves as the first-run screen and ends
		// in login.
		loadJoinScreen = getIntent().getBooleanExtra("load_join_screen", true);
		// Order matters. The adapter setup needs viewPager from initViews, and the dots need the
		// adapter's count.
		initViews();
		setViewPagerItemsWithAdapter();
		setUiPageViewController();
	}

	/**
	 * Method that builds page view controllers
	 */
	private void setUiPageViewController() {
		dotsLayout = (LinearLayout) findViewById(R.id.viewPagerCountDots);

		// One dot per page, so seven images give seven dots.
		dotsCount = myViewPagerAdapter.getCount();
		dots = new TextView[dotsCount];

		// adding dots to the view
		for (int i = 0; i < dotsCount; i++) {
			dots[i] = new TextView(this);
			dots[i].setText(Html.fromHtml("&#8226;"));
			// The size is in sp.
			dots[i].setTextSize(40);
			dots[i].setTextColor(getResources().getColor(R.color.vm_light_grey));
			dotsLayout.addView(dots[i]);
		}
		// The first dot is highlighted by hand because the pager starts at page 0. This needs at
		// least one page.
		dots[0].setTextColor(getResources().getColor(R.color.vm_orange));
	}

	/**
	 * Method that sets up the pager adapter and page change listener
	 */
	private void setViewPagerItemsWithAdapter() {
		// initializing pager adapter
		myViewPagerAdapter = new MyViewPagerAdapter();
		viewPager.setAdapter(myViewPagerAdapter);
		// The listener is attached last and the dots are built afterwards. onPageSelected indexes
		// dots, so it must not fire before setUiPageViewController has run.
		viewPager.setCurrentItem(0); // to ensure the first item is always selected
		viewPager.setOnPageChangeListener(viewPagerPageChangeListener);
	}

	/**
	 * Initializes views in help screen
	 */
	private void initViews() {
		getActionBar().hide();// hiding the action bar
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		skipBtn = (TextView) findViewById(R.id.skip_feedback_btn);
		SpannableString spanString = new SpannableString(getString(R.string.action_skip));
		spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
		skipBtn.setText(spanString);
		skipBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The adapter check guards against a click before setViewPagerItemsWithAdapter has
				// run.
				if (myViewPagerAdapter != null) myViewPagerAdapter.onSkipClicked(v);
			}
		});
	}

	/**
	 * Listener that updates the view pager page view controllers according to the
	 * selected page
	 */
	ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

		// Greys every dot and then highlights the selected one. position must be below dotsCount.
		@Override
		public void onPageSelected(int position) {
			for (int i = 0; i < dotsCount; i++) {
				dots[i].setTextColor(getResources().getColor(R.color.vm_light_grey));
			}
			dots[position].setTextColor(getResources().getColor(R.color.vm_orange));
			// showing page view dots only for the other help screens
			if (position == (myViewPagerAdapter.getCount() - 1)) {
				dotsLayout.setVisibility(View.INVISIBLE);
				skipBtn.setVisibility(View.INVISIBLE);
			} else {
				dotsLayout.setVisibility(View.VISIBLE);
				skipBtn.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

		@Override
		public void onPageScrollStateChanged(int state) {}
	};

	/**
	 * {@link PagerAdapter} implementation that is responsible for displaying help
	 * screen items
	 */
	public class MyViewPagerAdapter extends PagerAdapter {

		/**
		 * Image resources array
		 */
		private int[] imgRes = {R.drawable.help_screen_1, R.drawable.help_screen_2, R.drawable.help_screen_3,
				R.drawable.help_screen_4, R.drawable.help_screen_5, R.drawable.help_screen_6, R.drawable.help_screen_7};

		/**
		 * title array
		 */
		private String[] titleArray = getResources().getStringArray(R.array.help_screen_title_array);
		/**
		 * description array
		 */
		private String[] descArray = getResources().getStringArray(R.array.help_screen_desc_array);

		/**
		 * {@link View.OnClickListener} instance that is launching new login activity.
		 * This is only displayed on the last created help screen item
		 */
		private View.OnClickListener getStartedClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Marked as shown on both paths, whether or not login follows.
				ViewMoteUtil.INSTANCE.setHelpScreenShown(true);
				// launch login activity only when the user is viewing help screen at the
				// time of login
				if (loadJoinScreen) {
					Intent launchLoginIntent = new Intent(HelpScreenActivity.this, NewLoginActivity.class);
					// Login is started before finish, so the user moves to it rather than falling
					// back to an earlier screen.
					startActivity(launchLoginIntent);
				}
				HelpScreenActivity.this.finish();// finishing help activity
			}
		};

		public void onSkipClicked(View v) {
			// Skip behaves exactly like Get started, including the login launch and finish.
			getStartedClickListener.onClick(v);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// inflating the respective item layout according to the position
			View view = getLayoutInflater().inflate(R.layout.help_screen_layout, container, false);
			ImageView helpScreenImg = (ImageView) view.findViewById(R.id.help_screen_image);
			TextView helpScreenTitle = (TextView) view.findViewById(R.id.help_screen_title);
			TextView helpScreenDescription = (TextView)view.findViewById(R.id.help_screen_description);
			helpScreenTitle.setText(titleArray[position]);
			helpScreenDescription.setText(descArray[position]);
			// Setting the image resource according to the position
			helpScreenImg.setImageResource(imgRes[position]);
			ViewMoteUtil.setAutoSizeTextTypeWithDefaults(helpScreenTitle, 1);
			ViewMoteUtil.setAutoSizeTextTypeWithDefaults(helpScreenDescription, 1);
			// displaying get started button in the last help screen item and
			// implementing
			// button click
			if (position == getCount() - 1) {
				Button button_start = (Button) view.findViewById(R.id.get_started_btn);
				button_start.setVisibility(View.VISIBLE);
				button_start.setOnClickListener(getStartedClickListener);
				// When no join screen follows, the button reads Done.
				if (!loadJoinScreen) {
					button_start.setText(R.string.done_string);
				}
			} else {
				View button_start = view.findViewById(R.id.get_started_btn);
				// INVISIBLE keeps the button's space, so all pages share the same layout.
				button_start.setVisibility(View.INVISIBLE);
			}
			// The inflated view is added to the container and returned as the page key.
			// isViewFromObject compares by identity.
			container.addView(view);
			return view;
		}

		@Override
		public int getCount() {
			// The page count comes from imgRes alone. The title and description arrays need at
			// least seven entries each, or instantiateItem throws ArrayIndexOutOfBoundsException.
			return imgRes.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == ((View) object);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			View view = (View) object;
			container.removeView(view);
		}

	}

	@Override
	public void onBackPressed() {
		// On the first-run path, back sends the task to the background instead of finishing.
		// Leaving the screen then needs Skip or Get started.
		if (!loadJoinScreen) {
			super.onBackPressed();
		} else {
			moveTaskToBack(true);
		}
	}

}
