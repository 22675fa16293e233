/*
 * Maps a Realm "Session" table row onto the Session model, so each field read or write goes to one
 * of 22 columns instead of a Java field. The instance methods reach the row through proxyState,
 * which s_() fills from the shared context in BaseRealm.f, and they find each column through the
 * index fields of SessionColumnInfo. The static methods move whole object graphs in and out of a
 * realm: copyOrUpdate chooses between copy and update, insert and insertList write rows by primary
 * key, and createDetachedCopy builds plain objects down to a depth limit. Each of these threads a
 * cache keyed by source object through its recursive calls into the linked Agenda, Track,
 * SessionVenue, SessionTranslation and SessionSpeaker proxies, so an object reached twice is
 * copied or written only once. copyOrUpdate must fill the BaseRealm.f context before it constructs
 * a proxy.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.Agenda;
import com.zoho.backstage.model.eventDetails.Session;
import com.zoho.backstage.model.eventDetails.SessionSpeaker;
import com.zoho.backstage.model.eventDetails.SessionTranslation;
import com.zoho.backstage.model.eventDetails.SessionVenue;
import com.zoho.backstage.model.eventDetails.Track;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * Realm proxy for {@link Session} that reads and writes its fields through the backing row.
 */
public class SessionRealmProxy extends Session
    implements RealmObjectProxy, SessionRealmInterface {

    /**
     * Holds one column index for each Session property, looked up by name in the "Session" object
     * schema. Every getter and setter, and the static insert methods, read these fields instead of
     * using fixed positions, so the proxy keeps working wherever a column sits in the table.
     */
    static final class SessionColumnInfo extends ColumnInfo {
        /**
         * Each of these 22 fields is set once by the constructor or overwritten by copy; nothing
         * else in this file assigns them.
         */
        long idIndex;
        long sessionTypeIndex;
        long startTimeIndex;
        long durationIndex;
        long endTimeIndex;
        long featuredIndex;
        long hiddenIndex;
        long timeTbaIndex;
        long venueTbaIndex;
        long speakerTbaIndex;
        long talkIdIndex;
        long statusIndex;
        long agendaIndex;
        long trackIndex;
        long venueIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long presentationIndex;
        long translationsIndex;
        long sessionSpeakersIndex;

        SessionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 22 passed here matches the 22 addColumnDetails calls below and the 22 properties
            // declared in createExpectedObjectSchemaInfo; adding a column means raising all three
            // together.
            super(22);
            // Every index below comes from this one schema entry, so the "Session" name must match
            // the class name given to the builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Session");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.sessionTypeIndex = addColumnDetails("sessionType", "sessionType", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.featuredIndex = addColumnDetails("featured", "featured", objectSchemaInfo);
            this.hiddenIndex = addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.timeTbaIndex = addColumnDetails("timeTba", "timeTba", objectSchemaInfo);
            this.venueTbaIndex = addColumnDetails("venueTba", "venueTba", objectSchemaInfo);
            this.speakerTbaIndex = addColumnDetails("speakerTba", "speakerTba", objectSchemaInfo);
            this.talkIdIndex = addColumnDetails("talkId", "talkId", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.agendaIndex = addColumnDetails("agenda", "agenda", objectSchemaInfo);
            this.trackIndex = addColumnDetails("track", "track", objectSchemaInfo);
            this.venueIndex = addColumnDetails("venue", "venue", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.presentationIndex = addColumnDetails("presentation", "presentation", objectSchemaInfo);
            this.translationsIndex = addColumnDetails("translations", "translations", objectSchemaInfo);
            this.sessionSpeakersIndex = addColumnDetails("sessionSpeakers", "sessionSpeakers", objectSchemaInfo);
        }

        /**
         * Copies every index field from one instance to another of the same type; both casts throw
         * ClassCastException if either argument is some other ColumnInfo. A field added to the
         * class but left out here would keep its old index in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SessionColumnInfo src = (SessionColumnInfo) rawSrc;
            final SessionColumnInfo dst = (SessionColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.sessionTypeIndex = src.sessionTypeIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.durationIndex = src.durationIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.featuredIndex = src.featuredIndex;
            dst.hiddenIndex = src.hiddenIndex;
            dst.timeTbaIndex = src.timeTbaIndex;
            dst.venueTbaIndex = src.venueTbaIndex;
            dst.speakerTbaIndex = src.speakerTbaIndex;
            dst.talkIdIndex = src.talkIdIndex;
            dst.statusIndex = src.statusIndex;
            dst.agendaIndex = src.agendaIndex;
            dst.trackIndex = src.trackIndex;
            dst.venueIndex = src.venueIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
            dst.presentationIndex = src.presentationIndex;
            dst.translationsIndex = src.translationsIndex;
            dst.sessionSpeakersIndex = src.sessionSpeakersIndex;
        }
    }

    /**
     * Built once, when the class is initialised, and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by s_(), from the column info held in the shared context; it stays null until s_()
     * has run.
     */
    private SessionColumnInfo columnInfo;
    /**
     * Stays null until s_() runs; every accessor dereferences it, so no getter or setter may be
     * called before then.
     */
    private ProxyState<Session> proxyState;
    /**
     * Holds the list wrapper that realmGet$translations builds on its first call, so later calls
     * return that same instance.
     */
    private RealmList<SessionTranslation> translationsRealmList;
    /**
     * Holds the list wrapper that realmGet$sessionSpeakers builds on its first call, so later
     * calls return that same instance.
     */
    private RealmList<SessionSpeaker> sessionSpeakersRealmList;

    /**
     * The field has no initializer, so this body only works if s_() has already filled proxyState;
     * copyOrUpdate fills the shared context first so s_() can do that.
     */
    SessionRealmProxy() {
        proxyState.g();
    }

    /**
     * Fills columnInfo and proxyState from the context in BaseRealm.f. The null check on
     * proxyState makes a second call do nothing, so one proxy is never rebound to a different row.
     */
    @Override
    public void s_() {
        if (this.proxyState != null) {
            return;
        }

        // copyOrUpdate fills this same context object through objectContext.a(...) just before it
        // calls new SessionRealmProxy(), which is how the column info and row reach the new proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // The cast assumes the context holds a SessionColumnInfo; copyOrUpdate passes
        // realm.l().c(Session.class), which it casts to that type itself.
        this.columnInfo = (SessionColumnInfo) context.c();
        // Five values go into the new ProxyState: this proxy through the constructor, then four
        // more from the context in the order a(), b(), d(), e().
        this.proxyState = new ProxyState<Session>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Each getter first calls e() on the realm from proxyState.a(), then reads its column from the
     * row; every accessor below follows the same order.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.a().e();
        // The string read from the row is returned as it is, so a null cell gives null.
        return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * The primary key is never written here. When f() is true the call returns without effect;
     * when it is false the realm's e() runs and a RealmException is always thrown, whatever the
     * value.
     */
    @SuppressWarnings("cast")
    public void realmSet$id(String value) {
        if (!proxyState.f()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$sessionType() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.sessionTypeIndex);
    }

    /**
     * Setters have two paths. When f() is true the write goes to the table from row.b() together
     * with the row's c() value and a trailing true flag, but only if c() on proxyState is also
     * true; otherwise the realm's e() runs first and the row is written directly.
     */
    @SuppressWarnings("cast")
    public void realmSet$sessionType(String value) {
        if (proxyState.f()) {
            // When c() is false the setter returns at once, so in this path the value is dropped
            // and nothing is written.
            if (!proxyState.c()) {
                return;
            }
            // The row is read once into a local because the write call needs two values from it,
            // its b() and its c().
            final Row row = proxyState.b();
            if (value == null) {
                // Null and non-null values use different overloads; the null one passes no value
                // and marks the cell empty.
                row.b().a(columnInfo.sessionTypeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.sessionTypeIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        // In the direct path, a null value goes through the row's c(index) call and a non-null one
        // through a(index, value), so the two never meet.
        if (value == null) {
            proxyState.b().c(columnInfo.sessionTypeIndex);
            return;
        }
        proxyState.b().a(columnInfo.sessionTypeIndex, value);
    }

    /**
     * Same read pattern as sessionType; startTime is kept as text, not as a date column.
     */
    @SuppressWarnings("cast")
    public String realmGet$startTime() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.startTimeIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$startTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.startTimeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.startTimeIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.startTimeIndex);
            return;
        }
        proxyState.b().a(columnInfo.startTimeIndex, value);
    }

    /**
     * The column is read through g() and cast down to int, so a stored value outside the int range
     * would lose its high bits.
     */
    @SuppressWarnings("cast")
    public int realmGet$duration() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.durationIndex);
    }

    /**
     * Primitive setters have no null case: both paths write the value directly, and the f() path
     * still skips the write when c() is false.
     */
    @SuppressWarnings("cast")
    public void realmSet$duration(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.durationIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.durationIndex, value);
    }

    /**
     * Same string read pattern; endTime, like startTime, is stored as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$endTime() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.endTimeIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$endTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.endTimeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.endTimeIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.endTimeIndex);
            return;
        }
        proxyState.b().a(columnInfo.endTimeIndex, value);
    }

    /**
     * Boolean columns are read through h() and declared required in the schema, so each row holds
     * true or false, never null.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$featured() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.featuredIndex);
    }

    /**
     * Same two-path write as the other primitive setters; the flags timeTba, venueTba and
     * speakerTba below repeat this exact pattern on their own columns.
     */
    @SuppressWarnings("cast")
    public void realmSet$featured(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.featuredIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.featuredIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$hidden() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.hiddenIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$hidden(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.hiddenIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.hiddenIndex, value);
    }

    /**
     * timeTba is the one boolean column declared with the indexed flag in
     * createExpectedObjectSchemaInfo; its accessors match the other flags.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$timeTba() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.timeTbaIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$timeTba(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.timeTbaIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.timeTbaIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$venueTba() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.venueTbaIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$venueTba(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.venueTbaIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.venueTbaIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$speakerTba() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.speakerTbaIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$speakerTba(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.speakerTbaIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.speakerTbaIndex, value);
    }

    /**
     * Same nullable string pattern as sessionType, on the talkId column.
     */
    @SuppressWarnings("cast")
    public String realmGet$talkId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.talkIdIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$talkId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.talkIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.talkIdIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.talkIdIndex);
            return;
        }
        proxyState.b().a(columnInfo.talkIdIndex, value);
    }

    /**
     * Same nullable string pattern, on the status column.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.statusIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$status(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.statusIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.statusIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.statusIndex);
            return;
        }
        proxyState.b().a(columnInfo.statusIndex, value);
    }

    /**
     * Link getters return null when row.a(index) reports an empty link; otherwise they ask the
     * realm for an Agenda built on the linked row from row.n(index), with false and an empty list
     * as the last two arguments.
     */
    @SuppressWarnings("cast")
    public Agenda realmGet$agenda() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.agendaIndex)) {
            return null;
        }
        return proxyState.a().a(Agenda.class, proxyState.b().n(columnInfo.agendaIndex), false, Collections.<String>emptyList());
    }

    /**
     * The f() path makes three checks before writing: c() must be true, "agenda" must not be in
     * proxyState.d(), and an unmanaged value is first turned into a managed one.
     */
    @SuppressWarnings("cast")
    public void realmSet$agenda(Agenda value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded fields are left untouched
            if (proxyState.d().contains("agenda")) {
                return;
            }
            // The result of the realm's a(value) replaces the unmanaged argument; the code below
            // casts it to RealmObjectProxy, so the link always points at a managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }
            final Row row = proxyState.b();
            // Passing null clears the link through row.o(index) and ends the call without touching
            // the other object.
            if (value == null) {
                row.o(columnInfo.agendaIndex);
                return;
            }
            // The value goes through proxyState.a(value) before it is linked; the same call comes
            // before every link and list write in this file.
            proxyState.a(value);
            // The link stores the target's row value, read as t_().b().c() on the target proxy,
            // which is the same value insert returns for a row.
            row.b().b(columnInfo.agendaIndex, row.c(), ((RealmObjectProxy) value).t_().b().c(), true);
            return;
        }

        // Direct path: after the realm's e() runs, null clears the link and any other value is
        // linked by its row value; no unmanaged conversion or exclusion check happens here, so the
        // value must already be a managed proxy.
        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.agendaIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b().b(columnInfo.agendaIndex, ((RealmObjectProxy) value).t_().b().c());
    }

    /**
     * Same null check and lookup as realmGet$agenda, resolving to a Track.
     */
    @SuppressWarnings("cast")
    public Track realmGet$track() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.trackIndex)) {
            return null;
        }
        return proxyState.a().a(Track.class, proxyState.b().n(columnInfo.trackIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same logic as realmSet$agenda, applied to the track column and the "track" name in the
     * exclusion set.
     */
    @SuppressWarnings("cast")
    public void realmSet$track(Track value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded fields are left untouched
            if (proxyState.d().contains("track")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.trackIndex);
                return;
            }
            proxyState.a(value);
            row.b().b(columnInfo.trackIndex, row.c(), ((RealmObjectProxy) value).t_().b().c(), true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.trackIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b().b(columnInfo.trackIndex, ((RealmObjectProxy) value).t_().b().c());
    }

    /**
     * Same null check and lookup as realmGet$agenda, resolving to a SessionVenue.
     */
    @SuppressWarnings("cast")
    public SessionVenue realmGet$venue() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.venueIndex)) {
            return null;
        }
        return proxyState.a().a(SessionVenue.class, proxyState.b().n(columnInfo.venueIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same logic as realmSet$agenda, applied to the venue column and the "venue" name in the
     * exclusion set.
     */
    @SuppressWarnings("cast")
    public void realmSet$venue(SessionVenue value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded fields are left untouched
            if (proxyState.d().contains("venue")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.venueIndex);
                return;
            }
            proxyState.a(value);
            row.b().b(columnInfo.venueIndex, row.c(), ((RealmObjectProxy) value).t_().b().c(), true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.venueIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b().b(columnInfo.venueIndex, ((RealmObjectProxy) value).t_().b().c());
    }

    /**
     * createdBy and lastModifiedBy below use the same nullable string pattern as sessionType.
     */
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.createdByIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$createdBy(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.createdByIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.createdByIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.createdByIndex);
            return;
        }
        proxyState.b().a(columnInfo.createdByIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastModifiedBy() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.lastModifiedByIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.lastModifiedByIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.lastModifiedByIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.lastModifiedByIndex);
            return;
        }
        proxyState.b().a(columnInfo.lastModifiedByIndex, value);
    }

    /**
     * Date cells are checked with row.b(index) before reading, so an empty cell gives null instead
     * of reaching k(index).
     */
    @SuppressWarnings("cast")
    public Date realmGet$createdTime() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.createdTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().k(columnInfo.createdTimeIndex);
    }

    /**
     * Same two-path, null-aware write as the string setters, using the Date overloads.
     */
    @SuppressWarnings("cast")
    public void realmSet$createdTime(Date value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.createdTimeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.createdTimeIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.createdTimeIndex);
            return;
        }
        proxyState.b().a(columnInfo.createdTimeIndex, value);
    }

    /**
     * lastModifiedTime is a string column, unlike createdTime, so its accessors follow the text
     * pattern and not the Date one.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastModifiedTime() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.lastModifiedTimeIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.lastModifiedTimeIndex);
            return;
        }
        proxyState.b().a(columnInfo.lastModifiedTimeIndex, value);
    }

    /**
     * Same nullable string pattern, on the presentation column.
     */
    @SuppressWarnings("cast")
    public String realmGet$presentation() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.presentationIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$presentation(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.presentationIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.presentationIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.presentationIndex);
            return;
        }
        proxyState.b().a(columnInfo.presentationIndex, value);
    }

    /**
     * The list is built on first use from the row's list at translationsIndex and then kept in
     * translationsRealmList, so changes made through one returned list show in every later call.
     */
    public RealmList<SessionTranslation> realmGet$translations() {
        proxyState.a().e();
        // use the cached value if available
        if (translationsRealmList != null) {
            return translationsRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.translationsIndex);
            translationsRealmList = new RealmList<SessionTranslation>(SessionTranslation.class, osList, proxyState.a());
            return translationsRealmList;
        }
    }

    /**
     * Unlike the scalar setters, the f() branch has no return after its checks: once the list is
     * prepared it falls through to the same write code as the direct path.
     */
    public void realmSet$translations(RealmList<SessionTranslation> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded fields are left untouched
            if (proxyState.d().contains("translations")) {
                return;
            }
            // A non-null list whose d() is false is rebuilt item by item so each entry that is not
            // managed is first passed through the realm's a(item).
            if (value != null && !value.d()) {
                    Realm realm = (Realm) proxyState.a();
                    RealmList<SessionTranslation> original = value;
                    value = new RealmList<SessionTranslation>();
                    for (SessionTranslation item : original) {
                        // Null and already managed items are kept as they are; only unmanaged ones
                        // are replaced, and the order of the list is preserved.
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.a(item));
                        }
                    }
            }
        }

        // Both paths reach this point, so the realm's e() runs here even when the f() branch has
        // already run.
        proxyState.a().e();
        OsList targetList = proxyState.b().d(columnInfo.translationsIndex);
        // Example: with 3 stored links and a 3-item value, each slot 0 to 2 is overwritten; with a
        // 2-item value the stored list is cleared first and then 2 links are appended.
        if (value != null && value.size() == targetList.c()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                targetList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else {
            targetList.b();
            // A null value therefore leaves the stored list empty, because the clear above has
            // already run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                targetList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Same lazy build and caching as realmGet$translations, kept in sessionSpeakersRealmList.
     */
    public RealmList<SessionSpeaker> realmGet$sessionSpeakers() {
        proxyState.a().e();
        // use the cached value if available
        if (sessionSpeakersRealmList != null) {
            return sessionSpeakersRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.sessionSpeakersIndex);
            sessionSpeakersRealmList = new RealmList<SessionSpeaker>(SessionSpeaker.class, osList, proxyState.a());
            return sessionSpeakersRealmList;
        }
    }

    /**
     * Same flow as realmSet$translations: the f() branch prepares the list, then every path writes
     * through the row's list at sessionSpeakersIndex.
     */
    public void realmSet$sessionSpeakers(RealmList<SessionSpeaker> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded fields are left untouched
            if (proxyState.d().contains("sessionSpeakers")) {
                return;
            }
            if (value != null && !value.d()) {
                    Realm realm = (Realm) proxyState.a();
                    RealmList<SessionSpeaker> original = value;
                    value = new RealmList<SessionSpeaker>();
                    for (SessionSpeaker item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.a(item));
                        }
                    }
            }
        }

        proxyState.a().e();
        OsList targetList = proxyState.b().d(columnInfo.sessionSpeakersIndex);
        // Same size test as for translations: equal lengths overwrite slot by slot, any other
        // length clears and appends, and null ends with an empty list.
        if (value != null && value.size() == targetList.c()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                targetList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else {
            targetList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                targetList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Declares the 22 properties the "Session" table is expected to have, in the same order in
     * which SessionColumnInfo looks them up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Session", 22, 0);
        // flags: primary key, indexed, required
        builder.a("id", RealmFieldType.STRING, true, true, false);
        // Going by the flag order noted above, id is the only primary key; startTime, duration,
        // timeTba and createdTime are indexed; and duration plus the five booleans are required.
        builder.a("sessionType", RealmFieldType.STRING, false, false, false);
        builder.a("startTime", RealmFieldType.STRING, false, true, false);
        builder.a("duration", RealmFieldType.INTEGER, false, true, true);
        builder.a("endTime", RealmFieldType.STRING, false, false, false);
        builder.a("featured", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("timeTba", RealmFieldType.BOOLEAN, false, true, true);
        builder.a("venueTba", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("speakerTba", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("talkId", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        // Link properties name their target table ("Agenda", "Track", "SessionVenue") in place of
        // the three flags used for plain values.
        builder.a("agenda", RealmFieldType.OBJECT, "Agenda");
        builder.a("track", RealmFieldType.OBJECT, "Track");
        builder.a("venue", RealmFieldType.OBJECT, "SessionVenue");
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.DATE, false, true, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        builder.a("presentation", RealmFieldType.STRING, false, false, false);
        // The two list properties name their item table the same way; their accessors use OsList
        // instead of single links.
        builder.a("translations", RealmFieldType.LIST, "SessionTranslation");
        builder.a("sessionSpeakers", RealmFieldType.LIST, "SessionSpeaker");
        return builder.a();
    }

    /**
     * Returns the schema built once when the class was initialised; every call gives the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh SessionColumnInfo each call by reading indexes from the given schema.
     */
    public static SessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SessionColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Session for the given object. A proxy already bound to a realm with the
     * same h() string is returned unchanged, and one bound to a realm whose c() differs causes an
     * IllegalArgumentException. After that, a cached copy is returned if present. Otherwise, when
     * update is true and a row with the same primary key exists, that row is updated; in every
     * other case a new row is created through copy.
     */
    public static Session copyOrUpdate(Realm realm, Session object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.t_().a() != null) {
                BaseRealm otherRealm = realmObjectProxy.t_().a();
                // The two c() values are compared by reference, not with equals.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When neither check above returns or throws (for example an unmanaged object, or
                // a proxy from a realm whose h() differs), the code falls through to the cache and
                // copy logic below.
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // The cache is keyed by the source object, so a session reached twice while one graph is
        // copied yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Session) cachedRealmObject;
        }

        SessionRealmProxy realmObjectCopy = null;
        // canUpdate starts equal to update but is switched off below when no row holds the key,
        // which sends the call to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Session.class);
            final long pkColumnIndex = ((SessionColumnInfo) realm.l().c(Session.class)).idIndex;
            String primaryKeyValue = ((SessionRealmInterface) object).realmGet$id();
            final long rowIndex;
            // A null primary key uses its own lookup call; either way the lookup returns -1 when
            // no row matches.
            if (primaryKeyValue == null) {
                rowIndex = table.o(pkColumnIndex);
            } else {
                rowIndex = table.b(pkColumnIndex, primaryKeyValue);
            }

            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the realm, the found row, the Session column
                    // info, false and an empty list before the proxy is built, so that s_() can
                    // read them.
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(Session.class), false, Collections.<String> emptyList());
                    realmObjectCopy = new SessionRealmProxy();
                    // The new proxy goes into the cache before update runs, so links that lead
                    // back to this source object reuse it.
                    cache.put(object, realmObjectCopy);
                } finally {
                    // objectContext.f() sits in finally, so it runs whether or not building the
                    // proxy throws.
                    objectContext.f();
                }
            }
        }

        // Example: update true and an existing row with id "s1" lead to update(realm, proxy,
        // object, cache); a missing row, or update false, lead to copy.
        return (canUpdate) ? update(realm, realmObjectCopy, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row keyed by the object's id, caches it against the source, then
     * copies every field and link into it, recursing into linked objects as needed. The update
     * flag is passed on unchanged to the linked copies.
     */
    public static Session copy(Realm realm, Session newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // A source object already copied in this run returns its earlier copy, so a graph that
        // refers to the same session twice does not create a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Session) cachedRealmObject;
        }

        // The id is given when the row is created and is not set again below, since realmSet$id on
        // a managed proxy throws.
        Session realmObject = realm.a(Session.class, ((SessionRealmInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The new object is cached before any link is followed, so a path that leads back to this
        // source object through copyOrUpdate or copy gets this copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        SessionRealmInterface realmObjectSource = (SessionRealmInterface) newObject;
        SessionRealmInterface realmObjectCopy = (SessionRealmInterface) realmObject;

        // Plain values are copied one column at a time with the proxy's own setters, so each write
        // follows the setter rules shown above.
        realmObjectCopy.realmSet$sessionType(realmObjectSource.realmGet$sessionType());
        realmObjectCopy.realmSet$startTime(realmObjectSource.realmGet$startTime());
        realmObjectCopy.realmSet$duration(realmObjectSource.realmGet$duration());
        realmObjectCopy.realmSet$endTime(realmObjectSource.realmGet$endTime());
        realmObjectCopy.realmSet$featured(realmObjectSource.realmGet$featured());
        realmObjectCopy.realmSet$hidden(realmObjectSource.realmGet$hidden());
        realmObjectCopy.realmSet$timeTba(realmObjectSource.realmGet$timeTba());
        realmObjectCopy.realmSet$venueTba(realmObjectSource.realmGet$venueTba());
        realmObjectCopy.realmSet$speakerTba(realmObjectSource.realmGet$speakerTba());
        realmObjectCopy.realmSet$talkId(realmObjectSource.realmGet$talkId());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());

        // For each to-one link, null clears the link, a cached copy is reused, and any other
        // object is copied or updated through its own proxy class with the same cache.
        Agenda agendaObj = realmObjectSource.realmGet$agenda();
        if (agendaObj == null) {
            realmObjectCopy.realmSet$agenda(null);
        } else {
            Agenda cacheagenda = (Agenda) cache.get(agendaObj);
            if (cacheagenda != null) {
                realmObjectCopy.realmSet$agenda(cacheagenda);
            } else {
                realmObjectCopy.realmSet$agenda(AgendaRealmProxy.copyOrUpdate(realm, agendaObj, update, cache));
            }
        }

        Track trackObj = realmObjectSource.realmGet$track();
        if (trackObj == null) {
            realmObjectCopy.realmSet$track(null);
        } else {
            Track cachetrack = (Track) cache.get(trackObj);
            if (cachetrack != null) {
                realmObjectCopy.realmSet$track(cachetrack);
            } else {
                realmObjectCopy.realmSet$track(TrackRealmProxy.copyOrUpdate(realm, trackObj, update, cache));
            }
        }

        SessionVenue venueObj = realmObjectSource.realmGet$venue();
        if (venueObj == null) {
            realmObjectCopy.realmSet$venue(null);
        } else {
            SessionVenue cachevenue = (SessionVenue) cache.get(venueObj);
            if (cachevenue != null) {
                realmObjectCopy.realmSet$venue(cachevenue);
            } else {
                realmObjectCopy.realmSet$venue(SessionVenueRealmProxy.copyOrUpdate(realm, venueObj, update, cache));
            }
        }
        // The plain fields after the links are copied the same way as those before them; their
        // position relative to the links makes no difference to the result.
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        realmObjectCopy.realmSet$presentation(realmObjectSource.realmGet$presentation());

        // A null source list leaves the new object's list untouched; otherwise the target list is
        // cleared and refilled in source order.
        RealmList<SessionTranslation> translationsList = realmObjectSource.realmGet$translations();
        if (translationsList != null) {
            RealmList<SessionTranslation> translationsRealmList = realmObjectCopy.realmGet$translations();
            translationsRealmList.clear();
            // Each item is resolved through the cache first and otherwise copied with its own
            // proxy's copyOrUpdate, so an item shared by two sessions becomes a single managed
            // object.
            for (int i = 0; i < translationsList.size(); i++) {
                SessionTranslation item = translationsList.get(i);
                SessionTranslation cachetranslations = (SessionTranslation) cache.get(item);
                if (cachetranslations != null) {
                    translationsRealmList.add(cachetranslations);
                } else {
                    translationsRealmList.add(SessionTranslationRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Same clear-and-refill as translations, applied to the speaker list.
        RealmList<SessionSpeaker> sessionSpeakersList = realmObjectSource.realmGet$sessionSpeakers();
        if (sessionSpeakersList != null) {
            RealmList<SessionSpeaker> sessionSpeakersRealmList = realmObjectCopy.realmGet$sessionSpeakers();
            sessionSpeakersRealmList.clear();
            for (int i = 0; i < sessionSpeakersList.size(); i++) {
                SessionSpeaker item = sessionSpeakersList.get(i);
                SessionSpeaker cachesessionSpeakers = (SessionSpeaker) cache.get(item);
                if (cachesessionSpeakers != null) {
                    sessionSpeakersRealmList.add(cachesessionSpeakers);
                } else {
                    sessionSpeakersRealmList.add(SessionSpeakerRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes the object into the Session table and returns its row value without building proxies.
     * A proxy already managed by a realm with the same h() string returns its own row at once.
     * Otherwise the row with the same primary key is reused, or created if missing, and every
     * column is overwritten, so an existing row with that id is updated in place.
     */
    public static long insert(Realm realm, Session object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).t_().b().c();
        }
        // The native table pointer is fetched once and reused for every native write below.
        Table table = realm.b(Session.class);
        long tableNativePtr = table.getNativePtr();
        SessionColumnInfo columnInfo = (SessionColumnInfo) realm.l().c(Session.class);
        long pkColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = ((SessionRealmInterface) object).realmGet$id();
        long rowIndex;
        // A null id is looked up with nativeFindFirstNull; either lookup gives -1 when no row
        // holds that key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A row is created only when the lookup finds none, so calling insert twice with the
            // same id writes to one row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row is cached against the object before links are written, so link code that checks
        // the cache first, as this method does, reuses this row.
        cache.put(object, rowIndex);
        // Every nullable string column follows this pattern: a non-null value is written with
        // nativeSetString, null with nativeSetNull, and each write passes false as its last
        // argument.
        String realmGet$sessionType = ((SessionRealmInterface) object).realmGet$sessionType();
        if (realmGet$sessionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionTypeIndex, rowIndex, realmGet$sessionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionTypeIndex, rowIndex, false);
        }
        String realmGet$startTime = ((SessionRealmInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        // Primitive values go straight to nativeSetLong and nativeSetBoolean, since they cannot be
        // null.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((SessionRealmInterface) object).realmGet$duration(), false);
        String realmGet$endTime = ((SessionRealmInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredIndex, rowIndex, ((SessionRealmInterface) object).realmGet$featured(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, ((SessionRealmInterface) object).realmGet$hidden(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.timeTbaIndex, rowIndex, ((SessionRealmInterface) object).realmGet$timeTba(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.venueTbaIndex, rowIndex, ((SessionRealmInterface) object).realmGet$venueTba(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.speakerTbaIndex, rowIndex, ((SessionRealmInterface) object).realmGet$speakerTba(), false);
        String realmGet$talkId = ((SessionRealmInterface) object).realmGet$talkId();
        if (realmGet$talkId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.talkIdIndex, rowIndex, realmGet$talkId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.talkIdIndex, rowIndex, false);
        }
        String realmGet$status = ((SessionRealmInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }

        // A linked object is inserted only when the cache has no row for it; the cached or new row
        // value is then stored as the link, and a null link is cleared with nativeNullifyLink.
        Agenda agendaObj = ((SessionRealmInterface) object).realmGet$agenda();
        if (agendaObj != null) {
            Long cacheagenda = cache.get(agendaObj);
            if (cacheagenda == null) {
                cacheagenda = AgendaRealmProxy.insert(realm, agendaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.agendaIndex, rowIndex, cacheagenda, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.agendaIndex, rowIndex);
        }

        Track trackObj = ((SessionRealmInterface) object).realmGet$track();
        if (trackObj != null) {
            Long cachetrack = cache.get(trackObj);
            if (cachetrack == null) {
                cachetrack = TrackRealmProxy.insert(realm, trackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
        }

        SessionVenue venueObj = ((SessionRealmInterface) object).realmGet$venue();
        if (venueObj != null) {
            Long cachevenue = cache.get(venueObj);
            if (cachevenue == null) {
                cachevenue = SessionVenueRealmProxy.insert(realm, venueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.venueIndex, rowIndex, cachevenue, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.venueIndex, rowIndex);
        }
        String realmGet$createdBy = ((SessionRealmInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((SessionRealmInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        java.util.Date realmGet$createdTime = ((SessionRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            // The Date is stored through getTime(), i.e. milliseconds since the epoch, with
            // nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((SessionRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        String realmGet$presentation = ((SessionRealmInterface) object).realmGet$presentation();
        if (realmGet$presentation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentationIndex, rowIndex, realmGet$presentation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presentationIndex, rowIndex, false);
        }

        // An OsList is opened on this row's translations column so items can be written by row
        // value.
        OsList translationsOsList = new OsList(table.i(rowIndex), columnInfo.translationsIndex);
        RealmList<SessionTranslation> translationsList = ((SessionRealmInterface) object).realmGet$translations();
        // Example: a row that already has 2 translations and a 2-item list gets slots 0 and 1
        // overwritten; a 3-item list, or a null one, clears the stored list first and then appends
        // what there is.
        if (translationsList != null && translationsList.size() == translationsOsList.c()) {
            int objectCount = translationsList.size();
            for (int i = 0; i < objectCount; i++) {
                SessionTranslation translationsItem = translationsList.get(i);
                Long cacheItemIndex = cache.get(translationsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SessionTranslationRealmProxy.insert(realm, translationsItem, cache);
                }
                translationsOsList.b(i, cacheItemIndex);
            }
        } else {
            // After the clear, a null list leaves the stored list empty.
            translationsOsList.b();
            if (translationsList != null) {
                for (SessionTranslation translationsItem : translationsList) {
                    Long cacheItemIndex = cache.get(translationsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SessionTranslationRealmProxy.insert(realm, translationsItem, cache);
                    }
                    translationsOsList.b(cacheItemIndex);
                }
            }
        }

        // Same write strategy as translations, on the speaker list.
        OsList sessionSpeakersOsList = new OsList(table.i(rowIndex), columnInfo.sessionSpeakersIndex);
        RealmList<SessionSpeaker> sessionSpeakersList = ((SessionRealmInterface) object).realmGet$sessionSpeakers();
        if (sessionSpeakersList != null && sessionSpeakersList.size() == sessionSpeakersOsList.c()) {
            int objectCount = sessionSpeakersList.size();
            for (int i = 0; i < objectCount; i++) {
                SessionSpeaker sessionSpeakersItem = sessionSpeakersList.get(i);
                Long cacheItemIndex = cache.get(sessionSpeakersItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SessionSpeakerRealmProxy.insert(realm, sessionSpeakersItem, cache);
                }
                sessionSpeakersOsList.b(i, cacheItemIndex);
            }
        } else {
            sessionSpeakersOsList.b();
            if (sessionSpeakersList != null) {
                for (SessionSpeaker sessionSpeakersItem : sessionSpeakersList) {
                    Long cacheItemIndex = cache.get(sessionSpeakersItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SessionSpeakerRealmProxy.insert(realm, sessionSpeakersItem, cache);
                    }
                    sessionSpeakersOsList.b(cacheItemIndex);
                }
            }
        }
        // The returned value is the same one stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Inserts a sequence of Session objects with the same column writes as insert but returns
     * nothing. Table, pointer and column info are read once for the whole loop, and objects
     * already in the cache are skipped entirely.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Session.class);
        long tableNativePtr = table.getNativePtr();
        SessionColumnInfo columnInfo = (SessionColumnInfo) realm.l().c(Session.class);
        long pkColumnIndex = columnInfo.idIndex;
        Session object = null;
        while (objects.hasNext()) {
            object = (Session) objects.next();
            // Objects already in the cache, from earlier in this loop or from a caller, are not
            // written again.
            if(!cache.containsKey(object)) {
                // A proxy already managed by a realm with the same h() string only records its row
                // in the cache; none of its columns are written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
                    cache.put(object, ((RealmObjectProxy)object).t_().b().c());
                    continue;
                }
            // From here each object follows the same lookup, create-if-missing, cache and write
            // steps as insert.
            String primaryKeyValue = ((SessionRealmInterface) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$sessionType = ((SessionRealmInterface) object).realmGet$sessionType();
            if (realmGet$sessionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionTypeIndex, rowIndex, realmGet$sessionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionTypeIndex, rowIndex, false);
            }
            String realmGet$startTime = ((SessionRealmInterface) object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, ((SessionRealmInterface) object).realmGet$duration(), false);
            String realmGet$endTime = ((SessionRealmInterface) object).realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredIndex, rowIndex, ((SessionRealmInterface) object).realmGet$featured(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, ((SessionRealmInterface) object).realmGet$hidden(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.timeTbaIndex, rowIndex, ((SessionRealmInterface) object).realmGet$timeTba(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.venueTbaIndex, rowIndex, ((SessionRealmInterface) object).realmGet$venueTba(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.speakerTbaIndex, rowIndex, ((SessionRealmInterface) object).realmGet$speakerTba(), false);
            String realmGet$talkId = ((SessionRealmInterface) object).realmGet$talkId();
            if (realmGet$talkId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.talkIdIndex, rowIndex, realmGet$talkId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.talkIdIndex, rowIndex, false);
            }
            String realmGet$status = ((SessionRealmInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }

            // Links are resolved through the shared cache, so a target shared by several sessions
            // in the sequence is inserted once.
            Agenda agendaObj = ((SessionRealmInterface) object).realmGet$agenda();
            if (agendaObj != null) {
                Long cacheagenda = cache.get(agendaObj);
                if (cacheagenda == null) {
                    cacheagenda = AgendaRealmProxy.insert(realm, agendaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.agendaIndex, rowIndex, cacheagenda, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.agendaIndex, rowIndex);
            }

            Track trackObj = ((SessionRealmInterface) object).realmGet$track();
            if (trackObj != null) {
                Long cachetrack = cache.get(trackObj);
                if (cachetrack == null) {
                    cachetrack = TrackRealmProxy.insert(realm, trackObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trackIndex, rowIndex, cachetrack, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trackIndex, rowIndex);
            }

            SessionVenue venueObj = ((SessionRealmInterface) object).realmGet$venue();
            if (venueObj != null) {
                Long cachevenue = cache.get(venueObj);
                if (cachevenue == null) {
                    cachevenue = SessionVenueRealmProxy.insert(realm, venueObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.venueIndex, rowIndex, cachevenue, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.venueIndex, rowIndex);
            }
            String realmGet$createdBy = ((SessionRealmInterface) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            String realmGet$lastModifiedBy = ((SessionRealmInterface) object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
            }
            java.util.Date realmGet$createdTime = ((SessionRealmInterface) object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }
            String realmGet$lastModifiedTime = ((SessionRealmInterface) object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }
            String realmGet$presentation = ((SessionRealmInterface) object).realmGet$presentation();
            if (realmGet$presentation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.presentationIndex, rowIndex, realmGet$presentation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.presentationIndex, rowIndex, false);
            }

            // Same equal-size overwrite, otherwise clear-and-append, rule as in insert.
            OsList translationsOsList = new OsList(table.i(rowIndex), columnInfo.translationsIndex);
            RealmList<SessionTranslation> translationsList = ((SessionRealmInterface) object).realmGet$translations();
            if (translationsList != null && translationsList.size() == translationsOsList.c()) {
                int objectCount = translationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SessionTranslation translationsItem = translationsList.get(i);
                    Long cacheItemIndex = cache.get(translationsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SessionTranslationRealmProxy.insert(realm, translationsItem, cache);
                    }
                    translationsOsList.b(i, cacheItemIndex);
                }
            } else {
                translationsOsList.b();
                if (translationsList != null) {
                    for (SessionTranslation translationsItem : translationsList) {
                        Long cacheItemIndex = cache.get(translationsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = SessionTranslationRealmProxy.insert(realm, translationsItem, cache);
                        }
                        translationsOsList.b(cacheItemIndex);
                    }
                }
            }

            // Same rule again for the speaker list of each object.
            OsList sessionSpeakersOsList = new OsList(table.i(rowIndex), columnInfo.sessionSpeakersIndex);
            RealmList<SessionSpeaker> sessionSpeakersList = ((SessionRealmInterface) object).realmGet$sessionSpeakers();
            if (sessionSpeakersList != null && sessionSpeakersList.size() == sessionSpeakersOsList.c()) {
                int objectCount = sessionSpeakersList.size();
                for (int i = 0; i < objectCount; i++) {
                    SessionSpeaker sessionSpeakersItem = sessionSpeakersList.get(i);
                    Long cacheItemIndex = cache.get(sessionSpeakersItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SessionSpeakerRealmProxy.insert(realm, sessionSpeakersItem, cache);
                    }
                    sessionSpeakersOsList.b(i, cacheItemIndex);
                }
            } else {
                sessionSpeakersOsList.b();
                if (sessionSpeakersList != null) {
                    for (SessionSpeaker sessionSpeakersItem : sessionSpeakersList) {
                        Long cacheItemIndex = cache.get(sessionSpeakersItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = SessionSpeakerRealmProxy.insert(realm, sessionSpeakersItem, cache);
                        }
                        sessionSpeakersOsList.b(cacheItemIndex);
                    }
                }
            }
        }
    }
    }

    /**
     * Builds an unmanaged Session copy of a managed one, following links until currentDepth passes
     * maxDepth. The cache keeps one copy per source object and records the smallest depth at which
     * it was reached, so an object first met deep in the graph is filled again when a shorter path
     * reaches it.
     */
    public static Session createDetachedCopy(Session realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null; callers store that null
        // as the link value.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);


        // The three cases are: no cache entry, which creates a new Session; an entry reached at a
        // larger depth, which is reused and refilled; an entry at the same or a smaller depth,
        // which is returned as it is.
        Session unmanagedObject;
        // A 'new' object
        if(cachedObject == null) {
            // The new entry is cached before any field is copied, so a cycle back to this source
            // returns this object instead of recursing without end.
            unmanagedObject = new Session();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        // The cached object has a lower cache depth than the current one
        } else if (currentDepth < cachedObject.a) {
            // Reuses the earlier copy and records the smaller depth in the entry's a field; the
            // fields are then copied again so links can go deeper from this shorter path.
            unmanagedObject = (Session) cachedObject.b;
            cachedObject.a = currentDepth;
        // The cached object has the same or a higher depth than the current one - reuse it.
        } else {
            // Just return the object from the cache.
            return (Session) cachedObject.b;
        }

        // Populate the transfer object (unmanaged) with the values of the copied object
        SessionRealmInterface unmanagedCopy = (SessionRealmInterface) unmanagedObject;
        // All reads go through the source's getters and all writes through the copy's setters, so
        // the copy has no tie to the row.
        SessionRealmInterface realmSource = (SessionRealmInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of sessionType
        unmanagedCopy.realmSet$sessionType(realmSource.realmGet$sessionType());
        // Deep copy of startTime
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        // Deep copy of duration
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        // Deep copy of endTime
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        // Deep copy of featured
        unmanagedCopy.realmSet$featured(realmSource.realmGet$featured());
        // Deep copy of hidden
        unmanagedCopy.realmSet$hidden(realmSource.realmGet$hidden());
        // Deep copy of timeTba
        unmanagedCopy.realmSet$timeTba(realmSource.realmGet$timeTba());
        // Deep copy of venueTba
        unmanagedCopy.realmSet$venueTba(realmSource.realmGet$venueTba());
        // Deep copy of speakerTba
        unmanagedCopy.realmSet$speakerTba(realmSource.realmGet$speakerTba());
        // Deep copy of talkId
        unmanagedCopy.realmSet$talkId(realmSource.realmGet$talkId());
        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of agenda
        unmanagedCopy.realmSet$agenda(AgendaRealmProxy.createDetachedCopy(realmSource.realmGet$agenda(), currentDepth + 1, maxDepth, cache));
        // Deep copy of track
        unmanagedCopy.realmSet$track(TrackRealmProxy.createDetachedCopy(realmSource.realmGet$track(), currentDepth + 1, maxDepth, cache));
        // Deep copy of venue
        unmanagedCopy.realmSet$venue(SessionVenueRealmProxy.createDetachedCopy(realmSource.realmGet$venue(), currentDepth + 1, maxDepth, cache));
        // Deep copy of createdBy
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        // Deep copy of lastModifiedBy
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        // Deep copy of createdTime
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        // Deep copy of lastModifiedTime
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        // Deep copy of presentation
        unmanagedCopy.realmSet$presentation(realmSource.realmGet$presentation());

        // Deep copy of translations
        if (currentDepth == maxDepth) {
            // At exactly maxDepth the list fields are set to null rather than to empty lists.
            // Example: with maxDepth 0 the top object keeps its plain values, its to-one links are
            // null, and both lists are null.
            unmanagedCopy.realmSet$translations(null);
        } else {
            // Below maxDepth a new unmanaged list is attached first and then filled; each item is
            // copied at depth currentDepth + 1, so an item past the limit can appear as null.
            RealmList<SessionTranslation> managedtranslationsList = realmSource.realmGet$translations();
            RealmList<SessionTranslation> unmanagedtranslationsList = new RealmList<SessionTranslation>();
            unmanagedCopy.realmSet$translations(unmanagedtranslationsList);
            int nextDepth = currentDepth + 1;
            int size = managedtranslationsList.size();
            for (int i = 0; i < size; i++) {
                SessionTranslation item = SessionTranslationRealmProxy.createDetachedCopy(managedtranslationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtranslationsList.add(item);
            }
        }

        // Deep copy of sessionSpeakers
        if (currentDepth == maxDepth) {
            // Same depth rule as translations: null at maxDepth, otherwise a fresh list of copies
            // made one level deeper.
            unmanagedCopy.realmSet$sessionSpeakers(null);
        } else {
            RealmList<SessionSpeaker> managedsessionSpeakersList = realmSource.realmGet$sessionSpeakers();
            RealmList<SessionSpeaker> unmanagedsessionSpeakersList = new RealmList<SessionSpeaker>();
            unmanagedCopy.realmSet$sessionSpeakers(unmanagedsessionSpeakersList);
            int nextDepth = currentDepth + 1;
            int size = managedsessionSpeakersList.size();
            for (int i = 0; i < size; i++) {
                SessionSpeaker item = SessionSpeakerRealmProxy.createDetachedCopy(managedsessionSpeakersList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionSpeakersList.add(item);
            }
        }

        // Returns the new or refilled copy; the early return above hands back a copy already
        // filled at an equal or smaller depth.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an existing managed session with values from newObject and
     * returns that same managed object. Linked objects are always passed to their proxies with
     * update set to true, so they are matched by key as well.
     */
    static Session update(Realm realm, Session realmObject, Session newObject, Map<RealmModel, RealmObjectProxy> cache) {
        SessionRealmInterface realmObjectTarget = (SessionRealmInterface) realmObject;
        SessionRealmInterface realmObjectSource = (SessionRealmInterface) newObject;
        // Plain fields are copied first through the managed setters, which follow the setter rules
        // shown above.
        realmObjectTarget.realmSet$sessionType(realmObjectSource.realmGet$sessionType());
        realmObjectTarget.realmSet$startTime(realmObjectSource.realmGet$startTime());
        realmObjectTarget.realmSet$duration(realmObjectSource.realmGet$duration());
        realmObjectTarget.realmSet$endTime(realmObjectSource.realmGet$endTime());
        realmObjectTarget.realmSet$featured(realmObjectSource.realmGet$featured());
        realmObjectTarget.realmSet$hidden(realmObjectSource.realmGet$hidden());
        realmObjectTarget.realmSet$timeTba(realmObjectSource.realmGet$timeTba());
        realmObjectTarget.realmSet$venueTba(realmObjectSource.realmGet$venueTba());
        realmObjectTarget.realmSet$speakerTba(realmObjectSource.realmGet$speakerTba());
        realmObjectTarget.realmSet$talkId(realmObjectSource.realmGet$talkId());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        // To-one links: null clears the link, a cached managed copy is reused, and anything else
        // goes through the linked type's copyOrUpdate.
        Agenda agendaObj = realmObjectSource.realmGet$agenda();
        if (agendaObj == null) {
            realmObjectTarget.realmSet$agenda(null);
        } else {
            Agenda cacheagenda = (Agenda) cache.get(agendaObj);
            if (cacheagenda != null) {
                realmObjectTarget.realmSet$agenda(cacheagenda);
            } else {
                realmObjectTarget.realmSet$agenda(AgendaRealmProxy.copyOrUpdate(realm, agendaObj, true, cache));
            }
        }
        Track trackObj = realmObjectSource.realmGet$track();
        if (trackObj == null) {
            realmObjectTarget.realmSet$track(null);
        } else {
            Track cachetrack = (Track) cache.get(trackObj);
            if (cachetrack != null) {
                realmObjectTarget.realmSet$track(cachetrack);
            } else {
                realmObjectTarget.realmSet$track(TrackRealmProxy.copyOrUpdate(realm, trackObj, true, cache));
            }
        }
        SessionVenue venueObj = realmObjectSource.realmGet$venue();
        if (venueObj == null) {
            realmObjectTarget.realmSet$venue(null);
        } else {
            SessionVenue cachevenue = (SessionVenue) cache.get(venueObj);
            if (cachevenue != null) {
                realmObjectTarget.realmSet$venue(cachevenue);
            } else {
                realmObjectTarget.realmSet$venue(SessionVenueRealmProxy.copyOrUpdate(realm, venueObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        realmObjectTarget.realmSet$presentation(realmObjectSource.realmGet$presentation());
        // Both lists are read before writing; the target list comes from realmGet$translations, so
        // it is the cached wrapper on the managed proxy.
        RealmList<SessionTranslation> translationsList = realmObjectSource.realmGet$translations();
        RealmList<SessionTranslation> translationsRealmList = realmObjectTarget.realmGet$translations();
        // With equal sizes each slot is replaced by set(i, ...); with a different size, or a null
        // source, the target is cleared and rebuilt, which leaves it empty when the source is
        // null.
        if (translationsList != null && translationsList.size() == translationsRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = translationsList.size();
            for (int i = 0; i < objects; i++) {
                SessionTranslation translationsItem = translationsList.get(i);
                SessionTranslation cachetranslations = (SessionTranslation) cache.get(translationsItem);
                if (cachetranslations != null) {
                    translationsRealmList.set(i, cachetranslations);
                } else {
                    translationsRealmList.set(i, SessionTranslationRealmProxy.copyOrUpdate(realm, translationsItem, true, cache));
                }
            }
        } else {
            // Example: 3 stored translations and a 5-item source end with the 5 resolved items in
            // source order.
            translationsRealmList.clear();
            if (translationsList != null) {
                for (int i = 0; i < translationsList.size(); i++) {
                    SessionTranslation translationsItem = translationsList.get(i);
                    SessionTranslation cachetranslations = (SessionTranslation) cache.get(translationsItem);
                    if (cachetranslations != null) {
                        translationsRealmList.add(cachetranslations);
                    } else {
                        translationsRealmList.add(SessionTranslationRealmProxy.copyOrUpdate(realm, translationsItem, true, cache));
                    }
                }
            }
        }

        // Same set-or-rebuild logic as translations, on the speaker lists.
        RealmList<SessionSpeaker> sessionSpeakersList = realmObjectSource.realmGet$sessionSpeakers();
        RealmList<SessionSpeaker> sessionSpeakersRealmList = realmObjectTarget.realmGet$sessionSpeakers();
        if (sessionSpeakersList != null && sessionSpeakersList.size() == sessionSpeakersRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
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
        // Returns the managed object passed in, now updated; newObject is never changed.
        return realmObject;
    }

    /**
     * Returns proxyState itself; the static methods reach a managed object's realm and row through
     * this call.
     */
    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    /**
     * Hashes the realm's h() string, the table's h() string and the row value, the same three
     * values that equals compares, so equal proxies give equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        // Example: with both strings null and row value 5, the result runs 17 to 527 to 16337 to
        // 16337 times 31 plus 5, which is 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int by XORing its two halves; for -1 both halves are
        // all ones and the result is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this exact class and share the realm h() string,
     * the table h() string and the row value; field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() test means a plain Session is never equal to a proxy, even when it holds
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        SessionRealmProxy aSession = (SessionRealmProxy)o;

        String path = proxyState.a().h();
        String otherPath = aSession.proxyState.a().h();
        // Null strings count as equal only to null, on each of the two string checks.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aSession.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final check compares the two row values read through c() on each proxy's row.
        if (proxyState.b().c() != aSession.proxyState.b().c()) return false;

        return true;
    }

}
