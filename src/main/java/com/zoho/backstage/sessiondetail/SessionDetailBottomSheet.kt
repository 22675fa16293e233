/*
 * Shows one session's details in a bottom sheet, loading the session from Realm by the
 * "session_id" argument and passing a detached copy to a SessionDetailViewModel. onCreateView
 * inflates the data-bound layout. onActivityCreated then binds the view model, speaker list, label
 * and close action, or dismisses the sheet when no event details are loaded. The pinned action
 * view gets the same view model, and callers must set "session_id" before showing the sheet.
 */
package com.zoho.backstage.sessiondetail

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.databinding.ActionItemBinding
import com.zoho.backstage.databinding.BottomDialogSessionBinding
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.util.theme.getMessage
import io.realm.Realm
import io.realm.copyFromRealm
import io.realm.log.RealmLog

class SessionDetailBottomSheet : BottomSheetDialogFragment() {

    override val toolbarId: Int? = R.id.toolbar

    override val pinnedLayoutId: Int? = R.layout.session_detail_pinned_view

    /**
     * Resolved on first access, by the view model or by onActivityCreated; it throws if the
     * argument is missing or no Session has that id.
     */
    private val session by lazy {
        val sessionId = arguments?.getString("session_id") ?: throw IllegalArgumentException("Session Id should be passed in bottom sheet")
        var session: Session? = null
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            try {
                // copyFromRealm detaches the result so it stays readable after use closes the
                // Realm instance.
                session = realm.where(Session::class.java).equalTo("id", sessionId).findFirst()?.let { it.copyFromRealm() }
                        ?: throw IllegalStateException("Session is invalid or deleted")
                realm.commitTransaction()
            } catch (e: Exception) {
                // On failure the open transaction is cancelled before rethrowing, so the instance
                // is never closed mid-transaction.
                if (realm.isInTransaction) realm.cancelTransaction() else RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                throw e
            }
        }
        session!!
    }

    private val viewModel by lazy { SessionDetailViewModel(requireContext(), session) }

    private lateinit var binding: BottomDialogSessionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomDialogSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Checked before the lazy session or viewModel is touched, so a sheet dismissed here never
        // queries Realm.
        if (EventDetails.getInstanceOrNull() == null) {
            dismiss()
            return
        }
        binding.bindViewModel(viewModel)
        // Speakers without an event member are dropped, and a member linked through several
        // speaker entries appears once.
        binding.members = session.sessionSpeakers?.mapNotNull { it.eventMember }?.distinctBy { it.id }
        binding.locationText.text = getMessage("lbl.details")
        binding.toolbar.setNavigationOnClickListener { dismiss() }
    }

    override fun onPinnedViewInflated(view: View) {
        (DataBindingUtil.getBinding<ViewDataBinding>(view) as ActionItemBinding?)?.setVariable(11, viewModel)
    }

    companion object
}
