/*
 * Maps GalleryLike objects onto table rows and back. The nested a_2 resolves one column key per
 * field by name. The instance accessors read and write the current row through c, using those keys
 * held in b. The static methods copy a plain GalleryLike into storage: a with update, then b to
 * create a row or the four-argument a to overwrite one. They can also write it straight to the
 * table and return its row index, or copy a stored object out into a detached GalleryLike tree
 * limited by depth. Every static copier keeps an identity cache keyed by the source object, so a
 * shared createdBy is copied once, and createdBy itself is delegated to el.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.model.gallery.GalleryLike;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.n;
import io.realm.internal.p;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class ex extends GalleryLike
    implements n, ey {

    /**
     * Holds one column key per field, looked up by name in the GalleryLike entry of the schema; a
     * to g follow the order createdBy, createdTime, event, feedEntity, id, lastModifiedBy,
     * lastModifiedTime, so e is the id column that every primary-key lookup below reads.
     */
    static final class a_2 extends c_2 {
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;

        a_2(OsSchemaInfo schemaInfo) {
            // The 7 passed up matches the seven keys assigned below and the seven properties
            // declared in b().
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GalleryLike");
            this.a = a("createdBy", "createdBy", objectSchemaInfo);
            this.b = a("createdTime", "createdTime", objectSchemaInfo);
            this.c = a("event", "event", objectSchemaInfo);
            this.d = a("feedEntity", "feedEntity", objectSchemaInfo);
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.g = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        @Override
        protected final void a(c_2 src, c_2 dst) {
            final a_2 src_gallery_like = (a_2) src;
            final a_2 dst_gallery_like = (a_2) dst;
            dst_gallery_like.a = src_gallery_like.a;
            dst_gallery_like.b = src_gallery_like.b;
            dst_gallery_like.c = src_gallery_like.c;
            dst_gallery_like.d = src_gallery_like.d;
            dst_gallery_like.e = src_gallery_like.e;
            dst_gallery_like.f = src_gallery_like.f;
            dst_gallery_like.g = src_gallery_like.g;
        }
    }

    /**
     * Built once when the class loads by b() and handed out unchanged by a().
     */
    private static final OsObjectSchemaInfo a = b();

    /**
     * Column keys, filled from the thread context in s_(); the accessors index the row with these,
     * so they are unusable before s_() runs.
     */
    private a_2 b;
    /**
     * Per-object state that the accessors reach the realm and row through; it stays null until
     * s_() runs.
     */
    private u<GalleryLike> c;

    ex() {
        c.g();
    }

    @Override
    public void s_() {
        if (c != null) {
            return;
        }
        final io.realm.a_2.a_3 context = io.realm.a_2.f.get();
        this.b = (a_2) context.c();
        this.c = new u<GalleryLike>(this);
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    /**
     * Every accessor calls c.a().e() before touching the row. When the row's a(b.a) test is true
     * this returns null; otherwise the linked row index from n(b.a) is turned into a UserProfile
     * through c.a().a with an empty string list.
     */
    public UserProfile realmGet$createdBy() {
        c.a().e();
        if (c.b().a(b.a)) {
            return null;
        }
        return c.a().a(UserProfile.class, c.b().n(b.a), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths chosen by c.f(). In the first, it writes nothing when c.c() is false or when
     * "createdBy" is listed in c.d(), and it writes through row.b() with the row's c() index and a
     * true flag. The second path writes on the row directly. In both, null clears the link with
     * o(b.a), and a non-null value goes through c.a(value) before its row index is stored.
     */
    public void realmSet$createdBy(UserProfile value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            if (c.d().contains("createdBy")) {
                return;
            }
            // The row index below comes from ((n) value).t_(), so a value that ae.isManaged
            // rejects is first replaced by what the v-cast c.a() returns for it.
            if (value != null && !ae.isManaged(value)) {
                value = (UserProfile) ((v) c.a()).a(value);
            }

            final p row = c.b();
            if (value == null) {
                row.o(b.a);
            } else {
                c.a(value);

                row.b().b(b.a, row.c(), ((n) value).t_().b().c(), true);
            }
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().o(b.a);
        } else {
            c.a(value);

            c.b().b(b.a, ((n) value).t_().b().c());
        }
    }

    public String realmGet$createdTime() {
        c.a().e();
        return c.b().l(b.b);
    }

    /**
     * Every String setter below follows this shape. Null throws IllegalArgumentException on both
     * paths, except in the first path when c.c() is false, where the method returns before the
     * null check and writes nothing.
     */
    public void realmSet$createdTime(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final p row = c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdTime' to null.");
            }
            row.b().a(b.b, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdTime' to null.");
        }
        c.b().a(b.b, value);
    }

    public String realmGet$event() {
        c.a().e();
        return c.b().l(b.c);
    }

    public void realmSet$event(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final p row = c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            row.b().a(b.c, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        c.b().a(b.c, value);
    }

    public String realmGet$feedEntity() {
        c.a().e();
        return c.b().l(b.d);
    }

    public void realmSet$feedEntity(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final p row = c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'feedEntity' to null.");
            }
            row.b().a(b.d, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'feedEntity' to null.");
        }
        c.b().a(b.d, value);
    }

    public String realmGet$id() {
        c.a().e();
        return c.b().l(b.e);
    }

    /**
     * When c.f() is true the call returns at once and value is ignored; on any other path it
     * always throws, so no code path here ever writes the id column.
     */
    public void realmSet$id(String value) {
        if (c.f()) {
            return;
        }

        // The primary key can only be set while the object is being created.
        c.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$lastModifiedBy() {
        c.a().e();
        return c.b().l(b.f);
    }

    public void realmSet$lastModifiedBy(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final p row = c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
            }
            row.b().a(b.f, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedBy' to null.");
        }
        c.b().a(b.f, value);
    }

    public String realmGet$lastModifiedTime() {
        c.a().e();
        return c.b().l(b.g);
    }

    public void realmSet$lastModifiedTime(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final p row = c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedTime' to null.");
            }
            row.b().a(b.g, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastModifiedTime' to null.");
        }
        c.b().a(b.g, value);
    }

    /**
     * Declares seven persisted properties and no computed ones, matching a_2. createdBy is a link
     * to UserProfile and the rest are strings. id is the only property whose first flag is true,
     * which fits its use as the key that the copy methods search column e by.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("GalleryLike", 7, 0);
        builder.a("createdBy", RealmFieldType.OBJECT, "UserProfile");
        builder.a("createdTime", RealmFieldType.STRING, false, false, true);
        builder.a("event", RealmFieldType.STRING, false, true, true);
        builder.a("feedEntity", RealmFieldType.STRING, false, true, true);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, true);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Builds new column info from the given schema on each call; nothing is cached here.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * An object whose realm has a different c than this realm throws, as the message explains. One
     * whose realm has the same h() is returned as it is. Otherwise a cached copy wins. With
     * update, the id is searched in column e: a hit overwrites that row through the four-argument
     * a, and a miss or update false goes to b. Example: update is true and the id is absent, so
     * rowIndex is -1 and canUpdate becomes false; b then runs with update still true and passes it
     * on to el for createdBy.
     */
    public static GalleryLike a(v realm, GalleryLike object, boolean update, Map<ac, n> cache) {
        if (object instanceof n) {
            final io.realm.a_2 otherRealm = ((n) object).t_().a();
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final io.realm.a_2.a_3 realmContext = io.realm.a_2.f.get();
        n cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GalleryLike) cachedRealmObject;
        }

        GalleryLike realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(GalleryLike.class);
            final long pkColumnIndex = ((a_2) realm.l().c(GalleryLike.class)).e;
            long rowIndex = table.b(pkColumnIndex, ((ey) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only for the one construction of ex and is always
                    // cleared in finally, even if that construction throws.
                    realmContext.a(realm, table.i(rowIndex), realm.l().c(GalleryLike.class), false, Collections.<String> emptyList());
                    realmObject = new ex();
                    // The proxy is cached before its fields are overwritten, so a createdBy graph
                    // that leads back to object gets this proxy rather than a second one.
                    cache.put(object, (n) realmObject);
                } finally {
                    realmContext.f();
                }
            }
        }

        return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    /**
     * Creates the row with the id already set, because the id setter on the resulting proxy would
     * throw. The new object is cached before its fields are copied, so recursion through createdBy
     * that reaches newObject again reuses this row. For createdBy, null clears the link, a cached
     * copy is reused, and otherwise el copies it with the same update flag.
     */
    public static GalleryLike b(v realm, GalleryLike newObject, boolean update, Map<ac, n> cache) {
        n cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GalleryLike) cachedRealmObject;
        }

        GalleryLike realmObject = realm.a(GalleryLike.class, ((ey) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (n) realmObject);

        ey realmObjectSource = (ey) newObject;
        ey realmObjectCopy = (ey) realmObject;

        UserProfile createdByObj = realmObjectSource.realmGet$createdBy();
        if (createdByObj == null) {
            realmObjectCopy.realmSet$createdBy(null);
        } else {
            UserProfile cachecreatedBy = (UserProfile) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmObjectCopy.realmSet$createdBy(cachecreatedBy);
            } else {
                realmObjectCopy.realmSet$createdBy(el.a(realm, createdByObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectCopy.realmSet$feedEntity(realmObjectSource.realmGet$feedEntity());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * Writes object straight to the table and returns its row index without building a proxy. An
     * object already stored in this realm just returns its own row index. Otherwise the row whose
     * id matches is reused, or one is created with that key. Unlike the proxy setters, a null
     * string is stored as null rather than rejected.
     */
    public static long a(v realm, GalleryLike object, Map<ac, Long> cache) {
        if (object instanceof n && ((n)object).t_().a() != null
                && ((n)object).t_().a().h().equals(realm.h())) {
            return ((n)object).t_().b().c();
        }
        Table table = realm.b(GalleryLike.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(GalleryLike.class);
        long pkColumnIndex = columnInfo.e;
        Object primaryKeyValue = ((ey) object).realmGet$id();
        long rowIndex = -1L;
        // A null id skips the search, so rowIndex stays -1 and a row keyed by null is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row is recorded before createdBy is resolved, so a link chain that comes back to
        // this object finds its row in the cache instead of writing it again.
        cache.put(object, rowIndex);
        UserProfile createdByObj = ((ey)object).realmGet$createdBy();
        if (createdByObj != null) {
            // The linked row index comes from the cache if that UserProfile was already written in
            // this pass, and from el.a otherwise.
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = el.a(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.a, rowIndex, cachecreatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.a, rowIndex);
        }
        String realmGet$createdTime = ((ey)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$event = ((ey)object).realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$feedEntity = ((ey)object).realmGet$feedEntity();
        if (realmGet$feedEntity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$feedEntity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((ey)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((ey)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does the same per-object work as the single-object a. The table, its pointer and the column
     * info are resolved once for the whole iterator. Any object already in cache is skipped, so a
     * duplicate in the iterator is written once. An object already stored in this realm is only
     * recorded with its own row index.
     */
    public static void a(v realm, Iterator<? extends ac> objects, Map<ac, Long> cache) {
        Table table = realm.b(GalleryLike.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(GalleryLike.class);
        long pkColumnIndex = columnInfo.e;
        GalleryLike object = null;
        while (objects.hasNext()) {
            object = (GalleryLike) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof n && ((n)object).t_().a() != null
                    && ((n)object).t_().a().h().equals(realm.h())) {
                    cache.put(object, ((n)object).t_().b().c());
                    continue;
                }
                Object primaryKeyValue = ((ey) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                UserProfile createdByObj = ((ey)object).realmGet$createdBy();
                if (createdByObj != null) {
                    Long cachecreatedBy = cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        cachecreatedBy = el.a(realm, createdByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.a, rowIndex, cachecreatedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.a, rowIndex);
                }
                String realmGet$createdTime = ((ey)object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
                }
                String realmGet$event = ((ey)object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                String realmGet$feedEntity = ((ey)object).realmGet$feedEntity();
                if (realmGet$feedEntity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$feedEntity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((ey)object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((ey)object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each source to its depth and
     * copy. A copy reached again at a shallower depth is refilled and its recorded depth lowered,
     * so its createdBy is copied with more depth to spare. Example: with maxDepth 0 the object at
     * depth 0 is copied, and createdBy is handed to el.a with depth 1, which is greater than 0.
     */
    public static GalleryLike a(GalleryLike realmObject, int currentDepth, int maxDepth, Map<ac, n.a_2<ac>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        n.a_2<ac> cachedObject = cache.get(realmObject);
        GalleryLike unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GalleryLike();
            cache.put(realmObject, new n.a_2<ac>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one: reuse it as it is.
            if (currentDepth >= cachedObject.a) {
                return (GalleryLike)cachedObject.b;
            }
            unmanagedObject = (GalleryLike)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ey unmanagedCopy = (ey) unmanagedObject;
        ey realmSource = (ey) realmObject;

        // Deep copy of createdBy
        unmanagedCopy.realmSet$createdBy(el.a(realmSource.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));

        // Standard field(s)
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$feedEntity(realmSource.realmGet$feedEntity());
        // unmanagedObject is a plain GalleryLike, so this calls GalleryLike's own setter and not
        // ex's throwing one.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on a stored proxy, copying createdBy with update true. id
     * is not copied, because the row was found by that value and ex's id setter throws outside the
     * c.f() path.
     */
    static GalleryLike a(v realm, GalleryLike realmObject, GalleryLike newObject, Map<ac, n> cache) {
        ey realmObjectTarget = (ey) realmObject;
        ey realmObjectSource = (ey) newObject;
        UserProfile createdByObj = realmObjectSource.realmGet$createdBy();
        if (createdByObj == null) {
            realmObjectTarget.realmSet$createdBy(null);
        } else {
            UserProfile cachecreatedBy = (UserProfile) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmObjectTarget.realmSet$createdBy(cachecreatedBy);
            } else {
                realmObjectTarget.realmSet$createdBy(el.a(realm, createdByObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectTarget.realmSet$feedEntity(realmObjectSource.realmGet$feedEntity());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    @Override
    public u<?> t_() {
        return c;
    }

    @Override
    public int hashCode() {
        String realmName = c.a().h();
        String tableName = c.b().b().h();
        long rowIndex = c.b().c();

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

        ex aGalleryLike = (ex)o;

        String path = c.a().h();
        String otherPath = aGalleryLike.c.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aGalleryLike.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.b().c() != aGalleryLike.c.b().c()) return false;

        return true;
    }

}
