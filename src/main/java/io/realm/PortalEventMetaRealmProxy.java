/*
 * Maps the PortalEventMeta model onto a 12-column table. It has a nested holder of column indices,
 * per-field getters and setters that read and write through a ProxyState row, and static helpers
 * that copy, insert or detach objects. s_ must run first: it takes the column info and proxy state
 * from the object context, and every accessor then looks up its column through columnInfo.
 * copyOrUpdate either overwrites an existing row with the same eventId (updateEmbeddedObject) or
 * creates a new one (copy), while insert and insertList write the columns directly with native
 * table calls keyed on eventId. createDetachedCopy goes the other way, into a plain
 * PortalEventMeta, and the cache maps passed between these helpers let copyOrUpdate, copy and
 * insertList reuse work already done for a source object.
 */
package io.realm;

import com.zoho.backstage.model.PortalEventMeta;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Each realmGet$/realmSet$ method here overrides the model's own, so a proxy reads and writes the
 * row held by proxyState.b() instead of plain Java fields.
 */
public class PortalEventMetaRealmProxy extends PortalEventMeta
        implements RealmObjectProxy, PortalEventMetaRealmProxyInterface {

    /**
     * Holds the table column index of each of the 12 persisted fields; getters, setters and the
     * insert helpers all look positions up here rather than assuming field order.
     */
    static final class PortalEventMetaColumnInfo extends ColumnInfo {

        /**
         * Each index is assigned only in the constructor and in copy. A field added to the model
         * needs a line in both places, a builder call in createExpectedObjectSchemaInfo, and the
         * count of 12 raised in both spots.
         */
        long tldIndex;
        long eventIdIndex;
        long nameIndex;
        long startDateIndex;
        long endDateIndex;
        long statusIndex;
        long timezoneIndex;
        long cityIndex;
        long stateIndex;
        long zipcodeIndex;
        long coverPhotoUrlIndex;
        long eventUrlIndex;

        PortalEventMetaColumnInfo(OsSchemaInfo schemaInfo) {
            // 12 equals the number of addColumnDetails calls below and the property count given to
            // the builder in createExpectedObjectSchemaInfo; these must change together.
            super(12);
            // The schema entry is requested by the model's class name, the same string given to
            // the builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PortalEventMeta");
            this.tldIndex = addColumnDetails("tld", "tld", objectSchemaInfo);
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.timezoneIndex = addColumnDetails("timezone", "timezone", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
            this.zipcodeIndex = addColumnDetails("zipcode", "zipcode", objectSchemaInfo);
            this.coverPhotoUrlIndex = addColumnDetails("coverPhotoUrl", "coverPhotoUrl", objectSchemaInfo);
            this.eventUrlIndex = addColumnDetails("eventUrl", "eventUrl", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast, so a column info for another model throws
            // ClassCastException; afterwards dst holds the same 12 column indices as src.
            final PortalEventMetaColumnInfo src = (PortalEventMetaColumnInfo) rawSrc;
            final PortalEventMetaColumnInfo dst = (PortalEventMetaColumnInfo) rawDst;
            dst.tldIndex = src.tldIndex;
            dst.eventIdIndex = src.eventIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.statusIndex = src.statusIndex;
            dst.timezoneIndex = src.timezoneIndex;
            dst.cityIndex = src.cityIndex;
            dst.stateIndex = src.stateIndex;
            dst.zipcodeIndex = src.zipcodeIndex;
            dst.coverPhotoUrlIndex = src.coverPhotoUrlIndex;
            dst.eventUrlIndex = src.eventUrlIndex;
        }
    }

    /**
     * Built once when the class is initialised and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by s_ from the object context. The static helpers below do not use this field and fetch
     * their own column info through realm.l().
     */
    private PortalEventMetaColumnInfo columnInfo;
    /**
     * Null until s_ runs. The constructor, every accessor and t_() read it, and s_ uses the null
     * test so that its setup happens once.
     */
    private ProxyState<PortalEventMeta> proxyState;

    PortalEventMetaRealmProxy() {
        // s_ is the method in this class that assigns proxyState, so it has to have run before
        // this line or the call throws NullPointerException.
        proxyState.g();
    }

    @Override
    public void s_() {
        // A second call returns here, so the column info and state from the first call are kept
        // even if the context has changed since.
        if (proxyState != null) {
            return;
        }

        // copyOrUpdate calls objectContext.a(...) on the result of this same BaseRealm.f.get()
        // call right before new PortalEventMetaRealmProxy(), so the values read here depend on
        // that ordering.
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // Throws ClassCastException if the context holds column info built for another model.
        columnInfo = (PortalEventMetaColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String realmGet$tld() {
        // String getters read their column with l(index) on the row from proxyState.b(), after the
        // a().e() call that opens every accessor.
        proxyState.a().e();
        return proxyState.b().l(columnInfo.tldIndex);
    }

    @Override
    public void realmSet$tld(String value) {
        // Two paths. When proxyState.f() is true, the write goes through the object returned by
        // row.b(), passing row.c() and true. Otherwise, after the a().e() call, the value is set
        // on the row directly. Both paths refuse null, which matches tld's true last flag in
        // createExpectedObjectSchemaInfo.
        if (proxyState.f()) {
            // This early return comes before the null test, so with c() false even a null value
            // returns quietly instead of throwing.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tld' to null.");
            }
            row.b().a(columnInfo.tldIndex, row.c(), value, true);
        }
        else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tld' to null.");
            }
            proxyState.b().a(columnInfo.tldIndex, value);
        }
    }

    @Override
    public String realmGet$eventId() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.eventIdIndex);
    }

    @Override
    public void realmSet$eventId(String value) {
        // With f() true the call does nothing and the value is dropped; otherwise it throws
        // RealmException. Either way the stored key cannot change here, so copy passes eventId at
        // row creation and both copy and updateEmbeddedObject skip it.
        if (!proxyState.f()) {
            proxyState.a().e();
            // Primary Key
            throw new RealmException("Primary key field 'eventId' cannot be changed after object was created.");
        }
        // Primary Key read-only field
    }

    @Override
    public String realmGet$name() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.b().a(columnInfo.nameIndex, row.c(), value, true);
        }
        else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.b().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$startDate() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.startDateIndex);
    }

    @Override
    public void realmSet$startDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            row.b().a(columnInfo.startDateIndex, row.c(), value, true);
        }
        else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            proxyState.b().a(columnInfo.startDateIndex, value);
        }
    }

    @Override
    public String realmGet$endDate() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.endDateIndex);
    }

    @Override
    public void realmSet$endDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }
            row.b().a(columnInfo.endDateIndex, row.c(), value, true);
        }
        else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }
            proxyState.b().a(columnInfo.endDateIndex, value);
        }
    }

    @Override
    public int realmGet$status() {
        proxyState.a().e();
        // The column is read as a long and narrowed to int, keeping the low 32 bits: a stored
        // 4294967297 (2^32 + 1) comes back as 1.
        return (int) proxyState.b().g(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        // No null test is possible for an int. The value is widened to long for the write, so
        // every int reads back unchanged.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.statusIndex, row.c(), value, true);
        }
        else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.statusIndex, value);
        }
    }

    @Override
    public String realmGet$timezone() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.timezoneIndex);
    }

    @Override
    public void realmSet$timezone(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
            }
            row.b().a(columnInfo.timezoneIndex, row.c(), value, true);
        }
        else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
            }
            proxyState.b().a(columnInfo.timezoneIndex, value);
        }
    }

    @Override
    public String realmGet$city() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // city, state, zipcode and coverPhotoUrl accept null. The f() path calls
            // row.b().a(index, row.c(), true) with no value, and the other path calls c(index) on
            // the row. These four have a false last flag in the schema builder.
            if (value == null) {
                row.b().a(columnInfo.cityIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.cityIndex, row.c(), value, true);
            }
        }
        else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.cityIndex);
            } else {
                proxyState.b().a(columnInfo.cityIndex, value);
            }
        }
    }

    @Override
    public String realmGet$state() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.stateIndex);
    }

    @Override
    public void realmSet$state(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.stateIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.stateIndex, row.c(), value, true);
            }
        }
        else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.stateIndex);
            } else {
                proxyState.b().a(columnInfo.stateIndex, value);
            }
        }
    }

    @Override
    public String realmGet$zipcode() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.zipcodeIndex);
    }

    @Override
    public void realmSet$zipcode(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.zipcodeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.zipcodeIndex, row.c(), value, true);
            }
        }
        else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.zipcodeIndex);
            } else {
                proxyState.b().a(columnInfo.zipcodeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$coverPhotoUrl() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.coverPhotoUrlIndex);
    }

    @Override
    public void realmSet$coverPhotoUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.coverPhotoUrlIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.coverPhotoUrlIndex, row.c(), value, true);
            }
        }
        else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.coverPhotoUrlIndex);
            } else {
                proxyState.b().a(columnInfo.coverPhotoUrlIndex, value);
            }
        }
    }

    @Override
    public String realmGet$eventUrl() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.eventUrlIndex);
    }

    @Override
    public void realmSet$eventUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                // Unlike the four fields before it, eventUrl rejects null on both paths, matching
                // its true last flag in the schema builder.
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventUrl' to null.");
            }
            row.b().a(columnInfo.eventUrlIndex, row.c(), value, true);
        }
        else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventUrl' to null.");
            }
            proxyState.b().a(columnInfo.eventUrlIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 12 properties in the same order as the column-index fields. Of the three
        // booleans, the middle two are true only for eventId, the key used by copy and the insert
        // helpers. The last one is true for exactly the eight fields whose setters throw on null,
        // status included.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("PortalEventMeta", 12, 0);
        builder.a("tld", RealmFieldType.STRING, false, false, true);
        builder.a("eventId", RealmFieldType.STRING, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, true);
        builder.a("startDate", RealmFieldType.STRING, false, false, true);
        builder.a("endDate", RealmFieldType.STRING, false, false, true);
        // status is the only INTEGER column. Its setters have no null case because the field is an
        // int.
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("timezone", RealmFieldType.STRING, false, false, true);
        builder.a("city", RealmFieldType.STRING, false, false, false);
        builder.a("state", RealmFieldType.STRING, false, false, false);
        builder.a("zipcode", RealmFieldType.STRING, false, false, false);
        builder.a("coverPhotoUrl", RealmFieldType.STRING, false, false, false);
        builder.a("eventUrl", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    /**
     * Returns the shared instance built at class initialisation, not a fresh build.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PortalEventMetaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // A new column info is built on every call; nothing is cached here.
        return new PortalEventMetaColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for the given one. Example: with update true and eventId "e1"
     * already in the table, that row's proxy is overwritten field by field. If no row holds "e1",
     * canUpdate turns false and copy creates row "e1". With update false, copy runs directly.
     */
    public static PortalEventMeta copyOrUpdate(Realm realm, PortalEventMeta object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // For an object that already has a realm, a different c value throws. A matching h()
        // returns the object untouched, so nothing is written even when update is true.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).t_().a();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.h().equals(realm.h())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // A source already handled earlier in the same pass yields the same target, so a cache
        // shared across calls keeps one result per source.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PortalEventMeta) cachedRealmObject;
        }

        PortalEventMeta realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(PortalEventMeta.class);
            // The key lookup uses the eventId index from the realm's column info, not the instance
            // field columnInfo, since this is a static method with no proxy yet.
            long pkColumnIndex = ((PortalEventMetaColumnInfo) realm.l().c(PortalEventMeta.class)).eventIdIndex;
            String value = ((PortalEventMetaRealmProxyInterface) object).realmGet$eventId();
            long rowIndex = table.b(pkColumnIndex, value);
            // The result is compared with Table.NO_MATCH; on a miss the method falls back to copy
            // as if update were false.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before constructing the proxy because s_ reads its
                    // values from BaseRealm.f.get(). The finally block calls objectContext.f()
                    // whether or not construction throws.
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(PortalEventMeta.class), false, Collections.<String> emptyList());
                    realmObject = new PortalEventMetaRealmProxy();
                    // The target is cached before updateEmbeddedObject runs, so the mapping exists
                    // even if a setter there throws.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? updateEmbeddedObject(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static PortalEventMeta copy(Realm realm, PortalEventMeta newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PortalEventMeta) cachedRealmObject;
        }

        // The new row is created with eventId already supplied, because the eventId setter cannot
        // set it afterwards.
        PortalEventMeta realmObject = realm.a(PortalEventMeta.class, ((PortalEventMetaRealmProxyInterface) newObject).realmGet$eventId(), false, Collections.<String>emptyList());
        // Cached before the field setters run. A null source value in tld, name, startDate,
        // endDate, timezone or eventUrl makes that setter throw IllegalArgumentException, and
        // fields after it stay unset on the new row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        PortalEventMetaRealmProxyInterface realmObjectSource = (PortalEventMetaRealmProxyInterface) newObject;
        PortalEventMetaRealmProxyInterface realmObjectCopy = (PortalEventMetaRealmProxyInterface) realmObject;

        // Every field except eventId is copied, in schema order.
        realmObjectCopy.realmSet$tld(realmObjectSource.realmGet$tld());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$startDate(realmObjectSource.realmGet$startDate());
        realmObjectCopy.realmSet$endDate(realmObjectSource.realmGet$endDate());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$timezone(realmObjectSource.realmGet$timezone());
        realmObjectCopy.realmSet$city(realmObjectSource.realmGet$city());
        realmObjectCopy.realmSet$state(realmObjectSource.realmGet$state());
        realmObjectCopy.realmSet$zipcode(realmObjectSource.realmGet$zipcode());
        realmObjectCopy.realmSet$coverPhotoUrl(realmObjectSource.realmGet$coverPhotoUrl());
        realmObjectCopy.realmSet$eventUrl(realmObjectSource.realmGet$eventUrl());
        return realmObject;
    }

    /**
     * Writes the object's fields straight into the table and returns its row index, reusing the
     * row that already holds the same eventId or creating one. Unlike the setters, a null string
     * is written as null rather than rejected. The cache gains object → row index but is not
     * consulted first, so a repeat call with a non-null key rewrites the same row.
     */
    public static long insert(Realm realm, PortalEventMeta object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with equal h() is not written; the row value from
        // its own proxy state is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).t_().b().c();
        }
        Table table = realm.b(PortalEventMeta.class);
        long tableNativePtr = table.getNativePtr();
        PortalEventMetaColumnInfo columnInfo = (PortalEventMetaColumnInfo) realm.l().c(PortalEventMeta.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        String primaryKeyValue = ((PortalEventMetaRealmProxyInterface)object).realmGet$eventId();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search, so rowIndex stays NO_MATCH and createRowWithPrimaryKey
        // receives null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before any column is written, so the mapping is in place even if a later native
        // call fails.
        cache.put(object, rowIndex);
        String realmGet$tld = ((PortalEventMetaRealmProxyInterface)object).realmGet$tld();
        if (realmGet$tld != null) {
            // Each native setter takes the raw table pointer, the column index and the row index,
            // and every write here passes false as the last argument.
            Table.nativeSetString(tableNativePtr, columnInfo.tldIndex, rowIndex, realmGet$tld, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tldIndex, rowIndex, false);
        }
        String realmGet$name = ((PortalEventMetaRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$startDate = ((PortalEventMetaRealmProxyInterface)object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        String realmGet$endDate = ((PortalEventMetaRealmProxyInterface)object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        // status is written as a long; widening the int loses nothing.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((PortalEventMetaRealmProxyInterface)object).realmGet$status(), false);
        String realmGet$timezone = ((PortalEventMetaRealmProxyInterface)object).realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
        }
        String realmGet$city = ((PortalEventMetaRealmProxyInterface)object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$state = ((PortalEventMetaRealmProxyInterface)object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
        }
        String realmGet$zipcode = ((PortalEventMetaRealmProxyInterface)object).realmGet$zipcode();
        if (realmGet$zipcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipcodeIndex, rowIndex, realmGet$zipcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipcodeIndex, rowIndex, false);
        }
        String realmGet$coverPhotoUrl = ((PortalEventMetaRealmProxyInterface)object).realmGet$coverPhotoUrl();
        if (realmGet$coverPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoUrlIndex, rowIndex, realmGet$coverPhotoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverPhotoUrlIndex, rowIndex, false);
        }
        String realmGet$eventUrl = ((PortalEventMetaRealmProxyInterface)object).realmGet$eventUrl();
        if (realmGet$eventUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventUrlIndex, rowIndex, realmGet$eventUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventUrlIndex, rowIndex, false);
        }
        // For a known eventId no new row is made: every column of the existing row is overwritten,
        // including with nulls for nullable fields left empty.
        return rowIndex;
    }

    /**
     * Does the same writes as insert for each object, but looks up the table pointer and column
     * info once before the loop and returns nothing; callers read row indices from the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(PortalEventMeta.class);
        long tableNativePtr = table.getNativePtr();
        PortalEventMetaColumnInfo columnInfo = (PortalEventMetaColumnInfo) realm.l().c(PortalEventMeta.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        PortalEventMeta object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (PortalEventMeta) objects.next();
            // A source repeated in the iterator, or already inserted by an earlier call sharing
            // this cache, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object in this realm has its current row value cached, and none of its
            // columns is written.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
                cache.put(object, ((RealmObjectProxy)object).t_().b().c());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((PortalEventMetaRealmProxyInterface)object).realmGet$eventId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$tld = ((PortalEventMetaRealmProxyInterface)object).realmGet$tld();
            if (realmGet$tld != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tldIndex, rowIndex, realmGet$tld, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tldIndex, rowIndex, false);
            }
            String realmGet$name = ((PortalEventMetaRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$startDate = ((PortalEventMetaRealmProxyInterface)object).realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
            }
            String realmGet$endDate = ((PortalEventMetaRealmProxyInterface)object).realmGet$endDate();
            if (realmGet$endDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((PortalEventMetaRealmProxyInterface)object).realmGet$status(), false);
            String realmGet$timezone = ((PortalEventMetaRealmProxyInterface)object).realmGet$timezone();
            if (realmGet$timezone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, rowIndex, realmGet$timezone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, rowIndex, false);
            }
            String realmGet$city = ((PortalEventMetaRealmProxyInterface)object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
            }
            String realmGet$state = ((PortalEventMetaRealmProxyInterface)object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
            }
            String realmGet$zipcode = ((PortalEventMetaRealmProxyInterface)object).realmGet$zipcode();
            if (realmGet$zipcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipcodeIndex, rowIndex, realmGet$zipcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zipcodeIndex, rowIndex, false);
            }
            String realmGet$coverPhotoUrl = ((PortalEventMetaRealmProxyInterface)object).realmGet$coverPhotoUrl();
            if (realmGet$coverPhotoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoUrlIndex, rowIndex, realmGet$coverPhotoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coverPhotoUrlIndex, rowIndex, false);
            }
            String realmGet$eventUrl = ((PortalEventMetaRealmProxyInterface)object).realmGet$eventUrl();
            if (realmGet$eventUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventUrlIndex, rowIndex, realmGet$eventUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventUrlIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged PortalEventMeta holding the current field values. It returns null for a
     * null input or when currentDepth exceeds maxDepth: with maxDepth 2, depth 3 gives null while
     * depth 2 still copies. The cache keeps the shallowest depth at which each source was copied.
     */
    public static PortalEventMeta createDetachedCopy(PortalEventMeta realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PortalEventMeta unmanagedObject;
        if (cachedObject == null) {
            // A plain model instance, not a proxy, so the setters called below are the model's own
            // and not the overrides in this class.
            unmanagedObject = new PortalEventMeta();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: copied first at depth 1 and met again at depth 2, the cached object is
                // returned as is. Copied first at depth 2 and met again at depth 1, the else
                // branch lowers the stored depth to 1 and refills the same object.
                return (PortalEventMeta) cachedObject.b;
            } else {
                unmanagedObject = (PortalEventMeta) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        PortalEventMetaRealmProxyInterface unmanagedCopy = (PortalEventMetaRealmProxyInterface) unmanagedObject;
        PortalEventMetaRealmProxyInterface realmSource = (PortalEventMetaRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$tld(realmSource.realmGet$tld());
        // eventId is copied here, unlike in copy and updateEmbeddedObject, because the target is a
        // plain model object and not this proxy.
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$timezone(realmSource.realmGet$timezone());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$zipcode(realmSource.realmGet$zipcode());
        unmanagedCopy.realmSet$coverPhotoUrl(realmSource.realmGet$coverPhotoUrl());
        unmanagedCopy.realmSet$eventUrl(realmSource.realmGet$eventUrl());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except eventId on realmObject with newObject's values and returns
     * realmObject. The row was matched on eventId, so the key already agrees. A null in a
     * non-nullable field throws from its setter and stops the update at that field.
     */
    static PortalEventMeta updateEmbeddedObject(Realm realm, PortalEventMeta realmObject, PortalEventMeta newObject, Map<RealmModel, RealmObjectProxy> cache) {
        PortalEventMetaRealmProxyInterface realmObjectTarget = (PortalEventMetaRealmProxyInterface) realmObject;
        PortalEventMetaRealmProxyInterface realmObjectSource = (PortalEventMetaRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$tld(realmObjectSource.realmGet$tld());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$startDate(realmObjectSource.realmGet$startDate());
        realmObjectTarget.realmSet$endDate(realmObjectSource.realmGet$endDate());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$timezone(realmObjectSource.realmGet$timezone());
        realmObjectTarget.realmSet$city(realmObjectSource.realmGet$city());
        realmObjectTarget.realmSet$state(realmObjectSource.realmGet$state());
        realmObjectTarget.realmSet$zipcode(realmObjectSource.realmGet$zipcode());
        realmObjectTarget.realmSet$coverPhotoUrl(realmObjectSource.realmGet$coverPhotoUrl());
        realmObjectTarget.realmSet$eventUrl(realmObjectSource.realmGet$eventUrl());
        return realmObject;
    }

    @Override
    public ProxyState<?> t_() {
        // Null until s_ has run. copyOrUpdate, insert and insertList read the BaseRealm held in
        // this state through t_().a().
        return proxyState;
    }

}
