package com.zoho.backstage.behavior;

import android.content.Context;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The bottom-sheet behaviour of the app's sheets (the running-sessions sheet of the agenda). The
 * sheet's dragging, settling and states are the support library's BottomSheetBehavior, to which
 * every layout, touch and nested-scroll event is handed; this class adds the state callback under
 * the name the app's bindings use.
 */
public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private final android.support.design.widget.BottomSheetBehavior<V> sheet;

    public BottomSheetBehavior() {
        sheet = new android.support.design.widget.BottomSheetBehavior<>();
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        sheet = new android.support.design.widget.BottomSheetBehavior<>(context, attrs);
    }

    public final int getState() {
        return sheet.getState();
    }

    public final void setState(int state) {
        // A sheet that fits its contents has no half-expanded place (the library settles it expanded once laid
        // out, but lays it out at half the parent's height, over the page, when the state is set first)
        boolean fits = state == android.support.design.widget.BottomSheetBehavior.STATE_HALF_EXPANDED && sheet.isFitToContents();
        sheet.setState(fits ? android.support.design.widget.BottomSheetBehavior.STATE_EXPANDED : state);
    }

    public boolean isHideable() {
        return sheet.isHideable();
    }

    public void setHideable(boolean hideable) {
        sheet.setHideable(hideable);
    }

    public final int getPeekHeight() {
        return sheet.getPeekHeight();
    }

    public final void setPeekHeight(int peekHeight) {
        sheet.setPeekHeight(peekHeight);
    }

    public void setStateCallback(final StateCallback callback) {
        sheet.setBottomSheetCallback(callback == null ? null : new android.support.design.widget.BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                callback.onStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                callback.onSlide(bottomSheet, slideOffset);
            }
        });
    }

    /** Told of each state change and slide of the sheet. */
    public abstract static class StateCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    /** The behaviour of {@code view}, which must be a child of a CoordinatorLayout that declares it. */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        if (!(view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        return sheet.onSaveInstanceState(parent, child);
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        sheet.onRestoreInstanceState(parent, child, state);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        return sheet.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return sheet.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return sheet.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild, View target, int axes, int type) {
        return sheet.onStartNestedScroll(parent, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, V child, View target, int dx, int dy, int[] consumed, int type) {
        sheet.onNestedPreScroll(parent, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, V child, View target, int type) {
        sheet.onStopNestedScroll(parent, child, target, type);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout parent, V child, View target, float velocityX, float velocityY) {
        return sheet.onNestedPreFling(parent, child, target, velocityX, velocityY);
    }
}
