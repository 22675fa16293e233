/*
 * Backs a persisted User with a row of the "User" table: the static b() describes 18 columns, the
 * nested a_2 holds their column indices, and each realmGet$/realmSet$ accessor reads or writes one
 * column of the row reached through c. Instance state is set up in s_() from the context returned
 * by io.realm.a_2.f.get(), so that context must already hold the target row when an instance is
 * built, which the update branch of the first static a(...) arranges. The static copy methods turn
 * a detached User into a row, either through proxy setters (b and the four-argument a) or by
 * writing native columns directly (the two insert-style a methods). Each copy method uses a cache
 * map keyed by the source object to reuse rows it has already handled and to end cycles through
 * the userProfile link. The depth-limited a(User, int, int, Map) goes the other way and fills a
 * new User from a stored one; equals and hashCode both rest on the realm's h() value, the table
 * name and the row index.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.UserProfile;
import com.zoho.backstage.model.userDetails.User;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class fv extends User
		implements fw, io.realm.internal.n {
	/**
	 * Column indices used by every accessor of this instance; assigned only in s_(), from the
	 * context's c().
	 */
	private fv.a_2 b;
	/**
	 * Per-object state that every accessor, equals and hashCode dereference; it stays null until
	 * s_() runs, and s_() uses that null as its "not yet set up" test.
	 */
	private u<User> c;

	// Column indices of the "User" table, one per persisted field in schema order.
	static final class a_2 extends io.realm.internal.c_2 {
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

		/**
		 * Looks up the "User" entry of the given schema info and fills one index field per column,
		 * a through r in the same order as the builder entries in b(), so field l is the id column
		 * and r is the userProfile link.
		 */
		a_2(OsSchemaInfo schemaInfo) {
			// 18 matches both the 18 index fields below and the 18 entries declared in b(); adding
			// a column means changing all three together.
			super(18);
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("User");
			this.a = a("name", "name", objectSchemaInfo);
			this.b = a("lastName", "lastName", objectSchemaInfo);
			this.c = a("hasUserPhoto", "hasUserPhoto", objectSchemaInfo);
			this.d = a("avatar", "avatar", objectSchemaInfo);
			this.e = a("email", "email", objectSchemaInfo);
			this.f = a("description", "description", objectSchemaInfo);
			this.g = a("linkedin", "linkedin", objectSchemaInfo);
			this.h = a("timezone", "timezone", objectSchemaInfo);
			this.i = a("designation", "designation", objectSchemaInfo);
			this.j = a("country", "country", objectSchemaInfo);
			this.k = a("company", "company", objectSchemaInfo);
			this.l = a("id", "id", objectSchemaInfo);
			this.m = a("language", "language", objectSchemaInfo);
			this.n = a("isEventMember", "isEventMember", objectSchemaInfo);
			this.o = a("isPortalOwner", "isPortalOwner", objectSchemaInfo);
			this.p = a("isSponsor", "isSponsor", objectSchemaInfo);
			this.q = a("zohoAccountZuid", "zohoAccountZuid", objectSchemaInfo);
			this.r = a("userProfile", "userProfile", objectSchemaInfo);
		}

		@Override
		protected final void a(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
			final fv.a_2 src1 = (fv.a_2) src;
			final fv.a_2 dst1 = (fv.a_2) dst;
			dst1.a = src1.a;
			dst1.b = src1.b;
			dst1.c = src1.c;
			dst1.d = src1.d;
			dst1.e = src1.e;
			dst1.f = src1.f;
			dst1.g = src1.g;
			dst1.h = src1.h;
			dst1.i = src1.i;
			dst1.j = src1.j;
			dst1.k = src1.k;
			dst1.l = src1.l;
			dst1.m = src1.m;
			dst1.n = src1.n;
			dst1.o = src1.o;
			dst1.p = src1.p;
			dst1.q = src1.q;
			dst1.r = src1.r;
		}
	}

	/**
	 * Built once at class initialisation and shared by every instance; a() hands out this same
	 * object.
	 */
	private static final OsObjectSchemaInfo a = b();

	/**
	 * The body dereferences c, so c must already be non-null when it runs; within this class only
	 * s_() assigns it.
	 */
	fv() {
		c.g();
	}

	@SuppressWarnings("cast")
	@Override
	public void s_() {
		// A second call returns at once, so the context is read only the first time and later
		// calls cannot rebind the object to another row.
		if (this.c != null) {
			return;
		}
		final io.realm.a_2.a_3 context = io.realm.a_2.f.get();
		// The cast assumes the context was loaded with column info for User; info for another
		// class fails here with ClassCastException.
		this.b = (fv.a_2) context.c();
		this.c = new u<User>(this);
		c.a(context.a());
		c.a(context.b());
		c.a(context.d());
		c.a(context.e());
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$name() {
		// Every getter runs c.a().e() before touching the row, then reads the column at its index
		// from b: strings through l(...), booleans through h(...).
		c.a().e();
		return (String) c.b().l(b.a);
	}

	@Override
	public void realmSet$name(String value) {
		if (c.f()) {
			// This early return comes before the null check, so on this path a null name is
			// silently ignored instead of rejected whenever c.c() is false.
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			// name is declared with its last flag true in b(), and both paths refuse null for it;
			// the same holds for avatar, email, timezone, language and the last string column.
			if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
			}
			row.b().a(b.a, row.c(), value, true);
			return;
		}
		c.a().e();
		if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
		}
		c.b().a(b.a, value);
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$lastName() {
		c.a().e();
		return (String) c.b().l(b.b);
	}

	@Override
	public void realmSet$lastName(String value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			if (value == null) {
				// Unlike the string write below, this table call takes no value argument, only
				// column, row index and the trailing flag.
				row.b().a(b.b, row.c(), true);
				return;
			}
			row.b().a(b.b, row.c(), value, true);
			return;
		}
		c.a().e();
		if (value == null) {
			c.b().c(b.b);
			return;
		}
		c.b().a(b.b, value);
	}

	@Override
	@SuppressWarnings("cast")
	public boolean realmGet$hasUserPhoto() {
		c.a().e();
		return (boolean) c.b().h(b.c);
	}

	@Override
	public void realmSet$hasUserPhoto(boolean value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			row.b().a(b.c, row.c(), value, true);
			return;
		}
		c.a().e();
		c.b().a(b.c, value);
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$avatar() {
		c.a().e();
		return (String) c.b().l(b.d);
	}

	@Override
	public void realmSet$avatar(String value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'avatar' to null.");
			}
			row.b().a(b.d, row.c(), value, true);
			return;
		}
		c.a().e();
		if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'avatar' to null.");
		}
		c.b().a(b.d, value);
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$email() {
		c.a().e();
		return (String) c.b().l(b.e);
	}

	@Override
	public void realmSet$email(String value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
			}
			row.b().a(b.e, row.c(), value, true);
			return;
		}
		c.a().e();
		if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
		}
		c.b().a(b.e, value);
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$description() {
		c.a().e();
		return (String) c.b().l(b.f);
	}

	@Override
	public void realmSet$description(String value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			if (value == null) {
				row.b().a(b.f, row.c(), true);
				return;
			}
			row.b().a(b.f, row.c(), value, true);
			return;
		}
		c.a().e();
		if (value == null) {
			c.b().c(b.f);
			return;
		}
		c.b().a(b.f, value);
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$linkedin() {
		c.a().e();
		return (String) c.b().l(b.g);
	}

	@Override
	public void realmSet$linkedin(String value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			if (value == null) {
				row.b().a(b.g, row.c(), true);
				return;
			}
			row.b().a(b.g, row.c(), value, true);
			return;
		}
		c.a().e();
		if (value == null) {
			c.b().c(b.g);
			return;
		}
		c.b().a(b.g, value);
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$timezone() {
		c.a().e();
		return (String) c.b().l(b.h);
	}

	@Override
	public void realmSet$timezone(String value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
			}
			row.b().a(b.h, row.c(), value, true);
			return;
		}
		c.a().e();
		if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'timezone' to null.");
		}
		c.b().a(b.h, value);
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$designation() {
		c.a().e();
		return (String) c.b().l(b.i);
	}

	@Override
	public void realmSet$designation(String value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			if (value == null) {
				row.b().a(b.i, row.c(), true);
				return;
			}
			row.b().a(b.i, row.c(), value, true);
			return;
		}
		c.a().e();
		if (value == null) {
			c.b().c(b.i);
			return;
		}
		c.b().a(b.i, value);
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$country() {
		c.a().e();
		return (String) c.b().l(b.j);
	}

	@Override
	public void realmSet$country(String value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			if (value == null) {
				row.b().a(b.j, row.c(), true);
				return;
			}
			row.b().a(b.j, row.c(), value, true);
			return;
		}
		c.a().e();
		if (value == null) {
			c.b().c(b.j);
			return;
		}
		c.b().a(b.j, value);
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$company() {
		c.a().e();
		return (String) c.b().l(b.k);
	}

	@Override
	public void realmSet$company(String value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			if (value == null) {
				row.b().a(b.k, row.c(), true);
				return;
			}
			row.b().a(b.k, row.c(), value, true);
			return;
		}
		c.a().e();
		if (value == null) {
			c.b().c(b.k);
			return;
		}
		c.b().a(b.k, value);
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$id() {
		c.a().e();
		return (String) c.b().l(b.l);
	}

	@Override
	public void realmSet$id(String value) {
		if (c.f()) {
			return;
		}
		c.a().e();
		throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$language() {
		c.a().e();
		return (String) c.b().l(b.m);
	}

	@Override
	public void realmSet$language(String value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
			}
			row.b().a(b.m, row.c(), value, true);
			return;
		}
		c.a().e();
		if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
		}
		c.b().a(b.m, value);
	}

	@Override
	@SuppressWarnings("cast")
	public boolean realmGet$isEventMember() {
		c.a().e();
		return (boolean) c.b().h(b.n);
	}

	@Override
	public void realmSet$isEventMember(boolean value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			row.b().a(b.n, row.c(), value, true);
			return;
		}
		c.a().e();
		c.b().a(b.n, value);
	}

	@Override
	@SuppressWarnings("cast")
	public boolean realmGet$isPortalOwner() {
		c.a().e();
		return (boolean) c.b().h(b.o);
	}

	@Override
	public void realmSet$isPortalOwner(boolean value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			row.b().a(b.o, row.c(), value, true);
			return;
		}
		c.a().e();
		c.b().a(b.o, value);
	}

	@Override
	@SuppressWarnings("cast")
	public boolean realmGet$isSponsor() {
		c.a().e();
		return (boolean) c.b().h(b.p);
	}

	@Override
	public void realmSet$isSponsor(boolean value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			row.b().a(b.p, row.c(), value, true);
			return;
		}
		c.a().e();
		c.b().a(b.p, value);
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$zohoAccountZuid() {
		c.a().e();
		return (String) c.b().l(b.q);
	}

	@Override
	public void realmSet$zohoAccountZuid(String value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			final io.realm.internal.p row = c.b();
			if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'zohoAccountZuid' to null.");
			}
			row.b().a(b.q, row.c(), value, true);
			return;
		}
		c.a().e();
		if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'zohoAccountZuid' to null.");
		}
		c.b().a(b.q, value);
	}

	@Override
	@SuppressWarnings("cast")
	public UserProfile realmGet$userProfile() {
		c.a().e();
		if (c.b().a(b.r)) {
			return null;
		}
		return c.a().a(UserProfile.class, c.b().n(b.r), false, Collections.<String>emptyList());
	}

	@Override
	public void realmSet$userProfile(UserProfile value) {
		if (c.f()) {
			if (!c.c()) {
				return;
			}
			// If c.d() contains "userProfile", the call returns before any write on this path.
			if (c.d().contains("userProfile")) {
				return;
			}
			// A value for which ae.isManaged returns false is passed through ((v) c.a()).a(...)
			// first, and the returned object is what gets linked; null skips this step and clears
			// the link below.
			if (value != null && !ae.isManaged(value)) {
				value = ((v) c.a()).a(value);
			}

			final io.realm.internal.p row = c.b();
			if (value == null) {
				row.o(b.r);
				return;
			}
			// c.a(value) runs before the link is written on both paths; the link stores the row
			// index taken from the value's own t_() state, so the value must have a row by this
			// point.
			c.a(value);
			row.b().b(b.r, row.c(), ((io.realm.internal.n) value).t_().b().c(), true);
			return;
		}
		c.a().e();
		if (value == null) {
			c.b().o(b.r);
			return;
		}
		c.a(value);
		c.b().b(b.r, ((io.realm.internal.n) value).t_().b().c());
	}

	/**
	 * Declares the 18 columns of "User": 17 plain columns with three flags each and one object
	 * link to "UserProfile"; the index fields of a_2 and the setters' null rules both follow this
	 * list.
	 */
	private static OsObjectSchemaInfo b() {
		final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("User", 18, 0);
		builder.a("name", RealmFieldType.STRING, false, false, true);
		builder.a("lastName", RealmFieldType.STRING, false, false, false);
		builder.a("hasUserPhoto", RealmFieldType.BOOLEAN, false, false, true);
		builder.a("avatar", RealmFieldType.STRING, false, false, true);
		builder.a("email", RealmFieldType.STRING, false, false, true);
		builder.a("description", RealmFieldType.STRING, false, false, false);
		builder.a("linkedin", RealmFieldType.STRING, false, false, false);
		builder.a("timezone", RealmFieldType.STRING, false, false, true);
		builder.a("designation", RealmFieldType.STRING, false, false, false);
		builder.a("country", RealmFieldType.STRING, false, false, false);
		builder.a("company", RealmFieldType.STRING, false, false, false);
		// id is the only entry with all three flags true; the copy and insert methods use its
		// index (a_2.l) as the column in which rows are looked up and created by key.
		builder.a("id", RealmFieldType.STRING, true, true, true);
		builder.a("language", RealmFieldType.STRING, false, false, true);
		builder.a("isEventMember", RealmFieldType.BOOLEAN, false, false, true);
		builder.a("isPortalOwner", RealmFieldType.BOOLEAN, false, false, true);
		builder.a("isSponsor", RealmFieldType.BOOLEAN, false, false, true);
		builder.a("zohoAccountZuid", RealmFieldType.STRING, false, false, true);
		builder.a("userProfile", RealmFieldType.OBJECT, "UserProfile");
		return builder.a();
	}

	public static OsObjectSchemaInfo a() {
		return a;
	}

	public static fv.a_2 a(OsSchemaInfo schemaInfo) {
		return new fv.a_2(schemaInfo);
	}

	@SuppressWarnings("cast")
	public static User a(v realm, User object, boolean update, Map<ac, io.realm.internal.n> cache) {
		if (object instanceof io.realm.internal.n) {
			final io.realm.internal.n cachedRealmObject = (io.realm.internal.n) object;
			if (cachedRealmObject.t_().a() != null) {
				final io.realm.a_2 realm$realm = cachedRealmObject.t_().a();
				// Objects from a realm with a different c value cannot be copied here; the check
				// runs before the cache lookup, so a cached entry does not bypass it.
				if (realm$realm.c != realm.c) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				if (realm$realm.h().equals(realm.h())) {
					return object;
				}
			}
		}
		final io.realm.a_2.a_3 objectContext = io.realm.a_2.f.get();
		// A source already handled in this copy returns the row made for it before, which keeps
		// one row per source object and ends cycles through the userProfile link.
		io.realm.internal.n cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (User) cachedRealmObject;
		}
		User realmObject = null;
		boolean canUpdate = update;
		if (canUpdate) {
			Table table = realm.b(User.class);
			final fv.a_2 columnInfo = (fv.a_2) realm.l().c(User.class);
			long pkColumnIndex = columnInfo.l;
			// Finds the row whose id column holds the object's id; -1 means no such row exists.
			long rowIndex = table.b(pkColumnIndex, ((fw) object).realmGet$id());
			// With no matching row the update request turns into a plain create, e.g. update true
			// and id "u7" with no row for "u7" goes to b(realm, object, true, cache), which still
			// passes update true to the linked UserProfile copy.
			if (rowIndex == -1L) {
				canUpdate = false;
			} else {
				try {
					// The row is put into the context before new fv() because s_(), the only
					// method here that assigns b and c, reads the column info and row from
					// io.realm.a_2.f.get().
					objectContext.a(realm, table.i(rowIndex), realm.l().c(User.class), false, Collections.<String> emptyList());
					realmObject = new fv();
					// Cached before the field copy in a(realm, realmObject, object, cache), so a
					// cycle back to this User resolves to this row instead of recursing again.
					cache.put(object, (io.realm.internal.n) realmObject);
				} finally {
					// objectContext.f() is in finally so it runs even when building the proxy
					// throws.
					objectContext.f();
				}
			}
		}
		return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
	}

	/**
	 * Creates a new row keyed by the object's id and copies every other field onto it through the
	 * proxy setters, so the setters' null rules apply: a null in a required string field raises
	 * IllegalArgumentException partway through the copy.
	 */
	public static User b(v realm, User newObject, boolean update, Map<ac, io.realm.internal.n> cache) {
		io.realm.internal.n cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (User) cachedRealmObject;
		}

		// The row is created with its id up front, which is why id is left out of the setter calls
		// below; realmSet$id would throw on this proxy.
		User realmObject = (User) realm.a(User.class, ((fw) newObject).realmGet$id(), false, Collections.<String>emptyList());
		// Cached before any field copy so the userProfile recursion can find this User if it leads
		// back to it.
		cache.put(newObject, (io.realm.internal.n) realmObject);
		((fw) realmObject).realmSet$name(((fw) newObject).realmGet$name());
		((fw) realmObject).realmSet$lastName(((fw) newObject).realmGet$lastName());
		((fw) realmObject).realmSet$hasUserPhoto(((fw) newObject).realmGet$hasUserPhoto());
		((fw) realmObject).realmSet$avatar(((fw) newObject).realmGet$avatar());
		((fw) realmObject).realmSet$email(((fw) newObject).realmGet$email());
		((fw) realmObject).realmSet$description(((fw) newObject).realmGet$description());
		((fw) realmObject).realmSet$linkedin(((fw) newObject).realmGet$linkedin());
		((fw) realmObject).realmSet$timezone(((fw) newObject).realmGet$timezone());
		((fw) realmObject).realmSet$designation(((fw) newObject).realmGet$designation());
		((fw) realmObject).realmSet$country(((fw) newObject).realmGet$country());
		((fw) realmObject).realmSet$company(((fw) newObject).realmGet$company());
		((fw) realmObject).realmSet$language(((fw) newObject).realmGet$language());
		((fw) realmObject).realmSet$isEventMember(((fw) newObject).realmGet$isEventMember());
		((fw) realmObject).realmSet$isPortalOwner(((fw) newObject).realmGet$isPortalOwner());
		((fw) realmObject).realmSet$isSponsor(((fw) newObject).realmGet$isSponsor());
		((fw) realmObject).realmSet$zohoAccountZuid(((fw) newObject).realmGet$zohoAccountZuid());

		// A null profile clears the link; a profile already in the cache reuses that stored
		// object; otherwise el.a is called with the same realm, update flag and cache.
		UserProfile userProfileObj = ((fw) newObject).realmGet$userProfile();
		if (userProfileObj == null) {
			((fw) realmObject).realmSet$userProfile(null);
		} else {
			UserProfile cacheUserProfile = (UserProfile) cache.get(userProfileObj);
			if (cacheUserProfile != null) {
				((fw) realmObject).realmSet$userProfile(cacheUserProfile);
			} else {
				((fw) realmObject).realmSet$userProfile(el.a(realm, userProfileObj, update, cache));
			}
		}
		return realmObject;
	}

	/**
	 * Writes object into the table with native calls and returns its row index. An object whose
	 * own state belongs to a realm with the same h() value returns its current row index with
	 * nothing written and nothing added to the cache. Otherwise the row with a matching id is
	 * reused or created, and every column is overwritten from the object's getters.
	 */
	public static long a(v realm, User object, Map<ac, Long> cache) {
		if (object instanceof io.realm.internal.n
			&& ((io.realm.internal.n) object).t_().a() != null
			&& ((io.realm.internal.n) object).t_().a().h().equals(realm.h())) {
			return ((io.realm.internal.n) object).t_().b().c();
		}
		Table table = realm.b(User.class);
		long tableNativePtr = table.getNativePtr();
		fv.a_2 columnInfo = (fv.a_2) realm.l().c(User.class);
		long pkColumnIndex = columnInfo.l;
		Object primaryKey = ((fw) object).realmGet$id();
		long rowIndex = -1L;
		// A null id skips the search, so rowIndex stays -1 and createRowWithPrimaryKey receives
		// null as the key.
		if (primaryKey != null) {
			rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKey);
		}
		if (rowIndex == -1L) {
			rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKey);
		}
		// The row index is cached before the columns are written so the userProfile step can reach
		// this User again without inserting it twice.
		cache.put(object, rowIndex);
		String realmGet$name = ((fw) object).realmGet$name();
		// Each string column takes the same branch: a value goes through nativeSetString, null
		// through nativeSetNull; the trailing false is passed on every write.
		if (realmGet$name != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$name, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
		}
		String realmGet$lastName = ((fw) object).realmGet$lastName();
		if (realmGet$lastName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$lastName, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
		}
		Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex, ((fw) object).realmGet$hasUserPhoto(), false);
		String realmGet$avatar = ((fw) object).realmGet$avatar();
		if (realmGet$avatar != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$avatar, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
		}
		String realmGet$email = ((fw) object).realmGet$email();
		if (realmGet$email != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$email, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
		}
		String realmGet$description = ((fw) object).realmGet$description();
		if (realmGet$description != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$description, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
		}
		String realmGet$linkedin = ((fw) object).realmGet$linkedin();
		if (realmGet$linkedin != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$linkedin, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
		}
		String realmGet$timezone = ((fw) object).realmGet$timezone();
		if (realmGet$timezone != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$timezone, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
		}
		String realmGet$designation = ((fw) object).realmGet$designation();
		if (realmGet$designation != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$designation, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
		}
		String realmGet$country = ((fw) object).realmGet$country();
		if (realmGet$country != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$country, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
		}
		String realmGet$company = ((fw) object).realmGet$company();
		if (realmGet$company != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$company, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
		}
		String realmGet$language = ((fw) object).realmGet$language();
		if (realmGet$language != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$language, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
		}
		Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((fw) object).realmGet$isEventMember(), false);
		Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((fw) object).realmGet$isPortalOwner(), false);
		Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, ((fw) object).realmGet$isSponsor(), false);
		String realmGet$zohoAccountZuid = ((fw) object).realmGet$zohoAccountZuid();
		if (realmGet$zohoAccountZuid != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$zohoAccountZuid, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
		}

		// The link stores the UserProfile's row index, taken from the cache when present, else
		// from el.a with the same cache; a null profile clears the link with nativeNullifyLink.
		UserProfile userProfileObj = ((fw) object).realmGet$userProfile();
		if (userProfileObj != null) {
			Long cacheuserProfile = cache.get(userProfileObj);
			if (cacheuserProfile == null) {
				cacheuserProfile = el.a(realm, userProfileObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheuserProfile, false);
		} else {
			Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
		}
		return rowIndex;
	}

	/**
	 * Batch form of the method above: the table, its native pointer and the column info are looked
	 * up once, then each object not yet in the cache is written the same way and its row index
	 * recorded in the cache, which is the only output. An empty iterator writes nothing.
	 */
	public static void a(v realm, Iterator<? extends ac> objects, Map<ac, Long> cache) {
		Table table = realm.b(User.class);
		long tableNativePtr = table.getNativePtr();
		fv.a_2 columnInfo = (fv.a_2) realm.l().c(User.class);
		long pkColumnIndex = columnInfo.l;
		User object = null;
		while (objects.hasNext()) {
			object = (User) objects.next();
			// Objects already in the cache, including those added as linked profiles earlier in
			// the loop, are skipped entirely.
			if(!cache.containsKey(object)) {
				if (object instanceof io.realm.internal.n
					&& ((io.realm.internal.n) object).t_().a() != null
					&& ((io.realm.internal.n) object).t_().a().h().equals(realm.h())) {
					// An object already stored in this realm only records its current row index;
					// its columns are not rewritten.
					cache.put(object, ((io.realm.internal.n) object).t_().b().c());
					continue;
				}
				Object primaryKey = ((fw) object).realmGet$id();
				long rowIndex = -1L;
				if (primaryKey != null) {
					rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKey);
				}
				if (rowIndex == -1L) {
					rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKey);
				}
				cache.put(object, rowIndex);
				String realmGet$name = ((fw) object).realmGet$name();
				if (realmGet$name != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.a, rowIndex, realmGet$name, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
				}
				String realmGet$lastName = ((fw) object).realmGet$lastName();
				if (realmGet$lastName != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$lastName, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
				}
				Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex, ((fw) object).realmGet$hasUserPhoto(), false);
				String realmGet$avatar = ((fw) object).realmGet$avatar();
				if (realmGet$avatar != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$avatar, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
				}
				String realmGet$email = ((fw) object).realmGet$email();
				if (realmGet$email != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$email, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
				}
				String realmGet$description = ((fw) object).realmGet$description();
				if (realmGet$description != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$description, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
				}
				String realmGet$linkedin = ((fw) object).realmGet$linkedin();
				if (realmGet$linkedin != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$linkedin, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
				}
				String realmGet$timezone = ((fw) object).realmGet$timezone();
				if (realmGet$timezone != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$timezone, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
				}
				String realmGet$designation = ((fw) object).realmGet$designation();
				if (realmGet$designation != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$designation, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
				}
				String realmGet$country = ((fw) object).realmGet$country();
				if (realmGet$country != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$country, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
				}
				String realmGet$company = ((fw) object).realmGet$company();
				if (realmGet$company != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$company, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
				}
				String realmGet$language = ((fw) object).realmGet$language();
				if (realmGet$language != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$language, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
				}
				Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((fw) object).realmGet$isEventMember(), false);
				Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((fw) object).realmGet$isPortalOwner(), false);
				Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, ((fw) object).realmGet$isSponsor(), false);
				String realmGet$zohoAccountZuid = ((fw) object).realmGet$zohoAccountZuid();
				if (realmGet$zohoAccountZuid != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$zohoAccountZuid, false);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
				}

				UserProfile userProfileObj = ((fw) object).realmGet$userProfile();
				if (userProfileObj != null) {
					Long cacheuserProfile = cache.get(userProfileObj);
					if (cacheuserProfile == null) {
						cacheuserProfile = el.a(realm, userProfileObj, cache);
					}
					Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheuserProfile, false);
				} else {
					Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
				}
			}
		}
	}

	/**
	 * Builds a detached User holding the stored object's values, following the userProfile link
	 * one level deeper per call. Either a null object or currentDepth above maxDepth returns null,
	 * e.g. with maxDepth 1 the User is copied at depth 0, its profile at depth 1, and links from
	 * that profile at depth 2 come back as null.
	 */
	public static User a(User realmObject, int currentDepth, int maxDepth, Map<ac, io.realm.internal.n.a_2<ac>> cache) {
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		io.realm.internal.n.a_2<ac> cachedObject = cache.get(realmObject);
		User unmanagedObject;
		if (cachedObject == null) {
			unmanagedObject = new User();
			// The cache entry records the depth at which each source was first copied, so shared
			// or cyclic links map to one copy.
			cache.put(realmObject, new io.realm.internal.n.a_2<ac>(currentDepth, unmanagedObject));
		} else {
			// Reuse cached object or recreate it because it was encountered at a lower depth.
			if (currentDepth >= cachedObject.a) {
				// A copy made at the same or a lower depth is returned as is, since it already
				// reached at least as far down the links.
				return (User)cachedObject.b;
			}
			// Met again at a smaller depth, the existing copy is refilled in place and its
			// recorded depth lowered, so its link can now be followed further; callers holding
			// that copy see the update.
			unmanagedObject = (User)cachedObject.b;
			cachedObject.a = currentDepth;
		}
		((fw) unmanagedObject).realmSet$name(((fw) realmObject).realmGet$name());
		((fw) unmanagedObject).realmSet$lastName(((fw) realmObject).realmGet$lastName());
		((fw) unmanagedObject).realmSet$hasUserPhoto(((fw) realmObject).realmGet$hasUserPhoto());
		((fw) unmanagedObject).realmSet$avatar(((fw) realmObject).realmGet$avatar());
		((fw) unmanagedObject).realmSet$email(((fw) realmObject).realmGet$email());
		((fw) unmanagedObject).realmSet$description(((fw) realmObject).realmGet$description());
		((fw) unmanagedObject).realmSet$linkedin(((fw) realmObject).realmGet$linkedin());
		((fw) unmanagedObject).realmSet$timezone(((fw) realmObject).realmGet$timezone());
		((fw) unmanagedObject).realmSet$designation(((fw) realmObject).realmGet$designation());
		((fw) unmanagedObject).realmSet$country(((fw) realmObject).realmGet$country());
		((fw) unmanagedObject).realmSet$company(((fw) realmObject).realmGet$company());
		((fw) unmanagedObject).realmSet$id(((fw) realmObject).realmGet$id());
		((fw) unmanagedObject).realmSet$language(((fw) realmObject).realmGet$language());
		((fw) unmanagedObject).realmSet$isEventMember(((fw) realmObject).realmGet$isEventMember());
		((fw) unmanagedObject).realmSet$isPortalOwner(((fw) realmObject).realmGet$isPortalOwner());
		((fw) unmanagedObject).realmSet$isSponsor(((fw) realmObject).realmGet$isSponsor());
		((fw) unmanagedObject).realmSet$zohoAccountZuid(((fw) realmObject).realmGet$zohoAccountZuid());

		// Deep copy of userProfile
		((fw) unmanagedObject).realmSet$userProfile(el.a(((fw) realmObject).realmGet$userProfile(), currentDepth + 1, maxDepth, cache));
		return unmanagedObject;
	}

	/**
	 * Overwrites an existing stored User with newObject's values through the proxy setters,
	 * leaving id untouched. A linked UserProfile comes from the cache when present, else from el.a
	 * with update always true, so nested profiles are also matched and updated by key.
	 */
	static User a(v realm, User realmObject, User newObject, Map<ac, io.realm.internal.n> cache) {
		((fw) realmObject).realmSet$name(((fw) newObject).realmGet$name());
		((fw) realmObject).realmSet$lastName(((fw) newObject).realmGet$lastName());
		((fw) realmObject).realmSet$hasUserPhoto(((fw) newObject).realmGet$hasUserPhoto());
		((fw) realmObject).realmSet$avatar(((fw) newObject).realmGet$avatar());
		((fw) realmObject).realmSet$email(((fw) newObject).realmGet$email());
		((fw) realmObject).realmSet$description(((fw) newObject).realmGet$description());
		((fw) realmObject).realmSet$linkedin(((fw) newObject).realmGet$linkedin());
		((fw) realmObject).realmSet$timezone(((fw) newObject).realmGet$timezone());
		((fw) realmObject).realmSet$designation(((fw) newObject).realmGet$designation());
		((fw) realmObject).realmSet$country(((fw) newObject).realmGet$country());
		((fw) realmObject).realmSet$company(((fw) newObject).realmGet$company());
		((fw) realmObject).realmSet$language(((fw) newObject).realmGet$language());
		((fw) realmObject).realmSet$isEventMember(((fw) newObject).realmGet$isEventMember());
		((fw) realmObject).realmSet$isPortalOwner(((fw) newObject).realmGet$isPortalOwner());
		((fw) realmObject).realmSet$isSponsor(((fw) newObject).realmGet$isSponsor());
		((fw) realmObject).realmSet$zohoAccountZuid(((fw) newObject).realmGet$zohoAccountZuid());

		UserProfile userProfileObj = ((fw) newObject).realmGet$userProfile();
		if (userProfileObj == null) {
			((fw) realmObject).realmSet$userProfile(null);
		} else {
			UserProfile cachewuserProfile = (UserProfile) cache.get(userProfileObj);
			if (cachewuserProfile != null) {
				((fw) realmObject).realmSet$userProfile(cachewuserProfile);
			} else {
				((fw) realmObject).realmSet$userProfile(el.a(realm, userProfileObj, true, cache));
			}
		}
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
		// Folds the long index into an int by xoring its high and low halves, e.g. index 5 gives
		// 5, while 4294967297 (2^32+1) gives 4294967296 ^ 1 ^ 1 = 2^32, which casts to 0.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The exact class check means a plain User is never equal to a proxy, even when it holds
		// the same values.
		if (o == null || getClass() != o.getClass()) return false;

		fv aUser = (fv)o;

		String path = c.a().h();
		String otherPath = aUser.c.a().h();
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

		String tableName = c.b().b().h();
		String otherTableName = aUser.c.b().b().h();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		// Row index is compared last, after the two string checks have confirmed the same realm
		// and table.
		if (c.b().c() != aUser.c.b().c()) return false;

		return true;
	}

}
