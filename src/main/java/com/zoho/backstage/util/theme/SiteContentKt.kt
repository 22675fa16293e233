/*
 * Reads the community site held by the app-wide singleton and answers layout questions about it:
 * finding pages and sections by name, testing which widgets, texts or speaker lists a section
 * holds, mapping a section to a SectionType, and picking the gallery album and background cover
 * image. Lookups chain from page to section to element, and each returns null or false as soon as
 * a level is absent. It also builds localized-string and channel proto builders with blank fields,
 * and turns the site's channels into stored Channel records, joining each channel's chat on the
 * way.
 */
package com.zoho.backstage.util.theme

import com.zoho.backstage.discussions.ChannelRepository
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.util.AppConfig
import com.zoho.backstage.util.Singleton
import com.zoho.backstage.util.replaceWith
import com.zoho.backstage.util.toLowerCaseRoot
import com.zoho.backstage.util.toUpperCaseRoot
import com.zoho.eventz.proto.community.BackgroundProto
import com.zoho.eventz.proto.community.ChannelProto
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.ElementsProto
import com.zoho.eventz.proto.community.ImageProto
import com.zoho.eventz.proto.community.LocalizedStringProto
import com.zoho.eventz.proto.community.PageProto
import com.zoho.eventz.proto.community.SectionProto
import com.zoho.eventz.proto.community.ThemeProto
import io.realm.Realm

/**
 * Returns null when the singleton holds no site yet; pages without a name never match, and with
 * duplicate names the first page in list order wins.
 */
fun findPage(pageKey: String): PageProto.Page? {
    val communitySite = Singleton.getInstance().communitySite ?: return null
    return communitySite.pagesList.firstOrNull { it.hasName() && it.name == pageKey }
}

fun PageProto.Page.findSection(sectionKey: String): SectionProto.Section? {
    return sectionsList.firstOrNull { it.hasName() && it.name == sectionKey }
}

fun findSectionInPage(pageKey: String, sectionKey: String): SectionProto.Section? {
    val page = findPage(pageKey) ?: return null
    return page.findSection(sectionKey)
}

/**
 * Hidden elements are skipped, and a null section yields false because the null-safe chain
 * compares against true.
 */
fun hasWidgetType(section: SectionProto.Section?, widgetType: ElementsProto.Element.Widget.WidgetType): Boolean {
    return section?.elementsList?.any { it.hasWidget() && !it.hidden && it.widget.run { hasType() && type == widgetType } } == true
}

fun hasSpeakerListType(
    section: SectionProto.Section?,
    speakerListType: ElementsProto.Element.ConfigurableWidget.SortedSpeakerList.SpeakerListType
): Boolean {
    // Only the first element with a configurable widget is inspected, and its hidden flag is not
    // checked, so a later speaker list in the same section is ignored.
    val listType = section?.elementsList?.firstOrNull { it.hasConfigurableWidget() }
        ?.configurableWidget?.takeIf { it.hasSortedSpeakerList() }
        ?.sortedSpeakerList?.takeIf { it.hasType() }
        ?.type
    return listType == speakerListType
}

fun hasTextType(section: SectionProto.Section?, textType: ElementsProto.Element.Text.TextType): Boolean {
    return section?.elementsList?.any { it.hasText() && !it.hidden && it.text.run { hasType() && type == textType } } == true
}

fun SectionProto.Section.hasHeading(): Boolean {
    return hasTextType(this, ElementsProto.Element.Text.TextType.HEADING1) ||
        hasTextType(this, ElementsProto.Element.Text.TextType.HEADING2) ||
        hasTextType(this, ElementsProto.Element.Text.TextType.HEADING3) ||
        hasTextType(this, ElementsProto.Element.Text.TextType.HEADING4) ||
        hasTextType(this, ElementsProto.Element.Text.TextType.HEADING6)
}

/**
 * The heading levels are tried in this fixed order, so a section with both HEADING2 and HEADING1
 * text returns the HEADING1 text.
 */
fun SectionProto.Section.getHeadingText(): String? {
    return findTextByType(ElementsProto.Element.Text.TextType.HEADING1)
        ?: findTextByType(ElementsProto.Element.Text.TextType.HEADING2)
        ?: findTextByType(ElementsProto.Element.Text.TextType.HEADING3)
        ?: findTextByType(ElementsProto.Element.Text.TextType.HEADING4)
        ?: findTextByType(ElementsProto.Element.Text.TextType.HEADING6)
}

