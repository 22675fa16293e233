/*
 * Response to joining a collaboration: the shared viewer response plus like totals, presented
 * slides and the running talk. requiresRefresh decides from these fields whether the viewer must
 * reload.
 */
package com.zoho.showtime.viewer_aar.model.pex;

import com.google.gson.annotations.SerializedName;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ViewerResponse;
import com.zoho.showtime.viewer_aar.model.likeinfo.AudienceLikes;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlidesResponse;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

public class JoinCollaborationResponse extends ViewerResponse {

    private String status;

    @SerializedName("likeData")
    public AudienceLikes totalAudienceLikes;

    @SerializedName("presentedSlidesData")
    public CompletedSlidesResponse completedSlidesResponse;

    @SerializedName("runningTalkData")
    public AudiencePresenterInfo runningTalkData;

    /**
     * Returns true when status is absent or when any of the three data blocks came back. Only a
     * response that has a status and all three blocks null returns false. Every true result also
     * clears the shared freshQuestionsLoaded flag on ViewMoteUtil as a side effect.
     */
    public boolean requiresRefresh() {
        if (status == null || (totalAudienceLikes != null || completedSlidesResponse != null || runningTalkData != null)) {
            ViewMoteUtil.INSTANCE.freshQuestionsLoaded = false;
            return true;
        }
        return false;
    }
}
