/*
 * Keeps the viewer's polls together with their options and settings in three parallel lists.
 * addAllPollsResponse replaces the whole set from a fetched response. addPollData appends a single
 * poll and reports each newly added one to analytics by poll type.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.util.ArrayList;
import java.util.List;

public class AllPollsResponse {
    public List<PollOption> pollOptions;
    public List<Poll> polls;
    public List<PollSetting> pollSettings;

    /**
     * Starts every list empty, so the add methods can call clear and addAll on this side without
     * null checks.
     */
    public AllPollsResponse() {
        this.pollOptions = new ArrayList<>();
        this.polls = new ArrayList<>();
        this.pollSettings = new ArrayList<>();
    }

    private void clear() {
        this.pollOptions.clear();
        this.polls.clear();
        this.pollSettings.clear();
    }

    /**
     * Replaces rather than merges. A null response leaves the current data untouched. Any non-null
     * response first empties all three lists, so a response whose polls list is null leaves polls
     * empty.
     */
    public void addAllPollsResponse(AllPollsResponse response) {
        if (response == null)
            return;
        clear();
        if (response.pollOptions != null)
            this.pollOptions.addAll(response.pollOptions);
        if (response.polls != null)
            this.polls.addAll(response.polls);
        if (response.pollSettings != null)
            this.pollSettings.addAll(response.pollSettings);
    }

    /**
     * Appends one poll unless it is null or already held. Duplicates are found through
     * Poll.equals, which compares pollId only, so a repeat with changed content is dropped and its
     * options and settings are skipped too. Options and settings of a new poll are appended
     * without any duplicate check.
     */
    public void addPollData(Poll poll, List<PollOption> pollOptions, List<PollSetting> pollSettings) {
        if (poll == null || this.polls.contains(poll))
            return;
        this.polls.add(poll);
        if (pollOptions != null)
            this.pollOptions.addAll(pollOptions);
        if (pollSettings != null)
            this.pollSettings.addAll(pollSettings);

        JAnalyticsUtility jAnalyticsUtility = JAnalyticsUtility.INSTANCE;
        // Logs one POLL_TRIGGERED event per newly added poll. Type 1 sends the option count (0
        // when pollOptions is null), type 2 the star count and both labels, type 3 the text box
        // length, and any other type just its number. For example, a type 1 poll with three option
        // ids logs 3.
        switch (poll.type) {
            case 1:
                jAnalyticsUtility.trackEvent(JAnalyticsViewerEvent.POLL_TRIGGERED, ViewMoteUtil.PollType.MULTIPLE_CHOICE.toString(), String.valueOf(poll.pollOptions != null ? poll.pollOptions.size() : 0));
                break;
            case 2:
                jAnalyticsUtility.trackEvent(JAnalyticsViewerEvent.POLL_TRIGGERED, ViewMoteUtil.PollType.STAR_RATING.toString(), String.valueOf(poll.noOfStars), "minLabel", poll.minLabel, "maxLabel", poll.maxLabel);
                break;
            case 3:
                jAnalyticsUtility.trackEvent(JAnalyticsViewerEvent.POLL_TRIGGERED, ViewMoteUtil.PollType.TEXT_BOX.toString(), String.valueOf(poll.singleTextboxLength));
                break;
            default:
                jAnalyticsUtility.trackEvent(JAnalyticsViewerEvent.POLL_TRIGGERED, "pollType", String.valueOf(poll.type));
                break;
        }
    }

    @Override
    public String toString() {
        return (pollOptions + ", " + polls + ", " + pollSettings);
    }
}
