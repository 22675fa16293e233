/*
 * Realm-stored event session that links to one agenda, an optional track, a venue, and lists of
 * translations and speakers. recursiveChildDelete removes that linked set of objects and then the
 * session itself. compareTo and the paired SORT_FIELDS/SORT_ORDER arrays both define the order
 * sessions are listed in. That order is agenda index, then sessions whose time is TBA first, then
 * numeric start time, track index, duration and creation time. The getters and setters read and
 * write the persisted fields of the Realm object.
 */
package com.zoho.backstage.model.eventDetails;

import com.zoho.backstage.model.BaseModel;
import com.zoho.backstage.util.ChildDeletable;
import com.zoho.backstage.util.RealmExtensionsKt;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.Sort;

import java.util.Date;

/**
 * The class meets BaseModel through getId/setId, ChildDeletable through recursiveChildDelete, and
 * Comparable through compareTo.
 */
public class Session extends RealmObject implements BaseModel, ChildDeletable, Comparable<Session> {

    /**
     * Realm primary key, so no two stored sessions share an id; it is also the id that BaseModel
     * exposes.
     */
    @PrimaryKey
    private String id;
    private String sessionType;
    /**
     * The start time is held as text, but compareTo parses it with Integer.parseInt. For a session
     * that is not TBA it must therefore be a decimal integer string, or the comparison throws
     * NumberFormatException.
     */
    private String startTime;
    private int duration;
    private String endTime;
    private boolean featured;
    private boolean hidden;
    /**
     * When true, compareTo never reads startTime or duration for this session. It sorts the
     * session ahead of every timed session in the same agenda.
     */
    private boolean timeTba;
    private boolean venueTba;
    private boolean speakerTba;
    private String talkId;
    private String status;
    private String presentation;
    /**
     * compareTo reads the index of this link on both sessions with no null check, so both sessions
     * need an agenda. recursiveChildDelete deletes the linked Agenda object itself.
     */
    private Agenda agenda;
    /**
     * May be null. In compareTo, a session with no track sorts before one that has a track when
     * the earlier keys are equal.
     */
    private Track track;
    private SessionVenue venue;
    private String createdBy;
    private String lastModifiedBy;
    /**
     * This is the last tie-breaker in compareTo through Date.compareTo, so it must be set on both
     * sessions whenever every earlier key ties.
     */
    private Date createdTime;
    private String lastModifiedTime;
    private RealmList<SessionTranslation> translations;
    private RealmList<SessionSpeaker> sessionSpeakers;

    public static final String SESSION_PRESENTATION = "PRESENTATION";
    public static final String SESSION_KEYNOTE = "KEYNOTE";
    /**
     * Realm sort keys, paired index by index with SORT_ORDER. They follow the same key order as
     * compareTo: agenda index, TBA flag, start time, track index, duration, creation time.
     */
    public static final String[] SORT_FIELDS = new String[]{SessionFields.AGENDA.INDEX, SessionFields.TIME_TBA, SessionFields.START_TIME, SessionFields.TRACK.INDEX, SessionFields.DURATION, SessionFields.CREATED_TIME};
    /**
     * Must keep the same length as SORT_FIELDS. DESCENDING on timeTba puts true before false,
     * which matches compareTo placing TBA sessions first.
     */
    public static final Sort[] SORT_ORDER = new Sort[]{Sort.ASCENDING, Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING};

