/*
 * Provides view helpers: choosing a TabLayout mode from measured tab widths, visibility setters
 * that write only on change, and light status bar flags. It also covers agenda dot tinting,
 * one-shot layout callbacks, snackbars, locale-based layout direction and taps on a TextView's end
 * drawable. The file's JVM class is named ViewUtilsKt. Short aliases follow the helpers, and
 * BindingAdapters exposes the binding helpers as static methods.
 */
@file:JvmName("ViewUtilsKt")

package com.zoho.backstage.util

import android.app.Dialog
import android.databinding.ViewDataBinding
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.support.design.widget.Snackbar
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AppCompatActivity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.binding.bindBottomMarginToHeight
import com.zoho.backstage.util.binding.setTextIfChanged
import com.zoho.backstage.util.binding.toVisibility
import com.zoho.backstage.util.helpers.getEndDrawable
import com.zoho.backstage.util.helpers.scanForActivity
import java.util.Locale

/**
 * Measures each tab at its natural width against the screen width from the activity's display. The
 * result is scrollable when the tabs together fill the screen, or when the widest tab reaches an
 * equal share. On a 1080 px screen, four tabs of 200, 300, 250 and 200 total 950, but 300 is at
 * least 1080/4 = 270, so the mode is scrollable. Zero tabs give fixed. With no activity the size
 * stays 0, so any tabs give scrollable.
 */
fun measureTabsWidth(tabLayout: TabLayout): Int {
    // Assumes the TabLayout's first child is its LinearLayout tab strip; the cast throws
    // otherwise.
    val viewGroup = tabLayout.getChildAt(0) as LinearLayout
    val tabCount = viewGroup.childCount
    val context = tabLayout.context
    val size = Point()
    context.scanForActivity()?.windowManager?.defaultDisplay?.getSize(size)
    val width = size.x
    val height = size.y
    if (tabCount == 0) return TabLayout.MODE_FIXED
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
    var totalWidth = 0
    var maxItemWidth = 0
    for (i in 0 until tabCount) {
        val child = viewGroup.getChildAt(i)
        // UNSPECIFIED width lets each tab report the width its content wants, not a share of the
        // screen.
        child.measure(View.MeasureSpec.UNSPECIFIED, heightMeasureSpec)
        val childWidth = child.measuredWidth
        totalWidth += childWidth
        maxItemWidth = Math.max(maxItemWidth, childWidth)
    }
    return if (totalWidth >= width || maxItemWidth >= width / tabCount) TabLayout.MODE_SCROLLABLE
    else TabLayout.MODE_FIXED
}

/**
 * Writes visibility only when it differs from the current value.
 */
fun setVisibilityIfChanged(view: View, visibility: Int) {
    if (view.visibility != visibility)
        view.visibility = visibility
}

fun View.showView() {
    (if (this.visibility != View.VISIBLE) View.VISIBLE else null)?.let { this.visibility = it }
}

fun View.hideView() {
    (if (this.visibility != View.INVISIBLE) View.INVISIBLE else null)?.let { this.visibility = it }
}

fun View.goneView() {
    (if (this.visibility != View.GONE) View.GONE else null)?.let { this.visibility = it }
}

fun setLightStatusBar(view: View) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // OR keeps the other system UI flags set; the clear below masks out only the
        // light-status-bar bit. Both do nothing below M.
        view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun clearLightStatusBar(view: View) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        view.systemUiVisibility = view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

fun createAgendaDot(toneA: Int, toneB: Int): Drawable {
    // The cast throws ClassCastException if agenda_dot is not a layer list.
    val drawable = ContextCompat.getDrawable(GsonProvider.appContext, R.drawable.agenda_dot) as LayerDrawable
    return tintAgendaDot(drawable, toneA, toneB)
}

/**
 * Drawables that are not LayerDrawable come back unchanged. A layer list needs at least three
 * layers: layer 0 gets toneB, layer 2 gets toneA, and layer 1 keeps its own colors.
 */
fun tintAgendaDot(drawable: Drawable, toneA: Int, toneB: Int): Drawable {
    if (drawable !is LayerDrawable) return drawable
    drawable.getDrawable(0).setColorFilter(toneB, PorterDuff.Mode.SRC_IN)
    drawable.getDrawable(2).setColorFilter(toneA, PorterDuff.Mode.SRC_IN)
    return drawable
}

