/*
 * Hosts two tagged children: one stretched to fill the layout, and a smaller 4:3 inset that can be
 * dragged or flung within the large view's bounds. When released, the inset snaps with a short
 * animation to the nearest of four corners. Layout passes size both views; then a posted runnable
 * takes the large view's hit rectangle, splits it into quarters, builds a matching corner slot for
 * each, and moves the inset to the remembered corner. A down inside the inset is intercepted and
 * fed to a GestureDetector: scrolls drag the inset's center to the finger, clamped to the large
 * view; flings replay through a Scroller frame by frame; taps notify a listener. The shared
 * rectangles, the quadrant lists and the layoutChanged flag tie these steps together, and no touch
 * is intercepted until the first posted runnable has built the rectangles.
 */
package com.zoho.showtime.viewer_aar.view;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.ArrayList;
import java.util.List;

public class PresentationFrameLayout extends FrameLayout {

    private static final String TAG = "PresentationFrameLayout";
    private final static float MINIMIZED_SCALE_WIDTH = 0.5f;
    private final static float MINIMIZED_SCALE_HEIGHT = 0.5f;
    private static final String EXPANDED_VIEW_TAG = "expanded_view";
    private static final String MINIMIZED_VIEW_TAG = "minimized_view";
    private boolean showLog = false;

    /**
     * Both fields are resolved from the children by tag rather than set directly, so swapping tags
     * and rescanning exchanges the roles.
     */
    private View expandedView,
            minimizedView;
    /**
     * presentationHitRect is the expanded view's hit rectangle in this layout's coordinates and
     * bounds drags, flings and the quarter split; minimizedViewHitRect holds the inset's last
     * known bounds, re-read after each position change and also used as scratch while corner slots
     * are built.
     */
    private Rect presentationHitRect = new Rect(),
            minimizedViewHitRect = new Rect();
    /**
     * Starts true so the first layout runs full setup; onLayout only raises it and only initRects
     * lowers it, so it stays set until the posted runnable has rebuilt the rectangles.
     */
    private boolean layoutChanged = true;
    /**
     * -1 leaves the inset's background untouched; any value above -1 is applied as a resource on
     * the next sizing pass.
     */
    private int minimizedViewBackgroundResource = -1;
    /**
     * Fallback inset elevation, 10dp converted to pixels, used when the previous elevation is not
     * positive or cannot be read below Lollipop.
     */
    private int elevationInPixels = 0;
    private boolean lollipopOrAbove;
    private Handler mHandler;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private MinimizedViewClickListener minimizedViewClickListener;
    private GestureDetector minimizedViewGestureDetector;
    private Scroller mScroller;
    /**
     * oldPointerPosition is non-null from a down inside the inset until that gesture's up or
     * cancel; only its being null is tested, marking the gesture as an inset drag.
     * minimizedViewCenter is the reused output of calculateMinimizedViewRectCenter.
     */
    private Point oldPointerPosition,
            minimizedViewCenter = new Point();

    /**
     * Quarters of presentationHitRect split at its center, in list order top-right, bottom-right,
     * bottom-left, top-left; index i is read as QUADRANT_(i+1).
     */
    private List<Rect> quadrantRects;
    /**
     * The inset's snapped rectangle for each corner, in the same index order as quadrantRects, so
     * one index picks both a quarter and its slot.
     */
    private List<Rect> quadrantMinimizedViewRects;

    /**
     * Starts at QUADRANT_2 and is replaced as soon as a snap animation starts, so later layout
     * runs return the inset to the last chosen corner.
     */
    private MinimizedViewQuadrant currentMinimizedViewQuadrant;

    /**
     * Going by the list indices used below, QUADRANT_1 is top-right, QUADRANT_2 bottom-right,
     * QUADRANT_3 bottom-left and QUADRANT_4 top-left.
     */
    enum MinimizedViewQuadrant {
        QUADRANT_1,
        QUADRANT_2,
        QUADRANT_3,
        QUADRANT_4;
    }

    /**
     * Accelerating curve for the 100 ms snap animation in translateToQuadrant.
     */
    private Interpolator viewInterpolator;

    /**
     * Rebuilds the rectangles only when layoutChanged is set, but always re-snaps the inset to the
     * current corner, so each run after a layout puts the inset back in its slot.
     */
    private Runnable layoutInitRunnable = new Runnable() {
        @Override
        public void run() {
            VmLog.i(TAG, "layoutInitRunnable run!", showLog);
            initRects();
            initializeToQuadrant(currentMinimizedViewQuadrant);
        }
    };

    /**
     * Advances the fling one step per run, centers the inset on the Scroller's position and
     * reposts itself. It snaps to a corner once the fling ends or its position leaves
     * presentationHitRect; Rect.contains excludes the right and bottom edges while the fling
     * bounds include them, so reaching those edges also ends the loop.
     */
    private Runnable viewMoveRunnable = new Runnable() {
        @Override
        public void run() {
            boolean scrollContinue = mScroller.computeScrollOffset();
            int currX = mScroller.getCurrX();
            int currY = mScroller.getCurrY();

            if (scrollContinue && presentationHitRect.contains(currX, currY)) {
                moveToNewPositionRect(currX, currY);
                PresentationFrameLayout.this.post(this);
            } else {
                determineQuadrant();
            }
        }
    };

    public PresentationFrameLayout(Context context) {
        super(context);
        initScroller(context);
    }

