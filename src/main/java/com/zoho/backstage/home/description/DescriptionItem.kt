/*
 * Backs the event description section. It loads the current event from Realm, picks its
 * translation for the current language, and exposes the description as HTML-spanned text along
 * with an add-to-calendar action. Visibility, enabled state and the spanned description are
 * computed once at construction. Declaration order therefore matters: event must be assigned
 * before visibility and translation read it, or construction fails with a null. Clicking the
 * action writes the event into the device calendar, and the overflow listener opens a dialog bound
 * to this same view model.
 */
package com.zoho.backstage.home.description

import android.app.Dialog
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.databinding.HomeDescriptionDialogBinding
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.addToCalendar
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.currentEventDateTime
import com.zoho.backstage.util.dateRangeStatus
import com.zoho.backstage.util.filterByLanguage
import com.zoho.backstage.util.getThemedDrawable
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.helpers.toHtmlSpanned
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.parseEventDateTime
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.findTextByType
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getUpperCaseMessage
import com.zoho.backstage.util.theme.hasTextType
import com.zoho.backstage.util.theme.hasWidgetType
import com.zoho.backstage.util.toEpochMillis
import com.zoho.eventz.proto.community.ElementsProto

class DescriptionItem(sectionData: SectionData) : SectionViewModel(sectionData) {
    override val layoutId = R.layout.home_section_description

    override val heading = getMessage("msg.sh.es.evt.description")

    override val icon = getThemedDrawable(R.drawable.ic_empty_about_icon)

    override val text = ObservableField<String>(getUpperCaseMessage("lbl.add.to.calendar"))

    /**
     * The !! throws if no Event row matches eventId, so this item can only be constructed while
     * the event exists in Realm.
     */
    private val event = RealmProvider.realm.where(Event::class.java).equalTo("id", eventId).findFirst()!!

    /**
     * Shown only when the section has the add-to-calendar widget and isCalendarAvailable returns
     * true.
     */
    override val visibility = ObservableBoolean(
            hasWidgetType(sectionData.section, ElementsProto.Element.Widget.WidgetType.ADD_EVENT_TO_CALENDAR) && isCalendarAvailable()
    )

    private val translation = event.translations?.filterByLanguage()?.findFirst()

    /**
     * A missing or blank description becomes null rather than empty spanned text, and enabled
     * below depends on that null.
     */
    val spannedDescription = translation?.description?.takeIf { it.isNotBlank() }?.toHtmlSpanned()

    val hasBodyText = hasTextType(sectionData.section, ElementsProto.Element.Text.TextType.BODY_TEXT)

    /**
     * True only when the section asks for body text and there is no description, e.g. BODY_TEXT
     * present with a blank description gives true.
     */
    override val enabled = ObservableBoolean(hasBodyText && spannedDescription == null)

    private fun isCalendarAvailable(): Boolean {
        val startDate = event.startDate.parseEventDateTime()
        val endDate = event.endDate.parseEventDateTime()

        // Only the status value 1 from dateRangeStatus makes the calendar action available; any
        // other value hides it.
        return dateRangeStatus(startDate, endDate, currentEventDateTime()) == 1
    }

    override fun onClick(view: View) {
        "SECTION_DESCRIPTION".sendNamedEvent("ADD TO CALENDAR")
        // Date parsing and the calendar insert can throw; any exception is swallowed and logged as
        // non-fatal instead of propagating from the click.
        try {
            val eventStartEpochMillis = event.startDate.parseEventDateTime().toEpochMillis()
            val eventEndEpochMillis = event.endDate.parseEventDateTime().toEpochMillis()

            // Unlike spannedDescription, a blank description is still passed here. A missing
            // translation gives an empty title and a null description.
            val description = translation?.description?.toHtmlSpanned()
            val success = view.context.addToCalendar(translation?.name ?: "", description, eventStartEpochMillis, eventEndEpochMillis)
            // A false result is only reported to analytics; nothing is shown to the user here.
            if (!success) {
                "SECTION_DESCRIPTION".sendNamedEvent("ERROR NO CALENDAR")
            }
        } catch (e: Exception) {
            e.ignoreError()
            Analytics.logNonFatal(e)
        }

    }

    /**
     * Shows the full description in a dialog, binding this same view model so the dialog reads the
     * same spannedDescription and state as the section.
     */
    val overflowClickListener = View.OnClickListener { view ->
        "SECTION_DESCRIPTION".sendNamedEvent("TEXT OVERFLOW CLICKED")

        view.context.apply {
            val binding = HomeDescriptionDialogBinding.inflate(view.getLayoutInflater())

            binding.titleView.text = sectionData.section.findTextByType(ElementsProto.Element.Text.TextType.HEADING1)

            binding.bindViewModel(this@DescriptionItem)

            val dialog = Dialog(view.context).apply {
                setContentView(binding.root)

                // A transparent window background lets the inflated layout supply its own
                // background and shape.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            dialog.show()
        }
    }
}
