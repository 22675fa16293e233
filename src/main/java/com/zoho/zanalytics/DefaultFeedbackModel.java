/*
 * Backs the default shake-feedback card. It routes button clicks to the BaseFeedbackModel actions
 * and flips the card between its two faces. currentState says which face a flip is leaving:
 * flipFace uses it in the animation callbacks to show one face's controls, manage the keyboard and
 * update the state. All view access goes through the ShakeBinding returned by getBinding, so these
 * methods expect the feedback activity to be current.
 */
package com.zoho.zanalytics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

public class DefaultFeedbackModel extends BaseFeedbackModel {


    /**
     * Names the two card faces that the flip logic switches between.
     */
    enum CURRENT_FACE_STATES {
        SCREEN_SHOT,
        FEEDBACK
    }

    /**
     * Starts at SCREEN_SHOT. It is changed by onScreenshotFaceClick and by the hand-off at the end
     * of each show method.
     */
    CURRENT_FACE_STATES currentState;


    public DefaultFeedbackModel() {
        currentState = CURRENT_FACE_STATES.SCREEN_SHOT;
    }

    /**
     * These drawables are loaded through the secondary context's resources, not the activity's.
     */
    public Drawable getTransparentDrawable() {
        return Utils.getSecondaryContext().getResources().getDrawable(android.R.color.transparent);
    }

    public Drawable getRoundRectDrawable() {
        return Utils.getSecondaryContext().getResources().getDrawable(R.drawable.janalytics_round_rect);
    }

    public Drawable getScribbleIcon() {
        return Utils.getSecondaryContext().getResources().getDrawable(R.drawable.janalytics_ic_scribble);
    }

    public Drawable getBlurIcon() {
        return Utils.getSecondaryContext().getResources().getDrawable(R.drawable.janalytics_ic_blur);
    }

    public Drawable getArrowIcon() {
        return Utils.getSecondaryContext().getResources().getDrawable(R.drawable.janalytics_ic_arrow);
    }

    /**
     * When the mail detail row is shown and the anonymous switch is on, a non-empty user id goes
     * to setFeedbackMessage; otherwise a non-empty email goes to setFeedbackEmail. In every other
     * case, including a hidden row or the switch being off, submitFeedback runs.
     */
    public void onSendClick(View v) {
        if (((ShakeBinding) getBinding()).mailDetailLayout.getVisibility() == View.VISIBLE) {
            if (((ShakeBinding) getBinding()).anonymousSwitch.isChecked()) {
                UInfo info = BasicInfo.getUserInfo();
                if (info != null && info.getUserId() != null &&
                        !info.getUserId().equals("")) {
                    setFeedbackMessage(info.getUserId());
                } else if (info != null && info.getEmail() != null &&
                        !info.getEmail().equals("")) {
                    setFeedbackEmail(info.getEmail());
                } else {
                    submitFeedback(v);
                }
            } else {
                submitFeedback(v);
            }
        } else {
            submitFeedback(v);
        }

    }

    /**
     * Scribble, blur and arrow all open the same fab menu anchored to the clicked view.
     */
    public void onScribbleClick(View v) {
        attachFabListener(v);
    }

    public void onBlurClick(View v) {
        attachFabListener(v);
    }

    public void onArrowClick(View v) {
        attachFabListener(v);
    }

    /**
     * Dismisses first, then flips without changing currentState.
     */
    public void onFeedbackFaceClick(View v) {
        dismiss();
        flipFace();
    }

    public void onScreenshotFaceClick(View v) {
        currentState = CURRENT_FACE_STATES.SCREEN_SHOT;
        flipFace();
    }

    /**
     * Turns the fab's three menu choices into the attach, retry and cancel actions, each given the
     * view that opened the menu.
     */
    private void attachFabListener(final View v) {
        final JpFab fab = ((ShakeBinding) getBinding()).helloFab;
        fab.open(v, new JpFabClickListener() {
            @Override
            public void onAttachSelected() {
                onAttachClick(v);

            }

            @Override
            public void onRetrySelected() {
                onRetryClick(v);

            }

            @Override
            public void onCancelSelected() {
                onCancelClick(v);


            }
        });
    }

