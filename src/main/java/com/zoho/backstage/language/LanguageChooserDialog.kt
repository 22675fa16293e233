/*
 * Builds the view model for a dialog that lists the community site's enabled languages, and the
 * show function that creates, binds and displays that dialog. Rows report the checked language
 * through the shared subject, and OK reads that subject. The OK path closes the dialog and stores
 * the chosen id in AppConfig and on the visited-event record for this event and portal. It then
 * clears the message cache and calls the caller's callback. Cancel resets that record's language
 * to its default and closes the dialog.
 */
package com.zoho.backstage.language

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.databinding.LanguageChooserDialogBinding
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.AppSession
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.visited.VisitedEvent
import com.zoho.eventz.proto.community.CommunitySiteProto

class LanguageChooserDialog
private constructor(context: Context,
                    private val onLanguageChanged: (CommunitySiteProto.Language) -> Unit,
                    val onCancel: () -> Unit): PageHeaderViewModel(context) {
    private val languages: List<CommunitySiteProto.Language>

    init {
        val appSession = AppSession.getInstance()
        // Disabled languages are dropped here, so indexes in this list match the adapter's row
        // positions.
        languages = appSession.communitySite.languagesList.filter { !it.disabled }
    }

    // This is -1 when the configured event language is not among the enabled languages.
    val selectedIndex = languages.indexOfFirst { it.id == AppConfig.eventLanguageId }

    // Constructing the adapter replaces the shared subject, so OK has no value until a row is
    // checked in this dialog.
    val adapter = LanguageAdapter(context, languages)

    val cancelLabel = getMessage("lbl.cancel")

    val okLabel = getMessage("lbl.ok")

    val title = "Choose Event Language"

    fun onOkClicked() {
        // The subject starts empty, so OK does nothing until an item is checked.
        val selectedLanguage = radioCheckedPublisher.value ?: return
        onLanguageChanged(selectedLanguage)
    }

    companion object {
        fun show(context: Context,
                 eventId: String,
                 portalId: String,
                 cancelable: Boolean = false,
                 languageChangeCallback: (CommunitySiteProto.Language) -> Unit) {

            val dialog = Dialog(context, R.style.myDialogTheme)
            val dialogBinding = LanguageChooserDialogBinding.inflate(context.getLayoutInflater())

            val viewModel = LanguageChooserDialog(context, { language ->
                dialog.cancel()
                AppConfig.eventLanguageId = language.id
                RealmUtils.realm.executeTransaction {
                    // The record key is eventId followed directly by portalId. If no record is
                    // found, the safe call below skips the update.
                    val visitedEvent = it.where(VisitedEvent::class.java).equalTo("primaryKey", eventId + portalId).findFirst()
                    visitedEvent?.selectedLanguageId = language.id
                }

                // The cache is cleared after the new id is stored, so messages cached for the
                // previous language are not reused.
                AppSession.getInstance().messageCache.clear()
                languageChangeCallback(language)
            }, {
                RealmUtils.realm.executeTransaction {
                    // Unlike the OK path, this lookup assumes that the record exists.
                    val visitedEvent = it.where(VisitedEvent::class.java).equalTo("primaryKey", eventId + portalId).findFirst()!!
                    visitedEvent.selectedLanguageId = visitedEvent.defLanguageId
                }

                dialog.cancel()
            })

            bindViewModel(dialogBinding, viewModel)

            // Since cancelable defaults to false, neither back presses nor outside taps dismiss
            // the dialog unless the caller asks for it.
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.setContentView(dialogBinding.root)

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }
    }
}
