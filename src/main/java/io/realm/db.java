/*
 * A Realm proxy for PublicUserProfile that reads and writes each field on a row of the
 * "PublicUserProfile" table through proxyState and columnInfo, which s_() fills from the context
 * in BaseRealm.f. The static methods move data in and out of a Realm. The copy method and b(...)
 * build managed copies, keyed by source object in a cache. The two insert methods write rows
 * straight through native Table calls. The detached-copy method rebuilds plain objects down to a
 * depth limit. The nine-field schema is built once at class load, and PublicUserProfileColumnInfo
 * resolves each field's column key by name. Equality and hashing use the realm string, table
 * string and row index, not the field values.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.PublicUserProfile;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.c_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class db extends PublicUserProfile
        implements dc, RealmObjectProxy {
    /**
     * Built once when the class loads and shared by every instance; a() hands out this same object
     * rather than rebuilding the schema.
     */
    private static final OsObjectSchemaInfo schemaInfo;

    static {
        schemaInfo = createExpectedObjectSchemaInfo();
    }

    /**
     * Both stay null until s_() runs; every getter and setter dereferences proxyState, and the
     * setters also read columnInfo, so s_() must have run first.
     */
    private PublicUserProfileColumnInfo columnInfo;
    private ProxyState<PublicUserProfile> proxyState;

    db() {
        proxyState.g();
    }

    @SuppressWarnings("cast")
    @Override
    public void s_() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmContext context = BaseRealm.f.get();
        this.columnInfo = (PublicUserProfileColumnInfo) context.c();
        this.proxyState = new ProxyState<PublicUserProfile>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    public String realmGet$id() {
        // Every getter first calls proxyState.a().e() and only then reads the column through the
        // row from proxyState.b(); each field below repeats this pattern.
        proxyState.a().e();
        return proxyState.b().l(columnInfo.idColumn);
    }

    public void realmSet$id(String value) {
        // Outside the f() case the value is never written: after the e() call the method throws
        // RealmException for any argument, null included. So copy code supplies the id when the
        // object is created instead.
        if (proxyState.f()) {
            // The primary key can only be given before the object is created.
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$name() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.nameColumn);
    }

    public void realmSet$name(String value) {
        // Two write paths. When f() is true and c() is false, the value is dropped with no write.
        // When f() and c() are both true, it goes through the row's table with the row index c()
        // and a true flag. Otherwise it is set directly on the row. In the first path the null
        // check comes after the c() test, so a null is ignored rather than rejected when c() is
        // false.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // Null raises IllegalArgumentException in both paths; avatar, portal, event and role
            // repeat this rule, and all of them have a last schema flag of true in
            // createExpectedObjectSchemaInfo.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.b().a(columnInfo.nameColumn, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.b().a(columnInfo.nameColumn, value);
    }

    public String realmGet$avatar() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.avatarColumn);
    }

    public void realmSet$avatar(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatar' to null.");
            }
            row.b().a(columnInfo.avatarColumn, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'avatar' to null.");
        }
        proxyState.b().a(columnInfo.avatarColumn, value);
    }

    public boolean realmGet$hasIAMPhoto() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.hasIAMPhotoColumn);
    }

    public void realmSet$hasIAMPhoto(boolean value) {
        // Same two paths as the string setters, with no null check since the parameter is a
        // primitive; isIAMProfilePhotoViewPublic is handled the same way.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.hasIAMPhotoColumn, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.hasIAMPhotoColumn, value);
    }

    public boolean realmGet$isIAMProfilePhotoViewPublic() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.isIAMProfilePhotoViewPublicColumn);
    }

    public void realmSet$isIAMProfilePhotoViewPublic(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.isIAMProfilePhotoViewPublicColumn, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.isIAMProfilePhotoViewPublicColumn, value);
    }

    public String realmGet$zuid() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.zuidColumn);
    }

    public void realmSet$zuid(String value) {
        // The only string setter that accepts null: instead of throwing, it clears the column. In
        // the f() path it uses the table overload without a value, and on the direct path it calls
        // row.c(column). This matches the false last flag given to zuid in the schema.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.zuidColumn, row.c(), true);
                return;
            }
            row.b().a(columnInfo.zuidColumn, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.zuidColumn);
            return;
        }
        proxyState.b().a(columnInfo.zuidColumn, value);
    }

    public String realmGet$portal() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.portalColumn);
    }

    public void realmSet$portal(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portal' to null.");
            }
            row.b().a(columnInfo.portalColumn, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'portal' to null.");
        }
        proxyState.b().a(columnInfo.portalColumn, value);
    }

    public String realmGet$event() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.eventColumn);
    }

    public void realmSet$event(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            row.b().a(columnInfo.eventColumn, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        proxyState.b().a(columnInfo.eventColumn, value);
    }

    public String realmGet$role() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.roleColumn);
    }

    public void realmSet$role(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'role' to null.");
            }
            row.b().a(columnInfo.roleColumn, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'role' to null.");
        }
        proxyState.b().a(columnInfo.roleColumn, value);
    }

    /**
     * Builds the expected schema for the PublicUserProfile table with nine fields, the same count
     * as the 9 passed to the builder. Of the three flags per field, only id has all three true.
     * The last flag is false only for zuid, the one string field whose setter accepts null. The
     * names here must match those looked up in PublicUserProfileColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("PublicUserProfile", 9, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("name", RealmFieldType.STRING, false, false, true);
        builder.a("avatar", RealmFieldType.STRING, false, false, true);
        builder.a("hasIAMPhoto", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isIAMProfilePhotoViewPublic", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("zuid", RealmFieldType.STRING, false, false, false);
        builder.a("portal", RealmFieldType.STRING, false, false, true);
        builder.a("event", RealmFieldType.STRING, false, false, true);
        builder.a("role", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    /**
     * Returns the schema built in the static initializer; each call returns the same instance.
     */
    public static OsObjectSchemaInfo a() {
        return schemaInfo;
    }

    /**
     * Creates a new column info on each call, resolving column keys against the given schema
     * rather than the static one.
     */
    public static PublicUserProfileColumnInfo a(OsSchemaInfo schemaInfo) {
        return new PublicUserProfileColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static PublicUserProfile a(Realm realm, PublicUserProfile object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy rowProxy = (RealmObjectProxy) object;
            if (rowProxy.t_().a() != null) {
                BaseRealm otherRealm = rowProxy.t_().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmContext context = BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PublicUserProfile) cachedRealmObject;
        }

        PublicUserProfile realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(PublicUserProfile.class);
            PublicUserProfileColumnInfo columnInfo = (PublicUserProfileColumnInfo) realm.l().c(PublicUserProfile.class);
            long pkColumnIndex = columnInfo.idColumn;
            String value = ((dc) object).realmGet$id();
            // The index from table.b(...) for the source's id is checked against -1. For example,
            // with update true and id "u1" giving -1, canUpdate turns false and b(...) creates a
            // new object with id "u1".
            long rowIndex = table.b(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled just before new db() so the proxy can bind to the
                    // found row, and context.f() runs in the finally block whether or not the
                    // constructor throws. The proxy is cached under the source before its fields
                    // are overwritten.
                    context.a(realm, table.i(rowIndex), realm.l().c(PublicUserProfile.class), false, Collections.<String> emptyList());
                    realmObject = new db();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }

        // With a matching row, the updating a(...) overwrites the eight non-key fields from the
        // source; otherwise b(...) creates a new object.
        return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    public static PublicUserProfile b(Realm realm, PublicUserProfile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Creates a managed object, passing the id to realm.a(...) at creation, because
        // realmSet$id on a proxy throws outside the f() case. The object is cached before its
        // fields are copied. The eight other fields then go through the proxy setters, so a null
        // in a required field throws IllegalArgumentException after realm.a(...) has already
        // returned the new object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PublicUserProfile) cachedRealmObject;
        }

        PublicUserProfile realmObject = realm.a(PublicUserProfile.class, ((dc) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        dc realmObjectSource = (dc) newObject;
        dc realmObjectCopy = (dc) realmObject;

        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectCopy.realmSet$hasIAMPhoto(realmObjectSource.realmGet$hasIAMPhoto());
        realmObjectCopy.realmSet$isIAMProfilePhotoViewPublic(realmObjectSource.realmGet$isIAMProfilePhotoViewPublic());
        realmObjectCopy.realmSet$zuid(realmObjectSource.realmGet$zuid());
        realmObjectCopy.realmSet$portal(realmObjectSource.realmGet$portal());
        realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectCopy.realmSet$role(realmObjectSource.realmGet$role());
        return realmObject;
    }

    public static long a(Realm realm, PublicUserProfile object, Map<RealmModel,Long> cache) {
        // Writes object into the table through native calls and returns its row index without
        // building a proxy. An object whose realm has an equal h() is not rewritten; its own row
        // index c() is returned instead. Otherwise the row with the same id is reused or created,
        // and all eight non-key fields are overwritten. Unlike the setters, nulls here are written
        // with nativeSetNull instead of being rejected. If id "u1" is found at row 7, row 7 gets
        // every field and 7 is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).t_().b().c();
        }
        Table table = realm.b(PublicUserProfile.class);
        long tableNativePtr = table.getNativePtr();
        PublicUserProfileColumnInfo columnInfo = (PublicUserProfileColumnInfo) realm.l().c(PublicUserProfile.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((dc) object).realmGet$id();
        long rowIndex = -1L;
        // With a null id the lookup is skipped, rowIndex stays -1 and createRowWithPrimaryKey is
        // called with a null key value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is mapped to its row index before any field is written.
        cache.put(object, rowIndex);
        String realmGet$name = ((dc) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$avatar = ((dc) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarColumn, rowIndex, false);
        }
        // The two booleans are written with no null branch since they are primitives.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasIAMPhotoColumn, rowIndex, ((dc) object).realmGet$hasIAMPhoto(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isIAMProfilePhotoViewPublicColumn, rowIndex, ((dc) object).realmGet$isIAMProfilePhotoViewPublic(), false);
        String realmGet$zuid = ((dc) object).realmGet$zuid();
        if (realmGet$zuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zuidColumn, rowIndex, realmGet$zuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zuidColumn, rowIndex, false);
        }
        String realmGet$portal = ((dc) object).realmGet$portal();
        if (realmGet$portal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portalColumn, rowIndex, realmGet$portal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portalColumn, rowIndex, false);
        }
        String realmGet$event = ((dc) object).realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventColumn, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventColumn, rowIndex, false);
        }
        String realmGet$role = ((dc) object).realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleColumn, rowIndex, realmGet$role, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roleColumn, rowIndex, false);
        }
        return rowIndex;
    }

    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of the method above: the table, its native pointer and column info are
        // fetched once before the loop. Objects already in cache are skipped, so an object met
        // twice in the iterator is written once. Each element is cast to PublicUserProfile, so any
        // other model type throws ClassCastException.
        Table table = realm.b(PublicUserProfile.class);
        long tableNativePtr = table.getNativePtr();
        PublicUserProfileColumnInfo columnInfo = (PublicUserProfileColumnInfo) realm.l().c(PublicUserProfile.class);
        long pkColumnIndex = columnInfo.idColumn;
        PublicUserProfile object;
        while (objects.hasNext()) {
            object = (PublicUserProfile) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy already in this realm is recorded with its own row index and not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
                    cache.put(object, ((RealmObjectProxy) object).t_().b().c());
                    continue;
                }
                String primaryKeyValue = ((dc) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((dc) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                String realmGet$avatar = ((dc) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, rowIndex, realmGet$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasIAMPhotoColumn, rowIndex, ((dc) object).realmGet$hasIAMPhoto(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isIAMProfilePhotoViewPublicColumn, rowIndex, ((dc) object).realmGet$isIAMProfilePhotoViewPublic(), false);
                String realmGet$zuid = ((dc) object).realmGet$zuid();
                if (realmGet$zuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zuidColumn, rowIndex, realmGet$zuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zuidColumn, rowIndex, false);
                }
                String realmGet$portal = ((dc) object).realmGet$portal();
                if (realmGet$portal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portalColumn, rowIndex, realmGet$portal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.portalColumn, rowIndex, false);
                }
                String realmGet$event = ((dc) object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventColumn, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventColumn, rowIndex, false);
                }
                String realmGet$role = ((dc) object).realmGet$role();
                if (realmGet$role != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roleColumn, rowIndex, realmGet$role, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roleColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, returning null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache maps each source to its copy and the smallest depth
     * at which it was copied.
     */
    public static PublicUserProfile a(PublicUserProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PublicUserProfile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PublicUserProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth is reused unchanged. If it was made
            // deeper, the same instance is refilled and its minDepth lowered. For example, first
            // seen at depth 3 and then at 1, 1 < 3, so the fields are copied again and minDepth
            // becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (PublicUserProfile) cachedObject.object;
            }
            unmanagedObject = (PublicUserProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        dc unmanagedCopy = (dc) unmanagedObject;
        dc realmSource = (dc) realmObject;
        // All nine fields are copied, id included, since the target is a plain PublicUserProfile
        // rather than this proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$hasIAMPhoto(realmSource.realmGet$hasIAMPhoto());
        unmanagedCopy.realmSet$isIAMProfilePhotoViewPublic(realmSource.realmGet$isIAMProfilePhotoViewPublic());
        unmanagedCopy.realmSet$zuid(realmSource.realmGet$zuid());
        unmanagedCopy.realmSet$portal(realmSource.realmGet$portal());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$role(realmSource.realmGet$role());
        return unmanagedObject;
    }

    /**
     * Overwrites the eight non-key fields of realmObject with those of newObject through the proxy
     * setters and returns realmObject. The id is left as is; the copy method found realmObject by
     * newObject's id, so the two already agree.
     */
    static PublicUserProfile a(Realm realm, PublicUserProfile realmObject, PublicUserProfile newObject, Map<RealmModel, RealmObjectProxy> cache) {
        dc realmObjectTarget = (dc) realmObject;
        dc realmObjectSource = (dc) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectTarget.realmSet$hasIAMPhoto(realmObjectSource.realmGet$hasIAMPhoto());
        realmObjectTarget.realmSet$isIAMProfilePhotoViewPublic(realmObjectSource.realmGet$isIAMProfilePhotoViewPublic());
        realmObjectTarget.realmSet$zuid(realmObjectSource.realmGet$zuid());
        realmObjectTarget.realmSet$portal(realmObjectSource.realmGet$portal());
        realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectTarget.realmSet$role(realmObjectSource.realmGet$role());
        return realmObject;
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

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        db aPublicUserProfile = (db)o;

        String path = proxyState.a().h();
        String otherPath = aPublicUserProfile.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aPublicUserProfile.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aPublicUserProfile.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Holds the column key for each of the nine fields; the accessors above pass these keys to the
     * row on each read and write.
     */
    static final class PublicUserProfileColumnInfo extends c_2 {
        long idColumn;
        long nameColumn;
        long avatarColumn;
        long hasIAMPhotoColumn;
        long isIAMProfilePhotoViewPublicColumn;
        long zuidColumn;
        long portalColumn;
        long eventColumn;
        long roleColumn;

        PublicUserProfileColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // Looks up the same "PublicUserProfile" name used by createExpectedObjectSchemaInfo,
            // and each key below comes from the inherited a(...) with the field name given twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PublicUserProfile");
            this.idColumn = a("id", "id", objectSchemaInfo);
            this.nameColumn = a("name", "name", objectSchemaInfo);
            this.avatarColumn = a("avatar", "avatar", objectSchemaInfo);
            this.hasIAMPhotoColumn = a("hasIAMPhoto", "hasIAMPhoto", objectSchemaInfo);
            this.isIAMProfilePhotoViewPublicColumn = a("isIAMProfilePhotoViewPublic", "isIAMProfilePhotoViewPublic", objectSchemaInfo);
            this.zuidColumn = a("zuid", "zuid", objectSchemaInfo);
            this.portalColumn = a("portal", "portal", objectSchemaInfo);
            this.eventColumn = a("event", "event", objectSchemaInfo);
            this.roleColumn = a("role", "role", objectSchemaInfo);
        }

        @Override
        protected final void a(c_2 rawSrc, c_2 rawDst) {
            final PublicUserProfileColumnInfo src = (PublicUserProfileColumnInfo) rawSrc;
            final PublicUserProfileColumnInfo dst = (PublicUserProfileColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.nameColumn = src.nameColumn;
            dst.avatarColumn = src.avatarColumn;
            dst.hasIAMPhotoColumn = src.hasIAMPhotoColumn;
            dst.isIAMProfilePhotoViewPublicColumn = src.isIAMProfilePhotoViewPublicColumn;
            dst.zuidColumn = src.zuidColumn;
            dst.portalColumn = src.portalColumn;
            dst.eventColumn = src.eventColumn;
            dst.roleColumn = src.roleColumn;
        }
    }
}
