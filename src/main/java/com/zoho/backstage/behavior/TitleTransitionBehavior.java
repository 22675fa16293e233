/*
 * Moves, resizes and recolours a title TextView inside a CoordinatorLayout as the app bar it
 * depends on collapses and expands. Each time the app bar moves, onDependentViewChanged compares
 * the bar's top with the top from the previous call to tell the scroll direction. It then divides
 * the start-to-end distances and sizes by the scroll range to get per-pixel rates, and applies
 * translation and text size from them. On its first call it also registers an offset listener,
 * which swaps this title with secondaryTitle, interpolates the text colour through
 * interpolateColor and resets the resize threshold, all according to the layout's collapseState.
 * The direction logic and the listener share lastTop, scrollDirection and scaleThreshold.
 */
package com.zoho.backstage.behavior;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.TextViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.util.ViewUtilsKt;

public class TitleTransitionBehavior extends CoordinatorLayout.Behavior<TextView> {
    /**
     * Start and end positions in pixels. onDependentViewChanged spreads each change evenly over
     * the app bar's scroll range.
     */
    private float startY, endY, startLeft, endMarginLeft;
    /**
     * Text sizes in pixels, applied with COMPLEX_UNIT_PX. Which of the two is larger decides
     * whether the text grows or shrinks while collapsing.
     */
    private float startTextSize, endTextSize;
    /**
     * When set, interpolateColor runs its fraction from 1 down to 0, so the colour ramp is
     * reversed.
     */
    private boolean reverseColor;
    int defaultTextColor;
    /**
     * lastTop holds the app bar top from the previous call, and -1 means no call yet.
     * scrollDirection is 1 while the top decreases and 2 while it increases. The three colour
     * ranges are per-channel maxima used by interpolateColor.
     */
    private int yOffset, redRange, blueRange, greenRange,
            lastTop = -1, scrollDirection;
    /**
     * Top value the app bar must pass before the text size changes again. It moves by a tenth of
     * the scroll range after each resize, so the size changes in steps rather than on every pixel.
     */
    int scaleThreshold = 1;
    /**
     * Created on the first onDependentViewChanged call and kept, so the listener is added to the
     * app bar only once.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    boolean animateTextColor;
    boolean debugLogging = true;
    /**
     * The offset listener sets this view's visibility opposite to the child's.
     */
    TextView secondaryTitle;

