/*
 * Base fragment that reports screen start and end to Analytics by screen name, both through the
 * view lifecycle and through hide/show, so that fragments which are hidden and shown again are
 * also tracked.
 */
package com.zoho.backstage

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.zoho.backstage.util.Analytics

abstract class BaseFragment : Fragment() {
    abstract fun getScreenName(): String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackScreen(getScreenName())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Analytics.trackScreenEnd(getScreenName())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            Analytics.trackScreenEnd(getScreenName())
        } else {
            Analytics.trackScreen(getScreenName())
        }
    }
}
