/*
 * Resolves theme color names to ARGB ints and applies them to drawables, views, toolbars, dialogs
 * and page-section backgrounds. getColorByName is the shared lookup: it maps a fixed set of names
 * to ThemeSettings values, framework constants or lazily resolved color resources. Most setters
 * call it and then fold in an opacity through withAlpha. Section backgrounds take the path
 * loadBackgroundImage, then findSectionInPage, then hasRenderableBackground, then applyBackground,
 * then toDrawable and loadImage, with Glide fetching remote images. Drawables and color resources
 * are read through GsonProvider.appContext, so that context must be set before the first call.
 */
package com.zoho.backstage.util

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v4.view.GravityCompat
import android.support.v4.view.ViewCompat
import android.support.v4.widget.CompoundButtonCompat
import android.support.v7.app.AlertDialog
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.AppCompatRadioButton
import android.support.v7.widget.CardView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.isUrl
import com.zoho.backstage.util.helpers.parseColor
import com.zoho.backstage.util.helpers.toColorStateList
import com.zoho.backstage.util.theme.GradientDrawables
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.findSectionInPage
import com.zoho.backstage.view.CircularPageIndicator
import com.zoho.eventz.proto.community.BackgroundProto
import com.zoho.eventz.proto.community.ColorProto
import com.zoho.eventz.proto.community.GradientProto
import com.zoho.eventz.proto.community.ImageProto
import com.zoho.eventz.proto.community.ThemeProto

/**
 * Loads a drawable resource and tints it with a theme color.
 *
 * @param resId The drawable resource to tint
 * @param colorName The name of the color to apply from the theme
 * @param opacity Opacity value applied to the color
 */
fun tintDrawableByColorName(resId: Int, colorName: String, opacity: Float = 1f): Drawable {
    // AppCompatResources lets vector drawables load on any API level, and !! throws if the
    // resource yields no drawable.
    val drawable = getThemedDrawable(resId)
    val color = getColorByName(colorName)
    // Maps opacity from 0..1 onto 0..255, and toInt truncates toward zero: 1f gives 255, and 0.5f
    // gives 127.5, which becomes 127.
    val alpha = (opacity / 1 * 255).toInt()
    val colorWithAlpha = ColorUtils.withAlpha(color, alpha)
    // mutate() must come before setColorFilter so this instance gets its own state. Without it,
    // the filter could show on other drawables loaded from the same resource that share constant
    // state.
    drawable.mutate()

    // SRC_IN keeps the drawable's own alpha mask and replaces its pixels with the color, so the
    // chosen opacity fades the icon as well.
    drawable.setColorFilter(colorWithAlpha, PorterDuff.Mode.SRC_IN)
    return drawable
}


/**
 * The drawable is loaded with this Context, but the color is always resolved through the
 * application context. SRC_ATOP paints the color over the drawable's opaque pixels and leaves
 * transparent ones clear.
 */
fun Context.tintDrawableResource(drawableResourceId: Int, colorResourceId: Int): Drawable {
    val drawable = getDrawableFromResource(drawableResourceId)
    val color = ContextCompat.getColor(GsonProvider.appContext, colorResourceId)
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    return drawable
}

/**
 * Same tint as tintDrawableResource, but the drawable comes through AppCompatResources and the
 * application context.
 */
fun tintDrawableWithColorRes(resId: Int, colorRes: Int): Drawable {
    val drawable = getThemedDrawable(resId)
    val color = ContextCompat.getColor(GsonProvider.appContext, colorRes)
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    return drawable
}

/**
 * Takes an already resolved ARGB int, so no name lookup happens and nothing can throw for an
 * unknown name.
 */
fun tintDrawableWithColor(resId: Int, color: Int): Drawable {
    val drawable = getThemedDrawable(resId)
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    return drawable
}

/**
 * With a null drawable, the safe call skips its arguments, so getColorByName never runs and even
 * an unknown name returns null without throwing.
 */
fun applyColorByName(drawable: Drawable?, colorName: String): Drawable? {
    drawable?.setColorFilter(getColorByName(colorName), PorterDuff.Mode.SRC_ATOP)
    return drawable
}

