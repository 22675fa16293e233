/*
 * Drives two pieces of section UI. A tickets link gets a BreadcrumbTextBinder that is paused and
 * resumed as its TextView attaches and detaches. A pending viewTickets deep link opens a tickets
 * dialog when the event has attendees, and DeepLinkParams is then marked loaded. A section
 * background gets an optional colored overlay, then an image chosen in order: the venue cover
 * photo, the section's branding image id, then the banner defaults.
 */
@file:JvmName("BackgroundBinder")

package com.zoho.backstage.sectionui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.view.ViewCompat
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.databinding.MyTicketBinding
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.ticketing.TicketViewModel
import com.zoho.backstage.util.DeepLinkParams
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.appContext
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.isUrl
import com.zoho.backstage.util.helpers.layoutInflater
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getBackgroundImageId
import com.zoho.backstage.util.toDrawable
import com.zoho.backstage.view.ImageView.ZImageView
import com.zoho.eventz.proto.community.BackgroundProto
import com.zoho.eventz.proto.community.ImageProto
import com.zoho.eventz.proto.community.SectionProto
import com.zoho.eventz.proto.community.ThemeProto

/**
 * Only the "tickets" type is handled; any other type, including null, leaves the view untouched
 * and emits no load status.
 */
fun setupTicketsLink(view: TextView, type: String?) {
    when (type) {
        "tickets" -> {
            val binder = BreadcrumbTextBinder(view)
            // isAttached is shared with the listener so that each attach resumes the binder once
            // and each detach pauses it once, even if callbacks repeat.
            var isAttached = ViewCompat.isAttachedToWindow(view)
            if (isAttached) {
                // onPause runs before every onResume, here and in the listener, so the binder is
                // never resumed on top of a previous resume.
                binder.onPause()
                binder.onResume()
            }
            // Restart the binder whenever the view gets attached again
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    if (isAttached) {
                        binder.onPause()
                        isAttached = false
                    }
                }

                override fun onViewAttachedToWindow(v: View) {
                    if (!isAttached) {
                        binder.onPause()
                        binder.onResume()
                        isAttached = true
                    }
                }
            })

            // takeIf keeps only a true value, so a missing parameter or any value other than
            // "true" gives null and takes the run branch.
            val deepLinkTicketStatus = DeepLinkParams.popParam("viewTickets", true)?.toBoolean()?.takeIf { it }
            deepLinkTicketStatus?.let {
                // The dialog opens only when at least one Attendee has its event equal to the
                // binder's event id.
                val purchasedTickets = RealmUtils.realm.where(Attendee::class.java).equalTo("event", binder.eventId).count()
                if (purchasedTickets > 0) {
                    sendNamedEvent("DEEP LINK", "my tickets clicked")
                    val dialog = Dialog(view.context, R.style.myDialogTheme)
                    val binding = MyTicketBinding.inflate(view.layoutInflater).apply {
                        bindViewModel(TicketViewModel(dialog.context))
                    }
                    dialog.setContentView(binding.root)
                    dialog.show()
                }
                // LOADED is sent on both branches, whether or not the dialog was shown.
                DeepLinkParams.statusSubject.onNext(DeepLinkParams.LoadStatus.LOADED)
            } ?: run {
                DeepLinkParams.statusSubject.onNext(DeepLinkParams.LoadStatus.LOADED)
            }
        }
    }
}


