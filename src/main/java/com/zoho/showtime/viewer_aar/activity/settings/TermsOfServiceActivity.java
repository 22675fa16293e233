/*
 * Shows the terms of service page in a WebView, loading the EU address when the selected domain is
 * ZOHO_EU and the default address otherwise. A WebChromeClient then switches between three views
 * on each progress update: the no-network layout while offline, the progress bar while the page is
 * below 100 percent, and the page itself once it reaches 100.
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

public class TermsOfServiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);

        final View noNetworkLayout = findViewById(R.id.no_network_layout);
        final ProgressBar privacyProgressBar = (ProgressBar) findViewById(R.id.privacy_policy_progress);
        final WebView webView = (WebView) findViewById(R.id.privacy_policy_wv);

        switch (ViewMoteUtil.INSTANCE.getVmDomainSelected()) {

            case ZOHO_EU:
                webView.loadUrl(this.getString(R.string.terms_of_service_eu_url));
                break;

            default:
                webView.loadUrl(this.getString(R.string.terms_of_service_url));

        }

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

                // The offline check runs first and returns early, so the no-network layout stays
                // visible and neither the page nor the spinner shows, whatever the progress value.
                if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                    noNetworkLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.INVISIBLE);
                    privacyProgressBar.setVisibility(View.INVISIBLE);
                    return;
                }

                if (progress < 100) {
                    webView.setVisibility(View.INVISIBLE);
                    privacyProgressBar.setVisibility(View.VISIBLE);

                } else {
                    webView.setVisibility(View.VISIBLE);
                    privacyProgressBar.setVisibility(View.INVISIBLE);
                }

                // This is reached only when connected, so the no-network layout is removed from
                // the layout once the network returns.
                noNetworkLayout.setVisibility(View.GONE);
            }

        });
    }
}
