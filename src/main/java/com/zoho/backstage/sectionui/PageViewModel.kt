/*
 * Derives the header state for one named event page from theme configuration and event details,
 * and handles taps on that header. Property initializers read the page, its banner section and
 * theme values first. The init block then runs and, for each page name, fixes whether an action is
 * shown and what its label is. For the venue page it also replaces the title and subtitle with
 * venue data. The getters return these values unchanged, and onHeaderClick performs the action
 * matching the same page names.
 */
package com.zoho.backstage.sectionui

import android.content.Context
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.drawable.Drawable
import android.view.View
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.venue.MapsLauncher
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.addToCalendar
import com.zoho.backstage.util.currentEventDateTime
import com.zoho.backstage.util.dateRangeStatus
import com.zoho.backstage.util.findTranslation
import com.zoho.backstage.util.getEventTranslation
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logNonFatal
import com.zoho.backstage.util.openCustomTab
import com.zoho.backstage.util.parseEventDateTime
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.toEpochMillis
import com.zoho.backstage.util.toUpperCaseRoot
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.toHtmlSpanned
import com.zoho.backstage.util.theme.ThemeDrawables
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.findPage
import com.zoho.backstage.util.theme.findSection
import com.zoho.backstage.util.theme.findTextByType
import com.zoho.backstage.util.theme.getHeadingText
import com.zoho.backstage.util.theme.getLocalizedValue
import com.zoho.backstage.util.theme.getUpperCaseMessage
import com.zoho.eventz.proto.community.ElementsProto

class PageViewModel(context: Context, private val pageName: String) {

    /**
     * If no page has this name, headerSection and title are both null.
     */
    private val page = findPage(pageName)
    private val headerSection = page?.findSection("pageHeader")
    private val bannerSection = findPage(pageName)?.bannerSection?.section
    private val banner = ThemeSettings.innerBanner
    /**
     * The header is shown on every page except the discussions page.
     */
    private val showPageHeader = pageName != "discussions"
    private val title = page?.title?.localeValuesList?.getLocalizedValue()

    private val observableText = ObservableField<String>()
    private val sectionVisibility = ObservableInt(View.VISIBLE)

    /**
     * This is null when there is no banner section or heading; otherwise it is the heading in
     * upper case.
     */
    private var headerTitle = bannerSection?.getHeadingText()
            ?.toUpperCaseRoot()

    /**
     * The banner's sub-heading is used only when it is not blank. The {{eventName}} placeholder is
     * matched ignoring case and replaced with the event name, or removed when the name is null, so
     * "Join {{EVENTNAME}}" with the name Expo becomes "Join Expo". A present sub-heading needs an
     * event translation, because that lookup is asserted non-null.
     */
    private var headerSubtitle = bannerSection?.findTextByType(ElementsProto.Element.Text.TextType.SUB_HEADING)
            ?.takeIf { it.isNotBlank() }
            ?.let {
                it.replace("{{eventName}}", getEventTranslation()!!.name ?: "", true)
            }

    private val themeColor = ThemeSettings.menuItemTextColor
    private val themeTextColor = ThemeSettings.innerBannerTitleColor
    private val themeAccentColor = ThemeSettings.innerBannerTextColor
    private val background: Drawable = ThemeDrawables.createNormalBorderDrawable()
    private val statusBarHeight = ThemeSettings.normalButtonTextColor

    /**
     * Both are vals, so each branch of the when in init must assign each of them exactly once.
     */
    private val showAction: Boolean
    private val actionText: String?