fun applyColor(drawable: Drawable?, color: Int): Drawable? {
    drawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    return drawable
}

/**
 * The default is read from ThemeSettings on each call. Items without an icon are skipped, and only
 * items present in the menu at call time are tinted.
 */
fun Menu.tintMenuIcons(itemTextColor: Int = ThemeSettings.menuItemTextColor) {
    for (i in 0 until size()) {
        val menuItem = getItem(i)
        menuItem.icon?.setColorFilter(itemTextColor, PorterDuff.Mode.SRC_ATOP)
    }
}

/**
 * ContextCompat returns null for a resource it cannot load, and !! turns that into a
 * NullPointerException here.
 */
fun Context.getDrawableFromResource(resourceId: Int): Drawable {
    return ContextCompat.getDrawable(this, resourceId)!!
}

fun getThemedDrawable(resourceId: Int): Drawable {
    return AppCompatResources.getDrawable(GsonProvider.appContext, resourceId)!!
}

/**
 * Resolved through the application context, so the app-level theme applies rather than any
 * activity's theme.
 */
fun resolveColorRes(colorRes: Int): Int {
    return ContextCompat.getColor(GsonProvider.appContext, colorRes)
}

fun getColorWithAlpha(colorName: String, opacity: Float): Int {
    val color = getColorByName(colorName)
    return withAlpha(color, opacity)
}

/**
 * Theme-backed names such as "primaryColor" read ThemeSettings at call time, so a later theme
 * change shows on the next call. The three resource-backed defaults are resolved once. Any other
 * name throws IllegalArgumentException, which reaches every caller that passes a name through
 * here.
 */
fun getColorByName(colorName: String): Int {
    return when (colorName) {
        "primaryColor" -> ThemeSettings.menuItemActiveColor
        "primaryColorContrast" -> ThemeSettings.menuItemTextColor
        "primaryTextColor" -> Color.WHITE
        "borderColor" -> BORDER_COLOR_DEF
        "outlineColor"-> OUTLINE_COLOR_DEF
        "secondaryColor" -> SECONDARY_TEXT_COLOR_DEF
        "secondaryTextColor" -> Color.BLACK
        "secondaryLightColor" -> ThemeSettings.lightGreyColor
        else -> throw IllegalArgumentException("$colorName is not a valid color name")
    }
}

/**
 * A null name is a no-op. A FloatingActionButton draws its own circular background, so its color
 * is set through backgroundTintList; every other view gets a plain background color.
 */
fun setBackgroundColorByName(view: View, colorName: String?) {
    if (colorName == null) return

    if (view is FloatingActionButton) {
        view.backgroundTintList = ColorStateList.valueOf(getColorByName(colorName))
        return
    }
    view.setBackgroundColor(getColorByName(colorName))
}

/**
 * Here opacity 0f means "use the theme color unchanged", not fully transparent. With 0.5f, white
 * becomes 0x7FFFFFFF. Views that are neither TextView nor Toolbar, and null or empty names, are
 * ignored.
 */
fun setTextOrTitleColor(view: View, colorName: String?, opacity: Float = 0f) {
    val isTextView = view is TextView
    val isToolbar = view is Toolbar

    if (!isTextView && !isToolbar) return

    if (colorName == null || colorName.isEmpty()) return

    val color = if (opacity == 0f) {
        getColorByName(colorName)
    } else {
        withAlpha(getColorByName(colorName), opacity)
    }

    // Exactly one of the two flags is true at this point, so the cast matches the check above it.
    if (isTextView) {
        (view as TextView).setTextColor(color)
    } else {
        (view as Toolbar).setTitleTextColor(color)
    }
}

/**
 * Follows the same opacity rule as setTextOrTitleColor: 0f keeps the color as resolved.
 */
fun setHintColor(view: TextView, hintColorName: String?, opacity: Float) {
    if (hintColorName == null || hintColorName.isEmpty()) return

    val color = if (opacity == 0f) {
        getColorByName(hintColorName)
    } else {
        withAlpha(getColorByName(hintColorName), opacity)
    }

    view.setHintTextColor(color)
}

