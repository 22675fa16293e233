/*
 * Orders access requests by their time field alone, newest first, for sorting the request list in
 * SessionAccessRequest.
 */
package com.zoho.showtime.viewer_aar.model.broadcast.access;

import java.util.Comparator;

public class SessionAccessRequestComparator implements Comparator<AccessRequest> {

    @Override
    public int compare(AccessRequest previousAccessRequest, AccessRequest accessRequest) {
        // Example: times 100 and 200 give 1, placing the 200 request before the 100 one. Equal
        // times give 0, and the stable Collections.sort keeps their existing list order.
        return compTime(previousAccessRequest.time, accessRequest.time);
    }

    /*Orders the most recent request first*/
    private int compTime(long accessRequestTime, long responseTime) {
        if (accessRequestTime < responseTime) {
            return 1;
        } else if (accessRequestTime > responseTime) {
            return -1;
        }
        //for same entities
        return 0;
    }
}
