/*
 * Presents the polls conducted in the current talk as swipeable pages inside a dialog and lets the
 * viewer pick or change an answer. On creation it reads the shared poll data from
 * ViewMoteUtil.INSTANCE, builds the dialog, and attaches a ViewPager whose adapter inflates one
 * page per conducted poll runtime detail, with a row of dots marking the current page. Tapping an
 * option sends a first answer or an update through PEXUtility; processPexSuccess records the
 * returned result and rebuilds every page so the highlighted option follows it. A poll state
 * change refreshes the page count and pages, and dismissing the dialog finishes the activity.
 */
package com.zoho.showtime.viewer_aar.activity.poll;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.poll.AllPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.Poll;
import com.zoho.showtime.viewer_aar.model.poll.PollOption;
import com.zoho.showtime.viewer_aar.model.poll.PollResult;
import com.zoho.showtime.viewer_aar.model.poll.PollResults;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.poll.PollSuccessResult;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PollActivity extends BaseActivity {

    private final static String TAG = "PollActivity";
    private PollResults myPollResponses;
    private ConductedPollsResponse conductedPollsResponse;
    private AllPollsResponse allPollsResponse;
    private PollQuestionPagerAdapter mPollAdapter;
    private LinearLayout dotsLayout;
    private int dotsCount;
    private TextView[] dots;
    private ViewPager nPollViewPager;
    private int numberOfPolls = 0;
    private Dialog mPollDialog;
    private String slideId;
    private String talkId;
    private View singlePollItem;

    /**
     * Greys every dot, then marks the selected page red; position must be below dotsCount, which
     * initPollDots keeps equal to the adapter count.
     */
    private ViewPager.SimpleOnPageChangeListener pollChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < dotsCount; i++) {
                dots[i].setTextColor(getResources().getColor(android.R.color.darker_gray));
            }
            dots[position].setTextColor(Color.RED);
        }
    };


    /**
     * Installed as pollStateChangeRunnable in initPolls. It updates the shared conducted-poll
     * data, then rereads the count and rebuilds the pager on the UI thread, because views may only
     * be touched there.
     */
    private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
            ViewMoteUtil.INSTANCE.updateConductedPollResponse(pexMessageChangeResponse.data.pollRuntimeDetail);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    numberOfPolls = conductedPollsResponse.pollRuntimeDetails.size();
                    initPollDialog();
                }
            });
        }
    };

    private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        if (getIntent() != null) {
            slideId = getIntent().getStringExtra("current_slide_id_intent");
            talkId = getIntent().getStringExtra("talk_id_intent");
        }
        // Order matters: initPolls sets numberOfPolls, which the adapter's getCount returns, and
        // createPollDialog must run before initPollDialog looks up views inside the dialog.
        initPolls();
        createPollDialog();
        initPollDialog();
        mPollDialog.show();
    }

    @Override
    protected void onDestroy() {
        // The dismiss listener is cleared first so that closing the dialog during destruction does
        // not call finish() again; dismissing here keeps the dialog window from outliving the
        // activity.
        if (mPollDialog != null) {
            mPollDialog.setOnDismissListener(null);
            mPollDialog.dismiss();
        }
        super.onDestroy();
    }


    private void initPolls() {
        allPollsResponse = ViewMoteUtil.INSTANCE.getAllPollsResponse();
        conductedPollsResponse = ViewMoteUtil.INSTANCE.getConductedPollResponse();
        myPollResponses = ViewMoteUtil.INSTANCE.getMyPollResponses();
        numberOfPolls = conductedPollsResponse.pollRuntimeDetails.size();
        // Hands this activity's handlers to the runnable fields it inherits, so that poll events
        // reach the code in this class.
        pollStateChangeRunnable = pollActionChangeRunnable;
        pollResultRunnable = pollAudienceResultRunnable;
    }

    /**
     * The first call creates the pager, adapter and page listener; later calls, such as those from
     * pollActionChangeRunnable, reuse them and only refresh. With three polls the dots row is
     * shown with three dots; with one poll the row is hidden but still rebuilt, since the page
     * listener indexes the dots array. With zero polls nothing is refreshed.
     */
    private void initPollDialog() {
        if (nPollViewPager == null) {
            dotsLayout = (LinearLayout) mPollDialog.findViewById(R.id.poll_dots_layout);
            nPollViewPager = (ViewPager) mPollDialog.findViewById(R.id.poll_questions_viewpager);
            nPollViewPager.setVisibility(View.VISIBLE);
            nPollViewPager.setOnPageChangeListener(pollChangeListener);
            mPollAdapter = new PollQuestionPagerAdapter(getSupportFragmentManager());
            nPollViewPager.setAdapter(mPollAdapter);
        }

        if (numberOfPolls > 1) {
            mPollAdapter.notifyDataSetChanged();
            dotsLayout.setVisibility(View.VISIBLE);
            initPollDots();
        } else if(numberOfPolls == 1){
            mPollAdapter.notifyDataSetChanged();
            dotsLayout.setVisibility(View.GONE);
            initPollDots();
        }
    }

    /**
     * requestFeature must come before setContentView, or Android rejects it. The transparent
     * window background lets the layout draw its own shape, and the dismiss listener ties the
     * dialog's lifetime to the activity.
     */
    private void createPollDialog() {
        mPollDialog = new Dialog(this);
        mPollDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mPollDialog.setContentView(R.layout.poll_layout);
        mPollDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPollDialog.setCanceledOnTouchOutside(false);
        mPollDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * Builds one page: the poll is looked up by id, its option ids are resolved to PollOption
     * objects, and their texts fill the list. A tap does not change the view directly; the
     * highlight moves only after processPexSuccess rebuilds the pages.
     */
    private void initSinglePoll(View v, PollRuntimeDetail pollRuntimeDetail) {
        final Poll pollFromPollId = ViewMoteUtil.INSTANCE.getPollFromPollId(pollRuntimeDetail.pollId);
        final List<PollOption> pollOptionsList = getPollOptionsFromOptionsList(pollFromPollId.pollOptions);
        ListView pollOptionsListView = (ListView) v.findViewById(R.id.poll_options_list);
        TextView pollQuestionView = (TextView) v.findViewById(R.id.poll_question_text);
        pollQuestionView.setText(pollFromPollId.question);
        List<String> pollOptionsString = getPollOptionsList(pollOptionsList);
        VmLog.v(TAG, "pollOptionsString :: " + pollOptionsString);
        PollOptionsArrayAdapter arrayAdapter = new PollOptionsArrayAdapter(this, R.layout.poll_options_item, R.id.poll_option_text,
                pollOptionsString, pollOptionsList);
        pollOptionsListView.setAdapter(arrayAdapter);
        pollOptionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                PollOption pollOption = pollOptionsList.get(position);
                // No stored result for this poll means the viewer has not answered yet, so a new
                // answer is sent; otherwise the existing result id is updated with the new option.
                PollResult pollResult = ViewMoteUtil.INSTANCE.getMyPollResponse(pollOption.pollId);
                if (pollResult == null) {
                    PEXUtility.getInstance().sendPollAnswer(pollOption.pollId, talkId, pollOption.pollOptionId);
                } else {
                    PEXUtility.getInstance().updatePollAnswer(pollResult.pollResultId, pollOption.pollOptionId);
                }
            }
        });
        View closeButton = v.findViewById(R.id.close_btn);
        closeButton.setOnClickListener(closeClickListener);

    }

    /**
     * Dismissing the dialog fires its dismiss listener, which finishes the activity.
     */
    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mPollDialog.dismiss();
        }
    };

    /**
     * A first answer is appended to the viewer's result list, and an update is handed to
     * ViewMoteUtil. The adapter is refreshed in every case, and because getItemPosition returns
     * POSITION_NONE, each page is recreated and its option adapter rereads the stored answer.
     */
    @Override
    protected void processPexSuccess(String responseString, PEXUtility.SuccessResult successResult) {
        PollSuccessResult pollSuccessResult = APIUtility.parseResponseUsingGson(responseString, PollSuccessResult.class);
        switch (successResult)
        {
            case POLL_FIRST_ANSWER:
                myPollResponses.pollResults.add(pollSuccessResult.pollResult);
                break;

            case POLL_UPDATE_ANSWER:
                ViewMoteUtil.INSTANCE.updateMyPollResult(pollSuccessResult.pollResult);
                break;
        }
        mPollAdapter.notifyDataSetChanged();
    }


    private List<String> getPollOptionsList(List<PollOption> pollOptionsList) {
        List<String> pollOptionsString = new ArrayList<String>();
        for (PollOption pollOption : pollOptionsList) {
            pollOptionsString.add(pollOption.optionText);
        }
        return pollOptionsString;
    }

    /**
     * Resolves option id strings to PollOption objects by sorting both lists and walking them
     * together. The cursor moves to the next wanted id only on a match, so pollOptions must be
     * non-empty, and PollOption's natural order must follow the same pollOptionId order as the
     * sorted strings. For example, wanted ["b","d"] against options a, b, c, d matches b, then d,
     * then stops. The shared allPollsResponse.pollOptions list and the caller's list are both
     * sorted in place.
     */
    private List<PollOption> getPollOptionsFromOptionsList(List<String> pollOptions) {
        List<PollOption> pollOptionsList = new ArrayList<PollOption>();
        if (allPollsResponse != null) {
            Collections.sort(allPollsResponse.pollOptions);
            Collections.sort(pollOptions);
            int i = 0;
            String pollOptionId = pollOptions.get(0);
            for (PollOption pollOption : allPollsResponse.pollOptions) {
                if (pollOption.pollOptionId.equals(pollOptionId)) {
                    pollOptionsList.add(pollOption);
                    i++;
                    if (i < pollOptions.size()) {
                        pollOptionId = pollOptions.get(i);
                    } else {
                        break;
                    }
                }
            }
        }
        // The result is reordered by PollOption's natural order, and that order sets the display
        // order of the options on the page.
        Collections.sort(pollOptionsList);
        return pollOptionsList;
    }

    /**
     * Rebuilds the dots from scratch on each call; removeAllViews keeps repeated calls from adding
     * extra dots. It is called only when the count is at least one, so the current item always
     * indexes a valid dot.
     */
    private void initPollDots() {
        dotsCount = mPollAdapter.getCount();
        dots = new TextView[dotsCount];
        dotsLayout.removeAllViews();
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new TextView(this);
            // The HTML entity renders as a bullet character.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(40);
            dots[i].setTextColor(getResources().getColor(android.R.color.darker_gray));
            dotsLayout.addView(dots[i]);
        }
        dots[nPollViewPager.getCurrentItem()].setTextColor(Color.RED);
    }


    /**
     * Inflates the poll page layout and fills its option list from the sample string array
     * resource. As a Fragment it needs to be public and static with a no-argument constructor so
     * the framework can recreate it.
     */
    public static class PollQuestionFragment extends Fragment {

        private Map<String, List<String>> pollOptionsList;

        public PollQuestionFragment() {
            pollOptionsList = new HashMap<String, List<String>>();
            VmLog.v(TAG, "PollQuestionFragment created");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.poll_item, container, false);
            ListView pollOptionsListView = (ListView) v.findViewById(R.id.poll_options_list);
            String[] options = getResources().getStringArray(R.array.sample_poll_options);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.poll_options_item, R.id.poll_option_text, options);
            pollOptionsListView.setAdapter(arrayAdapter);
            return v;
        }


    }

    /**
     * A view-based pager adapter: each page object is the inflated view itself, which is why
     * isViewFromObject compares by identity.
     */
    private class PollQuestionPagerAdapter extends PagerAdapter {

        public PollQuestionPagerAdapter(FragmentManager fm) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Position indexes conductedPollsResponse.pollRuntimeDetails, so numberOfPolls must
            // not exceed that list's size.
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View singlePollItem = layoutInflater.inflate(R.layout.poll_item, null);
            initSinglePoll(singlePollItem, conductedPollsResponse.pollRuntimeDetails.get(position));
            container.addView(singlePollItem, 0);
            return singlePollItem;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The count changes only when numberOfPolls is reassigned, in initPolls or
            // pollActionChangeRunnable, followed by notifyDataSetChanged.
            return numberOfPolls;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE: every page is rebuilt on notifyDataSetChanged
            return -2;
        }
    }

    /**
     * Marks the option the viewer has chosen in one poll. The stored result is fetched once, in
     * the constructor, so the highlight reflects the answer held when the page was built. The poll
     * id comes from the first option, so the option list must be non-empty.
     */
    private class PollOptionsArrayAdapter extends ArrayAdapter<String> {

        final List<PollOption> pollOptionsList;
        final String pollId;
        PollResult pollResult;

        public PollOptionsArrayAdapter(Context context, int resource, int textViewResourceId, List<String> objects, List<PollOption> pollOptionsList) {
            super(context, resource, textViewResourceId, objects);
            this.pollOptionsList = pollOptionsList;
            pollId = pollOptionsList.get(0).pollId;
            pollResult = ViewMoteUtil.INSTANCE.getMyPollResponse(pollId);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast assumes the root of the poll_options_item row is the TextView itself. Both
            // branches set the background and colour so that a recycled row does not keep a
            // previous highlight.
            View v = super.getView(position, convertView, parent);
            if (v != null) {
                TextView tv = (TextView)v;
                PollOption pollOption = pollOptionsList.get(position);
                // The result's response holds the chosen option id; a match draws a solid
                // background with white text, and any other option gets an outlined background
                // with orange text.
                if (pollResult != null && pollResult.response.equals(pollOption.pollOptionId)) {
                    tv.setBackgroundResource(R.drawable.orange_rect_solid_bg);
                    tv.setTextColor(PollActivity.this.getResources().getColor(R.color.white));
                } else {
                    tv.setBackgroundResource(R.drawable.orange_rect_cornered_bg);
                    tv.setTextColor(PollActivity.this.getResources().getColor(R.color.vm_orange));
                }
            }
            return v;
        }
    }
}
