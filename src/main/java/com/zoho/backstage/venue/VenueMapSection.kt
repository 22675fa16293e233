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
 * Only getVisibility and getEnabled have backing flags; text, icon and click handling are left
 * empty, so the layout's directions action is the only interaction.
 */
class VenueMapSection(sectionData: SectionData) : SectionViewModel(sectionData) {

    override fun getLayoutId(): Int = R.layout.venue_map_section

    private val visibility = ObservableBoolean()
    override fun getEnabled(): ObservableBoolean = visibility

    private val title = ObservableField<String>()
    override fun getHeading(): ObservableField<String> = title

    override fun getText(): String? = null

    private val loading = ObservableBoolean(false)
    /**
     * The flag returned as visibility starts false and nothing in this class sets it.
     */
    override fun getVisibility(): ObservableBoolean = loading

    override fun onClick(view: View) {
    }

    private val icon: Drawable? = null
    override fun getIcon(): Drawable? = icon

    /**
     * The analytics event is sent before the maps app is opened.
     */
    fun onDirectionsClick(view: View) {
        sendNamedEvent("SECTION VENUE MAP", "DIRECTIONS")
        MapsLauncher.openDirections(view)
    }
}
