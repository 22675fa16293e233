/*
 * Shows scrollable about text and two tappable rows. One row sends feedback through ViewMoteUtil.
 * The other opens a chooser for a dial intent, with a phone number read from string resources. The
 * shared click listener relies on onCreate having filled telNumber before any tap.
 */
package com.zoho.showtime.viewer_aar.activity.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

public class AboutUsActivity extends BaseActivity {

	/**
	 * Empty until onCreate sets it to "tel:" followed by the number from
	 * R.string.about_dial_no_text.
	 */
	private String telNumber = "";

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// mail intent
			if (v.getId() == R.id.about_mail_layout) {
				ViewMoteUtil.INSTANCE.sendFeedback(AboutUsActivity.this);
			}
			// dial intent
			else if (v.getId() == R.id.about_dial_layout) {
				Intent callIntent = new Intent(Intent.ACTION_DIAL);
				// ACTION_DIAL opens the dialer with the number filled in but does not place the
				// call. Uri.parse needs the "tel:" scheme prefix added in onCreate.
				callIntent.setData(Uri.parse(telNumber));
				startActivity(Intent.createChooser(callIntent, getString(R.string.intent_dial_text)));
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us_layout);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		findViewById(R.id.about_dial_layout).setOnClickListener(clickListener);
		findViewById(R.id.about_mail_layout).setOnClickListener(clickListener);
		((TextView) findViewById(R.id.text_about_us)).setMovementMethod(new ScrollingMovementMethod());
		// This is set after the listeners are attached, which is fine because a click cannot be
		// handled until onCreate returns.
		telNumber = "tel:" + getString(R.string.about_dial_no_text);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false means no options menu is shown.
		return false;
	}

}
