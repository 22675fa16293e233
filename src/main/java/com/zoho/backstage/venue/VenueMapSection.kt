package com.zoho.backstage.venue

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.util.sendNamedEvent

/**
 * Only visibility and enabled have backing flags; text, icon and click handling are left
 * empty, so the layout's directions action is the only interaction.
 */
class VenueMapSection(sectionData: SectionData) : SectionViewModel(sectionData) {

    override val layoutId: Int = R.layout.venue_map_section

    override val enabled = ObservableBoolean()

    override val text = ObservableField<String>()

    override val heading: String? = null

    /**
     * The flag returned as visibility starts false and nothing in this class sets it.
     */
    override val visibility = ObservableBoolean(false)

    override fun onClick(view: View) {
    }

    override val icon: Drawable? = null

    /**
     * The analytics event is sent before the maps app is opened.
     */
    fun onDirectionsClick(view: View) {
        sendNamedEvent("SECTION VENUE MAP", "DIRECTIONS")
        MapsLauncher.openDirections(view)
    }
}
