/*
 * Draws one circle per ViewPager page plus a filled circle that slides between them as the pager
 * scrolls, and lets taps and drags on the strip move the pager. setViewPager binds at once or
 * waits, through adapterChangeListener, for the pager's first adapter. Once bound, the view is a
 * page listener: onPageScrolled, onPageSelected and setCurrentItem keep currentPage and pageOffset
 * up to date, and onDraw turns them into positions. In a right-to-left layout currentPage holds
 * the mirrored index, count - 1 - adapter position, and the page callbacks, setCurrentItem and tap
 * handling convert between the two.
 */
package com.zoho.backstage.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.interfaces.PageChangeListener;
import com.zoho.backstage.util.DisplayUtils;
import com.zoho.backstage.util.ThemeColorHelper;

public class CircularPageIndicator extends View implements PageChangeListener {
    private final Paint pageFillPaint;
    private final Paint strokePaint;
    private final Paint fillPaint;
    /**
     * Index of the highlighted circle as drawn; in RTL it is mirrored from the adapter position.
     */
    private int currentPage;
    /**
     * Fraction of the way from currentPage toward the next circle, taken from onPageScrolled and
     * scaled by the circle pitch in onDraw.
     */
    private float pageOffset;
    private int orientation;
    private float radius;
    private boolean centered;
    private ViewPager viewPager;
    /**
     * Last pager scroll state; onPageSelected only moves the highlight when this is 0 (idle).
     */
    private int scrollState;
    /**
     * Optional outside listener that gets each pager callback after this view has handled it.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private Context context;
    private int touchSlop;
    /**
     * X of the last touch, used as the reference for drag distance; -1 until a touch begins.
     */
    private float lastTouchX;
    private boolean isDragging;
    /**
     * Pointer whose movement drives dragging; -1 means none.
     */
    private int activePointerId;
    private ViewPager.OnAdapterChangeListener adapterChangeListener;