fun loadSectionBackground(imageView: ZImageView, section: SectionProto.Section?, banner: ThemeProto.Banner?) {
    // The overlay is used only when the inner banner overlay has a background color;
    // shouldShowOverlay still decides per section.
    val overlay = ThemeSettings.innerBannerOverlay.let {
        if (it?.hasBgColor() == true) it else null
    }
    if (ThemeSettings.shouldShowOverlay(section, overlay)) {
        imageView.foreground = overlay?.bgColor?.toDrawable()?.apply {
            // opacity is treated as a percentage and scaled to the 0–255 alpha range; for example
            // opacity 40 gives 0.4 * 255 = 102.
            alpha = ((overlay.opacity.toFloat() / 100) * 255).toInt()
        }
    }
    // The mobile background is checked first; if it is missing, has no image, or its image is not
    // typed as the venue cover photo, the plain background is checked the same way. Only the type
    // is used, not the image itself.
    val venueCoverFromEvent = section?.takeIf { it.hasMobileBackground() }?.mobileBackground?.takeIf { it.hasImage() }?.let {
        it.image?.takeIf {
            it.hasType() && it.type == ImageProto.Image.Type2.EVENT_VENUE_COVER_PHOTO
        }
    } ?: section?.takeIf { it.hasBackground() }?.background?.takeIf { it.hasImage() }?.let {
         it.image?.takeIf {
            it.hasType() && it.type == ImageProto.Image.Type2.EVENT_VENUE_COVER_PHOTO
        }
    }
    // Uses the first venue image of the loaded event details; with no details, no venue images or
    // no document, no URL is built and the branding and banner sources are tried instead.
    venueCoverFromEvent?.let {
        EventDetails.getInstanceOrNull()?.venueImages?.firstOrNull()?.let { coverPhoto ->
            val imageUrl = coverPhoto.takeIf { it.document != null }?.let {
                EventUrls.getVenueImageUrl(it.id, it.document!!)
            }
            imageUrl?.let {
                Glide.with(imageView.context).load(it).centerCrop().into(imageView)
                return
            }
        }
    }
    val backgroundImageId = resolveBackgroundUrl(section)?.takeIf { it.isNotBlank() }
    // Only the branding id produces a url for the final Glide call; the banner branches load their
    // image directly and the else block yields null.
    val url: String? = if (backgroundImageId != null) {
        EventUrls.getBrandingDocUrl(backgroundImageId)
    } else {
        val backgrounds = banner?.takeIf { it.hasBackgrounds() }?.backgrounds
        when {
            // The default mobile background takes precedence; if it exists but has no usable image
            // url, the default background is not tried, because when stops at the first match.
            backgrounds != null && backgrounds.hasDefaultMobileBg() -> {
                backgrounds.defaultMobileBg?.let {
                    loadBackgroundImage(it, imageView)
                }
            }
            backgrounds != null && backgrounds.hasDefaultBg() -> {
                backgrounds.defaultBg?.let {
                    loadBackgroundImage(it, imageView)
                }
            }
        }
        null
    }

    if (url != null) {
        Glide.with(imageView.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    }
}

/**
 * Resolves the background image id of the section, preferring the mobile background
 */
private fun resolveBackgroundUrl(section: SectionProto.Section?): String? {
    return section?.takeIf { it.hasMobileBackground() }?.mobileBackground?.getBackgroundImageId() ?:
    section?.takeIf { it.hasBackground() }?.background?.getBackgroundImageId()
}

/**
 * Loads the background color and image into view
 */
private fun loadBackgroundImage(background: BackgroundProto.Background, view: ImageView): Boolean {
    // Without a background color the placeholder is transparent.
    val backgroundColor = background.takeIf { it.hasBgColor() }?.bgColor?.toDrawable() ?: ColorDrawable(Color.TRANSPARENT)
    val backgroundImage = background.takeIf { it.hasImage() }?.image
            ?.takeIf { it.hasUrl() && it.url.isUrl() }?.url
    backgroundImage?.let {
        // Sets a minimum height of 144dp in pixels, e.g. 288 px at a density of 2.0.
        view.minimumHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 144f, appContext.resources
                .displayMetrics).toInt()
        Glide.with(view.context)
                .load(it)
                .placeholder(backgroundColor)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view)
        // true means a load was started; false means no url passed isUrl and the view was not
        // changed.
        return true
    }
    return false
}
