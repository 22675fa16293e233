/*
 * An AppCompatEditText that loads its typeface in the background and can offer markdown formatting
 * on selected text. XML attributes go to applyAttributes, which starts a font subscription, and
 * the fontVariant setter restarts that subscription for a new weight. The subscription is disposed
 * on detach. On the next attach it is started again only while the font has not yet arrived, which
 * fontApplied tracks. When markdown is enabled, a selection action mode wraps the selected text in
 * colored markers with a matching style span.
 */
package com.zoho.backstage.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.annotation.SuppressLint
import android.support.v7.widget.AppCompatEditText
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.AppResources
import com.zoho.backstage.util.FontLoader
import com.zoho.backstage.util.NetworkModule
import com.zoho.backstage.util.getColorByName
import com.zoho.backstage.util.localizeMenu
import com.zoho.backstage.util.resolveColorRes
import com.zoho.backstage.util.rx.ReportUnlessBpConsumer
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.dropBreadcrumb
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ru.noties.markwon.spans.TaskListSpan

open class ZEditText : AppCompatEditText {
    /**
     * True means no font load is pending. It starts true so that a view with no font request never
     * resubscribes on attach, and it is cleared whenever a load is started.
     */
    private var fontApplied = true
    /**
     * The last requested font Single, kept so that onAttachedToWindow can subscribe to it again
     * after a detach cut the first load short.
     */
    private var fontObservable: Single<Typeface>? = null
    private var disposable: Disposable? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            applyAttributes(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrs?.let {
            applyAttributes(it)
        }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        // Attribute index 0 holds the font weight (default 0) and index 1 the markdown flag
        // (default false). The TypedArray is recycled in finally even if a step throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, AppResources.Styleable.ZEditText, 0, 0)
        try {
            val fontVariant = typedArray.getInteger(0, 0)
            val enableMarkdown = typedArray.getBoolean(1, false)
            fontObservable = FontLoader.getFontForWeight(fontVariant)
            fontApplied = false
            // On success the typeface is set on this view; errors go to ReportUnlessBpConsumer.
            disposable = fontObservable?.applySchedulers()?.dropBreadcrumb()?.subscribe({ applyTypeface(it) }, ReportUnlessBpConsumer())
            if (enableMarkdown) {
                enableMarkdownSelection()
            }
        } finally {
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyPrimaryTint()
    }

    @SuppressLint("RestrictedApi")
    private fun applyPrimaryTint() {
        val color = getColorByName("primaryColor")
        // The focused state set comes first because a ColorStateList picks the first matching
        // entry. The empty set matches any state, so a focused field gets the primary color and
        // every other state gets light_grey. The selection highlight also uses the primary color.
        val colorStateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf()),
                intArrayOf(color, resolveColorRes(R.color.light_grey)))
        this.setSupportBackgroundTintList(colorStateList)
        highlightColor = color
    }

    /**
     * Setting a weight disposes the running load first, so a late result for an old weight cannot
     * overwrite the new one. Setting null only stores null and leaves the current typeface and any
     * pending load alone.
     */
    var fontVariant: Int? = null
        set(value) {
            field = value
            if (value == null) {
                return
            }
            disposable?.dispose()
            fontObservable = FontLoader.getFontForWeight(value)
            fontApplied = false
            disposable = fontObservable?.applySchedulers()?.dropBreadcrumb()?.subscribe({ applyTypeface(it) }, ReportUnlessBpConsumer())
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resubscribes only when a load was started, has not delivered, and had its subscription
        // disposed, which is the state onDetachedFromWindow leaves behind. With no font request,
        // disposable is null and nothing happens.
        if (!fontApplied && disposable?.isDisposed == true) {
            disposable = fontObservable?.applySchedulers()?.dropBreadcrumb()?.subscribe({ applyTypeface(it) }, ReportUnlessBpConsumer())
        }
    }

    private fun applyTypeface(typeface: Typeface) {
        // Marks the load as done so that a later attach does not fetch the font again.
        fontApplied = true
        this.typeface = typeface
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending font load so it does not deliver to a detached view; onAttachedToWindow
        // restarts it.
        disposable?.dispose()
    }

    private fun enableMarkdownSelection() {
        // Replaces the selection toolbar with the markdown menu, whose bold, italic and strike
        // items map to the markers below.
        customSelectionActionModeCallback = object : ActionMode.Callback {
            private val boldMarker = "**"
            private val italicMarker = "_"
            private val strikeMarker = "~~"
            private val quoteMarker = ">"
            // Passed to localizeMenu each time the menu is created; nothing else in this callback
            // reads it.
            private val markerMap = mutableMapOf<String, String>()
            // Resolved on first use, when a marker is first wrapped.
            private val markerColor by lazy { resolveColorRes(R.color.markdown_marker_color) }
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                val inflater: MenuInflater = mode.menuInflater
                inflater.inflate(R.menu.text_selection_markdown, menu)
                menu.localizeMenu(markerMap)
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                // False tells the framework that the menu was not changed.
                return false
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                // The selection bounds are read at click time, and that range is replaced in place
                // by the marked-up text.
                val start = selectionStart
                val end = selectionEnd
                val selectedText = text?.subSequence(start, end)
                selectedText?.let {
                    var marker: String
                    // Any item other than bold, italic or strike returns false, so the click is
                    // left to default handling.
                    when (item.itemId) {
                        R.id.bold -> {
                            marker = boldMarker
                        }
                        com.zoho.showtime.viewer_aar.R.id.italic -> {
                            marker = italicMarker
                        }
                        R.id.strike -> {
                            marker = strikeMarker
                        }
                        else -> return false
                    }
                    val colorMarked = wrapWithMarker(it, marker)
                    text?.apply {
                        replace(start, end, colorMarked)
                    }
                    // True marks the click as handled.
                    return true
                }
                // Reached only when the field has no text.
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }

            // Builds the opening marker, then the text, then the closing marker, coloring both
            // markers with markerColor and styling the text. For bold and "hi" the result is
            // "**hi**", with the color span on 0..2, a bold span on 2..4 and the color span on
            // 4..6. Italic gives "_hi_" and strike gives "~~hi~~".
            private fun wrapWithMarker(charSequence: CharSequence, markdown: String): CharSequence {
                val markdownContent = SpannableStringBuilder("")
                val colorSpan1 = ForegroundColorSpan(markerColor)
                markdownContent.append(markdown)
                val start1 = markdownContent.length
                markdownContent.setSpan(colorSpan1, 0, start1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                if (markdown == boldMarker) {
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val start2 = markdownContent.length
                    markdownContent.append(charSequence)
                    markdownContent.setSpan(boldSpan, start2, markdownContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else if (markdown == italicMarker) {
                    val italicSpan = StyleSpan(Typeface.ITALIC)
                    val start = markdownContent.length
                    markdownContent.append(charSequence)
                    markdownContent.setSpan(italicSpan, start, markdownContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else if (markdown == strikeMarker) {
                    val strikeSpan = StrikethroughSpan()
                    val start = markdownContent.length
                    markdownContent.append(charSequence)
                    markdownContent.setSpan(strikeSpan, start, markdownContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else if (markdown == quoteMarker) {
                    val quoteSpan = TaskListSpan(NetworkModule.markwon.theme(), 1, true)
                    val start = markdownContent.length
                    markdownContent.append(charSequence)
                    markdownContent.setSpan(quoteSpan, start, markdownContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                if (markdown != quoteMarker) {
                    val colorSpan2 = ForegroundColorSpan(markerColor)
                    val start2 = markdownContent.length
                    markdownContent.append(markdown)
                    markdownContent.setSpan(colorSpan2, start2, markdownContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // Returned as an immutable SpannedString copy that holds the same spans.
                return SpannedString(markdownContent)
            }
        }
    }
}
