/*
 * Groups one poll with its option and setting lists, the same three inputs addPollData takes.
 */
package com.zoho.showtime.viewer_aar.model.poll;

import java.util.List;

public class SinglePollData {
    public Poll poll;
    public List<PollOption> pollOptions;
    public List<PollSetting> pollSettings;
}
