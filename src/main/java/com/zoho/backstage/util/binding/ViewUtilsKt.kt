/*
 * Extension functions and static adapters for views in data-bound screens. The margin setters read
 * the view's MarginLayoutParams, change one side through the Float.roundToInt below, and assign
 * the params back. The text adapters all funnel into setTextIfChanged, which uses areTextDifferent
 * for plain text and setZText for a ZTextView. setMaxLinesWithToggle (when expandable) and
 * setPressedAlpha each install the view's single touch listener, and setMaxLinesWithToggle and
 * setSocialLinkClick each install its click listener, so whichever of these runs last on a view
 * wins.
 */
@file:JvmName("ViewUtilsKt")

package com.zoho.backstage.util.binding

import android.content.Context
import android.graphics.Point
import android.support.annotation.ColorInt
import android.support.transition.TransitionManager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.TextView
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.DisplayUtils
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.goneView
import com.zoho.backstage.util.openCustomTab
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showView
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.isEllipsized
import com.zoho.backstage.view.ZTextView

/**
 * Throws ClassCastException unless the view's layoutParams are MarginLayoutParams. Assigning the
 * params back through layoutParams is what requests a new layout, since changing them in place
 * would not.
 */
fun View.setTopMargin(top: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, top.roundToInt(), params.rightMargin, params.bottomMargin)
    layoutParams = params
}

/**
 * Adds to the current top margin instead of replacing it: a top margin of 10 plus 4.4f gives 10 +
 * 4 = 14.
 */
fun View.addTopMargin(top: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, params.topMargin + top.roundToInt(), params.rightMargin, params.bottomMargin)
    layoutParams = params
}

fun View.setLeftMargin(left: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left.roundToInt(), params.topMargin, params.rightMargin, params.bottomMargin)
    layoutParams = params
}

fun View.setRightMargin(rightMargin: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, params.topMargin, rightMargin.roundToInt(), params.bottomMargin)
    layoutParams = params
}

/**
 * Pixel versions of the setters: an Int turned into a Float comes back unchanged from roundToInt,
 * so 12 stays 12.
 */
fun View.setLeftMarginPx(leftMarginPx: Int) {
    setLeftMargin(leftMarginPx.toFloat())
}

fun View.setRightMarginPx(rightMarginPx: Int) {
    setRightMargin(rightMarginPx.toFloat())
}

fun View.setBottomMargin(bottomMargin: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin.roundToInt())
    layoutParams = params
}

fun View.setBackgroundAlpha(alpha: Float) {
    // Maps 0..1 to 0..255 with truncation, so 0.5f gives 127; nothing happens when the view has no
    // background.
    val a = (255 * alpha).toInt()
    background?.alpha = a
}

fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

// Rounds half up, but never turns a non-zero value into 0 (keeps at least one pixel, with its sign)
fun Float.roundToInt(): Int {
    // Adds 0.5 and then truncates toward zero: 2.4f gives 2 and 2.5f gives 3.
    var rounded = (0.5f + this).toInt()
    // Only values that truncate to 0 reach here: 0.3f becomes 1 and -0.3f becomes -1, while an
    // exact 0f stays 0.
    if (rounded == 0) {
        rounded = if (this == 0f) 0 else if (this > 0) 1 else -1
    }
    return rounded
}

fun View.setMinHeightToScreenFraction(fraction: Float) {
    val ctx = this.context
    val size = Point()
    // getSize fills in the display size in pixels. When no activity is found from the context, the
    // Point stays 0,0 and the minimum height becomes 0. A display 1920 pixels tall with fraction
    // 0.25f gives 480.
    ctx.getActivity()?.windowManager?.defaultDisplay?.getSize(size)
    minimumHeight = (size.y * fraction).toInt()
}

fun TextView.setMaxLinesWithToggle(maxLines: Int, expandable: Boolean) {
    this.maxLines = maxLines
    this.ellipsize = TextUtils.TruncateAt.END
    // Each click animates the parent and flips between the given line limit and no limit. Whether
    // the text is cut off right now picks the direction.
    this.setOnClickListener {
        val textView = it as TextView
        // The parent must be a ViewGroup or this cast throws on click.
        val viewGroup = parent as ViewGroup
        TransitionManager.beginDelayedTransition(viewGroup)
        if (textView.isEllipsized)
            textView.maxLines = Integer.MAX_VALUE
        else
            textView.maxLines = maxLines
    }

    // Forwards touches on links to their ClickableSpan
    if (expandable)
        // Returning true for a DOWN or UP over a link consumes the touch, so tapping a link opens
        // it without also toggling the lines. Any other touch returns false and reaches the click
        // listener.
        this.setOnTouchListener { _, event ->
            val widget = this
            val text = widget.text
            // Wrapping the text as a Spannable lets getSpans run even when the text is plain;
            // plain text then simply has no links.
            val stext = Spannable.Factory.getInstance().newSpannable(text)
            var action = event.action

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                var x = event.x
                var y = event.y

                // Converts the touch from view coordinates to text layout coordinates by removing
                // padding and then adding the scroll offset, so the line and character offset
                // match what is drawn.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)

                val links = stext.getSpans(off, off, ClickableSpan::class.java)

                if (links.isNotEmpty()) {
                    // DOWN is consumed so that the matching UP arrives here; only the UP fires the
                    // first link's onClick.
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget)
                    }
                    true
                } else false
            } else false
        }
}

