/*
 * Shows a border on a thumbnail row while it is the selected position. Each onResume subscribes to
 * the position stream, drops emissions while the holder has no adapter position, compares each
 * emitted position with the holder's, and sets selectedDrawableField to the tinted border or to
 * null. The subscription goes into the inherited disposables, and errors go to
 * SelectionErrorHandler.
 */
package com.zoho.backstage.gallery.upload

import android.content.Context
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.tintDrawableByColorName
import com.zoho.backstage.sectionui.PageHeaderViewModel
import io.reactivex.Observable

class UploadItemViewModel(context: Context, private val holder: RecyclerView.ViewHolder, private val itemPositionChangedObservable: Observable<Int>) : PageHeaderViewModel(context) {

    val selectedDrawableField = ObservableField<Drawable>()

    /**
     * Tinted with primaryColor once, on first use, and the same drawable is reused for every
     * selection.
     */
    private val selectedDrawable: Drawable by lazy {
        tintDrawableByColorName(R.drawable.square_border, "primaryColor")
    }

    override fun onResume() {
        super.onResume()

        disposables.addDisposable(itemPositionChangedObservable
                .filter {
                    // RecyclerView reports -1 when the holder is not bound to a position; such
                    // emissions are dropped rather than treated as a deselect.
                    holder.adapterPosition != -1
                }
                .map {
                    // Example: an emitted 2 with the holder at 2 gives true; with the holder at 3
                    // it gives false.
                    it == holder.adapterPosition
                }.dropBreadcrumb()
                .subscribe({ isCurrentItem ->
                    selectedDrawableField.set(
                            if (isCurrentItem) {
                                selectedDrawable
                            } else {
                                // Null clears the border on rows that are not selected.
                                null
                            }
                    )
                }, SelectionErrorHandler()))
    }
}
