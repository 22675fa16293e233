/*
 * Binds each registered-talk response to a row of the registered_talk layout for a list view.
 * getView reuses a recycled row when one is given and picks the item's presenter through
 * getFirstPresenter. It then fills in the presenter's name, the email or a generic label, the talk
 * name, a face-to-face or remote badge and the scheduled time. The adapter shares ViewMoteUtil's
 * memory cache of pictures, and a finished picture load triggers notifyDataSetChanged so the rows
 * are redrawn. A private background task can also fetch a picture by zuid, put it in that cache
 * and redraw once its list of pending zuids is empty.
 */
package com.zoho.showtime.viewer_aar.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.Session;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListAdapter to show the registered talks
 */
public class RegisteredTalksAdapter extends ArrayAdapter<RegistrationTalkDetailsResponse> {

    private Context context;
    private List<RegistrationTalkDetailsResponse> registrationTalkDetailsResponseList;
    private LayoutInflater inflater;
    private ThemeUtils.VmTheme currentVmTheme;
    /**
     * Same cache object as ViewMoteUtil.mMemoryCache; it is null when that cache has not been
     * created yet, which the constructor handles.
     */
    private LruCache<String, Object> mMemoryCache = ViewMoteUtil.mMemoryCache;
    private String nearbyAddress;
    private Location currentLocation;
    /**
     * Zuids whose pictures GetProfilePic is still fetching; a zuid is added when a task is
     * constructed and removed in onPostExecute, so the list empties only when every started fetch
     * has finished.
     */
    private List<String> currentlyLoadingProfilePics = new ArrayList<>();

    /**
     * The list goes to ArrayAdapter, so getItem and getCount read the same list this adapter
     * keeps; resource id 0 is never used for inflation because getView inflates its own layout.
     */
    public RegisteredTalksAdapter(Context context, List<RegistrationTalkDetailsResponse> registrationTalkDetailsResponseList) {
        super(context, 0, registrationTalkDetailsResponseList);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.registrationTalkDetailsResponseList = registrationTalkDetailsResponseList;
        currentVmTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(null));
        // If the shared cache has not been built yet, build it and take the new reference;
        // otherwise this field would stay null and the cache put in addBitmapToMemoryCache would
        // have no map to write to.
        if (mMemoryCache == null) {
            ViewMoteUtil.loadCache();
            mMemoryCache = ViewMoteUtil.mMemoryCache;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Inflate only when no row is recycled; a recycled row still holds the previous item's
        // text and image, which is why both presenter branches below set every presenter view,
        // clearing them when there is no presenter.
        if (view == null) {
            view = inflater.inflate(R.layout.registered_talk, null);
        }

        ImageView thumbnailImg = (ImageView) view.findViewById(R.id.thumbnail_user_Img);
        TextView txtPresenterName = (TextView) view.findViewById(R.id.text_presenter_name);
        TextView txtPresenterDescription = (TextView) view.findViewById(R.id.text_presenter_description);
        TextView txtPresentationName = (TextView) view.findViewById(R.id.presentation_name_text);
        TextView txtRunningFrom = (TextView) view.findViewById(R.id.text_running_from);
        TextView txtBy = (TextView) view.findViewById(R.id.text_by);
        final Button btnToSetNearbyDetails = (Button) view.findViewById(R.id.join_nearby_btn);
        final TextView txtStatusValue = (TextView) view.findViewById(R.id.presentation_status);

        RegistrationTalkDetailsResponse registeredTalkDetails = getItem(position);
        Session session = registeredTalkDetails.session;
        // An item may carry no presenter; the presenter views are then cleared.
        final Presenter presenterDetails = getFirstPresenter(registeredTalkDetails);

        ImageView presenterImgView = thumbnailImg;

        if (presenterDetails == null) {
            presenterImgView.setImageDrawable(null);
            txtPresenterName.setText("");
            txtPresenterDescription.setText("");
        } else {
            // The listener redraws the whole list once the picture arrives, so getView runs again
            // for the visible rows and the image appears without the caller refreshing.
            ViewMoteUtil.INSTANCE.loadDefaultUserDetails(presenterImgView.getContext(), presenterDetails.getZuid(), true, presenterImgView, new ProfilePicLoader.PicLoadedListener() {
                @Override
                public void onPicLoaded(String img) {
                    notifyDataSetChanged();
                }
            });

            txtPresenterName.setText(presenterDetails.getName());
            String presenterDes = presenterDetails.getEmail();
            // Fall back to a generic label when the email is empty
            if (presenterDes.length() == 0) {
                presenterDes = context.getString(R.string.action_presenter);
            }
            txtPresenterDescription.setText(presenterDes);
        }
        txtPresentationName.setText(session.sessionName);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(txtBy, 1);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(txtStatusValue, 1);

        // deliveryMode is stored as an int and compared with the enum's ordinal, so reordering
        // Session.DeliveryMode would change which talks show as face to face.
        boolean isFaceToFace = session.deliveryMode == Session.DeliveryMode.LIVE_TALK.ordinal();
        if (isFaceToFace) {
            txtStatusValue.setText(R.string.face_to_face_talk_string);
            txtStatusValue.setBackgroundResource(R.drawable.face_to_face_bg);
        } else {
            txtStatusValue.setText(R.string.remote_talk_string);
            txtStatusValue.setBackgroundResource(R.drawable.remote_talk_bg);
        }

        ViewMoteUtil.INSTANCE.showTalkTime(session.scheduledTime, session.scheduledEndTime, txtRunningFrom, txtRunningFrom.getContext());
        return view;
    }

    /**
     * Prefers the single presenterInfo and falls back to the first entry of presenterInfoList only
     * when it is null; returns null if that list is also null or empty. Example: presenterInfo
     * null and a list of two presenters gives the first of the two.
     */
    private Presenter getFirstPresenter(RegistrationTalkDetailsResponse registrationTalkDetailsResponse) {
        Presenter presenterDetails = registrationTalkDetailsResponse.presenterInfo;
        if (presenterDetails == null && registrationTalkDetailsResponse.presenterInfoList != null && registrationTalkDetailsResponse.presenterInfoList.size() > 0) {
            presenterDetails = registrationTalkDetailsResponse.presenterInfoList.get(0);
        }
        return presenterDetails;
    }

    /**
     * Stores the bitmap under the presenter id only when it is non-null and ViewMoteUtil has no
     * entry for that id yet, so an already cached picture is never replaced.
     */
    private void addBitmapToMemoryCache(String presenterId, Bitmap bitmap) {
        if (bitmap != null && ViewMoteUtil.getBitmapFromMemCache(presenterId) == null) {
            mMemoryCache.put(presenterId, bitmap);
        }
    }

    /**
     * Fetches one user's picture off the main thread and caches it; the list is redrawn only once
     * no other fetch started by this adapter is pending. Example: tasks for A and B are running; A
     * finishing leaves [B], so nothing redraws; B finishing empties the list and redraws.
     */
    private class GetProfilePic extends AsyncTask<Void, Void, Void> {

        private String zuid;

        public GetProfilePic(String zuid) {
            this.zuid = zuid;
            // Registered in the constructor, on the creating thread, so the zuid counts as pending
            // before the background work starts.
            currentlyLoadingProfilePics.add(zuid);
        }

        @Override
        protected Void doInBackground(Void... params) {
            Bitmap bitmap = APIUtility.INSTANCE.getVmUserPic(zuid);
            addBitmapToMemoryCache(zuid, bitmap);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            currentlyLoadingProfilePics.remove(zuid);
            if (currentlyLoadingProfilePics.size() == 0) {
                notifyDataSetChanged();
            }
        }
    }

}
