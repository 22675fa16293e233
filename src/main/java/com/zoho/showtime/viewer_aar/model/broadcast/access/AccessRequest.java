/*
 * Holds one mic, screen-share or open-talk access request between an audience member and a
 * presenter. It derives from its raw fields a single OpenTokStates.AccessRequestState for the
 * local member. initState reads the local and moderator member ids from the shared
 * TalkDetails.INSTANCE and may write the moderator id back there. It then decides the state from
 * requestType, accessType, response, state and the member ids stored in the request, and
 * postHandlingStates refines that result for hold, poke and end cases. getAccessState maps a
 * derived state back to the coarse numeric codes, and the remaining methods compare requests by
 * time or id.
 */
package com.zoho.showtime.viewer_aar.model.broadcast.access;

import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

public class AccessRequest {
    private static final String TAG = AccessRequest.class.getName();
    /**
     * Returned by isMoreRecentAccessRequest when there is no request to compare; it has the same
     * value as the older-request result of compare.
     */
    private static final int NO_DATA = -1;
    public long time;
    public int requestType;
    public int accessType;
    public String requestedTo;
    public String requestedBy;
    public String orgId;
    public String sessionId;
    public String revokedBy;
    /**
     * Raw progress code, compared against DEFAULT, ON_HOLD, ACTIVE and PRESENTER_POKED. The class
     * reads it but never assigns it.
     */
    private int state;
    public String id;
    public long revokedTime;
    public String talkId;
    public String handledBy;
    public long requestTime;
    public String talk;
    public String accessRequestId;
    public int response;
    public String accessResponseId;
    public long responseTime;
    public String stateChangedBy;
    public String revokedTo;
    /**
     * Derived state. Each initState call resets it to DEFAULT and recomputes it, so it reflects
     * the TalkDetails ids at that moment.
     */
    public OpenTokStates.AccessRequestState accessRequestState;
    // state
    public static final int DEFAULT = 0;
    public static final int ON_HOLD = 1;
    public static final int ACTIVE = 2;
    public static final int PRESENTER_POKED = 3;
    /**
     * Values of response. RESPONSE_ALLOWED has the same number as ON_HOLD, but the two are only
     * ever compared with different fields.
     */
    public static final int RESPONSE_ALLOWED = 1;
    public static final int RESPONSE_DENIED = 2;
    /**
     * Values of requestType. initState derives a state only for mic and open-talk requests, so
     * screen-share requests keep DEFAULT.
     */
    public static final int MIC_ACCESS_REQUEST_TYPE = 1;
    public static final int SCREEN_SHARE_ACCESS_REQUEST_TYPE = 2;
    public static final int OPEN_TALK_ACCESS_REQUEST_TYPE = 3;
    /**
     * Values of accessType, telling whether the audience member or the presenter started the
     * request.
     */
    private static final int AUDIENCE_REQUEST_ACCESS_TYPE = 1;
    private static final int PRESENTER_REQUEST_ACCESS_TYPE = 2;

    /**
     * Collapses the fine-grained state into the numeric codes above. Both active variants give
     * ACTIVE and the three muted variants give ON_HOLD. PRESENTER_POKED maps to itself, and null
     * or any other state gives DEFAULT. Example: USER_MUTED_OPEN_TALK_PRESENTER_REQUEST returns 1,
     * which is ON_HOLD.
     */
    public static int getAccessState(OpenTokStates.AccessRequestState accessRequestState) {
        if (accessRequestState == null) {
            return DEFAULT;
        }
        switch (accessRequestState) {
            case PRESENTER_REQUEST_ACTIVE:
            case USER_REQUEST_ACTIVE:
                return ACTIVE;
            //on hold is applicable to both presenter and user
            case USER_MUTED:
            case PRESENTER_MUTED:
            case USER_MUTED_OPEN_TALK_PRESENTER_REQUEST:
                return ON_HOLD;
            case PRESENTER_POKED:
                return PRESENTER_POKED;
            default:
                //Always return default state for invalid state
                break;
        }
        return DEFAULT;
    }

    /**
     * These six matchers compare one stored member id with the given one and return false when
     * either is null, so a missing local or moderator id never counts as a match.
     */
    private boolean isHandledBy(String memberId) {
        return (handledBy != null && memberId != null && handledBy.equals(memberId));
    }

    private boolean isRevokedBy(String memberId) {
        return (revokedBy != null && memberId != null && revokedBy.equals(memberId));
    }

    private boolean isRevokedTo(String memberId) {
        return (revokedTo != null && memberId != null && revokedTo.equals(memberId));
    }

    private boolean isStateChangedBy(String memberId) {
        return (stateChangedBy != null && memberId != null && stateChangedBy.equals(memberId));
    }

