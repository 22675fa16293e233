/*
 * Drives the featured-sessions section. At construction it decides whether the event has anything
 * to feature: visible featured sessions or, failing that, featured speakers counted in Realm, as
 * long as any sessions exist. That flag sets visibility, and it sets enabled only when the widget
 * is on but nothing qualifies. The section also exposes a FeaturedSessionPagerAdapter for the
 * cards, and a click opens the agenda page through the hosting activity.
 */
package com.zoho.backstage.home.featured

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.util.getThemedDrawable
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.theme.findPage
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.util.theme.getUpperCaseMessage
import com.zoho.backstage.util.theme.hasWidgetType
import com.zoho.backstage.navdrawer.NavigationHost
import com.zoho.backstage.sectionui.ActivityViewModelContract
import com.zoho.eventz.proto.community.ElementsProto
import com.zoho.eventz.proto.community.PageProto

class FeaturedSessionSection(sectionData: SectionData) : SectionViewModel(sectionData) {

  override val layoutId: Int = R.layout.home_featured_session

  override val heading: String? = getMessage("msg.sh.es.sessions")
  override val icon: Drawable = getThemedDrawable(R.drawable.ic_empty_featured_session_icon)

  override val text: ObservableField<String> = ObservableField(getUpperCaseMessage("lbl.view.sessions"))

  val isFeaturedEnabled: Boolean = hasWidgetType(sectionData.section, ElementsProto.Element.Widget.WidgetType.FEATURED_SESSIONS)

  /**
   * This must stay above hasFeaturedSessions. Properties initialize in declaration order, so a
   * later declaration would still be null when hasFeaturedSessions reads it.
   */
  private val eventDetails: EventDetails = EventDetails.getInstance()

  /**
   * This Realm count only runs on first access, which happens only when no featured session is found.
   */
  private val containFeaturedSpeakers by lazy {
    // Matches members whose event field equals this section's eventId and whose featured flag is
    // set.
    return@lazy RealmProvider.realm
        .where(EventMember::class.java)
        .equalTo("event", eventId)
        .equalTo("featured", true)
        .count() > 0
  }

  // Without featured sessions, fall back to featured speakers, as long as there are sessions to show
  private val hasFeaturedSessions: Boolean = (eventDetails.sessions?.filter { !it.isHidden }
      ?.any { it.isFeatured } ?: false) || (containFeaturedSpeakers && eventDetails.sessions?.isNotEmpty() == true)

  /**
   * Visibility requires hasFeaturedSessions and this flag requires its negation, so the two flags
   * are never true together.
   */
  override val enabled: ObservableBoolean = ObservableBoolean(isFeaturedEnabled && !hasFeaturedSessions)

  private val agendaPage: PageProto.Page? = findPage("agenda")
  /**
   * The section also needs an agenda page that exists and is not hidden. With a null page, the &&
   * chain stops before it reads hidden.
   */
  override val visibility: ObservableBoolean = ObservableBoolean(
      isFeaturedEnabled &&
          agendaPage != null &&
          !agendaPage.hidden &&
          hasFeaturedSessions)

  val pageCount: Int = topPadding
  val pagerAdapter = FeaturedSessionPagerAdapter(context)

  /**
   * This opens the agenda by page title. The cast throws if the activity does not implement
   * NavigationHost.
   */
  override fun onClick(view: View) {
    "FEATURED SESSION".sendNamedEvent("AGENDA")
    val activity = view.context.getActivity()
    (activity as NavigationHost).navigateTo("agenda")
  }
}
