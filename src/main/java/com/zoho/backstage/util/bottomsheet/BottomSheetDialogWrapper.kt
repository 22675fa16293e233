/*
 * Hosts caller content inside a bottom sheet built from BottomSheetDialogWrapperBinding, in a
 * dialog that fills the window. Every setContentView overload funnels into inflateContent. It
 * places the content in the sheet, optionally inflates a pinned view beside it, finds and hides
 * the toolbar, and installs touch and accessibility handling. A BottomSheetBehavior is created
 * only when a pinned layout is given, and only after the coordinator's first global layout; until
 * then behavior is null and the calls that use it do nothing. The cancelable and touch-outside
 * flags decide whether the touch interceptor and the accessibility delegate call cancel().
 */
package com.zoho.backstage.util.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Build
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.view.AccessibilityDelegateCompat
import android.support.v4.view.ViewCompat
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat
import android.support.v7.app.AppCompatDialog
import android.support.v7.widget.Toolbar
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.zoho.backstage.databinding.BottomSheetDialogWrapperBinding
import com.zoho.backstage.interfaces.TouchInterceptor
import com.zoho.backstage.util.hideView
import com.zoho.backstage.util.showView
import com.zoho.showtime.viewer_aar.R

class BottomSheetDialogWrapper(
    context: Context,
    theme: Int,
    private val toolbarId: Int?,
    private val pinnedLayoutId: Int?,
    private val onPinnedViewInflate: (View) -> Unit
) : AppCompatDialog(context, resolveThemeResId(context, theme)), TouchInterceptor {

    /**
     * Lazy, so the layout is inflated on first use through the dialog's layoutInflater;
     * inflateContent and onInterceptTouch share this one instance.
     */
    private val binding by lazy { BottomSheetDialogWrapperBinding.inflate(layoutInflater) }
    private var toolbar: Toolbar? = null
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Once true, canceledOnTouchOutside is used as is, whether it came from
     * setCanceledOnTouchOutside or from the theme lookup in resolveCloseOnTouchOutside.
     */
    private var touchOutsideResolved = false
    private var cancelable = true
    private var canceledOnTouchOutside = true
    private var pinnedViewEnabled = true

    companion object {
        /**
         * A theme of 0 means use the context theme's bottomSheetDialogTheme attribute, falling
         * back to the light bottom-sheet style when that attribute is absent; any nonzero id is
         * returned unchanged.
         */
        private fun resolveThemeResId(context: Context, themeResId: Int): Int {
            var theme = themeResId
            if (theme == 0) {
                val outValue = TypedValue()
                theme = if (context.theme.resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                    outValue.resourceId
                } else {
                    // bottomSheetDialogTheme is not provided; we default to our light theme
                    R.style.Theme_Design_Light_BottomSheetDialog
                }
            }
            return theme
        }
    }

    fun isCancelable(): Boolean = cancelable

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun setContentView(layoutResId: Int) {
        super.setContentView(inflateContent(layoutResId, null, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun setContentView(view: View) {
        super.setContentView(inflateContent(0, view, null))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(inflateContent(0, view, params))
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // The behavior's hideable flag mirrors cancelable, so a non-cancelable sheet cannot be
        // swiped to STATE_HIDDEN, which would cancel the dialog through the slide callback.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable
            behavior?.isHideable = cancelable
        }
    }

    override fun onStart() {
        super.onStart()
        // Starts each show collapsed; does nothing while behavior is still null.
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // Turning on cancel-on-outside-touch also sets the local cancelable flag that
        // isCancelable() reads, without calling super.setCancelable.
        if (cancel && !cancelable) {
            cancelable = true
        }
        canceledOnTouchOutside = cancel
        touchOutsideResolved = true
    }

    override fun onInterceptTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_DOWN) {
            val toolbar = toolbar
            // Only ACTION_DOWN and ACTION_UP are checked, and only while the toolbar is invisible.
            // Example: a sheet y of 300 and a toolbar height of 56 mean any touch with y under 356
            // is consumed. It cancels only when the dialog is cancelable, showing and set to close
            // on an outside touch.
            if (toolbar != null && toolbar.visibility == View.INVISIBLE) {
                // Touches above the hidden toolbar area count as touches outside the sheet
                if (event.y < (binding.designBottomSheet.y + toolbar.height)) {
                    if (isCancelable() && isShowing && resolveCloseOnTouchOutside()) {
                        cancel()
                    }
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun inflateContent(layoutResId: Int, view: View?, params: ViewGroup.LayoutParams?): View {
        val content = when {
            // A layout id is inflated only when no view is given; the view overloads pass 0, so
            // their view is used directly.
            layoutResId != 0 && view == null -> layoutInflater.inflate(layoutResId, binding.coordinator, false)
            else -> view
        }

        binding.bottomSheetContainer.setListener(this)

        if (params == null) binding.designBottomSheet.addView(content)
        else binding.designBottomSheet.addView(content, params)

        pinnedLayoutId?.let {
            // Tries data binding first and falls back to plain inflation when the layout has no
            // binding, so either kind of pinned layout can be used.
            val viewBinding: ViewDataBinding? = DataBindingUtil.inflate(layoutInflater, pinnedLayoutId, binding.pinnedViewContainer, false)
            val pinnedView = viewBinding?.root ?: layoutInflater.inflate(it, binding.pinnedViewContainer, false)
            binding.pinnedViewContainer.addView(pinnedView)
            // One unit above the sheet's elevation keeps the pinned view drawn over the sliding
            // sheet.
            ViewCompat.setElevation(binding.pinnedViewContainer, ViewCompat.getElevation(binding.designBottomSheet) + 1f)
            onPinnedViewInflate(pinnedView)
            attachBehavior(pinnedView)
        }

        toolbarId?.let {
            content?.let {
                // The toolbar is looked up only inside the content and starts hidden; the slide
                // callback shows it when the sheet's top reaches 0.
                toolbar = it.findViewById(toolbarId)
                toolbar?.hideView()
            }
        }
        // Offers a dismiss action to accessibility services only while cancelable, and performs it
        // by cancelling the dialog.
        ViewCompat.setAccessibilityDelegate(binding.designBottomSheet, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                if (isCancelable()) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS)
                    info.isDismissable = true
                } else {
                    info.isDismissable = false
                }
            }

            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                return if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && isCancelable()) {
                    cancel()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
        })
        // Consume the clicks
        binding.designBottomSheet.setOnTouchListener { _, _ -> true }
        return binding.root
    }

    private fun resolveCloseOnTouchOutside(): Boolean {
        // Resolved once. Below API 11 it is always true; otherwise it reads
        // windowCloseOnTouchOutside from the context theme, with true as the default.
        if (!touchOutsideResolved) {
            if (Build.VERSION.SDK_INT < 11) {
                canceledOnTouchOutside = true
            } else {
                val ta = context.obtainStyledAttributes(
                    intArrayOf(
                        android.R.attr.windowCloseOnTouchOutside
                    )
                )
                canceledOnTouchOutside = ta.getBoolean(0, true)
                ta.recycle()
            }
            touchOutsideResolved = true
        }
        return canceledOnTouchOutside
    }

    private fun attachBehavior(pinnedView: View) {
        val coordinator = binding.coordinator
        val observer = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first makes this listener run once, after the sheet has been
                // laid out. Its top at that point is the slide callback's starting lastTop.
                coordinator.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.designBottomSheet.run {
                    val top = top
                    behavior = BottomSheetBehavior.from(this).apply {
                        setBottomSheetCallback(createBottomSheetCallback(pinnedView, top))
                        isHideable = isCancelable()
                    }
                }
            }
        }
        coordinator.viewTreeObserver.addOnGlobalLayoutListener(observer)
    }

    private fun createBottomSheetCallback(pinnedView: View, initialTop: Int): BottomSheetBehavior.BottomSheetCallback {
        return PinnedViewSlideCallback(pinnedView, initialTop)
    }

    private inner class PinnedViewSlideCallback(
        private val pinnedView: View,
        initialTop: Int
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> cancel()
            }
        }

        private var lastTop = initialTop
        private val pinnedViewLocation = IntArray(2)
        private val bottomSheetLocation = IntArray(2)

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // NaN and -1 offsets return early and leave lastTop unchanged; -1 is the offset of a
            // fully hidden sheet.
            if (slideOffset.isNaN()) return
            if (slideOffset == -1f) return
            val topAbsolute = bottomSheet.top
            // A top of 0 means the sheet reaches the top of its parent, so the toolbar is shown
            // there and hidden at any lower position.
            if (topAbsolute == 0) toolbar?.showView()
            else toolbar?.hideView()

            pinnedView.getLocationInWindow(pinnedViewLocation)
            bottomSheet.getLocationInWindow(bottomSheetLocation)

            val pinnedViewTopScreenCoOrd = pinnedViewLocation[1]
            val bottomSheetTopScreenCoOrd = bottomSheetLocation[1]
            // The pinned view moves only while the sheet's top in the window is below the pinned
            // view's top, and then by the sheet's movement since the last slide. Example: a
            // lastTop of 400 and a top of 450 add 50 to translationY.
            if (bottomSheetTopScreenCoOrd > pinnedViewTopScreenCoOrd) {
                pinnedView.translationY = pinnedView.translationY + (topAbsolute - lastTop)
            }
            lastTop = topAbsolute
        }
    }
}
