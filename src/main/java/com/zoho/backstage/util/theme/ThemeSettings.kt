/*
 * Resolves the current community site's theme into plain colour ints, section backgrounds, banner
 * overlays, button types and section title casing, and holds them in a singleton so views can read
 * them without walking the proto tree. refresh() finds the Theme and ThemeVariation through
 * AppSession and then runs the loaders in a fixed order, because later loaders read fields that
 * earlier ones set. Most values come from a chain: the variation's value first, then the theme's
 * own setting, then a fixed default. reset() puts every mutable field back to its initial value,
 * so readers see defaults until refresh() runs again.
 */
package com.zoho.backstage.util.theme

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.AppSession
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.helpers.isLightColor
import com.zoho.eventz.proto.community.BackgroundProto.Background
import com.zoho.eventz.proto.community.ColorProto
import com.zoho.eventz.proto.community.SectionProto.Section
import com.zoho.eventz.proto.community.ThemeProto.Backgrounds
import com.zoho.eventz.proto.community.ThemeProto.Banner
import com.zoho.eventz.proto.community.ThemeProto.BasicColorSet
import com.zoho.eventz.proto.community.ThemeProto.ButtonSettings.ButtonType
import com.zoho.eventz.proto.community.ThemeProto.Overlay
import com.zoho.eventz.proto.community.ThemeProto.SectionDef
import com.zoho.eventz.proto.community.ThemeProto.TextSetting
import com.zoho.eventz.proto.community.ThemeProto.Theme
import com.zoho.eventz.proto.community.ThemeProto.ThemeVariation

/**
 * Resolves and caches the colours, backgrounds and button styles of the
 * current community site's theme and its selected variation.
 */
object ThemeSettings {

    /**
     * Fallbacks used both by the initialisers and by reset(). They are computed once, when the
     * object is first accessed, so the primary colour comes from whatever resource value is
     * resolved at that moment.
     */
    private val defaultPrimaryColor = ThemeColorHelper.resolveColorRes(R.color.purple)
    private val defaultLinkColor = Color.parseColor("#0080bd")
    private val defaultLightGreyColor = Color.parseColor("#f5f5f5")
    private val defaultLightestGreyColor = Color.parseColor("#f9f9f9")
    private val defaultBorderColor = Color.parseColor("#eeeeee")

    /**
     * Set only by loadTheme(). It stays null when the site's theme code matches no entry in the
     * session's theme list, and then every loader falls back to its defaults.
     */
    var theme: Theme? = null
        private set
    /**
     * Null when no variation is selected, when the selected code is not in the theme's variation
     * list, or when theme is null.
     */
    var themeVariation: ThemeVariation? = null
        private set

    /**
     * Banner fields are filled by loadBanners() and read again by loadSectionColors() for the
     * banner colours, so the banners must be loaded first.
     */
    var banner: Banner? = null
        private set
    var innerBanner: Banner? = null
        private set
    var bannerOverlay: Overlay? = null
        private set
    var innerBannerOverlay: Overlay? = null
        private set

    /**
     * Section colours stay black until loadSectionColors() runs. Each alternative value falls back
     * to its default counterpart, so the default is always computed first.
     */
    var defaultSectionTitleColor: Int = Color.BLACK
        private set
    var alternativeSectionTitleColor: Int = Color.BLACK
        private set
    var defaultSectionBodyColor: Int = Color.BLACK
        private set
    var alternativeSectionBodyColor: Int = Color.BLACK
        private set
    var defaultSectionBackgroundColor: Int = Color.BLACK
        private set
    var alternativeSectionBackgroundColor: Int = Color.BLACK
        private set

    /**
     * Both button types come from the theme's button settings in loadButtonStyles(). No variation
     * can override them.
     */
    var defaultSectionButtonType: ButtonType = ButtonType.NORMAL
        private set
    var alternateSectionButtonType: ButtonType = ButtonType.NORMAL
        private set

    var bannerTitleColor = Color.WHITE
        private set
    var bannerBackgroundColor = Color.WHITE
        private set
    var bannerTextColor = Color.WHITE
        private set
    var bannerBorderColor = Color.BLACK
        private set
    var innerBannerTitleColor = Color.WHITE
        private set
    var innerBannerTextColor = Color.WHITE
        private set

