package io.realm;

import com.zoho.backstage.model.eventDetails.SponsorshipSetting;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class eb extends com.zoho.backstage.model.eventDetails.SponsorshipSetting
    implements io.realm.internal.n, ec {
  /**
   * Holds the column index of each of the eight fields, looked up by name in the
   * "SponsorshipSetting" schema; a through h follow the order id, event, currencyCode, enabled,
   * createdBy, lastModifiedBy, createdTime, lastModifiedTime.
   */
  static final class a_2 extends io.realm.internal.c_2 {
    long a;
    long b;
    long c;
    long d;
    long e;
    long f;
    long g;
    long h;
    a_2(OsSchemaInfo schemaInfo) {
      // The 8 equals the number of lookups below; keep it, the long fields and the copy method in
      // step when a field is added.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SponsorshipSetting");
      this.a = a("id", "id", objectSchemaInfo);
      this.b = a("event", "event", objectSchemaInfo);
      this.c = a("currencyCode", "currencyCode", objectSchemaInfo);
      this.d = a("enabled", "enabled", objectSchemaInfo);
      this.e = a("createdBy", "createdBy", objectSchemaInfo);
      this.f = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      this.g = a("createdTime", "createdTime", objectSchemaInfo);
      this.h = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
    }

    @Override
    protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
      final eb.a_2 src = (eb.a_2) rawSrc;
      final eb.a_2 dst = (eb.a_2) rawDst;
      dst.a = src.a;
      dst.b = src.b;
      dst.c = src.c;
      dst.d = src.d;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
    }
  }

  /**
   * Built once by b() when the class loads and handed out by a().
   */
  private static final OsObjectSchemaInfo a = b();
  private eb.a_2 b;
  /**
   * Null until s_() runs, and s_() uses that null test to do its setup only once.
   */
  private u<SponsorshipSetting> c;

  eb() {
    c.g();
  }

  @Override
  public void s_() {
    if (c != null) {
      return;
    }
    final io.realm.a_2.a_3 context = (io.realm.a_2.a_3) io.realm.a_2.f.get();
    this.b = (eb.a_2) context.c();
    this.c = new u<SponsorshipSetting>(this);
    c.a(context.a());
    c.a(context.b());
    c.a(context.d());
    c.a(context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$id() {
    // Each getter calls c.a().e() first, then reads its column, here b.a, from the row c.b().
    c.a().e();
    return (java.lang.String) c.b().l(b.a);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$id(java.lang.String value) {
    if (!c.f()) {
      c.a().e();
      throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$event() {
    c.a().e();
    return (java.lang.String) c.b().l(b.b);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$event(java.lang.String value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      final io.realm.internal.p row = c.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      row.b().a(b.b, row.c(), value, true);
    } else {
      c.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      c.b().a(b.b, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$currencyCode() {
    c.a().e();
    return (java.lang.String) c.b().l(b.c);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$currencyCode(java.lang.String value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      final io.realm.internal.p row = c.b();
      if (value == null) {
        row.b().a(b.c, row.c(), true);
        return;
      }
      row.b().a(b.c, row.c(), value, true);
    } else {
      c.a().e();
      if (value == null) {
        c.b().c(b.c);
        return;
      }
      c.b().a(b.c, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$enabled() {
    c.a().e();
    // Read as a primitive, so no null can come back.
    return (boolean) c.b().h(b.d);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$enabled(boolean value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      final io.realm.internal.p row = c.b();
      row.b().a(b.d, row.c(), value, true);
    } else {
      c.a().e();
      c.b().a(b.d, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$createdBy() {
    c.a().e();
    return (java.lang.String) c.b().l(b.e);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$createdBy(java.lang.String value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      final io.realm.internal.p row = c.b();
      if (value == null) {
        row.b().a(b.e, row.c(), true);
        return;
      }
      row.b().a(b.e, row.c(), value, true);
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
  public java.lang.String realmGet$lastModifiedBy() {
    c.a().e();
    return (java.lang.String) c.b().l(b.f);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$lastModifiedBy(java.lang.String value) {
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
  public java.lang.String realmGet$createdTime() {
    c.a().e();
    return (java.lang.String) c.b().l(b.g);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$createdTime(java.lang.String value) {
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
  public java.lang.String realmGet$lastModifiedTime() {
    c.a().e();
    return (java.lang.String) c.b().l(b.h);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$lastModifiedTime(java.lang.String value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      final io.realm.internal.p row = c.b();
      if (value == null) {
        row.b().a(b.h, row.c(), true);
        return;
      }
      row.b().a(b.h, row.c(), value, true);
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
   * Declares the eight properties in the order eb.a_2 looks them up. The last flag is true only
   * for id, event and enabled, the three fields whose setters never store null; only id has its
   * first flag true, and it is the column the primary-key lookups below search.
   */
  private static OsObjectSchemaInfo b() {
    final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("SponsorshipSetting",
        8, 0);
    builder.a("id", RealmFieldType.STRING, true, true, true);
    builder.a("event", RealmFieldType.STRING, false, true, true);
    builder.a("currencyCode", RealmFieldType.STRING, false, false, false);
    builder.a("enabled", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("createdBy", RealmFieldType.STRING, false, false, false);
    builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
    builder.a("createdTime", RealmFieldType.STRING, false, false, false);
    builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo a() {
    return a;
  }

  /**
   * Builds a new index holder, repeating all eight lookups on each call.
   */
  public static eb.a_2 a(OsSchemaInfo schemaInfo) {
    return new eb.a_2(schemaInfo);
  }

  /**
   * Returns a stored object for object. One already bound to a store is returned as is when that
   * store's h() equals realm's h(), and rejected when its c differs from realm's c. Otherwise the
   * cache is checked and, only when update is true, a row with the same id is sought; if found, a
   * new eb is filled by a(v, eb, eb, Map), else b() creates the row. Example: update true and id
   * "x" absent gives -1, so canUpdate turns false and b() runs.
   */
  public static com.zoho.backstage.model.eventDetails.SponsorshipSetting a(v realm, com.zoho.backstage.model.eventDetails.SponsorshipSetting object, boolean update, Map<ac,io.realm.internal.n> cache) {
    if (object instanceof io.realm.internal.n) {
      io.realm.internal.n objectProxy = (io.realm.internal.n) object;
      u<?> otherProxyState = objectProxy.t_();
      if (otherProxyState.a() != null) {
        io.realm.a_2 otherRealm = otherProxyState.a();
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.h().equals(realm.h())) {
          return object;
        }
      }
    }
    final io.realm.a_2.a_3 realmContext = (io.realm.a_2.a_3) io.realm.a_2.f.get();
    // Maps each source object to its stored counterpart, so a source met twice in one copy yields
    // one stored object.
    io.realm.internal.n cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.zoho.backstage.model.eventDetails.SponsorshipSetting) cachedRealmObject;
    } else {
      com.zoho.backstage.model.eventDetails.SponsorshipSetting realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.b(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class);
        long pkColumnIndex = ((eb.a_2) realm.l().c(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class)).a;
        long rowIndex = table.b(pkColumnIndex, ((ec) object).realmGet$id());
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          // realmContext.f() sits in finally so it follows realmContext.a(...) even when building
          // the eb throws.
          try {
            realmContext.a(realm, table.i(rowIndex), realm.l().c(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class), false, Collections.<String> emptyList());
            realmObject = new io.realm.eb();
            // Cached before its fields are copied, so a later lookup of the same source returns
            // this object.
            cache.put(object, (io.realm.internal.n) realmObject);
          } finally {
            realmContext.f();
          }
        }
      }
      return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }
  }

  /**
   * Creates the row keyed by the source's id through realm.a(...), caches it, then copies the
   * seven other fields through the setters. A null event makes realmSet$event throw after the row
   * with that id already exists.
   */
  public static com.zoho.backstage.model.eventDetails.SponsorshipSetting b(v realm, com.zoho.backstage.model.eventDetails.SponsorshipSetting newObject, boolean update, Map<ac,io.realm.internal.n> cache) {
    io.realm.internal.n cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.zoho.backstage.model.eventDetails.SponsorshipSetting) cachedRealmObject;
    } else {
      com.zoho.backstage.model.eventDetails.SponsorshipSetting realmObject = realm.a(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class, ((ec) newObject).realmGet$id(), false, Collections.<String>emptyList());
      cache.put(newObject, (io.realm.internal.n) realmObject);
      ec realmObjectSource = (ec) newObject;
      ec realmObjectCopy = (ec) realmObject;

      realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
      realmObjectCopy.realmSet$currencyCode(realmObjectSource.realmGet$currencyCode());
      realmObjectCopy.realmSet$enabled(realmObjectSource.realmGet$enabled());
      realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
      realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
      realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
      realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
      return realmObject;
    }
  }

  /**
   * Writes object's fields straight into the table and returns its row index, recording it in
   * cache. An object bound to a store with the same h() as realm is not written, and its row index
   * is returned without caching. Otherwise the row is found by id or created with it, and every
   * other column is written, nulls through nativeSetNull, so no column keeps an older value.
   */
  public static long a(v realm, com.zoho.backstage.model.eventDetails.SponsorshipSetting object, Map<ac,Long> cache) {
    if (object instanceof io.realm.internal.n && ((io.realm.internal.n)object).t_().a() != null && ((io.realm.internal.n)object).t_().a().h().equals(realm.h())) {
      return ((io.realm.internal.n)object).t_().b().c();
    }
    Table table = realm.b(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class);
    long tableNativePtr = table.getNativePtr();
    eb.a_2 columnInfo = (eb.a_2) realm.l().c(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class);
    long pkColumnIndex = columnInfo.a;
    String primaryKeyValue = ((ec) object).realmGet$id();
    long rowIndex = -1L;
    // A null id skips the search; rowIndex stays -1, so a row is created with a null key below.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$event = ((ec) object).realmGet$event();
    if (realmGet$event != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$event, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
    }
    String realmGet$currencyCode = ((ec) object).realmGet$currencyCode();
    if (realmGet$currencyCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$currencyCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, ((ec) object).realmGet$enabled(), false);
    String realmGet$createdBy = ((ec) object).realmGet$createdBy();
    if (realmGet$createdBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$createdBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$lastModifiedBy = ((ec) object).realmGet$lastModifiedBy();
    if (realmGet$lastModifiedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastModifiedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$createdTime = ((ec) object).realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$lastModifiedTime = ((ec) object).realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Same writes as a(v, object, Map) for each object, fetching the table pointer and column
   * indices once for the whole run. Objects already in cache are skipped, so a duplicate, or one
   * written by an earlier call sharing the map, is written once; an object bound to the same store
   * only has its row index cached.
   */
  public static void a(v realm, Iterator<? extends ac> objects, Map<ac,Long> cache) {
    Table table = realm.b(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class);
    long tableNativePtr = table.getNativePtr();
    eb.a_2 columnInfo = (eb.a_2) realm.l().c(com.zoho.backstage.model.eventDetails.SponsorshipSetting.class);
    long pkColumnIndex = columnInfo.a;
    com.zoho.backstage.model.eventDetails.SponsorshipSetting object = null;
    while (objects.hasNext()) {
      object = (com.zoho.backstage.model.eventDetails.SponsorshipSetting) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof io.realm.internal.n && ((io.realm.internal.n)object).t_().a() != null && ((io.realm.internal.n)object).t_().a().h().equals(realm.h())) {
          cache.put(object, ((io.realm.internal.n)object).t_().b().c());
          continue;
        }
        String primaryKeyValue = ((ec) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$event = ((ec) object).realmGet$event();
        if (realmGet$event != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$event, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$currencyCode = ((ec) object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$currencyCode, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.d, rowIndex, ((ec) object).realmGet$enabled(), false);
        String realmGet$createdBy = ((ec) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$createdBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((ec) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastModifiedBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$createdTime = ((ec) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((ec) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastModifiedTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
      }
    }
  }

  /**
   * Copies a stored object into a new plain SponsorshipSetting, id included. Null comes back for a
   * null object or when currentDepth exceeds maxDepth: with maxDepth 0, depth 0 copies and depth 1
   * returns null. Each cache entry pairs the depth of its copy, field a, with the copy, field b.
   */
  public static com.zoho.backstage.model.eventDetails.SponsorshipSetting a(com.zoho.backstage.model.eventDetails.SponsorshipSetting realmObject, int currentDepth, int maxDepth, Map<ac, io.realm.internal.n.a_2<ac>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.n.a_2<ac> cachedObject = cache.get(realmObject);
    com.zoho.backstage.model.eventDetails.SponsorshipSetting unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new com.zoho.backstage.model.eventDetails.SponsorshipSetting();
      cache.put(realmObject, new io.realm.internal.n.a_2<ac>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object; refill it when it is now reached at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (com.zoho.backstage.model.eventDetails.SponsorshipSetting) cachedObject.b;
      }
      // Example: an entry cached at depth 2 and met again at depth 1 gets here since 1 >= 2 fails;
      // its depth becomes 1 and its fields are read again.
      unmanagedObject = (com.zoho.backstage.model.eventDetails.SponsorshipSetting) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    ec unmanagedCopy = (ec) unmanagedObject;
    ec realmSource = (ec) realmObject;
    // The target comes from new SponsorshipSetting(), not eb, so this is not the setter in this
    // class that refuses the id.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$event(realmSource.realmGet$event());
    unmanagedCopy.realmSet$currencyCode(realmSource.realmGet$currencyCode());
    unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());
    unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
    unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
    unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
    unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

    return unmanagedObject;
  }

  /**
   * Overwrites the seven non-id fields of realmObject from newObject and returns realmObject; id
   * stays, since the row was found by that id. cache is not used here.
   */
  static com.zoho.backstage.model.eventDetails.SponsorshipSetting a(v realm, com.zoho.backstage.model.eventDetails.SponsorshipSetting realmObject, com.zoho.backstage.model.eventDetails.SponsorshipSetting newObject, Map<ac, io.realm.internal.n> cache) {
    ec realmObjectTarget = (ec) realmObject;
    ec realmObjectSource = (ec) newObject;
    realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
    realmObjectTarget.realmSet$currencyCode(realmObjectSource.realmGet$currencyCode());
    realmObjectTarget.realmSet$enabled(realmObjectSource.realmGet$enabled());
    realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
    realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
    realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
    realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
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
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    eb aSponsorshipSetting = (eb)o;

    String path = c.a().h();
    String otherPath = aSponsorshipSetting.c.a().h();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.b().b().h();
    String otherTableName = aSponsorshipSetting.c.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (c.b().c() != aSponsorshipSetting.c.b().c()) return false;

    return true;
  }
}
