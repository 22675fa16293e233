/*
 * A PagerAdapter base whose page objects are the views themselves: a page matches only its own
 * view and is removed from the container when destroyed.
 */
package com.zoho.backstage.util

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

abstract class ViewPagerAdapter : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(`object` as View)

}
