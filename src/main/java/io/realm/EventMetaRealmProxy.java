/*
 * Maps the EventMeta model onto a stored table of eleven string columns keyed by id, and moves
 * data between plain EventMeta objects and that table. Each proxy reads and writes its row through
 * proxyState, using column indices held in an EventMetaColumnInfo. realm$injectObjectContext sets
 * both fields, so the accessors depend on it having run. copyOrUpdate chooses between update of a
 * row found by id and copy into a new row. insert and insertList write columns straight through
 * native Table calls, and createDetachedCopy builds a plain object.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.EventMeta;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
 * Extends EventMeta and overrides each realmGet$/realmSet$ accessor so that reads and writes go
 * through proxyState and the indices in columnInfo; the static helpers below turn plain EventMeta
 * objects into rows and back.
 */
public class EventMetaRealmProxy
    extends EventMeta
    implements ce, RealmObjectProxy {

  /**
   * Built once when the class initialises, so getExpectedObjectSchemaInfo hands back the same
   * instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column index of each of the eleven fields, resolved by name against a stored schema,
   * so the accessors and the native writes can address columns by number.
   */
  static final class EventMetaColumnInfo extends ColumnInfo {
    /**
     * Each index is assigned in the constructor and copied in a(); it only has meaning against the
     * schema it was resolved from.
     */
    long idColumnIndex;
    long eventColumnIndex;
    long coverPhotoResourceIdColumnIndex;
    long logoResourceIdColumnIndex;
    long mobileCoverPhotoResourceIdColumnIndex;
    long favIconResourceIdColumnIndex;
    long themeColumnIndex;
    long createdByColumnIndex;
    long lastModifiedByColumnIndex;
    long createdTimeColumnIndex;
    long lastModifiedTimeColumnIndex;

    /**
     * Resolves every index in declaration order from the object schema returned for "EventMeta".
     * The 11 passed to super equals the number of addColumnDetails calls that follow, and each
     * field's Java name and column name are the same string.
     */
    EventMetaColumnInfo(OsSchemaInfo schemaInfo) {
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EventMeta");
      this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.eventColumnIndex = addColumnDetails("event", "event", objectSchemaInfo);
      this.coverPhotoResourceIdColumnIndex = addColumnDetails("coverPhotoResourceId", "coverPhotoResourceId", objectSchemaInfo);
      this.logoResourceIdColumnIndex = addColumnDetails("logoResourceId", "logoResourceId", objectSchemaInfo);
      this.mobileCoverPhotoResourceIdColumnIndex = addColumnDetails("mobileCoverPhotoResourceId", "mobileCoverPhotoResourceId", objectSchemaInfo);
      this.favIconResourceIdColumnIndex = addColumnDetails("favIconResourceId", "favIconResourceId", objectSchemaInfo);
      this.themeColumnIndex = addColumnDetails("theme", "theme", objectSchemaInfo);
      this.createdByColumnIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
      this.lastModifiedByColumnIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      this.createdTimeColumnIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
      this.lastModifiedTimeColumnIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
    }

    /**
     * Copies all eleven indices field by field from src into dst. Both arguments are cast to
     * EventMetaColumnInfo, so any other ColumnInfo subclass throws ClassCastException. A field
     * added to this class must also be added here, or dst keeps its old index for it.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final EventMetaColumnInfo srcInfo = (EventMetaColumnInfo) src;
      final EventMetaColumnInfo dstInfo = (EventMetaColumnInfo) dst;
      dstInfo.idColumnIndex = srcInfo.idColumnIndex;
      dstInfo.eventColumnIndex = srcInfo.eventColumnIndex;
      dstInfo.coverPhotoResourceIdColumnIndex = srcInfo.coverPhotoResourceIdColumnIndex;
      dstInfo.logoResourceIdColumnIndex = srcInfo.logoResourceIdColumnIndex;
      dstInfo.mobileCoverPhotoResourceIdColumnIndex = srcInfo.mobileCoverPhotoResourceIdColumnIndex;
      dstInfo.favIconResourceIdColumnIndex = srcInfo.favIconResourceIdColumnIndex;
      dstInfo.themeColumnIndex = srcInfo.themeColumnIndex;
      dstInfo.createdByColumnIndex = srcInfo.createdByColumnIndex;
      dstInfo.lastModifiedByColumnIndex = srcInfo.lastModifiedByColumnIndex;
      dstInfo.createdTimeColumnIndex = srcInfo.createdTimeColumnIndex;
      dstInfo.lastModifiedTimeColumnIndex = srcInfo.lastModifiedTimeColumnIndex;
    }
  }

  /**
   * Set only in realm$injectObjectContext. The getters and setters read both fields, and hashCode
   * and equals read proxyState.
   */
  private EventMetaColumnInfo columnInfo;
  private ProxyState<EventMeta> proxyState;

  EventMetaRealmProxy() {
    this.proxyState.g();
  }

  /**
   * Fills columnInfo and proxyState from the context returned by BaseRealm.f.get(). The early
   * return when proxyState is already set makes repeat calls no-ops, so the first context seen
   * stays in effect. The cast throws ClassCastException if the context's c() is not an
   * EventMetaColumnInfo.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // This is the same context that copyOrUpdate fills through objectContext.a just before it
    // constructs a proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    this.columnInfo = (EventMetaColumnInfo) context.c();
    this.proxyState = new ProxyState<EventMeta>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  /**
   * Each getter first calls proxyState.a().e(), then reads its column from the Row returned by
   * proxyState.b() and casts the result to String. The cast relies on the column being declared
   * STRING, as createExpectedObjectSchemaInfo does for all eleven columns.
   */
  @Override
  public String realmGet$id() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.idColumnIndex);
  }

  /**
   * id can never be changed through a proxy. With proxyState.f() true, the value is dropped
   * without a write; otherwise the call runs proxyState.a().e() and then throws RealmException.
   * For this reason copy passes id to realm.a instead of calling this setter.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.f()) {
      // Primary key fields are not allowed to be changed once set.
      return;
    } else {
      proxyState.a().e();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$event() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.eventColumnIndex);
  }

  /**
   * event is the only non-id column whose setter refuses null. Both branches throw
   * IllegalArgumentException before any write, and event is the first setter that copy and update
   * call, so a source with a null event makes them throw at that point.
   */
  @Override
  public void realmSet$event(String value) {
    // Two write paths. With proxyState.f() true the value goes through row.b().a(index, row.c(),
    // value, true), unless proxyState.c() is false, in which case the call returns without
    // writing. Otherwise the write goes to the Row from proxyState.b() after proxyState.a().e().
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      row.b().a(columnInfo.eventColumnIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      proxyState.b().a(columnInfo.eventColumnIndex, value);
    }
  }

  @Override
  public String realmGet$coverPhotoResourceId() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.coverPhotoResourceIdColumnIndex);
  }

  /**
   * Same two write paths as realmSet$event, but null is accepted. In the first path null becomes
   * row.b().a(index, row.c(), true); in the second it becomes proxyState.b().c(index). Non-null
   * strings use the overloads that take the value. The remaining eight setters repeat this shape
   * with their own index.
   */
  @Override
  public void realmSet$coverPhotoResourceId(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.coverPhotoResourceIdColumnIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.coverPhotoResourceIdColumnIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.coverPhotoResourceIdColumnIndex);
      } else {
        proxyState.b().a(columnInfo.coverPhotoResourceIdColumnIndex, value);
      }
    }
  }

  @Override
  public String realmGet$logoResourceId() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.logoResourceIdColumnIndex);
  }

  /**
   * Writes only logoResourceIdColumnIndex in both branches. Copying this shape for a new field
   * means changing the index in all four write calls, or the value lands in another column.
   */
  @Override
  public void realmSet$logoResourceId(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.logoResourceIdColumnIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.logoResourceIdColumnIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.logoResourceIdColumnIndex);
      } else {
        proxyState.b().a(columnInfo.logoResourceIdColumnIndex, value);
      }
    }
  }

  @Override
  public String realmGet$mobileCoverPhotoResourceId() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.mobileCoverPhotoResourceIdColumnIndex);
  }

  @Override
  public void realmSet$mobileCoverPhotoResourceId(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.mobileCoverPhotoResourceIdColumnIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.mobileCoverPhotoResourceIdColumnIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.mobileCoverPhotoResourceIdColumnIndex);
      } else {
        proxyState.b().a(columnInfo.mobileCoverPhotoResourceIdColumnIndex, value);
      }
    }
  }

  @Override
  public String realmGet$favIconResourceId() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.favIconResourceIdColumnIndex);
  }

  @Override
  public void realmSet$favIconResourceId(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.favIconResourceIdColumnIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.favIconResourceIdColumnIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.favIconResourceIdColumnIndex);
      } else {
        proxyState.b().a(columnInfo.favIconResourceIdColumnIndex, value);
      }
    }
  }

  @Override
  public String realmGet$theme() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.themeColumnIndex);
  }

  @Override
  public void realmSet$theme(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.themeColumnIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.themeColumnIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.themeColumnIndex);
      } else {
        proxyState.b().a(columnInfo.themeColumnIndex, value);
      }
    }
  }

  @Override
  public String realmGet$createdBy() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.createdByColumnIndex);
  }

  @Override
  public void realmSet$createdBy(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.createdByColumnIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.createdByColumnIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.createdByColumnIndex);
      } else {
        proxyState.b().a(columnInfo.createdByColumnIndex, value);
      }
    }
  }

  @Override
  public String realmGet$lastModifiedBy() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.lastModifiedByColumnIndex);
  }

  @Override
  public void realmSet$lastModifiedBy(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.lastModifiedByColumnIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.lastModifiedByColumnIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.lastModifiedByColumnIndex);
      } else {
        proxyState.b().a(columnInfo.lastModifiedByColumnIndex, value);
      }
    }
  }

  /**
   * createdTime is declared, read and written as a String column, not a date type, so any parsing
   * or formatting of it happens outside this class.
   */
  @Override
  public String realmGet$createdTime() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.createdTimeColumnIndex);
  }

  @Override
  public void realmSet$createdTime(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.createdTimeColumnIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.createdTimeColumnIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.createdTimeColumnIndex);
      } else {
        proxyState.b().a(columnInfo.createdTimeColumnIndex, value);
      }
    }
  }

  /**
   * lastModifiedTime follows the same String-only handling as createdTime.
   */
  @Override
  public String realmGet$lastModifiedTime() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.lastModifiedTimeColumnIndex);
  }

  @Override
  public void realmSet$lastModifiedTime(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.lastModifiedTimeColumnIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.lastModifiedTimeColumnIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.lastModifiedTimeColumnIndex);
      } else {
        proxyState.b().a(columnInfo.lastModifiedTimeColumnIndex, value);
      }
    }
  }

  /**
   * Declares the expected schema: "EventMeta" with 11 properties and 0 as the builder's third
   * argument, then one STRING entry per field in the same order as EventMetaColumnInfo. Only id
   * has all three flags true. event shares its second and third flags with id, and the other nine
   * fields have all flags false.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventMeta", 11, 0);
    builder.a("id", RealmFieldType.STRING, true, true, true);
    builder.a("event", RealmFieldType.STRING, false, true, true);
    builder.a("coverPhotoResourceId", RealmFieldType.STRING, false, false, false);
    builder.a("logoResourceId", RealmFieldType.STRING, false, false, false);
    builder.a("mobileCoverPhotoResourceId", RealmFieldType.STRING, false, false, false);
    builder.a("favIconResourceId", RealmFieldType.STRING, false, false, false);
    builder.a("theme", RealmFieldType.STRING, false, false, false);
    builder.a("createdBy", RealmFieldType.STRING, false, false, false);
    builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
    builder.a("createdTime", RealmFieldType.STRING, false, false, false);
    builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new EventMetaColumnInfo on every call, resolving indices from the given schema;
   * unlike the expected schema info, nothing here is kept for later calls.
   */
  public static EventMetaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new EventMetaColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed EventMeta for object. An object whose BaseRealm has a matching h() is
   * returned unchanged, and one whose BaseRealm has a different c throws. A source already in the
   * cache returns its earlier result. With update true and a row already holding the same id, that
   * row is wrapped in a new proxy and overwritten by update. Every other case goes to copy.
   */
  public static EventMeta copyOrUpdate(Realm realm, EventMeta object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().a() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().a();
        // The two c values are compared by reference; the exception message ties a mismatch to
        // realm instances on other threads.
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
    // The cache is keyed by the source object, so a source reached twice within one operation maps
    // to the same managed object instead of a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (EventMeta) cachedRealmObject;
    }

    EventMeta realmObject = null;
    // canUpdate starts as update and is cleared when no row has this id, which sends the call to
    // copy while the original update flag is still passed along.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(EventMeta.class);
      long pkColumnIndex = ((EventMetaColumnInfo) realm.l().c(EventMeta.class)).idColumnIndex;
      // Looks up the row by the source's id, and -1L is treated as no such row. Example: update
      // true with id "e1" absent gives -1L, so canUpdate becomes false and copy(realm, object,
      // true, cache) runs.
      long rowIndex = table.b(pkColumnIndex, ((ce) object).realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // Fills the context that realm$injectObjectContext reads from BaseRealm.f.get() with the
          // found row and the column info before the proxy is constructed and cached.
          objectContext.a(realm, table.i(rowIndex), realm.l().c(EventMeta.class), false, Collections.<String> emptyList());
          realmObject = new EventMetaRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // In finally, so objectContext.f() runs even when constructing or caching the proxy
          // throws.
          objectContext.f();
        }
      }
    }

    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Obtains realmObject from realm.a with the source's id, records it in the cache, then copies
   * the ten other fields through the proxy setters. Those setters' null rules therefore apply: a
   * null event throws IllegalArgumentException.
   */
  public static EventMeta copy(Realm realm, EventMeta newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A source already in the cache returns its earlier result without calling realm.a again.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (EventMeta) cachedRealmObject;
    }

    // default values are rejected
    EventMeta realmObject = realm.a(EventMeta.class, ((ce) newObject).realmGet$id(), false, Collections.<String>emptyList());
    // Cached before the setters run, so any later lookup of the same source within this operation
    // finds this object.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    ce realmObjectSource = (ce) newObject;
    ce realmObjectCopy = (ce) realmObject;

    // id is not copied here because it was already passed to realm.a; realmSet$id on a proxy
    // either ignores the value or throws.
    realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
    realmObjectCopy.realmSet$coverPhotoResourceId(realmObjectSource.realmGet$coverPhotoResourceId());
    realmObjectCopy.realmSet$logoResourceId(realmObjectSource.realmGet$logoResourceId());
    realmObjectCopy.realmSet$mobileCoverPhotoResourceId(realmObjectSource.realmGet$mobileCoverPhotoResourceId());
    realmObjectCopy.realmSet$favIconResourceId(realmObjectSource.realmGet$favIconResourceId());
    realmObjectCopy.realmSet$theme(realmObjectSource.realmGet$theme());
    realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
    realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
    realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
    realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
    return realmObject;
  }

  /**
   * Writes object's fields straight into the table through native calls, without creating a proxy,
   * and returns the row index used. If object's BaseRealm has a matching h(), proxyState.b().c()
   * is returned and nothing is written. Otherwise a row with the same id is reused and
   * overwritten, so inserting two objects with one id leaves a single row holding the second
   * object's values.
   */
  public static long insert(Realm realm, EventMeta object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().h().equals(realm.h())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
    }
    Table table = realm.b(EventMeta.class);
    long tableNativePtr = table.getNativePtr();
    EventMetaColumnInfo columnInfo = (EventMetaColumnInfo) realm.l().c(EventMeta.class);
    long pkColumnIndex = columnInfo.idColumnIndex;
    String realmGet$id = ((ce) object).realmGet$id();
    // -1L stands for no matching row. A null id skips the lookup, so createRowWithPrimaryKey is
    // then called with null.
    long rowIndex = -1L;
    if (realmGet$id != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
    }
    cache.put(object, rowIndex);
    // Each of the ten non-id columns is written the same way: a non-null value through
    // nativeSetString and null through nativeSetNull. A null in the source therefore clears
    // whatever the reused row held before.
    String realmGet$event = ((ce) object).realmGet$event();
    if (realmGet$event != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventColumnIndex, rowIndex, realmGet$event, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventColumnIndex, rowIndex, false);
    }
    String realmGet$coverPhotoResourceId = ((ce) object).realmGet$coverPhotoResourceId();
    if (realmGet$coverPhotoResourceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoResourceIdColumnIndex, rowIndex, realmGet$coverPhotoResourceId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.coverPhotoResourceIdColumnIndex, rowIndex, false);
    }
    String realmGet$logoResourceId = ((ce) object).realmGet$logoResourceId();
    if (realmGet$logoResourceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.logoResourceIdColumnIndex, rowIndex, realmGet$logoResourceId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.logoResourceIdColumnIndex, rowIndex, false);
    }
    String realmGet$mobileCoverPhotoResourceId = ((ce) object).realmGet$mobileCoverPhotoResourceId();
    if (realmGet$mobileCoverPhotoResourceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mobileCoverPhotoResourceIdColumnIndex, rowIndex, realmGet$mobileCoverPhotoResourceId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mobileCoverPhotoResourceIdColumnIndex, rowIndex, false);
    }
    String realmGet$favIconResourceId = ((ce) object).realmGet$favIconResourceId();
    if (realmGet$favIconResourceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.favIconResourceIdColumnIndex, rowIndex, realmGet$favIconResourceId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.favIconResourceIdColumnIndex, rowIndex, false);
    }
    String realmGet$theme = ((ce) object).realmGet$theme();
    if (realmGet$theme != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.themeColumnIndex, rowIndex, realmGet$theme, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.themeColumnIndex, rowIndex, false);
    }
    String realmGet$createdBy = ((ce) object).realmGet$createdBy();
    if (realmGet$createdBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdByColumnIndex, rowIndex, realmGet$createdBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumnIndex, rowIndex, false);
    }
    String realmGet$lastModifiedBy = ((ce) object).realmGet$lastModifiedBy();
    if (realmGet$lastModifiedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByColumnIndex, rowIndex, realmGet$lastModifiedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByColumnIndex, rowIndex, false);
    }
    String realmGet$createdTime = ((ce) object).realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdTimeColumnIndex, rowIndex, realmGet$createdTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeColumnIndex, rowIndex, false);
    }
    String realmGet$lastModifiedTime = ((ce) object).realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumnIndex, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeColumnIndex, rowIndex, false);
    }
    // The returned value is the same one stored in the cache for object.
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, its native pointer and the column info are resolved once
   * before the loop, then each object goes through the same lookup, row creation and column
   * writes. Unlike insert, it returns nothing and skips objects already in cache, so a source
   * listed twice is written once.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.b(EventMeta.class);
    long tableNativePtr = table.getNativePtr();
    EventMetaColumnInfo columnInfo = (EventMetaColumnInfo) realm.l().c(EventMeta.class);
    long pkColumnIndex = columnInfo.idColumnIndex;
    EventMeta object = null;
    while (objects.hasNext()) {
      // Each element is cast to EventMeta, so an iterator that yields any other model type throws
      // ClassCastException.
      object = (EventMeta) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      // An object whose BaseRealm has a matching h() only has its proxyState.b().c() recorded in
      // the cache; none of its columns are rewritten.
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().h().equals(realm.h())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
        continue;
      }
      // rowIndex is reset to -1L for every object, so an earlier iteration's row is never reused
      // for an object with a null id.
      long rowIndex = -1L;
      String realmGet$id = ((ce) object).realmGet$id();
      if (realmGet$id != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$id);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
      }
      cache.put(object, rowIndex);
      String realmGet$event = ((ce) object).realmGet$event();
      if (realmGet$event != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.eventColumnIndex, rowIndex, realmGet$event, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.eventColumnIndex, rowIndex, false);
      }
      String realmGet$coverPhotoResourceId = ((ce) object).realmGet$coverPhotoResourceId();
      if (realmGet$coverPhotoResourceId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.coverPhotoResourceIdColumnIndex, rowIndex, realmGet$coverPhotoResourceId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.coverPhotoResourceIdColumnIndex, rowIndex, false);
      }
      String realmGet$logoResourceId = ((ce) object).realmGet$logoResourceId();
      if (realmGet$logoResourceId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.logoResourceIdColumnIndex, rowIndex, realmGet$logoResourceId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.logoResourceIdColumnIndex, rowIndex, false);
      }
      String realmGet$mobileCoverPhotoResourceId = ((ce) object).realmGet$mobileCoverPhotoResourceId();
      if (realmGet$mobileCoverPhotoResourceId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mobileCoverPhotoResourceIdColumnIndex, rowIndex, realmGet$mobileCoverPhotoResourceId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.mobileCoverPhotoResourceIdColumnIndex, rowIndex, false);
      }
      String realmGet$favIconResourceId = ((ce) object).realmGet$favIconResourceId();
      if (realmGet$favIconResourceId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.favIconResourceIdColumnIndex, rowIndex, realmGet$favIconResourceId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.favIconResourceIdColumnIndex, rowIndex, false);
      }
      String realmGet$theme = ((ce) object).realmGet$theme();
      if (realmGet$theme != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.themeColumnIndex, rowIndex, realmGet$theme, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.themeColumnIndex, rowIndex, false);
      }
      String realmGet$createdBy = ((ce) object).realmGet$createdBy();
      if (realmGet$createdBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdByColumnIndex, rowIndex, realmGet$createdBy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumnIndex, rowIndex, false);
      }
      String realmGet$lastModifiedBy = ((ce) object).realmGet$lastModifiedBy();
      if (realmGet$lastModifiedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByColumnIndex, rowIndex, realmGet$lastModifiedBy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByColumnIndex, rowIndex, false);
      }
      String realmGet$createdTime = ((ce) object).realmGet$createdTime();
      if (realmGet$createdTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdTimeColumnIndex, rowIndex, realmGet$createdTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeColumnIndex, rowIndex, false);
      }
      String realmGet$lastModifiedTime = ((ce) object).realmGet$lastModifiedTime();
      if (realmGet$lastModifiedTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeColumnIndex, rowIndex, realmGet$lastModifiedTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeColumnIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds a plain EventMeta holding this object's eleven values. The cache maps each source to
   * its copy and to the shallowest depth at which it was reached.
   */
  public static EventMeta createDetachedCopy(EventMeta realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A depth beyond maxDepth or a null source yields null instead of a copy. Example:
    // currentDepth 1 with maxDepth 0 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    EventMeta unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new EventMeta();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy cached at the same or a shallower depth is returned unchanged. Example: cached at
      // depth 2 and reached again at depth 3, it comes back as is. Reached at depth 1, it falls to
      // the else branch, which records depth 1 and refills the same object.
      if (currentDepth >= cachedObject.a) {
        return (EventMeta) cachedObject.b;
      } else {
        unmanagedObject = (EventMeta) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    ce unmanagedCopy = (ce) unmanagedObject;
    ce realmSource = (ce) realmObject;
    // id is copied here as well, unlike in copy and update, because the target was made with new
    // EventMeta() or taken from this cache.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$event(realmSource.realmGet$event());
    unmanagedCopy.realmSet$coverPhotoResourceId(realmSource.realmGet$coverPhotoResourceId());
    unmanagedCopy.realmSet$logoResourceId(realmSource.realmGet$logoResourceId());
    unmanagedCopy.realmSet$mobileCoverPhotoResourceId(realmSource.realmGet$mobileCoverPhotoResourceId());
    unmanagedCopy.realmSet$favIconResourceId(realmSource.realmGet$favIconResourceId());
    unmanagedCopy.realmSet$theme(realmSource.realmGet$theme());
    unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
    unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
    unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
    unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

    return unmanagedObject;
  }

  /**
   * Overwrites the ten non-id columns of the managed realmObject with newObject's values through
   * the proxy setters and returns realmObject; realm and cache are unused. id stays as it is
   * because copyOrUpdate found this row by that id. A null event throws at the first setter,
   * before any column changes.
   */
  static EventMeta update(Realm realm, EventMeta realmObject, EventMeta newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    ce realmObjectTarget = (ce) realmObject;
    ce realmObjectSource = (ce) newObject;
    realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
    realmObjectTarget.realmSet$coverPhotoResourceId(realmObjectSource.realmGet$coverPhotoResourceId());
    realmObjectTarget.realmSet$logoResourceId(realmObjectSource.realmGet$logoResourceId());
    realmObjectTarget.realmSet$mobileCoverPhotoResourceId(realmObjectSource.realmGet$mobileCoverPhotoResourceId());
    realmObjectTarget.realmSet$favIconResourceId(realmObjectSource.realmGet$favIconResourceId());
    realmObjectTarget.realmSet$theme(realmObjectSource.realmGet$theme());
    realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
    realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
    realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
    realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
    return realmObject;
  }

  /**
   * copyOrUpdate, insert and insertList read this from other objects to compare the h() of their
   * BaseRealm with the target realm's h().
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the BaseRealm's h(), the table's h() and proxyState.b().c() with the usual 17/31
   * scheme, so it hashes exactly what equals compares; field contents play no part. The long is
   * folded by XOR of its high and low halves: 5 gives 5, and 2^32 gives 1.
   */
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

  /**
   * Equal only to another EventMetaRealmProxy with the same BaseRealm h(), table h() and
   * proxyState.b().c(). A plain EventMeta is never equal to a proxy, whatever its values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    EventMetaRealmProxy aEventMeta = (EventMetaRealmProxy)o;

    String path = proxyState.a().h();
    String otherPath = aEventMeta.proxyState.a().h();
    // Null-safe comparison: two null h() values count as equal, and a single null counts as
    // different.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().h();
    String otherTableName = aEventMeta.proxyState.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Compared last, as a long, so two separately obtained proxies on one row compare equal.
    if (proxyState.b().c() != aEventMeta.proxyState.b().c()) return false;

    return true;
  }

}
