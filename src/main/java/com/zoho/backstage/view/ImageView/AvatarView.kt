/*
 * Shows a user's avatar clipped to a circle or rounded rectangle, with an optional thin border,
 * and falls back to a colored shape carrying the user's initials. Setting a profile or the
 * fallback drawable triggers refresh. It picks a color from the profile id, computes initials,
 * rebuilds the placeholder drawable, then loads the avatar through Glide or shows the placeholder.
 * When authorization is requested and the user is logged in, an access token is fetched first.
 * onMeasure sizes the shared rect, which both onDraw's clip path and the rounded placeholder read.
 */
package com.zoho.backstage.view.ImageView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.AppResources
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.login.isLoggedIn
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.speaker.Speaker
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.GsonProvider
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.toUpperCaseRoot
import io.reactivex.disposables.Disposable
import java.text.BreakIterator
import kotlin.math.abs
import kotlin.math.max

open class AvatarView : ZImageView {
    /**
     * When true and the user is logged in, the avatar request carries a session header obtained
     * through fetchAccessToken instead of being a plain URL load.
     */
    var useAuthorization = false
    private var drawBorder = false
    private var openSpeakerOnClick = false
    /**
     * Holds the pending access-token subscription; refresh and onDetachedFromWindow dispose it so
     * a late token cannot start a load for a profile that is no longer shown.
     */
    var disposable: Disposable? = null
    private var skipResize = false
    private var userProfile: UserProfile? = null
    protected val borderWidth = resources.getDimensionPixelSize(R.dimen.one_dp).toFloat()
    private val cornerRadius = resources.getDimensionPixelOffset(R.dimen.two_dp)
    /**
     * Assigned only by updatePlaceholder, which refresh and setTextSize call before any code reads
     * it.
     */
    private lateinit var placeHolder: Drawable
    private val rect = RectF()
    private val path = Path()
    /**
     * 0 draws a circle and 1 a rounded rectangle with cornerRadius, both for the clip and for the
     * placeholder.
     */
    protected var shape = 0
    private val textPaintLazy = lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = Color.WHITE
        }
    }
    private val textPaint by textPaintLazy

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        color = ContextCompat.getColor(context, R.color.light_grey)
        strokeWidth = borderWidth
    }

    private val paintLazy = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private val paint by paintLazy
    private val imageSizeLazy = lazy {
        resources.getDimensionPixelSize(R.dimen.avatar_size)
    }
    private val imageSize by imageSizeLazy
    private var initials: String? = null
    var fallbackDrawable: Drawable? = null
        set(value) {
            field = value
            refresh()
        }
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, AppResources.styleable.AvatarView, 0, 0).apply {
            try {
                val shapeName = getString(0)
                // Attribute indices 0 to 5 follow the AvatarView styleable; text size defaults to
                // 16 scaled pixels and the border defaults to on.
                textPaint.textSize = getDimension(2,
                        this@AvatarView.resources.displayMetrics.scaledDensity * 16)
                drawBorder = getBoolean(3, true)
                openSpeakerOnClick = getBoolean(1, false)
                useAuthorization = getBoolean(4, false)
                skipResize = getBoolean(5, false)
                // Any shape name other than the rectangle string, including a missing one, gives
                // the circle.
                shape = if ( shapeName == context.getString(R.string.rectangle) ) 1 else 0
            } finally {
                recycle()
            }
        }
    }

    fun setMember(member: EventMember?) {
        setUserProfile(member?.userProfile)
    }

    fun setUserProfile(value: UserProfile?) {
        getActivity(context)!!
        userProfile = value
        refresh()
    }

    fun setTextSize(size: Float) {
        textPaint.textSize = size
        updatePlaceholder()
    }

    /**
     * Clearing Glide and disposing the token request first stops an earlier, slower load from
     * replacing the image set here.
     */
    private fun refresh() {
        disposable?.dispose()
        Glide.clear(this)
        val user = userProfile
        if (user == null) {
            initials = null
            updatePlaceholder()
            setImageDrawable(fallbackDrawable ?: placeHolder)
        } else {
            // Color and initials are set before the placeholder is rebuilt because its draw reads
            // paint and initials each time it renders.
            paint.color = colorFor(user.id)
            initials = initialsOf(user.nameLocale)
            updatePlaceholder()
            if (user.shouldLoadAvatar()) {
                val avatarUrl = user.getProperAvatarUrl()!!
                if (isLoggedIn() && useAuthorization) {
                    // The avatar is fetched with the session id sent as a request header
                    disposable = fetchAccessToken(context)
                            .subscribe(
                                    {
                                        val headers = LazyHeaders.Builder().addHeader("X-ZE-SITE-SESSIONID", it).build()
                                        loadImage(postData = GlideUrl(avatarUrl, headers))
                                    },
                                    {
                                        // Login failures and user cancellation are dropped
                                        // silently; any other error is logged as non-fatal and
                                        // then ignored.
                                        if (!isLoginException(context, it) && it !is UserCancelledException) {
                                            Analytics.logNonFatal(it)
                                            ignoreError(it)
                                        }
                                    }
                            )
                } else loadImage(url = avatarUrl)
            } else {
                setImageDrawable(placeHolder)
                invalidate()
            }
            // The listener is attached only if openSpeakerOnClick is already true when refresh
            // runs, so setOpenSpeakerOnClick must be called before the profile is set.
            if(openSpeakerOnClick){
                setOnClickListener {
                    sendNamedEvent("AVATAR VIEW", "SPEAKER ITEM CLICKED")
                    // The speaker is found by matching profile ids in the loaded event members; if
                    // the event details or a match are absent, the click does nothing.
                    val memberList = EventDetails.getInstanceOrNull()?.eventMembers
                    val member = userProfile?.let { profile ->
                        memberList?.find { it.userProfile?.id == profile.id }
                    }
                    member?.let {
                        Speaker.launch(context, member.id)
                    }
                }
            }
        }
    }
    /**
     * A url wins over postData; without skipResize the image is requested at the avatar_size
     * dimension in both directions.
     */
    private fun loadImage(url: String? = null, postData: GlideUrl? = null) {
        Glide.with(context)
                .load(url ?: postData)
                .placeholder(placeHolder)
                .dontAnimate().apply {
                    if(!skipResize)
                        override(imageSize, imageSize)
                }.into(this)
    }

    fun setOpenSpeakerOnClick(value : Boolean) {
        openSpeakerOnClick = value
    }

    // Builds the placeholder that shows the initials on a colored shape
    private fun updatePlaceholder() {
        placeHolder = object : Drawable() {

            override fun draw(canvas: Canvas) {
                // The center is taken from the drawable's bounds, while the rounded-rectangle
                // variant uses the view's rect set in onMeasure.
                val cx = Math.round(bounds.width() * 0.5f)
                val cy = Math.round(bounds.height() * 0.5f)
                // With no initials nothing is drawn, leaving a blank placeholder.
                initials?.let { initials ->
                    val textWidth = textPaint.measureText(initials) * 0.5f
                    // Ascent is negative, so this yields a positive offset that lowers the
                    // baseline by 40 percent of the ascent to sit the text near the vertical
                    // center.
                    val textHeight = textPaint.fontMetrics.ascent * -0.4f
                    if (shape == 1)
                        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
                    else
                        canvas.drawCircle(cx.toFloat(), cy.toFloat(), max((bounds.height() / 2).toFloat(), textWidth / 2), paint)
                    canvas.drawText(initials, cx - textWidth, cy + textHeight, textPaint)
                }
            }

            // Alpha and color filters are ignored; the drawable always paints with its own paints.
            override fun setAlpha(alpha: Int) {

            }

            override fun getOpacity(): Int {
                return PixelFormat.UNKNOWN
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {

            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // With a border, each measured side shrinks by twice the border width, e.g. a 40 px spec
        // with a 1 px border measures 38 by 38.
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var height = View.MeasureSpec.getSize(heightMeasureSpec)
        if (drawBorder) {
            width -= (borderWidth.toInt()) * 2
            height -= (borderWidth.toInt()) * 2

            setMeasuredDimension(
                    width,
                    height
            )
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Without a border the rect takes the spec sizes, not the measured dimensions chosen by
        // the superclass.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    override fun onDraw(canvas: Canvas) {

        if (shape == 1) {
            if (drawBorder)
                canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), borderPaint)
            // The clip path is built only on the first draw, from the rect as measured at that
            // time, and then reused.
            if (path.isEmpty)
                path.addRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
        } else {
            if (drawBorder)
                // The border is drawn before clipping so its stroke is not cut by the clip; its
                // radius is inset by one border width.
                canvas.drawCircle(rect.centerX(), rect.centerY(), rect.height() / 2 - borderWidth, borderPaint)
            if (path.isEmpty)
                path.addCircle(rect.centerX(), rect.centerY(), rect.height() / 2, Path.Direction.CW)
        }

        // Everything the superclass draws, loaded bitmap or placeholder, is confined to the circle
        // or rounded rectangle.
        canvas.clipPath(path)

        super.onDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }


    companion object {
        private val speakerColorsLazy = lazy {
            GsonProvider.appContext.resources.getIntArray(R.array.speaker_colors)
        }

        private val speakerColors by speakerColorsLazy

        // Stable string hash so the same id always maps to the same color
        private fun hashString(input: String?) = if(input == null) {
            0
        } else {
            var hash = 0
            for (char in input) {
                hash = char.toInt() + ((hash shl 5) - hash)
            }
            abs(hash)
        }

        /**
         * The index is the hash modulo the palette size, e.g. hash 3105 with 8 colors selects
         * index 1.
         */
        fun colorFor(id: String) = speakerColors[hashString(id) % speakerColors.size]

        fun initialsOf(name: String): String {
            // Splitting on single spaces and dropping blanks means "  ada  lovelace " becomes the
            // two words ada and lovelace.
            val final: String = name.trim().split(" ").filterNot(String::isBlank)
                    .let {
                        when (it.size) {
                            // An empty or all-space name gives an empty string.
                            0 -> ""
                            1 ->
                                it.first().let { name ->
                                    if (name.length > 1) name.substring(0, 2) else name
                                }
                            else -> {
                                // For two or more words the first user-perceived character of each
                                // of the first two words is taken, so a character built from
                                // several chars is not split; "ada lovelace" gives "al".
                                BreakIterator.getCharacterInstance().let { iterator ->
                                    iterator.setText(it.first())
                                    val firstChar = it.first().substring(
                                            iterator.first(), iterator.next())
                                    iterator.setText(it[1])
                                    val secondChar = it[1].substring(iterator.first(), iterator.next())
                                    "$firstChar$secondChar"
                                }
                            }
                        }
                    }

            // The result is passed through toUpperCaseRoot, e.g. "al" is returned as "AL".
            return final.toUpperCaseRoot()
        }
    }
}
