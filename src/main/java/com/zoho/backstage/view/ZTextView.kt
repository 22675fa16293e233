/*
 * Text view that can pass incoming text through several steps on a background thread before
 * showing it: emoji shortcode replacement, HTML-and-markdown rendering and web URL linkifying. It
 * also draws its own truncation with image dots instead of the platform ellipsis. setZText is the
 * entry point, and each of its results goes through setTextInternal, which records it as
 * pendingText. That lets onAttachedToWindow replay processing that onDetachedFromWindow disposed,
 * and font loading is restarted the same way. onTextChanged keeps the untruncated text in rawText,
 * and while truncateMaxLines is finite onDraw calls applyTruncation, which cuts rawText to fit and
 * guards its own text writes with updatingText.
 */
package com.zoho.backstage.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.support.v4.text.util.LinkifyCompat
import android.support.v7.widget.AppCompatTextView
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.AppResources
import com.zoho.backstage.util.CallbackUrlSpan
import com.zoho.backstage.util.FontLoader
import com.zoho.backstage.util.KLog
import com.zoho.backstage.util.NetworkModule
import com.zoho.backstage.util.ViewActionListener
import com.zoho.backstage.util.replaceShortcodes
import com.zoho.backstage.util.getDrawableFromResource
import com.zoho.backstage.util.helpers.toHtmlSpanned
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.openCustomTab
import com.zoho.backstage.sectionui.ErrorConsumer
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.toDeferredSingle
import ru.noties.markwon.Markwon
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException

open class ZTextView : AppCompatTextView {