    init {
        with (sectionVisibility) {
            set(View.VISIBLE)
        }
        when (pageName) {
            "venue" -> {
                showAction = true
                actionText = getUpperCaseMessage("lbl.get.directions")

                // Only the first venue is used. Title and subtitle are cleared first, so they stay
                // null when there is no venue or no matching translation.
                val venue = EventDetails.getInstance().venues?.getOrNull(0)
                headerTitle = null
                headerSubtitle = null
                venue?.let {
                    it.translations?.findTranslation()?.let {
                        headerTitle = it.name
                        headerSubtitle = venue.getFormattedVenueAddress()
                    }
                }
            }

            "tickets" -> {
                showAction = true
                actionText = null
            }

            "agenda" -> {
                val addToCalendarWidget = bannerSection
                        ?.elementsList
                        ?.find { it.widget.type ==
                                ElementsProto.Element.Widget.WidgetType.ADD_EVENT_TO_CALENDAR }
                // The action is suppressed by the widget only when the add-to-calendar widget
                // exists and is marked hidden. With no such widget, the result depends only on
                // isMultiDayEvent.
                showAction = !(addToCalendarWidget?.hidden ?: false) && isMultiDayEvent()
                actionText = getUpperCaseMessage("lbl.add.to.calendar")
            }

            "speakers" -> {
                showAction = false
                actionText = null
            }

            "gallery" -> {
                showAction = false
                actionText = null
            }

            "sponsors" -> {
                showAction = true
                actionText = getUpperCaseMessage("lbl.become.a.sponsor")
            }

            else -> {
                showAction = false
                actionText = null
            }
        }
    }

    fun getPageName() = pageName
    fun getSection() = bannerSection
    fun getBanner() = banner
    fun getShowPageHeader() = showPageHeader
    fun getTitle() = title
    fun getObservableText() = observableText
    fun getSectionVisibility() = sectionVisibility
    fun getHeaderTitle() = headerTitle
    fun getHeaderSubtitle() = headerSubtitle
    fun getThemeColor() = themeColor
    fun getThemeTextColor() = themeTextColor
    fun getThemeAccentColor() = themeAccentColor
    fun getBackground() = background
    fun getStatusBarHeight() = statusBarHeight
    fun isShowAction() = showAction
    fun getActionText() = actionText

    private fun isMultiDayEvent(): Boolean {
        // This needs loaded event details. It returns true only when dateRangeStatus returns 1 for
        // the event start, the event end and the current event date-time.
        val event = EventDetails.getInstance().event!!
        return dateRangeStatus(
                event.startDate.parseEventDateTime(),
                event.endDate.parseEventDateTime(),
                currentEventDateTime()) == 1
    }

    fun onHeaderClick(view: View) {
        // Page names other than agenda, sponsors and venue ignore the tap.
        when (pageName) {
            "agenda" -> {
                // Any exception from the event lookup, the date parsing or the calendar call is
                // caught and logged as non-fatal, so a failure here is only logged.
                try {
                    val event = EventDetails.getInstance().event!!
                    val startMillis = event.startDate.parseEventDateTime().toEpochMillis()
                    val endMillis = event.endDate.parseEventDateTime().toEpochMillis()
                    val description = getEventTranslation()?.description?.toHtmlSpanned()
                    // A false result from addToCalendar is reported as an analytics event.
                    if (!view.context.addToCalendar(getEventTranslation()?.name ?: "", description,
                                    startMillis, endMillis)) {
                        "SECTION_DESCRIPTION".sendNamedEvent("ERROR NO CALENDAR")
                    }
                } catch (e: Exception) {
                    ignoreError(e)
                    logNonFatal(e)
                }
            }

            "sponsors" -> {
                "PAGE HEADER".sendNamedEvent("BECOME A SPONSOR")

                val url = EventUrls.sponsorsUrl
                // When no custom tab can be opened, the failed url is sent along with the error
                // event.
                if (!openCustomTab(view.context, url, false)) {
                    val errorDetails = hashMapOf("url" to url)
                    "ERROR NO BROWSER".sendNamedEvent("PAGE HEADER", errorDetails)
                }
            }

            "venue" -> {
                "PAGE HEADER".sendNamedEvent("DIRECTIONS")
                MapsLauncher.openDirections(view)
            }
        }
    }

    /**
     * The view's context must resolve to an EventActivity, or the cast throws.
     */
    fun onHamburgerClick(view: View) {
        "MENU".sendNamedEvent("HAMBURGER")
        (view.context.getActivity() as EventActivity).openDrawer()
    }
}
