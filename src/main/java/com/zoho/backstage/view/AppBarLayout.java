/*
 * Extends the support AppBarLayout to turn raw vertical offsets into a five-value collapse state
 * and broadcast it. A registered OnOffsetChangedListener compares each offset with
 * getScrollRange(), which is the total scroll range less minHeight, and with the previous offset.
 * It then sets collapseState, calls the collapse or expand callbacks and pushes the state to
 * offset listeners. minHeight starts at 0 and is set through setMinHeight, for instance by
 * bindToolbarMinHeight from a toolbar's laid-out height.
 */
package com.zoho.backstage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zoho.backstage.util.DisplayUtils;
import com.zoho.backstage.util.ViewUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends android.support.design.widget.AppBarLayout {
    android.support.design.widget.AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    // 0 expanded, 1 collapsing, 2 collapsed, 3 expanding, 4 scrolled beyond the min height
    public int collapseState;
    List<AppBarLayout.CollapseListener> collapseListeners;
    List<AppBarLayout.ExpandListener> expandListeners;
    /**
     * Pixels of the bar that stay visible when collapsed; getScrollRange subtracts this from the
     * total scroll range.
     */
    int minHeight;
    /**
     * Starts at 1, above any real offset (offsets run from 0 down to negative values), so the
     * first in-range nonzero offset counts as collapsing.
     */
    int previousOffset = 1;
    /**
     * Filled only by addOffsetListener; each listener receives the numeric state through
     * setStateForListeners.
     */
    private List<AppBarLayout.OffsetListener> offsetListeners = new ArrayList<AppBarLayout.OffsetListener>();
    static boolean DEBUG;

    public AppBarLayout(Context context) {
        super(context);
        this.collapseListeners = new ArrayList<CollapseListener>();
        this.expandListeners = new ArrayList<ExpandListener>();
        this.offsetChangedListener = new android.support.design.widget.AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(android.support.design.widget.AppBarLayout rootLayout, int verticalOffset) {
                if (AppBarLayout.DEBUG) {
                    DisplayUtils.log("AppBarLayout", "onOffsetChanged: totalScrollRange: " + getScrollRange() + " verticalOffset: " + verticalOffset + " minHeight: " + minHeight);
                }
                // Offsets are 0 when fully expanded and negative as the bar scrolls away. Example:
                // a total range of 300 and a minHeight of 56 give a scroll range of 244. An offset
                // of -260 is past that, so the state becomes 4 and no listener of any kind is
                // called.
                if (getScrollRange() < -verticalOffset) {
                    collapseState = 4;
                    if (AppBarLayout.DEBUG) {
                        DisplayUtils.log("AppBarLayout", "onOffsetChanged: hiding " + collapseState);
                    }
                } else if (getScrollRange() == -verticalOffset) {
                    // Exactly at the collapsed point (offset -244 in the example above); this
                    // fires on every callback that lands here, not just the first.
                    collapseState = 2;
                    if (AppBarLayout.DEBUG) {
                        Log.d("AppBarLayout", "onOffsetChanged: collapsed" + collapseState);
                    }
                    for (CollapseListener collapseListener : collapseListeners) {
                        collapseListener.onCollapse();
                    }
                    setStateForListeners(2);
                } else if (verticalOffset == 0) {
                    // Reached only after the range tests, so when the scroll range is 0 an offset
                    // of 0 reports collapsed, not expanded.
                    collapseState = 0;
                    if (AppBarLayout.DEBUG) {
                        Log.d("AppBarLayout", "onOffsetChanged: expanded" + collapseState);
                    }
                    for (ExpandListener expandListener : expandListeners) {
                        expandListener.onExpand();
                    }
                    setStateForListeners(0);
                } else if (verticalOffset < previousOffset) {
                    // Direction comes from comparing with the previous offset: moving from -50 to
                    // -100 is collapsing (1), and from -100 to -80 is expanding (3). An unchanged
                    // offset leaves collapseState as it was and notifies nobody.
                    collapseState = 1;
                    if (AppBarLayout.DEBUG) {
                        Log.d("AppBarLayout", "onOffsetChanged: collapsing" + collapseState);
                    }
                    setStateForListeners(1);
                } else if (verticalOffset > previousOffset) {
                    collapseState = 3;
                    if (AppBarLayout.DEBUG) {
                        Log.d("AppBarLayout", "onOffsetChanged: expanding" + collapseState);
                    }
                    setStateForListeners(3);
                }
                // Recorded in every branch, state 4 included, so the next direction test compares
                // against the latest offset.
                previousOffset = verticalOffset;
            }
        };
        addOnOffsetChangedListener(offsetChangedListener);
    }

    /**
     * The offset at which the bar counts as collapsed, as a positive distance; for example 300 -
     * 56 = 244.
     */
    public final int getScrollRange() {
        return getTotalScrollRange() - minHeight;
    }

    /**
     * The list size is read once, so a listener added while dispatching is first called on the
     * next state change.
     */
    void setStateForListeners(int state) {
        if (offsetListeners != null) {
            int sz = offsetListeners.size();
            for (int i = 0; i < sz; i++) {
                offsetListeners.get(i).onOffsetChanged(state);
            }
        }
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    /**
     * Hands the work to ViewUtilsKt.doOnGlobalLayout so the toolbar's height is read at layout
     * time rather than now, when a view not yet laid out reports 0. That height becomes the bar's
     * minHeight.
     */
    public static void bindToolbarMinHeight(final AppBarLayout appBarLayoutView, final Toolbar toolbar) {
        ViewUtilsKt.doOnGlobalLayout(toolbar, new Function0() {
            @Override
            public Object invoke() {
                return updateMinHeight();
            }

            public Unit updateMinHeight() {
                if (DEBUG) {
                    DisplayUtils.log("AppBarLayout", "setCollapseToolbarMinHeight: " + Math.ceil(toolbar.getHeight()));
                }
                appBarLayoutView.setMinHeight((int) Math.ceil(toolbar.getHeight()));
                return null;
            }
        });
    }

    /**
     * Ignores null and any listener already present by equals, so adding the same one twice still
     * gives one callback per change.
     */
    public void addOffsetListener(AppBarLayout.OffsetListener offsetListener) {
        if (offsetListener != null && !offsetListeners.contains(offsetListener)) {
            offsetListeners.add(offsetListener);
        }
    }

    /**
     * Used when inflating from XML. It repeats the single-argument constructor's state logic, so
     * any change to the offset handling must be made in both copies.
     */
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.collapseListeners = new ArrayList<CollapseListener>();
        this.expandListeners = new ArrayList<ExpandListener>();
        this.offsetChangedListener = new android.support.design.widget.AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(android.support.design.widget.AppBarLayout rootLayout, int verticalOffset) {
                if (AppBarLayout.DEBUG) {
                    DisplayUtils.log("AppBarLayout", "onOffsetChanged: totalScrollRange: " + getScrollRange() + " verticalOffset: " + verticalOffset + " minHeight: " + minHeight);
                }
                if (getScrollRange() < -verticalOffset) {
                    collapseState = 4;
                    if (AppBarLayout.DEBUG) {
                        DisplayUtils.log("AppBarLayout", "onOffsetChanged: hiding " + collapseState);
                    }
                } else if (getScrollRange() == -verticalOffset) {
                    collapseState = 2;
                    if (AppBarLayout.DEBUG) {
                        Log.d("AppBarLayout", "onOffsetChanged: collapsed" + collapseState);
                    }
                    for (CollapseListener collapseListener : collapseListeners) {
                        collapseListener.onCollapse();
                    }
                    setStateForListeners(2);
                } else if (verticalOffset == 0) {
                    collapseState = 0;
                    if (AppBarLayout.DEBUG) {
                        Log.d("AppBarLayout", "onOffsetChanged: expanded" + collapseState);
                    }
                    for (ExpandListener expandListener : expandListeners) {
                        expandListener.onExpand();
                    }
                    setStateForListeners(0);
                } else if (verticalOffset < previousOffset) {
                    collapseState = 1;
                    if (AppBarLayout.DEBUG) {
                        Log.d("AppBarLayout", "onOffsetChanged: collapsing" + collapseState);
                    }
                    setStateForListeners(1);
                } else if (verticalOffset > previousOffset) {
                    collapseState = 3;
                    if (AppBarLayout.DEBUG) {
                        Log.d("AppBarLayout", "onOffsetChanged: expanding" + collapseState);
                    }
                    setStateForListeners(3);
                }
                previousOffset = verticalOffset;
            }
        };
        super.addOnOffsetChangedListener(offsetChangedListener);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * Called each time the offset lands exactly on the collapsed point, before offset listeners
     * get state 2.
     */
    public interface CollapseListener {
        void onCollapse();
    }

    /**
     * Called each time the offset reaches 0, before offset listeners get state 0.
     */
    public interface ExpandListener {
        void onExpand();
    }

    /**
     * Receives states 0 to 3 only; the past-minimum state 4 is never passed on.
     */
    public interface OffsetListener {
        void onOffsetChanged(int state);
    }
}