    @Override
    public void recursiveChildDelete() {
        if (getAgenda() != null) {
            getAgenda().deleteFromRealm();
        }
        if (getTrack() != null) {
            // The track gets its own recursiveChildDelete, so its children are removed as well.
            // The agenda and venue are each deleted as a single object.
            getTrack().recursiveChildDelete();
        }
        if (getVenue() != null) {
            getVenue().deleteFromRealm();
        }
        if (getTranslations() != null) {
            RealmExtensionsKt.deleteList(getTranslations());
        }
        if (getSessionSpeakers() != null) {
            RealmExtensionsKt.deleteList(getSessionSpeakers());
        }
        deleteFromRealm();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getSessionType() {
        return sessionType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isTimeTba() {
        return timeTba;
    }

    public boolean isVenueTba() {
        return venueTba;
    }

    public boolean isSpeakerTba() {
        return speakerTba;
    }

    public Agenda getAgenda() {
        return agenda;
    }

    public Track getTrack() {
        return track;
    }

    public SessionVenue getVenue() {
        return venue;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setTimeTba(boolean timeTba) {
        this.timeTba = timeTba;
    }

    public void setVenueTba(boolean venueTba) {
        this.venueTba = venueTba;
    }

    public void setSpeakerTba(boolean speakerTba) {
        this.speakerTba = speakerTba;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }

    public String getPresentation() {
        return presentation;
    }

    public int getDuration() {
        return duration;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public RealmList<SessionTranslation> getTranslations() {
        return translations;
    }

    public RealmList<SessionSpeaker> getSessionSpeakers() {
        return sessionSpeakers;
    }

    @Override
    public int compareTo(Session session) {
        int agendaLeft = getAgenda().getIndex();
        int agendaRight = session.getAgenda().getIndex();
        Track track1 = getTrack();
        Track track2 = session.getTrack();
        if (agendaLeft > agendaRight) {
            return 1;
        }
        if (agendaRight > agendaLeft) {
            return -1;
        }
        // The other session is TBA. If this one is timed it sorts after (1); if both are TBA,
        // start time and duration are skipped.
        if (session.isTimeTba()) {
            if (!isTimeTba()) {
                return 1;
            } else {
                // A session without a track sorts first. After these two checks both tracks are
                // null or both are non-null, so the index comparisons that test only track1 also
                // have a non-null track2.
                if (track1 == null && track2 != null) {
                    return -1;
                }
                if (track2 == null && track1 != null) {
                    return 1;
                }
                if (track1 != null && track1.getIndex() > track2.getIndex()) {
                    return 1;
                }
                if (track1 != null && track1.getIndex() < track2.getIndex()) {
                    return -1;
                }
                // Both sessions are TBA, and they share a track index or both have no track, so
                // creation time decides.
                return getCreatedTime().compareTo(session.getCreatedTime());
            }
        } else {
            // This session is TBA and the other is timed, so this one comes first.
            if (isTimeTba()) {
                return -1;
            } else {
                // The start times are compared as numbers, not text. For example, "900" against
                // "1030" gives 900 < 1030 and returns -1, whereas a string comparison would put
                // "1030" first.
                int startTimeLeft = Integer.parseInt(getStartTime());
                int startTimeRight = Integer.parseInt(session.getStartTime());
                if (startTimeLeft > startTimeRight) {
                    return 1;
                }
                if (startTimeLeft < startTimeRight) {
                    return -1;
                }
                // Equal start times, for example both "900". Track index 1 against 2 gives -1.
                // With the same track, duration 30 against 60 gives -1. Creation time settles the
                // rest.
                if (startTimeLeft == startTimeRight) {
                    if (track1 == null && track2 != null) {
                        return -1;
                    }
                    if (track2 == null && track1 != null) {
                        return 1;
                    }
                    if (track1 != null && track1.getIndex() > track2.getIndex()) {
                        return 1;
                    }
                    if (track1 != null && track1.getIndex() < track2.getIndex()) {
                        return -1;
                    }
                    if (getDuration() > session.getDuration()) {
                        return 1;
                    }
                    if (getDuration() < session.getDuration()) {
                        return -1;
                    }
                    return getCreatedTime().compareTo(session.getCreatedTime());
                } else {
                    return 0;
                }
            }
        }

    }

    @Override
    public String toString() {
        // Builds a debug string. The agenda, track and venue appear through their own toString.
        // The translation and speaker lists are left out, and status is printed under the label
        // statusItem.
        return "Session{" +
                "id='" + id + '\'' +
                ", sessionType='" + sessionType + '\'' +
                ", startTime='" + startTime + '\'' +
                ", duration=" + duration +
                ", endTime='" + endTime + '\'' +
                ", featured=" + featured +
                ", hidden=" + hidden +
                ", timeTba=" + timeTba +
                ", venueTba=" + venueTba +
                ", speakerTba=" + speakerTba +
                ", talkId='" + talkId + '\'' +
                ", statusItem='" + status + '\'' +
                ", agenda='" + agenda + '\'' +
                ", track='" + track + '\'' +
                ", venue='" + venue + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", lastModifiedBy='" + lastModifiedBy + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", lastModifiedTime='" + lastModifiedTime + '\'' +
                ", presentation='" + presentation + '\'' +
                '}';
    }
}
