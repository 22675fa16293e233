/*
 * Holds bindable state for an empty-state view: image, visibility, texts and a themed action
 * button. The button's click handler can be replaced, and onActionButtonClick forwards each click
 * to it.
 */
package com.zoho.backstage.sectionui

import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.view.View
import com.zoho.backstage.util.theme.ThemeDrawables
import com.zoho.backstage.util.theme.ThemeSettings

/**
 * The button's colour and border default to the theme's normal button style. The click listener
 * defaults to a no-op, so clicks do nothing until a listener is set.
 */
class EmptyStateViewModel(
        val drawable: Drawable,
        val visibility: ObservableBoolean = ObservableBoolean(),
        val noDataText: ObservableField<String> = ObservableField(),
        val noDataSubText: ObservableField<CharSequence> = ObservableField(),
        val actionButtonText: ObservableField<String> = ObservableField(),
        val actionButtonTextColor: ObservableInt = ObservableInt(ThemeSettings.normalButtonTextColor),
        val actionButtonBg: ObservableField<Drawable> = ObservableField(ThemeDrawables.createNormalBorderDrawable()),
        private var actionButtonClickListener: (View) -> Unit = {}
) {
    fun setActionButtonClickListener(listener: (View) -> Unit) {
        actionButtonClickListener = listener
    }

    fun onActionButtonClick(view: View) = actionButtonClickListener(view)
}