    /**
     * Button colours are filled by loadButtonColors(). Each attribute is resolved separately from
     * the variation's button, then the theme's button, then the fixed value shown here.
     */
    var normalButtonBorderColor = Color.WHITE
        private set
    var normalButtonTextColor = Color.BLACK
        private set
    private var buttonBackground: Drawable = ColorDrawable(Color.WHITE)
    private var bannerLightBorderColor: Int = defaultBorderColor
    var highlightButtonBorderColor = Color.WHITE
        private set
    var highlightButtonTextColor = Color.BLACK
        private set

    var linkColor: Int = defaultLinkColor
        private set
    var menuItemActiveColor: Int = defaultPrimaryColor
        private set
    var menuItemTextColor: Int = Color.WHITE
        private set
    var sectionTitleCase: TextSetting.SectionTitleCase =
        TextSetting.SectionTitleCase.UPPER_CASE
        private set

    /**
     * Every assignment mirrors a property initialiser, so after reset() the object looks as if it
     * had just been created. Call refresh() to load a theme again.
     */
    fun reset() {
        this.theme = null
        this.themeVariation = null
        this.innerBanner = null
        this.banner = null
        this.bannerOverlay = null
        this.innerBannerOverlay = null
        this.defaultSectionTitleColor = Color.BLACK
        this.alternativeSectionTitleColor = Color.BLACK
        this.defaultSectionBodyColor = Color.BLACK
        this.alternativeSectionBodyColor = Color.BLACK
        this.defaultSectionBackgroundColor = Color.BLACK
        this.alternativeSectionBackgroundColor = Color.BLACK
        this.defaultSectionButtonType = ButtonType.NORMAL
        this.alternateSectionButtonType = ButtonType.NORMAL
        this.bannerTitleColor = Color.WHITE
        this.bannerBackgroundColor = Color.WHITE
        this.bannerTextColor = Color.WHITE
        this.bannerBorderColor = Color.BLACK
        this.innerBannerTitleColor = Color.WHITE
        this.innerBannerTextColor = Color.WHITE
        this.normalButtonBorderColor = Color.WHITE
        this.normalButtonTextColor = Color.BLACK
        this.buttonBackground =
            ColorDrawable(Color.WHITE)
        this.highlightButtonBorderColor = Color.WHITE
        this.highlightButtonTextColor = Color.BLACK
        this.bannerLightBorderColor = defaultBorderColor
        this.linkColor = defaultLinkColor
        this.menuItemActiveColor = defaultPrimaryColor
        this.menuItemTextColor = Color.WHITE
        this.sectionTitleCase =
            TextSetting.SectionTitleCase.UPPER_CASE
        // The grey colours and section backgrounds are declared below this method. They are object
        // properties, so reset() can assign them whatever their position in the file.
        this.lightGreyColor = defaultLightGreyColor
        this.lightestGreyColor = defaultLightestGreyColor
        this.alternativeSectionBackground = null
        this.defaultSectionBackground = null

    }

    /**
     * These are initialised together with the other properties when the object is created. Placing
     * them after reset() changes nothing about when they are set.
     */
    var lightGreyColor: Int = defaultLightGreyColor
        private set
    var lightestGreyColor: Int = defaultLightestGreyColor
        private set
    var defaultSectionBackground: Background? = null
        private set
    var alternativeSectionBackground: Background? = null
        private set

    /**
     * loadTheme() must run first because every other loader reads theme or themeVariation.
     * loadBanners() must run before loadSectionColors(), which reads banner and innerBanner. The
     * remaining loaders do not depend on each other.
     */
    fun refresh() {
        loadTheme()
        loadBanners()
        loadSectionBackgrounds()
        loadSectionColors()
        loadButtonStyles()
        loadButtonColors()
        loadMenuColors()
        loadTextSettings()
        loadGreyColors()
    }

