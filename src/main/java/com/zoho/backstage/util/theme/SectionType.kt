/*
 * Maps each section type to a factory for its view model. Every enum constant overrides
 * SectionBinder.getView, and each call builds a new model from the given SectionData. Most
 * constants route through a createBinder member declared in their own body. That member is visible
 * only inside the body, so callers always go through getView. UNKNOWN has no model and throws
 * instead.
 */
package com.zoho.backstage.util.theme

import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.customSection.CustomTextSectionViewModel
import com.zoho.backstage.customSection.imageWithText.ImageWithTextSection
import com.zoho.backstage.customSection.testimonial.TestimonialSection
import com.zoho.backstage.customSection.embed.EmbedSection
import com.zoho.backstage.home.SpeakersSection
import com.zoho.backstage.home.SponsorsSection
import com.zoho.backstage.home.VenueSection
import com.zoho.backstage.home.CopyRightFooterSection
import com.zoho.backstage.home.description.DescriptionItem
import com.zoho.backstage.home.featured.FeaturedSessionSection
import com.zoho.backstage.home.get_in_touch.GetInTouchSection
import com.zoho.backstage.speaker.FeaturedSpeakerSection
import com.zoho.backstage.sponsors.SponsorListSection
import com.zoho.backstage.sponsors.SponsorCategorySection
import com.zoho.backstage.gallery.GallerySection
import com.zoho.backstage.agenda.AgendaViewModel
import com.zoho.backstage.venue.hotels.VenueHotelsSection
import com.zoho.backstage.venue.VenueMapSection
import com.zoho.backstage.ticketing.TicketPlansSection
import com.zoho.backstage.ticketing.ClaimTicketSection

/**
 * Defines section types and their view binding factory methods.
 *
 * Each enum value implements [getView] to create the appropriate [SectionViewModel].
 *
 * @see SectionBinder
 * @see SectionViewModel
 */
enum class SectionType  : SectionBinder {

    /**
     * Text-only sections use CustomTextSectionViewModel from the customSection package, as do
     * EMBED, IMAGE_WITH_TEXT and TESTIMONIAL with their own classes.
     */
    TEXT_ONLY {
        // Expression-bodied overrides infer the concrete class as the return type, which compiles
        // only while that class is a SectionViewModel subtype.
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = CustomTextSectionViewModel(sectionData)
    },

    EMBED {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = EmbedSection(sectionData)
    },

    IMAGE_WITH_TEXT {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = ImageWithTextSection(sectionData)
    },

    TESTIMONIAL {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = TestimonialSection(sectionData)
    },

    DESCRIPTION {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = DescriptionItem(sectionData)
    },

    /**
     * Builds the home-package SpeakersSection imported above, while SPEAKERS_LIST builds the
     * speaker-package class of the same simple name.
     */
    HOME_SPEAKERS {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = SpeakersSection(sectionData)
    },

    FEATURED_SESSIONS {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = FeaturedSessionSection(sectionData)
    },

    /**
     * VENUE, VENUE_HOTELS and VENUE_MAP are separate constants, each mapped to its own model
     * class.
     */
    VENUE {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = VenueSection(sectionData)
    },

    GET_IN_TOUCH {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = GetInTouchSection(sectionData)
    },

    /**
     * SPONSORS, SPONSOR_LIST and SPONSOR_CATEGORY_LIST each build a different model class from the
     * same kind of SectionData.
     */
    SPONSORS {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = SponsorsSection(sectionData)
    },

    FOOTER {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = CopyRightFooterSection(sectionData)
    },

    FEATURED_SPEAKERS {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = FeaturedSpeakerSection(sectionData)
    },

    SPEAKERS_LIST {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        // Fully qualified because the simple name SpeakersSection is already bound by the
        // home-package import.
        fun createBinder(sectionData: SectionData) =
            com.zoho.backstage.speaker.SpeakersSection(sectionData)
    },

    SPONSOR_LIST {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = SponsorListSection(sectionData)
    },

    SPONSOR_CATEGORY_LIST {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = SponsorCategorySection(sectionData)
    },

    GALLERY_LIST {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = GallerySection(sectionData)
    },

    /**
     * Builds AgendaViewModel from the agenda package. Like every other constant, it receives
     * nothing besides the SectionData.
     */
    AGENDA_LAYOUT {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = AgendaViewModel(sectionData)
    },

    VENUE_HOTELS {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = VenueHotelsSection(sectionData)
    },

    VENUE_MAP {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = VenueMapSection(sectionData)
    },

    TICKET_CLASSES {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        fun createBinder(sectionData: SectionData) = TicketPlansSection(sectionData)
    },

    /**
     * Constructs ClaimTicketSection directly in getView with no createBinder member. Callers see
     * no difference, since createBinder is not reachable from outside a constant.
     */
    MY_TICKET {
        override fun getView(sectionData: SectionData) = ClaimTicketSection(sectionData)
    },

    /**
     * Code that resolves a section to UNKNOWN must not call getView on it, or binding fails at
     * runtime.
     */
    UNKNOWN {
        override fun getView(sectionData: SectionData) = createBinder(sectionData)
        // Declared as Nothing so the override still type-checks as a SectionViewModel. The message
        // uses the constant's name, so it reads "Cannot bind sectionType UNKNOWN".
        fun createBinder(sectionData: SectionData): Nothing {
            throw IllegalStateException("Cannot bind sectionType $this")
        }
    };
}
