/*
 * Maps EventMemberInviteDetails objects onto a table of eight properties and moves their data
 * between stored rows and plain objects. The schema is built once in b(), and the column indices
 * resolved from it are kept in a_2. Each proxy pairs those indices with a ProxyState filled in by
 * s_(), and its accessors read or write the row through them. The static routines copy a plain
 * object into the store, write it straight into the table with native calls (one object or an
 * iterator of them), copy a stored object back out to a given depth, and overwrite an existing
 * row. The copy routines each take a cache map, so an object reached twice is handled once and
 * link cycles end.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.model.eventDetails.EventMemberInviteDetails;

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
 * A proxy for one stored row: it extends the model class and implements ca, so its overridden
 * accessors replace plain field access with row reads and writes. Its column info b and state c
 * have no initializer and are set by s_(). Equality and hashing follow the row, not the field
 * values.
 */
@SuppressWarnings("all")
public class bz extends EventMemberInviteDetails implements ca, RealmObjectProxy {

    // schema of the EventMemberInviteDetails table
    private static final OsObjectSchemaInfo a = b();

    // column indices of this object
    private a_2 b;
    // managed state of this object
    private ProxyState<EventMemberInviteDetails> c;

    // column indices: a lastModifiedBy, b lastModifiedTime, c id, d eventMember,
    // e totalReminders, f eventMemberInviteDetailId, g createdTime, h createdBy
    static final class a_2 extends ColumnInfo {
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;