    public PresentationFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    public PresentationFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller(context);
    }

    /**
     * Shared by all three constructors. Friction sets how quickly flings slow down, the detector
     * routes gestures to the inner listener, and the remembered corner starts as bottom-right.
     */
    private void initScroller(Context context) {
        mScroller = new Scroller(context);
        mScroller.setFriction(0.1f);

        minimizedViewGestureDetector = new GestureDetector(context, new MinimizedViewGestureDetector());

        viewInterpolator = new AccelerateInterpolator();
        currentMinimizedViewQuadrant = MinimizedViewQuadrant.QUADRANT_2;
        elevationInPixels = ViewMoteUtil.INSTANCE.getPixelValFromDp(context, 10.0f);
        // Selects native elevation calls over ViewCompat, and an immediate post of the layout
        // runnable over a 500 ms delay.
        lollipopOrAbove = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh listener is stored per attach and removed by that reference on detach, so
        // re-attaching does not stack listeners.
        setGlobalLayoutListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        VmLog.e(TAG, "onSizeChanged :: " + "(w = " + w + ", h = " + h + ", oldw = " + oldw + ", oldh = " + oldh + ")", showLog);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        VmLog.i(TAG, "onLayout :: changed :: " + changed, showLog);
        super.onLayout(changed, left, top, right, bottom);

        // Because a false changed never clears the flag, once any pass reports a change the sizing
        // repeats on each layout until initRects has run.
        if (!layoutChanged) {
            layoutChanged = changed;
        }

        if (layoutChanged) {
            // Children are looked up by tag only while a field is still null; later tag changes
            // take effect through refreshLayout.
            initViewsIfRequired();
            calculateMinimizedViewSize(expandedView, minimizedView);
            postLayoutInitRunnable();
        }
    }

    /**
     * Below Lollipop the rectangles are read 500 ms later instead of on the next message-loop
     * turn.
     */
    private void postLayoutInitRunnable() {
        if (lollipopOrAbove) {
            post(layoutInitRunnable);
        } else {
            postDelayed(layoutInitRunnable, 500);
        }
    }

    /**
     * Both views must match a child by id, otherwise nothing changes. Old role tags are cleared
     * first so each tag sits on one child. Only tags change here; the fields follow on
     * refreshLayout, or on the next layout if a field is still null.
     */
    public void setExpandedMinimizedViews(View expandedView, View minimizedView) {
        if (isChildView(expandedView) && isChildView(minimizedView)) {
            clearTags();
            expandedView.setTag(EXPANDED_VIEW_TAG);
            minimizedView.setTag(MINIMIZED_VIEW_TAG);
        }
    }

    /**
     * Removes only the two role tags; other tag values on children are left as they are.
     */
    private void clearTags() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof String && ((tag.equals(MINIMIZED_VIEW_TAG) || tag.equals(EXPANDED_VIEW_TAG)))) {
                child.setTag(null);
                VmLog.i(TAG, "Tag cleared for : " + child.getClass().getSimpleName(), showLog);
            }
        }
    }

    /**
     * Returns true when it rescanned. A field can still end up null when no child carries its tag,
     * and calculateMinimizedViewSize then returns early.
     */
    private boolean initViewsIfRequired() {
        if (expandedView == null || minimizedView == null) {
            mHandler = getHandler();

            initExpandedView();

            initMinimizedView();
            return true;
        }
        return false;
    }

    /**
     * Takes effect on the next sizing pass, not immediately.
     */
    public void setMinimizedViewBackgroundResource(int minimizedViewBackgroundResource) {
        this.minimizedViewBackgroundResource = minimizedViewBackgroundResource;
    }

    /**
     * Notified on a tap inside the inset, before the inset's own performClick.
     */
    public void setMinimizedViewClickListener(MinimizedViewClickListener minimizedViewClickListener) {
        this.minimizedViewClickListener = minimizedViewClickListener;
    }

    /**
     * Matches by view id rather than identity, so any view with the same id counts, including two
     * views that both lack an id.
     */
    public boolean isMinimizedView(View view) {
        return minimizedView != null && minimizedView.getId() == view.getId();
    }

    public boolean isExpandedView(View view) {
        return expandedView != null && expandedView.getId() == view.getId();
    }

    /**
     * True only when each argument is one of the two role views, in either order or the same role
     * twice.
     */
    public boolean isExpandedOrMinimizedView(View view1, View view2) {
        return (isExpandedView(view1) || isMinimizedView(view1)) && (isExpandedView(view2) || isMinimizedView(view2));
    }

    /**
     * After every layout pass: with both role views visible the inset is re-snapped; if only the
     * inset is visible the roles swap so it fills the layout; if the inset is hidden nothing
     * happens. After a swap the hidden view is the inset, so the swap does not repeat.
     */
    private void setGlobalLayoutListener() {
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean expandedViewVisible = isExpandedViewVisible();

                boolean minimizedViewVisible = isMinimizedViewVisible();

                VmLog.i(TAG, "onGlobalLayout :: expandedViewVisible = "
                        + expandedViewVisible + ", minimizedViewVisible = " + minimizedViewVisible, showLog);

                if ((expandedViewVisible && minimizedViewVisible)) {
                    postLayoutInitRunnable();
                } else if (minimizedViewVisible) {
                    swapLayout();
                    postLayoutInitRunnable();
                }
            }
        };
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Exchanges roles by exchanging tags: the old inset is stretched to fill, and the new inset
     * takes the old inset's position and elevation until the next layout runnable snaps it. Acts
     * only while the inset is visible.
     */
    public void swapLayout() {
        if (isMinimizedViewVisible()) {
            clearTags();
            expandedView.setTag(MINIMIZED_VIEW_TAG);
            minimizedView.setTag(EXPANDED_VIEW_TAG);
            refreshLayout();
        }
    }

    public void refreshLayout() {
        layoutMinimizedExpandedViews();
    }

    private void layoutMinimizedExpandedViews() {
        initExpandedView();
        initMinimizedView();

        calculateMinimizedViewSize(expandedView, minimizedView);
    }

    /**
     * Order matters: quarters need presentationHitRect, slots need the inset size from the first
     * read, and because slot building overwrites minimizedViewHitRect, the second read restores
     * the inset's real bounds.
     */
    private void initRects() {
        VmLog.e(TAG, "initRects() :: called, layoutChanged : " + layoutChanged, showLog);
        if (layoutChanged) {
            calculateExpandedViewRect();
            calculateMinimizedViewRect();

            initQuadrantRects();
            initQuadrantMinimizedViewCenters();

            calculateMinimizedViewRect();
            VmLog.i(TAG, "initRects = minimizedViewHitRect :: " + minimizedViewHitRect, showLog);
            layoutChanged = false;
        }
    }

    private void calculateExpandedViewRect() {
        expandedView.getHitRect(presentationHitRect);
        VmLog.i(TAG, "presentationHitRect :: " + presentationHitRect, showLog);
    }

    /**
     * Example: a 1000x600 rect at the origin has center (500,300), giving (500,0,1000,300) at
     * index 0 and (0,300,500,600) at index 2. The list index, not the local variable names,
     * decides which enum value a quarter maps to.
     */
    private void initQuadrantRects() {
        if (quadrantRects == null) {
            quadrantRects = new ArrayList<>(4);
        }
        quadrantRects.clear();

        Point exactCenter = new Point((int) presentationHitRect.exactCenterX(), (int) presentationHitRect.exactCenterY());

        Rect quadrant4Rect = new Rect(exactCenter.x, presentationHitRect.top, presentationHitRect.right, exactCenter.y);
        quadrantRects.add(quadrant4Rect);

        Rect quadrant1Rect = new Rect(exactCenter.x, exactCenter.y, presentationHitRect.right, presentationHitRect.bottom);
        quadrantRects.add(quadrant1Rect);

        Rect quadrant2Rect = new Rect(presentationHitRect.left, exactCenter.y, exactCenter.x, presentationHitRect.bottom);
        quadrantRects.add(quadrant2Rect);

        Rect quadrant3Rect = new Rect(presentationHitRect.left, presentationHitRect.top, exactCenter.x, exactCenter.y);
        quadrantRects.add(quadrant3Rect);

        VmLog.i(TAG, "quadrantRects :: " + quadrantRects, showLog);

    }

    /**
     * Each slot is the inset's current size pushed into one corner of presentationHitRect.
     * Example: with 1000x600 at the origin and a 332x250 inset, index 0 is (668,0,1000,250) and
     * index 1 is (668,350,1000,600). The copies are needed because the same Rect is reused for
     * every corner.
     */
    private void initQuadrantMinimizedViewCenters() {
        if (quadrantMinimizedViewRects == null) {
            quadrantMinimizedViewRects = new ArrayList<>(4);
        }
        quadrantMinimizedViewRects.clear();

        int minimizedViewWidth = minimizedViewHitRect.width();
        int minimizedViewHeight = minimizedViewHitRect.height();

        VmLog.e(TAG, "Quadrants minimizedViewWidth :: " + minimizedViewWidth + ", minimizedViewHeight :: " + minimizedViewHeight, showLog);

        minimizedViewHitRect.set(presentationHitRect.right - minimizedViewWidth, presentationHitRect.top,
                presentationHitRect.right, presentationHitRect.top + minimizedViewHeight);
        quadrantMinimizedViewRects.add(new Rect(minimizedViewHitRect));

        minimizedViewHitRect.set(presentationHitRect.right - minimizedViewWidth, presentationHitRect.bottom - minimizedViewHeight,
                presentationHitRect.right, presentationHitRect.bottom);
        quadrantMinimizedViewRects.add(new Rect(minimizedViewHitRect));

        minimizedViewHitRect.set(presentationHitRect.left, presentationHitRect.bottom - minimizedViewHeight,
                presentationHitRect.left + minimizedViewWidth, presentationHitRect.bottom);
        quadrantMinimizedViewRects.add(new Rect(minimizedViewHitRect));

        minimizedViewHitRect.set(presentationHitRect.left, presentationHitRect.top,
                presentationHitRect.left + minimizedViewWidth, presentationHitRect.top + minimizedViewHeight);
        quadrantMinimizedViewRects.add(new Rect(minimizedViewHitRect));

        VmLog.e(TAG, "Quadrants :: " + quadrantMinimizedViewRects, showLog);
    }

    /**
     * getHitRect reports bounds in this layout's coordinates after translation, so the result
     * follows setX and setY changes.
     */
    private void calculateMinimizedViewRect() {
        minimizedView.getHitRect(minimizedViewHitRect);
        VmLog.i(TAG, "calculateMinimizedViewRect :: " + minimizedViewHitRect, showLog);
    }

    private void calculateMinimizedViewRectCenter(Rect positionRect) {
        minimizedViewCenter.set((int) positionRect.exactCenterX(), (int) positionRect.exactCenterY());
        VmLog.i(TAG, "minimizedViewCenter :: " + minimizedViewCenter, showLog);
    }

    /**
     * Linear scan comparing ids, so the same id rules as isMinimizedView apply.
     */
    private boolean isChildView(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (view.getId() == child.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first child carrying the tag wins; the field stays null when none does.
     */
    private void initMinimizedView() {
        minimizedView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof String && tag.equals(MINIMIZED_VIEW_TAG)) {
                minimizedView = child;
                break;
            }
        }
    }

    private void initExpandedView() {
        expandedView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof String && tag.equals(EXPANDED_VIEW_TAG)) {
                expandedView = child;
                break;
            }
        }
    }

    /**
     * The full view gets the layout's size at (0,0) and the layout's Z. The inset's height is a
     * quarter of the layout height, and its width follows 4:3. Example: layout height 1000 gives
     * (1000/2)*0.5 = 250 high and (250/3)*4 = 332 wide. Returns early if either view is missing.
     */
    @TargetApi(21)
    private void calculateMinimizedViewSize(View expandedView, View minimizedView) {
        if (expandedView == null || minimizedView == null) {
            return;
        }

        int zoomedInViewWidth = getWidth() / 2;
        int zoomedInViewHeight = (int) ((getHeight() / 2) * MINIMIZED_SCALE_HEIGHT);
        int zoomedOutViewWidth = getAspectRatioAppliedWidth(zoomedInViewHeight);

        // Read before the full view is moved to (0,0); after a swap these are the old inset's
        // values, which the new inset inherits.
        int oldX = (int) expandedView.getX();
        int oldY = (int) expandedView.getY();
        float oldZ = elevationInPixels;
        if (lollipopOrAbove) {
            oldZ = expandedView.getElevation();
        }

        FrameLayout.LayoutParams viewToExpandLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        viewToExpandLayoutParams.width = getWidth();
        viewToExpandLayoutParams.height = getHeight();

        expandedView.setLayoutParams(viewToExpandLayoutParams);
        expandedView.setX(0);
        expandedView.setY(0);

        if (lollipopOrAbove) {
            expandedView.setZ(getZ());
            VmLog.v(TAG, "Elevation Parent's Left() :: " + getLeft() + ", Top() :" + getTop() + ", getZ:" + getZ(), showLog);
            VmLog.i(TAG, "Elevation viewToExpandLayoutParams.width :: " + viewToExpandLayoutParams.width + ", viewToExpandLayoutParams.height :: " + viewToExpandLayoutParams.height, showLog);
        } else {
            float mParentZ = ViewCompat.getZ(PresentationFrameLayout.this);
            ViewCompat.setZ(expandedView, mParentZ);
            VmLog.v(TAG, "Elevation Parent's Left() :: " + getLeft() + ", Top() :" + getTop() + ", parentZ:" + mParentZ, showLog);
        }

        FrameLayout.LayoutParams viewToMinimizeLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        viewToMinimizeLayoutParams.width = zoomedOutViewWidth;
        viewToMinimizeLayoutParams.height = zoomedInViewHeight;
        minimizedView.setLayoutParams(viewToMinimizeLayoutParams);

        if (minimizedViewBackgroundResource > -1) {
            minimizedView.setBackgroundResource(minimizedViewBackgroundResource);
        }
        minimizedView.setX(oldX);
        minimizedView.setY(oldY);
        // A zero or negative Z is replaced by the 10dp default, so the inset always gets a
        // positive Z.
        if (oldZ <= 0) {
            oldZ = elevationInPixels;
        }
        if (lollipopOrAbove) {
            minimizedView.setZ(oldZ);
        } else {
            ViewCompat.setZ(minimizedView, oldZ);
        }

        VmLog.v(TAG, "Elevation oldLeft :: " + oldX + ", oldTop :" + oldY + ", oldZ:" + oldZ, showLog);
        VmLog.i(TAG, "Elevation viewToMinimizeLayoutParams.width :: " + viewToMinimizeLayoutParams.width + ", viewToMinimizeLayoutParams.height :: " + viewToMinimizeLayoutParams.height, showLog);
        VmLog.i(TAG, "viewToMinimize visibility ::" + minimizedView.getVisibility(), showLog);
        // Only the full view stays enabled; taps on the inset reach callers through onSingleTapUp
        // instead.
        expandedView.setEnabled(true);
        minimizedView.setEnabled(false);
    }

    /**
     * Integer division floors before scaling: 250 gives 83, then 332. Zero or negative heights
     * give 0.
     */
    private int getAspectRatioAppliedWidth(int height) {
        if (height > 0) {
            return (height / 3) * 4;
        }
        return 0;
    }

    /**
     * Passes both views in their current roles; without a listener a tap only triggers
     * performClick.
     */
    private void executeMinimizedViewClick() {
        if (minimizedViewClickListener != null) {
            minimizedViewClickListener.onMinimizedViewClicked(minimizedView, expandedView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event passes through the detector first, so it sees the down that
        // onInterceptTouchEvent handed over.
        boolean gestureHandled = minimizedViewGestureDetector.onTouchEvent(event);
        // On release or cancel, snap only after a plain drag. Taps and flings report handled, and a fling
        // snaps from viewMoveRunnable instead. Clearing oldPointerPosition means the next gesture
        // must start on the minimized view again.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            VmLog.i(TAG, "gestureHandled : " + gestureHandled + ", oldPointerPosition :" + oldPointerPosition, showLog);
            if (!gestureHandled && oldPointerPosition != null) {
                determineQuadrant();
            }
            oldPointerPosition = null;

            return true;
        }

        // For other actions, the detector's result decides whether this layout keeps receiving the
        // gesture.
        return gestureHandled;
    }

    private void onMove(MotionEvent event) {
        int currX = (int) event.getX();
        int currY = (int) event.getY();

        VmLog.v(TAG, "currX : " + currX + ", currY : " + currY, showLog);

        moveToNewPositionRect(currX, currY);
    }

    /**
     * Dispatches raw actions: moves drag the inset, an up snaps it to a corner, and down and
     * cancel only log.
     */
    private void onTouch(MotionEvent event) {
        int currX = (int) event.getX();
        int currY = (int) event.getY();

        VmLog.v(TAG, "currX : " + currX + ", currY : " + currY, showLog);

        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                VmLog.i(TAG, "ACTION_DOWN", showLog);
                break;
            case MotionEvent.ACTION_UP:
                VmLog.i(TAG, "ACTION_UP", showLog);
                determineQuadrant();
                break;

            case MotionEvent.ACTION_MOVE:
                VmLog.i(TAG, "ACTION_MOVE", showLog);
                moveToNewPositionRect(currX, currY);
                break;

            case MotionEvent.ACTION_CANCEL:
                VmLog.i(TAG, "ACTION_CANCEL", showLog);
                break;

            default:
                break;
        }
    }

    /**
     * Bounds are re-read first so the offset starts from where the view really is; afterwards the
     * new X and Y are written and the bounds re-read again.
     */
    private void moveToNewPositionRect(int currX, int currY) {
        calculateMinimizedViewRect();
        calculateMovedMinimizedViewRect(currX, currY);
        setMinimizedViewRelativeLayoutPosition(minimizedViewHitRect);
    }

    /**
     * Example: with the 1000x600 rect, an inset centered at (300,450) lies in the bottom-left
     * quarter, giving QUADRANT_3 and a snap to that slot.
     */
    private void determineQuadrant() {
        calculateMinimizedViewRectCenter(minimizedViewHitRect);
        MinimizedViewQuadrant quadrant = getQuadrantForPosition(minimizedViewCenter);
        translateToQuadrant(minimizedViewHitRect, quadrant);
    }

    /**
     * Uses the given corner rather than the nearest one; the center computed here is not read by
     * translateToQuadrant.
     */
    private void initializeToQuadrant(MinimizedViewQuadrant quadrant) {
        calculateMinimizedViewRectCenter(minimizedViewHitRect);
        translateToQuadrant(minimizedViewHitRect, quadrant);
    }

    /**
     * Checks in index order. Rect.contains excludes right and bottom edges, so a center exactly on
     * the middle line belongs to the quarter starting there. A center on presentationHitRect's
     * right or bottom edge matches none and falls back to QUADRANT_2.
     */
    private MinimizedViewQuadrant getQuadrantForPosition(Point currentPosition) {
        if (quadrantRects.get(0).contains(currentPosition.x, currentPosition.y)) {
            return MinimizedViewQuadrant.QUADRANT_1;
        }
        if (quadrantRects.get(1).contains(currentPosition.x, currentPosition.y)) {
            return MinimizedViewQuadrant.QUADRANT_2;
        }

        if (quadrantRects.get(2).contains(currentPosition.x, currentPosition.y)) {
            return MinimizedViewQuadrant.QUADRANT_3;
        }

        if (quadrantRects.get(3).contains(currentPosition.x, currentPosition.y)) {
            return MinimizedViewQuadrant.QUADRANT_4;
        }

        return MinimizedViewQuadrant.QUADRANT_2;
    }

    private Rect getMinimizedViewRectForQuadrant(MinimizedViewQuadrant quadrant) {
        switch (quadrant) {
            case QUADRANT_1:
                return quadrantMinimizedViewRects.get(0);
            case QUADRANT_2:
                return quadrantMinimizedViewRects.get(1);
            case QUADRANT_3:
                return quadrantMinimizedViewRects.get(2);
            case QUADRANT_4:
                return quadrantMinimizedViewRects.get(3);
        }

        // Every enum value returns inside the switch; this return only satisfies the compiler.
        // Both lists must have been built by initRects first.
        return quadrantMinimizedViewRects.get(1);
    }

    private Rect getQuadrantRectForMinimizedViewQuadrant(MinimizedViewQuadrant quadrant) {
        switch (quadrant) {
            case QUADRANT_1:
                return quadrantRects.get(0);
            case QUADRANT_2:
                return quadrantRects.get(1);
            case QUADRANT_3:
                return quadrantRects.get(2);
            case QUADRANT_4:
                return quadrantRects.get(3);
        }

        return quadrantRects.get(1);
    }

    /**
     * translationXBy and translationYBy add the delta between positionRect and the target slot, so
     * positionRect must match the view's current bounds. On end, X and Y are set exactly to the
     * slot and the bounds re-read; on cancel, neither is written. The corner is recorded at once,
     * before the animation finishes.
     */
    private void translateToQuadrant(Rect positionRect, MinimizedViewQuadrant nextQuadrant) {
        final Rect targetQuadrantMinimizedViewRect = getMinimizedViewRectForQuadrant(nextQuadrant);

        minimizedView.animate().setInterpolator(viewInterpolator)
                .translationXBy(targetQuadrantMinimizedViewRect.left - positionRect.left)
                .translationYBy(targetQuadrantMinimizedViewRect.top - positionRect.top)
                .setDuration(100).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setMinimizedViewRelativeLayoutPosition(targetQuadrantMinimizedViewRect);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        currentMinimizedViewQuadrant = nextQuadrant;
    }

    /**
     * Confines the inset's center to a path from its current corner. It takes two candidate points
     * at the pointer's distance from the corner: one on the diagonal toward the opposite corner,
     * one on an edge meeting that corner. The closer point to the pointer wins, is clamped inside
     * presentationHitRect, and the inset rect is recentered there.
     */
    private void calculateMovedMinimizedViewFixedPathRect(int currX, int currY) {
        MinimizedViewQuadrant quadrant = currentMinimizedViewQuadrant;
        Rect currentPositionRect = getMinimizedViewRectForQuadrant(quadrant);

        Point quadStartPoint = new Point();
        Point quadEndPoint = new Point();

        Point diagonalPoint;
        Point edgeLinePoint;

        double distanceFromQuadrantEnd = 0;

        switch (quadrant) {
            case QUADRANT_1:
                quadStartPoint.x = currentPositionRect.right;
                quadStartPoint.y = currentPositionRect.top;

                Rect quad3Rect = getQuadrantRectForMinimizedViewQuadrant(MinimizedViewQuadrant.QUADRANT_3);
                quadEndPoint.x = quad3Rect.left;
                quadEndPoint.y = quad3Rect.bottom;
                break;

            case QUADRANT_2:
                quadStartPoint.x = currentPositionRect.right;
                quadStartPoint.y = currentPositionRect.bottom;

                Rect quad4Rect = getQuadrantRectForMinimizedViewQuadrant(MinimizedViewQuadrant.QUADRANT_4);
                quadEndPoint.x = quad4Rect.left;
                quadEndPoint.y = quad4Rect.top;
                break;

            case QUADRANT_3:
                quadStartPoint.x = currentPositionRect.left;
                quadStartPoint.y = currentPositionRect.bottom;

                Rect quad1Rect = getQuadrantRectForMinimizedViewQuadrant(MinimizedViewQuadrant.QUADRANT_1);
                quadEndPoint.x = quad1Rect.right;
                quadEndPoint.y = quad1Rect.top;
                break;
            case QUADRANT_4:
                quadStartPoint.x = currentPositionRect.left;
                quadStartPoint.y = currentPositionRect.top;

                Rect quad2Rect = getQuadrantRectForMinimizedViewQuadrant(MinimizedViewQuadrant.QUADRANT_2);
                quadEndPoint.x = quad2Rect.right;
                quadEndPoint.y = quad2Rect.bottom;
                break;

        }

        // This distance is measured from the start corner and reused along both candidate lines.
        distanceFromQuadrantEnd = Math.hypot(currX - quadStartPoint.x, currY - quadStartPoint.y);

        diagonalPoint = findPointOnLine(quadStartPoint, quadEndPoint, distanceFromQuadrantEnd);
        VmLog.v(TAG, "currDistanceFromQuadrantEnd :: " + distanceFromQuadrantEnd + ", diagonalPoint :: " + diagonalPoint, showLog);

        // Result is in radians; its sign says on which side of the diagonal the pointer lies,
        // which picks the edge.
        double angle = angleBetweenTwoPointsWithFixedPointInDegrees(currX, currY, quadEndPoint, quadStartPoint);
        VmLog.i(TAG, "angle:" + angle + " = (" + currX + ", " + currY + "), (" + quadEndPoint + "), (" + quadStartPoint + ")", showLog);

        edgeLinePoint = findPointOnLine(quadStartPoint, getQuadrantStartPointFromQuadEnd(angle, quadrant), distanceFromQuadrantEnd);
        VmLog.v(TAG, "currDistanceFromQuadrantEnd :: " + distanceFromQuadrantEnd + ", edgeLinePoint :: " + edgeLinePoint, showLog);

        Point relocatedCenterPoint = shortestDistancePoint(currX, currY, diagonalPoint, edgeLinePoint);
        VmLog.v(TAG, "shortestDistancePoint :: " + relocatedCenterPoint, showLog);

        adjustEdgeCasesForPoint(relocatedCenterPoint);

        relocateRectCenterToPoint(minimizedViewHitRect, relocatedCenterPoint);

        VmLog.i(TAG, "Relocated minimizedViewHitRect :: " + minimizedViewHitRect
                + ", W:" + minimizedViewHitRect.width() + ", H:" + minimizedViewHitRect.height(), showLog);
    }

    /**
     * Half sizes are floored, so an odd width loses a pixel: 333 gives half 166 and a new width of
     * 332.
     */
    private void relocateRectCenterToPoint(Rect rect, Point point) {
        int halfWidth = rect.width() / 2;
        int halfHeight = rect.height() / 2;
        rect.set(point.x - halfWidth, point.y - halfHeight, point.x + halfWidth,point.y + halfHeight);
    }

    /**
     * Picks the far end of one of the two edges leaving the current corner; for QUADRANT_1
     * (top-right) a negative angle gives bottom-right, otherwise top-left.
     */
    private Point getQuadrantStartPointFromQuadEnd(double angle, MinimizedViewQuadrant currentQuadrant) {
        Point quadStartPoint = new Point();
        if (angle < 0) {
            switch (currentQuadrant) {
                case QUADRANT_1:
                    quadStartPoint.set(presentationHitRect.right, presentationHitRect.bottom);
                    break;
                case QUADRANT_2:
                    quadStartPoint.set(presentationHitRect.left, presentationHitRect.bottom);
                    break;
                case QUADRANT_3:
                    quadStartPoint.set(presentationHitRect.left, presentationHitRect.top);
                    break;
                case QUADRANT_4:
                    quadStartPoint.set(presentationHitRect.right, presentationHitRect.top);
                    break;
            }
        } else {
            switch (currentQuadrant) {
                case QUADRANT_1:
                    quadStartPoint.set(presentationHitRect.left, presentationHitRect.top);
                    break;
                case QUADRANT_2:
                    quadStartPoint.set(presentationHitRect.right, presentationHitRect.top);
                    break;
                case QUADRANT_3:
                    quadStartPoint.set(presentationHitRect.right, presentationHitRect.bottom);
                    break;
                case QUADRANT_4:
                    quadStartPoint.set(presentationHitRect.left, presentationHitRect.bottom);
                    break;
            }
        }
        return quadStartPoint;
    }

    /**
     * Linear interpolation with t = distance / line length; t above 1 lands beyond endPoint.
     * Example: start (0,0), end (300,400), distance 250 gives t 0.5 and the point (150,200).
     */
    private Point findPointOnLine(Point startPoint, Point endPoint, double currDistanceFromStartPoint) {
        double lineDistance = Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);

        VmLog.e(TAG, "lineDistance :: " + lineDistance, showLog);
        double t = currDistanceFromStartPoint / lineDistance;

        return new Point((int) ((1 - t) * startPoint.x + t * endPoint.x), (int) ((1 - t) * startPoint.y + t * endPoint.y));
    }

    /**
     * On equal distances the edge point is returned.
     */
    private Point shortestDistancePoint(int currX, int currY, Point diagonalPoint, Point edgeLinePoint) {
        double distanceFromDiagonal = Math.hypot(diagonalPoint.x - currX, diagonalPoint.y - currY);

        double distanceFromEdge = Math.hypot(edgeLinePoint.x - currX, edgeLinePoint.y - currY);

        VmLog.i(TAG, "distanceFromDiagonal :: " + distanceFromDiagonal + ", distanceFromEdge :: " + distanceFromEdge, showLog);

        return distanceFromDiagonal < distanceFromEdge ? diagonalPoint : edgeLinePoint;
    }

    /**
     * Difference of two atan2 results, so it lies between -2π and 2π radians.
     */
    private double angleBetweenTwoPointsWithFixedPointInDegrees(double point1X, double point1Y,
                                                                Point fixedPoint, Point movingPoint) {
        return Math.atan2(point1Y - fixedPoint.y, point1X - fixedPoint.x) - Math.atan2(movingPoint.y - fixedPoint.y, movingPoint.x - fixedPoint.x);
    }

    /**
     * Example: presentationHitRect 0..1000 wide, inset from 700 to 1000 (center 850), pointer at x
     * 900: dx 50 would push right to 1050, so it is clamped to 0 and the inset stays against the
     * right edge.
     */
    private void calculateMovedMinimizedViewRect(int currX, int currY) {
        int viewCenterX = (int) minimizedViewHitRect.exactCenterX();
        int viewCenterY = (int) minimizedViewHitRect.exactCenterY();

        int centerDx = currX - viewCenterX;
        int centerDy = currY - viewCenterY;
        VmLog.i(TAG, "centerDx :: " + centerDx + ", centerDy :: " + centerDy, showLog);

        Point updatedDifferencePoint = new Point(centerDx, centerDy);
        // analyze for touching the edges of the presentationHitRect
        adjustEdgeCasesForCenterDiff(updatedDifferencePoint);

        minimizedViewHitRect.offset(updatedDifferencePoint.x, updatedDifferencePoint.y);

        VmLog.i(TAG, "Relocated minimizedViewHitRect :: " + minimizedViewHitRect
                + ", W:" + minimizedViewHitRect.width() + ", H:" + minimizedViewHitRect.height(), showLog);
    }

    /**
     * Clamps a center point rather than an offset, using half the inset's size, so the whole inset
     * stays inside presentationHitRect.
     */
    private void adjustEdgeCasesForPoint(Point point) {
        int minimizedViewHalfWidth = minimizedViewHitRect.width() / 2;
        int minimizedViewHalfHeight = minimizedViewHitRect.height() / 2;

        if ((point.x - minimizedViewHalfWidth) < presentationHitRect.left) {
            point.x = presentationHitRect.left + minimizedViewHalfWidth;
        }

        if ((point.y - minimizedViewHalfHeight) < presentationHitRect.top) {
            point.y = presentationHitRect.top + minimizedViewHalfHeight;
        }

        if ((point.x + minimizedViewHalfWidth) > presentationHitRect.right) {
            point.x = presentationHitRect.right - minimizedViewHalfWidth;
        }

        if ((point.y + minimizedViewHalfHeight) > presentationHitRect.bottom) {
            point.y = presentationHitRect.bottom - minimizedViewHalfHeight;
        }
    }

    /**
     * Left and top are checked before right and bottom, so for an inset larger than
     * presentationHitRect the right and bottom limits win.
     */
    private void adjustEdgeCasesForCenterDiff(Point updatedDifferencePoint) {

        if (minimizedViewHitRect.left + updatedDifferencePoint.x < presentationHitRect.left) {

            updatedDifferencePoint.x = presentationHitRect.left - minimizedViewHitRect.left;
        }

        if (minimizedViewHitRect.top + updatedDifferencePoint.y < presentationHitRect.top) {

            updatedDifferencePoint.y = presentationHitRect.top - minimizedViewHitRect.top;
        }

        if (minimizedViewHitRect.right + updatedDifferencePoint.x > presentationHitRect.right) {

            updatedDifferencePoint.x = presentationHitRect.right - minimizedViewHitRect.right;
        }

        if (minimizedViewHitRect.bottom + updatedDifferencePoint.y > presentationHitRect.bottom) {

            updatedDifferencePoint.y = presentationHitRect.bottom - minimizedViewHitRect.bottom;
        }

        VmLog.i(TAG, "Adjusted centerDx :: " + updatedDifferencePoint.x + ", centerDy :: " + updatedDifferencePoint.y, showLog);
    }

    /**
     * Reuses one Point; its coordinates are only logged.
     */
    private void assignOldPointerLocation(int currX, int currY) {
        if (oldPointerPosition == null) {
            oldPointerPosition = new Point();
        }
        oldPointerPosition.set(currX, currY);
    }

    /**
     * Bounds are re-read so minimizedViewHitRect matches the view after the move.
     */
    private void setMinimizedViewRelativeLayoutPosition(Rect viewRect) {
        minimizedView.setX(viewRect.left);
        minimizedView.setY(viewRect.top);
        calculateMinimizedViewRect();
    }

    private boolean isExpandedViewVisible() {
        return (expandedView != null && expandedView.getVisibility() == View.VISIBLE);
    }

    private boolean isMinimizedViewVisible() {
        return (minimizedView != null && minimizedView.getVisibility() == View.VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Until initRects clears the flag the rectangles are not ready, so children keep every
        // touch.
        if (layoutChanged) {
            return false;
        }
        // Claiming a down inside the inset sends that down and the rest of the gesture to this
        // layout's onTouchEvent instead of the children.
        boolean touchedMinimizedView = isMinimizedViewVisible() && isDownEventInRect(minimizedViewHitRect, ev);
        if (touchedMinimizedView) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Only downs count. A hit also records the pointer, which is what onDown and onTouchEvent read
     * to treat the gesture as an inset drag.
     */
    private boolean isDownEventInRect(Rect rect, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            int currX = (int) event.getX();
            int currY = (int) event.getY();
            boolean eventInRect = rect != null && rect.contains(currX, currY);
            if (eventInRect) {
                assignOldPointerLocation(currX, currY);
                VmLog.w(TAG, "currX:" + currX + ", currY:" + currY + ", minimizedViewHitRect :: " + minimizedViewHitRect, showLog);
            }
            return eventInRect;
        }
        return false;
    }

    /**
     * Returns false for a null rect or event; any action is accepted.
     */
    private boolean isEventInRect(Rect rect, MotionEvent event) {
        if (rect == null || event == null) {
            return false;
        }

        int currX = (int) event.getX();
        int currY = (int) event.getY();

        return rect.contains(currX, currY);
    }

    /**
     * Receives the two views in the roles they hold at tap time.
     */
    public interface MinimizedViewClickListener {
        void onMinimizedViewClicked(View minimizedView, View expandedView);
    }

    private class MinimizedViewGestureDetector extends GestureDetector.SimpleOnGestureListener {

        private String printAction(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    return "ACTION_DOWN";
                case MotionEvent.ACTION_UP:
                    return "ACTION_UP";
                case MotionEvent.ACTION_MOVE:
                    return "ACTION_MOVE";
            }
            return null;
        }

        /**
         * The long press is reported on this layout, not on the inset.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            performLongClick();
        }

        /**
         * False for a down that did not start on the inset makes onTouchEvent return false, so the
         * layout drops that gesture. A down on the inset stops a running fling, and
         * viewMoveRunnable then snaps on its next run.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            if (oldPointerPosition != null) {
                mScroller.forceFinished(true);
                return true;
            }
            return false;
        }

        /**
         * Returning true for a tap inside the inset makes onTouchEvent skip the corner snap on
         * release.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            boolean inside = isEventInRect(minimizedViewHitRect, e);
            VmLog.i(TAG, "onSingleTapUp :: " + inside, showLog);
            if (inside) {
                executeMinimizedViewClick();
                minimizedView.performClick();
                return true;
            }
            return false;
        }

        /**
         * Each scroll step centers the inset on the latest pointer position.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            onMove(e2);
            return true;
        }

        /**
         * Starts from where the finger lifted, with its velocity, bounded by presentationHitRect;
         * returning true leaves the snap to viewMoveRunnable.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            mScroller.fling((int) e2.getX(), (int) e2.getY(), (int) velocityX, (int) velocityY, presentationHitRect.left, presentationHitRect.right, presentationHitRect.top, presentationHitRect.bottom);
            PresentationFrameLayout.this.post(viewMoveRunnable);
            return true;
        }
    }
}
