/*
 * Backs SessionPresentation objects with rows of the "SessionPresentation" table: each accessor
 * reads or writes the current row through proxyState, using the column indexes held by the nested
 * column-info class. Static helpers copy, insert, update or detach whole objects. copyOrUpdate
 * looks up an existing row by the id string, then either refreshes that row through
 * updateEmbeddedObject or creates a new one through copy. insert and insertAll instead write
 * columns directly through Table's native setters. Accessors dereference columnInfo and
 * proxyState, which only s_() assigns in this class.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.SessionPresentation;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.c_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads and writes go to the row held by proxyState; equality and hashing use the realm path,
 * table name and row index rather than field values.
 */
public class SessionPresentationRealmProxy extends SessionPresentation
    implements RealmObjectProxy, SessionPresentationRealmInterface {

  /**
   * Nine index fields, matching the nine columns declared in createExpectedObjectSchemaInfo and
   * the 9 passed to super. Accessors pass these as the column argument of every row read and
   * write, so a new persisted field needs an index here, a line in the constructor and a line in
   * the copy method below.
   */
  static final class SessionPresentationColumnInfo extends c_2 {

    long idIndex;
    long sessionIndex;
    long documentIndex;
    long presentationNameIndex;
    long sourceIndex;
    long createdByIndex;
    long lastModifiedByIndex;
    long createdTimeIndex;
    long lastModifiedTimeIndex;

    SessionPresentationColumnInfo(OsSchemaInfo schemaInfo) {
      super(9);
      // All nine indexes are taken against the object schema named "SessionPresentation", the same
      // class name createExpectedObjectSchemaInfo passes to its builder, so the two strings must
      // stay in step.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SessionPresentation");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.sessionIndex = a("session", "session", objectSchemaInfo);
      this.documentIndex = a("document", "document", objectSchemaInfo);
      this.presentationNameIndex = a("presentationName", "presentationName", objectSchemaInfo);
      this.sourceIndex = a("source", "source", objectSchemaInfo);
      this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
      this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      this.createdTimeIndex = a("createdTime", "createdTime", objectSchemaInfo);
      this.lastModifiedTimeIndex = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
    }

    @Override
    protected final void a(c_2 src, c_2 dst) {
      final SessionPresentationColumnInfo src_ = (SessionPresentationColumnInfo) src;
      final SessionPresentationColumnInfo dst_ = (SessionPresentationColumnInfo) dst;
      dst_.idIndex = src_.idIndex;
      dst_.sessionIndex = src_.sessionIndex;
      dst_.documentIndex = src_.documentIndex;
      dst_.presentationNameIndex = src_.presentationNameIndex;
      dst_.sourceIndex = src_.sourceIndex;
      dst_.createdByIndex = src_.createdByIndex;
      dst_.lastModifiedByIndex = src_.lastModifiedByIndex;
      dst_.createdTimeIndex = src_.createdTimeIndex;
      dst_.lastModifiedTimeIndex = src_.lastModifiedTimeIndex;
    }
  }

  /**
   * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
   * shares one instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Both fields stay null until s_() runs, and every accessor and equals/hashCode dereference
   * them.
   */
  private SessionPresentationColumnInfo columnInfo;
  private ProxyState<SessionPresentation> proxyState;

  SessionPresentationRealmProxy() {
    proxyState.g();
  }

  @Override
  public void s_() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    this.columnInfo = (SessionPresentationColumnInfo) context.c();
    this.proxyState = new ProxyState<SessionPresentation>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Each accessor first calls e() on the owning BaseRealm, the same object copyOrUpdate reaches
    // through t_().a(), before touching the row; new accessors should keep this first step.
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
  }

  public void realmSet$id(String value) {
    // The exception message marks id as the primary key. On the f() branch the call is ignored;
    // otherwise it always throws, so a stored id can't be changed through the proxy. copy passes
    // the id to realm.a(...) when it creates the row and never calls this setter.
    if (proxyState.f()) {
      // Primary Key
      return;
    }

    proxyState.a().e();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  public long realmGet$session() {
    proxyState.a().e();
    return (long) proxyState.b().g(columnInfo.sessionIndex);
  }

  public void realmSet$session(long value) {
    // When proxyState.f() is true, the value is written through row.b() at the row's own index
    // with a trailing true flag, or dropped entirely when proxyState.c() is false. Otherwise it is
    // written straight on the row. The other setters below follow the same split.
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      row.b().a(columnInfo.sessionIndex, row.c(), value, true);
      return;
    }

    proxyState.a().e();
    proxyState.b().a(columnInfo.sessionIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$document() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.documentIndex);
  }

  public void realmSet$document(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      // A null string takes the overload without a value instead of the string overload. Only
      // document, presentationName, createdTime and lastModifiedTime have this null branch; they
      // are the four columns whose last schema flag is false.
      if (value == null) {
        row.b().a(columnInfo.documentIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.documentIndex, row.c(), value, true);
      }
      return;
    }

    proxyState.a().e();
    // On the normal path, null is written with c(index) on the row rather than by passing null to
    // the string setter.
    if (value == null) {
      proxyState.b().c(columnInfo.documentIndex);
      return;
    }
    proxyState.b().a(columnInfo.documentIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$presentationName() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.presentationNameIndex);
  }

  public void realmSet$presentationName(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.presentationNameIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.presentationNameIndex, row.c(), value, true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.presentationNameIndex);
      return;
    }
    proxyState.b().a(columnInfo.presentationNameIndex, value);
  }

  public int realmGet$source() {
    proxyState.a().e();
    // source sits in an INTEGER column that realmSet$source and insert fill from int values, and
    // it is narrowed back here with an int cast.
    return (int) proxyState.b().g(columnInfo.sourceIndex);
  }

  public void realmSet$source(int value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      row.b().a(columnInfo.sourceIndex, row.c(), value, true);
      return;
    }

    proxyState.a().e();
    proxyState.b().a(columnInfo.sourceIndex, value);
  }

  public long realmGet$createdBy() {
    proxyState.a().e();
    return (long) proxyState.b().g(columnInfo.createdByIndex);
  }

  public void realmSet$createdBy(long value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      row.b().a(columnInfo.createdByIndex, row.c(), value, true);
      return;
    }

    proxyState.a().e();
    proxyState.b().a(columnInfo.createdByIndex, value);
  }

  public long realmGet$lastModifiedBy() {
    proxyState.a().e();
    return (long) proxyState.b().g(columnInfo.lastModifiedByIndex);
  }

  public void realmSet$lastModifiedBy(long value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      row.b().a(columnInfo.lastModifiedByIndex, row.c(), value, true);
      return;
    }

    proxyState.a().e();
    proxyState.b().a(columnInfo.lastModifiedByIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$createdTime() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.createdTimeIndex);
  }

  public void realmSet$createdTime(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.createdTimeIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.createdTimeIndex, row.c(), value, true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.createdTimeIndex);
      return;
    }
    proxyState.b().a(columnInfo.createdTimeIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$lastModifiedTime() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.lastModifiedTimeIndex);
  }

  public void realmSet$lastModifiedTime(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), value, true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.lastModifiedTimeIndex);
      return;
    }
    proxyState.b().a(columnInfo.lastModifiedTimeIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 9 matches the nine builder calls below and super(9) in the column info. The last flag is
    // true for id and the four integer columns, and false for the four string columns whose
    // setters accept null. Only id has all three flags true, and it is the column copyOrUpdate and
    // insert look rows up by.
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("SessionPresentation", 9, 0);
    builder.a("id", RealmFieldType.STRING, true, true, true);
    builder.a("session", RealmFieldType.INTEGER, false, false, true);
    builder.a("document", RealmFieldType.STRING, false, false, false);
    builder.a("presentationName", RealmFieldType.STRING, false, false, false);
    builder.a("source", RealmFieldType.INTEGER, false, false, true);
    builder.a("createdBy", RealmFieldType.INTEGER, false, false, true);
    builder.a("lastModifiedBy", RealmFieldType.INTEGER, false, false, true);
    builder.a("createdTime", RealmFieldType.STRING, false, false, false);
    builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds new column info from the given live schema on each call, unlike the expected schema
   * above, which is built once.
   */
  public static SessionPresentationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SessionPresentationColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  public static SessionPresentation copyOrUpdate(Realm realm, SessionPresentation object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // A proxy whose t_().a() is non-null belongs to a realm. If that realm's c field differs from
    // this realm's, it is rejected; if its h() equals this realm's, the object is already stored
    // here and is returned unchanged. Any other object, including a plain SessionPresentation,
    // falls through to the update or copy below.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.t_().a() != null) {
        BaseRealm otherRealm = proxy.t_().a();
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.h().equals(realm.h())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
    // A source already handled in this call returns the proxy recorded for it, so an object
    // referenced twice produces one managed result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SessionPresentation) cachedRealmObject;
    }

    SessionPresentation realmObject = null;
    boolean canUpdate = update;
    // Update mode searches the id column for the object's id; -1 means no row has it, and the
    // object then goes to copy even though update was requested. Example: update=true with id "a"
    // absent sets canUpdate=false, so copy creates a new row.
    if (canUpdate) {
      Table table = realm.b(SessionPresentation.class);
      long pkColumnIndex = ((SessionPresentationColumnInfo) realm.l().c(SessionPresentation.class)).idIndex;
      long rowIndex = table.b(pkColumnIndex, ((SessionPresentationRealmInterface) object).realmGet$id());
      if (rowIndex != -1L) {
        try {
          // The context is set only around constructing the proxy, because s_() reads its column
          // info and proxy state from it. f() runs in the finally block even if construction
          // throws.
          objectContext.a(realm, table.i(rowIndex), realm.l().c(SessionPresentation.class), false, Collections.<String> emptyList());
          realmObject = new SessionPresentationRealmProxy();
          // Cached before updateEmbeddedObject writes fields into it.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.f();
        }
      } else {
        canUpdate = false;
      }
    }

    return (canUpdate) ? updateEmbeddedObject(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  public static SessionPresentation copy(Realm realm, SessionPresentation newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SessionPresentation) cachedRealmObject;
    }

    // The id is supplied when the object is created and not set again below, since realmSet$id on
    // a proxy throws outside the f() branch. The result is cached before any field is copied.
    SessionPresentation realmObject = realm.a(SessionPresentation.class, ((SessionPresentationRealmInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    SessionPresentationRealmInterface realmObjectSource = (SessionPresentationRealmInterface) newObject;
    SessionPresentationRealmInterface realmObjectCopy = (SessionPresentationRealmInterface) realmObject;

    realmObjectCopy.realmSet$session(realmObjectSource.realmGet$session());
    realmObjectCopy.realmSet$document(realmObjectSource.realmGet$document());
    realmObjectCopy.realmSet$presentationName(realmObjectSource.realmGet$presentationName());
    realmObjectCopy.realmSet$source(realmObjectSource.realmGet$source());
    realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
    realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
    realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
    realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
    return realmObject;
  }

  public static long insert(Realm realm, SessionPresentation object, Map<RealmModel,Long> cache) {
    // An object already stored in this realm is not rewritten; its existing row index is returned.
    // Unlike insertAll, this method doesn't check the cache first, so a plain object passed twice
    // is written twice, to the row found by its id.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
      return ((RealmObjectProxy) object).t_().b().c();
    }
    Table table = realm.b(SessionPresentation.class);
    long tableNativePtr = table.getNativePtr();
    SessionPresentationColumnInfo columnInfo = (SessionPresentationColumnInfo) realm.l().c(SessionPresentation.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((SessionPresentationRealmInterface) object).realmGet$id();
    long rowIndex = -1L;
    // A null id skips the search, so rowIndex stays -1 and a row is created with a null key. A
    // non-null id that matches an existing row reuses that row, and the writes below overwrite its
    // values.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The cache maps each source object to its row index, recorded before the columns are written.
    cache.put(object, rowIndex);
    // Every non-key column is written, nulls included, so nothing from an earlier row with the
    // same id survives. These writes pass a trailing false, whereas the proxy setters' f() branch
    // passes true.
    Table.nativeSetLong(tableNativePtr, columnInfo.sessionIndex, rowIndex, ((SessionPresentationRealmInterface) object).realmGet$session(), false);
    String realmGet$document = ((SessionPresentationRealmInterface) object).realmGet$document();
    if (realmGet$document != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.documentIndex, rowIndex, realmGet$document, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.documentIndex, rowIndex, false);
    }
    String realmGet$presentationName = ((SessionPresentationRealmInterface) object).realmGet$presentationName();
    if (realmGet$presentationName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.presentationNameIndex, rowIndex, realmGet$presentationName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.presentationNameIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.sourceIndex, rowIndex, ((SessionPresentationRealmInterface) object).realmGet$source(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, ((SessionPresentationRealmInterface) object).realmGet$createdBy(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, ((SessionPresentationRealmInterface) object).realmGet$lastModifiedBy(), false);
    String realmGet$createdTime = ((SessionPresentationRealmInterface) object).realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
    }
    String realmGet$lastModifiedTime = ((SessionPresentationRealmInterface) object).realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * The table, native pointer and column info are fetched once for the whole batch. Each element
   * is cast to SessionPresentation, so an element of another type throws ClassCastException
   * partway through, after the earlier elements have been written.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.b(SessionPresentation.class);
    long tableNativePtr = table.getNativePtr();
    SessionPresentationColumnInfo columnInfo = (SessionPresentationColumnInfo) realm.l().c(SessionPresentation.class);
    long pkColumnIndex = columnInfo.idIndex;
    SessionPresentation object = null;
    while (objects.hasNext()) {
      object = (SessionPresentation) objects.next();
      // An object already in the cache, such as one that appears twice in the iterator, is skipped
      // entirely, and its first row index stands.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
          // A proxy stored in this realm only has its existing row index recorded; its columns are
          // not rewritten.
          cache.put(object, (((RealmObjectProxy) object).t_().b().c()));
          continue;
        }
        // From here the steps match insert: find or create the row by id, then write all eight
        // other columns.
        String primaryKeyValue = ((SessionPresentationRealmInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIndex, rowIndex, ((SessionPresentationRealmInterface) object).realmGet$session(), false);
        String realmGet$document = ((SessionPresentationRealmInterface) object).realmGet$document();
        if (realmGet$document != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.documentIndex, rowIndex, realmGet$document, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.documentIndex, rowIndex, false);
        }
        String realmGet$presentationName = ((SessionPresentationRealmInterface) object).realmGet$presentationName();
        if (realmGet$presentationName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.presentationNameIndex, rowIndex, realmGet$presentationName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.presentationNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sourceIndex, rowIndex, ((SessionPresentationRealmInterface) object).realmGet$source(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdByIndex, rowIndex, ((SessionPresentationRealmInterface) object).realmGet$createdBy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, ((SessionPresentationRealmInterface) object).realmGet$lastModifiedBy(), false);
        String realmGet$createdTime = ((SessionPresentationRealmInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((SessionPresentationRealmInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
      }
    }
  }

  public static SessionPresentation createDetachedCopy(SessionPresentation realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // An object at currentDepth equal to maxDepth is still copied; only depths beyond it, or a
    // null source, give null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SessionPresentation unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SessionPresentation();
      // A new copy is cached with the depth it was first made at, before its fields are filled.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: a copy cached at depth 3 and met again at depth 1 gives 1 < 3, so the same
        // instance is refilled and minDepth becomes 1; a later visit at depth 2 then returns it as
        // is.
        return (SessionPresentation)cachedObject.object;
      }
      unmanagedObject = (SessionPresentation)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }

    SessionPresentationRealmInterface unmanagedCopy = (SessionPresentationRealmInterface) unmanagedObject;
    SessionPresentationRealmInterface realmSource = (SessionPresentationRealmInterface) realmObject;
    // Unlike copy, id is set here too, on the plain SessionPresentation made above rather than on
    // a proxy.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$session(realmSource.realmGet$session());
    unmanagedCopy.realmSet$document(realmSource.realmGet$document());
    unmanagedCopy.realmSet$presentationName(realmSource.realmGet$presentationName());
    unmanagedCopy.realmSet$source(realmSource.realmGet$source());
    unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
    unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
    unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
    unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

    return unmanagedObject;
  }

  /**
   * Overwrites the eight non-key fields of the managed realmObject with newObject's values, one
   * setter at a time. id is left as is, since copyOrUpdate found this row by that same id. Null
   * strings in newObject are written through the setters' null branches.
   */
  static SessionPresentation updateEmbeddedObject(Realm realm, SessionPresentation realmObject, SessionPresentation newObject, Map<RealmModel, RealmObjectProxy> cache) {
    SessionPresentationRealmInterface realmObjectTarget = (SessionPresentationRealmInterface) realmObject;
    SessionPresentationRealmInterface realmObjectSource = (SessionPresentationRealmInterface) newObject;
    realmObjectTarget.realmSet$session(realmObjectSource.realmGet$session());
    realmObjectTarget.realmSet$document(realmObjectSource.realmGet$document());
    realmObjectTarget.realmSet$presentationName(realmObjectSource.realmGet$presentationName());
    realmObjectTarget.realmSet$source(realmObjectSource.realmGet$source());
    realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
    realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
    realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
    realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
    return realmObject;
  }

  @Override
  public ProxyState<?> t_() {
    return proxyState;
  }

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

    SessionPresentationRealmProxy aSessionPresentation = (SessionPresentationRealmProxy)o;

    String path = proxyState.a().h();
    String otherPath = aSessionPresentation.proxyState.a().h();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().h();
    String otherTableName = aSessionPresentation.proxyState.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aSessionPresentation.proxyState.b().c()) return false;
    return true;
  }
}
