/*
 * Fetches and stores data for one talk in the background, with the talk id in params[0]. It first
 * reads the auth token and downloads the presenter's picture, using the presenter id from
 * ViewMoteUtil, then base64-encodes and saves it. Next it saves the presenter's thank-you text
 * when the reply carries one and adds the talk's audiences to PEXUtility.
 */
package com.zoho.showtime.viewer_aar.async;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.thanks.ThankYouResponse;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

/**
 * Fetch the presenter's profile pic and thanks text and the audience list of a talk
 */
public class GetPresenterDetails extends AsyncTask<String, Void, Void> {

    @Override
    protected Void doInBackground(String... params) {

        ViewMoteUtil.INSTANCE.getAuthToken();
        String userId = ViewMoteUtil.INSTANCE.getPresenterId();

        //Profile pic of the presenter
        Bitmap presenterPic = APIUtility.INSTANCE.getVmUserPic(userId);
        String encodedPresenterPic = ViewMoteUtil.INSTANCE.encodeTobase64(presenterPic);
        ViewMoteUtil.INSTANCE.savePresenterProfilePic(encodedPresenterPic);

        //Thanks text of the presenter
        ThankYouResponse thanksResponse = APIUtility.INSTANCE.getPresenterThanksText(params[0]);
        // The reply or its message may be missing; then no thank-you text is saved here.
        if (thanksResponse != null && thanksResponse.thankYouMessage != null) {
            String thanksMsg = thanksResponse.thankYouMessage.propertyValue;
            ViewMoteUtil.INSTANCE.savePresenterThanks(thanksMsg);
        }

        AudiencePresenterInfo audiencePresenterInfo = APIUtility.INSTANCE.getAudienceList(params[0]);
        if (audiencePresenterInfo != null) {
            PEXUtility.getInstance().addAllAudiences(audiencePresenterInfo.getAudiences());
        }
        return null;
    }

}
