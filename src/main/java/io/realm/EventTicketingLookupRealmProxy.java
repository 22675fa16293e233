/*
 * Binds the EventTicketingLookup model to rows of the Realm table of that name. A nested
 * column-info class resolves each field's column index by name, and every realmGet$/realmSet$
 * accessor reads or writes that column on the row held in proxyState. The static helpers move data
 * between plain and managed objects: copyOrUpdate picks update (overwrite the row whose id
 * matches) or copy (create a new row), insertOrUpdate writes field values straight into the native
 * table, and createDetachedCopy builds an unmanaged copy. A proxy gets its Realm, row and column
 * info only in realm$injectObjectContext, from a thread-local context that must be set before
 * construction.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.EventTicketingLookup;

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
 * Every accessor needs proxyState and columnInfo, so a proxy is usable only after
 * realm$injectObjectContext has run; copyOrUpdate arranges that by setting the thread-local
 * context before calling the constructor and clearing it in a finally block.
 */
public class EventTicketingLookupRealmProxy extends EventTicketingLookup
    implements RealmObjectProxy, EventTicketProxyInterface {

    /**
     * Caches the column index of each of the nine fields, resolved by name from the schema, so the
     * accessors address columns by number instead of looking names up on every call.
     */
    static final class EventTicketingLookupColumnInfo extends ColumnInfo {
        long idIndex;
        long thirdPartyEventIdIndex;
        long eventIndex;
        long isThirdPartyTicketingIndex;
        long ticketingUrlIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        EventTicketingLookupColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 9 matches the number of fields registered below and the 9 persisted
            // properties in createExpectedObjectSchemaInfo; adding a field means changing all
            // three.
            super(9);
            // Columns are looked up in the object schema named "EventTicketingLookup"; each
            // addColumnDetails call maps a Java field name to a stored column name, here identical
            // for every field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventTicketingLookup");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.thirdPartyEventIdIndex = addColumnDetails("thirdPartyEventId", "thirdPartyEventId", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.isThirdPartyTicketingIndex = addColumnDetails("isThirdPartyTicketing", "isThirdPartyTicketing", objectSchemaInfo);
            this.ticketingUrlIndex = addColumnDetails("ticketingUrl", "ticketingUrl", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        /**
         * Copies every cached index from src to dst; both must be of this class or the casts throw
         * ClassCastException, and a new index field needs its own line here or dst keeps a stale
         * index.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final EventTicketingLookupColumnInfo srcInfo = (EventTicketingLookupColumnInfo) src;
            final EventTicketingLookupColumnInfo dstInfo = (EventTicketingLookupColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.thirdPartyEventIdIndex = srcInfo.thirdPartyEventIdIndex;
            dstInfo.eventIndex = srcInfo.eventIndex;
            dstInfo.isThirdPartyTicketingIndex = srcInfo.isThirdPartyTicketingIndex;
            dstInfo.ticketingUrlIndex = srcInfo.ticketingUrlIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
        }
    }

    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; columnInfo supplies the column
     * indexes and proxyState the Realm and the row.
     */
    private EventTicketingLookupColumnInfo columnInfo;
    private ProxyState<EventTicketingLookup> proxyState;

    /**
     * Ending construction switches every setter from the under-construction branch, which stores
     * default values or drops them, to the normal branch that checks the Realm and writes through
     * the row.
     */
    EventTicketingLookupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Already initialised: returning keeps the first Realm and row instead of replacing them
        // with whatever context the thread holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is a thread-local that the creating code fills just before constructing the
        // proxy, so it must be read on that same thread before it is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventTicketingLookupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EventTicketingLookup>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // acceptDefaultValue decides whether setter calls made before construction finishes are
        // stored; copy creates its objects with false, so such calls are dropped for them.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid throws if the Realm is closed or used from another thread, so the read
        // never reaches the row in that state.
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // During construction the key is skipped because the row already carries its key from
        // creation; afterwards every call throws, even when value equals the current id.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$thirdPartyEventId() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.thirdPartyEventIdIndex);
    }

    public void realmSet$thirdPartyEventId(String value) {
        // Under construction: with acceptDefaultValue false the value is dropped; otherwise it is
        // written through the table with the final true flag, which marks the write as a default
        // value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.thirdPartyEventIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.thirdPartyEventIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        // A null value clears the column to null, which the schema allows because this column is
        // declared nullable.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.thirdPartyEventIdIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.thirdPartyEventIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$event() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.eventIndex);
    }

    /**
     * Same construction and null rules as realmSet$thirdPartyEventId, applied to the event column,
     * which the schema also indexes.
     */
    public void realmSet$event(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.eventIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.eventIndex, value);
    }

    /**
     * Reads a required boolean column, so there is no null case to handle.
     */
    public boolean realmGet$isThirdPartyTicketing() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isThirdPartyTicketingIndex);
    }

    /**
     * No null branch: a primitive boolean cannot be null, matching the required flag set on this
     * column in the schema.
     */
    public void realmSet$isThirdPartyTicketing(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setBoolean(columnInfo.isThirdPartyTicketingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setBoolean(columnInfo.isThirdPartyTicketingIndex, (boolean) value);
    }

    /**
     * Returns null when the nullable ticketingUrl column holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$ticketingUrl() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.ticketingUrlIndex);
    }

    /**
     * Follows the same pattern as the other String setters: construction-time writes go through
     * the table as defaults, later writes go through the row, and null becomes setNull.
     */
    public void realmSet$ticketingUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.ticketingUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ticketingUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.ticketingUrlIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.ticketingUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.createdByIndex);
    }

    /**
     * The audit setters for createdBy, lastModifiedBy, createdTime and lastModifiedTime repeat
     * this String-setter pattern, each on its own column index.
     */
    public void realmSet$createdBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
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
            return;
        }
        proxyState.getRow().setString(columnInfo.createdByIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastModifiedBy() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.lastModifiedByIndex);
    }

    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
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
            return;
        }
        proxyState.getRow().setString(columnInfo.lastModifiedByIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$createdTime() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.createdTimeIndex);
    }

    public void realmSet$createdTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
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
            return;
        }
        proxyState.getRow().setString(columnInfo.createdTimeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastModifiedTime() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.lastModifiedTimeIndex);
    }

    /**
     * Last of the String setters; a field added to the model needs a matching getter and setter of
     * this shape plus a column index in the column-info class.
     */
    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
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
            return;
        }
        proxyState.getRow().setString(columnInfo.lastModifiedTimeIndex, value);
    }

    /**
     * Builder arguments are the class name, 9 persisted properties and 0 computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventTicketingLookup", 9, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        // Nullable, unindexed string; thirdPartyEventId, ticketingUrl and the four audit fields
        // all use these flags.
        builder.addPersistedProperty("thirdPartyEventId", RealmFieldType.STRING, false, false, false);
        // event is the only column besides id marked as indexed, which speeds up lookups by event;
        // it stays nullable.
        builder.addPersistedProperty("event", RealmFieldType.STRING, false, true, false);
        // Marked required, so the stored value is never null and maps onto the primitive boolean
        // accessors.
        builder.addPersistedProperty("isThirdPartyTicketing", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ticketingUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the same instance on every call; it is built once in the static initialiser.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds new column info, resolving the indexes from the given schema.
     */
    public static EventTicketingLookupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventTicketingLookupColumnInfo(schemaInfo);
    }

    public static EventTicketingLookup copyOrUpdate(Realm realm, EventTicketingLookup object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by a Realm on this thread and at the same file path is
        // returned unchanged; one from another thread is rejected, and one from a different path
        // falls through and is copied.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for the whole call, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventTicketingLookup) cachedRealmObject;
        } else {
            EventTicketingLookup realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(EventTicketingLookup.class);
                // The lookup uses the id primary key column; if no row has that id, canUpdate is
                // cleared and the object is copied as new.
                long pkColumnIndex = ((EventTicketingLookupColumnInfo) realm.getSchema().getColumnInfo(EventTicketingLookup.class)).idIndex;
                long rowIndex = table.findFirstString(pkColumnIndex, ((EventTicketProxyInterface) object).realmGet$id());
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The context must be set before the proxy constructor runs, because
                        // realm$injectObjectContext reads it; the finally clears it even if
                        // construction throws, so the next proxy built on this thread cannot pick
                        // up this row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EventTicketingLookup.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.EventTicketingLookupRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // Example: update true and a row with id "a" exists, so the proxy for that row is
            // overwritten by update; with update false, or with no such row, copy inserts a new
            // row.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Returns the cached result if the source was already copied; otherwise creates a row keyed by
     * the source id and copies the other eight fields.
     */
    public static EventTicketingLookup copy(Realm realm, EventTicketingLookup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventTicketingLookup) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            EventTicketingLookup realmObject = realm.createObjectInternal(EventTicketingLookup.class, ((EventTicketProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so a later lookup during this call finds the
            // new object rather than creating a second row with the same key.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            EventTicketProxyInterface realmObjectSource = (EventTicketProxyInterface) newObject;
            EventTicketProxyInterface realmObjectCopy = (EventTicketProxyInterface) realmObject;

            // The new object has finished construction, so these setters write straight through to
            // its row; id is not set here because it was supplied at creation.
            realmObjectCopy.realmSet$thirdPartyEventId(realmObjectSource.realmGet$thirdPartyEventId());
            realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
            realmObjectCopy.realmSet$isThirdPartyTicketing(realmObjectSource.realmGet$isThirdPartyTicketing());
            realmObjectCopy.realmSet$ticketingUrl(realmObjectSource.realmGet$ticketingUrl());
            realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
            realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
            realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
            realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
            return realmObject;
        }
    }

    /**
     * Writes the object's fields directly into the native table without building a proxy and
     * returns the row index; a row already holding the same id is overwritten.
     */
    public static long insertOrUpdate(Realm realm, EventTicketingLookup object, Map<RealmModel,Long> cache) {
        // A managed object already in this Realm file is not rewritten; its current row index is
        // returned as is.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(EventTicketingLookup.class);
        long tableNativePtr = table.getNativePtr();
        EventTicketingLookupColumnInfo columnInfo = (EventTicketingLookupColumnInfo) realm.getSchema().getColumnInfo(EventTicketingLookup.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((EventTicketProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // With a null id no search is made and a new row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the row for this object in the caller's cache, so later calls that share the
        // cache can skip it.
        cache.put(object, rowIndex);
        String realmGet$thirdPartyEventId = ((EventTicketProxyInterface) object).realmGet$thirdPartyEventId();
        // Nulls are written explicitly, so a field that is null on the object clears the stored
        // value in a matched row; for example a stored ticketingUrl is erased when the object's
        // ticketingUrl is null. The final false marks these as ordinary writes, not defaults.
        if (realmGet$thirdPartyEventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyEventIdIndex, rowIndex, realmGet$thirdPartyEventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyEventIdIndex, rowIndex, false);
        }
        String realmGet$event = ((EventTicketProxyInterface) object).realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        // The boolean is always written, so a matched row takes the object's value even when that
        // value is false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isThirdPartyTicketingIndex, rowIndex, ((EventTicketProxyInterface) object).realmGet$isThirdPartyTicketing(), false);
        String realmGet$ticketingUrl = ((EventTicketProxyInterface) object).realmGet$ticketingUrl();
        if (realmGet$ticketingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketingUrlIndex, rowIndex, realmGet$ticketingUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketingUrlIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((EventTicketProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((EventTicketProxyInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((EventTicketProxyInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((EventTicketProxyInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The table, its native pointer and the column info are fetched once and reused for every
     * object in the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventTicketingLookup.class);
        long tableNativePtr = table.getNativePtr();
        EventTicketingLookupColumnInfo columnInfo = (EventTicketingLookupColumnInfo) realm.getSchema().getColumnInfo(EventTicketingLookup.class);
        long pkColumnIndex = columnInfo.idIndex;
        EventTicketingLookup object = null;
        while (objects.hasNext()) {
            object = (EventTicketingLookup) objects.next();
            // Objects already in the cache are skipped, so an instance that appears twice in the
            // iterator is written once; a managed object from this Realm file is only recorded
            // with its row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex());
                    continue;
                }
                // Same key lookup and row creation as the single-object insertOrUpdate.
                String primaryKeyValue = ((EventTicketProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Field writes match the single-object version, including the explicit nulls that
                // clear stored values.
                String realmGet$thirdPartyEventId = ((EventTicketProxyInterface) object).realmGet$thirdPartyEventId();
                if (realmGet$thirdPartyEventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyEventIdIndex, rowIndex, realmGet$thirdPartyEventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyEventIdIndex, rowIndex, false);
                }
                String realmGet$event = ((EventTicketProxyInterface) object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isThirdPartyTicketingIndex, rowIndex, ((EventTicketProxyInterface) object).realmGet$isThirdPartyTicketing(), false);
                String realmGet$ticketingUrl = ((EventTicketProxyInterface) object).realmGet$ticketingUrl();
                if (realmGet$ticketingUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketingUrlIndex, rowIndex, realmGet$ticketingUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketingUrlIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((EventTicketProxyInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((EventTicketProxyInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((EventTicketProxyInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((EventTicketProxyInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged EventTicketingLookup holding the managed object's values; returns null
     * when the source is null or currentDepth exceeds maxDepth, for example currentDepth 2 with
     * maxDepth 1.
     */
    public static EventTicketingLookup createDetachedCopy(EventTicketingLookup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry records the shallowest depth at which its source has been copied so
        // far.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventTicketingLookup standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new EventTicketingLookup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventTicketingLookup)cachedObject.object;
            }
            // Example: cached at minDepth 2 and now met at depth 1, so the check 1 >= 2 fails, the
            // same object is refilled and minDepth becomes 1; met again at depth 3, it is returned
            // without refilling.
            standaloneObject = (EventTicketingLookup)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        EventTicketProxyInterface standaloneObjectProxy = (EventTicketProxyInterface) standaloneObject;
        EventTicketProxyInterface realmSource = (EventTicketProxyInterface) realmObject;
        // id is copied here too, unlike in copy and update, because the target is a new plain
        // object rather than a managed row.
        standaloneObjectProxy.realmSet$id(realmSource.realmGet$id());
        standaloneObjectProxy.realmSet$thirdPartyEventId(realmSource.realmGet$thirdPartyEventId());
        standaloneObjectProxy.realmSet$event(realmSource.realmGet$event());
        standaloneObjectProxy.realmSet$isThirdPartyTicketing(realmSource.realmGet$isThirdPartyTicketing());
        standaloneObjectProxy.realmSet$ticketingUrl(realmSource.realmGet$ticketingUrl());
        standaloneObjectProxy.realmSet$createdBy(realmSource.realmGet$createdBy());
        standaloneObjectProxy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        standaloneObjectProxy.realmSet$createdTime(realmSource.realmGet$createdTime());
        standaloneObjectProxy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return standaloneObject;
    }

    /**
     * Overwrites the eight non-key fields of the managed realmObject with newObject's values and
     * returns realmObject; id is skipped because the row was matched on it and the key setter
     * throws once construction is over.
     */
    static EventTicketingLookup update(Realm realm, EventTicketingLookup realmObject, EventTicketingLookup newObject, Map<RealmModel, RealmObjectProxy> cache) {
        EventTicketProxyInterface realmObjectTarget = (EventTicketProxyInterface) realmObject;
        EventTicketProxyInterface realmObjectSource = (EventTicketProxyInterface) newObject;
        realmObjectTarget.realmSet$thirdPartyEventId(realmObjectSource.realmGet$thirdPartyEventId());
        realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectTarget.realmSet$isThirdPartyTicketing(realmObjectSource.realmGet$isThirdPartyTicketing());
        realmObjectTarget.realmSet$ticketingUrl(realmObjectSource.realmGet$ticketingUrl());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * copyOrUpdate and insertOrUpdate read this through RealmObjectProxy to find another object's
     * Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index with the usual 17/31 scheme, so proxies
     * for the same row hash alike whatever their field values; the row index term folds the high
     * 32 bits into the low ones, so index 5 contributes 5.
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
     * Two proxies are equal only when they are the same class and point at the same Realm path,
     * table name and row index; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventTicketingLookupRealmProxy aEventTicketingLookup = (EventTicketingLookupRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aEventTicketingLookup.proxyState.getRealm().getPath();
        // Null-safe comparison: two null paths count as equal, while a null path and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aEventTicketingLookup.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means a different record.
        if (proxyState.getRow().getIndex() != aEventTicketingLookup.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
