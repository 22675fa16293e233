/*
 * Maps the BadgeCount model onto a Realm table with a string key column "eventId" and an integer
 * column "badgeCount", and copies objects into, within and out of that table. A schema description
 * built once at class load states the expected layout, and BadgeCountColumnInfo holds the column
 * indexes that every getter, setter and insert reads. A proxy starts with no state; s_() fills
 * columnInfo and proxyState from the context returned by BaseRealm.f.get(), which copyOrUpdate
 * prepares before constructing a proxy and follows with f() in a finally block. copyOrUpdate
 * routes to update when a row with the same eventId exists and to copy otherwise, while insert and
 * insertList write rows through native table calls. copy, copyOrUpdate and insertList consult a
 * cache keyed by the source object, so a repeated source maps to its first result.
 */
package io.realm;

import com.zoho.backstage.model.BadgeCount;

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

public class BadgeCountRealmProxy extends BadgeCount
        implements RealmObjectProxy, BadgeCountRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until s_() runs, and every accessor reads through them.
     */
    private BadgeCountColumnInfo columnInfo;
    private ProxyState<BadgeCount> proxyState;

    BadgeCountRealmProxy() {
        proxyState.g();
    }

    @Override
    public void s_() {
        // The early return makes repeated calls keep the state set by the first one.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.f.get();
        this.columnInfo = (BadgeCountColumnInfo) realmContext.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(realmContext.a());
        proxyState.a(realmContext.b());
        proxyState.a(realmContext.d());
        proxyState.a(realmContext.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.eventIdIndex);
    }

    public void realmSet$eventId(String value) {
        // When f() is false the setter throws whatever value is passed, so the key of an existing
        // object cannot be reassigned.
        if (!proxyState.f()) {
            // The primary key cannot change once the object exists
            proxyState.a().e();
            throw new RealmException("Primary key field 'eventId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$badgeCount() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.badgeCountIndex);
    }

    public void realmSet$badgeCount(int value) {
        if (proxyState.f()) {
            // When c() is false the value is dropped without touching the row.
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.badgeCountIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.badgeCountIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 2 matches the two properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BadgeCount", 2, 0);
        // eventId is the column that the copy and insert paths pass as pkColumnIndex when looking
        // up or creating rows.
        builder.a("eventId", RealmFieldType.STRING, true, true, true);
        builder.a("badgeCount", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BadgeCountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BadgeCountColumnInfo(schemaInfo);
    }

    public static BadgeCount copyOrUpdate(Realm realm, BadgeCount object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An object already attached to a realm whose h() equals the target's is returned as
            // is, with no copy; one whose realm has a different c value is rejected first.
            if (proxy.t_().a() != null) {
                BaseRealm otherRealm = proxy.t_().a();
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
        // A source seen earlier in the same operation returns its earlier result, so it maps to
        // one object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BadgeCount) cachedRealmObject;
        }

        BadgeCount realmObject = null;
        boolean canUpdate = update;
        // Update happens only when a row with this eventId exists; for example, with update true
        // and "e1" not in the table, canUpdate becomes false and copy creates the row instead.
        if (canUpdate) {
            Table table = realm.b(BadgeCount.class);
            BadgeCountColumnInfo columnInfo = (BadgeCountColumnInfo) realm.l().c(BadgeCount.class);
            long pkColumnIndex = columnInfo.eventIdIndex;
            String value = ((BadgeCountRealmProxyInterface) object).realmGet$eventId();
            long rowIndex = table.b(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(BadgeCount.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.BadgeCountRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Running f() in finally keeps it paired with the setup call even when
                    // building the proxy throws.
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static BadgeCount copy(Realm realm, BadgeCount newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BadgeCount) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        BadgeCount realmObject = realm.a(BadgeCount.class, ((BadgeCountRealmProxyInterface) newObject).realmGet$eventId(), false, Collections.<String>emptyList());
        // The result is cached before its fields are filled.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        BadgeCountRealmProxyInterface realmObjectSource = (BadgeCountRealmProxyInterface) newObject;
        BadgeCountRealmProxyInterface realmObjectCopy = (BadgeCountRealmProxyInterface) realmObject;

        // Only badgeCount is set here because eventId was supplied when the row was created.
        realmObjectCopy.realmSet$badgeCount(realmObjectSource.realmGet$badgeCount());
        return realmObject;
    }

    public static long insert(Realm realm, BadgeCount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An object already managed by this realm returns its existing row index and nothing
            // is written.
            if (proxy.t_().a() != null && proxy.t_().a().h().equals(realm.h())) {
                return proxy.t_().b().c();
            }
        }
        Table table = realm.b(BadgeCount.class);
        long tableNativePtr = table.getNativePtr();
        BadgeCountColumnInfo columnInfo = (BadgeCountColumnInfo) realm.l().c(BadgeCount.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        String primaryKeyValue = ((BadgeCountRealmProxyInterface) object).realmGet$eventId();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, so rowIndex stays NO_MATCH and the code goes straight to
        // createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the same key is reused, so insert overwrites badgeCount there
        // instead of adding a second row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insertList, insert does not check the cache before writing; it only records the
        // row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.badgeCountIndex, rowIndex, ((BadgeCountRealmProxyInterface) object).realmGet$badgeCount(), false);
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(BadgeCount.class);
        long tableNativePtr = table.getNativePtr();
        BadgeCountColumnInfo columnInfo = (BadgeCountColumnInfo) realm.l().c(BadgeCount.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        BadgeCount object = null;
        while (objects.hasNext()) {
            object = (BadgeCount) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.t_().a() != null && proxy.t_().a().h().equals(realm.h())) {
                        cache.put(object, proxy.t_().b().c());
                        continue;
                    }
                }
                // Same lookup-or-create steps as insert, with table, native pointer and column
                // indexes resolved once before the loop.
                String primaryKeyValue = ((BadgeCountRealmProxyInterface) object).realmGet$eventId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.badgeCountIndex, rowIndex, ((BadgeCountRealmProxyInterface) object).realmGet$badgeCount(), false);
            }
        }
    }

    public static BadgeCount createDetachedCopy(BadgeCount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit; with maxDepth 0, a call at depth 0 copies and a call
        // at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BadgeCount standaloneObject;
        if (cachedObject == null) {
            // A plain BadgeCount with no proxy state, filled from the managed source below.
            standaloneObject = new BadgeCount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For an object first met at depth 2, a later visit at depth 3 returns the cached
                // copy, while a visit at depth 1 falls through, recopies the fields and lowers
                // minDepth to 1.
                return (BadgeCount)cachedObject.object;
            }
            standaloneObject = (BadgeCount) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        BadgeCountRealmProxyInterface standaloneObjectProxy = (BadgeCountRealmProxyInterface) standaloneObject;
        BadgeCountRealmProxyInterface realmObjectSource = (BadgeCountRealmProxyInterface) realmObject;

        // Deep copy of eventId
        standaloneObjectProxy.realmSet$eventId(realmObjectSource.realmGet$eventId());

        // Deep copy of badgeCount
        standaloneObjectProxy.realmSet$badgeCount(realmObjectSource.realmGet$badgeCount());

        return standaloneObject;
    }

    static BadgeCount update(Realm realm, BadgeCount realmObject, BadgeCount newObject, Map<RealmModel, RealmObjectProxy> cache) {
        BadgeCountRealmProxyInterface realmObjectTarget = (BadgeCountRealmProxyInterface) realmObject;
        BadgeCountRealmProxyInterface realmObjectSource = (BadgeCountRealmProxyInterface) newObject;
        // Only badgeCount is copied because realmObject was found by the same eventId the source
        // carries.
        realmObjectTarget.realmSet$badgeCount(realmObjectSource.realmGet$badgeCount());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object returns this text without reading any column; a valid one prints like
        // "BadgeCount = proxy[{eventId:e1},{badgeCount:3}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BadgeCount = proxy[");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badgeCount:");
        stringBuilder.append(realmGet$badgeCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        // Combines the same three values that equals compares, so equal proxies share a hash code.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XOR of its high and low halves; for rowIndex 5
        // the high half is 0, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a plain BadgeCount with the same field values never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        BadgeCountRealmProxy aBadgeCount = (BadgeCountRealmProxy)o;

        String path = proxyState.a().h();
        String otherPath = aBadgeCount.proxyState.a().h();
        // Null-safe comparison: two null values count as equal, a null and a non-null value do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aBadgeCount.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies match only when the h() values of the realm and table and the row index c() all
        // agree.
        if (proxyState.b().c() != aBadgeCount.proxyState.b().c()) return false;

        return true;
    }

    static final class BadgeCountColumnInfo extends ColumnInfo {
        long eventIdIndex;
        long badgeCountIndex;

        BadgeCountColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns resolved below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BadgeCount");
            this.eventIdIndex = a("eventId", "eventId", objectSchemaInfo);
            this.badgeCountIndex = a("badgeCount", "badgeCount", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BadgeCountColumnInfo src = (BadgeCountColumnInfo) rawSrc;
            final BadgeCountColumnInfo dst = (BadgeCountColumnInfo) rawDst;
            dst.eventIdIndex = src.eventIdIndex;
            dst.badgeCountIndex = src.badgeCountIndex;
        }
    }

}
