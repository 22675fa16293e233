/*
 * Gson-mapped record of one audience member whose identity rests only on audienceInfoId.
 * compareTo, equals and hashCode all read just that field, so sorting, set membership and map keys
 * agree with each other. The display-name and user-id helpers fall back through other fields when
 * the first choice is empty. isMe and getDisplayName consult the shared ViewMoteUtil singleton for
 * the current viewer's state.
 */
package com.zoho.showtime.viewer_aar.model;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

public class Audience implements Comparable<Audience> {

    @SerializedName("id")
    private long id;
    @SerializedName("email")
    private String email = "";
    @SerializedName("audienceInfoId")
    private long audienceInfoId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("name")
    private String name = "";
    @SerializedName("guestName")
    private String guestName = "";
    @SerializedName("talkId")
    private String talkId;
    @SerializedName("zuid")
    public String zuid = "";
    @SerializedName("presenter")
    private String presenter;
    @SerializedName("anonymousId")
    private String anonymousId;
    public String collaborationId = "";
    public int status;
    public int guestCount;
    public String sessionMemberId;
    public String audienceTalkMappingId;


    /**
     * A member counts as a guest whenever name is null or empty; a non-empty guestName does not
     * change this.
     */
    public boolean isGuest() {
        return (name == null) || name.length() == 0;
    }

    /**
     * Compares the singleton's mapping id string with this member's audienceInfoId written in
     * decimal, e.g. id 42 matches only "42"; a null singleton value makes this throw.
     */
    public boolean isMe() {
        return ViewMoteUtil.INSTANCE.getAudienceTalkMappingId().equals(String.valueOf(audienceInfoId));
    }

    /**
     * Fallback order: a non-empty name, then guestName even if it is empty, then the singleton's
     * guest name only when guestName is null.
     */
    public String getDisplayName() {
        if (name != null && name.length() > 0) {
            return name;
        }

        if (guestName != null) {
            return this.guestName;
        }
        return ViewMoteUtil.INSTANCE.getGuestName();
    }

    public long getId() {
        return id;
    }

    public String getPresenter() {
        return presenter;
    }

    public void setPresenter(String presenter) {
        this.presenter = presenter;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getAudienceInfoId() {
        return audienceInfoId;
    }

    public void setAudienceInfoId(long audienceInfoId) {
        this.audienceInfoId = audienceInfoId;
    }

    /**
     * A null or empty userId is replaced by anonymousId and the replacement is written back into
     * the field, so later calls return it directly.
     */
    public String getUserId() {
        if (userId == null || userId.length() == 0) {
            userId = anonymousId;
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getCollaborationId() {
        return collaborationId;
    }

    public void setCollaborationId(String collaborationId) {
        this.collaborationId = collaborationId;
    }


    /**
     * Ascending by audienceInfoId, returning only -1, 0 or 1, e.g. ids 5 and 9 give -1.
     */
    @Override
    public int compareTo(Audience audience) {
        return (this.audienceInfoId == audience.audienceInfoId) ? 0 : (this.audienceInfoId < audience.audienceInfoId) ? -1 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Audience && this.audienceInfoId == ((Audience) obj).audienceInfoId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the same way Long.hashCode does, which keeps it
        // consistent with equals.
        return (int) (audienceInfoId ^ (audienceInfoId >>> 32));
    }

    @Override
    public String toString() {
        return "[name:" + name + ", zuid:" + zuid + ", aID:" + audienceInfoId + ", status:" + status + "]";
    }
}