/**
 * Replaces the color's alpha entirely and keeps its RGB. For example, 0xFF336699 with 0.5f becomes
 * 0x7F336699. Opacity 0f gives a fully transparent color here, unlike the callers that treat 0f as
 * "keep".
 */
fun withAlpha(color: Int, opacity: Float): Int {
    val alpha = (opacity / 1 * 255).toInt()
    val red = Color.red(color)
    val blue = Color.blue(color)
    val green = Color.green(color)
    return Color.argb(alpha, red, green, blue)
}

fun setProgressAndBackgroundTint(view: View, colorName: String, opacity: Float) {
    // The lazy delegate computes the color once, on first use. Every path below uses it, so an
    // unknown name throws for any view type.
    val color by lazy {
        if (opacity == 0f) {
            getColorByName(colorName)
        } else {
            getColorWithAlpha(colorName, opacity)
        }
    }

    // A ProgressBar gets its indeterminate drawable filtered here and then also falls into the
    // else branch below for a background tint.
    if (view is ProgressBar) {
        view.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    // FloatingActionButton takes its own tint list. Other views go through ViewCompat, which also
    // covers API levels without View.setBackgroundTintList.
    when (view) {
         is FloatingActionButton -> {
             view.backgroundTintList = ColorStateList.valueOf(color)
        }
        else -> {
            ViewCompat.setBackgroundTintList(view, color.toColorStateList())
        }
    }
}

fun setNavigationIconColorByName(toolbar: Toolbar, colorName: String) {
    toolbar.navigationIcon?.setColorFilter(PorterDuffColorFilter(ThemeSettings.menuItemTextColor, PorterDuff.Mode.SRC_IN))
}

/**
 * SRC_IN recolors the icon but keeps its shape. A toolbar without a navigation icon is left
 * unchanged.
 */
fun setNavigationIconColor(toolbar: Toolbar, color: Int) {
    toolbar.navigationIcon?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
}

/**
 * The given opacity replaces the card color's alpha, so 0f here makes the card background fully
 * transparent.
 */
fun setCardColorWithAlpha(view: CardView, color: Int, opacity: Float) {
    val transparentColor = withAlpha(color, opacity)
    view.setCardBackgroundColor(transparentColor)
}

fun setIndicatorFillColorByName(view: CircularPageIndicator, colorName: String) {
    val color = getColorByName(colorName)
    view.setFillColor(color)
}

fun setIndicatorFillColor(view: CircularPageIndicator, color: Int) {
    view.setFillColor(color)
}

fun setContentScrimColorByName(view: CollapsingToolbarLayout, colorName: String) {
    val color = getColorByName(colorName)
    view.setContentScrimColor(color)
}

fun setStatusBarScrimColorByName(view: CollapsingToolbarLayout, colorName: String) {
    val color = getColorByName(colorName)
    view.setStatusBarScrimColor(color)
}

/**
 * Returns without touching the view when either key is null, and for the "agendaLayout" section.
 * Otherwise it picks one background and applies it through applyBackground or Glide.
 */
fun loadBackgroundImage(view: ImageView, pageInfoName: String?, sectionKey: String?, scaleType: ImageScaleType?, isDark: Boolean?, isLoad: Boolean) {

    if (pageInfoName == null || sectionKey == null) {
        return
    }
    if (sectionKey == "agendaLayout") {
            return
    }

    // May return null. A null section then skips the venue case and falls through to the theme
    // defaults below.
    val sectionObject = findSectionInPage(pageInfoName, sectionKey)

    /*
    * Venue specific background images
    * If the page is the venue page, the section is the page header
    * and the image type is VenueCoverPhoto, use the first venue image that has a document
    */
    val isVenueImage = pageInfoName == "venue" && sectionKey == "pageHeader"

    // Only the venue page header with an EVENT_VENUE_COVER_PHOTO image takes this path. It checks
    // only the first venue image: if that one has no document, later images are not tried. A
    // loaded image is center-cropped and returns before any section background is set.
    if (isVenueImage) {
        val backgroundImage = sectionObject?.background?.image?.type
        if (backgroundImage == ImageProto.Image.Type2.EVENT_VENUE_COVER_PHOTO) {
            val venueImage = EventDetails.getInstanceOrNull()?.venueImages?.firstOrNull()?.takeIf { it.document != null }
            if (venueImage != null) {
                val venueImageUrl = EventUrls.getVenueImageUrl(venueImage.id, venueImage.document!!)
                if(venueImageUrl != null) {
                    Glide.with(view.context).load(venueImageUrl).centerCrop().into(view)
                    return
                }
            }
        }
    }

    // Prefer the mobile background, then the regular background, then the theme default
    val background = sectionObject?.takeIf { it.hasMobileBackground() }?.mobileBackground?.takeIf { it.hasRenderableBackground() }
        ?: sectionObject?.takeIf { it.hasBackground() }?.background?.takeIf { it.hasRenderableBackground() }
        ?: if (isDark == true)
            // Reached when the section is missing or neither background is renderable. isDark true
            // selects the alternative background, while false or null selects the default.
            ThemeSettings.alternativeSectionBackground
        else
            ThemeSettings.defaultSectionBackground
    // A null result leaves the view's current background and image untouched.
    background?.let {
        applyBackground(it, view, scaleType, isLoad)
    }
}

/**
 * A background counts as renderable when it has a color or a usable image reference
 * and its color is a parsable flat color or a linear or radial gradient.
 */
fun BackgroundProto.Background.hasRenderableBackground(): Boolean {
    // The presence test passes for a bgColor, an image with a non-blank dbId, or an image with a
    // non-blank url that isUrl accepts. An image-only background with no usable color still passes
    // this test but fails the color checks below and returns false.
    val hasColorOrImage = (takeIf { it.hasBgColor() }?.bgColor
        ?: takeIf { it.hasImage() }?.image?.let { image ->
            image.takeIf { it.hasDbId() }?.dbId?.takeIf { it.isNotBlank() }
                ?: image.takeIf { it.hasUrl() }?.url?.takeIf { it.isNotBlank() && isUrl(it) }
        }) != null
    if (!hasColorOrImage) return false

    // Accepts a flat color only when parseColor yields a value. A flat string it rejects falls
    // through to the gradient check.
    val hasRenderableFlatColor = bgColor?.takeIf { it.hasFlat() }?.flat?.let { parseColor(it) } != null
    if (hasRenderableFlatColor) return true

    val renderableGradient = bgColor?.takeIf { it.hasGradient() }?.gradient?.takeIf { gradient ->
        gradient.gradientOneofCase == GradientProto.Gradient.OneofCase.LINEAR ||
            gradient.gradientOneofCase == GradientProto.Gradient.OneofCase.RADIAL
    }

    return renderableGradient != null
}

fun setBackgroundToPrimary(view: View, context: Context): Unit {
    val componentBackgroundColor = ThemeSettings.menuItemActiveColor
    view.setBackgroundColor(componentBackgroundColor)
}

private fun applyBackground(
    background: BackgroundProto.Background,
    view: ImageView,
    scaleType: ImageScaleType?,
    isLoad: Boolean
): Boolean {
    // Bails out without changes only when there is no color and the image url is present but
    // blank.
    if (background.bgColor == null && background.image?.url?.isBlank() == true) {
        return false
    }

    // Assigned unconditionally: when toDrawable returns null, any previous background is cleared.
    view.background = background.bgColor.toDrawable()

    // Only url images that isUrl accepts are loaded. An image known only by dbId adds nothing
    // beyond the color background.
    if (background.hasImage()) {
        background.image?.url?.takeIf { isUrl(it) }?.let { imageUrl ->
            loadImage(view, imageUrl, scaleType)
        }
    }

    return true
}

/**
 * A parsable flat color wins over a gradient. Only LINEAR gradients produce a drawable; RADIAL and
 * unset gradients, or no color at all, give null.
 */
fun ColorProto.Color.toDrawable(opacity: Float = 0f): Drawable? {
    parseFlatColor()?.let { flatColor ->
        return ColorDrawable(flatColor)
    }
    if (hasGradient()) {
        gradient?.let { gradient ->
            return when (gradient.gradientOneofCase) {
                GradientProto.Gradient.OneofCase.LINEAR -> GradientDrawables.toDrawable(gradient)
                GradientProto.Gradient.OneofCase.RADIAL -> null
                GradientProto.Gradient.OneofCase.GRADIENTONEOF_NOT_SET, null -> null
            }
        }
    }
    return null
}

fun setTabIndicatorColor(view: TabLayout, colorName: String) {
    view.setSelectedTabIndicatorColor(getColorByName(colorName))
}

/**
 * A leading "/" marks a path relative to EventUrls.baseUrl: "/files/a.png" becomes baseUrl +
 * "files/a.png". Any other string is used as-is.
 */
fun loadImage(view: ImageView, imageUrl: String?, scaleType: ImageScaleType?) {
    if (imageUrl == null) return
    val url = imageUrl.takeIf { !it.startsWith("/") }
        ?: EventUrls.baseUrl + imageUrl.removePrefix("/")
    // !! throws when the view's context does not lead to an Activity. A destroyed Activity returns
    // early because Glide refuses to start loads for one.
    val activity = getActivity(view.context)!!
    if (activity.isDestroyed) return
    val dm = Glide.with(view.context).load(url)
    if (scaleType != null) {
        // NONE, like a null scaleType, leaves Glide's default transformation.
        when (scaleType) {
            ImageScaleType.CENTER_CROP -> dm?.centerCrop()
            ImageScaleType.FIT_CENTER -> dm?.fitCenter()
            ImageScaleType.NONE -> dm
        }
    }
    dm.into(view)

}

fun CollapsingToolbarLayout.setExpandedTitleColorByName(colorName: String) {
    val color = getColorByName(colorName)
    setExpandedTitleColor(color)
}

fun CollapsingToolbarLayout.setCollapsedTitleColor(colorName: String) {
    val color = ThemeSettings.menuItemTextColor
    setCollapsedTitleTextColor(color)
}

/**
 * The ImageView applies the filter to its current drawable, and SRC_IN keeps that drawable's
 * shape.
 */
fun setImageTintByName(view: ImageView, colorName: String) {
    val color = getColorByName(colorName)
    val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    view.colorFilter = colorFilter
}

fun setForegroundTint(view: View, colorName: String, opacity: Float) {
    // View foreground tint exists only from API 23, so older devices get no tint. The opacity is
    // always applied here, so 0f means fully transparent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val color = getColorWithAlpha(colorName, opacity)
        return view.setForegroundTintList(ColorStateList.valueOf(color))
    }

    return
}

