/*
 * Runs a two-page chat screen for the current talk: a chat window and an audience list, switched
 * by action-bar tabs and a ViewPager that keep each other in step. On view creation it reads the
 * talk id, registers a profile-picture listener, builds the tabs and mic-access bindings, and asks
 * LoadChatData to fetch chats; when the fetch finishes, the chat page rebuilds its list from the
 * chat response stored in ViewMoteUtil. PEX callbacks send own-message echoes to the chat page,
 * run the post-login refetch, and pass audience join, participate and quit pushes to the audience
 * list, each moved onto the UI thread first. The pager adapter records the child fragments it
 * creates or restores so these callbacks can reach them, and every callback null-checks a page
 * that does not exist yet.
 */
package com.zoho.showtime.viewer_aar.fragment;

import android.app.ActionBar;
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
import android.view.Menu;
import android.view.MenuInflater;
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
import android.widget.Toast;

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

public class AudienceChatFragment extends BaseFragment {
    public static final String NEW_LOGIN = "new_login";
    public static final int AUDIENCE_CHAT = 300;
    private static final String TAG = AudienceChatFragment.class.getSimpleName();
    private ViewPager audienceChatPager;
    private AudienceListFragment audienceListFragment;
    private ChatFragment chatFragment;
    private ChatPagerAdapter pagerAdapter;
    private View actionBarChatWindowDot;
    private View actionBarAudienceDot;
    /**
     * Gates the post-login path. While true, presenter-info responses save connection details, and
     * engagement results trigger a refetch. onUserEngagementRequested clears it, so that path runs
     * once.
     */
    private boolean newLogin = false;
    private com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel openTokViewModel;
    private ActionBar actionBar;
    /**
     * When the network is lost, the spinner from a pending fetch is dismissed so it does not stay
     * on screen, and a short toast reports the lost connection.
     */
    private com.zoho.showtime.viewer_aar.activity.common.NetworkListener networkListener = new com.zoho.showtime.viewer_aar.activity.common.NetworkListener() {
        @Override
        public void onNetworkAvailable() {
        }

        @Override
        public void updateUIForNetworkUnavailability() {
            dismissProgress();
            VmToast.makeActionBarText(getContext(), R.string.no_connection, Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Registered with ProfilePicLoader in onPostCreateView. It redraws both pages so their rows
     * pick up newly loaded pictures, and each page is skipped while the pager has not created it
     * yet.
     */
    private com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader.PicLoadedListener picLoadedListener = new com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader.PicLoadedListener() {
        @Override
        public void onPicLoaded(String userStatus) {
            if (chatFragment != null) {
                chatFragment.updateProfileImages();
            }
            if (audienceListFragment != null) {
                audienceListFragment.updateProfileImages();
            }
        }
    };
    private Runnable loginSuccessRunnable;
    private String talkId;
    /**
     * Tab positions map one-to-one to pager pages: 0 is the chat window and 1 is the audience
     * list, matching ChatPagerAdapter.getItem. Selecting a tab hides that tab's dot and logs which
     * tab was clicked.
     */
    private ActionBar.TabListener tabListener = new ActionBar.TabListener() {
        @Override
        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
            // initActionBar adds the tabs before initViews creates the pager, so a selection fired
            // at that point finds the pager null and is skipped.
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

        @Override
        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
        }

        @Override
        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears any items the activity or other fragments added, so the chat screen shows no
        // options menu.
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds the audience command handlers again on every resume, so they close over this
        // instance and its current audienceListFragment.
        assignCommandRunnables();
    }

    @Override
    protected void onPexReconnection() {
        VmLog.v(TAG, "onPexReconnection newLogin :: " + newLogin);
        // Passes refreshAfterFetch as true here, unlike the first load in onPostCreateView, which
        // passes false.
        fetchChat(true);
    }

    @Override
    protected void onPexDisconnected() {
        // Dismisses the spinner only when the device itself has no network. If PEX drops while the
        // network is still up, any spinner stays until reconnection refetches.
        if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            dismissProgress();
        }
    }

    /**
     * Shows a progress message and asks LoadChatData to load this talk's chats, then run the
     * callback. The callback rebuilds the chat page from the stored response. Without chat
     * privilege it returns before showing anything. When offline it dismisses any earlier spinner
     * and returns. The initial load passes false; reconnection, refresh requests and the
     * post-login path pass true.
     */
    private void fetchChat(boolean refreshAfterFetch) {
        if (!ViewMoteUtil.isChatPrivileged()) {
            return;
        }
        if (ViewMoteUtil.INSTANCE.isNetworkConnected() == false) {
            dismissProgress();
            return;
        }
        showProgress(getString(R.string.chat_fetching));
        LoadChatData.nofityAfterLoad(talkId, new Runnable() {
            @Override
            public void run() {
                // The load can finish after this fragment has started being removed. In that case
                // the callback returns early and leaves the views alone, without dismissing the
                // spinner.
                if (isRemoving()) {
                    return;
                }
                dismissProgress();
                if (chatFragment != null) {
                    chatFragment.updateChatData();
                }
            }
        }, refreshAfterFetch);
    }

    /**
     * The cached actionBar field makes this run once per fragment instance, even when the view is
     * recreated. It switches the activity's action bar to tab mode and adds two custom tabs, chat
     * first and audience second. Each tab's dot view is kept in a field so the tab listener can
     * hide it.
     */
    private void initActionBar() {
        if (actionBar == null) {
            actionBar = getActionBar();
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
            // Clears the home-as-up flag that the line above just set, so only the title display
            // option stays in effect.
            actionBar.setDisplayHomeAsUpEnabled(false);
            getBaseActivity().setVmTitle(R.string.chat_header);
            ActionBar.Tab tab = actionBar.newTab();
            tab.setCustomView(R.layout.chat_window_tab);
            actionBarChatWindowDot = tab.getCustomView().findViewById(R.id.big_blue_dot);
            actionBarChatWindowDot.setVisibility(View.INVISIBLE);
            actionBar.addTab(tab.setTabListener(tabListener));
            tab = actionBar.newTab();
            tab.setCustomView(R.layout.chat_audience_tab);
            actionBarAudienceDot = tab.getCustomView().findViewById(R.id.big_blue_dot);
            actionBarAudienceDot.setVisibility(View.INVISIBLE);
            actionBar.addTab(tab.setTabListener(tabListener));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before onPostCreateView runs, because that step looks up views
        // in this inflated layout.
        rootView = inflater.inflate(R.layout.audience_chat_fragment, container, false);
        onPostCreateView();
        return rootView;
    }

    private void onPostCreateView() {
        // With no current talk, talkId stays null, and null is passed both to the child pages and
        // to LoadChatData.
        if (TalkDetails.INSTANCE.talk != null) {
            this.talkId = TalkDetails.INSTANCE.talk.getTalkId();
        }
        // The listener is set through a static call on ProfilePicLoader, so the listener
        // registered most recently receives picture callbacks.
        ProfilePicLoader.setPicLoadedListener(picLoadedListener);
        initViews();
        // Runs after initViews. The chat page's own onCreateView also fills the list from the
        // stored response, so chats show whichever finishes first.
        fetchChat(false);
    }

    private void initViews() {
        initActionBar();
        initMic();
        audienceChatPager = (ViewPager) findViewById(R.id.chat_list_viewpager);
        // Uses the child fragment manager, so both pages are nested in this fragment and restored
        // with it.
        pagerAdapter = new ChatPagerAdapter(getChildFragmentManager());
        audienceChatPager.setAdapter(pagerAdapter);
        audienceChatPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selects the matching tab, so a swipe keeps the action bar in step with the
                // pager.
                getActionBar().setSelectedNavigationItem(position);
                // Hide soft-keyboard when the audience page is selected
                if (position == 1 && chatFragment != null) {
                    chatFragment.hideKeyboard();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens the pager on the tab that is currently selected. Because the tabs persist with the
        // cached action bar, a recreated view returns to the page the user last chose.
        audienceChatPager.setCurrentItem(getActionBar().getSelectedTab().getPosition());
        getBaseActivity().checkForKeypad();
    }

    private void initMic() {
        // Creates a fresh view model, then binds it and the broadcastTalk flag to both mic-access
        // layouts, the normal one and the modal one. It also turns on uniform auto-sizing for
        // their status texts and request/end buttons.
        initOpenTokViewModel();
        MicAccessLayoutNormalBinding micAccessLayoutNormalBinding = MicAccessLayoutNormalBinding.bind(findViewById(R.id.mic_access_layout_view_normal));
        micAccessLayoutNormalBinding.setIsBroadcast(broadcastTalk);
        micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);
        MicAccessLayoutModalBinding micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(findViewById(R.id.mic_access_layout_modal_view));
        micAccessLayoutModalBinding.setIsBroadcast(broadcastTalk);
        micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    private void initOpenTokViewModel() {
        // Destroys any earlier view model first, so recreating the view leaves at most one alive
        // per fragment.
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel(getContext());
    }

    @Override
    protected void destroyOpenTokViewModel() {
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
    }

    @Override
    public void onDataRefreshRequired() {
        // Posts to the UI thread because fetchChat shows and dismisses progress and updates the
        // chat views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fetchChat(true);
            }
        });
    }