    private fun loadTheme() {
        // The site's theme code picks the Theme. If several themes share the code, the first one
        // wins; if none matches, theme becomes null.
        val themeCode = AppSession.getInstance().communitySite.theme.code
        theme =
            AppSession.getInstance().theme.themesList.firstOrNull { it.code == themeCode }
        // Without a selected variation, variationCode is null. Generated proto string getters
        // never return null, so the lookup below then finds nothing and themeVariation becomes
        // null.
        val variationCode = AppSession.getInstance().communitySite
            ?.takeIf { it.hasSelectedThemeVariation() }?.selectedThemeVariation
        themeVariation = theme?.variationsList?.firstOrNull { it.code == variationCode }
    }

    private fun loadBanners() {
        // With no banner set on the theme, the banner and overlay fields are cleared and this
        // returns.
        val bannerSet =
            theme?.takeIf { it.hasBannerSet() }?.bannerSet
                ?: run {
                    banner = null
                    innerBanner = null
                    bannerOverlay = null
                    innerBannerOverlay = null
                    return
                }
        // Each banner is null when the banner set does not carry it.
        banner = bannerSet.takeIf { it.hasBanner() }?.banner
        innerBanner = bannerSet.takeIf { it.hasInnerBanner() }?.innerBanner
        // The variation's overlay wins only if it has a bgColor that ThemeColorHelper.toDrawable
        // can turn into a drawable. For example, if the variation overlay's bgColor gives no
        // drawable, the banner's own overlay is tried under the same test, and the result is null
        // if that also fails.
        bannerOverlay = themeVariation?.takeIf { it.hasBannerOverlay() }?.bannerOverlay
            ?.takeIf { it.hasBgColor() && ThemeColorHelper.toDrawable(it.bgColor) != null }
            ?: banner?.takeIf { it.hasOverlay() }?.overlay
                ?.takeIf { it.hasBgColor() && ThemeColorHelper.toDrawable(it.bgColor) != null }
        // The inner banner overlay uses the same two-step rule: the variation first, then the
        // inner banner's own overlay, each kept only if its bgColor yields a drawable.
        innerBannerOverlay = themeVariation?.takeIf { it.hasInnerBannerOverlay() }?.innerBannerOverlay
            ?.takeIf { it.hasBgColor() && ThemeColorHelper.toDrawable(it.bgColor) != null }
            ?: innerBanner?.takeIf { it.hasOverlay() }?.overlay
                ?.takeIf { it.hasBgColor() && ThemeColorHelper.toDrawable(it.bgColor) != null }
    }

    private fun loadSectionBackgrounds() {
        // The variation's default section backgrounds are tried first and kept only if they are
        // renderable. Otherwise the theme's default section's sectionBg is resolved. The result is
        // null when neither gives a renderable background.
        defaultSectionBackground = themeVariation?.takeIf { it.hasDefaultSectionBackground() }?.defaultSectionBackground
            ?.let { resolveBackground(it) }
            ?.takeIf { ThemeColorHelper.hasRenderableBackground(it) }
            ?: theme?.takeIf { it.hasSectionSet() }?.sectionSet?.takeIf { it.hasDefaultSection() }?.defaultSection?.let {
                getSectionBackground(it)
            }
        // Falls from the variation, to the theme's alternate section, and finally to
        // defaultSectionBackground. That is why the default must be assigned on the line above.
        alternativeSectionBackground = themeVariation?.takeIf { it.hasAlternativeSectionBackground() }?.alternativeSectionBackground?.let {
            resolveBackground(it)
        } ?: theme?.takeIf { it.hasSectionSet() }?.sectionSet?.takeIf { it.hasAlternateSection() }?.alternateSection?.let {
            getSectionBackground(it)
        } ?: defaultSectionBackground
    }

