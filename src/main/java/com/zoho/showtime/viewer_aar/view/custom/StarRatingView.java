/*
 * Draws a row of stars filled to a fractional rating, with an optional label above the row and
 * another below it, and lets a tap set a whole-star rating. setRating splits the rating into whole
 * stars and hundredths, then sets a flag and requests layout. onLayout sees the flag and posts
 * refreshLayoutRunnable, which removes every child and rebuilds the min label, the star row and
 * the max label. Each star cell stacks an unfilled star view, a horizontal ProgressBar and a
 * filled star view. All touches are intercepted and sent to a GestureDetector; a single tap maps
 * its screen coordinates to a cell, updates the rating and notifies the listener with fromUser
 * true.
 */
package com.zoho.showtime.viewer_aar.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.view.dosis.TerminaDosisTextView;

/**
 * Vertical container whose children are always rebuilt from the fields below, so changing a field
 * only shows once createStarRatingViewLayout runs again.
 */
public class StarRatingView extends LinearLayout {
    private static final String TAG = "StarRatingView";
    private static final int STAR_PROGRESS_VIEW_ID = 0xE8000000;
    private static final int STAR_FILLED_VIEW_ID = R.id.star_filled_id;
    private static final int STAR_UNFILLED_VIEW_ID = R.id.star_unfilled_id;
    /**
     * Passed to most VmLog calls so their output follows the global debug switch.
     */
    private boolean showLog = VmLog.debugMode;
    private float starRating;
    /**
     * mainVal is the count of fully filled stars and decVal the fill, 0 to 99, of the next star,
     * both taken from the last setRating call.
     */
    private int mainVal, decVal;
    private int numStars = 5;
    private boolean isIndicator;
    private int starViewHeight;
    private String minLabel, maxLabel;
    private float labelTextSize;
    private Context context;
    private int starColorResId = R.drawable.poll_star_progress_bg, filledStarResId, unfilledStarResId;
    private int starWidth, starFrameLayoutPadding, labelPadding, progressBarPadding;
    private LinearLayout linearLayout;
    private GestureDetector minimizedViewGestureDetector;
    private boolean showEmptyLabels;
    private OnRatingBarChangeListener starRatingChangeListener;
    /**
     * Starts true in initViews so that the first layout pass builds the children; setRating sets
     * it again.
     */
    private boolean refreshLayoutRequired;
    private int minLabelMeasuredWidth, maxLabelMeasuredWidth;
    private boolean showLabelAtStart;

    /**
     * Runs after the current layout pass, since onLayout posts it rather than adding and removing
     * children while layout is still going on.
     */
    private Runnable refreshLayoutRunnable = new Runnable() {
        @Override
        public void run() {
            createStarRatingViewLayout();
            refreshLayoutRequired = false;
        }
    };

    public interface OnRatingBarChangeListener {
        void onRatingChanged(StarRatingView starRatingView, float rating, boolean fromUser);
    }

    public StarRatingView(Context context) {
        super(context);
        initViews(context, null);
    }

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public StarRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Each constructor ends here, so the gesture detector and the attribute-driven fields exist
     * before the view is first laid out.
     */
    private void initViews(Context context, AttributeSet attrs) {
        refreshLayoutRequired = true;
        this.context = context;
        minimizedViewGestureDetector = new GestureDetector(context, new MinimizedViewGestureDetector());
        initFromAttrs(attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    private void initFromAttrs(AttributeSet attrs) {
        // Without attributes, as with the one-argument constructor, only numStars keeps a default
        // of 5 and the progress drawable keeps its default. Star width, paddings, text size and
        // the star drawable IDs all stay 0.
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.StarRatingView, 0, 0);
            numStars = attributes.getInt(R.styleable.StarRatingView_numStars, 5);
            isIndicator = attributes.getBoolean(R.styleable.StarRatingView_isIndicator, false);
            showEmptyLabels = attributes.getBoolean(R.styleable.StarRatingView_showEmptyLabels, false);
            showLabelAtStart = attributes.getBoolean(R.styleable.StarRatingView_showLabelAtStart, false);
            minLabel = attributes.getString(R.styleable.StarRatingView_minLabel);
            maxLabel = attributes.getString(R.styleable.StarRatingView_maxLabel);
            labelTextSize = attributes.getDimensionPixelSize(R.styleable.StarRatingView_labelTextSize, getDefaultSpInPx(TypedValue.COMPLEX_UNIT_SP, 12));
            labelPadding = ViewMoteUtil.INSTANCE.getPixelValFromDp(context, 3.0F);

            starWidth = attributes.getDimensionPixelSize(R.styleable.StarRatingView_starWidth, getDefaultSpInPx(TypedValue.COMPLEX_UNIT_DIP, 25));
            starFrameLayoutPadding = attributes.getDimensionPixelSize(R.styleable.StarRatingView_starPadding, getDefaultSpInPx(TypedValue.COMPLEX_UNIT_DIP, 10));
            progressBarPadding = attributes.getDimensionPixelSize(R.styleable.StarRatingView_starProgressPadding, getDefaultSpInPx(TypedValue.COMPLEX_UNIT_DIP, 0));
            starColorResId = attributes.getResourceId(R.styleable.StarRatingView_starDrawable, R.drawable.poll_star_progress_bg);
            filledStarResId = attributes.getResourceId(R.styleable.StarRatingView_filledStarDrawable, R.drawable.ic_star_filled_inside);
            unfilledStarResId = attributes.getResourceId(R.styleable.StarRatingView_unfilledStarDrawable, R.drawable.ic_star_unfilled_inside);
            attributes.recycle();
        }
    }