/**
 * Yields an id only for an image of type EVENT_COVER_PHOTO that carries a dbId; any other image
 * type gives null.
 */
fun BackgroundProto.Background.getBackgroundImageId(): String? {
    if (!hasImage()) return null
    val image = image
    if (image.type != ImageProto.Image.Type2.EVENT_COVER_PHOTO) return null
    return if (image.hasDbId()) image.dbId else null
}

fun getGalleryAlbumId(): String? {
    val page = findPage("gallery") ?: return null
    // The same gallery test is applied twice: once to pick the first matching section on the
    // "gallery" page, then to pick the element inside it. The first album entry that has an
    // albumId is used.
    val section = page.sectionsList.firstOrNull { candidate ->
        candidate.elementsList.any { it.hasConfigurableWidget() && it.configurableWidget.hasGallery() }
    } ?: return null
    val element = section.elementsList.firstOrNull {
        it.hasConfigurableWidget() && it.configurableWidget.hasGallery()
    } ?: return null
    val gallery = element.configurableWidget.gallery
    val albumId = gallery.albumList.firstOrNull { it.hasAlbumId() }
    return albumId?.albumId
}

/**
 * A gallery widget anywhere in the section takes priority. Otherwise the first configurable widget
 * decides alone and the name is never consulted, so a section named "speakers" whose widget is an
 * embed becomes EMBED rather than HOME_SPEAKERS. Only sections without any configurable widget
 * fall through to the name table.
 */
fun SectionProto.Section.getSectionType(): SectionType {
    if (elementsList.any { it.hasConfigurableWidget() && it.configurableWidget.hasGallery() }) {
        return SectionType.GALLERY_LIST
    }
    val configurableWidget = elementsList.firstOrNull { it.hasConfigurableWidget() }?.configurableWidget
    if (configurableWidget != null) {
        return when {
            configurableWidget.hasEmbed() -> SectionType.EMBED
            configurableWidget.hasTestimonialList() -> SectionType.TESTIMONIAL
            configurableWidget.hasImageWithTextList() -> SectionType.IMAGE_WITH_TEXT
            configurableWidget.hasMedia() -> SectionType.UNKNOWN
            configurableWidget.hasGallery() -> SectionType.GALLERY_LIST
            configurableWidget.hasSortedSpeakerList() -> when (configurableWidget.sortedSpeakerList.type) {
                ElementsProto.Element.ConfigurableWidget.SortedSpeakerList.SpeakerListType.FEATURED_SPEAKERS -> SectionType.HOME_SPEAKERS
                ElementsProto.Element.ConfigurableWidget.SortedSpeakerList.SpeakerListType.FEATURED_SPEAKER_LIST -> SectionType.FEATURED_SPEAKERS
                ElementsProto.Element.ConfigurableWidget.SortedSpeakerList.SpeakerListType.SPEAKER_LIST -> SectionType.SPEAKERS_LIST
            }
            else -> SectionType.UNKNOWN
        }
    }
    // Names not in the table fall back to a case-sensitive substring test, so "customSection2"
    // maps to TEXT_ONLY while "myCustomSection" maps to UNKNOWN.
    return when (name) {
        "ticketClass" -> SectionType.TICKET_CLASSES
        "sponsorList" -> SectionType.SPONSOR_LIST
        "agendaLayout" -> SectionType.AGENDA_LAYOUT
        "speakers" -> SectionType.HOME_SPEAKERS
        "venueMap" -> SectionType.VENUE_MAP
        "sponsors" -> SectionType.SPONSORS
        "description" -> SectionType.DESCRIPTION
        "getInTouch" -> SectionType.GET_IN_TOUCH
        "footer" -> SectionType.FOOTER
        "hotels" -> SectionType.VENUE_HOTELS
        "featuredSpeakerList" -> SectionType.FEATURED_SPEAKERS
        "speakerLayout" -> SectionType.SPEAKERS_LIST
        "sponsorCategoryList" -> SectionType.SPONSOR_CATEGORY_LIST
        "lbl.my.tickets" -> SectionType.MY_TICKET
        "eventVenue" -> SectionType.VENUE
        "featuredSessions" -> SectionType.FEATURED_SESSIONS
        "galleryList" -> SectionType.GALLERY_LIST
        else -> if (name.contains("customSection")) SectionType.TEXT_ONLY else SectionType.UNKNOWN
    }
}

