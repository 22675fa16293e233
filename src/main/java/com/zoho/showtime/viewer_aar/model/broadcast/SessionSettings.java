/*
 * Holds the settings of one broadcast session. Every feature switch is stored as a raw string and
 * turned into a boolean by its matching is... method through ViewMoteUtil.isEnabled. The remaining
 * fields carry identifiers, client login details, avOption and free-form plugin, custom data and
 * material count strings.
 */
package com.zoho.showtime.viewer_aar.model.broadcast;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

public class SessionSettings {
    public String session;
    public String talk;
    public String shortenKey;
    public String groupId;
    public String groupType;
    /**
     * This getter sits before its field. Like the other flag getters, it re-evaluates the string
     * on every call, so a change to the field shows up at once.
     */
    public boolean isClientLoginRequired() {
        return ViewMoteUtil.isEnabled(enableClientLogin);
    }
    /**
     * registrationRequired has no enable prefix but is read the same way, by
     * isRegistrationRequired.
     */
    public String enableClientLogin;
    public String registrationRequired;

    public boolean isWithInOrg() {
        return ViewMoteUtil.isEnabled(withInOrg);
    }

    public String withInOrg;
    public String clientId;
    public String clientLoginUrl;
    public int avOption;
    public String id;
    public String talkId;

    public boolean isPresentationEnabled() {
        return ViewMoteUtil.isEnabled(enablePresentation);
    }

    public String enablePresentation;

    public boolean isAudioEnabled() {
        return ViewMoteUtil.isEnabled(enableAudio);
    }

    public String enableAudio;

    public boolean isPollEnabled() {
        return ViewMoteUtil.isEnabled(enablePoll);
    }

    public String enablePoll;

    public boolean isAudienceEngagementEnabled() {
        return ViewMoteUtil.isEnabled(enableAudienceEngagement);
    }

    public String enableAudienceEngagement;

    public boolean isChatEnabled() {
        return ViewMoteUtil.isEnabled(enableChat);
    }

    public String enableChat;

    public boolean isRegistrationRequired() {
        return ViewMoteUtil.isEnabled(registrationRequired);
    }

    public boolean isQuestionEnabled() {
        return ViewMoteUtil.isEnabled(enableQuestion);
    }

    public String enableQuestion;
    public String plugin;
    public String customData;
    public String materialCount;
    public String integratedAppCode;

    /**
     * Lists plugin, the presentation, audio, poll, engagement, chat and question flags and
     * withInOrg. It leaves out ids, client login settings and registrationRequired.
     */
    @Override
    public String toString() {
        return   "[plugin : "+plugin+
                "Presentation :"+enablePresentation+
                "Audio :"+enableAudio+
                "Poll :"+enablePoll+
                "AudienceEngagement :"+enableAudienceEngagement+
                "Chat :"+enableChat+
                "Question :"+enableQuestion+
                "withInOrg :"+withInOrg+
                "]";
    }
}