    @Override
    protected void processPexSuccess(String responseString, PEXUtility.SuccessResult whichReq) {
        // Dispatches on which PEX request succeeded. Request types not listed here are ignored.
        switch (whichReq) {
            case CHAT_MSG:
                Data data = APIUtility.parseResponseUsingGson(responseString, Data.class);
                if (data != null && data.chat != null) {
                    // This is the echo of a message sent from this screen. Marking it unseen makes
                    // the chat adapter highlight it and then fade it.
                    // Html.fromHtml(...).toString() turns the stored message into plain text; for
                    // example, "a &amp; b" becomes "a & b", and markup tags are dropped.
                    data.chat.viewerSeen = false;
                    data.chat.message = Html.fromHtml(data.chat.message).toString();
                    if (chatFragment != null) {
                        chatFragment.onMessageSuccessfullySent(data.chat);
                    }
                }
                break;
            case AUDIENCE_PRESENTER_INFO:
                // Presenter info is only acted on during a new login. At any other time the
                // response is ignored.
                if (newLogin) {
                    AudiencePresenterInfo userInfo = APIUtility.parseResponseUsingGson(responseString, AudiencePresenterInfo.class);
                    ViewMoteUtil.INSTANCE.saveTalkConnectionDetails(getContext(), userInfo);
                    GetUserProfileTask getUserProfileTask = new GetUserProfileTask();
                    // Refreshes the user profile in the background on the shared thread pool
                    // instead of AsyncTask's default serial executor.
                    getUserProfileTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                    // With no running talk, or no current slide, the engagement step is treated as
                    // done and the refetch happens now. Otherwise the join is announced, and the
                    // AUDIENCE_ENGAGEMENT result, whether success or error, leads into
                    // onUserEngagementRequested.
                    if (ViewMoteUtil.INSTANCE.currentRunningTalk == null || ViewMoteUtil.INSTANCE.currentRunningTalk.slideId == null) {
                        onUserEngagementRequested();
                    } else {
                        PEXUtility.getInstance().sendUserJoinedInfo(ViewMoteUtil.INSTANCE.currentRunningTalk.talkId);
                    }
                }
                break;
            case AUDIENCE_ENGAGEMENT:
                onUserEngagementRequested();
                break;
        }
    }

