/*
 * Shows the home banner as a YouTube video or a slowly panning cover image, optionally under a
 * tinted overlay. Construction stacks the views and reads the banner section from the theme.
 * initialize must then be called to pick the media. A YouTube embed URL loads the video with its
 * thumbnail in the image view. Otherwise the section's cover image, or else the theme's default
 * background, is loaded. pause and resume reach only the visible media, and a listener cross-fades
 * from image to video once the video shows.
 */
package com.zoho.backstage.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.flaviofaria.kenburnsview.KenBurnsView
import com.flaviofaria.kenburnsview.RandomTransitionGenerator
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.goneView
import com.zoho.backstage.util.showView
import com.zoho.backstage.util.toDrawable
import com.zoho.backstage.util.helpers.isUrl
import com.zoho.backstage.util.helpers.parseColor
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.findPage
import com.zoho.backstage.util.theme.getBackgroundImageId
import com.zoho.backstage.view.PanoramicVideoView
import com.zoho.backstage.view.VisibilityListener
import com.zoho.eventz.proto.community.BackgroundProto
import com.zoho.eventz.proto.community.SectionProto
import com.zoho.eventz.proto.community.VideoProto

class CoverMediaView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Read once at construction; when null, initialize finds no video or cover id and falls
     * back to theme defaults.
     */
    private val section = findPage("home")?.bannerSection?.section
    /**
     * Shared by the three children so each fills the frame and they stack in the order added.
     */
    private val childLayoutParams by lazy {
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    private val imageView by lazy {
        KenBurnsView(context).apply {
            layoutParams = childLayoutParams
        }
    }
    private val videoView by lazy {
        PanoramicVideoView(context).apply {
            layoutParams = childLayoutParams
        }
    }
    private val overlayView by lazy {
        View(context).apply {
            layoutParams = childLayoutParams
        }
    }

    /**
     * Touching the lazy views here creates them; videoView is added first, so the image draws
     * above the video until hidden or faded.
     */
    init {
        val overlay = ThemeSettings.bannerOverlay
            .let {
                if (it != null && it.hasBgColor()) it
                else null
            }
        addView(videoView)
        addView(imageView)
        if (ThemeSettings.shouldShowOverlay(section, overlay)) {
            addView(overlayView)
            // Opacity is a percentage scaled to a 0-255 alpha: 50 gives 0.5 * 255 = 127.5,
            // truncated to 127.
            val tempOverlay = overlay?.bgColor
                ?.let { it.toDrawable() }
                ?.apply { alpha = ((overlay.opacity / 100.0f) * 255.0f).toInt() }
            overlayView.background = tempOverlay
        }
    }

    /**
     * Nothing is loaded until this runs.
     */
    fun initialize() {
        val video = section?.findVideo()
        val mediaUrl = video?.run { if (hasEmbedUrl()) this else null }?.embedUrl
        // On success the video view stays shown and the image view holds the thumbnail until
        // onShow fades it out.
        if (loadYoutubeVideo(mediaUrl)) {
            var thumbnailUrl: String? = null
            var color: Int? = null
            video?.run {
                // Thumbnail and prominent color are taken from the media metadata only when
                // present; the color becomes the placeholder while the thumbnail downloads.
                val mediaMeta = if (hasMediaMeta()) mediaMeta else null
                thumbnailUrl = mediaMeta?.run { if (hasThumbnailUrl()) this.thumbnailUrl else null }
                color = mediaMeta?.run {
                    if (hasProminentColor()) prominentColor?.run { parseColor() }
                    else null
                }
            }
            // Without a thumbnail only the video remains.
            if (thumbnailUrl == null) {
                imageView.goneView()
                return
            }

            imageView.setTransitionGenerator(RandomTransitionGenerator(15000L, AccelerateDecelerateInterpolator()))
            Glide.with(context).load(thumbnailUrl)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .also { request -> color?.let { request.placeholder(ColorDrawable(it)) } }
                .into(imageView)
        } else {
            // No usable YouTube URL, so the image replaces the video.
            videoView.goneView()
            imageView.showView()

            // A blank id is treated like a missing one.
            val imageId = getCoverImageDbId().run { if (!isNullOrBlank()) this else null }
            // With an id the image comes from the branding document URL; the null branch always
            // yields null, so the trailing ?: return ends the method after applyBackground has
            // begun its own load.
            val imageUrl: String? = when (imageId) {
                null -> {
                    ThemeSettings.banner?.run {
                        val backgrounds = if (hasBackgrounds()) backgrounds else null
                        // The mobile default wins over the general default; with neither, nothing
                        // is loaded.
                        when {
                            backgrounds != null && backgrounds.hasDefaultMobileBg() -> {
                                backgrounds.defaultMobileBg?.run {
                                    applyBackground(this)
                                }
                            }
                            backgrounds != null && backgrounds.hasDefaultBg() -> {
                                backgrounds.defaultBg?.run {
                                    applyBackground(this)
                                }
                            }
                            else -> null
                        }
                    }
                    // applyBackground loads the default background itself
                    null
                }
                else -> EventUrls.getBrandingDocUrl(imageId)
            } ?: return

            imageView.setTransitionGenerator(RandomTransitionGenerator(15000L, AccelerateDecelerateInterpolator()))
            Glide.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }

    /**
     * Only visible media are paused; resume mirrors this.
     */
    fun pause() {
        if (imageView.visibility == VISIBLE) {
            imageView.pause()
        }
        if (videoView.visibility == VISIBLE) {
            videoView.pauseVideo()
        }
    }

    fun resume() {
        if (imageView.visibility == VISIBLE) {
            imageView.resume()
        }
        if (videoView.visibility == VISIBLE) {
            videoView.resumeVideo()
        }
    }

    /**
     * Loads a fixed fallback image when the background has no image, no url, or one failing isUrl;
     * its color, or transparent, shows if loading fails.
     */
    private fun applyBackground(background: BackgroundProto.Background) {
        val color = if (background.hasBgColor()) background.bgColor else null
        val error = color?.run { toDrawable() } ?: ColorDrawable(Color.TRANSPARENT)
        val media = if (background.hasImage()) background else null
        val imageUrl = media?.image?.run { if (hasUrl()) url else null }.run {
            if (this != null && isUrl()) this
            else "https://img.static.example/images/category/others.jpg"
        }

        imageView.setTransitionGenerator(RandomTransitionGenerator(15000L, AccelerateDecelerateInterpolator()))
        Glide.with(context).load(imageUrl)
            .error(error)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * Returns true after starting the video when mediaUrl names YouTube; a youtube.com host takes
     * the id from the v query parameter, a youtu.be host from the first path segment, so a path of
     * /abc gives abc.
     */
    private fun loadYoutubeVideo(mediaUrl: String?): Boolean {
        return if (mediaUrl?.run {
                contains("youtube") ||
                        contains("youtu.be")
            } == true) {
            val uri = Uri.parse(mediaUrl)
            val id = if (uri.host?.contains("youtube.com") == true) {
                uri.getQueryParameter("v")
            } else if (uri.host?.contains("youtu.be") == true) {
                uri.pathSegments[0]
            } else {
                return false
            }

            videoView.loadVideo(id, object : VisibilityListener {
                // Pauses the pan and fades the image out over 800 ms while the video fades in from
                // transparent.
                override fun onShow() {
                    if (imageView.visibility == VISIBLE) {
                        imageView.pause()
                        imageView.animate().alpha(0.0f).setDuration(800)
                    }
                    videoView.alpha = 0.0f
                    videoView.animate().alpha(1.0f).setDuration(800)
                }

                override fun onHide() {
                    // Undoes the onShow fade so the image is fully opaque again.
                    if (imageView.visibility == VISIBLE && imageView.alpha != 1.0f) {
                        imageView.alpha = 1.0f
                    }
                }
            })
            true
        } else {
            false
        }
    }

    // The mobile background's video takes precedence over the general background's.
    private fun SectionProto.Section.findVideo(): VideoProto.Video? {
        return mobileBackground.run { if (hasVideo()) this else null }?.video
            ?: background.run { if (hasVideo()) this else null }?.video
    }

    /**
     * Prefers the mobile background's image id; if there is no mobile background or it yields
     * null, the general background's id is tried.
     */
    private fun getCoverImageDbId(): String? {
        return section?.run {
            if (hasMobileBackground()) {
                mobileBackground?.getBackgroundImageId()
            } else {
                null
            }
        } ?: section?.run {
            if (hasBackground()) background?.getBackgroundImageId()
            else null
        }
    }
}
