/*
 * Shows the viewer's polls in two swipeable pages, unanswered and answered, each a list built from
 * poll data held in ViewMoteUtil.INSTANCE. onCreateView reads the talk id, caches the poll
 * responses, installs this fragment's poll handlers into inherited fields and binds the mic
 * layouts. Each onResume shows progress and waits on LoadPollData before initViews builds the
 * action bar tabs and the pager. Tabs and pages stay in step both ways: choosing a tab moves the
 * pager, and swiping selects the tab. Push messages about poll state or data rebuild the views
 * through refreshList, but only after the first load has cleared fetchingInProgress and while the
 * fragment is not stopped.
 */
package com.zoho.showtime.viewer_aar.fragment;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.poll.PollDetailsActivity;
import com.zoho.showtime.viewer_aar.async.LoadPollData;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.poll.AllPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.Poll;
import com.zoho.showtime.viewer_aar.model.poll.PollResults;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetailAnsweredComparator;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetailUnansweredComparator;
import com.zoho.showtime.viewer_aar.model.poll.PollSuccessResult;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmToast;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PollsFragment extends BaseFragment {

  /**
   * Intent extra key that tells PollDetailsActivity whether the tapped poll came from the answered
   * page.
   */
  public static final String POLL_ANSWERED_TAB_INTENT = "poll_answered_tab_intent";
  public static final String POLL_POSITION_INTENT = "poll_position_intent";

  private static final String TAG = PollsFragment.class.getSimpleName();

  /**
   * Renders one row per PollRuntimeDetail. The poll type and question come from the Poll found by
   * pollId, and the answeredPolls flag decides whether published indicators may appear.
   */
  private static class AskedPollsArrayAdapter extends ArrayAdapter<PollRuntimeDetail> {

    private Context context;
    private List<PollRuntimeDetail> pollRuntimeDetails;
    private boolean answeredPolls;

    public AskedPollsArrayAdapter(Context context, List<PollRuntimeDetail> pollRuntimeDetails, boolean answeredPolls) {
      super(context, 0, pollRuntimeDetails);
      this.context = context;
      this.pollRuntimeDetails = pollRuntimeDetails;
      this.answeredPolls = answeredPolls;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      PollRuntimeDetail pollRuntimeDetail = getItem(position);
      Poll poll = ViewMoteUtil.INSTANCE.getPollFromPollId(pollRuntimeDetail.pollId);
      ViewHolder viewHolder;
      // Standard row recycling: the layout is inflated and its views are looked up only for a new
      // row, then cached in the tag for reuse.
      if (convertView == null) {
        convertView = LayoutInflater.from(context).inflate(R.layout.asked_poll_item, null);
        viewHolder = new ViewHolder();
        viewHolder.bigBlueDot = convertView.findViewById(R.id.big_blue_dot);
        viewHolder.smallGreyDot = convertView.findViewById(R.id.small_grey_dot);
        viewHolder.pollTypeLayout = convertView.findViewById(R.id.poll_type_layout);
        viewHolder.askedPollTypeText = (TextView) convertView.findViewById(R.id.asked_poll_type);
        viewHolder.askedPollTimeText = (TextView) convertView.findViewById(R.id.asked_poll_time);
        // Holds the live LayoutParams object of the time text, so the later addRule calls change
        // where that view is placed.
        viewHolder.params = (RelativeLayout.LayoutParams) viewHolder.askedPollTimeText.getLayoutParams();
        viewHolder.askedPollQuestionText = (TextView) convertView.findViewById(R.id.asked_poll_question);
        viewHolder.questionPublishedText = (TextView) convertView.findViewById(R.id.published_text);
        convertView.setTag(viewHolder);
      } else {
        viewHolder = (ViewHolder) convertView.getTag();
      }

      // poll type
      switch (poll.type) {
        // Types 1, 2 and 3 map to labels; any other type value sets no label text.
        case 1:
          viewHolder.askedPollTypeText.setText(R.string.poll_type_multiple_choice);
          break;
        case 2:
          viewHolder.askedPollTypeText.setText(R.string.poll_type_star_rating);
          break;
        case 3:
          viewHolder.askedPollTypeText.setText(R.string.poll_type_textbox);
          break;
      }

      // time asked
      long curTime = ViewMoteUtil.INSTANCE.getCurrentServerTime();
      long pollTime = pollRuntimeDetail.time;
      // Times within one minute either way show a fixed string. For example, with curTime
      // 1,000,000 and pollTime 950,000 the gap is 50,000 ms, below 60,000, so the fixed string
      // shows. With pollTime 880,000 the gap is 120,000 ms, so a relative span counted in seconds
      // or larger units is shown instead.
      if (Math.abs(curTime - pollTime) < 60000L) {
        viewHolder.askedPollTimeText.setText(R.string.poll_few_secs_ago);
      } else {
        viewHolder.askedPollTimeText.setText(DateUtils.getRelativeTimeSpanString(pollTime, curTime, DateUtils.SECOND_IN_MILLIS));
      }

      // set question
      viewHolder.askedPollQuestionText.setText(Html.fromHtml(poll.question));

      // special settings for answeredPolls
      if (answeredPolls && pollRuntimeDetail.actionType == 2) {
        // big/small dot indicators
        viewHolder.smallGreyDot.setVisibility(View.VISIBLE);
        // set published-indicator visible and show blue-dot based on 'read' flag
        viewHolder.params.addRule(RelativeLayout.RIGHT_OF, viewHolder.pollTypeLayout.getId());
        // The time text is anchored right of the type layout only while the published tag shows;
        // passing 0 in the else branch drops that anchor.
        viewHolder.questionPublishedText.setVisibility(View.VISIBLE);
        // The read flag picks both the blue dot and the tag background, so an unread published
        // result stands out until it is read.
        if (pollRuntimeDetail.read) {
          viewHolder.bigBlueDot.setVisibility(View.GONE);
          // set closed bg for 'published' tag
          viewHolder.questionPublishedText.setBackgroundResource(R.drawable.presenter_closed_bg);
        } else {
          viewHolder.bigBlueDot.setVisibility(View.VISIBLE);
          // set projected bg for 'published' tag
          viewHolder.questionPublishedText.setBackgroundResource(R.drawable.presenter_projected_bg);
        }
      } else {
        viewHolder.bigBlueDot.setVisibility(View.GONE);
        // get rid of small grey dot
        viewHolder.smallGreyDot.setVisibility(View.GONE);
        // make the published-indicator invisible
        viewHolder.params.addRule(RelativeLayout.RIGHT_OF, 0);
        viewHolder.questionPublishedText.setVisibility(View.INVISIBLE);
      }

      return convertView;
    }

    /**
     * Caches the looked-up views together with the time text's LayoutParams, so scrolling needs no
     * repeated lookups.
     */
    private class ViewHolder {

      public RelativeLayout.LayoutParams params;
      public View pollTypeLayout;
      View bigBlueDot;
      View smallGreyDot;
      TextView askedPollTypeText;
      TextView askedPollTimeText;
      TextView askedPollQuestionText;
      TextView questionPublishedText;
    }

  }

  /**
   * One page of the pager. Its arguments choose the list, which is read in onCreateView, so
   * arguments must be set before the view is created.
   */
  public static class PollListFragment extends Fragment {

    public static final String SLIDE_ID = "slideId";
    public static final String TALK_ID = "talkId";
    public static final String ANSWERED_POLLS_BOOL = "answeredPolls";

    private String slideId;
    private String talkId;
    private boolean answeredPolls;
    private List<PollRuntimeDetail> mPolls;

    @Override
    public void setArguments(Bundle args) {
      super.setArguments(args);
    }

    /**
     * With no bundle the fields keep their defaults: null ids and false, which selects the
     * unanswered list.
     */
    private void retrieveFromArgs() {
      Bundle args = getArguments();
      if (args != null) {
        slideId = args.getString(SLIDE_ID);
        talkId = args.getString(TALK_ID);
        answeredPolls = args.getBoolean(ANSWERED_POLLS_BOOL);
      }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
      retrieveFromArgs();
      View view;
      if (answeredPolls) {
        view = inflater.inflate(R.layout.answered_polls, container, false);
        // Collections.sort reorders the list object returned by the shared state, and the adapter
        // is built on that same object.
        mPolls = ViewMoteUtil.INSTANCE.getAnsweredPolls();
        Collections.sort(mPolls, new PollRuntimeDetailAnsweredComparator());
      } else {
        view = inflater.inflate(R.layout.unanswered_polls, container, false);
        mPolls = ViewMoteUtil.INSTANCE.getUnansweredPolls();
        Collections.sort(mPolls, new PollRuntimeDetailUnansweredComparator());
      }

      ListView listView = (ListView) view.findViewById(android.R.id.list);
      View emptyView = view.findViewById(android.R.id.empty);
      // The android.R.id.empty view replaces the list whenever the adapter has no rows.
      listView.setEmptyView(emptyView);
      // mPolls is the adapter's backing list, so a click position indexes straight into it.
      listView.setAdapter(new AskedPollsArrayAdapter(container.getContext(), mPolls, answeredPolls));
      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // Passes the slide id, the talk id, the source page and the tapped poll's id to the
          // details screen.
          Intent pollDetailIntent = new Intent(container.getContext(), PollDetailsActivity.class);
          pollDetailIntent.putExtra("current_slide_id_intent", slideId);
          pollDetailIntent.putExtra("talk_id_intent", talkId);
          pollDetailIntent.putExtra(POLL_ANSWERED_TAB_INTENT, answeredPolls);
          pollDetailIntent.putExtra("poll_id_intent", mPolls.get(position).pollId);
          startActivity(pollDetailIntent);
        }
      });
      return view;
    }

  }

  /**
   * Page 0 is the unanswered list and page 1 the answered list. As an inner class, it copies the
   * fragment's slideId and talkId at the moment each page is created. FragmentPagerAdapter calls
   * getItem only when the fragment manager holds no fragment for that page.
   */
  private class PollQuestionPagerAdapter extends FragmentPagerAdapter {

    public PollQuestionPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      PollListFragment pollListFragment = new PollListFragment();
      Bundle args = new Bundle();
      args.putString(PollListFragment.SLIDE_ID, slideId);
      args.putString(PollListFragment.TALK_ID, talkId);
      if (position == 0) {
        args.putBoolean(PollListFragment.ANSWERED_POLLS_BOOL, false);
      } else {
        args.putBoolean(PollListFragment.ANSWERED_POLLS_BOOL, true);
      }
      pollListFragment.setArguments(args);
      return pollListFragment;
    }

    @Override
    public int getCount() {
      return 2;
    }
  }

  private ActionBar actionBar;
  /**
   * Dot views inside the custom tab layouts that flag new content on each tab.
   */
  private View actionBarUnansweredDot;
  private View actionBarAnsweredDot;

  // poll related
  private OpenTokViewModel openTokViewModel;
  private String talkId;
  private View singlePollItem;
  private AllPollsResponse allPollsResponse;
  private ConductedPollsResponse conductedPollsResponse;
  private Comparator<PollRuntimeDetail> pollRuntimeDetailAnsweredComparator;
  private Comparator<PollRuntimeDetail> pollRuntimeDetailUnansweredComparator;
  private PollResults myPollResponses;
  private PollQuestionPagerAdapter pagerAdapter;
  private ViewPager askedPollsPager;
  private String slideId;

  /**
   * Starts true so that refreshList ignores pushes until the first fetchPolls callback has built
   * the views.
   */
  private boolean fetchingInProgress = true;

  /**
   * Selecting a tab moves the pager and hides that tab's dot. The null check matters because
   * adding the first tab in initActionBar selects it before askedPollsPager exists.
   */
  private ActionBar.TabListener tabListener = new ActionBar.TabListener() {

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
      if (askedPollsPager != null) {
        askedPollsPager.setCurrentItem(tab.getPosition());
        if (tab.getPosition() == 0) {
          actionBarUnansweredDot.setVisibility(View.INVISIBLE);
        } else {
          actionBarAnsweredDot.setVisibility(View.INVISIBLE);
        }
      }
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
  };

  private NetworkListener networkListener = new NetworkListener() {
    @Override
    public void updateUIForNetworkUnavailability() {
      // Shows a no-connection message in the action bar area; a restored network needs no action
      // here.
      VmToast.makeActionBarText(getContext(), R.string.no_connection, 1).show();
    }

    @Override
    public void onNetworkAvailable() {
    }
  };

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    // rootView is assigned before onPostCreateView, which binds views from this layout.
    rootView = inflater.inflate(R.layout.polls_list_fragment, container, false);
    onPostCreateView();
    return rootView;
  }

  private void onPostCreateView() {
    // Reads the talk id from the TalkDetails singleton. The app-state subscription is handed to
    // addDisposable so the base class can dispose of it.
    talkId = TalkDetails.INSTANCE.talk.talkId;
    initPolls();
    initMic();
    addDisposable(ViewMoteApplication.getAppStateListener().subscribe(appStateConsumer));
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clears all menu items so this screen shows no options.
    menu.clear();
  }

  /**
   * Binds the normal and modal mic layouts to one shared view model and the same broadcast flag,
   * then sets uniform auto-size text on their status texts and buttons.
   */
  private void initMic() {
    initOpenTokViewModel();

    MicAccessLayoutNormalBinding normalBinding = MicAccessLayoutNormalBinding.bind(findViewById(R.id.mic_access_layout_view_normal));
    normalBinding.setIsBroadcast(broadcastTalk);
    normalBinding.setOpenTokViewModel(openTokViewModel);

    MicAccessLayoutModalBinding modalBinding = MicAccessLayoutModalBinding.bind(findViewById(R.id.mic_access_layout_modal_view));
    modalBinding.setIsBroadcast(broadcastTalk);
    modalBinding.setOpenTokViewModel(openTokViewModel);

    ViewMoteUtil.setAutoSizeTextTypeWithDefaults(modalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    ViewMoteUtil.setAutoSizeTextTypeWithDefaults(normalBinding.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

    ViewMoteUtil.setAutoSizeTextTypeWithDefaults(modalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    ViewMoteUtil.setAutoSizeTextTypeWithDefaults(modalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

    ViewMoteUtil.setAutoSizeTextTypeWithDefaults(normalBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    ViewMoteUtil.setAutoSizeTextTypeWithDefaults(normalBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
  }

  private void initOpenTokViewModel() {
    // Destroys any earlier model first, so a repeated view creation does not leave the old one
    // alive.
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

  private void initActionBar() {
    // The null guard makes sure the two tabs are added only once per fragment instance; later
    // initViews calls reuse them and their dots.
    if (actionBar == null) {
      actionBar = getActionBar();
      actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
      actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
      actionBar.setDisplayHomeAsUpEnabled(false);
      getBaseActivity().setVmTitle(R.string.polls_header);

      ActionBar.Tab ab_unanswered = actionBar.newTab();
      ab_unanswered.setCustomView(R.layout.poll_unanswered_tab);
      actionBarUnansweredDot = ab_unanswered.getCustomView().findViewById(R.id.big_blue_dot);
      actionBarUnansweredDot.setVisibility(View.INVISIBLE);
      actionBar.addTab(ab_unanswered.setTabListener(tabListener));

      ActionBar.Tab ab_answered = actionBar.newTab();
      ab_answered.setCustomView(R.layout.poll_answered_tab);
      actionBarAnsweredDot = ab_answered.getCustomView().findViewById(R.id.big_blue_dot);
      actionBarAnsweredDot.setVisibility(View.INVISIBLE);
      actionBar.addTab(ab_answered.setTabListener(tabListener));
    }
  }

  /**
   * initActionBar must run before initAskedPollsLists, which sets the dot views that initActionBar
   * creates. Each call builds a new pager adapter over the same child fragment manager.
   */
  private void initViews() {
    initActionBar();
    initAskedPollsLists();

    askedPollsPager = (ViewPager) findViewById(R.id.poll_list_viewpager);
    pagerAdapter = new PollQuestionPagerAdapter(getChildFragmentManager());
    askedPollsPager.setAdapter(pagerAdapter);
    askedPollsPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Keeps the tabs in step with swipes; setting the tab fires tabListener, which hides that
        // tab's dot.
        getActionBar().setSelectedNavigationItem(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

    // Starts on the page of the selected tab and hides its dot, since that page is already on
    // screen.
    askedPollsPager.setCurrentItem(getActionBar().getSelectedTab().getPosition());
    if (askedPollsPager.getCurrentItem() == 0) {
      actionBarUnansweredDot.setVisibility(View.INVISIBLE);
    } else {
      actionBarAnsweredDot.setVisibility(View.INVISIBLE);
    }
  }

  private void initAskedPollsLists() {
    // The answered dot shows when isContainsPublishedAndAnswered is true; the unanswered dot shows
    // when at least one unanswered poll exists.
    actionBarAnsweredDot.setVisibility(ViewMoteUtil.INSTANCE.isContainsPublishedAndAnswered() ? View.VISIBLE : View.INVISIBLE);
    actionBarUnansweredDot.setVisibility(ViewMoteUtil.INSTANCE.getUnansweredPolls().size() > 0 ? View.VISIBLE : View.INVISIBLE);

    sortLists();
  }

  @Override
  protected void processPexSuccess(String data, PEXUtility.SuccessResult type) {
    // Ignored while stopped. Otherwise a first answer is appended to the list cached in initPolls,
    // and an update goes through the shared ViewMoteUtil method; other types do nothing.
    if (isStopped) {
      return;
    }
    PollSuccessResult successResult = APIUtility.parseResponseUsingGson(data, PollSuccessResult.class);
    switch (type) {
      case POLL_FIRST_ANSWER:
        myPollResponses.pollResults.add(successResult.pollResult);
        break;
      case POLL_UPDATE_ANSWER:
        ViewMoteUtil.INSTANCE.updateMyPollResult(successResult.pollResult);
        break;
    }
  }

  @Override
  public void onViewerResumed() {
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refetches on every resume, so coming back from PollDetailsActivity rebuilds the pages with
    // fresh data.
    fetchPolls();
  }

  private void fetchPolls() {
    showProgress(getString(R.string.polls_fetching));
    // The callback skips work if the fragment is being removed. Otherwise it builds the views and
    // only then clears fetchingInProgress, so pushes that arrive earlier are not applied to
    // half-built views.
    LoadPollData.nofityAfterLoad(
        new Runnable() {
          @Override
          public void run() {
            if (isRemoving()) {
              return;
            }
            initViews();
            fetchingInProgress = false;
            dismissProgress();
          }
        }
    );
  }

  /**
   * Caches the shared poll responses and places this fragment's handlers in the inherited runnable
   * fields for state changes, audience results and poll data.
   */
  private void initPolls() {
    pollRuntimeDetailAnsweredComparator = new PollRuntimeDetailAnsweredComparator();
    pollRuntimeDetailUnansweredComparator = new PollRuntimeDetailUnansweredComparator();
    allPollsResponse = ViewMoteUtil.INSTANCE.getAllPollsResponse();
    conductedPollsResponse = ViewMoteUtil.INSTANCE.getConductedPollResponse();
    myPollResponses = ViewMoteUtil.INSTANCE.getMyPollResponses();
    pollStateChangeRunnable = pollActionChangeRunnable;
    pollResultRunnable = pollAudienceResultRunnable;
    pollRunnable = pollDataRunnable;
  }

  @Override
  public void onPollsChanged() {
    // Any change to the poll set triggers a full reload on the UI thread, not just a list redraw.
    runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            fetchPolls();
          }
        }
    );
  }

  /**
   * A change in poll state rebuilds the lists unless the fragment is stopped.
   */
  private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {

    @Override
    public void execute(PEXMessageChangeResponse response) {
      if (isStopped) {
        return;
      }
      refreshList();
    }
  };

  private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {

    @Override
    public void execute(PEXMessageChangeResponse response) {
      // Only stores the result, also while stopped. The lists are not redrawn.
      ViewMoteUtil.INSTANCE.addAudiencePollResult(response.data.pollResult);
    }
  };

  /**
   * New poll data is handled the same way as a state change: nothing while stopped, otherwise the
   * views are rebuilt.
   */
  private CommandRunnable pollDataRunnable = new CommandRunnable() {
    @Override
    public void execute(PEXMessageChangeResponse response) {
      if (isStopped) {
        return;
      }
      refreshList();
    }
  };

  /**
   * Drops the refresh while the first load is pending. Otherwise initViews runs on the UI thread,
   * making a new pager adapter and updating the dots, while the existing tabs are kept.
   */
  private void refreshList() {
    if (fetchingInProgress) {
      return;
    }
    runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            initViews();
          }
        }
    );
  }

  private void sortLists() {
  }

}