    /**
     * Shared by all instances: the default link handler and the builder for the image spans that
     * make up the truncation dots.
     */
    companion object EllipsizeDotFactory {

        private val defaultLinkClickCallback = object : ViewActionListener {

            override fun onViewAction(view: View, url: String) {
                val defaultUrl = url.let {
                    if (it.startsWith("http", true)) {
                        it

                    } else {
                        "https://$it"
                    }
                }
                openCustomTab(view.context, defaultUrl)
            }
        }

        fun createDot(context: Context, color: Int? = null): ImageSpan {
            // mutate() gives this span its own drawable state, so the alpha or color filter set
            // below does not leak to other users of the same resource drawable.
            val drawable = context.getDrawableFromResource(R.drawable.ellipsize_dot).mutate()

            // With no color the dot is fully transparent and serves only as a spacer of the same
            // width.
            if (color == null) {
                drawable.alpha = 0
            } else {
                drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
            // ImageSpan sizes itself from the drawable bounds; without them the dot would take no
            // space.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            return ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
        }
    }

    /**
     * Normally set from XML; with containsEmoji, containsMarkdown or useSpannable true, setZText
     * runs its background chain instead of setting the text directly.
     */
    var containsEmoji = false
    var containsMarkdown = false
    /**
     * Int.MAX_VALUE means no custom truncation; any other value turns on dot truncation in onDraw
     * and keeps the platform ellipsize off.
     */
    var truncateMaxLines = Int.MAX_VALUE
    /**
     * Read when linkifyUrls runs, so replacing it later leaves already built spans on the old
     * listener.
     */
    var linkClickCallback: ViewActionListener = defaultLinkClickCallback
    private var linkMovementEnabled = false
    private var useSpannable = false
    /**
     * Kept so onAttachedToWindow can subscribe again to the same font source after a detach
     * disposed the load.
     */
    private var fontObservable: Single<Typeface>? = null
    private var fontDisposable: Disposable? = null
    private var zTextDisposable: Disposable? = null

    /** Last text submitted via [setZText], used to replay after detach/reattach. */
    private var pendingText: CharSequence? = null
    /**
     * Setting null only stores it; the current typeface and any running load stay as they are.
     */
    var fontVariant: Int? = null
        set(fontVariant) {
            field = fontVariant

            if (fontVariant == null) {
                return
            }

            // The previous load is disposed first so an older, slower font can't overwrite the
            // newer one.
            fontDisposable?.dispose()
            fontObservable = FontLoader.getFontForWeight(fontVariant)
            // False means the font has not been applied yet; applyTypeface sets it back to true.
            fontDeferred = false
            fontDisposable = fontObservable?.applySchedulers()?.dropBreadcrumb()?.subscribe(Consumer { applyTypeface(it) }, ErrorConsumer<Throwable>())
        }

    var ellipsizeClickListener: OnClickListener? = null

    /**
     * Set when the text or bounds change and cleared once applyTruncation has run.
     */
    @Volatile
    private var needsTruncate = false
    /**
     * True while the view changes its own shown text, so onTextChanged leaves rawText alone.
     */
    @Volatile
    private var updatingText = false
    /**
     * The full, untruncated text; applyTruncation always starts from it, so a view that grows can
     * show more again.
     */
    private var rawText: CharSequence? = null
    /**
     * Own copy of the spacing given to setLineSpacing, used by buildLayout to measure like the
     * view does.
     */
    private var lineSpacingAdd = 0f
    private var lineSpacingMult = 1f
    private var truncateAt: TextUtils.TruncateAt? = null
    private var clickListener: OnClickListener? = null
    private var fontDeferred = true
    /** True when the text has been set directly, so no pending text needs to be replayed on reattach. */
    private var textApplied = true
    /**
     * Color of the visible dots; read each time dots are built.
     */
    var ellipsizeColor: Int = Color.WHITE


    /**
     * Built once and reused, so applyTruncation can remove and reinstall the same instance as the
     * text gets truncated or fits again.
     */
    private val linkMovementTouchListener: OnTouchListener by lazy {
        OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_DOWN) {
                var x = event.x
                var y = event.y
                // Turn the touch point into layout coordinates by removing padding and adding
                // scroll, then find the line and the character offset under it.
                x -= totalPaddingLeft
                y -= totalPaddingTop
                x += scrollX
                y += scrollY
                val layout = layout
                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)
                // A Spannable copy lets getSpans work whatever type the current text has.
                val spannable = Spannable.Factory.getInstance().newSpannable(text)

                val link = spannable.getSpans(off, off, ClickableSpan::class.java)
                // DOWN and UP over a link are both consumed, so the view's own touch handling
                // doesn't see them, but only UP fires the first span found; anything else returns
                // false.
                if (link.isNotEmpty()) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        link[0].onClick(this@ZTextView)
                    }
                    return@OnTouchListener true
                }
            }
            false
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let { readAttributes(it) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        attrs?.let {
            readAttributes(it)
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        val a = context.theme.obtainStyledAttributes(
                attrs,
                AppResources.styleable.ZTextView,
                0, 0)

        try {
            // Indices into the ZTextView styleable
            val fontWeight = a.getInteger(3, 0)
            containsEmoji = a.getBoolean(1, false)
            containsMarkdown = a.getBoolean(2, false)
            truncateMaxLines = a.getInt(5, Int.MAX_VALUE)
            useSpannable = a.getBoolean(0, false)
            // A finite line limit uses LinkMovementMethod for links; otherwise a stored ellipsize
            // mode is handed to the platform.
            if (truncateMaxLines != Int.MAX_VALUE) {
                movementMethod = LinkMovementMethod.getInstance()
            } else {
                truncateAt?.let { ellipsize = it }
            }

            // Defaults to containsMarkdown, so markdown text gets tappable links unless the
            // attribute says otherwise.
            linkMovementEnabled = a.getBoolean(4, containsMarkdown)

            // Skipped in the layout editor preview.
            if (!isInEditMode) {
                fontObservable = FontLoader.getFontForWeight(fontWeight)
                fontDeferred = false
                fontDisposable = fontObservable?.applySchedulers()?.dropBreadcrumb()?.subscribe(Consumer { applyTypeface(it) }, ErrorConsumer<Throwable>())
            }

            // Installed up front only without a line limit; with a limit, applyTruncation adds or
            // removes it as the text fits or not.
            if (linkMovementEnabled && truncateMaxLines == Int.MAX_VALUE) {
                setOnTouchListener(linkMovementTouchListener)
            }
            markNeedsTruncate(attrs)
        } finally {
            a.recycle()
        }
    }

    override fun setTypeface(tf: Typeface?, style: Int) {
        super.setTypeface(tf, style)
    }

    fun setZText(text: CharSequence?) {

        // Dispose a still running subscription before starting a new one
        if (zTextDisposable?.isDisposed == false) {
            zTextDisposable?.dispose()
        }

        // Null skips all processing and clears the text right away.
        if (text == null) {
            setTextInternal(text)
            return
        }

        if (containsEmoji || containsMarkdown || useSpannable) {

            // Each stage is added only when its flag is set, in the order shortcodes, markdown,
            // linkify; with only useSpannable, for example, the chain is just the SpannableString
            // wrap with addLinks.
            val single = text.toDeferredSingle()
                    .let { if (containsEmoji) it.flatMap { replaceShortcodes(it) } else it }
                    .let {
                        if (containsMarkdown) {
                            // Line breaks become <br /> and &nbsp; a plain space before the HTML
                            // parse, so newlines survive as breaks; renderMarkdown then uses only
                            // the plain string of the spanned result.
                            it.flatMap { renderMarkdown(it.toString()
                                    .replace("\r\n", "<br />")
                                    .replace("\n", "<br />")
                                    .replace("&nbsp;", " ").toHtmlSpanned()) }
                        } else {
                            it
                        }
                    }
                    .let {
                        if (useSpannable) {
                            it.map {
                                SpannableString(it).apply {
                                    LinkifyCompat.addLinks(this, Linkify.WEB_URLS)
                                }
                            }
                        } else {
                            it
                        }
                    }


            // Marked before subscribing: if a detach disposes the work, onAttachedToWindow sees
            // textApplied false and replays pendingText; setTextInternal flips it back once a
            // result lands.
            textApplied = false
            pendingText = text

            // Processing runs on the computation pool, and results and errors arrive on the main
            // thread, where the text can be set.
            zTextDisposable = single.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .dropBreadcrumb().subscribe(Consumer {
                        if (containsMarkdown) {
                            // Markwon's scheduled drawables and table rows are released before the
                            // text is replaced and set up again for the new text.
                            Markwon.unscheduleDrawables(this@ZTextView)
                            Markwon.unscheduleTableRows(this@ZTextView)
                        }
                        setTextInternal(linkifyUrls(it).trim())
                        if (containsMarkdown) {
                            Markwon.scheduleDrawables(this@ZTextView)
                            Markwon.scheduleTableRows(this@ZTextView)
                        }
                    }, Consumer {
                // A cancellation shows nothing; any other failure is logged and the unprocessed
                // text is shown instead.
                when (it) {
                    is CancellationException -> {
                        /* Cancelled, nothing to show */
                    }
                    else -> {
                        KLog.logException(it)
                        it.ignoreError()
                        setTextInternal(text)
                    }
                }
            })
        } else {
            // Without any flag the text is set at once, still with URLSpans replaced and
            // surrounding whitespace trimmed.
            setTextInternal(linkifyUrls(text).trim())
        }
    }

    /**
     * Marks the text as applied so a reattach does not replay it.
     */
    private fun setTextInternal(text: CharSequence?) {
        textApplied = true
        pendingText = text
        setText(text)
    }

    /**
     * Replaces inline links of a CharSequence that were set through HTML or markdown with
     * an implementation of ClickableSpan that forwards clicks to [linkClickCallback].
     * @param text CharSequence text to be modified
     * @return CharSequence with every URLSpan replaced by a ClickableSpan
     */
    private fun linkifyUrls(text: CharSequence): CharSequence {
        // A builder copy lets spans be swapped without touching the caller's text.
        val s = SpannableStringBuilder(text)
        s.getSpans(0, s.length, URLSpan::class.java).forEach {
            val url = it.url
            val start = s.getSpanStart(it)
            val end = s.getSpanEnd(it)
            val unmappedFunction: (View, String) -> Unit = linkClickCallback::onViewAction
            // The new span takes the old span's range; SPAN_INCLUSIVE_EXCLUSIVE lets text inserted
            // at the start join the link.
            s.setSpan(CallbackUrlSpan(url, unmappedFunction), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            s.removeSpan(it)
        }
        return s
    }

    private fun applyTypeface(tf: Typeface?) {
        // Marks the font as applied so onAttachedToWindow won't load it again.
        fontDeferred = true
        typeface = tf
    }

    private fun renderMarkdown(text: CharSequence): Single<CharSequence> =
            Single.fromCallable { Markwon.markdown(NetworkModule.markwon, text.toString()) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Reload only when the font never got applied and a detach disposed its load.
        if (!fontDeferred && fontDisposable?.isDisposed == true) {
            fontDisposable = fontObservable?.applySchedulers()?.dropBreadcrumb()?.subscribe(Consumer { applyTypeface(it) }, ErrorConsumer<Throwable>())
        }

        // Replay text whose processing a detach cancelled before any result was set.
        if (!textApplied && zTextDisposable?.isDisposed == true) {
            setZText(pendingText)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Disposing both stops callbacks into a view that is off screen; onAttachedToWindow
        // restarts whatever was unfinished.
        zTextDisposable?.takeUnless { it.isDisposed }?.dispose()
        fontDisposable?.takeUnless { it.isDisposed }?.dispose()
    }

    private fun markNeedsTruncate(attrs: AttributeSet) {
        if (truncateMaxLines != Int.MAX_VALUE) {
            needsTruncate = true
        }
    }

    /**
     * Stored because the StaticLayout in buildLayout needs the spacing passed explicitly.
     */
    override fun setLineSpacing(add: Float, mult: Float) {
        lineSpacingAdd = add
        lineSpacingMult = mult
        super.setLineSpacing(add, mult)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Changes made by the truncation itself don't replace the raw text
        if (!updatingText) {
            // Every outside change replaces the full text and asks for truncation again.
            rawText = text
            needsTruncate = true
        }
    }

    override fun onDraw(canvas: Canvas) {

        // Drop the ellipsize click listener left over from an earlier truncation
        if (ellipsizeClickListener != null && clickListener == ellipsizeClickListener) {
            setOnClickListener(null)
            isClickable = false
        }

        if (truncateMaxLines != Int.MAX_VALUE) {
            // Platform ellipsizing is turned off so only the dots show.
            super.setEllipsize(null)
            applyTruncation()
        }

        super.onDraw(canvas)
    }

    private fun applyTruncation() {
        val maxLines = truncateMaxLines
        val originalText = SpannableStringBuilder.valueOf(rawText)
        // With -1 the measuring is skipped, and the raw text is restored below.
        if (maxLines != -1) {
            val layout = buildLayout(originalText)

            // Example: with truncateMaxLines 2 and four lines, cutIndex is the end offset of the
            // second line, six dot characters are appended, and the loop drops trailing words
            // until two lines are enough or no space is left.
            if (layout.lineCount > maxLines) {
                setTextIsSelectable(false)

                // Clear the link movement touch listener while the text is truncated
                if (linkMovementEnabled) {
                    setOnTouchListener(null)
                }

                //Remove the last word till text fits in lesser number of lines after adding ellipse dots
                var cutIndex = layout.getLineEnd(maxLines - 1)
                // With no space at or after the cut, the text is kept whole here and only the loop
                // below trims it.
                if (originalText.indexOf(' ', cutIndex, false) != -1) {
                    originalText.delete(cutIndex, originalText.length)
                }
                appendEllipsisDots(originalText)

                while (buildLayout(originalText).lineCount > maxLines) {
                    // The dot characters are underscores, so the last space lies before them and
                    // each pass drops the last word together with the old dots.
                    cutIndex = originalText.lastIndexOf(' ')
                    if (cutIndex != -1) {
                        originalText.delete(cutIndex, originalText.length)
                        appendEllipsisDots(originalText)
                    } else {
                        break
                    }
                }
                // A tap on truncated text then goes to ellipsizeClickListener; onDraw removes it
                // again at the start of the next draw.
                if (ellipsizeClickListener != null) {
                    setOnClickListener(ellipsizeClickListener)
                }
            } else {
                // setTextIsSelectable re-sets the shown text, which must not replace the raw text
                updatingText = true
                try {
                    setTextIsSelectable(true)
                } finally {
                    updatingText = false
                }

                // Restore the link movement touch listener when the text fits
                if (linkMovementEnabled) {
                    setOnTouchListener(linkMovementTouchListener)
                }
            }
        }

        // Writes only when the text differs, under updatingText so rawText keeps the full version;
        // when the text fits, this restores text that was cut before.
        if (!TextUtils.equals(originalText, text)) {
            updatingText = true
            try {
                text = originalText
            } finally {
                updatingText = false
            }
        }

        needsTruncate = false
    }

    private fun buildLayout(text: CharSequence): Layout {
        // Measures with the view's paint and content width, matching how the text wraps when
        // drawn.
        return StaticLayout(
                text,
                paint,
                width - paddingLeft - paddingRight,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingAdd,
                false
        )
    }

    /**
     * The mode is always remembered but passed to the platform only without a custom line limit.
     */
    override fun setEllipsize(where: TextUtils.TruncateAt) {
        truncateAt = where
        id
        if (truncateMaxLines == Int.MAX_VALUE) {
            id
            super.setEllipsize(where)
        }
    }

    /** Never reports more lines than the truncation allows. */
    override fun getLineCount(): Int = Math.min(super.getLineCount(), truncateMaxLines)

    /**
     * New bounds change the wrapping, so truncation has to be redone.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (changed) needsTruncate = true
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Each appended underscore is covered by an image span, so only the image shows, never the
     * underscore.
     */
    private fun appendEllipsisDots(s: SpannableStringBuilder) {
        // Each dot is a transparent spacer image followed by a colored dot image
        repeat(3) {
            s.append("_").setSpan(
                createDot(context),
                s.length - 1, s.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            s.append("_").setSpan(
                createDot(context, ellipsizeColor),
                s.length - 1, s.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Recorded so onDraw can tell whether the ellipsize listener is the one installed.
        clickListener = l
    }
}
