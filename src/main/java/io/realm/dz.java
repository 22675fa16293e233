/*
 * Proxies a SponsorshipPerkTranslation model onto a Realm table row of eight string columns, with
 * id as the primary key. The nested a_2 caches each column's index, looked up by field name, and
 * every realmGet$/realmSet$ accessor reads or writes the row through the ProxyState in c using
 * those indexes. The static methods move data across the managed boundary: the a/b pair taking a
 * Map<RealmModel, RealmObjectProxy> copies an object into a Realm, either updating the row with a
 * matching id or creating one. The overloads taking a Map<RealmModel, Long> write rows straight
 * through native table calls, and the depth-limited a builds an unmanaged copy.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation;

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

public class dz extends com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation
  implements RealmObjectProxy, ea {

  /**
   * Holds the column index of each field, resolved by name against the SponsorshipPerkTranslation
   * schema: a is id, b sponsorshipPerk, c language, d benefit, e createdBy, f lastModifiedBy, g
   * createdTime and h lastModifiedTime. Accessors and insert routines reach columns only through
   * these values, so a new schema field needs a field here, a lookup in the constructor and a line
   * in the copy method below.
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

    a_2(OsSchemaInfo schemaInfo) {
      // Sized for the eight columns looked up below and declared in b().
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SponsorshipPerkTranslation");
      this.a = a("id", "id", objectSchemaInfo);
      this.b = a("sponsorshipPerk", "sponsorshipPerk", objectSchemaInfo);
      this.c = a("language", "language", objectSchemaInfo);
      this.d = a("benefit", "benefit", objectSchemaInfo);
      this.e = a("createdBy", "createdBy", objectSchemaInfo);
      this.f = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      this.g = a("createdTime", "createdTime", objectSchemaInfo);
      this.h = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
    }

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
   * Column indexes for this proxy's table, taken from the object context in s_().
   */
  private a_2 b;
  /**
   * Row and Realm state behind this proxy; it stays null until s_() runs, and t_() hands it to the
   * static routines.
   */
  private ProxyState<com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation> c;
  /**
   * Built once when the class loads and returned unchanged by a().
   */
  private static final OsObjectSchemaInfo a = b();

  dz() {
    c.g();
  }

  @Override
  public void s_() {
    if (c != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
    b = (a_2) context.c();
    c = new ProxyState<com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation>(this);
    c.a(context.a());
    c.a(context.b());
    c.a(context.d());
    c.a(context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Each getter first calls e() on c.a(), then reads its column from the row by the cached index
    // in b and casts the result to String.
    c.a().e();
    return (java.lang.String) c.b().l(b.a);
  }

  @Override
  public void realmSet$id(String value) {
    // id is the primary key, so when c.f() is false any call throws RealmException whatever the
    // value; when c.f() is true the call does nothing. The id is instead supplied when the row is
    // created, as b does through realm.a.
    if (!c.f()) {
      c.a().e();
      // Primary Key
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$sponsorshipPerk() {
    c.a().e();
    return (java.lang.String) c.b().l(b.b);
  }

  @Override
  public void realmSet$sponsorshipPerk(String value) {
    // Two write paths: when c.f() is true the value goes through the row's table with the row
    // index and a trailing true flag, and nothing is written at all if c.c() is false; otherwise
    // the value is set directly on the row. In both paths null takes a separate call instead of
    // the string write.
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      Row row = c.b();
      if (value == null) {
        row.b().a(b.b, row.c(), true);
      } else {
        row.b().a(b.b, row.c(), value, true);
      }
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
  public String realmGet$language() {
    c.a().e();
    return (java.lang.String) c.b().l(b.c);
  }

  @Override
  public void realmSet$language(String value) {
    // Same two-path write as realmSet$sponsorshipPerk, aimed at the language column b.c.
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      Row row = c.b();
      if (value == null) {
        row.b().a(b.c, row.c(), true);
      } else {
        row.b().a(b.c, row.c(), value, true);
      }
      return;
    }

    c.a().e();
    if (value == null) {
      c.b().c(b.c);
      return;
    }
    c.b().a(b.c, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$benefit() {
    c.a().e();
    return (java.lang.String) c.b().l(b.d);
  }

  @Override
  public void realmSet$benefit(String value) {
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
      return;
    }

    c.a().e();
    if (value == null) {
      c.b().c(b.d);
      return;
    }
    c.b().a(b.d, value);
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
      Row row = c.b();
      if (value == null) {
        row.b().a(b.e, row.c(), true);
      } else {
        row.b().a(b.e, row.c(), value, true);
      }
      return;
    }

    c.a().e();
    if (value == null) {
      c.b().c(b.e);
      return;
    }
    c.b().a(b.e, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$lastModifiedBy() {
    c.a().e();
    return (java.lang.String) c.b().l(b.f);
  }

  @Override
  public void realmSet$lastModifiedBy(String value) {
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
      Row row = c.b();
      if (value == null) {
        row.b().a(b.g, row.c(), true);
      } else {
        row.b().a(b.g, row.c(), value, true);
      }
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
  public String realmGet$lastModifiedTime() {
    c.a().e();
    return (java.lang.String) c.b().l(b.h);
  }

  @Override
  public void realmSet$lastModifiedTime(String value) {
    // Same pattern again, for the lastModifiedTime column b.h.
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
      return;
    }

    c.a().e();
    if (value == null) {
      c.b().c(b.h);
      return;
    }
    c.b().a(b.h, value);
  }

  private static OsObjectSchemaInfo b() {
    // Only id is declared with all three boolean flags true, which in Realm's builder marks it as
    // primary key, indexed and required; the other seven string fields are declared with all three
    // false.
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("SponsorshipPerkTranslation", 8, 0);
    builder.a("id", RealmFieldType.STRING, true, true, true);
    builder.a("sponsorshipPerk", RealmFieldType.STRING, false, false, false);
    builder.a("language", RealmFieldType.STRING, false, false, false);
    builder.a("benefit", RealmFieldType.STRING, false, false, false);
    builder.a("createdBy", RealmFieldType.STRING, false, false, false);
    builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
    builder.a("createdTime", RealmFieldType.STRING, false, false, false);
    builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo a() {
    return a;
  }

  public static a_2 a(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Returns a managed SponsorshipPerkTranslation for object. A proxy whose Realm has the same h()
   * value as realm is returned unchanged, and one whose Realm's c field differs is rejected with
   * IllegalArgumentException. A cache hit returns the earlier copy, so one source yields one
   * result per call tree. With update true the id is searched for: a found row (index other than
   * -1) is wrapped in a new dz and overwritten by the four-argument a, while a miss, or update
   * false, goes to b, which creates a new row.
   */
  public static com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation a(Realm realm, com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).t_().a();
      if (otherRealm.c != realm.c) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.h().equals(realm.h())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
    RealmObjectProxy existingCache = cache.get(object);
    if (existingCache != null) {
      return (com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation) existingCache;
    }
    com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class);
      long pkColumnIndex = ((a_2) realm.l().c(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class)).a;
      String value = ((ea) object).realmGet$id();
      long rowIndex = table.b(pkColumnIndex, value);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled immediately before new dz() because the proxy's s_() reads its
          // row and column info from it; the finally runs f() on the context even if construction
          // throws.
          objectContext.a(realm, table.i(rowIndex), realm.l().c(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class), false, Collections.<String> emptyList());
          realmObject = new dz();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.f();
        }
      }
    }

    // canUpdate stays true only when a matching row was found, so realmObject is non-null whenever
    // the update branch is taken.
    return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
  }

  /**
   * Creates a row keyed by object's id and copies the seven other fields onto it. The new proxy is
   * cached before any field is copied, so a repeated reference to the same source resolves to this
   * row instead of creating a second one.
   */
  public static com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation b(Realm realm, com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation) cachedRealmObject;
    }

    // The id is supplied here at creation because the proxy's realmSet$id never writes it.
    com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation realmObject = realm.a(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class, ((ea) object).realmGet$id(), false, Collections.<String>emptyList());
    cache.put(object, (RealmObjectProxy) realmObject);

    ea realmObjectSource = (ea) object;
    ea realmObjectCopy = (ea) realmObject;

    realmObjectCopy.realmSet$sponsorshipPerk(realmObjectSource.realmGet$sponsorshipPerk());
    realmObjectCopy.realmSet$language(realmObjectSource.realmGet$language());
    realmObjectCopy.realmSet$benefit(realmObjectSource.realmGet$benefit());
    realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
    realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
    realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
    realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
    return realmObject;
  }

  /**
   * Writes object into the table through native calls, without building a proxy, and returns its
   * row index. An object already managed by a Realm with the same h() value just returns its own
   * row index. Otherwise the id column is searched and, if nothing matches, a row with that key is
   * created; every other column is then overwritten, nulls written as nulls. Example: id "p1"
   * already at row 4 gives rowIndex 4, no row is created, columns b to h of row 4 are rewritten
   * and cache maps object to 4.
   */
  public static long a(Realm realm, com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
      return ((RealmObjectProxy) object).t_().b().c();
    }
    Table table = realm.b(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class);
    long pkColumnIndex = columnInfo.a;
    String primaryKeyValue = ((ea) object).realmGet$id();
    long rowIndex = -1L;
    // A null id skips the search and leaves rowIndex at -1, so it always goes on to row creation.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The index is cached before the columns are written, so it is recorded even if a later native
    // write throws.
    cache.put(object, rowIndex);
    String realmGet$sponsorshipPerk = ((ea) object).realmGet$sponsorshipPerk();
    if (realmGet$sponsorshipPerk != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$sponsorshipPerk, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
    }
    String realmGet$language = ((ea) object).realmGet$language();
    if (realmGet$language != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$language, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    String realmGet$benefit = ((ea) object).realmGet$benefit();
    if (realmGet$benefit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$benefit, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    String realmGet$createdBy = ((ea) object).realmGet$createdBy();
    if (realmGet$createdBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$createdBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$lastModifiedBy = ((ea) object).realmGet$lastModifiedBy();
    if (realmGet$lastModifiedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastModifiedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$createdTime = ((ea) object).realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$lastModifiedTime = ((ea) object).realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Same per-object write as the single-object a, applied over an iterator with the table pointer
   * and column info looked up once. Objects already in cache are skipped, so a repeat in the
   * iterator is written only once and keeps its first row index. Objects managed by a Realm with
   * the same h() value just record their own row index. Nothing is returned; callers read the row
   * indexes from cache.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.b(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation.class);
    long pkColumnIndex = columnInfo.a;
    com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation object = null;
    while (objects.hasNext()) {
      object = (com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
          cache.put(object, ((RealmObjectProxy) object).t_().b().c());
          continue;
        }
        String primaryKeyValue = ((ea) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$sponsorshipPerk = ((ea) object).realmGet$sponsorshipPerk();
        if (realmGet$sponsorshipPerk != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$sponsorshipPerk, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$language = ((ea) object).realmGet$language();
        if (realmGet$language != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$language, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$benefit = ((ea) object).realmGet$benefit();
        if (realmGet$benefit != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$benefit, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$createdBy = ((ea) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$createdBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((ea) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastModifiedBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$createdTime = ((ea) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((ea) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastModifiedTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged SponsorshipPerkTranslation holding realmObject's eight values, returning
   * null for null input or when currentDepth exceeds maxDepth. cache records the depth at which
   * each source was copied: a later visit at the same or a greater depth returns the stored copy,
   * while a shallower visit reuses that instance, lowers its recorded depth and copies the fields
   * again. Example: first seen at depth 2 and then at depth 1, cachedObject.a becomes 1 and the
   * same instance is refilled.
   */
  public static com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation a(com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation) cachedObject.b;
      } else {
        unmanagedObject = (com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    ea unmanagedCopy = (ea) unmanagedObject;
    ea realmSource = (ea) realmObject;
    // id is copied here, unlike in b and the four-argument a, where it is fixed when the row is
    // created.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$sponsorshipPerk(realmSource.realmGet$sponsorshipPerk());
    unmanagedCopy.realmSet$language(realmSource.realmGet$language());
    unmanagedCopy.realmSet$benefit(realmSource.realmGet$benefit());
    unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
    unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
    unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
    unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

    return unmanagedObject;
  }

  /**
   * Overwrites the seven non-key fields of the managed realmObject with newObject's values and
   * returns realmObject. id is left alone because the caller found this row by that same id.
   */
  static com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation a(Realm realm, com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation realmObject, com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ea realmObjectTarget = (ea) realmObject;
    ea realmObjectSource = (ea) newObject;
    realmObjectTarget.realmSet$sponsorshipPerk(realmObjectSource.realmGet$sponsorshipPerk());
    realmObjectTarget.realmSet$language(realmObjectSource.realmGet$language());
    realmObjectTarget.realmSet$benefit(realmObjectSource.realmGet$benefit());
    realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
    realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
    realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
    realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
    return realmObject;
  }

  @Override
  public ProxyState<?> t_() {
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
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    dz aSponsorshipPerkTranslation = (dz)o;

    String path = c.a().h();
    String otherPath = aSponsorshipPerkTranslation.c.a().h();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.b().b().h();
    String otherTableName = aSponsorshipPerkTranslation.c.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (c.b().c() != aSponsorshipPerkTranslation.c.b().c()) return false;

    return true;
  }

}
