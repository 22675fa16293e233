/*
 * A base support fragment that listens for PEX events through PEXUtility and hands them on to
 * overridable hooks or to optional CommandRunnable fields that subclasses assign. It registers
 * itself as a listener in onResume and unregisters in onDestroy. Rx subscriptions gathered with
 * addDisposable are cleared in onDestroy. Connection, question, private-message, success and error
 * callbacks are posted to the UI thread. Failure responses are first parsed and checked against
 * specific error codes, and some are consumed before subclasses see them. The host must implement
 * FragmentInterface for the network-listener helpers, and must be a BaseActivity for the progress
 * and delayed-post helpers.
 */
package com.zoho.showtime.viewer_aar.fragment;

import android.app.ActionBar;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.presentation.FragmentInterface;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BaseFragment extends Fragment implements
        PEXUtility.PEXChangeMsgListener {
    
    /**
     * Built from the runtime class, so log lines name the concrete subclass rather than
     * BaseFragment.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Set in onPause and cleared in onResume; processErrorResponse reads it to decide whether a
     * restart-requiring error is consumed.
     */
    public boolean isPaused = false;
    /**
     * Tracks the onStart/onStop window for subclasses; nothing in this class branches on it.
     */
    public boolean isStopped = false;
    
    /**
     * Subclasses must assign this for findViewById to find anything; until then lookups return
     * null.
     */
    protected View rootView;
    /**
     * Stays null when the attaching context does not implement FragmentInterface, so the
     * setNetworkListener and removeListener helpers need a host that implements it.
     */
    protected FragmentInterface fragmentInterface;
    protected CompositeDisposable fragmentDisposable;
    /**
     * Captured once in onCreate, so a later change in ViewMoteUtil is not seen by an
     * already-created fragment.
     */
    protected boolean broadcastTalk = false;
    
    /**
     * Maps app lifecycle events to two hooks: ON_RESUME calls onViewerResumed, ON_STOP calls
     * onViewerMinimized, and every other event is ignored; it only acts once something subscribes
     * it to a lifecycle stream.
     */
    protected Consumer<Lifecycle.Event> appStateConsumer = new Consumer<Lifecycle.Event>() {
        @Override
        public void accept(Lifecycle.Event event) throws Exception {
            switch (event) {
                case ON_RESUME:
                    onViewerResumed();
                    break;
                case ON_STOP:
                    onViewerMinimized();
                    break;
                default:
                    break;
            }
        }
    };
    
    /*
    START OF PEX COMMAND RUNNABLES
    */
    protected CommandRunnable runningTalkRunnable;
    /**
     * These command runnables are null by default; onPexChangedMessage skips any that are null, so
     * a subclass opts into a message type just by assigning the matching field.
     */
    protected CommandRunnable likeChangeRunnable;
    protected CommandRunnable voteChangeRunnable;
    protected CommandRunnable audienceChatMsgRunnable;
    protected CommandRunnable audienceJoinedRunnable;
    protected CommandRunnable audienceParticipatedRunnable;
    protected CommandRunnable audienceQuitRunnable;
    protected CommandRunnable audienceQuestionRunnable;
    protected CommandRunnable presenterAnswerRunnable;
    protected CommandRunnable pollStateChangeRunnable;
    protected CommandRunnable pollResultRunnable;
    protected CommandRunnable pollRunnable;
    /*
    END OF PEX COMMAND RUNNABLES
    */
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        VmLog.d(tag, "onCreate");
        super.onCreate(savedInstanceState);
    
        broadcastTalk = ViewMoteUtil.INSTANCE.isBroadcastTalk();
        
        // Without this the fragment would not receive options-menu callbacks, which subclasses
        // rely on when toggling items via setMenuItemVisibility.
        setHasOptionsMenu(true);
    
        // Creates the container only if one does not already exist, so one that a subclass set up
        // earlier is kept.
        if (fragmentDisposable == null) {
            fragmentDisposable = new CompositeDisposable();
        }
    }
    
    @Override
    public void onAttach(Context context) {
        VmLog.d(tag, "onAttach");
        super.onAttach(context);
        
        // A failed cast is only logged, so attachment still succeeds with fragmentInterface left
        // null.
        try {
            fragmentInterface = (FragmentInterface) context;
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Disposables passed in before onCreate, while the container is still null, are silently
     * dropped and never disposed by this class.
     */
    protected void addDisposable(Disposable disposable) {
        if (fragmentDisposable != null) {
            fragmentDisposable.add(disposable);
        }
    }
    
    @Override
    public void onStart() {
        VmLog.d(tag, "onStart");
        super.onStart();
        isStopped = false;
    }
    
    @Override
    public void onResume() {
        VmLog.d(tag, "onResume");
        super.onResume();
        // Registration happens on every resume but is undone only in onDestroy, so events keep
        // arriving while the fragment is paused or stopped.
        PEXUtility.addPexChangeMessageListener(this);
        isPaused = false;
    }
    
    @Override
    public void onPause() {
        VmLog.d(tag, "onPause");
        super.onPause();
        isPaused = true;
    }
    
    @Override
    public void onStop() {
        VmLog.d(tag, "onStop");
        super.onStop();
        isStopped = true;
    }
    
    @Override
    public void onDestroyView() {
        VmLog.d(tag, "onDestroyView");
        super.onDestroyView();
    }
    
    @Override
    public void onDestroy() {
        VmLog.d(tag, "onDestroy");
        super.onDestroy();
    
        // Unregistering first stops new PEX callbacks from arriving while subscriptions are being
        // torn down.
        PEXUtility.removePexChangeMessageListener(this);
        if (fragmentDisposable != null) {
            // clear() disposes every added subscription but leaves the container usable, so later
            // addDisposable calls are still accepted.
            fragmentDisposable.clear();
        }
    }
    
    /**
     * Only logs here; subclasses that own a video view model override it to release it.
     */
    protected void destroyOpenTokViewModel() {
        VmLog.i(tag, "destroyOpenTokViewModel");
    }
    
    protected final void hideSystemBars(boolean hide) {
    }
    
    @Override
    public void onConnectionStatusChanged(final int status, final boolean connectionReset) {
        // Status values are routed on the UI thread: 4 goes to onPexBeforeConnect, 2 to
        // onPexDisconnected, 3 to onForcedPexDisconnection with the reset flag, and 1 to
        // onPexReconnection; any other value does nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                
                switch (status) {
                    case 4:
                        onPexBeforeConnect();
                        break;
                    case 2:
                        onPexDisconnected();
                        break;
                    case 3:
                        onForcedPexDisconnection(connectionReset);
                        break;
                    case 1:
                        onPexReconnection();
                        break;
                }
            }
        });
    }
    
    protected void onPexDisconnected() {
        VmLog.i(tag, "onPexDisconnected");
    }
    
    /**
     * Empty here, yet processErrorResponse calls it for codes ST_217 and ST_103, so overriding it
     * lets a subclass react to those errors.
     */
    @Override
    public void onTalkCompleted() {
    }
    
    protected void onViewerMinimized() {
        /*
        Override in class if required
         */
    }
    
    protected void onViewerResumed() {
        /*
        Override in class if required
         */
    }
    
    protected void onPexReconnection() {
        VmLog.v(tag, "onPexReconnection ::");
    }
    
    @Override
    public void onAuthenticationFailed() {
        /*
        Not in use
         */
    }
    
    @Override
    public void onOAuthTokenFailure() {
        /*
        Not in use
         */
    }
    
    @Override
    public void onQuestionStatusChanged(final AudienceQuestionResponse audienceQuestionResponse) {
        // The null check runs inside the posted task, so a null response still schedules a
        // UI-thread task that then does nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audienceQuestionResponse != null) {
                    processQuestionStatusChange(audienceQuestionResponse.audienceQuestion);
                }
            }
        });
    }
    
    /**
     * Receives the inner audienceQuestion of the response, which may itself be null.
     */
    protected void processQuestionStatusChange(AudienceQuestion audienceQuestion) {
        /*
        Override in class if required
         */
    }
    
    @Override
    public void onNewAudienceQuestion(AudienceQuestion question, boolean newQuestionPosted) {
    }
    
    @Override
    public void onPrivateMessage(final Data privateMessageData) {
        // model and action are checked separately, so one message with model "answer" and action
        // "accessRequest" posts two separate UI-thread tasks; unknown values of either field are
        // ignored.
        if (privateMessageData.model != null) {
            switch (privateMessageData.model) {
                case "answer":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            processPrivateAnswer(privateMessageData.presenterAnswer);
                        }
                    });
                    break;
                
                case "runningTalk":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            processPrivateRunningTalk(privateMessageData);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        
        if (privateMessageData.action != null) {
            switch (privateMessageData.action) {
                case "accessRequest":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            processPrivateAccessRequestAction(privateMessageData.accessRequest);
                        }
                    });
                    break;
            }
        }
    }
    
    /**
     * Gets only the presenterAnswer field of the private message, not the whole Data.
     */
    protected void processPrivateAnswer(PresenterAnswer presenterAnswer) {
        /*
        Override in class if required
         */
    }
    
    /**
     * Gets the whole Data object, unlike the answer and access-request hooks.
     */
    protected void processPrivateRunningTalk(Data data) {
        /*
        Override in class if required
         */
    }
    
    protected void processPrivateAccessRequestAction(AccessRequest accessRequest) {
        /*
        Override in class if required
         */
    }
    
    /**
     * Goes through getActivity(), so it needs the fragment to be attached when called.
     */
    protected void runOnUiThread(Runnable action) {
        getActivity().runOnUiThread(action);
    }
    
    /**
     * Posts through BaseActivity's handler with the delay in milliseconds; removeCallbacks can
     * cancel only tasks posted this way, not ones sent through Activity.runOnUiThread.
     */
    protected void runOnUiThread(Runnable action, int delay) {
        getBaseActivity().getVmHandler().postDelayed(action, delay);
    }
    
    protected void removeCallbacks(Runnable action) {
        getBaseActivity().getVmHandler().removeCallbacks(action);
    }
    
    @Override
    public void onPexChangedMessage(PEXMessageChangeResponse pexMessageChangeResponse,
                                    PEXUtility.MessageToLookFor messageToLookFor) {
        // Unlike the other callbacks, this dispatch runs on the caller's thread, so each
        // CommandRunnable must move to the UI thread itself if it touches views.
        VmLog.i(tag, "messageToLookFor :: " + messageToLookFor + " Me :: " + this.getClass().getSimpleName());
        
        switch (messageToLookFor) {
            case PRESENTER_ANSWER:
                if (presenterAnswerRunnable != null) {
                    presenterAnswerRunnable.execute(pexMessageChangeResponse);
                }
                break;
            
            case AUDIENCE_CHAT_MSG:
                if (audienceChatMsgRunnable != null) {
                    audienceChatMsgRunnable.execute(pexMessageChangeResponse);
                }
                break;
            
            case AUDIENCE_JOINED:
                if (audienceJoinedRunnable != null) {
                    audienceJoinedRunnable.execute(pexMessageChangeResponse);
                }
                break;
            
            case AUDIENCE_PARTICIPATED:
                if (audienceParticipatedRunnable != null) {
                    audienceParticipatedRunnable.execute(pexMessageChangeResponse);
                }
                break;
            
            case AUDIENCE_QUIT:
                if (audienceQuitRunnable != null) {
                    audienceQuitRunnable.execute(pexMessageChangeResponse);
                }
                break;
            
            case AUDIENCE_QUESTION:
                if (audienceQuestionRunnable != null) {
                    audienceQuestionRunnable.execute(pexMessageChangeResponse);
                }
                break;
            
            case RUNNING_TALK_CHANGED:
                if (runningTalkRunnable != null) {
                    runningTalkRunnable.execute(pexMessageChangeResponse);
                }
                break;
            
            case LIKE_CHANGED:
                if (likeChangeRunnable != null) {
                    likeChangeRunnable.execute(pexMessageChangeResponse);
                }
                break;
            
            case VOTE_CHANGED:
                if (voteChangeRunnable != null) {
                    voteChangeRunnable.execute(pexMessageChangeResponse);
                }
                break;
            
            case POLL_RUNTIME_DETAIL:
                // Only poll runtime details with actionType 2 or lower are forwarded; for example
                // 1 and 2 reach pollStateChangeRunnable while 3 is dropped.
                if (pexMessageChangeResponse.data.pollRuntimeDetail.actionType <= 2) {
                    if (pollStateChangeRunnable != null) {
                        pollStateChangeRunnable.execute(pexMessageChangeResponse);
                    }
                }
                break;

            case POLL_RESULT:
                if (pollResultRunnable != null) {
                    pollResultRunnable.execute(pexMessageChangeResponse);
                }
                break;

            case POLL:
                if (pollRunnable != null) {
                    pollRunnable.execute(pexMessageChangeResponse);
                }
                break;

            default:
                break;
        }
        
    }
    
    @Override
    public void onPexSuccess(final String data, final PEXUtility.SuccessResult successResult) {
        // Logging and the subclass hook both run inside the posted task, on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VmLog.v(tag, "onPexSuccess -> " + successResult.name() + " Me : " + getClass().getSimpleName());
                processPexSuccess(data, successResult);
            }
        });
    }
    
    protected void processPexSuccess(final String data, final PEXUtility.SuccessResult successResult) {
        /*
        Override in class if required
         */
    }
    
    @Override
    public void onPexFailure(final PEXUtility.SuccessResult successResult, final Response responseData) {
        VmLog.i(tag, "onPexFailure :: " + successResult + ", pexError = " + responseData);
    
        // The invalid-talk check runs on the calling thread; when it returns true the failure is
        // consumed and onPexError is never posted.
        if (processIfInvalidTalk(responseData)) {
            return;
        }
        
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPexError(successResult, responseData);
            }
        });
    }
    
    protected boolean processIfInvalidTalk(Response pexError) {
        if (pexError != null) {
            // The error body is taken from the response's "rm" parameter as a JSON string and then
            // parsed into an ErrorResponse.
            String responseModelJson = pexError.getParams().get("rm").toString();
            return processErrorResponse(responseModelJson);
        }
        return false;
    }
    
    private boolean processErrorResponse(String rm) {
        // The parsed result may be null; the overload below treats null as not consumed.
        ErrorResponse errorResponse = APIUtility.parseResponseUsingGson(rm, ErrorResponse.class);
        return processErrorResponse(errorResponse);
    }
    
    /**
     * Returns true when the failure is consumed. ST_154 and ST_102 are consumed silently. ST_217
     * and ST_103 call onTalkCompleted on the current thread but return false, so onPexError still
     * follows. For other codes that BaseActivity flags as needing a restart, the result is
     * !isPaused: while resumed it returns true and the error is swallowed, and while paused it
     * returns false and onPexError runs.
     */
    protected boolean processErrorResponse(ErrorResponse errorResponse) {
        VmLog.i(tag, "processErrorResponse = " + errorResponse);

        if (errorResponse != null && errorResponse.error != null) {
            switch (errorResponse.error.code) {
                case "ST_154":
                case "ST_102":
                    return true;
                
                case "ST_217":
                case "ST_103":
                    onTalkCompleted();
                    break;
                
                default:
                    if (BaseActivity.isErrorRequiresRestart(errorResponse.error.code)) {
                        return !isPaused;
                    }
                    break;
            }
        }
        return false;
    }
    
    /**
     * Called on the UI thread only for failures that processErrorResponse did not consume.
     */
    protected void onPexError(PEXUtility.SuccessResult pexType, Response data) {
        /*
        Override in class if required
         */
    }
    
    /**
     * Looks only inside rootView, and returns null rather than throwing when no root view has been
     * set.
     */
    protected View findViewById(int id) {
        if (rootView == null) {
            return null;
        } else {
            return rootView.findViewById(id);
        }
    }
    
    /**
     * Returns the platform android.app.ActionBar from the activity, not a support-library action
     * bar.
     */
    protected ActionBar getActionBar() {
        return getActivity().getActionBar();
    }
    
    /**
     * The cast throws if the host activity is not a BaseActivity, and the progress and
     * delayed-post helpers depend on it.
     */
    protected BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
    
    public void showProgress(int strResId) {
        getBaseActivity().showProgress(getActivity(), strResId);
    }
    
    public void showProgress(String msg) {
        getBaseActivity().showProgress(getActivity(), msg);
    }
    
    public void dismissProgress() {
        getBaseActivity().dismissProgress();
    }
    
    /**
     * Uses INVISIBLE rather than GONE, so a hidden view keeps its layout space; null views are
     * ignored.
     */
    public static void setViewVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
    
    /**
     * Passes the given visibility constant through unchanged, so callers who need GONE use this
     * overload.
     */
    public static void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
    
    public static void setMenuItemVisibility(MenuItem menuItem, boolean visible) {
        if (menuItem != null) {
            menuItem.setVisible(visible);
        }
    }
    
    public static void setViewAlpha(View view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }
    
    /**
     * Forwards to the host via fragmentInterface, which must be non-null, meaning the host
     * implemented FragmentInterface.
     */
    protected void setNetworkListener(NetworkListener networkListener) {
        fragmentInterface.setFragmentNetworkListener(networkListener);
    }
    
    /**
     * Also passes the caller's current connectivity flag on to the host.
     */
    protected void setNetworkListener(NetworkListener networkListener, boolean isConnected) {
        fragmentInterface.setFragmentNetworkListener(networkListener, isConnected);
    }
    
    protected void removeListener(NetworkListener networkListener) {
        fragmentInterface.removeFragmentListener(networkListener);
    }
    
    /**
     * No-op default; override to react to charging changes.
     */
    @Override
    public void onBatteryStatusChanged(boolean charging) {
    }
    
    @Override
    public void onDataRefreshRequired() {
    }
    
    /**
     * Reached for connection status 3; connectionReset is passed through unchanged from
     * onConnectionStatusChanged.
     */
    protected void onForcedPexDisconnection(boolean connectionReset) {
        /*
        Override in class if required
         */
    }
    
    /**
     * Reached for connection status 4, on the UI thread.
     */
    protected void onPexBeforeConnect() {
        /*
        Override in class if required
         */
    }
    
    /**
     * No-op default; subclasses that show polls override it to refresh.
     */
    @Override
    public void onPollsChanged() {
    }
}
