/*
 * Gives a managed Realm object of class Event its column-level behavior: each getter and setter
 * reads or writes one column of the backing Row, using the column indices that a_2 resolves from
 * the schema for the 21 declared properties. s_() must run first on an instance, since it sets
 * proxyState and columnInfo, and every accessor dereferences both. The static methods move Event
 * data in and out of a Realm: copyOrUpdate, copy and updateEmbeddedObject go through proxy
 * setters, insert and insertAll write straight into the native table, and createDetachedCopy
 * builds plain Event objects. Each of these takes an identity cache map, and the same map is
 * passed to cl's matching method for every nested EventTranslation. Equality and hashing go by the
 * realm's h() string, the table name and the row index, not by field values.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.Event;
import com.zoho.backstage.model.eventDetails.EventTranslation;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
 * An instance stays unusable until s_() has filled proxyState and columnInfo: no getter or setter
 * checks either field for null, so calling one earlier throws NullPointerException.
 */
public class cf extends Event
        implements RealmObjectProxy, cg {

    /**
     * Maps each of the 21 Event properties to a long column index taken from the schema. Every
     * accessor in cf reads its column through one of these fields, so this list must stay in step
     * with createExpectedObjectSchemaInfo, which declares the same 21 names in the same order.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Primary-key column. copyOrUpdate and insert also use it to look up an existing row by id
         * before creating one.
         */
        long idIndex;
        long acsViewKeyIndex;
        long hashtagsIndex;
        long startDateIndex;
        long endDateIndex;
        long timezoneIndex;
        long categoryIndex;
        long portalIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Holds the index of an integer column, read by the status getter as a byte.
         */
        long statusIndex;
        long isCompletedEventIndex;
        long canEditIndex;
        long eventSocialHandleIndex;
        long resourceLibraryIdIndex;
        long ticketIndex;
        long documentLibraryIdIndex;
        long isTicketingConfiguredIndex;
        /**
         * Index of the list column. It is read as an OsList through the Row's d(), not as a
         * scalar.
         */
        long translationsIndex;

        /**
         * Passes 21 to the superclass, which matches the field count, then resolves each index
         * with the inherited a, giving the property name twice and the Event object schema. Adding
         * a property means raising this count, adding a line here, adding one in the copier below
         * and adding one in the schema builder.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Event");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.acsViewKeyIndex = this.a("acsViewKey", "acsViewKey", objectSchemaInfo);
            this.hashtagsIndex = this.a("hashtags", "hashtags", objectSchemaInfo);
            this.startDateIndex = this.a("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = this.a("endDate", "endDate", objectSchemaInfo);
            this.timezoneIndex = this.a("timezone", "timezone", objectSchemaInfo);
            this.categoryIndex = this.a("category", "category", objectSchemaInfo);
            this.portalIndex = this.a("portal", "portal", objectSchemaInfo);
            this.createdByIndex = this.a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = this.a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = this.a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.statusIndex = this.a("status", "status", objectSchemaInfo);
            this.isCompletedEventIndex = this.a("isCompletedEvent", "isCompletedEvent", objectSchemaInfo);
            this.canEditIndex = this.a("canEdit", "canEdit", objectSchemaInfo);
            this.eventSocialHandleIndex = this.a("eventSocialHandle", "eventSocialHandle", objectSchemaInfo);
            this.resourceLibraryIdIndex = this.a("resourceLibraryId", "resourceLibraryId", objectSchemaInfo);
            this.ticketIndex = this.a("ticket", "ticket", objectSchemaInfo);
            this.documentLibraryIdIndex = this.a("documentLibraryId", "documentLibraryId", objectSchemaInfo);
            this.isTicketingConfiguredIndex = this.a("isTicketingConfigured", "isTicketingConfigured", objectSchemaInfo);
            this.translationsIndex = this.a("translations", "translations", objectSchemaInfo);
        }

        /**
         * Copies all 21 indices one by one from src into dst. Both arguments are cast to a_2, so
         * passing column info of another class throws ClassCastException. Any index left out here
         * would keep its old value in dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.acsViewKeyIndex = srcInfo.acsViewKeyIndex;
            dstInfo.hashtagsIndex = srcInfo.hashtagsIndex;
            dstInfo.startDateIndex = srcInfo.startDateIndex;
            dstInfo.endDateIndex = srcInfo.endDateIndex;
            dstInfo.timezoneIndex = srcInfo.timezoneIndex;
            dstInfo.categoryIndex = srcInfo.categoryIndex;
            dstInfo.portalIndex = srcInfo.portalIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.isCompletedEventIndex = srcInfo.isCompletedEventIndex;
            dstInfo.canEditIndex = srcInfo.canEditIndex;
            dstInfo.eventSocialHandleIndex = srcInfo.eventSocialHandleIndex;
            dstInfo.resourceLibraryIdIndex = srcInfo.resourceLibraryIdIndex;
            dstInfo.ticketIndex = srcInfo.ticketIndex;
            dstInfo.documentLibraryIdIndex = srcInfo.documentLibraryIdIndex;
            dstInfo.isTicketingConfiguredIndex = srcInfo.isTicketingConfiguredIndex;
            dstInfo.translationsIndex = srcInfo.translationsIndex;
        }
    }

    /**
     * Built once when the class initializes. getExpectedObjectSchemaInfo hands out this same
     * instance to every caller rather than building a fresh one.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by s_(), from the context's c(). It stays null until then, and the cast in s_()
     * ties it to a_2.
     */
    private a_2 columnInfo;
    /**
     * s_() uses this field being null as its run-once guard, and t_() returns it as is, so it is
     * null before s_() has run.
     */
    private ProxyState<Event> proxyState;
    /**
     * Filled lazily by realmGet$translations and returned on every later call, so all callers of
     * that getter on this instance share one RealmList wrapper.
     */
    private RealmList<EventTranslation> translationsRealmList;

    cf() {
        proxyState.g();
    }

    /**
     * Runs at most once per instance, because the early return keeps the first ProxyState when
     * called again. It takes the shared context from BaseRealm.f, takes the column info from its
     * c(), and feeds a(), b(), d() and e() into a new ProxyState in that fixed order.
     */
    @Override
    public void s_() {
        if (this.proxyState != null) {
            return;
        }
        // The cast throws ClassCastException if BaseRealm.f holds anything other than a
        // RealmObjectContext.
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // columnInfo has to be set here because every accessor reads its index fields. The cast to
        // a_2 fails if the context carries column info built for another class.
        this.columnInfo = (a_2) realmContext.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(realmContext.a());
        proxyState.a(realmContext.b());
        proxyState.a(realmContext.d());
        proxyState.a(realmContext.e());
    }


    /**
     * Like every getter in this class, it calls proxyState.a().e() before the read, then reads the
     * String in the id column through the Row from b().
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * In neither branch is the value stored. A new row gets its id only through the realm.a call
     * in copy or the row creation in insert and insertAll. When f() is false, e() runs before the
     * RealmException is thrown.
     */
    public void realmSet$id(String value) {
        // the primary key can only be written while the object is being constructed
        if (!proxyState.f()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Can return null, because acsViewKey is declared with false as its last flag in the schema
     * builder, like the other nullable String columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$acsViewKey() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.acsViewKeyIndex);
    }

    /**
     * Has two paths. When proxyState.f() is true, the write goes through the Row's table, using
     * row.c() as the row index and true as the last argument, and it is skipped without error when
     * c() is false. Otherwise proxyState.a().e() runs first and the write goes through the Row
     * itself. Null is written as a null cell on both paths rather than rejected.
     */
    public void realmSet$acsViewKey(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                // For null, the three-argument overload of a is used, without a value argument;
                // the String overload is reached only with a non-null value.
                row.b().a(columnInfo.acsViewKeyIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.acsViewKeyIndex, row.c(), value, true);
            }
        }else {
            proxyState.a().e();
            if (value == null) {
                // On this path, c(index) on the Row is the call made for null, and a(index, value)
                // is the call made for a value.
                proxyState.b().c(columnInfo.acsViewKeyIndex);
            } else {
                proxyState.b().a(columnInfo.acsViewKeyIndex, value);
            }
        }
    }

    /**
     * Reads the hashtags column, which the schema leaves nullable, so null is a normal result.
     */
    @SuppressWarnings("cast")
    public String realmGet$hashtags() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.hashtagsIndex);
    }

    /**
     * Has the same two-path shape as realmSet$acsViewKey, aimed at the hashtags column; null is
     * accepted on both paths.
     */
    public void realmSet$hashtags(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.hashtagsIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.hashtagsIndex, row.c(), value, true);
            }
        }else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.hashtagsIndex);
            } else {
                proxyState.b().a(columnInfo.hashtagsIndex, value);
            }
        }
    }

    /**
     * startDate has true as its last schema flag, which is the flag that the null check in its
     * setter mirrors.
     */
    @SuppressWarnings("cast")
    public String realmGet$startDate() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.startDateIndex);
    }

    /**
     * Rejects null with IllegalArgumentException on both paths. On the f() path the check comes
     * only after the c() check, so when c() is false the method returns first and a null value is
     * ignored instead of thrown on.
     */
    public void realmSet$startDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            row.b().a(columnInfo.startDateIndex, row.c(), value, true);
        }else {
            proxyState.a().e();
            // The null check follows proxyState.a().e(), so if e() throws, that exception surfaces
            // instead of the null error.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            proxyState.b().a(columnInfo.startDateIndex, value);
        }
    }

    /**
     * Reads endDate through the Row's l(), the same String read as the other text columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$endDate() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.endDateIndex);
    }

    /**
     * Is the non-null counterpart for endDate. A null value throws on the else path and on the f()
     * path when c() is true, and nothing is written in either case.
     */
    public void realmSet$endDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }
            row.b().a(columnInfo.endDateIndex, row.c(), value, true);
        }else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }
            proxyState.b().a(columnInfo.endDateIndex, value);
        }
    }

    /**
     * Reads the timezone column; its schema entry has true as the last flag, like startDate and
     * endDate.
     */
    @SuppressWarnings("cast")
    public String realmGet$timezone() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.timezoneIndex);
    }

    /**
     * Follows the same rule as realmSet$endDate: null is rejected before any write, except when
     * f() is true and c() is false, where the call returns without doing anything.
     */
    public void realmSet$timezone(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
            }
            row.b().a(columnInfo.timezoneIndex, row.c(), value, true);
        }else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
            }
            proxyState.b().a(columnInfo.timezoneIndex, value);
        }
    }

    /**
     * Reads category, which the schema declares with false as its last flag, so null comes back as
     * is.
     */
    @SuppressWarnings("cast")
    public String realmGet$category() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.categoryIndex);
    }

    /**
     * Is a nullable setter: null becomes a null cell through the three-argument table overload on
     * the f() path, or through c(index) on the Row path.
     */
    public void realmSet$category(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.categoryIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.categoryIndex, row.c(), value, true);
            }
        }else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.categoryIndex);
            } else {
                proxyState.b().a(columnInfo.categoryIndex, value);
            }
        }
    }

    /**
     * Reads portal, the last of the four String columns whose setters refuse null.
     */
    @SuppressWarnings("cast")
    public String realmGet$portal() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.portalIndex);
    }

    /**
     * Throws IllegalArgumentException for null before touching the row. On the f() path this
     * happens only once c() has returned true.
     */
    public void realmSet$portal(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portal' to null.");
            }
            row.b().a(columnInfo.portalIndex, row.c(), value, true);
        }else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portal' to null.");
            }
            proxyState.b().a(columnInfo.portalIndex, value);
        }
    }

    /**
     * Reads the createdBy column as a String that may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.createdByIndex);
    }

    /**
     * Has the nullable two-path pattern; on the f() path, row.c() supplies the row index that the
     * table write needs.
     */
    public void realmSet$createdBy(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.createdByIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.createdByIndex, row.c(), value, true);
            }
        }else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.createdByIndex);
            } else {
                proxyState.b().a(columnInfo.createdByIndex, value);
            }
        }
    }

    /**
     * Reads lastModifiedBy, a nullable String column.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastModifiedBy() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.lastModifiedByIndex);
    }

    /**
     * Writes lastModifiedBy with the same null handling as realmSet$createdBy.
     */
    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.lastModifiedByIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.lastModifiedByIndex, row.c(), value, true);
            }
        }else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.lastModifiedByIndex);
            } else {
                proxyState.b().a(columnInfo.lastModifiedByIndex, value);
            }
        }
    }

    /**
     * Reads createdTime as a String. It is declared with STRING in the schema, so no date
     * conversion happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$createdTime() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.createdTimeIndex);
    }

    /**
     * Stores createdTime as given, with null written as a null cell on either path.
     */
    public void realmSet$createdTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.createdTimeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.createdTimeIndex, row.c(), value, true);
            }
        }else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.createdTimeIndex);
            } else {
                proxyState.b().a(columnInfo.createdTimeIndex, value);
            }
        }
    }

    /**
     * Reads lastModifiedTime as a String that may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastModifiedTime() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.lastModifiedTimeIndex);
    }

    /**
     * Writes lastModifiedTime through the same two paths; on the f() path, a false c() drops the
     * value without error.
     */
    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), value, true);
            }
        }else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.lastModifiedTimeIndex);
            } else {
                proxyState.b().a(columnInfo.lastModifiedTimeIndex, value);
            }
        }
    }

    /**
     * Reads the column through the Row's g() and narrows the result to byte, so only the low 8
     * bits survive: a stored 300 comes back as 44, and 200 comes back as -56.
     */
    @SuppressWarnings("cast")
    public byte realmGet$status() {
        proxyState.a().e();
        return (byte) proxyState.b().g(columnInfo.statusIndex);
    }

    /**
     * Has no null branch, because byte is primitive. The value goes through the same two paths as
     * the String setters, and on the f() path it is still skipped when c() is false.
     */
    public void realmSet$status(byte value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.statusIndex, row.c(), value, true);
        }else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.statusIndex, value);
        }
    }

    /**
     * Reads the column through the Row's h() and casts it to the primitive boolean, as the other
     * two boolean getters do.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isCompletedEvent() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.isCompletedEventIndex);
    }

    /**
     * Writes a primitive boolean through the usual two paths; there is no null case to handle.
     */
    public void realmSet$isCompletedEvent(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.isCompletedEventIndex, row.c(), value, true);
        }else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.isCompletedEventIndex, value);
        }
    }

    /**
     * Reads canEdit through h(), the same boolean read used for isCompletedEvent.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$canEdit() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.canEditIndex);
    }

    /**
     * Writes canEdit; on the f() path the write uses the table of the row with true as the last
     * argument.
     */
    public void realmSet$canEdit(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.canEditIndex, row.c(), value, true);
        }else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.canEditIndex, value);
        }
    }

    /**
     * Reads eventSocialHandle, a nullable String column.
     */
    @SuppressWarnings("cast")
    public String realmGet$eventSocialHandle() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.eventSocialHandleIndex);
    }

    /**
     * Writes eventSocialHandle with the nullable two-path pattern.
     */
    public void realmSet$eventSocialHandle(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.eventSocialHandleIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.eventSocialHandleIndex, row.c(), value, true);
            }
        }else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.eventSocialHandleIndex);
            } else {
                proxyState.b().a(columnInfo.eventSocialHandleIndex, value);
            }
        }
    }

    /**
     * Reads resourceLibraryId, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$resourceLibraryId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.resourceLibraryIdIndex);
    }

    /**
     * Writes resourceLibraryId; null becomes a null cell rather than an error.
     */
    public void realmSet$resourceLibraryId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.resourceLibraryIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.resourceLibraryIdIndex, row.c(), value, true);
            }
        }else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.resourceLibraryIdIndex);
            } else {
                proxyState.b().a(columnInfo.resourceLibraryIdIndex, value);
            }
        }
    }

    /**
     * Reads the ticket column as a nullable String.
     */
    @SuppressWarnings("cast")
    public String realmGet$ticket() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.ticketIndex);
    }

    /**
     * Writes the ticket column with the same null handling as the other nullable Strings.
     */
    public void realmSet$ticket(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.ticketIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.ticketIndex, row.c(), value, true);
            }
        }else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.ticketIndex);
            } else {
                proxyState.b().a(columnInfo.ticketIndex, value);
            }
        }
    }

    /**
     * Reads documentLibraryId, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$documentLibraryId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.documentLibraryIdIndex);
    }

    /**
     * Writes documentLibraryId; on the Row path, e() runs before the write, as in every setter.
     */
    public void realmSet$documentLibraryId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.documentLibraryIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.documentLibraryIdIndex, row.c(), value, true);
            }
        }else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.documentLibraryIdIndex);
            } else {
                proxyState.b().a(columnInfo.documentLibraryIdIndex, value);
            }
        }
    }

    /**
     * Reads isTicketingConfigured through h(), cast to a primitive boolean.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isTicketingConfigured() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.isTicketingConfiguredIndex);
    }

    /**
     * Writes the last scalar column, with no null case because the type is primitive.
     */
    public void realmSet$isTicketingConfigured(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.isTicketingConfiguredIndex, row.c(), value, true);
        }else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.isTicketingConfiguredIndex, value);
        }
    }


    /**
     * Builds the RealmList once, from the OsList that the Row's d() returns for the translations
     * column together with proxyState.a(), then keeps it in translationsRealmList. e() still runs
     * on every call, including calls that return the kept list.
     */
    public RealmList<EventTranslation> realmGet$translations() {
        this.proxyState.a().e();
        if (this.translationsRealmList != null) {
            return this.translationsRealmList;
        } else {
            Class clazz = EventTranslation.class;
            OsList osList = this.proxyState.b().d(this.columnInfo.translationsIndex);
            this.translationsRealmList = new RealmList((Class) clazz, osList, this.proxyState.a());
            return this.translationsRealmList;
        }
    }

    /**
     * On the f() path, the call returns without effect when c() is false or when proxyState.d()
     * contains "translations"; otherwise unmanaged elements are first swapped for managed ones.
     * Both paths then rewrite the stored OsList from value, either position by position or by
     * rebuilding it.
     */
    public void realmSet$translations(RealmList<EventTranslation> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("translations")) {
                return;
            }
            // The swap runs only for a non-null list whose d() is false; a list for which d() is
            // true is used as given.
            if (value != null && !value.d()) {
                // The cast requires proxyState.a() to be a Realm; any other BaseRealm subclass
                // throws ClassCastException here.
                Realm realm = (Realm) this.proxyState.a();
                RealmList<EventTranslation> outputList = new RealmList();
                Iterator iterator = value.iterator();

                while(iterator.hasNext()) {
                    EventTranslation lt = (EventTranslation)iterator.next();
                    // Each non-null element that is not yet managed goes through realm.a, and the
                    // result takes its place. Managed elements and null entries are kept as they
                    // are, so the new list has the same size and order as the given one.
                    if (lt != null && !RealmObject.isManaged(lt)) {
                        outputList.add(realm.a(lt));
                    } else {
                        outputList.add(lt);
                    }
                }

                // value now refers to the new list; the caller's list object is not modified.
                value = outputList;
            }
        }
        this.proxyState.a().e();
        OsList osList = this.proxyState.b().d(this.columnInfo.translationsIndex);
        int objects;
        int i;
        // A null value, or a size that differs from osList.c(), calls osList.b() first. For a
        // non-null value, each element's row index is then passed to osList.b(long) in list order,
        // while null stops right after osList.b(). For example, a stored size of 2 and a new size
        // of 3 takes this branch.
        if (value == null || value.size() != osList.c()) {
            osList.b();
            if (value == null) {
                return;
            }

            objects = value.size();

            for(i = 0; i < objects; ++i) {
                EventTranslation linkedObject = (EventTranslation)value.get(i);
                // proxyState.a(linkedObject) runs for each element before its row index is read
                // from the element's own ProxyState through t_().b().c(). Every element must
                // therefore be a RealmObjectProxy, or the cast throws ClassCastException.
                this.proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy)linkedObject).t_().b().c());
            }
        } else {
            // When the sizes are equal, position i is written with osList.b(i, rowIndex) instead
            // of rebuilding the list. For example, a stored list of 3 and a new list of 3 gives
            // three writes, at positions 0, 1 and 2.
            objects = value.size();

            for(i = 0; i < objects; ++i) {
                EventTranslation linkedObject = (EventTranslation)value.get(i);
                this.proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy)linkedObject).t_().b().c());
            }
        }

    }

    /**
     * Declares Event with 21 properties, matching the 21 indices that a_2 resolves and the 21
     * passed to its superclass. Apart from id, the last boolean of a scalar entry is true only for
     * the four Strings whose setters reject null and for the four primitive columns. id alone gets
     * true for the first two flags as well.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Event", 21, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("acsViewKey", RealmFieldType.STRING, false, false, false);
        builder.a("hashtags", RealmFieldType.STRING, false, false, false);
        builder.a("startDate", RealmFieldType.STRING, false, false, true);
        builder.a("endDate", RealmFieldType.STRING, false, false, true);
        builder.a("timezone", RealmFieldType.STRING, false, false, true);
        builder.a("category", RealmFieldType.STRING, false, false, false);
        builder.a("portal", RealmFieldType.STRING, false, false, true);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("isCompletedEvent", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("canEdit", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("eventSocialHandle", RealmFieldType.STRING, false, false, false);
        builder.a("resourceLibraryId", RealmFieldType.STRING, false, false, false);
        builder.a("ticket", RealmFieldType.STRING, false, false, false);
        builder.a("documentLibraryId", RealmFieldType.STRING, false, false, false);
        builder.a("isTicketingConfigured", RealmFieldType.BOOLEAN, false, false, true);
        // The list entry names its element class, EventTranslation, where scalar entries pass
        // flags, so each Event row holds a list of links to rows of that class.
        builder.a("translations", RealmFieldType.LIST, "EventTranslation");
        return builder.a();
    }

    /**
     * Returns the instance built at class initialization; it never builds a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a new a_2 resolved against the given schema; nothing is cached here.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns newObject itself when it is already a proxy whose realm's h() string equals the
     * target's, and throws when that realm's c field differs from the target's. Otherwise it
     * returns a copy already in the cache. With update true it looks the row up by id; when found,
     * it binds a new proxy to that row and overwrites its fields through updateEmbeddedObject.
     * When the row is not found, or update is false, it falls back to copy.
     */
    public static com.zoho.backstage.model.eventDetails.Event copyOrUpdate(Realm realm, Event newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy existingProxy = (RealmObjectProxy)newObject;
            if (existingProxy.t_().a() != null) {
                BaseRealm otherRealm = existingProxy.t_().a();
                // The c comparison uses reference equality and comes before the h() comparison, so
                // a source whose realm has a different c throws even when the h() strings match.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.h().equals(realm.h())) {
                    return newObject;
                }
            }
        }

        // The context is fetched before the cache lookup but used only on the update branch.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zoho.backstage.model.eventDetails.Event)cachedRealmObject;
        } else {
            cf realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(Event.class);
                // The key column index comes from the realm's registered column info for Event,
                // not from any proxy's own columnInfo.
                long pkColumnIndex = ((cf.a_2)realm.l().c(Event.class)).idIndex;
                String value = ((cg) newObject).realmGet$id();
                // table.b returns -1 when no row has this id. For example, an absent id "e1" gives
                // -1, canUpdate becomes false, and the object goes to copy with update still true.
                long rowIndex = table.b(pkColumnIndex, value);
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // objectContext.a receives the found row, the column info, false and an
                        // empty list before the proxy is built. The finally block calls
                        // objectContext.f() whether or not building the proxy throws.
                        objectContext.a(realm, table.i(rowIndex), realm.l().c(Event.class), false, Collections.emptyList());
                        realmObject = new cf();
                        // The proxy is cached under newObject before any field is overwritten, so
                        // a lookup of newObject in the cache during updateEmbeddedObject finds
                        // this proxy.
                        cache.put(newObject, (RealmObjectProxy)realmObject);
                    } finally {
                        objectContext.f();
                    }
                }
            }

            // realmObject is non-null only when canUpdate stayed true, and that is the only case
            // that passes it on.
            return canUpdate ? updateEmbeddedObject(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
        }
    }

    /**
     * Creates a row through realm.a with the source's id, caches the result under newObject,
     * copies every other scalar through the new object's setters, then rebuilds its translations
     * list. When newObject was already copied with this cache, it returns that earlier copy
     * instead.
     */
    public static Event copy(Realm realm, Event newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zoho.backstage.model.eventDetails.Event)cachedRealmObject;
        } else {
            // The id enters the new object only here, because no realmSet$id call follows among
            // the field copies below.
            com.zoho.backstage.model.eventDetails.Event realmObject = (Event)realm.a(Event.class, ((cg) newObject).realmGet$id(), false, Collections.emptyList());
            // Caching comes before the field copies, so if copying reaches newObject again through
            // cf.copyOrUpdate or copy with this cache, the check at the top returns this object
            // rather than creating a second row with the same id.
            cache.put(newObject, (RealmObjectProxy)realmObject);
            cg realmObjectSource = (cg) newObject;
            cg realmObjectCopy = (cg) realmObject;
            realmObjectCopy.realmSet$acsViewKey(realmObjectSource.realmGet$acsViewKey());
            realmObjectCopy.realmSet$hashtags(realmObjectSource.realmGet$hashtags());
            realmObjectCopy.realmSet$startDate(realmObjectSource.realmGet$startDate());
            realmObjectCopy.realmSet$endDate(realmObjectSource.realmGet$endDate());
            realmObjectCopy.realmSet$timezone(realmObjectSource.realmGet$timezone());
            realmObjectCopy.realmSet$category(realmObjectSource.realmGet$category());
            realmObjectCopy.realmSet$portal(realmObjectSource.realmGet$portal());
            realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
            realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
            realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
            realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
            realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
            realmObjectCopy.realmSet$isCompletedEvent(realmObjectSource.realmGet$isCompletedEvent());
            realmObjectCopy.realmSet$canEdit(realmObjectSource.realmGet$canEdit());
            realmObjectCopy.realmSet$eventSocialHandle(realmObjectSource.realmGet$eventSocialHandle());
            realmObjectCopy.realmSet$resourceLibraryId(realmObjectSource.realmGet$resourceLibraryId());
            realmObjectCopy.realmSet$ticket(realmObjectSource.realmGet$ticket());
            realmObjectCopy.realmSet$documentLibraryId(realmObjectSource.realmGet$documentLibraryId());
            realmObjectCopy.realmSet$isTicketingConfigured(realmObjectSource.realmGet$isTicketingConfigured());
            RealmList<EventTranslation> translationsList = realmObjectSource.realmGet$translations();
            RealmList<EventTranslation> copyTranslationsList;
            // A null source list leaves the new object's list untouched. Otherwise the managed
            // list is cleared and refilled in source order, using cached copies where they exist
            // and passing the remaining items to cl.copyOrUpdate with the caller's update flag.
            if (translationsList != null) {
                copyTranslationsList = realmObjectCopy.realmGet$translations();
                copyTranslationsList.clear();

                for(int i = 0; i < translationsList.size(); ++i) {
                    EventTranslation item = (EventTranslation)translationsList.get(i);
                    EventTranslation cacheItem = (EventTranslation)cache.get(item);
                    if (cacheItem != null) {
                        copyTranslationsList.add(cacheItem);
                    } else {
                        copyTranslationsList.add(cl.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes the object's fields straight into the native table and returns the row index, without
     * building a proxy. A proxy whose realm's h() matches is left unwritten, and its existing row
     * index is returned. Otherwise the row is found by id or created, recorded in the cache, and
     * every column is written with false as the last argument.
     */
    public static long insert(Realm realm, com.zoho.backstage.model.eventDetails.Event object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).t_().b().c();
        } else {
            Table table = realm.b(Event.class);
            long tableNativePtr = table.getNativePtr();
            cf.a_2 columnInfo = (cf.a_2)realm.l().c(Event.class);
            long pkColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = ((cg) object).realmGet$id();

            long rowIndex = -1;
            // A null id skips the lookup, so rowIndex stays -1 and a row is created with a null
            // key. A non-null id that already exists reuses that row, and all the column writes
            // below go to it.
            if(primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // The row index is recorded before the translations are handled, so any later lookup
            // of this object in the cache during the list writes finds its row.
            cache.put(object, rowIndex);
            String realmGet$acsViewKey = ((cg) object).realmGet$acsViewKey();
            // A nullable String is written with nativeSetString when present and with
            // nativeSetNull when absent; the same if/else repeats for every String column below.
            if (realmGet$acsViewKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.acsViewKeyIndex, rowIndex, realmGet$acsViewKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.acsViewKeyIndex, rowIndex, false);
            }

            String realmGet$hashtags = ((cg) object).realmGet$hashtags();
            if (realmGet$hashtags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashtagsIndex, rowIndex, realmGet$hashtags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hashtagsIndex, rowIndex, false);
            }

            String realmGet$startDate = ((cg) object).realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
            }

            String realmGet$endDate = ((cg) object).realmGet$endDate();
            if (realmGet$endDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
            }

            String realmGet$timezone = ((cg) object).realmGet$timezone();
            if (realmGet$timezone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
            }

            String realmGet$category = ((cg) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
            }

            String realmGet$portal = ((cg) object).realmGet$portal();
            if (realmGet$portal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.portalIndex, rowIndex, realmGet$portal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.portalIndex, rowIndex, false);
            }

            String realmGet$createdBy = ((cg) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }

            String realmGet$lastModifiedBy = ((cg) object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
            }

            String realmGet$createdTime = ((cg) object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }

            String realmGet$lastModifiedTime = ((cg) object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }

            // status is widened from byte to long for nativeSetLong, so -5 is stored as -5, not as
            // 251.
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, (long)((cg) object).realmGet$status(), false);
            // Booleans and the byte have no null case, so these three columns are written without
            // a branch.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedEventIndex, rowIndex, ((cg) object).realmGet$isCompletedEvent(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canEditIndex, rowIndex, ((cg) object).realmGet$canEdit(), false);
            String realmGet$eventSocialHandle = ((cg) object).realmGet$eventSocialHandle();
            if (realmGet$eventSocialHandle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex, realmGet$eventSocialHandle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex, false);
            }

            String realmGet$resourceLibraryId = ((cg) object).realmGet$resourceLibraryId();
            if (realmGet$resourceLibraryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resourceLibraryIdIndex, rowIndex, realmGet$resourceLibraryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.resourceLibraryIdIndex, rowIndex, false);
            }

            String realmGet$ticket = ((cg) object).realmGet$ticket();
            if (realmGet$ticket != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticketIndex, rowIndex, realmGet$ticket, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ticketIndex, rowIndex, false);
            }

            String realmGet$documentLibraryId = ((cg) object).realmGet$documentLibraryId();
            if (realmGet$documentLibraryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentLibraryIdIndex, rowIndex, realmGet$documentLibraryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.documentLibraryIdIndex, rowIndex, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTicketingConfiguredIndex, rowIndex, ((cg) object).realmGet$isTicketingConfigured(), false);
            // The OsList is opened on the row just written, so the list writes below refer to this
            // object's translations column.
            OsList translationsOsList = new OsList(table.i(rowIndex), columnInfo.translationsIndex);
            RealmList<EventTranslation> translationsList = ((cg) object).realmGet$translations();
            // When the source list has the same size as the stored list, items are written by
            // position with b(i, index). Otherwise b() is called and the items are appended with
            // b(index). A null source list takes the second branch and stops after b(). For
            // example, a source of 3 with a stored list of 0 gives b() and then three appends.
            if (translationsList != null && translationsList.size() == translationsOsList.c()) {
                int objectCount = translationsList.size();

                for(int i = 0; i < objectCount; ++i) {
                    EventTranslation translationsItem = (EventTranslation)translationsList.get(i);
                    // A cached row index is reused, so an item met earlier with this cache is not
                    // inserted again. A miss calls cl.insert, and its returned long is boxed into
                    // the Long.
                    Long cacheItemIndexTranslations = (Long)cache.get(translationsItem);
                    if (cacheItemIndexTranslations == null) {
                        cacheItemIndexTranslations = cl.insert(realm, translationsItem, cache);
                    }

                    translationsOsList.b((long)i, cacheItemIndexTranslations);
                }
            } else {
                translationsOsList.b();
                if (translationsList != null) {
                    Iterator iterator = translationsList.iterator();

                    while(iterator.hasNext()) {
                        EventTranslation translationsItem = (EventTranslation)iterator.next();
                        Long cacheItemIndexTranslations = (Long)cache.get(translationsItem);
                        if (cacheItemIndexTranslations == null) {
                            cacheItemIndexTranslations = cl.insert(realm, translationsItem, cache);
                        }

                        translationsOsList.b(cacheItemIndexTranslations);
                    }
                }
            }

            return rowIndex;
        }
    }

    /**
     * Does the same per-object work as insert, but fetches the table, its native pointer and the
     * column info once for the whole batch. Objects already in the cache are skipped outright, so
     * an Event repeated in the iterator is written once. Each element is cast to Event, so any
     * other model class in the iterator throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Event.class);
        long tableNativePtr = table.getNativePtr();
        cf.a_2 columnInfo = (cf.a_2)realm.l().c(Event.class);
        long pkColumnIndex = columnInfo.idIndex;

        while (objects.hasNext()) {
            com.zoho.backstage.model.eventDetails.Event object = (com.zoho.backstage.model.eventDetails.Event) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
                    // A proxy of the same realm is only recorded with its existing row index; none
                    // of its columns are written.
                    cache.put(object, ((RealmObjectProxy)object).t_().b().c());
                } else {
                    String primaryKeyValue = ((cg) object).realmGet$id();


                    long rowIndex = -1L;
                    // Follows the same null-id rule as insert: there is no lookup, and a null id
                    // goes straight to row creation.
                    if(primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    }

                    // The entry is added before any column is written, which also marks this
                    // object for the containsKey skip on later iterations.
                    cache.put(object, rowIndex);
                    String realmGet$acsViewKey = ((cg) object).realmGet$acsViewKey();
                    if (realmGet$acsViewKey != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.acsViewKeyIndex, rowIndex, realmGet$acsViewKey, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.acsViewKeyIndex, rowIndex, false);
                    }

                    String realmGet$hashtags = ((cg) object).realmGet$hashtags();
                    if (realmGet$hashtags != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.hashtagsIndex, rowIndex, realmGet$hashtags, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.hashtagsIndex, rowIndex, false);
                    }

                    String realmGet$startDate = ((cg) object).realmGet$startDate();
                    if (realmGet$startDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
                    }

                    String realmGet$endDate = ((cg) object).realmGet$endDate();
                    if (realmGet$endDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
                    }

                    String realmGet$timezone = ((cg) object).realmGet$timezone();
                    if (realmGet$timezone != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
                    }

                    String realmGet$category = ((cg) object).realmGet$category();
                    if (realmGet$category != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
                    }

                    String realmGet$portal = ((cg) object).realmGet$portal();
                    if (realmGet$portal != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.portalIndex, rowIndex, realmGet$portal, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.portalIndex, rowIndex, false);
                    }

                    String realmGet$createdBy = ((cg) object).realmGet$createdBy();
                    if (realmGet$createdBy != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                    }

                    String realmGet$lastModifiedBy = ((cg) object).realmGet$lastModifiedBy();
                    if (realmGet$lastModifiedBy != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                    }

                    String realmGet$createdTime = ((cg) object).realmGet$createdTime();
                    if (realmGet$createdTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                    }

                    String realmGet$lastModifiedTime = ((cg) object).realmGet$lastModifiedTime();
                    if (realmGet$lastModifiedTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, (long)((cg) object).realmGet$status(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedEventIndex, rowIndex, ((cg) object).realmGet$isCompletedEvent(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.canEditIndex, rowIndex, ((cg) object).realmGet$canEdit(), false);
                    String realmGet$eventSocialHandle = ((cg) object).realmGet$eventSocialHandle();
                    if (realmGet$eventSocialHandle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex, realmGet$eventSocialHandle, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.eventSocialHandleIndex, rowIndex, false);
                    }

                    String realmGet$resourceLibraryId = ((cg) object).realmGet$resourceLibraryId();
                    if (realmGet$resourceLibraryId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.resourceLibraryIdIndex, rowIndex, realmGet$resourceLibraryId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.resourceLibraryIdIndex, rowIndex, false);
                    }

                    String realmGet$ticket = ((cg) object).realmGet$ticket();
                    if (realmGet$ticket != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.ticketIndex, rowIndex, realmGet$ticket, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.ticketIndex, rowIndex, false);
                    }

                    String realmGet$documentLibraryId = ((cg) object).realmGet$documentLibraryId();
                    if (realmGet$documentLibraryId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.documentLibraryIdIndex, rowIndex, realmGet$documentLibraryId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.documentLibraryIdIndex, rowIndex, false);
                    }

                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTicketingConfiguredIndex, rowIndex, ((cg) object).realmGet$isTicketingConfigured(), false);
                    OsList translationsOsList = new OsList(table.i(rowIndex), columnInfo.translationsIndex);
                    RealmList<EventTranslation> translationsList = ((cg) object).realmGet$translations();
                    // Makes the same size-based choice as insert between writing by position and
                    // calling b() followed by appends.
                    if (translationsList != null && translationsList.size() == translationsOsList.c()) {
                        int objectCount = translationsList.size();

                        for(int i = 0; i < objectCount; ++i) {
                            EventTranslation translationsItem = (EventTranslation)translationsList.get(i);
                            Long cacheItemIndexTranslations = (Long)cache.get(translationsItem);
                            if (cacheItemIndexTranslations == null) {
                                cacheItemIndexTranslations = cl.insert(realm, translationsItem, cache);
                            }

                            translationsOsList.b((long)i, cacheItemIndexTranslations);
                        }
                    } else {
                        translationsOsList.b();
                        if (translationsList != null) {
                            Iterator iterator = translationsList.iterator();

                            while(iterator.hasNext()) {
                                EventTranslation translationsItem = (EventTranslation)iterator.next();
                                Long cacheItemIndexTranslations = (Long)cache.get(translationsItem);
                                if (cacheItemIndexTranslations == null) {
                                    cacheItemIndexTranslations = cl.insert(realm, translationsItem, cache);
                                }
                                translationsOsList.b(cacheItemIndexTranslations);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds plain Event objects from managed ones down to maxDepth. It returns null for a null
     * object or for a currentDepth past maxDepth. The cache maps each managed object to one
     * unmanaged copy, so shared and cyclic references keep their identity.
     */
    public static com.zoho.backstage.model.eventDetails.Event createDetachedCopy(Event realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            Event unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Event();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A cached copy made at the same or a shallower depth is returned as is. One made
                // deeper is refilled at this shallower depth and its recorded a is lowered, so its
                // lists get copied further. For example, with maxDepth 2, an Event first met at
                // depth 2 gets null translations; met again at depth 1, the test 1 >= 2 fails, so
                // it is refilled and its translations are copied at depth 2.
                if (currentDepth >= cachedObject.a) {
                    return (Event)cachedObject.b;
                }

                unmanagedObject = (Event)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            ((cg)unmanagedObject).realmSet$id(((cg)realmObject).realmGet$id());
            ((cg)unmanagedObject).realmSet$acsViewKey(((cg)realmObject).realmGet$acsViewKey());
            ((cg)unmanagedObject).realmSet$hashtags(((cg)realmObject).realmGet$hashtags());
            ((cg)unmanagedObject).realmSet$startDate(((cg)realmObject).realmGet$startDate());
            ((cg)unmanagedObject).realmSet$endDate(((cg)realmObject).realmGet$endDate());
            ((cg)unmanagedObject).realmSet$timezone(((cg)realmObject).realmGet$timezone());
            ((cg)unmanagedObject).realmSet$category(((cg)realmObject).realmGet$category());
            ((cg)unmanagedObject).realmSet$portal(((cg)realmObject).realmGet$portal());
            ((cg)unmanagedObject).realmSet$createdBy(((cg)realmObject).realmGet$createdBy());
            ((cg)unmanagedObject).realmSet$lastModifiedBy(((cg)realmObject).realmGet$lastModifiedBy());
            ((cg)unmanagedObject).realmSet$createdTime(((cg)realmObject).realmGet$createdTime());
            ((cg)unmanagedObject).realmSet$lastModifiedTime(((cg)realmObject).realmGet$lastModifiedTime());
            ((cg)unmanagedObject).realmSet$status(((cg)realmObject).realmGet$status());
            ((cg)unmanagedObject).realmSet$isCompletedEvent(((cg)realmObject).realmGet$isCompletedEvent());
            ((cg)unmanagedObject).realmSet$canEdit(((cg)realmObject).realmGet$canEdit());
            ((cg)unmanagedObject).realmSet$eventSocialHandle(((cg)realmObject).realmGet$eventSocialHandle());
            ((cg)unmanagedObject).realmSet$resourceLibraryId(((cg)realmObject).realmGet$resourceLibraryId());
            ((cg)unmanagedObject).realmSet$ticket(((cg)realmObject).realmGet$ticket());
            ((cg)unmanagedObject).realmSet$documentLibraryId(((cg)realmObject).realmGet$documentLibraryId());
            ((cg)unmanagedObject).realmSet$isTicketingConfigured(((cg)realmObject).realmGet$isTicketingConfigured());
            // At maxDepth the list is set to null instead of copied, which ends the recursion.
            // Below maxDepth, each item goes to cl.createDetachedCopy at currentDepth + 1 with the
            // same cache.
            if (currentDepth == maxDepth) {
                ((cg)unmanagedObject).realmSet$translations((RealmList)null);
            } else {
                RealmList<EventTranslation> managedtranslationsList = ((cg)realmObject).realmGet$translations();
                // The new list is passed to the setter before it is filled; items are added
                // afterward through the local reference.
                RealmList<EventTranslation> unmanagedtranslationsList = new RealmList<>();
                ((cg)unmanagedObject).realmSet$translations(unmanagedtranslationsList);
                int nextDepth = currentDepth + 1;
                int size = managedtranslationsList.size();

                for(int i = 0; i < size; ++i) {
                    EventTranslation item = cl.createDetachedCopy((EventTranslation)managedtranslationsList.get(i), nextDepth, maxDepth, cache);
                    unmanagedtranslationsList.add(item);
                }
            }

            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Overwrites every field of the managed realmObject except id with newObject's values through
     * the setters, brings its translations in line with the source list, and returns realmObject.
     * A null startDate, endDate, timezone or portal in newObject can make the matching setter
     * throw partway through, after earlier fields have already been written. Nested items always
     * go to cl.copyOrUpdate with update true, whatever flag was given to copyOrUpdate.
     */
    static com.zoho.backstage.model.eventDetails.Event updateEmbeddedObject(Realm realm, Event realmObject, com.zoho.backstage.model.eventDetails.Event newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((cg)realmObject).realmSet$acsViewKey(((cg) newObject).realmGet$acsViewKey());
        ((cg)realmObject).realmSet$hashtags(((cg) newObject).realmGet$hashtags());
        ((cg)realmObject).realmSet$startDate(((cg) newObject).realmGet$startDate());
        ((cg)realmObject).realmSet$endDate(((cg) newObject).realmGet$endDate());
        ((cg)realmObject).realmSet$timezone(((cg) newObject).realmGet$timezone());
        ((cg)realmObject).realmSet$category(((cg) newObject).realmGet$category());
        ((cg)realmObject).realmSet$portal(((cg) newObject).realmGet$portal());
        ((cg)realmObject).realmSet$createdBy(((cg) newObject).realmGet$createdBy());
        ((cg)realmObject).realmSet$lastModifiedBy(((cg) newObject).realmGet$lastModifiedBy());
        ((cg)realmObject).realmSet$createdTime(((cg) newObject).realmGet$createdTime());
        ((cg)realmObject).realmSet$lastModifiedTime(((cg) newObject).realmGet$lastModifiedTime());
        ((cg)realmObject).realmSet$status(((cg) newObject).realmGet$status());
        ((cg)realmObject).realmSet$isCompletedEvent(((cg) newObject).realmGet$isCompletedEvent());
        ((cg)realmObject).realmSet$canEdit(((cg) newObject).realmGet$canEdit());
        ((cg)realmObject).realmSet$eventSocialHandle(((cg) newObject).realmGet$eventSocialHandle());
        ((cg)realmObject).realmSet$resourceLibraryId(((cg) newObject).realmGet$resourceLibraryId());
        ((cg)realmObject).realmSet$ticket(((cg) newObject).realmGet$ticket());
        ((cg)realmObject).realmSet$documentLibraryId(((cg) newObject).realmGet$documentLibraryId());
        ((cg)realmObject).realmSet$isTicketingConfigured(((cg) newObject).realmGet$isTicketingConfigured());
        RealmList<EventTranslation> translationsList = ((cg) newObject).realmGet$translations();
        // This is the RealmList kept by realmObject's realmGet$translations, so the set, clear and
        // add calls below go through that shared wrapper.
        RealmList<EventTranslation> translationsRealmList = ((cg)realmObject).realmGet$translations();
        int objectCount;
        EventTranslation translationsItem;
        EventTranslation cacheitemTranslations;

        // With equal sizes, items are replaced by position with set, so the list keeps its length.
        // Otherwise the list is cleared and refilled in order, and a null source list leaves it
        // cleared and empty. For example, a source of 2 with a stored list of 5 gives a clear and
        // then two adds.
        if (translationsList != null && translationsList.size() == translationsRealmList.size()) {
            objectCount = translationsList.size();

            for(int i = 0; i < objectCount; ++i) {
                translationsItem = (EventTranslation)translationsList.get(i);
                cacheitemTranslations = (EventTranslation)cache.get(translationsItem);
                if (cacheitemTranslations != null) {
                    translationsRealmList.set(i, cacheitemTranslations);
                } else {
                    translationsRealmList.set(i, cl.copyOrUpdate(realm, translationsItem, true, cache));
                }
            }
        } else {
            translationsRealmList.clear();
            if (translationsList != null) {
                for(int i = 0; i < translationsList.size(); ++i) {
                    translationsItem = (EventTranslation)translationsList.get(i);
                    cacheitemTranslations = (EventTranslation)cache.get(translationsItem);
                    if (cacheitemTranslations != null) {
                        translationsRealmList.add(cacheitemTranslations);
                    } else {
                        translationsRealmList.add(cl.copyOrUpdate(realm, translationsItem, true, cache));
                    }
                }
            }
        }

        return (com.zoho.backstage.model.eventDetails.Event) realmObject;
    }

    /**
     * Returns proxyState as is, which is null before s_() has run. copyOrUpdate, insert and
     * insertAll call t_() on other objects to reach their realm and row.
     */
    @Override
    public ProxyState<?> t_() {
        return this.proxyState;
    }

    /**
     * Built from the realm's h() string, the table's h() name and the row index, the same three
     * values that equals compares, so equal proxies get equal hashes. A null string contributes 0.
     */
    public int hashCode() {
        String realmName = this.proxyState.a().h();
        String tableName = this.proxyState.b().b().h();
        long rowIndex = this.proxyState.b().c();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its halves. With both names null, the
        // result so far is 31 * (31 * 17) = 16337, and row 5 gives 31 * 16337 + 5 = 506452. Row
        // 2^32+3 folds to 2, because the high word 1 is XORed into the low word and the int cast
        // keeps the low 32 bits.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two objects are equal when they have exactly the same runtime class and share the realm's
     * h() string, the table's h() name and the row index. Two distinct proxy instances over one
     * row therefore compare equal, while a plain Event never equals a proxy.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            cf aEvent = (cf)o;
            String path = this.proxyState.a().h();
            String otherPath = aEvent.proxyState.a().h();
            // Two null strings count as equal; one null and one non-null do not.
            if (path == null) {
                if (otherPath != null) {
                    return false;
                }
            } else if (!path.equals(otherPath)) {
                return false;
            }

            String tableName = this.proxyState.b().b().h();
            String otherTableName = aEvent.proxyState.b().b().h();
            if (tableName == null) {
                if (otherTableName != null) {
                    return false;
                }
            } else if (!tableName.equals(otherTableName)) {
                return false;
            }

            // The row index is compared last, after both name checks have passed.
            if (this.proxyState.b().c() != aEvent.proxyState.b().c()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