/**
 * Only LinearLayout and FrameLayout params carry a gravity field. Views under other parents keep
 * their params unchanged.
 */
fun setGravity(view: View, gravity: Int) {
    val layoutParams = view.layoutParams
    if (layoutParams is LinearLayout.LayoutParams) {
        layoutParams.gravity = gravity
    } else if (layoutParams is FrameLayout.LayoutParams) {
        layoutParams.gravity =  gravity
    }
}

/**
 * CompoundButtonCompat applies the button tint on API levels where the framework setter is
 * missing.
 */
fun setButtonTintByName(view: AppCompatRadioButton, colorName: String) {
    val color = getColorByName(colorName)
    CompoundButtonCompat.setButtonTintList(view, color.toColorStateList())
}

/**
 * AlertDialog buttons exist only once the dialog has been created, so call this after show().
 * Before that, getButton yields null and the non-null View parameter throws. The default opacity
 * 0f keeps the theme color unchanged.
 */
fun AlertDialog.dialogUIUpdate(): AlertDialog {
    getButton(DialogInterface.BUTTON_NEGATIVE).run {
        setTextOrTitleColor(this, "primaryColor")
    }
    getButton(DialogInterface.BUTTON_POSITIVE).run {
        setTextOrTitleColor(this, "primaryColor")
    }
    return this
}

