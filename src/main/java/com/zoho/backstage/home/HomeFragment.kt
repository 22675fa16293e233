/*
 * Runs the home screen of an event, showing a cover media header above a list of sections.
 * onCreateView inflates the binding only when event details are present, and onViewCreated binds
 * an EventHeader and then wires up every listener. Two app bar listeners share the header state:
 * one pauses or resumes the cover media and the bouncing arrow, and the other switches between
 * expanded and collapsed tinting. A drawer slide offset from EventActivity also pauses the cover
 * media. Tinting reaches the menu only after onCreateOptionsMenu has stored it in menu2.
 */
package com.zoho.backstage.home

import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.BaseEventFragment
import com.zoho.backstage.PreFetchLayoutManager
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.customSection.SectionsAdapter
import com.zoho.backstage.databinding.FragmentHomeBinding
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.applyColor
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.hideView
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showView
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.tintMenuIcons
import com.zoho.backstage.view.AppBarLayout
import io.reactivex.functions.Consumer

class HomeFragment : BaseEventFragment() {
    private val screenName = "home"

    /**
     * Moves the arrow up by 22dp and back, each pass taking 1000 ms with an overshoot, repeating
     * forever. For example, -22dp becomes -44px at density 2. The pixel value comes from
     * GsonProvider.appContext resources, so this needs no attached fragment, and one instance is
     * reused for every start.
     */
    private val scrollUpArrowAnimation by lazy {
        val resources = GsonProvider.appContext.resources
        val offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -22f, resources.displayMetrics)
        TranslateAnimation(0f, 0f, 0f, offset).apply {
            interpolator = OvershootInterpolator()
            duration = 1000
            repeatCount = TranslateAnimation.INFINITE
            repeatMode = TranslateAnimation.REVERSE
        }
    }

    /**
     * Stays null until onCreateOptionsMenu runs, so tinting done before then skips the menu
     * through the safe calls.
     */
    private var menu2: Menu? = null

    /**
     * Set only when event details exist; onHiddenChanged catches the access error raised if it was
     * never set.
     */
    lateinit var binding: FragmentHomeBinding

    override fun getScreenNameValue() = screenName

    override fun getToolbar() = binding.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A null view makes the framework skip onViewCreated, so binding and listeners are never
        // set up.
        if (isEventDetailsMissing()) return null

        // attachToParent is false because the fragment manager adds the root view itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindViewModel(EventHeader(view.context))
        initializeViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initializeViews() {
        binding.coverMediaView.initialize()
        setupListeners()
    }

    private fun setupListeners() {
        setupRecyclerView()

        // Offset 0 resumes the cover media and starts the arrow. Any other offset pauses the media
        // and stops the arrow. The animation null checks stop the arrow from being restarted on
        // every callback.
        binding.appBarLayout.addOffsetListener(object : AppBarLayout.OffsetListener {
            override fun onOffsetChanged(offset: Int) {
                if (offset == 0) {
                    binding.coverMediaView.resume()
                    if (binding.scrollUpIcon?.animation == null) binding.scrollUpIcon?.startAnimation(scrollUpArrowAnimation)
                } else {
                    binding.coverMediaView.pause()
                    if (binding.scrollUpIcon?.animation != null) binding.scrollUpIcon?.clearAnimation()
                }
            }
        })

        // A non-zero drawer slide offset pauses the cover media and zero resumes it. Errors,
        // including a value that is not a Float, go to RethrowingErrorConsumer.
        disposables.addDisposable((activity as EventActivity).drawerSlideOffsetChangedObservable.subscribe({
            if (it as Float != 0f) {
                binding.coverMediaView.pause()
            } else {
                binding.coverMediaView.resume()
            }
        }, RethrowingErrorConsumer()))

        // Stays 0 if the theme does not resolve actionBarSize; otherwise, for example, 56dp at
        // density 3 gives 168px.
        val context = requireContext()
        val tv = TypedValue()
        var actionBarHeight = 0
        if (context.theme.resolveAttribute(R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        }

        // The threshold is recomputed on each callback. For example, a scroll range of 900,
        // home_top of 300.4 (rounded up to 301) and an action bar of 168 give 431. An offset of
        // -500 has magnitude 500 ≥ 431, which picks updateExpandedViews.
        binding.appBarLayout.addOnOffsetChangedListener(android.support.design.widget.AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val seekPosition = appBarLayout.totalScrollRange - Math.ceil(resources.getDimension(R.dimen.home_top).toDouble()).toInt() - actionBarHeight

            // On each offset callback while collapseState reads 0, the list jumps back to its
            // first item.
            if (binding.appBarLayout.collapseState == 0) {
                binding.recyclerView.scrollToPosition(0)
            }

            if (Math.abs(verticalOffset) >= seekPosition) {
                updateExpandedViews()
            } else {
                updateCollapsedViews()
            }
        })

        // Logs the arrow tap and collapses the app bar.
        binding.scrollUpContainer.setOnClickListener {
            "HOME HEADER".sendNamedEvent("EXPAND ARROW")
            binding.appBarLayout.setExpanded(false)
        }
    }

    /**
     * Hides the header and tints the toolbar and menu icons with the theme's menu text colour.
     */
    private fun updateExpandedViews() {
        binding.contentLayout.hideView()
        binding.collapsingToolbar.setCollapsedTitleTextColor(ThemeSettings.menuItemTextColor)
        applyColor(binding.toolbar.navigationIcon, ThemeSettings.menuItemTextColor)
        // The bell inside the notification action view is tinted on its own ImageView; the call
        // chain does nothing when that item or view is absent.
        menu2?.findItem(R.id.notification_icon)?.actionView?.findViewById<ImageView>(R.id.bell_icon)?.setColorFilter(ThemeSettings.menuItemTextColor, PorterDuff.Mode.SRC_ATOP)
        menu2?.tintMenuIcons(ThemeSettings.menuItemTextColor)
    }

    /**
     * Shows the header, hides the collapsed title and tints the toolbar and menu icons white.
     */
    private fun updateCollapsedViews() {
        binding.contentLayout.showView()
        binding.collapsingToolbar.setCollapsedTitleTextColor(Color.TRANSPARENT)
        applyColor(binding.toolbar.navigationIcon, Color.WHITE)
        menu2?.findItem(R.id.notification_icon)?.actionView?.findViewById<ImageView>(R.id.bell_icon)?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        menu2?.tintMenuIcons(Color.WHITE)
    }

    private fun setupRecyclerView() {
        // Stable ids let RecyclerView keep item views matched across data changes.
        val adapter = SectionsAdapter(requireContext(), getScreenNameValue())
        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter

        // Prefetch about two screen heights of content
        val screenSize = Point()
        // If no activity is found, screenSize stays 0 by 0, so the prefetch extent is 0; a height
        // of 1920 gives 3840.
        binding.recyclerView.context!!.getActivity()?.windowManager?.defaultDisplay?.getSize(screenSize)
        val layoutManager = PreFetchLayoutManager(requireContext(), screenSize.y * 2)
        binding.recyclerView.layoutManager = layoutManager
        // Sized from the section count at setup, so each section's view can stay cached off
        // screen.
        binding.recyclerView.setItemViewCacheSize(adapter.sections.size + 1)
        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * Hiding always pauses the media, while showing resumes it only when collapseState is 0.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        try {
            if (hidden) {
                binding.coverMediaView.pause()
            } else if (binding.appBarLayout.collapseState == 0) {
                binding.coverMediaView.resume()
            }
        } catch (ignore: UninitializedPropertyAccessException) {
        }
    }

    /**
     * Stores the menu after the base class has handled it, so later header changes can tint its
     * icons.
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.share, menu)
        menu?.localizeMenu()
        super.onCreateOptionsMenu(menu, inflater)
        this.menu2 = menu
    }

    /**
     * Delegates menu actions to handleMenuItem with the current context.
     */
    override fun onOptionsItemSelected(item: MenuItem) = handleMenuItem(requireContext(), item)

    /**
     * Casts the error to Throwable, logs it as non-fatal, passes it to ignoreError, then rethrows
     * it so it still propagates after logging.
     */
    private class RethrowingErrorConsumer : Consumer<Any> {
        override fun accept(it: Any) {
            val e = it as Throwable
            Analytics.logNonFatal(e)
            e.ignoreError()
            throw e
        }
    }
}
