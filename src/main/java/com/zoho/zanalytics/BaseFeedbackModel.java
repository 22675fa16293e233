package com.zoho.zanalytics;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Contains the feedback  operations which needs to be called while customising the UI.
 */
public class BaseFeedbackModel {

    /**
     * Returns null when the current activity is not a ShakeForFeedbackActivity or cannot be
     * reached. Callers that cast the result must allow for that.
     */
    public ViewDataBinding getBinding() {
        try {
            return ((ShakeForFeedbackActivity) Utils.getActivity()).binding;
        } catch (Exception e) {}
        return null;
    }

    /**
     * Pass it to the send button `OnClick` attribute of `UI`
     */
    public void submitFeedback(View v) {
        // Like every action in this class, this does nothing when the current activity is not the
        // feedback activity, because any exception is swallowed.
        try {
            ((ShakeForFeedbackActivity) Utils.getActivity()).sendFeedback();
        } catch (Exception e) {
        }
    }

    /**
     * Call it inside `onSendClick` method after overriding.
     */
    public void setFeedbackMessage(String feedback) {
        // Forwards only the message and passes null for the email. setFeedbackEmail does the
        // reverse.
        try {
            ((ShakeForFeedbackActivity) Utils.getActivity()).sendFeedback(feedback, null);
        } catch (Exception e) {
        }
    }

    /**
     * Call it inside `onSendClick` method after overriding.
     */
    public void setFeedbackEmail(String email) {
        try {
            ((ShakeForFeedbackActivity) Utils.getActivity()).sendFeedback(null, email);
        } catch (Exception e) {
        }
    }

    /**
     * Pass it to the onClick attribute of the JpFabActionButton.
     */
    public void onAttachClick(View v) {
        try {
            ((ShakeForFeedbackActivity) Utils.getActivity()).attach();
        } catch (Exception e) {
        }
    }

    /**
     * Pass it to the onClick attribute of the JpFabActionButton.
     */
    public void onCancelClick(View v) {
        try {
            ((ShakeForFeedbackActivity) Utils.getActivity()).cancel();
        } catch (Exception e) {
        }
    }

    /**
     * Pass it to the onClick attribute of the JpFabActionButton.
     */
    public void onRetryClick(View v) {
        try {
            ((ShakeForFeedbackActivity) Utils.getActivity()).retry();
        } catch (Exception e) {
        }
    }

    /**
     * Dismisses the Dialog
     */
    public void dismiss() {
        try {
            ((ShakeForFeedbackActivity) Utils.getActivity()).dismissDialog();
        } catch (Exception e) {
        }
    }
}
