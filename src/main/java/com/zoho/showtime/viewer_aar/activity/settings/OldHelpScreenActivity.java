package com.zoho.showtime.viewer_aar.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.login.NewLoginActivity;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

/**
 * Activity class responsible for displaying the help screen of the application.
 * 
 */
public class OldHelpScreenActivity extends BaseActivity {

	/** {@link ViewPager} instance that is used to display all help items screens. */
	private ViewPager viewPager;

	/** {@link LinearLayout} instance that is used to display view pager page view controllers. */
	private LinearLayout dotsLayout;

	/** {@link TextView} instance array that holds page view controller views. */
	private TextView[] dots;

	/** Total count of help items to be displayed. */
	private int dotsCount;

	/** {@link MyViewPagerAdapter} instance that is responsible for displaying help items of the application. */
	private MyViewPagerAdapter myViewPagerAdapter;

	/** whether the activity is launched from settings menu. */
	private boolean helpFromSettings = false;

	/**
	 * {@link PagerAdapter} implementation that is responsible for displaying help screen items.
	 */
	public class MyViewPagerAdapter extends PagerAdapter {

		/** Image resources array. */
		private int[] imgRes = {R.drawable.help_screen_1, R.drawable.help_screen_2, R.drawable.help_screen_3,
			R.drawable.help_screen_4, R.drawable.help_screen_5};

		/**
		 * {@link View.OnClickListener} instance that is launching new login activity. This is only displayed on the last
		 * created help screen item
		 */
		private View.OnClickListener getStartedClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Marked as shown on both paths, before the screen is finished.
				ViewMoteUtil.INSTANCE.setHelpScreenShown(true);
				// launch login activity only when the user is viewing help screen at the time of login
				if (!helpFromSettings) {
					Intent launchLoginIntent = new Intent(OldHelpScreenActivity.this, NewLoginActivity.class);
					startActivity(launchLoginIntent);
				}
				OldHelpScreenActivity.this.finish();// finishing help activity
			}
		};

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.support.v4.view.PagerAdapter#instantiateItem(android.view.ViewGroup, int)
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// inflating the respective item layout according to the position
			View view = getLayoutInflater().inflate(R.layout.help_screen_item, container, false);
			ImageView helpScreenImg = (ImageView) view.findViewById(R.id.help_screen_image);

			// Setting the image resource according to the position
			helpScreenImg.setImageResource(imgRes[position]);

			// displaying get started button in the last help screen item and implementing
			// button click
			if (position == getCount() - 1) {
				// Only the last page, index 4 of 5, wires up the Get started button.
				Button button_start = (Button) view.findViewById(R.id.get_started_btn);
				button_start.setVisibility(View.VISIBLE);
				button_start.setOnClickListener(getStartedClickListener);
				// When launched from settings, the button reads Done and no login follows.
				if (helpFromSettings) {
					button_start.setText(R.string.done_string);
				}
			} else {
				View button_start = view.findViewById(R.id.get_started_btn);
				// GONE removes the button from the layout on the other pages.
				button_start.setVisibility(View.GONE);
			}

			((ViewPager) container).addView(view);

			// The view itself is the page key, matched by identity in isViewFromObject.
			return view;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.support.v4.view.PagerAdapter#getCount()
		 */
		@Override
		public int getCount() {
			// Five images give five pages and five dots.
			return imgRes.length;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.support.v4.view.PagerAdapter#isViewFromObject(android.view.View, java.lang.Object)
		 */
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == ((View) object);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.support.v4.view.PagerAdapter#destroyItem(android.view.ViewGroup, int, java.lang.Object)
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			View view = (View) object;
			((ViewPager) container).removeView(view);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_screen);
		// A true extra here means launched from settings, which skips login. If the extra is
		// missing, login follows.
		helpFromSettings =
			getIntent().getBooleanExtra("load_join_screen", false);
		// initViews must run first because the adapter setup uses viewPager. The dots need the
		// adapter's count.
		initViews();
		setViewPagerItemsWithAdapter();
		setUiPageViewController();
	}

	/**
	 * Method that builds page view controllers.
	 */
	private void setUiPageViewController() {
		dotsLayout = (LinearLayout) findViewById(R.id.viewPagerCountDots);

		dotsCount = myViewPagerAdapter.getCount();
		dots = new TextView[dotsCount];

		// adding dots to the view
		for (int i = 0; i < dotsCount; i++) {
			dots[i] = new TextView(this);
			dots[i].setText(Html.fromHtml("&#8226;"));
			dots[i].setTextSize(40);
			dots[i].setTextColor(getResources().getColor(R.color.vm_light_grey));
			dotsLayout.addView(dots[i]);
		}
		// The first dot is highlighted by hand because the pager starts at page 0.
		dots[0].setTextColor(getResources().getColor(R.color.vm_orange));
	}

	/**
	 * Method that sets up the pager adapter and page change listener.
	 */
	private void setViewPagerItemsWithAdapter() {
		// initializing pager adapter
		myViewPagerAdapter = new MyViewPagerAdapter();
		viewPager.setAdapter(myViewPagerAdapter);
		viewPager.setCurrentItem(0);// to ensure the first item is always selected
		// The listener is attached before the dots exist, so onPageSelected must not fire until
		// setUiPageViewController has run.
		viewPager.setOnPageChangeListener(viewPagerPageChangeListener);
	}

	/**
	 * Initializes views in help screen.
	 */
	private void initViews() {
		// This screen has no Skip button. Get started on the last page or back are the only exits.
		getActionBar().hide();// hiding the action bar
		viewPager = (ViewPager) findViewById(R.id.viewPager);
	}

	/**
	 * Listener that updates the view pager page view controllers according to the selected page.
	 */
	ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			for (int i = 0; i < dotsCount; i++) {
				dots[i].setTextColor(getResources().getColor(R.color.vm_light_grey));
			}
			dots[position].setTextColor(getResources().getColor(R.color.vm_orange));
			// showing page view dots only for the other help screens
			if (position == (myViewPagerAdapter.getCount() - 1)) {
				// The dots are hidden on the last page, where Get started is shown. INVISIBLE
				// keeps their space.
				dotsLayout.setVisibility(View.INVISIBLE);
			} else {
				dotsLayout.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// not in use
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// not in use
		}
	};

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		// When not launched from settings, back sends the task to the background instead of
		// finishing.
		if (helpFromSettings) {
			super.onBackPressed();
		} else {
			moveTaskToBack(true);
		}
	}
}
