/*
 * Stores HotelTranslation objects as rows of a "HotelTranslation" table with nine string columns,
 * and copies them into and out of a Realm. a_2 holds the column index of each field, looked up by
 * name. Each cr proxy binds once, through s_, to the realm, row and column info held in
 * BaseRealm.objectContext; its getters and setters then read and write that row directly. The
 * static methods either build managed proxies (the copy-or-update and create paths), write rows by
 * index through native table calls, or copy a managed object into a new unmanaged one up to a
 * depth limit. Each static method takes a cache map from its caller, so an object met twice in one
 * operation is handled once.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.HotelTranslation;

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

public class cr extends HotelTranslation implements
        cs, RealmObjectProxy {

    // Column indices of the "HotelTranslation" table
    static final class a_2 extends ColumnInfo {
        /**
         * Column indices in the table, one per persisted field; they stay as looked up when this
         * info is built and are changed only by copy.
         */
        long a; // "id"
        long b; // "name"
        long c; // "address"
        long d; // "hotel"
        long e; // "language"
        long f; // "createdBy"
        long g; // "lastModifiedBy"
        long h; // "createdTime"
        long i; // "lastModifiedTime"

        /**
         * The 9 given to super matches the nine columns registered below. Each addColumnDetails
         * call looks the field up by name in the "HotelTranslation" schema and returns its column
         * index.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HotelTranslation");
            this.a = addColumnDetails("id", "id", objectSchemaInfo);
            this.b = addColumnDetails("name", "name", objectSchemaInfo);
            this.c = addColumnDetails("address", "address", objectSchemaInfo);
            this.d = addColumnDetails("hotel", "hotel", objectSchemaInfo);
            this.e = addColumnDetails("language", "language", objectSchemaInfo);
            this.f = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.g = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.h = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.i = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        /**
         * Both arguments must be a_2, or the casts throw ClassCastException. All nine indices go
         * from src to dst, so a column added to the class also needs a line here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    // Expected schema of the "HotelTranslation" table
    private static final OsObjectSchemaInfo a = b();

    // Column indices
    private a_2 b;
    // Realm, row and construction state of this proxy
    private ProxyState<HotelTranslation> c;

    /**
     * Marks construction finished, after which the setters write through the row and realmSet$id
     * throws. c has no field initializer, so it must already hold a ProxyState from s_ by the time
     * this body runs, or this line throws NullPointerException.
     */
    cr() {
        c.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context
    @Override
    public void s_() {
        // A proxy binds only once; without this check a second call would rebind it to whatever
        // context happens to be current.
        if (this.c != null) {
            return;
        }

        // The caller must have filled the context first, as the update path does with
        // objectContext.set before it constructs a proxy; column info, realm, row and flags all
        // come from that one context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.b = (a_2) context.getColumnInfo();
        this.c = new ProxyState<HotelTranslation>(this);
        c.setRealm$realm(context.getRealm());
        c.setRow$realm(context.getRow());
        c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        c.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$id() {
        // The realm's state is checked before the row is read, so a read through a realm that is
        // no longer usable fails there rather than in the row access.
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.a);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$id(java.lang.String value) {
        // Under construction the call is ignored, so field initializers cannot overwrite the key
        // given when the row was created.
        if (c.isUnderConstruction()) {
            // While under construction the primary key was already set when the row was created.
            return;
        }

        // The validity check runs before the throw, so on a realm that is no longer usable that
        // error shows up instead of the primary-key message.
        c.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$name() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.b);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$name(java.lang.String value) {
        // While under construction, a value is written only if the context accepts default values;
        // otherwise the call does nothing and the row keeps what it already holds. Writes here go
        // through the table by row index, with a final true argument.
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            // name is nullable in the schema built by b(), so null clears the cell instead of
            // being rejected.
            if (value == null) {
                row.getTable().setNull(b.b, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.b, row.getIndex(), value, true);
            return;
        }

        // Once construction is finished, writes go through the row after the realm check, and null
        // again clears the cell.
        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.b);
            return;
        }
        c.getRow$realm().setString(b.b, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$address() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.c);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$address(java.lang.String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.c, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.c, row.getIndex(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.c);
            return;
        }
        c.getRow$realm().setString(b.c, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$hotel() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.d);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$hotel(java.lang.String value) {
        // hotel is the one required non-key field, so null throws IllegalArgumentException in both
        // phases, even during construction, once default values are accepted.
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'hotel' to null.");
            }
            row.getTable().setString(b.d, row.getIndex(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        // The realm check runs first, so on a realm that is no longer usable that error comes
        // before the null check.
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'hotel' to null.");
        }
        c.getRow$realm().setString(b.d, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$language() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.e);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$language(java.lang.String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.e, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.e, row.getIndex(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.e);
            return;
        }
        c.getRow$realm().setString(b.e, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$createdBy() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.f);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$createdBy(java.lang.String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.f, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.f, row.getIndex(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.f);
            return;
        }
        c.getRow$realm().setString(b.f, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$lastModifiedBy() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.g);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$lastModifiedBy(java.lang.String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.g, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.g, row.getIndex(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.g);
            return;
        }
        c.getRow$realm().setString(b.g, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$createdTime() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.h);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$createdTime(java.lang.String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.h, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.h, row.getIndex(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.h);
            return;
        }
        c.getRow$realm().setString(b.h, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$lastModifiedTime() {
        c.getRealm$realm().checkIfValid();
        return (java.lang.String) c.getRow$realm().getString(b.i);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$lastModifiedTime(java.lang.String value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = c.getRow$realm();
            if (value == null) {
                row.getTable().setNull(b.i, row.getIndex(), true);
                return;
            }
            row.getTable().setString(b.i, row.getIndex(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().setNull(b.i);
            return;
        }
        c.getRow$realm().setString(b.i, value);
    }

    // Builds the expected schema; flags are primary key, indexed, required
    private static OsObjectSchemaInfo b() {
        // The counts given to the builder match the nine addPersistedProperty calls below, which
        // take the schema's column order.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HotelTranslation", 9, 0);
        // Each call passes type STRING and then three flags, as the comment above b() names them;
        // id is the only property with the first flag set.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hotel", RealmFieldType.STRING, false, false, true);
        // language is indexed but not required, so it may be null.
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the one schema built by b() when the class was initialised, the same instance on
     * every call.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Builds new column info on each call, with indices looked up in the given schema.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies the object into the realm, or updates the stored object with the same id when update is set
    public static com.zoho.backstage.model.eventDetails.HotelTranslation a(Realm realm, com.zoho.backstage.model.eventDetails.HotelTranslation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy already bound to a realm gets special handling: an object from another thread is
        // refused, and an object already in a realm with this path is returned as is, without
        // copying or updating.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.t_().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.t_().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Checked only after the proxy test, so an object this call has already copied returns the
        // same managed object and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zoho.backstage.model.eventDetails.HotelTranslation) cachedRealmObject;
        }

        com.zoho.backstage.model.eventDetails.HotelTranslation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.zoho.backstage.model.eventDetails.HotelTranslation.class);
            a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.zoho.backstage.model.eventDetails.HotelTranslation.class);
            // For an update, the object is matched by its id in the primary-key column. For
            // example, id "x" stored at row 4 yields rowIndex 4, and that row gets updated instead
            // of a new row being made.
            long pkColumnIndex = columnInfo.a;
            String value = ((cs) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // No row has this id, so the call falls back to b, which creates the row even though
            // update was requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Fills the context that s_ reads, so the new cr binds to the found row with
                    // default values off and no excluded fields; it is cached before any field is
                    // copied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zoho.backstage.model.eventDetails.HotelTranslation.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.cr();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so the context does not stay set for the next proxy built
                    // through it, even if construction throws.
                    objectContext.clear();
                }
            }
        }

        // The update path copies every field except the id into the existing row; otherwise b
        // creates a new row.
        return (canUpdate)
                ? a(realm, realmObject, object, cache)
                : b(realm, object, update, cache);
    }

    // Creates a new managed object with the id of newObject and copies the other fields
    public static com.zoho.backstage.model.eventDetails.HotelTranslation b(Realm realm, com.zoho.backstage.model.eventDetails.HotelTranslation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object this operation has already copied comes back from the cache, so shared
        // references map to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zoho.backstage.model.eventDetails.HotelTranslation) cachedRealmObject;
        }

        // The row gets its id when it is created, which is why realmSet$id is not among the copies
        // below.
        com.zoho.backstage.model.eventDetails.HotelTranslation realmObject = realm.createObjectInternal(com.zoho.backstage.model.eventDetails.HotelTranslation.class, ((cs) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so the mapping exists while the remaining setters
        // run.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        cs realmObjectSource = (cs) newObject;
        cs realmObjectCopy = (cs) realmObject;

        // Each field passes through the setters, so the null rules of realmSet$hotel and the other
        // setters apply to the copied values.
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$address(realmObjectSource.realmGet$address());
        realmObjectCopy.realmSet$hotel(realmObjectSource.realmGet$hotel());
        realmObjectCopy.realmSet$language(realmObjectSource.realmGet$language());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    // Writes the object to the row with its id, creating the row if needed; returns the row index
    public static long a(Realm realm, com.zoho.backstage.model.eventDetails.HotelTranslation object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with this path is not written again; its own row
        // index is returned. Unlike the copy path, this check does not compare threads.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).t_().getRealm$realm() != null &&
                ((RealmObjectProxy) object).t_().getRealm$realm().getPath()
                        .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).t_().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zoho.backstage.model.eventDetails.HotelTranslation.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.zoho.backstage.model.eventDetails.HotelTranslation.class);
        long pkColumnIndex = columnInfo.a;
        String primaryKeyValue = ((cs) object).realmGet$id();
        // With a null id no lookup is made, and a new row is created with a null primary key.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row matched, so a row is created holding the key; a match instead reuses that row,
        // and every field below overwrites it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache records object to row index before the fields are written, so a caller can
        // find the row for this object afterwards.
        cache.put(object, rowIndex);
        String realmGet$name = ((cs) object).realmGet$name();
        // Every column is written, so a null field clears the stored value rather than leaving an
        // older one in place. These native calls pass false as the last argument.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$address = ((cs) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$echoHotel = ((cs) object).realmGet$hotel();
        if (realmGet$echoHotel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$echoHotel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$language = ((cs) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$createdBy = ((cs) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((cs) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$createdTime = ((cs) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((cs) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    // Same as the single-object variant, for every object not yet in the cache
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are looked up once for the whole batch
        // rather than once per object.
        Table table = realm.getTable(com.zoho.backstage.model.eventDetails.HotelTranslation.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(com.zoho.backstage.model.eventDetails.HotelTranslation.class);
        long pkColumnIndex = columnInfo.a;
        com.zoho.backstage.model.eventDetails.HotelTranslation object = null;
        while (objects.hasNext()) {
            object = (com.zoho.backstage.model.eventDetails.HotelTranslation) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by a realm with this path is only recorded under its own
            // row index, and nothing is written.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).t_().getRealm$realm() != null &&
                    ((RealmObjectProxy) object).t_().getRealm$realm().getPath()
                            .equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).t_().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((cs) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((cs) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }
            String realmGet$address = ((cs) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String realmGet$echoHotel = ((cs) object).realmGet$hotel();
            if (realmGet$echoHotel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$echoHotel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            String realmGet$language = ((cs) object).realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$createdBy = ((cs) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$lastModifiedBy = ((cs) object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$createdTime = ((cs) object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$lastModifiedTime = ((cs) object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
        }
    }

    // Makes an unmanaged copy, reusing cached copies made at a lower depth
    public static com.zoho.backstage.model.eventDetails.HotelTranslation a(com.zoho.backstage.model.eventDetails.HotelTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null, so an object linked beyond the
        // limit comes out as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zoho.backstage.model.eventDetails.HotelTranslation unmanagedObject;
        // The first visit creates the copy and records the depth it was reached at, before the
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new com.zoho.backstage.model.eventDetails.HotelTranslation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth is reused unchanged. For example, with a
            // copy cached at minDepth 2, a visit at depth 3 returns it, while a visit at depth 1
            // falls through, refills it and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zoho.backstage.model.eventDetails.HotelTranslation) cachedObject.object;
            }
            // The existing copy is refilled rather than replaced, so references to it that were
            // handed out earlier stay valid.
            unmanagedObject = (com.zoho.backstage.model.eventDetails.HotelTranslation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        cs unmanagedCopy = (cs) unmanagedObject;
        cs realmSource = (cs) realmObject;

        // Unlike the managed copy paths, this one copies the id too, because the target is a plain
        // unmanaged object.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$hotel(realmSource.realmGet$hotel());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    // Copies every field except the id from newObject into the managed realmObject
    static com.zoho.backstage.model.eventDetails.HotelTranslation a(Realm realm, com.zoho.backstage.model.eventDetails.HotelTranslation realmObject, com.zoho.backstage.model.eventDetails.HotelTranslation newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // The id is not copied: realmObject was found by that same id, and its realmSet$id would
        // throw after construction. Fields go through the setters, so their null rules apply; the
        // realm and cache arguments are not read here.
        cs realmObjectTarget = (cs) realmObject;
        cs realmObjectSource = (cs) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$address(realmObjectSource.realmGet$address());
        realmObjectTarget.realmSet$hotel(realmObjectSource.realmGet$hotel());
        realmObjectTarget.realmSet$language(realmObjectSource.realmGet$language());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    @Override
    public ProxyState<?> t_() {
        // Returns the proxy state, which stays null until s_ has run.
        return c;
    }

    @Override
    public int hashCode() {
        // The hash uses the realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash alike; a null path or name counts as 0.
        String realmName = c.getRealm$realm().getPath();
        String tableName = c.getRow$realm().getTable().getName();
        long rowIndex = c.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, row 5 gives 5, and row 4294967297 gives
        // (4294967297 ^ 1), which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another cr can be equal; a plain HotelTranslation with the same values never is.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.cr aHotelTranslation = (io.realm.cr)o;

        String path = c.getRealm$realm().getPath();
        String otherPath = aHotelTranslation.c.getRealm$realm().getPath();
        // Two distinct proxies are equal when they point at the same row of the same table in a
        // realm with the same path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.getRow$realm().getTable().getName();
        String otherTableName = aHotelTranslation.c.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table name have matched.
        if (c.getRow$realm().getIndex() != aHotelTranslation.c.getRow$realm().getIndex()) return false;

        return true;
    }

}