    @Override
    protected void onPexError(PEXUtility.SuccessResult failedResult, Response errorResponse) {
        // A failed send shows a toast and puts the submit button back, but only when the chat page
        // exists. The typed text stays in the input field so it can be sent again.
        switch (failedResult) {
            case CHAT_MSG:
                if (chatFragment != null) {
                    VmToast.makeActionBarText(getContext(), R.string.pex_error, Toast.LENGTH_SHORT).show();
                    chatFragment.chatSendInProgress(false);
                }
                break;
            case AUDIENCE_ENGAGEMENT:
                VmLog.v(TAG, "AUDIENCE_ENGAGEMENT failed. Details screen! So fetching chat...");
                // Engagement failure still finishes the login path, so chats and the audience list
                // are refreshed either way.
                onUserEngagementRequested();
                break;
        }
    }

    /**
     * Clears the flag before doing the work, so repeated engagement callbacks refetch only once
     * per login. It then reloads chats with a refresh and rebuilds the audience list, dropping
     * cached pictures.
     */
    private void onUserEngagementRequested() {
        if (newLogin) {
            newLogin = false;
            loginSuccessRunnable = null;
            fetchChat(true);
            refreshAudienceList();
        }
    }

    private void refreshAudienceList() {
        if (audienceListFragment != null) {
            audienceListFragment.updateAudienceList(true);
        }
    }

