/*
 * Shows a talk's chat screen through a ViewPager whose adapter creates the chat and audience-list
 * fragments and stores references to them back in the activity. On a new login the activity
 * restarts PEX, asks for presenter info, saves it, and then finishes engagement, which clears the
 * new-login flag and force-reloads chat and the audience list; otherwise it loads chat data
 * through LoadChatData straight away. Incoming chat messages and audience changes arrive as
 * CommandRunnables and are moved onto the UI thread before any fragment is touched.
 * ChatWindowArrayAdapter draws messages and gives unseen ones a delayed fading highlight.
 * AudienceListAdapter puts the current user first, folds all guests into one summary row and sorts
 * online members ahead.
 */
package com.zoho.showtime.viewer_aar.activity.chat;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.login.LoginActivity;
import com.zoho.showtime.viewer_aar.async.GetUserProfileTask;
import com.zoho.showtime.viewer_aar.async.LoadChatData;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.chat.Chat;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader;
import android.support.v7.widget.DividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AudienceChatActivity extends BaseActivity {

    public static final int AUDIENCE_CHAT = 300;
    /**
     * Intent extra key that marks a just-completed login needing a fresh PEX connection;
     * onActivityResult sets it to true and onUserEngagementRequested sets it back to false, so the
     * intent always reflects where the login flow stands.
     */
    public static final String NEW_LOGIN = "new_login";
    private static final String TAG = "AudienceChatActivity";
    /**
     * On network loss the progress indicator is dismissed and a no-connection toast is shown so
     * the screen is not left waiting; regaining the network does nothing here.
     */
    private NetworkListener networkListener = new NetworkListener() {

        @Override
        public void updateUIForNetworkUnavailability() {
            dismissProgress();
            VmToast.makeActionBarText(AudienceChatActivity.this, R.string.no_connection, 0).show();
        }

        @Override
        public void onNetworkAvailable() {

        }
    };
    /**
     * Runs when a profile picture finishes loading and redraws both lists as a whole rather than
     * the single row for wmsPeerId; the audience list is only refreshed while its fragment is
     * added and has a view.
     */
    private ProfilePicLoader.PicLoadedListener picLoadedListener = new ProfilePicLoader.PicLoadedListener() {

        @Override
        public void onPicLoaded(String wmsPeerId) {
            if (chatFragment != null) {
                chatFragment.updateProfileImages();
            }
            if (audienceFragmentInLayout()) {
                audienceListFragment.updateProfileImages();
            }
        }
    };
    /**
     * Read from TalkDetails in onCreate and passed to both fragments as the talk_id_intent
     * argument; it stays null when no talk is set.
     */
    private String talkId;
    private ActionBar actionBar;
    /**
     * Unread dots inside the custom tab views; each starts invisible and is hidden again when its
     * tab is selected.
     */
    private View actionBarChatWindowDot;
    private View actionBarAudienceDot;
    /**
     * True from a successful login until engagement finishes; it decides whether PEX results lead
     * to presenter info and engagement or to a plain chat fetch.
     */
    private boolean newLogin = false;
    /**
     * Posted by onSuccessfulLogin and dropped by onUserEngagementRequested once the login flow is
     * complete.
     */
    private Runnable loginSuccessRunnable;
    private ViewPager audienceChatPager;
    private ChatPagerAdapter pagerAdapter;
    /**
     * Keeps pager and tabs in step: tab 0 shows chat and clears the chat dot, any other position
     * shows audiences and clears the audience dot; nothing happens while the pager is not yet set.
     */
    private android.app.ActionBar.TabListener tabListener = new android.app.ActionBar.TabListener() {

        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
            if (audienceChatPager != null) {
                audienceChatPager.setCurrentItem(tab.getPosition());
                if (tab.getPosition() == 0) {
                    actionBarChatWindowDot.setVisibility(View.INVISIBLE);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_TAB_CLICKED);
                } else {
                    actionBarAudienceDot.setVisibility(View.INVISIBLE);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCES_TAB_CLICKED);
                }
            }
        }

        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

        }

        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

        }
    };
    /**
     * Set by ChatPagerAdapter both when it creates the page and when the pager restores an
     * existing one, so after recreation it points at the live fragment; may be null before the
     * pager has built page 0.
     */
    private ChatFragment chatFragment;
    private AudienceListFragment audienceListFragment;
    private OpenTokViewModel openTokViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first because initViews and initMic look up views by id.
        setContentView(R.layout.audience_chat);

        if (TalkDetails.INSTANCE.talk != null) {
            talkId = TalkDetails.INSTANCE.talk.getTalkId();
        }

        // Registers this screen's listener so any loaded picture triggers a list refresh.
        ProfilePicLoader.setPicLoadedListener(picLoadedListener);

        initViews();
        // Runs after initViews so the pager and mic views exist before progress is shown or chat
        // loading starts.
        checkForNewLogin();
    }

    /**
     * Reads NEW_LOGIN from the intent: a new login with network shows progress and restarts PEX, a
     * new login without network starts nothing, and an existing session fetches chat without
     * forcing a reload.
     */
    private void checkForNewLogin() {
        newLogin = getIntent().getBooleanExtra(NEW_LOGIN, false);
        VmLog.v(TAG, "newLogin :: " + newLogin);

        if (newLogin) {
            // new user, a fresh pex connection is needed
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                showProgress(AudienceChatActivity.this, getString(R.string.chat_initializing_new_user));
                // Presenter info is requested afterwards from onPexReconnection while newLogin is
                // still true.
                PEXUtility.freshStartPex();
            }
        } else {
            fetchChat(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reassigned on every resume so the inherited command fields hold runnables bound to this
        // instance and its current fragments.
        assignCommandRunnables();
    }

    /**
     * A chat-privileged user continues the login flow by asking for presenter info for the
     * previous event, or simply force-reloads chat; an unprivileged user goes back through
     * checkForNewLogin.
     */
    @Override
    protected void onPexReconnection() {
        VmLog.v(TAG, "onPexReconnection newLogin :: " + newLogin);
        if (ViewMoteUtil.isChatPrivileged()) {
            // already authenticated user, so ask for engagement details
            if (newLogin) {
                PEXUtility.getInstance().getAudiencePresenterInfo(ViewMoteUtil.INSTANCE.getPreviousEventId());
            } else {
                fetchChat(true);
            }
        } else {
            checkForNewLogin();
        }
    }

    /**
     * Progress is dismissed only when the device is offline; a PEX drop while still online leaves
     * the indicator as it is.
     */
    @Override
    protected void onPexDisconnected() {
        if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            dismissProgress();
        }
    }

    /**
     * Does nothing for users without chat privilege; offline it only dismisses progress, otherwise
     * it shows progress and lets LoadChatData call back when data is ready, with forceReload
     * passed through unchanged.
     */
    private void fetchChat(final boolean forceReload) {
        if (ViewMoteUtil.isChatPrivileged()) {
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                dismissProgress();
            } else {
                showProgress(AudienceChatActivity.this, getString(R.string.chat_fetching));

                LoadChatData.nofityAfterLoad(talkId, new Runnable() {

                    @Override
                    public void run() {
                        // The callback arrives after the load finishes, so a closing activity must
                        // not touch the progress dialog or the fragment.
                        if (isFinishing()) {
                            return;
                        }
                        dismissProgress();

                        if (chatFragment != null) {
                            chatFragment.updateChatData();
                        }
                    }
                }, forceReload);
            }
        }
    }

    /**
     * Runs once per activity; later calls keep the existing action bar reference.
     */
    private void initActionBar() {
        if (actionBar == null) {
            actionBar = getActionBar();
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            actionBar.setDisplayHomeAsUpEnabled(true);            /* To make Up button visible*/
            // setDisplayOptions replaces the whole option set, so home-as-up is included here
            // again along with title and home.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP);
        }
    }

    /**
     * tabListener treats position 0 as chat, so this tab has to be added before the audience tab.
     */
    private void addChatTab() {
        ActionBar.Tab tab = actionBar.newTab();
        tab.setCustomView(R.layout.chat_window_tab);
        actionBarChatWindowDot = tab.getCustomView().findViewById(R.id.big_blue_dot);
        actionBarChatWindowDot.setVisibility(View.INVISIBLE);
        actionBar.addTab(tab.setTabListener(tabListener));
    }

    private void addAudienceTab() {
        ActionBar.Tab tab = actionBar.newTab();
        tab.setCustomView(R.layout.chat_audience_tab);
        actionBarAudienceDot = tab.getCustomView().findViewById(R.id.big_blue_dot);
        actionBarAudienceDot.setVisibility(View.INVISIBLE);
        actionBar.addTab(tab.setTabListener(tabListener));
    }

    /**
     * Action bar and mic bindings come first, then the pager and its adapter, whose fragments are
     * created lazily by the pager.
     */
    private void initViews() {
        initActionBar();

        initMic();

        audienceChatPager = (ViewPager) findViewById(R.id.chat_list_viewpager);
        pagerAdapter = new ChatPagerAdapter(getSupportFragmentManager());
        audienceChatPager.setAdapter(pagerAdapter);
        // Moving to page 1, the audience list, hides the keyboard that the chat input may have
        // opened; other pages are left alone.
        audienceChatPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1 && chatFragment != null) {
                    chatFragment.hideKeyboard();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        checkForKeypad();
    }

    /**
     * Binds one fresh view model to both the normal and the modal mic layouts so they show the
     * same state, and lets their status texts and buttons shrink text uniformly to fit.
     */
    private void initMic() {
        initOpenTokViewModel();
        MicAccessLayoutNormalBinding micAccessLayoutBinding = MicAccessLayoutNormalBinding.bind(findViewById(R.id.mic_access_layout_view_normal));
        micAccessLayoutBinding.setIsBroadcast(broadcastTalk);
        micAccessLayoutBinding.setOpenTokViewModel(openTokViewModel);

        MicAccessLayoutModalBinding micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(findViewById(R.id.mic_access_layout_modal_view));
        micAccessLayoutModalBinding.setIsBroadcast(broadcastTalk);
        micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutBinding.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    private void initOpenTokViewModel() {
        // Any earlier view model is destroyed first so only one instance stays alive.
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel(this);
    }

    /**
     * Safe to call repeatedly: after destroy the reference is cleared, so a second call does
     * nothing.
     */
    @Override
    protected void destroyOpenTokViewModel() {
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 200: login request
        if (requestCode == 200) {
            VmLog.v(TAG, "LOGIN_REQUEST :: " + resultCode);
            if (resultCode == Activity.RESULT_OK) {
                // Writing the flag into the intent lets checkForNewLogin read it the same way as a
                // launch extra.
                getIntent().putExtra(NEW_LOGIN, true);
                onSuccessfulLogin();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_LOGIN_SUCCESS);
            }
        }
    }

    /**
     * Posting defers checkForNewLogin until after onActivityResult returns, so it runs once the
     * current lifecycle callback has finished.
     */
    private void onSuccessfulLogin() {
        loginSuccessRunnable = new Runnable() {

            @Override
            public void run() {
                checkForNewLogin();
            }
        };
        getVmHandler().post(loginSuccessRunnable);
    }

    /**
     * May be called off the UI thread; runOnUiThread keeps the progress dialog and fragment
     * updates on the main thread.
     */
    @Override
    public void onDataRefreshRequired() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                fetchChat(true);
            }
        });
    }

    /**
     * CHAT_MSG completes a send, AUDIENCE_PRESENTER_INFO continues a new login, and
     * AUDIENCE_ENGAGEMENT ends it; other results are ignored.
     */
    @Override
    protected void processPexSuccess(String pexChatResponse, PEXUtility.SuccessResult successResult) {
        switch (successResult) {
            case CHAT_MSG: {
                // message successfully sent
                Data pexChatMsg = APIUtility.parseResponseUsingGson(pexChatResponse, Data.class);
                if (pexChatMsg != null && pexChatMsg.chat != null) {
                    // Marked unseen so the chat adapter highlights the newly sent message and
                    // fades it out.
                    pexChatMsg.chat.viewerSeen = false;
                    // Html.fromHtml turns markup and entities into plain text, so a message stored
                    // as "a &amp; b" is shown as "a & b".
                    pexChatMsg.chat.message = Html.fromHtml(pexChatMsg.chat.message).toString();
                    if (chatFragment != null) {
                        chatFragment.onMessageSuccessfullySent(pexChatMsg.chat);
                    }
                }
                break;
            }

            case AUDIENCE_PRESENTER_INFO:
                // Presenter info is only acted on during a login flow; otherwise the response is
                // dropped.
                if (newLogin) {
                    AudiencePresenterInfo presenterInfo = APIUtility.parseResponseUsingGson(pexChatResponse, AudiencePresenterInfo.class);
                    ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getApplicationContext(), presenterInfo);
                    new GetUserProfileTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    // With a running talk that has a slide, the presenter is told the user joined
                    // and the flow waits for AUDIENCE_ENGAGEMENT; without one, engagement is
                    // completed at once.
                    if (ViewMoteUtil.INSTANCE.currentRunningTalk != null && ViewMoteUtil.INSTANCE.currentRunningTalk.slideId != null) {
                        // tell presenter that audience has joined
                        PEXUtility.getInstance().sendUserJoinedInfo(ViewMoteUtil.INSTANCE.currentRunningTalk.talkId);
                    } else {
                        onUserEngagementRequested();
                    }
                }
                break;
            case AUDIENCE_ENGAGEMENT:
                onUserEngagementRequested();
                break;
        }
    }

    /**
     * A failed send shows a toast and restores the send button; a failed engagement still
     * completes the login flow so chat gets loaded.
     */
    @Override
    protected void onPexError(PEXUtility.SuccessResult res, Response errorResponse) {
        switch (res) {
            case CHAT_MSG:
                if (chatFragment != null) {
                    VmToast.makeActionBarText(AudienceChatActivity.this, R.string.pex_error, 0).show();
                    chatFragment.chatSendInProgress(false);
                }
                break;

            case AUDIENCE_ENGAGEMENT:
                VmLog.v(TAG, "AUDIENCE_ENGAGEMENT failed. Details screen! So fetching chat...");
                onUserEngagementRequested();
                break;
        }
    }

    /**
     * Guarded by newLogin so it acts once per login: the flag is cleared in both field and intent,
     * then chat is force-fetched and the audience list is rebuilt with its images reloaded.
     */
    private void onUserEngagementRequested() {
        if (newLogin) {
            newLogin = false;
            getIntent().putExtra(NEW_LOGIN, false);
            loginSuccessRunnable = null;
            fetchChat(true);
            refreshAudienceList();
        }
    }

    private void refreshAudienceList() {
        if (audienceFragmentInLayout()) {
            audienceListFragment.updateAudienceList(true);
        }
    }

    /**
     * Each runnable pulls the audience out of the PEX message on the calling thread and posts the
     * list change to the handler; joined and participated read data.audience, while quit reads the
     * response's own audience field.
     */
    private void assignCommandRunnables() {
        audienceJoinedRunnable = new CommandRunnable() {

            @Override
            public void execute(PEXMessageChangeResponse pexChangeResponse) {
                final Audience joinedAudience = pexChangeResponse.data.audience;
                VmLog.e(TAG, "audienceJoinedRunnable :: " + joinedAudience);
                getVmHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        VmLog.e(TAG, "runOnUiThread addNewAudience");
                        if (audienceFragmentInLayout()) {
                            audienceListFragment.addNewAudience(joinedAudience);
                        } else {
                            VmLog.e(TAG, "audienceListFragment null");
                        }
                    }
                });
            }
        };

        audienceParticipatedRunnable = new CommandRunnable() {

            @Override
            public void execute(PEXMessageChangeResponse pexChangeResponse) {
                final Audience joinedAudience = pexChangeResponse.data.audience;
                VmLog.e(TAG, "audienceParticipatedRunnable :: " + joinedAudience);
                getVmHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (audienceFragmentInLayout()) {
                            audienceListFragment.addNewAudience(joinedAudience);
                        }
                    }
                });
            }
        };

        audienceQuitRunnable = new CommandRunnable() {

            @Override
            public void execute(PEXMessageChangeResponse pexChangeResponse) {
                final Audience quitedAudience = pexChangeResponse.audience;
                VmLog.e(TAG, "audienceQuitRunnable :: " + quitedAudience);
                getVmHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (audienceFragmentInLayout()) {
                            audienceListFragment.addNewAudience(quitedAudience);
                        }
                    }
                });
            }
        };
    }

    /**
     * The list is used only when the fragment reference is set, the fragment is added and its view exists.
     */
    private boolean audienceFragmentInLayout() {
        return audienceListFragment != null && audienceListFragment.isAdded() && audienceListFragment.getView() != null;
    }

    /**
     * Closes the screen directly instead of using the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Needs the talk_id_intent argument; every call to onCreateView rebuilds the adapter from the
     * current PEX audience list.
     */
    public static class AudienceListFragment extends Fragment {
        private TextView audienceListHeader;
        private String talkId;
        private RecyclerView mRecyclerView;
        private RecyclerView.LayoutManager mLayoutManager;
        private AudienceListAdapter mAdapter;

        public AudienceListFragment() {
        }

        @Override
        public void setArguments(Bundle args) {
            super.setArguments(args);
        }

        private void retrieveFromArgs() {
            // getArguments() is null unless arguments were set, as ChatPagerAdapter does before
            // handing the fragment to the pager.
            talkId = getArguments().getString("talk_id_intent");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            retrieveFromArgs();

            View view = inflater.inflate(R.layout.audience_list_window, container, false);

            mRecyclerView = (RecyclerView) view.findViewById(R.id.audience_list_recycler_view);
            // The recycler's own size does not depend on its content, which lets it skip relayout
            // when items change.
            mRecyclerView.setHasFixedSize(true);        // use this setting to improve performance
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), LinearLayoutManager.VERTICAL);
            mRecyclerView.addItemDecoration(mDividerItemDecoration);

            audienceListHeader = (TextView) view.findViewById(R.id.audience_list_header_layout);

            mLayoutManager = new LinearLayoutManager(container.getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);

            updateAudienceList(false);

            return view;
        }

        /**
         * The header appears only for a non-empty list, e.g. 3 audiences gives the plural text for
         * 3; with 0 the header keeps whatever visibility it had. A new adapter is built each time,
         * and it reorders and removes entries of whatever list object getAudienceList returned.
         */
        public void updateAudienceList(boolean forceReloadImages) {
            List<Audience> audienceArrayList = PEXUtility.getInstance().getAudienceList();
            VmLog.i(TAG, "updateAudienceList - audienceList :: " + audienceArrayList);
            int audienceCount = audienceArrayList.size();
            if (audienceCount > 0) {
                audienceListHeader.setVisibility(View.VISIBLE);
                audienceListHeader.setText(getResources().getQuantityString(R.plurals.audience_count, audienceCount, audienceCount));
                if (forceReloadImages) {
                    // Clearing cached pictures for these audiences makes them load again when the
                    // rows are bound.
                    ProfilePicLoader.removeImages(audienceArrayList);
                }
            }

            mAdapter = new AudienceListAdapter(getContext(), audienceArrayList);
            mRecyclerView.setAdapter(mAdapter);
        }

        public void updateProfileImages() {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
                VmLog.v(TAG, "AudienceListFragment notifyDataSetChanged called");
            }
        }

        /**
         * Ignored until updateAudienceList has created the adapter.
         */
        public void addNewAudience(Audience newAudience) {
            if (mAdapter != null) {
                VmLog.e(TAG, "AudienceListFragment addNewAudience");
                mAdapter.addAudience(newAudience);
            }
        }
    }

    /**
     * Reshapes the given list in place: the current user first, each guest counted into one
     * synthetic row at the end, then a stable sort that puts status 1 ahead.
     */
    private static class AudienceListAdapter extends RecyclerView.Adapter<AudienceListAdapter.AudienceViewHolder> {

        /**
         * Info id given to the synthetic guest row; getItemViewType looks for it to choose the
         * guest layout.
         */
        private static final long GUEST_INFO_ID = 1234567890L;
        private Context context;
        private List<Audience> audienceList;
        private boolean lightTheme = false;
        private TypedValue audienceNameTypedValue = new TypedValue();
        private TypedValue myNameTypedValue = new TypedValue();
        private TypedValue availableDotBox = new TypedValue();
        private TypedValue offlineDotBox = new TypedValue();
        /**
         * Orders only by whether status is 1; since Collections.sort is stable, statuses [me=0,
         * A=1, B=0] become [A, me, B], so the user stays first only among equal statuses.
         */
        private Comparator<? super Audience> audienceListComparator = new Comparator<Audience>() {
            @Override
            public int compare(Audience lhs, Audience rhs) {
                if (lhs.status == 1 && rhs.status != 1) {
                    return -1;
                } else if (lhs.status != 1 && rhs.status == 1) {
                    return 1;
                }

                return 0;
            }
        };
        /**
         * Distinct guest info ids already counted, so repeated events for one guest raise the
         * count once.
         */
        private List<String> guestAudienceIds;
        /**
         * Synthetic row with id -1 that stands for all guests; created on the first guest.
         */
        private Audience guestAudience;

        public AudienceListAdapter(Context context, List<Audience> audienceList) {
            this.context = context;
            this.audienceList = audienceList;

            context.getTheme().resolveAttribute(R.attr.vm_header, audienceNameTypedValue, true);
            context.getTheme().resolveAttribute(R.attr.vm_orange_audience_name, myNameTypedValue, true);
            context.getTheme().resolveAttribute(R.attr.green_dot_box, availableDotBox, true);
            context.getTheme().resolveAttribute(R.attr.grey_dot_box, offlineDotBox, true);

            // The light-theme flag is passed on when default user pictures are loaded.
            ThemeUtils.VmTheme vmTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(context));
            this.lightTheme = vmTheme == ThemeUtils.VmTheme.THEME_LIGHT;

            // Done in the constructor so the list is already reshaped before the first bind.
            adjustAudienceListForGuests();
        }

        /**
         * Matching goes through indexOf and equals; a guest not in the list lowers the guest row
         * count instead, and the row is dropped once it reaches zero.
         */
        public void remove_(Audience audience) {
            VmLog.i(TAG, "remove audience :: " + audience);
            int audIndex = audienceList.indexOf(audience);
            if (audIndex > -1) {
                audienceList.remove(audIndex);
            } else if (audience.isGuest() && guestAudience != null) {
                guestAudience.guestCount--;
                if (guestAudience.guestCount <= 0) {
                    audienceList.remove(guestAudience);
                }
            }

            notifyDataSetChanged();
            VmLog.v(TAG, "removeAudience notifyDataSetChanged called");
        }

        /**
         * Example: [G1, A, me, G2] loses G1, me and G2 into the guest count of 2, gets me back at
         * index 0, has the guest row appended giving [me, A, guests], and is then sorted by
         * status.
         */
        private void adjustAudienceListForGuests() {
            VmLog.e(TAG, "adjustAudienceListForGuests called");
            // The old guest row is removed first so the loop sees only real audiences.
            removeGuestFromList();

            Iterator<Audience> audienceIterator = audienceList.iterator();
            Audience me = null;
            while (audienceIterator.hasNext()) {
                Audience audience = audienceIterator.next();
                if (audience.isMe()) {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking the list.
                    audienceIterator.remove();
                    me = audience;
                } else if (audience.isGuest()) {
                    addGuest(audience);
                    audienceIterator.remove();
                }
            }

            if (me != null) {
                audienceList.add(0, me);
            }

            // add guest to end
            addGuestToList();

            sortAudienceList();
        }

        /**
         * Guests only change the guest row; a new member is inserted ahead of the guest row, and a
         * known member's entry is replaced at its index with the new object before sorting.
         */
        public void addAudience(Audience audience) {
            VmLog.i(TAG, "Added audience :: " + audience);

            if (audienceList == null) {
                return;
            }

            if (audience.isGuest()) {
                addGuest(audience);
                addGuestToList();
            } else {
                int audIndex = audienceList.indexOf(audience);
                if (audIndex < 0) {
                    // Taking the guest row out and adding it back after the new member keeps it
                    // last before the sort.
                    removeGuestFromList();
                    audienceList.add(audience);
                    addGuestToList();
                } else if (audIndex <= audienceList.size()) {
                    // Replacing at the same index swaps in the newer object, so its status and
                    // details are the ones shown.
                    audienceList.remove(audIndex);
                    audienceList.add(audIndex, audience);
                }

                sortAudienceList();
            }

            notifyDataSetChanged();
            VmLog.v(TAG, "addAudience notifyDataSetChanged called");
        }

        private void sortAudienceList() {
            Collections.sort(audienceList, audienceListComparator);
        }

        private void removeGuestFromList() {
            if (guestAudience == null || !audienceList.contains(guestAudience)) {
                return;
            }

            audienceList.remove(guestAudience);
        }

        /**
         * The guest row leaves the list when its count is zero or less and is otherwise added
         * once, at the end.
         */
        private void addGuestToList() {
            if (guestAudience == null) {
                return;
            }

            if (guestAudience.guestCount <= 0) {
                audienceList.remove(guestAudience);
            } else if (!audienceList.contains(guestAudience)) {
                // only add when not already added
                audienceList.add(guestAudience);
            }
        }

        /**
         * Creates the guest row on first use; for each info id not yet counted it raises the count
         * and renames the row with the plural string, e.g. a second distinct guest gives the text
         * for 2.
         */
        public void addGuest(Audience audience) {
            if (guestAudience == null) {
                guestAudienceIds = new ArrayList<>();

                guestAudience = new Audience();
                guestAudience.setId(-1);
                guestAudience.setAudienceInfoId(GUEST_INFO_ID);    // provide dummy info id for guest
            }

            String guestAudienceId = String.valueOf(audience.getAudienceInfoId());
            if (!guestAudienceIds.contains(guestAudienceId)) {
                guestAudience.guestCount++;
                guestAudienceIds.add(guestAudienceId);
                guestAudience.setName(context.getResources().getQuantityString(R.plurals.audience_count, guestAudience.guestCount, guestAudience.guestCount));
            }
        }

        /**
         * Returns 1 for the guest row, which onCreateViewHolder maps to guest_details, and 0 for
         * members; the bounds check guards positions past the list.
         */
        @Override
        public int getItemViewType(int position) {
            if (position < audienceList.size() && audienceList.get(position).getAudienceInfoId() == GUEST_INFO_ID) {
                return 1;
            }

            return 0;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public AudienceViewHolder onCreateViewHolder(ViewGroup parent, int layoutType) {
            View guest = LayoutInflater.from(parent.getContext()).inflate(layoutType == 0 ? R.layout.audience_details : R.layout.guest_details, parent, false);
            return new AudienceViewHolder(guest);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(AudienceViewHolder holder, int position) {
            Audience audience = audienceList.get(position);
            // Id -1 marks the guest row; a holder without a count view takes the normal branch.
            if (audience.getId() == -1 && holder.guestCountText != null) {
                holder.guestCountText.setText(context.getResources().getQuantityString(R.plurals.plus_guest_count, audience.guestCount, audience.guestCount));
                holder.nameText.setText(context.getResources().getQuantityString(R.plurals.guests_count, audience.guestCount, audience.guestCount));
            } else {

                holder.nameText.setText(audience.getDisplayName());

                ViewMoteUtil.INSTANCE.loadDefaultUserDetails(context, audience.zuid, holder.thumnailImg, lightTheme);

                // Status 1 gets the available dot resource resolved from the theme; any other
                // value gets the offline dot.
                if (audience.status == 1) {
                    holder.audienceStatusDot.setImageResource(availableDotBox.resourceId);
                } else {
                    holder.audienceStatusDot.setImageResource(offlineDotBox.resourceId);
                }
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return audienceList.size();
        }

        /**
         * Looks up every view id once; ids missing from the inflated layout stay null.
         */
        public class AudienceViewHolder extends RecyclerView.ViewHolder {
            public TextView nameText;
            public TextView guestCountText;
            public ImageView thumnailImg;
            public ImageView audienceStatusDot;

            public AudienceViewHolder(View itemView) {
                super(itemView);

                nameText = (TextView) itemView.findViewById(R.id.audience_name_text);
                guestCountText = (TextView) itemView.findViewById(R.id.guest_count_text);
                thumnailImg = (ImageView) itemView.findViewById(R.id.thumbnail_user_Img);
                audienceStatusDot = (ImageView) itemView.findViewById(R.id.audience_status_dot);
            }
        }
    }

    /**
     * Shows chat history with a send box limited to 400 characters; sends go through PEX and
     * complete when the activity calls onMessageSuccessfullySent or chatSendInProgress(false).
     */
    public static class ChatFragment extends Fragment {
        /**
         * Static, so the draft is shared by every ChatFragment and survives fragment recreation;
         * it is saved in onPause and restored in onResume.
         */
        private static String draftMessage = "";
        /**
         * Created in the constructor and read by ChatPagerAdapter to route incoming chat messages
         * to this fragment.
         */
        private CommandRunnable chatMsgRunnable;
        private String talkId;
        private ImageButton submitBtn;
        private TextView msgCountText;
        private TextView msgTextEdit;
        private TextView emptyChatText;
        private Button loginBtn;
        private View chatEditView;
        private ListView chatListView;
        private View chatProgressView;
        /**
         * The same list object is given to the adapter, so updateChatData's refill and the
         * adapter's appends work on shared data.
         */
        private List<Chat> chatList = new ArrayList<>();
        private ChatWindowArrayAdapter pollsArrayAdapter;
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
        /**
         * Sends the trimmed text; empty input only shows an alert, and a missing PEX connection
         * only shows a toast. Otherwise the send button is swapped for progress until the result
         * comes back.
         */
        private View.OnClickListener submitClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                String chatMsg = msgTextEdit.getText().toString().trim();
                if (chatMsg.length() > 0) {
                    if (!PEXUtility.getInstance().isConnected()) {
                        VmToast.makeActionBarText(getContext(), R.string.no_connection, 0).show();
                    } else {
                        chatSendInProgress(true);
                        PEXUtility.getInstance().sendViewerChatMessage(talkId, ViewMoteUtil.INSTANCE.getPexWmsId(), chatMsg);
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_SEND_CLICKED);
                    }
                } else {
                    VmToast.makeActionBarText(getActivity(), R.string.type_chat_alert, 0).show();
                }
            }
        };
        private AdapterView.OnItemLongClickListener longClickListener = new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the list header
                if (chatList != null && position > 0 && chatList.size() >= position) {
                    // Header row 0 shifts positions by one, so position p reads chat index p - 1;
                    // with 3 chats, positions 1 to 3 are valid.
                    String message = chatList.get(position - 1).message;
                    ViewMoteUtil.INSTANCE.copyContent(view.getContext(), String.valueOf(id), message);
                    VmToast.makeActionBarText(view.getContext(), R.string.copied, 0).show();
                    return true;
                }

                return false;
            }
        };
        /**
         * Maximum message length, used by both the input filter and the remaining-character
         * counter.
         */
        private int msgCountTextLength = 400;
        /**
         * Shows the characters left, e.g. 390 typed shows 10; at exactly 0 left the counter turns
         * red.
         */
        private TextWatcher msgTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int textLength = s.length();
                if (msgCountTextLength - textLength == 0) {
                    msgCountText.setTextColor(getResources().getColor(R.color.red));
                } else {
                    msgCountText.setTextColor(getResources().getColor(R.color.vm_hint));
                }
                msgCountText.setText(String.valueOf(msgCountTextLength - textLength));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        /**
         * Assigning here makes the runnable exist before the pager adapter reads it, ahead of
         * onCreateView.
         */
        public ChatFragment() {
            assignChatRunnable();
        }

        @Override
        public void setArguments(Bundle args) {
            super.setArguments(args);
        }

        private void retrieveFromArgs() {
            talkId = getArguments().getString("talk_id_intent");
        }

        /**
         * Messages are dropped for users without chat privilege; otherwise each one is appended on
         * the UI thread once an adapter exists.
         */
        private void assignChatRunnable() {
            chatMsgRunnable = new CommandRunnable() {

                @Override
                public void execute(final PEXMessageChangeResponse pexChangeResponse) {
                    if (!ViewMoteUtil.isChatPrivileged()) {
                        return;
                    }

                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (pollsArrayAdapter != null) {
                                pollsArrayAdapter.arrangeConsecutiveMsgs(pexChangeResponse.data.chat);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Must run after onCreateView has found the views: it switches between the login prompt
         * and the input box, then rebuilds the list and a fresh adapter from the stored chats
         * response.
         */
        public void updateChatData() {
            if (!ViewMoteUtil.isChatPrivileged()) {
                emptyChatText.setText(R.string.chat_login_required);
                loginBtn.setVisibility(View.VISIBLE);
                chatEditView.setVisibility(View.GONE);
            } else {
                emptyChatText.setText(R.string.chat_initiate);
                loginBtn.setVisibility(View.GONE);
                chatEditView.setVisibility(View.VISIBLE);
            }

            chatList.clear();
            // The chats are copied into this fragment's own list, so later appends do not go into
            // the stored response list.
            chatList.addAll(ViewMoteUtil.INSTANCE.getChatsResponse().chats);

            VmLog.v(TAG, "chatList :: " + chatList.size());
            pollsArrayAdapter = new ChatWindowArrayAdapter(getContext(), chatList);
            chatListView.setAdapter(pollsArrayAdapter);
        }

        public CommandRunnable getChatMsgRunnable() {
            return chatMsgRunnable;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            retrieveFromArgs();

            View view = inflater.inflate(R.layout.chat_window, container, false);

            msgTextEdit = (TextView) view.findViewById(R.id.chat_msg_edit);
            msgCountText = (TextView) view.findViewById(R.id.count_action_text);
            submitBtn = (ImageButton) view.findViewById(R.id.action_chat_submit);

            // The filter stops input at 400, so the counter never goes below 0.
            msgTextEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(msgCountTextLength)});
            msgTextEdit.addTextChangedListener(msgTextWatcher);
            msgCountText.setText(String.valueOf(msgCountTextLength));
            submitBtn.setOnClickListener(submitClickListener);

            chatListView = (ListView) view.findViewById(android.R.id.list);
            View emptyView = view.findViewById(android.R.id.empty);
            chatListView.setEmptyView(emptyView);

            // The header takes position 0, which is why the long-click handler subtracts one.
            View chatHeaderView = inflater.inflate(R.layout.chat_header, chatListView, false);
            chatListView.addHeaderView(chatHeaderView);

            chatListView.setOnItemLongClickListener(longClickListener);
            chatProgressView = view.findViewById(R.id.chat_sending_progress_bar);
            chatEditView = view.findViewById(R.id.chat_edit_layout);

            emptyChatText = (TextView) view.findViewById(R.id.chat_empty_description);
            loginBtn = (Button) view.findViewById(R.id.chat_login_btn);
            // Offline only shows a toast; an unprivileged user opens the login screen for a result
            // that the activity handles, and a privileged user gets no action.
            loginBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                        VmToast.makeActionBarText(getContext(), R.string.no_connection, 0).show();
                    } else if (!ViewMoteUtil.isChatPrivileged()) {
                        Intent i = new Intent(getActivity(), LoginActivity.class);
                        // 200: login request
                        getActivity().startActivityForResult(i, 200);
                        getActivity().overridePendingTransition(0, 0);     // no activity transition
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_LOGIN_CLICKED);
                    }
                }
            });

            // Called last so every view it touches has been found.
            updateChatData();

            return view;
        }

        /**
         * INVISIBLE rather than GONE keeps the layout from shifting while the two views swap.
         */
        public void chatSendInProgress(boolean inProgress) {
            if (inProgress) {
                chatProgressView.setVisibility(View.VISIBLE);
                submitBtn.setVisibility(View.INVISIBLE);
            } else {
                chatProgressView.setVisibility(View.INVISIBLE);
                submitBtn.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPause() {
            super.onPause();

            draftMessage = msgTextEdit.getText().toString();
        }

        @Override
        public void onResume() {
            super.onResume();

            msgTextEdit.setText(draftMessage);
        }

        /**
         * The selected position is read before the refresh and restored afterwards so the list
         * keeps its place.
         */
        public void updateProfileImages() {
            if (pollsArrayAdapter != null) {
                int selectedItemPosition = chatListView.getSelectedItemPosition();
                pollsArrayAdapter.notifyDataSetChanged();
                VmLog.v(TAG, "notifyDataSetChanged called");
                chatListView.setSelection(selectedItemPosition);
            }
        }

        /**
         * The input is cleared only after the sent message has been appended.
         */
        public void onMessageSuccessfullySent(Chat pexChatMsg) {
            chatSendInProgress(false);
            if (pollsArrayAdapter != null) {
                pollsArrayAdapter.arrangeConsecutiveMsgs(pexChatMsg);
            }
            msgTextEdit.setText("");
        }

        /**
         * Detaching and attaching in one transaction rebuilds the fragment's view, which runs
         * onCreateView again.
         */
        public static void refresh(AudienceChatActivity context, Fragment fragment) {
            if (fragment != null) {
                context.getSupportFragmentManager().beginTransaction().detach(fragment).attach(fragment).commit();
            }
        }

        public void hideKeyboard() {
            if (msgTextEdit != null) {
                ((BaseActivity) getActivity()).hideKeyboard(msgTextEdit);
            }
        }
    }

    /**
     * Creates fragments with the talk_id_intent argument and keeps the activity's fragment fields
     * and chat runnable in step with the pages the pager actually uses.
     */
    private class ChatPagerAdapter extends FragmentPagerAdapter {

        public ChatPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            Bundle args = null;

            switch (position) {
                case 0:
                    chatFragment = new ChatFragment();
                    args = new Bundle();
                    args.putString("talk_id_intent", talkId);
                    chatFragment.setArguments(args);
                    // Incoming chat commands are routed to this fragment's runnable.
                    audienceChatMsgRunnable = chatFragment.getChatMsgRunnable();
                    fragment = chatFragment;
                    break;
                case 1:
                    audienceListFragment = new AudienceListFragment();
                    args = new Bundle();
                    args.putString("talk_id_intent", talkId);
                    audienceListFragment.setArguments(args);
                    fragment = audienceListFragment;
                    break;
            }

            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (item instanceof ChatFragment) {
                chatFragment = (ChatFragment) item;
                audienceChatMsgRunnable = chatFragment.getChatMsgRunnable();
            } else if (item instanceof AudienceListFragment) {
                audienceListFragment = (AudienceListFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            // Reports a single page, so only position 0, the chat fragment, is created.
            return 1;
        }
    }

    /**
     * Two row types: a message marked isConsecutive uses the layout without a profile picture, any
     * other message the layout with one.
     */
    private static class ChatWindowArrayAdapter extends ArrayAdapter<Chat> {

        private Context context;
        private List<Chat> chatList;
        private ThemeUtils.VmTheme vmTheme;
        boolean lightTheme = false;
        private TypedValue audienceNameTypedValue;
        private TypedValue myNameTypedValue;
        private String myWmsId;
        private String presenterWmsId;

        public ChatWindowArrayAdapter(Context context, List<Chat> chatList) {
            // Resource ids of 0 are fine because getView inflates its own layouts.
            super(context, 0, 0, chatList);
            this.context = context;
            this.chatList = chatList;
            VmLog.v(TAG, "this.chatListView :: " + this.chatList.size());
            vmTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(context));
            audienceNameTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.vm_gray, audienceNameTypedValue, true);
            myNameTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.vm_orange_audience_name, myNameTypedValue, true);

            lightTheme = vmTheme == ThemeUtils.VmTheme.THEME_LIGHT;

            myWmsId = ViewMoteUtil.INSTANCE.getPexWmsId();
            presenterWmsId = ViewMoteUtil.INSTANCE.getPresenterId();
        }

        /**
         * Must agree with getViewTypeCount so recycled rows are always of the layout that matches
         * the message.
         */
        @Override
        public int getItemViewType(int position) {
            Chat chat = getItem(position);
            return chat.isConsecutive ? 1 : 0;
        }

        /**
         * Appends the message, lets ViewMoteUtil rearrange ordering and consecutive flags on the
         * whole list, then redraws.
         */
        public void arrangeConsecutiveMsgs(Chat msg) {
            chatList.add(msg);
            VmLog.i(TAG, "arrangeConsecutiveMsgs chatList :: " + chatList);
            ViewMoteUtil.INSTANCE.arrangeChatOrder(msg, chatList);
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Chat chat = getItem(position);
            ChatViewHolder holder;

            // New rows are inflated by type and their views cached in a holder stored as the tag;
            // recycled rows reuse the holder.
            if (convertView == null) {
                // consecutive messages use the layout without profile pic
                if (chat.isConsecutive) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.chat_item_without_profile_pic, null);
                } else {
                    convertView = LayoutInflater.from(context).inflate(R.layout.chat_item_with_profile_pic, null);
                }
                holder = new ChatViewHolder();
                holder.highlightDetails = convertView.findViewById(R.id.highlight_details);
                holder.nameText = (TextView) convertView.findViewById(R.id.audience_name_text);
                holder.timestampText = (TextView) convertView.findViewById(R.id.timestamp_text);
                holder.messageText = (TextView) convertView.findViewById(R.id.audience_msg_text);
                holder.thumnailImg = (ImageView) convertView.findViewById(R.id.thumbnail_user_Img);
                holder.presenterChatDot = (ImageView) convertView.findViewById(R.id.user_status_dot);

                convertView.setTag(holder);

            } else {
                holder = (ChatViewHolder) convertView.getTag();
            }

            // The name view may be missing from the inflated layout, so it is set only when
            // present; the user's own messages get the orange name colour.
            if (holder.nameText != null) {
                // A null or empty name falls back to the guest name.
                String displayName = chat.name == null || chat.name.length() == 0 ? ViewMoteUtil.INSTANCE.getGuestName() : chat.name;
                holder.nameText.setText(displayName);
                if (chat.participantId.equals(myWmsId)) {
                    holder.nameText.setTextColor(myNameTypedValue.data);
                } else {
                    holder.nameText.setTextColor(audienceNameTypedValue.data);
                }
            }

            holder.timestampText.setText(ViewMoteUtil.INSTANCE.getFormattedTime(chat.time));
            String msg = chat.message.trim();
            holder.messageText.setText(msg);

            ViewMoteUtil.INSTANCE.loadDefaultUserDetails(context, chat.participantId, holder.thumnailImg, lightTheme);

            if (holder.presenterChatDot != null) {
                // The dot is shown only on messages from the presenter.
                holder.presenterChatDot.setVisibility(chat.participantId.equals(presenterWmsId) ? View.VISIBLE : View.INVISIBLE);
            }

            // cancel a pending highlight animation of a recycled view
            Runnable previousRunnable = (Runnable) holder.highlightDetails.getTag();
            if (previousRunnable != null) {
                holder.highlightDetails.removeCallbacks(previousRunnable);
                holder.highlightDetails.setTag(null);
            }

            // A seen message gets a transparent background; an unseen one is highlighted and
            // scheduled to fade.
            if (chat.viewerSeen) {
                holder.highlightDetails.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            } else {
                animateNewMsg(holder, chat);
            }

            return convertView;
        }

        /**
         * Highlight colour follows the theme; the dark poll dialog theme gets transparent, so no
         * highlight shows there.
         */
        private void highlightBackground(ChatViewHolder holder) {
            switch (vmTheme) {
                case THEME_LIGHT:
                    holder.highlightDetails.setBackgroundColor(context.getResources().getColor(R.color.vm_orange_10opacity));
                    break;
                case THEME_DARK:
                    holder.highlightDetails.setBackgroundColor(context.getResources().getColor(R.color.vm_gray_40opacity));
                    break;
                case THEME_LIGHT_POLL_DIALOG:
                    holder.highlightDetails.setBackgroundColor(context.getResources().getColor(R.color.vm_orange_10opacity));
                    break;
                case THEME_DARK_POLL_DIALOG:
                    holder.highlightDetails.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                    break;
            }
        }

        /**
         * Highlights at once and starts the fade after 500 ms; the runnable is stored as the
         * view's tag so getView can cancel it when the row is recycled.
         */
        private void animateNewMsg(final ChatViewHolder chatViewHolder, final Chat chat) {
            highlightBackground(chatViewHolder);
            Runnable newRunnable = new Runnable() {
                @Override
                public void run() {
                    Animation fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                    fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Marking the chat seen when the fade starts keeps later rebinds from
                            // highlighting it again.
                            chat.viewerSeen = true;
                            VmLog.v(TAG, "onAnimationStart :: " + chat.message);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            chatViewHolder.highlightDetails.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                        }
                    });

                    chatViewHolder.highlightDetails.startAnimation(fadeOutAnimation);
                }
            };

            chatViewHolder.highlightDetails.postDelayed(newRunnable, 500);
            chatViewHolder.highlightDetails.setTag(newRunnable);
        }

        @Override
        public int getViewTypeCount() {
            // Matches the two values returned by getItemViewType.
            return 2;
        }

        /**
         * Caches the views of a row; name and dot can be null for the layout without a profile
         * picture.
         */
        private class ChatViewHolder {
            View highlightDetails;
            TextView nameText;
            TextView messageText;
            TextView timestampText;
            ImageView thumnailImg;
            ImageView presenterChatDot;
        }
    }
}
