/*
 * Fills a list of shared talks near the user, binding each row to its presenter and location by
 * binary search over lists sorted once in the constructor. Presenter pictures come from a shared
 * bitmap cache. A missing one shows a default picture while a background task fetches it, and the
 * list refreshes once every pending fetch has finished. The adapter also picks the closest talk
 * location under a distance of 50 from the current location and exposes its name. That name is
 * recomputed whenever the location is updated through setCurrentLocation.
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
import com.zoho.showtime.viewer_aar.model.location.LocationInfo;
import com.zoho.showtime.viewer_aar.model.location.LocationResponse;
import com.zoho.showtime.viewer_aar.model.location.Presenter;
import com.zoho.showtime.viewer_aar.model.location.SharedTalk;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ProfilePic;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class NearbyTalksAdapter extends ArrayAdapter<SharedTalk> {
    /**
     * Shared with ViewMoteUtil, so pictures stored here are what getBitmapFromMemCache returns.
     */
    private LruCache<String, Object> mMemoryCache;
    /**
     * Presenter ids with a fetch in flight, used to avoid starting a second task for the same
     * picture when rows are re-bound.
     */
    private List<String> currentlyLoadingProfilePics;
    private List<LocationInfo> locationList;
    private List<Presenter> presenterList;
    private List<SharedTalk> sharedTalks;
    private Location currentLocation;
    private LayoutInflater inflater;
    /**
     * Name of the nearest location within range, or null when none is below 50.
     */
    private String nearbyAddress;
    private ThemeUtils.VmTheme currentVmTheme;
    private Context context;

    public NearbyTalksAdapter(Context context, Location currentLocation, LocationResponse response) {
        super(context, 0, response.getLocationSharedTalks());
        mMemoryCache = ViewMoteUtil.mMemoryCache;
        currentlyLoadingProfilePics = new ArrayList<String>();

        this.context = context;
        this.currentLocation = currentLocation;
        inflater = LayoutInflater.from(context);
        sharedTalks = response.getLocationSharedTalks();
        presenterList = response.getPresenterList();
        locationList = response.getLocationList();
        currentVmTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(null));

        // Sort the list of presenters and locations for binary searching
        Collections.sort(presenterList);
        Collections.sort(locationList);

        setNearbyAddressFromSharedTalks();

        // If the shared cache has not been created yet, it is built and the field is re-read so
        // later puts do not hit null.
        if (mMemoryCache == null) {
            ViewMoteUtil.loadCache();
            mMemoryCache = ViewMoteUtil.mMemoryCache;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.nearby_talk, null);
        }

        ImageView thumbnailImage = (ImageView) convertView.findViewById(R.id.thumbnail_user_Img);
        TextView presenterName = (TextView) convertView.findViewById(R.id.text_presenter_name);
        TextView presenterDescription = (TextView) convertView.findViewById(R.id.text_presenter_description);
        TextView presentationName = (TextView) convertView.findViewById(R.id.presentation_name_text);
        TextView distanceText = (TextView) convertView.findViewById(R.id.text_distance_bw_locations);
        TextView runningFromText = (TextView) convertView.findViewById(R.id.text_running_from);
        Button button = (Button) convertView.findViewById(R.id.join_nearby_btn);

        SharedTalk talk = getItem(position);
        Presenter presenter;

        // Relies on presenterList having been sorted in the constructor; the probe Presenter
        // carries only the talk's presenter id.
        int presenterPosition = Collections.binarySearch(presenterList, new Presenter(talk.presenterId));
        presenter = presenterList.get(presenterPosition);

        Bitmap profilePic = ViewMoteUtil.getBitmapFromMemCache(presenter.presenterId);

        if (profilePic == null) {
            ProfilePic defaultImageDrawable = ViewMoteUtil.INSTANCE.getDefaultProfilePicResId();
            thumbnailImage.setImageBitmap(ViewMoteUtil.getRoundedCornerBitmap(defaultImageDrawable.profilePicBitmap));
            thumbnailImage.setBackgroundResource(defaultImageDrawable.profilePicBg);
            thumbnailImage.setTag(presenter.presenterId);

            // A picture already being fetched is not requested again; the row picks it up when the
            // data set refresh re-binds it.
            if (!currentlyLoadingProfilePics.contains(presenter.presenterId)) {
                new GetProfilePic(presenter.presenterId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else {
            thumbnailImage.setImageBitmap(ViewMoteUtil.getRoundedCornerBitmap(profilePic));
        }

        presenterName.setText(presenter.getPresenterName());

        String occupation = presenter.getOccupation();
        // An empty occupation falls back to the generic presenter label.
        if (occupation.length() == 0) {
            occupation = context.getString(R.string.action_presenter);
        }

        presenterDescription.setText(occupation);
        presentationName.setText(talk.topic);

        int locationPosition = Collections.binarySearch(locationList, new LocationInfo(talk.locationInfoId));
        LocationInfo locationToCompare = locationList.get(locationPosition);
        String text = talk.getDistanceFromLocation(context, currentLocation, locationToCompare);

        distanceText.setText(text);
        button.setText(R.string.join_string);
        button.setBackgroundResource(R.drawable.orange_rect_solid_bg);
        button.setTextColor(context.getResources().getColor(android.R.color.white));

        // The start time is shown only for status 3 with a positive timestamp, read as
        // milliseconds and formatted in the default time zone; a talk started at 14:05 reads 2:05
        // PM.
        if (talk.status == 3 && talk.startTime > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
            String timeString = sdf.format(new Date(talk.startTime));
            runningFromText.setText(context.getString(R.string.join_by_started_time, timeString));
        } else {
            // Cleared explicitly because convertView may be a recycled row that still shows
            // another talk's start time.
            runningFromText.setText("");
        }

        return convertView;
    }

    /**
     * Add profile picture to the cache to load it again later
     *
     * @param key    presenter id of the profile picture
     * @param bitmap profile picture to be cached
     */
    private void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (bitmap != null) {
            // A key already in the cache is left alone, so the first stored bitmap wins; a null
            // result from the fetch is never stored.
            if (ViewMoteUtil.getBitmapFromMemCache(key) == null) {
                mMemoryCache.put(key, bitmap);
            }
        }
    }

    /**
     * Changing the location recomputes the nearby address at once; row distances update only when
     * getView next runs.
     */
    public void setCurrentLocation(Location location) {
        this.currentLocation = location;
        setNearbyAddressFromSharedTalks();
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public String getNearbyAddressFromSharedTalks() {
        return nearbyAddress;
    }

    private void setNearbyAddressFromSharedTalks() {
        nearbyAddress = null;
        if (locationList != null) {
            // With locations at distances 30, 60 and 20, the name of the one at 20 is kept and 60
            // is ignored by the 50 limit. A tie keeps the earlier location because the comparison
            // is strict.
            int minDistance = Integer.MAX_VALUE;
            for (LocationInfo location : locationList) {
                int distance = ViewMoteUtil.INSTANCE.distanceBetweenCoordinates(currentLocation, location.latitude,
                        location.longitude);
                if (distance < 50 && distance < minDistance) {
                    nearbyAddress = location.locationName;
                    minDistance = distance;
                }
            }
            // For example, "Hall A,Floor 2" becomes "Hall A, Floor 2"; a comma already followed by
            // a space, or one at the end, is left as it is.
            if (nearbyAddress != null) {
                // Add spaces after commas
                nearbyAddress = nearbyAddress.replaceAll("(,)(\\S)", "$1 $2");
            }
        }

    }

    // Async task to get presenter image in background
    private class GetProfilePic extends AsyncTask<Void, Void, Void> {
        private String zuid;

        public GetProfilePic(String zuid) {
            this.zuid = zuid;
            // Registered in the constructor, on the thread that creates the task, so getView sees
            // the id as loading before the background work starts.
            currentlyLoadingProfilePics.add(zuid);
        }

        @Override
        protected Void doInBackground(Void... params) {
            APIUtility api = APIUtility.INSTANCE;
            Bitmap presenterBitmap = api.getVmUserPic(zuid);
            // Runs off the main thread and only stores the result; the row is updated later
            // through notifyDataSetChanged.
            addBitmapToMemoryCache(zuid, presenterBitmap);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            currentlyLoadingProfilePics.remove(zuid);
            // Refreshes once, when the last pending fetch finishes, rather than after each
            // picture, so a burst of loads triggers a single re-bind.
            if (currentlyLoadingProfilePics.size() == 0) {
                NearbyTalksAdapter.this.notifyDataSetChanged();
            }
        }

    }
}