    /**
     * Each handler reads the audience on the calling thread and then moves to the UI thread before
     * touching the adapter. Join and participate read the audience from the response's data field;
     * quit reads it from the response's top level. All three go through addNewAudience, where an
     * audience already listed, matched by equals, is replaced in place by the received object, and
     * an unlisted one is appended.
     */
    private void assignCommandRunnables() {
        audienceJoinedRunnable = new CommandRunnable() {
            @Override
            public void execute(PEXMessageChangeResponse pexChangeResponse) {
                final Audience joinedAudience = pexChangeResponse.data.audience;
                VmLog.e(TAG, "audienceJoinedRunnable :: " + joinedAudience);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        VmLog.e(TAG, "runOnUiThread addNewAudience");
                        if (audienceListFragment != null) {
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
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (audienceListFragment != null) {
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
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (audienceListFragment != null) {
                            audienceListFragment.addNewAudience(quitedAudience);
                        }
                    }
                });
            }
        };
    }

    /**
     * FragmentPagerAdapter calls getItem only when the child fragment manager does not already
     * hold the page. After a restore, instantiateItem returns the existing fragment instead, so
     * both methods record the references. Otherwise the fields would stay null after recreation.
     */
    private class ChatPagerAdapter extends FragmentPagerAdapter {

        public ChatPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            Bundle bundle;
            switch (position) {
                case 0:
                    chatFragment = new ChatFragment();
                    bundle = new Bundle();
                    bundle.putString("talk_id_intent", talkId);
                    chatFragment.setArguments(bundle);
                    // Hands the chat page's push handler to the host, so incoming chat messages
                    // reach this page's adapter.
                    audienceChatMsgRunnable = chatFragment.getChatMsgRunnable();
                    fragment = chatFragment;
                    break;
                case 1:
                    audienceListFragment = new AudienceListFragment();
                    bundle = new Bundle();
                    bundle.putString("talk_id_intent", talkId);
                    audienceListFragment.setArguments(bundle);
                    fragment = audienceListFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns either the restored fragment, found by its tag, or a new one from getItem.
            // In both cases the host fields are pointed at it.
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
            // Must equal the number of tabs added in initActionBar, because tab and page positions
            // are used interchangeably.
            return 2;
        }
    }

    /**
     * The audience page. It reads the talk id from its arguments and shows PEXUtility's audience
     * list in a RecyclerView. Each update builds a new adapter over the current list.
     */
    public static class AudienceListFragment extends Fragment {

        private String talkId;

        private RecyclerView mRecyclerView;
        private AudienceListAdapter mAdapter;
        private RecyclerView.LayoutManager mLayoutManager;
        private TextView audienceListHeader;

        @Override
        public void setArguments(Bundle args) {
            super.setArguments(args);
        }

        private void retrieveFromArgs() {
            // Needs the arguments bundle that ChatPagerAdapter sets; a fragment created without it
            // has no arguments to read.
            talkId = getArguments().getString("talk_id_intent");
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            retrieveFromArgs();
            View rootView = inflater.inflate(R.layout.audience_list_window, container, false);
            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.audience_list_recycler_view);
            // use this setting to improve performance if you know that changes in content do not change the layout size of the RecyclerView
            mRecyclerView.setHasFixedSize(true);
            // Here 1 is the vertical orientation constant, matching the vertical linear layout
            // manager set below.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), 1);
            mRecyclerView.addItemDecoration(itemDecoration);
            audienceListHeader = (TextView) rootView.findViewById(R.id.audience_list_header_layout);
            // use a linear layout manager
            mLayoutManager = new LinearLayoutManager(container.getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
            updateAudienceList(false);
            return rootView;
        }

        /**
         * Shows a pluralised count header only when the list is non-empty; for example, 3
         * audiences uses the audience_count plural with 3. With an empty list the header's
         * visibility is left as it was. The new adapter reorders whatever list getAudienceList
         * returns, in place.
         */
        public void updateAudienceList(boolean refresh) {
            List<Audience> audienceList = PEXUtility.getInstance().getAudienceList();
            VmLog.i(TAG, "updateAudienceList - audienceList :: " + audienceList);
            int audienceCount = audienceList.size();
            if (audienceCount > 0) {
                audienceListHeader.setVisibility(View.VISIBLE);
                audienceListHeader.setText(getResources().getQuantityString(R.plurals.audience_count, audienceCount, audienceCount));
                if (refresh) {
                    // On refresh, cached pictures for these audiences are removed, so they reload.
                    ProfilePicLoader.removeImages(audienceList);
                }
            }
            // specify an adapter
            mAdapter = new AudienceListAdapter(getContext(), audienceList);
            mRecyclerView.setAdapter(mAdapter);
        }

        /**
         * Redraws the rows so newly loaded pictures appear. It does nothing before onCreateView
         * has built an adapter.
         */
        public void updateProfileImages() {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
                VmLog.v(TAG, "AudienceListFragment notifyDataSetChanged called");
            }
        }

        /**
         * Pushes that arrive before the adapter exists are dropped here. The next
         * updateAudienceList reads the list fresh anyway.
         */
        public void addNewAudience(Audience audience) {
            if (mAdapter != null) {
                VmLog.e(TAG, "AudienceListFragment addNewAudience");
                mAdapter.addAudience(audience);
            }
        }
    }

    /**
     * Shows audiences with the current user placed first, all guests collapsed into one synthetic
     * row added at the end, and online audiences sorted ahead of the rest. The synthetic row is
     * marked by id -1 and by GUEST_INFO_ID, and the adapter rearranges the list it is given in
     * place.
     */
    private static class AudienceListAdapter extends RecyclerView.Adapter<AudienceListAdapter.AudienceViewHolder> {

        /**
         * Marker info id given to the synthetic guest row. getItemViewType checks it to pick the
         * guest layout.
         */
        private final static long GUEST_INFO_ID = 1234567890L;
        private Context context;
        private boolean lightTheme = false;
        private TypedValue audienceNameTypedValue = new TypedValue();
        private TypedValue myNameTypedValue = new TypedValue();
        /**
         * Hold the theme's drawable resource ids for the online and offline status dots, resolved
         * in the constructor.
         */
        private TypedValue availableDotBox = new TypedValue();
        private TypedValue offlineDotBox = new TypedValue();
        private List<Audience> audienceList;
        /**
         * The synthetic guest row, created on the first guest. Its guestCount counts the distinct
         * ids stored in guestAudienceIds.
         */
        private Audience guestAudience;
        private List<String> guestAudienceIds;
        // Online audiences (status 1) come first
        private Comparator<? super Audience> audienceListComparator = new Comparator<Audience>() {
            // Online (status 1) sorts before every other status; all other pairs tie.
            // Collections.sort is stable, so ties keep their order. For example, [me online, B
            // offline, C online] sorts to [me, C, B], and an offline "me" falls behind online
            // audiences.
            @Override
            public int compare(Audience lAudience, Audience rAudience) {
                if (lAudience.status == 1 && rAudience.status != 1) {
                    return -1;
                } else if (lAudience.status != 1 && rAudience.status == 1) {
                    return 1;
                }
                return 0;
            }
        };

        public AudienceListAdapter(Context context, List<Audience> audienceList) {
            this.context = context;
            this.audienceList = audienceList;
            context.getTheme().resolveAttribute(R.attr.vm_header,
                    audienceNameTypedValue, true);
            context.getTheme().resolveAttribute(R.attr.vm_orange_audience_name,
                    myNameTypedValue, true);
            context.getTheme().resolveAttribute(R.attr.green_dot_box,
                    availableDotBox, true);
            context.getTheme().resolveAttribute(R.attr.grey_dot_box,
                    offlineDotBox, true);
            // Passed to the picture loader so default avatars match the theme.
            lightTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(context)) == ThemeUtils.VmTheme.THEME_LIGHT ? true : false;
            // The constructor mutates the list it receives: it moves "me" to the front, folds
            // guests into one row, and sorts.
            adjustAudienceListForGuests();
        }

        /**
         * guestCountText is only looked for in the guest layout's views; onBindViewHolder
         * null-checks it before use.
         */
        public class AudienceViewHolder extends RecyclerView.ViewHolder {
            public TextView nameText, guestCountText;
            public ImageView thumnailImg;
            public ImageView audienceStatusDot;

            public AudienceViewHolder(View view) {
                super(view);
                nameText = (TextView) view.findViewById(R.id.audience_name_text);
                guestCountText = (TextView) view.findViewById(R.id.guest_count_text);
                thumnailImg = (ImageView) view.findViewById(R.id.thumbnail_user_Img);
                audienceStatusDot = (ImageView) view.findViewById(R.id.audience_status_dot);
            }
        }

        /**
         * Removes a listed audience matched by equals. Guests are never listed one by one, so an
         * unlisted guest reduces the shared row's count by one, and the row is removed once the
         * count reaches zero or below. The whole list is then redrawn.
         */
        public void remove_(Audience audience) {
            VmLog.i(TAG, "remove audience :: " + audience);
            int index = audienceList.indexOf(audience);
            if (index > -1) {
                audienceList.remove(index);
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
         * Traced example: [A, me, g1, g2] loses me, g1 and g2 in the loop, which counts two
         * guests, leaving [A]. Then me is inserted at index 0, giving [me, A], and the guest row
         * is appended, giving [me, A, Guests(2)]. Finally the sort moves online audiences ahead.
         */
        private void adjustAudienceListForGuests() {
            VmLog.e(TAG, "adjustAudienceListForGuests called");
            // guestAudience is still null when this runs from the constructor, so this line has no
            // effect on that path.
            removeGuestFromList();
            Audience me = null;
            // Removes through the iterator so the list can shrink while it is being walked.
            for (Iterator<Audience> i = audienceList.iterator(); i.hasNext(); ) {
                Audience audience = i.next();
                if (audience.isMe()) {
                    i.remove();
                    me = audience;
                } else if (audience.isGuest()) {
                    addGuest(audience);
                    i.remove();
                }
            }
            if (me != null) {
                audienceList.add(0, me);
            }
            addGuestToList();
            sortAudienceList();
        }

        /**
         * A guest only updates the shared row and makes sure it is listed, without sorting. A new
         * non-guest is appended while the guest row is briefly taken out, so the guest row is put
         * back at the end before sorting. An existing audience is replaced at its current index.
         * The call returns early if the list is null.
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
                int index;
                if ((index = audienceList.indexOf(audience)) < 0) {
                    removeGuestFromList();
                    audienceList.add(audience);
                    addGuestToList();
                } else if (index <= audienceList.size()) {
                    audienceList.remove(index);
                    audienceList.add(index, audience);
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
            if (guestAudience != null && audienceList.contains(guestAudience)) {
                audienceList.remove(guestAudience);
            }
        }

        private void addGuestToList() {
            if (guestAudience != null) {
                // A row whose count has reached zero is taken out instead of being added.
                if(guestAudience.guestCount <= 0) {
                    audienceList.remove(guestAudience);
                    return;
                }
                if (!audienceList.contains(guestAudience)) {
                    audienceList.add(guestAudience);
                }
            }
        }

        /**
         * Creates the synthetic row on first use. It then counts each distinct audience info id
         * once; a repeated id is ignored. For example, joins with ids 42, 42 and 7 give a count of
         * 2, and the row's name uses the audience_count plural with 2.
         */
        public void addGuest(Audience audience) {
            if(guestAudience == null) {
                guestAudienceIds = new ArrayList<>();
                guestAudience = new Audience();
                guestAudience.setId(-1L);
                guestAudience.setAudienceInfoId(GUEST_INFO_ID);
            }
            String guestId = String.valueOf(audience.getAudienceInfoId());
            if (!guestAudienceIds.contains(guestId)) {
                guestAudience.guestCount++;
                guestAudienceIds.add(guestId);
                guestAudience.setName(context.getResources().
                        getQuantityString(R.plurals.audience_count, guestAudience.guestCount, guestAudience.guestCount));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Positions past the end fall back to the normal type 0 instead of reading out of
            // bounds.
            if(position < audienceList.size()) {
              if (audienceList.get(position).getAudienceInfoId() == GUEST_INFO_ID) {
                return 1;
              }
            }
            return 0;
        }

        @Override
        public AudienceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(viewType == 0 ? R.layout.audience_details : R.layout.guest_details, parent, false);
            AudienceViewHolder audienceViewHolder = new AudienceViewHolder(itemView);
            return audienceViewHolder;
        }

        @Override
        public void onBindViewHolder(AudienceViewHolder holder, int position) {
            Audience audience = audienceList.get(position);
            // The synthetic row is recognised by its -1 id and by the guest layout's count view.
            // With guestCount 3, both labels use their plurals with 3.
            if (audience.getId() == -1L && holder.guestCountText != null) {
                holder.guestCountText.setText(context.getResources().getQuantityString(R.plurals.plus_guest_count, audience.guestCount, audience.guestCount));
                holder.nameText.setText(context.getResources().getQuantityString(R.plurals.guests_count, audience.guestCount, audience.guestCount));
            } else {
                holder.nameText.setText(audience.getDisplayName());
                // Loads the picture by the audience's zuid. The dot shows the online drawable only
                // for status 1.
                ViewMoteUtil.INSTANCE.loadDefaultUserDetails(context, audience.zuid, holder.thumnailImg, lightTheme);
                if (audience.status == 1) {
                    holder.audienceStatusDot.setImageResource(availableDotBox.resourceId);
                } else {
                    holder.audienceStatusDot.setImageResource(offlineDotBox.resourceId);
                }
            }
        }

        @Override
        public int getItemCount() {
            return audienceList.size();
        }
    }

    /**
     * ListView adapter for chat messages. Rows flagged isConsecutive use the layout without a
     * profile picture. Unseen messages are highlighted and then faded out after 500 ms, and own
     * and presenter messages are styled using ids read once in the constructor.
     */
    private static class ChatWindowArrayAdapter extends ArrayAdapter<Chat> {
        private Context context;
        private List<Chat> chatList;
        boolean lightTheme = false;
        private ThemeUtils.VmTheme vmTheme;
        private TypedValue audienceNameTypedValue;
        private TypedValue myNameTypedValue;
        private String myWmsId;
        private String presenterWmsId;

        public ChatWindowArrayAdapter(Context context, List<Chat> chatList) {
            // Passes 0 as the layout resource because getView inflates its own two layouts. The
            // chatList passed in is the list the adapter reads items from, so adding to it changes
            // what is shown.
            super(context, 0, 0, chatList);
            this.context = context;
            this.chatList = chatList;
            VmLog.v(TAG, "this.chatListView :: " + this.chatList.size());
            vmTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(context));
            audienceNameTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.vm_gray,
                    audienceNameTypedValue, true);
            myNameTypedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.vm_orange_audience_name,
                    myNameTypedValue, true);
            lightTheme = vmTheme == ThemeUtils.VmTheme.THEME_LIGHT ? true : false;
            // Compared with each chat's participantId to colour the user's own name and to show
            // the presenter dot.
            myWmsId = ViewMoteUtil.INSTANCE.getPexWmsId();
            presenterWmsId = ViewMoteUtil.INSTANCE.getPresenterId();
        }

        @Override
        public int getItemViewType(int position) {
            Chat chat = getItem(position);
            if (chat.isConsecutive) {
                return 1;
            } else {
                return 0;
            }
        }

        /**
         * Appends the chat to the shared list, then lets arrangeChatOrder adjust the list before
         * redrawing. The list is the same object ChatFragment keeps as its chatList.
         */
        public void arrangeConsecutiveMsgs(Chat chatPojo) {
            chatList.add(chatPojo);
            VmLog.i(TAG, "arrangeConsecutiveMsgs chatList :: " + chatList);
            ViewMoteUtil.INSTANCE.arrangeChatOrder(chatPojo, chatList);
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ChatViewHolder holder = null;
            final Chat chatValue = getItem(position);
            if (convertView == null) {
                if (chatValue.isConsecutive) {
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

            // The consecutive-message layout may have no name view, so name and colour are set
            // only when it is present.
            if (holder.nameText != null) {
                String chatParticipantName;
                // A null or empty name falls back to the stored guest name.
                if (chatValue.name != null && chatValue.name.length() != 0) {
                    chatParticipantName = chatValue.name;
                } else {
                    chatParticipantName = ViewMoteUtil.INSTANCE.getGuestName();
                }
                holder.nameText.setText(chatParticipantName);
                // participantId must be non-null, because equals is called on it here and for the
                // presenter dot.
                if (chatValue.participantId.equals(myWmsId)) {
                    holder.nameText.setTextColor(myNameTypedValue.data);
                } else {
                    holder.nameText.setTextColor(audienceNameTypedValue.data);
                }
            }

            holder.timestampText.setText(ViewMoteUtil.INSTANCE.getFormattedTime(chatValue.time));
            holder.messageText.setText(chatValue.message.trim());
            ViewMoteUtil.INSTANCE.loadDefaultUserDetails(context, chatValue.participantId, holder.thumnailImg, lightTheme);
            if (holder.presenterChatDot != null) {
                holder.presenterChatDot.setVisibility(chatValue.participantId.equals(presenterWmsId) ? View.VISIBLE : View.INVISIBLE);
            }

            // A recycled row may still have a pending fade from the message it showed before.
            // Cancelling it stops that fade from running on this row and from marking the earlier
            // message seen.
            Runnable oldRunnable = (Runnable) holder.highlightDetails.getTag();
            if (oldRunnable != null) {
                holder.highlightDetails.removeCallbacks(oldRunnable);
                holder.highlightDetails.setTag(null);
            }
            // Seen messages get a transparent background right away; unseen ones get the highlight
            // and a scheduled fade.
            if (chatValue.viewerSeen) {
                holder.highlightDetails.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            } else {
                animateNewMsg(holder, chatValue);
            }
            return convertView;
        }

        /**
         * Picks the highlight colour for the current theme. The dark poll-dialog theme uses
         * transparent, so no highlight is visible there.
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
         * Highlights the row now and, after 500 ms, starts the fade_out animation. The chat is
         * marked seen when the animation starts, so later rebinds show it plain, and the
         * background is cleared when it ends. The runnable is stored in the view's tag so getView
         * can cancel it.
         */
        private void animateNewMsg(final ChatViewHolder chatViewHolder, final Chat chat) {
            highlightBackground(chatViewHolder);
            Runnable fadeAnimation = new Runnable() {
                @Override
                public void run() {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            chat.viewerSeen = true;
                            VmLog.v(TAG, "onAnimationStart :: " + chat.message);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            chatViewHolder.highlightDetails.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    chatViewHolder.highlightDetails.startAnimation(animation);
                }
            };
            chatViewHolder.highlightDetails.postDelayed(fadeAnimation, 500);
            chatViewHolder.highlightDetails.setTag(fadeAnimation);
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Cached in the row's tag so a recycled row does not repeat its view lookups.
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

    /**
     * The chat page. It lists messages, limits input to 400 characters with a countdown, and sends
     * through PEXUtility. The input is cleared and the message appended only when the host passes
     * back the server echo in onMessageSuccessfullySent; on error the host only restores the
     * submit button.
     */
    public static class ChatFragment extends Fragment {
        /**
         * Static, so one draft is shared by every ChatFragment instance and survives recreating
         * the fragment. It is saved in onPause and restored in onResume.
         */
        private static String draftMessage = "";
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
        private List<Chat> chatList = new ArrayList<>();
        private ChatWindowArrayAdapter pollsArrayAdapter;
        private String talkId;
        private ImageButton submitBtn;
        private View chatEditView;
        private View chatProgressView;
        private TextView msgTextEdit;
        private TextView emptyChatText;
        private ListView chatListView;
        private Button loginBtn;
        private TextView msgCountText;
        /**
         * Used both as the input length cap and as the starting value of the remaining-characters
         * counter.
         */
        private int msgCountTextLength = 400;
        /**
         * Created in the constructor, so getChatMsgRunnable already works when getItem calls it
         * before any view exists.
         */
        private CommandRunnable chatMsgRunnable;
        private View.OnClickListener submitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message is trimmed first, so whitespace-only input counts as empty and shows
                // the type-a-message alert instead of sending.
                String chatMsg = msgTextEdit.getText().toString().trim();
                if (chatMsg.length() > 0) {
                    if (PEXUtility.getInstance().isConnected() == false) {
                        VmToast.makeActionBarText(getContext(), R.string.no_connection, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The spinner stays until the echo or an error resets it through
                    // chatSendInProgress(false).
                    chatSendInProgress(true);
                    PEXUtility.getInstance().sendViewerChatMessage(talkId, ViewMoteUtil.INSTANCE.getPexWmsId(), chatMsg);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_SEND_CLICKED);
                } else {
                    VmToast.makeActionBarText(getActivity(), R.string.type_chat_alert, Toast.LENGTH_SHORT).show();
                }
            }
        };
        private AdapterView.OnItemLongClickListener longClickListener = new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // Position 0 is the list header
                if (chatList != null && pos > 0 && chatList.size() >= pos) {
                    String textToCopy = chatList.get(pos - 1).message;
                    // Passes the row id, as a string, together with the message text to the copy
                    // helper.
                    ViewMoteUtil.INSTANCE.copyContent(view.getContext(), String.valueOf(l), textToCopy);
                    VmToast.makeActionBarText(view.getContext(), R.string.copied, Toast.LENGTH_SHORT).show();
                    return true;
                }
                return false;
            }
        };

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

        private void assignChatRunnable() {
            chatMsgRunnable = new CommandRunnable() {
                @Override
                public void execute(PEXMessageChangeResponse pexChangeResponse) {
                    // Pushes are ignored without chat privilege, matching the login prompt that
                    // updateChatData shows then.
                    if (!ViewMoteUtil.isChatPrivileged()) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter is null until updateChatData has run; a push that
                            // arrives earlier is dropped.
                            if (pollsArrayAdapter != null) {
                                pollsArrayAdapter.arrangeConsecutiveMsgs(pexChangeResponse.data.chat);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Needs the views from onCreateView. It shows the login prompt or the input bar according
         * to chat privilege, refills chatList in place from the stored chat response, and sets a
         * new adapter over it.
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
            chatList.addAll(ViewMoteUtil.INSTANCE.getChatsResponse().chats);
            VmLog.v(TAG, "chatList :: " + chatList.size());
            pollsArrayAdapter = new ChatWindowArrayAdapter(getContext(), chatList);
            chatListView.setAdapter(pollsArrayAdapter);
        }

        public CommandRunnable getChatMsgRunnable() {
            return this.chatMsgRunnable;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            retrieveFromArgs();
            View rootView = inflater.inflate(R.layout.chat_window, container, false);
            msgTextEdit = (TextView) rootView.findViewById(R.id.chat_msg_edit);
            msgCountText = (TextView) rootView.findViewById(R.id.count_action_text);
            submitBtn = (ImageButton) rootView.findViewById(R.id.action_chat_submit);
            msgTextEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(msgCountTextLength)});
            msgTextEdit.addTextChangedListener(msgTextWatcher);
            msgCountText.setText(String.valueOf(msgCountTextLength));
            submitBtn.setOnClickListener(submitClickListener);
            chatListView = (ListView) rootView.findViewById(android.R.id.list);
            // The empty view appears while there are no messages. The header added next shifts
            // every message's list position up by one.
            chatListView.setEmptyView(rootView.findViewById(android.R.id.empty));
            chatListView.addHeaderView(inflater.inflate(R.layout.chat_header, chatListView, false));
            chatListView.setOnItemLongClickListener(longClickListener);
            chatProgressView = rootView.findViewById(R.id.chat_sending_progress_bar);
            chatEditView = rootView.findViewById(R.id.chat_edit_layout);
            emptyChatText = (TextView) rootView.findViewById(R.id.chat_empty_description);
            loginBtn = (Button) rootView.findViewById(R.id.chat_login_btn);
            loginBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                        VmToast.makeActionBarText(getContext(), R.string.no_connection, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!ViewMoteUtil.isChatPrivileged()) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // Started on the host activity, so the login result is delivered to the
                        // activity and not to this fragment.
                        getActivity().startActivityForResult(intent, 200);
                        getActivity().overridePendingTransition(0, 0);
                        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.CHAT_LOGIN_CLICKED);
                    }
                }
            });
            // Fills the list from the stored response right away, before the host's fetch has
            // finished.
            updateChatData();
            return rootView;
        }

        private TextWatcher msgTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the remaining characters: 395 typed shows 5. At 400 it shows 0
                // in red, and the length filter keeps it from going negative.
                int changedText = s.length();
                if (msgCountTextLength - changedText == 0) {
                    msgCountText.setTextColor(getResources().getColor(R.color.red));
                } else {
                    msgCountText.setTextColor(getResources().getColor(R.color.vm_hint));
                }
                msgCountText.setText(String.valueOf(msgCountTextLength - changedText));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        /**
         * Swaps the submit button for the spinner and back, so a second tap cannot send while a
         * send is pending.
         */
        public void chatSendInProgress(boolean enabled) {
            if (enabled) {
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

        public void updateProfileImages() {
            if (pollsArrayAdapter != null) {
                // Keeps the selected position across the redraw.
                int pos = chatListView.getSelectedItemPosition();
                pollsArrayAdapter.notifyDataSetChanged();
                VmLog.v(TAG, "notifyDataSetChanged called");
                chatListView.setSelection(pos);
            }
        }

        //add vm chat response data
        public void onMessageSuccessfullySent(Chat chatPojo) {
            // Runs on the server echo. It clears the input only now, so a failed send leaves the
            // text in place.
            chatSendInProgress(false);
            if (pollsArrayAdapter != null) {
                pollsArrayAdapter.arrangeConsecutiveMsgs(chatPojo);
            }
            msgTextEdit.setText("");
        }

        public void hideKeyboard() {
            // msgTextEdit is null before onCreateView, and the cast requires the host activity to
            // be a BaseActivity.
            if (msgTextEdit != null) {
                ((BaseActivity) getActivity()).hideKeyboard(msgTextEdit);
            }
        }
    }
}
