/*
 * Shows a bundled HTML page in a WebView alongside a video container, both held by a
 * PresentationFrameLayout that keeps one view expanded and the other minimized. onCreate inflates
 * the layout and then wires the views, and tapping the minimized view or calling
 * changeMinimizedView swaps the two. Rotation hides an empty placeholder view in landscape and
 * shows it in portrait. A nested helper can shrink the video container to a quarter of the web
 * view's size per side and make it draggable over the web view through a gesture detector and a
 * drag listener.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.view.PresentationFrameLayout;

public class PresentVideoCheckActivity extends BaseActivity {
    private static final String TAG = PresentVideoCheckActivity.class.getSimpleName();

    private PresentationFrameLayout presentationFrameLayout;
    private ImageView presentationImgView;
    private WebView presentationWebView;

    private RelativeLayout videoViewContainer;

    /**
     * Swaps on every click whatever views are passed in; presentationFrameLayout is assigned in
     * initViews before this listener is registered, so the field is set whenever it runs.
     */
    private PresentationFrameLayout.MinimizedViewClickListener minimizedViewClickListener = new PresentationFrameLayout.MinimizedViewClickListener() {
        @Override
        public void onMinimizedViewClicked(View minimizedView, View currentFrontView) {
            presentationFrameLayout.swapLayout();
        }
    };

    private PresentationVideoViewChanger presentationVideoViewChanger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before initViews, because every findViewById there searches this inflated
        // layout.
        setContentView(R.layout.present_video);

        initViews();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reads the orientation from the current resources rather than newConfig; Android calls
        // this method only for changes the activity declares it handles itself.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById(R.id.empty_view).setVisibility(View.GONE);
        } else {
            findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        // Runs first because it assigns presentationWebView, which the loadUrl call and
        // setExpandedMinimizedViews below dereference.
        loadWebView();

        // The android_asset URL loads sample.html packaged in the app's assets folder, so no
        // network is needed for the page itself.
        presentationWebView.loadUrl("file:///android_asset/sample.html");

        presentationFrameLayout = (PresentationFrameLayout) findViewById(R.id.presentation_frame_layout);
        presentationFrameLayout.setMinimizedViewClickListener(minimizedViewClickListener);
        presentationFrameLayout.setMinimizedViewBackgroundResource(R.drawable.minimized_view_background);


        presentationImgView = (ImageView) findViewById(R.id.image_presentation);

        videoViewContainer = (RelativeLayout) findViewById(R.id.screenshare_video_container);

        // The web view is passed first and the video container second; PresentationFrameLayout
        // decides from this order which view starts in each role.
        presentationFrameLayout.setExpandedMinimizedViews(presentationWebView, videoViewContainer);

        videoViewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Has the public void method(View) signature Android requires for an android:onClick handler
     * named in a layout; the view argument is not used.
     */
    public void changeMinimizedView(View view) {
        presentationFrameLayout.swapLayout();
    }


    private void loadWebView() {
        presentationWebView = (WebView) findViewById(R.id.mobile_presentation_wv);
        // Overview mode with a wide viewport makes the page lay out at its own width and then zoom
        // out to fit the screen.
        presentationWebView.getSettings().setLoadWithOverviewMode(true);
        presentationWebView.getSettings().setJavaScriptEnabled(true);
        presentationWebView.getSettings().setDomStorageEnabled(true);
        presentationWebView.getSettings().setUseWideViewPort(true);
        presentationWebView.setHorizontalScrollBarEnabled(false);
        presentationWebView.setVerticalScrollBarEnabled(false);


        // Passing true also deletes cached files on disk, so the page and its resources are
        // fetched again instead of served from cache.
        presentationWebView.clearCache(true);

        String userAgentForPresentation = presentationWebView.getSettings().getUserAgentString();

        // CookieSyncManager must be created before CookieManager is used on older Android
        // versions; accepting cookies lets pages loaded here keep session cookies.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sizing runs in the constructor from the web view's current size; Android reports 0 for both
     * dimensions before the first layout pass, which would give a 0 by 0 container.
     */
    private static class PresentationVideoViewChanger {

        private View videoViewContainer;
        private WebView presentWebView;

        private GestureDetector detector;

        private static final float MINIMIZED_SCALE_WIDTH = 0.5f;
        private static final float MINIMIZED_SCALE_HEIGHT = 0.5f;

        private int minimizedVideoWidth;
        private int minimizedVideoHeight;

        PresentationVideoViewChanger(WebView presentWebView, View videoViewContainer) {
            this.presentWebView = presentWebView;
            this.videoViewContainer = videoViewContainer;

            // Touch handling is separate: assignGestureListener must be called after construction
            // for the container to start reacting to touches.
            findMinimizedViewSize();
        }

        private ViewGestureListener videoViewContainerGestureListener;

        private void assignGestureListener() {
            // The container plays the minimized view and the web view the main view that receives
            // drag events.
            videoViewContainerGestureListener = new ViewGestureListener(videoViewContainer, presentWebView);
            detector = new GestureDetector(videoViewContainer.getContext(), videoViewContainerGestureListener);


            videoViewContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    detector.onTouchEvent(event);

                    // Returning false leaves the event unconsumed, so the container's own click
                    // and touch handling still sees it after the detector.
                    return false;
                }
            });
        }

        private void findMinimizedViewSize() {
            VmLog.i(TAG, "presentWebView W:"+presentWebView.getWidth()+", H:"+presentWebView.getHeight());
            VmLog.i(TAG, "videoViewContainer W:"+videoViewContainer.getWidth()+", H:"+videoViewContainer.getHeight());

            // Integer halves first, then scaling by 0.5, so each side ends at a quarter: a 1080 by
            // 1920 web view gives 540 by 960, then 270 by 480; an odd width of 1081 still gives
            // 540 and 270.
            final int presentationHalfWidth = (presentWebView.getWidth() / 2);
            final int presentationHalfHeight = (presentWebView.getHeight() / 2);

            minimizedVideoWidth = (int) (presentationHalfWidth * MINIMIZED_SCALE_WIDTH);
            minimizedVideoHeight = (int) (presentationHalfHeight * MINIMIZED_SCALE_HEIGHT);

            //set the scaled size for scale down operation
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoViewContainer.getLayoutParams();
            layoutParams.width = minimizedVideoWidth;
            layoutParams.height = minimizedVideoHeight;
            videoViewContainer.setLayoutParams(layoutParams);

            videoViewContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 100);
        }


        /**
         * A touch-down on the minimized view starts a system drag carrying the view's tag as plain
         * text; the main view's drag listener hides the minimized view while the drag runs and
         * shows it again when the drag ends.
         */
        private class ViewGestureListener extends GestureDetector.SimpleOnGestureListener {

            private View minimizedView, mainView;
            private Rect minimizedViewRect, mainViewRect;

            private int minimizedHalfWidth;
            private int minimizedHalfHeight;

            public ViewGestureListener(View minimizedView, View mainView) {
                // dragListener is a field initializer, so it is already set when setMainView
                // attaches it; assignViewCorners reads both views and therefore runs last.
                setMinimizedView(minimizedView);

                setMainView(mainView);

                assignViewCorners();
            }

            private void setMinimizedView(View minimizedView) {
                this.minimizedView = minimizedView;
            }

            private void setMainView(View mainView) {
                this.mainView = mainView;
                this.mainView.setOnDragListener(dragListener);
            }


            @Override
            public boolean onDown(MotionEvent e) {
                createViewClip();

                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return super.onSingleTapUp(e);
            }

            private void createViewClip() {
                //attach tag to the view
                ClipData.Item clipItemData = new ClipData.Item(String.valueOf(minimizedView.getTag().toString()));
                ClipData dragData = new ClipData(String.valueOf(minimizedView.getTag().toString()),
                        new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN},
                        clipItemData);

                //drag and drop view builder
                View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(minimizedView);

                //Start the drag and drop
                minimizedView.startDrag(dragData,
                        dragShadowBuilder,
                        null,
                        0);
            }

            /**
             * Returning true for every action, including ACTION_DRAG_STARTED, keeps the main view
             * registered for the rest of this drag's events; ACTION_DRAG_ENDED restores visibility
             * whether or not a drop happened.
             */
            private View.OnDragListener dragListener = new View.OnDragListener() {
                @Override
                public boolean onDrag(View v, DragEvent event) {
                    switch (event.getAction()) {
                        case DragEvent.ACTION_DRAG_STARTED: //value = 1
                            VmLog.i(TAG, "ACTION_DRAG_STARTED");
                            minimizedView.setVisibility(View.INVISIBLE);
                            break;
                        case DragEvent.ACTION_DRAG_ENTERED: //value = 5
                            VmLog.i(TAG, "ACTION_DRAG_ENTERED");
                            break;
                        case DragEvent.ACTION_DRAG_LOCATION: //value = 2
                            VmLog.i(TAG, "ACTION_DRAG_LOCATION");
                            // For location events, getX and getY are relative to the view that
                            // owns this listener, here the main view.
                            boolean isInsideMainView = isInsideMainView((int) event.getX(), (int) event.getY());
                            break;
                        case DragEvent.ACTION_DRAG_EXITED: //6
                            VmLog.i(TAG, "ACTION_DRAG_EXITED");
                            break;
                        case DragEvent.ACTION_DROP: //3
                            VmLog.i(TAG, "ACTION_DROP");
                            break;
                        case DragEvent.ACTION_DRAG_ENDED: //4
                            VmLog.i(TAG, "ACTION_DRAG_ENDED");
                            minimizedView.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    return true;
                }
            };

            /**
             * Builds a rectangle the size of the minimized view centred on the point; with halves
             * of 135 by 240, point (500, 900) gives (365, 660, 635, 1140), and the result is true
             * only if that rectangle lies wholly inside mainViewRect.
             */
            private boolean isInsideMainView(int rawX, int rawY) {
                Rect newRect = new Rect(rawX - minimizedHalfWidth,
                        rawY - minimizedHalfHeight,
                        rawX + minimizedHalfWidth,
                        rawY + minimizedHalfHeight
                );

                VmLog.i(TAG, "contains : "+mainViewRect.contains(newRect)+", newRect :: "+newRect);

                return mainViewRect.contains(newRect);
            }

            /**
             * getHitRect gives each view's bounds in its parent's coordinates; before layout these
             * are all zero, leaving both half sizes at 0.
             */
            private void assignViewCorners() {
                // set mainViewRect coordinates
                mainViewRect = new Rect();
                mainView.getHitRect(mainViewRect);

                // set the minimizedViewRect coordinates
                minimizedViewRect = new Rect();
                minimizedView.getHitRect(minimizedViewRect);

                VmLog.v(TAG, "mainViewRect :: "+mainViewRect);
                VmLog.v(TAG, "minimizedViewRect :: "+minimizedViewRect);

                // Integer division drops the odd pixel, so a 271-pixel width gives a half width of
                // 135.
                minimizedHalfWidth = (minimizedViewRect.right - minimizedViewRect.left) / 2;
                minimizedHalfHeight = (minimizedViewRect.bottom - minimizedViewRect.top) / 2;

                VmLog.v(TAG, "minimizedHalfWidth : "+minimizedHalfWidth+", minimizedHalfHeight:"+minimizedHalfHeight);
            }
        }
    }
}
