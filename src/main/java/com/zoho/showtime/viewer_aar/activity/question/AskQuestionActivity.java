/*
 * Lets a viewer compose a question of up to 250 characters, with an optional display name, and
 * hands the text back to the calling screen as the activity result. onCreate builds the text
 * fields and binds one OpenTok view model to both mic-access layouts. Text watchers keep a count
 * label and the action-bar counter in step with the question box. Tapping Ask checks the text, the
 * PEX connection and the display name in that order, and it can wait for an asynchronous name
 * update before finishing. Pressing back saves the unfinished text as a draft in QuestionsFragment
 * rather than returning a result.
 */
package com.zoho.showtime.viewer_aar.activity.question;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.async.UpdateUserDetailsAsync;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.AudienceInfo;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmToast;

import java.net.HttpURLConnection;

public class AskQuestionActivity extends BaseActivity {

    /**
     * One key serves both ways: the incoming intent reads it for pre-filled text, and the result
     * intent carries the typed question under it.
     */
    public static final String ASK_QUESTION_INTENT = "askQuestionIntent";
    private final static String TAG = "AskQuestionActivity";
    /**
     * The LengthFilter on the question box enforces this cap, the count label uses it as its
     * denominator, and the action-bar counter subtracts from it.
     */
    private final int quesMaxLength = 250;

    private TextView questionToAskText, displayNameText;
    private View displayNameSeparator, clearButton;
    private TextView questionCharCountText;
    /**
     * Only onCreateOptionsMenu sets this, so it is null until the menu exists, and the question
     * watcher checks for null first.
     */
    private TextView actionCountItem;

