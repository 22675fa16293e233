/*
 * Maps EventMember model objects onto rows of the "EventMember" Realm table: cb is a proxy whose
 * accessors read and write its bound row instead of Java fields, a_2 holds the ten column indices,
 * and the static methods copy, insert, update and detach objects. A proxy takes its realm, row and
 * column info from the shared object context in realm$injectObjectContext, and every accessor then
 * goes through the ProxyState held in c. Setters work in two modes: while the proxy is under
 * construction they write through the row's table or drop the value, and afterwards they check
 * that the realm is valid and write the row. Copying into a realm reuses the row with the same id
 * when update is requested and otherwise creates one, while the insert methods write every column
 * through native table calls keyed by row index. Every copy path shares an identity cache, so an
 * object reached twice, for example through a userProfile link, maps to one result.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.EventMember;
import com.zoho.backstage.model.eventDetails.UserProfile;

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
 * Extends EventMember so it can stand in for a model object, and implements cc because the static
 * methods below cast both proxies and plain EventMember objects to cc to reach their fields.
 */
public class cb extends EventMember
    implements RealmObjectProxy, cc {

  // Column indices of the "EventMember" table.
  static final class a_2 extends ColumnInfo {
    /**
     * Each field holds one column index, resolved by property name in the constructor; copy must
     * list every field, or a copied a_2 keeps stale indices for the ones it misses.
     */
    long a; // id
    long b; // email
    long c; // event
    long d; // role
    long e; // status
    long f; // featured
    long g; // userProfile
    long h; // joinedOn
    long i; // eventMemberInviteDetail
    long j; // allowParticipation

    /**
     * The 10 passed to super matches the ten index fields set below, one for each property of the
     * "EventMember" object schema taken from schemaInfo.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EventMember");
      this.a = a("id", "id", objectSchemaInfo);
      this.b = a("email", "email", objectSchemaInfo);
      this.c = a("event", "event", objectSchemaInfo);
      this.d = a("role", "role", objectSchemaInfo);
      this.e = a("status", "status", objectSchemaInfo);
      this.f = a("featured", "featured", objectSchemaInfo);
      this.g = a("userProfile", "userProfile", objectSchemaInfo);
      this.h = a("joinedOn", "joinedOn", objectSchemaInfo);
      this.i = a("eventMemberInviteDetail", "eventMemberInviteDetail", objectSchemaInfo);
      this.j = a("allowParticipation", "allowParticipation", objectSchemaInfo);
    }

    /**
     * Both arguments must be a_2 instances, or the casts throw ClassCastException; all ten indices
     * are copied, so afterwards dst reads the same columns as src.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.a = src.a;
      dst.b = src.b;
      dst.c = src.c;
      dst.d = src.d;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
    }
  }

  // column indices
  private a_2 b;
  // proxy state of this object
  private ProxyState<EventMember> c;
  // expected schema of the "EventMember" table
  private static final OsObjectSchemaInfo a = b();

  /**
   * The body relies on c having been set by realm$injectObjectContext before it runs; neither b
   * nor c has an initializer, so a value assigned earlier is kept. Until setConstructionFinished
   * is called, c reports the proxy as under construction, which sends every setter down its
   * construction branch.
   */
  cb() {
    c.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Only the first call binds the proxy, so later calls cannot rebind it to another row or
    // realm.
    if (c != null) {
      return;
    }
    // The context must be filled before the proxy is built, as the update branch of the copy
    // method does just before new cb(), clearing it afterwards.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.b = (a_2) context.getColumnInfo();
    this.c = new ProxyState<EventMember>(this);
    c.setRealm$realm(context.getRealm());
    c.setRow$realm(context.getRow());
    c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    c.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Each getter checks that the realm is still valid before reading the column whose index is
    // held in b; the cast on getString's result changes nothing.
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.a);
  }

  @Override
  public void realmSet$id(String value) {
    // The key is supplied when the row is created, so any id passed during construction is
    // dropped. After construction every call throws once the validity check passes, which keeps id
    // fixed for the life of the row.
    if (c.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed after they have been set.
    c.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$email() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.b);
  }

  @Override
  public void realmSet$email(String value) {
    if (c.isUnderConstruction()) {
      // Under construction a value is written only if the context accepts default values;
      // otherwise it is dropped and the column keeps whatever the row already holds.
      if (!c.getAcceptDefaultValue$realm()) {
        // default value is ignored.
        return;
      }
      final Row row = c.getRow$realm();
      // email is the one String column whose setter rejects null, and it does so in both modes
      // with IllegalArgumentException.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
      }
      row.getTable().setString(b.b, row.getIndex(), value, true);
      return;
    }

    // checkIfValid runs before the null test, so an invalid realm is reported before a null email.
    c.getRealm$realm().checkIfValid();
    if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
    }
    c.getRow$realm().setString(b.b, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$event() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.c);
  }

  @Override
  public void realmSet$event(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        // default value is ignored.
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        // Here null clears the column with setNull instead of throwing, the same as for role,
        // joinedOn and eventMemberInviteDetail.
        row.getTable().setNull(b.c, row.getIndex(), true);
        return;
      }
      row.getTable().setString(b.c, row.getIndex(), value, true);
      return;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
        c.getRow$realm().setNull(b.c);
        return;
    }
    c.getRow$realm().setString(b.c, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$role() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.d);
  }

  @Override
  public void realmSet$role(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        // default value is ignored.
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.d, row.getIndex(), true);
        return;
      }
      row.getTable().setString(b.d, row.getIndex(), value, true);
      return;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
        c.getRow$realm().setNull(b.d);
        return;
    }
    c.getRow$realm().setString(b.d, value);
  }

  @Override
  @SuppressWarnings("cast")
  public byte realmGet$status() {
    c.getRealm$realm().checkIfValid();
    // The value is stored as a long and narrowed to a byte on read. A stored -1 reads back as -1,
    // but a column holding 300 would read as 44, because the cast keeps only the low byte.
    return (byte) c.getRow$realm().getLong(b.e);
  }

  @Override
  public void realmSet$status(byte value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        // default value is ignored.
        return;
      }
      final Row row = c.getRow$realm();
      row.getTable().setLong(b.e, row.getIndex(), value, true);
      return;
    }

    c.getRealm$realm().checkIfValid();
    // The byte is widened to long for storage, so every byte value round-trips exactly through the
    // getter.
    c.getRow$realm().setLong(b.e, (long) value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$featured() {
    c.getRealm$realm().checkIfValid();
    return (boolean) c.getRow$realm().getBoolean(b.f);
  }

  @Override
  public void realmSet$featured(boolean value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        // default value is ignored.
        return;
      }
      final Row row = c.getRow$realm();
      row.getTable().setBoolean(b.f, row.getIndex(), value, true);
      return;
    }

    c.getRealm$realm().checkIfValid();
    c.getRow$realm().setBoolean(b.f, value);
  }

  @Override
  @SuppressWarnings("cast")
  public UserProfile realmGet$userProfile() {
    c.getRealm$realm().checkIfValid();
    // A null link returns null without any lookup; otherwise the linked row index is resolved to a
    // UserProfile through the realm, with an empty list of excluded fields.
    if (c.getRow$realm().isNullLink(b.g)) {
      return null;
    }
    return (UserProfile) c.getRealm$realm().get(UserProfile.class, c.getRow$realm().getLink(b.g), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$userProfile(UserProfile value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        // default value is ignored.
        return;
      }

      // excluded fields are left untouched
      if (c.getExcludeFields$realm().contains("userProfile")) {
        return;
      }
      // An unmanaged profile is first copied into the realm so the link can point at a real row;
      // the cast assumes that the proxy's realm is a Realm.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) c.getRealm$realm()).copyToRealm(value);
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.nullifyLink(b.g);
        return;
      }
      // The value is passed to checkValidObject before its proxy state is read to get the row
      // index that the link stores.
      c.checkValidObject(value);
      row.getTable().setLink(b.g, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }

    // Outside construction an unmanaged value is not copied in first: it goes straight to
    // checkValidObject and the RealmObjectProxy cast.
    c.getRealm$realm().checkIfValid();
    if (value == null) {
      c.getRow$realm().nullifyLink(b.g);
      return;
    }
    c.checkValidObject(value);
    c.getRow$realm().setLink(b.g, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$joinedOn() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.h);
  }

  @Override
  public void realmSet$joinedOn(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        // default value is ignored.
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.h, row.getIndex(), true);
        return;
      }
      row.getTable().setString(b.h, row.getIndex(), value, true);
      return;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
        c.getRow$realm().setNull(b.h);
        return;
    }
    c.getRow$realm().setString(b.h, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$eventMemberInviteDetail() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.i);
  }

  @Override
  public void realmSet$eventMemberInviteDetail(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        // default value is ignored.
        return;
      }
      final Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.i, row.getIndex(), true);
        return;
      }
      row.getTable().setString(b.i, row.getIndex(), value, true);
      return;
    }

    c.getRealm$realm().checkIfValid();
    if (value == null) {
        c.getRow$realm().setNull(b.i);
        return;
    }
    c.getRow$realm().setString(b.i, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$allowParticipation() {
    c.getRealm$realm().checkIfValid();
    return (boolean) c.getRow$realm().getBoolean(b.j);
  }

  @Override
  public void realmSet$allowParticipation(boolean value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        // default value is ignored.
        return;
      }
      final Row row = c.getRow$realm();
      row.getTable().setBoolean(b.j, row.getIndex(), value, true);
      return;
    }

    c.getRealm$realm().checkIfValid();
    c.getRow$realm().setBoolean(b.j, value);
  }

  // builds the expected schema of the "EventMember" table
  private static OsObjectSchemaInfo b() {
    // The 10 here, like super(10) in a_2, matches the ten properties added below in the same order
    // as a_2's fields.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventMember", 10, 0);
    builder.a("id", RealmFieldType.STRING, true, true, true);
    builder.a("email", RealmFieldType.STRING, false, false, true);
    builder.a("event", RealmFieldType.STRING, false, true, false);
    builder.a("role", RealmFieldType.STRING, false, false, false);
    builder.a("status", RealmFieldType.INTEGER, false, false, true);
    builder.a("featured", RealmFieldType.BOOLEAN, false, false, true);
    // userProfile is the one OBJECT property, and it names "UserProfile" as the class it links to.
    builder.a("userProfile", RealmFieldType.OBJECT, "UserProfile");
    builder.a("joinedOn", RealmFieldType.STRING, false, false, false);
    builder.a("eventMemberInviteDetail", RealmFieldType.STRING, false, false, false);
    builder.a("allowParticipation", RealmFieldType.BOOLEAN, false, false, true);
    return builder.a();
  }

  /**
   * Returns the schema built once when the class loaded, so every call gets the same instance.
   */
  public static OsObjectSchemaInfo a() {
    return a;
  }

  /**
   * Builds a new a_2 on every call, with indices taken from the schemaInfo passed in rather than
   * from the static schema.
   */
  public static a_2 a(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // copies the object into the realm, or updates the existing row with the same id
  @SuppressWarnings("cast")
  public static EventMember a(Realm realm, EventMember object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    // A managed object is returned unchanged when its realm has the same path as the target, but
    // one from a realm on another thread is rejected first. A managed object from a realm with a
    // different path falls through and is copied like an unmanaged one.
    if (object instanceof RealmObjectProxy) {
      BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A hit means this object was already copied earlier in the same operation, so the earlier
    // result is returned and shared references stay shared.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (EventMember) cachedRealmObject;
    }

    EventMember realmObject = null;
    boolean canUpdate = update;
    // With update set, the id is looked up first. NO_MATCH turns the call into a plain create:
    // update=true with an id that is not in the table goes to b just as update=false would.
    if (canUpdate) {
      Table table = realm.getTable(EventMember.class);
      long pkColumnIndex = table.b(((a_2) realm.getSchema().getColumnInfo(EventMember.class)).a, ((cc) object).realmGet$id());
      if (pkColumnIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The context is set so that new cb() binds, through realm$injectObjectContext, to the
          // row that was found.
          objectContext.set(realm, table.i(pkColumnIndex), realm.getSchema().getColumnInfo(EventMember.class), false, Collections.<String> emptyList());
          realmObject = new cb();
          // The proxy is cached before its fields are overwritten, so a nested copy that reaches
          // object again reuses it.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally means a failed construction cannot leave this row in the context
          // for the next proxy that reads it.
          objectContext.clear();
        }
      }
    }

    // For an existing row the four-argument a overwrites its fields in place; otherwise b creates
    // a new row.
    return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
  }

  // creates a new managed copy of an unmanaged object
  public static EventMember b(Realm realm, EventMember newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (EventMember) cachedRealmObject;
    }

    // The row is created with its id, which is why the id setter ignores values during
    // construction and why this method never copies id.
    EventMember realmObject = realm.createObjectInternal(EventMember.class, ((cc) newObject).realmGet$id(), false, Collections.<String>emptyList());
    // Registering the proxy before any field is copied lets a nested copy that reaches newObject
    // again reuse realmObject instead of creating a second row.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    cc realmObjectSource = (cc) newObject;
    cc realmObjectCopy = (cc) realmObject;

    // Construction has finished by the time these setters run, so a null email here throws
    // IllegalArgumentException.
    realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
    realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
    realmObjectCopy.realmSet$role(realmObjectSource.realmGet$role());
    realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectCopy.realmSet$featured(realmObjectSource.realmGet$featured());

    UserProfile userProfileObj = realmObjectSource.realmGet$userProfile();
    if (userProfileObj == null) {
      realmObjectCopy.realmSet$userProfile(null);
    } else {
      // A profile already copied in this operation is reused; otherwise el.a receives the same
      // update flag and cache.
      UserProfile cacheuserProfile = (UserProfile) cache.get(userProfileObj);
      if (cacheuserProfile != null) {
        realmObjectCopy.realmSet$userProfile(cacheuserProfile);
      } else {
        realmObjectCopy.realmSet$userProfile(el.a(realm, userProfileObj, update, cache));
      }
    }

    realmObjectCopy.realmSet$joinedOn(realmObjectSource.realmGet$joinedOn());
    realmObjectCopy.realmSet$eventMemberInviteDetail(realmObjectSource.realmGet$eventMemberInviteDetail());
    realmObjectCopy.realmSet$allowParticipation(realmObjectSource.realmGet$allowParticipation());
    return realmObject;
  }

  // writes the object into its table row and returns the row index
  public static long a(Realm realm, EventMember object, Map<RealmModel, Long> cache) {
    // An object already managed by a realm with the same path is not written again; its existing
    // row index is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(EventMember.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(EventMember.class);
    long pkColumnIndex = columnInfo.a;
    String primaryKeyValue = ((cc) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    // A null id skips the lookup, so rowIndex stays NO_MATCH and a row is created with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // An existing row with the same id is reused and overwritten, so inserting two objects with
    // one id leaves a single row holding the second one's values.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The row index is recorded before the link is written, so a nested call that reaches this
    // object again takes the index from the cache.
    cache.put(object, rowIndex);
    String realmGet$email = ((cc) object).realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$email, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
    }
    String realmGet$event = ((cc) object).realmGet$event();
    if (realmGet$event != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$event, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    String realmGet$role = ((cc) object).realmGet$role();
    if (realmGet$role != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$role, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    // status is widened from byte to long for the native call, the same as in realmSet$status.
    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((cc) object).realmGet$status(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, ((cc) object).realmGet$featured(), false);

    UserProfile userProfileObj = ((cc) object).realmGet$userProfile();
    if (userProfileObj != null) {
      // The profile's row index comes from the cache if it was already written in this operation;
      // otherwise el.a supplies it and receives the same cache.
      Long cacheuserProfile = cache.get(userProfileObj);
      if (cacheuserProfile == null) {
        cacheuserProfile = el.a(realm, userProfileObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheuserProfile, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
    }
    String realmGet$joinedOn = ((cc) object).realmGet$joinedOn();
    if (realmGet$joinedOn != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$joinedOn, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String realmGet$eventMemberInviteDetail = ((cc) object).realmGet$eventMemberInviteDetail();
    if (realmGet$eventMemberInviteDetail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$eventMemberInviteDetail, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((cc) object).realmGet$allowParticipation(), false);
    return rowIndex;
  }

  // writes all given objects into their table rows
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table, its native pointer and the column info are fetched once and reused for every
    // object in the batch.
    Table table = realm.getTable(EventMember.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(EventMember.class);
    long pkColumnIndex = columnInfo.a;
    EventMember object = null;
    while (objects.hasNext()) {
      object = (EventMember) objects.next();
      // Objects already in the cache are skipped entirely, including any recorded by nested calls
      // for links earlier in the batch.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object from a realm with the same path only records its existing row index,
          // so later links to it resolve without a write.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        // From here each object goes through the same steps as the single-object insert above.
        String primaryKeyValue = ((cc) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$email = ((cc) object).realmGet$email();
        if (realmGet$email != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$email, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$event = ((cc) object).realmGet$event();
        if (realmGet$event != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$event, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$role = ((cc) object).realmGet$role();
        if (realmGet$role != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$role, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((cc) object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, ((cc) object).realmGet$featured(), false);

        UserProfile userProfileObj = ((cc) object).realmGet$userProfile();
        if (userProfileObj != null) {
          Long cacheuserProfile = cache.get(userProfileObj);
          if (cacheuserProfile == null) {
            cacheuserProfile = el.a(realm, userProfileObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheuserProfile, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }
        String realmGet$joinedOn = ((cc) object).realmGet$joinedOn();
        if (realmGet$joinedOn != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$joinedOn, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$eventMemberInviteDetail = ((cc) object).realmGet$eventMemberInviteDetail();
        if (realmGet$eventMemberInviteDetail != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$eventMemberInviteDetail, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((cc) object).realmGet$allowParticipation(), false);
      }
    }
  }

  // creates an unmanaged copy of the object down to the given depth
  public static EventMember a(EventMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Beyond maxDepth, or for null input, the result is null; this is how links past the depth
    // limit become null in the copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    EventMember unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new EventMember();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An earlier copy made at the same or a shallower depth already holds at least as many
      // levels, so it is returned as is.
      if (currentDepth >= cachedObject.minDepth) {
        return (EventMember)cachedObject.object;
      }
      // If the earlier copy was made deeper, the same object is reused and refilled at the smaller
      // depth. Example with maxDepth 1: reached first at depth 1, its userProfile is requested at
      // depth 2 and becomes null; reached again at depth 0, minDepth drops to 0 and the refill
      // copies userProfile at depth 1.
      unmanagedObject = (EventMember)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    cc unmanagedCopy = (cc) unmanagedObject;
    cc realmSource = (cc) realmObject;
    // id is copied here, unlike the managed copy paths, where it is fixed when the row is created.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$email(realmSource.realmGet$email());
    unmanagedCopy.realmSet$event(realmSource.realmGet$event());
    unmanagedCopy.realmSet$role(realmSource.realmGet$role());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$featured(realmSource.realmGet$featured());

    // Deep copy of userProfile
    unmanagedCopy.realmSet$userProfile(el.a(realmSource.realmGet$userProfile(), currentDepth + 1, maxDepth, cache));

    unmanagedCopy.realmSet$joinedOn(realmSource.realmGet$joinedOn());
    unmanagedCopy.realmSet$eventMemberInviteDetail(realmSource.realmGet$eventMemberInviteDetail());
    unmanagedCopy.realmSet$allowParticipation(realmSource.realmGet$allowParticipation());

    return unmanagedObject;
  }

  // copies all fields except the primary key from newObject into realmObject
  static EventMember a(Realm realm, EventMember realmObject, EventMember newObject, Map<RealmModel, RealmObjectProxy> cache) {
    // realmObject must be a proxy already bound to the row being updated. id is never copied
    // because that row already has the matching key, and the proxy's setter would throw.
    cc realmObjectTarget = (cc) realmObject;
    cc realmObjectSource = (cc) newObject;
    realmObjectTarget.realmSet$email(realmObjectSource.realmGet$email());
    realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
    realmObjectTarget.realmSet$role(realmObjectSource.realmGet$role());
    realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectTarget.realmSet$featured(realmObjectSource.realmGet$featured());
    UserProfile userProfileObj = realmObjectSource.realmGet$userProfile();
    if (userProfileObj == null) {
      realmObjectTarget.realmSet$userProfile(null);
    } else {
      // Nested profiles are resolved with update forced to true; in the shown call from the copy
      // method this equals the caller's flag, since that branch needs update set.
      UserProfile cacheuserProfile = (UserProfile) cache.get(userProfileObj);
      if (cacheuserProfile != null) {
        realmObjectTarget.realmSet$userProfile(cacheuserProfile);
      } else {
        realmObjectTarget.realmSet$userProfile(el.a(realm, userProfileObj, true, cache));
      }
    }
    realmObjectTarget.realmSet$joinedOn(realmObjectSource.realmGet$joinedOn());
    realmObjectTarget.realmSet$eventMemberInviteDetail(realmObjectSource.realmGet$eventMemberInviteDetail());
    realmObjectTarget.realmSet$allowParticipation(realmObjectSource.realmGet$allowParticipation());
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns null until realm$injectObjectContext has run.
    return c;
  }

  @Override
  public int hashCode() {
    // The hash comes from the realm path, table name and row index, so two proxies of the same row
    // in the same file hash alike; c must be set, since every term reads through it.
    String realmName = c.getRealm$realm().getPath();
    String tableName = c.getRow$realm().getTable().getName();
    long rowIndex = c.getRow$realm().getIndex();

    // With R and T as the path and table-name hashes and row 5, the result is 31*(31*(527+R)+T)+5,
    // since 31*17 is 527.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded into an int by XOR of its two halves: row 5 gives 5, while
    // 4294967299 (2^32+3) gives (2^32+2) cast to int, which is 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