    private fun loadSectionColors() {
        // These two SectionDefs, each null when the theme, its section set or the section is
        // missing, feed the title, body and background colours below.
        val defaultSectionTitleCol = theme?.takeIf { it.hasSectionSet() }?.sectionSet?.takeIf { it.hasDefaultSection() }?.defaultSection
        val alternateSectionTitleCol = theme?.takeIf { it.hasSectionSet() }?.sectionSet?.takeIf { it.hasAlternateSection() }?.alternateSection
        // Resolution order: the variation's title colour, then the default section override's
        // title colour or, without one, its body text colour (through extractTextColor), then
        // black.
        defaultSectionTitleColor = themeVariation?.takeIf { it.hasDefaultSectionTitleColor() }?.defaultSectionTitleColor?.let { ThemeColorHelper.parseFlatColor(it) }
            ?: defaultSectionTitleCol?.let { getSectionTextColor(it)?.let { ThemeColorHelper.parseFlatColor(it) } } ?: Color.BLACK
        // The alternate section tries its title or body text colour, then
        // ThemeColorHelper.getBodyTextColor of its override, and finally copies whatever
        // defaultSectionTitleColor resolved to.
        alternativeSectionTitleColor = themeVariation?.takeIf { it.hasAlternativeSectionTitleColor() }?.alternativeSectionTitleColor?.let { ThemeColorHelper.parseFlatColor(it) }
            ?: alternateSectionTitleCol?.let { getSectionTextColor(it)?.let { ThemeColorHelper.parseFlatColor(it) } }
            ?: alternateSectionTitleCol?.let { getSectionPrimaryColor(it)?.let { ThemeColorHelper.parseFlatColor(it) } }
                    ?: defaultSectionTitleColor
        // The section's secondary text colour comes first, then the theme-wide basic colour set's
        // secondary text colour, then black. No variation step exists for body colours.
        defaultSectionBodyColor = defaultSectionTitleCol?.let { getSectionSecondaryColor(it)?.let { ThemeColorHelper.parseFlatColor(it) } }
            ?: theme?.takeIf { it.hasColors() }?.colors?.takeIf { it.hasBasicColorSet() }?.basicColorSet?.let { ThemeColorHelper.getSecondaryTextColor(it)?.let { ThemeColorHelper.parseFlatColor(it) } }
            ?: Color.BLACK
        // For example, an alternate section with no override but a default section that has a
        // secondary colour gets the default section's colour. Only then does it fall to the
        // theme-wide value and finally to defaultSectionBodyColor.
        alternativeSectionBodyColor = alternateSectionTitleCol?.let { getSectionSecondaryColor(it)?.let { ThemeColorHelper.parseFlatColor(it) } }
            ?: defaultSectionTitleCol?.let { getSectionSecondaryColor(it)?.let { ThemeColorHelper.parseFlatColor(it) } }
            ?: theme?.takeIf { it.hasColors() }?.colors?.takeIf { it.hasBasicColorSet() }?.basicColorSet?.let { ThemeColorHelper.getSecondaryTextColor(it)?.let { ThemeColorHelper.parseFlatColor(it) } }
            ?: defaultSectionBodyColor
        // Taken from ThemeColorHelper.getBodyTextColor of the section's colour-set override. It is
        // black when the default section has no override or that colour is absent.
        defaultSectionBackgroundColor = defaultSectionTitleCol
            ?.takeIf { it.hasBasicColorSetOverride() }
            ?.basicColorSetOverride
            ?.let { ThemeColorHelper.getBodyTextColor(it)?.let { ThemeColorHelper.parseFlatColor(it) } }
            ?: Color.BLACK
        // Inherits the default section's value when the alternate section has no usable override.
        alternativeSectionBackgroundColor = alternateSectionTitleCol?.takeIf { it.hasBasicColorSetOverride() }?.basicColorSetOverride?.let { ThemeColorHelper.getBodyTextColor(it)?.let { ThemeColorHelper.parseFlatColor(it) } }
            ?: defaultSectionBackgroundColor
        // The variation's banner title colour wins. Otherwise the banner override's title colour
        // is used, or its body text colour, and white when there is no override.
        bannerTitleColor = themeVariation?.takeIf { it.hasBannerTitleColor() }?.bannerTitleColor?.let { ThemeColorHelper.parseFlatColor(it) }
            ?: banner?.takeIf { it.hasBasicColorSetOverride() }?.basicColorSetOverride?.let { extractTextColor(it)?.let { ThemeColorHelper.parseFlatColor(it) } }
            ?: Color.WHITE
        // The secondary text colour is preferred over the body text colour. White is used when the
        // banner or its override is missing or gives neither colour.
        bannerBackgroundColor = banner?.takeIf { it.hasBasicColorSetOverride() }?.basicColorSetOverride?.let {
            ThemeColorHelper.getSecondaryTextColor(it)?.let { color -> ThemeColorHelper.parseFlatColor(color) }
                ?: ThemeColorHelper.getBodyTextColor(it)?.let { color -> ThemeColorHelper.parseFlatColor(color) }
        } ?: Color.WHITE
        bannerTextColor = banner?.takeIf { it.hasBasicColorSetOverride() }?.basicColorSetOverride
            ?.let { ThemeColorHelper.getBodyTextColor(it)?.let { color -> ThemeColorHelper.parseFlatColor(color) } }
            ?: Color.WHITE
        // Falls back to bannerTextColor, so it must be assigned after the line above.
        bannerBorderColor = banner?.takeIf { it.hasBasicColorSetOverride() }
            ?.basicColorSetOverride
            ?.takeIf { it.hasBorderColors() }
            ?.borderColors
            ?.takeIf { it.hasBorderColor() }
            ?.borderColor
            ?.let { ThemeColorHelper.parseFlatColor(it) }
            ?: bannerTextColor
        // Uses only the override's light border colour, otherwise the fixed defaultBorderColor. No
        // other banner colour is used as a fallback.
        bannerLightBorderColor = banner?.takeIf { it.hasBasicColorSetOverride() }?.basicColorSetOverride?.takeIf { it.hasBorderColors() }?.borderColors?.takeIf { it.hasLightBorderColor() }?.lightBorderColor?.let { ThemeColorHelper.parseFlatColor(it) } ?: defaultBorderColor
        // The inner banner's title uses the variation's value, then the override's body text
        // colour, then white.
        innerBannerTitleColor = themeVariation?.takeIf { it.hasInnerBannerTitleColor() }?.innerBannerTitleColor?.let { ThemeColorHelper.parseFlatColor(it) }
            ?: innerBanner?.takeIf { it.hasBasicColorSetOverride() }?.basicColorSetOverride?.let { ThemeColorHelper.getBodyTextColor(it)?.let { ThemeColorHelper.parseFlatColor(it) } }
            ?: Color.WHITE
        // The inner banner's own secondary text colour is tried before the theme-wide secondary
        // text colour, then white.
        innerBannerTextColor =
            innerBanner?.takeIf { it.hasBasicColorSetOverride() }?.basicColorSetOverride
                ?.let { ThemeColorHelper.getSecondaryTextColor(it)?.let { ThemeColorHelper.parseFlatColor(it) } }
                ?: theme?.takeIf { it.hasColors() }?.colors?.takeIf { it.hasBasicColorSet() }?.basicColorSet?.let { ThemeColorHelper.getSecondaryTextColor(it)?.let { color -> ThemeColorHelper.parseFlatColor(color) } }
                ?: Color.WHITE
        // Link colour is taken only from the theme's text colours. A variation cannot change it.
        linkColor = theme?.takeIf { it.hasColors() }?.colors?.takeIf { it.hasBasicColorSet() }?.basicColorSet?.takeIf { it.hasTextColors() }?.textColors?.takeIf { it.hasLinkColor() }?.linkColor?.let { ThemeColorHelper.parseFlatColor(it) } ?: defaultLinkColor
    }