fun SwipeRefreshLayout.setSwipeColorScheme(colorName: String) {
    setColorSchemeColors(ThemeColorHelper.getColorByName(colorName))
}

fun View.setSocialLinkClick(link: String?) {
    // A null or blank link hides the view and sets no listener. Otherwise the view is shown, and
    // each click logs an analytics event chosen by view id before opening the link in a custom
    // tab.
    if (link.isNullOrBlank()) {
        goneView()
        return
    }
    showView()
    // A view id that is not in this list throws on click before the link opens, so each new view
    // that uses this adapter needs its own branch.
    setOnClickListener { view ->
        when (view.id) {
            R.id.home_linkedIn_icon -> sendNamedEvent("EVENT SOCIAL LINKS", "LINKEDIN ICON")
            R.id.home_twitter_icon -> sendNamedEvent("EVENT SOCIAL LINKS", "TWITTER ICON")
            R.id.home_instagram_icon -> sendNamedEvent("EVENT SOCIAL LINKS", "INSTAGRAM ICON")
            R.id.home_facebook_icon -> sendNamedEvent("EVENT SOCIAL LINKS", "FACEBOOK ICON")
            R.id.home_youtube_icon -> sendNamedEvent("EVENT SOCIAL LINKS", "YOUTUBE ICON")
            R.id.speaker_showTime_icon -> sendNamedEvent("SPEAKER SOCIAL LINKS", "SHOWTIME ICON")
            R.id.speaker_facebook_icon -> sendNamedEvent("SPEAKER SOCIAL LINKS", "FACEBOOK ICON")
            R.id.speaker_twitter_icon -> sendNamedEvent("SPEAKER SOCIAL LINKS", "TWITTER ICON")
            R.id.speaker_linkedIn_icon -> sendNamedEvent("SPEAKER SOCIAL LINKS", "LINKEDIN ICON")
            R.id.session_detail_speaker_showTime -> sendNamedEvent("SESSION DETAIL SPEAKER SOCIAL LINKS", "SHOWTIME ICON")
            R.id.session_detail_speaker_facebook -> sendNamedEvent("SESSION DETAIL SPEAKER SOCIAL LINKS", "FACEBOOK ICON")
            R.id.session_detail_speaker_twitter -> sendNamedEvent("SESSION DETAIL SPEAKER SOCIAL LINKS", "TWITTER ICON")
            R.id.session_detail_speaker_linkedIn -> sendNamedEvent("SESSION DETAIL SPEAKER SOCIAL LINKS", "LINKEDIN ICON")
            R.id.profile_showtime -> sendNamedEvent("ACCOUNT SETTINGS PROFILE VIEW", "SHOWTIME ICON")
            R.id.profile_facebook -> sendNamedEvent("ACCOUNT SETTINGS PROFILE VIEW", "FACEBOOK ICON")
            R.id.profile_twitter -> sendNamedEvent("ACCOUNT SETTINGS PROFILE VIEW", "TWITTER ICON")
            R.id.profile_linkedin -> sendNamedEvent("ACCOUNT SETTINGS PROFILE VIEW", "LINKEDIN ICON")
            else -> throw IllegalStateException("You didn't add analytics event for view $view")
        }
        view.context.openCustomTab(link)
    }
}

fun View.setBackgroundColor(@ColorInt color: Int) {
    // Inside an extension, a member with the same signature wins, so this resolves to View's own
    // setBackgroundColor rather than calling itself.
    setBackgroundColor(color)
}

fun RecyclerView.scrollLinearToPosition(position: Int) {
    // Sets initialPrefetchItemCount to position rather than scrolling. A GridLayoutManager also
    // passes this check, being a subclass. When no LinearLayoutManager is set yet, the assignment
    // is posted to run later, where the cast is unchecked.
    if (layoutManager as? LinearLayoutManager != null)
        (layoutManager as LinearLayoutManager).initialPrefetchItemCount = position
    else post {
        (layoutManager as LinearLayoutManager).initialPrefetchItemCount = position
    }
}

fun RecyclerView.scrollGridToPosition(position: Int) {
    // Same pattern, but writes position into the grid's spanCount; the posted branch also casts
    // without a check.
    if (layoutManager as? GridLayoutManager != null)
        (layoutManager as GridLayoutManager).spanCount = position
    else post {
        (layoutManager as GridLayoutManager).spanCount = position
    }
}

fun RecyclerView.addDecoration(decor: RecyclerView.ItemDecoration) {
    addItemDecoration(decor)
}

