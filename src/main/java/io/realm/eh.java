/*
 * Backs a Track with a row in a Realm table, and moves Track data into, out of and within a Realm.
 * Each instance holds a set of column keys (a_2), a ProxyState and a cached translations list.
 * s_() fills the first two, and the realmGet$/realmSet$ accessors then read and write the Row that
 * the ProxyState returns. The static methods build the Track schema, copy or update Tracks in a
 * Realm by their id, write them straight to the native table, and make detached copies down to a
 * depth limit. Every copy path takes an identity map, so an object reached twice is handled once,
 * and passes TrackTranslation items on to ej.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.Track;
import com.zoho.backstage.model.eventDetails.TrackTranslation;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class eh extends Track
    implements RealmObjectProxy, ei {

  /**
   * Holds one long per Track property, obtained by name from the "Track" entry of the schema: a
   * through h receive, in order, the results for id, index, event, createdBy, lastModifiedBy,
   * createdTime, lastModifiedTime and translations.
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
      // The 8 matches the eight lookups below and the eight properties declared in b(), so adding
      // a property means changing all three places.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Track");
      this.a = a("id", "id", objectSchemaInfo);
      this.b = a("index", "index", objectSchemaInfo);
      this.c = a("event", "event", objectSchemaInfo);
      this.d = a("createdBy", "createdBy", objectSchemaInfo);
      this.e = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      this.f = a("createdTime", "createdTime", objectSchemaInfo);
      this.g = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
      this.h = a("translations", "translations", objectSchemaInfo);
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
   * Built once when the class is initialized and shared by every instance. a() hands out this same
   * object on each call.
   */
  private static final OsObjectSchemaInfo a = b();

  /**
   * Column keys used by every accessor, indexed by the fields of a_2. Assigned only in s_().
   */
  private a_2 b;
  /**
   * Stays null until s_() runs, and t_() returns it as it is.
   */
  private ProxyState<Track> c;
  /**
   * Lazily created by realmGet$translations and then reused for the life of this proxy.
   */
  private RealmList<TrackTranslation> d;

  eh() {
    c.g();
  }

  @Override
  public void s_() {
    // The null check turns any call after the first into a no-op, so the column keys and
    // ProxyState set below are fixed once.
    if (this.c != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    this.b = (a_2) context.c();
    this.c = new ProxyState<Track>(this);
    // The four values come from the same context object whose c() supplied the column keys, so
    // they must all be read before that context is reused for another object.
    c.a(context.a());
    c.a(context.b());
    c.a(context.d());
    c.a(context.e());
  }

  @Override
  public String realmGet$id() {
    c.a().e();
    return c.b().l(b.a);
  }

  @Override
  public void realmSet$id(String value) {
    // Only the c.f() branch returns quietly. On any other call the id is never written: the method
    // calls c.a().e() and then throws, because id is the primary key.
    if (c.f()) {
      // Primary Key
      return;
    }
    c.a().e();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public int realmGet$index() {
    c.a().e();
    // The column is declared INTEGER in b() and is read here as a long. The cast keeps only the
    // low 32 bits, so a stored value of 4294967297 comes back as 1.
    return (int) c.b().g(b.b);
  }

  @Override
  public void realmSet$index(int value) {
    if (c.f()) {
      // In the c.f() branch the write is dropped entirely when c.c() is false. Otherwise it goes
      // through the row's table, addressed by row.c(), with a trailing true flag instead of a
      // write on the Row itself.
      if (!c.c()) {
        return;
      }
      Row row = c.b();
      row.b().a(b.b, row.c(), value, true);
      return;
    }

    c.a().e();
    c.b().a(b.b, value);
  }

  @Override
  public String realmGet$event() {
    c.a().e();
    return c.b().l(b.c);
  }

  @Override
  public void realmSet$event(String value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      Row row = c.b();
      // Null is rejected in both branches before anything is written, unlike the createdBy and
      // time setters, which accept null.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      row.b().a(b.c, row.c(), value, true);
      return;
    }

    c.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
    }
    c.b().a(b.c, value);
  }

  @Override
  public String realmGet$createdBy() {
    c.a().e();
    return c.b().l(b.d);
  }

  @Override
  public void realmSet$createdBy(String value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      Row row = c.b();
      // Null takes the three-argument call, with no value, rather than passing a null String to
      // the four-argument one.
      if (value == null) {
        row.b().a(b.d, row.c(), true);
      } else {
        row.b().a(b.d, row.c(), value, true);
      }
      return;
    }

    c.a().e();
    // Null is routed to c(...) on the Row and returns early, so a(...) is only ever called with a
    // non-null String.
    if (value == null) {
      c.b().c(b.d);
      return;
    }
    c.b().a(b.d, value);
  }

  @Override
  public String realmGet$lastModifiedBy() {
    c.a().e();
    return c.b().l(b.e);
  }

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
  public String realmGet$createdTime() {
    c.a().e();
    return c.b().l(b.f);
  }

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
  public String realmGet$lastModifiedTime() {
    c.a().e();
    return c.b().l(b.g);
  }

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
  public RealmList<TrackTranslation> realmGet$translations() {
    c.a().e();
    // use the cached value if available
    if (d != null) {
      return d;
    } else {
      OsList osList = c.b().d(b.h);
      d = new RealmList<TrackTranslation>(TrackTranslation.class, osList, c.a());
      return d;
    }
  }

  @Override
  public void realmSet$translations(RealmList<TrackTranslation> value) {
    if (c.f()) {
      if (!c.c()) {
        return;
      }
      // The call is ignored when "translations" appears in c.d(), the same kind of list of field
      // names that a() passes as an empty list.
      if (c.d().contains("translations")) {
        return;
      }
      // Builds a new list rather than changing the caller's list. Null items and items that
      // RealmObject.isManaged reports as managed are kept as they are. Every other item is
      // replaced by realm.a(item), so the list written below holds only those results.
      if (value != null && !value.d()) {
        Realm realm = (Realm) c.a();
        RealmList<TrackTranslation> original = value;
        value = new RealmList<TrackTranslation>();
        for (TrackTranslation item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item));
          }
        }
      }
    }

    c.a().e();
    OsList osList = c.b().d(b.h);
    // Example: the stored list has 3 links. A value of size 3 overwrites positions 0 to 2; a value
    // of size 2 clears the list and appends 2 links.
    if (value != null && value.size() == osList.c()) {
      // Same length: overwrite each element in place instead of clearing the list.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each element goes through c.a before its row index is read. An element that is not a
        // RealmObjectProxy makes the cast below throw ClassCastException.
        c.a(linkedObject);
        osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
      }
    } else {
      osList.b();
      // A null value leaves the stored list empty, because the clear above has already run.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        c.a(linkedObject);
        osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
      }
    }
  }

  private static OsObjectSchemaInfo b() {
    // The 8 matches the eight properties added below and super(8) in a_2. id is the only property
    // declared with true as its first flag, and it is the key that the find calls elsewhere search
    // on.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Track", 8, 0);
    builder.a("id", RealmFieldType.STRING, true, true, true);
    builder.a("index", RealmFieldType.INTEGER, false, true, true);
    builder.a("event", RealmFieldType.STRING, false, true, true);
    builder.a("createdBy", RealmFieldType.STRING, false, false, false);
    builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
    builder.a("createdTime", RealmFieldType.STRING, false, false, false);
    builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
    builder.a("translations", RealmFieldType.LIST, "TrackTranslation");
    return builder.a();
  }

  public static OsObjectSchemaInfo a() {
    return a;
  }

  public static a_2 a(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Returns the argument unchanged when it is a proxy whose realm has the same h() as the target.
   * It throws when the two realms' c fields differ. Otherwise it reuses a cached copy, or updates
   * the row that has the same id, or creates a new object.
   */
  public static Track a(Realm realm, Track track,
      boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (track instanceof RealmObjectProxy) {
      RealmObjectProxy existingPojo = (RealmObjectProxy) track;
      if (existingPojo.t_().a() != null) {
        BaseRealm otherRealm = existingPojo.t_().a();
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.h().equals(realm.h())) {
          return track;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
    // The cache maps each source object to its copy, so a Track reached again during nested copies
    // returns that copy instead of a second row.
    RealmObjectProxy cachedRealmObject = cache.get(track);
    if (cachedRealmObject != null) {
      return (Track) cachedRealmObject;
    }

    Track realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.b(Track.class);
      long pkColumnIndex = ((a_2) realm.l().c(Track.class)).a;
      String value = ((ei) track).realmGet$id();
      long rowIndex = table.b(pkColumnIndex, value);
      // With update true but no row holding this id, canUpdate drops to false, so the object is
      // created through b, which still receives the original update flag.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          objectContext.a(realm, table.i(rowIndex), realm.l().c(Track.class), false, Collections.<String> emptyList());
          realmObject = new eh();
          cache.put(track, (RealmObjectProxy) realmObject);
        } finally {
          // Runs whether or not the constructor throws, so it always follows the objectContext.a
          // call above.
          objectContext.f();
        }
      }
    }

    return (canUpdate) ? a(realm, realmObject, track, cache) : b(realm, track, update, cache);
  }

  public static Track b(Realm realm, Track newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Track) cachedRealmObject;
    }

    // The id is passed here rather than set later, because realmSet$id throws on a proxy outside
    // the c.f() branch.
    Track realmObject = realm.a(Track.class, ((ei) newObject).realmGet$id(), false, Collections.<String>emptyList());
    // Registered before any nested copy, so a later lookup of newObject during the translations
    // loop finds this object instead of copying it again.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    ei realmObjectSource = (ei) newObject;
    ei realmObjectCopy = (ei) realmObject;

    realmObjectCopy.realmSet$index(realmObjectSource.realmGet$index());
    realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
    realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
    realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
    realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
    realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());

    RealmList<TrackTranslation> translationsList = realmObjectSource.realmGet$translations();
    // A null source list leaves the new object's list as created. A non-null one is cleared and
    // refilled in source order, using the cached copy of an item when one exists.
    if (translationsList != null) {
      RealmList<TrackTranslation> translationsRealmList = realmObjectCopy.realmGet$translations();
      translationsRealmList.clear();
      for (int i = 0; i < translationsList.size(); i++) {
        TrackTranslation item = translationsList.get(i);
        TrackTranslation cacheitem = (TrackTranslation) cache.get(item);
        if (cacheitem != null) {
          translationsRealmList.add(cacheitem);
        } else {
          translationsRealmList.add(ej.a(realm, item, update, cache));
        }
      }
    }

    return realmObject;
  }

  /**
   * Writes one Track directly to the native table and returns its row index. A proxy whose realm
   * has the same h() is not written at all, and only its existing row index is returned.
   */
  public static long a(Realm realm, Track object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).t_().a() != null
        && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
      return ((RealmObjectProxy) object).t_().b().c();
    }
    Table table = realm.b(Track.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(Track.class);
    long pkColumnIndex = columnInfo.a;
    long rowIndex = -1L;
    String primaryKeyValue = ((ei) object).realmGet$id();
    // A null id skips the search, so rowIndex stays -1 and a row is created with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Recorded before the translations are written, so nested writes that meet this object again
    // read its row index from the cache.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((ei) object).realmGet$index(), false);
    String realmGet$event = ((ei) object).realmGet$event();
    if (realmGet$event != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$event, false);
    } else {
      // Null values are written as nulls here, event included, without the null check that
      // realmSet$event applies.
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    String realmGet$createdBy = ((ei) object).realmGet$createdBy();
    if (realmGet$createdBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$createdBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    String realmGet$lastModifiedBy = ((ei) object).realmGet$lastModifiedBy();
    if (realmGet$lastModifiedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$lastModifiedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$createdTime = ((ei) object).realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$lastModifiedTime = ((ei) object).realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }

    OsList translationsOsList = new OsList(table.i(rowIndex), columnInfo.h);
    RealmList<TrackTranslation> translationsList = ((ei) object).realmGet$translations();
    // Same length: each position is overwritten with the row index taken from the cache, or
    // produced by ej.a. Otherwise the list is cleared and refilled, and a null source list leaves
    // it empty.
    if (translationsList != null && translationsList.size() == translationsOsList.c()) {
      int objectCount = translationsList.size();
      for (int i = 0; i < objectCount; i++) {
        TrackTranslation translationsItem = translationsList.get(i);
        Long cacheItemIndexlanguage = cache.get(translationsItem);
        if (cacheItemIndexlanguage == null) {
          cacheItemIndexlanguage = ej.a(realm, translationsItem, cache);
        }
        translationsOsList.b(i, cacheItemIndexlanguage);
      }
    } else {
      translationsOsList.b();
      if (translationsList != null) {
        for (TrackTranslation translationsItem : translationsList) {
          Long cacheItemIndexlanguage = cache.get(translationsItem);
          if (cacheItemIndexlanguage == null) {
            cacheItemIndexlanguage = ej.a(realm, translationsItem, cache);
          }
          translationsOsList.b(cacheItemIndexlanguage);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Does the same writes as the single-object version for every object the iterator yields, and
   * returns nothing. Table, pointer and column keys are fetched once, before the loop.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.b(Track.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.l().c(Track.class);
    long pkColumnIndex = columnInfo.a;
    Track object = null;
    while (objects.hasNext()) {
      object = (Track) objects.next();
      // Objects already in the cache are skipped, so a duplicate in the iterator, or an object
      // written earlier through a nested call, is written once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).t_().a() != null
            && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
          // A proxy from the same realm only records its existing row index and is not rewritten.
          cache.put(object, ((RealmObjectProxy) object).t_().b().c());
          continue;
        }
        long rowIndex = -1L;
        String primaryKeyValue = ((ei) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((ei) object).realmGet$index(), false);
        String realmGet$event = ((ei) object).realmGet$event();
        if (realmGet$event != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$event, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$createdBy = ((ei) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$createdBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((ei) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$lastModifiedBy, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$createdTime = ((ei) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((ei) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$lastModifiedTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        OsList translationsOsList = new OsList(table.i(rowIndex), columnInfo.h);
        RealmList<TrackTranslation> translationsList = ((ei) object).realmGet$translations();
        if (translationsList != null && translationsList.size() == translationsOsList.c()) {
          int objectCount = translationsList.size();
          for (int i = 0; i < objectCount; i++) {
            TrackTranslation translationsItem = translationsList.get(i);
            Long cacheItemIndexlanguage = cache.get(translationsItem);
            if (cacheItemIndexlanguage == null) {
              cacheItemIndexlanguage = ej.a(realm, translationsItem, cache);
            }
            translationsOsList.b(i, cacheItemIndexlanguage);
          }
        } else {
          translationsOsList.b();
          if (translationsList != null) {
            for (TrackTranslation translationsItem : translationsList) {
              Long cacheItemIndexlanguage = cache.get(translationsItem);
              if (cacheItemIndexlanguage == null) {
                cacheItemIndexlanguage = ej.a(realm, translationsItem, cache);
              }
              translationsOsList.b(cacheItemIndexlanguage);
            }
          }
        }

      }
    }
  }

  /**
   * Makes a detached Track copy from a backed one. The copy goes down at most maxDepth -
   * currentDepth levels of translations, and the cache stores each result together with the depth
   * at which it was filled.
   */
  public static Track a(Track realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example: with maxDepth 1, a Track at depth 0 copies its translations at depth 1, and
    // anything that would be reached at depth 2 comes back as null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Track unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Track();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy; refill it when it is reached again at a smaller depth.
      if (currentDepth >= cachedObject.a) {
        // A copy first made at depth 1 and met again at depth 0 is refilled in place, so it gains
        // the extra level that the lower depth allows.
        return (Track) cachedObject.b;
      } else {
        unmanagedObject = (Track) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    ei unmanagedCopy = (ei) unmanagedObject;
    ei realmSource = (ei) realmObject;
    // id is set here because the target is a plain Track, not a proxy, so the primary-key guard in
    // eh.realmSet$id does not apply.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$index(realmSource.realmGet$index());
    unmanagedCopy.realmSet$event(realmSource.realmGet$event());
    unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
    unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
    unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
    unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

    // Deep copy of translations
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null rather than to an empty list, so the caller can
      // tell a cut-off list from an empty one.
      unmanagedCopy.realmSet$translations(null);
    } else {
      RealmList<TrackTranslation> managedtranslationsList = realmSource.realmGet$translations();
      RealmList<TrackTranslation> unmanagedtranslationsList = new RealmList<TrackTranslation>();
      unmanagedCopy.realmSet$translations(unmanagedtranslationsList);
      // nextDepth never exceeds maxDepth, since this branch runs only while currentDepth is below
      // maxDepth.
      int nextDepth = currentDepth + 1;
      int size = managedtranslationsList.size();
      for (int i = 0; i < size; i++) {
        TrackTranslation item = ej.a(managedtranslationsList.get(i), nextDepth, maxDepth, cache);
        unmanagedtranslationsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites an existing backed Track with newObject's values and returns that same object. id
   * is left alone because it is the key that located realmObject.
   */
  static Track a(Realm realm, Track realmObject, Track newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ei realmObjectTarget = (ei) realmObject;
    ei realmObjectSource = (ei) newObject;
    realmObjectTarget.realmSet$index(realmObjectSource.realmGet$index());
    realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
    realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
    realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
    realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
    realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
    RealmList<TrackTranslation> translationsList = realmObjectSource.realmGet$translations();
    RealmList<TrackTranslation> translationsRealmList = realmObjectTarget.realmGet$translations();
    // Same length: each position is replaced in place. Otherwise the list is cleared first, so a
    // null source list empties it, whereas b() leaves the list untouched on null.
    if (translationsList != null && translationsList.size() == translationsRealmList.size()) {
      int objectCount = translationsList.size();
      for (int i = 0; i < objectCount; i++) {
        TrackTranslation translationsItem = translationsList.get(i);
        TrackTranslation cacheitem = (TrackTranslation) cache.get(translationsItem);
        if (cacheitem != null) {
          translationsRealmList.set(i, cacheitem);
        } else {
          // Nested translations are copied with update true, so their existing rows are also
          // updated rather than duplicated.
          translationsRealmList.set(i, ej.a(realm, translationsItem, true, cache));
        }
      }
    } else {
      translationsRealmList.clear();
      if (translationsList != null) {
        for (int i = 0; i < translationsList.size(); i++) {
          TrackTranslation translationsItem = translationsList.get(i);
          TrackTranslation cacheitem = (TrackTranslation) cache.get(translationsItem);
          if (cacheitem != null) {
            translationsRealmList.add(cacheitem);
          } else {
            translationsRealmList.add(ej.a(realm, translationsItem, true, cache));
          }
        }
      }
    }
    return realmObject;
  }

  @Override
  public ProxyState<?> t_() {
    return c;
  }

  @Override
  public int hashCode() {
    // Hashes the realm's h() string, the table's h() string and the row index with the usual 17/31
    // scheme, so two proxies for the same row hash alike.
    String realmName = c.a().h();
    String tableName = c.b().b().h();
    long rowIndex = c.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its halves. For example, row 5 gives 5, and
    // row 4294967296 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another eh can be equal, and equality is decided by row identity: matching h() strings
    // for realm and table, nulls equal to each other, and the same row index. This keeps it
    // consistent with hashCode.
    if (o == null || getClass() != o.getClass()) return false;

    eh aTrack = (eh)o;

    String path = c.a().h();
    String otherPath = aTrack.c.a().h();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.b().b().h();
    String otherTableName = aTrack.c.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (c.b().c() != aTrack.c.b().c()) return false;

    return true;
  }
}
