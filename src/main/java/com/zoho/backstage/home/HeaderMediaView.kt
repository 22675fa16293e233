/*
 * Chooses, when the view is constructed, which banner media to host: a web view playing an embed
 * code, or an image that Glide loads from the home banner URL. The embed code is resolved as a
 * property initializer, so it is set before any constructor body reads it. Both child views are
 * lazy, so only the one that is chosen is ever created and added. All three constructors repeat
 * the same selection, so a change to it must be made in each of them.
 */
package com.zoho.backstage.home

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zoho.backstage.customSection.embed.IFrameWebView
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.appContext
import com.zoho.backstage.util.goneView
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.theme.findPage

/**
 * Shows the home banner's first video when one exists, otherwise the banner image (or the event logo),
 * otherwise hides itself.
 */
class HeaderMediaView: FrameLayout {

    /**
     * The logo view spans its content's width, is a fixed height and is centred in the frame.
     */
    private val logoView: ImageView by lazy {
        ImageView(context).apply {
            // 62 dp is converted to pixels and then truncated, so at density 3.0 the height is 186
            // px.
            val logoHeight = TypedValue.applyDimension(COMPLEX_UNIT_DIP, 62f, appContext.resources.displayMetrics).toInt()
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, logoHeight).apply { gravity = Gravity.CENTER }
        }
    }

    private val videoView: IFrameWebView by lazy {
        val view = IFrameWebView(context)
        // The width is half of the display width, for example 540 px on a 1080 px screen. If no
        // activity is found, the point stays at zero and the width is 0.
        val width = Point().apply { getActivity(context)?.windowManager?.defaultDisplay?.getSize(this) }.x / 2
        // 200 dp is converted to pixels, so at density 2.0 the height is 400 px.
        val height = TypedValue.applyDimension(COMPLEX_UNIT_DIP, 200f, appContext.resources.displayMetrics).toInt()
        view.apply { layoutParams = FrameLayout.LayoutParams(width, height).apply { gravity = Gravity.CENTER_HORIZONTAL } }
    }

    // Embed code of the first video in the home page's banner section, if any
    private val embedCode: String? = findPage("home")?.takeIf { it.hasBannerSection() }?.bannerSection?.takeIf { it.hasSection() }?.section?.elementsList?.firstOrNull { it.hasConfigurableWidget() }?.configurableWidget?.takeIf { it.hasMedia() }?.media?.takeIf { it.hasVideo() }?.video?.mediaMeta?.embedCode?.takeIf { !it.isBlank() }

    constructor(context: Context): super(context) {
        // `embedCode` has already been computed here, because property initializers run before a
        // secondary constructor's body.
        if (embedCode == null) {
            val imageUrl = EventUrls.getHomeBannerUrl()
            // With no video and no banner URL, the view is hidden and gets no children.
            if (imageUrl == null) goneView() else {
                addView(logoView)
                Glide.with(context).load(imageUrl).into(logoView)
            }
        } else {
            addView(videoView)
            // `embedCode` is smart-cast to non-null in this branch, so the web view always
            // receives real embed code.
            videoView.embedCode = embedCode
        }
    }

    /**
     * Uses the same selection as the one-argument constructor. This is the constructor used when
     * the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        if (embedCode == null) {
            val imageUrl = EventUrls.getHomeBannerUrl()
            if (imageUrl == null) goneView() else {
                addView(logoView)
                Glide.with(context).load(imageUrl).into(logoView)
            }
        } else {
            addView(videoView)
            videoView.embedCode = embedCode
        }
    }

    /**
     * Uses the same selection again, and passes `defStyle` through to FrameLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        if (embedCode == null) {
            val imageUrl = EventUrls.getHomeBannerUrl()
            if (imageUrl == null) goneView() else {
                addView(logoView)
                Glide.with(context).load(imageUrl).into(logoView)
            }
        } else {
            addView(videoView)
            videoView.embedCode = embedCode
        }
    }

}
