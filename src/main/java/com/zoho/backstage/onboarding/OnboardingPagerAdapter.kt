/*
 * Supplies the tour pages from two resource arrays: an illustration and an HTML-formatted title
 * share each index. The page count follows the illustration array, so the content array needs at
 * least as many entries, or instantiateItem fails with an index error.
 */
package com.zoho.backstage.onboarding

import android.view.ViewGroup
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.databinding.OnboardingContentBinding
import com.zoho.backstage.util.ViewPagerAdapter
import com.zoho.backstage.util.appContext
import com.zoho.backstage.util.helpers.getResourceIds
import com.zoho.backstage.util.helpers.layoutInflater
import com.zoho.backstage.util.helpers.parseHtml

class OnboardingPagerAdapter : ViewPagerAdapter() {
    private val pageIllustrations = appContext.resources.obtainTypedArray(R.array.on_boarding_illustrations).getResourceIds()
    private val pageContents = appContext.resources.getTextArray(R.array.on_boarding_content)

    override fun getCount(): Int = pageIllustrations.count()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is attached to the container here, and its root view is returned as the page's
        // key object.
        val binding = OnboardingContentBinding.inflate(container.layoutInflater, container, true)
        binding.illustration.setImageResource(pageIllustrations[position])
        // toString drops any styling spans from the text array, so only the HTML markup in the
        // string shapes the title.
        binding.title.text = pageContents[position].toString().parseHtml()
        return binding.root
    }
}
