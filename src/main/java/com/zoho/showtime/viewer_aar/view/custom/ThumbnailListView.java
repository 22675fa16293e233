/*
 * A horizontal adapter view that creates, positions and recycles its item views itself. Touch
 * gestures and the public scroll methods only change the target offset mNewX or start the
 * Scroller, then request layout. onLayout turns the gap between mCurrX and mNewX into a shift dx,
 * recycles children pushed past either edge, fills new ones from the adapter, and places them side
 * by side. Child i always shows adapter position mLeftIndex + 1 + i. An optional scroll listener
 * is told before a scroll starts, and a delayed runnable tells it when the scroll has ended.
 */
package com.zoho.showtime.viewer_aar.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

public class ThumbnailListView extends AdapterView<ListAdapter> {

	private static final String TAG = ThumbnailListView.class.getSimpleName();

    /**
     * Adapter position just left of the first child, -1 when the first child is position 0;
     * mRightIndex is the next position to append on the right.
     */
    private int mLeftIndex = -1;
	private int mRightIndex = 0;
	/**
	 * Overwritten with this view's own width each time a child is added; moveTo multiplies a
	 * position by it.
	 */
	private int childWidth = 110;
	/**
	 * Left edge of the first child relative to this view, zero or negative while scrolled.
	 */
	private int mDisplayOffset = 0;
	protected Scroller mHorizontalScroller;
	protected ListAdapter mAdapter;
	/**
	 * Largest allowed scroll offset; stays at MAX_VALUE, so onLayout's upper clamp never applies,
	 * until a right fill measures a child.
	 */
	private int mFinalX = Integer.MAX_VALUE;
	protected int oldCount;
	protected int mCurrX;
	protected int mNewX;

	private ThumbnailItemClickListener mOnItemClicked;
	private ThumbnailScrollListener thumbnailScrollListener;

	/**
	 * Children removed at either edge are queued here and handed to getView as the convert view;
	 * poll gives null when the queue is empty.
	 */
	private Queue<View> mRecycleViewsQueue = new LinkedList<View>();

	private boolean mDataChanged = false;

    private DataSetObserver mDataObserver = new DataSetObserver() {

        @Override
        public void onChanged() {
            // Defers the rebuild to onLayout; for an adapter with 10 items that drops to 7, with
            // 100px children, adjustCurrX pulls mCurrX back by 300.
            synchronized (ThumbnailListView.this) {
                mDataChanged = true;
                adjustCurrX();
            }
            invalidate();
            requestLayout();
            // Stored after the adjustment so the next change is compared against this count.
            oldCount = mAdapter.getCount();
        }

        @Override
        public void onInvalidated() {
            reset();
            invalidate();
            requestLayout();
        }
    };

