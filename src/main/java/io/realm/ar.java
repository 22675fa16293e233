/*
 * Maps SessionIdModel objects to rows of a Realm table with five string columns, keyed by
 * portalId. The column indices are resolved into an a_2 and kept with proxyState. s_() takes both
 * from the current object context, and every getter and setter reads or writes through them. The
 * static methods move data both ways: they copy plain objects into the realm (a with update, which
 * falls back to b), write objects straight into rows with a Long row-index cache, and build
 * unmanaged copies within a depth limit. Each copy path checks its caller-supplied cache first, so
 * an object that is met twice is handled once.
 */
package io.realm;

import com.zoho.backstage.login.SessionIdModel;
import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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
 * Managed proxy that stores the fields of a SessionIdModel in its Realm table.
 */
@SuppressWarnings("all")
public class ar extends SessionIdModel
    implements RealmObjectProxy, as {

    /**
     * Holds one column index per field of the SessionIdModel table, so the accessors can address
     * the right column of a row without looking it up by name each time.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * These five indices are valid only for the schema they were read from; a(ColumnInfo,
         * ColumnInfo) is what moves them between instances.
         */
        long portalIdIndex;
        long eventIdIndex;
        long sessionIdIndex;
        long anonUserIdIndex;
        long lastUpdatedAtIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 5 passed to the superclass matches the five columns looked up below; adding a
            // field means changing both.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SessionIdModel");
            // Each lookup passes the field name twice and resolves it against the SessionIdModel
            // entry of schemaInfo.
            this.portalIdIndex = this.a("portalId", "portalId", objectSchemaInfo);
            this.eventIdIndex = this.a("eventId", "eventId", objectSchemaInfo);
            this.sessionIdIndex = this.a("sessionId", "sessionId", objectSchemaInfo);
            this.anonUserIdIndex = this.a("anonUserId", "anonUserId", objectSchemaInfo);
            this.lastUpdatedAtIndex = this.a("lastUpdatedAt", "lastUpdatedAt", objectSchemaInfo);
        }

        // Copies the column indices from src into dst.
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo of another
            // type, so this method only works between two a_2 instances.
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.portalIdIndex = src2.portalIdIndex;
            dst2.eventIdIndex = src2.eventIdIndex;
            dst2.sessionIdIndex = src2.sessionIdIndex;
            dst2.anonUserIdIndex = src2.anonUserIdIndex;
            dst2.lastUpdatedAtIndex = src2.lastUpdatedAtIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of k().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until s_() runs, and every accessor dereferences them.
     */
    private a_2 columnInfo;
    private ProxyState<SessionIdModel> proxyState;

    ar() {
        proxyState.g();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void s_() {
        // Returning early makes repeated calls harmless: the first binding is kept, and the
        // context is not read again.
        if (this.proxyState != null) {
            return;
        }
        // The column info and the four values handed to proxyState all come from the same context
        // object, which the copy code fills before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<SessionIdModel>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    // Reads portalId.
    @Override
    @SuppressWarnings("cast")
    public String f() {
        // The cast assumes a String column, which matches the STRING type given to portalId in
        // createExpectedObjectSchemaInfo.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.portalIdIndex);
    }

    // Writes portalId; only allowed while the object is being constructed.
    @Override
    public void d(String value) {
        // If proxyState.f() is false, any value, even an equal one, ends in the exception. If f()
        // is true, the call returns without writing anything, so portalId can only be supplied
        // when the row is created, as b does through realm.a.
        if (!proxyState.f()) {
            proxyState.a().e();
            // Primary Key
            throw new RealmException("Primary key field 'portalId' cannot be changed after object was created.");
        }
    }

    // Reads eventId.
    @Override
    @SuppressWarnings("cast")
    public String g() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.eventIdIndex);
    }

    // Writes eventId.
    @Override
    public void e(String value) {
        // In the first branch a null value is rejected before anything is written, and the value
        // goes to the row from proxyState.b() at eventIdIndex.
        if (!proxyState.f()) {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }
            proxyState.b().a(columnInfo.eventIdIndex, value);
            return;
        }
        // When proxyState.f() is true but c() is false, the value is dropped silently with no
        // write and no exception.
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }
            // This path writes through the table of the row, using the row index from row.c(),
            // rather than through the row object itself.
            row.b().a(columnInfo.eventIdIndex, row.c(), value, true);
        }
    }

    // Reads sessionId.
    @Override
    @SuppressWarnings("cast")
    public String h() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.sessionIdIndex);
    }

    // Writes sessionId.
    @Override
    public void f(String value) {
        if (!proxyState.f()) {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionId' to null.");
            }
            proxyState.b().a(columnInfo.sessionIdIndex, value);
            return;
        }
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionId' to null.");
            }
            row.b().a(columnInfo.sessionIdIndex, row.c(), value, true);
        }
    }

    // Reads anonUserId.
    @Override
    @SuppressWarnings("cast")
    public String i() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.anonUserIdIndex);
    }

    // Writes anonUserId.
    @Override
    public void g(String value) {
        if (!proxyState.f()) {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'anonUserId' to null.");
            }
            proxyState.b().a(columnInfo.anonUserIdIndex, value);
            return;
        }
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'anonUserId' to null.");
            }
            row.b().a(columnInfo.anonUserIdIndex, row.c(), value, true);
        }
    }

    // Reads lastUpdatedAt.
    @Override
    @SuppressWarnings("cast")
    public String j() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.lastUpdatedAtIndex);
    }

    // Writes lastUpdatedAt.
    @Override
    public void h(String value) {
        if (!proxyState.f()) {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdatedAt' to null.");
            }
            proxyState.b().a(columnInfo.lastUpdatedAtIndex, value);
            return;
        }
        if (proxyState.c()) {
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdatedAt' to null.");
            }
            row.b().a(columnInfo.lastUpdatedAtIndex, row.c(), value, true);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five builder.a calls below. The same name and field set must agree
        // with the a_2 lookups, or the index lookups there will not line up.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SessionIdModel", 5, 0);
        // portalId is the only field whose second and third flags are true. The other four pass
        // false, false, true.
        builder.a("portalId", RealmFieldType.STRING, true, true, true);
        builder.a("eventId", RealmFieldType.STRING, false, false, true);
        builder.a("sessionId", RealmFieldType.STRING, false, false, true);
        builder.a("anonUserId", RealmFieldType.STRING, false, false, true);
        builder.a("lastUpdatedAt", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    // Returns the expected schema of the SessionIdModel table.
    public static OsObjectSchemaInfo k() {
        // Returns the shared instance built at class load, not a fresh schema.
        return expectedObjectSchemaInfo;
    }

    // Creates the column info for the SessionIdModel table.
    public static a_2 a(OsSchemaInfo schemaInfo) {
        // Creates a new a_2 on each call, resolving all five indices against the given schema.
        return new a_2(schemaInfo);
    }

    // Copies the object into the realm, updating an existing row with the same primary key if requested.
    public static SessionIdModel a(Realm realm, SessionIdModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object that already belongs to a realm is checked first. A thread mismatch (differing
        // c fields) is an error, and a realm with an equal h() means no copy is needed.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.t_().a() != null) {
                final BaseRealm otherRealm = objProxy.t_().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // A cache hit returns the copy made earlier in the same operation, so an object reached
        // twice yields one managed object.
        RealmModel results = (RealmModel) cache.get(object);
        if (results != null) {
            return (SessionIdModel) results;
        }

        SessionIdModel realmObject = null;
        if (update) {
            Table table = realm.b(SessionIdModel.class);
            a_2 columnInfo = (a_2) realm.l().c(SessionIdModel.class);
            long pkColumnIndex = columnInfo.portalIdIndex;
            // Looks up the row by the object's portalId. A result of -1 means no row has that key.
            long rowIndex = table.b(pkColumnIndex, ((as) object).f());
            // With no matching row, update is switched off here, so the code below falls through
            // to b and creates a new row instead of failing.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The context is filled with the found row and this realm's column info just
                    // before new ar() is called, so the new proxy binds to that existing row.
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(SessionIdModel.class), false, Collections.<String> emptyList());
                    realmObject = new ar();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Running objectContext.f() in finally means it runs even if construction or
                    // the cache put throws.
                    objectContext.f();
                }
            }
        }
        // update is true here only when a row with the same key was found and realmObject points
        // at it.
        if (update) {
            return ar.a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    // Creates a new managed object holding the values of newObject.
    public static SessionIdModel b(Realm realm, SessionIdModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The same cache check as in the update path, so b can also be called directly without
        // making duplicates.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SessionIdModel) cachedRealmObject;
        }

        as realmObjectSource = (as) newObject;

        // portalId is handed over at creation because d() refuses to set it on an existing managed
        // object.
        SessionIdModel realmObject = realm.a(SessionIdModel.class,
            realmObjectSource.f(), false, Collections.<String>emptyList());
        // The copy is cached before its fields are filled, so a lookup that reaches this object
        // again finds the new copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        as realmObjectCopy = (as) realmObject;

        // These setters throw IllegalArgumentException on a null source value, so a source with
        // any null non-key field stops the copy partway, after the row already exists.
        realmObjectCopy.e(realmObjectSource.g());
        realmObjectCopy.f(realmObjectSource.h());
        realmObjectCopy.g(realmObjectSource.i());
        realmObjectCopy.h(realmObjectSource.j());
        return realmObject;
    }

    // Writes the object into its row, creating the row if no row has its primary key yet.
    public static long a(Realm realm, SessionIdModel object, Map<RealmModel,Long> cache) {
        // Returns the index of the row written. For a proxy of a realm with an equal h(), it
        // returns the existing row index and writes nothing.
        long rowIndex;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.t_().a() != null && objProxy.t_().a().h().equals(realm.h())) {
                return objProxy.t_().b().c();
            }
        }
        Table table = realm.b(SessionIdModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(SessionIdModel.class);
        long pkColumnIndex = columnInfo.portalIdIndex;
        String primaryKeyValue = ((as) object).f();
        // A null key skips the search and goes straight to row creation with a null primary key
        // value.
        if (primaryKeyValue == null) {
            rowIndex = -1L;
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: if a row with portalId "p1" exists at index 4, the search returns 4 and that
        // row is overwritten. If no such row exists, the search returns -1 and a new row is made.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache maps each written object to its row index, so callers can find where an object
        // ended up.
        cache.put(object, rowIndex);
        String realmGet$eventId = ((as) object).g();
        // Unlike the proxy setters, this path stores null fields as null, with no exception.
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        String realmGet$sessionId = ((as) object).h();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, false);
        }
        String realmGet$anonUserId = ((as) object).i();
        if (realmGet$anonUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anonUserIdIndex, rowIndex, realmGet$anonUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.anonUserIdIndex, rowIndex, false);
        }
        String realmGet$lastUpdatedAt = ((as) object).j();
        if (realmGet$lastUpdatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedAtIndex, rowIndex, realmGet$lastUpdatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedAtIndex, rowIndex, false);
        }
        return rowIndex;
    }

    // Writes every object of the iterator into its row, creating rows as needed.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long rowIndex;
        // The table, its native pointer and the column info are fetched once before the loop, so
        // every object in the iterator is written with the same indices.
        Table table = realm.b(SessionIdModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(SessionIdModel.class);
        long pkColumnIndex = columnInfo.portalIdIndex;
        while (objects.hasNext()) {
            SessionIdModel object = (SessionIdModel) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was written by an earlier call sharing the cache, is written once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // For a proxy of a realm with an equal h(), only its existing row index is
                    // recorded and no fields are written.
                    if (objProxy.t_().a() != null && objProxy.t_().a().h().equals(realm.h())) {
                        cache.put(object, objProxy.t_().b().c());
                        continue;
                    }
                }
                String primaryKeyValue = ((as) object).f();
                if (primaryKeyValue == null) {
                    rowIndex = -1L;
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$eventId = ((as) object).g();
                if (realmGet$eventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
                }
                String realmGet$sessionId = ((as) object).h();
                if (realmGet$sessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, false);
                }
                String realmGet$anonUserId = ((as) object).i();
                if (realmGet$anonUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.anonUserIdIndex, rowIndex, realmGet$anonUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.anonUserIdIndex, rowIndex, false);
                }
                String realmGet$lastUpdatedAt = ((as) object).j();
                if (realmGet$lastUpdatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedAtIndex, rowIndex, realmGet$lastUpdatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedAtIndex, rowIndex, false);
                }
            }
        }
    }

    // Creates an unmanaged copy of the object, up to maxDepth.
    public static SessionIdModel a(SessionIdModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit. Example: with maxDepth 1, depths 0 and 1 are copied,
        // and depth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SessionIdModel unmanagedObject;
        // The cache records the depth at which each source was first copied, together with its
        // unmanaged copy.
        if (cachedObject == null) {
            unmanagedObject = new SessionIdModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: a copy cached at depth 1 and met again at depth 2 is returned as is,
                // because the earlier visit already had as much or more depth left.
                return (SessionIdModel)cachedObject.b;
            } else {
                // Example: a copy cached at depth 3 and met again at depth 1 is reused, its depth
                // is lowered to 1, and its fields are filled again below.
                unmanagedObject = (SessionIdModel)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        as unmanagedCopy = (as) unmanagedObject;
        as realmSource = (as) realmObject;
        // All five fields are copied here, including portalId, because the target is a plain
        // SessionIdModel and not a managed proxy.
        unmanagedCopy.d(realmSource.f());
        unmanagedCopy.e(realmSource.g());
        unmanagedCopy.f(realmSource.h());
        unmanagedCopy.g(realmSource.i());
        unmanagedCopy.h(realmSource.j());

        return unmanagedObject;
    }

    // Copies the non-primary-key fields of newObject into realmObject.
    static SessionIdModel a(Realm realm, SessionIdModel realmObject, SessionIdModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        as realmObjectTarget = (as) realmObject;
        as realmObjectSource = (as) newObject;
        // portalId is left alone: the target row was found by that key, and d() would throw on a
        // managed object.
        realmObjectTarget.e((String) realmObjectSource.g());
        realmObjectTarget.f((String) realmObjectSource.h());
        realmObjectTarget.g((String) realmObjectSource.i());
        realmObjectTarget.h((String) realmObjectSource.j());
        return realmObject;
    }

    @Override
    public ProxyState<?> t_() {
        // Stays null until s_() has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash mixes three values: h() of the realm, the table name, and the row index. Two
        // proxies of the same row hash alike even if they are different objects.
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        // Example: if both strings are null and the row index is 5, the result is 17*31 = 527,
        // then 527*31 = 16337, then 16337*31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves folds the 64-bit row index into an int. For indices under
        // 2^32 it is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means a plain SessionIdModel never equals a proxy, even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;

        ar aSessionIdModel = (ar)o;

        String path = proxyState.a().h();
        String otherPath = aSessionIdModel.proxyState.a().h();
        // The null-aware comparisons treat two null values as equal, matching the 0 that hashCode
        // uses for null. This keeps equal objects hashing alike.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aSessionIdModel.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only the row index is compared after the realm and table, so field values play no part
        // in equality.
        if (proxyState.b().c() != aSessionIdModel.proxyState.b().c()) return false;

        return true;
    }
}
