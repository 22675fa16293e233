/*
 * Hosts the ticket claim flow. Its layout binding is inflated lazily and its root becomes the
 * activity's content view. Setting up the content adds the ticket ID entry fragment to the
 * fragment container. Other screens start it through launch, which opens it through the calling
 * activity.
 */
package com.zoho.backstage.ticketing.claimTicket

import android.content.Context
import android.os.Bundle
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.activity.BaseEventActivity
import com.zoho.backstage.databinding.ActivityClaimTicketsBinding
import com.zoho.backstage.ticketing.claimTicket.otp.TicketIdEnterFragment
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.getInflater
import com.zoho.backstage.sectionui.ActivityViewModelContract

class ClaimTicketActivity : BaseEventActivity() {
    private val bindingLazy = lazy { ActivityClaimTicketsBinding.inflate(getInflater()) }

    private val binding
        get() = bindingLazy.value
    /**
     * Reading contentView forces the binding to inflate, and both lazies then keep returning the
     * same instances.
     */
    private val contentViewLazy = lazy { binding.root }

    override val contentView
        get() = contentViewLazy.value

    companion object Launcher {
        fun launch(context: Context) {
            // The cast throws a ClassCastException if the context's activity does not implement
            // ActivityViewModelContract.
            val activity = context.getActivity() as ActivityViewModelContract
            activity.openActivity(ClaimTicketActivity::class.java)
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the earlier fragment under this tag, so
        // adding only when none is found keeps a second entry fragment from stacking on the first.
        if (supportFragmentManager.findFragmentByTag("tag_id_enter_frag") == null) {
            setupPreviewTag()
        }
    }

    private fun setupPreviewTag() {
        // A new entry fragment goes to fragment_container under tag "tag_id_enter_frag" when
        // initContent finds none present.
        val idEnterFragment = TicketIdEnterFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment_container, idEnterFragment, "tag_id_enter_frag")
        transaction.commit()
    }


}
