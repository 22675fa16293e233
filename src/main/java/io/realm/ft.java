/*
 * Gives a UserDetails object Realm-backed storage: its user and prospect links, its attendees list
 * and its id primary key are read from and written to a Realm table row. An instance takes its
 * Realm, row and column indices from the shared object context in realm$injectObjectContext. Its
 * accessors then work on that row, with a separate write path while construction is unfinished.
 * The static methods copy unmanaged UserDetails graphs into a Realm (creating a row or updating
 * one by id), insert them and return row indices, or make detached copies. Each passes one cache
 * map through its recursive calls, so an object reached twice resolves to a single result.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.Attendee;
import com.zoho.backstage.model.userDetails.Prospect;
import com.zoho.backstage.model.userDetails.User;
import com.zoho.backstage.model.userDetails.UserDetails;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

@SuppressWarnings("all")
public class ft extends UserDetails
    implements RealmObjectProxy, fu {

    /**
     * Holds the column indices of the UserDetails table, each resolved by field name from the
     * schema when this is built. The 4 passed to super matches the four addColumnDetails calls, so
     * adding a field means changing both the count and copy.
     */
    static final class a_2 extends ColumnInfo {
        long userIndex;
        long prospectIndex;
        long attendeesIndex;
        long idIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserDetails");
            this.userIndex = addColumnDetails("user", "user", objectSchemaInfo);
            this.prospectIndex = addColumnDetails("prospect", "prospect", objectSchemaInfo);
            this.attendeesIndex = addColumnDetails("attendees", "attendees", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Both arguments must be a_2 instances or the casts throw ClassCastException. Every index
         * field has to be copied here, or dst keeps a stale index for the one left out.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.userIndex = src_.userIndex;
            dst_.prospectIndex = src_.prospectIndex;
            dst_.attendeesIndex = src_.attendeesIndex;
            dst_.idIndex = src_.idIndex;
        }
    }

    /**
     * Built once when the class initializes; a() returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs; the accessors, equals and hashCode dereference it
     * without a null check.
     */
    private ProxyState<UserDetails> proxyState;
    /**
     * Created by the first realmGet$attendees call and returned by every later one, so callers of
     * one proxy share a single RealmList wrapper.
     */
    private RealmList<Attendee> attendeesRealmList;

    /**
     * Expects proxyState to be set already when this body runs. Once construction is marked
     * finished, the setters skip their under-construction branch and write straight to the row.
     */
    ft() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes every call after the first a no-op. Realm, row, default-value flag and
     * excluded field names are all taken from the current object context, so that context must be
     * filled before the proxy is created, as the static copy code does around new ft().
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<UserDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still valid, then returns null for an empty link, or otherwise gets
     * a User for the linked row index through realm.get.
     */
    @Override
    @SuppressWarnings("cast")
    public User realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userIndex)) {
            return null;
        }
        return (User) proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.userIndex), false, Collections.<String>emptyList());
    }

    /**
     * There are two write paths. While the proxy is under construction, the value is filtered by
     * the default-value flag and the excluded-field list and then linked through row.getTable().b.
     * After construction, the Realm is checked and the link is set on the row with setLink.
     */
    @Override
    public void realmSet$user(User value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            // A link can only target a row, so an unmanaged User is first copied into this Realm.
            // The cast requires the proxy's BaseRealm to be a Realm, or it throws
            // ClassCastException.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The target's row index is read from its own proxy state, which is why value had to
            // be managed by this point.
            row.getTable().b(columnInfo.userIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link instead of pointing it at a row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same pattern as realmGet$user, applied to the prospect link column and the Prospect class.
     */
    @Override
    @SuppressWarnings("cast")
    public Prospect realmGet$prospect() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.prospectIndex)) {
            return null;
        }
        return (Prospect) proxyState.getRealm$realm().get(Prospect.class, proxyState.getRow$realm().getLink(columnInfo.prospectIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$user for the prospect column, including the copy of an unmanaged Prospect
     * while under construction.
     */
    @Override
    public void realmSet$prospect(Prospect value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("prospect")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.prospectIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().b(columnInfo.prospectIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.prospectIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.prospectIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Never returns null: after the validity check it wraps the row's attendees column in a
     * RealmList once and hands that instance out afterwards.
     */
    @Override
    public RealmList<Attendee> realmGet$attendees() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attendeesRealmList != null) {
            return attendeesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().d(columnInfo.attendeesIndex);
            attendeesRealmList = new RealmList<Attendee>(Attendee.class, osList, proxyState.getRealm$realm());
            return attendeesRealmList;
        }
    }

    /**
     * Unlike the link setters, the under-construction branch does not return once value is
     * prepared. It only swaps unmanaged elements for managed copies and then falls through to the
     * shared write code below.
     */
    @Override
    public void realmSet$attendees(RealmList<Attendee> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("attendees")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Attendee> original = value;
                value = new RealmList<Attendee>();
                // Null and already-managed elements are kept as they are, and each unmanaged one
                // is replaced by its managed copy in the same position. The caller's original list
                // is never modified.
                for (Attendee item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().d(columnInfo.attendeesIndex);
        // Null counts as zero elements and always takes the else branch below.
        int objects = (value == null) ? 0 : value.size();
        // For lists of equal lengths, set each element directly
        if (value != null && value.size() == osList.c()) {
            // Position i receives the row index of value's element i. Each element must be a
            // managed proxy by now, or the cast to RealmObjectProxy throws.
            for (int i = 0; i < objects; i++) {
                Attendee linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise we first clear the link view and then set the new objects
            osList.b();
            // With a null value nothing is appended after osList.b().
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Attendee linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the primary key string straight from the row once the Realm is known to be valid.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The id is only given when the row is created, through createObjectInternal in b. Once
     * construction has finished, every call checks the Realm and then throws RealmException,
     * whatever the value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // ignored while the object is being constructed
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Describes the table this proxy expects: two object links, a list of Attendee and the string
     * id. The 4 passed to the builder equals the number of fields added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserDetails", 4, 0);
        builder.a("user", RealmFieldType.OBJECT, "User");
        builder.a("prospect", RealmFieldType.OBJECT, "Prospect");
        builder.a("attendees", RealmFieldType.LIST, "Attendee");
        builder.a("id", RealmFieldType.STRING, true, true, true);
        return builder.a();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo a() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new a_2 from the given schema on each call; nothing is cached here.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies a UserDetails into realm. An object already managed by a Realm at the same path comes
     * back unchanged, one from another thread's Realm is rejected, and one already copied in this
     * pass comes back from cache. With update set and a row holding the same id, that row is
     * updated by the four-argument a; otherwise b creates a new row.
     */
    public static UserDetails a(Realm realm, UserDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // This check comes before the path comparison, so even an object of the same file,
                // opened on another thread, throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserDetails) cachedRealmObject;
        }

        UserDetails realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserDetails.class);
            // The id column index comes from the schema's column info for UserDetails, cast to
            // a_2.
            long pkColumnIndex = ((a_2) realm.getSchema().c(UserDetails.class)).idIndex;
            long rowIndex = table.b(pkColumnIndex, ((fu) object).realmGet$id());
            // A result of -1 means no row with this id exists, so the method falls back to
            // creating one in b.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled just before new ft() so that realm$injectObjectContext
                    // can read the found row and its column info from it. The finally clears it
                    // even when construction throws, so it cannot carry over into a later object.
                    objectContext.set(realm, table.i(rowIndex), realm.getSchema().c(UserDetails.class), false, Collections.<String>emptyList());
                    realmObject = new ft();
                    // Registered before any field is copied, so a cycle that leads back to object
                    // resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by newObject's id, then copies each link and the attendees list into it.
     * Copies already in cache are reused, and any object not yet copied is passed on recursively
     * along with update.
     */
    public static UserDetails b(Realm realm, UserDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (UserDetails) realmObject;
        }

        // default values are not accepted for the new row
        UserDetails realmObjectCopy = realm.createObjectInternal(UserDetails.class, ((fu) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached as soon as the row exists and before any link is followed, so a user, prospect or
        // attendee that refers back to newObject finds realmObjectCopy rather than creating a
        // second row with the same id.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        fu realmObjectSource = (fu) newObject;
        fu realmObjectCopyProxy = (fu) realmObjectCopy;


        // A cached copy is used directly; only an uncached User is passed to fv.a, together with
        // update and the same cache.
        User userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            realmObjectCopyProxy.realmSet$user(null);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopyProxy.realmSet$user(cacheuser);
            } else {
                realmObjectCopyProxy.realmSet$user(fv.a(realm, userObj, update, cache));
            }
        }


        Prospect prospectObj = realmObjectSource.realmGet$prospect();
        if (prospectObj == null) {
            realmObjectCopyProxy.realmSet$prospect(null);
        } else {
            Prospect cacheprospect = (Prospect) cache.get(prospectObj);
            if (cacheprospect != null) {
                realmObjectCopyProxy.realmSet$prospect(cacheprospect);
            } else {
                realmObjectCopyProxy.realmSet$prospect(fr.a(realm, prospectObj, update, cache));
            }
        }


        // When the source list is null, the new row's list is left as created. Otherwise it is
        // cleared and refilled in source order, with each element taken from cache first and from
        // bn.a otherwise.
        RealmList<Attendee> attendeesList = realmObjectSource.realmGet$attendees();
        if (attendeesList != null) {
            RealmList<Attendee> attendeesRealmList = realmObjectCopyProxy.realmGet$attendees();
            attendeesRealmList.clear();
            for (int i = 0; i < attendeesList.size(); i++) {
                Attendee attendeesItem = attendeesList.get(i);
                Attendee cacheattendees = (Attendee) cache.get(attendeesItem);
                if (cacheattendees != null) {
                    attendeesRealmList.add(cacheattendees);
                } else {
                    attendeesRealmList.add(bn.a(realm, attendeesItem, update, cache));
                }
            }
        }


        return realmObjectCopy;
    }

    /**
     * Writes object into realm at the row holding its id and returns that row index. An object
     * already managed by a Realm at the same path just returns its own row index, with nothing
     * written. This path makes no thread check, and cache records the row index of each object it
     * processes.
     */
    public static long a(Realm realm, UserDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserDetails.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().c(UserDetails.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((fu) object).realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup, so rowIndex stays -1 and createRowWithPrimaryKey receives
        // null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Stored before the links are written, so a recursive call that reaches this object again
        // reuses the row index instead of inserting it twice.
        cache.put(object, rowIndex);


        User userObj = ((fu) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = fv.a(realm, userObj, cache);
            }
            // For an uncached User, the link target is the row index returned by fv.a.
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
        }


        Prospect prospectObj = ((fu) object).realmGet$prospect();
        if (prospectObj != null) {
            Long cacheprospect = cache.get(prospectObj);
            if (cacheprospect == null) {
                cacheprospect = fr.a(realm, prospectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prospectIndex, rowIndex, cacheprospect, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.prospectIndex, rowIndex);
        }


        // Built over the attendees column of the row just found or created, for the same
        // per-index-or-rebuild choice that realmSet$attendees makes.
        OsList attendeesOsList = new OsList(table.i(rowIndex), columnInfo.attendeesIndex);
        RealmList<Attendee> attendeesList = ((fu) object).realmGet$attendees();
        // For example, two source attendees against an OsList whose c() is 2 are written to
        // positions 0 and 1. Three against 2, or a null source list, take the else branch.
        if (attendeesList != null && attendeesList.size() == attendeesOsList.c()) {
            int objectCount = attendeesList.size();
            for (int i = 0; i < objectCount; i++) {
                Attendee attendeesItem = attendeesList.get(i);
                Long cacheattendees = cache.get(attendeesItem);
                if (cacheattendees == null) {
                    cacheattendees = bn.a(realm, attendeesItem, cache);
                }
                attendeesOsList.b(i, cacheattendees);
            }
        } else {
            // Then each source element's row index is passed to b(long) in iteration order;
            // nothing is appended when the source list is null.
            attendeesOsList.b();
            if (attendeesList != null) {
                for (Attendee attendeesItem : attendeesList) {
                    Long cacheattendees = cache.get(attendeesItem);
                    if (cacheattendees == null) {
                        cacheattendees = bn.a(realm, attendeesItem, cache);
                    }
                    attendeesOsList.b(cacheattendees);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of the single-object insert: the table, its native pointer and the column indices
     * are looked up once, then each object not yet in cache is written the same way. A managed
     * object from a Realm at the same path only records its existing row index, and an empty
     * iterator writes nothing.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserDetails.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().c(UserDetails.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserDetails object = null;
        while (objects.hasNext()) {
            object = (UserDetails) objects.next();
            // Objects already in cache are skipped completely, for example the same instance
            // appearing twice in the iterator.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((fu) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                User userObj = ((fu) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = fv.a(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
                }

                Prospect prospectObj = ((fu) object).realmGet$prospect();
                if (prospectObj != null) {
                    Long cacheprospect = cache.get(prospectObj);
                    if (cacheprospect == null) {
                        cacheprospect = fr.a(realm, prospectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.prospectIndex, rowIndex, cacheprospect, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.prospectIndex, rowIndex);
                }

                OsList attendeesOsList = new OsList(table.i(rowIndex), columnInfo.attendeesIndex);
                RealmList<Attendee> attendeesList = ((fu) object).realmGet$attendees();
                if (attendeesList != null && attendeesList.size() == attendeesOsList.c()) {
                    int objectCount = attendeesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Attendee attendeesItem = attendeesList.get(i);
                        Long cacheattendees = cache.get(attendeesItem);
                        if (cacheattendees == null) {
                            cacheattendees = bn.a(realm, attendeesItem, cache);
                        }
                        attendeesOsList.b(i, cacheattendees);
                    }
                } else {
                    attendeesOsList.b();
                    if (attendeesList != null) {
                        for (Attendee attendeesItem : attendeesList) {
                            Long cacheattendees = cache.get(attendeesItem);
                            if (cacheattendees == null) {
                                cacheattendees = bn.a(realm, attendeesItem, cache);
                            }
                            attendeesOsList.b(cacheattendees);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged UserDetails graph from a managed one, at most maxDepth levels deep.
     * cache maps each managed object to its copy and the smallest depth at which that copy was
     * filled, so shared and cyclic references end up at one copy.
     */
    public static UserDetails a(UserDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth limit is checked before the cache, so an object past maxDepth is never added
        // to it.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserDetails();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserDetails) cachedObject.object;
            }
            // With maxDepth 2, for example, an object first met at depth 2 gets links copied at
            // depth 3 and a null attendees list. Met again at depth 1, 1 < 2, so the same copy is
            // refilled with links at depth 2.
            unmanagedObject = (UserDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        fu unmanagedCopy = (fu) unmanagedObject;
        fu realmSource = (fu) realmObject;
        int nextDepth = currentDepth + 1;


        // Deep copy of user
        unmanagedCopy.realmSet$user(fv.a(realmSource.realmGet$user(), nextDepth, maxDepth, cache));

        // Deep copy of prospect
        unmanagedCopy.realmSet$prospect(fr.a(realmSource.realmGet$prospect(), nextDepth, maxDepth, cache));

        // Deep copy of attendees
        if (currentDepth == maxDepth) {
            // At the depth limit the list is null rather than empty, since every element would sit
            // one level past maxDepth.
            unmanagedCopy.realmSet$attendees(null);
        } else {
            RealmList<Attendee> managedattendeesList = realmSource.realmGet$attendees();
            RealmList<Attendee> unmanagedattendeesList = new RealmList<Attendee>();
            // Attached before it is filled; the elements are appended in source order, each being
            // bn.a's copy at the next depth.
            unmanagedCopy.realmSet$attendees(unmanagedattendeesList);
            int nextDepth2 = currentDepth + 1;
            int size = managedattendeesList.size();
            for (int i = 0; i < size; i++) {
                Attendee item = bn.a(managedattendeesList.get(i), nextDepth2, maxDepth, cache);
                unmanagedattendeesList.add(item);
            }
        }


        // unmanagedObject is a plain UserDetails rather than an ft, so this call reaches the
        // model's own setter, not the proxy's realmSet$id that throws.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        return unmanagedObject;
    }

    /**
     * Overwrites the managed realmObject's links and attendees with newObject's values and returns
     * realmObject. The id is not copied, since realmObject was found by that id.
     */
    static UserDetails a(Realm realm, UserDetails realmObject, UserDetails newObject, Map<RealmModel, RealmObjectProxy> cache) {
        fu realmObjectTarget = (fu) realmObject;
        fu realmObjectSource = (fu) newObject;


        User userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            realmObjectTarget.realmSet$user(null);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectTarget.realmSet$user(cacheuser);
            } else {
                // Unlike b, which passes update on, this path always recurses with update set to
                // true.
                realmObjectTarget.realmSet$user(fv.a(realm, userObj, true, cache));
            }
        }


        Prospect prospectObj = realmObjectSource.realmGet$prospect();
        if (prospectObj == null) {
            realmObjectTarget.realmSet$prospect(null);
        } else {
            Prospect cacheprospect = (Prospect) cache.get(prospectObj);
            if (cacheprospect != null) {
                realmObjectTarget.realmSet$prospect(cacheprospect);
            } else {
                realmObjectTarget.realmSet$prospect(fr.a(realm, prospectObj, true, cache));
            }
        }


        RealmList<Attendee> attendeesList = realmObjectSource.realmGet$attendees();
        RealmList<Attendee> attendeesRealmList = realmObjectTarget.realmGet$attendees();
        // Same-size lists are overwritten by index. In any other case the target is cleared and
        // refilled, so a null source list leaves it empty, whereas b leaves it as created.
        if (attendeesList != null && attendeesList.size() == attendeesRealmList.size()) {
            int objectCount = attendeesList.size();
            for (int i = 0; i < objectCount; i++) {
                Attendee attendeesItem = attendeesList.get(i);
                Attendee cacheattendees = (Attendee) cache.get(attendeesItem);
                if (cacheattendees != null) {
                    attendeesRealmList.set(i, cacheattendees);
                } else {
                    attendeesRealmList.set(i, bn.a(realm, attendeesItem, true, cache));
                }
            }
        } else {
            attendeesRealmList.clear();
            if (attendeesList != null) {
                for (int i = 0; i < attendeesList.size(); i++) {
                    Attendee attendeesItem = attendeesList.get(i);
                    Attendee cacheattendees = (Attendee) cache.get(attendeesItem);
                    if (cacheattendees != null) {
                        attendeesRealmList.add(cacheattendees);
                    } else {
                        attendeesRealmList.add(bn.a(realm, attendeesItem, true, cache));
                    }
                }
            }
        }

        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: the Realm path, the string from the table's
     * h() and the row index, combined with the 17/31 scheme. Two proxies for the same row
     * therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().h();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the index into the low 32 as Long.hashCode does; row 5, for
        // example, contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same runtime class, the same Realm path, the same table h() string and
     * the same row index, which keeps it consistent with hashCode; field contents are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ft aUserDetails = (ft) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserDetails.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().h();
        String otherTableName = aUserDetails.proxyState.getRow$realm().getTable().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.getRow$realm().getIndex() != aUserDetails.proxyState.getRow$realm().getIndex())
            return false;

        return true;
    }

}
