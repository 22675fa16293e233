/*
 * Binding model for one testimonial. The quote, author and designation are localized once at
 * construction and exposed through getters, while the profile picture URL is looked up lazily in
 * Realm.
 */
package com.zoho.backstage.customSection.testimonial

import android.content.Context
import com.zoho.backstage.model.eventDetails.Document
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.EventUrls
import com.zoho.backstage.util.ImageScaleType
import com.zoho.backstage.util.getDomainPrefix
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.theme.getLocalizedValue
import com.zoho.eventz.proto.community.ElementsProto

class TestimonialViewModel(
    context: Context,
    private val testimonial: ElementsProto.Element.ConfigurableWidget.Testimonial,
    isCompact: Boolean
) : PageHeaderViewModel(context) {

    private val text = testimonial.testimonial.textValue.localeValuesList.getLocalizedValue()
    private val givenBy = testimonial.givenBy.textValue.localeValuesList.getLocalizedValue()
    private val designation = testimonial.designation.textValue.localeValuesList.getLocalizedValue()

    /**
     * The zone prefix is read once, at construction, for use in the picture URL.
     */
    private val zone = getDomainPrefix()

    fun getText() = text
    fun getGivenBy() = givenBy
    fun getDesignation() = designation


    /**
     * Computed on first read and cached. It is null when no Document matches the picture's dbId,
     * which is queried even when blank; otherwise it is the docs URL for the matching document id.
     */
    val imageUrl: String? by lazy {
        RealmUtils.realm
            .where(Document::class.java)
            .equalTo("eventResourceId", testimonial.profilePicture.dbId)
            .findFirst()
            ?.id
            ?.let { "https://docs.$zone.${EventUrls.tld}/docs/orig/$it" }
    }

    /**
     * Fixed to center-crop for every testimonial, whatever isCompact is.
     */
    val scaleType = ImageScaleType.CENTER_CROP
}
