/*
 * Backs managed PortalLanguage objects stored in an eight-column Realm table.
 * PortalLanguageColumnInfo holds the column index of each field, and every accessor reads or
 * writes the row in proxyState at those indices. s_() fills columnInfo and proxyState from the
 * object returned by BaseRealm.f.get(), so that object has to be filled first, which copyOrUpdate
 * does before it builds a proxy. copyOrUpdate either updates the row holding the same id or calls
 * copy, while insert and insertAll write straight to native table columns. createDetachedCopy
 * copies data out into plain PortalLanguage objects.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.PortalLanguage;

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
 * Realm proxy backing managed {@link PortalLanguage} objects.
 */
public class PortalLanguageRealmProxy extends PortalLanguage
    implements RealmObjectProxy, PortalLanguageRealmProxyInterface {

    /**
     * Holds one column index per field. super(8) must agree with the eight addColumnDetails calls.
     * A new column needs an index field here, a line in copy, a line in
     * createExpectedObjectSchemaInfo and its own accessors.
     */
    static final class PortalLanguageColumnInfo extends ColumnInfo {
        long idIndex;
        long languageIndex;
        long isDefaultIndex;
        long portalIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        PortalLanguageColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // The result of schemaInfo.a("PortalLanguage") goes to every addColumnDetails call,
            // and each call's return value is kept as that field's index; the Java name and the
            // column name are the same string for all eight.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PortalLanguage");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.isDefaultIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            this.portalIndex = addColumnDetails("portal", "portal", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PortalLanguageColumnInfo srcInfo = (PortalLanguageColumnInfo) src;
            final PortalLanguageColumnInfo dstInfo = (PortalLanguageColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.isDefaultIndex = srcInfo.isDefaultIndex;
            dstInfo.portalIndex = srcInfo.portalIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
        }
    }

    /**
     * Only s_() assigns these, and every accessor dereferences them, so they stay null until s_()
     * has run.
     */
    private PortalLanguageColumnInfo columnInfo;
    private ProxyState<PortalLanguage> proxyState;
    /**
     * Built once when the class is initialised; every getExpectedObjectSchemaInfo call returns
     * this same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    PortalLanguageRealmProxy() {
        proxyState.g();
    }

    /**
     * Runs its body at most once per proxy, because a non-null proxyState ends the call.
     * columnInfo comes from c() of the object in BaseRealm.f.get(), and that object's a(), b(),
     * d() and e() go into the new ProxyState. The proxy therefore takes whatever that object holds
     * at the moment of the call.
     */
    @Override
    public void s_() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext reb = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        columnInfo = (PortalLanguageColumnInfo) reb.c();
        proxyState = new ProxyState<PortalLanguage>(this);
        proxyState.a(reb.a());
        proxyState.a(reb.b());
        proxyState.a(reb.d());
        proxyState.a(reb.e());
    }

    /**
     * Every getter in this class calls proxyState.a().e() first and then reads its column index
     * from the row in proxyState.b(), using l() for strings and h() for the boolean.
     */
    @Override
    public String realmGet$id() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * Never stores a value. When proxyState.f() is true the call does nothing; otherwise it throws
     * RealmException after proxyState.a().e(). This is why copy passes the id to realm.a at
     * creation, and why updateEmbedded skips it.
     */
    @Override
    public void realmSet$id(String value) {
        if (!proxyState.f()) {
            proxyState.a().e();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$language() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.languageIndex);
    }

    /**
     * Has two write paths. When proxyState.f() is true, the call returns without writing if
     * proxyState.c() is false; otherwise it writes through row.b() with row.c() and a trailing
     * true. When f() is false, it calls proxyState.a().e() and writes to the row directly. A null
     * value throws IllegalArgumentException on both paths, except that the early return comes
     * before the null check, so null is then neither written nor rejected. realmSet$portal uses
     * this same shape.
     */
    @Override
    public void realmSet$language(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            row.b().a(columnInfo.languageIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
        }
        proxyState.b().a(columnInfo.languageIndex, value);
    }

    @Override
    public boolean realmGet$isDefault() {
        proxyState.a().e();
        return proxyState.b().h(columnInfo.isDefaultIndex);
    }

    /**
     * Same two paths as realmSet$language, with no null check, because a primitive boolean cannot
     * be null.
     */
    @Override
    public void realmSet$isDefault(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.isDefaultIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.isDefaultIndex, value);
    }

    @Override
    public String realmGet$portal() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.portalIndex);
    }

    @Override
    public void realmSet$portal(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portal' to null.");
            }
            row.b().a(columnInfo.portalIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'portal' to null.");
        }
        proxyState.b().a(columnInfo.portalIndex, value);
    }

    @Override
    public String realmGet$createdBy() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.createdByIndex);
    }

    /**
     * Unlike language and portal, null is accepted here. It is written through the null-taking
     * calls instead of a string write: row.b().a(index, row.c(), true) on the f() path and
     * proxyState.b().c(index) on the direct path. The three setters below follow the same shape.
     */
    @Override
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
        } else {
            proxyState.b().a(columnInfo.createdByIndex, value);
        }
    }

    @Override
    public String realmGet$lastModifiedBy() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.lastModifiedByIndex);
    }

    @Override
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
        } else {
            proxyState.b().a(columnInfo.lastModifiedByIndex, value);
        }
    }

    @Override
    public String realmGet$createdTime() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.createdTimeIndex);
    }

    @Override
    public void realmSet$createdTime(String value) {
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
        } else {
            proxyState.b().a(columnInfo.createdTimeIndex, value);
        }
    }

    @Override
    public String realmGet$lastModifiedTime() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.lastModifiedTimeIndex);
    }

    @Override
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
        } else {
            proxyState.b().a(columnInfo.lastModifiedTimeIndex, value);
        }
    }

    /**
     * Declares eight properties under the same names, and in the same order, as the
     * addColumnDetails calls. The 8 passed to the Builder is that property count, so adding or
     * removing a field means changing this count together with PortalLanguageColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PortalLanguage", 8, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("language", RealmFieldType.STRING, false, true, true);
        builder.a("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("portal", RealmFieldType.STRING, false, true, true);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a new index map from the given schema on every call, unlike schemaInfo, which is
     * built once.
     */
    public static PortalLanguageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PortalLanguageColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed PortalLanguage for object. A proxy whose t_().a() is non-null is checked
     * first: a different c than realm throws IllegalArgumentException, and equal h() values return
     * the object unchanged. Next the cache is checked, so a source already handled with this cache
     * maps to one result. With update true and an existing row holding the same id, that row takes
     * the new values through updateEmbedded; otherwise copy creates a new row.
     */
    public static PortalLanguage copyOrUpdate(Realm realm, PortalLanguage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.t_().a() != null) {
                final BaseRealm otherRealm = cachedRealmObject.t_().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A proxy from a realm whose h() differs falls through this check and is copied
                // like a plain object.
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext reb = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PortalLanguage) cachedRealmObject;
        }

        PortalLanguage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(PortalLanguage.class);
            long pkColumnIndex = ((PortalLanguageColumnInfo) realm.l().c(PortalLanguage.class)).idIndex;
            // If the result of table.b for this id equals Table.NO_MATCH, canUpdate becomes false,
            // and copy creates the row instead of updating one.
            long rowIndex = table.b(pkColumnIndex, ((PortalLanguageRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // reb.a receives the realm, table.i(rowIndex) and the column info before the proxy
                // is constructed. reb.f() runs in finally, so it also runs if construction throws.
                // The new proxy is cached under the source before updateEmbedded copies any field.
                try {
                    reb.a(realm, table.i(rowIndex), realm.l().c(PortalLanguage.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.PortalLanguageRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    reb.f();
                }
            }
        }
        return (canUpdate) ? updateEmbedded(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the managed object with the source's id through realm.a, because realmSet$id never
     * stores a value. The object is cached before any field is copied, so a repeated lookup of the
     * same source returns it. The seven other fields then go through the setters, so a null
     * language or portal reaches their null checks after the row already exists.
     */
    public static PortalLanguage copy(Realm realm, PortalLanguage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PortalLanguage) cachedRealmObject;
        }

        PortalLanguage realmObject = realm.a(PortalLanguage.class, ((PortalLanguageRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        PortalLanguageRealmProxyInterface realmObjectSource = (PortalLanguageRealmProxyInterface) newObject;
        PortalLanguageRealmProxyInterface realmObjectCopy = (PortalLanguageRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$language(realmObjectSource.realmGet$language());
        realmObjectCopy.realmSet$isDefault(realmObjectSource.realmGet$isDefault());
        realmObjectCopy.realmSet$portal(realmObjectSource.realmGet$portal());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * Writes object into realm's table without building a proxy and returns its row index. An
     * object already managed by a realm with equal h() just returns its own t_().b().c().
     * Otherwise nativeFindFirstString looks up the id; a null id skips the search, and a missing
     * row is made by createRowWithPrimaryKey. All seven non-id columns are then overwritten.
     * Example: id "7" found at row 3 gives rowIndex 3, and the object's other values replace row
     * 3's.
     */
    public static long insert(Realm realm, PortalLanguage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).t_().a() != null
                && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).t_().b().c();
        }
        Table table = realm.b(PortalLanguage.class);
        long tableNativePtr = table.getNativePtr();
        PortalLanguageColumnInfo columnInfo = (PortalLanguageColumnInfo) realm.l().c(PortalLanguage.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((PortalLanguageRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the source against its row before the column writes, for any caller that shares
        // this cache.
        cache.put(object, rowIndex);
        // A null string goes to nativeSetNull and a non-null one to nativeSetString; each string
        // column below makes the same choice.
        String realmGet$language = ((PortalLanguageRealmProxyInterface) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        // isDefault is primitive, so it is written with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((PortalLanguageRealmProxyInterface) object).realmGet$isDefault(), false);
        String realmGet$portal = ((PortalLanguageRealmProxyInterface) object).realmGet$portal();
        if (realmGet$portal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portalIndex, rowIndex, realmGet$portal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portalIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((PortalLanguageRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((PortalLanguageRealmProxyInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((PortalLanguageRealmProxyInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((PortalLanguageRealmProxyInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's per-object logic, but looks up the table, its native pointer and the column
     * info only once for the whole iterator. Objects already present as cache keys are skipped, so
     * a duplicate in the iterator, or an object written earlier with the same cache, is written
     * once. Nothing is returned; the row indices stay in cache.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(PortalLanguage.class);
        long tableNativePtr = table.getNativePtr();
        PortalLanguageColumnInfo columnInfo = (PortalLanguageColumnInfo) realm.l().c(PortalLanguage.class);
        long pkColumnIndex = columnInfo.idIndex;
        PortalLanguage object = null;
        while (objects.hasNext()) {
            object = (PortalLanguage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).t_().a() != null
                        && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
                    // A managed object from a realm with equal h() is only recorded with its
                    // existing row, and the loop moves on without writing.
                    cache.put(object, ((RealmObjectProxy) object).t_().b().c());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((PortalLanguageRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$language = ((PortalLanguageRealmProxyInterface) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, ((PortalLanguageRealmProxyInterface) object).realmGet$isDefault(), false);
                String realmGet$portal = ((PortalLanguageRealmProxyInterface) object).realmGet$portal();
                if (realmGet$portal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portalIndex, rowIndex, realmGet$portal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.portalIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((PortalLanguageRealmProxyInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((PortalLanguageRealmProxyInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((PortalLanguageRealmProxyInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((PortalLanguageRealmProxyInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain PortalLanguage, or returns null for a null source
     * or when currentDepth exceeds maxDepth. The cache keeps each copy with the shallowest depth
     * at which its source was met. Meeting the source again at that depth or deeper returns the
     * copy untouched; meeting it at a shallower depth refills the same copy and lowers minDepth.
     * Example: with maxDepth 1, depth 2 gives null; a copy cached at minDepth 1 and met at depth 0
     * is refilled and gets minDepth 0.
     */
    public static PortalLanguage createDetachedCopy(PortalLanguage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PortalLanguage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PortalLanguage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PortalLanguage) cachedObject.object;
            }
            unmanagedObject = (PortalLanguage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PortalLanguageRealmProxyInterface unmanagedCopy = (PortalLanguageRealmProxyInterface) unmanagedObject;
        PortalLanguageRealmProxyInterface realmSource = (PortalLanguageRealmProxyInterface) realmObject;

        // The id is set here, unlike in copy and updateEmbedded, because the target is the plain
        // PortalLanguage made above, not a proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$isDefault(realmSource.realmGet$isDefault());
        unmanagedCopy.realmSet$portal(realmSource.realmGet$portal());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    /**
     * Writes newObject's seven non-id fields onto realmObject and returns realmObject. The id
     * stays untouched because copyOrUpdate found realmObject by that same id. realm and cache are
     * not used.
     */
    static PortalLanguage updateEmbedded(Realm realm, PortalLanguage realmObject, PortalLanguage newObject, Map<RealmModel, RealmObjectProxy> cache) {
        PortalLanguageRealmProxyInterface realmObjectTarget = (PortalLanguageRealmProxyInterface) realmObject;
        PortalLanguageRealmProxyInterface realmObjectSource = (PortalLanguageRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$language(realmObjectSource.realmGet$language());
        realmObjectTarget.realmSet$isDefault(realmObjectSource.realmGet$isDefault());
        realmObjectTarget.realmSet$portal(realmObjectSource.realmGet$portal());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, without reading any column.
     * Otherwise it builds text such as PortalLanguage = proxy[{id:1},{language:en},...]. Each of
     * the four nullable strings calls its getter twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PortalLanguage = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        stringBuilder.append(realmGet$isDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portal:");
        stringBuilder.append(realmGet$portal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModifiedBy:");
        stringBuilder.append(realmGet$lastModifiedBy() != null ? realmGet$lastModifiedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTime:");
        stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModifiedTime:");
        stringBuilder.append(realmGet$lastModifiedTime() != null ? realmGet$lastModifiedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * copyOrUpdate, insert and insertAll read the BaseRealm from t_().a() to compare it with the
     * target realm, and insert and insertAll take t_().b().c() as the object's row index.
     */
    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    /**
     * Combines realmName, tableName and rowIndex, the same three values equals compares, so equal
     * proxies hash alike; a null name adds 0. rowIndex is XORed with its high 32 bits before the
     * int cast: 4294967297 (0x100000001) XOR 1 gives 0x100000000, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for two PortalLanguageRealmProxy instances whose proxyState.a().h(), table name
     * and row c() all match, with null names equal only to null. Field values are never compared,
     * so two rows holding identical data are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PortalLanguageRealmProxy aPortalLanguage = (PortalLanguageRealmProxy)o;

        String path = proxyState.a().h();
        String otherPath = aPortalLanguage.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aPortalLanguage.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.b().c() != aPortalLanguage.proxyState.b().c()) return false;

        return true;
    }

}