/**
 * An empty flat string returns null without parsing. A non-empty one yields whatever parseColor
 * returns, which may also be null.
 */
fun ColorProto.Color.parseFlatColor(): Int? {
    return if (hasFlat()) {
        flat?.let {
            if (it.isNotEmpty()) {
                parseColor(it)
            } else null
        }
    } else null
}

/**
 * Returns null when the set has no text colors or no body text color. getSecondaryTextColor below
 * follows the same pattern.
 */
fun ThemeProto.BasicColorSet.getBodyTextColor(): ColorProto.Color? {
    return if (hasTextColors()) {
        textColors?.let {
            if (it.hasBodyTextColor()) it.bodyTextColor
            else null
        }
    } else null
}

fun ThemeProto.BasicColorSet.getSecondaryTextColor(): ColorProto.Color? {
    return if (hasTextColors()) {
        textColors?.let {
            if (it.hasSecondaryTextColor()) it.secondaryTextColor
            else null
        }
    } else null
}

val gravityStart: Int
    get() = GravityCompat.START

/**
 * Resolved once, on first use, through resolveColorRes, so GsonProvider.appContext must be set by
 * then. The value is kept for the life of the process.
 */
private val SECONDARY_TEXT_COLOR_DEF by lazy { resolveColorRes(R.color.themeColorSecondary) }

