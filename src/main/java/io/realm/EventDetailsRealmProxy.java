/*
 * Stores and loads EventDetails objects through a Realm table of 29 columns: one string primary
 * key, eight single-object links and twenty list links. The nested column-info class looks up each
 * column's index from the schema once. Each proxy instance then reads and writes its own row
 * through proxyState and those indices, and keeps one RealmList wrapper per list column. Static
 * methods move whole object graphs: copyOrUpdate hands off to copy or update, insertOrUpdate and
 * insertOrUpdateList write rows directly with native table calls, and createDetachedCopy builds
 * unmanaged copies down to a depth limit. A cache map is passed through every recursive call, so
 * each source object is handled once per operation and reference cycles end.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.Agenda;
import com.zoho.backstage.model.eventDetails.Attendee;
import com.zoho.backstage.model.eventDetails.Branding;
import com.zoho.backstage.model.eventDetails.Community;
import com.zoho.backstage.model.eventDetails.Document;
import com.zoho.backstage.model.eventDetails.Event;
import com.zoho.backstage.model.eventDetails.EventDetails;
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

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Proxy subclass of EventDetails whose accessors never use an inherited field; each
 * realmGet$/realmSet$ pair works on one column named in createExpectedObjectSchemaInfo. Adding a
 * model field therefore means changing that builder, the column-info class, an accessor pair,
 * copy, update, insertOrUpdate, insertOrUpdateList, createDetachedCopy and toString together,
 * because each of them lists the fields one by one.
 */