    public TitleTransitionBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, TextView child, View dependency) {
        // Only the app's own AppBarLayout subclass counts as a dependency, because
        // onDependentViewChanged casts to it and reads its scroll range and collapse state.
        if (dependency instanceof com.zoho.backstage.view.AppBarLayout) {
            if (debugLogging)
                Log.d("behavior", "layoutDependsOn: " + ((com.zoho.backstage.view.AppBarLayout) dependency).getScrollRange());
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(final CoordinatorLayout parent, final TextView child, View dependency) {
        final com.zoho.backstage.view.AppBarLayout appBarLayout = (com.zoho.backstage.view.AppBarLayout) dependency;
        final int scrollRange = appBarLayout.getScrollRange();
        // Rates per pixel of app bar travel. For example, startLeft 72, endMarginLeft 16 and a
        // scroll range of 280 give 56 / 280 = 0.2 px of horizontal shift per px. A scroll range of
        // 0 makes these float divisions infinite or NaN.
        float xRange = ((startLeft - endMarginLeft));
        float xTranslateValue = xRange / scrollRange;
        float yRange = endY - startY;
        float yTranslateValue = yRange / scrollRange;
        // Absolute difference, so the rate is always positive; the branches below add it or
        // subtract it depending on which size is larger.
        float sizeRange = Math.abs((endTextSize - startTextSize));
        float sizeTranslateValue = sizeRange / scrollRange;
        if (debugLogging)
            Log.d("behavior", "onDependentViewChanged: startText: " + startTextSize + " endtExt: " + endTextSize);
        // Step by which scaleThreshold moves after each resize. It uses integer division, so 280
        // gives 28 and any range under 10 gives 0.
        int finalvalue = scrollRange / 10;
        // In a CoordinatorLayout the bar's top is 0 when fully expanded and goes negative as it
        // scrolls up, so the products with top below are zero or negative while it collapses.
        int top = dependency.getTop();
        if (debugLogging)
            Log.d("behavior", "onDependentViewChanged: top " + top);
        // Direction is inferred only once a previous top exists. An unchanged top leaves
        // scrollDirection as it was, and while scrollDirection is still 0 neither branch below
        // runs.
        if (lastTop != -1) {
            if (lastTop > top) {
                scrollDirection = 1;
            } else if (lastTop < top) {
                scrollDirection = 2;
            }
        }
        // Collapsing: the title is held to one ellipsized line. The offset listener restores three
        // lines once the bar is back at offset 0.
        if (scrollDirection == 1) {
            if (child.getEllipsize() != TextUtils.TruncateAt.END)
                child.setEllipsize(TextUtils.TruncateAt.END);
            if (TextViewCompat.getMaxLines(child) != 1)
                child.setMaxLines(1);
            // The sign of the shift depends on which side of endMarginLeft the view sits. With the
            // 0.2 rate and a top of -140, value is -28: a view right of the margin gets
            // translationX -28, and a view left of it gets +28.
            if (child.getX() > endMarginLeft) {
                float value = xTranslateValue * top;
                Log.d("behavior", "up: setTranslationX greater: getX: " + child.getX() + " mEndMarginLeft: " + (endMarginLeft) + " value: " + value);
                child.setTranslationX(value);
            } else if (child.getX() < endMarginLeft) {
                float value = xTranslateValue * top;
                Log.d("behavior", "up: setTranslationX lesser: getX: " + child.getX() + " mEndMarginLeft: " + (endMarginLeft) + " value: " + value);
                child.setTranslationX(-value);
            }
            // The vertical shift applies only while the view's y is still greater than startY less
            // yOffset.
            if (child.getY() > startY - yOffset)
                child.setTranslationY(yTranslateValue * top);
            // Resizes only once top has dropped past the threshold. Starting from 1 with a step of
            // 28, a top of 0 resizes and lowers the threshold to -27, so the next resize waits
            // until top is below -27. Because -top is positive, the size moves from startTextSize
            // toward endTextSize.
            if (top < scaleThreshold) {
                if (endTextSize > startTextSize) {
                    if (debugLogging)
                        Log.d("behavior", "up: cursize" + child.getTextSize() + "percent" + sizeTranslateValue * -top + " top: " + top);
                    child.setTextSize(TypedValue.COMPLEX_UNIT_PX, startTextSize + sizeTranslateValue * -top);
                } else if (endTextSize < startTextSize) {
                    if (debugLogging)
                        Log.d("behavior", "up: cursize" + child.getTextSize() + "percent" + sizeTranslateValue * -top + " top: " + top);
                    child.setTextSize(TypedValue.COMPLEX_UNIT_PX, startTextSize - sizeTranslateValue * -top);
                }
                scaleThreshold -= finalvalue;
            }
            if (debugLogging)
                Log.d("behavior", "scaledSize: " + child.getTextSize());
        } else if (scrollDirection == 2) {
            // Expanding mirrors the collapsing branch, but compares against startLeft and endY and
            // raises scaleThreshold after each resize, so the size steps back as top climbs toward
            // 0.
            if (child.getX() > startLeft) {
                float value = xTranslateValue * top;
                Log.d("behavior", "down: setTranslationX lesser: getX: " + child.getX() + " mStartLeft: " + (startLeft) + " value: " + value);
                child.setTranslationX(value);
            } else if (child.getX() < startLeft) {
                float value = xTranslateValue * top;
                Log.d("behavior", "up: setTranslationX lesser: getX: " + child.getX() + " mStartLeft: " + (startLeft) + " value: " + value);
                child.setTranslationX(-value);
            }
            if (child.getY() < endY)
                child.setTranslationY(yTranslateValue * top);
            if (top > scaleThreshold) {
                if (endTextSize > startTextSize) {
                    if (debugLogging)
                        Log.d("behavior", "down: cursize" + child.getTextSize() + "percent" + sizeTranslateValue * -top + " top: " + top);
                    child.setTextSize(TypedValue.COMPLEX_UNIT_PX, startTextSize + sizeTranslateValue * -top);
                } else if (endTextSize < startTextSize) {
                    if (debugLogging)
                        Log.d("behavior", "down: cursize" + child.getTextSize() + "percent" + sizeTranslateValue * -top + " top: " + top);
                    child.setTextSize(TypedValue.COMPLEX_UNIT_PX, startTextSize - sizeTranslateValue * -top);
                }
                scaleThreshold += finalvalue;
            }
        }
        // Stored after both branches so that the next call compares against this top.
        lastTop = top;
        // The listener closes over this call's scrollRange and child, so its colour fractions use
        // the scroll range read on this first call.
        if (offsetListener == null) {
            offsetListener
                    = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    if (debugLogging)
                        Log.d("behavior", "onOffsetChanged: scroll range: " + scrollRange);
                    com.zoho.backstage.view.AppBarLayout layout = (com.zoho.backstage.view.AppBarLayout) appBarLayout;
                    // states 2 and 4 show the secondary title in place of this one
                    if (layout.collapseState == 2 || layout.collapseState == 4) {
                        ViewUtilsKt.setVisibilityIfChanged(secondaryTitle, View.VISIBLE);
                        ViewUtilsKt.setVisibilityIfChanged(child, View.GONE);
                    } else {
                        ViewUtilsKt.setVisibilityIfChanged(secondaryTitle, View.GONE);
                        ViewUtilsKt.setVisibilityIfChanged(child, View.VISIBLE);
                    }
                    // States 1 and 3 ramp the colour with how far the bar has scrolled; other
                    // states keep the current colour unless the state is 0.
                    if (animateTextColor) {
                        if (layout.collapseState == 1) {
                            // verticalOffset runs from 0 down to -scrollRange, so the absolute fraction runs 0
                            // to 1. For example, -140 of 280 gives 0.5.
                            float offset = (float) verticalOffset / (float) scrollRange;
                            child.setTextColor(interpolateColor(Math.abs(offset)));
                        }
                    }
                    if (animateTextColor) {
                        if (layout.collapseState == 3) {
                            float offset = (float) verticalOffset / (float) scrollRange;
                            child.setTextColor(interpolateColor(Math.abs(offset)));
                        }
                    }
                    // State 0 restores the default colour and sets scaleThreshold back to -1 for
                    // the stepped resizing.
                    if (layout.collapseState == 0) {
                        child.setTextColor(defaultTextColor);
                        scaleThreshold = -1;
                    }
                    // Back at full expansion, the one-line limit set while collapsing is lifted to
                    // three lines.
                    if (verticalOffset == 0 && TextViewCompat.getMaxLines(child) == 1) {
                        child.setMaxLines(3);
                    }
                }
            };
            appBarLayout.addOnOffsetChangedListener(offsetListener);
        }
        return true;
    }

    /**
     * Scales each channel range by the fraction, and Math.abs turns negative ranges into positive
     * channel values. For example, ranges 200, 100 and 40 at 0.25 give rgb(50, 25, 10); with
     * reverseColor the same input uses 0.75 and gives rgb(150, 75, 30). The result is fully
     * opaque.
     */
    int interpolateColor(float fraction) {
        if (reverseColor)
            fraction = 1 - fraction;
        float redValue = redRange * fraction;
        float greenValue = greenRange * fraction;
        float blueValue = blueRange * fraction;
        return Color.rgb((int) Math.abs(redValue), (int) Math.abs(greenValue), (int) Math.abs(blueValue));
    }
}
