/*
 * Shows a talk's polls in two swipeable tabs, unanswered and answered, each a list fragment that
 * reads its polls from the shared ViewMoteUtil.INSTANCE store and sorts them. onCreate reads the
 * slide and talk ids, caches poll responses, installs handlers for poll messages and binds the mic
 * layouts. onResume shows progress and waits for LoadPollData before building tabs, pager and
 * lists. Tab clicks and page swipes keep each other in step through the tab listener and page
 * listener. Later poll messages rebuild the views through refreshList, but only after the first
 * load has cleared fetchingInProgress.
 */
package com.zoho.showtime.viewer_aar.activity.poll;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.async.LoadPollData;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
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
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmToast;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Activity for Showing a list of Polls
 *
 */
public class PollListActivity extends BaseActivity {

	public static final String POLL_POSITION_INTENT = "poll_position_intent";
	/**
	 * Sent to PollDialogActivity with the opening tab's answered flag, so the dialog knows which
	 * list the poll came from.
	 */
	public static final String POLL_ANSWERED_TAB_INTENT = "poll_answered_tab_intent";
	private static final String TAG = "PollListActivity";
	private Comparator<PollRuntimeDetail> pollRuntimeDetailUnansweredComparator, pollRuntimeDetailAnsweredComparator;
	private PollResults myPollResponses;
	private ConductedPollsResponse conductedPollsResponse;
	private AllPollsResponse allPollsResponse;
	private OpenTokViewModel openTokViewModel;
	private ActionBar actionBar;
	/**
	 * One dot per tab, shown by initAskedPollsLists when that tab has polls and hidden whenever
	 * its tab becomes the visible one.
	 */
	private View actionBarUnansweredDot, actionBarAnsweredDot;
	private ViewPager askedPollsPager;
	private PollQuestionPagerAdapter pagerAdapter;
	private String slideId, talkId;
	private View singlePollItem;
	/**
	 * Selecting a tab moves the pager and hides that tab's dot. The null check matters because the
	 * first tab added in initActionBar becomes selected before initViews has assigned the pager.
	 */
	private ActionBar.TabListener tabListener = new ActionBar.TabListener() {
		@Override
		public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) 
		{
			if (askedPollsPager != null) 
			{
				askedPollsPager.setCurrentItem(tab.getPosition());
				// Position 0 is the unanswered tab and 1 the answered tab, matching the order tabs
				// are added and the pager adapter's positions.
				if (tab.getPosition() == 0) actionBarUnansweredDot.setVisibility(View.INVISIBLE);
				else actionBarAnsweredDot.setVisibility(View.INVISIBLE);
			}
		}

