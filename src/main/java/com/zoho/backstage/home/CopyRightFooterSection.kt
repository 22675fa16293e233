package com.zoho.backstage.home

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.util.parseEventDateTime
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.theme.getMessage

class CopyRightFooterSection(sectionData: SectionData) : SectionViewModel(sectionData) {

    override val layoutId = R.layout.home_footer
    /**
     * Starts false and backs `enabled`.
     */
    private val titleField = ObservableBoolean()
    /**
     * Starts false and backs `visibility`.
     */
    private val loadingField = ObservableBoolean(false)
    /**
     * Starts empty and backs `text`.
     */
    private val subtitleField = ObservableField<String>()
    val copyRightMessage: String? by lazy {
        // Looks up the event whose id equals eventId; on first access this throws if no such event
        // is stored.
        val event = RealmUtils.realm.where(Event::class.java).equalTo("id", eventId).findFirst()!!
        // Only the year of the event's end date goes into the template, as a plain number string.
        val eventYear = event.endDate.parseEventDateTime().year.toString()
        val portal = RealmUtils.realm.where(Portal::class.java).equalTo("id", portalId).findFirst()
        // The result is null when the portal record or its name is missing, or when the message
        // key has no text. Both placeholders are matched ignoring case, so `{{EVENTYEAR}}` is also
        // replaced.
        portal?.name?.let { portalName ->
            getMessage("msg.copyright.content")?.replace("{{eventYear}}", eventYear, true)?.replace("{{portalName}}", portalName, true)
        }
    }

    override fun onClick(view: View) {}
    override val enabled: ObservableBoolean get() = titleField
    override val heading: String? get() = null
    override val icon: Drawable? get() = null
    override val text: ObservableField<String> get() = subtitleField
    override val visibility: ObservableBoolean get() = loadingField
}
