/*
 * Stand-in for RtlViewPager (com.duolingo.open:rtl-viewpager), which no registry here serves: a
 * ViewPager whose pages run from right to left when the layout direction is right-to-left. The
 * adapter is shown through a mirror of it and the current item is mirrored on the way in and out,
 * so callers keep using the adapter's own positions (page-change listeners see the shown order).
 */
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Page-change listeners are passed to ViewPager unwrapped, so in a right-to-left layout they get
 * the mirrored, shown positions, whereas the library's pager turns them back into adapter
 * positions.
 */
public class RtlViewPager extends ViewPager {

    private PagerAdapter original;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private int mirror(int position) {
        return original == null ? position : Math.max(0, original.getCount() - 1 - position);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        original = adapter;
        // The direction is read only here, when the adapter is set; this stub does not mirror the
        // adapter or the current item again when the layout direction changes later, as the
        // library's pager does.
        super.setAdapter(adapter == null || !isRtl() ? adapter : new MirroredAdapter(adapter));
        if (adapter != null && isRtl()) super.setCurrentItem(mirror(0), false);
    }

    @Override
    public PagerAdapter getAdapter() {
        return original;
    }

    @Override
    public int getCurrentItem() {
        return isRtl() ? mirror(super.getCurrentItem()) : super.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(isRtl() ? mirror(item) : item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(isRtl() ? mirror(item) : item, smoothScroll);
    }

    /** The adapter's pages in reverse order. */
    private static class MirroredAdapter extends PagerAdapter {
        private final PagerAdapter delegate;

        MirroredAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
            delegate.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        private int reverse(int position) {
            return delegate.getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return delegate.instantiateItem(container, reverse(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.destroyItem(container, reverse(position), object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = delegate.getItemPosition(object);
            return position >= 0 ? reverse(position) : position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(reverse(position));
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            delegate.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            delegate.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public Parcelable saveState() {
            return delegate.saveState();
        }
    }
}
