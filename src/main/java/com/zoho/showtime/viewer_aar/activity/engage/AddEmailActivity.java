/*
 * Collects a display name and email from the viewer, checks them, and stores any changes through
 * ViewMoteUtil. It then uploads the changes with UpdateUserDetailsAsync before moving on to
 * ThankYouActivity. The send menu item drives the flow: a network check, then savedEditedValues
 * validates and stores each field, and the upload with a progress dialog starts only when the
 * stored details are flagged as changed. The async result comes back through handlerListener,
 * which allows one error retry. Skip bypasses all of this and goes straight to ThankYouActivity,
 * and back is disabled.
 */
package com.zoho.showtime.viewer_aar.activity.engage;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.async.UpdateUserDetailsAsync;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

public class AddEmailActivity extends BaseActivity {
    private TextView userFullName;
    private TextView userEmailId;
    private TextView helloToPresenter;
    private TextView skipBtn;
    /**
     * Set after the first failed completion is reported, so the next completion moves on to
     * ThankYouActivity and does not show the error again.
     */
    private boolean isRetryed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_email_layout);

        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
        getActionBar().setHomeButtonEnabled(false);
        // setHomeAsUpIndicator exists only from API 18, so older devices keep their default
        // indicator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            getActionBar().setHomeAsUpIndicator(R.drawable.ic_transparent);
        }

        initUserDetails();

        helloToPresenter = (TextView) findViewById(R.id.say_hello_to_presenter_text);
        String presenter_name =  ViewMoteUtil.INSTANCE.getPresenterName();
        // With no stored presenter name, the greeting keeps the text set in the layout.
        if(presenter_name!=null && presenter_name.length()>0){
            helloToPresenter.setText(String.format(getString(R.string.add_email_hello_to_presenter_name), presenter_name));
        }

        skipBtn = (TextView) findViewById(R.id.skip_feedback_btn);
        SpannableString content = new SpannableString(getString(R.string.action_skip));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        skipBtn.setText(content);
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(AddEmailActivity.this, ThankYouActivity.class);
                AddEmailActivity.this.startActivity(intent);
                AddEmailActivity.this.finish();
            }
        });
    }

    /**
     * Fills each field with the viewer's own saved value, falling back to the matching
     * WithPresenter value when the first is empty. For example, an empty saved name shows
     * getVmUserNameWithPresenter. Both getters are read with length(), so they must not return
     * null. The name field also gets userNameFilter and a 40-character cap.
     */
    private void initUserDetails() {
        userFullName = (TextView) AddEmailActivity.this.findViewById(R.id.text_user_name);
        userFullName.setFilters(new InputFilter[]{userNameFilter,new InputFilter.LengthFilter(40)});
        userEmailId = (TextView) AddEmailActivity.this.findViewById(R.id.text_user_email);
        String vmUserName = ViewMoteUtil.INSTANCE.getVmUserName();
        String userEmail = ViewMoteUtil.INSTANCE.getUserEmailId();
        String vmUserNameWithPx = ViewMoteUtil.INSTANCE.getVmUserNameWithPresenter();
        String userEmailWithPx = ViewMoteUtil.INSTANCE.getUserEmailWithPresenter();
        userFullName.setText(vmUserName.length() > 0 ? vmUserName:vmUserNameWithPx);
        userEmailId.setText(userEmail.length() > 0 ? userEmail:userEmailWithPx);
        userFullName.setFocusableInTouchMode(true);
        userFullName.requestFocus();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.feedback_menu, menu);
        // Alpha 255 draws the send icon fully opaque.
        menu.findItem(R.id.action_send).getIcon().setAlpha(255);
        return true;
    }

    /**
     * Validation and saving come first, and nothing is uploaded when they fail. The upload only
     * happens when saveUserName or saveUserEmail has flagged a change; otherwise the screen goes
     * straight on.
     */
    private void sendUserDetails() {
        if (!savedEditedValues())
            return;

        if (ViewMoteUtil.INSTANCE.isAnnonUserDetailsChanged()) {
            String newfullName = userFullName.getText().toString().trim();
            String newEmail = userEmailId.getText().toString().trim();
            UpdateUserDetailsAsync updateAsyncTask;
            // Disabled fields are passed as null so that only editable values are updated. If both
            // fields are disabled, the method returns with no upload and no navigation.
            if (userFullName.isEnabled() && userEmailId.isEnabled()) {
                updateAsyncTask = new UpdateUserDetailsAsync(newfullName, newEmail);
            } else if (userFullName.isEnabled()) {
                updateAsyncTask = new UpdateUserDetailsAsync(newfullName, null);
            } else if (userEmailId.isEnabled()) {
                updateAsyncTask = new UpdateUserDetailsAsync(null, newEmail);
            } else {
                return;
            }
            updateAsyncTask.setHandlerListener(handlerListener);
            updateAsyncTask.execute();
            // The progress dialog is closed by handlerListener or by onDestroy.
            showProgress(this, getString(R.string.add_email_progress));
        } else {
            Intent i = new Intent(AddEmailActivity.this, ThankYouActivity.class);
            startActivity(i);
            finish();
        }

    }

    /**
     * Decides which fields to validate and store. A name with an empty email, when the name field
     * is enabled, saves only the name. An email with an empty name, when the email field is
     * enabled, saves only the email. Otherwise both must be filled. For example, name "Ann", empty
     * email and a disabled name field fall through to the empty-email toast. When both are filled,
     * the name is checked first and the email is skipped if the name fails.
     */
    private boolean savedEditedValues() {
        String newfullName = userFullName.getText().toString().trim();
        String newEmail = userEmailId.getText().toString().trim();

        if (newfullName.length() > 0 && newEmail.length() == 0 && userFullName.isEnabled()) {
            return saveUserName();
        } else if (newfullName.length() == 0 && newEmail.length() > 0 && userEmailId.isEnabled()) {
            return saveUserEmail();
        } else if (newfullName.length() == 0 && newEmail.length() == 0) {
            VmToast.makeAddEmailText(this, R.string.join_by_user_name_email_empty, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
            return false;
        } else if (newfullName.length() == 0) {
            VmToast.makeAddEmailText(this, R.string.join_by_user_name_empty, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
            return false;
        } else if (newEmail.length() == 0) {
            VmToast.makeAddEmailText(this, R.string.join_by_user_email_empty, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
            return false;
        } else if (saveUserName() && saveUserEmail()) {
            return true;
        }
        return false;
    }

    /**
     * Rejects names that fail validateUserName or start with an underscore. A valid name is saved,
     * flagged as changed and tracked only when it differs from getVmUserNameWithPresenter. An
     * unchanged valid name still returns true.
     */
    private boolean saveUserName() {
        String name = userFullName.getText().toString().trim();

        if (!ViewMoteUtil.INSTANCE.validateUserName(name)) {
            VmToast.makeAddEmailText(this, R.string.join_by_user_name_invalid, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
            return false;
        } else if(name.startsWith("_")) {
            VmToast.makeAddEmailText(this, R.string.join_by_user_name_start_error, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
            return false;
        } else {
            String oldvmUserNameWithpx = ViewMoteUtil.INSTANCE.getVmUserNameWithPresenter();
            if (!oldvmUserNameWithpx.equals(name)) {
                ViewMoteUtil.INSTANCE.saveVmUserName(name);
                ViewMoteUtil.INSTANCE.annonUserDetailsChanged(true);

                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DISPLAY_NAME_GIVEN);
                JAnalyticsUtility.INSTANCE.registerUserName();
            }
        }

        return true;
    }

    /**
     * Same pattern as saveUserName: a failed validation shows a toast and returns false. A valid
     * email that differs from getUserEmailWithPresenter is saved, flagged and tracked. An
     * unchanged one just returns true.
     */
    private boolean saveUserEmail() {
        String email = userEmailId.getText().toString().trim();
        if (!ViewMoteUtil.INSTANCE.validateEmail(email)) {
            VmToast.makeAddEmailText(this, R.string.join_by_user_email_invalid, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
            return false;
        } else {
            String oldUserEmail = ViewMoteUtil.INSTANCE.getUserEmailWithPresenter();
            if (!oldUserEmail.equals(email)) {
                ViewMoteUtil.INSTANCE.saveUserEmailId(email);
                ViewMoteUtil.INSTANCE.annonUserDetailsChanged(true);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.EMAIL_ID_GIVEN);
                JAnalyticsUtility.INSTANCE.registerUserEmail();
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the send item is handled here; every item, including send, is still passed to
        // super.
        if(item.getItemId() == R.id.action_send){
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                sendUserDetails();
            } else {
                VmToast.makeText(this, R.string.no_connection, Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks only the chunk being inserted, not the whole field, and sees nothing of deletions,
     * which have an empty source. An invalid chunk shows a toast and returns an empty string,
     * which drops the insertion. Returning null keeps the text as typed.
     */
    public InputFilter userNameFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String userName = source.toString();
            if (userName.length() > 0 && !ViewMoteUtil.INSTANCE.validateUserName(userName)) {
                VmToast.makeAddEmailText(AddEmailActivity.this,getString(R.string.join_by_user_name_invalid), Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
                    return "";
            }
            return null;
        }
    };

    @Override
    protected void onDestroy() {
        // Closes any open progress dialog before the activity goes away.
        dismissProgress();
        super.onDestroy();
    }

    /**
     * Back is ignored, so the user must either send or skip.
     */
    @Override public void onBackPressed() {}

    private UpdateUserDetailsAsync.HandlerListener handlerListener = new UpdateUserDetailsAsync.HandlerListener() {

        // The result object is never read; the changed flag decides what happens. If the flag is
        // set on the first completion, an error toast is shown and isRetryed is set, so the user
        // can press send again. Otherwise, or on any later completion, the screen moves to
        // ThankYouActivity.
        @Override public void onPostExecute(final Object result) {
            dismissProgress();
            if(ViewMoteUtil.INSTANCE.isAnnonUserDetailsChanged() && !isRetryed){
                isRetryed = true;
                VmToast.makeAddEmailText(AddEmailActivity.this, R.string.pex_error, Toast.LENGTH_SHORT, userEmailId, Gravity.CENTER).show();
            }else{
                Intent i = new Intent(AddEmailActivity.this, ThankYouActivity.class);
                startActivity(i);
                finish();
            }

        }
    };
}
