/*
 * Backs Announcement objects with rows in a Realm table. The nested column-info class resolves
 * each field's column index by name from the schema. The overridden accessors read and write those
 * columns through proxyState once realm$injectObjectContext has filled it. Static helpers move
 * data in and out of a Realm: copyOrUpdate and copy build managed objects from plain ones, insert
 * and insertList write straight to the native table by row number, createDetachedCopy fills a
 * plain Announcement, and updateEmbeddedObject overwrites an existing row. These paths key rows by
 * the id primary key and take an identity cache, so one source object maps to one row or copy per
 * call chain.
 */
package io.realm;

import com.zoho.backstage.model.announcement.Announcement;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("all")
public class bb extends Announcement
    implements RealmObjectProxy, bc {

  /**
   * Holds the column index of each of the eleven Announcement fields, looked up by name in the
   * Announcement object schema; accessors and both insert methods address every read and write
   * with these values rather than fixed numbers.
   */
  static final class AnnouncementColumnInfo extends ColumnInfo {
    long idIndex;
    long eventIndex;
    long feedEntityIndex;
    long titleIndex;
    long messageIndex;
    long fdkIndex;
    long createdByIndex;
    long lastModifiedByIndex;
    long createdTimeIndex;
    long lastModifiedTimeIndex;
    long readIndex;

    AnnouncementColumnInfo(OsSchemaInfo schemaInfo) {
      // The 11 matches the number of addColumnDetails calls below; adding or removing a field
      // means changing this count, the Builder count in createExpectedObjectSchemaInfo and the
      // copy list in a() together.
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Announcement");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
      this.feedEntityIndex = addColumnDetails("feedEntity", "feedEntity", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
      this.fdkIndex = addColumnDetails("fdk", "fdk", objectSchemaInfo);
      this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
      this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
      this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
      this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
      this.readIndex = addColumnDetails("read", "read", objectSchemaInfo);
    }

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final AnnouncementColumnInfo srcInfo = (AnnouncementColumnInfo) src;
      final AnnouncementColumnInfo dstInfo = (AnnouncementColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.eventIndex = srcInfo.eventIndex;
      dstInfo.feedEntityIndex = srcInfo.feedEntityIndex;
      dstInfo.titleIndex = srcInfo.titleIndex;
      dstInfo.messageIndex = srcInfo.messageIndex;
      dstInfo.fdkIndex = srcInfo.fdkIndex;
      dstInfo.createdByIndex = srcInfo.createdByIndex;
      dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
      dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
      dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
      dstInfo.readIndex = srcInfo.readIndex;
    }
  }

  /**
   * Built once at class load from the fixed column list in createExpectedObjectSchemaInfo and
   * handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both stay null until realm$injectObjectContext runs; every accessor, hashCode and equals
   * dereference proxyState, so that call has to happen first.
   */
  private AnnouncementColumnInfo columnInfo;
  private ProxyState<Announcement> proxyState;

  bb() {
    proxyState.g();
  }

  @Override
  public void realm$injectObjectContext() {
    // The null check makes this a one-time setup: a second call keeps the existing state instead
    // of rebinding to whatever context is current.
    if (proxyState != null) {
      return;
    }
    // Column info and the four values passed to proxyState all come from the context held in
    // BaseRealm.f; in copyOrUpdate that context is filled with context.a(...) before a bb is
    // constructed and cleared with context.f() afterwards.
    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    this.columnInfo = (AnnouncementColumnInfo) context.c();
    this.proxyState = new ProxyState<Announcement>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$id() {
    // Every getter, and the second branch of every setter, calls proxyState.a().e() before
    // touching the row; the value is then read from the row at this field's column index and cast
    // to String.
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // For id the first branch writes nothing and the second always throws, so the id of a bound
    // proxy cannot be changed here; copy passes the id once to realm.a(...) instead of calling
    // this setter.
    if (proxyState.f()) {
      // Primary Key
      return;
    } else {
      proxyState.a().e();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$event() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.eventIndex);
  }

  @Override
  public void realmSet$event(String value) {
    // In the proxyState.f() branch a false proxyState.c() makes the call a silent no-op; otherwise
    // the write goes through the row's b() with the row's c() and a true final argument.
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }

      Row row = proxyState.b();
      // event and feedEntity reject null in both branches with IllegalArgumentException before any
      // write, unlike the nullable String fields further down, which store a null instead.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      row.b().a(columnInfo.eventIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
      }
      proxyState.b().a(columnInfo.eventIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$feedEntity() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.feedEntityIndex);
  }

  @Override
  public void realmSet$feedEntity(String value) {
    if (proxyState.f()) {
      // feedEntity follows the same rules as event: a silent return when c() is false, and
      // IllegalArgumentException for null on either branch.
      if (!proxyState.c()) {
        return;
      }

      Row row = proxyState.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'feedEntity' to null.");
      }
      row.b().a(columnInfo.feedEntityIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'feedEntity' to null.");
      }
      proxyState.b().a(columnInfo.feedEntityIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$title() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.titleIndex);
  }

  @Override
  public void realmSet$title(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }

      Row row = proxyState.b();
      if (value == null) {
        // For this and the other nullable fields, null takes a separate call: the three-argument
        // a() in the first branch and c(index) in the second, which returns early so the string
        // write is skipped.
        row.b().a(columnInfo.titleIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.titleIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.titleIndex);
        return;
      }
      proxyState.b().a(columnInfo.titleIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$message() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.messageIndex);
  }

  @Override
  public void realmSet$message(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }

      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.messageIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.messageIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.messageIndex);
        return;
      }
      proxyState.b().a(columnInfo.messageIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$fdk() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.fdkIndex);
  }

  @Override
  public void realmSet$fdk(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }

      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.fdkIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.fdkIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.fdkIndex);
        return;
      }
      proxyState.b().a(columnInfo.fdkIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$createdBy() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.createdByIndex);
  }

  @Override
  public void realmSet$createdBy(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }

      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.createdByIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.createdByIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.createdByIndex);
        return;
      }
      proxyState.b().a(columnInfo.createdByIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$lastModifiedBy() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.lastModifiedByIndex);
  }

  @Override
  public void realmSet$lastModifiedBy(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }

      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.lastModifiedByIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.lastModifiedByIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.lastModifiedByIndex);
        return;
      }
      proxyState.b().a(columnInfo.lastModifiedByIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Date realmGet$createdTime() {
    proxyState.a().e();
    // createdTime is the only getter that checks b(index) first and returns null when it is true;
    // otherwise k(index) supplies the value, cast to Date.
    if (proxyState.b().b(columnInfo.createdTimeIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.b().k(columnInfo.createdTimeIndex);
  }

  @Override
  public void realmSet$createdTime(Date value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }

      Row row = proxyState.b();
      if (value == null) {
        // The Date object is handed to the row as is, whereas insert and insertList write
        // Date.getTime() milliseconds through nativeSetTimestamp.
        row.b().a(columnInfo.createdTimeIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.createdTimeIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.createdTimeIndex);
        return;
      }
      proxyState.b().a(columnInfo.createdTimeIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$lastModifiedTime() {
    proxyState.a().e();
    // Despite the time-like name this column is declared STRING in the schema, so it is read with
    // l() like the text fields; changing its type means changing the schema entry, both accessors
    // and both insert methods together.
    return (java.lang.String) proxyState.b().l(columnInfo.lastModifiedTimeIndex);
  }

  @Override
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
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.lastModifiedTimeIndex);
        return;
      }
      proxyState.b().a(columnInfo.lastModifiedTimeIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$read() {
    proxyState.a().e();
    // read is a primitive boolean, so neither getter nor setter has a null branch; h(index)
    // supplies the value.
    return (boolean) proxyState.b().h(columnInfo.readIndex);
  }

  @Override
  public void realmSet$read(boolean value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }

      Row row = proxyState.b();
      row.b().a(columnInfo.readIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.readIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the eleven columns in the same order as AnnouncementColumnInfo. Only id has true as
    // its first flag; the last flag is true for id, event, feedEntity and read, and event and
    // feedEntity are the two String fields whose setters reject null.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Announcement", 11, 0);
    builder.a("id", RealmFieldType.STRING, true, true, true);
    builder.a("event", RealmFieldType.STRING, false, true, true);
    builder.a("feedEntity", RealmFieldType.STRING, false, true, true);
    builder.a("title", RealmFieldType.STRING, false, false, false);
    builder.a("message", RealmFieldType.STRING, false, false, false);
    builder.a("fdk", RealmFieldType.STRING, false, false, false);
    builder.a("createdBy", RealmFieldType.STRING, false, false, false);
    builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
    builder.a("createdTime", RealmFieldType.DATE, false, false, false);
    builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
    builder.a("read", RealmFieldType.BOOLEAN, false, false, true);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a fresh AnnouncementColumnInfo whose indices come from the schema passed in,
   * not from constants in this class.
   */
  public static AnnouncementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AnnouncementColumnInfo(schemaInfo);
  }

  public static Announcement copyOrUpdate(Realm realm, Announcement object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    // A proxy already bound to a realm is checked first: a different c value on the two realms
    // throws, and an equal h() value means the object already lives in the target realm, so it is
    // returned unchanged with no copy.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().a() != null) {
        BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().a();
        if (realm$realm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (realm$realm.h().equals(realm.h())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    // A cache hit returns the object made earlier in the same operation, so one source object
    // passed twice yields one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Announcement) cachedRealmObject;
    } else {
      Announcement realmObject = null;
      boolean canUpdate = update;
      // With update, the row is looked up by the id value and table.b's result is compared with
      // Table.NO_MATCH; a miss falls through to copy as if update were false, though copy still
      // receives the original update flag.
      if (canUpdate) {
        Table table = realm.b(Announcement.class);
        // The key column index comes from the realm's column info for Announcement, since this
        // static method has no bb instance whose columnInfo it could use.
        long pkColumnIndex = ((AnnouncementColumnInfo) realm.l().c(Announcement.class)).idIndex;
        long rowIndex = table.b(pkColumnIndex, ((bc) object).realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
          canUpdate = false;
        } else {
          try {
            // The context is filled with the realm, the found row and the column info before new
            // bb() and cleared in finally, so a failed construction cannot leave it set for the
            // next object.
            context.a(realm, table.i(rowIndex), realm.l().c(Announcement.class), false, Collections.<String> emptyList());
            realmObject = new io.realm.bb();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            context.f();
          }
        }
      }
      // Example: update true with the id already stored leads to updateEmbeddedObject over that
      // row; update false, or an id with no stored row, leads to copy.
      return canUpdate ? updateEmbeddedObject(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }
  }

  public static Announcement copy(Realm realm, Announcement newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Announcement) cachedRealmObject;
    } else {
      // realm.a receives the id up front and no id setter runs afterwards, since realmSet$id on
      // the result would throw or do nothing. The cache entry is written before the fields are
      // copied, so a later lookup of this source in the same call returns this object.
      Announcement realmObject = realm.a(Announcement.class, ((bc) newObject).realmGet$id(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      bc realmObjectSource = (bc) newObject;
      bc realmObjectCopy = (bc) realmObject;
      // The remaining ten fields are copied through the bc accessors; a null event on the source
      // makes the first setter throw, leaving the new object with only its id set.
      realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
      realmObjectCopy.realmSet$feedEntity(realmObjectSource.realmGet$feedEntity());
      realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
      realmObjectCopy.realmSet$message(realmObjectSource.realmGet$message());
      realmObjectCopy.realmSet$fdk(realmObjectSource.realmGet$fdk());
      realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
      realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
      realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
      realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
      realmObjectCopy.realmSet$read(realmObjectSource.realmGet$read());
      return realmObject;
    }
  }

  public static long insert(Realm realm, Announcement object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      // An object already bound to a realm with the same h() value is not written again; the row
      // number its row reports from c() is returned instead.
      if (realmObjectProxy.realmGet$proxyState().a() != null && realmObjectProxy.realmGet$proxyState().a().h().equals(realm.h())) {
        return realmObjectProxy.realmGet$proxyState().b().c();
      }
    }
    Table table = realm.b(Announcement.class);
    long tableNativePtr = table.getNativePtr();
    AnnouncementColumnInfo columnInfo = (AnnouncementColumnInfo) realm.l().c(Announcement.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((bc) object).realmGet$id();
    long rowIndex = -1;
    // A null id skips the lookup and leaves rowIndex at -1, so a new row is always requested for
    // it; a non-null id reuses the first row holding that string.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
    }
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The row is cached before the column writes, then every non-key column is written, nulls
    // included, so a reused row's old values are all replaced.
    cache.put(object, rowIndex);
    String realmGet$event = ((bc) object).realmGet$event();
    if (realmGet$event != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
    }
    String realmGet$feedEntity = ((bc) object).realmGet$feedEntity();
    if (realmGet$feedEntity != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, realmGet$feedEntity, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, false);
    }
    String realmGet$title = ((bc) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
    }
    String realmGet$message = ((bc) object).realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
    }
    String realmGet$fdk = ((bc) object).realmGet$fdk();
    if (realmGet$fdk != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fdkIndex, rowIndex, realmGet$fdk, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fdkIndex, rowIndex, false);
    }
    String realmGet$createdBy = ((bc) object).realmGet$createdBy();
    if (realmGet$createdBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
    }
    String realmGet$lastModifiedBy = ((bc) object).realmGet$lastModifiedBy();
    if (realmGet$lastModifiedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
    }
    // Dates are written as getTime() milliseconds via nativeSetTimestamp, and read is written
    // without a null branch because a primitive boolean cannot be null.
    Date realmGet$createdTime = ((bc) object).realmGet$createdTime();
    if (realmGet$createdTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
    }
    String realmGet$lastModifiedTime = ((bc) object).realmGet$lastModifiedTime();
    if (realmGet$lastModifiedTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((bc) object).realmGet$read(), false);
    // Example: inserting two objects with id "a" one after another returns the same row number
    // both times, the second call overwriting the first one's values.
    return rowIndex;
  }

  /**
   * Resolves the table, column info and key column once and reuses them for every object; an empty
   * iterator writes nothing.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.b(Announcement.class);
    long tableNativePtr = table.getNativePtr();
    AnnouncementColumnInfo columnInfo = (AnnouncementColumnInfo) realm.l().c(Announcement.class);
    long pkColumnIndex = columnInfo.idIndex;
    Announcement object = null;
    while (objects.hasNext()) {
      object = (Announcement) objects.next();
      // Objects already in the cache, from earlier in this list or from a prior call sharing the
      // map, are skipped, so a repeated object is written once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        // Objects already in the target realm add their existing row number to the cache and are
        // not rewritten.
        if (realmObjectProxy.realmGet$proxyState().a() != null && realmObjectProxy.realmGet$proxyState().a().h().equals(realm.h())) {
          cache.put(object, realmObjectProxy.realmGet$proxyState().b().c());
          continue;
        }
      }
      // From here each object goes through the same lookup-or-create and full column write as
      // insert, but nothing is returned; callers read row numbers from the cache.
      String primaryKeyValue = ((bc) object).realmGet$id();
      long rowIndex = -1;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
      }
      if (rowIndex == -1) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$event = ((bc) object).realmGet$event();
      if (realmGet$event != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
      }
      String realmGet$feedEntity = ((bc) object).realmGet$feedEntity();
      if (realmGet$feedEntity != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, realmGet$feedEntity, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.feedEntityIndex, rowIndex, false);
      }
      String realmGet$title = ((bc) object).realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
      }
      String realmGet$message = ((bc) object).realmGet$message();
      if (realmGet$message != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
      }
      String realmGet$fdk = ((bc) object).realmGet$fdk();
      if (realmGet$fdk != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fdkIndex, rowIndex, realmGet$fdk, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.fdkIndex, rowIndex, false);
      }
      String realmGet$createdBy = ((bc) object).realmGet$createdBy();
      if (realmGet$createdBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
      }
      String realmGet$lastModifiedBy = ((bc) object).realmGet$lastModifiedBy();
      if (realmGet$lastModifiedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
      }
      Date realmGet$createdTime = ((bc) object).realmGet$createdTime();
      if (realmGet$createdTime != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
      }
      String realmGet$lastModifiedTime = ((bc) object).realmGet$lastModifiedTime();
      if (realmGet$lastModifiedTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.readIndex, rowIndex, ((bc) object).realmGet$read(), false);
    }
  }

  public static Announcement createDetachedCopy(Announcement realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // The depth check bounds how deep the copy goes: with maxDepth 2, a call at depth 3 returns
    // null, as does a null source.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache keeps the shallowest depth each source was copied at. Example: a copy cached at
    // minDepth 1 is returned as is for a request at depth 2, but a request at depth 0 refills that
    // same object and lowers minDepth to 0.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Announcement unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Announcement();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (Announcement) cachedObject.object;
      }
      unmanagedObject = (Announcement) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // All eleven fields, id included, are copied onto the plain Announcement through the bc casts,
    // overwriting any values a reused copy already held.
    bc unmanagedCopy = (bc) unmanagedObject;
    bc realmSource = (bc) realmObject;
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$event(realmSource.realmGet$event());
    unmanagedCopy.realmSet$feedEntity(realmSource.realmGet$feedEntity());
    unmanagedCopy.realmSet$title(realmSource.realmGet$title());
    unmanagedCopy.realmSet$message(realmSource.realmGet$message());
    unmanagedCopy.realmSet$fdk(realmSource.realmGet$fdk());
    unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
    unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
    unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
    unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
    unmanagedCopy.realmSet$read(realmSource.realmGet$read());

    return unmanagedObject;
  }

  static Announcement updateEmbeddedObject(Realm realm, Announcement realmObject,
      Announcement newObject, Map<RealmModel, RealmObjectProxy> cache) {
    // Overwrites every field but id on the target, which copyOrUpdate found by that same id; the
    // setters' null rules apply, so a null event or feedEntity throws.
    bc realmObjectTarget = (bc) realmObject;
    bc realmObjectSource = (bc) newObject;
    realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
    realmObjectTarget.realmSet$feedEntity(realmObjectSource.realmGet$feedEntity());
    realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
    realmObjectTarget.realmSet$message(realmObjectSource.realmGet$message());
    realmObjectTarget.realmSet$fdk(realmObjectSource.realmGet$fdk());
    realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
    realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
    realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
    realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
    realmObjectTarget.realmSet$read(realmObjectSource.realmGet$read());
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Uses the same three values equals compares, namely realm h(), table name and row c(), so
    // equal proxies hash alike. Example: row 0x100000002 folds its high and low halves to 1 XOR 2
    // = 3 before mixing.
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
    // The getClass() comparison means a plain Announcement never equals a bb, even with identical
    // field values.
    if (o == null || getClass() != o.getClass()) return false;

    bb aAnnouncement = (bb)o;

    // A null h() or table name equals only another null; all three values must match for true, and
    // field contents are never compared.
    String path = proxyState.a().h();
    String otherPath = aAnnouncement.proxyState.a().h();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().h();
    String otherTableName = aAnnouncement.proxyState.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aAnnouncement.proxyState.b().c()) return false;

    return true;
  }

}