    private boolean isRequestedBy(String memberId) {
        return (requestedBy != null && memberId != null && requestedBy.equals(memberId));
    }

    private boolean isRequestedTo(String memberId) {
        return (requestedTo != null && memberId != null && requestedTo.equals(memberId));
    }

    /**
     * To check whether this access request state belongs to this user*/
    public boolean isUser(String sessionMemberId) {
        // True when the member appears in any role field: handledBy, stateChangedBy, requestedBy,
        // requestedTo, revokedBy or revokedTo.
        boolean isUser = isGrantedUser(sessionMemberId)
                || isRequestedBy(sessionMemberId)
                || isRequestedTo(sessionMemberId)
                || isRevokedBy(sessionMemberId)
                || isRevokedTo(sessionMemberId);
        VmLog.e(TAG, "isUserMe :: " + isUser);
        return isUser;
    }

    /**
     * returns whether the given user (participant) got
     * granted mic/screen share access
     *
     * @return boolean
     */
    private boolean isGrantedUser(String sessionMemberId) {
        // A member counts as having acted on the request if it handled it or last changed its
        // state. Both isCancelledBy and the grant check in initState rely on this.
        return isHandledBy(sessionMemberId) || isStateChangedBy(sessionMemberId);
    }

    public void initState() {
        // Reset first, so a result from an earlier call never survives when no branch below
        // matches.
        accessRequestState = OpenTokStates.AccessRequestState.DEFAULT;
        VmLog.e(TAG, "---------------------- START -----------------------------");
        VmLog.v(TAG, "initState :: accessRequestState :: " + accessRequestState);
        VmLog.i(TAG, "moderatorSessionMemberId = " + TalkDetails.INSTANCE.moderatorSessionMemberId);
        VmLog.i(TAG, "sessionMemberId = " + TalkDetails.INSTANCE.sessionMemberId);
        // Screen-share requests and unknown types skip every branch and stay DEFAULT.
        if (requestType == MIC_ACCESS_REQUEST_TYPE || requestType == OPEN_TALK_ACCESS_REQUEST_TYPE) {
            // The audience branch applies only when the local member made the request. An audience
            // request made by someone else also fails the presenter test below and stays DEFAULT.
            if (accessType == AUDIENCE_REQUEST_ACCESS_TYPE && isRequestedBy(TalkDetails.INSTANCE.sessionMemberId)) {
                // Adopts the requested member as moderator only if none is known yet, so the
                // cancellation checks below have an id to compare.
                if (TalkDetails.INSTANCE.moderatorSessionMemberId == null) {
                    TalkDetails.INSTANCE.moderatorSessionMemberId = requestedTo;
                }
                //USER requests presenter for mic access
                if (state == DEFAULT) {
                    accessRequestState = OpenTokStates.AccessRequestState.USER_REQUESTED;
                }
                VmLog.v(TAG, "initState :: Audience requested :: " + accessRequestState);
                // Checked before the grant branch, so a revocation by the moderator wins over an
                // allowed response.
                if (isCancelledBy(TalkDetails.INSTANCE.moderatorSessionMemberId)) {
                    //Moderator denies USER audience's talk request or presenter ends talk request
                    accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_DENIED_USER_REQUEST;
                    VmLog.v(TAG, "initState :: Presenter denied :: " + accessRequestState);
                } else if (response == RESPONSE_ALLOWED && isGrantedUser(TalkDetails.INSTANCE.moderatorSessionMemberId)) {
                    //Moderator allows USER audience's talk request
                    //Give a chance to handle states on hold and user denies by User
                    //so that we can get the final state of this request access right away
                    if (state == DEFAULT) {
                        accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_GRANTED_USER_REQUEST;
                        VmLog.v(TAG, "initState :: Presenter granted access :: " + accessRequestState);
                    }
                    // Inside this branch response is RESPONSE_ALLOWED, so each cancellation test
                    // here can succeed only through revokedBy. The local member's own revocation
                    // is tested first.
                    if (isCancelledBy(TalkDetails.INSTANCE.sessionMemberId)) {
                        //USER Audience cancels the operation
                        accessRequestState = OpenTokStates.AccessRequestState.USER_DENIED_USER_REQUEST;
                        VmLog.v(TAG, "initState :: user denies to speak :: " + accessRequestState);
                    } else if (isCancelledBy(TalkDetails.INSTANCE.moderatorSessionMemberId)) {
                        //Presenter ends USER audience's talk request
                        accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_DENIED_USER_REQUEST;
                        VmLog.i(TAG, "initState :: presenter ends :: " + accessRequestState);
                    } else {
                        // With raw state ACTIVE, none of the postHandlingStates checks match, so
                        // USER_REQUEST_ACTIVE stands. Other raw states are refined there.
                        if (state == ACTIVE) {
                            accessRequestState = OpenTokStates.AccessRequestState.USER_REQUEST_ACTIVE;
                            VmLog.v(TAG, "initState :: user accepts to speak :: " + accessRequestState);
                        }
                        postHandlingStates();
                    }
                }
            } else if (accessType == PRESENTER_REQUEST_ACCESS_TYPE) {
                //Presenter requests USER for mic access
                TalkDetails.INSTANCE.moderatorSessionMemberId = requestedBy;
                // The sending presenter has just replaced any earlier moderator id
                // unconditionally. requestType then picks the open-talk or plain requested state.
                if (isOpenTalkRequestType()) {
                    accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_OPEN_TALK_REQUESTED;
                } else {
                    accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_REQUESTED;
                }
                VmLog.v(TAG, "initState :: Presenter requests user :: " + accessRequestState);
                // Example: raw state DEFAULT with revokedBy equal to the local id first gives
                // USER_DENIED_PRESENTER_REQUEST, but postHandlingStates then turns it into
                // USER_ENDS. The denied state remains only when postHandlingStates finds nothing
                // to change.
                if (isCancelledBy(TalkDetails.INSTANCE.sessionMemberId)) {
                    //USER denies presenter's talk request
                    accessRequestState = OpenTokStates.AccessRequestState.USER_DENIED_PRESENTER_REQUEST;
                    VmLog.v(TAG, "initState :: user denies to speak :: " + accessRequestState);
                    postHandlingStates();
                } else if (isCancelledBy(TalkDetails.INSTANCE.moderatorSessionMemberId)) {
                    //Presenter ends his talk request
                    accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_ENDS;
                    VmLog.i(TAG, "initState :: presenter ends :: " + accessRequestState);
                } else {
                    // As in the audience branch, a raw ACTIVE state passes through
                    // postHandlingStates unchanged.
                    if (state == ACTIVE) {
                        accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_REQUEST_ACTIVE;
                        VmLog.v(TAG, "initState :: user accepts to speak :: " + accessRequestState);
                    }
                    postHandlingStates();
                }
            }
        }

        VmLog.e(TAG, "---------------------- END -----------------------------");
    }

