/*
 * Maps Channel objects onto rows of the "Channel" table, reading and writing each field by column
 * index. Accessors work only after s_ has filled columnInfo and proxyState from the thread's
 * BaseRealm.f context, which copyOrUpdate sets with context.a just before it constructs a bh. The
 * static helpers describe the expected ten-field schema and resolve column indices by name. They
 * also copy plain objects in (copyOrUpdate chooses between copy and updateEmbeddedObject), write
 * rows straight through native Table calls (insert, insertList), and build depth-limited detached
 * copies. equals and hashCode both use the Realm's h(), the table's h() and the row index, so they
 * agree.
 */
package io.realm;

import com.zoho.backstage.model.discussions.Channel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/*
 * Realm proxy for Channel; reads and writes go to a row of the "Channel" table.
 */
public class bh extends Channel
        implements RealmObjectProxy, bi {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same ten-property description.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the Channel table of the Realm this proxy belongs to; null until s_ runs,
     * and every getter and setter reads its index from here.
     */
    private ChannelColumnInfo columnInfo;
    /**
     * Null until s_ runs; s_ uses this null check to decide whether it still has work to do.
     */
    private ProxyState<Channel> proxyState;

    bh() {
        proxyState.g();
    }

    @Override
    public void s_() {
        // The early return makes s_ run its body at most once, so a second call cannot replace the
        // state of a proxy that is already set up.
        if (this.proxyState != null) {
            return;
        }
        // The column info and the four ProxyState values come from the context object current on
        // this thread; copyOrUpdate fills it with context.a before new bh() and calls context.f()
        // afterwards, so s_ must run inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (ChannelColumnInfo) context.c();
        this.proxyState = new ProxyState<Channel>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Each getter first calls proxyState.a().e(), then reads the column whose index columnInfo
        // holds; string fields are read with l and the boolean with h.
        proxyState.a().e();
        return (proxyState.b().l(columnInfo.idIndex));
    }

    @Override
    public void realmSet$id(String value) {
        // When proxyState.f() is false this throws after proxyState.a().e(); when it is true the
        // method does nothing, so id is never written through this setter, which is why copy
        // passes the id to realm.a instead.
        if (!proxyState.f()) {
            // Primary Key
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$event() {
        proxyState.a().e();
        return (proxyState.b().l(columnInfo.eventIndex));
    }

    @Override
    public void realmSet$event(String value) {
        // Setters take one of two paths: when proxyState.f() is true they return without writing
        // unless proxyState.c() is also true, and then write through the row's table at row index
        // row.c() with a final true flag; otherwise they call proxyState.a().e() and write on the
        // row itself.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            // event is declared required in the schema, so a null value throws in both paths
            // before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }

            final Row row = proxyState.b();
            row.b().a(columnInfo.eventIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        proxyState.b().a(columnInfo.eventIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$wmsChatId() {
        proxyState.a().e();
        return (proxyState.b().l(columnInfo.wmsChatIdIndex));
    }

    @Override
    public void realmSet$wmsChatId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wmsChatId' to null.");
            }

            final Row row = proxyState.b();
            row.b().a(columnInfo.wmsChatIdIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'wmsChatId' to null.");
        }
        proxyState.b().a(columnInfo.wmsChatIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.a().e();
        return (proxyState.b().l(columnInfo.nameIndex));
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            final Row row = proxyState.b();

            // Unlike event, name is declared nullable in the schema, so null is written as a null
            // cell through the three-argument table call rather than rejected.
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
                return;
            }

            row.b().a(columnInfo.nameIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();

        // On this path a null goes through the row's c(index) call instead of a string write.
        if (value == null) {
            proxyState.b().c(columnInfo.nameIndex);
            return;
        }

        proxyState.b().a(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.a().e();
        return (proxyState.b().l(columnInfo.descriptionIndex));
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            final Row row = proxyState.b();

            // description follows the same nullable pattern as name, in both paths.
            if (value == null) {
                row.b().a(columnInfo.descriptionIndex, row.c(), true);
                return;
            }

            row.b().a(columnInfo.descriptionIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();

        if (value == null) {
            proxyState.b().c(columnInfo.descriptionIndex);
            return;
        }

        proxyState.b().a(columnInfo.descriptionIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isPublic() {
        proxyState.a().e();
        return (proxyState.b().h(columnInfo.isPublicIndex));
    }

    /**
     * A primitive boolean cannot be null, so both paths write directly without a null check.
     */
    @Override
    public void realmSet$isPublic(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            final Row row = proxyState.b();
            row.b().a(columnInfo.isPublicIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.isPublicIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$createdBy() {
        proxyState.a().e();
        return (proxyState.b().l(columnInfo.createdByIndex));
    }

    @Override
    public void realmSet$createdBy(String value) {
        // createdBy, lastModifiedBy, createdTime and lastModifiedTime follow the same
        // required-string pattern as event.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            }

            final Row row = proxyState.b();
            row.b().a(columnInfo.createdByIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
        }
        proxyState.b().a(columnInfo.createdByIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastModifiedBy() {
        proxyState.a().e();
        return (proxyState.b().l(columnInfo.lastModifiedByIndex));
    }

    @Override
    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
            }

            final Row row = proxyState.b();
            row.b().a(columnInfo.lastModifiedByIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
        }
        proxyState.b().a(columnInfo.lastModifiedByIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$createdTime() {
        proxyState.a().e();
        return (proxyState.b().l(columnInfo.createdTimeIndex));
    }

    @Override
    public void realmSet$createdTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdTime' to null.");
            }

            final Row row = proxyState.b();
            row.b().a(columnInfo.createdTimeIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdTime' to null.");
        }
        proxyState.b().a(columnInfo.createdTimeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastModifiedTime() {
        proxyState.a().e();
        return (proxyState.b().l(columnInfo.lastModifiedTimeIndex));
    }

    @Override
    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedTime' to null.");
            }

            final Row row = proxyState.b();
            row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedTime' to null.");
        }
        proxyState.b().a(columnInfo.lastModifiedTimeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 matches the ten builder.a calls below and the super(10) in ChannelColumnInfo;
        // adding a field means changing all three.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Channel", 10, 0);

        // Only id gets true for the first two flags, and it is the column copyOrUpdate and insert
        // search by; the last flag is true for every field whose setter rejects null and false for
        // name and description, which accept it.
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("event", RealmFieldType.STRING, false, false, true);
        builder.a("wmsChatId", RealmFieldType.STRING, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("isPublic", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("createdBy", RealmFieldType.STRING, false, false, true);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, true);
        builder.a("createdTime", RealmFieldType.STRING, false, false, true);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, true);

        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves the index of each field by name in the given schema; see ChannelColumnInfo.
     */
    public static ChannelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChannelColumnInfo(schemaInfo);
    }

    public static Channel copyOrUpdate(Realm realm, Channel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose Realm has a c different from this Realm's is rejected; one whose Realm's
        // h() equals this Realm's h() is returned as is, with no copy made.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.t_().a() != null) {
                final BaseRealm otherRealm = proxy.t_().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // The cache maps source objects already handled in this pass to their managed copies, so
        // an object reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Channel) cachedRealmObject;
        }
        Channel realmObject = null;
        boolean canUpdate = update;
        // With update set, the id is looked up in the id column; for example, with id "c1" absent,
        // table.b returns -1, canUpdate turns false and copy makes a new row, while a hit wraps
        // the existing row in a new bh.
        if (canUpdate) {
            Table table = realm.b(Channel.class);
            final ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.l().c(Channel.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((bi) object).realmGet$id();
            long rowIndex = table.b(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // context.a stages the Realm, row and column info that s_ reads while new bh()
                    // runs; the finally makes context.f() follow even if construction throws.
                    context.a(realm, table.i(rowIndex), realm.l().c(Channel.class), false, Collections.<String>emptyList());
                    realmObject = new bh();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }
        // The update path overwrites every non-id field of the found row; otherwise copy creates
        // the row.
        return (canUpdate) ? updateEmbeddedObject(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static Channel copy(Realm realm, Channel newObject, boolean update, Map<RealmModel,
            RealmObjectProxy> cache) {
        // Returning the cached object keeps one managed copy per source object within a pass.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Channel) cachedRealmObject;
        }

        // The id goes in as an argument because realmSet$id never writes the column.
        Channel realmObject = realm.a(Channel.class, ((bi) newObject).realmGet$id(), false, Collections.<String>emptyList());

        // The cache entry is added before the fields are copied, so a repeat visit to the same
        // source during this pass finds the new object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        bi realmObjectSource = (bi) newObject;
        bi realmObjectCopy = (bi) realmObject;

        // Values pass through the setters, so their null rules apply: a null in a required field
        // such as event can throw after the row already exists.
        realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectCopy.realmSet$wmsChatId(realmObjectSource.realmGet$wmsChatId());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectCopy.realmSet$isPublic(realmObjectSource.realmGet$isPublic());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    public static long insert(Realm realm, Channel object, Map<RealmModel, Long> cache) {
        // A proxy already in this Realm (same h()) gets no write; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).t_().a() != null
                && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).t_().b().c();
        }
        Table table = realm.b(Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.l().c(Channel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((bi) object).realmGet$id();
        long rowIndex = -1L;
        // The id column is searched only for a non-null id; a null id, or an id not found (-1),
        // leads to createRowWithPrimaryKey, while a found id means the existing row's cells are
        // overwritten.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the fields are written, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$event = ((bi) object).realmGet$event();
        // Every string field, required or not, takes the same branch here: null goes to
        // nativeSetNull and anything else to nativeSetString, with no IllegalArgumentException as
        // in the setters.
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$wmsChatId = ((bi) object).realmGet$wmsChatId();
        if (realmGet$wmsChatId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wmsChatIdIndex, rowIndex, realmGet$wmsChatId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wmsChatIdIndex, rowIndex, false);
        }
        String realmGet$name = ((bi) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$description = ((bi) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        // The boolean needs no null branch and is written directly.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicIndex, rowIndex, ((bi) object).realmGet$isPublic(), false);
        String realmGet$createdBy = ((bi) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((bi) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((bi) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((bi) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // Returns the row that was created or found, the same value stored in the cache.
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its pointer and the column indices are resolved once and reused for every
        // element.
        Table table = realm.b(Channel.class);
        long tableNativePtr = table.getNativePtr();
        ChannelColumnInfo columnInfo = (ChannelColumnInfo) realm.l().c(Channel.class);
        long pkColumnIndex = columnInfo.idIndex;
        Channel object = null;
        while (objects.hasNext()) {
            // Every element is cast to Channel, so another model type in the iterator raises
            // ClassCastException.
            object = (Channel) objects.next();
            // Objects already in the cache, from earlier in this loop or from the caller, are
            // skipped, so a repeated element is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).t_().a() != null
                    && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
                // A proxy already in this Realm only has its row index recorded; nothing is
                // written.
                cache.put(object, ((RealmObjectProxy) object).t_().b().c());
                continue;
            }
            // From here each element follows the same find-or-create and per-field write steps as
            // insert.
            long rowIndex = -1L;
            String primaryKeyValue = ((bi) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$event = ((bi) object).realmGet$event();
            if (realmGet$event != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
            }
            String realmGet$wmsChatId = ((bi) object).realmGet$wmsChatId();
            if (realmGet$wmsChatId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wmsChatIdIndex, rowIndex, realmGet$wmsChatId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wmsChatIdIndex, rowIndex, false);
            }
            String realmGet$name = ((bi) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$description = ((bi) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicIndex, rowIndex, ((bi) object).realmGet$isPublic(), false);
            String realmGet$createdBy = ((bi) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            String realmGet$lastModifiedBy = ((bi) object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
            }
            String realmGet$createdTime = ((bi) object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }
            String realmGet$lastModifiedTime = ((bi) object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }
        }
    }

    public static Channel createDetachedCopy(Channel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth runs from currentDepth upward; for example, with maxDepth 1, depths 0 and 1
        // produce copies and depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Channel unmanagedObject;
        if (cachedObject == null) {
            // The copy is a plain Channel rather than a bh, and the cache records it together with
            // the depth it was first reached at.
            unmanagedObject = new Channel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object first copied at depth 2 and reached again at depth 1 has 1 < 2, so its
            // fields are copied again and minDepth drops to 1; reached later at depth 3, since 3
            // >= 1 the cached copy is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Channel) cachedObject.object;
            }
            unmanagedObject = (Channel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((bi) unmanagedObject).realmSet$id(((bi) realmObject).realmGet$id());
        ((bi) unmanagedObject).realmSet$event(((bi) realmObject).realmGet$event());
        ((bi) unmanagedObject).realmSet$wmsChatId(((bi) realmObject).realmGet$wmsChatId());
        ((bi) unmanagedObject).realmSet$name(((bi) realmObject).realmGet$name());
        ((bi) unmanagedObject).realmSet$description(((bi) realmObject).realmGet$description());
        ((bi) unmanagedObject).realmSet$isPublic(((bi) realmObject).realmGet$isPublic());
        ((bi) unmanagedObject).realmSet$createdBy(((bi) realmObject).realmGet$createdBy());
        ((bi) unmanagedObject).realmSet$lastModifiedBy(((bi) realmObject).realmGet$lastModifiedBy());
        ((bi) unmanagedObject).realmSet$createdTime(((bi) realmObject).realmGet$createdTime());
        ((bi) unmanagedObject).realmSet$lastModifiedTime(((bi) realmObject).realmGet$lastModifiedTime());
        // The same copy is returned for every visit to one managed object within a pass.
        return unmanagedObject;
    }

    /**
     * Copies every field except id from newObject into the existing proxy; id is skipped because
     * the row was found by it and realmSet$id would not write it.
     */
    static Channel updateEmbeddedObject(Realm realm, Channel realmObject, Channel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        bi realmObjectCopy = (bi) realmObject;
        bi realmObjectSource = (bi) newObject;
        realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectCopy.realmSet$wmsChatId(realmObjectSource.realmGet$wmsChatId());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectCopy.realmSet$isPublic(realmObjectSource.realmGet$isPublic());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * copyOrUpdate, insert and insertList reach the owning Realm and the row of a proxy through
     * this.
     */
    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, so two proxies on the same row of the same
        // table in the same Realm hash alike.
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by xor of its high and low halves; row 5 gives 5
        // ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass check means a plain Channel never equals a bh, even with the same field
        // values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        bh aCasted = (bh) obj;

        String path = proxyState.a().h();
        String otherPath = aCasted.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aCasted.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aCasted.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Holds one column index per Channel field; the indices are looked up by name, so they follow
     * the actual table layout of the schema passed in.
     */
    static final class ChannelColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long wmsChatIdIndex;
        long nameIndex;
        long descriptionIndex;
        long isPublicIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        ChannelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the ten index fields below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Channel");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.eventIndex = a("event", "event", objectSchemaInfo);
            this.wmsChatIdIndex = a("wmsChatId", "wmsChatId", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.isPublicIndex = a("isPublic", "isPublic", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        /**
         * Copies all ten indices from src to dst; a field added to this class must be added here
         * as well, or dst keeps a stale index for it.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ChannelColumnInfo srcInfo = (ChannelColumnInfo) src;
            final ChannelColumnInfo dstInfo = (ChannelColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.eventIndex = srcInfo.eventIndex;
            dstInfo.wmsChatIdIndex = srcInfo.wmsChatIdIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.isPublicIndex = srcInfo.isPublicIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
        }
    }
}
