/*
 * Pages through sponsorship types, one page per type in list order. Each page inflates a perk list
 * binding whose model is a fresh SponsorBenefitsHolder, and every holder gets the same
 * showExtraPublisher, so one expand signal reaches every page.
 */
package com.zoho.backstage.sponsors

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import com.zoho.backstage.databinding.SponsorBenefitRecyclerBinding
import com.zoho.backstage.model.eventDetails.SponsorshipType
import com.zoho.backstage.util.helpers.layoutInflater
import io.reactivex.subjects.BehaviorSubject

class SponsorCategoryPagerAdapter(
        private val eventId:String,
        private val sponsorshipTypes:List<SponsorshipType>,
        private val showExtraPublisher: BehaviorSubject<Boolean>
)
    :PagerAdapter(){
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
    override fun getCount(): Int = sponsorshipTypes.size

    /**
     * The page object returned by instantiateItem is its root view, so it can be removed from the
     * container directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

    override fun instantiateItem(container: ViewGroup, position: Int): Any{
        return SponsorBenefitRecyclerBinding.inflate(container.layoutInflater,container,true)
                .apply { benefitsModel =
                        SponsorBenefitsHolder(container.context,eventId,sponsorshipTypes[position].id,showExtraPublisher)}
                .root
    }
}