public class EventDetailsRealmProxy extends EventDetails
    implements RealmObjectProxy, EventDetailsRealmProxyInterface {

    /**
     * Holds the column index of every EventDetails field as a long, looked up by field name when
     * the object is built. Accessors and the static writers use these numbers rather than names,
     * so they work whatever position each column has in the table.
     */
    static final class EventDetailsColumnInfo extends ColumnInfo {
        /**
         * Index of the string primary key column; copyOrUpdate, insertOrUpdate and
         * insertOrUpdateList search this column before deciding whether a new row is needed.
         */
        long primaryKeyIndex;
        /**
         * Index of a single-object link column. The other seven object links (event, eventMeta,
         * portal, eventSocialHandle, eventTicketingLookup, liveEvent, sponsorshipSetting) are read
         * and written by accessors with the same shape.
         */
        long communityIndex;
        /**
         * Index of a list-of-links column; this and the other list indices down to
         * portalLanguagesIndex are opened as an OsList by the list getters, the list setters and
         * the insert methods.
         */
        long eventMembersIndex;
        long eventMemberInviteDetailsIndex;
        long sessionSpeakersIndex;
        long sessionsIndex;
        long agendasIndex;
        long eventIndex;
        long eventMetaIndex;
        long venuesIndex;
        long sessionPresentationsIndex;
        long portalIndex;
        long documentsIndex;
        long hotelsIndex;
        long eventSocialHandleIndex;
        long brandingsIndex;
        long eventTicketingLookupIndex;
        long sessionVenueTranslationsIndex;
        long attendeesIndex;
        long liveEventIndex;
        long venueImagesIndex;
        long sponsorsIndex;
        long sponsorTranslationsIndex;
        long sponsorshipSettingIndex;
        long sponsorshipPerksIndex;
        long sponsorshipTypeTranslationsIndex;
        long sponsorshipLinksIndex;
        long eventLanguagesIndex;
        long portalLanguagesIndex;

        /**
         * Built for one schema through createColumnInfo. Every index field must be assigned here;
         * a field left out would keep Java's default of 0 and its accessors would then address
         * whatever column has index 0.
         */
        EventDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 29 passed here equals the number of index fields assigned below and the column
            // count given to the schema builder; the three have to change together.
            super(29);
            // The table description is looked up by the same class-name string that
            // createExpectedObjectSchemaInfo uses, so the two strings must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EventDetails");
            // Each call passes the field name twice plus the table description and keeps the
            // returned long; the same call repeats for all 29 fields in schema order.
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.communityIndex = a("community", "community", objectSchemaInfo);
            this.eventMembersIndex = a("eventMembers", "eventMembers", objectSchemaInfo);
            this.eventMemberInviteDetailsIndex = a("eventMemberInviteDetails", "eventMemberInviteDetails", objectSchemaInfo);
            this.sessionSpeakersIndex = a("sessionSpeakers", "sessionSpeakers", objectSchemaInfo);
            this.sessionsIndex = a("sessions", "sessions", objectSchemaInfo);
            this.agendasIndex = a("agendas", "agendas", objectSchemaInfo);
            this.eventIndex = a("event", "event", objectSchemaInfo);
            this.eventMetaIndex = a("eventMeta", "eventMeta", objectSchemaInfo);
            this.venuesIndex = a("venues", "venues", objectSchemaInfo);
            this.sessionPresentationsIndex = a("sessionPresentations", "sessionPresentations", objectSchemaInfo);
            this.portalIndex = a("portal", "portal", objectSchemaInfo);
            this.documentsIndex = a("documents", "documents", objectSchemaInfo);
            this.hotelsIndex = a("hotels", "hotels", objectSchemaInfo);
            this.eventSocialHandleIndex = a("eventSocialHandle", "eventSocialHandle", objectSchemaInfo);
            this.brandingsIndex = a("brandings", "brandings", objectSchemaInfo);
            this.eventTicketingLookupIndex = a("eventTicketingLookup", "eventTicketingLookup", objectSchemaInfo);
            this.sessionVenueTranslationsIndex = a("sessionVenueTranslations", "sessionVenueTranslations", objectSchemaInfo);
            this.attendeesIndex = a("attendees", "attendees", objectSchemaInfo);
            this.liveEventIndex = a("liveEvent", "liveEvent", objectSchemaInfo);
            this.venueImagesIndex = a("venueImages", "venueImages", objectSchemaInfo);
            this.sponsorsIndex = a("sponsors", "sponsors", objectSchemaInfo);
            this.sponsorTranslationsIndex = a("sponsorTranslations", "sponsorTranslations", objectSchemaInfo);
            this.sponsorshipSettingIndex = a("sponsorshipSetting", "sponsorshipSetting", objectSchemaInfo);
            this.sponsorshipPerksIndex = a("sponsorshipPerks", "sponsorshipPerks", objectSchemaInfo);
            this.sponsorshipTypeTranslationsIndex = a("sponsorshipTypeTranslations", "sponsorshipTypeTranslations", objectSchemaInfo);
            this.sponsorshipLinksIndex = a("sponsorshipLinks", "sponsorshipLinks", objectSchemaInfo);
            this.eventLanguagesIndex = a("eventLanguages", "eventLanguages", objectSchemaInfo);
            this.portalLanguagesIndex = a("portalLanguages", "portalLanguages", objectSchemaInfo);
        }

        /**
         * Copies every index from one column-info object into another. Both arguments are cast to
         * EventDetailsColumnInfo, so any other ColumnInfo subclass fails with ClassCastException.
         * A new field must be copied here as well, or the destination keeps its old index for that
         * field.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventDetailsColumnInfo src = (EventDetailsColumnInfo) rawSrc;
            final EventDetailsColumnInfo dst = (EventDetailsColumnInfo) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.communityIndex = src.communityIndex;
            dst.eventMembersIndex = src.eventMembersIndex;
            dst.eventMemberInviteDetailsIndex = src.eventMemberInviteDetailsIndex;
            dst.sessionSpeakersIndex = src.sessionSpeakersIndex;
            dst.sessionsIndex = src.sessionsIndex;
            dst.agendasIndex = src.agendasIndex;
            dst.eventIndex = src.eventIndex;
            dst.eventMetaIndex = src.eventMetaIndex;
            dst.venuesIndex = src.venuesIndex;
            dst.sessionPresentationsIndex = src.sessionPresentationsIndex;
            dst.portalIndex = src.portalIndex;
            dst.documentsIndex = src.documentsIndex;
            dst.hotelsIndex = src.hotelsIndex;
            dst.eventSocialHandleIndex = src.eventSocialHandleIndex;
            dst.brandingsIndex = src.brandingsIndex;
            dst.eventTicketingLookupIndex = src.eventTicketingLookupIndex;
            dst.sessionVenueTranslationsIndex = src.sessionVenueTranslationsIndex;
            dst.attendeesIndex = src.attendeesIndex;
            dst.liveEventIndex = src.liveEventIndex;
            dst.venueImagesIndex = src.venueImagesIndex;
            dst.sponsorsIndex = src.sponsorsIndex;
            dst.sponsorTranslationsIndex = src.sponsorTranslationsIndex;
            dst.sponsorshipSettingIndex = src.sponsorshipSettingIndex;
            dst.sponsorshipPerksIndex = src.sponsorshipPerksIndex;
            dst.sponsorshipTypeTranslationsIndex = src.sponsorshipTypeTranslationsIndex;
            dst.sponsorshipLinksIndex = src.sponsorshipLinksIndex;
            dst.eventLanguagesIndex = src.eventLanguagesIndex;
            dst.portalLanguagesIndex = src.portalLanguagesIndex;
        }
    }

    /**
     * Column indices for this object's table, taken from the object context in s_(). Every
     * accessor reads it, so it must be set before the first realmGet$ or realmSet$ call.
     */
    private EventDetailsColumnInfo columnInfo;
    /**
     * Per-object state created in s_(). Accessors reach the Realm through proxyState.a(), which
     * yields a BaseRealm, and the stored row through proxyState.b(), which yields a Row; t_()
     * hands the same state to other code.
     */
    private ProxyState<EventDetails> proxyState;
    /**
     * Wrapper fields, one per list column, filled lazily by the matching getter. Once set, each
     * getter returns the stored instance, so repeated calls on one proxy return the identical
     * RealmList object.
     */
    private RealmList<EventMember> eventMembersRealmList;
    private RealmList<EventMemberInviteDetails> eventMemberInviteDetailsRealmList;
    private RealmList<SessionSpeaker> sessionSpeakersRealmList;
    private RealmList<Session> sessionsRealmList;
    private RealmList<Agenda> agendasRealmList;
    private RealmList<Venue> venuesRealmList;
    private RealmList<SessionPresentation> sessionPresentationsRealmList;
    private RealmList<Document> documentsRealmList;
    private RealmList<Hotel> hotelsRealmList;
    private RealmList<Branding> brandingsRealmList;
    private RealmList<SessionVenueTranslation> sessionVenueTranslationsRealmList;
    private RealmList<Attendee> attendeesRealmList;
    private RealmList<VenueImage> venueImagesRealmList;
    private RealmList<Sponsor> sponsorsRealmList;
    private RealmList<SponsorTranslation> sponsorTranslationsRealmList;
    private RealmList<SponsorshipPerk> sponsorshipPerksRealmList;
    private RealmList<SponsorshipTypeTranslation> sponsorshipTypeTranslationsRealmList;
    private RealmList<SponsorshipLink> sponsorshipLinksRealmList;
    private RealmList<EventLanguage> eventLanguagesRealmList;
    private RealmList<PortalLanguage> portalLanguagesRealmList;
    /**
     * Built a single time when the class is initialized, by calling
     * createExpectedObjectSchemaInfo; getExpectedObjectSchemaInfo returns this instance rather
     * than building a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Package-private constructor; copyOrUpdate calls it right after filling the shared object
     * context, and then passes the new proxy to update.
     */
    EventDetailsRealmProxy() {
        // proxyState has no field initializer, so a value assigned before this body runs is not
        // reset here. The call needs proxyState to be non-null already, and within this class only
        // s_() assigns it.
        proxyState.g();
    }

    /**
     * Binds this proxy to the current object context: it takes the column info and four further
     * values from that context and passes them into a new ProxyState. It has to run before any
     * accessor, and the early return makes repeated calls harmless.
     */
    @Override
    public void s_() {
        // A second call returns here, so a bound proxy keeps its first state and column info.
        if (proxyState != null) {
            return;
        }
        // The context comes from BaseRealm.f.get(). copyOrUpdate obtains its context from the same
        // call and fills it just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // The cast requires the context to carry an EventDetailsColumnInfo; any other type fails
        // here with ClassCastException.
        this.columnInfo = (EventDetailsColumnInfo) context.c();
        // The new ProxyState receives this proxy, so the state and the object refer to each other.
        this.proxyState = new ProxyState<EventDetails>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the primary key string from the bound row at primaryKeyIndex. Like every managed
     * accessor in this class, it calls proxyState.a().e() on the Realm before touching the row.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.primaryKeyIndex);
    }

    /**
     * The key is written only when a row is created: copy passes it to realm.a and insertOrUpdate
     * passes it to createRowWithPrimaryKey. This setter never stores the value.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        // When proxyState.f() is false the call fails for any value, even one equal to the current
        // key; when f() is true the method returns without writing.
        if (!proxyState.f()) {
            // We don't support changing primary keys
            proxyState.a().e();
            // The method declares no throws clause, so RealmException must be unchecked. The
            // message names the field, which makes the failing setter easy to identify.
            throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when proxyState.b().a(communityIndex) is true. Otherwise it asks the Realm for
     * a Community built from the long returned by n(communityIndex), passing false and an empty
     * list. The lookup runs on every call; unlike the list getters, no result is kept in a field.
     */
    @Override
    public Community realmGet$community() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.communityIndex)) {
            return null;
        }
        return proxyState.a().a(Community.class, proxyState.b().n(columnInfo.communityIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the community link. There are two paths. When proxyState.f() is true,
     * unmanaged input is swapped out first and the link is written through the row's b() with a
     * four-argument call. Otherwise the Realm check runs and the link is set on the row itself.
     */
    @Override
    public void realmSet$community(Community value) {
        if (proxyState.f()) {
            // With f() true but c() false the assignment is dropped silently and nothing is
            // written.
            if (!proxyState.c()) {
                return;
            }
            // d() yields a collection of field names; if it contains "community", the value is
            // ignored. The string must therefore match the schema field name exactly.
            if (proxyState.d().contains("community")) {
                return;
            }
            // An unmanaged Community is replaced by the result of realm.a(value) before linking.
            // The cast to Realm means this path needs proxyState.a() to be a Realm instance.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.a();
                Community $value = realm.a(value);
                value = $value;
            }

            final Row row = proxyState.b();
            // A null value goes to row.o(communityIndex) in both paths, so clearing the link never
            // needs a target object.
            if (value == null) {
                row.o(columnInfo.communityIndex);
            } else {
                // proxyState.a(value) is called on the target before its row index is read. The
                // same call comes before every link write in this class, for object links and list
                // links alike.
                proxyState.a(value);
                // The target's row index comes from its own proxy state: cast to RealmObjectProxy,
                // then t_().b().c(). This call also passes this row's c() and a final true, which
                // the two-argument write in the other path does not.
                row.b().b(columnInfo.communityIndex, row.c(), ((RealmObjectProxy)value).t_().b().c(), true);
            }
            // Returning here keeps the f() path from also running the write block below it.
            return;
        }

        // Path for an ordinary bound object: the Realm check runs first, then the link is set or
        // cleared on this row.
        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.communityIndex);
            return;
        }
        proxyState.a(value);
        // Here the value must already be a RealmObjectProxy, because it is cast directly; only the
        // f() path converts unmanaged input.
        proxyState.b().b(columnInfo.communityIndex, ((RealmObjectProxy) value).t_().b().c());
    }

    /**
     * Returns the stored wrapper if there is one. Otherwise it wraps the OsList from
     * proxyState.b().d(eventMembersIndex) in a RealmList of EventMember tied to this object's
     * Realm and stores it, so later calls get the same instance. The Realm check runs on every
     * call, even when the wrapper already exists.
     */
    @Override
    public RealmList<EventMember> realmGet$eventMembers() {
        proxyState.a().e();
        if (eventMembersRealmList != null) {
            return eventMembersRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.eventMembersIndex);
            eventMembersRealmList = new RealmList<EventMember>(EventMember.class, osList, proxyState.a());
            return eventMembersRealmList;
        }
    }

    /**
     * Replaces the eventMembers links with the given list. When f() is true, unmanaged elements
     * are swapped out first. Unlike the object setters, that path does not return: it falls
     * through to the same write code the ordinary path uses.
     */
    @Override
    public void realmSet$eventMembers(RealmList<EventMember> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // The "eventMembers" name must match the schema field; when proxyState.d() contains
            // it, the whole assignment is skipped.
            if (proxyState.d().contains("eventMembers")) {
                return;
            }
            // The rebuild runs only when value.d() is false; when it is true, the caller's list is
            // used directly.
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<EventMember> original = value;
                // A fresh RealmList is filled rather than editing the caller's list, so the
                // argument itself is left unchanged.
                value = new RealmList<EventMember>();
                for (EventMember eventMembersItem : original) {
                    // Null elements and elements that are already managed are copied across as
                    // they are; only unmanaged ones go through realm.a.
                    if (eventMembersItem == null || RealmObject.isManaged(eventMembersItem)) {
                        value.add(eventMembersItem);
                    } else {
                        EventMember $eventMembersItem = realm.a(eventMembersItem);
                        value.add($eventMembersItem);
                    }
                }
            }
        }

        proxyState.a().e();
        // The list column is opened fresh for every write; the stored eventMembersRealmList
        // wrapper is not used by the setter.
        OsList osList = proxyState.b().d(columnInfo.eventMembersIndex);
        // Worked example: with 3 stored links and a 3-element value, each position i is
        // overwritten through osList.b(i, row). With a 2-element value, the else branch calls
        // osList.b() and then appends 2 entries. A null value always takes the else branch.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                // Every element reaching this loop must be a RealmObjectProxy, because its row
                // index is read through t_().b().c().
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            // A null value returns right after osList.b(), so no link is appended.
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Appends follow the order of value, so position i in the stored list ends up
                // holding value.get(i).
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Same lazy pattern as the eventMembers getter, for EventMemberInviteDetails at
     * eventMemberInviteDetailsIndex: the wrapper is built on the first call, after the Realm
     * check, and reused from then on.
     */
    @Override
    public RealmList<EventMemberInviteDetails> realmGet$eventMemberInviteDetails() {
        proxyState.a().e();
        if (eventMemberInviteDetailsRealmList != null) {
            return eventMemberInviteDetailsRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.eventMemberInviteDetailsIndex);
            eventMemberInviteDetailsRealmList = new RealmList<EventMemberInviteDetails>(EventMemberInviteDetails.class, osList, proxyState.a());
            return eventMemberInviteDetailsRealmList;
        }
    }

    /**
     * Replaces the eventMemberInviteDetails links. The f() path may skip the write entirely (c()
     * false, or the name listed in d()) or swap unmanaged elements out, and then continues into
     * the shared write code below.
     */
    @Override
    public void realmSet$eventMemberInviteDetails(RealmList<EventMemberInviteDetails> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("eventMemberInviteDetails")) {
                return;
            }
            // Only a list for which value.d() is false is copied into a new RealmList; managed and
            // null entries keep their identity in the copy.
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<EventMemberInviteDetails> original = value;
                value = new RealmList<EventMemberInviteDetails>();
                for (EventMemberInviteDetails eventMemberInviteDetailsItem : original) {
                    if (eventMemberInviteDetailsItem == null || RealmObject.isManaged(eventMemberInviteDetailsItem)) {
                        value.add(eventMemberInviteDetailsItem);
                    } else {
                        EventMemberInviteDetails $eventMemberInviteDetailsItem = realm.a(eventMemberInviteDetailsItem);
                        value.add($eventMemberInviteDetailsItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.eventMemberInviteDetailsIndex);
        // Equal lengths keep the existing positions and overwrite them; for example 5 stored and 5
        // given means five in-place writes and no appends, while 5 stored and 6 given goes through
        // osList.b() and six appends.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            // Null means the links end after osList.b() with nothing added.
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Lazily wraps the sessionSpeakers column in a RealmList of SessionSpeaker and stores it in
     * sessionSpeakersRealmList; later calls skip creation but still run the Realm check.
     */
    @Override
    public RealmList<SessionSpeaker> realmGet$sessionSpeakers() {
        proxyState.a().e();
        if (sessionSpeakersRealmList != null) {
            return sessionSpeakersRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.sessionSpeakersIndex);
            sessionSpeakersRealmList = new RealmList<SessionSpeaker>(SessionSpeaker.class, osList, proxyState.a());
            return sessionSpeakersRealmList;
        }
    }

    /**
     * Replaces the sessionSpeakers links. The write code matches eventMembers: in place when the
     * sizes match, otherwise osList.b() followed by appends, and a null value ends after
     * osList.b().
     */
    @Override
    public void realmSet$sessionSpeakers(RealmList<SessionSpeaker> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // "sessionSpeakers" is compared against proxyState.d(); a match makes the setter
            // return before anything is written.
            if (proxyState.d().contains("sessionSpeakers")) {
                return;
            }
            // Unmanaged SessionSpeaker items are passed to realm.a and the results are collected
            // in a new list in the same order.
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<SessionSpeaker> original = value;
                value = new RealmList<SessionSpeaker>();
                for (SessionSpeaker sessionSpeakersItem : original) {
                    if (sessionSpeakersItem == null || RealmObject.isManaged(sessionSpeakersItem)) {
                        value.add(sessionSpeakersItem);
                    } else {
                        SessionSpeaker $sessionSpeakersItem = realm.a(sessionSpeakersItem);
                        value.add($sessionSpeakersItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.sessionSpeakersIndex);
        // Example: 0 stored and 0 given takes this branch with an empty loop; 0 stored and 1 given
        // takes the else branch and appends one link.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Returns the stored RealmList of Session for sessionsIndex, creating it from
     * proxyState.b().d(sessionsIndex) on the first call.
     */
    @Override
    public RealmList<Session> realmGet$sessions() {
        proxyState.a().e();
        if (sessionsRealmList != null) {
            return sessionsRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.sessionsIndex);
            sessionsRealmList = new RealmList<Session>(Session.class, osList, proxyState.a());
            return sessionsRealmList;
        }
    }

    /**
     * Replaces the sessions links; the f() path can drop the call, rebuild the list without
     * unmanaged items, and then falls through to the shared write.
     */
    @Override
    public void realmSet$sessions(RealmList<Session> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("sessions")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Session> original = value;
                value = new RealmList<Session>();
                for (Session sessionsItem : original) {
                    if (sessionsItem == null || RealmObject.isManaged(sessionsItem)) {
                        value.add(sessionsItem);
                    } else {
                        Session $sessionsItem = realm.a(sessionsItem);
                        value.add($sessionsItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.sessionsIndex);
        // Size is compared with the stored count before writing; matching sizes overwrite in
        // place, anything else goes through osList.b() and re-adds the whole value.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Lazy getter for agendas: the Agenda list wrapper is created from the agendasIndex column
     * once and handed out again afterwards.
     */
    @Override
    public RealmList<Agenda> realmGet$agendas() {
        proxyState.a().e();
        if (agendasRealmList != null) {
            return agendasRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.agendasIndex);
            agendasRealmList = new RealmList<Agenda>(Agenda.class, osList, proxyState.a());
            return agendasRealmList;
        }
    }

    /**
     * Replaces the agendas links with the same rules as the other list setters; each element must
     * be a proxy by the time the write loop reads its row index.
     */
    @Override
    public void realmSet$agendas(RealmList<Agenda> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // When proxyState.d() lists "agendas", the assignment is ignored even though the f()
            // path was taken.
            if (proxyState.d().contains("agendas")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Agenda> original = value;
                value = new RealmList<Agenda>();
                for (Agenda agendasItem : original) {
                    if (agendasItem == null || RealmObject.isManaged(agendasItem)) {
                        value.add(agendasItem);
                    } else {
                        Agenda $agendasItem = realm.a(agendasItem);
                        value.add($agendasItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.agendasIndex);
        // Worked example: 4 stored agendas and a 4-element value give four indexed writes; a
        // 7-element value gives osList.b() and seven appends in order.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Same null check and lookup as realmGet$community, for Event at eventIndex: a true
     * proxyState.b().a(eventIndex) yields null, otherwise the Realm builds an Event from
     * n(eventIndex). Nothing is stored in a field between calls.
     */
    @Override
    public Event realmGet$event() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.eventIndex)) {
            return null;
        }
        return proxyState.a().a(Event.class, proxyState.b().n(columnInfo.eventIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the event link and mirrors realmSet$community, with "event" as the name
     * checked against proxyState.d() and eventIndex as the column. In the f() path an unmanaged
     * Event is replaced via realm.a before linking; in the ordinary path the value must already be
     * a proxy.
     */
    @Override
    public void realmSet$event(Event value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("event")) {
                return;
            }
            // RealmObject.isManaged decides whether realm.a is needed; a managed Event is linked
            // as is.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.a();
                Event $value = realm.a(value);
                value = $value;
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.eventIndex);
            } else {
                proxyState.a(value);
                // Four-argument write through the row's b(), carrying this row's c() and true,
                // used only in the f() path.
                row.b().b(columnInfo.eventIndex, row.c(), ((RealmObjectProxy)value).t_().b().c(), true);
            }
            // Return keeps the f() path from running the ordinary write below.
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.eventIndex);
            return;
        }
        proxyState.a(value);
        // Ordinary path: the Event's row index is written into eventIndex for this row after
        // proxyState.a(value).
        proxyState.b().b(columnInfo.eventIndex, ((RealmObjectProxy) value).t_().b().c());
    }

    /**
     * Reads the eventMeta link: null when proxyState.b().a(eventMetaIndex) is true, otherwise an
     * EventMeta built by the Realm from n(eventMetaIndex) with false and an empty list.
     */
    @Override
    public EventMeta realmGet$eventMeta() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.eventMetaIndex)) {
            return null;
        }
        return proxyState.a().a(EventMeta.class, proxyState.b().n(columnInfo.eventMetaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears eventMeta with the two-path pattern of the other object setters; "eventMeta"
     * is the name looked up in proxyState.d().
     */
    @Override
    public void realmSet$eventMeta(EventMeta value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("eventMeta")) {
                return;
            }
            // Only non-null, unmanaged values go through realm.a; null goes straight to
            // row.o(eventMetaIndex).
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.a();
                EventMeta $value = realm.a(value);
                value = $value;
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.eventMetaIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.eventMetaIndex, row.c(), ((RealmObjectProxy)value).t_().b().c(), true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.eventMetaIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b().b(columnInfo.eventMetaIndex, ((RealmObjectProxy) value).t_().b().c());
    }

    /**
     * Lazy getter for the venues list: the first call wraps proxyState.b().d(venuesIndex) as a
     * RealmList of Venue and stores it for reuse.
     */
    @Override
    public RealmList<Venue> realmGet$venues() {
        proxyState.a().e();
        if (venuesRealmList != null) {
            return venuesRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.venuesIndex);
            venuesRealmList = new RealmList<Venue>(Venue.class, osList, proxyState.a());
            return venuesRealmList;
        }
    }

    /**
     * Replaces the venues links; the f() path converts unmanaged Venue elements into new list
     * entries, then both paths share the size-dependent write.
     */
    @Override
    public void realmSet$venues(RealmList<Venue> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("venues")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Venue> original = value;
                value = new RealmList<Venue>();
                for (Venue venuesItem : original) {
                    if (venuesItem == null || RealmObject.isManaged(venuesItem)) {
                        value.add(venuesItem);
                    } else {
                        Venue $venuesItem = realm.a(venuesItem);
                        value.add($venuesItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.venuesIndex);
        // Example: 2 stored venues and a 2-element value lead to osList.b(0, …) and osList.b(1,
        // …); a 3-element value leads to osList.b() and three appends.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Returns the cached RealmList of SessionPresentation for sessionPresentationsIndex, building
     * it on first access.
     */
    @Override
    public RealmList<SessionPresentation> realmGet$sessionPresentations() {
        proxyState.a().e();
        if (sessionPresentationsRealmList != null) {
            return sessionPresentationsRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.sessionPresentationsIndex);
            sessionPresentationsRealmList = new RealmList<SessionPresentation>(SessionPresentation.class, osList, proxyState.a());
            return sessionPresentationsRealmList;
        }
    }

    /**
     * Replaces the sessionPresentations links; skipping, rebuilding and writing follow the
     * eventMembers setter, with "sessionPresentations" as the name checked in proxyState.d().
     */
    @Override
    public void realmSet$sessionPresentations(RealmList<SessionPresentation> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("sessionPresentations")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<SessionPresentation> original = value;
                value = new RealmList<SessionPresentation>();
                for (SessionPresentation sessionPresentationsItem : original) {
                    if (sessionPresentationsItem == null || RealmObject.isManaged(sessionPresentationsItem)) {
                        value.add(sessionPresentationsItem);
                    } else {
                        SessionPresentation $sessionPresentationsItem = realm.a(sessionPresentationsItem);
                        value.add($sessionPresentationsItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.sessionPresentationsIndex);
        // Matching lengths reuse positions; differing lengths or a null value go through
        // osList.b() first, and null stops there.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Reads the portal link. It returns null when proxyState.b().a(portalIndex) is true; otherwise
     * the Realm supplies a Portal for the index from n(portalIndex).
     */
    @Override
    public Portal realmGet$portal() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.portalIndex)) {
            return null;
        }
        return proxyState.a().a(Portal.class, proxyState.b().n(columnInfo.portalIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears portal. In the f() path the call can be dropped by c() or by "portal"
     * appearing in proxyState.d(), and unmanaged input goes through realm.a before the
     * four-argument write.
     */
    @Override
    public void realmSet$portal(Portal value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("portal")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.a();
                Portal $value = realm.a(value);
                value = $value;
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.portalIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.portalIndex, row.c(), ((RealmObjectProxy)value).t_().b().c(), true);
            }
            return;
        }

        // Ordinary path: after the Realm check, null clears portalIndex and any other value must
        // be a proxy whose row index is linked.
        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.portalIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b().b(columnInfo.portalIndex, ((RealmObjectProxy) value).t_().b().c());
    }

    /**
     * Lazily wraps the documents column as a RealmList of Document, stored in documentsRealmList
     * for later calls.
     */
    @Override
    public RealmList<Document> realmGet$documents() {
        proxyState.a().e();
        if (documentsRealmList != null) {
            return documentsRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.documentsIndex);
            documentsRealmList = new RealmList<Document>(Document.class, osList, proxyState.a());
            return documentsRealmList;
        }
    }

    /**
     * Replaces the documents links using the shared list-setter rules; elements that are already
     * managed keep their identity in the rebuilt list.
     */
    @Override
    public void realmSet$documents(RealmList<Document> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("documents")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Document> original = value;
                value = new RealmList<Document>();
                for (Document documentsItem : original) {
                    if (documentsItem == null || RealmObject.isManaged(documentsItem)) {
                        value.add(documentsItem);
                    } else {
                        Document $documentsItem = realm.a(documentsItem);
                        value.add($documentsItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.documentsIndex);
        // Worked example: 1 stored and 1 given means one indexed overwrite; 1 stored and 0 given
        // means osList.b() and no appends, since the loop count is 0.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Lazy getter for hotels, returning the same RealmList of Hotel on every call after the first.
     */
    @Override
    public RealmList<Hotel> realmGet$hotels() {
        proxyState.a().e();
        if (hotelsRealmList != null) {
            return hotelsRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.hotelsIndex);
            hotelsRealmList = new RealmList<Hotel>(Hotel.class, osList, proxyState.a());
            return hotelsRealmList;
        }
    }

    /**
     * Replaces the hotels links; in the f() path a non-null value that is not d() is copied into a
     * new list, with unmanaged hotels swapped via realm.a.
     */
    @Override
    public void realmSet$hotels(RealmList<Hotel> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("hotels")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Hotel> original = value;
                value = new RealmList<Hotel>();
                for (Hotel hotelsItem : original) {
                    if (hotelsItem == null || RealmObject.isManaged(hotelsItem)) {
                        value.add(hotelsItem);
                    } else {
                        Hotel $hotelsItem = realm.a(hotelsItem);
                        value.add($hotelsItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.hotelsIndex);
        // When sizes match, each index is overwritten; otherwise the old entries go through
        // osList.b() and the new ones are appended in value order.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Reads eventSocialHandle: null when proxyState.b().a(eventSocialHandleIndex) is true,
     * otherwise an EventSocialHandle obtained from the Realm for the index returned by
     * n(eventSocialHandleIndex).
     */
    @Override
    public EventSocialHandle realmGet$eventSocialHandle() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.eventSocialHandleIndex)) {
            return null;
        }
        return proxyState.a().a(EventSocialHandle.class, proxyState.b().n(columnInfo.eventSocialHandleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears eventSocialHandle with the two-path object-link pattern; "eventSocialHandle"
     * is the name compared with proxyState.d().
     */
    @Override
    public void realmSet$eventSocialHandle(EventSocialHandle value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("eventSocialHandle")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.a();
                EventSocialHandle $value = realm.a(value);
                value = $value;
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.eventSocialHandleIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.eventSocialHandleIndex, row.c(), ((RealmObjectProxy)value).t_().b().c(), true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.eventSocialHandleIndex);
            return;
        }
        proxyState.a(value);
        // Here the value must already be a proxy, because its row index is read through t_()
        // without a managed check.
        proxyState.b().b(columnInfo.eventSocialHandleIndex, ((RealmObjectProxy) value).t_().b().c());
    }

    /**
     * Lazy getter for brandings; the RealmList of Branding is created once from brandingsIndex and
     * then reused.
     */
    @Override
    public RealmList<Branding> realmGet$brandings() {
        proxyState.a().e();
        if (brandingsRealmList != null) {
            return brandingsRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.brandingsIndex);
            brandingsRealmList = new RealmList<Branding>(Branding.class, osList, proxyState.a());
            return brandingsRealmList;
        }
    }

    /**
     * Replaces the brandings links following the eventMembers setter; in the f() path the method
     * does not return but continues to the write.
     */
    @Override
    public void realmSet$brandings(RealmList<Branding> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("brandings")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Branding> original = value;
                value = new RealmList<Branding>();
                for (Branding brandingsItem : original) {
                    if (brandingsItem == null || RealmObject.isManaged(brandingsItem)) {
                        value.add(brandingsItem);
                    } else {
                        Branding $brandingsItem = realm.a(brandingsItem);
                        value.add($brandingsItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.brandingsIndex);
        // Example: 6 stored and 6 given keep all six positions and overwrite them; 6 stored and 2
        // given reset the list through osList.b() and add two.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Reads eventTicketingLookup, returning null when proxyState.b().a on its index is true and
     * otherwise an EventTicketingLookup from the Realm lookup on n(eventTicketingLookupIndex).
     */
    @Override
    public EventTicketingLookup realmGet$eventTicketingLookup() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.eventTicketingLookupIndex)) {
            return null;
        }
        return proxyState.a().a(EventTicketingLookup.class, proxyState.b().n(columnInfo.eventTicketingLookupIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears eventTicketingLookup; the f() path checks c(), the "eventTicketingLookup"
     * entry in d() and the managed state before writing with the four-argument call.
     */
    @Override
    public void realmSet$eventTicketingLookup(EventTicketingLookup value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("eventTicketingLookup")) {
                return;
            }
            // Unmanaged input is swapped for realm.a(value) so that only the result is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.a();
                EventTicketingLookup $value = realm.a(value);
                value = $value;
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.eventTicketingLookupIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.eventTicketingLookupIndex, row.c(), ((RealmObjectProxy)value).t_().b().c(), true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.eventTicketingLookupIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b().b(columnInfo.eventTicketingLookupIndex, ((RealmObjectProxy) value).t_().b().c());
    }

    /**
     * Lazy getter for sessionVenueTranslations; it wraps the column as a RealmList of
     * SessionVenueTranslation and stores that wrapper.
     */
    @Override
    public RealmList<SessionVenueTranslation> realmGet$sessionVenueTranslations() {
        proxyState.a().e();
        if (sessionVenueTranslationsRealmList != null) {
            return sessionVenueTranslationsRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.sessionVenueTranslationsIndex);
            sessionVenueTranslationsRealmList = new RealmList<SessionVenueTranslation>(SessionVenueTranslation.class, osList, proxyState.a());
            return sessionVenueTranslationsRealmList;
        }
    }

    /**
     * Replaces the sessionVenueTranslations links. The rebuild in the f() path, the in-place write
     * for equal sizes and the reset-and-append path otherwise match the other list setters.
     */
    @Override
    public void realmSet$sessionVenueTranslations(RealmList<SessionVenueTranslation> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("sessionVenueTranslations")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<SessionVenueTranslation> original = value;
                value = new RealmList<SessionVenueTranslation>();
                for (SessionVenueTranslation sessionVenueTranslationsItem : original) {
                    if (sessionVenueTranslationsItem == null || RealmObject.isManaged(sessionVenueTranslationsItem)) {
                        value.add(sessionVenueTranslationsItem);
                    } else {
                        SessionVenueTranslation $sessionVenueTranslationsItem = realm.a(sessionVenueTranslationsItem);
                        value.add($sessionVenueTranslationsItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.sessionVenueTranslationsIndex);
        // Equal sizes, for example 3 and 3, overwrite in place; 3 stored and 4 given run
        // osList.b() and four appends.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Lazy getter for attendees; the first call wraps the attendeesIndex column and later calls
     * return the stored RealmList of Attendee.
     */
    @Override
    public RealmList<Attendee> realmGet$attendees() {
        proxyState.a().e();
        if (attendeesRealmList != null) {
            return attendeesRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.attendeesIndex);
            attendeesRealmList = new RealmList<Attendee>(Attendee.class, osList, proxyState.a());
            return attendeesRealmList;
        }
    }

    /**
     * Replaces the attendees links. In the f() path it rebuilds the list when value.d() is false
     * and swaps each unmanaged Attendee via realm.a.
     */
    @Override
    public void realmSet$attendees(RealmList<Attendee> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("attendees")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Attendee> original = value;
                value = new RealmList<Attendee>();
                for (Attendee attendeesItem : original) {
                    if (attendeesItem == null || RealmObject.isManaged(attendeesItem)) {
                        value.add(attendeesItem);
                    } else {
                        Attendee $attendeesItem = realm.a(attendeesItem);
                        value.add($attendeesItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.attendeesIndex);
        // With a null value the first condition fails, so osList.b() runs and the method returns
        // without appending.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Reads liveEvent, giving null when proxyState.b().a(liveEventIndex) is true, otherwise a
     * LiveEvent from the Realm for n(liveEventIndex).
     */
    @Override
    public LiveEvent realmGet$liveEvent() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.liveEventIndex)) {
            return null;
        }
        return proxyState.a().a(LiveEvent.class, proxyState.b().n(columnInfo.liveEventIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears liveEvent with the same two paths as realmSet$community; "liveEvent" is the
     * name checked in proxyState.d().
     */
    @Override
    public void realmSet$liveEvent(LiveEvent value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("liveEvent")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.a();
                LiveEvent $value = realm.a(value);
                value = $value;
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.liveEventIndex);
            } else {
                proxyState.a(value);
                // The target's row index is passed with this row's c() and true, only in the f()
                // path.
                row.b().b(columnInfo.liveEventIndex, row.c(), ((RealmObjectProxy)value).t_().b().c(), true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.liveEventIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b().b(columnInfo.liveEventIndex, ((RealmObjectProxy) value).t_().b().c());
    }

    /**
     * Lazy getter for venueImages; it returns the stored RealmList of VenueImage once it has been
     * built from venueImagesIndex.
     */
    @Override
    public RealmList<VenueImage> realmGet$venueImages() {
        proxyState.a().e();
        if (venueImagesRealmList != null) {
            return venueImagesRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.venueImagesIndex);
            venueImagesRealmList = new RealmList<VenueImage>(VenueImage.class, osList, proxyState.a());
            return venueImagesRealmList;
        }
    }

    /**
     * Replaces the venueImages links; skipping, rebuilding and writing follow the shared
     * list-setter rules.
     */
    @Override
    public void realmSet$venueImages(RealmList<VenueImage> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("venueImages")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<VenueImage> original = value;
                value = new RealmList<VenueImage>();
                for (VenueImage venueImagesItem : original) {
                    if (venueImagesItem == null || RealmObject.isManaged(venueImagesItem)) {
                        value.add(venueImagesItem);
                    } else {
                        VenueImage $venueImagesItem = realm.a(venueImagesItem);
                        value.add($venueImagesItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.venueImagesIndex);
        // Example: 8 stored and 8 given means eight in-place writes; 8 stored and 9 given means
        // osList.b() followed by nine appends.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Lazy getter for sponsors, backed by sponsorsIndex and stored in sponsorsRealmList after the
     * first call.
     */
    @Override
    public RealmList<Sponsor> realmGet$sponsors() {
        proxyState.a().e();
        if (sponsorsRealmList != null) {
            return sponsorsRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.sponsorsIndex);
            sponsorsRealmList = new RealmList<Sponsor>(Sponsor.class, osList, proxyState.a());
            return sponsorsRealmList;
        }
    }

    /**
     * Replaces the sponsors links. When proxyState.f() is true the f() checks come first, then the
     * shared write decides between in-place and reset-and-append.
     */
    @Override
    public void realmSet$sponsors(RealmList<Sponsor> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("sponsors")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Sponsor> original = value;
                value = new RealmList<Sponsor>();
                for (Sponsor sponsorsItem : original) {
                    if (sponsorsItem == null || RealmObject.isManaged(sponsorsItem)) {
                        value.add(sponsorsItem);
                    } else {
                        Sponsor $sponsorsItem = realm.a(sponsorsItem);
                        value.add($sponsorsItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.sponsorsIndex);
        // Matching sizes keep positions; otherwise osList.b() runs first, and a null value ends
        // there.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Lazy getter for sponsorTranslations; it wraps the column as a RealmList of
     * SponsorTranslation once.
     */
    @Override
    public RealmList<SponsorTranslation> realmGet$sponsorTranslations() {
        proxyState.a().e();
        if (sponsorTranslationsRealmList != null) {
            return sponsorTranslationsRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.sponsorTranslationsIndex);
            sponsorTranslationsRealmList = new RealmList<SponsorTranslation>(SponsorTranslation.class, osList, proxyState.a());
            return sponsorTranslationsRealmList;
        }
    }

    /**
     * Replaces the sponsorTranslations links under the same rules; "sponsorTranslations" is the
     * name compared with proxyState.d().
     */
    @Override
    public void realmSet$sponsorTranslations(RealmList<SponsorTranslation> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("sponsorTranslations")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<SponsorTranslation> original = value;
                value = new RealmList<SponsorTranslation>();
                for (SponsorTranslation sponsorTranslationsItem : original) {
                    if (sponsorTranslationsItem == null || RealmObject.isManaged(sponsorTranslationsItem)) {
                        value.add(sponsorTranslationsItem);
                    } else {
                        SponsorTranslation $sponsorTranslationsItem = realm.a(sponsorTranslationsItem);
                        value.add($sponsorTranslationsItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.sponsorTranslationsIndex);
        // Example: 2 stored and 2 given overwrite positions 0 and 1; 2 stored and 5 given reset
        // the list and append five.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Reads sponsorshipSetting: null when proxyState.b().a(sponsorshipSettingIndex) is true,
     * otherwise a SponsorshipSetting from the Realm for n(sponsorshipSettingIndex).
     */
    @Override
    public SponsorshipSetting realmGet$sponsorshipSetting() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.sponsorshipSettingIndex)) {
            return null;
        }
        return proxyState.a().a(SponsorshipSetting.class, proxyState.b().n(columnInfo.sponsorshipSettingIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears sponsorshipSetting. The f() path may drop the call, swaps unmanaged input via
     * realm.a and writes with the four-argument form; the ordinary path links a value that is
     * already a proxy.
     */
    @Override
    public void realmSet$sponsorshipSetting(SponsorshipSetting value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("sponsorshipSetting")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.a();
                SponsorshipSetting $value = realm.a(value);
                value = $value;
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.sponsorshipSettingIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.sponsorshipSettingIndex, row.c(), ((RealmObjectProxy)value).t_().b().c(), true);
            }
            return;
        }

        // Ordinary path: the Realm check, then null clears the link and any other value is linked
        // by its own row index.
        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.sponsorshipSettingIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b().b(columnInfo.sponsorshipSettingIndex, ((RealmObjectProxy) value).t_().b().c());
    }

    /**
     * Lazy getter for sponsorshipPerks; the RealmList of SponsorshipPerk is built from
     * sponsorshipPerksIndex on first use.
     */
    @Override
    public RealmList<SponsorshipPerk> realmGet$sponsorshipPerks() {
        proxyState.a().e();
        if (sponsorshipPerksRealmList != null) {
            return sponsorshipPerksRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.sponsorshipPerksIndex);
            sponsorshipPerksRealmList = new RealmList<SponsorshipPerk>(SponsorshipPerk.class, osList, proxyState.a());
            return sponsorshipPerksRealmList;
        }
    }

    /**
     * Replaces the sponsorshipPerks links; in the f() path unmanaged perks are swapped out, then
     * both paths use the same write.
     */
    @Override
    public void realmSet$sponsorshipPerks(RealmList<SponsorshipPerk> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("sponsorshipPerks")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<SponsorshipPerk> original = value;
                value = new RealmList<SponsorshipPerk>();
                for (SponsorshipPerk sponsorshipPerksItem : original) {
                    if (sponsorshipPerksItem == null || RealmObject.isManaged(sponsorshipPerksItem)) {
                        value.add(sponsorshipPerksItem);
                    } else {
                        SponsorshipPerk $sponsorshipPerksItem = realm.a(sponsorshipPerksItem);
                        value.add($sponsorshipPerksItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.sponsorshipPerksIndex);
        // Example: 0 stored and 3 given means osList.b() and three appends; 3 stored and 3 given
        // means three indexed writes.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Lazy getter for sponsorshipTypeTranslations; it wraps the column as a RealmList of
     * SponsorshipTypeTranslation and keeps it.
     */
    @Override
    public RealmList<SponsorshipTypeTranslation> realmGet$sponsorshipTypeTranslations() {
        proxyState.a().e();
        if (sponsorshipTypeTranslationsRealmList != null) {
            return sponsorshipTypeTranslationsRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.sponsorshipTypeTranslationsIndex);
            sponsorshipTypeTranslationsRealmList = new RealmList<SponsorshipTypeTranslation>(SponsorshipTypeTranslation.class, osList, proxyState.a());
            return sponsorshipTypeTranslationsRealmList;
        }
    }

    /**
     * Replaces the sponsorshipTypeTranslations links; the name "sponsorshipTypeTranslations" must
     * match the schema for the d() check to work.
     */
    @Override
    public void realmSet$sponsorshipTypeTranslations(RealmList<SponsorshipTypeTranslation> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("sponsorshipTypeTranslations")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<SponsorshipTypeTranslation> original = value;
                value = new RealmList<SponsorshipTypeTranslation>();
                for (SponsorshipTypeTranslation sponsorshipTypeTranslationsItem : original) {
                    if (sponsorshipTypeTranslationsItem == null || RealmObject.isManaged(sponsorshipTypeTranslationsItem)) {
                        value.add(sponsorshipTypeTranslationsItem);
                    } else {
                        SponsorshipTypeTranslation $sponsorshipTypeTranslationsItem = realm.a(sponsorshipTypeTranslationsItem);
                        value.add($sponsorshipTypeTranslationsItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.sponsorshipTypeTranslationsIndex);
        // Equal sizes overwrite in place; otherwise osList.b() runs and every element of value is
        // appended in order.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Lazy getter for sponsorshipLinks, returning the stored RealmList of SponsorshipLink after
     * the first call.
     */
    @Override
    public RealmList<SponsorshipLink> realmGet$sponsorshipLinks() {
        proxyState.a().e();
        if (sponsorshipLinksRealmList != null) {
            return sponsorshipLinksRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.sponsorshipLinksIndex);
            sponsorshipLinksRealmList = new RealmList<SponsorshipLink>(SponsorshipLink.class, osList, proxyState.a());
            return sponsorshipLinksRealmList;
        }
    }

    /**
     * Replaces the sponsorshipLinks links; the f() path and the shared write follow the
     * eventMembers setter.
     */
    @Override
    public void realmSet$sponsorshipLinks(RealmList<SponsorshipLink> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("sponsorshipLinks")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<SponsorshipLink> original = value;
                value = new RealmList<SponsorshipLink>();
                for (SponsorshipLink sponsorshipLinksItem : original) {
                    if (sponsorshipLinksItem == null || RealmObject.isManaged(sponsorshipLinksItem)) {
                        value.add(sponsorshipLinksItem);
                    } else {
                        SponsorshipLink $sponsorshipLinksItem = realm.a(sponsorshipLinksItem);
                        value.add($sponsorshipLinksItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.sponsorshipLinksIndex);
        // Example: 4 stored and 4 given means four indexed writes; 4 stored and null means
        // osList.b() and a return.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Lazy getter for eventLanguages; the RealmList of EventLanguage is built from
     * eventLanguagesIndex once.
     */
    @Override
    public RealmList<EventLanguage> realmGet$eventLanguages() {
        proxyState.a().e();
        if (eventLanguagesRealmList != null) {
            return eventLanguagesRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.eventLanguagesIndex);
            eventLanguagesRealmList = new RealmList<EventLanguage>(EventLanguage.class, osList, proxyState.a());
            return eventLanguagesRealmList;
        }
    }

    /**
     * Replaces the eventLanguages links following the shared list-setter rules, including the
     * fall-through from the f() path into the write.
     */
    @Override
    public void realmSet$eventLanguages(RealmList<EventLanguage> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("eventLanguages")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<EventLanguage> original = value;
                value = new RealmList<EventLanguage>();
                for (EventLanguage eventLanguagesItem : original) {
                    if (eventLanguagesItem == null || RealmObject.isManaged(eventLanguagesItem)) {
                        value.add(eventLanguagesItem);
                    } else {
                        EventLanguage $eventLanguagesItem = realm.a(eventLanguagesItem);
                        value.add($eventLanguagesItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.eventLanguagesIndex);
        // Matching sizes overwrite; different sizes reset through osList.b() and append.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Lazy getter for portalLanguages; the wrapper around portalLanguagesIndex is stored and
     * reused.
     */
    @Override
    public RealmList<PortalLanguage> realmGet$portalLanguages() {
        proxyState.a().e();
        if (portalLanguagesRealmList != null) {
            return portalLanguagesRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.portalLanguagesIndex);
            portalLanguagesRealmList = new RealmList<PortalLanguage>(PortalLanguage.class, osList, proxyState.a());
            return portalLanguagesRealmList;
        }
    }

    /**
     * Replaces the portalLanguages links; unmanaged PortalLanguage elements are swapped via
     * realm.a in the f() path before the shared write.
     */
    @Override
    public void realmSet$portalLanguages(RealmList<PortalLanguage> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("portalLanguages")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<PortalLanguage> original = value;
                value = new RealmList<PortalLanguage>();
                for (PortalLanguage portalLanguagesItem : original) {
                    if (portalLanguagesItem == null || RealmObject.isManaged(portalLanguagesItem)) {
                        value.add(portalLanguagesItem);
                    } else {
                        PortalLanguage $portalLanguagesItem = realm.a(portalLanguagesItem);
                        value.add($portalLanguagesItem);
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.portalLanguagesIndex);
        // Example: 1 stored and 2 given means osList.b() then two appends; 2 stored and 2 given
        // means two indexed writes.
        if (value != null && value.size() == osList.c())   {
            // Lists of equal length are overwritten element by element.
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else   {
            // Otherwise, remove existing links & add again.
            osList.b();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Describes the table expected for EventDetails: the class name, a field count, then one entry
     * per field with its name and RealmFieldType, plus the target class name for links. The field
     * names must match those used in the column-info constructor and in the setters' d().contains
     * checks.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 29 equals the number of builder.a calls below; adding or removing a field means changing
        // this count as well.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventDetails", 29, 0);
        // The only scalar field. It is a STRING, and the key lookups in copyOrUpdate,
        // insertOrUpdate and insertOrUpdateList all search it with a String.
        builder.a("primaryKey", RealmFieldType.STRING, true, true, true);
        // OBJECT entries name their target class; the eight such entries correspond to the eight
        // single-object accessor pairs.
        builder.a("community", RealmFieldType.OBJECT, "Community");
        // LIST entries name their element class; the twenty such entries correspond to the twenty
        // RealmList fields and accessor pairs.
        builder.a("eventMembers", RealmFieldType.LIST, "EventMember");
        builder.a("eventMemberInviteDetails", RealmFieldType.LIST, "EventMemberInviteDetails");
        builder.a("sessionSpeakers", RealmFieldType.LIST, "SessionSpeaker");
        builder.a("sessions", RealmFieldType.LIST, "Session");
        builder.a("agendas", RealmFieldType.LIST, "Agenda");
        builder.a("event", RealmFieldType.OBJECT, "Event");
        builder.a("eventMeta", RealmFieldType.OBJECT, "EventMeta");
        builder.a("venues", RealmFieldType.LIST, "Venue");
        builder.a("sessionPresentations", RealmFieldType.LIST, "SessionPresentation");
        builder.a("portal", RealmFieldType.OBJECT, "Portal");
        builder.a("documents", RealmFieldType.LIST, "Document");
        builder.a("hotels", RealmFieldType.LIST, "Hotel");
        builder.a("eventSocialHandle", RealmFieldType.OBJECT, "EventSocialHandle");
        builder.a("brandings", RealmFieldType.LIST, "Branding");
        builder.a("eventTicketingLookup", RealmFieldType.OBJECT, "EventTicketingLookup");
        builder.a("sessionVenueTranslations", RealmFieldType.LIST, "SessionVenueTranslation");
        builder.a("attendees", RealmFieldType.LIST, "Attendee");
        builder.a("liveEvent", RealmFieldType.OBJECT, "LiveEvent");
        builder.a("venueImages", RealmFieldType.LIST, "VenueImage");
        builder.a("sponsors", RealmFieldType.LIST, "Sponsor");
        builder.a("sponsorTranslations", RealmFieldType.LIST, "SponsorTranslation");
        builder.a("sponsorshipSetting", RealmFieldType.OBJECT, "SponsorshipSetting");
        builder.a("sponsorshipPerks", RealmFieldType.LIST, "SponsorshipPerk");
        builder.a("sponsorshipTypeTranslations", RealmFieldType.LIST, "SponsorshipTypeTranslation");
        builder.a("sponsorshipLinks", RealmFieldType.LIST, "SponsorshipLink");
        builder.a("eventLanguages", RealmFieldType.LIST, "EventLanguage");
        builder.a("portalLanguages", RealmFieldType.LIST, "PortalLanguage");
        // The built description is what expectedObjectSchemaInfo stores when the class is
        // initialized.
        return builder.a();
    }

    /**
     * Returns the single description built at class initialization; every caller receives the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column-info object for the given schema on every call; nothing is cached here.
     */
    public static EventDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventDetailsColumnInfo(schemaInfo);
    }

    /**
     * Entry point for putting an EventDetails into a Realm. Objects already in this Realm come
     * back unchanged, and objects met earlier in this operation come back from the cache.
     * Otherwise the update flag decides between editing the row found by primary key and creating
     * a row through copy. Objects from a Realm with a different c are refused.
     */
    @SuppressWarnings("cast")
    public static EventDetails copyOrUpdate(Realm realm, EventDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies carry a proxy state to inspect; a plain EventDetails goes straight to the
        // cache check.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm otherRealm = cachedRealmObject.t_().a();
            // A proxy whose t_().a() is null skips both checks below.
            if (otherRealm != null) {
                // A different c on the source's Realm than on the target causes
                // IllegalArgumentException; the message ties this to other threads.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal h() strings mean the object already belongs to the target, so it is
                // returned as is, with no cache entry and no copy.
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check so it is at hand if a proxy has to be made for an
        // existing row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // The cache maps source objects to the proxies made for them in this operation. A hit
        // returns that proxy, which keeps shared children from being copied twice and ends cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventDetails) cachedRealmObject;
        }

        RealmObjectProxy cachedProxy = null;
        // canUpdate starts as the caller's flag and is cleared when no row has this primary key.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(EventDetails.class);
            long pkColumnIndex = ((EventDetailsColumnInfo) realm.l().c(EventDetails.class)).primaryKeyIndex;
            // Searches the primary key column for the source's key; the next check treats -1L as
            // not found.
            long rowIndex = table.b(pkColumnIndex, ((EventDetailsRealmProxyInterface) object).realmGet$primaryKey());
            if (rowIndex == -1L) {
                // No matching row, so the call falls back to copy, which creates one. Example:
                // update true with key "k1" absent gives canUpdate false.
                canUpdate = false;
            } else {
                try {
                    // The realm, the row from table.i(rowIndex), the column info, false and an
                    // empty list go into the shared context just before the proxy is constructed.
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(EventDetails.class), false, Collections.<String> emptyList());
                    cachedProxy = new EventDetailsRealmProxy();
                    // The new proxy is cached before update runs, so references back to this
                    // source during the recursive update resolve to it instead of starting another
                    // copy.
                    cache.put(object, cachedProxy);
                } finally {
                    // Placed in finally, so objectContext.f() runs even when construction throws.
                    objectContext.f();
                }
            }
        }

        // update edits the existing row. copy creates a new row and still receives the update
        // flag, which it passes on to nested copyOrUpdate calls.
        if (canUpdate) {
            return update(realm, (EventDetails) cachedProxy, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new EventDetails row keyed by the source's primary key and fills every link from
     * the source, recursing through each linked class's copyOrUpdate with the same update flag. If
     * this source was already copied in the current operation, the cached copy is returned
     * instead.
     */
    public static EventDetails copy(Realm realm, EventDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventDetails) cachedRealmObject;
        }

        // The key goes in at creation because the proxy's primary key setter never stores a value.
        EventDetails realmObject = realm.a(EventDetails.class, ((EventDetailsRealmProxyInterface) newObject).realmGet$primaryKey(), false, Collections.<String>emptyList());
        // Cached before any link is copied, so a child that points back to this source receives
        // this new object rather than a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        EventDetailsRealmProxyInterface realmObjectSource = (EventDetailsRealmProxyInterface) newObject;
        EventDetailsRealmProxyInterface realmObjectCopy = (EventDetailsRealmProxyInterface) realmObject;

        // Object links: null clears the new row's link, a source already in the cache reuses its
        // copy, and anything else goes through CommunityRealmProxy.copyOrUpdate.
        Community communityObj = realmObjectSource.realmGet$community();
        if (communityObj == null) {
            realmObjectCopy.realmSet$community(null);
        } else {
            Community cachecommunity = (Community) cache.get(communityObj);
            if (cachecommunity != null) {
                realmObjectCopy.realmSet$community(cachecommunity);
            } else {
                realmObjectCopy.realmSet$community(CommunityRealmProxy.copyOrUpdate(realm, communityObj, update, cache));
            }
        }

        // List links: a null source list leaves the new object's list as it is. Otherwise the
        // target list is cleared and refilled in source order.
        RealmList<EventMember> eventMembersList = realmObjectSource.realmGet$eventMembers();
        if (eventMembersList != null) {
            RealmList<EventMember> eventMembersRealmList = realmObjectCopy.realmGet$eventMembers();
            // Clearing first means the result matches the source exactly, even if the target list
            // already held entries.
            eventMembersRealmList.clear();
            for (int i = 0; i < eventMembersList.size(); i++) {
                EventMember eventMembersItem = eventMembersList.get(i);
                // Each element is looked up in the cache first; if two positions hold the same
                // source object, both get the same copy.
                EventMember cacheeventMembers = (EventMember) cache.get(eventMembersItem);
                if (cacheeventMembers != null) {
                    eventMembersRealmList.add(cacheeventMembers);
                } else {
                    eventMembersRealmList.add(EventMemberRealmProxy.copyOrUpdate(realm, eventMembersItem, update, cache));
                }
            }
        }

        // eventMemberInviteDetails list: cleared, then each source item is added as its cached
        // copy or as the result of EventMemberInviteDetailsRealmProxy.copyOrUpdate with the shared
        // cache and flag.
        RealmList<EventMemberInviteDetails> eventMemberInviteDetailsList = realmObjectSource.realmGet$eventMemberInviteDetails();
        if (eventMemberInviteDetailsList != null) {
            RealmList<EventMemberInviteDetails> eventMemberInviteDetailsRealmList = realmObjectCopy.realmGet$eventMemberInviteDetails();
            eventMemberInviteDetailsRealmList.clear();
            for (int i = 0; i < eventMemberInviteDetailsList.size(); i++) {
                EventMemberInviteDetails eventMemberInviteDetailsItem = eventMemberInviteDetailsList.get(i);
                EventMemberInviteDetails cacheeventMemberInviteDetails = (EventMemberInviteDetails) cache.get(eventMemberInviteDetailsItem);
                if (cacheeventMemberInviteDetails != null) {
                    eventMemberInviteDetailsRealmList.add(cacheeventMemberInviteDetails);
                } else {
                    eventMemberInviteDetailsRealmList.add(EventMemberInviteDetailsRealmProxy.copyOrUpdate(realm, eventMemberInviteDetailsItem, update, cache));
                }
            }
        }

        // sessionSpeakers list: a null source leaves the list alone; otherwise it is rebuilt item
        // by item, so a 3-item source yields three adds in the same order.
        RealmList<SessionSpeaker> sessionSpeakersList = realmObjectSource.realmGet$sessionSpeakers();
        if (sessionSpeakersList != null) {
            RealmList<SessionSpeaker> sessionSpeakersRealmList = realmObjectCopy.realmGet$sessionSpeakers();
            sessionSpeakersRealmList.clear();
            for (int i = 0; i < sessionSpeakersList.size(); i++) {
                SessionSpeaker sessionSpeakersItem = sessionSpeakersList.get(i);
                SessionSpeaker cachesessionSpeakers = (SessionSpeaker) cache.get(sessionSpeakersItem);
                if (cachesessionSpeakers != null) {
                    sessionSpeakersRealmList.add(cachesessionSpeakers);
                } else {
                    sessionSpeakersRealmList.add(SessionSpeakerRealmProxy.copyOrUpdate(realm, sessionSpeakersItem, update, cache));
                }
            }
        }

        // sessions list, handled like eventMembers; SessionRealmProxy.copyOrUpdate receives the
        // same update flag, so nested sessions follow the caller's choice between matching and
        // copying.
        RealmList<Session> sessionsList = realmObjectSource.realmGet$sessions();
        if (sessionsList != null) {
            RealmList<Session> sessionsRealmList = realmObjectCopy.realmGet$sessions();
            sessionsRealmList.clear();
            for (int i = 0; i < sessionsList.size(); i++) {
                Session sessionsItem = sessionsList.get(i);
                Session cachesessions = (Session) cache.get(sessionsItem);
                if (cachesessions != null) {
                    sessionsRealmList.add(cachesessions);
                } else {
                    sessionsRealmList.add(SessionRealmProxy.copyOrUpdate(realm, sessionsItem, update, cache));
                }
            }
        }

        // agendas list: cleared and refilled from the source, with the cache consulted before
        // every recursive AgendaRealmProxy.copyOrUpdate.
        RealmList<Agenda> agendasList = realmObjectSource.realmGet$agendas();
        if (agendasList != null) {
            RealmList<Agenda> agendasRealmList = realmObjectCopy.realmGet$agendas();
            agendasRealmList.clear();
            for (int i = 0; i < agendasList.size(); i++) {
                Agenda agendasItem = agendasList.get(i);
                Agenda cacheagendas = (Agenda) cache.get(agendasItem);
                if (cacheagendas != null) {
                    agendasRealmList.add(cacheagendas);
                } else {
                    agendasRealmList.add(AgendaRealmProxy.copyOrUpdate(realm, agendasItem, update, cache));
                }
            }
        }

        // event link: null source clears it, a cached Event is reused, and otherwise
        // EventRealmProxy.copyOrUpdate supplies the target.
        Event eventObj = realmObjectSource.realmGet$event();
        if (eventObj == null) {
            realmObjectCopy.realmSet$event(null);
        } else {
            Event cacheevent = (Event) cache.get(eventObj);
            if (cacheevent != null) {
                realmObjectCopy.realmSet$event(cacheevent);
            } else {
                realmObjectCopy.realmSet$event(EventRealmProxy.copyOrUpdate(realm, eventObj, update, cache));
            }
        }

        // eventMeta link, following the same three cases as community and event.
        EventMeta eventMetaObj = realmObjectSource.realmGet$eventMeta();
        if (eventMetaObj == null) {
            realmObjectCopy.realmSet$eventMeta(null);
        } else {
            EventMeta cacheeventMeta = (EventMeta) cache.get(eventMetaObj);
            if (cacheeventMeta != null) {
                realmObjectCopy.realmSet$eventMeta(cacheeventMeta);
            } else {
                realmObjectCopy.realmSet$eventMeta(EventMetaRealmProxy.copyOrUpdate(realm, eventMetaObj, update, cache));
            }
        }

        // venues list: rebuilt from the source in order; a venue appearing twice in the source is
        // added twice, but copied once thanks to the cache.
        RealmList<Venue> venuesList = realmObjectSource.realmGet$venues();
        if (venuesList != null) {
            RealmList<Venue> venuesRealmList = realmObjectCopy.realmGet$venues();
            venuesRealmList.clear();
            for (int i = 0; i < venuesList.size(); i++) {
                Venue venuesItem = venuesList.get(i);
                Venue cachevenues = (Venue) cache.get(venuesItem);
                if (cachevenues != null) {
                    venuesRealmList.add(cachevenues);
                } else {
                    venuesRealmList.add(VenueRealmProxy.copyOrUpdate(realm, venuesItem, update, cache));
                }
            }
        }

        // sessionPresentations list: cleared and refilled; each item not in the cache is delegated
        // to SessionPresentationRealmProxy.copyOrUpdate.
        RealmList<SessionPresentation> sessionPresentationsList = realmObjectSource.realmGet$sessionPresentations();
        if (sessionPresentationsList != null) {
            RealmList<SessionPresentation> sessionPresentationsRealmList = realmObjectCopy.realmGet$sessionPresentations();
            sessionPresentationsRealmList.clear();
            for (int i = 0; i < sessionPresentationsList.size(); i++) {
                SessionPresentation sessionPresentationsItem = sessionPresentationsList.get(i);
                SessionPresentation cachesessionPresentations = (SessionPresentation) cache.get(sessionPresentationsItem);
                if (cachesessionPresentations != null) {
                    sessionPresentationsRealmList.add(cachesessionPresentations);
                } else {
                    sessionPresentationsRealmList.add(SessionPresentationRealmProxy.copyOrUpdate(realm, sessionPresentationsItem, update, cache));
                }
            }
        }

        // portal link: null clears, a cached Portal is reused, anything else is delegated with the
        // same cache and update flag.
        Portal portalObj = realmObjectSource.realmGet$portal();
        if (portalObj == null) {
            realmObjectCopy.realmSet$portal(null);
        } else {
            Portal cacheportal = (Portal) cache.get(portalObj);
            if (cacheportal != null) {
                realmObjectCopy.realmSet$portal(cacheportal);
            } else {
                realmObjectCopy.realmSet$portal(PortalRealmProxy.copyOrUpdate(realm, portalObj, update, cache));
            }
        }

        // documents list: handled like the other lists, so the new row's order matches the
        // source's order.
        RealmList<Document> documentsList = realmObjectSource.realmGet$documents();
        if (documentsList != null) {
            RealmList<Document> documentsRealmList = realmObjectCopy.realmGet$documents();
            documentsRealmList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                Document documentsItem = documentsList.get(i);
                Document cachedocuments = (Document) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsRealmList.add(cachedocuments);
                } else {
                    documentsRealmList.add(DocumentRealmProxy.copyOrUpdate(realm, documentsItem, update, cache));
                }
            }
        }

        // hotels list: cleared, then each Hotel is resolved through the cache or
        // HotelRealmProxy.copyOrUpdate and appended.
        RealmList<Hotel> hotelsList = realmObjectSource.realmGet$hotels();
        if (hotelsList != null) {
            RealmList<Hotel> hotelsRealmList = realmObjectCopy.realmGet$hotels();
            hotelsRealmList.clear();
            for (int i = 0; i < hotelsList.size(); i++) {
                Hotel hotelsItem = hotelsList.get(i);
                Hotel cachehotels = (Hotel) cache.get(hotelsItem);
                if (cachehotels != null) {
                    hotelsRealmList.add(cachehotels);
                } else {
                    hotelsRealmList.add(HotelRealmProxy.copyOrUpdate(realm, hotelsItem, update, cache));
                }
            }
        }

        // eventSocialHandle link, using the three-case pattern of the other object links.
        EventSocialHandle eventSocialHandleObj = realmObjectSource.realmGet$eventSocialHandle();
        if (eventSocialHandleObj == null) {
            realmObjectCopy.realmSet$eventSocialHandle(null);
        } else {
            EventSocialHandle cacheeventSocialHandle = (EventSocialHandle) cache.get(eventSocialHandleObj);
            if (cacheeventSocialHandle != null) {
                realmObjectCopy.realmSet$eventSocialHandle(cacheeventSocialHandle);
            } else {
                realmObjectCopy.realmSet$eventSocialHandle(EventSocialHandleRealmProxy.copyOrUpdate(realm, eventSocialHandleObj, update, cache));
            }
        }

        // brandings list: a non-null source replaces the target's contents entirely; a null source
        // leaves it alone.
        RealmList<Branding> brandingsList = realmObjectSource.realmGet$brandings();
        if (brandingsList != null) {
            RealmList<Branding> brandingsRealmList = realmObjectCopy.realmGet$brandings();
            brandingsRealmList.clear();
            for (int i = 0; i < brandingsList.size(); i++) {
                Branding brandingsItem = brandingsList.get(i);
                Branding cachebrandings = (Branding) cache.get(brandingsItem);
                if (cachebrandings != null) {
                    brandingsRealmList.add(cachebrandings);
                } else {
                    brandingsRealmList.add(BrandingRealmProxy.copyOrUpdate(realm, brandingsItem, update, cache));
                }
            }
        }

        // eventTicketingLookup link: null, cached or delegated to
        // EventTicketingLookupRealmProxy.copyOrUpdate.
        EventTicketingLookup eventTicketingLookupObj = realmObjectSource.realmGet$eventTicketingLookup();
        if (eventTicketingLookupObj == null) {
            realmObjectCopy.realmSet$eventTicketingLookup(null);
        } else {
            EventTicketingLookup cacheeventTicketingLookup = (EventTicketingLookup) cache.get(eventTicketingLookupObj);
            if (cacheeventTicketingLookup != null) {
                realmObjectCopy.realmSet$eventTicketingLookup(cacheeventTicketingLookup);
            } else {
                realmObjectCopy.realmSet$eventTicketingLookup(EventTicketingLookupRealmProxy.copyOrUpdate(realm, eventTicketingLookupObj, update, cache));
            }
        }

        // sessionVenueTranslations list: cleared and refilled in source order, with the cache
        // checked per item.
        RealmList<SessionVenueTranslation> sessionVenueTranslationsList = realmObjectSource.realmGet$sessionVenueTranslations();
        if (sessionVenueTranslationsList != null) {
            RealmList<SessionVenueTranslation> sessionVenueTranslationsRealmList = realmObjectCopy.realmGet$sessionVenueTranslations();
            sessionVenueTranslationsRealmList.clear();
            for (int i = 0; i < sessionVenueTranslationsList.size(); i++) {
                SessionVenueTranslation sessionVenueTranslationsItem = sessionVenueTranslationsList.get(i);
                SessionVenueTranslation cachesessionVenueTranslations = (SessionVenueTranslation) cache.get(sessionVenueTranslationsItem);
                if (cachesessionVenueTranslations != null) {
                    sessionVenueTranslationsRealmList.add(cachesessionVenueTranslations);
                } else {
                    sessionVenueTranslationsRealmList.add(SessionVenueTranslationRealmProxy.copyOrUpdate(realm, sessionVenueTranslationsItem, update, cache));
                }
            }
        }

        // attendees list, following the same clear-and-append pattern; for 0 source items the list
        // ends up empty.
        RealmList<Attendee> attendeesList = realmObjectSource.realmGet$attendees();
        if (attendeesList != null) {
            RealmList<Attendee> attendeesRealmList = realmObjectCopy.realmGet$attendees();
            attendeesRealmList.clear();
            for (int i = 0; i < attendeesList.size(); i++) {
                Attendee attendeesItem = attendeesList.get(i);
                Attendee cacheattendees = (Attendee) cache.get(attendeesItem);
                if (cacheattendees != null) {
                    attendeesRealmList.add(cacheattendees);
                } else {
                    attendeesRealmList.add(AttendeeRealmProxy.copyOrUpdate(realm, attendeesItem, update, cache));
                }
            }
        }

        // liveEvent link: a null source clears it, otherwise the cached copy or a delegated
        // copyOrUpdate result is linked.
        LiveEvent liveEventObj = realmObjectSource.realmGet$liveEvent();
        if (liveEventObj == null) {
            realmObjectCopy.realmSet$liveEvent(null);
        } else {
            LiveEvent cacheliveEvent = (LiveEvent) cache.get(liveEventObj);
            if (cacheliveEvent != null) {
                realmObjectCopy.realmSet$liveEvent(cacheliveEvent);
            } else {
                realmObjectCopy.realmSet$liveEvent(LiveEventRealmProxy.copyOrUpdate(realm, liveEventObj, update, cache));
            }
        }

        // venueImages list: rebuilt from the source, with each VenueImage resolved through the
        // cache first.
        RealmList<VenueImage> venueImagesList = realmObjectSource.realmGet$venueImages();
        if (venueImagesList != null) {
            RealmList<VenueImage> venueImagesRealmList = realmObjectCopy.realmGet$venueImages();
            venueImagesRealmList.clear();
            for (int i = 0; i < venueImagesList.size(); i++) {
                VenueImage venueImagesItem = venueImagesList.get(i);
                VenueImage cachevenueImages = (VenueImage) cache.get(venueImagesItem);
                if (cachevenueImages != null) {
                    venueImagesRealmList.add(cachevenueImages);
                } else {
                    venueImagesRealmList.add(VenueImageRealmProxy.copyOrUpdate(realm, venueImagesItem, update, cache));
                }
            }
        }

        // sponsors list: cleared, then each Sponsor is resolved and appended in order.
        RealmList<Sponsor> sponsorsList = realmObjectSource.realmGet$sponsors();
        if (sponsorsList != null) {
            RealmList<Sponsor> sponsorsRealmList = realmObjectCopy.realmGet$sponsors();
            sponsorsRealmList.clear();
            for (int i = 0; i < sponsorsList.size(); i++) {
                Sponsor sponsorsItem = sponsorsList.get(i);
                Sponsor cachesponsors = (Sponsor) cache.get(sponsorsItem);
                if (cachesponsors != null) {
                    sponsorsRealmList.add(cachesponsors);
                } else {
                    sponsorsRealmList.add(SponsorRealmProxy.copyOrUpdate(realm, sponsorsItem, update, cache));
                }
            }
        }

        // sponsorTranslations list, using the same clear-and-refill steps.
        RealmList<SponsorTranslation> sponsorTranslationsList = realmObjectSource.realmGet$sponsorTranslations();
        if (sponsorTranslationsList != null) {
            RealmList<SponsorTranslation> sponsorTranslationsRealmList = realmObjectCopy.realmGet$sponsorTranslations();
            sponsorTranslationsRealmList.clear();
            for (int i = 0; i < sponsorTranslationsList.size(); i++) {
                SponsorTranslation sponsorTranslationsItem = sponsorTranslationsList.get(i);
                SponsorTranslation cachesponsorTranslations = (SponsorTranslation) cache.get(sponsorTranslationsItem);
                if (cachesponsorTranslations != null) {
                    sponsorTranslationsRealmList.add(cachesponsorTranslations);
                } else {
                    sponsorTranslationsRealmList.add(SponsorTranslationRealmProxy.copyOrUpdate(realm, sponsorTranslationsItem, update, cache));
                }
            }
        }

        // sponsorshipSetting link: null, cached or delegated to
        // SponsorshipSettingRealmProxy.copyOrUpdate.
        SponsorshipSetting sponsorshipSettingObj = realmObjectSource.realmGet$sponsorshipSetting();
        if (sponsorshipSettingObj == null) {
            realmObjectCopy.realmSet$sponsorshipSetting(null);
        } else {
            SponsorshipSetting cachesponsorshipSetting = (SponsorshipSetting) cache.get(sponsorshipSettingObj);
            if (cachesponsorshipSetting != null) {
                realmObjectCopy.realmSet$sponsorshipSetting(cachesponsorshipSetting);
            } else {
                realmObjectCopy.realmSet$sponsorshipSetting(SponsorshipSettingRealmProxy.copyOrUpdate(realm, sponsorshipSettingObj, update, cache));
            }
        }

        // sponsorshipPerks list: rebuilt from the source, so the stored order matches the source
        // exactly.
        RealmList<SponsorshipPerk> sponsorshipPerksList = realmObjectSource.realmGet$sponsorshipPerks();
        if (sponsorshipPerksList != null) {
            RealmList<SponsorshipPerk> sponsorshipPerksRealmList = realmObjectCopy.realmGet$sponsorshipPerks();
            sponsorshipPerksRealmList.clear();
            for (int i = 0; i < sponsorshipPerksList.size(); i++) {
                SponsorshipPerk sponsorshipPerksItem = sponsorshipPerksList.get(i);
                SponsorshipPerk cachesponsorshipPerks = (SponsorshipPerk) cache.get(sponsorshipPerksItem);
                if (cachesponsorshipPerks != null) {
                    sponsorshipPerksRealmList.add(cachesponsorshipPerks);
                } else {
                    sponsorshipPerksRealmList.add(SponsorshipPerkRealmProxy.copyOrUpdate(realm, sponsorshipPerksItem, update, cache));
                }
            }
        }

        // sponsorshipTypeTranslations list: cleared and refilled, with the cache consulted for
        // each element.
        RealmList<SponsorshipTypeTranslation> sponsorshipTypeTranslationsList = realmObjectSource.realmGet$sponsorshipTypeTranslations();
        if (sponsorshipTypeTranslationsList != null) {
            RealmList<SponsorshipTypeTranslation> sponsorshipTypeTranslationsRealmList = realmObjectCopy.realmGet$sponsorshipTypeTranslations();
            sponsorshipTypeTranslationsRealmList.clear();
            for (int i = 0; i < sponsorshipTypeTranslationsList.size(); i++) {
                SponsorshipTypeTranslation sponsorshipTypeTranslationsItem = sponsorshipTypeTranslationsList.get(i);
                SponsorshipTypeTranslation cachesponsorshipTypeTranslations = (SponsorshipTypeTranslation) cache.get(sponsorshipTypeTranslationsItem);
                if (cachesponsorshipTypeTranslations != null) {
                    sponsorshipTypeTranslationsRealmList.add(cachesponsorshipTypeTranslations);
                } else {
                    sponsorshipTypeTranslationsRealmList.add(SponsorshipTypeTranslationRealmProxy.copyOrUpdate(realm, sponsorshipTypeTranslationsItem, update, cache));
                }
            }
        }

        // sponsorshipLinks list, same pattern; a null source list keeps whatever the new row
        // already had.
        RealmList<SponsorshipLink> sponsorshipLinksList = realmObjectSource.realmGet$sponsorshipLinks();
        if (sponsorshipLinksList != null) {
            RealmList<SponsorshipLink> sponsorshipLinksRealmList = realmObjectCopy.realmGet$sponsorshipLinks();
            sponsorshipLinksRealmList.clear();
            for (int i = 0; i < sponsorshipLinksList.size(); i++) {
                SponsorshipLink sponsorshipLinksItem = sponsorshipLinksList.get(i);
                SponsorshipLink cachesponsorshipLinks = (SponsorshipLink) cache.get(sponsorshipLinksItem);
                if (cachesponsorshipLinks != null) {
                    sponsorshipLinksRealmList.add(cachesponsorshipLinks);
                } else {
                    sponsorshipLinksRealmList.add(SponsorshipLinkRealmProxy.copyOrUpdate(realm, sponsorshipLinksItem, update, cache));
                }
            }
        }

        // eventLanguages list: cleared and refilled from the source in order.
        RealmList<EventLanguage> eventLanguagesList = realmObjectSource.realmGet$eventLanguages();
        if (eventLanguagesList != null) {
            RealmList<EventLanguage> eventLanguagesRealmList = realmObjectCopy.realmGet$eventLanguages();
            eventLanguagesRealmList.clear();
            for (int i = 0; i < eventLanguagesList.size(); i++) {
                EventLanguage eventLanguagesItem = eventLanguagesList.get(i);
                EventLanguage cacheeventLanguages = (EventLanguage) cache.get(eventLanguagesItem);
                if (cacheeventLanguages != null) {
                    eventLanguagesRealmList.add(cacheeventLanguages);
                } else {
                    eventLanguagesRealmList.add(EventLanguageRealmProxy.copyOrUpdate(realm, eventLanguagesItem, update, cache));
                }
            }
        }

        // portalLanguages list, the last link handled before the new object is returned.
        RealmList<PortalLanguage> portalLanguagesList = realmObjectSource.realmGet$portalLanguages();
        if (portalLanguagesList != null) {
            RealmList<PortalLanguage> portalLanguagesRealmList = realmObjectCopy.realmGet$portalLanguages();
            portalLanguagesRealmList.clear();
            for (int i = 0; i < portalLanguagesList.size(); i++) {
                PortalLanguage portalLanguagesItem = portalLanguagesList.get(i);
                PortalLanguage cacheportalLanguages = (PortalLanguage) cache.get(portalLanguagesItem);
                if (cacheportalLanguages != null) {
                    portalLanguagesRealmList.add(cacheportalLanguages);
                } else {
                    portalLanguagesRealmList.add(PortalLanguageRealmProxy.copyOrUpdate(realm, portalLanguagesItem, update, cache));
                }
            }
        }

        // Returns the managed object created above, not the source; the cache now maps the source
        // to it.
        return realmObject;
    }

    /**
     * Writes the source object straight into the table with native calls and returns its row
     * index, without creating a proxy for it. Rows are matched by primary key or created. Links
     * are resolved through a cache of row indices, recursing into each linked class's
     * insertOrUpdate for objects that are not yet cached.
     */
    public static long insertOrUpdate(Realm realm, EventDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy whose Realm has the same h() as the target is already stored; its own row
            // index is returned with no writes and no cache entry.
            if (realmObjectProxy.t_().a() != null && realmObjectProxy.t_().a().h().equals(realm.h())) {
                return realmObjectProxy.t_().b().c();
            }
        }
        // The table, its native pointer and the column info are fetched once here and reused for
        // every field below.
        Table table = realm.b(EventDetails.class);
        long tableNativePtr = table.getNativePtr();
        EventDetailsColumnInfo columnInfo = (EventDetailsColumnInfo) realm.l().c(EventDetails.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex = -1L;
        // A null key leaves rowIndex at -1L, so a new row is created with a null primary key and
        // no search runs.
        String primaryKeyValue = ((EventDetailsRealmProxyInterface) object).realmGet$primaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1L, from a failed search or a null key, means a row has to be created.
        if (rowIndex == -1L) {
            // Creates the row and sets its key in one step. An existing row with this key is
            // reused instead, so calling this twice with the same key writes to one row rather
            // than two.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the links are written, so a child that points back to this object finds
        // this row index instead of recursing again.
        cache.put(object, rowIndex);

        // Object link: a cached index is reused, otherwise the Community is inserted first to get
        // one. Every nativeSetLink call here passes false as the last argument. A null source
        // clears the link with nativeNullifyLink.
        Community communityObj = ((EventDetailsRealmProxyInterface) object).realmGet$community();
        if (communityObj != null) {
            Long cachecommunity = cache.get(communityObj);
            if (cachecommunity == null) {
                cachecommunity = CommunityRealmProxy.insertOrUpdate(realm, communityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.communityIndex, rowIndex, cachecommunity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.communityIndex, rowIndex);
        }

        // A new OsList is made over this row's column for each list; no RealmList wrapper is
        // involved.
        OsList eventMembersOsList = new OsList(table.i(rowIndex), columnInfo.eventMembersIndex);
        RealmList<EventMember> eventMembersList = ((EventDetailsRealmProxyInterface) object).realmGet$eventMembers();
        // Equal sizes take the in-place path, setting position i to the child's row index.
        // Example: 4 stored and 4 source items give four b(i, row) calls; 4 stored and 5 source
        // items run b() and then five appends.
        if (eventMembersList != null && eventMembersList.size() == eventMembersOsList.c()) {
            int objectCount = eventMembersList.size();
            for (int i = 0; i < objectCount; i++) {
                EventMember eventMembersItem = eventMembersList.get(i);
                Long cacheeventMembers = cache.get(eventMembersItem);
                if (cacheeventMembers == null) {
                    cacheeventMembers = EventMemberRealmProxy.insertOrUpdate(realm, eventMembersItem, cache);
                }
                eventMembersOsList.b(i, cacheeventMembers);
            }
        } else {
            // A null source list still goes through eventMembersOsList.b() and then adds nothing.
            eventMembersOsList.b();
            if (eventMembersList != null) {
                for (EventMember eventMembersItem : eventMembersList) {
                    Long cacheeventMembers = cache.get(eventMembersItem);
                    if (cacheeventMembers == null) {
                        cacheeventMembers = EventMemberRealmProxy.insertOrUpdate(realm, eventMembersItem, cache);
                    }
                    eventMembersOsList.b(cacheeventMembers);
                }
            }
        }

        // eventMemberInviteDetails list: each item's row index comes from the cache or from
        // EventMemberInviteDetailsRealmProxy.insertOrUpdate with the same cache, then goes in
        // place or is appended depending on the size comparison.
        OsList eventMemberInviteDetailsOsList = new OsList(table.i(rowIndex), columnInfo.eventMemberInviteDetailsIndex);
        RealmList<EventMemberInviteDetails> eventMemberInviteDetailsList = ((EventDetailsRealmProxyInterface) object).realmGet$eventMemberInviteDetails();
        if (eventMemberInviteDetailsList != null && eventMemberInviteDetailsList.size() == eventMemberInviteDetailsOsList.c()) {
            int objectCount = eventMemberInviteDetailsList.size();
            for (int i = 0; i < objectCount; i++) {
                EventMemberInviteDetails eventMemberInviteDetailsItem = eventMemberInviteDetailsList.get(i);
                Long cacheeventMemberInviteDetails = cache.get(eventMemberInviteDetailsItem);
                if (cacheeventMemberInviteDetails == null) {
                    cacheeventMemberInviteDetails = EventMemberInviteDetailsRealmProxy.insertOrUpdate(realm, eventMemberInviteDetailsItem, cache);
                }
                eventMemberInviteDetailsOsList.b(i, cacheeventMemberInviteDetails);
            }
        } else {
            eventMemberInviteDetailsOsList.b();
            if (eventMemberInviteDetailsList != null) {
                for (EventMemberInviteDetails eventMemberInviteDetailsItem : eventMemberInviteDetailsList) {
                    Long cacheeventMemberInviteDetails = cache.get(eventMemberInviteDetailsItem);
                    if (cacheeventMemberInviteDetails == null) {
                        cacheeventMemberInviteDetails = EventMemberInviteDetailsRealmProxy.insertOrUpdate(realm, eventMemberInviteDetailsItem, cache);
                    }
                    eventMemberInviteDetailsOsList.b(cacheeventMemberInviteDetails);
                }
            }
        }

        // sessionSpeakers list, written like eventMembers; 2 stored and 2 source items give two
        // indexed writes.
        OsList sessionSpeakersOsList = new OsList(table.i(rowIndex), columnInfo.sessionSpeakersIndex);
        RealmList<SessionSpeaker> sessionSpeakersList = ((EventDetailsRealmProxyInterface) object).realmGet$sessionSpeakers();
        if (sessionSpeakersList != null && sessionSpeakersList.size() == sessionSpeakersOsList.c()) {
            int objectCount = sessionSpeakersList.size();
            for (int i = 0; i < objectCount; i++) {
                SessionSpeaker sessionSpeakersItem = sessionSpeakersList.get(i);
                Long cachesessionSpeakers = cache.get(sessionSpeakersItem);
                if (cachesessionSpeakers == null) {
                    cachesessionSpeakers = SessionSpeakerRealmProxy.insertOrUpdate(realm, sessionSpeakersItem, cache);
                }
                sessionSpeakersOsList.b(i, cachesessionSpeakers);
            }
        } else {
            sessionSpeakersOsList.b();
            if (sessionSpeakersList != null) {
                for (SessionSpeaker sessionSpeakersItem : sessionSpeakersList) {
                    Long cachesessionSpeakers = cache.get(sessionSpeakersItem);
                    if (cachesessionSpeakers == null) {
                        cachesessionSpeakers = SessionSpeakerRealmProxy.insertOrUpdate(realm, sessionSpeakersItem, cache);
                    }
                    sessionSpeakersOsList.b(cachesessionSpeakers);
                }
            }
        }

        // sessions list: indices resolved through the cache or SessionRealmProxy.insertOrUpdate,
        // in place for equal sizes, otherwise reset and appended.
        OsList sessionsOsList = new OsList(table.i(rowIndex), columnInfo.sessionsIndex);
        RealmList<Session> sessionsList = ((EventDetailsRealmProxyInterface) object).realmGet$sessions();
        if (sessionsList != null && sessionsList.size() == sessionsOsList.c()) {
            int objectCount = sessionsList.size();
            for (int i = 0; i < objectCount; i++) {
                Session sessionsItem = sessionsList.get(i);
                Long cachesessions = cache.get(sessionsItem);
                if (cachesessions == null) {
                    cachesessions = SessionRealmProxy.insertOrUpdate(realm, sessionsItem, cache);
                }
                sessionsOsList.b(i, cachesessions);
            }
        } else {
            sessionsOsList.b();
            if (sessionsList != null) {
                for (Session sessionsItem : sessionsList) {
                    Long cachesessions = cache.get(sessionsItem);
                    if (cachesessions == null) {
                        cachesessions = SessionRealmProxy.insertOrUpdate(realm, sessionsItem, cache);
                    }
                    sessionsOsList.b(cachesessions);
                }
            }
        }

        // agendas list, same pattern; a null source list goes through agendasOsList.b() without
        // appends.
        OsList agendasOsList = new OsList(table.i(rowIndex), columnInfo.agendasIndex);
        RealmList<Agenda> agendasList = ((EventDetailsRealmProxyInterface) object).realmGet$agendas();
        if (agendasList != null && agendasList.size() == agendasOsList.c()) {
            int objectCount = agendasList.size();
            for (int i = 0; i < objectCount; i++) {
                Agenda agendasItem = agendasList.get(i);
                Long cacheagendas = cache.get(agendasItem);
                if (cacheagendas == null) {
                    cacheagendas = AgendaRealmProxy.insertOrUpdate(realm, agendasItem, cache);
                }
                agendasOsList.b(i, cacheagendas);
            }
        } else {
            agendasOsList.b();
            if (agendasList != null) {
                for (Agenda agendasItem : agendasList) {
                    Long cacheagendas = cache.get(agendasItem);
                    if (cacheagendas == null) {
                        cacheagendas = AgendaRealmProxy.insertOrUpdate(realm, agendasItem, cache);
                    }
                    agendasOsList.b(cacheagendas);
                }
            }
        }

        // event link: the cached or freshly inserted Event row is linked with nativeSetLink, and a
        // null source clears it with nativeNullifyLink.
        Event eventObj = ((EventDetailsRealmProxyInterface) object).realmGet$event();
        if (eventObj != null) {
            Long cacheevent = cache.get(eventObj);
            if (cacheevent == null) {
                cacheevent = EventRealmProxy.insertOrUpdate(realm, eventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheevent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventIndex, rowIndex);
        }

        // eventMeta link, following the same set-or-nullify steps as community and event.
        EventMeta eventMetaObj = ((EventDetailsRealmProxyInterface) object).realmGet$eventMeta();
        if (eventMetaObj != null) {
            Long cacheeventMeta = cache.get(eventMetaObj);
            if (cacheeventMeta == null) {
                cacheeventMeta = EventMetaRealmProxy.insertOrUpdate(realm, eventMetaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventMetaIndex, rowIndex, cacheeventMeta, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventMetaIndex, rowIndex);
        }

        // venues list: 0 stored and 3 source items take the else branch and append three row
        // indices.
        OsList venuesOsList = new OsList(table.i(rowIndex), columnInfo.venuesIndex);
        RealmList<Venue> venuesList = ((EventDetailsRealmProxyInterface) object).realmGet$venues();
        if (venuesList != null && venuesList.size() == venuesOsList.c()) {
            int objectCount = venuesList.size();
            for (int i = 0; i < objectCount; i++) {
                Venue venuesItem = venuesList.get(i);
                Long cachevenues = cache.get(venuesItem);
                if (cachevenues == null) {
                    cachevenues = VenueRealmProxy.insertOrUpdate(realm, venuesItem, cache);
                }
                venuesOsList.b(i, cachevenues);
            }
        } else {
            venuesOsList.b();
            if (venuesList != null) {
                for (Venue venuesItem : venuesList) {
                    Long cachevenues = cache.get(venuesItem);
                    if (cachevenues == null) {
                        cachevenues = VenueRealmProxy.insertOrUpdate(realm, venuesItem, cache);
                    }
                    venuesOsList.b(cachevenues);
                }
            }
        }

        // sessionPresentations list, written position by position when sizes match and reset
        // otherwise.
        OsList sessionPresentationsOsList = new OsList(table.i(rowIndex), columnInfo.sessionPresentationsIndex);
        RealmList<SessionPresentation> sessionPresentationsList = ((EventDetailsRealmProxyInterface) object).realmGet$sessionPresentations();
        if (sessionPresentationsList != null && sessionPresentationsList.size() == sessionPresentationsOsList.c()) {
            int objectCount = sessionPresentationsList.size();
            for (int i = 0; i < objectCount; i++) {
                SessionPresentation sessionPresentationsItem = sessionPresentationsList.get(i);
                Long cachesessionPresentations = cache.get(sessionPresentationsItem);
                if (cachesessionPresentations == null) {
                    cachesessionPresentations = SessionPresentationRealmProxy.insertOrUpdate(realm, sessionPresentationsItem, cache);
                }
                sessionPresentationsOsList.b(i, cachesessionPresentations);
            }
        } else {
            sessionPresentationsOsList.b();
            if (sessionPresentationsList != null) {
                for (SessionPresentation sessionPresentationsItem : sessionPresentationsList) {
                    Long cachesessionPresentations = cache.get(sessionPresentationsItem);
                    if (cachesessionPresentations == null) {
                        cachesessionPresentations = SessionPresentationRealmProxy.insertOrUpdate(realm, sessionPresentationsItem, cache);
                    }
                    sessionPresentationsOsList.b(cachesessionPresentations);
                }
            }
        }

        // portal link: set to the cached or newly inserted Portal row, or nullified when absent.
        Portal portalObj = ((EventDetailsRealmProxyInterface) object).realmGet$portal();
        if (portalObj != null) {
            Long cacheportal = cache.get(portalObj);
            if (cacheportal == null) {
                cacheportal = PortalRealmProxy.insertOrUpdate(realm, portalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.portalIndex, rowIndex, cacheportal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.portalIndex, rowIndex);
        }

        // documents list: each Document resolves to a row index before it is written into the
        // OsList.
        OsList documentsOsList = new OsList(table.i(rowIndex), columnInfo.documentsIndex);
        RealmList<Document> documentsList = ((EventDetailsRealmProxyInterface) object).realmGet$documents();
        if (documentsList != null && documentsList.size() == documentsOsList.c()) {
            int objectCount = documentsList.size();
            for (int i = 0; i < objectCount; i++) {
                Document documentsItem = documentsList.get(i);
                Long cachedocuments = cache.get(documentsItem);
                if (cachedocuments == null) {
                    cachedocuments = DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                }
                documentsOsList.b(i, cachedocuments);
            }
        } else {
            documentsOsList.b();
            if (documentsList != null) {
                for (Document documentsItem : documentsList) {
                    Long cachedocuments = cache.get(documentsItem);
                    if (cachedocuments == null) {
                        cachedocuments = DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.b(cachedocuments);
                }
            }
        }

        // hotels list, same size-dependent write; the cache spares a second insert of a Hotel
        // already met in this operation.
        OsList hotelsOsList = new OsList(table.i(rowIndex), columnInfo.hotelsIndex);
        RealmList<Hotel> hotelsList = ((EventDetailsRealmProxyInterface) object).realmGet$hotels();
        if (hotelsList != null && hotelsList.size() == hotelsOsList.c()) {
            int objectCount = hotelsList.size();
            for (int i = 0; i < objectCount; i++) {
                Hotel hotelsItem = hotelsList.get(i);
                Long cachehotels = cache.get(hotelsItem);
                if (cachehotels == null) {
                    cachehotels = HotelRealmProxy.insertOrUpdate(realm, hotelsItem, cache);
                }
                hotelsOsList.b(i, cachehotels);
            }
        } else {
            hotelsOsList.b();
            if (hotelsList != null) {
                for (Hotel hotelsItem : hotelsList) {
                    Long cachehotels = cache.get(hotelsItem);
                    if (cachehotels == null) {
                        cachehotels = HotelRealmProxy.insertOrUpdate(realm, hotelsItem, cache);
                    }
                    hotelsOsList.b(cachehotels);
                }
            }
        }

        // eventSocialHandle link: set or nullified with the same native calls.
        EventSocialHandle eventSocialHandleObj = ((EventDetailsRealmProxyInterface) object).realmGet$eventSocialHandle();
        if (eventSocialHandleObj != null) {
            Long cacheeventSocialHandle = cache.get(eventSocialHandleObj);
            if (cacheeventSocialHandle == null) {
                cacheeventSocialHandle = EventSocialHandleRealmProxy.insertOrUpdate(realm, eventSocialHandleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex, cacheeventSocialHandle, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex);
        }

        // brandings list: in place for equal sizes, otherwise reset and appended in source order.
        OsList brandingsOsList = new OsList(table.i(rowIndex), columnInfo.brandingsIndex);
        RealmList<Branding> brandingsList = ((EventDetailsRealmProxyInterface) object).realmGet$brandings();
        if (brandingsList != null && brandingsList.size() == brandingsOsList.c()) {
            int objectCount = brandingsList.size();
            for (int i = 0; i < objectCount; i++) {
                Branding brandingsItem = brandingsList.get(i);
                Long cachebrandings = cache.get(brandingsItem);
                if (cachebrandings == null) {
                    cachebrandings = BrandingRealmProxy.insertOrUpdate(realm, brandingsItem, cache);
                }
                brandingsOsList.b(i, cachebrandings);
            }
        } else {
            brandingsOsList.b();
            if (brandingsList != null) {
                for (Branding brandingsItem : brandingsList) {
                    Long cachebrandings = cache.get(brandingsItem);
                    if (cachebrandings == null) {
                        cachebrandings = BrandingRealmProxy.insertOrUpdate(realm, brandingsItem, cache);
                    }
                    brandingsOsList.b(cachebrandings);
                }
            }
        }

        // eventTicketingLookup link: cached or inserted row index, or a nullified link for a null
        // source.
        EventTicketingLookup eventTicketingLookupObj = ((EventDetailsRealmProxyInterface) object).realmGet$eventTicketingLookup();
        if (eventTicketingLookupObj != null) {
            Long cacheeventTicketingLookup = cache.get(eventTicketingLookupObj);
            if (cacheeventTicketingLookup == null) {
                cacheeventTicketingLookup = EventTicketingLookupRealmProxy.insertOrUpdate(realm, eventTicketingLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventTicketingLookupIndex, rowIndex, cacheeventTicketingLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventTicketingLookupIndex, rowIndex);
        }

        // sessionVenueTranslations list, written through its own OsList over this row.
        OsList sessionVenueTranslationsOsList = new OsList(table.i(rowIndex), columnInfo.sessionVenueTranslationsIndex);
        RealmList<SessionVenueTranslation> sessionVenueTranslationsList = ((EventDetailsRealmProxyInterface) object).realmGet$sessionVenueTranslations();
        if (sessionVenueTranslationsList != null && sessionVenueTranslationsList.size() == sessionVenueTranslationsOsList.c()) {
            int objectCount = sessionVenueTranslationsList.size();
            for (int i = 0; i < objectCount; i++) {
                SessionVenueTranslation sessionVenueTranslationsItem = sessionVenueTranslationsList.get(i);
                Long cachesessionVenueTranslations = cache.get(sessionVenueTranslationsItem);
                if (cachesessionVenueTranslations == null) {
                    cachesessionVenueTranslations = SessionVenueTranslationRealmProxy.insertOrUpdate(realm, sessionVenueTranslationsItem, cache);
                }
                sessionVenueTranslationsOsList.b(i, cachesessionVenueTranslations);
            }
        } else {
            sessionVenueTranslationsOsList.b();
            if (sessionVenueTranslationsList != null) {
                for (SessionVenueTranslation sessionVenueTranslationsItem : sessionVenueTranslationsList) {
                    Long cachesessionVenueTranslations = cache.get(sessionVenueTranslationsItem);
                    if (cachesessionVenueTranslations == null) {
                        cachesessionVenueTranslations = SessionVenueTranslationRealmProxy.insertOrUpdate(realm, sessionVenueTranslationsItem, cache);
                    }
                    sessionVenueTranslationsOsList.b(cachesessionVenueTranslations);
                }
            }
        }

        // attendees list: 5 stored and 5 source items give five indexed writes; 5 and 6 give a
        // reset and six appends.
        OsList attendeesOsList = new OsList(table.i(rowIndex), columnInfo.attendeesIndex);
        RealmList<Attendee> attendeesList = ((EventDetailsRealmProxyInterface) object).realmGet$attendees();
        if (attendeesList != null && attendeesList.size() == attendeesOsList.c()) {
            int objectCount = attendeesList.size();
            for (int i = 0; i < objectCount; i++) {
                Attendee attendeesItem = attendeesList.get(i);
                Long cacheattendees = cache.get(attendeesItem);
                if (cacheattendees == null) {
                    cacheattendees = AttendeeRealmProxy.insertOrUpdate(realm, attendeesItem, cache);
                }
                attendeesOsList.b(i, cacheattendees);
            }
        } else {
            attendeesOsList.b();
            if (attendeesList != null) {
                for (Attendee attendeesItem : attendeesList) {
                    Long cacheattendees = cache.get(attendeesItem);
                    if (cacheattendees == null) {
                        cacheattendees = AttendeeRealmProxy.insertOrUpdate(realm, attendeesItem, cache);
                    }
                    attendeesOsList.b(cacheattendees);
                }
            }
        }

        // liveEvent link: set to the child's row or nullified.
        LiveEvent liveEventObj = ((EventDetailsRealmProxyInterface) object).realmGet$liveEvent();
        if (liveEventObj != null) {
            Long cacheliveEvent = cache.get(liveEventObj);
            if (cacheliveEvent == null) {
                cacheliveEvent = LiveEventRealmProxy.insertOrUpdate(realm, liveEventObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveEventIndex, rowIndex, cacheliveEvent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveEventIndex, rowIndex);
        }

        // venueImages list, same pattern, with each VenueImage resolved through the shared cache.
        OsList venueImagesOsList = new OsList(table.i(rowIndex), columnInfo.venueImagesIndex);
        RealmList<VenueImage> venueImagesList = ((EventDetailsRealmProxyInterface) object).realmGet$venueImages();
        if (venueImagesList != null && venueImagesList.size() == venueImagesOsList.c()) {
            int objectCount = venueImagesList.size();
            for (int i = 0; i < objectCount; i++) {
                VenueImage venueImagesItem = venueImagesList.get(i);
                Long cachevenueImages = cache.get(venueImagesItem);
                if (cachevenueImages == null) {
                    cachevenueImages = VenueImageRealmProxy.insertOrUpdate(realm, venueImagesItem, cache);
                }
                venueImagesOsList.b(i, cachevenueImages);
            }
        } else {
            venueImagesOsList.b();
            if (venueImagesList != null) {
                for (VenueImage venueImagesItem : venueImagesList) {
                    Long cachevenueImages = cache.get(venueImagesItem);
                    if (cachevenueImages == null) {
                        cachevenueImages = VenueImageRealmProxy.insertOrUpdate(realm, venueImagesItem, cache);
                    }
                    venueImagesOsList.b(cachevenueImages);
                }
            }
        }

        // sponsors list: row indices gathered through the cache or
        // SponsorRealmProxy.insertOrUpdate.
        OsList sponsorsOsList = new OsList(table.i(rowIndex), columnInfo.sponsorsIndex);
        RealmList<Sponsor> sponsorsList = ((EventDetailsRealmProxyInterface) object).realmGet$sponsors();
        if (sponsorsList != null && sponsorsList.size() == sponsorsOsList.c()) {
            int objectCount = sponsorsList.size();
            for (int i = 0; i < objectCount; i++) {
                Sponsor sponsorsItem = sponsorsList.get(i);
                Long cachesponsors = cache.get(sponsorsItem);
                if (cachesponsors == null) {
                    cachesponsors = SponsorRealmProxy.insertOrUpdate(realm, sponsorsItem, cache);
                }
                sponsorsOsList.b(i, cachesponsors);
            }
        } else {
            sponsorsOsList.b();
            if (sponsorsList != null) {
                for (Sponsor sponsorsItem : sponsorsList) {
                    Long cachesponsors = cache.get(sponsorsItem);
                    if (cachesponsors == null) {
                        cachesponsors = SponsorRealmProxy.insertOrUpdate(realm, sponsorsItem, cache);
                    }
                    sponsorsOsList.b(cachesponsors);
                }
            }
        }

        // sponsorTranslations list, written in place or reset and appended.
        OsList sponsorTranslationsOsList = new OsList(table.i(rowIndex), columnInfo.sponsorTranslationsIndex);
        RealmList<SponsorTranslation> sponsorTranslationsList = ((EventDetailsRealmProxyInterface) object).realmGet$sponsorTranslations();
        if (sponsorTranslationsList != null && sponsorTranslationsList.size() == sponsorTranslationsOsList.c()) {
            int objectCount = sponsorTranslationsList.size();
            for (int i = 0; i < objectCount; i++) {
                SponsorTranslation sponsorTranslationsItem = sponsorTranslationsList.get(i);
                Long cachesponsorTranslations = cache.get(sponsorTranslationsItem);
                if (cachesponsorTranslations == null) {
                    cachesponsorTranslations = SponsorTranslationRealmProxy.insertOrUpdate(realm, sponsorTranslationsItem, cache);
                }
                sponsorTranslationsOsList.b(i, cachesponsorTranslations);
            }
        } else {
            sponsorTranslationsOsList.b();
            if (sponsorTranslationsList != null) {
                for (SponsorTranslation sponsorTranslationsItem : sponsorTranslationsList) {
                    Long cachesponsorTranslations = cache.get(sponsorTranslationsItem);
                    if (cachesponsorTranslations == null) {
                        cachesponsorTranslations = SponsorTranslationRealmProxy.insertOrUpdate(realm, sponsorTranslationsItem, cache);
                    }
                    sponsorTranslationsOsList.b(cachesponsorTranslations);
                }
            }
        }

        // sponsorshipSetting link: set with the child's row index or nullified.
        SponsorshipSetting sponsorshipSettingObj = ((EventDetailsRealmProxyInterface) object).realmGet$sponsorshipSetting();
        if (sponsorshipSettingObj != null) {
            Long cachesponsorshipSetting = cache.get(sponsorshipSettingObj);
            if (cachesponsorshipSetting == null) {
                cachesponsorshipSetting = SponsorshipSettingRealmProxy.insertOrUpdate(realm, sponsorshipSettingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipSettingIndex, rowIndex, cachesponsorshipSetting, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipSettingIndex, rowIndex);
        }

        // sponsorshipPerks list: 0 stored and 0 source items take the in-place branch with an
        // empty loop.
        OsList sponsorshipPerksOsList = new OsList(table.i(rowIndex), columnInfo.sponsorshipPerksIndex);
        RealmList<SponsorshipPerk> sponsorshipPerksList = ((EventDetailsRealmProxyInterface) object).realmGet$sponsorshipPerks();
        if (sponsorshipPerksList != null && sponsorshipPerksList.size() == sponsorshipPerksOsList.c()) {
            int objectCount = sponsorshipPerksList.size();
            for (int i = 0; i < objectCount; i++) {
                SponsorshipPerk sponsorshipPerksItem = sponsorshipPerksList.get(i);
                Long cachesponsorshipPerks = cache.get(sponsorshipPerksItem);
                if (cachesponsorshipPerks == null) {
                    cachesponsorshipPerks = SponsorshipPerkRealmProxy.insertOrUpdate(realm, sponsorshipPerksItem, cache);
                }
                sponsorshipPerksOsList.b(i, cachesponsorshipPerks);
            }
        } else {
            sponsorshipPerksOsList.b();
            if (sponsorshipPerksList != null) {
                for (SponsorshipPerk sponsorshipPerksItem : sponsorshipPerksList) {
                    Long cachesponsorshipPerks = cache.get(sponsorshipPerksItem);
                    if (cachesponsorshipPerks == null) {
                        cachesponsorshipPerks = SponsorshipPerkRealmProxy.insertOrUpdate(realm, sponsorshipPerksItem, cache);
                    }
                    sponsorshipPerksOsList.b(cachesponsorshipPerks);
                }
            }
        }

        // sponsorshipTypeTranslations list, same size-dependent write.
        OsList sponsorshipTypeTranslationsOsList = new OsList(table.i(rowIndex), columnInfo.sponsorshipTypeTranslationsIndex);
        RealmList<SponsorshipTypeTranslation> sponsorshipTypeTranslationsList = ((EventDetailsRealmProxyInterface) object).realmGet$sponsorshipTypeTranslations();
        if (sponsorshipTypeTranslationsList != null && sponsorshipTypeTranslationsList.size() == sponsorshipTypeTranslationsOsList.c()) {
            int objectCount = sponsorshipTypeTranslationsList.size();
            for (int i = 0; i < objectCount; i++) {
                SponsorshipTypeTranslation sponsorshipTypeTranslationsItem = sponsorshipTypeTranslationsList.get(i);
                Long cachesponsorshipTypeTranslations = cache.get(sponsorshipTypeTranslationsItem);
                if (cachesponsorshipTypeTranslations == null) {
                    cachesponsorshipTypeTranslations = SponsorshipTypeTranslationRealmProxy.insertOrUpdate(realm, sponsorshipTypeTranslationsItem, cache);
                }
                sponsorshipTypeTranslationsOsList.b(i, cachesponsorshipTypeTranslations);
            }
        } else {
            sponsorshipTypeTranslationsOsList.b();
            if (sponsorshipTypeTranslationsList != null) {
                for (SponsorshipTypeTranslation sponsorshipTypeTranslationsItem : sponsorshipTypeTranslationsList) {
                    Long cachesponsorshipTypeTranslations = cache.get(sponsorshipTypeTranslationsItem);
                    if (cachesponsorshipTypeTranslations == null) {
                        cachesponsorshipTypeTranslations = SponsorshipTypeTranslationRealmProxy.insertOrUpdate(realm, sponsorshipTypeTranslationsItem, cache);
                    }
                    sponsorshipTypeTranslationsOsList.b(cachesponsorshipTypeTranslations);
                }
            }
        }

        // sponsorshipLinks list: each SponsorshipLink resolves to a row index first, then is
        // placed.
        OsList sponsorshipLinksOsList = new OsList(table.i(rowIndex), columnInfo.sponsorshipLinksIndex);
        RealmList<SponsorshipLink> sponsorshipLinksList = ((EventDetailsRealmProxyInterface) object).realmGet$sponsorshipLinks();
        if (sponsorshipLinksList != null && sponsorshipLinksList.size() == sponsorshipLinksOsList.c()) {
            int objectCount = sponsorshipLinksList.size();
            for (int i = 0; i < objectCount; i++) {
                SponsorshipLink sponsorshipLinksItem = sponsorshipLinksList.get(i);
                Long cachesponsorshipLinks = cache.get(sponsorshipLinksItem);
                if (cachesponsorshipLinks == null) {
                    cachesponsorshipLinks = SponsorshipLinkRealmProxy.insertOrUpdate(realm, sponsorshipLinksItem, cache);
                }
                sponsorshipLinksOsList.b(i, cachesponsorshipLinks);
            }
        } else {
            sponsorshipLinksOsList.b();
            if (sponsorshipLinksList != null) {
                for (SponsorshipLink sponsorshipLinksItem : sponsorshipLinksList) {
                    Long cachesponsorshipLinks = cache.get(sponsorshipLinksItem);
                    if (cachesponsorshipLinks == null) {
                        cachesponsorshipLinks = SponsorshipLinkRealmProxy.insertOrUpdate(realm, sponsorshipLinksItem, cache);
                    }
                    sponsorshipLinksOsList.b(cachesponsorshipLinks);
                }
            }
        }

        // eventLanguages list, written through its own OsList over this row.
        OsList eventLanguagesOsList = new OsList(table.i(rowIndex), columnInfo.eventLanguagesIndex);
        RealmList<EventLanguage> eventLanguagesList = ((EventDetailsRealmProxyInterface) object).realmGet$eventLanguages();
        if (eventLanguagesList != null && eventLanguagesList.size() == eventLanguagesOsList.c()) {
            int objectCount = eventLanguagesList.size();
            for (int i = 0; i < objectCount; i++) {
                EventLanguage eventLanguagesItem = eventLanguagesList.get(i);
                Long cacheeventLanguages = cache.get(eventLanguagesItem);
                if (cacheeventLanguages == null) {
                    cacheeventLanguages = EventLanguageRealmProxy.insertOrUpdate(realm, eventLanguagesItem, cache);
                }
                eventLanguagesOsList.b(i, cacheeventLanguages);
            }
        } else {
            eventLanguagesOsList.b();
            if (eventLanguagesList != null) {
                for (EventLanguage eventLanguagesItem : eventLanguagesList) {
                    Long cacheeventLanguages = cache.get(eventLanguagesItem);
                    if (cacheeventLanguages == null) {
                        cacheeventLanguages = EventLanguageRealmProxy.insertOrUpdate(realm, eventLanguagesItem, cache);
                    }
                    eventLanguagesOsList.b(cacheeventLanguages);
                }
            }
        }

        // portalLanguages list, the last column written before the row index is returned.
        OsList portalLanguagesOsList = new OsList(table.i(rowIndex), columnInfo.portalLanguagesIndex);
        RealmList<PortalLanguage> portalLanguagesList = ((EventDetailsRealmProxyInterface) object).realmGet$portalLanguages();
        if (portalLanguagesList != null && portalLanguagesList.size() == portalLanguagesOsList.c()) {
            int objectCount = portalLanguagesList.size();
            for (int i = 0; i < objectCount; i++) {
                PortalLanguage portalLanguagesItem = portalLanguagesList.get(i);
                Long cacheportalLanguages = cache.get(portalLanguagesItem);
                if (cacheportalLanguages == null) {
                    cacheportalLanguages = PortalLanguageRealmProxy.insertOrUpdate(realm, portalLanguagesItem, cache);
                }
                portalLanguagesOsList.b(i, cacheportalLanguages);
            }
        } else {
            portalLanguagesOsList.b();
            if (portalLanguagesList != null) {
                for (PortalLanguage portalLanguagesItem : portalLanguagesList) {
                    Long cacheportalLanguages = cache.get(portalLanguagesItem);
                    if (cacheportalLanguages == null) {
                        cacheportalLanguages = PortalLanguageRealmProxy.insertOrUpdate(realm, portalLanguagesItem, cache);
                    }
                    portalLanguagesOsList.b(cacheportalLanguages);
                }
            }
        }
        // Returns the row index of this object, whether it was found or created.
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate writes to each object from the iterator, sharing one table lookup
     * and one cache. Nothing is returned; afterwards the cache holds a row index for every object
     * processed, including ones it skipped as already stored.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column info are fetched once for the whole batch rather than per
        // object.
        Table table = realm.b(EventDetails.class);
        long tableNativePtr = table.getNativePtr();
        EventDetailsColumnInfo columnInfo = (EventDetailsColumnInfo) realm.l().c(EventDetails.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        // Reassigned for each item; each item must be an EventDetails or the cast fails.
        EventDetails object = null;
        while (objects.hasNext()) {
            object = (EventDetails) objects.next();
            // Objects already in the cache, from earlier in the iterator or from a nested insert,
            // are skipped, so a duplicate is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // An object already stored in this Realm is recorded with its own row index and
                // skipped, mirroring the early return in insertOrUpdate.
                if (realmObjectProxy.t_().a() != null && realmObjectProxy.t_().a().h().equals(realm.h())) {
                    cache.put(object, realmObjectProxy.t_().b().c());
                    continue;
                }
            }
            // Key search and row creation behave as in insertOrUpdate; a null key always creates a
            // row.
            long rowIndex = -1L;
            String primaryKeyValue = ((EventDetailsRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the links, so back-references from children resolve to this row.
            cache.put(object, rowIndex);

            // community link: the cached or newly inserted row is linked, or the link is nullified
            // when the source has none.
            Community communityObj = ((EventDetailsRealmProxyInterface) object).realmGet$community();
            if (communityObj != null) {
                Long cachecommunity = cache.get(communityObj);
                if (cachecommunity == null) {
                    cachecommunity = CommunityRealmProxy.insertOrUpdate(realm, communityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.communityIndex, rowIndex, cachecommunity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.communityIndex, rowIndex);
            }

            // eventMembers list: in place when the OsList has as many entries as the source list,
            // otherwise reset and appended in source order.
            OsList eventMembersOsList = new OsList(table.i(rowIndex), columnInfo.eventMembersIndex);
            RealmList<EventMember> eventMembersList = ((EventDetailsRealmProxyInterface) object).realmGet$eventMembers();
            if (eventMembersList != null && eventMembersList.size() == eventMembersOsList.c()) {
                int objectCount = eventMembersList.size();
                for (int i = 0; i < objectCount; i++) {
                    EventMember eventMembersItem = eventMembersList.get(i);
                    Long cacheeventMembers = cache.get(eventMembersItem);
                    if (cacheeventMembers == null) {
                        cacheeventMembers = EventMemberRealmProxy.insertOrUpdate(realm, eventMembersItem, cache);
                    }
                    eventMembersOsList.b(i, cacheeventMembers);
                }
            } else {
                eventMembersOsList.b();
                if (eventMembersList != null) {
                    for (EventMember eventMembersItem : eventMembersList) {
                        Long cacheeventMembers = cache.get(eventMembersItem);
                        if (cacheeventMembers == null) {
                            cacheeventMembers = EventMemberRealmProxy.insertOrUpdate(realm, eventMembersItem, cache);
                        }
                        eventMembersOsList.b(cacheeventMembers);
                    }
                }
            }

            // eventMemberInviteDetails list, same per-object write as in insertOrUpdate.
            OsList eventMemberInviteDetailsOsList = new OsList(table.i(rowIndex), columnInfo.eventMemberInviteDetailsIndex);
            RealmList<EventMemberInviteDetails> eventMemberInviteDetailsList = ((EventDetailsRealmProxyInterface) object).realmGet$eventMemberInviteDetails();
            if (eventMemberInviteDetailsList != null && eventMemberInviteDetailsList.size() == eventMemberInviteDetailsOsList.c()) {
                int objectCount = eventMemberInviteDetailsList.size();
                for (int i = 0; i < objectCount; i++) {
                    EventMemberInviteDetails eventMemberInviteDetailsItem = eventMemberInviteDetailsList.get(i);
                    Long cacheeventMemberInviteDetails = cache.get(eventMemberInviteDetailsItem);
                    if (cacheeventMemberInviteDetails == null) {
                        cacheeventMemberInviteDetails = EventMemberInviteDetailsRealmProxy.insertOrUpdate(realm, eventMemberInviteDetailsItem, cache);
                    }
                    eventMemberInviteDetailsOsList.b(i, cacheeventMemberInviteDetails);
                }
            } else {
                eventMemberInviteDetailsOsList.b();
                if (eventMemberInviteDetailsList != null) {
                    for (EventMemberInviteDetails eventMemberInviteDetailsItem : eventMemberInviteDetailsList) {
                        Long cacheeventMemberInviteDetails = cache.get(eventMemberInviteDetailsItem);
                        if (cacheeventMemberInviteDetails == null) {
                            cacheeventMemberInviteDetails = EventMemberInviteDetailsRealmProxy.insertOrUpdate(realm, eventMemberInviteDetailsItem, cache);
                        }
                        eventMemberInviteDetailsOsList.b(cacheeventMemberInviteDetails);
                    }
                }
            }

            // sessionSpeakers list: indices come from the batch-wide cache, so a speaker shared by
            // several objects in the batch is resolved once.
            OsList sessionSpeakersOsList = new OsList(table.i(rowIndex), columnInfo.sessionSpeakersIndex);
            RealmList<SessionSpeaker> sessionSpeakersList = ((EventDetailsRealmProxyInterface) object).realmGet$sessionSpeakers();
            if (sessionSpeakersList != null && sessionSpeakersList.size() == sessionSpeakersOsList.c()) {
                int objectCount = sessionSpeakersList.size();
                for (int i = 0; i < objectCount; i++) {
                    SessionSpeaker sessionSpeakersItem = sessionSpeakersList.get(i);
                    Long cachesessionSpeakers = cache.get(sessionSpeakersItem);
                    if (cachesessionSpeakers == null) {
                        cachesessionSpeakers = SessionSpeakerRealmProxy.insertOrUpdate(realm, sessionSpeakersItem, cache);
                    }
                    sessionSpeakersOsList.b(i, cachesessionSpeakers);
                }
            } else {
                sessionSpeakersOsList.b();
                if (sessionSpeakersList != null) {
                    for (SessionSpeaker sessionSpeakersItem : sessionSpeakersList) {
                        Long cachesessionSpeakers = cache.get(sessionSpeakersItem);
                        if (cachesessionSpeakers == null) {
                            cachesessionSpeakers = SessionSpeakerRealmProxy.insertOrUpdate(realm, sessionSpeakersItem, cache);
                        }
                        sessionSpeakersOsList.b(cachesessionSpeakers);
                    }
                }
            }

            // sessions list, written through a new OsList for the current row.
            OsList sessionsOsList = new OsList(table.i(rowIndex), columnInfo.sessionsIndex);
            RealmList<Session> sessionsList = ((EventDetailsRealmProxyInterface) object).realmGet$sessions();
            if (sessionsList != null && sessionsList.size() == sessionsOsList.c()) {
                int objectCount = sessionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Session sessionsItem = sessionsList.get(i);
                    Long cachesessions = cache.get(sessionsItem);
                    if (cachesessions == null) {
                        cachesessions = SessionRealmProxy.insertOrUpdate(realm, sessionsItem, cache);
                    }
                    sessionsOsList.b(i, cachesessions);
                }
            } else {
                sessionsOsList.b();
                if (sessionsList != null) {
                    for (Session sessionsItem : sessionsList) {
                        Long cachesessions = cache.get(sessionsItem);
                        if (cachesessions == null) {
                            cachesessions = SessionRealmProxy.insertOrUpdate(realm, sessionsItem, cache);
                        }
                        sessionsOsList.b(cachesessions);
                    }
                }
            }

            // agendas list: reset and appended when sizes differ, for example 1 stored and 4
            // source items.
            OsList agendasOsList = new OsList(table.i(rowIndex), columnInfo.agendasIndex);
            RealmList<Agenda> agendasList = ((EventDetailsRealmProxyInterface) object).realmGet$agendas();
            if (agendasList != null && agendasList.size() == agendasOsList.c()) {
                int objectCount = agendasList.size();
                for (int i = 0; i < objectCount; i++) {
                    Agenda agendasItem = agendasList.get(i);
                    Long cacheagendas = cache.get(agendasItem);
                    if (cacheagendas == null) {
                        cacheagendas = AgendaRealmProxy.insertOrUpdate(realm, agendasItem, cache);
                    }
                    agendasOsList.b(i, cacheagendas);
                }
            } else {
                agendasOsList.b();
                if (agendasList != null) {
                    for (Agenda agendasItem : agendasList) {
                        Long cacheagendas = cache.get(agendasItem);
                        if (cacheagendas == null) {
                            cacheagendas = AgendaRealmProxy.insertOrUpdate(realm, agendasItem, cache);
                        }
                        agendasOsList.b(cacheagendas);
                    }
                }
            }

            // event link: set to the child's row or nullified.
            Event eventObj = ((EventDetailsRealmProxyInterface) object).realmGet$event();
            if (eventObj != null) {
                Long cacheevent = cache.get(eventObj);
                if (cacheevent == null) {
                    cacheevent = EventRealmProxy.insertOrUpdate(realm, eventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheevent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventIndex, rowIndex);
            }

            // eventMeta link, same steps.
            EventMeta eventMetaObj = ((EventDetailsRealmProxyInterface) object).realmGet$eventMeta();
            if (eventMetaObj != null) {
                Long cacheeventMeta = cache.get(eventMetaObj);
                if (cacheeventMeta == null) {
                    cacheeventMeta = EventMetaRealmProxy.insertOrUpdate(realm, eventMetaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventMetaIndex, rowIndex, cacheeventMeta, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventMetaIndex, rowIndex);
            }

            // venues list, size-dependent write as in insertOrUpdate.
            OsList venuesOsList = new OsList(table.i(rowIndex), columnInfo.venuesIndex);
            RealmList<Venue> venuesList = ((EventDetailsRealmProxyInterface) object).realmGet$venues();
            if (venuesList != null && venuesList.size() == venuesOsList.c()) {
                int objectCount = venuesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Venue venuesItem = venuesList.get(i);
                    Long cachevenues = cache.get(venuesItem);
                    if (cachevenues == null) {
                        cachevenues = VenueRealmProxy.insertOrUpdate(realm, venuesItem, cache);
                    }
                    venuesOsList.b(i, cachevenues);
                }
            } else {
                venuesOsList.b();
                if (venuesList != null) {
                    for (Venue venuesItem : venuesList) {
                        Long cachevenues = cache.get(venuesItem);
                        if (cachevenues == null) {
                            cachevenues = VenueRealmProxy.insertOrUpdate(realm, venuesItem, cache);
                        }
                        venuesOsList.b(cachevenues);
                    }
                }
            }

            // sessionPresentations list: row indices resolved through the shared cache.
            OsList sessionPresentationsOsList = new OsList(table.i(rowIndex), columnInfo.sessionPresentationsIndex);
            RealmList<SessionPresentation> sessionPresentationsList = ((EventDetailsRealmProxyInterface) object).realmGet$sessionPresentations();
            if (sessionPresentationsList != null && sessionPresentationsList.size() == sessionPresentationsOsList.c()) {
                int objectCount = sessionPresentationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SessionPresentation sessionPresentationsItem = sessionPresentationsList.get(i);
                    Long cachesessionPresentations = cache.get(sessionPresentationsItem);
                    if (cachesessionPresentations == null) {
                        cachesessionPresentations = SessionPresentationRealmProxy.insertOrUpdate(realm, sessionPresentationsItem, cache);
                    }
                    sessionPresentationsOsList.b(i, cachesessionPresentations);
                }
            } else {
                sessionPresentationsOsList.b();
                if (sessionPresentationsList != null) {
                    for (SessionPresentation sessionPresentationsItem : sessionPresentationsList) {
                        Long cachesessionPresentations = cache.get(sessionPresentationsItem);
                        if (cachesessionPresentations == null) {
                            cachesessionPresentations = SessionPresentationRealmProxy.insertOrUpdate(realm, sessionPresentationsItem, cache);
                        }
                        sessionPresentationsOsList.b(cachesessionPresentations);
                    }
                }
            }

            // portal link: set or nullified for the current row.
            Portal portalObj = ((EventDetailsRealmProxyInterface) object).realmGet$portal();
            if (portalObj != null) {
                Long cacheportal = cache.get(portalObj);
                if (cacheportal == null) {
                    cacheportal = PortalRealmProxy.insertOrUpdate(realm, portalObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.portalIndex, rowIndex, cacheportal, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.portalIndex, rowIndex);
            }

            // documents list, in place or reset and appended.
            OsList documentsOsList = new OsList(table.i(rowIndex), columnInfo.documentsIndex);
            RealmList<Document> documentsList = ((EventDetailsRealmProxyInterface) object).realmGet$documents();
            if (documentsList != null && documentsList.size() == documentsOsList.c()) {
                int objectCount = documentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Document documentsItem = documentsList.get(i);
                    Long cachedocuments = cache.get(documentsItem);
                    if (cachedocuments == null) {
                        cachedocuments = DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.b(i, cachedocuments);
                }
            } else {
                documentsOsList.b();
                if (documentsList != null) {
                    for (Document documentsItem : documentsList) {
                        Long cachedocuments = cache.get(documentsItem);
                        if (cachedocuments == null) {
                            cachedocuments = DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                        }
                        documentsOsList.b(cachedocuments);
                    }
                }
            }

            // hotels list, same pattern.
            OsList hotelsOsList = new OsList(table.i(rowIndex), columnInfo.hotelsIndex);
            RealmList<Hotel> hotelsList = ((EventDetailsRealmProxyInterface) object).realmGet$hotels();
            if (hotelsList != null && hotelsList.size() == hotelsOsList.c()) {
                int objectCount = hotelsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Hotel hotelsItem = hotelsList.get(i);
                    Long cachehotels = cache.get(hotelsItem);
                    if (cachehotels == null) {
                        cachehotels = HotelRealmProxy.insertOrUpdate(realm, hotelsItem, cache);
                    }
                    hotelsOsList.b(i, cachehotels);
                }
            } else {
                hotelsOsList.b();
                if (hotelsList != null) {
                    for (Hotel hotelsItem : hotelsList) {
                        Long cachehotels = cache.get(hotelsItem);
                        if (cachehotels == null) {
                            cachehotels = HotelRealmProxy.insertOrUpdate(realm, hotelsItem, cache);
                        }
                        hotelsOsList.b(cachehotels);
                    }
                }
            }

            // eventSocialHandle link: set or nullified.
            EventSocialHandle eventSocialHandleObj = ((EventDetailsRealmProxyInterface) object).realmGet$eventSocialHandle();
            if (eventSocialHandleObj != null) {
                Long cacheeventSocialHandle = cache.get(eventSocialHandleObj);
                if (cacheeventSocialHandle == null) {
                    cacheeventSocialHandle = EventSocialHandleRealmProxy.insertOrUpdate(realm, eventSocialHandleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex, cacheeventSocialHandle, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex);
            }

            // brandings list: row indices gathered per element before each write.
            OsList brandingsOsList = new OsList(table.i(rowIndex), columnInfo.brandingsIndex);
            RealmList<Branding> brandingsList = ((EventDetailsRealmProxyInterface) object).realmGet$brandings();
            if (brandingsList != null && brandingsList.size() == brandingsOsList.c()) {
                int objectCount = brandingsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Branding brandingsItem = brandingsList.get(i);
                    Long cachebrandings = cache.get(brandingsItem);
                    if (cachebrandings == null) {
                        cachebrandings = BrandingRealmProxy.insertOrUpdate(realm, brandingsItem, cache);
                    }
                    brandingsOsList.b(i, cachebrandings);
                }
            } else {
                brandingsOsList.b();
                if (brandingsList != null) {
                    for (Branding brandingsItem : brandingsList) {
                        Long cachebrandings = cache.get(brandingsItem);
                        if (cachebrandings == null) {
                            cachebrandings = BrandingRealmProxy.insertOrUpdate(realm, brandingsItem, cache);
                        }
                        brandingsOsList.b(cachebrandings);
                    }
                }
            }

            // eventTicketingLookup link, set or nullified.
            EventTicketingLookup eventTicketingLookupObj = ((EventDetailsRealmProxyInterface) object).realmGet$eventTicketingLookup();
            if (eventTicketingLookupObj != null) {
                Long cacheeventTicketingLookup = cache.get(eventTicketingLookupObj);
                if (cacheeventTicketingLookup == null) {
                    cacheeventTicketingLookup = EventTicketingLookupRealmProxy.insertOrUpdate(realm, eventTicketingLookupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventTicketingLookupIndex, rowIndex, cacheeventTicketingLookup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventTicketingLookupIndex, rowIndex);
            }

            // sessionVenueTranslations list, written through its own OsList.
            OsList sessionVenueTranslationsOsList = new OsList(table.i(rowIndex), columnInfo.sessionVenueTranslationsIndex);
            RealmList<SessionVenueTranslation> sessionVenueTranslationsList = ((EventDetailsRealmProxyInterface) object).realmGet$sessionVenueTranslations();
            if (sessionVenueTranslationsList != null && sessionVenueTranslationsList.size() == sessionVenueTranslationsOsList.c()) {
                int objectCount = sessionVenueTranslationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SessionVenueTranslation sessionVenueTranslationsItem = sessionVenueTranslationsList.get(i);
                    Long cachesessionVenueTranslations = cache.get(sessionVenueTranslationsItem);
                    if (cachesessionVenueTranslations == null) {
                        cachesessionVenueTranslations = SessionVenueTranslationRealmProxy.insertOrUpdate(realm, sessionVenueTranslationsItem, cache);
                    }
                    sessionVenueTranslationsOsList.b(i, cachesessionVenueTranslations);
                }
            } else {
                sessionVenueTranslationsOsList.b();
                if (sessionVenueTranslationsList != null) {
                    for (SessionVenueTranslation sessionVenueTranslationsItem : sessionVenueTranslationsList) {
                        Long cachesessionVenueTranslations = cache.get(sessionVenueTranslationsItem);
                        if (cachesessionVenueTranslations == null) {
                            cachesessionVenueTranslations = SessionVenueTranslationRealmProxy.insertOrUpdate(realm, sessionVenueTranslationsItem, cache);
                        }
                        sessionVenueTranslationsOsList.b(cachesessionVenueTranslations);
                    }
                }
            }

            // attendees list: a null source list gives a reset with nothing appended.
            OsList attendeesOsList = new OsList(table.i(rowIndex), columnInfo.attendeesIndex);
            RealmList<Attendee> attendeesList = ((EventDetailsRealmProxyInterface) object).realmGet$attendees();
            if (attendeesList != null && attendeesList.size() == attendeesOsList.c()) {
                int objectCount = attendeesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Attendee attendeesItem = attendeesList.get(i);
                    Long cacheattendees = cache.get(attendeesItem);
                    if (cacheattendees == null) {
                        cacheattendees = AttendeeRealmProxy.insertOrUpdate(realm, attendeesItem, cache);
                    }
                    attendeesOsList.b(i, cacheattendees);
                }
            } else {
                attendeesOsList.b();
                if (attendeesList != null) {
                    for (Attendee attendeesItem : attendeesList) {
                        Long cacheattendees = cache.get(attendeesItem);
                        if (cacheattendees == null) {
                            cacheattendees = AttendeeRealmProxy.insertOrUpdate(realm, attendeesItem, cache);
                        }
                        attendeesOsList.b(cacheattendees);
                    }
                }
            }

            // liveEvent link, set or nullified.
            LiveEvent liveEventObj = ((EventDetailsRealmProxyInterface) object).realmGet$liveEvent();
            if (liveEventObj != null) {
                Long cacheliveEvent = cache.get(liveEventObj);
                if (cacheliveEvent == null) {
                    cacheliveEvent = LiveEventRealmProxy.insertOrUpdate(realm, liveEventObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.liveEventIndex, rowIndex, cacheliveEvent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.liveEventIndex, rowIndex);
            }

            // venueImages list, same size-dependent write.
            OsList venueImagesOsList = new OsList(table.i(rowIndex), columnInfo.venueImagesIndex);
            RealmList<VenueImage> venueImagesList = ((EventDetailsRealmProxyInterface) object).realmGet$venueImages();
            if (venueImagesList != null && venueImagesList.size() == venueImagesOsList.c()) {
                int objectCount = venueImagesList.size();
                for (int i = 0; i < objectCount; i++) {
                    VenueImage venueImagesItem = venueImagesList.get(i);
                    Long cachevenueImages = cache.get(venueImagesItem);
                    if (cachevenueImages == null) {
                        cachevenueImages = VenueImageRealmProxy.insertOrUpdate(realm, venueImagesItem, cache);
                    }
                    venueImagesOsList.b(i, cachevenueImages);
                }
            } else {
                venueImagesOsList.b();
                if (venueImagesList != null) {
                    for (VenueImage venueImagesItem : venueImagesList) {
                        Long cachevenueImages = cache.get(venueImagesItem);
                        if (cachevenueImages == null) {
                            cachevenueImages = VenueImageRealmProxy.insertOrUpdate(realm, venueImagesItem, cache);
                        }
                        venueImagesOsList.b(cachevenueImages);
                    }
                }
            }

            // sponsors list: each Sponsor resolved through the cache or
            // SponsorRealmProxy.insertOrUpdate.
            OsList sponsorsOsList = new OsList(table.i(rowIndex), columnInfo.sponsorsIndex);
            RealmList<Sponsor> sponsorsList = ((EventDetailsRealmProxyInterface) object).realmGet$sponsors();
            if (sponsorsList != null && sponsorsList.size() == sponsorsOsList.c()) {
                int objectCount = sponsorsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Sponsor sponsorsItem = sponsorsList.get(i);
                    Long cachesponsors = cache.get(sponsorsItem);
                    if (cachesponsors == null) {
                        cachesponsors = SponsorRealmProxy.insertOrUpdate(realm, sponsorsItem, cache);
                    }
                    sponsorsOsList.b(i, cachesponsors);
                }
            } else {
                sponsorsOsList.b();
                if (sponsorsList != null) {
                    for (Sponsor sponsorsItem : sponsorsList) {
                        Long cachesponsors = cache.get(sponsorsItem);
                        if (cachesponsors == null) {
                            cachesponsors = SponsorRealmProxy.insertOrUpdate(realm, sponsorsItem, cache);
                        }
                        sponsorsOsList.b(cachesponsors);
                    }
                }
            }

            // sponsorTranslations list, same pattern.
            OsList sponsorTranslationsOsList = new OsList(table.i(rowIndex), columnInfo.sponsorTranslationsIndex);
            RealmList<SponsorTranslation> sponsorTranslationsList = ((EventDetailsRealmProxyInterface) object).realmGet$sponsorTranslations();
            if (sponsorTranslationsList != null && sponsorTranslationsList.size() == sponsorTranslationsOsList.c()) {
                int objectCount = sponsorTranslationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SponsorTranslation sponsorTranslationsItem = sponsorTranslationsList.get(i);
                    Long cachesponsorTranslations = cache.get(sponsorTranslationsItem);
                    if (cachesponsorTranslations == null) {
                        cachesponsorTranslations = SponsorTranslationRealmProxy.insertOrUpdate(realm, sponsorTranslationsItem, cache);
                    }
                    sponsorTranslationsOsList.b(i, cachesponsorTranslations);
                }
            } else {
                sponsorTranslationsOsList.b();
                if (sponsorTranslationsList != null) {
                    for (SponsorTranslation sponsorTranslationsItem : sponsorTranslationsList) {
                        Long cachesponsorTranslations = cache.get(sponsorTranslationsItem);
                        if (cachesponsorTranslations == null) {
                            cachesponsorTranslations = SponsorTranslationRealmProxy.insertOrUpdate(realm, sponsorTranslationsItem, cache);
                        }
                        sponsorTranslationsOsList.b(cachesponsorTranslations);
                    }
                }
            }

            // sponsorshipSetting link, set or nullified.
            SponsorshipSetting sponsorshipSettingObj = ((EventDetailsRealmProxyInterface) object).realmGet$sponsorshipSetting();
            if (sponsorshipSettingObj != null) {
                Long cachesponsorshipSetting = cache.get(sponsorshipSettingObj);
                if (cachesponsorshipSetting == null) {
                    cachesponsorshipSetting = SponsorshipSettingRealmProxy.insertOrUpdate(realm, sponsorshipSettingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipSettingIndex, rowIndex, cachesponsorshipSetting, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipSettingIndex, rowIndex);
            }

            // sponsorshipPerks list, in place or reset and appended.
            OsList sponsorshipPerksOsList = new OsList(table.i(rowIndex), columnInfo.sponsorshipPerksIndex);
            RealmList<SponsorshipPerk> sponsorshipPerksList = ((EventDetailsRealmProxyInterface) object).realmGet$sponsorshipPerks();
            if (sponsorshipPerksList != null && sponsorshipPerksList.size() == sponsorshipPerksOsList.c()) {
                int objectCount = sponsorshipPerksList.size();
                for (int i = 0; i < objectCount; i++) {
                    SponsorshipPerk sponsorshipPerksItem = sponsorshipPerksList.get(i);
                    Long cachesponsorshipPerks = cache.get(sponsorshipPerksItem);
                    if (cachesponsorshipPerks == null) {
                        cachesponsorshipPerks = SponsorshipPerkRealmProxy.insertOrUpdate(realm, sponsorshipPerksItem, cache);
                    }
                    sponsorshipPerksOsList.b(i, cachesponsorshipPerks);
                }
            } else {
                sponsorshipPerksOsList.b();
                if (sponsorshipPerksList != null) {
                    for (SponsorshipPerk sponsorshipPerksItem : sponsorshipPerksList) {
                        Long cachesponsorshipPerks = cache.get(sponsorshipPerksItem);
                        if (cachesponsorshipPerks == null) {
                            cachesponsorshipPerks = SponsorshipPerkRealmProxy.insertOrUpdate(realm, sponsorshipPerksItem, cache);
                        }
                        sponsorshipPerksOsList.b(cachesponsorshipPerks);
                    }
                }
            }

            // sponsorshipTypeTranslations list, same pattern.
            OsList sponsorshipTypeTranslationsOsList = new OsList(table.i(rowIndex), columnInfo.sponsorshipTypeTranslationsIndex);
            RealmList<SponsorshipTypeTranslation> sponsorshipTypeTranslationsList = ((EventDetailsRealmProxyInterface) object).realmGet$sponsorshipTypeTranslations();
            if (sponsorshipTypeTranslationsList != null && sponsorshipTypeTranslationsList.size() == sponsorshipTypeTranslationsOsList.c()) {
                int objectCount = sponsorshipTypeTranslationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SponsorshipTypeTranslation sponsorshipTypeTranslationsItem = sponsorshipTypeTranslationsList.get(i);
                    Long cachesponsorshipTypeTranslations = cache.get(sponsorshipTypeTranslationsItem);
                    if (cachesponsorshipTypeTranslations == null) {
                        cachesponsorshipTypeTranslations = SponsorshipTypeTranslationRealmProxy.insertOrUpdate(realm, sponsorshipTypeTranslationsItem, cache);
                    }
                    sponsorshipTypeTranslationsOsList.b(i, cachesponsorshipTypeTranslations);
                }
            } else {
                sponsorshipTypeTranslationsOsList.b();
                if (sponsorshipTypeTranslationsList != null) {
                    for (SponsorshipTypeTranslation sponsorshipTypeTranslationsItem : sponsorshipTypeTranslationsList) {
                        Long cachesponsorshipTypeTranslations = cache.get(sponsorshipTypeTranslationsItem);
                        if (cachesponsorshipTypeTranslations == null) {
                            cachesponsorshipTypeTranslations = SponsorshipTypeTranslationRealmProxy.insertOrUpdate(realm, sponsorshipTypeTranslationsItem, cache);
                        }
                        sponsorshipTypeTranslationsOsList.b(cachesponsorshipTypeTranslations);
                    }
                }
            }

            // sponsorshipLinks list: row indices resolved before each write.
            OsList sponsorshipLinksOsList = new OsList(table.i(rowIndex), columnInfo.sponsorshipLinksIndex);
            RealmList<SponsorshipLink> sponsorshipLinksList = ((EventDetailsRealmProxyInterface) object).realmGet$sponsorshipLinks();
            if (sponsorshipLinksList != null && sponsorshipLinksList.size() == sponsorshipLinksOsList.c()) {
                int objectCount = sponsorshipLinksList.size();
                for (int i = 0; i < objectCount; i++) {
                    SponsorshipLink sponsorshipLinksItem = sponsorshipLinksList.get(i);
                    Long cachesponsorshipLinks = cache.get(sponsorshipLinksItem);
                    if (cachesponsorshipLinks == null) {
                        cachesponsorshipLinks = SponsorshipLinkRealmProxy.insertOrUpdate(realm, sponsorshipLinksItem, cache);
                    }
                    sponsorshipLinksOsList.b(i, cachesponsorshipLinks);
                }
            } else {
                sponsorshipLinksOsList.b();
                if (sponsorshipLinksList != null) {
                    for (SponsorshipLink sponsorshipLinksItem : sponsorshipLinksList) {
                        Long cachesponsorshipLinks = cache.get(sponsorshipLinksItem);
                        if (cachesponsorshipLinks == null) {
                            cachesponsorshipLinks = SponsorshipLinkRealmProxy.insertOrUpdate(realm, sponsorshipLinksItem, cache);
                        }
                        sponsorshipLinksOsList.b(cachesponsorshipLinks);
                    }
                }
            }

            // eventLanguages list, same pattern.
            OsList eventLanguagesOsList = new OsList(table.i(rowIndex), columnInfo.eventLanguagesIndex);
            RealmList<EventLanguage> eventLanguagesList = ((EventDetailsRealmProxyInterface) object).realmGet$eventLanguages();
            if (eventLanguagesList != null && eventLanguagesList.size() == eventLanguagesOsList.c()) {
                int objectCount = eventLanguagesList.size();
                for (int i = 0; i < objectCount; i++) {
                    EventLanguage eventLanguagesItem = eventLanguagesList.get(i);
                    Long cacheeventLanguages = cache.get(eventLanguagesItem);
                    if (cacheeventLanguages == null) {
                        cacheeventLanguages = EventLanguageRealmProxy.insertOrUpdate(realm, eventLanguagesItem, cache);
                    }
                    eventLanguagesOsList.b(i, cacheeventLanguages);
                }
            } else {
                eventLanguagesOsList.b();
                if (eventLanguagesList != null) {
                    for (EventLanguage eventLanguagesItem : eventLanguagesList) {
                        Long cacheeventLanguages = cache.get(eventLanguagesItem);
                        if (cacheeventLanguages == null) {
                            cacheeventLanguages = EventLanguageRealmProxy.insertOrUpdate(realm, eventLanguagesItem, cache);
                        }
                        eventLanguagesOsList.b(cacheeventLanguages);
                    }
                }
            }

            // portalLanguages list, the last column written for each object in the batch.
            OsList portalLanguagesOsList = new OsList(table.i(rowIndex), columnInfo.portalLanguagesIndex);
            RealmList<PortalLanguage> portalLanguagesList = ((EventDetailsRealmProxyInterface) object).realmGet$portalLanguages();
            if (portalLanguagesList != null && portalLanguagesList.size() == portalLanguagesOsList.c()) {
                int objectCount = portalLanguagesList.size();
                for (int i = 0; i < objectCount; i++) {
                    PortalLanguage portalLanguagesItem = portalLanguagesList.get(i);
                    Long cacheportalLanguages = cache.get(portalLanguagesItem);
                    if (cacheportalLanguages == null) {
                        cacheportalLanguages = PortalLanguageRealmProxy.insertOrUpdate(realm, portalLanguagesItem, cache);
                    }
                    portalLanguagesOsList.b(i, cacheportalLanguages);
                }
            } else {
                portalLanguagesOsList.b();
                if (portalLanguagesList != null) {
                    for (PortalLanguage portalLanguagesItem : portalLanguagesList) {
                        Long cacheportalLanguages = cache.get(portalLanguagesItem);
                        if (cacheportalLanguages == null) {
                            cacheportalLanguages = PortalLanguageRealmProxy.insertOrUpdate(realm, portalLanguagesItem, cache);
                        }
                        portalLanguagesOsList.b(cacheportalLanguages);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged EventDetails from a stored one, following links down to maxDepth levels
     * below the top call. Object links recurse at nextDepth and come back null once past the
     * limit; list links become null at the limit itself. The cache keeps one unmanaged copy per
     * source, which is refilled only when the source is reached again at a smaller depth.
     */
    public static EventDetails createDetachedCopy(EventDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null; the recursion through
        // linked objects relies on this to stop.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventDetails unmanagedObject;
        // First visit: a new EventDetails is cached together with currentDepth before its fields
        // are filled, so a cycle back to this source returns the same object, even while it is
        // still being filled.
        if (cachedObject == null) {
            unmanagedObject = new EventDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Seen before with a stored a no greater than currentDepth: the existing copy is
                // returned without refilling. Example: stored a of 1, reached again at 2; 2 >= 1
                // holds, so it is returned.
                return (EventDetails) cachedObject.b;
            } else {
                // Seen before with a stored a above currentDepth: the copy is reused, a is lowered
                // to currentDepth, and the fields below are filled again. Example: stored a of 3,
                // reached at 1, so links that were cut off before can now be copied.
                unmanagedObject = (EventDetails) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        EventDetailsRealmProxyInterface unmanagedCopy = (EventDetailsRealmProxyInterface) unmanagedObject;
        EventDetailsRealmProxyInterface realmSource = (EventDetailsRealmProxyInterface) realmObject;
        // Children are copied one level deeper. With maxDepth 0, the object links are asked for at
        // depth 1 and come back null and every list is set to null, so only the primary key is
        // copied.
        int nextDepth = currentDepth + 1;

        // Deep copy of primaryKey
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());

        // Deep copy of community
        unmanagedCopy.realmSet$community(CommunityRealmProxy.createDetachedCopy(realmSource.realmGet$community(), nextDepth, maxDepth, cache));

        // Deep copy of eventMembers
        if (currentDepth == maxDepth) {
            // At the depth limit a list becomes null rather than empty, which separates lists that
            // were not copied from lists that really are empty.
            unmanagedCopy.realmSet$eventMembers(null);
        } else {
            RealmList<EventMember> managedeventMembersList = realmSource.realmGet$eventMembers();
            RealmList<EventMember> unmanagedeventMembersList = new RealmList<EventMember>();
            // The empty list is attached before it is filled; since it is the same object, the
            // items added below end up in the copy.
            unmanagedCopy.realmSet$eventMembers(unmanagedeventMembersList);
            int size = managedeventMembersList.size();
            for (int i = 0; i < size; i++) {
                // Each element recurses at nextDepth. This loop runs only when currentDepth is
                // below maxDepth, so nextDepth never exceeds the limit and depth alone never makes
                // an element null.
                EventMember item = EventMemberRealmProxy.createDetachedCopy(managedeventMembersList.get(i), nextDepth, maxDepth, cache);
                unmanagedeventMembersList.add(item);
            }
        }

        // Deep copy of eventMemberInviteDetails
        if (currentDepth == maxDepth) {
            // eventMemberInviteDetails: null at the limit, otherwise a new list filled with
            // detached copies in source order.
            unmanagedCopy.realmSet$eventMemberInviteDetails(null);
        } else {
            RealmList<EventMemberInviteDetails> managedeventMemberInviteDetailsList = realmSource.realmGet$eventMemberInviteDetails();
            RealmList<EventMemberInviteDetails> unmanagedeventMemberInviteDetailsList = new RealmList<EventMemberInviteDetails>();
            unmanagedCopy.realmSet$eventMemberInviteDetails(unmanagedeventMemberInviteDetailsList);
            int size = managedeventMemberInviteDetailsList.size();
            for (int i = 0; i < size; i++) {
                EventMemberInviteDetails item = EventMemberInviteDetailsRealmProxy.createDetachedCopy(managedeventMemberInviteDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedeventMemberInviteDetailsList.add(item);
            }
        }

        // Deep copy of sessionSpeakers
        if (currentDepth == maxDepth) {
            // sessionSpeakers: null at the limit; below it each SessionSpeaker is copied at
            // nextDepth through SessionSpeakerRealmProxy.createDetachedCopy.
            unmanagedCopy.realmSet$sessionSpeakers(null);
        } else {
            RealmList<SessionSpeaker> managedsessionSpeakersList = realmSource.realmGet$sessionSpeakers();
            RealmList<SessionSpeaker> unmanagedsessionSpeakersList = new RealmList<SessionSpeaker>();
            unmanagedCopy.realmSet$sessionSpeakers(unmanagedsessionSpeakersList);
            int size = managedsessionSpeakersList.size();
            for (int i = 0; i < size; i++) {
                SessionSpeaker item = SessionSpeakerRealmProxy.createDetachedCopy(managedsessionSpeakersList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionSpeakersList.add(item);
            }
        }

        // Deep copy of sessions
        if (currentDepth == maxDepth) {
            // sessions: null at the limit, otherwise copied element by element; a Session already
            // in the cache comes back as its existing copy.
            unmanagedCopy.realmSet$sessions(null);
        } else {
            RealmList<Session> managedsessionsList = realmSource.realmGet$sessions();
            RealmList<Session> unmanagedsessionsList = new RealmList<Session>();
            unmanagedCopy.realmSet$sessions(unmanagedsessionsList);
            int size = managedsessionsList.size();
            for (int i = 0; i < size; i++) {
                Session item = SessionRealmProxy.createDetachedCopy(managedsessionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionsList.add(item);
            }
        }

        // Deep copy of agendas
        if (currentDepth == maxDepth) {
            // agendas: same handling as the other lists; with maxDepth 1, a top-level call copies
            // the list but each Agenda's own lists are cut at depth 1.
            unmanagedCopy.realmSet$agendas(null);
        } else {
            RealmList<Agenda> managedagendasList = realmSource.realmGet$agendas();
            RealmList<Agenda> unmanagedagendasList = new RealmList<Agenda>();
            unmanagedCopy.realmSet$agendas(unmanagedagendasList);
            int size = managedagendasList.size();
            for (int i = 0; i < size; i++) {
                Agenda item = AgendaRealmProxy.createDetachedCopy(managedagendasList.get(i), nextDepth, maxDepth, cache);
                unmanagedagendasList.add(item);
            }
        }

        // Deep copy of event
        unmanagedCopy.realmSet$event(EventRealmProxy.createDetachedCopy(realmSource.realmGet$event(), nextDepth, maxDepth, cache));

        // Deep copy of eventMeta
        unmanagedCopy.realmSet$eventMeta(EventMetaRealmProxy.createDetachedCopy(realmSource.realmGet$eventMeta(), nextDepth, maxDepth, cache));

        // Deep copy of venues
        if (currentDepth == maxDepth) {
            // venues: null at the limit, otherwise a fresh list of detached Venue copies.
            unmanagedCopy.realmSet$venues(null);
        } else {
            RealmList<Venue> managedvenuesList = realmSource.realmGet$venues();
            RealmList<Venue> unmanagedvenuesList = new RealmList<Venue>();
            unmanagedCopy.realmSet$venues(unmanagedvenuesList);
            int size = managedvenuesList.size();
            for (int i = 0; i < size; i++) {
                Venue item = VenueRealmProxy.createDetachedCopy(managedvenuesList.get(i), nextDepth, maxDepth, cache);
                unmanagedvenuesList.add(item);
            }
        }

        // Deep copy of sessionPresentations
        if (currentDepth == maxDepth) {
            // sessionPresentations: same per-element recursion at nextDepth.
            unmanagedCopy.realmSet$sessionPresentations(null);
        } else {
            RealmList<SessionPresentation> managedsessionPresentationsList = realmSource.realmGet$sessionPresentations();
            RealmList<SessionPresentation> unmanagedsessionPresentationsList = new RealmList<SessionPresentation>();
            unmanagedCopy.realmSet$sessionPresentations(unmanagedsessionPresentationsList);
            int size = managedsessionPresentationsList.size();
            for (int i = 0; i < size; i++) {
                SessionPresentation item = SessionPresentationRealmProxy.createDetachedCopy(managedsessionPresentationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionPresentationsList.add(item);
            }
        }

        // Deep copy of portal
        unmanagedCopy.realmSet$portal(PortalRealmProxy.createDetachedCopy(realmSource.realmGet$portal(), nextDepth, maxDepth, cache));

        // Deep copy of documents
        if (currentDepth == maxDepth) {
            // documents: null at the limit, otherwise copied in source order.
            unmanagedCopy.realmSet$documents(null);
        } else {
            RealmList<Document> manageddocumentsList = realmSource.realmGet$documents();
            RealmList<Document> unmanageddocumentsList = new RealmList<Document>();
            unmanagedCopy.realmSet$documents(unmanageddocumentsList);
            int size = manageddocumentsList.size();
            for (int i = 0; i < size; i++) {
                Document item = DocumentRealmProxy.createDetachedCopy(manageddocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanageddocumentsList.add(item);
            }
        }

        // Deep copy of hotels
        if (currentDepth == maxDepth) {
            // hotels: copied into a new unmanaged list unless currentDepth has reached maxDepth.
            unmanagedCopy.realmSet$hotels(null);
        } else {
            RealmList<Hotel> managedhotelsList = realmSource.realmGet$hotels();
            RealmList<Hotel> unmanagedhotelsList = new RealmList<Hotel>();
            unmanagedCopy.realmSet$hotels(unmanagedhotelsList);
            int size = managedhotelsList.size();
            for (int i = 0; i < size; i++) {
                Hotel item = HotelRealmProxy.createDetachedCopy(managedhotelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedhotelsList.add(item);
            }
        }

        // Deep copy of eventSocialHandle
        unmanagedCopy.realmSet$eventSocialHandle(EventSocialHandleRealmProxy.createDetachedCopy(realmSource.realmGet$eventSocialHandle(), nextDepth, maxDepth, cache));

        // Deep copy of brandings
        if (currentDepth == maxDepth) {
            // brandings: same pattern as the other lists.
            unmanagedCopy.realmSet$brandings(null);
        } else {
            RealmList<Branding> managedbrandingsList = realmSource.realmGet$brandings();
            RealmList<Branding> unmanagedbrandingsList = new RealmList<Branding>();
            unmanagedCopy.realmSet$brandings(unmanagedbrandingsList);
            int size = managedbrandingsList.size();
            for (int i = 0; i < size; i++) {
                Branding item = BrandingRealmProxy.createDetachedCopy(managedbrandingsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbrandingsList.add(item);
            }
        }

        // Deep copy of eventTicketingLookup
        unmanagedCopy.realmSet$eventTicketingLookup(EventTicketingLookupRealmProxy.createDetachedCopy(realmSource.realmGet$eventTicketingLookup(), nextDepth, maxDepth, cache));

        // Deep copy of sessionVenueTranslations
        if (currentDepth == maxDepth) {
            // sessionVenueTranslations: null at the limit, otherwise each item is copied at
            // nextDepth.
            unmanagedCopy.realmSet$sessionVenueTranslations(null);
        } else {
            RealmList<SessionVenueTranslation> managedsessionVenueTranslationsList = realmSource.realmGet$sessionVenueTranslations();
            RealmList<SessionVenueTranslation> unmanagedsessionVenueTranslationsList = new RealmList<SessionVenueTranslation>();
            unmanagedCopy.realmSet$sessionVenueTranslations(unmanagedsessionVenueTranslationsList);
            int size = managedsessionVenueTranslationsList.size();
            for (int i = 0; i < size; i++) {
                SessionVenueTranslation item = SessionVenueTranslationRealmProxy.createDetachedCopy(managedsessionVenueTranslationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionVenueTranslationsList.add(item);
            }
        }

        // Deep copy of attendees
        if (currentDepth == maxDepth) {
            // attendees: a list with 0 items becomes an empty, non-null list below the limit.
            unmanagedCopy.realmSet$attendees(null);
        } else {
            RealmList<Attendee> managedattendeesList = realmSource.realmGet$attendees();
            RealmList<Attendee> unmanagedattendeesList = new RealmList<Attendee>();
            unmanagedCopy.realmSet$attendees(unmanagedattendeesList);
            int size = managedattendeesList.size();
            for (int i = 0; i < size; i++) {
                Attendee item = AttendeeRealmProxy.createDetachedCopy(managedattendeesList.get(i), nextDepth, maxDepth, cache);
                unmanagedattendeesList.add(item);
            }
        }

        // Deep copy of liveEvent
        unmanagedCopy.realmSet$liveEvent(LiveEventRealmProxy.createDetachedCopy(realmSource.realmGet$liveEvent(), nextDepth, maxDepth, cache));

        // Deep copy of venueImages
        if (currentDepth == maxDepth) {
            // venueImages: same handling, with VenueImageRealmProxy.createDetachedCopy per
            // element.
            unmanagedCopy.realmSet$venueImages(null);
        } else {
            RealmList<VenueImage> managedvenueImagesList = realmSource.realmGet$venueImages();
            RealmList<VenueImage> unmanagedvenueImagesList = new RealmList<VenueImage>();
            unmanagedCopy.realmSet$venueImages(unmanagedvenueImagesList);
            int size = managedvenueImagesList.size();
            for (int i = 0; i < size; i++) {
                VenueImage item = VenueImageRealmProxy.createDetachedCopy(managedvenueImagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedvenueImagesList.add(item);
            }
        }

        // Deep copy of sponsors
        if (currentDepth == maxDepth) {
            // sponsors: null at the limit, otherwise a new list of detached Sponsor copies.
            unmanagedCopy.realmSet$sponsors(null);
        } else {
            RealmList<Sponsor> managedsponsorsList = realmSource.realmGet$sponsors();
            RealmList<Sponsor> unmanagedsponsorsList = new RealmList<Sponsor>();
            unmanagedCopy.realmSet$sponsors(unmanagedsponsorsList);
            int size = managedsponsorsList.size();
            for (int i = 0; i < size; i++) {
                Sponsor item = SponsorRealmProxy.createDetachedCopy(managedsponsorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsponsorsList.add(item);
            }
        }

        // Deep copy of sponsorTranslations
        if (currentDepth == maxDepth) {
            // sponsorTranslations: copied element by element below the limit.
            unmanagedCopy.realmSet$sponsorTranslations(null);
        } else {
            RealmList<SponsorTranslation> managedsponsorTranslationsList = realmSource.realmGet$sponsorTranslations();
            RealmList<SponsorTranslation> unmanagedsponsorTranslationsList = new RealmList<SponsorTranslation>();
            unmanagedCopy.realmSet$sponsorTranslations(unmanagedsponsorTranslationsList);
            int size = managedsponsorTranslationsList.size();
            for (int i = 0; i < size; i++) {
                SponsorTranslation item = SponsorTranslationRealmProxy.createDetachedCopy(managedsponsorTranslationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsponsorTranslationsList.add(item);
            }
        }

        // Deep copy of sponsorshipSetting
        unmanagedCopy.realmSet$sponsorshipSetting(SponsorshipSettingRealmProxy.createDetachedCopy(realmSource.realmGet$sponsorshipSetting(), nextDepth, maxDepth, cache));

        // Deep copy of sponsorshipPerks
        if (currentDepth == maxDepth) {
            // sponsorshipPerks: same pattern as the other lists.
            unmanagedCopy.realmSet$sponsorshipPerks(null);
        } else {
            RealmList<SponsorshipPerk> managedsponsorshipPerksList = realmSource.realmGet$sponsorshipPerks();
            RealmList<SponsorshipPerk> unmanagedsponsorshipPerksList = new RealmList<SponsorshipPerk>();
            unmanagedCopy.realmSet$sponsorshipPerks(unmanagedsponsorshipPerksList);
            int size = managedsponsorshipPerksList.size();
            for (int i = 0; i < size; i++) {
                SponsorshipPerk item = SponsorshipPerkRealmProxy.createDetachedCopy(managedsponsorshipPerksList.get(i), nextDepth, maxDepth, cache);
                unmanagedsponsorshipPerksList.add(item);
            }
        }

        // Deep copy of sponsorshipTypeTranslations
        if (currentDepth == maxDepth) {
            // sponsorshipTypeTranslations: null at the limit, otherwise copied in order.
            unmanagedCopy.realmSet$sponsorshipTypeTranslations(null);
        } else {
            RealmList<SponsorshipTypeTranslation> managedsponsorshipTypeTranslationsList = realmSource.realmGet$sponsorshipTypeTranslations();
            RealmList<SponsorshipTypeTranslation> unmanagedsponsorshipTypeTranslationsList = new RealmList<SponsorshipTypeTranslation>();
            unmanagedCopy.realmSet$sponsorshipTypeTranslations(unmanagedsponsorshipTypeTranslationsList);
            int size = managedsponsorshipTypeTranslationsList.size();
            for (int i = 0; i < size; i++) {
                SponsorshipTypeTranslation item = SponsorshipTypeTranslationRealmProxy.createDetachedCopy(managedsponsorshipTypeTranslationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsponsorshipTypeTranslationsList.add(item);
            }
        }

        // Deep copy of sponsorshipLinks
        if (currentDepth == maxDepth) {
            // sponsorshipLinks: same pattern, sharing the cache with every other branch.
            unmanagedCopy.realmSet$sponsorshipLinks(null);
        } else {
            RealmList<SponsorshipLink> managedsponsorshipLinksList = realmSource.realmGet$sponsorshipLinks();
            RealmList<SponsorshipLink> unmanagedsponsorshipLinksList = new RealmList<SponsorshipLink>();
            unmanagedCopy.realmSet$sponsorshipLinks(unmanagedsponsorshipLinksList);
            int size = managedsponsorshipLinksList.size();
            for (int i = 0; i < size; i++) {
                SponsorshipLink item = SponsorshipLinkRealmProxy.createDetachedCopy(managedsponsorshipLinksList.get(i), nextDepth, maxDepth, cache);
                unmanagedsponsorshipLinksList.add(item);
            }
        }

        // Deep copy of eventLanguages
        if (currentDepth == maxDepth) {
            // eventLanguages: null at the limit, otherwise each EventLanguage is copied at
            // nextDepth.
            unmanagedCopy.realmSet$eventLanguages(null);
        } else {
            RealmList<EventLanguage> managedeventLanguagesList = realmSource.realmGet$eventLanguages();
            RealmList<EventLanguage> unmanagedeventLanguagesList = new RealmList<EventLanguage>();
            unmanagedCopy.realmSet$eventLanguages(unmanagedeventLanguagesList);
            int size = managedeventLanguagesList.size();
            for (int i = 0; i < size; i++) {
                EventLanguage item = EventLanguageRealmProxy.createDetachedCopy(managedeventLanguagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedeventLanguagesList.add(item);
            }
        }

        // Deep copy of portalLanguages
        if (currentDepth == maxDepth) {
            // portalLanguages: the last list copied before the unmanaged object is returned.
            unmanagedCopy.realmSet$portalLanguages(null);
        } else {
            RealmList<PortalLanguage> managedportalLanguagesList = realmSource.realmGet$portalLanguages();
            RealmList<PortalLanguage> unmanagedportalLanguagesList = new RealmList<PortalLanguage>();
            unmanagedCopy.realmSet$portalLanguages(unmanagedportalLanguagesList);
            int size = managedportalLanguagesList.size();
            for (int i = 0; i < size; i++) {
                PortalLanguage item = PortalLanguageRealmProxy.createDetachedCopy(managedportalLanguagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedportalLanguagesList.add(item);
            }
        }

        // Returns the same unmanaged object that the cache holds for this source.
        return unmanagedObject;
    }

    /**
     * Copies every link from newObject onto realmObject, which is already stored, recursing with
     * the update flag fixed to true. The primary key is not touched, since the row was found by
     * it. Returns realmObject.
     */
    static EventDetails update(Realm realm, EventDetails realmObject, EventDetails newObject, Map<RealmModel, RealmObjectProxy> cache) {
        EventDetailsRealmProxyInterface realmObjectTarget = (EventDetailsRealmProxyInterface) realmObject;
        EventDetailsRealmProxyInterface realmObjectSource = (EventDetailsRealmProxyInterface) newObject;

        // Object links follow the rules in copy, but the nested copyOrUpdate always gets true, so
        // linked objects with keys are also matched to existing rows.
        Community communityObj = realmObjectSource.realmGet$community();
        if (communityObj == null) {
            realmObjectTarget.realmSet$community(null);
        } else {
            Community cachecommunity = (Community) cache.get(communityObj);
            if (cachecommunity != null) {
                realmObjectTarget.realmSet$community(cachecommunity);
            } else {
                realmObjectTarget.realmSet$community(CommunityRealmProxy.copyOrUpdate(realm, communityObj, true, cache));
            }
        }

        // Both lists are read up front; the target list comes from the proxy's stored wrapper.
        RealmList<EventMember> eventMembersList = realmObjectSource.realmGet$eventMembers();
        RealmList<EventMember> eventMembersRealmList = realmObjectTarget.realmGet$eventMembers();
        // Same length: entries are replaced position by position with set(i, …). Different length
        // or a null source: the target is cleared and refilled. Example: 2 stored and 2 new give
        // two set calls; 2 stored and 0 new clear the list.
        if (eventMembersList != null && eventMembersList.size() == eventMembersRealmList.size()) {
            int objects = eventMembersList.size();
            for (int i = 0; i < objects; i++) {
                EventMember eventMembersItem = eventMembersList.get(i);
                EventMember cacheeventMembers = (EventMember) cache.get(eventMembersItem);
                if (cacheeventMembers != null) {
                    eventMembersRealmList.set(i, cacheeventMembers);
                } else {
                    eventMembersRealmList.set(i, EventMemberRealmProxy.copyOrUpdate(realm, eventMembersItem, true, cache));
                }
            }
        } else {
            // Unlike copy, a null source list here leaves the stored list empty rather than
            // untouched.
            eventMembersRealmList.clear();
            if (eventMembersList != null) {
                for (int i = 0; i < eventMembersList.size(); i++) {
                    EventMember eventMembersItem = eventMembersList.get(i);
                    EventMember cacheeventMembers = (EventMember) cache.get(eventMembersItem);
                    if (cacheeventMembers != null) {
                        eventMembersRealmList.add(cacheeventMembers);
                    } else {
                        eventMembersRealmList.add(EventMemberRealmProxy.copyOrUpdate(realm, eventMembersItem, true, cache));
                    }
                }
            }
        }

        // eventMemberInviteDetails: set in place for matching sizes, otherwise cleared and
        // refilled, with nested copies forced to update mode.
        RealmList<EventMemberInviteDetails> eventMemberInviteDetailsList = realmObjectSource.realmGet$eventMemberInviteDetails();
        RealmList<EventMemberInviteDetails> eventMemberInviteDetailsRealmList = realmObjectTarget.realmGet$eventMemberInviteDetails();
        if (eventMemberInviteDetailsList != null && eventMemberInviteDetailsList.size() == eventMemberInviteDetailsRealmList.size()) {
            int objects = eventMemberInviteDetailsList.size();
            for (int i = 0; i < objects; i++) {
                EventMemberInviteDetails eventMemberInviteDetailsItem = eventMemberInviteDetailsList.get(i);
                EventMemberInviteDetails cacheeventMemberInviteDetails = (EventMemberInviteDetails) cache.get(eventMemberInviteDetailsItem);
                if (cacheeventMemberInviteDetails != null) {
                    eventMemberInviteDetailsRealmList.set(i, cacheeventMemberInviteDetails);
                } else {
                    eventMemberInviteDetailsRealmList.set(i, EventMemberInviteDetailsRealmProxy.copyOrUpdate(realm, eventMemberInviteDetailsItem, true, cache));
                }
            }
        } else {
            eventMemberInviteDetailsRealmList.clear();
            if (eventMemberInviteDetailsList != null) {
                for (int i = 0; i < eventMemberInviteDetailsList.size(); i++) {
                    EventMemberInviteDetails eventMemberInviteDetailsItem = eventMemberInviteDetailsList.get(i);
                    EventMemberInviteDetails cacheeventMemberInviteDetails = (EventMemberInviteDetails) cache.get(eventMemberInviteDetailsItem);
                    if (cacheeventMemberInviteDetails != null) {
                        eventMemberInviteDetailsRealmList.add(cacheeventMemberInviteDetails);
                    } else {
                        eventMemberInviteDetailsRealmList.add(EventMemberInviteDetailsRealmProxy.copyOrUpdate(realm, eventMemberInviteDetailsItem, true, cache));
                    }
                }
            }
        }

        // sessionSpeakers: same in-place-or-rebuild choice; each item comes from the cache or from
        // SessionSpeakerRealmProxy.copyOrUpdate with true.
        RealmList<SessionSpeaker> sessionSpeakersList = realmObjectSource.realmGet$sessionSpeakers();
        RealmList<SessionSpeaker> sessionSpeakersRealmList = realmObjectTarget.realmGet$sessionSpeakers();
        if (sessionSpeakersList != null && sessionSpeakersList.size() == sessionSpeakersRealmList.size()) {
            int objects = sessionSpeakersList.size();
            for (int i = 0; i < objects; i++) {
                SessionSpeaker sessionSpeakersItem = sessionSpeakersList.get(i);
                SessionSpeaker cachesessionSpeakers = (SessionSpeaker) cache.get(sessionSpeakersItem);
                if (cachesessionSpeakers != null) {
                    sessionSpeakersRealmList.set(i, cachesessionSpeakers);
                } else {
                    sessionSpeakersRealmList.set(i, SessionSpeakerRealmProxy.copyOrUpdate(realm, sessionSpeakersItem, true, cache));
                }
            }
        } else {
            sessionSpeakersRealmList.clear();
            if (sessionSpeakersList != null) {
                for (int i = 0; i < sessionSpeakersList.size(); i++) {
                    SessionSpeaker sessionSpeakersItem = sessionSpeakersList.get(i);
                    SessionSpeaker cachesessionSpeakers = (SessionSpeaker) cache.get(sessionSpeakersItem);
                    if (cachesessionSpeakers != null) {
                        sessionSpeakersRealmList.add(cachesessionSpeakers);
                    } else {
                        sessionSpeakersRealmList.add(SessionSpeakerRealmProxy.copyOrUpdate(realm, sessionSpeakersItem, true, cache));
                    }
                }
            }
        }

        // sessions: 3 stored and 3 new give three set calls; 3 stored and 5 new give a clear and
        // five adds.
        RealmList<Session> sessionsList = realmObjectSource.realmGet$sessions();
        RealmList<Session> sessionsRealmList = realmObjectTarget.realmGet$sessions();
        if (sessionsList != null && sessionsList.size() == sessionsRealmList.size()) {
            int objects = sessionsList.size();
            for (int i = 0; i < objects; i++) {
                Session sessionsItem = sessionsList.get(i);
                Session cachesessions = (Session) cache.get(sessionsItem);
                if (cachesessions != null) {
                    sessionsRealmList.set(i, cachesessions);
                } else {
                    sessionsRealmList.set(i, SessionRealmProxy.copyOrUpdate(realm, sessionsItem, true, cache));
                }
            }
        } else {
            sessionsRealmList.clear();
            if (sessionsList != null) {
                for (int i = 0; i < sessionsList.size(); i++) {
                    Session sessionsItem = sessionsList.get(i);
                    Session cachesessions = (Session) cache.get(sessionsItem);
                    if (cachesessions != null) {
                        sessionsRealmList.add(cachesessions);
                    } else {
                        sessionsRealmList.add(SessionRealmProxy.copyOrUpdate(realm, sessionsItem, true, cache));
                    }
                }
            }
        }

        // agendas: handled like sessions, so a null source list ends with an empty stored list.
        RealmList<Agenda> agendasList = realmObjectSource.realmGet$agendas();
        RealmList<Agenda> agendasRealmList = realmObjectTarget.realmGet$agendas();
        if (agendasList != null && agendasList.size() == agendasRealmList.size()) {
            int objects = agendasList.size();
            for (int i = 0; i < objects; i++) {
                Agenda agendasItem = agendasList.get(i);
                Agenda cacheagendas = (Agenda) cache.get(agendasItem);
                if (cacheagendas != null) {
                    agendasRealmList.set(i, cacheagendas);
                } else {
                    agendasRealmList.set(i, AgendaRealmProxy.copyOrUpdate(realm, agendasItem, true, cache));
                }
            }
        } else {
            agendasRealmList.clear();
            if (agendasList != null) {
                for (int i = 0; i < agendasList.size(); i++) {
                    Agenda agendasItem = agendasList.get(i);
                    Agenda cacheagendas = (Agenda) cache.get(agendasItem);
                    if (cacheagendas != null) {
                        agendasRealmList.add(cacheagendas);
                    } else {
                        agendasRealmList.add(AgendaRealmProxy.copyOrUpdate(realm, agendasItem, true, cache));
                    }
                }
            }
        }

        // event link: a null source clears it, otherwise the cached copy or an updated Event is
        // linked.
        Event eventObj = realmObjectSource.realmGet$event();
        if (eventObj == null) {
            realmObjectTarget.realmSet$event(null);
        } else {
            Event cacheevent = (Event) cache.get(eventObj);
            if (cacheevent != null) {
                realmObjectTarget.realmSet$event(cacheevent);
            } else {
                realmObjectTarget.realmSet$event(EventRealmProxy.copyOrUpdate(realm, eventObj, true, cache));
            }
        }

        // eventMeta link, same three cases with update forced true.
        EventMeta eventMetaObj = realmObjectSource.realmGet$eventMeta();
        if (eventMetaObj == null) {
            realmObjectTarget.realmSet$eventMeta(null);
        } else {
            EventMeta cacheeventMeta = (EventMeta) cache.get(eventMetaObj);
            if (cacheeventMeta != null) {
                realmObjectTarget.realmSet$eventMeta(cacheeventMeta);
            } else {
                realmObjectTarget.realmSet$eventMeta(EventMetaRealmProxy.copyOrUpdate(realm, eventMetaObj, true, cache));
            }
        }

        // venues: in place when sizes match, otherwise cleared and refilled.
        RealmList<Venue> venuesList = realmObjectSource.realmGet$venues();
        RealmList<Venue> venuesRealmList = realmObjectTarget.realmGet$venues();
        if (venuesList != null && venuesList.size() == venuesRealmList.size()) {
            int objects = venuesList.size();
            for (int i = 0; i < objects; i++) {
                Venue venuesItem = venuesList.get(i);
                Venue cachevenues = (Venue) cache.get(venuesItem);
                if (cachevenues != null) {
                    venuesRealmList.set(i, cachevenues);
                } else {
                    venuesRealmList.set(i, VenueRealmProxy.copyOrUpdate(realm, venuesItem, true, cache));
                }
            }
        } else {
            venuesRealmList.clear();
            if (venuesList != null) {
                for (int i = 0; i < venuesList.size(); i++) {
                    Venue venuesItem = venuesList.get(i);
                    Venue cachevenues = (Venue) cache.get(venuesItem);
                    if (cachevenues != null) {
                        venuesRealmList.add(cachevenues);
                    } else {
                        venuesRealmList.add(VenueRealmProxy.copyOrUpdate(realm, venuesItem, true, cache));
                    }
                }
            }
        }

        // sessionPresentations: same pattern; each item is resolved through the cache first.
        RealmList<SessionPresentation> sessionPresentationsList = realmObjectSource.realmGet$sessionPresentations();
        RealmList<SessionPresentation> sessionPresentationsRealmList = realmObjectTarget.realmGet$sessionPresentations();
        if (sessionPresentationsList != null && sessionPresentationsList.size() == sessionPresentationsRealmList.size()) {
            int objects = sessionPresentationsList.size();
            for (int i = 0; i < objects; i++) {
                SessionPresentation sessionPresentationsItem = sessionPresentationsList.get(i);
                SessionPresentation cachesessionPresentations = (SessionPresentation) cache.get(sessionPresentationsItem);
                if (cachesessionPresentations != null) {
                    sessionPresentationsRealmList.set(i, cachesessionPresentations);
                } else {
                    sessionPresentationsRealmList.set(i, SessionPresentationRealmProxy.copyOrUpdate(realm, sessionPresentationsItem, true, cache));
                }
            }
        } else {
            sessionPresentationsRealmList.clear();
            if (sessionPresentationsList != null) {
                for (int i = 0; i < sessionPresentationsList.size(); i++) {
                    SessionPresentation sessionPresentationsItem = sessionPresentationsList.get(i);
                    SessionPresentation cachesessionPresentations = (SessionPresentation) cache.get(sessionPresentationsItem);
                    if (cachesessionPresentations != null) {
                        sessionPresentationsRealmList.add(cachesessionPresentations);
                    } else {
                        sessionPresentationsRealmList.add(SessionPresentationRealmProxy.copyOrUpdate(realm, sessionPresentationsItem, true, cache));
                    }
                }
            }
        }

        // portal link: null clears it, otherwise a cached or updated Portal is linked.
        Portal portalObj = realmObjectSource.realmGet$portal();
        if (portalObj == null) {
            realmObjectTarget.realmSet$portal(null);
        } else {
            Portal cacheportal = (Portal) cache.get(portalObj);
            if (cacheportal != null) {
                realmObjectTarget.realmSet$portal(cacheportal);
            } else {
                realmObjectTarget.realmSet$portal(PortalRealmProxy.copyOrUpdate(realm, portalObj, true, cache));
            }
        }

        // documents: set per position or cleared and refilled.
        RealmList<Document> documentsList = realmObjectSource.realmGet$documents();
        RealmList<Document> documentsRealmList = realmObjectTarget.realmGet$documents();
        if (documentsList != null && documentsList.size() == documentsRealmList.size()) {
            int objects = documentsList.size();
            for (int i = 0; i < objects; i++) {
                Document documentsItem = documentsList.get(i);
                Document cachedocuments = (Document) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsRealmList.set(i, cachedocuments);
                } else {
                    documentsRealmList.set(i, DocumentRealmProxy.copyOrUpdate(realm, documentsItem, true, cache));
                }
            }
        } else {
            documentsRealmList.clear();
            if (documentsList != null) {
                for (int i = 0; i < documentsList.size(); i++) {
                    Document documentsItem = documentsList.get(i);
                    Document cachedocuments = (Document) cache.get(documentsItem);
                    if (cachedocuments != null) {
                        documentsRealmList.add(cachedocuments);
                    } else {
                        documentsRealmList.add(DocumentRealmProxy.copyOrUpdate(realm, documentsItem, true, cache));
                    }
                }
            }
        }

        // hotels: same choice; 0 stored and 0 new leave the list empty through the in-place
        // branch.
        RealmList<Hotel> hotelsList = realmObjectSource.realmGet$hotels();
        RealmList<Hotel> hotelsRealmList = realmObjectTarget.realmGet$hotels();
        if (hotelsList != null && hotelsList.size() == hotelsRealmList.size()) {
            int objects = hotelsList.size();
            for (int i = 0; i < objects; i++) {
                Hotel hotelsItem = hotelsList.get(i);
                Hotel cachehotels = (Hotel) cache.get(hotelsItem);
                if (cachehotels != null) {
                    hotelsRealmList.set(i, cachehotels);
                } else {
                    hotelsRealmList.set(i, HotelRealmProxy.copyOrUpdate(realm, hotelsItem, true, cache));
                }
            }
        } else {
            hotelsRealmList.clear();
            if (hotelsList != null) {
                for (int i = 0; i < hotelsList.size(); i++) {
                    Hotel hotelsItem = hotelsList.get(i);
                    Hotel cachehotels = (Hotel) cache.get(hotelsItem);
                    if (cachehotels != null) {
                        hotelsRealmList.add(cachehotels);
                    } else {
                        hotelsRealmList.add(HotelRealmProxy.copyOrUpdate(realm, hotelsItem, true, cache));
                    }
                }
            }
        }

        // eventSocialHandle link, same three cases.
        EventSocialHandle eventSocialHandleObj = realmObjectSource.realmGet$eventSocialHandle();
        if (eventSocialHandleObj == null) {
            realmObjectTarget.realmSet$eventSocialHandle(null);
        } else {
            EventSocialHandle cacheeventSocialHandle = (EventSocialHandle) cache.get(eventSocialHandleObj);
            if (cacheeventSocialHandle != null) {
                realmObjectTarget.realmSet$eventSocialHandle(cacheeventSocialHandle);
            } else {
                realmObjectTarget.realmSet$eventSocialHandle(EventSocialHandleRealmProxy.copyOrUpdate(realm, eventSocialHandleObj, true, cache));
            }
        }

        // brandings: in place or rebuilt, with nested updates.
        RealmList<Branding> brandingsList = realmObjectSource.realmGet$brandings();
        RealmList<Branding> brandingsRealmList = realmObjectTarget.realmGet$brandings();
        if (brandingsList != null && brandingsList.size() == brandingsRealmList.size()) {
            int objects = brandingsList.size();
            for (int i = 0; i < objects; i++) {
                Branding brandingsItem = brandingsList.get(i);
                Branding cachebrandings = (Branding) cache.get(brandingsItem);
                if (cachebrandings != null) {
                    brandingsRealmList.set(i, cachebrandings);
                } else {
                    brandingsRealmList.set(i, BrandingRealmProxy.copyOrUpdate(realm, brandingsItem, true, cache));
                }
            }
        } else {
            brandingsRealmList.clear();
            if (brandingsList != null) {
                for (int i = 0; i < brandingsList.size(); i++) {
                    Branding brandingsItem = brandingsList.get(i);
                    Branding cachebrandings = (Branding) cache.get(brandingsItem);
                    if (cachebrandings != null) {
                        brandingsRealmList.add(cachebrandings);
                    } else {
                        brandingsRealmList.add(BrandingRealmProxy.copyOrUpdate(realm, brandingsItem, true, cache));
                    }
                }
            }
        }

        // eventTicketingLookup link, null, cached or updated.
        EventTicketingLookup eventTicketingLookupObj = realmObjectSource.realmGet$eventTicketingLookup();
        if (eventTicketingLookupObj == null) {
            realmObjectTarget.realmSet$eventTicketingLookup(null);
        } else {
            EventTicketingLookup cacheeventTicketingLookup = (EventTicketingLookup) cache.get(eventTicketingLookupObj);
            if (cacheeventTicketingLookup != null) {
                realmObjectTarget.realmSet$eventTicketingLookup(cacheeventTicketingLookup);
            } else {
                realmObjectTarget.realmSet$eventTicketingLookup(EventTicketingLookupRealmProxy.copyOrUpdate(realm, eventTicketingLookupObj, true, cache));
            }
        }

        // sessionVenueTranslations: same size-dependent handling.
        RealmList<SessionVenueTranslation> sessionVenueTranslationsList = realmObjectSource.realmGet$sessionVenueTranslations();
        RealmList<SessionVenueTranslation> sessionVenueTranslationsRealmList = realmObjectTarget.realmGet$sessionVenueTranslations();
        if (sessionVenueTranslationsList != null && sessionVenueTranslationsList.size() == sessionVenueTranslationsRealmList.size()) {
            int objects = sessionVenueTranslationsList.size();
            for (int i = 0; i < objects; i++) {
                SessionVenueTranslation sessionVenueTranslationsItem = sessionVenueTranslationsList.get(i);
                SessionVenueTranslation cachesessionVenueTranslations = (SessionVenueTranslation) cache.get(sessionVenueTranslationsItem);
                if (cachesessionVenueTranslations != null) {
                    sessionVenueTranslationsRealmList.set(i, cachesessionVenueTranslations);
                } else {
                    sessionVenueTranslationsRealmList.set(i, SessionVenueTranslationRealmProxy.copyOrUpdate(realm, sessionVenueTranslationsItem, true, cache));
                }
            }
        } else {
            sessionVenueTranslationsRealmList.clear();
            if (sessionVenueTranslationsList != null) {
                for (int i = 0; i < sessionVenueTranslationsList.size(); i++) {
                    SessionVenueTranslation sessionVenueTranslationsItem = sessionVenueTranslationsList.get(i);
                    SessionVenueTranslation cachesessionVenueTranslations = (SessionVenueTranslation) cache.get(sessionVenueTranslationsItem);
                    if (cachesessionVenueTranslations != null) {
                        sessionVenueTranslationsRealmList.add(cachesessionVenueTranslations);
                    } else {
                        sessionVenueTranslationsRealmList.add(SessionVenueTranslationRealmProxy.copyOrUpdate(realm, sessionVenueTranslationsItem, true, cache));
                    }
                }
            }
        }

        // attendees: 4 stored and 1 new give a clear and one add.
        RealmList<Attendee> attendeesList = realmObjectSource.realmGet$attendees();
        RealmList<Attendee> attendeesRealmList = realmObjectTarget.realmGet$attendees();
        if (attendeesList != null && attendeesList.size() == attendeesRealmList.size()) {
            int objects = attendeesList.size();
            for (int i = 0; i < objects; i++) {
                Attendee attendeesItem = attendeesList.get(i);
                Attendee cacheattendees = (Attendee) cache.get(attendeesItem);
                if (cacheattendees != null) {
                    attendeesRealmList.set(i, cacheattendees);
                } else {
                    attendeesRealmList.set(i, AttendeeRealmProxy.copyOrUpdate(realm, attendeesItem, true, cache));
                }
            }
        } else {
            attendeesRealmList.clear();
            if (attendeesList != null) {
                for (int i = 0; i < attendeesList.size(); i++) {
                    Attendee attendeesItem = attendeesList.get(i);
                    Attendee cacheattendees = (Attendee) cache.get(attendeesItem);
                    if (cacheattendees != null) {
                        attendeesRealmList.add(cacheattendees);
                    } else {
                        attendeesRealmList.add(AttendeeRealmProxy.copyOrUpdate(realm, attendeesItem, true, cache));
                    }
                }
            }
        }

        // liveEvent link, same three cases.
        LiveEvent liveEventObj = realmObjectSource.realmGet$liveEvent();
        if (liveEventObj == null) {
            realmObjectTarget.realmSet$liveEvent(null);
        } else {
            LiveEvent cacheliveEvent = (LiveEvent) cache.get(liveEventObj);
            if (cacheliveEvent != null) {
                realmObjectTarget.realmSet$liveEvent(cacheliveEvent);
            } else {
                realmObjectTarget.realmSet$liveEvent(LiveEventRealmProxy.copyOrUpdate(realm, liveEventObj, true, cache));
            }
        }

        // venueImages: in place or rebuilt.
        RealmList<VenueImage> venueImagesList = realmObjectSource.realmGet$venueImages();
        RealmList<VenueImage> venueImagesRealmList = realmObjectTarget.realmGet$venueImages();
        if (venueImagesList != null && venueImagesList.size() == venueImagesRealmList.size()) {
            int objects = venueImagesList.size();
            for (int i = 0; i < objects; i++) {
                VenueImage venueImagesItem = venueImagesList.get(i);
                VenueImage cachevenueImages = (VenueImage) cache.get(venueImagesItem);
                if (cachevenueImages != null) {
                    venueImagesRealmList.set(i, cachevenueImages);
                } else {
                    venueImagesRealmList.set(i, VenueImageRealmProxy.copyOrUpdate(realm, venueImagesItem, true, cache));
                }
            }
        } else {
            venueImagesRealmList.clear();
            if (venueImagesList != null) {
                for (int i = 0; i < venueImagesList.size(); i++) {
                    VenueImage venueImagesItem = venueImagesList.get(i);
                    VenueImage cachevenueImages = (VenueImage) cache.get(venueImagesItem);
                    if (cachevenueImages != null) {
                        venueImagesRealmList.add(cachevenueImages);
                    } else {
                        venueImagesRealmList.add(VenueImageRealmProxy.copyOrUpdate(realm, venueImagesItem, true, cache));
                    }
                }
            }
        }

        // sponsors: same pattern; each Sponsor is resolved through the cache or
        // SponsorRealmProxy.copyOrUpdate with true.
        RealmList<Sponsor> sponsorsList = realmObjectSource.realmGet$sponsors();
        RealmList<Sponsor> sponsorsRealmList = realmObjectTarget.realmGet$sponsors();
        if (sponsorsList != null && sponsorsList.size() == sponsorsRealmList.size()) {
            int objects = sponsorsList.size();
            for (int i = 0; i < objects; i++) {
                Sponsor sponsorsItem = sponsorsList.get(i);
                Sponsor cachesponsors = (Sponsor) cache.get(sponsorsItem);
                if (cachesponsors != null) {
                    sponsorsRealmList.set(i, cachesponsors);
                } else {
                    sponsorsRealmList.set(i, SponsorRealmProxy.copyOrUpdate(realm, sponsorsItem, true, cache));
                }
            }
        } else {
            sponsorsRealmList.clear();
            if (sponsorsList != null) {
                for (int i = 0; i < sponsorsList.size(); i++) {
                    Sponsor sponsorsItem = sponsorsList.get(i);
                    Sponsor cachesponsors = (Sponsor) cache.get(sponsorsItem);
                    if (cachesponsors != null) {
                        sponsorsRealmList.add(cachesponsors);
                    } else {
                        sponsorsRealmList.add(SponsorRealmProxy.copyOrUpdate(realm, sponsorsItem, true, cache));
                    }
                }
            }
        }

        // sponsorTranslations: in place or rebuilt.
        RealmList<SponsorTranslation> sponsorTranslationsList = realmObjectSource.realmGet$sponsorTranslations();
        RealmList<SponsorTranslation> sponsorTranslationsRealmList = realmObjectTarget.realmGet$sponsorTranslations();
        if (sponsorTranslationsList != null && sponsorTranslationsList.size() == sponsorTranslationsRealmList.size()) {
            int objects = sponsorTranslationsList.size();
            for (int i = 0; i < objects; i++) {
                SponsorTranslation sponsorTranslationsItem = sponsorTranslationsList.get(i);
                SponsorTranslation cachesponsorTranslations = (SponsorTranslation) cache.get(sponsorTranslationsItem);
                if (cachesponsorTranslations != null) {
                    sponsorTranslationsRealmList.set(i, cachesponsorTranslations);
                } else {
                    sponsorTranslationsRealmList.set(i, SponsorTranslationRealmProxy.copyOrUpdate(realm, sponsorTranslationsItem, true, cache));
                }
            }
        } else {
            sponsorTranslationsRealmList.clear();
            if (sponsorTranslationsList != null) {
                for (int i = 0; i < sponsorTranslationsList.size(); i++) {
                    SponsorTranslation sponsorTranslationsItem = sponsorTranslationsList.get(i);
                    SponsorTranslation cachesponsorTranslations = (SponsorTranslation) cache.get(sponsorTranslationsItem);
                    if (cachesponsorTranslations != null) {
                        sponsorTranslationsRealmList.add(cachesponsorTranslations);
                    } else {
                        sponsorTranslationsRealmList.add(SponsorTranslationRealmProxy.copyOrUpdate(realm, sponsorTranslationsItem, true, cache));
                    }
                }
            }
        }

        // sponsorshipSetting link, null, cached or updated.
        SponsorshipSetting sponsorshipSettingObj = realmObjectSource.realmGet$sponsorshipSetting();
        if (sponsorshipSettingObj == null) {
            realmObjectTarget.realmSet$sponsorshipSetting(null);
        } else {
            SponsorshipSetting cachesponsorshipSetting = (SponsorshipSetting) cache.get(sponsorshipSettingObj);
            if (cachesponsorshipSetting != null) {
                realmObjectTarget.realmSet$sponsorshipSetting(cachesponsorshipSetting);
            } else {
                realmObjectTarget.realmSet$sponsorshipSetting(SponsorshipSettingRealmProxy.copyOrUpdate(realm, sponsorshipSettingObj, true, cache));
            }
        }

        // sponsorshipPerks: same size-dependent handling.
        RealmList<SponsorshipPerk> sponsorshipPerksList = realmObjectSource.realmGet$sponsorshipPerks();
        RealmList<SponsorshipPerk> sponsorshipPerksRealmList = realmObjectTarget.realmGet$sponsorshipPerks();
        if (sponsorshipPerksList != null && sponsorshipPerksList.size() == sponsorshipPerksRealmList.size()) {
            int objects = sponsorshipPerksList.size();
            for (int i = 0; i < objects; i++) {
                SponsorshipPerk sponsorshipPerksItem = sponsorshipPerksList.get(i);
                SponsorshipPerk cachesponsorshipPerks = (SponsorshipPerk) cache.get(sponsorshipPerksItem);
                if (cachesponsorshipPerks != null) {
                    sponsorshipPerksRealmList.set(i, cachesponsorshipPerks);
                } else {
                    sponsorshipPerksRealmList.set(i, SponsorshipPerkRealmProxy.copyOrUpdate(realm, sponsorshipPerksItem, true, cache));
                }
            }
        } else {
            sponsorshipPerksRealmList.clear();
            if (sponsorshipPerksList != null) {
                for (int i = 0; i < sponsorshipPerksList.size(); i++) {
                    SponsorshipPerk sponsorshipPerksItem = sponsorshipPerksList.get(i);
                    SponsorshipPerk cachesponsorshipPerks = (SponsorshipPerk) cache.get(sponsorshipPerksItem);
                    if (cachesponsorshipPerks != null) {
                        sponsorshipPerksRealmList.add(cachesponsorshipPerks);
                    } else {
                        sponsorshipPerksRealmList.add(SponsorshipPerkRealmProxy.copyOrUpdate(realm, sponsorshipPerksItem, true, cache));
                    }
                }
            }
        }

        // sponsorshipTypeTranslations: in place or rebuilt.
        RealmList<SponsorshipTypeTranslation> sponsorshipTypeTranslationsList = realmObjectSource.realmGet$sponsorshipTypeTranslations();
        RealmList<SponsorshipTypeTranslation> sponsorshipTypeTranslationsRealmList = realmObjectTarget.realmGet$sponsorshipTypeTranslations();
        if (sponsorshipTypeTranslationsList != null && sponsorshipTypeTranslationsList.size() == sponsorshipTypeTranslationsRealmList.size()) {
            int objects = sponsorshipTypeTranslationsList.size();
            for (int i = 0; i < objects; i++) {
                SponsorshipTypeTranslation sponsorshipTypeTranslationsItem = sponsorshipTypeTranslationsList.get(i);
                SponsorshipTypeTranslation cachesponsorshipTypeTranslations = (SponsorshipTypeTranslation) cache.get(sponsorshipTypeTranslationsItem);
                if (cachesponsorshipTypeTranslations != null) {
                    sponsorshipTypeTranslationsRealmList.set(i, cachesponsorshipTypeTranslations);
                } else {
                    sponsorshipTypeTranslationsRealmList.set(i, SponsorshipTypeTranslationRealmProxy.copyOrUpdate(realm, sponsorshipTypeTranslationsItem, true, cache));
                }
            }
        } else {
            sponsorshipTypeTranslationsRealmList.clear();
            if (sponsorshipTypeTranslationsList != null) {
                for (int i = 0; i < sponsorshipTypeTranslationsList.size(); i++) {
                    SponsorshipTypeTranslation sponsorshipTypeTranslationsItem = sponsorshipTypeTranslationsList.get(i);
                    SponsorshipTypeTranslation cachesponsorshipTypeTranslations = (SponsorshipTypeTranslation) cache.get(sponsorshipTypeTranslationsItem);
                    if (cachesponsorshipTypeTranslations != null) {
                        sponsorshipTypeTranslationsRealmList.add(cachesponsorshipTypeTranslations);
                    } else {
                        sponsorshipTypeTranslationsRealmList.add(SponsorshipTypeTranslationRealmProxy.copyOrUpdate(realm, sponsorshipTypeTranslationsItem, true, cache));
                    }
                }
            }
        }

        // sponsorshipLinks: same pattern.
        RealmList<SponsorshipLink> sponsorshipLinksList = realmObjectSource.realmGet$sponsorshipLinks();
        RealmList<SponsorshipLink> sponsorshipLinksRealmList = realmObjectTarget.realmGet$sponsorshipLinks();
        if (sponsorshipLinksList != null && sponsorshipLinksList.size() == sponsorshipLinksRealmList.size()) {
            int objects = sponsorshipLinksList.size();
            for (int i = 0; i < objects; i++) {
                SponsorshipLink sponsorshipLinksItem = sponsorshipLinksList.get(i);
                SponsorshipLink cachesponsorshipLinks = (SponsorshipLink) cache.get(sponsorshipLinksItem);
                if (cachesponsorshipLinks != null) {
                    sponsorshipLinksRealmList.set(i, cachesponsorshipLinks);
                } else {
                    sponsorshipLinksRealmList.set(i, SponsorshipLinkRealmProxy.copyOrUpdate(realm, sponsorshipLinksItem, true, cache));
                }
            }
        } else {
            sponsorshipLinksRealmList.clear();
            if (sponsorshipLinksList != null) {
                for (int i = 0; i < sponsorshipLinksList.size(); i++) {
                    SponsorshipLink sponsorshipLinksItem = sponsorshipLinksList.get(i);
                    SponsorshipLink cachesponsorshipLinks = (SponsorshipLink) cache.get(sponsorshipLinksItem);
                    if (cachesponsorshipLinks != null) {
                        sponsorshipLinksRealmList.add(cachesponsorshipLinks);
                    } else {
                        sponsorshipLinksRealmList.add(SponsorshipLinkRealmProxy.copyOrUpdate(realm, sponsorshipLinksItem, true, cache));
                    }
                }
            }
        }

        // eventLanguages: in place or rebuilt.
        RealmList<EventLanguage> eventLanguagesList = realmObjectSource.realmGet$eventLanguages();
        RealmList<EventLanguage> eventLanguagesRealmList = realmObjectTarget.realmGet$eventLanguages();
        if (eventLanguagesList != null && eventLanguagesList.size() == eventLanguagesRealmList.size()) {
            int objects = eventLanguagesList.size();
            for (int i = 0; i < objects; i++) {
                EventLanguage eventLanguagesItem = eventLanguagesList.get(i);
                EventLanguage cacheeventLanguages = (EventLanguage) cache.get(eventLanguagesItem);
                if (cacheeventLanguages != null) {
                    eventLanguagesRealmList.set(i, cacheeventLanguages);
                } else {
                    eventLanguagesRealmList.set(i, EventLanguageRealmProxy.copyOrUpdate(realm, eventLanguagesItem, true, cache));
                }
            }
        } else {
            eventLanguagesRealmList.clear();
            if (eventLanguagesList != null) {
                for (int i = 0; i < eventLanguagesList.size(); i++) {
                    EventLanguage eventLanguagesItem = eventLanguagesList.get(i);
                    EventLanguage cacheeventLanguages = (EventLanguage) cache.get(eventLanguagesItem);
                    if (cacheeventLanguages != null) {
                        eventLanguagesRealmList.add(cacheeventLanguages);
                    } else {
                        eventLanguagesRealmList.add(EventLanguageRealmProxy.copyOrUpdate(realm, eventLanguagesItem, true, cache));
                    }
                }
            }
        }

        // portalLanguages: the last field updated before the target is returned.
        RealmList<PortalLanguage> portalLanguagesList = realmObjectSource.realmGet$portalLanguages();
        RealmList<PortalLanguage> portalLanguagesRealmList = realmObjectTarget.realmGet$portalLanguages();
        if (portalLanguagesList != null && portalLanguagesList.size() == portalLanguagesRealmList.size()) {
            int objects = portalLanguagesList.size();
            for (int i = 0; i < objects; i++) {
                PortalLanguage portalLanguagesItem = portalLanguagesList.get(i);
                PortalLanguage cacheportalLanguages = (PortalLanguage) cache.get(portalLanguagesItem);
                if (cacheportalLanguages != null) {
                    portalLanguagesRealmList.set(i, cacheportalLanguages);
                } else {
                    portalLanguagesRealmList.set(i, PortalLanguageRealmProxy.copyOrUpdate(realm, portalLanguagesItem, true, cache));
                }
            }
        } else {
            portalLanguagesRealmList.clear();
            if (portalLanguagesList != null) {
                for (int i = 0; i < portalLanguagesList.size(); i++) {
                    PortalLanguage portalLanguagesItem = portalLanguagesList.get(i);
                    PortalLanguage cacheportalLanguages = (PortalLanguage) cache.get(portalLanguagesItem);
                    if (cacheportalLanguages != null) {
                        portalLanguagesRealmList.add(cacheportalLanguages);
                    } else {
                        portalLanguagesRealmList.add(PortalLanguageRealmProxy.copyOrUpdate(realm, portalLanguagesItem, true, cache));
                    }
                }
            }
        }
        // Returns the target passed in, now holding newObject's links.
        return realmObject;
    }

    /**
     * Builds a one-line summary: the primary key value, the class name or null for each object
     * link, and the element type with its current size for each list, for example
     * {eventMembers:RealmList<EventMember>[3]}. Linked objects' contents are not printed, so the
     * text stays one level deep.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gets a fixed text before any accessor runs, since the accessors read
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Field order in the text follows the schema order in createExpectedObjectSchemaInfo.
        StringBuilder stringBuilder = new StringBuilder("EventDetails = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{community:");
        // Reading the link still goes through the Realm, but only whether it is null is shown.
        stringBuilder.append(realmGet$community() != null ? "Community" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventMembers:");
        // Calling the getter here creates and stores the list wrapper if it did not exist yet.
        stringBuilder.append("RealmList<EventMember>[").append(realmGet$eventMembers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventMemberInviteDetails:");
        stringBuilder.append("RealmList<EventMemberInviteDetails>[").append(realmGet$eventMemberInviteDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionSpeakers:");
        stringBuilder.append("RealmList<SessionSpeaker>[").append(realmGet$sessionSpeakers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessions:");
        stringBuilder.append("RealmList<Session>[").append(realmGet$sessions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agendas:");
        stringBuilder.append("RealmList<Agenda>[").append(realmGet$agendas().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event:");
        stringBuilder.append(realmGet$event() != null ? "Event" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventMeta:");
        stringBuilder.append(realmGet$eventMeta() != null ? "EventMeta" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{venues:");
        stringBuilder.append("RealmList<Venue>[").append(realmGet$venues().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionPresentations:");
        stringBuilder.append("RealmList<SessionPresentation>[").append(realmGet$sessionPresentations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portal:");
        stringBuilder.append(realmGet$portal() != null ? "Portal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documents:");
        stringBuilder.append("RealmList<Document>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hotels:");
        stringBuilder.append("RealmList<Hotel>[").append(realmGet$hotels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventSocialHandle:");
        stringBuilder.append(realmGet$eventSocialHandle() != null ? "EventSocialHandle" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brandings:");
        stringBuilder.append("RealmList<Branding>[").append(realmGet$brandings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTicketingLookup:");
        stringBuilder.append(realmGet$eventTicketingLookup() != null ? "EventTicketingLookup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionVenueTranslations:");
        stringBuilder.append("RealmList<SessionVenueTranslation>[").append(realmGet$sessionVenueTranslations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendees:");
        stringBuilder.append("RealmList<Attendee>[").append(realmGet$attendees().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveEvent:");
        stringBuilder.append(realmGet$liveEvent() != null ? "LiveEvent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{venueImages:");
        stringBuilder.append("RealmList<VenueImage>[").append(realmGet$venueImages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sponsors:");
        stringBuilder.append("RealmList<Sponsor>[").append(realmGet$sponsors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sponsorTranslations:");
        stringBuilder.append("RealmList<SponsorTranslation>[").append(realmGet$sponsorTranslations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sponsorshipSetting:");
        stringBuilder.append(realmGet$sponsorshipSetting() != null ? "SponsorshipSetting" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sponsorshipPerks:");
        stringBuilder.append("RealmList<SponsorshipPerk>[").append(realmGet$sponsorshipPerks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sponsorshipTypeTranslations:");
        stringBuilder.append("RealmList<SponsorshipTypeTranslation>[").append(realmGet$sponsorshipTypeTranslations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sponsorshipLinks:");
        stringBuilder.append("RealmList<SponsorshipLink>[").append(realmGet$sponsorshipLinks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventLanguages:");
        stringBuilder.append("RealmList<EventLanguage>[").append(realmGet$eventLanguages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portalLanguages:");
        stringBuilder.append("RealmList<PortalLanguage>[").append(realmGet$portalLanguages().size()).append("]");
        stringBuilder.append("}");
        // Closes the bracket opened by "EventDetails = proxy[".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state; the static methods read a linked object's Realm and row through
     * it, as in t_().b().c() for a row index.
     */
    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    /**
     * Hash from the Realm's h() string, the string from proxyState.b().b().h() and the row index
     * c(). These are the same three values equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        // 17 seed and 31 multiplier combine the parts; a null string adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xor of its high and low halves: row 5 adds 5,
        // and row 2^32 + 5 adds 1 xor 5, which is 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and share the Realm h() string,
     * the table string and the row index; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared, so a plain EventDetails never equals a proxy, even one for the
        // same row.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast is only reached after the class check, so it cannot fail.
        EventDetailsRealmProxy aEventDetails = (EventDetailsRealmProxy)o;

        String path = proxyState.a().h();
        String otherPath = aEventDetails.proxyState.a().h();
        // Null-safe comparison: two null strings count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aEventDetails.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm and same table but a different row index means different objects.
        if (proxyState.b().c() != aEventDetails.proxyState.b().c()) return false;

        return true;
    }
}