    private OpenTokViewModel openTokViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_question);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        setVmTitle(R.string.ask_question_screen);

        initViews();
        initMic();
    }

    private void initViews() {

        displayNameText = (TextView) findViewById(R.id.display_name_edit);
        displayNameSeparator = findViewById(R.id.sec_separator);
        clearButton = findViewById(R.id.clear_button);

        clearButton.setOnClickListener(clickListener);

        // The name watcher is attached inside initDisplayName before any text is set, so it
        // follows later edits; the length read below sets the clear button's visibility for a name
        // that was filled in beforehand.
        initDisplayName();

        int noOfCharactersInDisplayName = displayNameText.length();

        clearButton.setVisibility(noOfCharactersInDisplayName > 0 ? View.VISIBLE : View.INVISIBLE);

        questionToAskText = (TextView) findViewById(R.id.ask_question_edit);

        // Both filters run in order on every insertion: the shared post-text filter first, then
        // the 250-character cap, which cuts off any excess.
        InputFilter[] postTextFilter = new InputFilter[] {ViewMoteUtil.INSTANCE.postTextFilter, new InputFilter.LengthFilter(quesMaxLength)};
        questionToAskText.setFilters(postTextFilter);
        questionToAskText.setFocusableInTouchMode(true);
        questionToAskText.requestFocus();

        questionCharCountText = (TextView) findViewById(R.id.ask_ques_count_text);

        // Pre-filled text is optional, and null is treated as empty, so the label starts at
        // "0/250".
        String preSelectedText = getIntent().getStringExtra(ASK_QUESTION_INTENT);
        if (preSelectedText == null) {
            preSelectedText = "";
        }
        questionToAskText.append(preSelectedText);

        // The append above happens before the watcher is attached, so the count label must be set
        // by hand once here.
        questionCharCountText.setText(preSelectedText.length() + "/" + quesMaxLength);

        questionToAskText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int charactersInQuestionBox = s.length();
                questionCharCountText.setText(charactersInQuestionBox + "/" + quesMaxLength);
                if (actionCountItem != null) {
                    // Example: 230 characters typed leaves 20, shown in the hint colour; at
                    // exactly 250 the remainder is 0 and the counter turns red.
                    int remainingCount = quesMaxLength - charactersInQuestionBox;
                    if (remainingCount == 0) {
                        actionCountItem.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        actionCountItem.setTextColor(getResources().getColor(R.color.vm_hint));
                    }
                    actionCountItem.setText(String.valueOf(remainingCount));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

    }

    /**
     * Takes the broadcast flag from BaseActivity and binds it, together with a fresh view model,
     * to both the normal and the modal mic-access layouts.
     */
    private void initMic() {
        initOpenTokViewModel();
        MicAccessLayoutNormalBinding micAccessLayoutNormalBinding = MicAccessLayoutNormalBinding.bind(findViewById(R.id.mic_access_layout_view_normal));
        micAccessLayoutNormalBinding.setIsBroadcast(broadcastTalk);
        micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);
        MicAccessLayoutModalBinding micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(findViewById(R.id.mic_access_layout_modal_view));
        micAccessLayoutModalBinding.setIsBroadcast(broadcastTalk);
        micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);

        // set auto resize
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    private void initOpenTokViewModel() {
        // Destroys any earlier model first, so only one instance is ever live.
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel(this);
    }

    @Override
    protected void destroyOpenTokViewModel() {
        // The field is set to null after destroy, so a repeated call does nothing.
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
    }

    private void initDisplayName() {

        // Names are capped at 40 characters, and userNameFilter drops any inserted text that fails
        // validation.
        InputFilter[] userNameFilters = new InputFilter[] {userNameFilter, new InputFilter.LengthFilter(40)};

        displayNameText.setFilters(userNameFilters);
        displayNameText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        String userName = ViewMoteUtil.INSTANCE.getVmUserName();
        String oldUserName = ViewMoteUtil.INSTANCE.getVmUserNameWithPresenter();

        // Hides the name field and its separator for a registered talk, when the stored name is
        // non-empty and equals the name the presenter knows, or when login is required and the
        // user is logged in. Otherwise it fills in the stored name, or failing that the
        // presenter-known one. Example: stored "" and presenter-known "guest1" leaves the field
        // visible, showing "guest1".
        if (ViewMoteUtil.INSTANCE.isRegisteredTalk()
                || (userName.length() > 0 && userName.equals(oldUserName))
                || (OAuthLoginUtil.INSTANCE.getLoginRequired() && OAuthLoginUtil.INSTANCE.isLoggedIn())) {
            displayNameText.setVisibility(View.GONE);
            displayNameSeparator.setVisibility(View.GONE);
        } else if (userName.length() > 0) {
            displayNameText.setText(userName);
        } else if (oldUserName.length() > 0) {
            displayNameText.setText(oldUserName);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            displayNameText.setText("");
        }
    };

    /**
     * Works on each inserted chunk as a whole: invalid text shows a toast and is replaced with "",
     * while returning null keeps the input as typed.
     */
    public InputFilter userNameFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            String sourceVal = source.toString();
            if (sourceVal != null && sourceVal.length() > 0 && !ViewMoteUtil.INSTANCE.validateUserName(sourceVal)) {
                VmToast.makeActionBarText(AskQuestionActivity.this, getString(R.string.join_by_user_name_invalid), 0).show();
                return "";
            }
            return null;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.question_menu, menu);
        initOptionMenuItems(menu);
        initCountActionItem(menu);
        return true;
    }

    /**
     * This runs after the question may already hold pre-filled text, so the counter is synced
     * here; 50 pre-filled characters show 200.
     */
    private void initCountActionItem(Menu menu) {
        actionCountItem = (TextView) menu.findItem(R.id.action_count).getActionView()
                .findViewById(R.id.count_action_text);
        int remainingCount = quesMaxLength - questionToAskText.length();
        actionCountItem.setTextColor(getResources().getColor(remainingCount == 0 ? R.color.red : R.color.vm_hint));
        actionCountItem.setText(String.valueOf(remainingCount));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the ask item is handled here; every item, this one included, still goes on to the
        // superclass.
        if (item.getItemId() == R.id.action_ask) {
            onAskClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Blank or whitespace-only text gives the "type question" toast. When PEX is down, the toast
     * depends on whether the network is up. When PEX is up, the screen finishes at once only if
     * sendDisplayName returns true; otherwise the async listener finishes it later.
     */
    private void onAskClicked() {
        if (questionToAskText.getText().toString().trim().length() > 0) {
            if (!PEXUtility.getInstance().isConnected()) {
                if (ViewMoteUtil.INSTANCE.isNetworkConnected() && !PEXUtility.getInstance().isConnected()) {
                    VmToast.makeActionBarText(this, R.string.pex_disconnected_temporaily, 0).show();
                    return;
                }
                VmToast.makeActionBarText(this, R.string.no_connection_reconnects, 0).show();
            } else if (sendDisplayName()) {
                onAskQuestionComplete();
            }
        } else {
            VmToast.makeActionBarText(this, R.string.type_question, 0).show();
        }

    }

    /**
     * Returns the untrimmed question text with RESULT_OK; in landscape it also hides the keyboard
     * and system bars after finish.
     */
    private void onAskQuestionComplete() {
        Intent intent = new Intent();
        intent.putExtra(ASK_QUESTION_INTENT, questionToAskText.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideKeyboard();
            hideSystemBars(true);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(questionToAskText.getWindowToken(), 0);
    }

    /**
     * Returns true only when the question can go straight away, meaning the name is empty or is
     * valid and equals the presenter-known name. It returns false for an invalid name, a leading
     * "_", or a changed name. A changed name starts UpdateUserDetailsAsync when the network is up,
     * and the listener completes the send. Example: presenter-known "guest1" and field "guest2"
     * start an update and return false.
     */
    private boolean sendDisplayName() {
        String displayNameFromET = displayNameText.getText().toString().trim();
        if (displayNameFromET.length() > 0 && !ViewMoteUtil.INSTANCE.validateUserName(displayNameFromET)) {
            VmToast.makeActionBarText(this, R.string.join_by_user_name_invalid, 0).show();
            return false;
        } else if (displayNameFromET.length() > 0 && displayNameFromET.startsWith("_")) {
            VmToast.makeActionBarText(this, R.string.join_by_user_name_start_error, 0).show();
            return false;
        } else if (displayNameFromET.length() > 0 && (ViewMoteUtil.INSTANCE.getVmUserNameWithPresenter().length() == 0 || !ViewMoteUtil.INSTANCE.getVmUserNameWithPresenter().equals(displayNameFromET))) {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                showProgress(this, R.string.send_question_progress);

                UpdateUserDetailsAsync u = new UpdateUserDetailsAsync(displayNameFromET, null);
                u.setHandlerListener(handlerListener);
                u.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                VmToast.makeActionBarText(this, R.string.no_connection_reconnects, 0).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Finishes only for an AudienceInfo whose code is HTTP 200; any other result shows an error
     * and leaves the screen open for another try.
     */
    private UpdateUserDetailsAsync.HandlerListener handlerListener = new UpdateUserDetailsAsync.HandlerListener() {
        @Override
        public void onPostExecute(Object result) {
            dismissProgress();
            if (result == null || !(result instanceof AudienceInfo) || ((AudienceInfo) result).responseCode != HttpURLConnection.HTTP_OK) {
                VmToast.makeActionBarText(AskQuestionActivity.this, R.string.pex_error, 0).show();
            } else {
                onAskQuestionComplete();
            }
        }
    };

    /**
     * Back sets no result, so the caller receives the default cancel, while the text survives in
     * the static draft field.
     */
    @Override
    public void onBackPressed() {
        if (questionToAskText != null) {
            QuestionsFragment.draftQuestion = questionToAskText.getText().toString();
        }
        finish();
    }

    @Override
    protected void onPexReconnection() {
        super.onPexReconnection();
        VmToast.makeActionBarText(this, R.string.pex_connection_established, 0).show();
    }

}
