package com.zoho.backstage.interfaces;

import android.support.v4.view.ViewPager;

/**
 * Adds no members; it exists only to name ViewPager.OnPageChangeListener under this package.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