fun View.doOnGlobalLayout(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before running action, so action runs once, on the first
            // global layout after registration.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}

fun View.showSnackbar(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(this, message, duration).show()
}

fun View.showSnackbarRes(messageRes: Int, duration: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(this, messageRes, duration).show()
}

/**
 * Writes the AppConfig locale's direction into the activity's resources configuration object, then
 * copies it onto this view. Returns true only when the view's direction was different. The cast
 * throws if the context does not lead to an AppCompatActivity.
 */
fun View.applyLayoutDirection(): Boolean {
    val config = (context.scanForActivity() as AppCompatActivity).resources.configuration
    config.setLayoutDirection(AppConfig.getLocale())
    var isLayoutDirectionChanged = false
    if (layoutDirection != config.layoutDirection) {
        isLayoutDirectionChanged = true
    }
    layoutDirection = config.layoutDirection
    return isLayoutDirectionChanged
}

fun ViewDataBinding.applyLayoutDirection() {
    root.applyLayoutDirection()
}

/**
 * Restores the direction of the device default locale on the same configuration object and the
 * binding root.
 */
fun ViewDataBinding.resetLayoutDirection() {
    val config = (root.context.scanForActivity() as AppCompatActivity).resources.configuration
    config.setLayoutDirection(Locale.getDefault())
    root.layoutDirection = config.layoutDirection
}

/**
 * Handles only ACTION_DOWN, and consumes the event only when it falls inside the end drawable's
 * area, so other touches reach the view as usual. In LTR the area ends at width minus paddingRight
 * and extends bounds.right pixels back: width 500, paddingRight 20 and bounds.right 48 give x from
 * 432 to 480. In RTL it starts at paddingLeft. The drawable is looked up again on touch if it was
 * null when the listener was set.
 */
fun TextView.setRightDrawableClickListener(listener: View.OnClickListener) {
    var rightDrawable = this.getEndDrawable()
    this.setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.action != MotionEvent.ACTION_DOWN) return false
            if (rightDrawable == null) rightDrawable = this@setRightDrawableClickListener.getEndDrawable()
            val bounds = rightDrawable!!.bounds
            val clickableAreaStart: Int
            val clickableAreaEnd: Int
            when (this@setRightDrawableClickListener.layoutDirection) {
                View.LAYOUT_DIRECTION_LTR -> {
                    clickableAreaEnd = v.width - this@setRightDrawableClickListener.paddingRight
                    clickableAreaStart = clickableAreaEnd - bounds.right
                }
                else -> {
                    clickableAreaStart = this@setRightDrawableClickListener.paddingLeft
                    clickableAreaEnd = clickableAreaStart + bounds.right
                }
            }
            val clickableAreaBottom = v.height - this@setRightDrawableClickListener.paddingTop
            val clickableAreaTop = clickableAreaBottom - bounds.bottom
            if (event.x in clickableAreaStart.toFloat()..clickableAreaEnd.toFloat() &&
                event.y in clickableAreaTop.toFloat()..clickableAreaBottom.toFloat()) {
                listener.onClick(v)
                return true
            }
            return false
        }
    })
}

/* The same view helpers in the plain form some screens call them. */

@JvmName("showViewOf")
fun showView(view: View) = view.showView()

/**
 * JvmName is needed because each extension compiles to the same JVM signature as its plain twin,
 * for example hideView(View).
 */
@JvmName("hideViewOf")
fun hideView(view: View) = view.hideView()

@JvmName("goneViewOf")
fun goneView(view: View) = view.goneView()

@JvmName("showSnackbarOf")
fun showSnackbar(view: View, message: String, duration: Int = Snackbar.LENGTH_SHORT) = view.showSnackbar(message, duration)

/**
 * hide maps to INVISIBLE, which keeps the view's space; gone removes the view from layout.
 */
fun View.visible() = showView()

fun View.gone() = goneView()

fun View.show() = showView()

fun View.hide() = hideView()

fun makeVisible(view: View) = view.showView()

fun makeGone(view: View) = view.goneView()

/**
 * False for any view that is not a DrawerLayout. Only the start-side drawer is checked.
 */
fun View.hasOpenDrawer(): Boolean = (this as? DrawerLayout)?.isDrawerOpen(GravityCompat.START) == true

/** The tab mode that measureTabsWidth picks. */
fun calculateTabMode(tabLayout: TabLayout): Int = measureTabsWidth(tabLayout)

/** The layout direction of the current locale on a dialog's window. */
fun Dialog.applyLayoutDirection() {
    // Does nothing when the dialog has no window.
    window?.decorView?.applyLayoutDirection()
}

/** The binding adapters of binding/ViewUtilsKt, as the generated bindings call them (BindingAdapters.x). */
object BindingAdapters {
    /**
     * setText and setSpannedText also go through setTextIfChanged.
     */
    @JvmStatic fun setTextIfChanged(view: TextView, text: CharSequence?) = view.setTextIfChanged(text)
    @JvmStatic fun setText(view: TextView, text: CharSequence?) = view.setTextIfChanged(text)
    @JvmStatic fun setSpannedText(view: TextView, text: CharSequence?) = view.setTextIfChanged(text)
    /**
     * All four visibility names return the same mapping of the flag to a visibility value.
     */
    @JvmStatic fun visibleOrGone(visible: Boolean) = visible.toVisibility()
    @JvmStatic fun getVisibleOrGone(visible: Boolean) = visible.toVisibility()
    @JvmStatic fun setVisibleOrGone(visible: Boolean) = visible.toVisibility()
    @JvmStatic fun toVisibility(visible: Boolean) = visible.toVisibility()
    @JvmStatic fun bindBottomMarginToHeight(view: View, otherView: View) = view.bindBottomMarginToHeight(otherView)
    /** Gives the text the typeface style (Typeface.NORMAL, BOLD...) when enabled. */
    @JvmStatic fun setTextStyle(view: TextView, style: Int, enabled: Boolean) { if (enabled) view.setTypeface(view.typeface, style) }
}
