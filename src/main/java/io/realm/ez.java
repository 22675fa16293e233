/*
 * Maps the GalleryModel entity onto a Realm table with a string key column and three list columns
 * that link to Gallery, GalleryComment and GalleryLike rows. Instances are managed proxies: s_()
 * binds one to the current context, which supplies the columnInfo indices and proxyState. The
 * realmGet$ and realmSet$ accessors then read and write that row, keeping one RealmList wrapper
 * per list field. The static helpers move whole object graphs: copyOrUpdate chooses between
 * updating the row that matches the key and copying into a new row, insertOrUpdate writes rows
 * directly by index, and createDetachedCopy builds unmanaged copies down to a depth limit. Each
 * helper passes an identity map through its recursion and puts the current object into it before
 * walking its lists, so an object met twice maps to one result.
 */
package io.realm;

import com.zoho.backstage.model.gallery.Gallery;
import com.zoho.backstage.model.gallery.GalleryComment;
import com.zoho.backstage.model.gallery.GalleryLike;
import com.zoho.backstage.model.gallery.GalleryModel;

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

public class ez extends com.zoho.backstage.model.gallery.GalleryModel
    implements RealmObjectProxy, fa {

    /**
     * Holds the column indices of the four GalleryModel fields, each looked up by name in the
     * schema's "GalleryModel" object info, so the accessors can address columns by index instead
     * of by name.
     */
    static final class a_2 extends ColumnInfo {

        long keyIndex;
        long galleriesIndex;
        long galleryCommentsIndex;
        long galleryLikesIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 4 passed to super matches the four columns looked up below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GalleryModel");
            this.keyIndex = a("key", "key", objectSchemaInfo);
            this.galleriesIndex = a("galleries", "galleries", objectSchemaInfo);
            this.galleryCommentsIndex = a("galleryComments", "galleryComments", objectSchemaInfo);
            this.galleryLikesIndex = a("galleryLikes", "galleryLikes", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.galleriesIndex = src.galleriesIndex;
            dst.galleryCommentsIndex = src.galleryCommentsIndex;
            dst.galleryLikesIndex = src.galleryLikesIndex;
        }
    }

    /**
     * columnInfo and proxyState stay null until s_() runs, and every accessor, hashCode and equals
     * dereferences them without a null check.
     */
    private a_2 columnInfo;
    private ProxyState<com.zoho.backstage.model.gallery.GalleryModel> proxyState;
    /**
     * Per-instance caches of the list wrappers: each is filled on the first get and reused
     * afterwards, so each list getter keeps handing back the same RealmList object.
     */
    private RealmList<Gallery> galleriesRealmList;
    private RealmList<GalleryComment> galleryCommentsRealmList;
    private RealmList<GalleryLike> galleryLikesRealmList;

    ez() {
        proxyState.g();
    }

    @Override
    public void s_() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (a_2) context.c();
        proxyState = new ProxyState<com.zoho.backstage.model.gallery.GalleryModel>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String realmGet$key() {
        // proxyState.a().e() is called at the start of every getter and setter in this class,
        // before the row is touched.
        proxyState.a().e()
        ;
        // Reads the key column at columnInfo.keyIndex from the row object returned by
        // proxyState.b().
        return proxyState.b().l(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        // When proxyState.f() is false this always throws RealmException, because the key is the
        // value that copy and insertOrUpdate use to find the row.
        if (!proxyState.f()) {
            proxyState.a().e();
            // Primary Key
            throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Gallery> realmGet$galleries() {
        proxyState.a().e()
        ;
        // use the cached value if available
        if (galleriesRealmList != null) {
            return galleriesRealmList;
        } else {
            // The first call wraps the OsList at galleriesIndex in a RealmList tied to
            // proxyState.a(). The wrapper is stored in galleriesRealmList so later calls skip this
            // step.
            OsList osList = proxyState.b().d(columnInfo.galleriesIndex);
            galleriesRealmList = new RealmList<Gallery>(Gallery.class, osList, proxyState.a());
            return galleriesRealmList;
        }
    }

    @SuppressWarnings("TypeParameterCanBeVariable")
    @Override
    public void realmSet$galleries(RealmList<Gallery> value) {
        // When proxyState.f() is true, the write is ignored unless proxyState.c() holds and
        // "galleries" is absent from proxyState.d(). If the write goes ahead, every non-null item
        // that is not yet managed is replaced by realm.a(item) in a fresh list, and the caller's
        // list object is left as it was.
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("galleries")) {
                return;
            }
            // A list for which value.d() is true is used exactly as given, with no per-item
            // conversion.
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Gallery> original = value;
                value = new RealmList<Gallery>();
                for (Gallery item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a((Gallery) item));
                    }
                }
            }
        }

        proxyState.a().e();
        OsList links = proxyState.b().d(columnInfo.galleriesIndex);
        // Picks how the stored links are rewritten. If value is null or its size differs from
        // links.c(), links.b() is called first and each element's row value is then passed to the
        // one-argument links.b. If the sizes are equal, each position i is written with links.b(i,
        // row). For example, three stored links and a new list of three take the indexed path,
        // while a new list of two takes the first path.
        if (value == null || value.size() != links.c()) {
            links.b();
            // For a null value only links.b() runs, and no elements are passed in.
            if (value == null) {
                return;
            }
            for (Gallery linkedObject : value) {
                // Each element goes through proxyState.a(linkedObject) before its row value is
                // taken via t_().b().c(). Every element must be a RealmObjectProxy, or the cast
                // throws.
                proxyState.a(linkedObject);
                links.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            Gallery linkedObject = value.get(i);
            proxyState.a(linkedObject);
            links.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<GalleryComment> realmGet$galleryComments() {
        proxyState.a().e()
        ;
        // use the cached value if available
        if (galleryCommentsRealmList != null) {
            return galleryCommentsRealmList;
        } else {
            // Same lazy wrap-and-cache step as realmGet$galleries, here for the galleryComments
            // column.
            OsList osList = proxyState.b().d(columnInfo.galleryCommentsIndex);
            galleryCommentsRealmList = new RealmList<GalleryComment>(GalleryComment.class, osList, proxyState.a());
            return galleryCommentsRealmList;
        }
    }

    @SuppressWarnings("TypeParameterCanBeVariable")
    @Override
    public void realmSet$galleryComments(RealmList<GalleryComment> value) {
        // Same guard, conversion and size-based rewrite as realmSet$galleries, keyed on the
        // "galleryComments" field name and its column index.
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("galleryComments")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<GalleryComment> original = value;
                value = new RealmList<GalleryComment>();
                for (GalleryComment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a((GalleryComment) item));
                    }
                }
            }
        }

        proxyState.a().e();
        OsList links = proxyState.b().d(columnInfo.galleryCommentsIndex);
        // Same rule as for galleries: a null value or a size mismatch takes the links.b() path,
        // and equal sizes write position by position.
        if (value == null || value.size() != links.c()) {
            links.b();
            if (value == null) {
                return;
            }
            for (GalleryComment linkedObject : value) {
                proxyState.a(linkedObject);
                links.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            GalleryComment linkedObject = value.get(i);
            proxyState.a(linkedObject);
            links.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<GalleryLike> realmGet$galleryLikes() {
        proxyState.a().e()
        ;
        // use the cached value if available
        if (galleryLikesRealmList != null) {
            return galleryLikesRealmList;
        } else {
            // Same lazy wrap-and-cache step, for the galleryLikes column.
            OsList osList = proxyState.b().d(columnInfo.galleryLikesIndex);
            galleryLikesRealmList = new RealmList<GalleryLike>(GalleryLike.class, osList, proxyState.a());
            return galleryLikesRealmList;
        }
    }

    @SuppressWarnings("TypeParameterCanBeVariable")
    @Override
    public void realmSet$galleryLikes(RealmList<GalleryLike> value) {
        // Same guard, conversion and size-based rewrite as the other list setters, keyed on
        // "galleryLikes".
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("galleryLikes")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<GalleryLike> original = value;
                value = new RealmList<GalleryLike>();
                for (GalleryLike item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a((GalleryLike) item));
                    }
                }
            }
        }

        proxyState.a().e();
        OsList links = proxyState.b().d(columnInfo.galleryLikesIndex);
        // Same size rule as the other list setters: a null value or a different length takes the
        // links.b() path, and otherwise the links are written by index.
        if (value == null || value.size() != links.c()) {
            links.b();
            if (value == null) {
                return;
            }
            for (GalleryLike linkedObject : value) {
                proxyState.a(linkedObject);
                links.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            GalleryLike linkedObject = value.get(i);
            proxyState.a(linkedObject);
            links.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table shape the code expects: "GalleryModel" with four properties, namely
        // the string key and three LIST properties whose target classes are named by string. The 4
        // matches the four builder.a calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GalleryModel", 4, 0);
        builder.a("key", RealmFieldType.STRING, true, true, true);
        builder.a("galleries", RealmFieldType.LIST, "Gallery");
        builder.a("galleryComments", RealmFieldType.LIST, "GalleryComment");
        builder.a("galleryLikes", RealmFieldType.LIST, "GalleryLike");
        return builder.a();
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new a_2 whose indices are looked up in the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static com.zoho.backstage.model.gallery.GalleryModel copyOrUpdate(Realm realm, com.zoho.backstage.model.gallery.GalleryModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already bound to a realm is checked first. If the two realms' c fields differ,
        // IllegalArgumentException is thrown. If their h() values are equal, the object already
        // lives in this realm and is returned unchanged, without any copy.
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy)newObject).t_().a() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)newObject).t_().a();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.h().equals(realm.h())) {
                return newObject;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // The cache keeps one result per source object for the whole recursive copy. A hit returns
        // the earlier result, which ends cycles among linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zoho.backstage.model.gallery.GalleryModel) cachedRealmObject;
        }

        com.zoho.backstage.model.gallery.GalleryModel realmObject = null;
        boolean canUpdate = update;
        // With update set, the key decides the path. If table.b(pkColumnIndex, key) returns -1L,
        // no row matched and the method falls back to copy. Otherwise a new ez is bound to the
        // matching row and handed to update.
        if (canUpdate) {
            Table table = realm.b(com.zoho.backstage.model.gallery.GalleryModel.class);
            long pkColumnIndex = ((a_2) realm.l().c(com.zoho.backstage.model.gallery.GalleryModel.class)).keyIndex;
            String value = ((fa) newObject).realmGet$key();
            long rowIndex = table.b(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // objectContext.a(...) is set before new ez() is constructed, and
                    // objectContext.f() runs in finally whether or not construction throws. The
                    // new proxy goes into the cache before update walks the lists, so nested items
                    // that link back reuse this row.
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(com.zoho.backstage.model.gallery.GalleryModel.class), false, Collections.emptyList());
                    realmObject = new ez();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        if (canUpdate) {
            // update receives the same cache, so nested objects already seen reuse their earlier
            // results.
            return update(realm, realmObject, newObject, cache);
        } else {
            return copy(realm, newObject, update, cache);
        }
    }

    /**
     * Creates a new row through realm.a using the source's key, then fills the row's three lists
     * from the source. Any list that is null on the source leaves the new object's list as it was
     * created.
     */
    public static com.zoho.backstage.model.gallery.GalleryModel copy(Realm realm, com.zoho.backstage.model.gallery.GalleryModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zoho.backstage.model.gallery.GalleryModel) cachedRealmObject;
        }

        fa realmSource = (fa) newObject;

        com.zoho.backstage.model.gallery.GalleryModel realmObject = realm.a(com.zoho.backstage.model.gallery.GalleryModel.class, ((fa) newObject).realmGet$key(), false, Collections.<String>emptyList());
        // The new object enters the cache before its lists are walked, so a nested item that links
        // back to newObject resolves to this object instead of starting a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        fa realmTarget = (fa) realmObject;


        RealmList<Gallery> galleriesList = realmSource.realmGet$galleries();
        if (galleriesList != null) {
            RealmList<Gallery> galleriesRealmList = realmTarget.realmGet$galleries();
            // The target list is cleared and then rebuilt in source order. Items already in the
            // cache are reused, and the others go through fb.copyOrUpdate with the caller's update
            // flag.
            galleriesRealmList.clear();
            for (int i = 0; i < galleriesList.size(); i++) {
                Gallery galleriesItem = galleriesList.get(i);
                Gallery cachegalleries = (Gallery) cache.get(galleriesItem);
                if (cachegalleries != null) {
                    galleriesRealmList.add((Gallery) cachegalleries);
                } else {
                    galleriesRealmList.add(fb.copyOrUpdate(realm, galleriesItem, update, cache));
                }
            }
        }

        RealmList<GalleryComment> galleryCommentsList = realmSource.realmGet$galleryComments();
        if (galleryCommentsList != null) {
            RealmList<GalleryComment> galleryCommentsRealmList = realmTarget.realmGet$galleryComments();
            // Same clear-and-rebuild for galleryComments, passing uncached items to
            // ev.copyOrUpdate.
            galleryCommentsRealmList.clear();
            for (int i = 0; i < galleryCommentsList.size(); i++) {
                GalleryComment galleryCommentsItem = galleryCommentsList.get(i);
                GalleryComment cachegalleryComments = (GalleryComment) cache.get(galleryCommentsItem);
                if (cachegalleryComments != null) {
                    galleryCommentsRealmList.add((GalleryComment) cachegalleryComments);
                } else {
                    galleryCommentsRealmList.add(ev.copyOrUpdate(realm, galleryCommentsItem, update, cache));
                }
            }
        }

        RealmList<GalleryLike> galleryLikesList = realmSource.realmGet$galleryLikes();
        if (galleryLikesList != null) {
            RealmList<GalleryLike> galleryLikesRealmList = realmTarget.realmGet$galleryLikes();
            // Same clear-and-rebuild for galleryLikes, passing uncached items to ex.copyOrUpdate.
            galleryLikesRealmList.clear();
            for (int i = 0; i < galleryLikesList.size(); i++) {
                GalleryLike galleryLikesItem = galleryLikesList.get(i);
                GalleryLike cachegalleryLikes = (GalleryLike) cache.get(galleryLikesItem);
                if (cachegalleryLikes != null) {
                    galleryLikesRealmList.add((GalleryLike) cachegalleryLikes);
                } else {
                    galleryLikesRealmList.add(ex.copyOrUpdate(realm, galleryLikesItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    public static long insertOrUpdate(Realm realm, com.zoho.backstage.model.gallery.GalleryModel object, Map<RealmModel,Long> cache) {
        // Writes object straight into the table and returns its row index. A proxy already in this
        // realm (equal h() values) returns its own row index, and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).t_().b().c();
        }
        Table table = realm.b(com.zoho.backstage.model.gallery.GalleryModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.zoho.backstage.model.gallery.GalleryModel.class);
        long pkColumnIndex = columnInfo.keyIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((fa) object).realmGet$key();
        // A null key skips the lookup, so rowIndex stays -1L and a new row is created with a null
        // key. A -1L returned by the lookup also means no match, and a row is created in that case
        // too.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the lists are walked, so an item reached again through a nested list
        // reuses this row index instead of being written twice.
        cache.put(object, rowIndex);

        OsList galleriesOsList = new OsList(table.i(rowIndex), columnInfo.galleriesIndex);
        RealmList<Gallery> galleriesList = ((fa) object).realmGet$galleries();
        // The list rewrite follows this rule. If the source list is non-null and the same size as
        // the stored list, each index i is overwritten. Otherwise galleriesOsList.b() runs and
        // each row index is then passed to the one-argument b. A null source list reaches only
        // b(). For example, two stored entries and a source of three take the second path and pass
        // three row indices.
        if (galleriesList != null && galleriesList.size() == galleriesOsList.c()) {
            int objectCount = galleriesList.size();
            for (int i = 0; i < objectCount; i++) {
                Gallery galleriesItem = galleriesList.get(i);
                // An item whose row index is already cached skips the recursive fb.insertOrUpdate
                // call. For any other item, the index returned by that call is used.
                Long cacheItemIndexgalleries = cache.get(galleriesItem);
                if (cacheItemIndexgalleries == null) {
                    cacheItemIndexgalleries = fb.insertOrUpdate(realm, galleriesItem, cache);
                }
                galleriesOsList.b(i, cacheItemIndexgalleries);
            }
        } else {
            galleriesOsList.b();
            if (galleriesList != null) {
                for (Gallery galleriesItem : galleriesList) {
                    Long cacheItemIndexgalleries = cache.get(galleriesItem);
                    if (cacheItemIndexgalleries == null) {
                        cacheItemIndexgalleries = fb.insertOrUpdate(realm, galleriesItem, cache);
                    }
                    galleriesOsList.b(cacheItemIndexgalleries);
                }
            }
        }

        OsList galleryCommentsOsList = new OsList(table.i(rowIndex), columnInfo.galleryCommentsIndex);
        RealmList<GalleryComment> galleryCommentsList = ((fa) object).realmGet$galleryComments();
        // Same size rule for galleryComments, with uncached items written through
        // ev.insertOrUpdate.
        if (galleryCommentsList != null && galleryCommentsList.size() == galleryCommentsOsList.c()) {
            int objectCount = galleryCommentsList.size();
            for (int i = 0; i < objectCount; i++) {
                GalleryComment galleryCommentsItem = galleryCommentsList.get(i);
                Long cacheItemIndexgalleryComments = cache.get(galleryCommentsItem);
                if (cacheItemIndexgalleryComments == null) {
                    cacheItemIndexgalleryComments = ev.insertOrUpdate(realm, galleryCommentsItem, cache);
                }
                galleryCommentsOsList.b(i, cacheItemIndexgalleryComments);
            }
        } else {
            galleryCommentsOsList.b();
            if (galleryCommentsList != null) {
                for (GalleryComment galleryCommentsItem : galleryCommentsList) {
                    Long cacheItemIndexgalleryComments = cache.get(galleryCommentsItem);
                    if (cacheItemIndexgalleryComments == null) {
                        cacheItemIndexgalleryComments = ev.insertOrUpdate(realm, galleryCommentsItem, cache);
                    }
                    galleryCommentsOsList.b(cacheItemIndexgalleryComments);
                }
            }
        }

        OsList galleryLikesOsList = new OsList(table.i(rowIndex), columnInfo.galleryLikesIndex);
        RealmList<GalleryLike> galleryLikesList = ((fa) object).realmGet$galleryLikes();
        // Same size rule for galleryLikes, with uncached items written through ex.insertOrUpdate.
        if (galleryLikesList != null && galleryLikesList.size() == galleryLikesOsList.c()) {
            int objectCount = galleryLikesList.size();
            for (int i = 0; i < objectCount; i++) {
                GalleryLike galleryLikesItem = galleryLikesList.get(i);
                Long cacheItemIndexgalleryLikes = cache.get(galleryLikesItem);
                if (cacheItemIndexgalleryLikes == null) {
                    cacheItemIndexgalleryLikes = ex.insertOrUpdate(realm, galleryLikesItem, cache);
                }
                galleryLikesOsList.b(i, cacheItemIndexgalleryLikes);
            }
        } else {
            galleryLikesOsList.b();
            if (galleryLikesList != null) {
                for (GalleryLike galleryLikesItem : galleryLikesList) {
                    Long cacheItemIndexgalleryLikes = cache.get(galleryLikesItem);
                    if (cacheItemIndexgalleryLikes == null) {
                        cacheItemIndexgalleryLikes = ex.insertOrUpdate(realm, galleryLikesItem, cache);
                    }
                    galleryLikesOsList.b(cacheItemIndexgalleryLikes);
                }
            }
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Does the same per-object work as the single-object insertOrUpdate, but over an iterator.
        // The table, its native pointer and the column info are fetched once, up front. Nothing is
        // returned: the row indices end up only in cache.
        Table table = realm.b(com.zoho.backstage.model.gallery.GalleryModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(com.zoho.backstage.model.gallery.GalleryModel.class);
        long pkColumnIndex = columnInfo.keyIndex;
        com.zoho.backstage.model.gallery.GalleryModel object = null;
        while (objects.hasNext()) {
            object = (com.zoho.backstage.model.gallery.GalleryModel) objects.next();
            // An object already in cache, whether from an earlier element or from a nested call,
            // is skipped, so a duplicate in the iterator is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
                // A proxy already in this realm only has its existing row index recorded.
                cache.put(object, ((RealmObjectProxy)object).t_().b().c());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((fa) object).realmGet$key();
            // As in the single-object form, a null key skips the lookup and leads to a new row
            // with a null key.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            // The three lists are rewritten with the same size rule and cache reuse as in the
            // single-object insertOrUpdate.
            OsList galleriesOsList = new OsList(table.i(rowIndex), columnInfo.galleriesIndex);
            RealmList<Gallery> galleriesList = ((fa) object).realmGet$galleries();
            if (galleriesList != null && galleriesList.size() == galleriesOsList.c()) {
                int objectCount = galleriesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Gallery galleriesItem = galleriesList.get(i);
                    Long cacheItemIndexgalleries = cache.get(galleriesItem);
                    if (cacheItemIndexgalleries == null) {
                        cacheItemIndexgalleries = fb.insertOrUpdate(realm, galleriesItem, cache);
                    }
                    galleriesOsList.b(i, cacheItemIndexgalleries);
                }
            } else {
                galleriesOsList.b();
                if (galleriesList != null) {
                    for (Gallery galleriesItem : galleriesList) {
                        Long cacheItemIndexgalleries = cache.get(galleriesItem);
                        if (cacheItemIndexgalleries == null) {
                            cacheItemIndexgalleries = fb.insertOrUpdate(realm, galleriesItem, cache);
                        }
                        galleriesOsList.b(cacheItemIndexgalleries);
                    }
                }
            }

            OsList galleryCommentsOsList = new OsList(table.i(rowIndex), columnInfo.galleryCommentsIndex);
            RealmList<GalleryComment> galleryCommentsList = ((fa) object).realmGet$galleryComments();
            if (galleryCommentsList != null && galleryCommentsList.size() == galleryCommentsOsList.c()) {
                int objectCount = galleryCommentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    GalleryComment galleryCommentsItem = galleryCommentsList.get(i);
                    Long cacheItemIndexgalleryComments = cache.get(galleryCommentsItem);
                    if (cacheItemIndexgalleryComments == null) {
                        cacheItemIndexgalleryComments = ev.insertOrUpdate(realm, galleryCommentsItem, cache);
                    }
                    galleryCommentsOsList.b(i, cacheItemIndexgalleryComments);
                }
            } else {
                galleryCommentsOsList.b();
                if (galleryCommentsList != null) {
                    for (GalleryComment galleryCommentsItem : galleryCommentsList) {
                        Long cacheItemIndexgalleryComments = cache.get(galleryCommentsItem);
                        if (cacheItemIndexgalleryComments == null) {
                            cacheItemIndexgalleryComments = ev.insertOrUpdate(realm, galleryCommentsItem, cache);
                        }
                        galleryCommentsOsList.b(cacheItemIndexgalleryComments);
                    }
                }
            }

            OsList galleryLikesOsList = new OsList(table.i(rowIndex), columnInfo.galleryLikesIndex);
            RealmList<GalleryLike> galleryLikesList = ((fa) object).realmGet$galleryLikes();
            if (galleryLikesList != null && galleryLikesList.size() == galleryLikesOsList.c()) {
                int objectCount = galleryLikesList.size();
                for (int i = 0; i < objectCount; i++) {
                    GalleryLike galleryLikesItem = galleryLikesList.get(i);
                    Long cacheItemIndexgalleryLikes = cache.get(galleryLikesItem);
                    if (cacheItemIndexgalleryLikes == null) {
                        cacheItemIndexgalleryLikes = ex.insertOrUpdate(realm, galleryLikesItem, cache);
                    }
                    galleryLikesOsList.b(i, cacheItemIndexgalleryLikes);
                }
            } else {
                galleryLikesOsList.b();
                if (galleryLikesList != null) {
                    for (GalleryLike galleryLikesItem : galleryLikesList) {
                        Long cacheItemIndexgalleryLikes = cache.get(galleryLikesItem);
                        if (cacheItemIndexgalleryLikes == null) {
                            cacheItemIndexgalleryLikes = ex.insertOrUpdate(realm, galleryLikesItem, cache);
                        }
                        galleryLikesOsList.b(cacheItemIndexgalleryLikes);
                    }
                }
            }
        }
    }

    public static com.zoho.backstage.model.gallery.GalleryModel createDetachedCopy(com.zoho.backstage.model.gallery.GalleryModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Builds an unmanaged GalleryModel that mirrors realmObject down to maxDepth levels of
        // links. Returns null for a null source or once currentDepth has passed maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zoho.backstage.model.gallery.GalleryModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zoho.backstage.model.gallery.GalleryModel();
            // The copy is cached along with the depth at which it was first reached, before its
            // lists are walked, so a cycle resolves to this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it only when this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.a ) {
                return (com.zoho.backstage.model.gallery.GalleryModel)cachedObject.b;
            } else {
                unmanagedObject = (com.zoho.backstage.model.gallery.GalleryModel)cachedObject.b;
                // Example with maxDepth 2: an object first reached at depth 2 gets null lists. If
                // it is reached again at depth 1, cachedObject.a is 2, which is greater than 1, so
                // the same copy is refilled with lists and its depth is lowered to 1.
                cachedObject.a = currentDepth;
            }
        }
        fa unmanagedCopy = (fa) unmanagedObject;
        fa realmSource = (fa) realmObject;
        // The key is copied unchanged through the plain model's setter.
        unmanagedCopy.realmSet$key(((fa) realmObject).realmGet$key());

        // Deep copy of galleries
        if (currentDepth == maxDepth) {
            // At maxDepth the lists are set to null, not to empty lists. A null list on a detached
            // copy marks a cut-off by depth, while an empty list means the source had no items.
            unmanagedCopy.realmSet$galleries(null);
        } else {
            RealmList<Gallery> managedgalleriesList = realmSource.realmGet$galleries();
            RealmList<Gallery> unmanagedgalleriesList = new RealmList<Gallery>();
            unmanagedCopy.realmSet$galleries(unmanagedgalleriesList);
            // Items are copied one level deeper and share the cache, so the depth limit holds
            // along every path through the graph.
            int nextDepth = currentDepth + 1;
            int size = managedgalleriesList.size();
            for (int i = 0; i < size; i++) {
                Gallery item = fb.createDetachedCopy(managedgalleriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedgalleriesList.add(item);
            }
        }

        // Deep copy of galleryComments
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$galleryComments(null);
        } else {
            // Same depth-limited deep copy for galleryComments, through ev.createDetachedCopy.
            RealmList<GalleryComment> managedgalleryCommentsList = realmSource.realmGet$galleryComments();
            RealmList<GalleryComment> unmanagedgalleryCommentsList = new RealmList<GalleryComment>();
            unmanagedCopy.realmSet$galleryComments(unmanagedgalleryCommentsList);
            int nextDepth = currentDepth + 1;
            int size = managedgalleryCommentsList.size();
            for (int i = 0; i < size; i++) {
                GalleryComment item = ev.createDetachedCopy(managedgalleryCommentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgalleryCommentsList.add(item);
            }
        }

        // Deep copy of galleryLikes
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$galleryLikes(null);
        } else {
            // Same depth-limited deep copy for galleryLikes, through ex.createDetachedCopy.
            RealmList<GalleryLike> manangedgalleryLikesList = realmSource.realmGet$galleryLikes();
            RealmList<GalleryLike> unmanangedgalleryLikesList = new RealmList<GalleryLike>();
            unmanagedCopy.realmSet$galleryLikes(unmanangedgalleryLikesList);
            int nextDepth = currentDepth + 1;
            int size = manangedgalleryLikesList.size();
            for (int i = 0; i < size; i++) {
                GalleryLike item = ex.createDetachedCopy(manangedgalleryLikesList.get(i), nextDepth, maxDepth, cache);
                unmanangedgalleryLikesList.add(item);
            }
        }

        return unmanagedObject;
    }

    static com.zoho.backstage.model.gallery.GalleryModel update(Realm realm, com.zoho.backstage.model.gallery.GalleryModel realmObject, com.zoho.backstage.model.gallery.GalleryModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Rewrites the three lists of the managed realmObject from newObject and returns
        // realmObject. The key is left as it is, since the row was found by that key.
        fa realmObjectTarget = (fa) realmObject;
        fa realmObjectSource = (fa) newObject;
        RealmList<Gallery> galleriesList = realmObjectSource.realmGet$galleries();
        RealmList<Gallery> galleriesRealmList = realmObjectTarget.realmGet$galleries();
        if (galleriesList != null && galleriesList.size() == galleriesRealmList.size()) {
            // Same size: replace the elements in place.
            int objects = galleriesList.size();
            for (int i = 0; i < objects; i++) {
                Gallery galleriesItem = galleriesList.get(i);
                Gallery cachegalleries = (Gallery) cache.get(galleriesItem);
                if (cachegalleries != null) {
                    galleriesRealmList.set(i, cachegalleries);
                } else {
                    // Uncached items go through fb.copyOrUpdate with update forced to true,
                    // whatever flag the original copyOrUpdate call received.
                    galleriesRealmList.set(i, fb.copyOrUpdate(realm, galleriesItem, true, cache));
                }
            }
        } else {
            // Different size: clear the list and add everything again.
            galleriesRealmList.clear();
            // A null source list leaves the target list empty after the clear.
            if (galleriesList != null) {
                for (int i = 0; i < galleriesList.size(); i++) {
                    Gallery galleriesItem = galleriesList.get(i);
                    Gallery cachegalleries = (Gallery) cache.get(galleriesItem);
                    if (cachegalleries != null) {
                        galleriesRealmList.add(cachegalleries);
                    } else {
                        galleriesRealmList.add(fb.copyOrUpdate(realm, galleriesItem, true, cache));
                    }
                }
            }
        }

        RealmList<GalleryComment> galleryCommentsList = realmObjectSource.realmGet$galleryComments();
        RealmList<GalleryComment> galleryCommentsRealmList = realmObjectTarget.realmGet$galleryComments();
        // Same in-place or rebuild rule for galleryComments, with uncached items passed to
        // ev.copyOrUpdate with update true.
        if (galleryCommentsList != null && galleryCommentsList.size() == galleryCommentsRealmList.size()) {
            // Same size: replace the elements in place.
            int objects = galleryCommentsList.size();
            for (int i = 0; i < objects; i++) {
                GalleryComment galleryCommentsItem = galleryCommentsList.get(i);
                GalleryComment cachegalleryComments = (GalleryComment) cache.get(galleryCommentsItem);
                if (cachegalleryComments != null) {
                    galleryCommentsRealmList.set(i, cachegalleryComments);
                } else {
                    galleryCommentsRealmList.set(i, ev.copyOrUpdate(realm, galleryCommentsItem, true, cache));
                }
            }
        } else {
            // Different size: clear the list and add everything again.
            galleryCommentsRealmList.clear();
            if (galleryCommentsList != null) {
                for (int i = 0; i < galleryCommentsList.size(); i++) {
                    GalleryComment galleryCommentsItem = galleryCommentsList.get(i);
                    GalleryComment cachegalleryComments = (GalleryComment) cache.get(galleryCommentsItem);
                    if (cachegalleryComments != null) {
                        galleryCommentsRealmList.add(cachegalleryComments);
                    } else {
                        galleryCommentsRealmList.add(ev.copyOrUpdate(realm, galleryCommentsItem, true, cache));
                    }
                }
            }
        }

        RealmList<GalleryLike> galleryLikesList = realmObjectSource.realmGet$galleryLikes();
        RealmList<GalleryLike> galleryLikesRealmList = realmObjectTarget.realmGet$galleryLikes();
        // Same in-place or rebuild rule for galleryLikes, with uncached items passed to
        // ex.copyOrUpdate with update true.
        if (galleryLikesList != null && galleryLikesList.size() == galleryLikesRealmList.size()) {
            // Same size: replace the elements in place.
            int objects = galleryLikesList.size();
            for (int i = 0; i < objects; i++) {
                GalleryLike galleryLikesItem = galleryLikesList.get(i);
                GalleryLike cachegalleryLikes = (GalleryLike) cache.get(galleryLikesItem);
                if (cachegalleryLikes != null) {
                    galleryLikesRealmList.set(i, cachegalleryLikes);
                } else {
                    galleryLikesRealmList.set(i, ex.copyOrUpdate(realm, galleryLikesItem, true, cache));
                }
            }
        } else {
            // Different size: clear the list and add everything again.
            galleryLikesRealmList.clear();
            if (galleryLikesList != null) {
                for (int i = 0; i < galleryLikesList.size(); i++) {
                    GalleryLike galleryLikesItem = galleryLikesList.get(i);
                    GalleryLike cachegalleryLikes = (GalleryLike) cache.get(galleryLikesItem);
                    if (cachegalleryLikes != null) {
                        galleryLikesRealmList.add(cachegalleryLikes);
                    } else {
                        galleryLikesRealmList.add(ex.copyOrUpdate(realm, galleryLikesItem, true, cache));
                    }
                }
            }
        }

        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked before any accessor runs, so an invalid object still yields a string instead of
        // failing on the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown only by their sizes, for example GalleryModel =
        // proxy[{key:k1},{galleries:RealmList<Gallery>[2]},{galleryComments:RealmList<GalleryComment>[0]},{galleryLikes:RealmList<GalleryLike>[1]}].
        StringBuilder stringBuilder = new StringBuilder("GalleryModel = proxy[");
        stringBuilder.append("{key:");
        // A null key prints the text null. realmGet$key() is called twice here, once for the test
        // and once for the value.
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{galleries:");
        stringBuilder.append("RealmList<Gallery>[").append(realmGet$galleries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{galleryComments:");
        stringBuilder.append("RealmList<GalleryComment>[").append(realmGet$galleryComments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{galleryLikes:");
        stringBuilder.append("RealmList<GalleryLike>[").append(realmGet$galleryLikes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> t_() {
        // Other proxies' list setters call this through a RealmObjectProxy cast to get a linked
        // object's row value.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the same three values that equals compares, so equal proxies
        // always share a hash.
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int the way Long.hashCode does: row 5 contributes 5,
        // and row 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain GalleryModel never equals a proxy, even when
        // its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        ez aGalleryModel = (ez)o;

        String path = proxyState.a().h();
        String otherPath = aGalleryModel.proxyState.a().h();
        // The comparison handles null: two null values count as equal, and one null value counts
        // as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aGalleryModel.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once the h() values and table names match, the two objects are equal only if their row
        // indices are identical.
        if (proxyState.b().c() != aGalleryModel.proxyState.b().c()) return false;

        return true;
    }

}