    public ThumbnailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initList();
    }

    /**
     * Resets indexes and offsets and replaces the Scroller and GestureDetector; mFinalX and the
     * recycle queue are left as they are.
     */
    private synchronized void initList() {
        mLeftIndex = -1;
        mRightIndex = 0;
        mDisplayOffset = 0;
        mCurrX = 0;
        mNewX = 0;
        mHorizontalScroller = new Scroller(getContext());

        mGesture = new GestureDetector(getContext(), mGestureListener);
    }

	public void setThumbnailItemClickListener(ThumbnailItemClickListener listener){
	    mOnItemClicked = listener;
    }

	private void adjustCurrX() {
        int newCount = mAdapter.getCount();
        if(oldCount > newCount) {
            mCurrX -= (oldCount - newCount) * getFirstChildWidth();
        }
    }

    /**
     * Returns 0 with no children, which makes adjustCurrX a no-op.
     */
    private int getFirstChildWidth() {
        View sampleChild =  getChildAt(0);
        if(null != sampleChild) {
            return sampleChild.getWidth();
        } else {
            return 0;
        }
    }

    @Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public View getSelectedView() {
		// TODO not implemented
		return null;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
        if (null != mAdapter) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        // The adapter must be non-null because the observer is registered on it directly.
        mAdapter.registerDataSetObserver(mDataObserver);
        reset();
	}

	private synchronized void reset(){
        initList();
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	public void setSelection(int position) {
		// TODO not implemented
	}

	/**
	 * viewPos -1 appends and 0 prepends; the child is measured AT_MOST this view's size, so it
	 * can't be wider or taller than the list.
	 */
	private void addAndMeasureChild(final View child, int viewPos) {
        LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        addViewInLayout(child, viewPos, params, true);
        childWidth = getWidth();

        final int itemWidth = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST);
        final int itemHeight = MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST);
        child.measure(itemWidth, itemHeight);
    }

    private Runnable requestLayoutRunnable = new Runnable() {
        @Override
        public void run() {
            requestLayout();
        }
    };
	
	@Override
	@SuppressLint("DrawAllocation")
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }

        // After a data change, everything is rebuilt from position 0, and the old scroll is
        // replayed as one shift of -oldCurrentX, so the right fill runs until it covers that
        // offset plus the width.
        if (mDataChanged) {
            int oldCurrentX = mCurrX;
            initList();
            removeAllViewsInLayout();
            mNewX = oldCurrentX;
            mDataChanged = false;
            informScrollingFast();
        }

        // While an animation runs, the scroller's position replaces the requested one.
        if (mHorizontalScroller.computeScrollOffset()) {
            mNewX = mHorizontalScroller.getCurrX();
        }

        // Clamps the target to 0..mFinalX and stops the scroller at an edge.
        if (mNewX <= 0) {
            mNewX = 0;
            mHorizontalScroller.forceFinished(true);
        }
        if (mNewX >= mFinalX) {
            mNewX = mFinalX;
            mHorizontalScroller.forceFinished(true);
        }

        // With mCurrX 300 and mNewX 350, dx is -50 and every child moves 50px left.
        int dx = mCurrX - mNewX;

        // Removal runs before filling so the views it frees can be reused in the same pass.
        removeHiddenViews(dx);

        fillThumbnailList(dx);

        changePositionForDx(dx);

        mCurrX = mNewX;

        // Keeps laying out once per posted frame until the scroll animation finishes.
        if (!mHorizontalScroller.isFinished()) {
            post(requestLayoutRunnable);
        }

    }

	private void informScrollingFast(){
		if(thumbnailScrollListener != null) {
			thumbnailScrollListener.onBeforeScrollStart();
			removeCallbacks(onScrollEndedRunnable);
			postDelayed(onScrollEndedRunnable, 2000);
		}
	}

    private void fillThumbnailList(int dx) {
        View rightView = getChildAt(getChildCount() - 1);
        int rightEdge = (rightView != null) ? rightView.getRight() : 0;
        fillThumbnailListRight(rightEdge, dx);

        View leftView = getChildAt(0);
        int leftEdge = (leftView != null) ? leftView.getLeft() : 0;
        fillThumbnailListLeft(leftEdge, dx);
    }

	private void fillThumbnailListRight(int rightEdge, final int dx) {
        // Appends while the shifted right edge leaves a gap before the view's width, stopping at
        // the adapter's end.
        while (rightEdge + dx < getWidth()
                && mRightIndex < mAdapter.getCount()) {

            View child = mAdapter.getView(mRightIndex, mRecycleViewsQueue.poll(), this);
            addAndMeasureChild(child, -1);
            rightEdge += child.getMeasuredWidth();

			// The limit assumes all items are as wide as this one: 20 items of 100px in a 480px
			// view give 2000 - 480 = 1520.
			if (mAdapter.getCount() * getViewWidth(child) >= getWidth()) {
				mFinalX = (mAdapter.getCount() * child.getMeasuredWidth() - getWidth());
			} else {
				mFinalX = 0;
			}

            mRightIndex++;
        }

        // never allow a negative scroll limit
        if(mFinalX < 0) {
            mFinalX = 0;
        }
    }

	private int getViewWidth(final View child) {
		return child.getMeasuredWidth() + child.getPaddingLeft() + child.getPaddingRight();
	}

	private void fillThumbnailListLeft(int leftEdge, final int dx) {
        // Each prepended child moves mDisplayOffset left by its width, so the children already
        // shown keep their places.
        while (leftEdge + dx > 0 && mLeftIndex >= 0) {
            View child = mAdapter.getView(mLeftIndex, mRecycleViewsQueue.poll(), this);
            addAndMeasureChild(child, 0);
            leftEdge -= child.getMeasuredWidth();
            mLeftIndex--;
            mDisplayOffset -= child.getMeasuredWidth();
        }
    }

	private void removeHiddenViews(final int dx) {
		// remove left-most views which are hidden
        for(View child = getChildAt(0); child != null && child.getRight() + dx <= 0; child = getChildAt(0)) {
			mDisplayOffset += child.getMeasuredWidth();
			mRecycleViewsQueue.offer(child);
			removeViewInLayout(child);
			mLeftIndex++;
		}

		// remove right-most views which are hidden
        for(View child = getChildAt(getChildCount() - 1); child != null && child.getLeft() + dx >= getWidth(); child = getChildAt(getChildCount()-1)) {
			mRecycleViewsQueue.offer(child);
			removeViewInLayout(child);
			mRightIndex--;
		}
	}

	private void changePositionForDx(final int dx) {
        if (getChildCount() > 0) {

            // Children are laid out end to end from the first child's offset and centred
            // vertically.
            mDisplayOffset += dx;
            int leftOffset = mDisplayOffset;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
				int childVerticalPosition = (getHeight() - childHeight) / 2;
                child.layout(leftOffset, childVerticalPosition, leftOffset + childWidth,
						childVerticalPosition + childHeight);
                leftOffset += childWidth;
            }

        }
    }

	public synchronized void scrollTo(int x) {
		// Animates from the current target to absolute offset x over the Scroller's default
		// duration.
		mHorizontalScroller.startScroll(mNewX, 0, x - mNewX, 0);
		requestLayout();
	}

    private GestureDetector mGesture;

	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture detector sees every event, even ones a child consumed.
        boolean handled = super.dispatchTouchEvent(ev);
        handled |= mGesture.onTouchEvent(ev);
        return handled;
    }

	private GestureDetector.OnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Touching stops any running scroll; returning true lets the detector follow the
            // gesture.
            mHorizontalScroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                float velocityY) {
        	synchronized(ThumbnailListView.this){
				if (thumbnailScrollListener != null) {
					thumbnailScrollListener.onBeforeScrollStart();
				}
				// Velocity is negated because a leftward finger fling scrolls the content forward;
				// the unlimited bounds are clamped later in onLayout.
				mHorizontalScroller.fling(mNewX, 0, (int) -velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
				if (thumbnailScrollListener != null) {
					removeCallbacks(onScrollEndedRunnable);
					postDelayed(onScrollEndedRunnable, mHorizontalScroller.getDuration());
				}
			}
            requestLayout();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                float distanceY) {
            synchronized(ThumbnailListView.this){
                // distanceX is positive when the finger moves left, which advances the offset.
                mNewX += (int) distanceX;
            }
            requestLayout();

            return true;
        }

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			itemClicked(e);
			return true;
		}

		@Override
		public boolean onDoubleTapEvent(MotionEvent e) {
			// onDoubleTap already reports the click for this gesture.
			return true;
		}

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
			itemClicked(e);
            return true;
        }

		// Hit-tests children in screen coordinates and reports a click only when no scroll
		// animation is running.
		private void itemClicked(MotionEvent e) {
			for(int i = 0; i < getChildCount(); i++){
                View child = getChildAt(i);
				if(isMotionEventInsideView(e, child)){
					if(mOnItemClicked!=null && mHorizontalScroller.isFinished())
						mOnItemClicked.onItemClick(ThumbnailListView.this, child, mLeftIndex + 1 + i, mAdapter.getItemId(mLeftIndex + 1 + i), e);
					break;
				}
			}
		}

		@Override
		public void onLongPress(MotionEvent e) {
		}
    };

    public static boolean isMotionEventInsideView(MotionEvent ev, View view) {
        int l[] = new int[2];
		view.getLocationOnScreen(l);
		int x = l[0];
		int y = l[1];
		int w = view.getWidth();
		int h = view.getHeight();

        Rect rect = new Rect();
        rect.set(x, y, x + w, y + h);
		return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

	/**
	 * With mLeftIndex 4, position 7 maps to child 2; nothing happens if that child isn't loaded or
	 * the content can't scroll.
	 */
	public synchronized void bringSelectionToMiddle(int position) {
		// child index i holds adapter position mLeftIndex + 1 + i
		View selectionView = getChildAt(position - mLeftIndex - 1);
		if (selectionView != null && mFinalX > 0) {
			bringSelectionToMiddle(selectionView);
		}
	}

	public synchronized void bringSelectionToMiddle(View selectionView) {
		int centerOfScreen = getWidth() / 2;
		int centerOfView = (selectionView.getLeft() + selectionView.getRight()) / 2;
		lockTo(centerOfView - centerOfScreen, 500);
	}

	/**
	 * Assumes all children share the first child's width: in a 480px view, with the first child at
	 * -30, 100px wide and showing position 3, position 5 gives 250 - 270 = -20.
	 */
	public synchronized void bringToMiddle(int position){
		if(getChildCount() > 0){
			if(position < 0){
				position = 0;
			} else if(position >= mAdapter.getCount()){
				position = mAdapter.getCount() - 1;
			}

			int leftPos = mLeftIndex + 1;
			View firstChild = getChildAt(0);
			int firstChildX = firstChild.getLeft();
			int centerOfScreen = getWidth() / 2;

			int childWidth = firstChild.getWidth();
			int childCenter = childWidth / 2;

			int centerOfChildX = childWidth * (position - leftPos) + childCenter;
			int howMuchMoreThanCenter = centerOfScreen - firstChildX;
			int dx = centerOfChildX - howMuchMoreThanCenter;

			lockTo(dx, 200);
		}
	}

	public void setThumbnailScrollListener(ThumbnailScrollListener thumbnailScrollListener) {
		this.thumbnailScrollListener = thumbnailScrollListener;
	}

	/**
	 * Posted only when a listener is set; it trims hidden children before reporting the end.
	 */
	private Runnable onScrollEndedRunnable = new Runnable() {
		@Override
		public void run() {
			removeHiddenViews(0);
			thumbnailScrollListener.onAfterScrollEnd();
		}
	};

	/**
	 * The end callback fires after the animation plus a further 2000ms unless the listener reports
	 * isSwipedFirst.
	 */
	private synchronized void lockTo(int dx, int duration) {
		if (thumbnailScrollListener != null) {
			thumbnailScrollListener.onBeforeScrollStart();
		}
		mHorizontalScroller.startScroll(mNewX, 0, dx, 0, duration);
		if(thumbnailScrollListener != null) {
			postDelayed(onScrollEndedRunnable, duration+(thumbnailScrollListener.isSwipedFirst() ? 0 : 2000));
		}
		post(requestLayoutRunnable);
	}

	/**
	 * Returns a child only if its left edge plus half the first child's width lands exactly on the
	 * screen centre.
	 */
	public synchronized View getMiddleChild() {
		if(getChildCount() == 0){
			return null;
		}

		View firstChild = getChildAt(0);
		int centerOfScreen = getWidth() / 2;
		int childWidth = firstChild.getWidth();
		int childCenter = childWidth / 2;

		for(int i = 0; i < getChildCount(); i++){
			View child = getChildAt(i);

			int childStart = child.getLeft();
			int childEnd = childStart + childCenter;
			if(centerOfScreen == childEnd){
				return child;
			}
		}

		return null;
	}

	public interface ThumbnailItemClickListener{
		void onItemClick(AdapterView<?> parent, View view, int position, long rowId, MotionEvent e);
	}

	public synchronized void scrollFastToLast(){
		// The negative velocity is negated into a forward fling, which onLayout stops at mFinalX.
		mGestureListener.onFling(null, null, -8000, 0);
	}

	/**
	 * Jumps without animation: all children are recycled, position becomes the first child at left
	 * edge 0, and the scroll offset is position times childWidth (position 4 with a 480px list
	 * gives 1920).
	 */
	public synchronized void moveTo(int position) {
		if(position >= 0 && position < mAdapter.getCount()) {
			mRightIndex = position;
			mLeftIndex = mRightIndex - 1;
			mNewX = mCurrX = position * childWidth;
			mDisplayOffset = 0;
			// Reset so the next right fill recomputes the limit.
			mFinalX = Integer.MAX_VALUE;
			moveAllViewsToRemovedQueue();
			requestLayout();
		}
	}

	private void moveAllViewsToRemovedQueue(){
		for(View child = getChildAt(0); child != null; child = getChildAt(0)){
			mRecycleViewsQueue.offer(child);
			removeViewInLayout(child);
		}
	}

	public interface ThumbnailScrollListener{
		boolean isSwipedFirst();
		void onBeforeScrollStart();
		void onAfterScrollEnd();
	}

	public int getLeftChildPosition() {
		return mLeftIndex + 1;
	}
}