    /**
     * Converts a value in the given unit to whole pixels, truncating; for example 25 dip on a
     * screen with density 2.0 gives 50.
     */
    private int getDefaultSpInPx(int unit, int value) {
        return (int) TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    /**
     * The bar's progress drawable is clipped to progressVal out of the ProgressBar default maximum
     * of 100, which shows part of a star. The side padding narrows the drawn area inside the
     * star's square.
     */
    private void addProgressBar(ViewGroup layout, int progressVal) {
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setId(STAR_PROGRESS_VIEW_ID);
        progressBar.setPadding(progressBarPadding, 0, progressBarPadding, 0);
        progressBar.setLayoutParams(new LayoutParams(starWidth, starWidth));

        progressBar.setProgressDrawable(getResources().getDrawable(starColorResId));
        progressBar.setProgress(progressVal);
        layout.addView(progressBar);
    }

    /**
     * Order matters: the labels must be measured before alignLabelPosition reads their widths, and
     * the star row must exist before it gets padding.
     */
    private void createStarRatingViewLayout() {
        removeAllViews();

        addMinLabel();
        createStarLayout();
        addMaxLabel();
        alignLabelPosition();
    }

    private void addMinLabel() {
        TextView minLabelTextView = getLabelTextViewInstance();
        LayoutParams minLabelLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        minLabelLayoutParams.topMargin = labelPadding;
        minLabelLayoutParams.bottomMargin = labelPadding;
        minLabelLayoutParams.gravity = Gravity.LEFT;

        // With labels not at the start, a dot goes before the text and the left margin equals the
        // cell padding. Since the row itself has no padding in this case, the dot starts at the
        // first star's left edge.
        if (!showLabelAtStart) {
            minLabelTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_color_dot, 0, 0, 0);
            minLabelLayoutParams.leftMargin = starFrameLayoutPadding;
        }

        minLabelTextView.setLayoutParams(minLabelLayoutParams);
        setLabelProperties(minLabel, minLabelTextView, Gravity.LEFT);
        minLabelMeasuredWidth = getMeasuredWidth(minLabelTextView);

        addView(minLabelTextView);
    }

    private TextView getLabelTextViewInstance() {
        return new TerminaDosisTextView(context);
    }

