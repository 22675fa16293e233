/*
 * Tracks whether one gallery image is selected for upload, using a list of selected Uris shared by
 * every item. Two observable drawables, a dark overlay and a check or outline icon, are set from
 * membership in that list at construction and, after onResume, on each list change, so selections
 * made through any item show on every subscribed one. toggleSelection adds or removes this Uri,
 * capped at ten.
 */
package com.zoho.backstage.gallery.upload.attachmentViewer

import android.content.Context
import android.databinding.ObservableField
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.Analytics
import com.zoho.backstage.util.ObservableList
import com.zoho.backstage.util.ThemeColorHelper
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.getMessage

class AttachmentItemViewModel(context: Context, private val uri: Uri, private val selectedUriList: ObservableList<Uri>) : PageHeaderViewModel(context) {
    private val selectedForeground by lazy {
        // Black at 54 percent alpha darkens selected thumbnails.
        ColorDrawable(ThemeColorHelper.withAlpha(Color.BLACK, 0.54f))
    }

    private val unSelectedForeground by lazy {
        ColorDrawable(Color.TRANSPARENT)
    }

    val selectedDrawableState = ObservableField<Drawable>(if (selectedUriList.contains(uri)) selectedForeground else unSelectedForeground)

    private val selectedDrawable by lazy {
        ThemeColorHelper.tintDrawableWithColorRes(R.drawable.ic_check_green_24px, R.color.white)
    }

    private val unSelectedDrawable by lazy {
        ThemeColorHelper.getThemedDrawable(R.drawable.ic_circle_outline)
    }

    val unSelectedDrawableState = ObservableField<Drawable>(if (selectedUriList.contains(uri)) selectedDrawable else unSelectedDrawable)


    override fun onResume() {
        super.onResume()
        // Each list emission is reduced to this Uri's membership; errors are logged as non-fatal
        // and rethrown.
        disposables += selectedUriList.observeList().map {
            it.contains(uri)
        }.dropBreadcrumb().subscribe({ isSelected ->
            if (isSelected) {
                unSelectedDrawableState.set(selectedDrawable)
                selectedDrawableState.set(selectedForeground)
            } else {
                unSelectedDrawableState.set(unSelectedDrawable)
                selectedDrawableState.set(unSelectedForeground)
            }
        },
                {
                    ignoreError(it)
                    Analytics.logNonFatal(it)
                    throw it
                })
    }

    fun toggleSelection(view: View) {
        // remove returns true only if the Uri was present, so that case deselects; with ten
        // already selected, tapping another shows the limit toast and leaves the list unchanged.
        if (selectedUriList.remove(uri)) {
            "GALLERY UPLOAD SELECT".sendNamedEvent("ITEM UNSELECTED")
        } else {
            if (selectedUriList.size == 10) {
                "GALLERY UPLOAD SELECT".sendNamedEvent("MAX ITEMS SELECTED")
                // {{maxLimit}} is replaced case-insensitively with 10; a missing message gives an
                // empty toast.
                Toast.makeText(view.context, getMessage("msg.error.upload.max.images.limit")?.replace("{{maxLimit}}", 10.toString(), true)
                        ?: "", Toast.LENGTH_SHORT).show()
            } else {
                "GALLERY UPLOAD SELECT".sendNamedEvent("ITEM SELECTED")
                selectedUriList.add(uri)
            }
        }
    }
}
