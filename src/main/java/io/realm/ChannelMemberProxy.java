/*
 * Maps the ChannelMember model onto a table of eight string columns, with id as the primary key.
 * ChannelMemberColumnInfo resolves each column index once from a schema, and the instance
 * accessors read and write the current row through those indices and proxyState. The static
 * methods move data between objects and tables: copyOrUpdate either updates the row that already
 * holds the same id or hands off to copy, insert and insertList write column values straight
 * through the table pointer, and createDetachedCopy fills a plain ChannelMember from a stored one.
 * The accessors, equals and hashCode all need realm$injectObjectContext to have set columnInfo and
 * proxyState first.
 */
package io.realm;

import com.zoho.backstage.model.discussions.ChannelMember;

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

public class ChannelMemberProxy extends ChannelMember
        implements RealmObjectProxy, ChannelMemberProxyInterface {

    /**
     * Holds one column index per stored field, each looked up by property name in the
     * "ChannelMember" object schema when the instance is built; every accessor and static writer
     * in the enclosing class indexes rows with these values rather than with names.
     */
    static final class ChannelMemberColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long publicUserProfileIndex;
        long channelIdIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        ChannelMemberColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed up matches the eight index fields resolved below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChannelMember");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.eventIndex = this.a("event", "event", objectSchemaInfo);
            this.publicUserProfileIndex = this.a("publicUserProfile", "publicUserProfile", objectSchemaInfo);
            this.channelIdIndex = this.a("channelId", "channelId", objectSchemaInfo);
            this.createdByIndex = this.a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = this.a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = this.a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        /**
         * Copies all eight indices from src into dst; both casts throw ClassCastException if
         * either argument is another ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            ChannelMemberColumnInfo src_ = (ChannelMemberColumnInfo) src;
            ChannelMemberColumnInfo dst_ = (ChannelMemberColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.eventIndex = src_.eventIndex;
            dst_.publicUserProfileIndex = src_.publicUserProfileIndex;
            dst_.channelIdIndex = src_.channelIdIndex;
            dst_.createdByIndex = src_.createdByIndex;
            dst_.lastModifiedByIndex = src_.lastModifiedByIndex;
            dst_.createdTimeIndex = src_.createdTimeIndex;
            dst_.lastModifiedTimeIndex = src_.lastModifiedTimeIndex;
        }
    }

    /**
     * Built once in the static initializer and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set only by realm$injectObjectContext; until then every accessor that reads a column index
     * here throws NullPointerException.
     */
    private ChannelMemberColumnInfo columnInfo;
    /**
     * Also set only by realm$injectObjectContext, which checks this field for null to decide
     * whether injection has already happened.
     */
    private ProxyState<ChannelMember> proxyState;

    static {
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    }

    ChannelMemberProxy() {
        proxyState.g();
    }

    /**
     * Returns at once once proxyState is set, so a second call keeps the existing state. Otherwise
     * it takes the context from BaseRealm.f and copies its five values: c() becomes columnInfo,
     * and a(), b(), d() and e() go into a new ProxyState. The cast requires the context to carry a
     * ChannelMemberColumnInfo, otherwise ClassCastException is thrown.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.f.get();
        this.columnInfo = (ChannelMemberColumnInfo) realmObjectContext.c();
        this.proxyState = new ProxyState<ChannelMember>(this);
        proxyState.a(realmObjectContext.a());
        proxyState.a(realmObjectContext.b());
        proxyState.a(realmObjectContext.d());
        proxyState.a(realmObjectContext.e());
    }


    /**
     * Every getter follows this shape: it first calls e() on the object from proxyState.a(), then
     * reads the string at its own cached index through l() on the object from proxyState.b().
     */
    @Override
    public String realmGet$id() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * Never stores anything: when f() is true the value is ignored, and otherwise e() is called
     * and a RealmException is thrown, so id can only be set when the row is created.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
        } else {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$event() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.eventIndex);
    }

    /**
     * Setters branch on proxyState.f(). When it is true, the call returns without writing if c()
     * is false; otherwise the value is written through the table from row.b() at row position
     * row.c(). When f() is false, e() is called first and the value goes through the row's own
     * two-argument a(). In both branches a null value throws IllegalArgumentException before
     * anything is written.
     */
    @Override
    public void realmSet$event(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            // The row position comes from row.c(), the same value insert and hashCode treat as the
            // row index.
            row.b().a(columnInfo.eventIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            // Path taken when f() is false, after the null check above.
            proxyState.b().a(columnInfo.eventIndex, value);
        }
    }

    /**
     * Same read as realmGet$id, at publicUserProfileIndex.
     */
    @Override
    public String realmGet$publicUserProfile() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.publicUserProfileIndex);
    }

    /**
     * Same two-branch write as realmSet$event, at publicUserProfileIndex; null throws in either
     * branch.
     */
    @Override
    public void realmSet$publicUserProfile(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publicUserProfile' to null.");
            }
            row.b().a(columnInfo.publicUserProfileIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publicUserProfile' to null.");
            }
            proxyState.b().a(columnInfo.publicUserProfileIndex, value);
        }
    }

    /**
     * Reads the channelId column through the shared getter pattern.
     */
    @Override
    public String realmGet$channelId() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.channelIdIndex);
    }

    /**
     * Same two-branch write as realmSet$event, at channelIdIndex; a null value never reaches the
     * row.
     */
    @Override
    public void realmSet$channelId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
            }
            row.b().a(columnInfo.channelIdIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
            }
            proxyState.b().a(columnInfo.channelIdIndex, value);
        }
    }

    /**
     * Reads createdBy at createdByIndex.
     */
    @Override
    public String realmGet$createdBy() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.createdByIndex);
    }

    /**
     * Same two-branch write as realmSet$event, at createdByIndex.
     */
    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            }
            row.b().a(columnInfo.createdByIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            }
            proxyState.b().a(columnInfo.createdByIndex, value);
        }
    }

    /**
     * Reads lastModifiedBy at lastModifiedByIndex.
     */
    @Override
    public String realmGet$lastModifiedBy() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.lastModifiedByIndex);
    }

    /**
     * Same two-branch write as realmSet$event, at lastModifiedByIndex.
     */
    @Override
    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
            }
            row.b().a(columnInfo.lastModifiedByIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
            }
            proxyState.b().a(columnInfo.lastModifiedByIndex, value);
        }
    }

    /**
     * createdTime is stored as a string column, so the value comes back exactly as it was written,
     * with no date parsing.
     */
    @Override
    public String realmGet$createdTime() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.createdTimeIndex);
    }

    /**
     * Same two-branch write as realmSet$event, at createdTimeIndex.
     */
    @Override
    public void realmSet$createdTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdTime' to null.");
            }
            row.b().a(columnInfo.createdTimeIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdTime' to null.");
            }
            proxyState.b().a(columnInfo.createdTimeIndex, value);
        }
    }

    /**
     * Reads lastModifiedTime, also a string column.
     */
    @Override
    public String realmGet$lastModifiedTime() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.lastModifiedTimeIndex);
    }

    /**
     * Same two-branch write as realmSet$event, at lastModifiedTimeIndex; this is the last field
     * copy and update write.
     */
    @Override
    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedTime' to null.");
            }
            row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedTime' to null.");
            }
            proxyState.b().a(columnInfo.lastModifiedTimeIndex, value);
        }
    }

    /**
     * Declares eight STRING properties for "ChannelMember", passing 8 as the first count to match
     * them. id is the only property with its second and third flags true, and every property
     * passes true as its last flag. The names must match those ChannelMemberColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChannelMember", 8, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("event", RealmFieldType.STRING, false, false, true);
        builder.a("publicUserProfile", RealmFieldType.STRING, false, false, true);
        builder.a("channelId", RealmFieldType.STRING, false, false, true);
        builder.a("createdBy", RealmFieldType.STRING, false, false, true);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, true);
        builder.a("createdTime", RealmFieldType.STRING, false, false, true);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh ChannelMemberColumnInfo on each call; the static writers below cast the
     * column info they get from the realm to this type.
     */
    public static ChannelMemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChannelMemberColumnInfo(schemaInfo);
    }

    /**
     * Checks run in a fixed order. First, a proxy whose a() is non-null but whose c differs from
     * realm.c is rejected. Next, a proxy whose h() equals realm.h() is returned unchanged. Then a
     * source already in cache returns its earlier result, so one source never yields two targets.
     * With update true, the id column is searched: a miss falls through to copy, and a hit wraps
     * the found row in a new proxy and overwrites its other fields. For example, with update true
     * and no row holding id "m1", canUpdate becomes false and copy runs.
     */
    public static ChannelMember copyOrUpdate(Realm realm, ChannelMember object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // The c fields are compared by reference, not with equals.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().c != realm.c) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().h().equals(realm.h())) {
        return object;
    }
        // Fetched before the cache lookup but used only on the update path, to wrap the found row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChannelMember) cachedRealmObject;
        }

        ChannelMember realmObject = null;
        boolean canUpdate = update;
    if (canUpdate) {
            Table table = realm.b(ChannelMember.class);
            ChannelMemberColumnInfo columnInfo = (ChannelMemberColumnInfo) realm.l().c(ChannelMember.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((ChannelMemberProxyInterface) object).realmGet$id();
            // Table.NO_MATCH marks a miss; any other value is the row position passed to table.i
            // below.
            long rowIndex = table.b(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set immediately before the proxy is constructed and cleared
                    // in finally, so objectContext.f() runs even when construction throws.
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(ChannelMember.class), false, Collections.<String> emptyList());
                    realmObject = new ChannelMemberProxy();
                    // The source maps to the wrapped row before update runs, so a later lookup of
                    // the same source returns this target.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // copy receives the caller's original update flag, not canUpdate.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Returns the cached target if newObject was already copied. Otherwise it obtains a new object
     * from realm.a keyed by the source id and records it in cache before any field is written. The
     * seven other fields are then copied through the target's setters, so a null in any of them
     * throws IllegalArgumentException after realm.a has returned. id is not copied here because
     * realmSet$id never stores a value.
     */
    public static ChannelMember copy(Realm realm, ChannelMember newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChannelMember) cachedRealmObject;
        }

        ChannelMember realmObject = realm.a(ChannelMember.class, ((ChannelMemberProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ChannelMemberProxyInterface realmObjectSource = (ChannelMemberProxyInterface) newObject;
        ChannelMemberProxyInterface realmObjectCopy = (ChannelMemberProxyInterface) realmObject;

        realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectCopy.realmSet$publicUserProfile(realmObjectSource.realmGet$publicUserProfile());
        realmObjectCopy.realmSet$channelId(realmObjectSource.realmGet$channelId());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * Writes through native table calls without building a proxy. A proxy whose h() matches
     * realm.h() just returns its current row index. Otherwise the row holding the same id is
     * reused, or a new one is created, and all seven other columns are overwritten. Unlike the
     * setters, a null field value here is stored with nativeSetNull instead of throwing. For
     * example, inserting two objects with id "a" leaves one row holding the second object's
     * values.
     */
    public static long insert(Realm realm, ChannelMember object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
        }
        Table table = realm.b(ChannelMember.class);
        long tableNativePtr = table.getNativePtr();
        ChannelMemberColumnInfo columnInfo = (ChannelMemberColumnInfo)realm.l().c(ChannelMember.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ChannelMemberProxyInterface) object).realmGet$id();
        // Starting at NO_MATCH means a null id skips the lookup and goes straight to
        // createRowWithPrimaryKey with a null key.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the column writes, mapping the source to the row index that is also
        // returned.
        cache.put(object, rowIndex);
        String realmGet$event = ((ChannelMemberProxyInterface)object).realmGet$event();
        // This null or non-null branch repeats for each remaining column; only the index and
        // getter change.
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$publicUserProfile = ((ChannelMemberProxyInterface)object).realmGet$publicUserProfile();
        if (realmGet$publicUserProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicUserProfileIndex, rowIndex, realmGet$publicUserProfile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publicUserProfileIndex, rowIndex, false);
        }
        String realmGet$channelId = ((ChannelMemberProxyInterface)object).realmGet$channelId();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdIndex, rowIndex, realmGet$channelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelIdIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((ChannelMemberProxyInterface)object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((ChannelMemberProxyInterface)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((ChannelMemberProxyInterface)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((ChannelMemberProxyInterface)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // The index returned is the same one stored in cache for this object.
        return rowIndex;
    }

    /**
     * Applies insert's per-object logic to each element, but fetches the table, pointer and column
     * info once before the loop. Any element already a key in cache is skipped, so an object
     * repeated in the iterator is written once. Each element is cast to ChannelMember, so any
     * other model type throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(ChannelMember.class);
        long tableNativePtr = table.getNativePtr();
        ChannelMemberColumnInfo columnInfo = (ChannelMemberColumnInfo)realm.l().c(ChannelMember.class);
        long pkColumnIndex = columnInfo.idIndex;
        ChannelMember object = null;
        while (objects.hasNext()) {
            object = (ChannelMember) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy of this realm only has its current row index recorded, and none of its
            // columns are rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().h().equals(realm.h())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
                continue;
            }
            String primaryKeyValue = ((ChannelMemberProxyInterface) object).realmGet$id();
            // Reset on each pass so that a null id never reuses the previous element's row.
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the writes, as in insert, so later elements that are the same object
            // are skipped.
            cache.put(object, rowIndex);
            String realmGet$event = ((ChannelMemberProxyInterface)object).realmGet$event();
            if (realmGet$event != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
            }
            String realmGet$publicUserProfile = ((ChannelMemberProxyInterface)object).realmGet$publicUserProfile();
            if (realmGet$publicUserProfile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publicUserProfileIndex, rowIndex, realmGet$publicUserProfile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publicUserProfileIndex, rowIndex, false);
            }
            String realmGet$channelId = ((ChannelMemberProxyInterface)object).realmGet$channelId();
            if (realmGet$channelId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelIdIndex, rowIndex, realmGet$channelId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.channelIdIndex, rowIndex, false);
            }
            String realmGet$createdBy = ((ChannelMemberProxyInterface)object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            String realmGet$lastModifiedBy = ((ChannelMemberProxyInterface)object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
            }
            String realmGet$createdTime = ((ChannelMemberProxyInterface)object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }
            String realmGet$lastModifiedTime = ((ChannelMemberProxyInterface)object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache records the shallowest depth at
     * which each source was reached. A hit at the same or a deeper depth returns the cached copy
     * as it is. A hit at a shallower depth reuses the same copy, lowers minDepth and copies the
     * fields again. For example, a source first seen at depth 2 and again at depth 1 is refilled
     * and gets minDepth 1; meeting it again at depth 3 returns it at once, since 3 >= 1.
     */
    public static ChannelMember createDetachedCopy(ChannelMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChannelMember standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new ChannelMember();
            // Registered before the fields are filled, so a lookup of the same source during the
            // copy finds this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ChannelMember) cachedObject.object;
            }
            standaloneObject = (ChannelMember) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        ChannelMemberProxyInterface standaloneObjectProxy = (ChannelMemberProxyInterface) standaloneObject;
        ChannelMemberProxyInterface realmObjectProxy = (ChannelMemberProxyInterface) realmObject;

        // id is copied here because the target is a plain ChannelMember rather than a
        // ChannelMemberProxy.
        standaloneObjectProxy.realmSet$id(realmObjectProxy.realmGet$id());
        standaloneObjectProxy.realmSet$event(realmObjectProxy.realmGet$event());
        standaloneObjectProxy.realmSet$publicUserProfile(realmObjectProxy.realmGet$publicUserProfile());
        standaloneObjectProxy.realmSet$channelId(realmObjectProxy.realmGet$channelId());
        standaloneObjectProxy.realmSet$createdBy(realmObjectProxy.realmGet$createdBy());
        standaloneObjectProxy.realmSet$lastModifiedBy(realmObjectProxy.realmGet$lastModifiedBy());
        standaloneObjectProxy.realmSet$createdTime(realmObjectProxy.realmGet$createdTime());
        standaloneObjectProxy.realmSet$lastModifiedTime(realmObjectProxy.realmGet$lastModifiedTime());

        return standaloneObject;
    }

    /**
     * Overwrites the seven non-key fields of realmObject with newObject's values, leaving id as it
     * is. Each write goes through the proxy setter, so a null value throws partway through, and
     * the fields written before it keep their new values.
     */
    static ChannelMember update(Realm realm, ChannelMember realmObject, ChannelMember newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ChannelMemberProxyInterface realmObjectTarget = (ChannelMemberProxyInterface) realmObject;
        ChannelMemberProxyInterface realmObjectSource = (ChannelMemberProxyInterface) newObject;
        realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectTarget.realmSet$publicUserProfile(realmObjectSource.realmGet$publicUserProfile());
        realmObjectTarget.realmSet$channelId(realmObjectSource.realmGet$channelId());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines three values in the usual 17 and 31 scheme: h() from proxyState.a(), h() from the
     * row's table, and the row index. These are the same three inputs that equals compares, so
     * equal proxies hash alike. The long index is folded by XOR-ing its high half into its low
     * half; for index 5 the high half is 0, so the term is 5.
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
     * Two distinct proxy instances are equal when they have the same runtime class, the same h()
     * string from proxyState.a(), the same table h() string and the same row index. The string
     * checks treat two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChannelMemberProxy aChannelMember = (ChannelMemberProxy)o;

        String path = proxyState.a().h();
        String otherPath = aChannelMember.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aChannelMember.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aChannelMember.proxyState.b().c()) return false;

        return true;
    }

}
