/*
 * Maps the AnnouncementModel entity onto a Realm table with two link-list columns and a string
 * primary key "id". An instance reads and writes one stored row through its ProxyState, and
 * resolves column keys through the a_2 column info that s_() takes from the thread-local
 * BaseRealm.f context. The static helpers copy unmanaged objects into a realm (copyOrUpdate, copy,
 * update), write them straight into the table by primary key (insertOrUpdate, insertOrUpdateList),
 * or build unmanaged snapshots (createDetachedCopy). Each helper threads a cache map through its
 * recursion, so an object reached twice is handled once and link cycles end. Nested Announcement
 * items go to bb and AnnouncementComment items go to ax.
 */
package io.realm;

import com.zoho.backstage.model.announcement.Announcement;
import com.zoho.backstage.model.announcement.AnnouncementComment;
import com.zoho.backstage.model.announcement.AnnouncementModel;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Proxy/Decorator class for AnnouncementModel which delegates all method calls to the actual object.
 * Wrapping the actual model class by implementing the {@link RealmObjectProxy} interface, getter calls
 * will be delegated to respective Realm native methods thus the value is always up to date.
 */
@SuppressWarnings("all")
public class az extends AnnouncementModel
    implements RealmObjectProxy, ba {

    /**
     * Holds the column keys of the three fields, looked up by name in the "AnnouncementModel"
     * object schema; the 3 passed to super matches the three columns registered here.
     */
    static final class a_2 extends ColumnInfo {
        long announcementsIndex;
        long announcementCommentsIndex;
        long idIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AnnouncementModel");
            this.announcementsIndex = a("announcements", "announcements", objectSchemaInfo);
            this.announcementCommentsIndex = a("announcementComments", "announcementComments", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst. Both arguments must be a_2 instances or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.announcementsIndex = src.announcementsIndex;
            dst.announcementCommentsIndex = src.announcementCommentsIndex;
            dst.idIndex = src.idIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every instance through getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    private a_2 columnInfo;
    private ProxyState<AnnouncementModel> proxyState;
    /**
     * Both lists are created lazily by their getters and then kept, so repeated reads return the
     * same RealmList bound to this row's column.
     */
    private RealmList<Announcement> announcementsList;
    private RealmList<AnnouncementComment> announcementCommentsList;

    az() {
        proxyState.g();
    }

    /**
     * Runs its setup only once: a second call returns at the null check. It casts the context's
     * column info to a_2 and loads four context values into a fresh ProxyState. Every accessor
     * dereferences proxyState and columnInfo, so this must run before any of them.
     */
    @Override
    public void s_() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<AnnouncementModel>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public RealmList<Announcement> realmGet$announcements() {
        // Every accessor and setter in this proxy calls e() on the proxy's realm before it touches
        // the row.
        proxyState.a().e();
        if (announcementsList != null) {
            return announcementsList;
        }
        // Wraps the row's list column in an OsList; the RealmList built on it is typed by
        // Announcement.class and tied to the same realm.
        OsList osList = proxyState.b().d(columnInfo.announcementsIndex);
        announcementsList = new RealmList<Announcement>(Announcement.class, osList, proxyState.a());
        return announcementsList;
    }

    /**
     * When f() is true, the write is dropped if c() is false or if the field name is listed in
     * d(). Otherwise, a list for which value.d() is false is rebuilt: null and managed items are
     * kept, and any other item is replaced by the result of realm.a(item), so only realm-backed
     * objects get linked.
     */
    public void realmSet$announcements(RealmList<Announcement> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("announcements")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Announcement> original = value;
                value = new RealmList<Announcement>();
                for (Announcement item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        // The list is written in one of two ways. If the new list has the same length as the
        // stored one, each slot is overwritten in place. If not, the stored list is cleared and
        // the items are appended. For example, 3 stored links replaced by 3 means three in-place
        // writes, and 3 replaced by 2 means a clear followed by two appends. A null value only
        // clears the list.
        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.announcementsIndex);
        int objects = (value == null) ? 0 : value.size();
        if ((value != null && value.size() == osList.c())) {
            for (int i = 0; i < objects; i++) {
                Announcement linkedObject = (Announcement) value.get(i);
                // proxyState.a(linkedObject) is run on each item before its row key, read via
                // t_().b().c(), is stored, so each item must be a RealmObjectProxy.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else {
            osList.b();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Announcement linkedObject = (Announcement) value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<AnnouncementComment> realmGet$announcementComments() {
        proxyState.a().e();
        if (announcementCommentsList != null) {
            return announcementCommentsList;
        }
        OsList osList = proxyState.b().d(columnInfo.announcementCommentsIndex);
        announcementCommentsList = new RealmList<AnnouncementComment>(AnnouncementComment.class, osList, proxyState.a());
        return announcementCommentsList;
    }

    /**
     * Same gating, conversion and overwrite-or-rebuild steps as realmSet$announcements, applied to
     * the "announcementComments" column.
     */
    public void realmSet$announcementComments(RealmList<AnnouncementComment> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("announcementComments")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<AnnouncementComment> original = value;
                value = new RealmList<AnnouncementComment>();
                for (AnnouncementComment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.announcementCommentsIndex);
        int objects = (value == null) ? 0 : value.size();
        if ((value != null && value.size() == osList.c())) {
            for (int i = 0; i < objects; i++) {
                AnnouncementComment linkedObject = (AnnouncementComment) value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else {
            osList.b();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                AnnouncementComment linkedObject = (AnnouncementComment) value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.a().e();
        // The value read from the id column is cast to String.
        return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * Throws only when f() is false. When f() is true, the call returns without writing, so the
     * primary key is never rewritten through this setter.
     */
    public void realmSet$id(String value) {
        if (!proxyState.f()) {
            // Primary Key
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * The two list properties name their target classes so their links point into those tables.
     * The id property is the string column that copyOrUpdate and insertOrUpdate later search by.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AnnouncementModel", 3, 0);
        builder.a("announcements", RealmFieldType.LIST, "Announcement");
        builder.a("announcementComments", RealmFieldType.LIST, "AnnouncementComment");
        builder.a("id", RealmFieldType.STRING, true, true, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Returns early in three cases. A proxy bound to a realm on another thread (its c differs)
     * throws IllegalArgumentException. A proxy from a realm with the same h() path is returned
     * unchanged. An object already in the cache returns its cached copy. With update set, the row
     * is looked up by id; NO_MATCH turns updating off, so the object is copied instead.
     */
    public static AnnouncementModel copyOrUpdate(Realm realm, AnnouncementModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm otherRealm = cachedRealmObject.t_().a();
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AnnouncementModel) cachedRealmObject;
        }

        AnnouncementModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(AnnouncementModel.class);
            long pkColumnIndex = ((a_2) realm.l().c(AnnouncementModel.class)).idIndex;
            String value = ((ba) object).realmGet$id();
            long objKey = table.b(pkColumnIndex, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The matched row is loaded into the thread-local context while new az() is
                    // built, and the proxy is cached before its lists are filled. f() sits in
                    // finally, so it runs even if construction fails.
                    context.a(realm, table.i(objKey), realm.l().c(AnnouncementModel.class), false, Collections.<String>emptyList());
                    realmObject = new az();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }

        // The original update flag is passed to copy, so nested items can still update their
        // existing rows even when this object's row is new.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with the source's id as primary key. The new object is cached before any
     * list is filled, so a link cycle that leads back to newObject takes the cached copy instead
     * of recursing without end.
     */
    public static AnnouncementModel copy(Realm realm, AnnouncementModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnnouncementModel) cachedRealmObject;
        }

        AnnouncementModel realmObject =  realm.a(AnnouncementModel.class, ((ba) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ba realmObjectSource = (ba) newObject;
        ba realmObjectCopy = (ba) realmObject;

        // A null source list leaves the new object's list as created. A non-null one is cleared,
        // then refilled in order, and each item is taken from the cache or passed to
        // bb.copyOrUpdate.
        RealmList<Announcement> announcementsList = realmObjectSource.realmGet$announcements();
        if (announcementsList != null) {
            RealmList<Announcement> announcementsRealmList = realmObjectCopy.realmGet$announcements();
            announcementsRealmList.clear();
            for (int i = 0; i < announcementsList.size(); i++) {
                Announcement announcementsItem = announcementsList.get(i);
                Announcement cacheannouncements = (Announcement) cache.get(announcementsItem);
                if (cacheannouncements != null) {
                    announcementsRealmList.add(cacheannouncements);
                } else {
                    announcementsRealmList.add(bb.copyOrUpdate(realm, announcementsItem, update, cache));
                }
            }
        }

        // Same cache-or-recurse fill as the announcements list, with items passed to
        // ax.copyOrUpdate.
        RealmList<AnnouncementComment> announcementCommentsList = realmObjectSource.realmGet$announcementComments();
        if (announcementCommentsList != null) {
            RealmList<AnnouncementComment> announcementCommentsRealmList = realmObjectCopy.realmGet$announcementComments();
            announcementCommentsRealmList.clear();
            for (int i = 0; i < announcementCommentsList.size(); i++) {
                AnnouncementComment announcementCommentsItem = announcementCommentsList.get(i);
                AnnouncementComment cacheannouncementComments = (AnnouncementComment) cache.get(announcementCommentsItem);
                if (cacheannouncementComments != null) {
                    announcementCommentsRealmList.add(cacheannouncementComments);
                } else {
                    announcementCommentsRealmList.add(ax.copyOrUpdate(realm, announcementCommentsItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Returns the existing row key when the object is already a proxy of this realm. Otherwise it
     * finds the row by id, or creates one when there is no match. A null id skips the search, so a
     * row is created with a null key. The row key is cached before the lists are written, for the
     * same cycle reason as in copy. The method returns the row key.
     */
    public static long insertOrUpdate(Realm realm, AnnouncementModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).t_().b().c();
        }
        Table table = realm.b(AnnouncementModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(AnnouncementModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        ba object1 = (ba) object;
        String primaryKeyValue = object1.realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);

        OsList announcementsOsList = new OsList(table.i(objKey), columnInfo.announcementsIndex);
        RealmList<Announcement> announcementsList = object1.realmGet$announcements();
        // Uses the same overwrite-in-place or clear-and-append strategy as the setters. Each
        // item's key comes from the cache or from a recursive bb.insertOrUpdate. Unlike copy, a
        // null source list clears the stored links.
        if (announcementsList != null && announcementsList.size() == announcementsOsList.c()) {
            int objectCount = announcementsList.size();
            for (int i = 0; i < objectCount; i++) {
                Announcement announcementsItem = announcementsList.get(i);
                Long cacheItemIndexannouncements = cache.get(announcementsItem);
                if (cacheItemIndexannouncements == null) {
                    cacheItemIndexannouncements = bb.insertOrUpdate(realm, announcementsItem, cache);
                }
                announcementsOsList.b(i, cacheItemIndexannouncements);
            }
        } else {
            announcementsOsList.b();
            if (announcementsList != null) {
                for (Announcement announcementsItem : announcementsList) {
                    Long cacheItemIndexannouncements = cache.get(announcementsItem);
                    if (cacheItemIndexannouncements == null) {
                        cacheItemIndexannouncements = bb.insertOrUpdate(realm, announcementsItem, cache);
                    }
                    announcementsOsList.b(cacheItemIndexannouncements);
                }
            }
        }

        // Same handling for the comment links, with item keys taken from the cache or from
        // ax.insertOrUpdate.
        OsList announcementCommentsOsList = new OsList(table.i(objKey), columnInfo.announcementCommentsIndex);
        RealmList<AnnouncementComment> announcementCommentsList = object1.realmGet$announcementComments();
        if (announcementCommentsList != null && announcementCommentsList.size() == announcementCommentsOsList.c()) {
            int objectCount = announcementCommentsList.size();
            for (int i = 0; i < objectCount; i++) {
                AnnouncementComment announcementCommentsItem = announcementCommentsList.get(i);
                Long cacheItemIndexannouncementComments = cache.get(announcementCommentsItem);
                if (cacheItemIndexannouncementComments == null) {
                    cacheItemIndexannouncementComments = ax.insertOrUpdate(realm, announcementCommentsItem, cache);
                }
                announcementCommentsOsList.b(i, cacheItemIndexannouncementComments);
            }
        } else {
            announcementCommentsOsList.b();
            if (announcementCommentsList != null) {
                for (AnnouncementComment announcementCommentsItem : announcementCommentsList) {
                    Long cacheItemIndexannouncementComments = cache.get(announcementCommentsItem);
                    if (cacheItemIndexannouncementComments == null) {
                        cacheItemIndexannouncementComments = ax.insertOrUpdate(realm, announcementCommentsItem, cache);
                    }
                    announcementCommentsOsList.b(cacheItemIndexannouncementComments);
                }
            }
        }

        return objKey;
    }

    /**
     * Applies the steps of insertOrUpdate to each object, but resolves the table and column keys
     * once before the loop. Objects already in the cache are skipped, so duplicates in the
     * iterator are written once. A proxy of this realm has its existing row key recorded in the
     * cache instead of being rewritten.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(AnnouncementModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(AnnouncementModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        AnnouncementModel object = null;
        while (objects.hasNext()) {
            object = (AnnouncementModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
                cache.put(object, ((RealmObjectProxy) object).t_().b().c());
                continue;
            }
            ba object1 = (ba) object;
            String primaryKeyValue = object1.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);

            // List writes match insertOrUpdate: same-length lists are overwritten slot by slot,
            // anything else is cleared and refilled, and a null list ends up empty.
            OsList announcementsOsList = new OsList(table.i(objKey), columnInfo.announcementsIndex);
            RealmList<Announcement> announcementsList = object1.realmGet$announcements();
            if (announcementsList != null && announcementsList.size() == announcementsOsList.c()) {
                int objectCount = announcementsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Announcement announcementsItem = announcementsList.get(i);
                    Long cacheItemIndexannouncements = cache.get(announcementsItem);
                    if (cacheItemIndexannouncements == null) {
                        cacheItemIndexannouncements =bb.insertOrUpdate(realm, announcementsItem, cache);
                    }
                    announcementsOsList.b(i, cacheItemIndexannouncements);
                }
            } else {
                announcementsOsList.b();
                if (announcementsList != null) {
                    for (Announcement announcementsItem : announcementsList) {
                        Long cacheItemIndexannouncements = cache.get(announcementsItem);
                        if (cacheItemIndexannouncements == null) {
                            cacheItemIndexannouncements = bb.insertOrUpdate(realm, announcementsItem, cache);
                        }
                        announcementsOsList.b(cacheItemIndexannouncements);
                    }
                }
            }

            OsList announcementCommentsOsList = new OsList(table.i(objKey), columnInfo.announcementCommentsIndex);
            RealmList<AnnouncementComment> announcementCommentsList = object1.realmGet$announcementComments();
            if (announcementCommentsList != null && announcementCommentsList.size() == announcementCommentsOsList.c()) {
                int objectCount = announcementCommentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    AnnouncementComment announcementCommentsItem = announcementCommentsList.get(i);
                    Long cacheItemIndexannouncementComments = cache.get(announcementCommentsItem);
                    if (cacheItemIndexannouncementComments == null) {
                        cacheItemIndexannouncementComments = ax.insertOrUpdate(realm, announcementCommentsItem, cache);
                    }
                    announcementCommentsOsList.b(i, cacheItemIndexannouncementComments);
                }
            } else {
                announcementCommentsOsList.b();
                if (announcementCommentsList != null) {
                    for (AnnouncementComment announcementCommentsItem : announcementCommentsList) {
                        Long cacheItemIndexannouncementComments = cache.get(announcementCommentsItem);
                        if (cacheItemIndexannouncementComments == null) {
                            cacheItemIndexannouncementComments = ax.insertOrUpdate(realm, announcementCommentsItem, cache);
                        }
                        announcementCommentsOsList.b(cacheItemIndexannouncementComments);
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null object. The cache maps each managed object to the
     * depth at which it was copied and to its unmanaged copy. A cache entry recorded at the same
     * or a shallower depth is reused as is. An entry recorded deeper is refilled, and its depth is
     * lowered. For example, with maxDepth 2, an object first reached at depth 2 gets null lists.
     * If it is reached again at depth 1, its depth becomes 1 and its lists are filled with
     * children copied at depth 2.
     */
    public static AnnouncementModel createDetachedCopy(AnnouncementModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AnnouncementModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AnnouncementModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (AnnouncementModel) cachedObject.b;
            } else {
                unmanagedObject = (AnnouncementModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ba unmanagedCopy = (ba) unmanagedObject;
        ba realmSource = (ba) realmObject;

        // At the depth limit the links are cut to null instead of being copied, so the recursion
        // stops here.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$announcements(null);
        } else {
            RealmList<Announcement> managedannouncementsList = realmSource.realmGet$announcements();
            RealmList<Announcement> unmanagedannouncementsList = new RealmList<Announcement>();
            unmanagedCopy.realmSet$announcements(unmanagedannouncementsList);
            // Children are copied one level deeper, and a child past maxDepth comes back as null
            // and is added as a null entry.
            int nextDepth = currentDepth + 1;
            int size = managedannouncementsList.size();
            for (int i = 0; i < size; i++) {
                Announcement item = bb.createDetachedCopy(managedannouncementsList.get(i), nextDepth, maxDepth, cache);
                unmanagedannouncementsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$announcementComments(null);
        } else {
            RealmList<AnnouncementComment> managedannouncementCommentsList = realmSource.realmGet$announcementComments();
            RealmList<AnnouncementComment> unmanagedannouncementCommentsList = new RealmList<AnnouncementComment>();
            unmanagedCopy.realmSet$announcementComments(unmanagedannouncementCommentsList);
            int nextDepth = currentDepth + 1;
            int size = managedannouncementCommentsList.size();
            for (int i = 0; i < size; i++) {
                AnnouncementComment item = ax.createDetachedCopy(managedannouncementCommentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedannouncementCommentsList.add(item);
            }
        }

        // The id is copied last, after both lists; realmSet$id on the unmanaged copy is not a
        // proxy, so it does not throw.
        unmanagedCopy.realmSet$id(((ba) realmSource).realmGet$id());

        return unmanagedObject;
    }

    /**
     * Refreshes both lists of an existing managed row from newObject. Same-length lists are
     * overwritten through set(i), any other case is cleared and rebuilt, and a null source list
     * leaves the target empty. Items come from the cache or from copyOrUpdate with update forced
     * to true, so nested rows are updated too.
     */
    static AnnouncementModel update(Realm realm, AnnouncementModel realmObject, AnnouncementModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ba realmObjectTarget = (ba) realmObject;
        ba realmObjectSource = (ba) newObject;
        RealmList<Announcement> announcementsList = realmObjectSource.realmGet$announcements();
        RealmList<Announcement> announcementsRealmList = realmObjectTarget.realmGet$announcements();
        if (announcementsList != null && announcementsList.size() == announcementsRealmList.size()) {
            int objects = announcementsList.size();
            for (int i = 0; i < objects; i++) {
                Announcement announcementsItem = announcementsList.get(i);
                Announcement cacheannouncements = (Announcement) cache.get(announcementsItem);
                if (cacheannouncements != null) {
                    announcementsRealmList.set(i, cacheannouncements);
                } else {
                    announcementsRealmList.set(i, bb.copyOrUpdate(realm, announcementsItem, true, cache));
                }
            }
        } else {
            announcementsRealmList.clear();
            if (announcementsList != null) {
                for (int i = 0; i < announcementsList.size(); i++) {
                    Announcement announcementsItem = announcementsList.get(i);
                    Announcement cacheannouncements = (Announcement) cache.get(announcementsItem);
                    if (cacheannouncements != null) {
                        announcementsRealmList.add(cacheannouncements);
                    } else {
                        announcementsRealmList.add(bb.copyOrUpdate(realm, announcementsItem, true, cache));
                    }
                }
            }
        }

        RealmList<AnnouncementComment> announcementCommentsList = realmObjectSource.realmGet$announcementComments();
        RealmList<AnnouncementComment> announcementCommentsRealmList = realmObjectTarget.realmGet$announcementComments();
        if (announcementCommentsList != null && announcementCommentsList.size() == announcementCommentsRealmList.size()) {
            int objects = announcementCommentsList.size();
            for (int i = 0; i < objects; i++) {
                AnnouncementComment announcementCommentsItem = announcementCommentsList.get(i);
                AnnouncementComment cacheannouncementComments = (AnnouncementComment) cache.get(announcementCommentsItem);
                if (cacheannouncementComments != null) {
                    announcementCommentsRealmList.set(i, cacheannouncementComments);
                } else {
                    announcementCommentsRealmList.set(i, ax.copyOrUpdate(realm, announcementCommentsItem, true, cache));
                }
            }
        } else {
            announcementCommentsRealmList.clear();
            if (announcementCommentsList != null) {
                for (int i = 0; i < announcementCommentsList.size(); i++) {
                    AnnouncementComment announcementCommentsItem = announcementCommentsList.get(i);
                    AnnouncementComment cacheannouncementComments = (AnnouncementComment) cache.get(announcementCommentsItem);
                    if (cacheannouncementComments != null) {
                        announcementCommentsRealmList.add(cacheannouncementComments);
                    } else {
                        announcementCommentsRealmList.add(ax.copyOrUpdate(realm, announcementCommentsItem, true, cache));
                    }
                }
            }
        }

        return realmObject;
    }

    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row key with the 17/31 scheme. The 64-bit
     * row key is folded by XOR-ing its high half into its low half, so 0x100000002 gives
     * (int)(0x100000002 ^ 0x1) = 3. Equal proxies produce equal hashes, as equals compares the
     * same three values.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        az aAnnouncementModel = (az)o;

        String path = proxyState.a().h();
        String otherPath = aAnnouncementModel.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aAnnouncementModel.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aAnnouncementModel.proxyState.b().c()) return false;

        return true;
    }

}
