/*
 * Gson-bound snapshot of a talk's participants and state: presenters, audience, running talk,
 * settings, plugins, session members and session, each read from its own JSON key. Any list whose
 * key is absent stays null. The talk list can also be built from the session by calling
 * populateTalkFromSession after parsing.
 */
package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastPlugin;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.ArrayList;
import java.util.List;

public class AudiencePresenterInfo {

    @SerializedName("presenter")
    public List<Presenter> presenters;
    @SerializedName("audience")
    public List<Audience> audiences;
    @SerializedName("runningTalk")
    public RunningTalk runningTalk;
    @SerializedName("presentersetting")
    public List<PresenterSetting> presenterSettings;
    @SerializedName("talk")
    public List<Talk> talk;
    @SerializedName("plugin")
    public List<BroadcastPlugin> broadcastPlugins;
    @SerializedName("sessionMembers")
    public List<RegisterResponse.RegisteredMember> sessionMembers;
    @SerializedName("talkSettings")
    public List<SessionSettings> broadcastTalkSettings;
    @SerializedName("session")
    public Session session;

    /**
     * When a session is present, this replaces any parsed talk list with a new one-element list
     * built by Talk.initFromSession. With no session, the existing talk list is left untouched.
     * The session is logged first, even when it is null.
     */
    public void populateTalkFromSession() {
        VmLog.i("test", "session :: "+session);
        if (session != null) {
            Talk talk = new Talk();
            talk.initFromSession(session);
            this.talk = new ArrayList<Talk>();
            this.talk.add(talk);
        }
    }

    public List<Audience> getAudiences() {
        return audiences;
    }

    public void setAudiences(List<Audience> audiences) {
        this.audiences = audiences;
    }

    public List<Presenter> getPresenters() {
        return presenters;
    }

    public void setPresenters(List<Presenter> presenters) {
        this.presenters = presenters;
    }

    public RunningTalk getRunningTalk() {
        return runningTalk;
    }

    public void setRunningTalk(RunningTalk runningTalk) {
        this.runningTalk = runningTalk;
    }

    public List<Talk> getTalk() {
        return talk;
    }

    public void setTalk(List<Talk> talk) {
        this.talk = talk;
    }
}
