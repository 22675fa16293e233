/*
 * Backs a SponsorshipLinkTranslation with a Realm table row: dv extends that class and implements
 * RealmObjectProxy and dw, so each realmGet$/realmSet$ call reads or writes a column of the Row
 * held by its ProxyState c, using column keys kept in an a_2 in b. Static methods describe the
 * eight-column, all-STRING schema, copy plain objects into a realm (find by id and update, or
 * create), write objects straight into rows by index, and build depth-limited unmanaged copies.
 * The id column is the lookup key throughout: rows are found by it and given it at creation, and
 * its setter never writes it. hashCode and equals identify a proxy by its realm's h(), its table's
 * h() and its row index.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class dv extends SponsorshipLinkTranslation implements
        RealmObjectProxy, dw {

    /**
     * Holds one column key per schema property, a for id through h for lastModifiedTime, in the
     * order the constructor registers them; every getter, setter and native write below reaches
     * the row through these keys.
     */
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
         * super(8) sizes the info for the eight columns added below; each key is what
         * addColumnDetails returns for a property of the object schema info that schemaInfo.a
         * gives for "SponsorshipLinkTranslation".
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SponsorshipLinkTranslation");
            this.a = addColumnDetails("id", "id", objectSchemaInfo);
            this.b = addColumnDetails("sponsorshipLink", "sponsorshipLink", objectSchemaInfo);
            this.c = addColumnDetails("language", "language", objectSchemaInfo);
            this.d = addColumnDetails("message", "message", objectSchemaInfo);
            this.e = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.f = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.g = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.h = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        /**
         * Copies all eight keys field by field; both arguments must be a_2 instances, otherwise
         * the casts throw ClassCastException before anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Built once, when the class loads, by b() and handed out unchanged by a(), so every caller
     * shares one schema instance.
     */
    private static final OsObjectSchemaInfo a = b();

    /**
     * Column keys for this proxy, assigned only in s_ from the thread's object context, so they
     * are null until s_ has run.
     */
    private a_2 b;
    /**
     * Per-object state: c.a() yields the owning BaseRealm and c.b() the Row that every accessor
     * uses; s_ creates it once, and its null check marks that setup already happened.
     */
    private ProxyState<SponsorshipLinkTranslation> c;

    dv() {
        c.g();
    }

    /**
     * Fills b and c from BaseRealm.objectContext, the same thread-local context that the update
     * path of a(Realm, ..., boolean, Map) fills before constructing a dv; returns at once if c is
     * already set, so later calls keep the first state.
     */
    @Override
    public void s_() {
        if (this.c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // context.c() must be an a_2 or this cast throws; the four further context values are then
        // handed to the new ProxyState in order.
        this.b = (a_2) context.c();
        this.c = new ProxyState<SponsorshipLinkTranslation>(this);
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    /**
     * Each getter calls c.a().e() on the owning realm before reading, then reads its column from
     * the Row; the String cast matches the STRING type every column gets in b().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        c.a().e();
        return (java.lang.String) c.b().l(b.a);
    }

    /**
     * The id is written only when a row is created, by b(Realm, ...) passing the source id to
     * realm.a; here a call while c.f() is true is ignored, and any call otherwise runs c.a().e()
     * and then throws RealmException, even if the value equals the current id.
     */
    @Override
    public void realmSet$id(String value) {
        if (!c.f()) {
            c.a().e();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sponsorshipLink() {
        c.a().e();
        return (java.lang.String) c.b().l(b.b);
    }

    /**
     * Every setter below has the same two paths: while c.f() is true, a write happens only if
     * c.c() also holds and goes through the row's table at the row's c() index; otherwise
     * c.a().e() runs first and the value is set on the row directly.
     */
    @Override
    public void realmSet$sponsorshipLink(String value) {
        if (c.f()) {
            // With c.f() true but c.c() false the value is dropped without any error.
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            // Null is written as an explicit null rather than skipped, so passing null clears a
            // stored value.
            if (value == null) {
                row.b().a(b.b, row.c(), true);
            } else {
                row.b().a(b.b, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                // The direct path uses separate row calls for null (c) and non-null (a) values,
                // mirroring the branch above.
                c.b().c(b.b);
            } else {
                c.b().a(b.b, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$language() {
        c.a().e();
        return (java.lang.String) c.b().l(b.c);
    }

    /**
     * Same two-path write as realmSet$sponsorshipLink, on key c of the column info.
     */
    @Override
    public void realmSet$language(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.c, row.c(), true);
            } else {
                row.b().a(b.c, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.c);
            } else {
                c.b().a(b.c, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        c.a().e();
        return (java.lang.String) c.b().l(b.d);
    }

    /**
     * Same pattern, on key d; null clears the message.
     */
    @Override
    public void realmSet$message(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.d, row.c(), true);
            } else {
                row.b().a(b.d, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.d);
            } else {
                c.b().a(b.d, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        c.a().e();
        return (java.lang.String) c.b().l(b.e);
    }

    @Override
    public void realmSet$createdBy(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.e, row.c(), true);
            } else {
                row.b().a(b.e, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.e);
            } else {
                c.b().a(b.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastModifiedBy() {
        c.a().e();
        return (java.lang.String) c.b().l(b.f);
    }

    /**
     * Same pattern, on key f.
     */
    @Override
    public void realmSet$lastModifiedBy(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.f, row.c(), true);
            } else {
                row.b().a(b.f, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.f);
            } else {
                c.b().a(b.f, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdTime() {
        c.a().e();
        return (java.lang.String) c.b().l(b.g);
    }

    @Override
    public void realmSet$createdTime(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.g, row.c(), true);
            } else {
                row.b().a(b.g, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.g);
            } else {
                c.b().a(b.g, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastModifiedTime() {
        c.a().e();
        return (java.lang.String) c.b().l(b.h);
    }

    /**
     * Same pattern, on key h, the last of the eight columns.
     */
    @Override
    public void realmSet$lastModifiedTime(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.h, row.c(), true);
            } else {
                row.b().a(b.h, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.h);
            } else {
                c.b().a(b.h, value);
            }
        }
    }

    /**
     * Declares the same eight STRING properties, in the same order, that a_2 looks up; the 8 given
     * to the builder matches the eight builder.a calls, and only id is passed true flags.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SponsorshipLinkTranslation", 8, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("sponsorshipLink", RealmFieldType.STRING, false, false, false);
        builder.a("language", RealmFieldType.STRING, false, false, false);
        builder.a("message", RealmFieldType.STRING, false, false, false);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the shared schema built at class load; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Creates fresh column keys for the given schema on each call; nothing is cached here.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies object into realm or returns a managed equivalent: an object already in a realm with
     * equal h() comes back unchanged, a cached copy is reused, and otherwise the update path looks
     * the id up and either refreshes the found row or falls back to creating one through b.
     */
    public static SponsorshipLinkTranslation a(Realm realm, SponsorshipLinkTranslation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.t_().a();
            if (otherRealm != null) {
                // A proxy from a realm on another thread is rejected before any lookup, even when
                // its realm's h() would match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so a
        // source reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SponsorshipLinkTranslation) cachedRealmObject;
        }

        SponsorshipLinkTranslation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(SponsorshipLinkTranslation.class);
            // Finds the row whose id column equals the source id; despite its name, pkColumnIndex
            // holds that row's index, which table.i turns into the row given to the context.
            long pkColumnIndex = table.b(((a_2) realm.l().c(SponsorshipLinkTranslation.class)).a, ((dw) object).realmGet$id());
            // With no matching row the update path is abandoned and b creates a new row, so
            // update=true still inserts missing objects.
            if (pkColumnIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The row and column info are placed on the thread's object context before new
                    // dv(), since s_ reads its column info and ProxyState inputs from this same
                    // context.
                    objectContext.a(realm, table.i(pkColumnIndex), realm.l().c(SponsorshipLinkTranslation.class), false, Collections.<String> emptyList());
                    realmObject = new dv();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // objectContext.f() sits in finally so it runs even when constructing the
                    // proxy throws.
                    objectContext.f();
                }
            }
        }

        // Example: update=true and a row with id "x" exists, so that proxy gets the source's seven
        // non-key fields; update=false, or no such row, so b creates a row with id "x" and copies
        // them.
        return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by the source id through realm.a, caches the result before any field is
     * copied, then copies the seven non-key strings; id is not set again since it was supplied at
     * creation.
     */
    public static SponsorshipLinkTranslation b(Realm realm, SponsorshipLinkTranslation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SponsorshipLinkTranslation) cachedRealmObject;
        }

        SponsorshipLinkTranslation realmObject = realm.a(SponsorshipLinkTranslation.class, ((dw) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        dw realmObjectSource = (dw) newObject;
        dw realmObjectCopy = (dw) realmObject;

        realmObjectCopy.realmSet$sponsorshipLink(realmObjectSource.realmGet$sponsorshipLink());
        realmObjectCopy.realmSet$language(realmObjectSource.realmGet$language());
        realmObjectCopy.realmSet$message(realmObjectSource.realmGet$message());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * Writes object straight into table rows without building a proxy and returns its row index.
     * An object managed by a realm with equal h() returns its own row index with nothing written;
     * otherwise the row is found by id or created, cached, and all seven non-key columns are
     * overwritten, nulls included.
     */
    public static long a(Realm realm, SponsorshipLinkTranslation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).t_().b().c();
        }
        Table table = realm.b(SponsorshipLinkTranslation.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(SponsorshipLinkTranslation.class);
        long pkColumnIndex = columnInfo.a;
        dw object_translation_proxy = (dw) object;
        String realmGet$id = object_translation_proxy.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, so createRowWithPrimaryKey is then called with null.
        if (realmGet$id != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
        }
        // The cache entry goes in before the field writes, mapping the object to its row index.
        cache.put(object, rowIndex);
        String realmGet$sponsorshipLink = object_translation_proxy.realmGet$sponsorshipLink();
        if (realmGet$sponsorshipLink != null) {
            // Each column is written as the string or as an explicit null, so an existing row ends
            // up matching the source object exactly.
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$sponsorshipLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$language = object_translation_proxy.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$message = object_translation_proxy.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$createdBy = object_translation_proxy.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$lastModifiedBy = object_translation_proxy.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$createdTime = object_translation_proxy.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$lastModifiedTime = object_translation_proxy.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the method above, sharing one table, native pointer and column info across the
     * iterator; it returns nothing and leaves each object's row index in the cache.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(SponsorshipLinkTranslation.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(SponsorshipLinkTranslation.class);
        long pkColumnIndex = columnInfo.a;
        SponsorshipLinkTranslation object = null;
        while (objects.hasNext()) {
            object = (SponsorshipLinkTranslation) objects.next();
            // Objects already in the cache, including repeats within this iterator, are skipped,
            // so each is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of a realm with equal h() are only recorded with their existing row
            // index.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
                cache.put(object, ((RealmObjectProxy) object).t_().b().c());
                continue;
            }
            dw object_translation_proxy = (dw) object;
            String realmGet$id = object_translation_proxy.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (realmGet$id != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
            }
            // Same find-or-create by id as the single-object insert; with a null id a new row is
            // always created.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
            }
            cache.put(object, rowIndex);
            // Field writes match the single-object insert, with null written as null.
            String realmGet$sponsorshipLink = object_translation_proxy.realmGet$sponsorshipLink();
            if (realmGet$sponsorshipLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$sponsorshipLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }
            String realmGet$language = object_translation_proxy.realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String realmGet$message = object_translation_proxy.realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            String realmGet$createdBy = object_translation_proxy.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$lastModifiedBy = object_translation_proxy.realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$createdTime = object_translation_proxy.realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$lastModifiedTime = object_translation_proxy.realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged SponsorshipLinkTranslation holding all eight values, id included.
     * Returns null for a null object or when currentDepth exceeds maxDepth: with maxDepth 1,
     * depths 0 and 1 are copied and depth 2 yields null.
     */
    public static SponsorshipLinkTranslation a(SponsorshipLinkTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps one unmanaged copy per managed object, together with the smallest depth
        // it was reached at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SponsorshipLinkTranslation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SponsorshipLinkTranslation();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at a depth no smaller than recorded (3 after 2), the existing copy is
            // returned as is; reached shallower (1 after 2), the same copy is refilled and its
            // minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (SponsorshipLinkTranslation) cachedObject.object;
            }
            unmanagedObject = (SponsorshipLinkTranslation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        dw unmanagedCopy = (dw) unmanagedObject;
        dw realmSource = (dw) realmObject;
        // The target is a new SponsorshipLinkTranslation rather than a dv, so dv's throwing
        // realmSet$id override is not the one called.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$sponsorshipLink(realmSource.realmGet$sponsorshipLink());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        return unmanagedObject;
    }

    /**
     * Overwrites the seven non-key fields of the managed realmObject with those of newObject
     * through the proxy setters and returns realmObject; id stays as is, since the row was found
     * by it.
     */
    static SponsorshipLinkTranslation a(Realm realm, SponsorshipLinkTranslation realmObject, SponsorshipLinkTranslation newObject, Map<RealmModel, RealmObjectProxy> cache) {
        dw realmObjectTarget = (dw) realmObject;
        dw realmObjectSource = (dw) newObject;
        realmObjectTarget.realmSet$sponsorshipLink(realmObjectSource.realmGet$sponsorshipLink());
        realmObjectTarget.realmSet$language(realmObjectSource.realmGet$language());
        realmObjectTarget.realmSet$message(realmObjectSource.realmGet$message());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * Exposes c, which the static methods read through t_() to compare realms and to fetch row
     * indices.
     */
    @Override
    public ProxyState<?> t_() {
        return c;
    }

    /**
     * Hashes the realm's h(), the table's h() and the row index, the same three values equals
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = c.a().h();
        String tableName = c.b().b().h();
        long rowIndex = c.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: rowIndex 5 gives 5, and rowIndex 4294967296 (2^32)
        // gives 1 because the high word is XORed into the low one.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another dv can be equal; a plain SponsorshipLinkTranslation with the same values is
        // not.
        if (o == null || getClass() != o.getClass()) return false;

        dv aSponsorshipLinkTranslation = (dv)o;

        String path = c.a().h();
        String otherPath = aSponsorshipLinkTranslation.c.a().h();
        // Realm h() values are compared null-safely: two nulls match, a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aSponsorshipLinkTranslation.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row indices must match, so two proxies for the same row of the same table in
        // the same realm are equal.
        if (c.b().c() != aSponsorshipLinkTranslation.c.b().c()) return false;

        return true;
    }
}
