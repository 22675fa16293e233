package com.zoho.backstage.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tedbree.eventbree.corporate.R;

/**
 * The agenda section of a page. While the section scrolls up under the top of the page list, its
 * tab header (the view with id tab_header) is moved down so it stays in sight, until the end of
 * the section pushes it off. The page wires the two listeners to its app bar and list.
 */
public class StickyHeaderLayout extends LinearLayout {

    public StickyHeaderLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private final AppBarLayout.OnOffsetChangedListener appBarOffsetChangedListener =
            new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    updateHeader();
                }
            };

    private final RecyclerView.OnScrollListener recyclerViewScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            updateHeader();
        }
    };

    public AppBarLayout.OnOffsetChangedListener getAppBarOffsetChangedListener() {
        return appBarOffsetChangedListener;
    }

    public RecyclerView.OnScrollListener getRecyclerViewScrollListener() {
        return recyclerViewScrollListener;
    }

    private void updateHeader() {
        View header = findViewById(R.id.tab_header);
        if (header == null) return;
        int scrolledAway = -getTop();
        int room = Math.max(getHeight() - header.getTop() - header.getHeight(), 0);
        header.setTranslationY(Math.min(Math.max(scrolledAway, 0), room));
    }
}
