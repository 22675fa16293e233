/*
 * Backs an agenda group header whose arrow icon and selection hint follow its expanded state. In
 * onResume it subscribes to expandedState to swap the arrows, and to a derived field that combines
 * expandedState with selectedName to set the hint. Both subscriptions are added to the base
 * class's disposables.
 */
package com.zoho.backstage.agenda.filter

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.theme.getMessage

class AgendaGroupViewModel(
    context: Context,
    groupType: Int,
    expanded: Boolean,
    selectedName: String
) : PageHeaderViewModel(context) {

    override fun onResume() {
        super.onResume()
        // Errors in either subscription are logged as non-fatal through Analytics and then
        // rethrown.
        disposables += expandedState.asObservable().subscribe({ expanded ->
            if (expanded) {
                arrowImage.set(expandedArrow)
            } else {
                arrowImage.set(collapsedArrow)
            }
        }, {
            it.ignoreError()
            Analytics.logNonFatal(it)
            throw it
        })
        // The hint shows only while collapsed with a non-empty name. Collapsed with "Track A"
        // gives true; expanded, or an empty name, gives false.
        disposables += ExpandedNameObservable(expandedState, this.selectedName).asObservable()
                .subscribe({ pair ->
                    showSelectedHint.set(!pair.first && pair.second.isNotEmpty())
                }, {
                    it.ignoreError()
                    Analytics.logNonFatal(it)
                    throw it
                })
    }

    /**
     * Group types 0 to 3 map to message keys, and any other value yields null.
     */
    val selectedLabel: String? = when (groupType) {
        0 -> getMessage("lbl.by.speaker")
        1 -> getMessage("lbl.by.sessions")
        2 -> getMessage("lbl.by.tracks")
        3 -> getMessage("lbl.by.venue")
        else -> null
    }

    private val expandedArrow by lazy {
        ThemeColorHelper.getThemedDrawable(R.drawable.ic_keyboard_arrow_up_24dp)
    }

    private val collapsedArrow by lazy {
        ThemeColorHelper.getThemedDrawable(R.drawable.ic_keyboard_arrow_down_24dp)
    }

    val expandedState = ObservableField<Boolean>(expanded)
    /**
     * Starts on the down arrow whatever expanded is, and only the onResume subscription changes
     * it.
     */
    val arrowImage = ObservableField<Drawable>(collapsedArrow)
    val showSelectedHint = ObservableBoolean()
    val selectedName = ObservableField<String>(selectedName)

    /**
     * Passing both fields as dependencies makes this field notify whenever either changes. get()
     * rebuilds the pair on each read, and a null in either field throws.
     */
    private class ExpandedNameObservable(private val expanded: ObservableField<Boolean>,
                                         private val name: ObservableField<String>): ObservableField<Pair<Boolean, String>>(expanded, name) {

        override fun get() = expanded.get()!! to name.get()!!
    }
}
