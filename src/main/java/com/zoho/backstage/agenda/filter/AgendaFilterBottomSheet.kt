/*
 * A bottom sheet for agenda filters, bound to an AgendaFilterViewModel, that keeps two flags on
 * each AgendaFilterModel row in the in-memory Realm: isChecked holds the pending selection and
 * isFinal holds the applied one. Tapping subtitleText logs a DONE event, promotes the checked rows
 * to final and dismisses. Tapping titleText, or cancelling the dialog, logs CANCEL and resets
 * isChecked from isFinal, so edits that were never confirmed are dropped.
 */
package com.zoho.backstage.agenda.filter

import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zoho.backstage.databinding.AgendaFilterBottomSheetBinding
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.sendNamedEvent
import io.realm.Realm

public class AgendaFilterBottomSheet : BottomSheetDialogFragment() {

  /**
   * Assigned in onCreateView; reading it before inflation throws, so onViewCreated must run after
   * it.
   */
  private lateinit var binding: AgendaFilterBottomSheetBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = AgendaFilterBottomSheetBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Building the view model reads and rewrites the stored filter rows, so each new view starts
    // from the current Realm state.
    bindViewModel(
      binding,
      AgendaFilterViewModel(requireContext()),
    )

    binding.titleText
      .setOnClickListener {
        // Reverting before dismissing means unconfirmed checkbox changes are not still checked the
        // next time the sheet opens.
        revertFilters()
        dismiss()
      }

    binding.subtitleText
      .setOnClickListener {
        "AGENDA FILTER".sendNamedEvent("DONE",
        )

        RealmUtils
          .inMemoryRealm
          .executeTransaction(ApplyFiltersTransaction)

        dismiss()
      }
  }

  /**
   * Runs on back press or an outside tap and discards the pending selection, the same way the
   * title tap does.
   */
  override fun onCancel(dialog: DialogInterface?) {
    super.onCancel(dialog)
    revertFilters()
  }

  private fun revertFilters() {
    "AGENDA FILTER".sendNamedEvent("CANCEL",
    )

    RealmUtils
      .inMemoryRealm
      .executeTransaction(CancelTransaction)
  }

  // Makes the currently checked filters the applied (final) ones.
  private object ApplyFiltersTransaction : Realm.Transaction {
    /**
     * Finals that were unchecked are cleared first, then every checked row becomes final. Example:
     * A (final, checked), B (final, unchecked) and C (checked only) leave A and C final and B not
     * final.
     */
    override fun execute(realm: Realm) {
      realm.where(AgendaFilterModel::class.java)
        .equalTo("isFinal", true)
        .equalTo("isChecked", false)
        .findAll()
        .forEach {
          it.isFinal = false
          realm.copyToRealmOrUpdate(it)
        }

      realm.where(AgendaFilterModel::class.java)
        .equalTo("isChecked", true)
        .findAll()
        .forEach {
          it.isFinal = true
          realm.copyToRealmOrUpdate(it)
        }
    }
  }

  // Restores the checked state from the applied (final) filters.
  private object CancelTransaction : Realm.Transaction {
    /**
     * The reverse of applying: checked rows that are not final are unchecked, then every final row
     * is rechecked. Example: after C (checked only) and B (final, unchecked), C ends unchecked and
     * B ends checked.
     */
    override fun execute(realm: Realm) {
      realm.where(AgendaFilterModel::class.java)
        .equalTo("isChecked", true)
        .equalTo("isFinal", false)
        .findAll()
        .forEach {
          it.isChecked = false
          realm.copyToRealmOrUpdate(it)
        }

      realm.where(AgendaFilterModel::class.java)
        .equalTo("isFinal", true)
        .findAll()
        .forEach {
          it.isChecked = true
          realm.copyToRealmOrUpdate(it)
        }
    }
  }
}
