/*
 * Maps the VenueImage model onto a Realm table row, with ten columns that are each read and
 * written through a stored column index. The nested index class looks each index up by column name
 * in the VenueImage schema. s_() takes that index set and the row context from the object held in
 * io.realm.a_2.f, and every accessor reads or writes through the resulting proxyState. The static
 * helpers copy plain objects into the Realm, merging on the string id when update is asked for.
 * They also write rows in bulk through native Table calls and build detached copies, while equals
 * and hashCode compare the realm name, table name and row index.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.VenueImage;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Extends the model so a proxy can be handed out wherever a VenueImage is expected; eq supplies
 * the realmGet$/realmSet$ contract that the static helpers call through casts.
 */
public class ep extends VenueImage
        implements io.realm.internal.n, eq {

    // Column indices of the VenueImage table.
    static final class a_2 extends io.realm.internal.c_2 {
        /**
         * The ten indices are set in the constructor below and copied as a group by the override
         * of a(...); a column added to the schema needs a field here, a line in each of those two
         * places and a builder call in createExpectedObjectSchemaInfo.
         */
        long idIndex;
        long eventIndex;
        long documentIndex;
        long imageUrlIndex;
        long sourceIndex;
        long sourceIdIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 10 passed to the parent equals the number of index fields; each a(...) call gets
            // the field name twice plus the VenueImage object schema, and its result becomes that
            // column's index.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VenueImage");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.eventIndex = a("event", "event", objectSchemaInfo);
            this.documentIndex = a("document", "document", objectSchemaInfo);
            this.imageUrlIndex = a("imageUrl", "imageUrl", objectSchemaInfo);
            this.sourceIndex = a("source", "source", objectSchemaInfo);
            this.sourceIdIndex = a("sourceId", "sourceId", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final ep.a_2 src = (ep.a_2) rawSrc;
            final ep.a_2 dst = (ep.a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.eventIndex = src.eventIndex;
            dst.documentIndex = src.documentIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.sourceIndex = src.sourceIndex;
            dst.sourceIdIndex = src.sourceIdIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
        }
    }

    /**
     * Built once when the class loads and then returned unchanged by a(), so every caller shares
     * one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by s_() from the shared context and used by every accessor to turn a field into a column
     * position.
     */
    private ep.a_2 columnInfo;
    private u<VenueImage> proxyState;

    ep() {
        proxyState.g();
    }

    @Override
    public void s_() {
        if (proxyState != null) {
            return;
        }
        final io.realm.a_2.a_3 context = (io.realm.a_2.a_3) io.realm.a_2.f.get();
        this.columnInfo = (ep.a_2) context.c();
        this.proxyState = new u<VenueImage>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }


    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * id is the key that the copy helpers search on. When proxyState.f() is true the call returns
     * without writing anything; otherwise it calls proxyState.a().e() and then always throws, so
     * this setter never changes a stored id.
     */
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // nothing to do while the object is still being built
            return;
        }

        // Primary key fields are not allowed to change values.
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$event() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.eventIndex);
    }

    /**
     * Each setter has two paths. When proxyState.f() is true, nothing is written unless
     * proxyState.c() is also true, and the write then goes through the row's table with the row
     * index and a trailing true. The other path calls proxyState.a().e() and writes through the
     * row itself. Here null throws IllegalArgumentException on both paths before anything is
     * written, which matches event's required flag in the schema.
     */
    public void realmSet$event(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.p row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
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
    public String realmGet$document() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.documentIndex);
    }

    /**
     * Unlike event, this field accepts null: both paths turn null into an explicit null write
     * instead of throwing. imageUrl, sourceId and the four created/modified fields repeat the same
     * pattern.
     */
    public void realmSet$document(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.p row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.documentIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.documentIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.documentIndex);
            return;
        }
        proxyState.b().a(columnInfo.documentIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.imageUrlIndex);
    }

    /**
     * Same nullable pattern as document, applied to the imageUrl column.
     */
    public void realmSet$imageUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.p row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.imageUrlIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.imageUrlIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.imageUrlIndex);
            return;
        }
        proxyState.b().a(columnInfo.imageUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$source() {
        // The column holds a long and the cast keeps only its low 32 bits, so any value written
        // through the int setter below comes back unchanged.
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.sourceIndex);
    }

    /**
     * source is a primitive int, so neither path has a null branch.
     */
    public void realmSet$source(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.p row = proxyState.b();
            row.b().a(columnInfo.sourceIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.sourceIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sourceId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.sourceIdIndex);
    }

    /**
     * Same nullable pattern as document; sourceId is an independent string column with no link to
     * source.
     */
    public void realmSet$sourceId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.p row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.sourceIdIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.sourceIdIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.sourceIdIndex);
            return;
        }
        proxyState.b().a(columnInfo.sourceIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.createdByIndex);
    }

    public void realmSet$createdBy(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.p row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.createdByIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.createdByIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.createdByIndex);
            return;
        }
        proxyState.b().a(columnInfo.createdByIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastModifiedBy() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.lastModifiedByIndex);
    }

    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.p row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.lastModifiedByIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.lastModifiedByIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.lastModifiedByIndex);
            return;
        }
        proxyState.b().a(columnInfo.lastModifiedByIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$createdTime() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.createdTimeIndex);
    }

    /**
     * createdTime is a plain string column, so no parsing or date conversion happens on read or
     * write.
     */
    public void realmSet$createdTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.p row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.createdTimeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.createdTimeIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.createdTimeIndex);
            return;
        }
        proxyState.b().a(columnInfo.createdTimeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastModifiedTime() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.lastModifiedTimeIndex);
    }

    /**
     * Last of the nullable setters; it follows the document pattern exactly.
     */
    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.p row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.lastModifiedTimeIndex);
            return;
        }
        proxyState.b().a(columnInfo.lastModifiedTimeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder takes the table name and the count of ten calls below. For id all three
        // flags are true, so it is the only field with the first flag set, matching the setter
        // that refuses to change it. The last flag is true only for id, event and source, which
        // are the fields whose setters never write null.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("VenueImage", 10, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("event", RealmFieldType.STRING, false, true, true);
        builder.a("document", RealmFieldType.STRING, false, false, false);
        builder.a("imageUrl", RealmFieldType.STRING, false, false, false);
        builder.a("source", RealmFieldType.INTEGER, false, false, true);
        builder.a("sourceId", RealmFieldType.STRING, false, false, false);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Hands out the schema built at class load; callers all receive the same instance.
     */
    public static OsObjectSchemaInfo a() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh index set for the given schema on each call; nothing is cached here.
     */
    public static ep.a_2 a(OsSchemaInfo schemaInfo) {
        return new ep.a_2(schemaInfo);
    }

    // Copies the object into the realm; with update set, an existing row with the same id is updated instead.
    public static VenueImage a(v realm, VenueImage object, boolean update, Map<ac, io.realm.internal.n> cache) {
        // A managed source whose realm has a different c value throws. One whose realm reports the
        // same h() as the target is already stored there, so it is returned as is and no copy is
        // made.
        if (object instanceof io.realm.internal.n) {
            io.realm.internal.n cachedRealmObject = (io.realm.internal.n) object;
            if (cachedRealmObject.t_().a() != null) {
                io.realm.a_2 otherRealm = cachedRealmObject.t_().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        io.realm.a_2.a_3 objectContext = (io.realm.a_2.a_3) io.realm.a_2.f.get();
        // The cache maps source objects to their managed counterparts, so asking twice for the
        // same source within one operation yields the same managed object.
        io.realm.internal.n cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VenueImage) cachedRealmObject;
        }

        VenueImage realmObject = null;
        boolean canUpdate = update;
        // With update requested, the id is searched for in the id column, and -1 means no such
        // row. When a row is found, the context is filled with it before new ep() runs.
        // objectContext.f() sits in finally so it runs whether or not construction throws.
        if (canUpdate) {
            Table table = realm.b(VenueImage.class);
            ep.a_2 columnInfo = (ep.a_2) realm.l().c(VenueImage.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.b(pkColumnIndex, ((eq) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(VenueImage.class), false, Collections.<String> emptyList());
                    realmObject = new ep();
                    cache.put(object, (io.realm.internal.n) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // Example: update is true and id "x" already has a row, so the existing proxy gets its
        // other nine fields overwritten. If update is false, or no row holds "x", b() creates a
        // new row instead.
        return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    // Creates a new managed object with the same id and copies every other field into it.
    public static VenueImage b(v realm, VenueImage newObject, boolean update, Map<ac, io.realm.internal.n> cache) {
        // Checked again because b() is also called directly, not only from the method above.
        io.realm.internal.n cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VenueImage) cachedRealmObject;
        }

        // The row is created with its id already set, because the id setter refuses changes
        // afterwards. The result is cached before the other nine fields are copied into it.
        VenueImage realmObject = (VenueImage) realm.a(VenueImage.class, ((eq) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (io.realm.internal.n) realmObject);
        eq realmObjectSource = (eq) newObject;
        eq realmObjectCopy = (eq) realmObject;

        realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectCopy.realmSet$document(realmObjectSource.realmGet$document());
        realmObjectCopy.realmSet$imageUrl(realmObjectSource.realmGet$imageUrl());
        realmObjectCopy.realmSet$source(realmObjectSource.realmGet$source());
        realmObjectCopy.realmSet$sourceId(realmObjectSource.realmGet$sourceId());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    // Writes the object straight into the table, reusing the row with the same id if there is one.
    public static long a(v realm, VenueImage object, Map<ac, Long> cache) {
        // An object already stored in a realm whose h() matches needs no write, so its own row
        // index is returned.
        if (object instanceof io.realm.internal.n
                && ((io.realm.internal.n)object).t_().a() != null
                && ((io.realm.internal.n)object).t_().a().h().equals(realm.h())) {
            return ((io.realm.internal.n)object).t_().b().c();
        }
        // This path writes through native Table calls on the raw table pointer rather than through
        // the proxy setters above, so none of the setters' checks run here.
        Table table = realm.b(VenueImage.class);
        long tableNativePtr = table.getNativePtr();
        ep.a_2 columnInfo = (ep.a_2) realm.l().c(VenueImage.class);
        long pkColumnIndex = columnInfo.idIndex;
        eq object1 = (eq) object;
        String primaryKeyValue = object1.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the search and leaves rowIndex at -1, so a new row is created with a
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 from the search means not found. A row that is found is reused and every column is
        // overwritten below, which makes this an insert-or-replace keyed by id.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the row index for this source object so callers can find where it landed.
        cache.put(object, rowIndex);
        String realmGet$event = object1.realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$document = object1.realmGet$document();
        if (realmGet$document != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentIndex, rowIndex, realmGet$document, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentIndex, rowIndex, false);
        }
        String realmGet$imageUrl = object1.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        // source has no null state, so its value is always written as a long.
        Table.nativeSetLong(tableNativePtr, columnInfo.sourceIndex, rowIndex, object1.realmGet$source(), false);
        String realmGet$sourceId = object1.realmGet$sourceId();
        if (realmGet$sourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIdIndex, rowIndex, realmGet$sourceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIdIndex, rowIndex, false);
        }
        String realmGet$createdBy = object1.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = object1.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = object1.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = object1.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    // Same as the single-object write above, for every object the iterator yields.
    public static void a(v realm, Iterator<? extends ac> objects, Map<ac, Long> cache) {
        // The table, its native pointer and the column info are fetched once for the whole loop
        // rather than once per object.
        Table table = realm.b(VenueImage.class);
        long tableNativePtr = table.getNativePtr();
        ep.a_2 columnInfo = (ep.a_2) realm.l().c(VenueImage.class);
        long pkColumnIndex = columnInfo.idIndex;
        VenueImage object = null;
        while (objects.hasNext()) {
            object = (VenueImage) objects.next();
            // Objects already in the cache are skipped, so an object yielded twice is written only
            // once.
            if(!cache.containsKey(object)) {
                // Objects already stored in this realm are only recorded with their existing row
                // index, not rewritten.
                if (object instanceof io.realm.internal.n
                        && ((io.realm.internal.n) object).t_().a() != null
                        && ((io.realm.internal.n) object).t_().a().h().equals(realm.h())) {
                    cache.put(object, ((io.realm.internal.n) object).t_().b().c());
                    continue;
                }
                // From here on each object follows the same steps as the single-object version:
                // search by id, create the row if it is missing, then overwrite all nine other
                // columns.
                eq object1 = (eq) object;
                String primaryKeyValue = object1.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$event = object1.realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
                String realmGet$document = object1.realmGet$document();
                if (realmGet$document != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentIndex, rowIndex, realmGet$document, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.documentIndex, rowIndex, false);
                }
                String realmGet$imageUrl = object1.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sourceIndex, rowIndex, object1.realmGet$source(), false);
                String realmGet$sourceId = object1.realmGet$sourceId();
                if (realmGet$sourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceIdIndex, rowIndex, realmGet$sourceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sourceIdIndex, rowIndex, false);
                }
                String realmGet$createdBy = object1.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = object1.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = object1.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = object1.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    // Builds an unmanaged copy of the object, going no deeper than maxDepth.
    public static VenueImage a(VenueImage realmObject, int currentDepth, int maxDepth, Map<ac, io.realm.internal.n.a_2<ac>> cache) {
        // Example: currentDepth 2 with maxDepth 1 returns null, and so does a null input at any
        // depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.n.a_2<ac> cachedObject = cache.get(realmObject);
        VenueImage unmanagedObject;
        // Each cache entry keeps the copy together with the depth at which it was made.
        if (cachedObject == null) {
            unmanagedObject = new VenueImage();
            cache.put(realmObject, new io.realm.internal.n.a_2<ac>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (VenueImage)cachedObject.b;
            }
            unmanagedObject = (VenueImage)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        eq unmanagedCopy = (eq) unmanagedObject;
        eq realmSource = (eq) realmObject;
        // The target is a plain VenueImage, so this call goes to the model's own realmSet$id, not
        // the ep version above.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$document(realmSource.realmGet$document());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$source(realmSource.realmGet$source());
        unmanagedCopy.realmSet$sourceId(realmSource.realmGet$sourceId());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    // Copies every field except the id from newObject onto the managed realmObject.
    static VenueImage a(v realm, VenueImage realmObject, VenueImage newObject, Map<ac, io.realm.internal.n> cache) {
        eq realmObjectTarget = (eq) realmObject;
        eq realmObjectSource = (eq) newObject;
        // id is skipped because both objects already share it. When realmObject is an ep proxy, a
        // null event throws here, and since event is copied first, no field has changed by then.
        realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectTarget.realmSet$document(realmObjectSource.realmGet$document());
        realmObjectTarget.realmSet$imageUrl(realmObjectSource.realmGet$imageUrl());
        realmObjectTarget.realmSet$source(realmObjectSource.realmGet$source());
        realmObjectTarget.realmSet$sourceId(realmObjectSource.realmGet$sourceId());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    @Override
    public u<?> t_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The three inputs are combined in the usual 17/31 scheme. The row index is folded to 32
        // bits by XOR of its two halves, so, for example, row 5 contributes 5.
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
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        ep aVenueImage = (ep)o;

        String realmName = proxyState.a().h();
        String otherRealmName = aVenueImage.proxyState.a().h();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aVenueImage.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().c() == aVenueImage.proxyState.b().c();
    }

}
