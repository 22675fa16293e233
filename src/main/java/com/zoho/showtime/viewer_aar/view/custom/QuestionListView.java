package com.zoho.showtime.viewer_aar.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The questions list. While the children are blocked, a data change does not lay the rows out, so
 * the caller can swap the data and restore the scroll position without the list jumping.
 */
public class QuestionListView extends ListView {

    private boolean blockLayoutChildren;

    public QuestionListView(Context context) {
        super(context);
    }

    public QuestionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBlockLayoutChildren(boolean block) {
        blockLayoutChildren = block;
    }

    @Override
    protected void layoutChildren() {
        if (!blockLayoutChildren) {
            super.layoutChildren();
        }
    }
}
