/*
 * Holds the payload of one pushed change message as Gson binds it. Only fields whose JSON keys are
 * present get set, and the rest stay null. model and action name the kind of change. Several
 * fields take their JSON names from SerializedName, so renaming them in Java leaves the binding
 * intact.
 */
package com.zoho.showtime.viewer_aar.model.pex;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.chat.Chat;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.poll.Poll;
import com.zoho.showtime.viewer_aar.model.poll.PollOption;
import com.zoho.showtime.viewer_aar.model.poll.PollResult;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.poll.PollSetting;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.Vote;

import java.util.List;

public class Data {

    public Session session;
    public Audience audience;
    public Chat chat;

    public List<Talk> talks;

    @SerializedName("accessRequest")
    public AccessRequest accessRequest;

    /**
     * Bound from the JSON key question, not from the field name. Likewise pollRuntimeDetail reads
     * the plural key pollRuntimeDetails, and presenterAnswer reads answer.
     */
    @SerializedName("question")
    public AudienceQuestion audienceQuestion;

    public Vote vote;

    @SerializedName("pollRuntimeDetails")
    public PollRuntimeDetail pollRuntimeDetail;

    public RunningTalk runningTalk;
    public Poll poll;
    public PollResult pollResult;

    public List<PollOption> pollOptions;
    public List<PollSetting> pollSettings;

    @SerializedName("answer")
    public PresenterAnswer presenterAnswer;

    public Like like;
    public String model;
    public String action;

    @Override
    public String toString() {
        // Prints only model and action, so a log line shows which change arrived without dumping
        // every payload object.
        return "[model = " + model + ", action = " + action + "]";
    }

}
