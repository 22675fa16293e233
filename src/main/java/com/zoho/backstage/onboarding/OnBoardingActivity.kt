/*
 * Shows a swipeable tour of illustrated pages with a row of indicator dots that stay in step both
 * ways. Swiping updates the dots through PageChangeListener, and tapping a dot moves the pager
 * through PageIndicatorClickHandler; both reach the views through the same binding. The
 * get-started button ends the tour. On a first run it also records that onboarding was shown and
 * opens the application's start activity with task-clearing flags.
 */
package com.zoho.backstage.onboarding

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.databinding.ActivityOnboardingBinding
import com.zoho.backstage.util.AppPreferences
import com.zoho.backstage.util.flavor.FlavorCommunicator
import com.zoho.backstage.util.helpers.applyStatusBarStyle
import com.zoho.backstage.util.sendNamedEvent

class OnBoardingActivity : AppCompatActivity() {
    /**
     * The first access calls setContentView, so the binding must not be read before onCreate; the
     * first read is the status-bar call in onCreate.
     */
    private val binding: ActivityOnboardingBinding by lazy { DataBindingUtil.setContentView<ActivityOnboardingBinding>(this, R.layout.activity_onboarding) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarStyle(binding.root, false)
        binding.viewPager.adapter = OnboardingPagerAdapter()
        // The pager adapter has to be set before the listener below, which casts the indicator
        // adapter on every page change.
        binding.pageIndicator.adapter = PageIndicatorAdapter(PageIndicatorClickHandler(binding))
        binding.viewPager.addOnPageChangeListener(PageChangeListener(binding))

        binding.getStarted.setOnClickListener {
            sendNamedEvent("ONBOARDING", "GET STARTED")
            // A replayed tour just closes; the first run continues to the flavor's start screen
            if (!intent.getBooleanExtra(EXTRA_FROM_TAKE_A_TOUR, false)) {
                AppPreferences.markOnBoardingShown()
                // The application object must implement FlavorCommunicator, or this cast throws
                // ClassCastException.
                startActivity(Intent(this, (application as FlavorCommunicator).activityClass)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
            finish()
        }
    }

    companion object {
        /**
         * A caller sets this to true to replay the tour without marking it shown or opening
         * another screen.
         */
        const val EXTRA_FROM_TAKE_A_TOUR = "extra_from_take_a_tour"
    }

    private class PageChangeListener(private val binding: ActivityOnboardingBinding) : ViewPager.SimpleOnPageChangeListener() {

        /**
         * Both the old and the new dot are rebound. For example, moving from page 0 to page 2
         * refreshes item 0 to the empty icon and item 2 to its own icon.
         */
        override fun onPageSelected(position: Int) {
            sendNamedEvent("ONBOARDING", "PAGE CHANGED")
            val indicatorAdapter = binding.pageIndicator.adapter as PageIndicatorAdapter
            val previousPosition = indicatorAdapter.selectedPosition
            indicatorAdapter.selectedPosition = position
            indicatorAdapter.notifyItemChanged(previousPosition)
            indicatorAdapter.notifyItemChanged(position)
        }
    }

    private class PageIndicatorClickHandler(private val binding: ActivityOnboardingBinding) : (Int) -> Unit {

        override fun invoke(selectedIndex: Int) {
            with(binding) {
                sendNamedEvent("ONBOARDING", "PAGE INDICATOR CLICKED")
                // When the index does change, the pager fires onPageSelected, which then moves the
                // dot highlight.
                if (viewPager.currentItem != selectedIndex) viewPager.setCurrentItem(selectedIndex)
            }
        }
    }
}
