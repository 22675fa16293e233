/*
 * Shows a blocking update screen. It lists the latest feature notes as bullets in a scrollable
 * view and offers an update button that opens the update_market_link URL. Back does not dismiss
 * the screen; it sends the whole task to the background instead. Half a second after creation, a
 * posted runnable shrinks the notes view when the button layout would reach past the bottom of the
 * main view.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.util.List;

public class ForceUpdateActivity extends BaseActivity {

	View mainView, updateButtonLayout;
	TextView whatsNewView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        getActionBar().hide();
        setContentView(R.layout.force_update_screen);
        mainView = findViewById(R.id.main_view);
        updateButtonLayout = findViewById(R.id.update_version_btn_layout);
        TextView whatsNewHeader = (TextView) findViewById(R.id.update_whats_new_header_text);
        whatsNewView = (TextView) findViewById(R.id.update_whats_new_text);
        whatsNewView.setMovementMethod(new ScrollingMovementMethod());
        List<String> featureList = ViewMoteUtil.INSTANCE.getLatestFeatureList();
        // A null or empty list hides the notes view with GONE, which frees its space, but the
        // header only with INVISIBLE, which keeps its space.
        if (featureList == null || featureList.isEmpty()) {
            whatsNewView.setVisibility(View.GONE);
            whatsNewHeader.setVisibility(View.INVISIBLE);
        } else  {
            for (String feature : featureList) {
                // Continuation lines are indented under the bullet; for example "A\nB" is appended
                // as "*  A\n    B\n".
                feature = feature.replaceAll("[\\n]", "\n    ");
                whatsNewView.append("*  " + feature + "\n");
            }
        }
        // The delay gives the first layout pass time to run, since the heights read in the
        // runnable would still be zero during onCreate.
        new Handler().postDelayed(resizeRunnable, 500l);
        
    }

    public void onUpdateClick(View view) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.update_market_link))));
    }

    private Runnable resizeRunnable = new Runnable() {
        @Override
        public void run() {
            // If the button layout's bottom edge reaches or passes the main view's height, the
            // notes view loses the button layout's measured height; for example, a 600px notes
            // view with a 120px button layout becomes 480px. measure(0, 0) uses UNSPECIFIED specs,
            // so the measured height is the size the layout asks for.
            if ((updateButtonLayout.getTop() + updateButtonLayout.getHeight()) >= mainView.getHeight()) {
                updateButtonLayout.measure(0, 0);
                whatsNewView.setHeight(whatsNewView.getHeight() - updateButtonLayout.getMeasuredHeight());
            }
        }
    };

    @Override
	public void onBackPressed() {
	    // Moving the task back instead of finishing keeps this screen on top of the task when the
	    // app is reopened.
	    moveTaskToBack(true);
    }
}