private val BORDER_COLOR_DEF by lazy { resolveColorRes(R.color.themeBorderColor) }

private val OUTLINE_COLOR_DEF by lazy { resolveColorRes(R.color.themeOutlineColor) }

/**
 * Same as calling dialogUIUpdate, under a second name.
 */
fun AlertDialog.tintDialogButtons(): AlertDialog = dialogUIUpdate()

@JvmName("tintDialogButtonsOf")
fun tintDialogButtons(dialog: AlertDialog): AlertDialog = dialog.dialogUIUpdate()

/** The functions of this file as the callers name them: ThemeColorHelper.x(...), receivers passed first. */
object ThemeColorHelper {
    // Kotlin default values do not create Java overloads without @JvmOverloads, so Java callers
    // must pass opacity here and in toDrawable.
    @JvmStatic fun tintDrawableByColorName(resId: Int, colorName: String, opacity: Float = 1f) = com.zoho.backstage.util.tintDrawableByColorName(resId, colorName, opacity)
    @JvmStatic fun tintDrawableResource(context: Context, drawableRes: Int, colorRes: Int) = context.tintDrawableResource(drawableRes, colorRes)
    @JvmStatic fun tintDrawableWithColorRes(resId: Int, colorRes: Int) = com.zoho.backstage.util.tintDrawableWithColorRes(resId, colorRes)
    @JvmStatic fun tintMenuIcons(menu: Menu) = menu.tintMenuIcons()
    @JvmStatic fun tintDialogButtons(dialog: AlertDialog) = dialog.dialogUIUpdate()
    // This overload takes no context and loads through the application context.
    @JvmStatic fun getDrawableFromResource(resourceId: Int) = GsonProvider.appContext.getDrawableFromResource(resourceId)
    @JvmStatic fun getDrawableFromResource(context: Context, resourceId: Int) = context.getDrawableFromResource(resourceId)
    @JvmStatic fun getThemedDrawable(resourceId: Int) = com.zoho.backstage.util.getThemedDrawable(resourceId)
    // This overload tints through tintDrawableWithColor, which applies an SRC_ATOP filter to the
    // resolved ARGB color.
    @JvmStatic fun getThemedDrawable(resourceId: Int, tint: Int) = tintDrawableWithColor(resourceId, tint)
    @JvmStatic fun resolveColorRes(colorRes: Int) = com.zoho.backstage.util.resolveColorRes(colorRes)
    // getColor is resolveColorRes under another name.
    @JvmStatic fun getColor(colorRes: Int) = com.zoho.backstage.util.resolveColorRes(colorRes)
    @JvmStatic fun getColorWithAlpha(colorName: String, opacity: Float) = com.zoho.backstage.util.getColorWithAlpha(colorName, opacity)
    @JvmStatic fun getColorByName(colorName: String) = com.zoho.backstage.util.getColorByName(colorName)
    @JvmStatic fun setBackgroundColorByName(view: View, colorName: String?) = com.zoho.backstage.util.setBackgroundColorByName(view, colorName)
    @JvmStatic fun setTextOrTitleColor(view: View, colorName: String?, opacity: Float) = com.zoho.backstage.util.setTextOrTitleColor(view, colorName, opacity)
    @JvmStatic fun withAlpha(color: Int, opacity: Float) = com.zoho.backstage.util.withAlpha(color, opacity)
    @JvmStatic fun setProgressAndBackgroundTint(view: View, colorName: String, opacity: Float) = com.zoho.backstage.util.setProgressAndBackgroundTint(view, colorName, opacity)
    @JvmStatic fun setNavigationIconColorByName(toolbar: Toolbar, colorName: String) = com.zoho.backstage.util.setNavigationIconColorByName(toolbar, colorName)
    @JvmStatic fun setNavigationIconColor(toolbar: Toolbar, color: Int) = com.zoho.backstage.util.setNavigationIconColor(toolbar, color)
    @JvmStatic fun setCardColorWithAlpha(view: CardView, color: Int, opacity: Float) = com.zoho.backstage.util.setCardColorWithAlpha(view, color, opacity)
    @JvmStatic fun setIndicatorFillColorByName(view: CircularPageIndicator, colorName: String) = com.zoho.backstage.util.setIndicatorFillColorByName(view, colorName)
    @JvmStatic fun setIndicatorFillColor(view: CircularPageIndicator, color: Int) = com.zoho.backstage.util.setIndicatorFillColor(view, color)
    @JvmStatic fun setContentScrimColorByName(view: CollapsingToolbarLayout, colorName: String) = com.zoho.backstage.util.setContentScrimColorByName(view, colorName)
    @JvmStatic fun setStatusBarScrimColorByName(view: CollapsingToolbarLayout, colorName: String) = com.zoho.backstage.util.setStatusBarScrimColorByName(view, colorName)
    @JvmStatic fun loadBackgroundImage(view: ImageView, pageInfoName: String?, sectionKey: String?, scaleType: ImageScaleType?, isDark: Boolean?, isLoad: Boolean) =
        com.zoho.backstage.util.loadBackgroundImage(view, pageInfoName, sectionKey, scaleType, isDark, isLoad)
    @JvmStatic fun hasRenderableBackground(background: BackgroundProto.Background) = background.hasRenderableBackground()
    @JvmStatic fun setBackgroundToPrimary(view: View, context: Context) = com.zoho.backstage.util.setBackgroundToPrimary(view, context)
    @JvmStatic fun toDrawable(color: ColorProto.Color, opacity: Float = 0f) = color.toDrawable(opacity)
    @JvmStatic fun setTabIndicatorColor(view: TabLayout, colorName: String) = com.zoho.backstage.util.setTabIndicatorColor(view, colorName)
    @JvmStatic fun loadImage(view: ImageView, imageUrl: String?, scaleType: ImageScaleType?) = com.zoho.backstage.util.loadImage(view, imageUrl, scaleType)
    @JvmStatic fun setExpandedTitleColorByName(view: CollapsingToolbarLayout, colorName: String) = view.setExpandedTitleColorByName(colorName)
    @JvmStatic fun setCollapsedTitleColor(view: CollapsingToolbarLayout, colorName: String) = view.setCollapsedTitleColor(colorName)
    @JvmStatic fun setImageTintByName(view: ImageView, colorName: String) = com.zoho.backstage.util.setImageTintByName(view, colorName)
    @JvmStatic fun setGravity(view: View, gravity: Int) = com.zoho.backstage.util.setGravity(view, gravity)
    @JvmStatic fun setButtonTintByName(view: AppCompatRadioButton, colorName: String) = com.zoho.backstage.util.setButtonTintByName(view, colorName)
    @JvmStatic fun parseFlatColor(color: ColorProto.Color) = color.parseFlatColor()
    @JvmStatic fun getBodyTextColor(colorSet: ThemeProto.BasicColorSet) = colorSet.getBodyTextColor()
    @JvmStatic fun getSecondaryTextColor(colorSet: ThemeProto.BasicColorSet) = colorSet.getSecondaryTextColor()
    // @JvmStatic on the property gives Java a static getter for GravityCompat.START.
    @JvmStatic val gravityStart: Int get() = com.zoho.backstage.util.gravityStart
    /** Tints the view's background with the theme color; opacity 0f keeps the color's own alpha. */
    @JvmStatic fun setBackgroundTintByName(view: View, colorName: String, opacity: Float) =
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(if (opacity == 0f) getColorByName(colorName) else withAlpha(getColorByName(colorName), opacity)))
    /** Outlines a shape background 1dp wide in the theme color; other backgrounds stay as they are. */
    @JvmStatic fun setStrokeColorByName(view: View, colorName: String, opacity: Float) {
        // mutate() before setStroke keeps the stroke off other views that share the same shape
        // resource. The width is dpToPx(1) rounded to whole pixels, so 2.75 becomes 3.
        val color = if (opacity == 0f) getColorByName(colorName) else withAlpha(getColorByName(colorName), opacity)
        (view.background?.mutate() as? android.graphics.drawable.GradientDrawable)?.setStroke(Math.round(DisplayUtils.dpToPx(1)), color)
    }
}

