/*
 * RelativeLayout subclass that adds no behavior; each constructor passes straight to the matching
 * parent constructor, so it can be inflated from XML or built in code.
 */
package com.zoho.showtime.viewer_aar.view.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MinimizedViewRelativeLayout extends RelativeLayout {

    public MinimizedViewRelativeLayout(Context context) {
        super(context);
    }

    public MinimizedViewRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The four-argument parent constructor exists only from API 21, so older platforms must use
     * the other constructors.
     */
    @TargetApi(21)
    public MinimizedViewRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MinimizedViewRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