    /**
     * A member cancelled the request if it is the revoker, or if the response is RESPONSE_DENIED
     * and that member handled or changed the request. Example: response 2 with handledBy equal to
     * the moderator id returns true for the moderator.
     */
    private boolean isCancelledBy(String sessionMemberId) {
        return isRevokedBy(sessionMemberId) || (response == RESPONSE_DENIED && isGrantedUser(sessionMemberId));
    }

    /**
     * The checks run in order and each match overwrites the previous one, so later checks win.
     * With raw state DEFAULT, a cancellation by the moderator replaces USER_ENDS with
     * PRESENTER_ENDS. When the local and moderator ids are equal, the presenter variants win for
     * the same reason.
     */
    private void postHandlingStates() {
        if (state == ON_HOLD && isStateChangedBy(TalkDetails.INSTANCE.sessionMemberId)) {
            //USER Audience put it on hold
            accessRequestState = OpenTokStates.AccessRequestState.USER_MUTED;
            VmLog.i(TAG, "postHandlingStates :: user muted :: " + accessRequestState);
        }

        if (state == ON_HOLD && isStateChangedBy(TalkDetails.INSTANCE.moderatorSessionMemberId)) {
            //Presenter keeps his talk request on Hold
            accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_MUTED;
            VmLog.i(TAG, "postHandlingStates :: presenter muted :: " + accessRequestState);
        }

        if (state == PRESENTER_POKED) {
            //Presenter pokes the USER
            accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_POKED;
            VmLog.i(TAG, "postHandlingStates :: presenter pokes :: " + accessRequestState);
        }

        if (state == DEFAULT) {
            if (isCancelledBy(TalkDetails.INSTANCE.sessionMemberId)) {
                accessRequestState = OpenTokStates.AccessRequestState.USER_ENDS;
                VmLog.i(TAG, "postHandlingStates :: user ends :: " + accessRequestState);
            }
            if (isCancelledBy(TalkDetails.INSTANCE.moderatorSessionMemberId)) {
                accessRequestState = OpenTokStates.AccessRequestState.PRESENTER_ENDS;
                VmLog.i(TAG, "postHandlingStates :: presenter ends :: " + accessRequestState);
            }
        }
    }

    /**
     * Shows only the derived state, raw state, requestType and time; member ids are left out.
     */
    @Override
    public String toString() {
        return "[accessRequestState :: " + accessRequestState + ", state = " + state + ", requestType = " +
                requestType + ", time = " + time + "]";
    }

