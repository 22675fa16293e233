/*
 * Maps UserProfile objects onto the 21-column "UserProfile" table, whose id column is the row key.
 * An instance is a managed proxy: s_() binds it to a row, the column indices in a_2 and a
 * ProxyState, and after that each realmGet$/realmSet$ pair reads or writes one column of that row.
 * The static methods handle whole objects: a(Realm, UserProfile, boolean, Map) and b() copy an
 * object into a realm by finding or creating its row by id, the two insert methods write column
 * values straight through native table calls, and the depth-limited a(...) builds an unmanaged
 * UserProfile from a managed one. These paths share a caller-supplied map keyed by source object,
 * and most check it first so a repeated object reuses its earlier result.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.UserProfile;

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
 * Extends UserProfile so a proxy can be used wherever the model type is expected; the overridden
 * accessors below never call super and instead go through c to the bound row.
 */
public class el extends UserProfile
        implements em, RealmObjectProxy {

    // Column indices of the "UserProfile" table
    static final class a_2 extends ColumnInfo {
        /**
         * Index of the id column; the constructor fills a through u in schema order, id first and
         * isAnnon last, the same order b() declares the fields in.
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
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;

        /**
         * Resolves each column index by name from the "UserProfile" object schema inside
         * schemaInfo; every lookup passes the same name twice.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // 21 matches the number of columns resolved below, the 21 fields declared in b() and
            // the field count given to the schema builder.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserProfile");
            this.a = this.a("id", "id", objectSchemaInfo);
            this.b = this.a("avatar", "avatar", objectSchemaInfo);
            this.c = this.a("zuid", "zuid", objectSchemaInfo);
            this.d = this.a("clientPortalZuid", "clientPortalZuid", objectSchemaInfo);
            this.e = this.a("facebook", "facebook", objectSchemaInfo);
            this.f = this.a("twitter", "twitter", objectSchemaInfo);
            this.g = this.a("showTime", "showTime", objectSchemaInfo);
            this.h = this.a("linkedin", "linkedin", objectSchemaInfo);
            this.i = this.a("isIAMProfilePhotoViewPublic", "isIAMProfilePhotoViewPublic", objectSchemaInfo);
            this.j = this.a("hasIAMPhoto", "hasIAMPhoto", objectSchemaInfo);
            this.k = this.a("portal", "portal", objectSchemaInfo);
            this.l = this.a("lastName", "lastName", objectSchemaInfo);
            this.m = this.a("name", "name", objectSchemaInfo);
            this.n = this.a("company", "company", objectSchemaInfo);
            this.o = this.a("designation", "designation", objectSchemaInfo);
            this.p = this.a("description", "description", objectSchemaInfo);
            this.q = this.a("skills", "skills", objectSchemaInfo);
            this.r = this.a("telephone", "telephone", objectSchemaInfo);
            this.s = this.a("alternateTelephone", "alternateTelephone", objectSchemaInfo);
            this.t = this.a("address", "address", objectSchemaInfo);
            this.u = this.a("isAnnon", "isAnnon", objectSchemaInfo);
        }

        /**
         * Copies all 21 indices from one a_2 into another; both arguments are cast to a_2, so any
         * other ColumnInfo type throws ClassCastException. A column added to the class must be
         * copied here too, or the target keeps its previous index.
         */
        @Override
        protected final void a(ColumnInfo from, ColumnInfo to) {
            a_2 src = (a_2)from;
            a_2 dst = (a_2)to;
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
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
        }
    }

    /**
     * Proxy state for the bound row; it has no initializer and is set only in s_(), so every
     * accessor needs s_() to have run first.
     */
    private ProxyState<UserProfile> c;
    /**
     * Column indices taken from the object context in s_(); every getter and setter picks its
     * column from here.
     */
    private a_2 b;
    /**
     * Schema built once when the class loads, through b(), and handed out by a().
     */
    private static final OsObjectSchemaInfo a = b();

    /**
     * c has no field initializer, so this body works only if c was already set before it runs;
     * otherwise c.g() throws NullPointerException.
     */
    el() {
        this.c.g();
    }

    // Binds this proxy to the object context prepared by the realm on this thread
    @Override
    public void s_() {
        // Returns early once c is set, so a second call keeps the first binding rather than
        // rebinding to whatever the context now holds.
        if (this.c != null) {
            return;
        }

        // The column info from the context is cast to a_2, so the context must carry UserProfile
        // column info; the four values read from it are passed into the new ProxyState one after
        // another through its overloaded a(...) calls.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        this.b = (a_2) ((BaseRealm.RealmObjectContext) context).c();
        this.c = new ProxyState<>(this);
        this.c.a(((BaseRealm.RealmObjectContext) context).a());
        this.c.a(((BaseRealm.RealmObjectContext) context).b());
        this.c.a(((BaseRealm.RealmObjectContext) context).d());
        this.c.a(((BaseRealm.RealmObjectContext) context).e());
    }

    @Override
    public String realmGet$id() {
        // Each getter has this shape: c.a().e() runs before the read, then the value comes from
        // the bound row at the index a_2 resolved for the column; l() is used for string columns
        // and h() for the boolean ones.
        this.c.a().e();
        return this.c.b().l(this.b.a);
    }

    @Override
    public void realmSet$id(String value) {
        // The id column is never written through the proxy: when c.f() is false, c.a().e() runs
        // and RealmException is thrown, and when c.f() is true the value is ignored. The managed
        // copy helpers therefore never call this on a target, and b() passes the id to
        // realm.a(...) at row creation instead.
        if (!this.c.f()) {
            this.c.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$avatar() {
        // Reads column b.b; avatar carries the required flag in b(), and the setter refuses null.
        this.c.a().e();
        return this.c.b().l(this.b.b);
    }

    @Override
    public void realmSet$avatar(String value) {
        // Two write paths: when c.f() is true the value goes through the row's table with the row
        // index and a trailing true, and nothing is written when c.c() is false; otherwise
        // c.a().e() runs and the row is written directly. In both, null throws
        // IllegalArgumentException before any write.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avatar' to null.");
                } else {
                    row.b().a(this.b.b, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatar' to null.");
            } else {
                this.c.b().a(this.b.b, value);
            }
        }
    }

    @Override
    public String realmGet$zuid() {
        // Reads column b.c; zuid is declared nullable, so null can come back.
        this.c.a().e();
        return this.c.b().l(this.b.c);
    }

    @Override
    public void realmSet$zuid(String value) {
        // Same branch structure as realmSet$avatar, but null is accepted: it goes to the table
        // overload without a value in the first path and to row.c(column) in the direct path.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.c, row.c(), true);
                } else {
                    row.b().a(this.b.c, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.c);
            } else {
                this.c.b().a(this.b.c, value);
            }
        }
    }

    @Override
    public String realmGet$clientPortalZuid() {
        // Reads column b.d, the clientPortalZuid index; nullable like zuid.
        this.c.a().e();
        return this.c.b().l(this.b.d);
    }

    @Override
    public void realmSet$clientPortalZuid(String value) {
        // Nullable string setter writing column b.d; the two paths and the null routing match
        // realmSet$zuid.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.d, row.c(), true);
                } else {
                    row.b().a(this.b.d, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.d);
            } else {
                this.c.b().a(this.b.d, value);
            }
        }
    }

    @Override
    public String realmGet$facebook() {
        // Reads column b.e, the facebook index.
        this.c.a().e();
        return this.c.b().l(this.b.e);
    }

    @Override
    public void realmSet$facebook(String value) {
        // Nullable string setter for column b.e; null takes the value-less table overload or
        // row.c(column), depending on c.f().
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.e, row.c(), true);
                } else {
                    row.b().a(this.b.e, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.e);
            } else {
                this.c.b().a(this.b.e, value);
            }
        }
    }

    @Override
    public String realmGet$twitter() {
        // Reads column b.f, the twitter index.
        this.c.a().e();
        return this.c.b().l(this.b.f);
    }

    @Override
    public void realmSet$twitter(String value) {
        // Nullable string setter for column b.f, same shape as the other optional string columns.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.f, row.c(), true);
                } else {
                    row.b().a(this.b.f, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.f);
            } else {
                this.c.b().a(this.b.f, value);
            }
        }
    }

    @Override
    public String realmGet$showTime() {
        // showTime is a string column, not a date type, so this returns whatever string was
        // stored, possibly null.
        this.c.a().e();
        return this.c.b().l(this.b.g);
    }

    @Override
    public void realmSet$showTime(String value) {
        // Writes column b.g as a string; no parsing or format check happens before the value is
        // stored.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.g, row.c(), true);
                } else {
                    row.b().a(this.b.g, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.g);
            } else {
                this.c.b().a(this.b.g, value);
            }
        }
    }

    @Override
    public String realmGet$linkedin() {
        // Reads column b.h, the linkedin index.
        this.c.a().e();
        return this.c.b().l(this.b.h);
    }

    @Override
    public void realmSet$linkedin(String value) {
        // Nullable string setter for column b.h; when c.f() is true and c.c() is false, the call
        // writes nothing.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.h, row.c(), true);
                } else {
                    row.b().a(this.b.h, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.h);
            } else {
                this.c.b().a(this.b.h, value);
            }
        }
    }

    @Override
    public boolean realmGet$isIAMProfilePhotoViewPublic() {
        // Reads boolean column b.i with h(); a primitive boolean has no null case, so this column
        // needs no null branch anywhere.
        this.c.a().e();
        return this.c.b().h(this.b.i);
    }

    @Override
    public void realmSet$isIAMProfilePhotoViewPublic(boolean value) {
        // Boolean setters drop the null handling: the first path uses the table's boolean overload
        // with the row index and a trailing true, the second writes through the row.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                row.b().a(this.b.i, row.c(), value, true);
            }
        } else {
            this.c.a().e();
            this.c.b().a(this.b.i, value);
        }
    }

    @Override
    public boolean realmGet$hasIAMPhoto() {
        // Reads boolean column b.j, the hasIAMPhoto index.
        this.c.a().e();
        return this.c.b().h(this.b.j);
    }

    @Override
    public void realmSet$hasIAMPhoto(boolean value) {
        // Boolean setter for column b.j, same shape as realmSet$isIAMProfilePhotoViewPublic.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                row.b().a(this.b.j, row.c(), value, true);
            }
        } else {
            this.c.a().e();
            this.c.b().a(this.b.j, value);
        }
    }

    @Override
    public String realmGet$portal() {
        // Reads column b.k, the portal index.
        this.c.a().e();
        return this.c.b().l(this.b.k);
    }

    @Override
    public void realmSet$portal(String value) {
        // Nullable string setter for column b.k.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.k, row.c(), true);
                } else {
                    row.b().a(this.b.k, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.k);
            } else {
                this.c.b().a(this.b.k, value);
            }
        }
    }

    @Override
    public String realmGet$lastName() {
        // Reads column b.l, the lastName index.
        this.c.a().e();
        return this.c.b().l(this.b.l);
    }

    @Override
    public void realmSet$lastName(String value) {
        // Nullable string setter for column b.l; unlike name, a missing lastName is stored as
        // given.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.l, row.c(), true);
                } else {
                    row.b().a(this.b.l, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.l);
            } else {
                this.c.b().a(this.b.l, value);
            }
        }
    }

    @Override
    public String realmGet$name() {
        // Reads column b.m; name is required in b(), like avatar.
        this.c.a().e();
        return this.c.b().l(this.b.m);
    }

    @Override
    public void realmSet$name(String value) {
        // Refuses null in both paths, as realmSet$avatar does; a non-null value is written to
        // column b.m.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                } else {
                    row.b().a(this.b.m, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            } else {
                this.c.b().a(this.b.m, value);
            }
        }
    }

    @Override
    public String realmGet$company() {
        // Reads column b.n, the company index.
        this.c.a().e();
        return this.c.b().l(this.b.n);
    }

    @Override
    public void realmSet$company(String value) {
        // Nullable string setter for column b.n.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.n, row.c(), true);
                } else {
                    row.b().a(this.b.n, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.n);
            } else {
                this.c.b().a(this.b.n, value);
            }
        }
    }

    @Override
    public String realmGet$designation() {
        // Reads column b.o, the designation index.
        this.c.a().e();
        return this.c.b().l(this.b.o);
    }

    @Override
    public void realmSet$designation(String value) {
        // Nullable string setter for column b.o.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.o, row.c(), true);
                } else {
                    row.b().a(this.b.o, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.o);
            } else {
                this.c.b().a(this.b.o, value);
            }
        }
    }

    @Override
    public String realmGet$description() {
        // Reads column b.p, the description index.
        this.c.a().e();
        return this.c.b().l(this.b.p);
    }

    @Override
    public void realmSet$description(String value) {
        // Nullable string setter for column b.p; long text is stored like any other string column.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.p, row.c(), true);
                } else {
                    row.b().a(this.b.p, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.p);
            } else {
                this.c.b().a(this.b.p, value);
            }
        }
    }

    @Override
    public String realmGet$skills() {
        // Reads column b.q; skills is one string column, so any list it holds lives in that single
        // string.
        this.c.a().e();
        return this.c.b().l(this.b.q);
    }

    @Override
    public void realmSet$skills(String value) {
        // Nullable string setter for column b.q.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.q, row.c(), true);
                } else {
                    row.b().a(this.b.q, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.q);
            } else {
                this.c.b().a(this.b.q, value);
            }
        }
    }

    @Override
    public String realmGet$telephone() {
        // Reads column b.r, the telephone index.
        this.c.a().e();
        return this.c.b().l(this.b.r);
    }

    @Override
    public void realmSet$telephone(String value) {
        // Nullable string setter for column b.r; no format check is applied.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.r, row.c(), true);
                } else {
                    row.b().a(this.b.r, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.r);
            } else {
                this.c.b().a(this.b.r, value);
            }
        }
    }

    @Override
    public String realmGet$alternateTelephone() {
        // Reads column b.s, the alternateTelephone index.
        this.c.a().e();
        return this.c.b().l(this.b.s);
    }

    @Override
    public void realmSet$alternateTelephone(String value) {
        // Nullable string setter for column b.s.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.s, row.c(), true);
                } else {
                    row.b().a(this.b.s, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.s);
            } else {
                this.c.b().a(this.b.s, value);
            }
        }
    }

    @Override
    public String realmGet$address() {
        // Reads column b.t, the address index.
        this.c.a().e();
        return this.c.b().l(this.b.t);
    }

    @Override
    public void realmSet$address(String value) {
        // Nullable string setter for column b.t.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                if (value == null) {
                    row.b().a(this.b.t, row.c(), true);
                } else {
                    row.b().a(this.b.t, row.c(), value, true);
                }
            }
        } else {
            this.c.a().e();
            if (value == null) {
                this.c.b().c(this.b.t);
            } else {
                this.c.b().a(this.b.t, value);
            }
        }
    }

    @Override
    public boolean realmGet$isAnnon() {
        // Reads boolean column b.u, the last of the 21 columns.
        this.c.a().e();
        return this.c.b().h(this.b.u);
    }

    @Override
    public void realmSet$isAnnon(boolean value) {
        // Boolean setter for column b.u, same shape as the other two boolean setters.
        if (this.c.f()) {
            if (this.c.c()) {
                Row row = this.c.b();
                row.b().a(this.b.u, row.c(), value, true);
            }
        } else {
            this.c.a().e();
            this.c.b().a(this.b.u, value);
        }
    }

    /**
     * Declares the 21 fields in the same order a_2 resolves them; the name and field count given
     * to the builder must match the column lookups in a_2.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserProfile", 21, 0);
        // id is the only entry whose second and third flags are true, and it is the column every
        // copy and insert path uses to find a row.
        builder.a("id", RealmFieldType.STRING, true, true, true);
        // The last flag is true for id, avatar, name and the three booleans; the avatar and name
        // setters reject null in line with it.
        builder.a("avatar", RealmFieldType.STRING, false, false, true);
        builder.a("zuid", RealmFieldType.STRING, false, false, false);
        builder.a("clientPortalZuid", RealmFieldType.STRING, false, false, false);
        builder.a("facebook", RealmFieldType.STRING, false, false, false);
        builder.a("twitter", RealmFieldType.STRING, false, false, false);
        builder.a("showTime", RealmFieldType.STRING, false, false, false);
        builder.a("linkedin", RealmFieldType.STRING, false, false, false);
        builder.a("isIAMProfilePhotoViewPublic", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("hasIAMPhoto", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("portal", RealmFieldType.STRING, false, false, false);
        builder.a("lastName", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, true);
        builder.a("company", RealmFieldType.STRING, false, false, false);
        builder.a("designation", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("skills", RealmFieldType.STRING, false, false, false);
        builder.a("telephone", RealmFieldType.STRING, false, false, false);
        builder.a("alternateTelephone", RealmFieldType.STRING, false, false, false);
        builder.a("address", RealmFieldType.STRING, false, false, false);
        builder.a("isAnnon", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the schema built once at class load; every call gets the same instance.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Builds a new a_2 on each call by looking up every column name in schemaInfo.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies the object into the realm, or updates the stored row with the same id when update is set
    public static UserProfile a(Realm realm, UserProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source that is already a proxy with a realm is checked first: one whose realm has a
        // different c is refused with the message below, and one from a realm with the same h() is
        // returned as is.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.t_().a() != null) {
                BaseRealm otherRealm = objectProxy.t_().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same h() as the target realm, which hashCode and equals treat as the realm path:
                // no copy is made and the cache is not touched.
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // A source already handled in this pass returns its earlier result, so a repeated
        // reference never produces a second managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProfile)cachedRealmObject;
        }

        el realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is found by the source's id; -1 means no such row and the
        // object is created through b() as if update were false. Example: id "p1" not stored, so
        // index -1 and canUpdate false.
        if (canUpdate) {
            Table table = realm.b(UserProfile.class);
            long pkColumnIndex = ((a_2)realm.l().c(UserProfile.class)).a;
            long index = table.b(pkColumnIndex, ((em)object).realmGet$id());

            if (index == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with this realm, the found row and the column info
                    // before new el() runs, because s_() takes exactly those values from
                    // BaseRealm.f; the proxy is cached before its fields are copied.
                    objectContext.a(realm, table.i(index), realm.l().c(UserProfile.class), false, Collections.emptyList());
                    realmObject = new el();
                    cache.put(object, realmObject);
                } finally {
                    // Runs whether or not construction throws.
                    objectContext.f();
                }
            }
        }

        // A found row gets every field but id overwritten from the source; everything else is
        // created fresh by b().
        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    public static UserProfile b(Realm realm, UserProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A cached source returns its earlier managed object and is not copied again.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProfile)cachedRealmObject;
        } else {
            // The id goes in at creation, so the key is set once here; realmSet$id would refuse it
            // on the managed object later.
            UserProfile realmObject = realm.a(UserProfile.class, ((em)newObject).realmGet$id(), false, Collections.emptyList());
            // Cached before the fields are copied, so a later lookup of the same source in this
            // pass finds this object.
            cache.put(newObject, (RealmObjectProxy)realmObject);
            em target = (em)realmObject;
            em source = (em)newObject;
            // Copies the other 20 fields through the proxy setters; a null avatar or name in the
            // source throws here, after the row has already been created.
            target.realmSet$avatar(source.realmGet$avatar());
            target.realmSet$zuid(source.realmGet$zuid());
            target.realmSet$clientPortalZuid(source.realmGet$clientPortalZuid());
            target.realmSet$facebook(source.realmGet$facebook());
            target.realmSet$twitter(source.realmGet$twitter());
            target.realmSet$showTime(source.realmGet$showTime());
            target.realmSet$linkedin(source.realmGet$linkedin());
            target.realmSet$isIAMProfilePhotoViewPublic(source.realmGet$isIAMProfilePhotoViewPublic());
            target.realmSet$hasIAMPhoto(source.realmGet$hasIAMPhoto());
            target.realmSet$portal(source.realmGet$portal());
            target.realmSet$lastName(source.realmGet$lastName());
            target.realmSet$name(source.realmGet$name());
            target.realmSet$company(source.realmGet$company());
            target.realmSet$designation(source.realmGet$designation());
            target.realmSet$description(source.realmGet$description());
            target.realmSet$skills(source.realmGet$skills());
            target.realmSet$telephone(source.realmGet$telephone());
            target.realmSet$alternateTelephone(source.realmGet$alternateTelephone());
            target.realmSet$address(source.realmGet$address());
            target.realmSet$isAnnon(source.realmGet$isAnnon());
            return realmObject;
        }
    }

    // Writes the object straight into its table row, creating the row when the id is not stored yet
    public static long a(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same path is not written again, and the
        // else branch returns its existing row index; anything else is written column by column
        // through native calls on the table pointer.
        if (!(object instanceof RealmObjectProxy) || ((RealmObjectProxy)object).t_().a() == null || !((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
            Table table = realm.b(UserProfile.class);
            long tableNativePtr = table.getNativePtr();
            a_2 columnInfo = (a_2)realm.l().c(UserProfile.class);
            long pkColumnIndex = columnInfo.a;
            // A null id skips the search and leaves rowIndex at -1, so a row is created with a
            // null key; a non-null id matches the first row holding that string.
            Object primaryKeyValue = ((em)object).realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }

            // Only when no row matched is a new one created, so inserting an id that is already
            // stored overwrites that row instead of adding a second one.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }

            // The row index is recorded before the columns are written; this method stores into
            // the cache but does not check it first.
            cache.put(object, rowIndex);
            // primaryKeyValue is reused from here on to hold each column's value; every string
            // column gets either nativeSetString or nativeSetNull, so all of them are written on
            // each insert, null included.
            primaryKeyValue = ((em)object).realmGet$avatar();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$zuid();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$clientPortalZuid();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$facebook();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$twitter();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$showTime();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$linkedin();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }

            // The boolean columns have no null case and are written with their value directly.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, ((em)object).realmGet$isIAMProfilePhotoViewPublic(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((em)object).realmGet$hasIAMPhoto(), false);
            primaryKeyValue = ((em)object).realmGet$portal();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$lastName();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$name();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$company();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$designation();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$description();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$skills();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$telephone();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$alternateTelephone();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }

            primaryKeyValue = ((em)object).realmGet$address();
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, (String)primaryKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }

            // isAnnon is the last of the 20 non-key columns; the returned index is the row that
            // now holds the object.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, ((em)object).realmGet$isAnnon(), false);
            return rowIndex;
        } else {
            // Same-realm managed object: its row index comes from the proxy state and nothing is
            // written.
            return ((RealmObjectProxy)object).t_().b().c();
        }
    }

    /**
     * The table, its native pointer and the column info are looked up once for the whole batch
     * instead of once per object.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(UserProfile.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2)realm.l().c(UserProfile.class);
        long pkColumnIndex = columnInfo.a;

        while(objects.hasNext()) {
            RealmModel object = (RealmModel)objects.next();
            // Objects already in the cache, duplicates later in the same iterator included, are
            // skipped.
            if (!cache.containsKey(object)) {
                // A managed object from a realm with the same path only records its existing row
                // index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
                    cache.put(object, ((RealmObjectProxy)object).t_().b().c());
                } else {
                    // Otherwise the same find-or-create by id as the single insert: a null id
                    // skips the search, and -1 leads to a new row.
                    Object primaryKeyValue = ((em)object).realmGet$id();
                    long rowIndex = -1L;
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                    }

                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    }

                    cache.put(object, rowIndex);
                    // Column writes mirror the single insert in the same order, string columns
                    // through nativeSetString or nativeSetNull.
                    primaryKeyValue = ((em)object).realmGet$avatar();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$zuid();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$clientPortalZuid();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$facebook();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$twitter();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$showTime();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$linkedin();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                    }

                    // Booleans written directly, as in the single insert.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, ((em)object).realmGet$isIAMProfilePhotoViewPublic(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((em)object).realmGet$hasIAMPhoto(), false);
                    primaryKeyValue = ((em)object).realmGet$portal();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$lastName();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$name();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$company();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$designation();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$description();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$skills();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$telephone();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$alternateTelephone();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                    }

                    primaryKeyValue = ((em)object).realmGet$address();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, (String)primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                    }

                    // The method returns nothing; the row index of each handled object can be read
                    // back from the cache.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, ((em)object).realmGet$isAnnon(), false);
                }
            }
        }
    }

    // Builds an unmanaged copy, reusing copies already made at the same or a shallower depth
    public static UserProfile a(UserProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or a depth beyond maxDepth, gives null. Example: with maxDepth 0 the top
        // object is copied at depth 0, while a call at depth 1 returns null.
        if (currentDepth <= maxDepth && realmObject != null) {
            UserProfile unmanagedObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            // On a first visit a new UserProfile is cached together with its depth before any
            // field is copied.
            if (cachedObject == null) {
                unmanagedObject = new UserProfile();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth is returned unchanged. Example:
                // cached at depth 1 and asked for at depth 2 returns the cached copy; cached at
                // depth 2 and asked for at depth 1 reuses that object, lowers its depth to 1 and
                // copies the fields again.
                if (currentDepth >= cachedObject.a) {
                    return (UserProfile)cachedObject.b;
                }

                unmanagedObject = (UserProfile)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            em target = (em)unmanagedObject;
            em source = (em)realmObject;
            // Unlike the managed copy paths, id is copied too, since the target is a plain
            // UserProfile created above rather than a proxy.
            target.realmSet$id(source.realmGet$id());
            target.realmSet$avatar(source.realmGet$avatar());
            target.realmSet$zuid(source.realmGet$zuid());
            target.realmSet$clientPortalZuid(source.realmGet$clientPortalZuid());
            target.realmSet$facebook(source.realmGet$facebook());
            target.realmSet$twitter(source.realmGet$twitter());
            target.realmSet$showTime(source.realmGet$showTime());
            target.realmSet$linkedin(source.realmGet$linkedin());
            target.realmSet$isIAMProfilePhotoViewPublic(source.realmGet$isIAMProfilePhotoViewPublic());
            target.realmSet$hasIAMPhoto(source.realmGet$hasIAMPhoto());
            target.realmSet$portal(source.realmGet$portal());
            target.realmSet$lastName(source.realmGet$lastName());
            target.realmSet$name(source.realmGet$name());
            target.realmSet$company(source.realmGet$company());
            target.realmSet$designation(source.realmGet$designation());
            target.realmSet$description(source.realmGet$description());
            target.realmSet$skills(source.realmGet$skills());
            target.realmSet$telephone(source.realmGet$telephone());
            target.realmSet$alternateTelephone(source.realmGet$alternateTelephone());
            target.realmSet$address(source.realmGet$address());
            target.realmSet$isAnnon(source.realmGet$isAnnon());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Overwrites every field but id of an existing managed object with the source's values and
     * returns that same object; id is left out because it chose the row and the proxy setter
     * refuses changes to it.
     */
    static UserProfile a(Realm realm, UserProfile realmObject, UserProfile newObject, Map<RealmModel, RealmObjectProxy> cache) {
        em realmObjectTarget = (em)realmObject;
        em realmObjectSource = (em)newObject;
        // Nullable columns take the source's null as is, while a null avatar or name throws
        // partway through, leaving the fields copied before it already written.
        realmObjectTarget.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectTarget.realmSet$zuid(realmObjectSource.realmGet$zuid());
        realmObjectTarget.realmSet$clientPortalZuid(realmObjectSource.realmGet$clientPortalZuid());
        realmObjectTarget.realmSet$facebook(realmObjectSource.realmGet$facebook());
        realmObjectTarget.realmSet$twitter(realmObjectSource.realmGet$twitter());
        realmObjectTarget.realmSet$showTime(realmObjectSource.realmGet$showTime());
        realmObjectTarget.realmSet$linkedin(realmObjectSource.realmGet$linkedin());
        realmObjectTarget.realmSet$isIAMProfilePhotoViewPublic(realmObjectSource.realmGet$isIAMProfilePhotoViewPublic());
        realmObjectTarget.realmSet$hasIAMPhoto(realmObjectSource.realmGet$hasIAMPhoto());
        realmObjectTarget.realmSet$portal(realmObjectSource.realmGet$portal());
        realmObjectTarget.realmSet$lastName(realmObjectSource.realmGet$lastName());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$company(realmObjectSource.realmGet$company());
        realmObjectTarget.realmSet$designation(realmObjectSource.realmGet$designation());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$skills(realmObjectSource.realmGet$skills());
        realmObjectTarget.realmSet$telephone(realmObjectSource.realmGet$telephone());
        realmObjectTarget.realmSet$alternateTelephone(realmObjectSource.realmGet$alternateTelephone());
        realmObjectTarget.realmSet$address(realmObjectSource.realmGet$address());
        realmObjectTarget.realmSet$isAnnon(realmObjectSource.realmGet$isAnnon());
        return realmObject;
    }

    /**
     * Returns c, which stays null until s_() has run.
     */
    @Override
    public ProxyState<?> t_() {
        return this.c;
    }

    /**
     * Combines realm path, table name and row index, the same three values equals compares, so
     * equal proxies give equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = this.c.a().h();
        String tableName = this.c.b().b().h();
        long rowIndex = this.c.b().c();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long row index into an int. Example: rowIndex 5
        // gives (int)(5 ^ 0) = 5, added after the two string hashes.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Proxies are equal only when they point at the same row: same class, same realm path, same
     * table name and same row index, so two separately made proxies for one row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            el aUserProfile = (el)o;
            String path = this.c.a().h();
            String otherPath = aUserProfile.c.a().h();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.c.b().b().h();
            String otherTableName = aUserProfile.c.b().b().h();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            // With path and table already matched, the row index decides the result.
            return this.c.b().c() == aUserProfile.c.b().c();
        } else {
            return false;
        }
    }
}
