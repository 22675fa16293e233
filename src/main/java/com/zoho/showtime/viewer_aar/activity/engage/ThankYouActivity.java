/*
 * Shows the thank-you screen at the end of a talk. It hides the action bar, cancels the pending
 * notification, and fills a scrollable text view with either the presenter's own thanks message or
 * a stock one. It also lists the talk's presenters in a horizontal row. Presenter data is read
 * once in onCreate from the shared TalkDetails.INSTANCE info, and the presenter details held on
 * ViewMoteUtil.INSTANCE are cleared when the screen is destroyed.
 */
package com.zoho.showtime.viewer_aar.activity.engage;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.PresenterSetting;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.view.custom.PresenterRecyclerView;

import java.util.List;

public class ThankYouActivity extends BaseActivity {
    private PresenterRecyclerView presenterRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request has to come before setContentView, because a window rejects feature
        // requests once content has been added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();

        setContentView(R.layout.thanks_layout);

        ViewMoteUtil.cancelNotification();

        final TextView text = (TextView) findViewById(R.id.text_thanks_from_presenter);

        text.setMovementMethod(new ScrollingMovementMethod());

        String spannedValue = ViewMoteUtil.INSTANCE.getPresenterThanks();

        // getPresenterThanks must return a non-null string here, since length() is called on it
        // directly; an empty message falls back to the plain thanks_text string.
        if (spannedValue.length() > 0) {
            // fromHtml(...).toString() drops the tags and decodes entities, so the format argument
            // below starts from plain text.
            spannedValue = Html.fromHtml(spannedValue).toString(); // Sometimes
            // html
            // things
            // are
            // there.
            text.setText(String.format(getString(R.string.thanks_presenter_text),
                    Html.fromHtml(spannedValue)));
        } else {
            text.setText(getString(R.string.thanks_text));
        }
        presenterRecyclerView = new PresenterRecyclerView(this);

        final AudiencePresenterInfo audiencePresenterInfo = TalkDetails.INSTANCE.audiencePresenterInfo;
        // Without presenter info the row stays empty; null is passed as the host, so only the
        // presenters list is bound.
        if (audiencePresenterInfo != null)
            setPresenters(null, audiencePresenterInfo.presenters, audiencePresenterInfo.presenterSettings);
    }

    private void setPresenters(Presenter host, List<Presenter> presenterList,
                               List<PresenterSetting> presenterSettings) {
         // Both setProps flags are passed as false before binding, and each presenter is inflated
         // from presenter_list_item in horizontal linear order.
         presenterRecyclerView.setProps(false,false);
         presenterRecyclerView.setPresenters(host,presenterList,presenterSettings,R.layout.presenter_list_item,PresenterRecyclerView.LayoutOffset.HORIZONTAL_LINEAR);
    }

    public void onCloseClicked(View view) {
        // Closing behaves exactly like the back key, returning to whatever the back stack holds.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter details are cleared after the base teardown, so the stored thanks are gone
        // before any later screen reads them.
        ViewMoteUtil.INSTANCE.clearPresenterDetails();
    }
}