    public boolean isMicRequestType() {
        boolean isMicAccessRequest = requestType == MIC_ACCESS_REQUEST_TYPE;
        VmLog.d(TAG, "isMicRequestType :: " + isMicAccessRequest);
        return isMicAccessRequest;
    }

    public boolean isScreenShareRequestType() {
        boolean isScreenShareRequest = requestType == SCREEN_SHARE_ACCESS_REQUEST_TYPE;
        VmLog.d(TAG, "isScreenShareRequestType :: " + isScreenShareRequest);
        return isScreenShareRequest;
    }

    public boolean isOpenTalkRequestType() {
        boolean isOpenTalkRequest = requestType == OPEN_TALK_ACCESS_REQUEST_TYPE;
        VmLog.d(TAG, "isOpenTalkRequestType :: " + isOpenTalkRequest);
        return isOpenTalkRequest;
    }

    /**
     * True on a denied response or when any revoker is set, no matter which member revoked or
     * handled the request.
     */
    public boolean isAccessRevoked() {
        boolean isAccessRevoked = response == RESPONSE_DENIED || revokedBy != null;
        VmLog.d(TAG, "\nisAccessRevoked :: " + isAccessRevoked);
        return isAccessRevoked;
    }

    /**
     * Returns NO_DATA for a null argument; otherwise the result rests on time alone, and the
     * request ids are only logged. Example: this.time 100 and argument time 250 give 1.
     */
    public int isMoreRecentAccessRequest(AccessRequest newAccessRequest) {
        if (newAccessRequest == null) {
            //Not yet initialized
            return NO_DATA;
        }
        VmLog.i(TAG, "\ntime = " + time + ", newAccessRequest.time = " + newAccessRequest.time);
        VmLog.i(TAG, "\nisMoreRecentAccessRequest :: sameRequestId? :: " + ViewMoteUtil.equals(accessRequestId, newAccessRequest.accessRequestId));
        return compare(newAccessRequest.time);
    }

    /**
     * Matches on accessRequestId alone, so two updates of one request with different times or
     * states count as the same transaction. A null argument gives false.
     */
    public boolean isSameAccessRequestTransaction(AccessRequest anotherAccessRequest) {
        boolean isSame = false;
        if (anotherAccessRequest != null) {
            isSame = ViewMoteUtil.equals(accessRequestId, anotherAccessRequest.accessRequestId);
        }
        VmLog.i(TAG, "\nisSameAccessRequestTransaction? :: " + isSame);
        return isSame;
    }

    /*Returns 1 if the given time is newer than this request, 0 if equal, -1 if older*/
    private int compare(long anotherAccessRequestTime) {
        if (time < anotherAccessRequestTime) {
            VmLog.e(TAG, "\nisMoreRecentAccessRequest :: new state");
            return 1;
        } else if (time == anotherAccessRequestTime) {
            VmLog.e(TAG, "\nisMoreRecentAccessRequest :: same state");
            return 0;
        } else {
            VmLog.e(TAG, "\nisMoreRecentAccessRequest :: old state");
            return -1;
        }
    }

    /**
     * Compares field by field but ignores response, accessResponseId, revokedTo and
     * accessRequestState. It dereferences the argument without a null check, so callers must pass
     * a non-null request.
     */
    @Deprecated
    public boolean isSameAccessRequest(AccessRequest newAccessRequest) {
        boolean isSameAccessRequest = accessType == newAccessRequest.accessType
                && requestTime == newAccessRequest.requestTime
                && requestType == newAccessRequest.requestType
                && responseTime == newAccessRequest.responseTime
                && revokedTime == newAccessRequest.revokedTime
                && state == newAccessRequest.state
                && time == newAccessRequest.time
                && ViewMoteUtil.equals(requestedBy, newAccessRequest.requestedBy)
                && ViewMoteUtil.equals(accessRequestId, newAccessRequest.accessRequestId)
                && ViewMoteUtil.equals(talk, newAccessRequest.talk)
                && ViewMoteUtil.equals(sessionId, newAccessRequest.sessionId)
                && ViewMoteUtil.equals(id, newAccessRequest.id)
                && ViewMoteUtil.equals(talkId, newAccessRequest.talkId)
                && ViewMoteUtil.equals(requestedTo, newAccessRequest.requestedTo)
                && ViewMoteUtil.equals(orgId, newAccessRequest.orgId)
                && ViewMoteUtil.equals(stateChangedBy, newAccessRequest.stateChangedBy)
                && ViewMoteUtil.equals(handledBy, newAccessRequest.handledBy)
                && ViewMoteUtil.equals(revokedBy, newAccessRequest.revokedBy);

        VmLog.e(TAG, "isSameAccessRequest :: " + isSameAccessRequest);
        return isSameAccessRequest;
    }
}
