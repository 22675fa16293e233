/*
 * Backs a Transcript with a row of the "Transcript" table instead of Java fields: each
 * realmGet$/realmSet$ accessor reads or writes the column whose index the nested a_2 resolved from
 * the schema. There are nine columns: a string id used as primary key, seven more strings and the
 * boolean read. s_() has to run before any accessor, since it fills the column info b and the
 * field c from the context object in io.realm.a_2.f. The static methods build the table schema,
 * copy a plain Transcript into a realm by updating the row with the same id or by creating one,
 * write rows straight through native Table calls, and make detached copies down to a depth limit.
 * equals and hashCode both rest on the h() string of the owning realm, the table name and the row
 * index.
 */
package io.realm;

import com.zoho.backstage.model.discussions.Transcript;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Implements bk so the static copy helpers can move all nine values between this class and plain
 * Transcript objects through one set of accessors.
 */
@SuppressWarnings("all")
public class bj extends Transcript
        implements io.realm.internal.n, bk {

    // Column indices of the "Transcript" table.
    static final class a_2 extends io.realm.internal.c_2 {
        /**
         * a holds the id column index; b to i hold event, wmsChatId, sender, senderProfileId,
         * dname, time, message and read, in that order, and the accessors of bj reach them through
         * its field b.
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

        /**
         * The 9 given to the superclass equals the number of lookups below; each column is found
         * by name in the "Transcript" object schema of the given schema info.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Transcript");
            this.a = a("id", "id", objectSchemaInfo);
            this.b = a("event", "event", objectSchemaInfo);
            this.c = a("wmsChatId", "wmsChatId", objectSchemaInfo);
            this.d = a("sender", "sender", objectSchemaInfo);
            this.e = a("senderProfileId", "senderProfileId", objectSchemaInfo);
            this.f = a("dname", "dname", objectSchemaInfo);
            this.g = a("time", "time", objectSchemaInfo);
            this.h = a("message", "message", objectSchemaInfo);
            this.i = a("read", "read", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final bj.a_2 srcInfo = (bj.a_2) src;
            final bj.a_2 dstInfo = (bj.a_2) dst;
            dstInfo.a = srcInfo.a;
            dstInfo.b = srcInfo.b;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
        }
    }

    /**
     * Built once when the class is loaded by b() and handed out unchanged by a().
     */
    private static final OsObjectSchemaInfo a = b();

    /**
     * Column indices of the owning table, set only in s_(); every getter and setter takes its
     * column index from here.
     */
    private bj.a_2 b;
    /**
     * Set in s_(); t_() returns it, and the accessors, equals and hashCode reach the row and the
     * realm through it, so they fail with a null c if s_() has not run.
     */
    private u<Transcript> c;

    bj() {
        c.g();
    }

    @Override
    public void s_() {
        if (c != null) {
            return;
        }
        final io.realm.a_2.a_3 context = (io.realm.a_2.a_3) io.realm.a_2.f.get();
        this.b = (bj.a_2) context.c();
        this.c = new u<Transcript>(this);
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    @Override
    public String realmGet$id() {
        // Each getter calls c.a().e() before reading, then reads the column named by b from the
        // row c.b(); string columns come back through l().
        c.a().e();
        return c.b().l(b.a);
    }

    /**
     * When c.f() is true the value is dropped without any check, even null; when it is false the
     * method always throws, so id can only be given when the row is created, as b() and the insert
     * helpers do.
     */
    @Override
    public void realmSet$id(String value) {
        if (c.f()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        c.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$event() {
        c.a().e();
        return c.b().l(b.b);
    }

    /**
     * Two paths. When c.f() is true, nothing is written unless c.c() is true, and the write goes
     * through the row's table b() at the row's index c() with a trailing true; otherwise c.a().e()
     * runs first and the value goes straight to the row. Whenever a write happens, null is
     * rejected first with IllegalArgumentException, so realmSet$event(null) leaves the column as
     * it was.
     */
    @Override
    public void realmSet$event(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final io.realm.internal.p row = c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            row.b().a(b.b, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        c.b().a(b.b, value);
    }

    @Override
    public String realmGet$wmsChatId() {
        c.a().e();
        return c.b().l(b.c);
    }

    /**
     * Same two paths and null rule as realmSet$event, for wmsChatId in column b.c.
     */
    @Override
    public void realmSet$wmsChatId(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final io.realm.internal.p row = c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wmsChatId' to null.");
            }
            row.b().a(b.c, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'wmsChatId' to null.");
        }
        c.b().a(b.c, value);
    }

    @Override
    public String realmGet$sender() {
        c.a().e();
        return c.b().l(b.d);
    }

    /**
     * Same two paths and null rule as realmSet$event, for sender in column b.d.
     */
    @Override
    public void realmSet$sender(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final io.realm.internal.p row = c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sender' to null.");
            }
            row.b().a(b.d, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sender' to null.");
        }
        c.b().a(b.d, value);
    }

    @Override
    public String realmGet$senderProfileId() {
        c.a().e();
        return c.b().l(b.e);
    }

    /**
     * Same two paths and null rule as realmSet$event, for senderProfileId in column b.e.
     */
    @Override
    public void realmSet$senderProfileId(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final io.realm.internal.p row = c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'senderProfileId' to null.");
            }
            row.b().a(b.e, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'senderProfileId' to null.");
        }
        c.b().a(b.e, value);
    }

    @Override
    public String realmGet$dname() {
        c.a().e();
        return c.b().l(b.f);
    }

    /**
     * Same two paths and null rule as realmSet$event, for dname in column b.f.
     */
    @Override
    public void realmSet$dname(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final io.realm.internal.p row = c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dname' to null.");
            }
            row.b().a(b.f, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dname' to null.");
        }
        c.b().a(b.f, value);
    }

    @Override
    public String realmGet$time() {
        c.a().e();
        return c.b().l(b.g);
    }

    /**
     * Same two paths and null rule as realmSet$event, for time in column b.g; the value is stored
     * as a string, not parsed.
     */
    @Override
    public void realmSet$time(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final io.realm.internal.p row = c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
            }
            row.b().a(b.g, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
        }
        c.b().a(b.g, value);
    }

    @Override
    public String realmGet$message() {
        c.a().e();
        return c.b().l(b.h);
    }

    /**
     * Same two paths and null rule as realmSet$event, for message in column b.h.
     */
    @Override
    public void realmSet$message(String value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final io.realm.internal.p row = c.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            row.b().a(b.h, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
        }
        c.b().a(b.h, value);
    }

    /**
     * The boolean column is read through h() instead of l(); a primitive result has no null case.
     */
    @Override
    public boolean realmGet$read() {
        c.a().e();
        return c.b().h(b.i);
    }

    /**
     * Same two paths as the string setters but with no null check, since a boolean cannot be null,
     * so any value is written.
     */
    @Override
    public void realmSet$read(boolean value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            final io.realm.internal.p row = c.b();
            row.b().a(b.i, row.c(), value, true);
            return;
        }

        c.a().e();
        c.b().a(b.i, value);
    }

    /**
     * Declares the nine properties in the same order a_2 looks them up. id is the only property
     * whose first two flags are true; the last flag is true for every property.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("Transcript", 9, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("event", RealmFieldType.STRING, false, false, true);
        builder.a("wmsChatId", RealmFieldType.STRING, false, false, true);
        builder.a("sender", RealmFieldType.STRING, false, false, true);
        builder.a("senderProfileId", RealmFieldType.STRING, false, false, true);
        builder.a("dname", RealmFieldType.STRING, false, false, true);
        builder.a("time", RealmFieldType.STRING, false, false, true);
        builder.a("message", RealmFieldType.STRING, false, false, true);
        builder.a("read", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Builds a new a_2 on each call, resolving all nine indices against the given schema info.
     */
    public static bj.a_2 a(OsSchemaInfo schemaInfo) {
        return new bj.a_2(schemaInfo);
    }

    /**
     * Returns object as is when it already belongs to a realm whose h() equals realm.h(), and
     * throws when that realm's c field differs from realm.c. Otherwise a copy made earlier in the
     * same call tree is reused from cache. With update set, the row holding the same id is looked
     * up: -1 means none, so canUpdate drops to false and b() creates a new row, while a found row
     * gets a new bj whose eight other fields are then overwritten from object.
     */
    @SuppressWarnings("cast")
    public static Transcript a(v realm, Transcript object, boolean update, Map<ac, io.realm.internal.n> cache) {
        if (object instanceof io.realm.internal.n) {
            io.realm.internal.n realmObjectProxy = (io.realm.internal.n) object;
            if (realmObjectProxy.t_().a() != null) {
                io.realm.a_2 otherRealm = realmObjectProxy.t_().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        // Read before the cache check but used only when an existing row is found.
        io.realm.a_2.a_3 objectContext = (io.realm.a_2.a_3) io.realm.a_2.f.get();
        io.realm.internal.n cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Transcript) cachedRealmObject;
        }

        Transcript realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Transcript.class);
            long pkColumnIndex = ((bj.a_2) realm.l().c(Transcript.class)).a;
            long rowIndex = table.b(pkColumnIndex, ((bk) object).realmGet$id());
            // No row holds this id, so the call falls back to creating one, exactly as when update
            // is false.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context holds the found row and its column info only around new bj();
                    // f() runs in finally, so it is reset even if construction throws. The object
                    // goes into cache before any field is written.
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(Transcript.class), false, Collections.emptyList());
                    realmObject = new bj();
                    cache.put(object, (io.realm.internal.n) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // Example: update true and the id already stored gives a(realm, realmObject, object,
        // cache), which copies the eight non-key fields; update false or an unknown id gives
        // b(...), which builds a new row.
        return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    /**
     * Checks cache again because this method is public and may be called directly, so one source
     * object still maps to one result within a call tree.
     */
    @SuppressWarnings("cast")
    public static Transcript b(v realm, Transcript newObject, boolean update, Map<ac, io.realm.internal.n> cache) {
        io.realm.internal.n cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Transcript) cachedRealmObject;
        }

        bk realmObjectSource = (bk) newObject;

        // The source's id is passed when the object is created, so realmSet$id is never called on
        // the copy.
        Transcript realmObject = (Transcript) realm.a(Transcript.class, realmObjectSource.realmGet$id(), false, Collections.emptyList());
        // The cache entry is added before the remaining fields are copied, and those go through
        // the new object's setters, so a null string in the source throws IllegalArgumentException
        // after realm.a(...) has already returned the new object.
        cache.put(newObject, (io.realm.internal.n) realmObject);

        bk realmObjectCopy = (bk) realmObject;

        realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectCopy.realmSet$wmsChatId(realmObjectSource.realmGet$wmsChatId());
        realmObjectCopy.realmSet$sender(realmObjectSource.realmGet$sender());
        realmObjectCopy.realmSet$senderProfileId(realmObjectSource.realmGet$senderProfileId());
        realmObjectCopy.realmSet$dname(realmObjectSource.realmGet$dname());
        realmObjectCopy.realmSet$time(realmObjectSource.realmGet$time());
        realmObjectCopy.realmSet$message(realmObjectSource.realmGet$message());
        realmObjectCopy.realmSet$read(realmObjectSource.realmGet$read());
        return realmObject;
    }

    /**
     * Writes object into a row without building a bj and returns the row index. An object whose
     * realm's h() equals realm.h() is not written at all; its current row index is returned.
     * Otherwise the row is found by id or created with that id when none matches, so an existing
     * row is overwritten rather than duplicated: id "t1" already at row 4 gives rowIndex 4 with
     * all eight other columns replaced.
     */
    public static long a(v realm, Transcript object, Map<ac, Long> cache) {
        if (object instanceof io.realm.internal.n && ((io.realm.internal.n) object).t_().a() != null && ((io.realm.internal.n) object).t_().a().h().equals(realm.h())) {
            return ((io.realm.internal.n) object).t_().b().c();
        }
        Table table = realm.b(Transcript.class);
        long tableNativePtr = table.getNativePtr();
        bj.a_2 columnInfo = (bj.a_2) realm.l().c(Transcript.class);
        long pkColumnIndex = columnInfo.a;
        bk objectSource = (bk) object;
        String realmGet$id = objectSource.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup, so rowIndex stays -1 and a new row is requested with a null
        // key.
        if (realmGet$id != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
        }
        // The cache maps the object to its row before any column is written.
        cache.put(object, rowIndex);
        String realmGet$event = objectSource.realmGet$event();
        // Unlike the realmSet$ methods, a null string is stored here with nativeSetNull instead of
        // being rejected.
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$wmsChatId = objectSource.realmGet$wmsChatId();
        if (realmGet$wmsChatId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$wmsChatId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$sender = objectSource.realmGet$sender();
        if (realmGet$sender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$sender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$senderProfileId = objectSource.realmGet$senderProfileId();
        if (realmGet$senderProfileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$senderProfileId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$dname = objectSource.realmGet$dname();
        if (realmGet$dname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$dname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$time = objectSource.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$message = objectSource.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        // read is a primitive, so it is always written, with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, objectSource.realmGet$read(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert above, but the table, its pointer and the column
     * indices are looked up once before the loop. Objects already in cache are skipped, so one
     * that appears twice in the iterator is written once; results come back only through cache.
     */
    public static void a(v realm, Iterator<? extends ac> objects, Map<ac, Long> cache) {
        Table table = realm.b(Transcript.class);
        long tableNativePtr = table.getNativePtr();
        bj.a_2 columnInfo = (bj.a_2) realm.l().c(Transcript.class);
        long pkColumnIndex = columnInfo.a;
        Transcript object = null;
        while (objects.hasNext()) {
            object = (Transcript) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // The object already belongs to this realm: its existing row index is recorded and
            // nothing is written.
            if (object instanceof io.realm.internal.n && ((io.realm.internal.n) object).t_().a() != null && ((io.realm.internal.n) object).t_().a().h().equals(realm.h())) {
                cache.put(object, ((io.realm.internal.n) object).t_().b().c());
                continue;
            }
            bk objectSource = (bk) object;
            String realmGet$id = objectSource.realmGet$id();
            long rowIndex = -1L;
            if (realmGet$id != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
            }
            cache.put(object, rowIndex);
            String realmGet$event = objectSource.realmGet$event();
            if (realmGet$event != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$event, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
            }
            String realmGet$wmsChatId = objectSource.realmGet$wmsChatId();
            if (realmGet$wmsChatId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$wmsChatId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
            }
            String realmGet$sender = objectSource.realmGet$sender();
            if (realmGet$sender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$sender, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
            }
            String realmGet$senderProfileId = objectSource.realmGet$senderProfileId();
            if (realmGet$senderProfileId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$senderProfileId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$dname = objectSource.realmGet$dname();
            if (realmGet$dname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$dname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$time = objectSource.realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$message = objectSource.realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, objectSource.realmGet$read(), false);
        }
    }

    /**
     * Returns a plain Transcript holding the values of realmObject, or null when realmObject is
     * null or currentDepth exceeds maxDepth. cache records the depth at which each source was
     * copied: a visit at the same or a greater depth returns that copy untouched, while a visit at
     * a smaller depth refills the same instance and lowers the stored depth. Example: first copied
     * at depth 2, met again at depth 0, the entry's a becomes 0 and all nine fields are copied
     * again.
     */
    public static Transcript a(Transcript realmObject, int currentDepth, int maxDepth, Map<ac, io.realm.internal.n.a_2<ac>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.n.a_2<ac> cachedObject = cache.get(realmObject);
        Transcript unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Transcript();
            cache.put(realmObject, new io.realm.internal.n.a_2<ac>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Transcript)cachedObject.b;
            }
            unmanagedObject = (Transcript)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Transcript unmanagedCopy = unmanagedObject;
        bk unmanagedRealmObject = (bk) unmanagedObject;
        bk realmSource = (bk) realmObject;

        // Unlike the copies into a realm, id is copied too, through the plain object's setter.
        unmanagedRealmObject.realmSet$id(realmSource.realmGet$id());
        unmanagedRealmObject.realmSet$event(realmSource.realmGet$event());
        unmanagedRealmObject.realmSet$wmsChatId(realmSource.realmGet$wmsChatId());
        unmanagedRealmObject.realmSet$sender(realmSource.realmGet$sender());
        unmanagedRealmObject.realmSet$senderProfileId(realmSource.realmGet$senderProfileId());
        unmanagedRealmObject.realmSet$dname(realmSource.realmGet$dname());
        unmanagedRealmObject.realmSet$time(realmSource.realmGet$time());
        unmanagedRealmObject.realmSet$message(realmSource.realmGet$message());
        unmanagedRealmObject.realmSet$read(realmSource.realmGet$read());

        return unmanagedCopy;
    }

    /**
     * Overwrites the eight non-key fields of realmObject with those of newObject through
     * realmObject's setters, so a null string throws IllegalArgumentException; id is left alone
     * and realmObject itself is returned.
     */
    static Transcript a(v realm, Transcript realmObject, Transcript newObject, Map<ac, io.realm.internal.n> cache) {
        bk realmObjectTarget = (bk) realmObject;
        bk realmObjectSource = (bk) newObject;
        realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectTarget.realmSet$wmsChatId(realmObjectSource.realmGet$wmsChatId());
        realmObjectTarget.realmSet$sender(realmObjectSource.realmGet$sender());
        realmObjectTarget.realmSet$senderProfileId(realmObjectSource.realmGet$senderProfileId());
        realmObjectTarget.realmSet$dname(realmObjectSource.realmGet$dname());
        realmObjectTarget.realmSet$time(realmObjectSource.realmGet$time());
        realmObjectTarget.realmSet$message(realmObjectSource.realmGet$message());
        realmObjectTarget.realmSet$read(realmObjectSource.realmGet$read());
        return realmObject;
    }

    /**
     * Returns c as set by s_(), or null before s_() has run.
     */
    @Override
    public u<?> t_() {
        return c;
    }

    /**
     * Mixes the realm's h() string, the table name and the row index with the 17/31 scheme,
     * counting a null string as 0. The long index is folded by XOR of its high and low halves: row
     * 5 gives 5, while row 4294967297 gives 4294967296, which the int cast turns into 0.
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
     * Two objects are equal only if both are exactly this class and share the realm's h() string,
     * the table name and the row index, the same three values hashCode uses, so equal objects hash
     * alike. A plain Transcript is never equal to one of these.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        bj aTranscript = (bj)o;

        String path1 = c.a().h();
        String path2 = aTranscript.c.a().h();
        // Two null strings count as equal; one null and one non-null do not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        String tableName1 = c.b().b().h();
        String tableName2 = aTranscript.c.b().b().h();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (c.b().c() != aTranscript.c.b().c()) return false;

        return true;
    }

}
