/*
 * Maps the UserProfileTranslation model onto a table of thirteen string columns, and moves its
 * data between plain objects and that table. The static schema in a and the column indices held by
 * a_2 give each field its column. Instance getters and setters read or write those columns on the
 * row held by c, after s_() has filled b and c from the context in BaseRealm.f. The static copy
 * methods turn a plain object into a managed one, either by creating a row keyed by id or, when
 * update is set, by overwriting the row that already holds that id. The two insert methods write
 * columns through Table's native calls, and the detached-copy method copies from the table back
 * into a plain object, all of them keyed by a cache map from source to result.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.UserProfileTranslation;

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
 * Implements eo so the copy methods can read and write any UserProfileTranslation, plain or proxy,
 * through the same realmGet$/realmSet$ calls. The casts to eo used throughout succeed only for
 * objects that implement it.
 */
public class en extends UserProfileTranslation
        implements RealmObjectProxy, eo {

    /**
     * Built once, when the class is initialized, by b() and handed out unchanged by a(). Because
     * this is a static initializer, b() runs before any instance exists.
     */
    private static final OsObjectSchemaInfo a = b();

    /**
     * Column indices used by every getter and setter. They are set only in s_(), from the
     * context's column info.
     */
    private a_2 b;
    /**
     * Proxy state for this instance. It is null until s_() creates it, and s_() returns early once
     * it is set, so binding happens at most once per instance.
     */
    private ProxyState<UserProfileTranslation> c;

    // Column indices of the UserProfileTranslation table, in field order
    static final class a_2 extends ColumnInfo {
        /**
         * The thirteen index fields follow the lookup order in the constructor: a id, b
         * userProfile, c company, d description, e designation, f name, g lastName, h skills, i
         * language, j createdBy, k lastModifiedBy, l createdTime, m lastModifiedTime.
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
        long m;

        /**
         * Looks up each column index by name in the UserProfileTranslation entry of the given
         * schema. super(13) must equal the number of lookups. A field added to the model needs a
         * new index field, a lookup here, a line in the copy method below and a property in b().
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(13);
            // The entry name must match the name passed to the builder in b(), or the lookups
            // below have no schema entry to resolve against.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserProfileTranslation");
            this.a = this.a("id", "id", objectSchemaInfo);
            this.b = this.a("userProfile", "userProfile", objectSchemaInfo);
            this.c = this.a("company", "company", objectSchemaInfo);
            this.d = this.a("description", "description", objectSchemaInfo);
            this.e = this.a("designation", "designation", objectSchemaInfo);
            this.f = this.a("name", "name", objectSchemaInfo);
            this.g = this.a("lastName", "lastName", objectSchemaInfo);
            this.h = this.a("skills", "skills", objectSchemaInfo);
            this.i = this.a("language", "language", objectSchemaInfo);
            this.j = this.a("createdBy", "createdBy", objectSchemaInfo);
            this.k = this.a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.l = this.a("createdTime", "createdTime", objectSchemaInfo);
            this.m = this.a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        /**
         * Copies all thirteen indices from src to dst. Both are cast to a_2, so passing the column
         * info of another model fails with ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2) src;
            a_2 dstInfo = (a_2) dst;
            dstInfo.a = srcInfo.a;
            dstInfo.b = srcInfo.b;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
        }
    }

    /**
     * The body dereferences c, so c must already be set when it runs. b and c have no field
     * initializers, so values stored into them before this body are not reset, and s_() is the
     * only code here that assigns them.
     */
    en() {
        this.c.g();
    }

    // Binds this proxy to the realm, row and column info of the current object context
    @Override
    public void s_() {
        if (this.c != null) {
            return;
        }
        // The copy method below passes the realm, row and column info to this same context through
        // context.a just before it constructs a new en, and calls context.f() right after.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // The context's column info must be an a_2, or this cast throws.
        this.b = (a_2) context.c();
        this.c = new ProxyState<UserProfileTranslation>(this);
        this.c.a(context.a());
        this.c.a(context.b());
        this.c.a(context.d());
        this.c.a(context.e());
    }


    /**
     * Each getter first calls c.a().e() and then reads its own column, here b.a for id, from the
     * row c.b(). Every getter in this class follows this two-step pattern with a different index
     * field.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        this.c.a().e();
        return (java.lang.String) this.c.b().l(this.b.a);
    }

    /**
     * When c.f() is true, the value is ignored. Otherwise, after c.a().e(), the call always throws
     * RealmException. A bound proxy's id is therefore never reassigned through this setter, and
     * the copy methods set id only when they create the row.
     */
    @Override
    public void realmSet$id(String value) {
        if (this.c.f()) {
            return;
        }
        this.c.a().e();
        throw new RealmException("Primary key field \'id\' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userProfile() {
        this.c.a().e();
        return (java.lang.String) this.c.b().l(this.b.b);
    }

    /**
     * Besides id, userProfile is the only field that rejects null: both writing branches throw
     * IllegalArgumentException on a null value before touching the row. This lines up with b(),
     * whose last flag is true only for id and userProfile.
     */
    @Override
    public void realmSet$userProfile(String value) {
        // while the object is still being created
        if (this.c.f()) {
            // Inside the c.f() branch, a false c.c() drops the value with no write and without the
            // null check.
            if (!this.c.c()) {
                return;
            }
            Row row = this.c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'userProfile\' to null.");
            }
            // This branch writes through row.b(), with the row's c() index and a trailing true,
            // rather than through the row itself as the later branch does.
            row.b().a(this.b.b, row.c(), value, true);
            return;
        }
        // Outside the c.f() branch, c.a().e() runs before the null check, so it is called even for
        // a value that is then rejected.
        this.c.a().e();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'userProfile\' to null.");
        }
        this.c.b().a(this.b.b, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company() {
        this.c.a().e();
        return (java.lang.String) this.c.b().l(this.b.c);
    }

    /**
     * This nullable pattern is shared by the eleven fields from company to lastModifiedTime. In
     * both branches, null goes to a separate call instead of a string write, so a cleared field is
     * never stored as an empty or placeholder string.
     */
    @Override
    public void realmSet$company(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }
            Row row = this.c.b();
            if (value == null) {
                // The three-argument form carries no value and handles null. The four-argument
                // form below takes the string.
                row.b().a(this.b.c, row.c(), true);
                return;
            }
            row.b().a(this.b.c, row.c(), value, true);
            return;
        }
        this.c.a().e();

        if (value == null) {
            // Null is passed to c.b().c with only the column index.
            this.c.b().c(this.b.c);
        } else {
            this.c.b().a(this.b.c, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        this.c.a().e();
        return (java.lang.String) this.c.b().l(this.b.d);
    }

    /**
     * Same pattern as company, on column b.d.
     */
    @Override
    public void realmSet$description(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }
            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.b.d, row.c(), true);
                return;
            }
            row.b().a(this.b.d, row.c(), value, true);
            return;
        }
        this.c.a().e();

        if (value == null) {
            this.c.b().c(this.b.d);
        } else {
            this.c.b().a(this.b.d, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$designation() {
        this.c.a().e();
        return (java.lang.String) this.c.b().l(this.b.e);
    }

    /**
     * Same pattern, on column b.e.
     */
    @Override
    public void realmSet$designation(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }
            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.b.e, row.c(), true);
                return;
            }
            row.b().a(this.b.e, row.c(), value, true);
            return;
        }
        this.c.a().e();

        if (value == null) {
            this.c.b().c(this.b.e);
        } else {
            this.c.b().a(this.b.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        this.c.a().e();
        return (java.lang.String) this.c.b().l(this.b.f);
    }

    /**
     * Same pattern, on column b.f.
     */
    @Override
    public void realmSet$name(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }
            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.b.f, row.c(), true);
                return;
            }
            row.b().a(this.b.f, row.c(), value, true);
            return;
        }
        this.c.a().e();

        if (value == null) {
            this.c.b().c(this.b.f);
        } else {
            this.c.b().a(this.b.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        this.c.a().e();
        return (java.lang.String) this.c.b().l(this.b.g);
    }

    /**
     * Same pattern, on column b.g.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }
            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.b.g, row.c(), true);
                return;
            }
            row.b().a(this.b.g, row.c(), value, true);
            return;
        }
        this.c.a().e();

        if (value == null) {
            this.c.b().c(this.b.g);
        } else {
            this.c.b().a(this.b.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$skills() {
        this.c.a().e();
        return (java.lang.String) this.c.b().l(this.b.h);
    }

    /**
     * Same pattern, on column b.h.
     */
    @Override
    public void realmSet$skills(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }
            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.b.h, row.c(), true);
                return;
            }
            row.b().a(this.b.h, row.c(), value, true);
            return;
        }
        this.c.a().e();

        if (value == null) {
            this.c.b().c(this.b.h);
        } else {
            this.c.b().a(this.b.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$language() {
        this.c.a().e();
        return (java.lang.String) this.c.b().l(this.b.i);
    }

    /**
     * Same pattern, on column b.i.
     */
    @Override
    public void realmSet$language(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }
            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.b.i, row.c(), true);
                return;
            }
            row.b().a(this.b.i, row.c(), value, true);
            return;
        }
        this.c.a().e();

        if (value == null) {
            this.c.b().c(this.b.i);
        } else {
            this.c.b().a(this.b.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        this.c.a().e();
        return (java.lang.String) this.c.b().l(this.b.j);
    }

    /**
     * Same pattern, on column b.j.
     */
    @Override
    public void realmSet$createdBy(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }
            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.b.j, row.c(), true);
                return;
            }
            row.b().a(this.b.j, row.c(), value, true);
            return;
        }
        this.c.a().e();

        if (value == null) {
            this.c.b().c(this.b.j);
        } else {
            this.c.b().a(this.b.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastModifiedBy() {
        this.c.a().e();
        return (java.lang.String) this.c.b().l(this.b.k);
    }

    /**
     * Same pattern, on column b.k.
     */
    @Override
    public void realmSet$lastModifiedBy(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }
            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.b.k, row.c(), true);
                return;
            }
            row.b().a(this.b.k, row.c(), value, true);
            return;
        }
        this.c.a().e();

        if (value == null) {
            this.c.b().c(this.b.k);
        } else {
            this.c.b().a(this.b.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdTime() {
        this.c.a().e();
        return (java.lang.String) this.c.b().l(this.b.l);
    }

    /**
     * Same pattern, on column b.l.
     */
    @Override
    public void realmSet$createdTime(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }
            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.b.l, row.c(), true);
                return;
            }
            row.b().a(this.b.l, row.c(), value, true);
            return;
        }
        this.c.a().e();

        if (value == null) {
            this.c.b().c(this.b.l);
        } else {
            this.c.b().a(this.b.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastModifiedTime() {
        this.c.a().e();
        return (java.lang.String) this.c.b().l(this.b.m);
    }

    /**
     * Same pattern, on column b.m, the last index a_2 holds.
     */
    @Override
    public void realmSet$lastModifiedTime(String value) {
        if (this.c.f()) {
            if (!this.c.c()) {
                return;
            }
            Row row = this.c.b();
            if (value == null) {
                row.b().a(this.b.m, row.c(), true);
                return;
            }
            row.b().a(this.b.m, row.c(), value, true);
            return;
        }
        this.c.a().e();

        if (value == null) {
            this.c.b().c(this.b.m);
        } else {
            this.c.b().a(this.b.m, value);
        }
    }

    /**
     * Declares the thirteen string properties in the same order that a_2 looks them up, and the 13
     * given to the builder matches that count. id alone has all three flags true, userProfile has
     * only the last, and the other eleven have none. This matches id's setter refusing changes and
     * userProfile's setters refusing null.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserProfileTranslation", 13, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("userProfile", RealmFieldType.STRING, false, false, true);
        builder.a("company", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("designation", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("lastName", RealmFieldType.STRING, false, false, false);
        builder.a("skills", RealmFieldType.STRING, false, false, false);
        builder.a("language", RealmFieldType.STRING, false, false, false);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the schema built once by b(); every call yields the same instance.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Builds fresh column info on each call, resolving indices against the given schema rather
     * than reusing an earlier result.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies the object into the realm, updating the row with the same id when update is set
    public static UserProfileTranslation a(Realm realm, UserProfileTranslation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy bound to some realm is checked first. A different c field on the two realms
        // throws, while a matching h() value means the object already belongs to this realm, so it
        // is returned as is without touching the cache.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.t_().a() != null) {
                BaseRealm primaryRealm = proxy.t_().a();
                if (primaryRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (primaryRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        // The shared context is fetched up front so the update branch can pass the found row to
        // it.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // A source already copied during this run returns its earlier result, so an object reached
        // twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProfileTranslation) cachedRealmObject;
        }

        UserProfileTranslation realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is searched by id. For example, if id "p1" sits at row 7, the
        // proxy for row 7 receives the fields. If no row holds "p1", the search gives -1 and the
        // code falls back to creating a row.
        if (canUpdate) {
            Table table = realm.b(UserProfileTranslation.class);
            a_2 columnInfo = (a_2) realm.l().c(UserProfileTranslation.class);
            long idColIndex = columnInfo.a;
            long rowIndex = table.b(idColIndex, ((eo) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The realm, the row at rowIndex and the column info go to context.a right
                    // before en is constructed, because s_() reads the context while binding the
                    // new proxy. context.f() runs in the finally block whether or not construction
                    // throws.
                    context.a(realm, table.i(rowIndex), realm.l().c(UserProfileTranslation.class), false, Collections.<String>emptyList());
                    realmObject = new en();
                    // The cache maps the source to the found proxy before any field is copied onto
                    // it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            }
        }

        // The update path copies every field but id onto the found row. Otherwise b() creates a
        // new row and receives the original update flag, even when the id search failed.
        return (canUpdate) ? a(realm, realmObject, object, cache) :
        b(realm, object, update, cache);
    }

    // Creates a new managed object with the same id and copies the fields into it
    public static UserProfileTranslation b(Realm realm, UserProfileTranslation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because b() is public and can be reached without going through the
        // method above.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProfileTranslation) cachedRealmObject;
        }

        // default values are not accepted for the new object
        UserProfileTranslation realmObject = realm.a(UserProfileTranslation.class, ((eo) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The source is recorded before the setters run. If a setter throws, for example
        // userProfile on null, the cache already holds the partly filled object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // id is not set below because realm.a already received it when creating the row. The
        // remaining setters run in schema order on the new proxy, so userProfile's null check
        // applies to the source's value.
        eo realmObjectSource = (eo) newObject;
        eo realmObjectCopy = (eo) realmObject;

        realmObjectCopy.realmSet$userProfile(realmObjectSource.realmGet$userProfile());
        realmObjectCopy.realmSet$company(realmObjectSource.realmGet$company());
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectCopy.realmSet$designation(realmObjectSource.realmGet$designation());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$lastName(realmObjectSource.realmGet$lastName());
        realmObjectCopy.realmSet$skills(realmObjectSource.realmGet$skills());
        realmObjectCopy.realmSet$language(realmObjectSource.realmGet$language());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    // Writes the object straight to its table row and returns the row index
    public static long a(Realm realm, UserProfileTranslation object, Map<RealmModel, Long> cache) {
        // A proxy whose realm has the same h() as this one is already stored, so its own row index
        // is returned with nothing written or cached.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).t_().b().c();
        }
        Table table = realm.b(UserProfileTranslation.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(UserProfileTranslation.class);
        long idColIndex = columnInfo.a;
        eo userProfileTranslationInterface = (eo) object;
        String realmGet$id = userProfileTranslationInterface.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the search and leaves rowIndex at -1, so createRowWithPrimaryKey
        // receives null. A non-null id that matches an existing row reuses that row, and all
        // twelve other columns are overwritten.
        if (realmGet$id != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, idColIndex, realmGet$id);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idColIndex, realmGet$id);
        }
        // The row is cached before the columns are written; the bulk variant below checks this map
        // to skip objects already handled.
        cache.put(object, rowIndex);
        // Each remaining column is written with nativeSetString, or with nativeSetNull for null,
        // passing false as the last argument where the setters pass true. These calls bypass the
        // setters entirely.
        String realmGet$userProfile = userProfileTranslationInterface.realmGet$userProfile();
        if (realmGet$userProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$userProfile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$company = userProfileTranslationInterface.realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$description = userProfileTranslationInterface.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$designation = userProfileTranslationInterface.realmGet$designation();
        if (realmGet$designation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$designation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$name = userProfileTranslationInterface.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$lastName = userProfileTranslationInterface.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$skills = userProfileTranslationInterface.realmGet$skills();
        if (realmGet$skills != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$skills, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$language = userProfileTranslationInterface.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$createdBy = userProfileTranslationInterface.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$lastModifiedBy = userProfileTranslationInterface.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$createdTime = userProfileTranslationInterface.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$lastModifiedTime = userProfileTranslationInterface.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        // The result is the row that was found or created, the same value stored in the cache.
        return rowIndex;
    }

    // Writes each object not yet in the cache straight to its table row
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once for the whole
        // iteration rather than per object.
        Table table = realm.b(UserProfileTranslation.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(UserProfileTranslation.class);
        long idColIndex = columnInfo.a;
        UserProfileTranslation object = null;
        while (objects.hasNext()) {
            // Every element must be a UserProfileTranslation, or this cast throws partway through,
            // after earlier elements have already been written.
            object = (UserProfileTranslation) objects.next();
            // An object already in the cache, from this call or from an earlier call that shared
            // the map, is skipped entirely. This includes a duplicate later in the same iterator.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy already in this realm is cached with its own row index, and nothing is
            // written for it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
                cache.put(object, ((RealmObjectProxy)object).t_().b().c());
                continue;
            }
            eo userProfileTranslationInterface = (eo) object;
            String realmGet$id = userProfileTranslationInterface.realmGet$id();
            long rowIndex = -1L;
            if (realmGet$id != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, idColIndex, realmGet$id);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, idColIndex, realmGet$id);
            }
            // From here, the work per object matches the single insert above: find the row by id
            // or create it, then write all twelve non-id columns.
            cache.put(object, rowIndex);
            String realmGet$userProfile = userProfileTranslationInterface.realmGet$userProfile();
            if (realmGet$userProfile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$userProfile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }
            String realmGet$company = userProfileTranslationInterface.realmGet$company();
            if (realmGet$company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$company, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String realmGet$description = userProfileTranslationInterface.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            String realmGet$designation = userProfileTranslationInterface.realmGet$designation();
            if (realmGet$designation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$designation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$name = userProfileTranslationInterface.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$lastName = userProfileTranslationInterface.realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$skills = userProfileTranslationInterface.realmGet$skills();
            if (realmGet$skills != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$skills, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$language = userProfileTranslationInterface.realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$createdBy = userProfileTranslationInterface.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$lastModifiedBy = userProfileTranslationInterface.realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$createdTime = userProfileTranslationInterface.realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$lastModifiedTime = userProfileTranslationInterface.realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
        }
    }

    // Makes an unmanaged copy, reusing a cached copy made at the same or a lower depth
    public static UserProfileTranslation a(UserProfileTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProfileTranslation unmanagedObject;
        if (cachedObject == null) {
            // A new copy is cached together with the current depth before its fields are filled.
            unmanagedObject = new UserProfileTranslation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at a depth no deeper than the current one is returned as is. For
            // example, a copy cached at depth 2 is returned by a call at depth 3. A call at depth
            // 1 instead refills the same object and lowers the stored depth to 1.
            if (currentDepth >= cachedObject.a) {
                return (UserProfileTranslation) cachedObject.b;
            }
            unmanagedObject = (UserProfileTranslation) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        eo unmanagedCopy = (eo) unmanagedObject;
        eo realmSource = (eo) realmObject;

        // Unlike the managed copies, this one also sets id, on the plain object.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$userProfile(realmSource.realmGet$userProfile());
        unmanagedCopy.realmSet$company(realmSource.realmGet$company());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$designation(realmSource.realmGet$designation());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$skills(realmSource.realmGet$skills());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    // Copies every field except the id from newObject onto realmObject
    static UserProfileTranslation a(Realm realm, UserProfileTranslation realmObject, UserProfileTranslation newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Fields are set in schema order through the target's setters, so userProfile's null check
        // applies here as it does in b(). id is left alone because realmSet$id throws whenever its
        // c.f() test fails.
        eo realmObjectTarget = (eo) realmObject;
        eo realmObjectSource = (eo) newObject;

        realmObjectTarget.realmSet$userProfile(realmObjectSource.realmGet$userProfile());
        realmObjectTarget.realmSet$company(realmObjectSource.realmGet$company());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$designation(realmObjectSource.realmGet$designation());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$lastName(realmObjectSource.realmGet$lastName());
        realmObjectTarget.realmSet$skills(realmObjectSource.realmGet$skills());
        realmObjectTarget.realmSet$language(realmObjectSource.realmGet$language());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * An invalid object prints a fixed marker instead of reading its columns. Otherwise every
     * field is read through its getter, and null fields print as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "UserProfileTranslation = proxy[" +
                "{id:" + realmGet$id() + "}" +
                "," +
                "{userProfile:" + realmGet$userProfile() + "}" +
                "," +
                "{company:" + (realmGet$company() != null ? realmGet$company() : "null") + "}" +
                "," +
                "{description:" + (realmGet$description() != null ? realmGet$description() : "null") + "}" +
                "," +
                "{designation:" + (realmGet$designation() != null ? realmGet$designation() : "null") + "}" +
                "," +
                "{name:" + (realmGet$name() != null ? realmGet$name() : "null") + "}" +
                "," +
                "{lastName:" + (realmGet$lastName() != null ? realmGet$lastName() : "null") + "}" +
                "," +
                "{skills:" + (realmGet$skills() != null ? realmGet$skills() : "null") + "}" +
                "," +
                "{language:" + (realmGet$language() != null ? realmGet$language() : "null") + "}" +
                "," +
                "{createdBy:" + (realmGet$createdBy() != null ? realmGet$createdBy() : "null") + "}" +
                "," +
                "{lastModifiedBy:" + (realmGet$lastModifiedBy() != null ? realmGet$lastModifiedBy() : "null") + "}" +
                "," +
                "{createdTime:" + (realmGet$createdTime() != null ? realmGet$createdTime() : "null") + "}" +
                "," +
                "{lastModifiedTime:" + (realmGet$lastModifiedTime() != null ? realmGet$lastModifiedTime() : "null") + "}" +
                "]";
    }

    /**
     * Returns the state field, which stays null until s_() runs. The copy and insert methods call
     * t_() on other objects to find their realm and row.
     */
    @Override
    public ProxyState<?> t_() {
        return c;
    }

    /**
     * Combines c.a().h(), the table's h() and the row index using the 17/31 scheme. The long index
     * is folded by XOR of its two halves: index 5 gives 5, and index 4294967297 (2^32+1) gives 1
     * XOR 1 = 0. The same three values are compared in equals, so equal proxies hash alike.
     */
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

    /**
     * Two proxies are equal only if both are exactly en and their c.a().h() values, their tables'
     * h() values and their row indices all match. A null h() value matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        en aUserProfileTranslation = (en)o;

        String path = c.a().h();
        String otherPath = aUserProfileTranslation.c.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aUserProfileTranslation.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared as full longs here, not in the folded form that hashCode uses.
        if (c.b().c() != aUserProfileTranslation.c.b().c()) return false;

        return true;
    }
}
