/*
 * Maps the EventTicketMetaDetails model onto a Realm table of seven columns keyed by the string
 * eventId. The expected schema is built once when the class loads, and the nested ColumnInfo
 * resolves each column's index. Data moves three ways: copyOrUpdate and copy fill managed objects
 * through the generated setters; insert and insertList write straight to the table with native
 * calls; createDetachedCopy fills a plain EventTicketMetaDetails from a managed one. An instance
 * starts with a null proxyState and columnInfo, and s_() must fill them before any accessor,
 * hashCode or equals runs.
 */
package io.realm;

import com.zoho.backstage.model.ticket.EventTicketMetaDetails;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
 * Managed proxy for EventTicketMetaDetails. The realmGet$/realmSet$ methods of fg, not plain
 * fields, carry the values, so each accessor below reads or writes the bound row.
 */
public class ff extends EventTicketMetaDetails
        implements RealmObjectProxy, fg {

    /**
     * Holds the column index of each of the seven fields for one schema; the accessors and the
     * insert methods look columns up here instead of by name.
     */
    static final class EventTicketMetaDetailsColumnInfo extends ColumnInfo {
        /**
         * Column index of the primary-key column; insert, insertList and copyOrUpdate search this
         * column to find an existing row.
         */
        long eventIdIndex;
        long isTicketsCreatedIndex;
        long saleEndDateIndex;
        long saleStartDateIndex;
        long totalTicketsIndex;
        long totalSoldIndex;
        long totalAvailableIndex;

        /**
         * Fills all seven indexes from the "EventTicketMetaDetails" object schema; the seven
         * assignments must match the count passed to super.
         */
        EventTicketMetaDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EventTicketMetaDetails");
            this.eventIdIndex = a("eventId", "eventId", objectSchemaInfo);
            this.isTicketsCreatedIndex = a("isTicketsCreated", "isTicketsCreated", objectSchemaInfo);
            this.saleEndDateIndex = a("saleEndDate", "saleEndDate", objectSchemaInfo);
            this.saleStartDateIndex = a("saleStartDate", "saleStartDate", objectSchemaInfo);
            this.totalTicketsIndex = a("totalTickets", "totalTickets", objectSchemaInfo);
            this.totalSoldIndex = a("totalSold", "totalSold", objectSchemaInfo);
            this.totalAvailableIndex = a("totalAvailable", "totalAvailable", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final EventTicketMetaDetailsColumnInfo srcInfo = (EventTicketMetaDetailsColumnInfo) src;
            final EventTicketMetaDetailsColumnInfo dstInfo = (EventTicketMetaDetailsColumnInfo) dst;
            dstInfo.eventIdIndex = srcInfo.eventIdIndex;
            dstInfo.isTicketsCreatedIndex = srcInfo.isTicketsCreatedIndex;
            dstInfo.saleEndDateIndex = srcInfo.saleEndDateIndex;
            dstInfo.saleStartDateIndex = srcInfo.saleStartDateIndex;
            dstInfo.totalTicketsIndex = srcInfo.totalTicketsIndex;
            dstInfo.totalSoldIndex = srcInfo.totalSoldIndex;
            dstInfo.totalAvailableIndex = srcInfo.totalAvailableIndex;
        }
    }

    /**
     * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until s_() runs; every accessor dereferences it.
     */
    private EventTicketMetaDetailsColumnInfo columnInfo;

    private ProxyState<EventTicketMetaDetails> proxyState;

    ff() {
        proxyState.g();
    }

    @Override
    public void s_() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (EventTicketMetaDetailsColumnInfo)context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String realmGet$eventId() {
        // Every getter calls proxyState.a().e() before reading its column with l(index); keep that
        // order when adding a field.
        proxyState.a().e();
        return proxyState.b().l(columnInfo.eventIdIndex);
    }

    @Override
    public void realmSet$eventId(String value) {
        // eventId identifies the row, so in the non-f() branch any call throws, even when the
        // value is equal. When f() is true the call does nothing.
        if (!proxyState.f()) {
            // Primary Key
            proxyState.a().e();
            throw new RealmException("Primary key field 'eventId' cannot be changed after object was created.");
        }
    }

    @Override
    public boolean realmGet$isTicketsCreated() {
        proxyState.a().e();
        return proxyState.b().h(columnInfo.isTicketsCreatedIndex);
    }

    @Override
    public void realmSet$isTicketsCreated(boolean value) {
        // Two write paths. When f() is true the value goes through row.b() with the row's c()
        // index, and the call returns silently if c() is false. Otherwise the write goes straight
        // through proxyState.b().
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.isTicketsCreatedIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.isTicketsCreatedIndex, value);
        }
    }

    @Override
    public String realmGet$saleEndDate() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.saleEndDateIndex);
    }

    @Override
    public void realmSet$saleEndDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // saleEndDate is non-nullable, so null is rejected in both branches before any write.
            // The null check comes after the c() early return, so in that case null is ignored
            // without an error.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saleEndDate' to null.");
            }
            row.b().a(columnInfo.saleEndDateIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saleEndDate' to null.");
            }
            proxyState.b().a(columnInfo.saleEndDateIndex, value);
        }
    }

    @Override
    public String realmGet$saleStartDate() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.saleStartDateIndex);
    }

    @Override
    public void realmSet$saleStartDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saleStartDate' to null.");
            }
            row.b().a(columnInfo.saleStartDateIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saleStartDate' to null.");
            }
            proxyState.b().a(columnInfo.saleStartDateIndex, value);
        }
    }

    @Override
    public String realmGet$totalTickets() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.totalTicketsIndex);
    }

    @Override
    public void realmSet$totalTickets(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.totalTicketsIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.totalTicketsIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.totalTicketsIndex);
            } else {
                proxyState.b().a(columnInfo.totalTicketsIndex, value);
            }
        }
    }

    @Override
    public String realmGet$totalSold() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.totalSoldIndex);
    }

    @Override
    public void realmSet$totalSold(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.totalSoldIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.totalSoldIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.totalSoldIndex);
            } else {
                proxyState.b().a(columnInfo.totalSoldIndex, value);
            }
        }
    }

    @Override
    public String realmGet$totalAvailable() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.totalAvailableIndex);
    }

    @Override
    public void realmSet$totalAvailable(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.totalAvailableIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.totalAvailableIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.totalAvailableIndex);
            } else {
                proxyState.b().a(columnInfo.totalAvailableIndex, value);
            }
        }
    }

    /**
     * Declares seven properties, matching the count given to the Builder. The last flag is true
     * for eventId, isTicketsCreated, saleEndDate and saleStartDate, which are the primary key, the
     * primitive boolean and the two fields whose setters reject null. It is false for the three
     * nullable totals.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventTicketMetaDetails", 7, 0);
        builder.a("eventId", RealmFieldType.STRING, true, true, true);
        builder.a("isTicketsCreated", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("saleEndDate", RealmFieldType.STRING, false, false, true);
        builder.a("saleStartDate", RealmFieldType.STRING, false, false, true);
        builder.a("totalTickets", RealmFieldType.STRING, false, false, false);
        builder.a("totalSold", RealmFieldType.STRING, false, false, false);
        builder.a("totalAvailable", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new index set each call by looking the columns up in the given schema.
     */
    public static EventTicketMetaDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventTicketMetaDetailsColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for the given one. A proxy from another realm whose c differs from
     * this realm's c is rejected. A proxy whose realm h() equals this one's is returned unchanged.
     * An object already in cache returns its earlier result. Otherwise, with update true and a row
     * already holding the same eventId, that row is wrapped and overwritten. In every other case a
     * new row is created by copy.
     */
    public static EventTicketMetaDetails copyOrUpdate(Realm realm, EventTicketMetaDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).t_().a();
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventTicketMetaDetails) cachedRealmObject;
        } else {
            EventTicketMetaDetails realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(EventTicketMetaDetails.class);
                // Finds the row whose eventId equals the source's key; NO_MATCH turns the update
                // into a plain copy.
                long pkColumnIndex = table.b(((EventTicketMetaDetailsColumnInfo) realm.l().c(EventTicketMetaDetails.class)).eventIdIndex, ((fg) object).realmGet$eventId());
                if (pkColumnIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The new ff is created while objectContext holds the found row and column
                        // info. The finally clears it with f() even if construction or caching
                        // throws, so the context never leaks into a later proxy.
                        objectContext.a(realm, table.i(pkColumnIndex), realm.l().c(EventTicketMetaDetails.class), false, Collections.<String> emptyList());
                        realmObject = new ff();
                        // Cached before update runs, so a repeated reference to the same source
                        // maps to this same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                }
            }

            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with its eventId passed to realm.a, since the setter would throw once the
     * object is managed. It then copies the other six fields through the setters. A null
     * saleEndDate or saleStartDate in the source therefore throws IllegalArgumentException after
     * the row already exists.
     */
    public static EventTicketMetaDetails copy(Realm realm, EventTicketMetaDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventTicketMetaDetails) cachedRealmObject;
        } else {
            EventTicketMetaDetails realmObject = realm.a(EventTicketMetaDetails.class, ((fg) newObject).realmGet$eventId(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so a later lookup of the same source returns
            // this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            fg realmObjectSource = (fg) newObject;
            fg realmObjectCopy = (fg) realmObject;

            realmObjectCopy.realmSet$isTicketsCreated(realmObjectSource.realmGet$isTicketsCreated());
            realmObjectCopy.realmSet$saleEndDate(realmObjectSource.realmGet$saleEndDate());
            realmObjectCopy.realmSet$saleStartDate(realmObjectSource.realmGet$saleStartDate());
            realmObjectCopy.realmSet$totalTickets(realmObjectSource.realmGet$totalTickets());
            realmObjectCopy.realmSet$totalSold(realmObjectSource.realmGet$totalSold());
            realmObjectCopy.realmSet$totalAvailable(realmObjectSource.realmGet$totalAvailable());
            return realmObject;
        }
    }

    /**
     * Upserts one object straight into the table and returns its row index. A proxy whose realm
     * h() equals this realm's is not written; its current row index is returned. Any existing row
     * with the same eventId is overwritten field by field, and a null string is written with
     * nativeSetNull rather than rejected as the setters do.
     */
    public static long insert(Realm realm, EventTicketMetaDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).t_().b().c();
        }
        Table table = realm.b(EventTicketMetaDetails.class);
        long tableNativePtr = table.getNativePtr();
        EventTicketMetaDetailsColumnInfo columnInfo = (EventTicketMetaDetailsColumnInfo) realm.l().c(EventTicketMetaDetails.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        fg object1 = (fg) object;
        String primaryKeyValue = object1.realmGet$eventId();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search, so rowIndex stays NO_MATCH and a row keyed by null is
        // requested.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The source maps to its row index for callers that pass the same cache to later inserts.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTicketsCreatedIndex, rowIndex, object1.realmGet$isTicketsCreated(), false);
        String realmGet$saleEndDate = object1.realmGet$saleEndDate();
        if (realmGet$saleEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saleEndDateIndex, rowIndex, realmGet$saleEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleEndDateIndex, rowIndex, false);
        }
        String realmGet$saleStartDate = object1.realmGet$saleStartDate();
        if (realmGet$saleStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saleStartDateIndex, rowIndex, realmGet$saleStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleStartDateIndex, rowIndex, false);
        }
        String realmGet$totalTickets = object1.realmGet$totalTickets();
        if (realmGet$totalTickets != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalTicketsIndex, rowIndex, realmGet$totalTickets, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalTicketsIndex, rowIndex, false);
        }
        String realmGet$totalSold = object1.realmGet$totalSold();
        if (realmGet$totalSold != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalSoldIndex, rowIndex, realmGet$totalSold, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalSoldIndex, rowIndex, false);
        }
        String realmGet$totalAvailable = object1.realmGet$totalAvailable();
        if (realmGet$totalAvailable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalAvailableIndex, rowIndex, realmGet$totalAvailable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalAvailableIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object logic as insert, but the table, pointer and column info are fetched once for
     * the whole loop. An empty iterator writes nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.b(EventTicketMetaDetails.class);
        long tableNativePtr = table.getNativePtr();
        EventTicketMetaDetailsColumnInfo columnInfo = (EventTicketMetaDetailsColumnInfo) realm.l().c(EventTicketMetaDetails.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        EventTicketMetaDetails object = null;
        while (iterator.hasNext()) {
            object = (EventTicketMetaDetails) iterator.next();
            // Objects already in cache are skipped, so an object repeated in the iterator, or one
            // inserted earlier with this cache, is written once.
            if(!cache.containsKey(object)) {
                // A proxy from a realm with equal h() is only recorded with its existing row
                // index, not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
                    cache.put(object, ((RealmObjectProxy) object).t_().b().c());
                    continue;
                }
                String primaryKeyValue = ((fg) object).realmGet$eventId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                fg object1 = (fg) object;
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTicketsCreatedIndex, rowIndex, object1.realmGet$isTicketsCreated(), false);
                String realmGet$saleEndDate = object1.realmGet$saleEndDate();
                if (realmGet$saleEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.saleEndDateIndex, rowIndex, realmGet$saleEndDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.saleEndDateIndex, rowIndex, false);
                }
                String realmGet$saleStartDate = object1.realmGet$saleStartDate();
                if (realmGet$saleStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.saleStartDateIndex, rowIndex, realmGet$saleStartDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.saleStartDateIndex, rowIndex, false);
                }
                String realmGet$totalTickets = object1.realmGet$totalTickets();
                if (realmGet$totalTickets != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalTicketsIndex, rowIndex, realmGet$totalTickets, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalTicketsIndex, rowIndex, false);
                }
                String realmGet$totalSold = object1.realmGet$totalSold();
                if (realmGet$totalSold != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalSoldIndex, rowIndex, realmGet$totalSold, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalSoldIndex, rowIndex, false);
                }
                String realmGet$totalAvailable = object1.realmGet$totalAvailable();
                if (realmGet$totalAvailable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalAvailableIndex, rowIndex, realmGet$totalAvailable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalAvailableIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns a plain copy of a managed object, or null when realmObject is null or currentDepth
     * exceeds maxDepth (for example 3 > 2). The cache stores the shallowest depth at which each
     * source was copied.
     */
    public static EventTicketMetaDetails createDetachedCopy(EventTicketMetaDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventTicketMetaDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventTicketMetaDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper level, the cached copy is reused as is.
            // Reached at a shallower one (cached at 2, now 1), it is refilled and its depth
            // lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (EventTicketMetaDetails) cachedObject.b;
            }
            unmanagedObject = (EventTicketMetaDetails) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        fg unmanagedCopy = (fg) unmanagedObject;
        fg realmSource = (fg) realmObject;
        // The unmanaged copy accepts eventId through its setter, unlike a managed proxy.
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$isTicketsCreated(realmSource.realmGet$isTicketsCreated());
        unmanagedCopy.realmSet$saleEndDate(realmSource.realmGet$saleEndDate());
        unmanagedCopy.realmSet$saleStartDate(realmSource.realmGet$saleStartDate());
        unmanagedCopy.realmSet$totalTickets(realmSource.realmGet$totalTickets());
        unmanagedCopy.realmSet$totalSold(realmSource.realmGet$totalSold());
        unmanagedCopy.realmSet$totalAvailable(realmSource.realmGet$totalAvailable());

        return unmanagedObject;
    }

    /**
     * Overwrites the six non-key fields of the existing proxy from newObject. eventId is left
     * alone because it already equals the source's key, and its setter would throw.
     */
    static EventTicketMetaDetails update(Realm realm, EventTicketMetaDetails realmObject, EventTicketMetaDetails newObject, Map<RealmModel, RealmObjectProxy> cache) {
        fg realmObjectTarget = (fg) realmObject;
        fg realmObjectSource = (fg) newObject;
        realmObjectTarget.realmSet$isTicketsCreated(realmObjectSource.realmGet$isTicketsCreated());
        realmObjectTarget.realmSet$saleEndDate(realmObjectSource.realmGet$saleEndDate());
        realmObjectTarget.realmSet$saleStartDate(realmObjectSource.realmGet$saleStartDate());
        realmObjectTarget.realmSet$totalTickets(realmObjectSource.realmGet$totalTickets());
        realmObjectTarget.realmSet$totalSold(realmObjectSource.realmGet$totalSold());
        realmObjectTarget.realmSet$totalAvailable(realmObjectSource.realmGet$totalAvailable());
        return realmObject;
    }

    @Override
    public ProxyState<?> t_() {
        // Returns null until s_() has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its upper and lower halves; for a row
        // below 2^32 this is the index itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ff aEventTicketMetaDetails = (ff)o;

        String path = proxyState.a().h();
        String otherPath = aEventTicketMetaDetails.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aEventTicketMetaDetails.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aEventTicketMetaDetails.proxyState.b().c()) return false;

        return true;
    }

}