    private fun loadButtonStyles() {
        // These use plain proto getters without has-checks. With a theme present but no button
        // settings, generated getters return default instances, so the enum's zero-numbered value
        // is used. The NORMAL fallback applies only when theme is null.
        defaultSectionButtonType = theme?.settings?.buttonSettings?.defaultSectionButtonType ?: ButtonType.NORMAL
        alternateSectionButtonType =
            theme?.settings?.buttonSettings?.alternateSectionButtonType ?: ButtonType.NORMAL
    }

    private fun loadButtonColors() {
        // The variation's normal button and the theme's normal button are both looked up once, so
        // each attribute below can fall back from one to the other.
        val normalButton =
            themeVariation?.takeIf { it.hasButtonColors() }?.buttonColors?.takeIf { it.hasNormalButton() }?.normalButton
        val themeNormalButton =
            theme?.takeIf { it.hasColors() }?.colors?.takeIf { it.hasButtonColors() }?.buttonColors?.takeIf { it.hasNormalButton() }?.normalButton
        // Attributes fall back separately. For example, a variation normal button that sets only
        // bgColor still takes its text colour from the theme's normal button, or black.
        normalButtonTextColor = normalButton?.takeIf { it.hasTextColor() }?.textColor?.let { ThemeColorHelper.parseFlatColor(it) } ?: themeNormalButton?.takeIf { it.hasTextColor() }?.textColor?.let {
            ThemeColorHelper.parseFlatColor(
                it
            )
        } ?: Color.BLACK
        normalButtonBorderColor = normalButton?.takeIf { it.hasBorderColor() }?.borderColor?.let { ThemeColorHelper.parseFlatColor(it) }
            ?: themeNormalButton?.takeIf { it.hasBorderColor() }?.borderColor?.let { ThemeColorHelper.parseFlatColor(it) } ?: Color.WHITE
        // A bgColor that toDrawable cannot convert counts as absent, so the theme's button and
        // then a white ColorDrawable are tried.
        buttonBackground = normalButton?.takeIf { it.hasBgColor() }?.bgColor?.let { ThemeColorHelper.toDrawable(it) }
            ?: themeNormalButton?.takeIf { it.hasBgColor() }?.bgColor?.let { ThemeColorHelper.toDrawable(it) } ?: ColorDrawable(Color.WHITE)
        // The highlight button follows the same variation-then-theme rule as the normal button,
        // but only for text and border colours.
        val highlightButton =
            themeVariation?.takeIf { it.hasButtonColors() }?.buttonColors?.takeIf { it.hasHighlightButton() }?.highlightButton
        val themeHighlightButton =
            theme?.takeIf { it.hasColors() }?.colors?.takeIf { it.hasButtonColors() }?.buttonColors?.takeIf { it.hasHighlightButton() }?.highlightButton
        highlightButtonTextColor =
            highlightButton?.takeIf { it.hasTextColor() }?.textColor?.let { ThemeColorHelper.parseFlatColor(it) }
                ?: themeHighlightButton?.takeIf { it.hasTextColor() }?.textColor?.let { ThemeColorHelper.parseFlatColor(it) }
                ?: Color.BLACK
        highlightButtonBorderColor =
            highlightButton?.takeIf { it.hasBorderColor() }?.borderColor?.let { ThemeColorHelper.parseFlatColor(it) }
                ?: themeHighlightButton?.takeIf { it.hasBorderColor() }?.borderColor?.let { ThemeColorHelper.parseFlatColor(it) }
                ?: Color.WHITE
    }

