/*
 * Shows the privacy policy in a WebView, loading the EU address when the selected domain is
 * ZOHO_EU and the default address otherwise. On each progress update, a WebChromeClient decides
 * which of three views is visible: the no-network layout, the progress bar or the loaded page.
 */
package com.zoho.showtime.viewer_aar.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

public class PrivacyPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        final View noNetworkLayout = findViewById(R.id.no_network_layout);
        final ProgressBar privacyProgressBar = findViewById(R.id.privacy_policy_progress);
        final WebView webView = findViewById(R.id.privacy_policy_wv);
        // Only ZOHO_EU gets the EU policy; every other domain value uses privacy_policy_url.
        switch (ViewMoteUtil.INSTANCE.getVmDomainSelected()) {
            case ZOHO_EU:
                webView.loadUrl(getString(R.string.privacy_policy_eu_url));
                break;
            default:
                webView.loadUrl(getString(R.string.privacy_policy_url));
                break;
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Connectivity is checked on every progress callback; when offline, only the
                // no-network layout stays visible and the progress handling below is skipped.
                if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                    noNetworkLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.INVISIBLE);
                    privacyProgressBar.setVisibility(View.INVISIBLE);
                    return;
                }
                // The page stays hidden until progress reaches 100: at 60 the progress bar shows,
                // at 100 the page shows and the bar hides. The no-network layout is set to GONE so
                // it takes no space.
                if (newProgress < 100) {
                    webView.setVisibility(View.INVISIBLE);
                    privacyProgressBar.setVisibility(View.VISIBLE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                    privacyProgressBar.setVisibility(View.INVISIBLE);
                }
                noNetworkLayout.setVisibility(View.GONE);
            }

        });

    }
}
