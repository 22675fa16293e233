/*
 * Maps one AttendeeSession onto a row of the Realm "AttendeeSession" table as a Realm object
 * proxy. Each realmGet$/realmSet$ accessor reads or writes one column of the current row through
 * the proxy state c, using column keys held in the a_2 instance b. s_() must run before any
 * accessor, because it is the only place that assigns c and b. Static helpers supply the
 * eight-property schema and its column info, copy an object into a Realm by creating a row or
 * refreshing the row with the same id, write objects straight into the native table and return row
 * keys, and build detached copies down to a depth limit. Every path that follows the session link
 * hands the linked Session to df and shares a caller-supplied cache keyed by source object, so an
 * object met twice reuses its first result.
 */
package io.realm;

import com.zoho.backstage.model.attendeeSession.AttendeeSession;
import com.zoho.backstage.model.eventDetails.Session;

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
 * The static helpers below cast every AttendeeSession they receive to be, so unmanaged sources and
 * proxies alike are read and written through these accessor names.
 */
public class bd extends AttendeeSession
    implements RealmObjectProxy, be {

    /**
     * Instances reach a proxy through s_() and reach the static helpers through
     * realm.l().c(AttendeeSession.class). Both places cast the result to a_2, so the column info
     * registered for this class must be of this type.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * a through h hold the column keys of id, event, session, createdBy, lastModifiedBy,
         * createdTime, lastModifiedTime and userProfile, in that order, as the constructor assigns
         * them. a is the primary-key column the helpers search by id.
         */
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;

        /**
         * super(8) sizes the info for exactly the eight columns registered below. Each
         * addColumnDetails call finds a property by name in the "AttendeeSession" entry of
         * schemaInfo and returns its column key, so these names must match those declared in b().
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AttendeeSession");
            this.a = addColumnDetails("id", "id", objectSchemaInfo);
            this.b = addColumnDetails("event", "event", objectSchemaInfo);
            this.c = addColumnDetails("session", "session", objectSchemaInfo);
            this.d = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.e = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.f = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.g = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.h = addColumnDetails("userProfile", "userProfile", objectSchemaInfo);
        }

        /**
         * Overwrites all eight keys of dst with those of src. Both arguments are cast to a_2, so
         * passing any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.a = srcInfo.a;
            dstInfo.b = srcInfo.b;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by a(), so every caller sees the
     * same schema object.
     */
    private static final OsObjectSchemaInfo a = b();

    /**
     * Column keys for this proxy, set by s_(). Every accessor takes its column key from here.
     */
    private a_2 b;
    /**
     * Proxy state. It stays null until s_() runs, and t_() returns it as is.
     */
    private ProxyState<AttendeeSession> c;

    /**
     * c has no initializer, so this body depends on s_() having already assigned it; while c is
     * still null the call throws NullPointerException.
     */
    bd() {
        c.g();
    }

    /**
     * Returns at once when c is already set, so repeated calls keep the first state. Otherwise b
     * is taken from the context read via BaseRealm.f.get() before c is created. The cast of
     * context.c() requires that context to carry an a_2. The four c.a(...) calls then hand
     * context.a(), b(), d() and e() to the new state.
     */
    @Override
    public void s_() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        b = (a_2) context.c();
        c = new ProxyState<>(this);
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    /**
     * Every getter has this shape: c.a().e() is called on the proxy's BaseRealm before the read,
     * then the key from b selects the column (here b.a, the id column) and the value is cast to
     * String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        c.a().e();
        return (java.lang.String) c.b().l(b.a);
    }

    /**
     * Outside the c.f() path this throws after c.a().e(), even when value equals the stored id.
     * Code that copies onto an existing proxy therefore has to leave id alone, as the static
     * a(Realm, AttendeeSession, AttendeeSession, Map) helper does.
     */
    @Override
    public void realmSet$id(String value) {
        if (c.f()) {
            // The primary key is ignored while the object is under construction.
            return;
        }
        c.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$event() {
        c.a().e();
        return (java.lang.String) c.b().l(b.b);
    }

    /**
     * Neither path stores a null event, but the order of checks differs. When c.f() is true and
     * c.c() is false, the method returns before the null test, so realmSet$event(null) is silently
     * ignored there. With c.c() true it throws IllegalArgumentException, and with c.f() false it
     * throws after c.a().e().
     */
    @Override
    public void realmSet$event(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            // Non-nullable field: null is rejected.
            Row row = c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            } else {
                row.b().a(b.b, row.c(), value, true);
            }
        } else {

            c.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            c.b().a(b.b, value);
        }
    }

    /**
     * Returns null when c.b().a(b.c) is true for the session column. Otherwise it asks the proxy's
     * BaseRealm for a Session, passing the key read by c.b().n(b.c), false and an empty list.
     */
    @Override
    @SuppressWarnings("cast")
    public Session realmGet$session() {
        c.a().e();
        if (c.b().a(b.c)) {
            return null;
        }
        return c.a().a(Session.class, c.b().n(b.c), false, Collections.<String>emptyList());
    }

    /**
     * On the c.f() path this exits early when c.c() is false, routes an unmanaged Session through
     * the Realm first, then calls o(b.c) for null or writes the linked row key. On the other path
     * it calls c.a().e(), calls o(b.c) for null, and otherwise writes the row key of value. Here
     * value must already implement RealmObjectProxy, or the cast throws ClassCastException.
     */
    @Override
    public void realmSet$session(Session value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            // Excluded fields are left untouched.
            if (c.d().contains("session")) {
                return;
            }
            // RealmObject.isManaged is false for a plain Session, so such a value is replaced by
            // the result of the Realm's a(value) before its key is read. This branch casts c.a()
            // to Realm, so a proxy whose BaseRealm is another subclass throws ClassCastException
            // here.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.a()).a(value);
            }

            Row row = c.b();
            if (value == null) {
                row.o(b.c);
            } else {
                c.a(value);
                // The link target is the row key of value's own proxy state, t_().b().c(), written
                // into column b.c of this row. c.a(value) is called with the same value first, as
                // it is on the other path.
                row.b().b(b.c, row.c(), ((RealmObjectProxy) value).t_().b().c(), true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().o(b.c);
                return;
            }
            c.a(value);
            c.b().b(b.c, ((RealmObjectProxy) value).t_().b().c());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        c.a().e();
        return (java.lang.String) c.b().l(b.d);
    }

    /**
     * Nullable string pattern, shared with lastModifiedBy, createdTime, lastModifiedTime and
     * userProfile. Null goes to a call that receives no value: row.b().a(col, key, true) on the
     * c.f() path and c.b().c(col) on the other. A non-null string is passed on as the value
     * argument.
     */
    @Override
    public void realmSet$createdBy(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            Row row = c.b();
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
    public String realmGet$lastModifiedBy() {
        c.a().e();
        return (java.lang.String) c.b().l(b.e);
    }

    /**
     * Same two paths as realmSet$createdBy, applied to column b.e.
     */
    @Override
    public void realmSet$lastModifiedBy(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            Row row = c.b();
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
    public String realmGet$createdTime() {
        c.a().e();
        return (java.lang.String) c.b().l(b.f);
    }

    /**
     * Same two paths as realmSet$createdBy, applied to column b.f.
     */
    @Override
    public void realmSet$createdTime(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            Row row = c.b();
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
    public String realmGet$lastModifiedTime() {
        c.a().e();
        return (java.lang.String) c.b().l(b.g);
    }

    /**
     * Same two paths as realmSet$createdBy, applied to column b.g.
     */
    @Override
    public void realmSet$lastModifiedTime(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            Row row = c.b();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userProfile() {
        c.a().e();
        return (java.lang.String) c.b().l(b.h);
    }

    /**
     * Same two paths as realmSet$createdBy, applied to column b.h, the last of the eight.
     */
    @Override
    public void realmSet$userProfile(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            Row row = c.b();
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

    /**
     * Declares eight properties, the count passed to the Builder, with zero as the second count.
     * Names and order match a_2's constructor. session is an OBJECT property naming the "Session"
     * class; the other seven are STRING properties.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AttendeeSession", 8, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("event", RealmFieldType.STRING, false, true, true);
        builder.a("session", RealmFieldType.OBJECT, "Session");
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        builder.a("userProfile", RealmFieldType.STRING, false, true, false);
        return builder.a();
    }

    /**
     * Returns the schema built once by b() at class load.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Makes a fresh a_2 on every call; keys are looked up in the given schemaInfo and are not
     * cached here.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Refuses a proxy whose BaseRealm's c differs from realm.c, and returns a proxy unchanged when
     * its BaseRealm h() equals realm.h(). Otherwise an entry in cache wins. With update true, a
     * row matching the id is refreshed from object. No match, or update false, sends the object to
     * b(...), which creates a new row.
     */
    @SuppressWarnings("cast")
    public static com.zoho.backstage.model.attendeeSession.AttendeeSession a(Realm realm, AttendeeSession object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.t_().a();
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        // The context read here is only used by the update branch below.
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AttendeeSession) cachedRealmObject;
        } else {
            AttendeeSession realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(AttendeeSession.class);
                long pkColumnIndex = ((a_2) realm.l().c(AttendeeSession.class)).a;
                String value = ((be) object).realmGet$id();
                // When table.b(...) returns Table.NO_MATCH, canUpdate flips to false and the
                // object goes to b(...) for creation, even though update was requested.
                long rowIndex = table.b(pkColumnIndex, value);
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    // The proxy is built after context.a(...) receives the realm,
                    // table.i(rowIndex), the column info, false and an empty list. The finally
                    // block calls context.f() even when the constructor throws. The new proxy
                    // enters cache before the refresh, so later lookups of object during the
                    // refresh resolve to it.
                    try {
                        context.a(realm, table.i(rowIndex), realm.l().c(AttendeeSession.class), false, Collections.<String> emptyList());
                        realmObject = new bd();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        context.f();
                    }
                }
            }
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row and fills it from newObject, unless cache already holds a copy. The
     * Realm's a(...) call receives the id, and id is not set again afterwards. The result enters
     * cache before any field is copied, so a lookup of newObject during the session copy finds
     * this copy instead of creating another.
     */
    public static com.zoho.backstage.model.attendeeSession.AttendeeSession b(Realm realm, AttendeeSession newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AttendeeSession) cachedRealmObject;
        } else {
            AttendeeSession realmObject = realm.a(AttendeeSession.class, ((be) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            be realmObjectSource = (be) newObject;
            be realmObjectCopy = (be) realmObject;

            realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());

            // A Session already copied in this call chain is reused from cache. Otherwise df.a
            // copies it with the caller's update flag, and a null session is passed on as null.
            Session sessionObj = realmObjectSource.realmGet$session();
            if (sessionObj == null) {
                realmObjectCopy.realmSet$session(null);
            } else {
                Session cachesession = (Session) cache.get(sessionObj);
                if (cachesession != null) {
                    realmObjectCopy.realmSet$session(cachesession);
                } else {
                    realmObjectCopy.realmSet$session(df.a(realm, sessionObj, update, cache));
                }
            }
            // The remaining five strings are copied as read, nulls included, since their setters
            // accept null.
            realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
            realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
            realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
            realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
            realmObjectCopy.realmSet$userProfile(realmObjectSource.realmGet$userProfile());
            return realmObject;
        }
    }

    /**
     * Writes object straight into the native table and returns its row key. A proxy whose
     * BaseRealm h() equals realm.h() is not written; its existing row key is returned and not
     * added to cache. Otherwise the row with the same id is reused or a new one is made, and all
     * seven other columns are overwritten from the object.
     */
    public static long a(Realm realm, AttendeeSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).t_().b().c();
        }
        Table table = realm.b(AttendeeSession.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(AttendeeSession.class);
        long pkColumnIndex = columnInfo.a;
        String primaryKeyValue = ((be) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, so rowIndex stays Table.NO_MATCH and a new row is created
        // with a null primary key. With a non-null id, nativeFindFirstString looks for the first
        // row holding that string.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the session is followed, so the key is already in cache when df.a
        // receives it below.
        cache.put(object, rowIndex);
        be attendeeSessionInterface = (be) object;

        // Each string column gets nativeSetString for a value and nativeSetNull for null, with the
        // final false argument throughout.
        String realmGet$event = attendeeSessionInterface.realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }

        // The link stores the Session's row key. The key comes from cache when that Session was
        // already written, or else from df.a, which also receives cache. A null session calls
        // nativeNullifyLink instead.
        Session sessionObj = attendeeSessionInterface.realmGet$session();
        if (sessionObj != null) {
            Long cachesession = cache.get(sessionObj);
            if (cachesession == null) {
                cachesession = df.a(realm, sessionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachesession, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
        }

        String realmGet$createdBy = attendeeSessionInterface.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }

        String realmGet$lastModifiedBy = attendeeSessionInterface.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        String realmGet$createdTime = attendeeSessionInterface.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        String realmGet$lastModifiedTime = attendeeSessionInterface.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        String realmGet$userProfile = attendeeSessionInterface.realmGet$userProfile();
        if (realmGet$userProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$userProfile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of the method above. Table, native pointer, column info and primary-key column are
     * fetched once for the whole iterator. Every element must be an AttendeeSession or the cast
     * throws ClassCastException. Nothing is returned; row keys are left in cache instead.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(AttendeeSession.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(AttendeeSession.class);
        long pkColumnIndex = columnInfo.a;
        AttendeeSession object = null;
        while (objects.hasNext()) {
            object = (AttendeeSession) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                // Unlike the single-object form, this records a proxy that already belongs to
                // realm in cache with its row key before skipping it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
                    cache.put(object, ((RealmObjectProxy)object).t_().b().c());
                    continue;
                }
                String primaryKeyValue = ((be) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                be attendeeSessionInterface = (be) object;

                String realmGet$event = attendeeSessionInterface.realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
                }

                Session sessionObj = attendeeSessionInterface.realmGet$session();
                if (sessionObj != null) {
                    Long cachesession = cache.get(sessionObj);
                    if (cachesession == null) {
                        cachesession = df.a(realm, sessionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cachesession, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
                }

                String realmGet$createdBy = attendeeSessionInterface.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }

                String realmGet$lastModifiedBy = attendeeSessionInterface.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }

                String realmGet$createdTime = attendeeSessionInterface.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }

                String realmGet$lastModifiedTime = attendeeSessionInterface.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }

                String realmGet$userProfile = attendeeSessionInterface.realmGet$userProfile();
                if (realmGet$userProfile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$userProfile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged AttendeeSession copy, following the session link one level deeper per
     * step and returning null past maxDepth or for null input. cache maps each source to its copy
     * and the smallest depth at which it was filled. For example, an object first reached at depth
     * 2 is stored with minDepth 2. Reached again at depth 1, 1 < 2, so the same copy is refilled,
     * minDepth becomes 1, and its session is copied at depth 2 instead of 3. Reached once more at
     * depth 3, the copy is returned untouched.
     */
    public static com.zoho.backstage.model.attendeeSession.AttendeeSession a(AttendeeSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AttendeeSession unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AttendeeSession();
            // Stored before any field is copied, so a lookup of realmObject during the session
            // copy finds this copy. A lookup at depth currentDepth or more returns it without
            // refilling.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it when reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AttendeeSession) cachedObject.object;
            }
            unmanagedObject = (AttendeeSession) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        be unmanagedCopy = (be) unmanagedObject;
        be realmSource = (be) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());

        // Deep copy of session
        unmanagedCopy.realmSet$session(df.a(realmSource.realmGet$session(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        unmanagedCopy.realmSet$userProfile(realmSource.realmGet$userProfile());

        return unmanagedObject;
    }

    /**
     * Refreshes an existing object from newObject field by field, skipping id because realmSet$id
     * throws for a proxy outside the c.f() path. The Session link is copied with update fixed to
     * true, which matches the shown caller: it reaches this method only when update was true and a
     * row was found. A Session already in cache is reused.
     */
    static AttendeeSession a(Realm realm, AttendeeSession realmObject, AttendeeSession newObject, Map<RealmModel, RealmObjectProxy> cache) {
        be realmObjectTarget = (be) realmObject;
        be realmObjectSource = (be) newObject;
        realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());

        Session sessionObj = realmObjectSource.realmGet$session();
        if (sessionObj == null) {
            realmObjectTarget.realmSet$session(null);
        } else {
            Session cachesession = (Session) cache.get(sessionObj);
            if (cachesession != null) {
                realmObjectTarget.realmSet$session(cachesession);
            } else {
                realmObjectTarget.realmSet$session(df.a(realm, sessionObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        realmObjectTarget.realmSet$userProfile(realmObjectSource.realmGet$userProfile());
        return realmObject;
    }

    /**
     * Returns c unchanged, which is null until s_() has run. The static helpers chain t_().a() and
     * t_().b() on the result.
     */
    @Override
    public ProxyState<?> t_() {
        return c;
    }

    /**
     * Combines the realm h(), the table h() and the row key with the 17/31 scheme, counting null
     * strings as 0, so equal proxies hash alike. The long key is folded by xor with its upper
     * half: 5 stays 5, while 0x100000002 becomes 0x100000003 and truncates to 3.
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
     * True only for the exact same class with equal realm h(), table h() and row key, compared
     * null-safely. Because getClass() must match, an unmanaged AttendeeSession is never equal to a
     * bd here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        bd aAttendeeSession = (bd)o;

        String path = c.a().h();
        String otherPath = aAttendeeSession.c.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aAttendeeSession.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.b().c() != aAttendeeSession.c.b().c()) return false;

        return true;
    }

}