    private fun loadMenuColors() {
        // Active menu colour: the variation's menu colours, then the theme's, then
        // defaultPrimaryColor.
        menuItemActiveColor =
            themeVariation?.takeIf { it.hasMenuColors() }?.menuColors?.takeIf { it.hasMenuItemActiveColor() }?.menuItemActiveColor?.let {
                ThemeColorHelper.parseFlatColor(
                    it
                )
            }
                ?: theme?.takeIf { it.hasColors() }?.colors?.takeIf { it.hasMenuColors() }?.menuColors?.takeIf { it.hasMenuItemActiveColor() }?.menuItemActiveColor?.let {
                    ThemeColorHelper.parseFlatColor(
                        it
                    )
                }
                ?: defaultPrimaryColor
        // The text colour depends only on the resolved active colour: isLightColor true gives
        // white, false gives black.
        menuItemTextColor = if (menuItemActiveColor.isLightColor) {
            Color.WHITE
        } else {
            Color.BLACK
        }
    }

    private fun loadTextSettings() {
        // Comes only from the theme's typography text setting. Without one, titles use UPPER_CASE.
        sectionTitleCase =
            theme?.takeIf { it.hasTypography() }?.typography?.takeIf { it.hasTextSetting() }?.textSetting?.sectionTitleCase
                ?: TextSetting.SectionTitleCase.UPPER_CASE
    }

