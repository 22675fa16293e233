/*
 * Lets the viewer rate a talk with stars and an optional suggestion of up to 140 characters. It
 * sends the rating over the PEX connection, or through APIUtility when PEX is not connected.
 * SendFeedbackTask starts the send, shows progress and posts sendingRunnable as a five-second
 * fallback. PEX replies arrive in processPexSuccess or onPexError, and REST replies in
 * onPostExecute; the PEX paths and a REST 200 cancel the fallback before moving on. nextScreen
 * chooses ThankYouActivity or AddEmailActivity and may delete the talk from the stored registered
 * list.
 */
package com.zoho.showtime.viewer_aar.activity.engage;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.rating.AudienceRatingResponse;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

public class FeedbackActivity extends BaseActivity {

    private static final String TAG = FeedbackActivity.class.getSimpleName();
    private TextView suggestionsText;
    private TextView skipBtn;
    private RatingBar presentationRatingBar;
    /**
     * Read from the "talk_id_intent" extra; it stays null when the extra is absent and is passed
     * as is to both send paths.
     */
    private String talkId;
    /**
     * Used both as the LengthFilter cap and as the denominator of the counter text.
     */
    private final int feedbackLength = 140;
    private TextView suggestionsCountText;
    /**
     * The first PEX failure shows a toast and sets this flag. A second failure skips the rating
     * entirely.
     */
    private boolean isRetryed =  false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_layout);
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
        getActionBar().setHomeButtonEnabled(false);
        ViewMoteUtil.cancelNotification();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            getActionBar().setHomeAsUpIndicator(R.drawable.ic_transparent);
        }

        if(getIntent()!=null) talkId = getIntent().getStringExtra("talk_id_intent");
        skipBtn = (TextView) findViewById(R.id.skip_feedback_btn);
        suggestionsCountText = (TextView) findViewById(R.id.feedback_count_text);
        suggestionsText = (TextView) findViewById(R.id.feedback_suggestions_edit);

        // The character filter runs before the length cap, so rejected characters never count
        // toward the 140.
        suggestionsText.setFilters(new InputFilter[]{filter,new InputFilter.LengthFilter(feedbackLength)});
        suggestionsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int textLength = s.length();
                // Shows, for example, "12/140" after twelve characters. INVISIBLE hides the
                // counter at zero length but keeps its layout space.
                suggestionsCountText.setText(textLength+"/"+feedbackLength);
                suggestionsCountText.setVisibility(textLength > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            public void afterTextChanged(Editable editable) {
            }
        });

        SpannableString content = new SpannableString(getString(R.string.action_skip));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        skipBtn.setText(content);
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.RATING_SKIPPED);
                nextScreen();
            }
        });

        presentationRatingBar = (RatingBar) findViewById(R.id.presentation_rating_bar);
        LayerDrawable stars = (LayerDrawable)presentationRatingBar.getProgressDrawable();
        // The cast assumes the progress drawable is a LayerDrawable with at least three layers;
        // the third is tinted with a fixed colour.
        stars.getDrawable(2).setColorFilter(Color.rgb(255,110,113), PorterDuff.Mode.SRC_ATOP);
        presentationRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Skip stays available only while no star is selected.
                skipBtn.setVisibility(rating > 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });

        initZAnalytics();
    }

    private void initZAnalytics() {
        // Runs the analytics start after 1500 ms; onDestroy removes it if the screen closes first.
        getVmHandler().postDelayed(zAnalyticsRunnable,1500);
    }

    private Runnable zAnalyticsRunnable = new Runnable() {
        @Override public void run() {
            VmLog.i(TAG,"zAnalyticsRunnable run :: windowHasFocus = "+ windowHasFocus);
            // Login and window focus are checked when the runnable fires, so analytics are not
            // started if focus was lost during the delay.
            if (OAuthLoginUtil.INSTANCE.isLoggedIn() && windowHasFocus) {
                OAuthLoginUtil.INSTANCE.initZAnalytics(FeedbackActivity.this);
            }
        }
    };

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.feedback_menu, menu);
        menu.findItem(R.id.action_send).getIcon().setAlpha(255);

        return true;
    }

    @Override
    protected void onPexError(PEXUtility.SuccessResult result, Response response) {
        // Cancels the five-second fallback so that an error does not also trigger the automatic
        // move to the next screen.
        presentationRatingBar.removeCallbacks(sendingRunnable);
        dismissProgress();
        switch (result) {
            case RATE_AND_FEEDBACK: {
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
                if(isRetryed){
                    // performClick runs the skip listener, which records RATING_SKIPPED and calls
                    // nextScreen.
                    skipBtn.performClick();
                }else{
                    VmToast.makeText(FeedbackActivity.this, R.string.feedback_failed, Toast.LENGTH_SHORT).show();
                    isRetryed = true;
                }
            }
            break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_send){
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                // The cast truncates, so a rating of 0.5 becomes 0 and shows the prompt. Returning
                // true consumes the click without sending.
                if ((int) presentationRatingBar.getRating() <= 0){
                    VmToast.makeText(this, R.string.feedback_please_rate, Toast.LENGTH_SHORT).show();
                    return true;
                }
                new SendFeedbackTask().execute();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.RATING_SENT);
            } else {
                VmToast.makeText(this, R.string.no_connection, Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void processPexSuccess(String msg,  final PEXUtility.SuccessResult pexResPonse) {
        super.processPexSuccess(msg, pexResPonse);

        switch (pexResPonse) {
            case RATE_AND_FEEDBACK: {
                presentationRatingBar.removeCallbacks(sendingRunnable);
                // The next screen opens only when the server's rating equals the truncated bar
                // rating, for example 4 and 4.0. Otherwise the activity just finishes.
                AudienceRatingResponse response = APIUtility.parseResponseUsingGson(msg, AudienceRatingResponse.class);
                    if(response!=null && response.audienceRating.rating == (int) presentationRatingBar.getRating()){
                        onDone();
                    }
                finish();
            }
            break;

        }
    }

    /**
     * Runs as the fallback 5000 ms after sending, and directly on a REST 200. It moves on whether
     * or not a PEX reply ever came.
     */
    private Runnable sendingRunnable = new Runnable() {
        @Override public void run() {
            onDone();
            finish();
        }
    };

    private void onDone() {
        dismissProgress();
        nextScreen();
    }

    /**
     * A registered talk, or a required login, goes to ThankYouActivity; any other case goes to
     * AddEmailActivity to collect contact details.
     */
    private void nextScreen() {
        if(ViewMoteUtil.INSTANCE.isRegisteredTalk() || OAuthLoginUtil.INSTANCE.getLoginRequired()){
            startActivity(new Intent(FeedbackActivity.this,ThankYouActivity.class));
        }else{
            startActivity(new Intent(FeedbackActivity.this, AddEmailActivity.class));
        }
        removeSessionFromList();
        finish();
    }

    private void removeSessionFromList() {
        Talk talk = TalkDetails.INSTANCE.talk;
        RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
        if (talk != null) {
            // The talk is deleted by sessionId when either the talk or the running talk has status
            // 5 or above. Nothing happens when talk is null.
            if (talk.getStatus() >= 5 || (runningTalk != null && runningTalk.getStatus() >= 5)) {
                ViewmoteDBContractAsync.deleteRegisteredTalk(talk.sessionId);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Sends the rating in the background and reports back on the main thread. On the PEX path
     * doInBackground returns null, and the reply comes through processPexSuccess or onPexError
     * instead.
     */
    private class SendFeedbackTask extends AsyncTask<Void, Void, AudienceRatingResponse> {
        @Override protected void onPreExecute() {
            showProgress(FeedbackActivity.this, getString(R.string.feedback_progress));
            // Posted on the rating bar's handler. The success, PEX-error and REST 200 paths remove
            // it, and so does onDestroy.
            presentationRatingBar.postDelayed(sendingRunnable, 5000);
        }
        @Override protected AudienceRatingResponse doInBackground(Void... args) {

            if (PEXUtility.getInstance().isConnected()) {
                PEXUtility.getInstance().sendFeedbackPEXRequest(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, suggestionsText.getText().toString(), (int)presentationRatingBar.getRating());
            } else {
                return APIUtility.INSTANCE.sendFeedback(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, suggestionsText.getText().toString(), (int)presentationRatingBar.getRating());
            }
            return null;
        }
        @Override protected void onPostExecute(AudienceRatingResponse result) {

            // Progress is left open while PEX is connected because the PEX callbacks dismiss it.
            if(!PEXUtility.getInstance().isConnected())
                dismissProgress();

            // A REST 200 cancels the pending fallback and runs it at once, so the next screen
            // opens without waiting five seconds.
            if (result!=null && result.getResponseCode() == 200) {
                presentationRatingBar.removeCallbacks(sendingRunnable);
                sendingRunnable.run();
            }
        }
    }

    @Override public void onPexReconnection() {
        VmToast.makeText(getApplicationContext(),R.string.pex_connection_established, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rejects the whole inserted chunk if it contains a percent sign, ampersand, double quote or
     * newline. Pasting "a&b" inserts nothing, and null keeps the input unchanged.
     */
    private InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source,int start,int end, Spanned dest,int dstart,int dend) {
            for(int i=start;i<end;i++){
                if(source.charAt(i)=='%'){
                    return "";
                }else if(source.charAt(i)=='&'){
                    return "";
                }else if(source.charAt(i)=='"'){
                    return "";
                }else if(source.charAt(i)=='\n'){
                    return "";
                }
            }
            return null;
        }
    };

    @Override
    protected void onDestroy() {
        dismissProgress();
        VmLog.i(TAG,"removeCallbacks :: zAnalyticsRunnable");
        // Both pending runnables are removed so that neither fires after the activity is
        // destroyed.
        getVmHandler().removeCallbacks(zAnalyticsRunnable);
        presentationRatingBar.removeCallbacks(sendingRunnable);
        super.onDestroy();
    }

    /**
     * Back is ignored; the user leaves by sending or skipping.
     */
    @Override public void onBackPressed() {}
}
