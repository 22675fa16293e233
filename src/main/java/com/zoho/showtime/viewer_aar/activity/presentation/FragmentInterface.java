package com.zoho.showtime.viewer_aar.activity.presentation;

import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;

/**
 * What the presentation fragments ask of the activity that hosts them (PresentationActivity):
 * polls, network listeners, the fresh restart and the exit.
 */
public interface FragmentInterface {

    void loadConductedPolls();

    void requestOpenAppFresh();

    void setFragmentNetworkListener(NetworkListener networkListener);

    void setFragmentNetworkListener(NetworkListener networkListener, boolean forTransientError);

    void removeFragmentListener(NetworkListener networkListener);

    void showPollsInvokedOnLoad();

    void onPresentationExit();

    void checkOpenTokStatusIfRequired();
}
