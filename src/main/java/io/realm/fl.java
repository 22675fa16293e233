/*
 * Acts as the managed proxy for TicketClassTranslation, backing each of its nine string properties
 * with a column of a native table row. TicketClassTranslationColumnInfo resolves column indices
 * once from the schema, and s_ binds each proxy to that info and to a ProxyState taken from the
 * thread-local context. Getters and setters then read and write the row through proxyState. The
 * static copyOrUpdate, copy, update and both insert methods move unmanaged objects into a Realm,
 * keyed by the id primary key. createDetachedCopy goes the other way, building plain objects, and
 * all of them share identity caches so each source object is handled once per call.
 */
package io.realm;

import com.zoho.backstage.model.ticket.TicketClassTranslation;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class fl extends TicketClassTranslation
    implements RealmObjectProxy, fm {

    /**
     * Holds the native column index of each of the nine properties, so accessors never look
     * columns up by name.
     */
    static final class TicketClassTranslationColumnInfo extends ColumnInfo {
        long idIndex;
        long ticketClassIndex;
        long nameIndex;
        long descriptionIndex;
        long languageIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        TicketClassTranslationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed here matches the nine index fields filled in below and the nine columns
            // built in createExpectedObjectSchemaInfo.
            super(9);
            // Every index below is resolved against the schema entry named
            // "TicketClassTranslation", so that name must match the one used by the schema
            // builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TicketClassTranslation");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.ticketClassIndex = a("ticketClass", "ticketClass", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.languageIndex = a("language", "language", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        /**
         * Copies all nine indices from src to dst, and both arguments must be
         * TicketClassTranslationColumnInfo instances or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final TicketClassTranslationColumnInfo srcInfo = (TicketClassTranslationColumnInfo) src;
            final TicketClassTranslationColumnInfo dstInfo = (TicketClassTranslationColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.ticketClassIndex = srcInfo.ticketClassIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.languageIndex = srcInfo.languageIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
        }
    }

    /**
     * Built once during class initialization and then returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until s_ runs, and every accessor dereferences it to find its column.
     */
    private TicketClassTranslationColumnInfo columnInfo;
    /**
     * Null until s_ runs. s_ uses that null state to tell whether the proxy is already bound.
     */
    private ProxyState<TicketClassTranslation> proxyState;

    fl() {
        proxyState.g();
    }

    /**
     * Binds this proxy to the column info and four values held by the thread-local context. A
     * second call returns at once, so the first binding stays. It must run before any accessor,
     * since they all dereference proxyState and columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public void s_() {
        if (proxyState != null) {
            return;
        }
        // The context is the same thread-local one that copyOrUpdate fills with context.a before
        // creating a proxy and clears with context.f afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (TicketClassTranslationColumnInfo) context.c();
        this.proxyState = new ProxyState<TicketClassTranslation>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Each getter calls proxyState.a().e() before reading, then casts the value stored at the
     * property's column index in the bound row to String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.a().e();
        return (String) proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * While the object is still under construction, the call writes nothing. copy supplies the id
     * when it creates the row, and update never calls this setter.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(String value) {
        // The primary key may only be set while the object is still under construction.
        if (!proxyState.f()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ticketClass() {
        proxyState.a().e();
        return (String) proxyState.b().l(columnInfo.ticketClassIndex);
    }

    /**
     * ticketClass is the one non-id column that rejects null, in both branches. This matches its
     * required flag in the schema builder.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$ticketClass(String value) {
        if (proxyState.f()) {
            // During construction, a false proxyState.c() makes the setter return silently without
            // writing anything.
            if (!proxyState.c()) {
                return;
            }

            final Row row = proxyState.b();

            // The null check comes after proxyState.c(), so with c() false a null value is dropped
            // rather than rejected.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ticketClass' to null.");
            }

            // During construction the write goes through the row's table at row index row.c(),
            // rather than through the row object itself.
            row.b().a(columnInfo.ticketClassIndex, row.c(), value, true);
            return;
        }

        // Once construction is over, the same check that the getters use runs before the row is
        // changed.
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ticketClass' to null.");
        } else {
            proxyState.b().a(columnInfo.ticketClassIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.a().e();
        return (String) proxyState.b().l(columnInfo.nameIndex);
    }

    /**
     * Nullable string setters, this one and the five after it, follow the same two paths as
     * realmSet$ticketClass. The difference is that null is stored as a null column instead of
     * being rejected.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            final Row row = proxyState.b();

            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            // Row.c(index) stores null in the column here, and the else branch stores the string.
            proxyState.b().c(columnInfo.nameIndex);
        } else {
            proxyState.b().a(columnInfo.nameIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.a().e();
        return (String) proxyState.b().l(columnInfo.descriptionIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            final Row row = proxyState.b();

            if (value == null) {
                row.b().a(columnInfo.descriptionIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.descriptionIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.descriptionIndex);
        } else {
            proxyState.b().a(columnInfo.descriptionIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$language() {
        proxyState.a().e();
        return (String) proxyState.b().l(columnInfo.languageIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$language(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            final Row row = proxyState.b();

            if (value == null) {
                row.b().a(columnInfo.languageIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.languageIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.languageIndex);
        } else {
            proxyState.b().a(columnInfo.languageIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.a().e();
        return (String) proxyState.b().l(columnInfo.createdByIndex);
    }

    @Override
    @SuppressWarnings("cast")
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
            proxyState.b().a(columnInfo.createdByIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastModifiedBy() {
        proxyState.a().e();
        return (String) proxyState.b().l(columnInfo.lastModifiedByIndex);
    }

    @Override
    @SuppressWarnings("cast")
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
            proxyState.b().a(columnInfo.lastModifiedByIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdTime() {
        proxyState.a().e();
        return (String) proxyState.b().l(columnInfo.createdTimeIndex);
    }

    @Override
    @SuppressWarnings("cast")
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
            proxyState.b().a(columnInfo.createdTimeIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastModifiedTime() {
        proxyState.a().e();
        return (String) proxyState.b().l(columnInfo.lastModifiedTimeIndex);
    }

    @Override
    @SuppressWarnings("cast")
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
            proxyState.b().a(columnInfo.lastModifiedTimeIndex, (String) value);
        }
    }

    /**
     * Defines the nine string columns the table must have. id is the only column with all three
     * flags set, and ticketClass sets only the last flag.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TicketClassTranslation", 9, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("ticketClass", RealmFieldType.STRING, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("language", RealmFieldType.STRING, false, false, false);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TicketClassTranslationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketClassTranslationColumnInfo(schemaInfo);
    }

    /**
     * Returns the Realm-managed counterpart of object. A proxy that already belongs to a Realm
     * with the same path is returned as is. With update true and a row matching its id, that row
     * is overwritten through update. Otherwise a new row is made through copy.
     */
    public static TicketClassTranslation copyOrUpdate(Realm realm, TicketClassTranslation object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm realm$realm = cachedRealmObject.t_().a();
            if (realm$realm != null) {
                // A proxy bound to a Realm whose c value differs from this one's is refused with
                // an exception rather than copied.
                if (realm$realm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Realms are compared by the path string from h(), so a proxy from another
                // instance at the same path is also returned unchanged.
                if (realm$realm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // The cache maps source objects to managed results, so an object met twice in one
        // operation yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TicketClassTranslation) cachedRealmObject;
        } else {
            TicketClassTranslation realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(TicketClassTranslation.class);
                long pkColumnIndex = ((TicketClassTranslationColumnInfo) realm.l().c(TicketClassTranslation.class)).idIndex;
                long rowIndex = table.b(pkColumnIndex, ((fm) object).realmGet$id());
                // A missing id row switches to copy, which creates the row, so update=true still
                // inserts new objects.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The proxy is created while the context holds this row and column info,
                        // and its s_ call picks up that binding.
                        context.a(realm, table.i(rowIndex), realm.l().c(TicketClassTranslation.class), false, Collections.<String> emptyList());
                        realmObject = new fl();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // context.f runs in finally so the thread-local context is cleared even if
                        // creating the proxy throws.
                        context.f();
                    }
                }
            }
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row whose primary key is newObject's id, then copies the eight
     * remaining properties into it through the proxy's setters.
     */
    public static TicketClassTranslation copy(Realm realm, TicketClassTranslation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TicketClassTranslation) cachedRealmObject;
        } else {
            TicketClassTranslation realmObject = realm.a(TicketClassTranslation.class, ((fm) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // The new object is cached before its fields are copied, so a repeated lookup within
            // the same operation finds it.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            fm realmObjectSource = (fm) newObject;
            fm realmObjectCopy = (fm) realmObject;

            // The id is not copied here because it was already given to realm.a, and realmSet$id
            // throws once construction has ended.
            realmObjectCopy.realmSet$ticketClass(realmObjectSource.realmGet$ticketClass());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
            realmObjectCopy.realmSet$language(realmObjectSource.realmGet$language());
            realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
            realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
            realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
            realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
            return realmObject;
        }
    }

    /**
     * Writes object straight into the native table and returns its row index, skipping proxy
     * creation. A proxy already in a Realm with the same path just returns its current row index,
     * with nothing written.
     */
    public static long insert(Realm realm, TicketClassTranslation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).t_().a() != null
                && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).t_().b().c();
        }
        Table table = realm.b(TicketClassTranslation.class);
        long tableNativePtr = table.getNativePtr();
        TicketClassTranslationColumnInfo columnInfo = (TicketClassTranslationColumnInfo) realm.l().c(TicketClassTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        String primaryKeyValue = ((fm) object).realmGet$id();
        // A null id skips the search, so rowIndex stays -1 and a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // If a row with this id already exists, it is reused and overwritten column by column
        // rather than duplicated.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the columns are written, under the source object as key.
        cache.put(object, rowIndex);
        String realmGet$ticketClass = ((fm)object).realmGet$ticketClass();
        if (realmGet$ticketClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, realmGet$ticketClass, false);
        } else {
            // Each null property is written with nativeSetNull, and each non-null one with
            // nativeSetString, at the same row and column index.
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, false);
        }
        String realmGet$name = ((fm)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$description = ((fm)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$language = ((fm)object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((fm)object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((fm)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((fm)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((fm)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once before the
     * loop, and each object then goes through the same find-or-create and column writes as the
     * single-object form. Nothing is returned; row indices are left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(TicketClassTranslation.class);
        long tableNativePtr = table.getNativePtr();
        TicketClassTranslationColumnInfo columnInfo = (TicketClassTranslationColumnInfo) realm.l().c(TicketClassTranslation.class);
        long pkColumnIndex = columnInfo.idIndex;
        TicketClassTranslation object = null;
        while (objects.hasNext()) {
            object = (TicketClassTranslation) objects.next();
            // An object already in the cache, whether a duplicate in the iterator or one inserted
            // earlier with the same cache, is skipped entirely.
            if(!cache.containsKey(object)) {
                // A proxy already in a Realm with the same path only has its row index recorded,
                // and none of its columns are rewritten.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).t_().a() != null
                        && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
                    cache.put(object, ((RealmObjectProxy) object).t_().b().c());
                    continue;
                }
                long rowIndex = -1L;
                String primaryKeyValue = ((fm) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // As in the single-object insert, the row index is cached before the columns are
                // written.
                cache.put(object, rowIndex);
                String realmGet$ticketClass = ((fm)object).realmGet$ticketClass();
                if (realmGet$ticketClass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, realmGet$ticketClass, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, false);
                }
                String realmGet$name = ((fm)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$description = ((fm)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$language = ((fm)object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
                }
                String realmGet$createdBy = ((fm)object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((fm)object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((fm)object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((fm)object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged TicketClassTranslation holding a copy of all nine properties, including
     * id. It returns null when realmObject is null or currentDepth exceeds maxDepth. For example,
     * maxDepth 0 with currentDepth 1 gives null.
     */
    public static TicketClassTranslation createDetachedCopy(TicketClassTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TicketClassTranslation unmanagedObject;
        // A first visit records the new copy together with the depth at which it was made.
        if (cachedObject == null) {
            unmanagedObject = new TicketClassTranslation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy as is, unless this object is now reached at a shallower depth.
            if (currentDepth >= cachedObject.a) {
                return (TicketClassTranslation) cachedObject.b;
            } else {
                unmanagedObject = (TicketClassTranslation) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        fm unmanagedCopy = (fm) unmanagedObject;
        fm realmSource = (fm) realmObject;
        // The id is copied here, unlike in copy and update, because the target is a plain
        // TicketClassTranslation rather than a proxy under construction.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$ticketClass(realmSource.realmGet$ticketClass());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    /**
     * Overwrites the eight non-key properties of the managed realmObject with newObject's values
     * and returns realmObject. The id is left as is, since copyOrUpdate found this row by that id.
     */
    static TicketClassTranslation update(Realm realm, TicketClassTranslation realmObject, TicketClassTranslation newObject, Map<RealmModel, RealmObjectProxy> cache) {
        fm realmObjectTarget = (fm) realmObject;
        fm realmObjectSource = (fm) newObject;
        // Setters run on the managed target, so a null ticketClass here throws
        // IllegalArgumentException just as a direct assignment would.
        realmObjectTarget.realmSet$ticketClass(realmObjectSource.realmGet$ticketClass());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$language(realmObjectSource.realmGet$language());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * copyOrUpdate and insert use this to reach a proxy's Realm through a() and its row through
     * b().
     */
    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares, the Realm path, the table name and the
     * row index, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper half folds the 64-bit row index into an int. For example, row index 5
        // contributes 5, and 2^32 + 5 contributes 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their Realm path, table name and row index all match, even if
     * they are distinct Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means an fl proxy is never equal to an unmanaged
        // TicketClassTranslation, even one with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        fl aTicketClassTranslation = (fl)o;

        String path = proxyState.a().h();
        String otherPath = aTicketClassTranslation.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aTicketClassTranslation.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after both string checks have passed.
        if (proxyState.b().c() != aTicketClassTranslation.proxyState.b().c()) return false;

        return true;
    }

}
