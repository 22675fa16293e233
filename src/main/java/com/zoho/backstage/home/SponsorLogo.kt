/*
 * Holds a sponsor's id and logo URL for a bound view, and wires a logo image's click to open that
 * sponsor's detail dialog. The static setup method attaches the listener only when the view's
 * context resolves to an AppCompatActivity. Clicking passes the id under "sponsor_id" and shows a
 * SponsorDetailFragment.
 */
package com.zoho.backstage.home

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.sponsors.SponsorDetailFragment
import com.zoho.backstage.util.ImageScaleType
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.helpers.getActivity

class SponsorLogo(sponsor: Sponsor, val scaleType: ImageScaleType = ImageScaleType.FIT_CENTER) {
    val sponsorId = sponsor.id
    /**
     * A null or blank resource id leaves logoUrl as an empty string; otherwise it becomes the
     * original document URL.
     */
    val logoUrl = sponsor.logoResourceId?.run {
        takeIf { it.isNotBlank() }?.let { EventUrls.getOriginalDocUrl(it) }
    } ?: ""

    companion object {
        @JvmStatic
        fun setupSponsorClick(fab: ImageView, sponsorId: String) {
            val activity = fab.context.getActivity() as? AppCompatActivity
            if (activity != null) {
                fab.setOnClickListener(SponsorClickListener(sponsorId, activity))
            }
        }
    }
}

private class SponsorClickListener(val sponsorId: String, val activity: AppCompatActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val sponsorDetailFragment = SponsorDetailFragment()
        val sponsorData = Bundle()
        sponsorData.putString("sponsor_id", sponsorId)
        sponsorDetailFragment.arguments = sponsorData
        // The sponsor id doubles as the fragment tag.
        sponsorDetailFragment.show(activity.supportFragmentManager, sponsorId)
    }

}