/** The drawable of this resource from the app context (getThemedDrawable). */
fun drawable(resourceId: Int): Drawable = getThemedDrawable(resourceId)

/** The theme color of this name, with the given opacity (getColorWithAlpha). */
fun String.addAlpha(opacity: Float): Int = getColorWithAlpha(this, opacity)

/** Colors a toolbar with the theme: its background, title, navigation and menu icons. */
fun styleToolbar(toolbar: Toolbar) {
    // Only menu items present at this moment get tinted; items inflated later need another
    // tintMenuIcons call.
    toolbar.setBackgroundColor(ThemeSettings.menuItemActiveColor)
    toolbar.setTitleTextColor(ThemeSettings.menuItemTextColor)
    setNavigationIconColor(toolbar, ThemeSettings.menuItemTextColor)
    toolbar.menu.tintMenuIcons(ThemeSettings.menuItemTextColor)
}

/** The site's page sections (util.theme.findSectionInPage), as the speaker list names them. */
object ThemeUtil {
    @JvmStatic
    fun findSectionInPage(pageName: String, sectionKey: String) = com.zoho.backstage.util.theme.findSectionInPage(pageName, sectionKey)
}

/** Some of ThemeColorHelper's adapters, as four generated bindings call them (ThemeUtils.x). */
object ThemeUtils {
    /**
     * Each member forwards through ThemeColorHelper, so behavior and exceptions match the
     * top-level functions exactly.
     */
    @JvmStatic fun setBackgroundColorByName(view: View, colorName: String?) = ThemeColorHelper.setBackgroundColorByName(view, colorName)
    @JvmStatic fun setBackgroundToPrimary(view: View, context: Context) = ThemeColorHelper.setBackgroundToPrimary(view, context)
    @JvmStatic fun setContentScrimColorByName(view: CollapsingToolbarLayout, colorName: String) = ThemeColorHelper.setContentScrimColorByName(view, colorName)
    @JvmStatic fun setImageTintByName(view: ImageView, colorName: String) = ThemeColorHelper.setImageTintByName(view, colorName)
    @JvmStatic fun setNavigationIconColorByName(toolbar: Toolbar, colorName: String) = ThemeColorHelper.setNavigationIconColorByName(toolbar, colorName)
    @JvmStatic fun setProgressAndBackgroundTint(view: View, colorName: String, opacity: Float) = ThemeColorHelper.setProgressAndBackgroundTint(view, colorName, opacity)
    @JvmStatic fun setStatusBarScrimColorByName(view: CollapsingToolbarLayout, colorName: String) = ThemeColorHelper.setStatusBarScrimColorByName(view, colorName)
}
