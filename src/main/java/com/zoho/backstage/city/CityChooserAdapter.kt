/*
 * Supplies one row per city string, each using the city_chooser_item layout.
 */
package com.zoho.backstage.city

import android.content.Context
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.BindingDisposableAdapter

class CityChooserAdapter : BindingDisposableAdapter() {
    private lateinit var cities: List<String>
    private lateinit var context: Context

    override fun getItem(position: Int) = getCityViewModel(position)

    /**
     * Builds a new view model on every call, so a row's checked state comes from the shared
     * subject and currentCityName, not the adapter.
     */
    fun getCityViewModel(position:Int): CityChooserItemViewModel {
        return CityChooserItemViewModel(context,cities[position])
    }

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.city_chooser_item
    }
}