    public CircularPageIndicator(Context context) {
        super(context);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, giving smooth circle edges.
        this.pageFillPaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.fillPaint = new Paint(1);
        this.lastTouchX = -1.0F;
        this.activePointerId = -1;
        // Binds to the pager the first time it gets a non-null adapter, then unregisters itself so
        // a later adapter swap does not register this view as a page listener again.
        this.adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                if(newAdapter != null) {
                    viewPager = pager;
                    viewPager.addOnPageChangeListener(CircularPageIndicator.this);
                    invalidate();
                    pager.removeOnAdapterChangeListener(adapterChangeListener);
                }
            }
        };
        this.context = context;

        this.init();
    }

    /**
     * Same setup as the single-argument constructor; the three constructors must be kept in step.
     */
    public CircularPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pageFillPaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.fillPaint = new Paint(1);
        this.lastTouchX = -1.0F;
        this.activePointerId = -1;
        this.adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                if(newAdapter != null) {
                    viewPager = pager;
                    viewPager.addOnPageChangeListener(CircularPageIndicator.this);
                    invalidate();
                    pager.removeOnAdapterChangeListener(adapterChangeListener);
                }
            }
        };
        this.context = context;

        this.init();
    }

    public CircularPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.pageFillPaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.fillPaint = new Paint(1);
        this.lastTouchX = -1.0F;
        this.activePointerId = -1;
        this.adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                if(newAdapter != null) {
                    viewPager = pager;
                    viewPager.addOnPageChangeListener(CircularPageIndicator.this);
                    invalidate();
                    pager.removeOnAdapterChangeListener(adapterChangeListener);
                }
            }
        };
        this.context = context;

        this.init();
    }

    public void setFillColor(int color) {
        this.fillPaint.setColor(color);
        this.invalidate();
    }

    /**
     * Reads the default colors, size, orientation and centering from resources. In edit mode
     * (layout preview) the fill is red and the radius and stroke are 4dp instead of theme and
     * dimension values; otherwise the fill uses the theme's primaryColor.
     */
    void init() {
        Resources res = this.getResources();
        int fillColor = !this.isInEditMode()? ThemeColorHelper.getColorByName("primaryColor"):Color.RED;
        int pageColor = ContextCompat.getColor(context, R.color.default_circle_indicator_page_color);
        int strokeColor = ContextCompat.getColor(this.context, R.color.default_circle_indicator_stroke_color);
        int orientation = res.getInteger(R.integer.default_circle_indicator_orientation);
        float radius = this.isInEditMode() ? DisplayUtils.dpToPx(4) : res.getDimension(R.dimen.default_circle_indicator_radius);
        float strokeWidth = this.isInEditMode() ? DisplayUtils.dpToPx(4) : res.getDimension(R.dimen.default_circle_indicator_stroke_width);
        boolean centered = res.getBoolean(R.bool.default_circle_indicator_centered);
        this.centered = centered;
        this.orientation = orientation;
        this.pageFillPaint.setStyle(Paint.Style.FILL);
        this.pageFillPaint.setColor(pageColor);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(strokeColor);
        this.strokePaint.setStrokeWidth(strokeWidth);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(fillColor);
        this.radius = radius;
        // The paging touch slop is the distance a finger must move before onTouchEvent treats the
        // gesture as a drag.
        this.touchSlop = ViewConfiguration.get(this.context).getScaledPagingTouchSlop();

    }

    public int getFillColor() {
        return this.fillPaint.getColor();
    }

    /**
     * Only 0 (horizontal) and 1 (vertical) are accepted; requestLayout is needed because onMeasure
     * swaps the measured axes with orientation.
     */
    public void setOrientation(int orientation) {
        switch(orientation) {
            case 0:
            case 1:
                this.orientation = orientation;
                this.requestLayout();
                return;
            default:
                throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    public int getOrientation() {
        return this.orientation;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(this.viewPager != null) {
            // Relies on the bound pager having an adapter, which binding requires.
            int count = this.viewPager.getAdapter().getCount();
            if(count != 0) {
                // If pages were removed and currentPage is out of range, this jumps to the last
                // page and draws nothing this frame. setCurrentItem invalidates, so the next pass
                // draws.
                if(this.currentPage >= count) {
                    this.setCurrentItem(count - 1);
                } else {
                    float shortOffset;
                    float shortWidth;
                    if(this.orientation == 0) {
                        shortOffset = (float) this.getPaddingLeft();
                        shortWidth = (float) this.getPaddingRight();
                    } else {
                        shortOffset = (float) this.getPaddingTop();
                        shortWidth = (float) this.getPaddingBottom();
                    }

                    float longOffset;
                    float longWidth2;
                    if(this.orientation == 0) {
                        longOffset = (float) this.getWidth();
                        longWidth2 = (float) this.getPaddingTop();
                    } else {
                        longOffset = (float) this.getHeight();
                        longWidth2 = (float) this.getPaddingLeft();
                    }

                    // Positions use a pitch of three radii per page. Example, horizontal with
                    // radius 8, padding left 10, right 10 and top 5, width 200 and 3 pages: the
                    // pitch is 24, the centre line is y = 5 + 8 = 13 and the first x is 10 + 8 =
                    // 18. Centering adds (200 - 20) / 2 - 3 * 24 / 2 = 54, giving circles at x 72,
                    // 96 and 120.
                    float pageFillRadius = this.radius;
                    float longOffset2 = longWidth2 + pageFillRadius;
                    float shortOffset2 = shortOffset + pageFillRadius;
                    float pageWidth = 3.0F * pageFillRadius;
                    if(this.centered) {
                        shortOffset2 += (longOffset - shortOffset - shortWidth) / 2.0F - (float) count * pageWidth / 2.0F;
                    }
                    float left = shortOffset2;
                    pageFillRadius = this.radius;
                    // The page fill shrinks by half the stroke width so that the outline, drawn at
                    // the full radius, sits on its edge; a stroke of 2 gives a fill radius of 7
                    // inside an outline of radius 8.
                    if(this.strokePaint.getStrokeWidth() > 0.0F) {
                        pageFillRadius -= this.strokePaint.getStrokeWidth() / 2.0F;
                    }
                    int i;
                    float pageFillAlpha;
                    for(i = 0; i < count; ++i) {
                        // pageFillAlpha holds the position along the row and drawAt the cross-axis
                        // position; for vertical the two are swapped so drawCircle still gets x
                        // then y.
                        pageFillAlpha = (float) i * pageWidth + left;
                        float drawAt;
                        if(this.orientation == 0) {
                            drawAt = longOffset2;
                        } else {
                            drawAt = pageFillAlpha;
                            pageFillAlpha = longOffset2;
                        }
                        if(this.pageFillPaint.getAlpha() > 0) {
                            canvas.drawCircle(pageFillAlpha, drawAt, pageFillRadius, this.pageFillPaint);
                        }
                        // The outline is drawn only when the stroke width is positive, which is
                        // exactly when the fill radius was reduced.
                        if(pageFillRadius != this.radius) {
                            canvas.drawCircle(pageFillAlpha, drawAt, this.radius, this.strokePaint);
                        }
                    }

                    i = this.currentPage;
                    pageFillAlpha = (float) i * pageWidth;
                    // The highlight is placed by page plus fraction. With the example above,
                    // currentPage 1 and pageOffset 0.5 give x = 24 + 12 + 72 = 108, halfway
                    // between the second and third circles.
                    float cx = pageFillAlpha + this.pageOffset * pageWidth;
                    float cy;
                    if(this.orientation == 0) {
                        cx += left;
                        cy = longOffset2;
                    } else {
                        cy = cx + left;
                        cx = longOffset2;
                    }

                    canvas.drawCircle(cx, cy, this.radius, this.fillPaint);

                }
            }
        }
    }

    private boolean isRtl() {
        return this.getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (super.onTouchEvent(ev)) {
            return true;
        } else if ((this.viewPager == null) || (this.viewPager.getAdapter().getCount() == 0)) {
            // With no pager or an empty adapter the touch is declined so the parent can handle it.
            return false;
        } else {

            int action = ev.getAction() & MotionEvent.ACTION_MASK;
            float dX;
            int activePointerIndex;
            switch(action) {
                // Action 0 is ACTION_DOWN: remember the first pointer and its x as the drag
                // origin.
                case 0:
                    this.activePointerId = MotionEventCompat.getPointerId(ev, 0);
                    this.lastTouchX = ev.getX();
                    break;
                case 1:
                case 3:
                    // A release that was not a drag is a tap. With a width of 300, x below 100
                    // (half minus a sixth) goes back one page and x above 200 goes forward one. In
                    // RTL the target is converted from the mirrored index: with count 5 and
                    // currentPage 2, a left tap selects adapter item 5 - 2 = 3. A cancel (action
                    // 3) consumes the tap without changing page.
                    if(!this.isDragging) {
                        int count = this.viewPager.getAdapter().getCount();
                        float width = (float) this.getWidth();
                        float halfWidth = width / 2.0F;
                        float sixthWidth = width / 6.0F;
                        if(this.currentPage > 0 && ev.getX() < halfWidth - sixthWidth) {
                            if(action != 3) {
                                this.viewPager.setCurrentItem(this.isRtl() ? count - this.currentPage : this.currentPage - 1);
                            }
                            return true;
                        }

                        if(this.currentPage < count - 1 && ev.getX() > halfWidth + sixthWidth) {
                            if(action != 3) {
                                this.viewPager.setCurrentItem(this.isRtl() ? count - this.currentPage - 2 : this.currentPage + 1);
                            }
                            return true;
                        }
                    }

                    // Reset after a drag, or after a tap outside the side zones, and ends any fake
                    // drag so the pager settles on a page.
                    this.isDragging = false;
                    this.activePointerId = -1;
                    if(this.viewPager.isFakeDragging()) {
                        this.viewPager.endFakeDrag();
                    }
                    break;
                case 2:
                    // Action 2 is ACTION_MOVE. Until the slop is exceeded lastTouchX stays at the
                    // down position, so dX accumulates; after that each move feeds only its own
                    // delta to the pager's fake drag.
                    float x = MotionEventCompat.getX(ev, MotionEventCompat.findPointerIndex(ev, this.activePointerId));
                    dX = x - this.lastTouchX;
                    if(!this.isDragging && Math.abs(dX) > this.touchSlop) {
                        this.isDragging = true;
                    }

                    if(this.isDragging) {
                        this.lastTouchX = x;
                        if(this.viewPager.isFakeDragging() || this.viewPager.beginFakeDrag()) {
                            this.viewPager.fakeDragBy(dX);
                        }
                    }
                    break;
                case 5:
                    // A second finger (ACTION_POINTER_DOWN) takes over as the active pointer, and
                    // its x becomes the new reference so the drag does not jump.
                    activePointerIndex = MotionEventCompat.getActionIndex(ev);
                    this.lastTouchX = MotionEventCompat.getX(ev, activePointerIndex);
                    this.activePointerId = MotionEventCompat.getPointerId(ev, activePointerIndex);
                    break;
                case 6:
                    int pointerIndex1 = MotionEventCompat.getActionIndex(ev);
                    int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex1);
                    // If the active finger lifts (ACTION_POINTER_UP), the other of the first two
                    // pointers takes over; lastTouchX is then re-read from whichever pointer is
                    // active.
                    if(pointerId == this.activePointerId) {
                        int newPointerIndex = pointerIndex1 == 0 ? 1 : 0;
                        this.activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
                    }

                    this.lastTouchX = MotionEventCompat.getX(ev, MotionEventCompat.findPointerIndex(ev, this.activePointerId));
            }

            return true;
        }
    }

    /**
     * Passing the pager that is already bound does nothing. Without an adapter the binding is left
     * to adapterChangeListener; with one, the view subscribes to page changes at once and drops
     * any pending adapter listener.
     */
    public void setViewPager(ViewPager view) {
        if(this.viewPager != view) {
            if(view.getAdapter() != null) {
                this.viewPager = view;
                this.viewPager.addOnPageChangeListener(this);
                this.invalidate();
                view.removeOnAdapterChangeListener(adapterChangeListener);
            } else {
                view.addOnAdapterChangeListener(this.adapterChangeListener);
            }
        }
    }

    /**
     * Throws if no pager is bound. The item is an adapter position; in RTL it is stored mirrored,
     * so count 5 and item 1 give currentPage 3.
     */
    public void setCurrentItem(int item) {
        if(this.viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        } else {
            this.viewPager.setCurrentItem(item);
            if(this.isRtl()) {
                this.currentPage = this.viewPager.getAdapter().getCount() - item - 1;
            } else {
                this.currentPage = item;
            }

            this.invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Stored so that onPageSelected can tell an idle jump from a selection that arrives during
        // a scroll.
        this.scrollState = state;
        if(this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // In RTL the position and offset are rebuilt from pixels and mirrored. Example: pager
        // width 1000, page width factor 1.0, count 4, position 1 and 300 pixels. firstVisibleLeft
        // is 300, which advances position to 2 and becomes -700, so the result is page 4 - 2 - 1 =
        // 1 with offset 700 / 1000 = 0.7 and 700 pixels.
        if(this.isRtl()) {
            PagerAdapter pageCount = this.viewPager.getAdapter();
            int pagePos = this.viewPager.getWidth();
            int count = pageCount.getCount();
            int firstVisibleLeft = (int) ((float) pagePos * (1.0F - pageCount.getPageWidth(position)));

            firstVisibleLeft += positionOffsetPixels;
            while(position < count && firstVisibleLeft > 0) {
                ++position;
                firstVisibleLeft -= (int) ((float) pagePos * pageCount.getPageWidth(position));
            }
            position = count - position - 1;
            positionOffset = (-firstVisibleLeft) / ((float) pagePos * pageCount.getPageWidth(position));
            positionOffsetPixels = -firstVisibleLeft;

        }

        // Every scroll callback updates the highlight and redraws, so the filled circle tracks the
        // pager's movement.
        this.currentPage = position;
        this.pageOffset = positionOffset;
        this.invalidate();
        if(this.pageChangeListener != null) {
            this.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Only while idle; during a scroll, onPageScrolled keeps currentPage up to date instead.
        if(this.scrollState == 0) {
            if(this.isRtl()) {
                this.currentPage = this.viewPager.getAdapter().getCount() - position - 1;
            } else {
                this.currentPage = position;
            }

            this.invalidate();
        }
        if(this.pageChangeListener != null) {
            this.pageChangeListener.onPageSelected(position);
        }

    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In vertical orientation the measures swap, so measureWidth sizes the long axis from the
        // height spec.
        if(this.orientation == 0) {
            this.setMeasuredDimension(this.measureWidth(widthMeasureSpec), this.measureHeight(heightMeasureSpec));
        } else {
            this.setMeasuredDimension(this.measureHeight(widthMeasureSpec), this.measureWidth(heightMeasureSpec));
        }
    }

    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // An exact size is used as is, and with no pager bound the spec size is returned whatever
        // the mode.
        if(specMode == MeasureSpec.EXACTLY || this.viewPager == null) {
            result = specSize;
        } else {
            int count = this.viewPager.getAdapter().getCount();
            // Two radii per circle plus one radius of gap between circles, plus padding and 1 for
            // truncation: 3 pages, radius 8 and padding 10 + 10 give 20 + 48 + 16 + 1 = 85.
            // Integer.MIN_VALUE equals MeasureSpec.AT_MOST, which caps the result at the offered
            // size.
            result = (int) (this.getPaddingLeft() + this.getPaddingRight() + (float) (count * 2) * this.radius + (float) (count - 1) * this.radius + 1.0F);

            if(specMode == Integer.MIN_VALUE) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if(specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // One diameter plus top and bottom padding plus 1: radius 8 with padding 5 + 5 gives
            // 27.
            result = (int) (2.0F * this.radius + (float) this.getPaddingTop() + (float) this.getPaddingBottom() + 1.0F);
            if(specMode == Integer.MIN_VALUE) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState written by onSaveInstanceState; any other Parcelable fails this
        // cast. Only currentPage is restored, and requestLayout triggers a fresh measure and draw.
        CircularPageIndicator.SavedState savedState = (CircularPageIndicator.SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.currentPage = savedState.currentPage;
        this.requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        CircularPageIndicator.SavedState savedState = new CircularPageIndicator.SavedState(superState);
        savedState.currentPage = this.currentPage;
        return savedState;
    }

    /**
     * Carries currentPage alongside the superclass state; the offset, orientation and pager
     * binding are not saved.
     */
    static class SavedState extends BaseSavedState {
        int currentPage;
        public static final Creator<SavedState> CREATOR = new Creator() {
            @Override
            public CircularPageIndicator.SavedState createFromParcel(Parcel in) {
                return new CircularPageIndicator.SavedState(in);
            }

            @Override
            public CircularPageIndicator.SavedState[] newArray(int size) {
                return new CircularPageIndicator.SavedState[size];
            }
        };

        public SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            // Read right after the superclass state, in the same order writeToParcel writes it;
            // the two must stay aligned.
            this.currentPage = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.currentPage);
        }
    }
}
