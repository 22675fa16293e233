/*
 * Maps the Ticket model onto a Realm table through a proxy subclass that reads and writes its six
 * columns via a shared ProxyState, plus static helpers that copy, insert, update or detach whole
 * Ticket graphs. Column indices come from TicketColumnInfo, which looks each field up by name in
 * the "Ticket" schema that createExpectedObjectSchemaInfo declares. Link and list writes send each
 * linked object through the matching helper's copyOrUpdate or insert, and an identity cache passed
 * through every call makes an object reached twice map to one result. eventId is the primary key:
 * it picks the row to reuse or create and cannot change after creation.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.EventTicketingLookup;
import com.zoho.backstage.model.ticket.EventTicketMetaDetails;
import com.zoho.backstage.model.ticket.TPEventDetails;
import com.zoho.backstage.model.ticket.Ticket;
import com.zoho.backstage.model.ticket.TicketClass;
import com.zoho.backstage.model.ticket.TicketSettings;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Every realmGet$ and realmSet$ accessor dereferences proxyState, and all of them except the
 * eventId setter also use columnInfo, so s_() must fill both fields before any accessor runs.
 */
@SuppressWarnings("all")
public class fn extends Ticket
        implements RealmObjectProxy, fo {

    /**
     * Holds the column index of each of the six Ticket fields, so accessors and static helpers
     * address columns by a stored number instead of looking names up on each call.
     */
    static final class TicketColumnInfo extends ColumnInfo {
        long eventIdIndex;
        long tpEventDetailsIndex;
        long ticketSettingsIndex;
        long ticketClassesIndex;
        long eventTicketMetaDetailsIndex;
        long eventTicketingLookupIndex;

        TicketColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the superclass is 6, the same as the number of addColumnDetails
            // calls below and the property count given to the schema builder. All three must
            // change together when a field is added or removed.
            super(6);
            // Columns are resolved by name against the schema entry "Ticket", which must match the
            // class name passed to OsObjectSchemaInfo.Builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Ticket");
            // Each addColumnDetails call gets the field name twice and returns the index kept in
            // the matching field; the name string must match the one declared in the schema
            // builder.
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.tpEventDetailsIndex = addColumnDetails("tpEventDetails", "tpEventDetails", objectSchemaInfo);
            this.ticketSettingsIndex = addColumnDetails("ticketSettings", "ticketSettings", objectSchemaInfo);
            this.ticketClassesIndex = addColumnDetails("ticketClasses", "ticketClasses", objectSchemaInfo);
            this.eventTicketMetaDetailsIndex = addColumnDetails("eventTicketMetaDetails", "eventTicketMetaDetails", objectSchemaInfo);
            this.eventTicketingLookupIndex = addColumnDetails("eventTicketingLookup", "eventTicketingLookup", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final TicketColumnInfo srcInfo = (TicketColumnInfo) src;
            final TicketColumnInfo dstInfo = (TicketColumnInfo) dst;
            dstInfo.eventIdIndex = srcInfo.eventIdIndex;
            dstInfo.tpEventDetailsIndex = srcInfo.tpEventDetailsIndex;
            dstInfo.ticketSettingsIndex = srcInfo.ticketSettingsIndex;
            dstInfo.ticketClassesIndex = srcInfo.ticketClassesIndex;
            dstInfo.eventTicketMetaDetailsIndex = srcInfo.eventTicketMetaDetailsIndex;
            dstInfo.eventTicketingLookupIndex = srcInfo.eventTicketingLookupIndex;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private TicketColumnInfo columnInfo;
    /**
     * Left null until s_() assigns it; s_() uses null here as its "not yet initialised" marker.
     */
    private ProxyState<Ticket> proxyState;
    /**
     * Caches the RealmList wrapper built by the ticketClasses getter, so later calls on the same
     * proxy return that same instance instead of wrapping the column again.
     */
    private RealmList<TicketClass> ticketClassesList;

    fn() {
        proxyState.g();
    }

    @Override
    public void s_() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (TicketColumnInfo) context.c();
        this.proxyState = new ProxyState<Ticket>(this);
        // The four setter calls pass four different values from the context into the new
        // ProxyState, all before any accessor can use it.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.eventIdIndex);
    }

    public void realmSet$eventId(String value) {
        // When proxyState.f() is true the call returns without writing. In every other case it
        // throws, so a managed Ticket's primary key can never be reassigned through this setter.
        if (proxyState.f()) {
            // Primary Key
            return;
        }

        proxyState.a().e();
        throw new RealmException("Primary key field 'eventId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public TPEventDetails realmGet$tpEventDetails() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.tpEventDetailsIndex)) {
            return null;
        }
        return proxyState.a().a(TPEventDetails.class, proxyState.b().n(columnInfo.tpEventDetailsIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$tpEventDetails(TPEventDetails value) {
        // Two write paths depend on proxyState.f(). Both store null by calling o() on the row at
        // this column, and both pass value to proxyState.a(value) before linking it by the value's
        // own t_().b().c().
        if (proxyState.f()) {
            // Skips the write when proxyState.c() is false or when proxyState.d() lists
            // "tpEventDetails". The string must match the field name exactly for the exclusion to
            // work.
            if (!proxyState.c() || proxyState.d().contains("tpEventDetails")) {
                return;
            }
            // An unmanaged TPEventDetails is first passed through realm.a(value), and the result
            // replaces value. The link is always formed to a managed object, which is what the
            // cast to RealmObjectProxy below requires.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.a();
                value = realm.a(value);
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.tpEventDetailsIndex);
            } else {
                proxyState.a(value);
                // This path writes through the row's b() object with the row's own c() value and a
                // final true flag, not through the row directly as the other branch does.
                row.b().b(columnInfo.tpEventDetailsIndex, row.c(), ((RealmObjectProxy) value).t_().b().c(), true);
            }
        } else {
            // On this path proxyState.a().e() runs before any write, the same call every getter
            // makes first.
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.tpEventDetailsIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().b(columnInfo.tpEventDetailsIndex, ((RealmObjectProxy) value).t_().b().c());
        }
    }

    @SuppressWarnings("cast")
    public TicketSettings realmGet$ticketSettings() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.ticketSettingsIndex)) {
            return null;
        }
        return proxyState.a().a(TicketSettings.class, proxyState.b().n(columnInfo.ticketSettingsIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$ticketSettings(TicketSettings value) {
        // Same two-path write as the tpEventDetails setter. Here the field name checked in the
        // exclusion list is "ticketSettings", and the link is stored at ticketSettingsIndex.
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("ticketSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.a();
                value = realm.a(value);
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.ticketSettingsIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.ticketSettingsIndex, row.c(), ((RealmObjectProxy) value).t_().b().c(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.ticketSettingsIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().b(columnInfo.ticketSettingsIndex, ((RealmObjectProxy) value).t_().b().c());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<TicketClass> realmGet$ticketClasses() {
        proxyState.a().e();
        // use the cached value if available
        if (ticketClassesList != null) {
            return ticketClassesList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.ticketClassesIndex);
            ticketClassesList = new RealmList<TicketClass>(TicketClass.class, osList, proxyState.a());
            return ticketClassesList;
        }
    }

    public void realmSet$ticketClasses(RealmList<TicketClass> value) {
        // Only this path rebuilds a list that is not yet managed. It does not return afterwards;
        // it falls through to the shared write code below.
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("ticketClasses")) {
                return;
            }
            // A list for which d() is true is used as given. Otherwise a new RealmList is filled
            // in the original order.
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<TicketClass> original = value;
                value = new RealmList<TicketClass>();
                for (TicketClass item : original) {
                    // Null entries and already managed entries are added unchanged; every other
                    // entry is replaced by the managed result of realm.a(item).
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        // Both paths reach this point. The write targets the OsList read from the row at the
        // ticketClasses column, and that OsList is read fresh here, not taken from the cached
        // ticketClassesList.
        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.ticketClassesIndex);
        // Equal sizes are overwritten index by index. For example, a stored list of 3 and a new
        // list of 3 get positions 0, 1 and 2 replaced. A new list of 2 against a stored 3, or a
        // null value, takes the else branch.
        if (value != null && value.size() == osList.c()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TicketClass linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Each element is passed to proxyState.a(linkedObject) and then written at
                // position i by its t_().b().c() value, so every element must already be a managed
                // proxy at this point.
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else {
            // The no-argument b() call always runs before the null check. A null value therefore
            // still leaves the list as b() made it, and a non-null value is then appended element
            // by element.
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TicketClass linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    @SuppressWarnings("cast")
    public EventTicketMetaDetails realmGet$eventTicketMetaDetails() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.eventTicketMetaDetailsIndex)) {
            return null;
        }
        return proxyState.a().a(EventTicketMetaDetails.class, proxyState.b().n(columnInfo.eventTicketMetaDetailsIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$eventTicketMetaDetails(EventTicketMetaDetails value) {
        // Same two-path write as the tpEventDetails setter; the exclusion key is
        // "eventTicketMetaDetails" and the column is eventTicketMetaDetailsIndex.
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("eventTicketMetaDetails")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.a();
                value = realm.a(value);
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.eventTicketMetaDetailsIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.eventTicketMetaDetailsIndex, row.c(), ((RealmObjectProxy) value).t_().b().c(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.eventTicketMetaDetailsIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().b(columnInfo.eventTicketMetaDetailsIndex, ((RealmObjectProxy) value).t_().b().c());
        }
    }

    @SuppressWarnings("cast")
    public EventTicketingLookup realmGet$eventTicketingLookup() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.eventTicketingLookupIndex)) {
            return null;
        }
        return proxyState.a().a(EventTicketingLookup.class, proxyState.b().n(columnInfo.eventTicketingLookupIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$eventTicketingLookup(EventTicketingLookup value) {
        // Same two-path write as the tpEventDetails setter; the exclusion key is
        // "eventTicketingLookup" and the column is eventTicketingLookupIndex.
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("eventTicketingLookup")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.a();
                value = realm.a(value);
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.eventTicketingLookupIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.eventTicketingLookupIndex, row.c(), ((RealmObjectProxy) value).t_().b().c(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.eventTicketingLookupIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().b(columnInfo.eventTicketingLookupIndex, ((RealmObjectProxy) value).t_().b().c());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 6 properties under the class name "Ticket". That name and count must agree with
        // TicketColumnInfo, which resolves its indices against this same name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Ticket", 6, 0);
        // eventId is the only STRING column and the only one built with the five-argument
        // overload; the three boolean flags are passed as given.
        builder.a("eventId", RealmFieldType.STRING, true, true, true);
        builder.a("tpEventDetails", RealmFieldType.OBJECT, "TPEventDetails");
        builder.a("ticketSettings", RealmFieldType.OBJECT, "TicketSettings");
        // ticketClasses is the only LIST column. The others except eventId are OBJECT links, each
        // naming its target class as a string.
        builder.a("ticketClasses", RealmFieldType.LIST, "TicketClass");
        builder.a("eventTicketMetaDetails", RealmFieldType.OBJECT, "EventTicketMetaDetails");
        builder.a("eventTicketingLookup", RealmFieldType.OBJECT, "EventTicketingLookup");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static TicketColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Ticket for object: either object itself, a cached proxy, the updated
     * existing row when update is true and eventId matches a row, or a fresh copy. The cache is
     * shared with every nested copyOrUpdate call.
     */
    public static Ticket copyOrUpdate(Realm realm, Ticket object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.t_().a() != null) {
                BaseRealm baseRealm = ((RealmObjectProxy) object).t_().a();
                // A proxy whose Realm has a different c value is rejected with
                // IllegalArgumentException before any lookup or write happens.
                if (baseRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy whose Realm has the same h() value as the target is returned unchanged;
                // nothing is copied.
                if (baseRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // A source already handled earlier in this pass returns its recorded proxy, so a graph
        // that reaches the same Ticket twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Ticket) cachedRealmObject;
        }

        Ticket realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(Ticket.class);
            long pkColumnIndex = ((TicketColumnInfo) realm.l().c(Ticket.class)).eventIdIndex;
            String value = ((fo) object).realmGet$eventId();
            // Looks up the row by the eventId value. The result -1 means no such row, which turns
            // the call into a plain copy even though update was requested.
            long rowIndex = table.b(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The new fn() is created between objectContext.a(...) and objectContext.f().
                    // The finally block makes f() run even if construction throws, so the context
                    // is not left holding this row.
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(Ticket.class), false, Collections.<String> emptyList());
                    realmObject = new fn();
                    // The proxy is cached before update() walks the links, so a link cycle back to
                    // this Ticket finds the cache entry instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // The update path rewrites the existing row's links; the copy path creates a new row keyed
        // by eventId.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's eventId and copies each link and list element in.
     * Nested objects go through their helpers' copyOrUpdate with the same update flag and cache.
     */
    public static Ticket copy(Realm realm, Ticket newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Ticket) cachedRealmObject;
        }

        // Only the eventId value is passed at creation; the links are filled afterwards by the
        // setters below.
        Ticket realmObject = realm.a(Ticket.class, ((fo) newObject).realmGet$eventId(), false, Collections.<String>emptyList());
        // Registered in the cache before any link is copied, so a nested object that links back to
        // newObject reuses this proxy and does not loop.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        fo realmObjectSource = (fo) newObject;
        fo realmObjectCopy = (fo) realmObject;

        // For each single link, a null source stores null, a cached target is reused, and anything
        // else is copied or updated through the helper for that class.
        TPEventDetails tpEventDetailsObj = realmObjectSource.realmGet$tpEventDetails();
        if (tpEventDetailsObj == null) {
            realmObjectCopy.realmSet$tpEventDetails(null);
        } else {
            TPEventDetails cachetpEventDetails = (TPEventDetails) cache.get(tpEventDetailsObj);
            if (cachetpEventDetails != null) {
                realmObjectCopy.realmSet$tpEventDetails(cachetpEventDetails);
            } else {
                realmObjectCopy.realmSet$tpEventDetails(fh.copyOrUpdate(realm, tpEventDetailsObj, update, cache));
            }
        }

        TicketSettings ticketSettingsObj = realmObjectSource.realmGet$ticketSettings();
        if (ticketSettingsObj == null) {
            realmObjectCopy.realmSet$ticketSettings(null);
        } else {
            TicketSettings cacheticketSettings = (TicketSettings) cache.get(ticketSettingsObj);
            if (cacheticketSettings != null) {
                realmObjectCopy.realmSet$ticketSettings(cacheticketSettings);
            } else {
                realmObjectCopy.realmSet$ticketSettings(fp.copyOrUpdate(realm, ticketSettingsObj, update, cache));
            }
        }

        RealmList<TicketClass> ticketClassesList = realmObjectSource.realmGet$ticketClasses();
        // A null source list leaves the new object's list untouched. A non-null one is cleared and
        // rebuilt in source order, with each element resolved through the cache or
        // fj.copyOrUpdate.
        if (ticketClassesList != null) {
            RealmList<TicketClass> ticketClassesRealmList = realmObjectCopy.realmGet$ticketClasses();
            ticketClassesRealmList.clear();
            for (int i = 0; i < ticketClassesList.size(); i++) {
                TicketClass ticketClassesItem = ticketClassesList.get(i);
                TicketClass cacheticketClasses = (TicketClass) cache.get(ticketClassesItem);
                if (cacheticketClasses != null) {
                    ticketClassesRealmList.add(cacheticketClasses);
                } else {
                    ticketClassesRealmList.add(fj.copyOrUpdate(realm, ticketClassesItem, update, cache));
                }
            }
        }

        EventTicketMetaDetails eventTicketMetaDetailsObj = realmObjectSource.realmGet$eventTicketMetaDetails();
        if (eventTicketMetaDetailsObj == null) {
            realmObjectCopy.realmSet$eventTicketMetaDetails(null);
        } else {
            EventTicketMetaDetails cacheeventTicketMetaDetails = (EventTicketMetaDetails) cache.get(eventTicketMetaDetailsObj);
            if (cacheeventTicketMetaDetails != null) {
                realmObjectCopy.realmSet$eventTicketMetaDetails(cacheeventTicketMetaDetails);
            } else {
                realmObjectCopy.realmSet$eventTicketMetaDetails(ff.copyOrUpdate(realm, eventTicketMetaDetailsObj, update, cache));
            }
        }

        EventTicketingLookup eventTicketingLookupObj = realmObjectSource.realmGet$eventTicketingLookup();
        if (eventTicketingLookupObj == null) {
            realmObjectCopy.realmSet$eventTicketingLookup(null);
        } else {
            EventTicketingLookup cacheeventTicketingLookup = (EventTicketingLookup) cache.get(eventTicketingLookupObj);
            if (cacheeventTicketingLookup != null) {
                realmObjectCopy.realmSet$eventTicketingLookup(cacheeventTicketingLookup);
            } else {
                realmObjectCopy.realmSet$eventTicketingLookup(cj.copyOrUpdate(realm, eventTicketingLookupObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Writes object's graph directly through native table calls and returns the row value for
     * object. No proxy objects are built, and the cache maps each written model to its row value.
     */
    public static long insert(Realm realm, Ticket object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same h() value is not written; its
        // existing t_().b().c() value is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).t_().b().c();
        }
        Table table = realm.b(Ticket.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.l().c(Ticket.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        String primaryKeyValue = ((fo) object).realmGet$eventId();
        long rowIndex = -1L;
        // A null eventId skips the lookup, leaves rowIndex at -1 and always goes to
        // createRowWithPrimaryKey. A non-null one reuses the first row with that eventId when
        // there is one.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the links are written, so a linked object that points back to this Ticket
        // gets this row value from the cache instead of inserting again.
        cache.put(object, rowIndex);

        fo objectSource = (fo) object;

        TPEventDetails tpEventDetailsObj = objectSource.realmGet$tpEventDetails();
        // Each non-null link uses its cached row value or inserts the target first; a null link is
        // nullified, so stale links on a reused row are removed.
        if (tpEventDetailsObj != null) {
            Long cachetpEventDetails = cache.get(tpEventDetailsObj);
            if (cachetpEventDetails == null) {
                cachetpEventDetails = fh.insert(realm, tpEventDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tpEventDetailsIndex, rowIndex, cachetpEventDetails, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tpEventDetailsIndex, rowIndex);
        }

        TicketSettings ticketSettingsObj = objectSource.realmGet$ticketSettings();
        if (ticketSettingsObj != null) {
            Long cacheticketSettings = cache.get(ticketSettingsObj);
            if (cacheticketSettings == null) {
                cacheticketSettings = fp.insert(realm, ticketSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ticketSettingsIndex, rowIndex, cacheticketSettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ticketSettingsIndex, rowIndex);
        }

        OsList ticketClassesOsList = new OsList(table.i(rowIndex), columnInfo.ticketClassesIndex);
        RealmList<TicketClass> ticketClassesList = objectSource.realmGet$ticketClasses();
        // Same size rule as the list setter. With equal sizes each position is overwritten in
        // place; otherwise b() runs and each element's row value is appended. A null source list
        // only gets the b() call.
        if (ticketClassesList != null && ticketClassesList.size() == ticketClassesOsList.c()) {
            int objectCount = ticketClassesList.size();
            for (int i = 0; i < objectCount; i++) {
                TicketClass ticketClassesItem = ticketClassesList.get(i);
                Long cacheticketClasses = cache.get(ticketClassesItem);
                if (cacheticketClasses == null) {
                    cacheticketClasses = fj.insert(realm, ticketClassesItem, cache);
                }
                ticketClassesOsList.b(i, cacheticketClasses);
            }
        } else {
            ticketClassesOsList.b();
            if (ticketClassesList != null) {
                for (TicketClass ticketClassesItem : ticketClassesList) {
                    Long cacheticketClasses = cache.get(ticketClassesItem);
                    if (cacheticketClasses == null) {
                        cacheticketClasses = fj.insert(realm, ticketClassesItem, cache);
                    }
                    ticketClassesOsList.b(cacheticketClasses);
                }
            }
        }

        EventTicketMetaDetails eventTicketMetaDetailsObj = objectSource.realmGet$eventTicketMetaDetails();
        if (eventTicketMetaDetailsObj != null) {
            Long cacheeventTicketMetaDetails = cache.get(eventTicketMetaDetailsObj);
            if (cacheeventTicketMetaDetails == null) {
                cacheeventTicketMetaDetails = ff.insert(realm, eventTicketMetaDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventTicketMetaDetailsIndex, rowIndex, cacheeventTicketMetaDetails, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventTicketMetaDetailsIndex, rowIndex);
        }

        EventTicketingLookup eventTicketingLookupObj = objectSource.realmGet$eventTicketingLookup();
        if (eventTicketingLookupObj != null) {
            Long cacheeventTicketingLookup = cache.get(eventTicketingLookupObj);
            if (cacheeventTicketingLookup == null) {
                cacheeventTicketingLookup = cj.insert(realm, eventTicketingLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventTicketingLookupIndex, rowIndex, cacheeventTicketingLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventTicketingLookupIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Repeats insert's per-object steps for each item of the iterator without calling insert().
     * Any change to insert's column handling has to be copied into this loop.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Ticket.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.l().c(Ticket.class);
        long pkColumnIndex = columnInfo.eventIdIndex;
        while (objects.hasNext()) {
            Ticket object = (Ticket) objects.next();
            // An object already in the cache, whether from earlier in this iterator or from a
            // nested insert, is skipped, so duplicates are written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this Realm only records its existing row value in the
            // cache; its links are not rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
                cache.put(object, ((RealmObjectProxy) object).t_().b().c());
                continue;
            }
            // From here on the body matches insert: find or create the row by eventId, cache it,
            // then write the four links and the list.
            String primaryKeyValue = ((fo) object).realmGet$eventId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            fo objectSource = (fo) object;

            TPEventDetails tpEventDetailsObj = objectSource.realmGet$tpEventDetails();
            if (tpEventDetailsObj != null) {
                Long cachetpEventDetails = cache.get(tpEventDetailsObj);
                if (cachetpEventDetails == null) {
                    cachetpEventDetails = fh.insert(realm, tpEventDetailsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tpEventDetailsIndex, rowIndex, cachetpEventDetails, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tpEventDetailsIndex, rowIndex);
            }

            TicketSettings ticketSettingsObj = objectSource.realmGet$ticketSettings();
            if (ticketSettingsObj != null) {
                Long cacheticketSettings = cache.get(ticketSettingsObj);
                if (cacheticketSettings == null) {
                    cacheticketSettings = fp.insert(realm, ticketSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.ticketSettingsIndex, rowIndex, cacheticketSettings, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.ticketSettingsIndex, rowIndex);
            }

            OsList ticketClassesOsList = new OsList(table.i(rowIndex), columnInfo.ticketClassesIndex);
            RealmList<TicketClass> ticketClassesList = objectSource.realmGet$ticketClasses();
            if (ticketClassesList != null && ticketClassesList.size() == ticketClassesOsList.c()) {
                int objectCount = ticketClassesList.size();
                for (int i = 0; i < objectCount; i++) {
                    TicketClass ticketClassesItem = ticketClassesList.get(i);
                    Long cacheticketClasses = cache.get(ticketClassesItem);
                    if (cacheticketClasses == null) {
                        cacheticketClasses = fj.insert(realm, ticketClassesItem, cache);
                    }
                    ticketClassesOsList.b(i, cacheticketClasses);
                }
            } else {
                ticketClassesOsList.b();
                if (ticketClassesList != null) {
                    for (TicketClass ticketClassesItem : ticketClassesList) {
                        Long cacheticketClasses = cache.get(ticketClassesItem);
                        if (cacheticketClasses == null) {
                            cacheticketClasses = fj.insert(realm, ticketClassesItem, cache);
                        }
                        ticketClassesOsList.b(cacheticketClasses);
                    }
                }
            }

            EventTicketMetaDetails eventTicketMetaDetailsObj = objectSource.realmGet$eventTicketMetaDetails();
            if (eventTicketMetaDetailsObj != null) {
                Long cacheeventTicketMetaDetails = cache.get(eventTicketMetaDetailsObj);
                if (cacheeventTicketMetaDetails == null) {
                    cacheeventTicketMetaDetails = ff.insert(realm, eventTicketMetaDetailsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventTicketMetaDetailsIndex, rowIndex, cacheeventTicketMetaDetails, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventTicketMetaDetailsIndex, rowIndex);
            }

            EventTicketingLookup eventTicketingLookupObj = objectSource.realmGet$eventTicketingLookup();
            if (eventTicketingLookupObj != null) {
                Long cacheeventTicketingLookup = cache.get(eventTicketingLookupObj);
                if (cacheeventTicketingLookup == null) {
                    cacheeventTicketingLookup = cj.insert(realm, eventTicketingLookupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventTicketingLookupIndex, rowIndex, cacheeventTicketingLookup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventTicketingLookupIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged Ticket tree from a managed one, going down at most maxDepth levels. The
     * cache maps each managed object to its unmanaged copy and the depth at which that copy was
     * filled.
     */
    public static Ticket createDetachedCopy(Ticket realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth cutoff example: with maxDepth 1, the Ticket is copied at depth 0 and its links at
        // depth 1, and links met at depth 2 come back as null. A null realmObject also returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Ticket unmanagedObject;
        if (cachedObject == null) {
            // The cache entry is stored before any field is copied, so a cycle back to this Ticket
            // returns the copy now being filled.
            unmanagedObject = new Ticket();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Ticket) cachedObject.b;
            } else {
                // The object was first reached deeper than now, so its links may have been cut
                // short. The same instance is refilled from the current depth, and the recorded
                // depth is lowered so later visits at this depth or deeper reuse it.
                unmanagedObject = (Ticket) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        fo unmanagedCopy = (fo) unmanagedObject;
        fo realmSource = (fo) realmObject;
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());

        // Deep copy of tpEventDetails
        unmanagedCopy.realmSet$tpEventDetails(fh.createDetachedCopy(realmSource.realmGet$tpEventDetails(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ticketSettings
        unmanagedCopy.realmSet$ticketSettings(fp.createDetachedCopy(realmSource.realmGet$ticketSettings(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ticketClasses
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so callers can
            // tell a cut-off list from an empty one.
            unmanagedCopy.realmSet$ticketClasses(null);
        } else {
            RealmList<TicketClass> managedticketClassesList = realmSource.realmGet$ticketClasses();
            RealmList<TicketClass> unmanagedticketClassesList = new RealmList<TicketClass>();
            // The empty list is attached before it is filled, and each element is copied one level
            // deeper, at currentDepth + 1.
            unmanagedCopy.realmSet$ticketClasses(unmanagedticketClassesList);
            int nextDepth = currentDepth + 1;
            int size = managedticketClassesList.size();
            for (int i = 0; i < size; i++) {
                TicketClass item = fj.createDetachedCopy(managedticketClassesList.get(i), nextDepth, maxDepth, cache);
                unmanagedticketClassesList.add(item);
            }
        }

        // Deep copy of eventTicketMetaDetails
        unmanagedCopy.realmSet$eventTicketMetaDetails(ff.createDetachedCopy(realmSource.realmGet$eventTicketMetaDetails(), currentDepth + 1, maxDepth, cache));

        // Deep copy of eventTicketingLookup
        unmanagedCopy.realmSet$eventTicketingLookup(cj.createDetachedCopy(realmSource.realmGet$eventTicketingLookup(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites every link and the list of the managed realmObject from newObject, and returns
     * realmObject. eventId is not written because the row was already chosen by that key, and
     * nested objects always go through copyOrUpdate with update set to true.
     */
    static Ticket update(Realm realm, Ticket realmObject, Ticket newObject, Map<RealmModel, RealmObjectProxy> cache) {
        fo realmObjectTarget = (fo) realmObject;
        fo realmObjectSource = (fo) newObject;
        TPEventDetails tpEventDetailsObj = realmObjectSource.realmGet$tpEventDetails();
        // A null source link clears the target link; otherwise a cached proxy is used, or the
        // linked object is copied or updated through its helper.
        if(tpEventDetailsObj == null) {
            realmObjectTarget.realmSet$tpEventDetails(null);
        } else {
            TPEventDetails cachetpEventDetails = (TPEventDetails) cache.get(tpEventDetailsObj);
            if (cachetpEventDetails != null) {
                realmObjectTarget.realmSet$tpEventDetails(cachetpEventDetails);
            } else {
                realmObjectTarget.realmSet$tpEventDetails(fh.copyOrUpdate(realm, tpEventDetailsObj, true, cache));
            }
        }

        TicketSettings ticketSettingsObj = realmObjectSource.realmGet$ticketSettings();
        if(ticketSettingsObj == null) {
            realmObjectTarget.realmSet$ticketSettings(null);
        } else {
            TicketSettings cacheticketSettings = (TicketSettings) cache.get(ticketSettingsObj);
            if (cacheticketSettings != null) {
                realmObjectTarget.realmSet$ticketSettings(cacheticketSettings);
            } else {
                realmObjectTarget.realmSet$ticketSettings(fp.copyOrUpdate(realm, ticketSettingsObj, true, cache));
            }
        }

        RealmList<TicketClass> ticketClassesList = realmObjectSource.realmGet$ticketClasses();
        RealmList<TicketClass> ticketClassesRealmList = realmObjectTarget.realmGet$ticketClasses();
        // Lists of the same size are overwritten position by position with set(). Different sizes
        // or a null source take the else branch.
        if (ticketClassesList != null && ticketClassesList.size() == ticketClassesRealmList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = ticketClassesList.size();
            for (int i = 0; i < objectCount; i++) {
                TicketClass ticketClassesItem = ticketClassesList.get(i);
                TicketClass cacheticketClasses = (TicketClass) cache.get(ticketClassesItem);
                if (cacheticketClasses != null) {
                    ticketClassesRealmList.set(i, cacheticketClasses);
                } else {
                    ticketClassesRealmList.set(i, fj.copyOrUpdate(realm, ticketClassesItem, true, cache));
                }
            }
        } else {
            // Re-initialize with new values.
            ticketClassesRealmList.clear();
            // Unlike copy, a null source list here still leaves the target list cleared, so update
            // turns a null list into an empty one.
            if (ticketClassesList != null) {
                for (int i = 0; i < ticketClassesList.size(); i++) {
                    TicketClass ticketClassesItem = ticketClassesList.get(i);
                    TicketClass cacheticketClasses = (TicketClass) cache.get(ticketClassesItem);
                    if (cacheticketClasses != null) {
                        ticketClassesRealmList.add(cacheticketClasses);
                    } else {
                        ticketClassesRealmList.add(fj.copyOrUpdate(realm, ticketClassesItem, true, cache));
                    }
                }
            }
        }

        EventTicketMetaDetails eventTicketMetaDetailsObj = realmObjectSource.realmGet$eventTicketMetaDetails();
        if(eventTicketMetaDetailsObj == null) {
            realmObjectTarget.realmSet$eventTicketMetaDetails(null);
        } else {
            EventTicketMetaDetails cacheeventTicketMetaDetails = (EventTicketMetaDetails) cache.get(eventTicketMetaDetailsObj);
            if (cacheeventTicketMetaDetails != null) {
                realmObjectTarget.realmSet$eventTicketMetaDetails(cacheeventTicketMetaDetails);
            } else {
                realmObjectTarget.realmSet$eventTicketMetaDetails(ff.copyOrUpdate(realm, eventTicketMetaDetailsObj, true, cache));
            }
        }

        EventTicketingLookup eventTicketingLookupObj = realmObjectSource.realmGet$eventTicketingLookup();
        if(eventTicketingLookupObj == null) {
            realmObjectTarget.realmSet$eventTicketingLookup(null);
        } else {
            EventTicketingLookup cacheeventTicketingLookup = (EventTicketingLookup) cache.get(eventTicketingLookupObj);
            if (cacheeventTicketingLookup != null) {
                realmObjectTarget.realmSet$eventTicketingLookup(cacheeventTicketingLookup);
            } else {
                realmObjectTarget.realmSet$eventTicketingLookup(cj.copyOrUpdate(realm, eventTicketingLookupObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed text, so no getter is called on an
        // invalid proxy.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links print only their class name or "null", and the list prints only its size. For
        // example, eventId "E1" with two ticket classes and no links gives "Ticket =
        // proxy[{eventId:E1},{tpEventDetails:null},{ticketSettings:null},{ticketClasses:RealmList<TicketClass>[2]},{eventTicketMetaDetails:null},{eventTicketingLookup:null}]".
        StringBuilder stringBuilder = new StringBuilder("Ticket = proxy[");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpEventDetails:");
        stringBuilder.append(realmGet$tpEventDetails() != null ? "TPEventDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketSettings:");
        stringBuilder.append(realmGet$ticketSettings() != null ? "TicketSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketClasses:");
        stringBuilder.append("RealmList<TicketClass>[").append(realmGet$ticketClasses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTicketMetaDetails:");
        stringBuilder.append(realmGet$eventTicketMetaDetails() != null ? "EventTicketMetaDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTicketingLookup:");
        stringBuilder.append(realmGet$eventTicketingLookup() != null ? "EventTicketingLookup" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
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
        // Folds the 64-bit row value into an int. For example, 5 stays 5, and 4294967297 becomes
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check compares exact runtime classes, so the cast to fn below cannot fail.
        if (o == null || getClass() != o.getClass()) return false;

        fn aTicket = (fn)o;

        String path = proxyState.a().h();
        String otherPath = aTicket.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aTicket.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row values are compared last, after both string checks have passed.
        if (proxyState.b().c() != aTicket.proxyState.b().c()) return false;

        return true;
    }
}
