/*
 * Binds AnnouncementComment objects to rows of a ten-column table of string fields, keyed by the
 * string id, and moves data between those rows and plain objects. AnnouncementCommentColumnInfo
 * resolves each field's column index once from the schema. The realmGet$ and realmSet$ accessors
 * then read and write the current row through proxyState using those stored indexes. copyOrUpdate
 * picks between update, which rewrites the existing row found by id, and copy, which creates a new
 * row. insert and insertList write fields straight into the table through native calls, while
 * createDetachedCopy goes the other way and fills plain objects; each of these takes a cache map
 * so that a source it has already handled gives back its earlier result.
 */
package io.realm;

import com.zoho.backstage.model.announcement.AnnouncementComment;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Each instance stands for one row. columnInfo and proxyState stay null until s_() fills them, and
 * every accessor, hashCode and equals dereferences proxyState, so s_() has to have run before any
 * of them is called.
 */
public class AnnouncementCommentRealmProxy extends AnnouncementComment
        implements RealmObjectProxy, AnnouncementCommentRealmProxyInterface {

    /**
     * Holds the position of each of the ten AnnouncementComment columns, so that accessors use a
     * stored long instead of looking a column up by name on every call. Adding a field means
     * changing the constructor, a(...), the count passed to super and
     * createExpectedObjectSchemaInfo together, plus a getter and setter pair and the copy, insert,
     * update and detach bodies.
     */
    static final class AnnouncementCommentColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long feedEntityIndex;
        long parentFeedEntityIndex;
        long messageIndex;
        long fdkIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        AnnouncementCommentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the ten addColumnDetails calls below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AnnouncementComment");
            // Each index is resolved against objectSchemaInfo, the schema entry obtained for
            // "AnnouncementComment". Both name arguments are the same string for every column
            // here.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.feedEntityIndex = addColumnDetails("feedEntity", "feedEntity", objectSchemaInfo);
            this.parentFeedEntityIndex = addColumnDetails("parentFeedEntity", "parentFeedEntity", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.fdkIndex = addColumnDetails("fdk", "fdk", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        /**
         * Copies all ten indexes from src into dst. Both arguments must be
         * AnnouncementCommentColumnInfo, or the casts throw ClassCastException. A column added to
         * the class but left out here would keep its old index in dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst){
            final AnnouncementCommentColumnInfo src_ = (AnnouncementCommentColumnInfo) src;
            final AnnouncementCommentColumnInfo dst_ = (AnnouncementCommentColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.eventIndex = src_.eventIndex;
            dst_.feedEntityIndex = src_.feedEntityIndex;
            dst_.parentFeedEntityIndex = src_.parentFeedEntityIndex;
            dst_.messageIndex = src_.messageIndex;
            dst_.fdkIndex = src_.fdkIndex;
            dst_.createdByIndex = src_.createdByIndex;
            dst_.lastModifiedByIndex = src_.lastModifiedByIndex;
            dst_.createdTimeIndex = src_.createdTimeIndex;
            dst_.lastModifiedTimeIndex = src_.lastModifiedTimeIndex;
        }
    }

    // Pulls realm, row and column info from the thread-local object context.
    @Override
    public void s_() {
        // Returns early once proxyState is set, so a second call keeps the first state instead of
        // binding again to whatever the context holds at that moment.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // The cast assumes the context's c() holds an AnnouncementCommentColumnInfo; any other
        // ColumnInfo subtype throws ClassCastException here.
        columnInfo = (AnnouncementCommentColumnInfo) context.c();
        proxyState = new ProxyState<AnnouncementComment>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }
    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }
    /**
     * columnInfo and proxyState are assigned only in s_(), and both are null until then.
     */
    private AnnouncementCommentColumnInfo columnInfo;
    private ProxyState<AnnouncementComment> proxyState;
    /**
     * Built once when the class is initialised and handed back unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares this single instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * The body dereferences proxyState, so proxyState must already be non-null by the time the
     * constructor body runs. copyOrUpdate builds this proxy only between context.a(...) and
     * context.f().
     */
    AnnouncementCommentRealmProxy() {
        proxyState.g();
    }
    /**
     * Every getter has this shape. It first calls e() on proxyState.a(), then calls l(...) on
     * proxyState.b() with the column index cached in columnInfo, so no getter looks a column up by
     * name.
     */
    @Override
    public String realmGet$id() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.idIndex);
    }
    // The primary key may only be assigned while the object is under construction.
    @Override
    public void realmSet$id(String value) {
        // When f() is true, the value is dropped without any write. Otherwise e() runs and the
        // call always throws, so this setter never stores its argument on either path.
        if (proxyState.f()) {
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
    @Override
    public String realmGet$event() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.eventIndex);
    }
    @Override
    public void realmSet$event(String value) {
        // There are two paths. With f() true, the write goes through the row's table b() at row
        // index c() with a trailing true, and it is skipped entirely when c() is false. With f()
        // false, e() runs first and the row's own a(index, value) does the write. Both paths
        // reject null with IllegalArgumentException before writing anything.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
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
    @Override
    public String realmGet$feedEntity() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.feedEntityIndex);
    }
    @Override
    public void realmSet$feedEntity(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // Unlike event, this setter does not reject null. On this path null goes to the
            // three-argument table call a(index, row index, true), and a real value goes to the
            // four-argument form.
            if (value == null) {
                row.b().a(columnInfo.feedEntityIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.feedEntityIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        // On the f() false path, null is written by calling c(index) on the row instead of
        // a(index, value).
        if (value == null) {
            proxyState.b().c(columnInfo.feedEntityIndex);
            return;
        }
        proxyState.b().a(columnInfo.feedEntityIndex, value);
    }
    @Override
    public String realmGet$parentFeedEntity() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.parentFeedEntityIndex);
    }
    @Override
    public void realmSet$parentFeedEntity(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.parentFeedEntityIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.parentFeedEntityIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.parentFeedEntityIndex);
            return;
        }
        proxyState.b().a(columnInfo.parentFeedEntityIndex, value);
    }
    @Override
    public String realmGet$message() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.messageIndex);
    }
    /**
     * The setters for message, fdk, createdBy, lastModifiedBy, createdTime and lastModifiedTime
     * follow the feedEntity setter step for step. They differ only in which columnInfo index they
     * pass.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.messageIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.messageIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.messageIndex);
            return;
        }
        proxyState.b().a(columnInfo.messageIndex, value);
    }
    @Override
    public String realmGet$fdk() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.fdkIndex);
    }
    @Override
    public void realmSet$fdk(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.fdkIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.fdkIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.fdkIndex);
            return;
        }
        proxyState.b().a(columnInfo.fdkIndex, value);
    }
    @Override
    public String realmGet$createdBy() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.createdByIndex);
    }
    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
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
            Row row = proxyState.b();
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
    /**
     * Times are stored and returned as plain strings; nothing in this class parses them or checks
     * their format.
     */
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
            Row row = proxyState.b();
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
            Row row = proxyState.b();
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

    /**
     * Declares the ten string columns in the same order as the ColumnInfo fields, and the 10 given
     * to the Builder equals the number of a(...) calls. Only id has true as its first boolean, and
     * only id and event have true as their last. event is also the one non-id field whose setters
     * reject null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AnnouncementComment", 10, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("event", RealmFieldType.STRING, false, true, true);
        builder.a("feedEntity", RealmFieldType.STRING, false, false, false);
        builder.a("parentFeedEntity", RealmFieldType.STRING, false, true, false);
        builder.a("message", RealmFieldType.STRING, false, false, false);
        builder.a("fdk", RealmFieldType.STRING, false, false, false);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }
    public static AnnouncementCommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnnouncementCommentColumnInfo(schemaInfo);
    }
    public static AnnouncementComment copyOrUpdate(Realm realm, AnnouncementComment object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object that is already a proxy is checked first. If its realm's c differs from the
        // target's, it is rejected; if its realm's h() equals the target's, it is returned
        // unchanged and nothing is copied. A proxy whose a() is null falls through and is copied
        // like a plain object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.t_().a() != null) {
                BaseRealm realm$realm = objectProxy.t_().a();
                if (realm$realm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // A source already present in cache returns the object made for it earlier, so one source
        // never yields two managed objects within the same cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AnnouncementComment) cachedRealmObject;
        }

        AnnouncementComment realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is looked up by id. When no row has that id, canUpdate
        // turns false and the object is copied as a new row. For example, update true with id "x"
        // absent gives NO_MATCH and copy runs; with "x" present, update rewrites that row.
        if (canUpdate) {
            Table table = realm.b(AnnouncementComment.class);
            long pkColumnIndex = ((AnnouncementCommentColumnInfo) realm.l().c(AnnouncementComment.class)).idIndex;
            String value = ((AnnouncementCommentRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.b(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is constructed between context.a(...) and context.f(), on the same
                    // context object from BaseRealm.f.get() that s_() reads. The finally makes f()
                    // run even when the constructor or cache.put throws.
                    context.a(realm, table.i(rowIndex), realm.l().c(AnnouncementComment.class), false, Collections.emptyList());
                    realmObject = new AnnouncementCommentRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }

        // Passing update on to copy affects nothing inside copy itself, because copy never reads
        // that parameter.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static AnnouncementComment copy(Realm realm, AnnouncementComment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnnouncementComment) cachedRealmObject;
        }

        // The managed object is created already holding the source's id, so the field copies below
        // leave id out. On a proxy, realmSet$id either does nothing or throws.
        AnnouncementComment realmObject = (AnnouncementComment) realm.a(AnnouncementComment.class, ((AnnouncementCommentRealmProxyInterface) newObject).realmGet$id(), false, Collections.emptyList());
        // Caching happens before the fields are copied, so any lookup of the same source made
        // during those copies returns this object rather than starting a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        AnnouncementCommentRealmProxyInterface realmObjectSource = (AnnouncementCommentRealmProxyInterface) newObject;
        AnnouncementCommentRealmProxyInterface realmObjectCopy = (AnnouncementCommentRealmProxyInterface) realmObject;

        // A null event in the source makes realmSet$event throw at this point, after the row has
        // already been created and cached.
        realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectCopy.realmSet$feedEntity(realmObjectSource.realmGet$feedEntity());
        realmObjectCopy.realmSet$parentFeedEntity(realmObjectSource.realmGet$parentFeedEntity());
        realmObjectCopy.realmSet$message(realmObjectSource.realmGet$message());
        realmObjectCopy.realmSet$fdk(realmObjectSource.realmGet$fdk());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    public static long insert(Realm realm, AnnouncementComment object, Map<RealmModel, Long> cache) {
        // A proxy whose realm h() matches the target already has a row. Its row index from c() is
        // returned, and nothing is written or added to cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).t_().b().c();
        }
        Table table = realm.b(AnnouncementComment.class);
        long tableNativePtr = table.getNativePtr();
        AnnouncementCommentColumnInfo columnInfo = (AnnouncementCommentColumnInfo) realm.l().c(AnnouncementComment.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((AnnouncementCommentRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search and goes straight to createRowWithPrimaryKey with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When the id is found, that existing row is reused and overwritten field by field below;
        // otherwise a new row is created. Either way, the object is mapped to the row index in
        // cache before any field is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$event = ((AnnouncementCommentRealmProxyInterface) object).realmGet$event();
        // Every field, event included, is either set or explicitly set to null, so a reused row
        // keeps none of its earlier values in these nine columns. Unlike in realmSet$event, a null
        // event reaches nativeSetNull here instead of throwing.
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$feedEntity = ((AnnouncementCommentRealmProxyInterface) object).realmGet$feedEntity();
        if (realmGet$feedEntity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, realmGet$feedEntity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, false);
        }
        String realmGet$parentFeedEntity = ((AnnouncementCommentRealmProxyInterface) object).realmGet$parentFeedEntity();
        if (realmGet$parentFeedEntity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentFeedEntityIndex, rowIndex, realmGet$parentFeedEntity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentFeedEntityIndex, rowIndex, false);
        }
        String realmGet$message = ((AnnouncementCommentRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        String realmGet$fdk = ((AnnouncementCommentRealmProxyInterface) object).realmGet$fdk();
        if (realmGet$fdk != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fdkIndex, rowIndex, realmGet$fdk, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fdkIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((AnnouncementCommentRealmProxyInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((AnnouncementCommentRealmProxyInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((AnnouncementCommentRealmProxyInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((AnnouncementCommentRealmProxyInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        // The result is the index of the row just written, whether it was found or newly created.
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column indexes are resolved once for the whole
        // iteration rather than once per object.
        Table table = realm.b(AnnouncementComment.class);
        long tableNativePtr = table.getNativePtr();
        AnnouncementCommentColumnInfo columnInfo = (AnnouncementCommentColumnInfo) realm.l().c(AnnouncementComment.class);
        long pkColumnIndex = columnInfo.idIndex;
        AnnouncementComment object = null;
        while (objects.hasNext()) {
            object = (AnnouncementComment) objects.next();
            // Objects already in cache are skipped, including repeats within the same iterator.
            // For example, iterating a, b, a writes a's row once and b's row once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Unlike insert, a proxy already in this realm is recorded in cache with its row index
            // before it is skipped, so a later repeat of it hits the check above.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
                cache.put(object, ((RealmObjectProxy)object).t_().b().c());
                continue;
            }
            // From here on, each object goes through the same id lookup, row creation and
            // null-or-value field writes as insert, with the cache entry made before the fields.
            String primaryKeyValue = ((AnnouncementCommentRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$event = ((AnnouncementCommentRealmProxyInterface) object).realmGet$event();
            if (realmGet$event != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
            }
            String realmGet$feedEntity = ((AnnouncementCommentRealmProxyInterface) object).realmGet$feedEntity();
            if (realmGet$feedEntity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, realmGet$feedEntity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, false);
            }
            String realmGet$parentFeedEntity = ((AnnouncementCommentRealmProxyInterface) object).realmGet$parentFeedEntity();
            if (realmGet$parentFeedEntity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentFeedEntityIndex, rowIndex, realmGet$parentFeedEntity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentFeedEntityIndex, rowIndex, false);
            }
            String realmGet$message = ((AnnouncementCommentRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
            }
            String realmGet$fdk = ((AnnouncementCommentRealmProxyInterface) object).realmGet$fdk();
            if (realmGet$fdk != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fdkIndex, rowIndex, realmGet$fdk, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fdkIndex, rowIndex, false);
            }
            String realmGet$createdBy = ((AnnouncementCommentRealmProxyInterface) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            String realmGet$lastModifiedBy = ((AnnouncementCommentRealmProxyInterface) object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
            }
            String realmGet$createdTime = ((AnnouncementCommentRealmProxyInterface) object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }
            String realmGet$lastModifiedTime = ((AnnouncementCommentRealmProxyInterface) object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }
        }
    }

    public static AnnouncementComment createDetachedCopy(AnnouncementComment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null instead of a copy when past maxDepth or when the input is null. For
        // example, maxDepth 0 with currentDepth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AnnouncementComment unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same depth or a shallower one is reused as it is. If this
            // visit is shallower, for instance cached at depth 2 and now reached at depth 1, the
            // same object is filled again and minDepth is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (AnnouncementComment) cachedObject.object;
            }
            unmanagedObject = (AnnouncementComment) cachedObject.object;
            cachedObject.minDepth = currentDepth;

        } else {
            unmanagedObject = new AnnouncementComment();
            // The new copy is cached with currentDepth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        AnnouncementCommentRealmProxyInterface unmanagedCopy = (AnnouncementCommentRealmProxyInterface) unmanagedObject;
        AnnouncementCommentRealmProxyInterface realmSource = (AnnouncementCommentRealmProxyInterface) realmObject;
        // Unlike copy, id is set here as well, because the target comes from new
        // AnnouncementComment() rather than being a managed proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$feedEntity(realmSource.realmGet$feedEntity());
        unmanagedCopy.realmSet$parentFeedEntity(realmSource.realmGet$parentFeedEntity());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$fdk(realmSource.realmGet$fdk());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        return unmanagedObject;
    }

    /**
     * Rewrites every field except id on the managed object found by copyOrUpdate; id stays as it
     * is because that row was located by it. The cache argument is neither read nor changed here,
     * and a null event in newObject throws from realmSet$event.
     */
    static AnnouncementComment update(Realm realm, AnnouncementComment realmObject, AnnouncementComment newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AnnouncementCommentRealmProxyInterface realmObjectTarget = (AnnouncementCommentRealmProxyInterface) realmObject;
        AnnouncementCommentRealmProxyInterface realmObjectSource = (AnnouncementCommentRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectTarget.realmSet$feedEntity(realmObjectSource.realmGet$feedEntity());
        realmObjectTarget.realmSet$parentFeedEntity(realmObjectSource.realmGet$parentFeedEntity());
        realmObjectTarget.realmSet$message(realmObjectSource.realmGet$message());
        realmObjectTarget.realmSet$fdk(realmObjectSource.realmGet$fdk());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    @Override
    public int hashCode() {
        // Combines the realm's h(), the table's h() and the row index c() with the 17 and 31
        // scheme, and a null name contributes 0.
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by xor with its upper half. For index 2^32 + 3 this
        // gives (2^32 + 3) ^ 1 = 2^32 + 2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass() is compared, only another AnnouncementCommentRealmProxy can be equal
        // to this one, never a plain AnnouncementComment.
        if (o == null || getClass() != o.getClass()) return false;

        AnnouncementCommentRealmProxy aAnnouncementComment = (AnnouncementCommentRealmProxy)o;

        String path = proxyState.a().h();
        String otherPath = aAnnouncementComment.proxyState.a().h();
        // Names are compared null-safely, so two null names count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aAnnouncementComment.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The three checks use the same three values that hashCode combines, so equal proxies
        // always have equal hash codes.
        if (proxyState.b().c() != aAnnouncementComment.proxyState.b().c()) return false;

        return true;
    }


}