    /**
     * When the front layout is already gone, the animation is reversed so that the back card
     * rotates out and the front returns.
     */
    private void flipFace() {
        final ShakeBinding binding = (ShakeBinding) getBinding();
        FlipAnimation flipAnimation =
                new FlipAnimation(binding.cardFaceLayout, binding.cardBackLayout);

        if (binding.cardFaceLayout.getVisibility() == View.GONE) {
            flipAnimation.reverse();
        }

        binding.formLayout.startAnimation(flipAnimation);
        flipAnimation.setAnimationListener(new Animation.AnimationListener() {

            // Disables next and back for the length of the flip so a second flip can't start
            // halfway through. The keyboard is hidden only when leaving the screenshot state.
            public void onAnimationStart(Animation animation) {
                disableButtons(binding);
                switch (currentState) {
                    case SCREEN_SHOT:
                        hideKeyboard(binding.feedbackInput);
                        break;
                    default:
                        break;
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }

            // SCREEN_SHOT leads to the edit controls and FEEDBACK leads to the send controls plus
            // the keyboard. The buttons are enabled again in both cases.
            public void onAnimationEnd(Animation animation) {
                switch (currentState) {
                    case SCREEN_SHOT:

                        showFeedbackFace(binding);

                        break;

                    case FEEDBACK:

                        showScreenshotFace(binding);
                        showKeyboard(binding.feedbackInput);
                        break;
                }

                enableButtons(binding);

            }
        });
    }

    /**
     * Shows share and send and hides the fab and edit controls. The email row appears, with the
     * anonymous switch on, only when the user's email matches Patterns.EMAIL_ADDRESS.
     */
    private void showScreenshotFace(ShakeBinding binding) {
        binding.shareLayout.setVisibility(View.VISIBLE);

        binding.sendLayout.setVisibility(View.VISIBLE);
        binding.helloFab.setVisibility(View.GONE);
        binding.cancelLayout.setVisibility(View.GONE);
        binding.undoLayout.setVisibility(View.GONE);
        binding.redoLayout.setVisibility(View.GONE);
        UInfo info = BasicInfo.getUserInfo();
        if (info != null && info.getEmail() != null &&
                !info.getEmail().equals("") &&
                Patterns.EMAIL_ADDRESS.matcher(info.getEmail()).matches()) {
            binding.mailDetailLayout.setVisibility(View.VISIBLE);
            binding.emailView.setText(info.getEmail());
            binding.anonymousSwitch.setChecked(true);
        }

        // If the flip left the back layout gone, this hands off to showFeedbackFace and sets the
        // state to SCREEN_SHOT. The flip leaves one layout gone and the other visible, so the two
        // show methods call each other at most once.
        if (binding.cardBackLayout.getVisibility() == View.GONE) {
            showFeedbackFace(binding);
            hideKeyboard(binding.feedbackInput);
            currentState = CURRENT_FACE_STATES.SCREEN_SHOT;
        }
    }


    /**
     * Shows the cancel button and fab, hides share and send, and clears the touch view's drawing
     * through reset.
     */
    private void showFeedbackFace(ShakeBinding binding) {
        binding.shareLayout.setVisibility(View.GONE);
        binding.sendLayout.setVisibility(View.GONE);
        binding.cancelLayout.setVisibility(View.VISIBLE);
        binding.touchView.reset();
        binding.helloFab.setVisibility(View.VISIBLE);

        // The mirror of the check in showScreenshotFace: if the front layout is gone, it switches
        // to the send controls and sets the state to FEEDBACK.
        if (binding.cardFaceLayout.getVisibility() == View.GONE) {
            showScreenshotFace(binding);
            showKeyboard(binding.feedbackInput);
            currentState = CURRENT_FACE_STATES.FEEDBACK;
        }
    }

    private void disableButtons(ShakeBinding binding) {
        binding.nextButton.setEnabled(false);
        binding.backButton.setEnabled(false);
    }

    private void enableButtons(ShakeBinding binding) {
        binding.nextButton.setEnabled(true);
        binding.backButton.setEnabled(true);
    }

    private void hideKeyboard(View editView) {
        // A null view is ignored here, but showKeyboard has no such check.
        if (editView == null) return;
        InputMethodManager imm = (InputMethodManager) Utils.getSecondaryContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editView.getWindowToken(), 0);
    }

    private void showKeyboard(View editView) {
        InputMethodManager imm = (InputMethodManager) Utils.getSecondaryContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested before showSoftInput so the input method has a focused view to attach
        // to.
        editView.requestFocus();
        imm.showSoftInput(editView, 0);


    }


}