fun String.applyTextTransform(transformation: ThemeProto.TextSetting.SectionTitleCase): String {
    return when (transformation) {
        ThemeProto.TextSetting.SectionTitleCase.UPPER_CASE -> toUpperCaseRoot()
        ThemeProto.TextSetting.SectionTitleCase.LOWER_CASE -> toLowerCaseRoot()
        // Splits on single spaces and capitalizes each piece, so "hello world" becomes "Hello
        // World". Repeated spaces yield empty pieces that are joined back, which keeps "a  b" as
        // "A  B".
        ThemeProto.TextSetting.SectionTitleCase.CAPITALIZE -> split(" ").map { it.capitalize() }.joinToString(" ")
        ThemeProto.TextSetting.SectionTitleCase.NONE -> this
    }
}

/**
 * Joins the channel's chat as a side effect before any Realm work. isPublic is always true, which
 * is the flag syncChannels filters on, so these rows are the ones replaced on the next sync.
 */
fun ChannelProto.Channel.toDomainChannel(eventId: String, portalId: String): Channel {
    val wmsChatId = wmsChatId
    ChannelRepository.joinChat(wmsChatId, eventId, portalId)
    return Channel(
        id = id,
        event = eventId,
        wmsChatId = wmsChatId,
        name = name.localeValuesList.getLocalizedValue(),
        description = description.localeValuesList.getLocalizedValue(),
        isPublic = true,
        createdBy = createdBy,
        lastModifiedBy = lastUpdatedBy,
        createdTime = createdTime,
        lastModifiedTime = lastUpdatedTime
    )
}

fun LocalizedStringProto.LocalizedString.LocalizedStringBuilder.blankChannelBuilder(): LocalizedStringProto.LocalizedString.LocalizedStringBuilder {
    return setId("")
}

fun LocalizedStringProto.LocaleValue.LocaleValueBuilder.blankLocaleValueBuilder(): LocalizedStringProto.LocaleValue.LocaleValueBuilder {
    // Fills every listed field with an empty string. newLocalizedString then overwrites value and
    // languageId, leaving id and locale empty.
    return setValue("").setLanguageId("").setId("").setLocale("")
}

fun ChannelProto.Channel.ChannelBuilder.blankChannelDefaults(): ChannelProto.Channel.ChannelBuilder {
    return setId("").setWmsChatId("").setCreatedBy("").setLastUpdatedBy("")
        .setCreatedTime("").setLastUpdatedTime("").setType(ChannelProto.Channel.ChannelType.CUSTOM)
}

/**
 * A null text becomes an empty value. It returns the unbuilt builder holding exactly one locale
 * value, so callers can still add to it or build it.
 */
fun newLocalizedString(s: String?, languageId: String = AppConfig.eventLanguageId): LocalizedStringProto.LocalizedString.LocalizedStringBuilder {
    return LocalizedStringProto.LocalizedString.newBuilder()
        .blankChannelBuilder()
        .addLocaleValuesBuilder(
            LocalizedStringProto.LocaleValue.newBuilder()
                .blankLocaleValueBuilder()
                .setValue(s ?: "")
                .setLanguageId(languageId)
        )
}

// Replaces the stored public channels of the event with the channels of this site.
fun CommunitySiteProto.CommunitySite.syncChannels(eventId: String, portalId: String) {
    // Mapping happens before Realm is opened, so the chat join for every channel runs outside the
    // transaction and even if the write later fails.
    val channels = channelsList.map { it.toDomainChannel(eventId, portalId) }
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            // The query is narrowed to this event's public rows, so channels of other events and
            // non-public channels are left out of the replacement.
            it.where(Channel::class.java)
                .equalTo("event", eventId)
                .equalTo("isPublic", true)
                .findAll()
                .replaceWith(channels)
            // insertOrUpdate writes the mapped channels, matching existing rows by their primary
            // key, after the replacement step within the same transaction.
            it.insertOrUpdate(channels)
        }
    }
}
