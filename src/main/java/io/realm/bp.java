/*
 * Maps the Branding model onto a Realm table of eight string columns keyed by the string column
 * "id". The nested a_2 holds each column's index, and every realmGet$/realmSet$ accessor reads or
 * writes its column through proxyState. proxyState and columnInfo are filled by s_() from the
 * context returned by io.realm.a_2.f.get(), so accessors work only after s_() has run. Static
 * methods build the expected schema, copy objects in (updating a row found by id or creating a new
 * one), write rows straight into the table by primary key, and copy rows back out into plain
 * Branding objects. equals and hashCode both identify an object by proxyState.a().h(), the table's
 * h() and the row index.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.Branding;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class bp extends Branding
    implements io.realm.internal.n, bq {

  /**
   * Holds one column index per Branding property, filled from the "Branding" object schema;
   * super(8) passes the parent the same property count that createExpectedObjectSchemaInfo
   * declares.
   */
  static final class a_2 extends io.realm.internal.c_2 {
    long idIndex;
    long eventIndex;
    long brandingTypeIndex;
    long fileNameIndex;
    long createdByIndex;
    long lastModifiedByIndex;
    long createdTimeIndex;
    long lastModifiedTimeIndex;

    /**
     * Each index field takes the value a returns for its property name in objectSchemaInfo; a
     * property added to the schema needs a field and a line here, or its accessors have no index
     * to use.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Branding");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.eventIndex = a("event", "event", objectSchemaInfo);
      this.brandingTypeIndex = a("brandingType", "brandingType", objectSchemaInfo);
      this.fileNameIndex = a("fileName", "fileName", objectSchemaInfo);
      this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
      this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      this.createdTimeIndex = a("createdTime", "createdTime", objectSchemaInfo);
      this.lastModifiedTimeIndex = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
    }

    /**
     * Copies every index field from src to dst; both must be bp.a_2 or the casts throw
     * ClassCastException, and a field left out here would keep its old value in dst.
     */
    @Override
    protected final void a(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
      final bp.a_2 src_ = (bp.a_2) src;
      final bp.a_2 dst_ = (bp.a_2) dst;
      dst_.idIndex = src_.idIndex;
      dst_.eventIndex = src_.eventIndex;
      dst_.brandingTypeIndex = src_.brandingTypeIndex;
      dst_.fileNameIndex = src_.fileNameIndex;
      dst_.createdByIndex = src_.createdByIndex;
      dst_.lastModifiedByIndex = src_.lastModifiedByIndex;
      dst_.createdTimeIndex = src_.createdTimeIndex;
      dst_.lastModifiedTimeIndex = src_.lastModifiedTimeIndex;
    }
  }

  /**
   * Both fields stay null until s_() runs; every accessor, equals and hashCode dereferences them.
   */
  private bp.a_2 columnInfo;
  private u<Branding> proxyState;

  /**
   * Sets up nothing itself; the proxy state that accessors use is only created in s_().
   */
  bp() {
    proxyState.g();
  }

  /**
   * Returns at once when proxyState is already set, so a second call keeps the existing state.
   * Otherwise it takes columnInfo and four values from the current context and hands those values
   * to a new proxyState in a fixed order.
   */
  @Override
  public void s_() {
    if (proxyState != null) {
      return;
    }
    final io.realm.a_2.a_3 context = (io.realm.a_2.a_3) io.realm.a_2.f.get();
    columnInfo = (bp.a_2) context.c();
    proxyState = new u<Branding>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  /**
   * Every getter calls proxyState.a().e() before reading, then reads the column by its index from
   * proxyState.b() with l and casts the result to String.
   */
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
  }

  /**
   * When proxyState.f() is false the call always throws, so "id" cannot be set on such an object;
   * when f() is true the call does nothing, since the key is given when the row is created.
   */
  public void realmSet$id(String value) {
    if (!proxyState.f()) {
      // Primary Key
      proxyState.a().e();
      throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$event() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.eventIndex);
  }

  /**
   * "event" is the one required column besides the key, so null throws IllegalArgumentException on
   * both paths. When proxyState.f() is true the setter returns silently if proxyState.c() is
   * false, and otherwise writes through the table from proxyState.b().b() at row
   * proxyState.b().c() with a trailing true. When f() is false it calls proxyState.a().e() first,
   * then writes through proxyState.b().
   */
  public void realmSet$event(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      proxyState.b().b().a(columnInfo.eventIndex, proxyState.b().c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      proxyState.b().a(columnInfo.eventIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$brandingType() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.brandingTypeIndex);
  }

  /**
   * The column is nullable, so null is stored through the null-writing calls instead of being
   * rejected; the branch structure matches realmSet$event.
   */
  public void realmSet$brandingType(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.b().b().a(columnInfo.brandingTypeIndex, proxyState.b().c(),true);
      } else {
        proxyState.b().b().a(columnInfo.brandingTypeIndex, proxyState.b().c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.brandingTypeIndex);
      } else {
        proxyState.b().a(columnInfo.brandingTypeIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$fileName() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.fileNameIndex);
  }

  /**
   * Same nullable pattern as brandingType: null goes to the null-writing call on either path.
   */
  public void realmSet$fileName(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.b().b().a(columnInfo.fileNameIndex, proxyState.b().c(),true);
      } else {
        proxyState.b().b().a(columnInfo.fileNameIndex, proxyState.b().c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.fileNameIndex);
      } else {
        proxyState.b().a(columnInfo.fileNameIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$createdBy() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.createdByIndex);
  }

  /**
   * Same nullable pattern; null clears the column rather than throwing.
   */
  public void realmSet$createdBy(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.b().b().a(columnInfo.createdByIndex, proxyState.b().c(),true);
      } else {
        proxyState.b().b().a(columnInfo.createdByIndex, proxyState.b().c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.createdByIndex);
      } else {
        proxyState.b().a(columnInfo.createdByIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$lastModifiedBy() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.lastModifiedByIndex);
  }

  /**
   * Same nullable pattern as the other optional string setters.
   */
  public void realmSet$lastModifiedBy(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.b().b().a(columnInfo.lastModifiedByIndex, proxyState.b().c(),true);
      } else {
        proxyState.b().b().a(columnInfo.lastModifiedByIndex, proxyState.b().c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.lastModifiedByIndex);
      } else {
        proxyState.b().a(columnInfo.lastModifiedByIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$createdTime() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.createdTimeIndex);
  }

  /**
   * The time is stored as a plain string column; nothing here checks its format.
   */
  public void realmSet$createdTime(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.b().b().a(columnInfo.createdTimeIndex, proxyState.b().c(),true);
      } else {
        proxyState.b().b().a(columnInfo.createdTimeIndex, proxyState.b().c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.createdTimeIndex);
      } else {
        proxyState.b().a(columnInfo.createdTimeIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$lastModifiedTime() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.lastModifiedTimeIndex);
  }

  /**
   * Same nullable pattern as the other optional setters.
   */
  public void realmSet$lastModifiedTime(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.b().b().a(columnInfo.lastModifiedTimeIndex, proxyState.b().c(),true);
      } else {
        proxyState.b().b().a(columnInfo.lastModifiedTimeIndex, proxyState.b().c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.lastModifiedTimeIndex);
      } else {
        proxyState.b().a(columnInfo.lastModifiedTimeIndex, value);
      }
    }
  }

  /**
   * Returns the schema built once in the static initializer below.
   */
  public static OsObjectSchemaInfo a() {
    return expectedObjectSchemaInfo;
  }

  // Flags per property: primary key, indexed, required.
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the "Branding" class with 8 properties; the flags after each type are primary key,
    // indexed and required.
    final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("Branding", 8, 0);
    // "id" is the only property with all three flags set.
    builder.a("id", RealmFieldType.STRING, true, true, true);
    // "event" is required but not indexed, which is why its setter rejects null.
    builder.a("event", RealmFieldType.STRING, false, false, true);
    builder.a("brandingType", RealmFieldType.STRING, false, false, false);
    builder.a("fileName", RealmFieldType.STRING, false, false, false);
    builder.a("createdBy", RealmFieldType.STRING, false, false, false);
    builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
    builder.a("createdTime", RealmFieldType.STRING, false, false, false);
    builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  /**
   * Built once when the class is initialized, so a() always returns this same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public static bp.a_2 a(OsSchemaInfo schemaInfo) {
    return new bp.a_2(schemaInfo);
  }

  /**
   * If the object already has a proxy whose t_().a() is non-null, it must share that value's field
   * c with realm or the call throws, and it is returned unchanged when both h() strings match.
   * With update set, the row is looked up by id; rowIndex -1 turns off updating, so id "x" with no
   * matching row falls through to b and a new row. A found row gets a fresh bp, cached under the
   * source before its fields are copied.
   */
  public static Branding a(v realm, Branding object, boolean update,
      Map<ac, io.realm.internal.n> cache) {
    if (object instanceof io.realm.internal.n && ((io.realm.internal.n)object).t_().a() != null) {
      final io.realm.a_2 otherRealm = ((io.realm.internal.n)object).t_().a();
      if (otherRealm.c != realm.c) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.h().equals(realm.h())) {
        return object;
      }
    }
    final io.realm.a_2.a_3 objectContext = (io.realm.a_2.a_3) io.realm.a_2.f.get();
    io.realm.internal.n cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Branding) cachedRealmObject;
    }

    Branding realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(Branding.class);
      long pkColumnIndex = ((bp.a_2) realm.l().c(Branding.class)).idIndex;
      long rowIndex = table.b(pkColumnIndex, ((bq) object).realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The finally block runs objectContext.f() even if building the bp throws, so the
          // context set here does not leak into later calls.
          objectContext.a(realm, table.i(rowIndex), realm.l().c(Branding.class), false, Collections.<String>emptyList());
          realmObject = new bp();
          cache.put(object, (io.realm.internal.n) realmObject);
        } finally {
          objectContext.f();
        }
      }
    }

    // A found row takes the source's fields through the static a below; otherwise b creates the
    // row.
    return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
  }

  /**
   * Creates the row with the source's id as its key, so id is never set afterward. The new object
   * is cached before its fields are copied, so a second reference to the same source returns this
   * object. A null event throws from realmSet$event partway through.
   */
  public static Branding b(v realm, Branding newObject, boolean update,
      Map<ac, io.realm.internal.n> cache) {
    io.realm.internal.n cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Branding) cachedRealmObject;
    }

    Branding realmObject =
        (Branding) realm.a(Branding.class, ((bq) newObject).realmGet$id(), false, Collections.<String>emptyList());
    cache.put(newObject, (io.realm.internal.n) realmObject);

    bq realmObjectSource = (bq) newObject;
    bq realmObjectCopy = (bq) realmObject;

    realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
    realmObjectCopy.realmSet$brandingType(realmObjectSource.realmGet$brandingType());
    realmObjectCopy.realmSet$fileName(realmObjectSource.realmGet$fileName());
    realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
    realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
    realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
    realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
    return realmObject;
  }

  /**
   * Writes one object straight into the table and returns its row index. An object already held by
   * a proxy whose t_().a().h() equals realm.h() just returns its current row. A null id skips the
   * lookup, so a row is created with a null key.
   */
  public static long a(v realm, Branding object, Map<ac, Long> cache) {
    if (object instanceof io.realm.internal.n && ((io.realm.internal.n) object).t_().a() != null && ((io.realm.internal.n) object).t_().a().h().equals(realm.h())) {
      return ((io.realm.internal.n) object).t_().b().c();
    }
    Table table = realm.b(Branding.class);
    long tableNativePtr = table.getNativePtr();
    bp.a_2 columnInfo = (bp.a_2) realm.l().c(Branding.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((bq) object).realmGet$id();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The row index is cached before the columns are written, keyed by the source object.
    cache.put(object, rowIndex);
    // Each column gets the source's string, or an explicit null when the string is null, so an
    // existing row found by id is fully overwritten rather than merged.
    String realmGet$event = ((bq)object).realmGet$event();
    if (realmGet$event != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
    }
    String realmGet$brandingType = ((bq)object).realmGet$brandingType();
    if (realmGet$brandingType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.brandingTypeIndex, rowIndex, realmGet$brandingType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.brandingTypeIndex, rowIndex, false);
    }
    String realmGet$fileName = ((bq)object).realmGet$fileName();
    if (realmGet$fileName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
    }
    String realmGet$createdBy = ((bq)object).realmGet$createdBy();
    if (realmGet$createdBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
    }
    String realmGet$lastModifiedBy = ((bq)object).realmGet$lastModifiedBy();
    if (realmGet$lastModifiedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
    }
    String realmGet$createdTime = ((bq)object).realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
    }
    String realmGet$lastModifiedTime = ((bq)object).realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk version of the method above: the table, native pointer and column info are resolved once
   * before the loop.
   */
  public static void a(v realm, Iterator<? extends ac> objects, Map<ac, Long> cache) {
    Table table = realm.b(Branding.class);
    long tableNativePtr = table.getNativePtr();
    bp.a_2 columnInfo = (bp.a_2) realm.l().c(Branding.class);
    long pkColumnIndex = columnInfo.idIndex;
    Branding object = null;
    while (objects.hasNext()) {
      object = (Branding) objects.next();
      // Objects already in the cache are skipped, so an object repeated in the iterator is written
      // only once.
      if(cache.containsKey(object)) {
        continue;
      }
      // Objects already held by a proxy for this realm are cached with their row index and not
      // rewritten.
      if (object instanceof io.realm.internal.n && ((io.realm.internal.n) object).t_().a() != null && ((io.realm.internal.n) object).t_().a().h().equals(realm.h())) {
        cache.put(object, ((io.realm.internal.n) object).t_().b().c());
        continue;
      }
      // From here each object is handled exactly as in the single-object method: find by id,
      // create if missing, then overwrite every column.
      String primaryKeyValue = ((bq) object).realmGet$id();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$event = ((bq)object).realmGet$event();
      if (realmGet$event != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
      }
      String realmGet$brandingType = ((bq)object).realmGet$brandingType();
      if (realmGet$brandingType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.brandingTypeIndex, rowIndex, realmGet$brandingType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.brandingTypeIndex, rowIndex, false);
      }
      String realmGet$fileName = ((bq)object).realmGet$fileName();
      if (realmGet$fileName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
      }
      String realmGet$createdBy = ((bq)object).realmGet$createdBy();
      if (realmGet$createdBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
      }
      String realmGet$lastModifiedBy = ((bq)object).realmGet$lastModifiedBy();
      if (realmGet$lastModifiedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
      }
      String realmGet$createdTime = ((bq)object).realmGet$createdTime();
      if (realmGet$createdTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
      }
      String realmGet$lastModifiedTime = ((bq)object).realmGet$lastModifiedTime();
      if (realmGet$lastModifiedTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds a plain Branding from a managed one. It returns null for a null object or when
   * currentDepth exceeds maxDepth; with maxDepth 0, depth 0 is copied and depth 1 gives null.
   */
  public static Branding a(Branding realmObject, int currentDepth, int maxDepth,
      Map<ac, io.realm.internal.n.a_2<ac>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.n.a_2<ac> cachedObject = cache.get(realmObject);
    Branding unmanagedObject;
    // The cache records the depth at which each object was copied. Meeting it again at an equal or
    // deeper level reuses the copy; meeting it higher up refills the same copy and records the
    // smaller depth. A copy cached at depth 3 and reached again at depth 1 is refilled and stored
    // with depth 1.
    if (cachedObject == null) {
      unmanagedObject = new Branding();
      cache.put(realmObject, new io.realm.internal.n.a_2<ac>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (Branding) cachedObject.b;
      }
      // The existing copy is refilled rather than replaced, so references already handed out stay
      // valid.
      unmanagedObject = (Branding) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    ((bq) unmanagedObject).realmSet$id(((bq) realmObject).realmGet$id());
    ((bq) unmanagedObject).realmSet$event(((bq) realmObject).realmGet$event());
    ((bq) unmanagedObject).realmSet$brandingType(((bq) realmObject).realmGet$brandingType());
    ((bq) unmanagedObject).realmSet$fileName(((bq) realmObject).realmGet$fileName());
    ((bq) unmanagedObject).realmSet$createdBy(((bq) realmObject).realmGet$createdBy());
    ((bq) unmanagedObject).realmSet$lastModifiedBy(((bq) realmObject).realmGet$lastModifiedBy());
    ((bq) unmanagedObject).realmSet$createdTime(((bq) realmObject).realmGet$createdTime());
    ((bq) unmanagedObject).realmSet$lastModifiedTime(((bq) realmObject).realmGet$lastModifiedTime());
    return unmanagedObject;
  }

  /**
   * Copies the seven non-key fields from newObject onto the row found by id; id is left as is,
   * since that row already holds the matching key.
   */
  static Branding a(v realm, Branding realmObject, Branding newObject, Map<ac, io.realm.internal.n> cache) {
    bq realmObjectTarget = (bq) realmObject;
    bq realmObjectSource = (bq) newObject;
    realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
    realmObjectTarget.realmSet$brandingType(realmObjectSource.realmGet$brandingType());
    realmObjectTarget.realmSet$fileName(realmObjectSource.realmGet$fileName());
    realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
    realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
    realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
    realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
    return realmObject;
  }

  /**
   * Returns null until s_() has run.
   */
  @Override
  public u<?> t_() {
    return proxyState;
  }

  /**
   * Combines the same three values that equals compares, so equal objects get equal hashes. The
   * row index is folded by XOR of its halves: 5 gives 5, while 4294967297 (2^32 + 1) gives
   * 4294967296, which casts to 0.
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
   * Only two bp instances of the same class can be equal; two null strings count as equal, and a
   * null and a non-null string do not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    bp aBranding = (bp)o;

    String path = proxyState.a().h();
    String otherPath = aBranding.proxyState.a().h();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().h();
    String otherTableName = aBranding.proxyState.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aBranding.proxyState.b().c()) return false;

    return true;
  }

}
