/*
 * Wraps either one access request or a list of them inside a viewer response and hands back the
 * request to act on. getAccessRequest prefers the single request and otherwise takes the newest
 * from the list. It records a moderator id in the shared TalkDetails.INSTANCE when needed, then
 * runs initState on the chosen request before returning it.
 */
package com.zoho.showtime.viewer_aar.model.broadcast.access;

import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.Collections;
import java.util.List;

public class SessionAccessRequest extends ViewerResponse {
    private static final String TAG = SessionAccessRequest.class.getName();
    public static final int MIC_REQUEST = 1;
    public static final int SCREEN_SHARE_REQUEST = 2;

    /**
     * accessRequests is never assigned in this class; getAccessRequest only reads and sorts it.
     */
    private List<AccessRequest> accessRequests;
    private SessionAccessRequestComparator sessionAccessRequestComparator = new SessionAccessRequestComparator();
    private AccessRequest accessRequest;

    public SessionAccessRequest() {
        super();
    }

    public SessionAccessRequest(AccessRequest accessRequest) {
        super();
        this.accessRequest = accessRequest;
    }

    /**
     * The list is sorted in place, newest first, so the stored list stays reordered after the
     * call. A list of one is used without sorting. A null or empty list with no single request
     * gives null.
     */
    public AccessRequest getAccessRequest() {
        AccessRequest accessRequest = this.accessRequest;
        if (accessRequest == null && accessRequests != null) {
            if(accessRequests.size() > 0) {
                if (accessRequests.size() > 1) {
                    Collections.sort(accessRequests, sessionAccessRequestComparator);
                    VmLog.i(TAG, "accessRequests sorted :: " + accessRequests);
                }
                accessRequest = accessRequests.get(0);
            }
        }
        if (accessRequest != null) {
            // take the requested member as moderator when none is known or it is the user itself
            if (accessRequest.requestedTo != null && (TalkDetails.INSTANCE.moderatorSessionMemberId == null || TalkDetails.INSTANCE.moderatorSessionMemberId.equals(TalkDetails.INSTANCE.sessionMemberId))) {
                TalkDetails.INSTANCE.moderatorSessionMemberId = accessRequest.requestedTo;
            }
            // initState runs on every call and after the moderator update above, because its
            // cancellation checks read that id.
            accessRequest.initState();
            return accessRequest;
        }
        return null;
    }
}
