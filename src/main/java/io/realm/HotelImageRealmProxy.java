/*
 * Binds the HotelImage model to one row of a Realm table. Each realmGet$/realmSet$ accessor reads
 * or writes one string column of the row held in proxyState, using column indexes that the nested
 * column-info class looks up by name. The static helpers move data into and out of a Realm:
 * copyOrUpdate either overwrites the row found by the id primary key (update) or creates a new row
 * (copy), insert and insertList write straight to the native table, and createDetachedCopy builds
 * a plain unmanaged HotelImage. The constructor dereferences proxyState, so
 * realm$injectObjectContext must already have filled it from the object context that copyOrUpdate
 * sets and clears around construction. equals and hashCode identify an object by realm path, table
 * name and row index rather than by its field values.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.HotelImage;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * A managed HotelImage: it extends the model class so callers can use it in place of one, but
 * every field access is routed to the row instead of to Java fields.
 */
public class HotelImageRealmProxy extends HotelImage
    implements RealmObjectProxy, HotelImageRealmProxyInterface {

    /**
     * Holds the column index of each of the nine HotelImage properties, resolved by name against
     * the "HotelImage" object schema; super(9) matches that count, and adding a property means
     * raising it and adding a field here.
     */
    static final class HotelImageColumnInfo extends ColumnInfo {
        long idIndex;
        long hotelIndex;
        long resourceIdIndex;
        long fileNameIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long imageUrlIndex;

        /**
         * Each addColumnDetails call maps a property name to its column name (identical here) and
         * returns the column index stored in the matching field.
         */
        HotelImageColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HotelImage");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.hotelIndex = addColumnDetails("hotel", "hotel", objectSchemaInfo);
            this.resourceIdIndex = addColumnDetails("resourceId", "resourceId", objectSchemaInfo);
            this.fileNameIndex = addColumnDetails("fileName", "fileName", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
        }

        /**
         * Copies all nine indexes field by field; a column added to this class but left out here
         * would keep its old index in dst.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final HotelImageColumnInfo srcInfo = (HotelImageColumnInfo) src;
            final HotelImageColumnInfo dstInfo = (HotelImageColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.hotelIndex = srcInfo.hotelIndex;
            dstInfo.resourceIdIndex = srcInfo.resourceIdIndex;
            dstInfo.fileNameIndex = srcInfo.fileNameIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
            dstInfo.imageUrlIndex = srcInfo.imageUrlIndex;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the realm, the row, the
     * under-construction flag and the default-value setting that every accessor consults.
     */
    private ProxyState<HotelImage> proxyState;
    /**
     * Taken from the object context rather than looked up per access, so accessors only index into
     * the row.
     */
    private HotelImageColumnInfo columnInfo;
    /**
     * Built once when the class is initialised and shared by all instances through
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Ends the construction phase: setter calls made before this line take the under-construction
     * branch, and calls after it write through the row normally.
     */
    HotelImageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes the method idempotent, so a second call cannot swap in another row or
     * realm. The context is read rather than passed in, so the caller must set it before
     * constructing the proxy; copyOrUpdate does this and clears it in a finally block.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HotelImageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HotelImage>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so a read on an unusable Realm fails there; a
     * null column comes back as null.
     */
    public String realmGet$id() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.idIndex);
    }

    /**
     * The row already carries its primary key from the moment it is created, so during
     * construction the value is dropped; after construction any call throws, even one passing the
     * current id.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm().checkIfValid();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Same read pattern as realmGet$id, on the hotel column.
     */
    public String realmGet$hotel() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.hotelIndex);
    }

    /**
     * Two phases: while under construction, the value is written only if the context accepts
     * defaults, through the table with a trailing true argument; afterwards it goes through the
     * row. null maps to setNull and any other string to setString, which the nullable column (not
     * REQUIRED) allows.
     */
    public void realmSet$hotel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptsDefaultValue()) {
                return;
            }
            // The row is fetched once because both the table and the row index are needed for the
            // table-level write.
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.hotelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hotelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.hotelIndex);
        } else {
            proxyState.getRow().setString(columnInfo.hotelIndex, value);
        }
    }

    /**
     * Reads resourceId from the row after the validity check.
     */
    public String realmGet$resourceId() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.resourceIdIndex);
    }

    /**
     * Follows the same two-phase, null-aware write as realmSet$hotel, on the resourceId column.
     */
    public void realmSet$resourceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptsDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.resourceIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.resourceIdIndex);
        } else {
            proxyState.getRow().setString(columnInfo.resourceIdIndex, value);
        }
    }

    public String realmGet$fileName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.fileNameIndex);
    }

    /**
     * Same pattern for fileName; the early return at the acceptsDefaultValue check leaves the
     * column as the row was created.
     */
    public void realmSet$fileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptsDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fileNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.fileNameIndex);
        } else {
            proxyState.getRow().setString(columnInfo.fileNameIndex, value);
        }
    }

    public String realmGet$createdBy() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.createdByIndex);
    }

    /**
     * Same pattern for createdBy; outside construction checkIfValid guards the write.
     */
    public void realmSet$createdBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptsDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.createdByIndex);
        } else {
            proxyState.getRow().setString(columnInfo.createdByIndex, value);
        }
    }

    public String realmGet$lastModifiedBy() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.lastModifiedByIndex);
    }

    /**
     * Same pattern for lastModifiedBy.
     */
    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptsDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.lastModifiedByIndex);
        } else {
            proxyState.getRow().setString(columnInfo.lastModifiedByIndex, value);
        }
    }

    /**
     * Reads createdTime as stored, a plain string with no parsing.
     */
    public String realmGet$createdTime() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.createdTimeIndex);
    }

    /**
     * Same pattern for createdTime; the value is stored as a string without any conversion.
     */
    public void realmSet$createdTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptsDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.createdTimeIndex);
        } else {
            proxyState.getRow().setString(columnInfo.createdTimeIndex, value);
        }
    }

    /**
     * Reads lastModifiedTime as a plain string.
     */
    public String realmGet$lastModifiedTime() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.lastModifiedTimeIndex);
    }

    /**
     * Same pattern for lastModifiedTime.
     */
    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptsDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.lastModifiedTimeIndex);
        } else {
            proxyState.getRow().setString(columnInfo.lastModifiedTimeIndex, value);
        }
    }

    /**
     * Reads imageUrl as stored; nothing checks its format.
     */
    public String realmGet$imageUrl() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.imageUrlIndex);
    }

    /**
     * Same pattern for imageUrl, the last of the eight writable columns.
     */
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptsDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.imageUrlIndex);
        } else {
            proxyState.getRow().setString(columnInfo.imageUrlIndex, value);
        }
    }

    /**
     * Describes the schema this proxy expects: nine persisted properties and zero computed ones,
     * all STRING. Only id is primary key and indexed, and none is REQUIRED, which is why every
     * setter accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("HotelImage", 9, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("hotel", RealmFieldType.STRING,
            !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("resourceId", RealmFieldType.STRING,
            !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("fileName", RealmFieldType.STRING,
            !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING,
            !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING,
            !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING,
            !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING,
            !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING,
            !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation; no new builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-info object from the live schema, so the indexes reflect the actual
     * table layout.
     */
    public static HotelImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HotelImageColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed HotelImage for object. A proxy owned by a Realm on another thread is
     * rejected; one already in this Realm's file (same path) is returned as is; an object already
     * in cache returns its earlier copy. With update true, the row is looked up by id; if found, a
     * proxy is built over it and update overwrites it, otherwise the call falls through to copy.
     * Example: update true and id "a" missing gives NO_MATCH, canUpdate false, and copy creates a
     * new row.
     */
    public static HotelImage copyOrUpdate(Realm realm, HotelImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An object whose realm is null is not attached to any Realm, so it skips both checks
            // and is copied like a plain object.
            if (cachedRealmObject.realmGet$proxyState().getRealm() != null) {
                io.realm.BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // Looking up the cache stops an object reached twice in one operation from producing two
        // rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HotelImage) cachedRealmObject;
        }

        HotelImage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(HotelImage.class);
            long pkColumnIndex = ((HotelImageColumnInfo) realm.getSchema().getColumnInfo(HotelImage.class)).idIndex;
            long rowIndex;
            HotelImageRealmProxyInterface proxyObject = (HotelImageRealmProxyInterface) object;
            String primaryKeyValue = proxyObject.realmGet$id();
            // A null primary key is legal because id is not REQUIRED, so it is matched with
            // findFirstNull instead of a string search.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context has to hold the found row and column info while the proxy
                    // constructor runs; the finally block clears it even if construction throws,
                    // so it cannot leak into the next proxy created on this thread.
                    realmContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HotelImage.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.HotelImageRealmProxy();
                    // Caching before update means a later reference to the same source object
                    // reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id, caches the result before copying fields, then
     * copies the eight other fields through the setters. id is not set again because the row
     * already has it and realmSet$id would throw. The update argument is not used here.
     */
    public static HotelImage copy(Realm realm, HotelImage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HotelImage) cachedRealmObject;
        }

        HotelImageRealmProxyInterface realmObjectSource = (HotelImageRealmProxyInterface) newObject;
        // The id passes through createObjectInternal because the primary key can only be set when
        // the row is created.
        HotelImage realmObject = realm.createObjectInternal(HotelImage.class, realmObjectSource.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        HotelImageRealmProxyInterface realmObjectCopy = (HotelImageRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$hotel(realmObjectSource.realmGet$hotel());
        realmObjectCopy.realmSet$resourceId(realmObjectSource.realmGet$resourceId());
        realmObjectCopy.realmSet$fileName(realmObjectSource.realmGet$fileName());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        realmObjectCopy.realmSet$imageUrl(realmObjectSource.realmGet$imageUrl());
        return realmObject;
    }

    /**
     * Writes object into the table without creating a proxy and returns its row index. A proxy
     * already in this Realm's file only returns its current index. Otherwise the row with the same
     * id is reused or created, then each of the eight other columns is overwritten, a null field
     * included, so a reused row keeps no old values.
     */
    public static long insert(Realm realm, HotelImage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(HotelImage.class);
        long tableNativePtr = table.getNativePtr();
        HotelImageColumnInfo columnInfo = (HotelImageColumnInfo) realm.getSchema().getColumnInfo(HotelImage.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        // Kept as Object because createRowWithPrimaryKey takes the key untyped; the String cast is
        // needed only for the search.
        Object primaryKeyValue = ((HotelImageRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key creates a row, so inserting an object with an existing id updates
        // that row instead of failing.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached under the object so callers can resolve it later within the same
        // operation.
        cache.put(object, rowIndex);
        String realmGet$hotel = ((HotelImageRealmProxyInterface) object).realmGet$hotel();
        if (realmGet$hotel != null) {
            // The trailing false marks a normal write; a null field goes to nativeSetNull so the
            // column is cleared rather than left alone.
            Table.nativeSetString(tableNativePtr, columnInfo.hotelIndex, rowIndex, realmGet$hotel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hotelIndex, rowIndex, false);
        }
        String realmGet$resourceId = ((HotelImageRealmProxyInterface) object).realmGet$resourceId();
        if (realmGet$resourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceIdIndex, rowIndex, realmGet$resourceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceIdIndex, rowIndex, false);
        }
        String realmGet$fileName = ((HotelImageRealmProxyInterface) object).realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((HotelImageRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((HotelImageRealmProxyInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((HotelImageRealmProxyInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((HotelImageRealmProxyInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        String realmGet$imageUrl = ((HotelImageRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in cache are skipped, so a duplicate in the iterator is
     * written once, and an object already in this Realm's file is cached with its own row index
     * without being rewritten.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HotelImage.class);
        long tableNativePtr = table.getNativePtr();
        HotelImageColumnInfo columnInfo = (HotelImageColumnInfo) realm.getSchema().getColumnInfo(HotelImage.class);
        long pkColumnIndex = columnInfo.idIndex;
        HotelImage object = null;
        while (objects.hasNext()) {
            object = (HotelImage) objects.next();
            // The cache check also covers objects written by an earlier insert call that shares
            // the same map.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow().getIndex());
                    // Managed objects of this Realm need no field writes; recording their index is
                    // enough.
                    continue;
                }
                long rowIndex;
                Object primaryKeyValue = ((HotelImageRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // Same find-or-create by primary key as in insert, so two objects with one id end
                // up in one row, the later one's fields winning.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$hotel = ((HotelImageRealmProxyInterface) object).realmGet$hotel();
                if (realmGet$hotel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hotelIndex, rowIndex, realmGet$hotel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hotelIndex, rowIndex, false);
                }
                String realmGet$resourceId = ((HotelImageRealmProxyInterface) object).realmGet$resourceId();
                if (realmGet$resourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceIdIndex, rowIndex, realmGet$resourceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resourceIdIndex, rowIndex, false);
                }
                String realmGet$fileName = ((HotelImageRealmProxyInterface) object).realmGet$fileName();
                if (realmGet$fileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((HotelImageRealmProxyInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((HotelImageRealmProxyInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((HotelImageRealmProxyInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((HotelImageRealmProxyInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
                String realmGet$imageUrl = ((HotelImageRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged HotelImage holding the same nine values. Beyond maxDepth or for null
     * input it returns null. The cache keeps the shallowest depth at which each object was seen:
     * with minDepth 2, a call at depth 3 returns the cached copy unchanged, while a call at depth
     * 1 reuses the same instance, refills it and lowers minDepth to 1.
     */
    public static HotelImage createDetachedCopy(HotelImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HotelImage unmanagedObject;
        // The new instance is cached before its fields are filled, so a reference back to
        // realmObject would find it instead of recursing.
        if (cachedObject == null) {
            unmanagedObject = new HotelImage();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HotelImage)cachedObject.object;
            }
            unmanagedObject = (HotelImage)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((HotelImageRealmProxyInterface) unmanagedObject).realmSet$id(((HotelImageRealmProxyInterface) realmObject).realmGet$id());
        ((HotelImageRealmProxyInterface) unmanagedObject).realmSet$hotel(((HotelImageRealmProxyInterface) realmObject).realmGet$hotel());
        ((HotelImageRealmProxyInterface) unmanagedObject).realmSet$resourceId(((HotelImageRealmProxyInterface) realmObject).realmGet$resourceId());
        ((HotelImageRealmProxyInterface) unmanagedObject).realmSet$fileName(((HotelImageRealmProxyInterface) realmObject).realmGet$fileName());
        ((HotelImageRealmProxyInterface) unmanagedObject).realmSet$createdBy(((HotelImageRealmProxyInterface) realmObject).realmGet$createdBy());
        ((HotelImageRealmProxyInterface) unmanagedObject).realmSet$lastModifiedBy(((HotelImageRealmProxyInterface) realmObject).realmGet$lastModifiedBy());
        ((HotelImageRealmProxyInterface) unmanagedObject).realmSet$createdTime(((HotelImageRealmProxyInterface) realmObject).realmGet$createdTime());
        ((HotelImageRealmProxyInterface) unmanagedObject).realmSet$lastModifiedTime(((HotelImageRealmProxyInterface) realmObject).realmGet$lastModifiedTime());
        ((HotelImageRealmProxyInterface) unmanagedObject).realmSet$imageUrl(((HotelImageRealmProxyInterface) realmObject).realmGet$imageUrl());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with the values of newObject,
     * nulls included. The id is skipped: copyOrUpdate found the row by that same id, and
     * realmSet$id would throw. The realm and cache arguments are not used here.
     */
    static HotelImage update(Realm realm, HotelImage realmObject, HotelImage newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((HotelImageRealmProxyInterface) realmObject).realmSet$hotel(((HotelImageRealmProxyInterface) newObject).realmGet$hotel());
        ((HotelImageRealmProxyInterface) realmObject).realmSet$resourceId(((HotelImageRealmProxyInterface) newObject).realmGet$resourceId());
        ((HotelImageRealmProxyInterface) realmObject).realmSet$fileName(((HotelImageRealmProxyInterface) newObject).realmGet$fileName());
        ((HotelImageRealmProxyInterface) realmObject).realmSet$createdBy(((HotelImageRealmProxyInterface) newObject).realmGet$createdBy());
        ((HotelImageRealmProxyInterface) realmObject).realmSet$lastModifiedBy(((HotelImageRealmProxyInterface) newObject).realmGet$lastModifiedBy());
        ((HotelImageRealmProxyInterface) realmObject).realmSet$createdTime(((HotelImageRealmProxyInterface) newObject).realmGet$createdTime());
        ((HotelImageRealmProxyInterface) realmObject).realmSet$lastModifiedTime(((HotelImageRealmProxyInterface) newObject).realmGet$lastModifiedTime());
        ((HotelImageRealmProxyInterface) realmObject).realmSet$imageUrl(((HotelImageRealmProxyInterface) newObject).realmGet$imageUrl());
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed proxy instead of reading a dead row.
     * Otherwise it prints every column in schema order, for example HotelImage =
     * proxy[{id:a},{hotel:null},...], with null fields written as the text null; each non-null
     * getter is called twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HotelImage = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hotel:");
        stringBuilder.append(realmGet$hotel() != null ? realmGet$hotel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourceId:");
        stringBuilder.append(realmGet$resourceId() != null ? realmGet$resourceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileName:");
        stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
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
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so static helpers can reach the realm and row of any proxy through
     * the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity, not content: realm path, then table name, then row index, each folded
     * in with the usual 31 multiplier starting from 17. The long row index is reduced to an int by
     * XORing its high and low halves, so index 5 contributes 5. Two proxies over the same row hash
     * alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Matches hashCode: two proxies are equal only if they share the exact class, realm path,
     * table name and row index. A plain HotelImage is never equal to a proxy because getClass
     * differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HotelImageRealmProxy aHotelImage = (HotelImageRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aHotelImage.proxyState.getRealm().getPath();
        // The null-aware comparison treats two null paths as equal and a null against a non-null
        // path as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aHotelImage.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, once path and table are known to match.
        if (proxyState.getRow().getIndex() != aHotelImage.proxyState.getRow().getIndex()) return false;

        return true;
    }
}
