/*
 * Declares accessor pairs for twenty-nine properties, fifty-eight abstract methods in all. Twenty
 * properties are RealmList collections of other model types, eight are single linked model
 * objects, and one, primaryKey, is a plain String. Every getter has a setter of matching type. The
 * methods are listed alphabetically in two blocks, all getters first and then all setters. The
 * interface holds no logic, so how values are stored, validated or linked is left entirely to its
 * implementers.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.Agenda;
import com.zoho.backstage.model.eventDetails.Attendee;
import com.zoho.backstage.model.eventDetails.Branding;
import com.zoho.backstage.model.eventDetails.Community;
import com.zoho.backstage.model.eventDetails.Document;
import com.zoho.backstage.model.eventDetails.Event;
import com.zoho.backstage.model.eventDetails.EventLanguage;
import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.model.eventDetails.EventMemberInviteDetails;
import com.zoho.backstage.model.eventDetails.EventMeta;
import com.zoho.backstage.model.eventDetails.EventSocialHandle;
import com.zoho.backstage.model.eventDetails.EventTicketingLookup;
import com.zoho.backstage.model.eventDetails.Hotel;
import com.zoho.backstage.model.eventDetails.LiveEvent;
import com.zoho.backstage.model.eventDetails.Portal;
import com.zoho.backstage.model.eventDetails.PortalLanguage;
import com.zoho.backstage.model.eventDetails.Session;
import com.zoho.backstage.model.eventDetails.SessionPresentation;
import com.zoho.backstage.model.eventDetails.SessionSpeaker;
import com.zoho.backstage.model.eventDetails.SessionVenueTranslation;
import com.zoho.backstage.model.eventDetails.Sponsor;
import com.zoho.backstage.model.eventDetails.SponsorTranslation;
import com.zoho.backstage.model.eventDetails.SponsorshipLink;
import com.zoho.backstage.model.eventDetails.SponsorshipPerk;
import com.zoho.backstage.model.eventDetails.SponsorshipSetting;
import com.zoho.backstage.model.eventDetails.SponsorshipTypeTranslation;
import com.zoho.backstage.model.eventDetails.Venue;
import com.zoho.backstage.model.eventDetails.VenueImage;

public abstract interface EventRealmInterface
{
  /**
   * Each RealmList getter returns the whole collection for its property, and each list is typed to
   * one model class, so different element types never share a list.
   */
  public abstract RealmList<Agenda> realmGet$agendas();

  public abstract RealmList<Attendee> realmGet$attendees();

  public abstract RealmList<Branding> realmGet$brandings();

  /**
   * One of the eight single-object links. A Community, per CommunityRealmProxy, persists only its
   * String id, so this link carries nothing beyond that key.
   */
  public abstract Community realmGet$community();

  public abstract RealmList<Document> realmGet$documents();

  /**
   * The event property is itself typed as Event, which lets one object link to another object of
   * the same model type.
   */
  public abstract Event realmGet$event();

  public abstract RealmList<EventLanguage> realmGet$eventLanguages();

  public abstract RealmList<EventMemberInviteDetails> realmGet$eventMemberInviteDetails();

  public abstract RealmList<EventMember> realmGet$eventMembers();

  /**
   * The metadata, social handle and ticketing lookup links each hold one object rather than a
   * list.
   */
  public abstract EventMeta realmGet$eventMeta();

  public abstract EventSocialHandle realmGet$eventSocialHandle();

  public abstract EventTicketingLookup realmGet$eventTicketingLookup();

  public abstract RealmList<Hotel> realmGet$hotels();

  public abstract LiveEvent realmGet$liveEvent();

  public abstract Portal realmGet$portal();

  public abstract RealmList<PortalLanguage> realmGet$portalLanguages();

  /**
   * This is the only scalar accessor; every other getter returns either a model object or a
   * RealmList.
   */
  public abstract String realmGet$primaryKey();

  public abstract RealmList<SessionPresentation> realmGet$sessionPresentations();

  public abstract RealmList<SessionSpeaker> realmGet$sessionSpeakers();

  public abstract RealmList<SessionVenueTranslation> realmGet$sessionVenueTranslations();

  public abstract RealmList<Session> realmGet$sessions();

  public abstract RealmList<SponsorTranslation> realmGet$sponsorTranslations();

  public abstract RealmList<Sponsor> realmGet$sponsors();

  public abstract RealmList<SponsorshipLink> realmGet$sponsorshipLinks();

  public abstract RealmList<SponsorshipPerk> realmGet$sponsorshipPerks();

  /**
   * The sponsorship setting is a single link, while the sponsor, link, perk and type-translation
   * properties around it are all lists.
   */
  public abstract SponsorshipSetting realmGet$sponsorshipSetting();

  public abstract RealmList<SponsorshipTypeTranslation> realmGet$sponsorshipTypeTranslations();

  public abstract RealmList<VenueImage> realmGet$venueImages();

  public abstract RealmList<Venue> realmGet$venues();

  /**
   * Setters for to-many properties take a whole RealmList, replacing the collection as a unit
   * rather than adding single elements.
   */
  public abstract void realmSet$agendas(RealmList<Agenda> paramRealmList);

  public abstract void realmSet$attendees(RealmList<Attendee> paramRealmList);

  public abstract void realmSet$brandings(RealmList<Branding> paramRealmList);

  /**
   * Single-link setters take one object of the same type the matching getter returns.
   */
  public abstract void realmSet$community(Community paramCommunity);

  public abstract void realmSet$documents(RealmList<Document> paramRealmList);

  public abstract void realmSet$event(Event paramEvent);

  public abstract void realmSet$eventLanguages(RealmList<EventLanguage> paramRealmList);

  public abstract void realmSet$eventMemberInviteDetails(RealmList<EventMemberInviteDetails> paramRealmList);

  public abstract void realmSet$eventMembers(RealmList<EventMember> paramRealmList);

  public abstract void realmSet$eventMeta(EventMeta paramEventMeta);

  public abstract void realmSet$eventSocialHandle(EventSocialHandle paramEventSocialHandle);

  public abstract void realmSet$eventTicketingLookup(EventTicketingLookup paramEventTicketingLookup);

  public abstract void realmSet$hotels(RealmList<Hotel> paramRealmList);

  public abstract void realmSet$liveEvent(LiveEvent paramLiveEvent);

  public abstract void realmSet$portal(Portal paramPortal);

  public abstract void realmSet$portalLanguages(RealmList<PortalLanguage> paramRealmList);

  /**
   * The only String setter, pairing with realmGet$primaryKey.
   */
  public abstract void realmSet$primaryKey(String paramString);

  public abstract void realmSet$sessionPresentations(RealmList<SessionPresentation> paramRealmList);

  public abstract void realmSet$sessionSpeakers(RealmList<SessionSpeaker> paramRealmList);

  public abstract void realmSet$sessionVenueTranslations(RealmList<SessionVenueTranslation> paramRealmList);

  public abstract void realmSet$sessions(RealmList<Session> paramRealmList);

  public abstract void realmSet$sponsorTranslations(RealmList<SponsorTranslation> paramRealmList);

  public abstract void realmSet$sponsors(RealmList<Sponsor> paramRealmList);

  public abstract void realmSet$sponsorshipLinks(RealmList<SponsorshipLink> paramRealmList);

  public abstract void realmSet$sponsorshipPerks(RealmList<SponsorshipPerk> paramRealmList);

  public abstract void realmSet$sponsorshipSetting(SponsorshipSetting paramSponsorshipSetting);

  public abstract void realmSet$sponsorshipTypeTranslations(RealmList<SponsorshipTypeTranslation> paramRealmList);

  public abstract void realmSet$venueImages(RealmList<VenueImage> paramRealmList);

  /**
   * This is the last of the twenty-nine setters, one per property declared above.
   */
  public abstract void realmSet$venues(RealmList<Venue> paramRealmList);
}
