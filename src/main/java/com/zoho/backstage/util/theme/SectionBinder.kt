package com.zoho.backstage.util.theme

import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel

/**
 * Creates section view models from section data.
 *
 * @see SectionViewModel
 * @see SectionType
 */
interface SectionBinder {
    /**
     * Creates a view model instance for this section type.
     *
     * @param sectionData Data of the section to bind
     * @return View model configured for this section type
     */
    fun getView(sectionData: SectionData): SectionViewModel
}
