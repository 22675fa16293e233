/*
 * Shows one sponsor's details in a bottom sheet. onCreateView inflates the binding, and
 * onViewCreated then binds a new SponsorDetailViewModel built from the sponsor id in the
 * arguments.
 */
package com.zoho.backstage.sponsors

import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zoho.backstage.databinding.SponsorDetailBinding2
import com.zoho.backstage.util.binding.bindViewModel

class SponsorDetailFragment : BottomSheetDialogFragment() {
    companion object {
    }

    lateinit var binding: SponsorDetailBinding2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = SponsorDetailBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sponsor_id argument is required. Without it the sheet throws
        // IllegalArgumentException instead of showing an empty view.
        val sponsorId = arguments?.getString("sponsor_id")
        sponsorId?.let {
            binding.bindViewModel(SponsorDetailViewModel(requireContext(), it))
        } ?: throw IllegalArgumentException("Sponsor Id should be passed in bottom sheet")
    }

}
