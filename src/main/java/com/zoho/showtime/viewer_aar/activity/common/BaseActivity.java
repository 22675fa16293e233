package com.zoho.showtime.viewer_aar.activity.common;

import android.support.v7.app.AppCompatActivity;

import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * The viewer's screens: the one in front is where PEX sends what needs a screen (talk completed,
 * authentication failed), and each hears the PEX messages it overrides; the others are ignored.
 */
public abstract class BaseActivity extends AppCompatActivity implements PEXUtility.PEXChangeMsgListener {

    /** The runtime permissions a screen asks for (NONE when it asks for none, ALL for the start set). */
    public enum PermissionTypes {
        NONE, ALL, MIC, AUDIO, READ_CONTACT
    }

    /** Errors after which the joined talk can't go on and the join must start again. */
    private static final List<String> RESTART_ERRORS = Arrays.asList(
            ErrorResponse.Codes.UNAUTHORISED_ACCESS,
            ErrorResponse.Codes.INVALID_SESSION,
            ErrorResponse.Codes.SESSION_DELETED,
            ErrorResponse.Codes.KICK_OUT_BY_PRESENTER,
            ErrorResponse.Codes.SESSION_INVITATION_CANCELED_BY_PRESENTER,
            ErrorResponse.Codes.REJOIN_FAILED);

    private static WeakReference<BaseActivity> currentTopActivity = new WeakReference<>(null);

    /** The viewer screen in front, or null when none is. */
    public static PEXUtility.PEXChangeMsgListener getCurrentTopActivity() {
        return currentTopActivity.get();
    }

    public static boolean isErrorRequiresRestart(String errorCode) {
        return errorCode != null && RESTART_ERRORS.contains(errorCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentTopActivity = new WeakReference<>(this);
        ViewMoteApplication.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (currentTopActivity.get() == this) {
            currentTopActivity = new WeakReference<>(null);
        }
        ViewMoteApplication.activityPaused();
    }

    @Override
    public void onAuthenticationFailed() {
    }

    @Override
    public void onDataRefreshRequired() {
    }

    @Override
    public void onTalkCompleted() {
    }

    @Override
    public void onPexChangedMessage(PEXMessageChangeResponse response, PEXUtility.MessageToLookFor messageToLookFor) {
    }

    @Override
    public void onPrivateMessage(Data privateMessage) {
    }

    @Override
    public void onNewAudienceQuestion(AudienceQuestion audienceQuestion, boolean isQuestionNavigated) {
    }

    @Override
    public void onQuestionStatusChanged(AudienceQuestionResponse message) {
    }

    @Override
    public void onPollsChanged() {
    }

    @Override
    public void onOAuthTokenFailure() {
    }

    @Override
    public void onPexSuccess(String jsonResponse, PEXUtility.SuccessResult successResult) {
    }

    @Override
    public void onPexFailure(PEXUtility.SuccessResult successResult, Response response) {
    }

    @Override
    public void onConnectionStatusChanged(int connectionStatus, boolean connectionReset) {
    }

    @Override
    public void onBatteryStatusChanged(boolean isCharging) {
    }
}