		@Override
		public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) 
		{
		}

		@Override
		public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) 
		{
		}
	};
	/**
	 * Starts true and is cleared only after the first LoadPollData callback, so poll messages
	 * arriving earlier are dropped by refreshList instead of building views twice.
	 */
	private boolean fetchingInProgress = true;
	/**
	 * Only connection loss is surfaced, as a long action-bar toast; regaining the network does
	 * nothing here.
	 */
	private NetworkListener networkListener = new NetworkListener() {

		@Override
		public void updateUIForNetworkUnavailability() 
		{
			VmToast.makeActionBarText(PollListActivity.this, R.string.no_connection, Toast.LENGTH_LONG).show();
		}

		@Override
		public void onNetworkAvailable() 
		{
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.polls_list_activity);

		if (getIntent() != null) 
		{
			// Either extra may be null; both are passed unchanged to the list fragments and on to
			// PollDialogActivity.
			slideId = getIntent().getStringExtra("current_slide_id_intent");
			talkId = getIntent().getStringExtra("talk_id_intent");
		}

		// initPolls must run before any poll message can arrive, since it installs the handlers
		// that react to them.
		initPolls();
		initMic();
		setNetworkListener(networkListener);
		addDisposable(ViewMoteApplication.getAppStateListener().subscribe(appStateConsumer));
	}

	/**
	 * Binds the normal and modal mic layouts to one shared OpenTokViewModel and the inherited
	 * broadcastTalk flag, then makes their status texts and buttons auto-size uniformly.
	 */
	private void initMic() 
	{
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

	private void initOpenTokViewModel() 
	{
		// Releasing any earlier model first keeps at most one live view model held by this
		// activity.
		destroyOpenTokViewModel();
		openTokViewModel = new OpenTokViewModel(this);
	}

	@Override
	protected void destroyOpenTokViewModel() 
	{
		// The null check and the reset to null make repeated calls harmless and stop destroy
		// running twice on the same model.
		if (openTokViewModel != null) 
		{
			openTokViewModel.destroy();
			openTokViewModel = null;
		}
	}

	private void initActionBar() 
	{
		// initViews runs after every load and refresh; this guard keeps the two tabs from being
		// added again each time.
		if (actionBar == null) 
		{
			actionBar = getActionBar();
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
			ActionBar.Tab tab = actionBar.newTab();
			tab.setCustomView(R.layout.poll_unanswered_tab);
			// Each tab's custom view carries its own big_blue_dot; both start hidden until the
			// poll store is checked.
			actionBarUnansweredDot = tab.getCustomView().findViewById(R.id.big_blue_dot);
			actionBarUnansweredDot.setVisibility(View.INVISIBLE);
			actionBar.addTab(tab.setTabListener(tabListener));
			ActionBar.Tab tab1 = actionBar.newTab();
			tab1.setCustomView(R.layout.poll_answered_tab);
			actionBarAnsweredDot = tab1.getCustomView().findViewById(R.id.big_blue_dot);
			actionBarAnsweredDot.setVisibility(View.INVISIBLE);
			actionBar.addTab(tab1.setTabListener(tabListener));
		}
	}

	/**
	 * Rebuilt after every load and every refresh; a new pager adapter is set each time so the
	 * fragments re-read the store.
	 */
	private void initViews() 
	{
		initActionBar();
		initAskedPollsLists();
		askedPollsPager = (ViewPager) findViewById(R.id.poll_list_viewpager);
		pagerAdapter = new PollQuestionPagerAdapter(getSupportFragmentManager());
		askedPollsPager.setAdapter(pagerAdapter);
		// Swiping selects the matching tab, which in turn fires tabListener and hides that tab's
		// dot.
		askedPollsPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) 
			{
				getActionBar().setSelectedNavigationItem(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) 
			{

			}

			@Override
			public void onPageScrollStateChanged(int state) 
			{

			}

		});
		// Starting on the currently selected tab keeps the user's tab across rebuilds instead of
		// jumping back to unanswered.
		askedPollsPager.setCurrentItem(getActionBar().getSelectedTab().getPosition());

		// The visible tab's dot is hidden again right after initAskedPollsLists may have turned it
		// on.
		if (askedPollsPager.getCurrentItem() == 0) actionBarUnansweredDot.setVisibility(View.INVISIBLE);
		else actionBarAnsweredDot.setVisibility(View.INVISIBLE);
	}

	private void initAskedPollsLists() 
	{
		// The answered dot follows the store's published-and-answered check; the unanswered dot
		// shows when at least one unanswered poll exists.
		actionBarAnsweredDot.setVisibility(ViewMoteUtil.INSTANCE.isContainsPublishedAndAnswered() ? View.VISIBLE : View.INVISIBLE);
		actionBarUnansweredDot.setVisibility(ViewMoteUtil.INSTANCE.getUnansweredPolls().size() > 0 ? View.VISIBLE : View.INVISIBLE);
		sortLists();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		// Refetching on every resume means lists reflect answers given in PollDialogActivity once
		// the user returns.
		fetchPolls();
	}

	private void fetchPolls() 
	{
		showProgress(this, getString(R.string.polls_fetching));
		// The runnable runs after LoadPollData finishes; the isFinishing check avoids building
		// views and dismissing progress on an activity that is closing.
		LoadPollData.nofityAfterLoad(new Runnable() 
		{
			@Override
			public void run() 
			{
				if (isFinishing()) 
				{
					return;
				}
				initViews();
				fetchingInProgress = false;
				dismissProgress();
			}
		});
	}

	/**
	 * Takes the three poll responses from the shared store and assigns this activity's handlers to
	 * the inherited runnable fields used for poll state, audience results and poll data.
	 */
	private void initPolls() 
	{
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
	protected void networkGone() 
	{
		networkListener.updateUIForNetworkUnavailability();
	}

	@Override
	public void onPollsChanged() 
	{
		// Posted to the activity's handler rather than fetched inline, so the fetch and its
		// progress dialog start from that handler's thread.
		getVmHandler().post(new Runnable() {
			@Override
			public void run() 
			{
				fetchPolls();
			}
		});
	}

	/**
	 * Poll action changes and poll data messages both just rebuild the lists, and only while the
	 * activity is not stopped.
	 */
	private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {
		@Override
		public void execute(PEXMessageChangeResponse msg) 
		{
			if (!isStopped) 
			{
				refreshList();
			}
		}
	};

	private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {
		@Override
		public void execute(PEXMessageChangeResponse msg) 
		{
			// The result is stored, also while stopped, but the list is not rebuilt for it.
			ViewMoteUtil.INSTANCE.addAudiencePollResult(msg.data.pollResult);
		}
	};

	private CommandRunnable pollDataRunnable = new CommandRunnable() {
		@Override
		public void execute(PEXMessageChangeResponse msg) 
		{
			if (!isStopped) 
			{
				refreshList();
			}
		}
	};

	/**
	 * Handles a successful answer submission: a first answer is appended to the cached response
	 * list, an update is applied through the store. Other caller values and results received while
	 * stopped are ignored.
	 */
	@Override
	protected void processPexSuccess(String data, PEXUtility.SuccessResult caller) 
	{
		if (!isStopped) 
		{
			PollSuccessResult result = APIUtility.parseResponseUsingGson(data, PollSuccessResult.class);
			switch (caller) 
			{
				case POLL_FIRST_ANSWER:
					myPollResponses.pollResults.add(result.pollResult);
					break;
				case POLL_UPDATE_ANSWER:
					ViewMoteUtil.INSTANCE.updateMyPollResult(result.pollResult);
					break;
			}
		}
	}

	/**
	 * Skipped until the first fetch completes; views are rebuilt on the UI thread because
	 * initViews touches views and the action bar.
	 */
	private void refreshList() 
	{
		if (fetchingInProgress) { return; }

		runOnUiThread(new Runnable() {
			@Override
			public void run() 
			{
				initViews();
			}
		});
	}

	@Override
	public void onBackPressed() 
	{
		finish();
	}

	private void sortLists() 
	{
	}

	/**
	 * Adapter to bind the Polls to the view.
	 */
	private static class AskedPollsArrayAdapter extends ArrayAdapter<PollRuntimeDetail> {

		/**
		 * Row adapter for one tab; answeredPolls decides whether rows may show the published
		 * indicators.
		 */
		private Context context;
		private List<PollRuntimeDetail> pollRuntimeDetails;
		private boolean answeredPolls;

		public AskedPollsArrayAdapter(Context context, List<PollRuntimeDetail> pollRuntimeDetails, boolean answeredPolls) 
		{
			super(context, 0, pollRuntimeDetails);
			this.context = context;
			this.pollRuntimeDetails = pollRuntimeDetails;
			this.answeredPolls = answeredPolls;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			PollRuntimeDetail pollRunTimeDetail = getItem(position);
			// Type and question come from the store's Poll looked up by pollId; the runtime detail
			// supplies only time, action type and read state.
			Poll poll = ViewMoteUtil.INSTANCE.getPollFromPollId(pollRunTimeDetail.pollId);
			ViewHolder viewHolder;
			// A new row is inflated only when none is recycled; its views and layout params are
			// cached in a ViewHolder tag.
			if (convertView == null) 
			{
				convertView = LayoutInflater.from(context).inflate(R.layout.asked_poll_item, null);
				viewHolder = new ViewHolder();
				viewHolder.bigBlueDot = convertView.findViewById(R.id.big_blue_dot);
				viewHolder.smallGreyDot = convertView.findViewById(R.id.small_grey_dot);
				viewHolder.pollTypeLayout = convertView.findViewById(R.id.poll_type_layout);
				viewHolder.askedPollTypeText = (TextView) convertView.findViewById(R.id.asked_poll_type);
				viewHolder.askedPollTimeText = (TextView) convertView.findViewById(R.id.asked_poll_time);
				// Kept so the time text's RIGHT_OF rule can be switched per row without another
				// lookup.
				viewHolder.params = (RelativeLayout.LayoutParams) viewHolder.askedPollTimeText.getLayoutParams();
				viewHolder.askedPollQuestionText = (TextView) convertView.findViewById(R.id.asked_poll_question);
				viewHolder.questionPublishedText = (TextView) convertView.findViewById(R.id.published_text);
				convertView.setTag(viewHolder);
			}
			else
			{
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Types 1, 2 and 3 get labels; any other type leaves the label the recycled row
			// already had.
			switch (poll.type) 
			{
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
			long time = ViewMoteUtil.INSTANCE.getCurrentServerTime();
			long pollLaunchedTime = pollRunTimeDetail.time;
			// Launches within 60 seconds either way read as a few seconds ago. Otherwise a
			// relative span at one-second resolution is used, e.g. 90000 ms before server time
			// gives 1 minute ago.
			if (Math.abs(time - pollLaunchedTime) < 60000) 
			{
				viewHolder.askedPollTimeText.setText(R.string.poll_few_secs_ago);
			}
			else
			{
				viewHolder.askedPollTimeText.setText(DateUtils.getRelativeTimeSpanString(pollLaunchedTime, time, 1000));
			}
			viewHolder.askedPollQuestionText.setText(Html.fromHtml(poll.question));
			// action type 2 marks a poll whose results were published
			if (answeredPolls && pollRunTimeDetail.actionType == 2) 
			{
				viewHolder.smallGreyDot.setVisibility(View.VISIBLE);
				// With the grey dot shown, the time text sits to the right of the type layout; the
				// else branch passes 0 as anchor to drop that placement.
				viewHolder.params.addRule(RelativeLayout.RIGHT_OF, viewHolder.pollTypeLayout.getId());
				viewHolder.questionPublishedText.setVisibility(View.VISIBLE);
				// Unread published polls show the blue dot and the projected background; read ones
				// hide the dot and use the closed background.
				if (pollRunTimeDetail.read) 
				{
					viewHolder.bigBlueDot.setVisibility(View.GONE);
					viewHolder.questionPublishedText.setBackgroundResource(R.drawable.presenter_closed_bg);
				}
				else 
				{
					viewHolder.bigBlueDot.setVisibility(View.VISIBLE);
					viewHolder.questionPublishedText.setBackgroundResource(R.drawable.presenter_projected_bg);
				}
			}
			else
			{
				// Every indicator is reset here so a recycled row from a published poll does not
				// keep its dots or label.
				viewHolder.bigBlueDot.setVisibility(View.GONE);
				viewHolder.smallGreyDot.setVisibility(View.GONE);
				viewHolder.params.addRule(RelativeLayout.RIGHT_OF, 0);
				viewHolder.questionPublishedText.setVisibility(View.INVISIBLE);
			}
			return convertView;
		}

		private class ViewHolder 
		{
			TextView askedPollTypeText;
			TextView askedPollTimeText;
			TextView askedPollQuestionText;
			TextView questionPublishedText;
			View bigBlueDot;
			View smallGreyDot;
			public View pollTypeLayout;
			public RelativeLayout.LayoutParams params;
		}
	}

	/**
	 * Fragment to Show a list of polls
	 *
	 */
	public static class PollListFragment extends Fragment 
	{

		/**
		 * Argument keys read by retrieveFromArgs and filled by PollQuestionPagerAdapter.
		 */
		public static final String SLIDE_ID = "slideId";
		public static final String TALK_ID = "talkId";
		public static final String ANSWERED_POLLS_BOOL = "answeredPolls";
		private List<PollRuntimeDetail> mPolls;
		private String slideId, talkId;
		private boolean answeredPolls;

		@Override
		public void setArguments(Bundle args) 
		{
			super.setArguments(args);
		}

		/**
		 * Without arguments the ids stay null and answeredPolls stays false, so the fragment shows
		 * the unanswered list.
		 */
		private void retrieveFromArgs() 
		{
			Bundle args = getArguments();
			if (args != null) 
			{
				slideId = args.getString(SLIDE_ID);
				talkId = args.getString(TALK_ID);
				answeredPolls = args.getBoolean(ANSWERED_POLLS_BOOL);
			}
		}

		@Override
		public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) 
		{
			final View layout;
			retrieveFromArgs();

			if (answeredPolls) 
			{
				layout = inflater.inflate(R.layout.answered_polls, container, false);
				// The list returned by the store is sorted with the comparator for its tab, then
				// handed to the adapter, so click positions index the same order shown.
				mPolls = ViewMoteUtil.INSTANCE.getAnsweredPolls();
				Collections.sort(mPolls, new PollRuntimeDetailAnsweredComparator());
			}
			else 
			{
				layout = inflater.inflate(R.layout.unanswered_polls, container, false);
				mPolls = ViewMoteUtil.INSTANCE.getUnansweredPolls();
				Collections.sort(mPolls, new PollRuntimeDetailUnansweredComparator());
			}
			ListView listView = (ListView) layout.findViewById(android.R.id.list);
			// The empty view is displayed by the ListView whenever the tab has no polls.
			listView.setEmptyView(layout.findViewById(android.R.id.empty));
			listView.setAdapter(new AskedPollsArrayAdapter(container.getContext(), mPolls, answeredPolls));
			// Opens the poll dialog for the clicked row, passing the slide and talk ids, the poll
			// id from mPolls and the tab flag.
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
				{
					Intent pollIntent = new Intent(container.getContext(), PollDialogActivity.class);
					pollIntent.putExtra("current_slide_id_intent", slideId);
					pollIntent.putExtra("talk_id_intent", talkId);
					pollIntent.putExtra("poll_id_intent", mPolls.get(position).pollId);
					pollIntent.putExtra(POLL_ANSWERED_TAB_INTENT, answeredPolls);
					ThemeUtils.startActivity(getActivity(), pollIntent);
				}
			});
			return layout;
		}
	}

	/**
	 * Pager adapter supplying the unanswered and answered poll list fragments.
	 */
	private class PollQuestionPagerAdapter extends FragmentPagerAdapter {

		public PollQuestionPagerAdapter(FragmentManager fm) 
		{
			super(fm);
		}

		@Override
		public Fragment getItem(int position) 
		{
			// Position 0 builds the unanswered list and any other position the answered list;
			// getCount returns 2 to match the two tabs.
			PollListFragment fragment = new PollListFragment();
			Bundle args = new Bundle();
			args.putString(PollListFragment.SLIDE_ID, slideId);
			args.putString(PollListFragment.TALK_ID, talkId);
			if (position == 0) 
			{
				args.putBoolean(PollListFragment.ANSWERED_POLLS_BOOL, false);
			}
			else 
			{
				args.putBoolean(PollListFragment.ANSWERED_POLLS_BOOL, true);
			}
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() 
		{
			return 2;
		}
	}
}
