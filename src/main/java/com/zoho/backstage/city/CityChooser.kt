/*
 * Holds a city picker's display state and keeps the chosen city in a companion variable shared by
 * every instance. pickCity copies the subject's latest value into that variable and hands it to
 * the selection callback, and rows read it back through currentCityName.
 */
package com.zoho.backstage.city

import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.sectionui.BaseViewModel
import com.zoho.backstage.util.GsonProvider

class CityChooser
protected constructor() : BaseViewModel(GsonProvider.appContext) {
    lateinit var title: String
        private set
    var position: Int = 0
        private set
    lateinit var label: String
        private set
    lateinit var key: String
        private set
    lateinit var adapter: CityChooserAdapter
        private set
    lateinit var onReset: () -> Unit
        private set
    private lateinit var onCitySelected: (String) -> Unit

    fun pickCity(): Unit {
        currentCity = SelectedCityHolder.selectionPublisher.value
        onCitySelected(currentCity)
    }

    companion object {
        /**
         * Starts as the all-cities string, so the row with that label counts as selected before
         * any pick.
         */
        private var currentCity = GsonProvider.appContext.getString(R.string.all_cities)
        val currentCityName: String
            get() = currentCity
    }


}