        /**
         * Resolves each index by property name in the EventMemberInviteDetails object schema;
         * super(8) sizes the base for the eight columns, and each name is passed twice to a(...).
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EventMemberInviteDetails");
            this.a = this.a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.b = this.a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.c = this.a("id", "id", objectSchemaInfo);
            this.d = this.a("eventMember", "eventMember", objectSchemaInfo);
            this.e = this.a("totalReminders", "totalReminders", objectSchemaInfo);
            this.f = this.a("eventMemberInviteDetailId", "eventMemberInviteDetailId", objectSchemaInfo);
            this.g = this.a("createdTime", "createdTime", objectSchemaInfo);
            this.h = this.a("createdBy", "createdBy", objectSchemaInfo);
        }

        /**
         * Copies all eight indices from one info to another; both arguments must be a_2, since the
         * casts throw ClassCastException for any other ColumnInfo subtype.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2)src;
            a_2 dstInfo = (a_2)dst;
            dstInfo.a = srcInfo.a;
            dstInfo.b = srcInfo.b;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

    bz() {
        this.c.g();
    }

    /**
     * Binds the proxy to the context held in BaseRealm.f: the column info comes from c(), and a(),
     * b(), d() and e() of the context go into a new ProxyState. It returns at once if c is already
     * set, so repeated calls keep the first binding. The static a(...) below fills that same
     * context object just before constructing a bz.
     */
    @Override
    public void s_() {
        if (this.c != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.f.get();
        this.b = (a_2)context.c();
        this.c = new ProxyState<EventMemberInviteDetails>(this);
        this.c.a(context.a());
        this.c.a(context.b());
        this.c.a(context.d());
        this.c.a(context.e());
    }

    /**
     * Each getter first calls e() on the realm held in the proxy state, then reads the column
     * whose index a_2 holds; integer columns are read with g(), which yields a long.
     */
    @Override
    public long realmGet$lastModifiedBy() {
        this.c.a().e();
        return this.c.b().g(this.b.a);
    }

    /**
     * Setters take two paths. When f() is true, they do nothing unless c() is also true, and then
     * write through the row's table b() at the row's index c(), passing true as the last argument.
     * Otherwise they call e() on the realm and write through the row itself.
     */
    @Override
    public void realmSet$lastModifiedBy(long value) {
        if (this.c.f()) {
            if (!this.c.c()) return;
            Row row = this.c.b();
            row.b().a(this.b.a, row.c(), value, true);
        } else {
            this.c.a().e();
            this.c.b().a(this.b.a, (long)value);
        }
    }

    @Override
    public String realmGet$lastModifiedTime() {
        this.c.a().e();
        return this.c.b().l(this.b.b);
    }

    /**
     * A nullable string column: null is routed to a separate null-writing call on either path
     * instead of being passed as a value, and l() reads the value back.
     */
    @Override
    public void realmSet$lastModifiedTime(String value) {
        if (this.c.f()) {
            if (!this.c.c()) return;
            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.b.b, row.c(), true);
            } else {
                row.b().a(this.b.b, row.c(), value, true);
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.b);
            } else {
                this.c.b().a(this.b.b, (String)value);
            }
        }
    }

    @Override
    public String realmGet$id() {
        this.c.a().e();
        return this.c.b().l(this.b.c);
    }

    /**
     * Once f() is false, any call throws, even with the value already stored; when f() is true the
     * call does nothing, so the key stays whatever the row was created with.
     */
    @Override
    public void realmSet$id(String value) {
        if (this.c.f()) {
            // the primary key is only set while the object is under construction
        } else {
            this.c.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the row's a(...) on the link column is true; otherwise the realm's a(...)
     * builds an EventMember from the row's n(...) result, with an empty list of names.
     */
    @Override
    public EventMember realmGet$eventMember() {
        this.c.a().e();
        if (this.c.b().a(this.b.d)) {
            return null;
        }
        return this.c.a().a(EventMember.class, this.c.b().n(this.b.d), false, Collections.<String>emptyList());
    }

    /**
     * In the f() branch, the set is skipped when c() is false or when the list from d() names
     * eventMember. An unmanaged value is first passed through the realm's a(...), so the link
     * targets a stored object. A non-null link stores the target's row index, taken from its proxy
     * state, after this.c.a(value) is called. Null clears the link with o().
     */
    @Override
    public void realmSet$eventMember(EventMember value) {
        if (this.c.f()) {
            if (!this.c.c()) return;
            if (this.c.d().contains("eventMember")) return;
            if (value != null && !RealmObject.isManaged((RealmModel)value)) {
                value = (EventMember)((Realm)this.c.a()).a(value);
            }
            Row row = this.c.b();
            if (value == null) {
                row.o(this.b.d);
            } else {
                this.c.a(value);
                row.b().b(this.b.d, row.c(), ((RealmObjectProxy)value).t_().b().c(), true);
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().o(this.b.d);
            } else {
                this.c.a(value);
                this.c.b().b(this.b.d, ((RealmObjectProxy)value).t_().b().c());
            }
        }
    }

    /**
     * The stored long is cast to int, which keeps only the low 32 bits, so a stored 4294967297
     * would read back as 1.
     */
    @Override
    public int realmGet$totalReminders() {
        this.c.a().e();
        return (int)this.c.b().g(this.b.e);
    }

    /**
     * The int is widened to long before writing, so every int value round-trips through the getter
     * unchanged.
     */
    @Override
    public void realmSet$totalReminders(int value) {
        if (this.c.f()) {
            if (!this.c.c()) return;
            Row row = this.c.b();
            row.b().a(this.b.e, row.c(), (long)value, true);
        } else {
            this.c.a().e();
            this.c.b().a(this.b.e, (long)value);
        }
    }

    @Override
    public long realmGet$eventMemberInviteDetailId() {
        this.c.a().e();
        return this.c.b().g(this.b.f);
    }

    @Override
    public void realmSet$eventMemberInviteDetailId(long value) {
        if (this.c.f()) {
            if (!this.c.c()) return;
            Row row = this.c.b();
            row.b().a(this.b.f, row.c(), value, true);
        } else {
            this.c.a().e();
            this.c.b().a(this.b.f, (long)value);
        }
    }

    @Override
    public String realmGet$createdTime() {
        this.c.a().e();
        return this.c.b().l(this.b.g);
    }

    /**
     * Same null handling as lastModifiedTime.
     */
    @Override
    public void realmSet$createdTime(String value) {
        if (this.c.f()) {
            if (!this.c.c()) return;
            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.b.g, row.c(), true);
            } else {
                row.b().a(this.b.g, row.c(), value, true);
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.g);
            } else {
                this.c.b().a(this.b.g, (String)value);
            }
        }
    }

    @Override
    public long realmGet$createdBy() {
        this.c.a().e();
        return this.c.b().g(this.b.h);
    }

    @Override
    public void realmSet$createdBy(long value) {
        if (this.c.f()) {
            if (!this.c.c()) return;
            Row row = this.c.b();
            row.b().a(this.b.h, row.c(), value, true);
        } else {
            this.c.a().e();
            this.c.b().a(this.b.h, (long)value);
        }
    }

    /**
     * Registers eight properties, matching the 8 given to the Builder, and no computed ones. id
     * alone sets the first two booleans, the integer columns set only the third, and the string
     * columns set none. eventMember is an OBJECT link to the EventMember class.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventMemberInviteDetails", 8, 0);
        builder.a("lastModifiedBy", RealmFieldType.INTEGER, false, false, true);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("eventMember", RealmFieldType.OBJECT, "EventMember");
        builder.a("totalReminders", RealmFieldType.INTEGER, false, false, true);
        builder.a("eventMemberInviteDetailId", RealmFieldType.INTEGER, false, false, true);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("createdBy", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Each call builds a new a_2, resolving the indices against the given schema.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a stored counterpart of object. A proxy whose realm's c differs from this realm's is
     * rejected. One whose realm h() equals this realm's is returned as is, and an object already
     * in cache returns its copy. With update set, the id is looked up in the table: a match wraps
     * that row in a new bz and overwrites it through the four-argument a(...), while a miss falls
     * back to b(...), which creates a new row.
     */
    public static EventMemberInviteDetails a(Realm realm, EventMemberInviteDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
            return object;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventMemberInviteDetails)cachedRealmObject;
        }
        bz realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(EventMemberInviteDetails.class);
            long pkColumnIndex = ((a_2)realm.l().c(EventMemberInviteDetails.class)).c;
            // table.b(...) returns -1 when no row holds this id.
            long rowIndex = table.b(pkColumnIndex, ((ca)object).realmGet$id());
            if (rowIndex != -1) {
                try {
                    // The context is filled before new bz() is constructed, and f() is called in
                    // finally so it runs even if construction throws. The proxy is cached before
                    // its fields are copied, so a link cycle back to object reuses it.
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(EventMemberInviteDetails.class), false, Collections.<String>emptyList());
                    realmObject = new bz();
                    cache.put(object, (RealmObjectProxy)realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // A miss turns the update into an insert, but the original update flag still
                // reaches b(...), so linked EventMember objects are copied with it.
                canUpdate = false;
            }
        }
        return canUpdate ? bz.a(realm, realmObject, object, cache) : bz.b(realm, object, update, cache);
    }

    /**
     * Creates the row with the id as its key, then copies every other field through the setters;
     * id is left alone because its setter refuses changes after creation. The new object goes into
     * cache before any field is copied, so a graph that links back here resolves to this row
     * instead of recursing.
     */
    public static EventMemberInviteDetails b(Realm realm, EventMemberInviteDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventMemberInviteDetails)cachedRealmObject;
        }
        EventMemberInviteDetails realmObject = realm.a(EventMemberInviteDetails.class, ((ca)newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy)realmObject);
        ca realmObjectSource = (ca)newObject;
        ca realmObjectCopy = (ca)realmObject;
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        // A linked EventMember is reused from cache when present; otherwise cb.a copies it with
        // the same update flag.
        EventMember eventMemberObj = realmObjectSource.realmGet$eventMember();
        if (eventMemberObj == null) {
            realmObjectCopy.realmSet$eventMember(null);
        } else {
            EventMember cacheeventMember = (EventMember)cache.get(eventMemberObj);
            if (cacheeventMember != null) {
                realmObjectCopy.realmSet$eventMember(cacheeventMember);
            } else {
                realmObjectCopy.realmSet$eventMember(cb.a(realm, eventMemberObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$totalReminders(realmObjectSource.realmGet$totalReminders());
        realmObjectCopy.realmSet$eventMemberInviteDetailId(realmObjectSource.realmGet$eventMemberInviteDetailId());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        return realmObject;
    }

    /**
     * Writes the object's fields straight into the table with native calls and returns its row
     * index, without building proxies. A proxy already in this realm just returns its own row
     * index. Otherwise the row is found by id, or created with that id when none matches. A null
     * id skips the search and goes straight to createRowWithPrimaryKey with null.
     */
    public static long a(Realm realm, EventMemberInviteDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).t_().b().c();
        }
        Table table = realm.b(EventMemberInviteDetails.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2)realm.l().c(EventMemberInviteDetails.class);
        long pkColumnIndex = columnInfo.c;
        ca source = (ca)object;
        String realmGet$id = source.realmGet$id();
        long rowIndex = -1;
        if (realmGet$id != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (Object)realmGet$id);
        }
        // Cached before the link is followed, so a cycle through EventMember finds this index
        // instead of writing the row again.
        cache.put(object, rowIndex);
        long rowIndex2 = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, source.realmGet$lastModifiedBy(), false);
        String realmGet$lastModifiedTime = source.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        // A member whose row is not cached is written first by cb.a, then the link stores that row
        // index; a null member clears the link.
        EventMember eventMember = source.realmGet$eventMember();
        if (eventMember != null) {
            Long cacheeventMember = cache.get(eventMember);
            if (cacheeventMember == null) {
                cacheeventMember = cb.a(realm, eventMember, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cacheeventMember, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex2, source.realmGet$totalReminders(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex2, source.realmGet$eventMemberInviteDetailId(), false);
        String realmGet$createdTime = source.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, source.realmGet$createdBy(), false);
        return rowIndex;
    }

    /**
     * Bulk form of the method above. The table, pointer and column info are looked up once, each
     * object is handled in turn, and row indices are recorded only in cache. Objects already in
     * cache, including repeats later in the iterator, are skipped, so each one is written once.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(EventMemberInviteDetails.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2)realm.l().c(EventMemberInviteDetails.class);
        long pkColumnIndex = columnInfo.c;
        while (objects.hasNext()) {
            EventMemberInviteDetails object = (EventMemberInviteDetails)objects.next();
            if (cache.containsKey(object)) continue;
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
                cache.put(object, Long.valueOf(((RealmObjectProxy)object).t_().b().c()));
                continue;
            }
            ca source = (ca)object;
            long rowIndex = -1;
            String realmGet$id = source.realmGet$id();
            if (realmGet$id != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (Object)realmGet$id);
            }
            cache.put(object, rowIndex);
            long rowIndex2 = rowIndex;
            Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, source.realmGet$lastModifiedBy(), false);
            String realmGet$lastModifiedTime = source.realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }
            EventMember eventMember = source.realmGet$eventMember();
            if (eventMember != null) {
                Long cacheeventMember = cache.get(eventMember);
                if (cacheeventMember == null) {
                    cacheeventMember = cb.a(realm, eventMember, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.d, rowIndex, cacheeventMember, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.d, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex2, source.realmGet$totalReminders(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex2, source.realmGet$eventMemberInviteDetailId(), false);
            String realmGet$createdTime = source.realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, source.realmGet$createdBy(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a stored object, following links down to maxDepth; null, or a
     * depth past maxDepth, yields null. The cache maps each stored object to its copy and the
     * shallowest depth it was filled at. Example: first reached at depth 2, the object is filled
     * and cached with minDepth 2. Reached again at depth 1, the test 1 >= 2 fails, so the same
     * copy is refilled with minDepth 1 and its link is followed one level deeper. Reached at depth
     * 2 after that, it is returned untouched.
     */
    public static EventMemberInviteDetails a(EventMemberInviteDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        EventMemberInviteDetails unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new EventMemberInviteDetails();
            cache.put((RealmModel)realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel)unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (EventMemberInviteDetails)cachedObject.object;
            }
            unmanagedObject = (EventMemberInviteDetails)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ca unmanagedCopy = (ca)unmanagedObject;
        ca realmSource = (ca)realmObject;
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // The link is copied one level deeper through cb.a with the same cache, so a member shared
        // by several objects maps to one copy.
        unmanagedCopy.realmSet$eventMember(cb.a(realmSource.realmGet$eventMember(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$totalReminders(realmSource.realmGet$totalReminders());
        unmanagedCopy.realmSet$eventMemberInviteDetailId(realmSource.realmGet$eventMemberInviteDetailId());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except id of the stored realmObject with values from newObject and
     * returns realmObject. A linked EventMember not found in cache is copied by cb.a with update
     * forced to true, whatever flag the caller had.
     */
    static EventMemberInviteDetails a(Realm realm, EventMemberInviteDetails realmObject, EventMemberInviteDetails newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ca realmObjectTarget = (ca)realmObject;
        ca realmObjectSource = (ca)newObject;
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        EventMember eventMemberObj = realmObjectSource.realmGet$eventMember();
        if (eventMemberObj == null) {
            realmObjectTarget.realmSet$eventMember(null);
        } else {
            EventMember cacheeventMember = (EventMember)cache.get(eventMemberObj);
            if (cacheeventMember != null) {
                realmObjectTarget.realmSet$eventMember(cacheeventMember);
            } else {
                realmObjectTarget.realmSet$eventMember(cb.a(realm, eventMemberObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$totalReminders(realmObjectSource.realmGet$totalReminders());
        realmObjectTarget.realmSet$eventMemberInviteDetailId(realmObjectSource.realmGet$eventMemberInviteDetailId());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        return realmObject;
    }

    /**
     * The copy routines and equality checks read this proxy's realm and row through the state
     * returned here.
     */
    @Override
    public ProxyState<?> t_() {
        return this.c;
    }

    /**
     * Hashes the realm's h() string, the table's name and the row index: the same three things
     * equals compares, so equal proxies hash alike. The index is folded by XOR of its halves; for
     * example, 4294967297 ^ 1 = 4294967296, whose low 32 bits give 0.
     */
    @Override
    public int hashCode() {
        String realmName = this.c.a().h();
        String tableName = this.c.b().b().h();
        long rowIndex = this.c.b().c();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are bz with the same realm string, the same table name
     * and the same row index. Field values are not compared, and a null string matches only
     * another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;
        bz aEventMemberInviteDetails = (bz)o;
        String path = this.c.a().h();
        String otherPath = aEventMemberInviteDetails.c.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = this.c.b().b().h();
        String otherTableName = aEventMemberInviteDetails.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (this.c.b().c() != aEventMemberInviteDetails.c.b().c()) return false;
        return true;
    }
}