/** Lays the list out as a grid of spanCount columns (the sponsor and speaker logo lists). */
fun setupRecyclerView(recyclerView: RecyclerView, spanCount: Int) {
    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
}

fun Context.getDotSpan(@ColorInt color: Int): ImageSpan {
    // The dot is 2dp square, measured with the application context's metrics, so at density 3 it
    // is 6 pixels; toInt truncates, so density 1.5 gives 3.
    val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f,
            GsonProvider.appContext.resources.displayMetrics).toInt()

    val image = ThemeColorHelper.tintDrawableResource(this, R.drawable.dot, color)
    image.setBounds(0, 0, size, size)
    // Baseline alignment sits the tinted dot on the text baseline.
    return ImageSpan(image, ImageSpan.ALIGN_BASELINE)
}

/**
 * Skips setting the text when it would not change, through the checks below; only a real change
 * reaches the text setter or setZText.
 */
fun TextView.setTextIfChanged(charSequence: CharSequence?) {
    val oldText = text
    if (charSequence == oldText) {
        return
    }
    // A null new value counts as equal to an empty current text, so setting null on an empty view
    // does nothing.
    if (charSequence == null && oldText.isEmpty()) {
        return
    }
    // Spanned values are compared only with equals. Other text is compared char by char, so a
    // String and a StringBuilder with the same characters count as unchanged.
    if (charSequence is Spanned) {
        if (charSequence == oldText) {
            return
        }
    } else if (!areTextDifferent(charSequence, oldText)) {
        return
    }

    // A ZTextView gets its text through setZText instead of the plain text setter.
    if (this is ZTextView)
        this.setZText(charSequence)
    else
        text = charSequence
}

// Compares the texts char by char
private fun areTextDifferent(lhs: CharSequence?, rhs: CharSequence): Boolean {
    if (lhs == null && rhs == null) {
        return false
    } else if (lhs == null || rhs == null) {
        return true
    }

    // Different lengths answer true without scanning. Equal lengths are scanned up to the first
    // differing character, so "cat" against "cut" stops at index 1.
    val length = lhs.length
    if (length != rhs.length) {
        return true
    }

    for (i in 0 until length) {
        if (!lhs[i].equals(rhs[i])) {
            return true
        }
    }

    return false
}

fun android.widget.Spinner.setSpinnerItemClickListener(listener: AdapterView.OnItemClickListener) {
    // Replaces any earlier selection listener. Each selection is passed to the item-click listener
    // with the same parent, view, position and id, while losing the selection does nothing.
    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            listener.onItemClick(parent, view, position, id)
        }
    }
}

fun View.bindBottomMarginToHeight(otherView: View) {
    val view = this
    // The listener removes itself on its first pre-draw. If otherView has no height yet, a fresh
    // listener is registered for the next pass; otherwise the height is copied into this view's
    // bottom margin once. Returning true lets the frame draw.
    otherView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            otherView.viewTreeObserver.removeOnPreDrawListener(this)
            if (otherView.height <= 0)
                view.bindBottomMarginToHeight(otherView)
            else
                view.setBottomMargin(otherView.height.toFloat())

            return true
        }
    })
}

/** While the view is pressed it shows at this alpha; on release it is opaque again. The touch still reaches the click. */
fun View.setPressedAlpha(pressedAlpha: Float) {
    // This replaces any other touch listener on the view, including the one setMaxLinesWithToggle
    // sets.
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            // actionMasked strips the pointer index, so only the first finger down, the last
            // finger up, or a cancel changes the alpha.
            MotionEvent.ACTION_DOWN -> v.alpha = pressedAlpha
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        false
    }
}

/** These dp in whole pixels. */
fun Int.roundToPx(): Int = Math.round(DisplayUtils.dpToPx(this))

/* The same adapters under the names the generated bindings call them. */

fun visibleOrGone(visible: Boolean): Int = visible.toVisibility()

fun getVisibleOrGone(visible: Boolean): Int = visible.toVisibility()

/**
 * Each text name here forwards to setTextIfChanged, so all of them share its no-change skipping.
 */
fun setText(view: TextView, text: CharSequence?) = view.setTextIfChanged(text)

fun bindText(view: TextView, text: CharSequence?) = view.setTextIfChanged(text)

fun setSpannedText(view: TextView, text: CharSequence?) = view.setTextIfChanged(text)

fun bindSpannedText(view: TextView, text: CharSequence?) = view.setTextIfChanged(text)

fun setTextBuilder(view: TextView, text: CharSequence?) = view.setTextIfChanged(text)

/** setTextIfChanged and visibleOrGone, as two generated bindings call them (ViewUtils.x). */
object ViewUtils {
    // JvmStatic makes these plain static methods on ViewUtils, so Java callers need no INSTANCE.
    @JvmStatic fun setTextIfChanged(view: TextView, text: CharSequence?) = view.setTextIfChanged(text)
    @JvmStatic fun visibleOrGone(visible: Boolean) = visible.toVisibility()
}
