/*
 * Backs VenueTranslation objects with rows of a Realm table. The schema of twelve string columns
 * is built once into a static field, a_2 holds the column indices, and each realmGet$/realmSet$
 * pair reads or writes one column through the Row kept in the ProxyState field c. Field c stays
 * null until s_() fills b and c from the context a caller stored in BaseRealm.f; a(Realm,
 * VenueTranslation, boolean, Map) fills that context, constructs et and runs f() on it in a
 * finally block. Copies into the Realm either overwrite the row found by id or create one through
 * b(). The two insert methods write columns straight through native Table calls, and the
 * depth-limited a() builds plain VenueTranslation objects back out of managed ones.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.VenueTranslation;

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

/**
 * The static methods cast every VenueTranslation they receive to eu to call its
 * realmGet$/realmSet$ methods, so any object passed in must implement eu or a ClassCastException
 * follows.
 */
public class et extends VenueTranslation
    implements RealmObjectProxy, eu {

    // Column indices of the VenueTranslation table, one per field.
    static final class a_2 extends ColumnInfo {
        /**
         * Index of the id column, used as the primary-key column in every lookup by id below; b
         * through l follow the order in which the constructor looks the columns up.
         */
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        /**
         * Passes 12 to the base class, the number of columns looked up below, so adding a column
         * means changing both the count and the lookups; each lookup uses the same string as field
         * and column name.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VenueTranslation");
            this.a = a("id", "id", objectSchemaInfo);
            this.b = a("venue", "venue", objectSchemaInfo);
            this.c = a("countryName", "countryName", objectSchemaInfo);
            this.d = a("name", "name", objectSchemaInfo);
            this.e = a("street", "street", objectSchemaInfo);
            this.f = a("townOrCity", "townOrCity", objectSchemaInfo);
            this.g = a("state", "state", objectSchemaInfo);
            this.h = a("language", "language", objectSchemaInfo);
            this.i = a("createdBy", "createdBy", objectSchemaInfo);
            this.j = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.k = a("createdTime", "createdTime", objectSchemaInfo);
            this.l = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    /**
     * Column indices for this instance, taken from the context in s_(); getters and setters pass
     * its fields as the column argument of every row or table call.
     */
    private a_2 b;
    /**
     * Gives the owning BaseRealm through c.a() and the Row through c.b(); it is null until s_()
     * runs, and s_() uses that null as its test for whether setup is still needed.
     */
    private ProxyState<VenueTranslation> c;
    /**
     * Built once when the class loads and returned unchanged by every call to the public a().
     */
    private static final OsObjectSchemaInfo a = b();

    et() {
        c.g();
    }

    @Override
    public void s_() {
        if (this.c != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // context.c() must hold an a_2 for this table, or the cast throws ClassCastException.
        this.b = (a_2) context.c();
        this.c = new ProxyState<VenueTranslation>(this);
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    /**
     * Every getter follows the same two steps: it calls e() on the owning realm, then reads its
     * own column from the row with l(); id reads column b.a.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        c.a().e();
        return c.b().l(b.a);
    }

    /**
     * id can't be changed through this setter. When c.f() is false it calls e() on the realm and
     * always throws RealmException; when c.f() is true it returns without writing. A managed row
     * gets its id only at creation, in b() and the insert methods.
     */
    @Override
    public void realmSet$id(String value) {
        if (!c.f()) {
            // Primary Key
            c.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$venue() {
        c.a().e();
        return c.b().l(b.b);
    }

    /**
     * venue rejects null in both branches with IllegalArgumentException. In the c.f() branch that
     * check comes after the c.c() test, so when c.c() is false any value, null included, is
     * dropped without an error.
     */
    @Override
    public void realmSet$venue(String value) {
        // When c.f() is true the write goes through the row's table, row.b(), at the row's index,
        // row.c(), with a trailing true flag; the else branch calls e() on the realm and writes
        // through the row itself.
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'venue' to null.");
            }
            row.b().a(b.b, row.c(), value, true);
        } else {
            c.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'venue' to null.");
            }
            c.b().a(b.b, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryName() {
        c.a().e();
        return c.b().l(b.c);
    }

    /**
     * Same two branches as realmSet$venue, but null is allowed here and clears the column; every
     * setter from here to realmSet$lastModifiedTime repeats this pattern with its own column, b.d
     * through b.l.
     */
    @Override
    public void realmSet$countryName(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                // Null in this branch goes to the table's a(column, rowIndex, true) overload,
                // which takes no value argument.
                row.b().a(b.c, row.c(), true);
            } else {
                row.b().a(b.c, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                // Null in the direct branch goes to the row's c(column), and the return skips the
                // string write below.
                c.b().c(b.c);
                return;
            }
            c.b().a(b.c, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        c.a().e();
        return c.b().l(b.d);
    }

    @Override
    public void realmSet$name(String value) {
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
                return;
            }
            c.b().a(b.d, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$street() {
        c.a().e();
        return c.b().l(b.e);
    }

    @Override
    public void realmSet$street(String value) {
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
                return;
            }
            c.b().a(b.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$townOrCity() {
        c.a().e();
        return c.b().l(b.f);
    }

    @Override
    public void realmSet$townOrCity(String value) {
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
                return;
            }
            c.b().a(b.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$state() {
        c.a().e();
        return c.b().l(b.g);
    }

    @Override
    public void realmSet$state(String value) {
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
                return;
            }
            c.b().a(b.g, value);
        }
    }

    /**
     * language is the one optional column built in b() with its middle flag set, yet its getter
     * and setter are the same as those of the other optional columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$language() {
        c.a().e();
        return c.b().l(b.h);
    }

    @Override
    public void realmSet$language(String value) {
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
                return;
            }
            c.b().a(b.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        c.a().e();
        return c.b().l(b.i);
    }

    @Override
    public void realmSet$createdBy(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.i, row.c(), true);
            } else {
                row.b().a(b.i, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.i);
                return;
            }
            c.b().a(b.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastModifiedBy() {
        c.a().e();
        return c.b().l(b.j);
    }

    @Override
    public void realmSet$lastModifiedBy(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.j, row.c(), true);
            } else {
                row.b().a(b.j, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.j);
                return;
            }
            c.b().a(b.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdTime() {
        c.a().e();
        return c.b().l(b.k);
    }

    @Override
    public void realmSet$createdTime(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.k, row.c(), true);
            } else {
                row.b().a(b.k, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.k);
                return;
            }
            c.b().a(b.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastModifiedTime() {
        c.a().e();
        return c.b().l(b.l);
    }

    @Override
    public void realmSet$lastModifiedTime(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.l, row.c(), true);
            } else {
                row.b().a(b.l, row.c(), value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.l);
                return;
            }
            c.b().a(b.l, value);
        }
    }

    /**
     * Declares the twelve columns in the same order that a_2 looks them up, with 12 passed to the
     * builder to match the twelve a() calls. Of the three flags, id sets all three, venue only the
     * last, language only the middle, and the rest none; venue's setter is the one that rejects
     * null.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VenueTranslation", 12, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("venue", RealmFieldType.STRING, false, false, true);
        builder.a("countryName", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("street", RealmFieldType.STRING, false, false, false);
        builder.a("townOrCity", RealmFieldType.STRING, false, false, false);
        builder.a("state", RealmFieldType.STRING, false, false, false);
        builder.a("language", RealmFieldType.STRING, false, true, false);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the schema that b() built at class load, the same object on every call.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Builds a new a_2 from the given schema on each call; nothing is cached here.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies the object into the Realm; with update set, an existing row with the same id is overwritten.
    public static VenueTranslation a(Realm realm, VenueTranslation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this same realm is returned unchanged, since it needs no
        // copy; a managed object whose realm differs in field c is rejected.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.t_().a() != null) {
                final BaseRealm otherRealm = proxy.t_().a();
                // Any mismatch in field c is reported as the object belonging to another thread's
                // Realm instance, and nothing is copied.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                // Equal h() values, the value that equals() compares first, mean the object
                // already lives in this Realm.
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // A source already copied in this pass maps to the same managed object, so a list holding
        // one object twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VenueTranslation) cachedRealmObject;
        }

        VenueTranslation realmObject = null;
        // canUpdate turns false when no row has this id, so update=true still falls through to
        // creating a new row in b().
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(VenueTranslation.class);
            long pkColumnIndex = ((a_2) realm.l().c(VenueTranslation.class)).a;
            // -1 marks that no row holds this id, the same sentinel the insert methods test for.
            long rowIndex = table.b(pkColumnIndex, ((eu) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with realm, row, column info and two more values so
                    // that new et() can pick them up in s_(); the finally runs objectContext.f()
                    // even when construction throws, so each a(...) on the context is paired with
                    // an f().
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(VenueTranslation.class), false, Collections.<String> emptyList());
                    realmObject = new et();
                    // Cached before fields are copied, as b() does, so a repeat of the same source
                    // in this pass reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // If a row was found, its eleven non-key fields are overwritten; otherwise, or when update
        // is false, b() creates a new row.
        return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    public static VenueTranslation b(Realm realm, VenueTranslation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already handled in this pass returns its earlier copy instead of creating a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VenueTranslation) cachedRealmObject;
        }

        // Creates the row with the source's id as primary key; id is set only here, so the copies
        // below cover the other eleven fields.
        VenueTranslation realmObject = realm.a(VenueTranslation.class, ((eu) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Registered before the field copies so that later calls with the same source in this pass
        // return this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        eu realmObjectCopy = (eu) realmObject;
        eu realmObjectSource = (eu) newObject;
        // Copies go through the managed setters, so each field gets the same null handling as a
        // direct set call on a proxy.
        realmObjectCopy.realmSet$venue(realmObjectSource.realmGet$venue());
        realmObjectCopy.realmSet$countryName(realmObjectSource.realmGet$countryName());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$street(realmObjectSource.realmGet$street());
        realmObjectCopy.realmSet$townOrCity(realmObjectSource.realmGet$townOrCity());
        realmObjectCopy.realmSet$state(realmObjectSource.realmGet$state());
        realmObjectCopy.realmSet$language(realmObjectSource.realmGet$language());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    // Writes the object straight into the table, creating or overwriting the row with its id.
    public static long a(Realm realm, VenueTranslation object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not rewritten; its own row index is returned
        // and the cache is left unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).t_().b().c();
        }
        Table table = realm.b(VenueTranslation.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(VenueTranslation.class);
        long pkColumnIndex = columnInfo.a;
        // Worked case: id "x" with a row already holding "x" overwrites that row; id "x" with no
        // match, or a null id, which skips the search and leaves -1, creates a new row with that
        // key.
        String primaryKeyValue = ((eu) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The source's row index is recorded in the caller's map before any column is written.
        cache.put(object, rowIndex);
        // For each column a non-null value goes to nativeSetString and null to nativeSetNull, both
        // with a false last flag; unlike realmSet$venue, no null check is made on venue here.
        String realmGet$venue = ((eu) object).realmGet$venue();
        if (realmGet$venue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$venue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$countryName = ((eu) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$name = ((eu) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$street = ((eu) object).realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$street, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$townOrCity = ((eu) object).realmGet$townOrCity();
        if (realmGet$townOrCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$townOrCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$state = ((eu) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$language = ((eu) object).realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$createdBy = ((eu) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((eu) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$createdTime = ((eu) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((eu) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        // Returns the index of the row written, whether it was found by id or just created.
        return rowIndex;
    }

    /**
     * Bulk form of the single-object insert: table, native pointer and column info are fetched
     * once, then each object gets the same find-or-create step and column writes.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(VenueTranslation.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(VenueTranslation.class);
        long pkColumnIndex = columnInfo.a;
        VenueTranslation object = null;
        while (objects.hasNext()) {
            object = (VenueTranslation) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written once; two distinct objects with the same id both reach the lookup, and the
            // second finds the row the first created and overwrites its columns.
            if(!cache.containsKey(object)) {
                // Managed objects of this realm only record their existing row index and are not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
                    cache.put(object, ((RealmObjectProxy) object).t_().b().c());
                    continue;
                }
                // Same null-id rule as the single form: a null id skips the search and a new row
                // is created with a null key.
                String primaryKeyValue = ((eu) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$venue = ((eu) object).realmGet$venue();
                if (realmGet$venue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$venue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
                }
                String realmGet$countryName = ((eu) object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$countryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                String realmGet$name = ((eu) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
                String realmGet$street = ((eu) object).realmGet$street();
                if (realmGet$street != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$street, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$townOrCity = ((eu) object).realmGet$townOrCity();
                if (realmGet$townOrCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$townOrCity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$state = ((eu) object).realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$state, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$language = ((eu) object).realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$createdBy = ((eu) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((eu) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$createdTime = ((eu) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((eu) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
            }
        }
    }

    // Builds an unmanaged copy, reusing the cached one unless it was made at a deeper level.
    public static VenueTranslation a(VenueTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null input, null is returned; with maxDepth 0, currentDepth 0
        // copies and currentDepth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VenueTranslation unmanagedObject;
        // On a first visit a new plain VenueTranslation is recorded together with the depth it was
        // reached at.
        if (cachedObject == null) {
            unmanagedObject = new VenueTranslation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Worked case: cached at depth 3 and reached again at depth 1, 1 < 3 so the same
            // instance is refilled and its depth set to 1; a later visit at depth 2 sees 2 >= 1
            // and returns it untouched.
            if (currentDepth >= cachedObject.a) {
                return (VenueTranslation) cachedObject.b;
            }
            unmanagedObject = (VenueTranslation) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All twelve fields, id included, are copied, because the target is a plain
        // VenueTranslation and not an et, so its realmSet$id is not this class's throwing version.
        eu unmanagedCopy = (eu) unmanagedObject;
        eu realmSource = (eu) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$venue(realmSource.realmGet$venue());
        unmanagedCopy.realmSet$countryName(realmSource.realmGet$countryName());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$street(realmSource.realmGet$street());
        unmanagedCopy.realmSet$townOrCity(realmSource.realmGet$townOrCity());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    /**
     * Overwrites the eleven non-key fields of realmObject with those of newObject and returns
     * realmObject; id is left as is because the row was found by that id.
     */
    static VenueTranslation a(Realm realm, VenueTranslation realmObject, VenueTranslation newObject, Map<RealmModel, RealmObjectProxy> cache) {
        eu realmObjectTarget = (eu) realmObject;
        eu realmObjectSource = (eu) newObject;
        realmObjectTarget.realmSet$venue(realmObjectSource.realmGet$venue());
        realmObjectTarget.realmSet$countryName(realmObjectSource.realmGet$countryName());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$street(realmObjectSource.realmGet$street());
        realmObjectTarget.realmSet$townOrCity(realmObjectSource.realmGet$townOrCity());
        realmObjectTarget.realmSet$state(realmObjectSource.realmGet$state());
        realmObjectTarget.realmSet$language(realmObjectSource.realmGet$language());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * Exposes c so the copy and insert methods can reach another proxy's realm through t_().a()
     * and its row through t_().b().
     */
    @Override
    public ProxyState<?> t_() {
        return c;
    }

    /**
     * Hashes the same three values that equals compares: realm h(), table h() and row index.
     * Proxies that are equal therefore hash equal, and a null name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = c.a().h();
        String tableName = c.b().b().h();
        long rowIndex = c.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its high and low halves: index 5 gives 5,
        // and index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two et instances are equal when realm h(), table h() and row index all match, so separate
     * proxies for one row compare equal; any other class, including a subclass of et, compares
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        et aVenueTranslation = (et)o;

        String path = c.a().h();
        String otherPath = aVenueTranslation.c.a().h();
        // The check handles null: two null names count as equal, while a null and a non-null name
        // count as different; the table name below is checked the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aVenueTranslation.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return c.b().c() == aVenueTranslation.c.b().c();
    }

}