    private fun loadGreyColors() {
        // Each grey falls back to its own fixed default when the theme has no greys or lacks that
        // shade.
        val greys = theme?.takeIf { it.hasColors() }?.colors?.takeIf { it.hasGreys() }?.greys
        lightGreyColor = greys?.takeIf { it.hasLightGrey() }?.lightGrey?.let {
            ThemeColorHelper.parseFlatColor(it)
        } ?: defaultLightGreyColor
        lightestGreyColor = greys?.takeIf { it.hasLightestGrey() }?.lightestGrey?.let {
            ThemeColorHelper.parseFlatColor(it)
        } ?: defaultLightestGreyColor
    }

    /**
     * Text colour of an action drawn on the normal button background
     * (ThemeDrawables.createNormalBorderDrawable), e.g. the running-sessions JOIN button.
     */
    fun getSpanCountFromTheme(): Int = normalButtonTextColor

    /** The same normal-button text colour, for the session sheet's action buttons. */
    fun columnCount(): Int = normalButtonTextColor

    /** Colour of a section title. */
    fun titleMaxLines(): Int = defaultSectionTitleColor

    /**
     * The section's own overlay flag wins; without one the overlay is shown
     * unless it is marked hidden.
     */
    fun shouldShowOverlay(
        section: Section?,
        overlay: Overlay?
    ): Boolean {
        // For example, a section without a needsOverlay flag and an overlay with hidden true gives
        // false. When both the section and the overlay are null, the result is true.
        return section?.takeIf { it.hasNeedsOverlay() }?.needsOverlay
            ?: overlay?.hidden?.not()
            ?: true
    }

    /**
     * The title text colour is preferred over the body text colour. The result is null when the
     * set has no text colours or neither entry.
     */
    private fun extractTextColor(colorSet: BasicColorSet): ColorProto.Color? {
        return colorSet.takeIf { it.hasTextColors() }?.textColors?.let { textColors ->
            textColors.takeIf { it.hasTitleTextColor() }?.titleTextColor
                ?: textColors.takeIf { it.hasBodyTextColor() }?.bodyTextColor
        }
    }

    /**
     * Null when the section has no colour-set override.
     */
    private fun getSectionTextColor(def: SectionDef): ColorProto.Color? {
        return def.takeIf { it.hasBasicColorSetOverride() }?.basicColorSetOverride?.let { extractTextColor(it) }
    }

    /**
     * The override's colour is read through ThemeColorHelper.getBodyTextColor, and the result is
     * null without an override.
     */
    private fun getSectionPrimaryColor(def: SectionDef): ColorProto.Color? {
        return def.takeIf { it.hasBasicColorSetOverride() }?.basicColorSetOverride?.let { ThemeColorHelper.getBodyTextColor(it) }
    }

    /**
     * Null when there is no override or it has no secondary text colour.
     */
    private fun getSectionSecondaryColor(def: SectionDef): ColorProto.Color? {
        return def.takeIf { it.hasBasicColorSetOverride() }?.basicColorSetOverride?.let { ThemeColorHelper.getSecondaryTextColor(it) }
    }

    /**
     * Null when the section has no sectionBg or neither background in it is renderable.
     */
    private fun getSectionBackground(def: SectionDef): Background? {
        return def.takeIf { it.hasSectionBg() }?.sectionBg?.let { resolveBackground(it) }
    }

    // The mobile background takes precedence; if it is present but not renderable, no fallback is tried.
    private fun resolveBackground(backgrounds: Backgrounds): Background? {
        // Once a mobile background is present, its renderability decides the result. For example,
        // a non-renderable mobile background gives null even when defaultBg would render.
        if (backgrounds.hasDefaultMobileBg()) {
            val background = backgrounds.defaultMobileBg
            return background.takeIf { ThemeColorHelper.hasRenderableBackground(it) }
        }
        // The default background is reached only when no mobile background is set at all.
        if (backgrounds.hasDefaultBg()) {
            val background = backgrounds.defaultBg
            return background.takeIf { ThemeColorHelper.hasRenderableBackground(it) }
        }
        return null
    }
}