    /**
     * Each cell adds its children in the order unfilled, progress, filled, so the FrameLayout
     * draws the filled view on top and the unfilled view underneath.
     */
    private void createStarLayout() {
        calculateStarViewHeight();

        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, starViewHeight));

        for (int i = 0; i < numStars; i++) {
            ViewGroup starFrameLayout = createStarLayout(i);
            addUnfilledStar(starFrameLayout);
            // Cells are numbered from 1 here to match mainVal, so cell i + 1 is compared with the
            // whole-star count.
            int progressVal = getProgressVal(i + 1);
            addProgressBar(starFrameLayout, progressVal);
            addFilledStar(starFrameLayout);
            linearLayout.addView(starFrameLayout);
        }

        addView(linearLayout);
    }

    /**
     * The row height equals the star width, which keeps each star cell as tall as it is wide.
     */
    private void calculateStarViewHeight() {
        starViewHeight = starWidth;
        VmLog.i(TAG, "starViewHeight = " + starViewHeight, showLog);
    }

    private void addMaxLabel() {
        TextView maxLabelTextView = getLabelTextViewInstance();
        LayoutParams maxLabelLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        maxLabelLayoutParams.topMargin = labelPadding;
        maxLabelLayoutParams.bottomMargin = labelPadding;
        maxLabelLayoutParams.gravity = Gravity.RIGHT;

        if (!showLabelAtStart) {
            maxLabelTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.theme_color_dot, 0);
            maxLabelLayoutParams.rightMargin = starFrameLayoutPadding;
        }

        maxLabelTextView.setLayoutParams(maxLabelLayoutParams);
        setLabelProperties(maxLabel, maxLabelTextView, Gravity.RIGHT);
        maxLabelMeasuredWidth = getMeasuredWidth(maxLabelTextView);

        addView(maxLabelTextView);
    }

    /**
     * Only with showLabelAtStart, the row is padded so that a label wider than a star cell does
     * not overhang it. For example, with starWidth 50, cell padding 20 and a 120 px min label: 60
     * > 25 + 20 = 45, so the left padding grows by 15. The first star's centre then sits at 60,
     * under the label's centre, if cells keep their natural width.
     */
    private void alignLabelPosition() {
        if (showLabelAtStart) {
            int minLabelMeasuredWidth = this.minLabelMeasuredWidth / 2;
            int maxLabelMeasuredWidth = this.maxLabelMeasuredWidth / 2;
            int starWidth = this.starWidth / 2 + starFrameLayoutPadding;
            int leftPadding = minLabelMeasuredWidth > starWidth ? minLabelMeasuredWidth - starWidth : 0;
            int rightPadding = maxLabelMeasuredWidth > starWidth ? maxLabelMeasuredWidth - starWidth : 0;
            linearLayout.setPadding(linearLayout.getPaddingLeft() + leftPadding, linearLayout.getPaddingTop(), linearLayout.getPaddingRight() + rightPadding, linearLayout.getPaddingBottom());
        }
    }

    /**
     * Builds one cell; the tag holds its 0-based index, while touch handling works with the
     * 1-based position from the loop in getClickedStar.
     */
    private ViewGroup createStarLayout(int id) {
        FrameLayout starFrameLayout = new FrameLayout(context);
        LayoutParams childLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        childLayoutParams.weight = 1;
        starFrameLayout.setLayoutParams(childLayoutParams);
        starFrameLayout.setPadding(starFrameLayoutPadding, 0, starFrameLayoutPadding, 0);
        starFrameLayout.setTag(id);
        VmLog.i(TAG, "id :: " + id, showLog);
        return starFrameLayout;
    }

    /**
     * Returns the 1-based index of the star cell under the touch, or -1 if none. On-screen cell
     * locations and raw coordinates are both screen-relative, so a scrolled or offset parent does
     * not shift the hit test.
     */
    private int getClickedStar(MotionEvent ev) {
        Rect childRect = new Rect();
        int[] location = new int[2];

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View starFrameLayout = linearLayout.getChildAt(i);
            starFrameLayout.getLocationOnScreen(location);
            childRect.set(location[0], location[1], location[0] + starFrameLayout.getWidth(), location[1] + starFrameLayout.getHeight());

            VmLog.i(TAG, "star = " + i + " rect :: " + childRect + ", ev :: " + ev);

            if (isRawEventInRect(childRect, ev))
                return i + 1;
        }

        return -1;
    }

    /**
     * Turns a 1-based star number into a 0 to 100 fill. Traced for rating 3.55 (mainVal 3, decVal
     * 55): stars 1 to 3 get 100, star 4 gets 55 and star 5 gets 0. For 0.5, mainVal is 0, so only
     * the second test fires and star 1 gets 50.
     */
    private int getProgressVal(int btnId) {
        int progress = 0;

        if (mainVal > 0 && btnId <= mainVal)
            progress = 100;

        if (decVal > 0 && btnId == mainVal + 1) {
            progress = decVal;
        }

        VmLog.i(TAG, "star = " + btnId + ", progress = " + progress, showLog);

        return progress;
    }

    private void addUnfilledStar(ViewGroup starFrameLayout) {
        View unfilledStarView = new View(context);
        FrameLayout.LayoutParams unfilledStarLayoutParams = new FrameLayout.LayoutParams(starWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        unfilledStarLayoutParams.gravity = Gravity.CENTER;
        unfilledStarView.setLayoutParams(unfilledStarLayoutParams);
        unfilledStarView.setId(STAR_UNFILLED_VIEW_ID);
        VmLog.i(TAG, "STAR_UNFILLED_VIEW_ID = " + STAR_UNFILLED_VIEW_ID, showLog);
        unfilledStarView.setBackgroundResource(unfilledStarResId);
        starFrameLayout.addView(unfilledStarView);
    }

    private void addFilledStar(ViewGroup starFrameLayout) {
        View filledStarView = new View(context);
        FrameLayout.LayoutParams filledStarLayoutParams = new FrameLayout.LayoutParams(starWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        filledStarLayoutParams.gravity = Gravity.CENTER;
        filledStarView.setLayoutParams(filledStarLayoutParams);
        filledStarView.setId(STAR_FILLED_VIEW_ID);
        VmLog.i(TAG, "STAR_FILLED_VIEW_ID = " + STAR_FILLED_VIEW_ID, showLog);
        filledStarView.setBackgroundResource(filledStarResId);
        starFrameLayout.addView(filledStarView);
    }

    /**
     * A null or empty label keeps no text. It stays INVISIBLE when showEmptyLabels is set, which
     * keeps the spacing steady, and otherwise becomes GONE and takes no room.
     */
    private void setLabelProperties(String labelString, TextView labelTextView, int gravity) {
        labelTextView.setTextColor(ThemeUtils.getThemeColor(R.color.vm_poll_subhead_lt, getContext()));
        labelTextView.setCompoundDrawablePadding(ViewMoteUtil.INSTANCE.getPixelValFromDp(context, 4.0F));
        labelTextView.setGravity(gravity | Gravity.CENTER_VERTICAL);
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);

        if (labelString != null && labelString.length() > 0) {
            labelTextView.setText(labelString);
        } else if (showEmptyLabels) {
            labelTextView.setVisibility(INVISIBLE);
        } else {
            labelTextView.setVisibility(GONE);
        }
    }

    /**
     * Widths matter only to alignLabelPosition, so outside showLabelAtStart this returns 0 without
     * measuring. Passing UNSPECIFIED alone is a spec with no size limit, which gives the text's
     * natural width.
     */
    private int getMeasuredWidth(View view) {
        if (showLabelAtStart) {
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            return view.getMeasuredWidth();
        }
        return 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        VmLog.i(TAG, "changed = " + changed, showLog);

        // Clearing the flag here stops repeated layout passes from posting the rebuild more than
        // once before it has run.
        if (refreshLayoutRequired) {
            post(refreshLayoutRunnable);
            refreshLayoutRequired = false;
        }
    }

    /**
     * The rating is not clamped to numStars; stars past mainVal + 1 simply stay empty.
     */
    public void setRating(float rating) {
        starRating = rating;

        // The cast truncates toward zero, so 3.99 gives 3 full stars and a partial star of 99.
        mainVal = (int) rating;
        // decVal holds the two digits after the decimal point.
        // for 3.55F, decVal = 55, mainVal = 3
        decVal = ((int) (rating * 100)) % 100;
        VmLog.i(TAG, "mainVal = " + mainVal + ", decVal = " + decVal, showLog);

        // Only marks the view and requests layout; the rebuild happens on the posted runnable, so
        // several calls made before the next layout pass usually cost one rebuild.
        refreshLayoutRequired = true;
        requestLayout();
    }

    /**
     * Returning true routes every touch to onTouchEvent here, so none of the generated child views
     * ever sees a touch.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // In indicator mode the touch is not consumed, so the gesture goes back to the parent and
        // the rating cannot change.
        if (isIndicator)
            return false;

        return minimizedViewGestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent ev) {
        return super.onGenericMotionEvent(ev);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener starRatingChangeListener) {
        this.starRatingChangeListener = starRatingChangeListener;
    }

    /**
     * Like setMinLabel and setMaxLabel, this only stores the value; it shows the next time the
     * children are rebuilt, for example after setRating.
     */
    public void setNumStars(int numStars) {
        this.numStars = numStars;
    }

    public void setMinLabel(String minLabel) {
        this.minLabel = minLabel;
    }

    public void setMaxLabel(String maxLabel) {
        this.maxLabel = maxLabel;
    }

    private class MinimizedViewGestureDetector extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true from onDown is what makes the detector keep following the gesture, so
         * onSingleTapUp and onLongPress can fire.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            VmLog.i(TAG, "onDown = " + e, showLog);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            performLongClick();
        }

        /**
         * The listener is called on every single tap with the current rating, even when the tap
         * hit no star and the rating is unchanged.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent ev) {
            VmLog.i(TAG, "onSingleTapUp :: " + ev.getX() + ", " + ev.getY(), showLog);
            setStarClickedForEvent(ev);
            if (starRatingChangeListener != null)
                starRatingChangeListener.onRatingChanged(StarRatingView.this, starRating, true);
            return true;
        }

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
    }

    /**
     * The int tag is compared with the float rating, so the step back happens only for an exact
     * whole rating. Tapping star 3 at rating 3.0 gives 2, tapping star 1 at 1.0 gives 0, and
     * tapping star 3 at 3.5 gives 3.
     */
    private void setStarClickedForEvent(MotionEvent ev) {
        int clickedStarTag = getClickedStar(ev);
        VmLog.i(TAG, "clickedStarTag = " + clickedStarTag, showLog);

        // Tapping the currently selected star clears it back by one
        if (clickedStarTag > 0)
            setRating(clickedStarTag == starRating ? clickedStarTag - 1 : clickedStarTag);
    }

    private boolean isEventInRect(Rect rect, MotionEvent event) {
        if (rect == null || event == null)
            return false;

        return rect.contains((int) event.getX(), (int) event.getY());
    }

    /**
     * Uses raw screen coordinates so they match the rectangles built from getLocationOnScreen in
     * getClickedStar.
     */
    private boolean isRawEventInRect(Rect rect, MotionEvent event) {
        if (rect == null || event == null)
            return false;

        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }
}
