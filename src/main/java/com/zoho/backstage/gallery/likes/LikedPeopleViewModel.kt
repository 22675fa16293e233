/*
 * Backs a dialog listing who liked a gallery item, with a header count that follows the live
 * likes. show() inflates the dialog and binds a new view model. It subscribes to the same results
 * so the dialog closes when the last like goes away, and it disposes that subscription when the
 * dialog is dismissed.
 */
package com.zoho.backstage.gallery.likes

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.databinding.ObservableField
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.databinding.LikedPeopleDialogBinding
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.rx.ReportAndRethrowConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.theme.getUpperCaseMessage
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.realm.RealmResults

class LikedPeopleViewModel(context: Context, private val likes: RealmResults<GalleryLike>) : PageHeaderViewModel(context) {

    private val title = getUpperCaseMessage("lbl.likes")
    val adapter = LikedPeopleAdapter(context, likes)
    /**
     * Seeded from the current size, so with 3 likes and title T the label reads "3 T" before any
     * update arrives.
     */
    val countLabel = ObservableField<String>("${likes.size} $title")

    /**
     * Each emission rewrites the label from the new size, so removing one of those 3 likes yields
     * "2 T".
     */
    override fun onResume() {
        super.onResume()
        disposables += likes.asFlowable().dropBreadcrumb().subscribe({
            countLabel.set("${it.size} $title")
        }, ReportAndRethrowConsumer)
    }

    companion object {

        /**
         * Expects the emitted value to be RealmResults and dismisses the dialog once it becomes
         * empty, since an empty likes list has nothing to show.
         */
        private class DismissOnEmptyConsumer<T>(private val dialog: Dialog) : Consumer<T> {
            override fun accept(o: T) {
                if ((o as RealmResults<*>).isEmpty()) {
                    dialog.dismiss()
                }
            }
        }

        /**
         * Stops the empty-check subscription when the dialog closes, whether it was closed by the
         * user or by DismissOnEmptyConsumer.
         */
        private class OnDismissDisposer(private val disposable: Disposable) : DialogInterface.OnDismissListener {
            override fun onDismiss(dialogInterface: DialogInterface) {
                disposable.takeIf { !it.isDisposed }?.dispose()
            }
        }

        fun show(context: Context, galleryLikes: RealmResults<GalleryLike>) {
            val dialog = Dialog(context, R.style.myDialogTheme)
            val binding = LikedPeopleDialogBinding.inflate(context.getLayoutInflater()).apply {
                bindViewModel(LikedPeopleViewModel(context, galleryLikes))
            }
            dialog.setContentView(binding.root)

            // Subscribing before show() and attaching the dismiss listener right after means the
            // subscription is disposed on every dismissal path.
            var disposable = galleryLikes.asFlowable().dropBreadcrumb().subscribe(DismissOnEmptyConsumer<RealmResults<GalleryLike>>(dialog), ReportAndRethrowConsumer)
            dialog.setOnDismissListener(OnDismissDisposer(disposable))

            dialog.show()
        }
    }
}
