/*
 * Binds a Venue to one row of a "Venue" table through a proxy subclass, and converts between such
 * rows and plain Venue objects. VenueColumnInfo holds the column index of each of the 14 fields.
 * s_() takes that column info and a new ProxyState from BaseRealm.objectContext, and the getters
 * and setters then read or write the row at those indexes, with translations kept as a list of
 * VenueTranslation rows. The static copyOrUpdate, copy and update methods carry a source object's
 * fields into a managed row through setters, insertOrUpdate writes rows directly through Table's
 * native setters, and createDetachedCopy goes the other way into a new Venue. Each of them shares
 * a caller-supplied identity map, so an object reached twice, including through translations, is
 * handled once.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.Venue;
import com.zoho.backstage.model.eventDetails.VenueTranslation;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Every accessor declared here works through proxyState rather than a Java field, and equals and
 * hashCode compare where the row is, not the values stored in it.
 */
public class er extends Venue
    implements RealmObjectProxy, es {

    /**
     * Holds the column index of each of the 14 Venue fields for the schema it was built from, and
     * every row read or write in er looks its column up here. A field added to Venue therefore
     * needs a field here, an assignment in the constructor and a line in the copy method below.
     */
    static final class VenueColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long searchQueryIndex;
        long zipcodeIndex;
        long countryIndex;
        long latitudeIndex;
        long longitudeIndex;
        long sourceIndex;
        long countryNameIndex;
        long translationsIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        VenueColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 passed up matches the number of index fields assigned below and the 14
            // properties declared in createExpectedObjectSchemaInfo, so all three must change
            // together.
            super(14);
            // Every lookup below is resolved against the "Venue" entry of schemaInfo, and the same
            // property name fills both name arguments of a(...).
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Venue");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.eventIndex = a("event", "event", objectSchemaInfo);
            this.searchQueryIndex = a("searchQuery", "searchQuery", objectSchemaInfo);
            this.zipcodeIndex = a("zipcode", "zipcode", objectSchemaInfo);
            this.countryIndex = a("country", "country", objectSchemaInfo);
            this.latitudeIndex = a("latitude", "latitude", objectSchemaInfo);
            this.longitudeIndex = a("longitude", "longitude", objectSchemaInfo);
            this.sourceIndex = a("source", "source", objectSchemaInfo);
            this.countryNameIndex = a("countryName", "countryName", objectSchemaInfo);
            this.translationsIndex = a("translations", "translations", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        /**
         * Copies all 14 indexes from one VenueColumnInfo into another. Both arguments are cast, so
         * any other ColumnInfo subclass throws ClassCastException, and an index left out here
         * would keep its old value in dst.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VenueColumnInfo src = (VenueColumnInfo) rawSrc;
            final VenueColumnInfo dst = (VenueColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.eventIndex = src.eventIndex;
            dst.searchQueryIndex = src.searchQueryIndex;
            dst.zipcodeIndex = src.zipcodeIndex;
            dst.countryIndex = src.countryIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.sourceIndex = src.sourceIndex;
            dst.countryNameIndex = src.countryNameIndex;
            dst.translationsIndex = src.translationsIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
        }
    }

    /**
     * Built once when er is initialised, so getExpectedObjectSchemaInfo returns the same instance
     * to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by s_(). Every getter and setter reads its column index from here, so it must be in
     * place before any accessor runs.
     */
    private VenueColumnInfo columnInfo;
    /**
     * Null until s_() runs, and s_() treats that null as the sign that setup has not happened yet.
     */
    private ProxyState<Venue> proxyState;
    /**
     * Created lazily by realmGet$translations and then reused. Nothing in er resets it, so it is
     * never rebuilt once made.
     */
    private RealmList<VenueTranslation> translationsList;

    /**
     * proxyState has no initialiser, so it keeps whatever was assigned while the Venue constructor
     * ran. It must already be non-null when g() is called here, and in the code shown only s_()
     * assigns it.
     */
    er() {
        proxyState.g();
    }

    /**
     * Fills columnInfo and proxyState from the values currently held in BaseRealm.objectContext.
     * That is why copyOrUpdate prepares the context immediately before new er() and calls f() on
     * it afterwards.
     */
    @Override
    public void s_() {
        // Once proxyState exists, later calls return here and leave both fields unchanged.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold a VenueColumnInfo. Column info of any other class
        // throws ClassCastException here.
        this.columnInfo = (VenueColumnInfo) context.c();
        this.proxyState = new ProxyState<Venue>(this);
        // The four context values are handed to the new ProxyState through four a(...) overloads,
        // in the order a(), b(), d(), e().
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Like every getter in er, this calls e() on proxyState.a() before touching the row, then
     * reads the String in this field's column. Nothing is cached, so each call reads the row
     * again.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * The id column cannot be assigned through this proxy. When proxyState.f() is true the value
     * is dropped without any write, and otherwise the call ends in a RealmException. A row gets
     * its id only where it is made, as in copy and insertOrUpdate.
     */
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // Ignored while the object is under construction
            return;
        }
        // e() runs before the throw, so any exception it raises surfaces in place of the
        // RealmException.
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$event() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.eventIndex);
    }

    /**
     * Every setter below has the same two paths. When proxyState.f() is true, the write is skipped
     * unless c() is true; otherwise it goes to the row's b() at index c() with a trailing true.
     * When f() is false, e() runs first and the write goes through the row itself.
     */
    public void realmSet$event(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // event never accepts null. Both paths throw IllegalArgumentException before writing,
            // so a copy or update from a source whose event is null stops at this field.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            row.b().a(columnInfo.eventIndex, row.c(), value, true);
            return;
        }

        // e() runs before the null check, so on this path a null value is rejected only after e()
        // has returned.
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        proxyState.b().a(columnInfo.eventIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$searchQuery() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.searchQueryIndex);
    }

    /**
     * Unlike event, searchQuery accepts null. Null is written with the three-argument a(...) on
     * the first path and with c(index) on the second, and the String overload is used only for
     * non-null values.
     */
    public void realmSet$searchQuery(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                // The return stops the null case from falling through to the String overload
                // below.
                row.b().a(columnInfo.searchQueryIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.searchQueryIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            // Null goes through c(index) here, the form every nullable String setter in er uses on
            // this path.
            proxyState.b().c(columnInfo.searchQueryIndex);
            return;
        }
        proxyState.b().a(columnInfo.searchQueryIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$zipcode() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.zipcodeIndex);
    }

    /**
     * Same null handling as realmSet$searchQuery, applied to the zipcode column.
     */
    public void realmSet$zipcode(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.zipcodeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.zipcodeIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.zipcodeIndex);
            return;
        }
        proxyState.b().a(columnInfo.zipcodeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$country() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.countryIndex);
    }

    /**
     * Same null handling as realmSet$searchQuery, applied to the country column.
     */
    public void realmSet$country(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.countryIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.countryIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.countryIndex);
            return;
        }
        proxyState.b().a(columnInfo.countryIndex, value);
    }

    /**
     * latitude is kept and returned as a String, matching its STRING column in the schema, and no
     * parsing or range check happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$latitude() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.latitudeIndex);
    }

    /**
     * Same null handling as realmSet$searchQuery. The text is stored as given, with no numeric
     * validation.
     */
    public void realmSet$latitude(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.latitudeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.latitudeIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.latitudeIndex);
            return;
        }
        proxyState.b().a(columnInfo.latitudeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$longitude() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.longitudeIndex);
    }

    /**
     * longitude follows latitude exactly: a nullable String with no numeric checks.
     */
    public void realmSet$longitude(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.longitudeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.longitudeIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.longitudeIndex);
            return;
        }
        proxyState.b().a(columnInfo.longitudeIndex, value);
    }

    /**
     * The value read with g(...) is narrowed to byte. realmSet$source only ever writes bytes, and
     * the column is declared INTEGER in the schema.
     */
    @SuppressWarnings("cast")
    public byte realmGet$source() {
        proxyState.a().e();
        return (byte) proxyState.b().g(columnInfo.sourceIndex);
    }

    /**
     * source is a primitive byte, so there is no null case, and both paths write the value
     * directly.
     */
    public void realmSet$source(byte value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.sourceIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.sourceIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$countryName() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.countryNameIndex);
    }

    /**
     * Same null handling as realmSet$searchQuery, applied to the countryName column.
     */
    public void realmSet$countryName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.countryNameIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.countryNameIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.countryNameIndex);
            return;
        }
        proxyState.b().a(columnInfo.countryNameIndex, value);
    }

    /**
     * After the first call this returns the same RealmList every time. It is built over the row's
     * list at translationsIndex with VenueTranslation.class and proxyState.a(), and e() still runs
     * on every call before the cached list is returned.
     */
    public RealmList<VenueTranslation> realmGet$translations() {
        proxyState.a().e();
        // use the cached value if available
        if (translationsList != null) {
            return translationsList;
        } else {
            // Reached only on the first call, while translationsList is still null.
            OsList osList = proxyState.b().d(columnInfo.translationsIndex);
            translationsList = new RealmList<VenueTranslation>(VenueTranslation.class, osList, proxyState.a());
            return translationsList;
        }
    }

    /**
     * Writes the elements of value into the row's list at translationsIndex. The f() path may
     * return early or swap in a rebuilt list, then falls through to the shared write code below
     * rather than returning.
     */
    public void realmSet$translations(RealmList<VenueTranslation> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // If d() on proxyState contains "translations", the field is left untouched on this
            // path.
            if (proxyState.d().contains("translations")) {
                return;
            }
            // When value.d() is false, value is copied into a new RealmList before writing. Null
            // and already managed elements are kept as they are, and every other element is
            // replaced by realm.a(item). The caller's list is not modified.
            if (value != null && !value.d()) {
                // The cast requires proxyState.a() to be a Realm here; any other BaseRealm
                // subclass throws ClassCastException.
                final Realm realm = (Realm) proxyState.a();
                final RealmList<VenueTranslation> original = value;
                value = new RealmList<VenueTranslation>();
                for (VenueTranslation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        // From here both paths run e() and then write through the row's list at translationsIndex.
        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.translationsIndex);
        // objects is 0 for null, but null never takes the first branch because of the explicit
        // null test on the next line.
        int objects = (value == null) ? 0 : value.size();
        // Example: a stored list of 3 and a new list of 3 take this branch and write positions 0,
        // 1 and 2 in place. A new list of 2, or null, takes the else branch instead.
        if ((value != null) && (objects == osList.c())) {
            // Lists of equal length are updated element by element
            int i = 0;
            for (VenueTranslation linkedObject : value) {
                // proxyState.a(linkedObject) runs for each element before its index, read as
                // t_().b().c(), is stored. Each element must be a RealmObjectProxy, or the cast
                // throws.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
                i++;
            }
        } else {
            // The no-argument b() runs before anything is appended. For a null value it is the
            // only call made, so the list is left as that call leaves it.
            osList.b();
            if (value == null) {
                return;
            }
            for (VenueTranslation linkedObject : value) {
                proxyState.a(linkedObject);
                // Elements are appended in the order the iterator of value returns them.
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.createdByIndex);
    }

    public void realmSet$createdBy(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.createdByIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.createdByIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.createdByIndex);
            return;
        }
        proxyState.b().a(columnInfo.createdByIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastModifiedBy() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.lastModifiedByIndex);
    }

    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.lastModifiedByIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.lastModifiedByIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.lastModifiedByIndex);
            return;
        }
        proxyState.b().a(columnInfo.lastModifiedByIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$createdTime() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.createdTimeIndex);
    }

    public void realmSet$createdTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.createdTimeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.createdTimeIndex, row.c(), value, true);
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
        return proxyState.b().l(columnInfo.lastModifiedTimeIndex);
    }

    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.lastModifiedTimeIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.lastModifiedTimeIndex);
            return;
        }
        proxyState.b().a(columnInfo.lastModifiedTimeIndex, value);
    }

    /**
     * Declares the 14 properties the proxy expects in the "Venue" class, the same count
     * VenueColumnInfo reserves.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Venue", 14, 0);
        // Only id has all three flags true, and only id is handled as the primary key elsewhere in
        // er: in realmSet$id and in the lookups of copyOrUpdate and insertOrUpdate.
        builder.a("id", RealmFieldType.STRING, true, true, true);
        // event and the primitive source carry true in the last flag, matching the two fields
        // whose setters never store null. The nullable String fields carry false in all three.
        builder.a("event", RealmFieldType.STRING, false, true, true);
        builder.a("searchQuery", RealmFieldType.STRING, false, false, false);
        builder.a("zipcode", RealmFieldType.STRING, false, false, false);
        builder.a("country", RealmFieldType.STRING, false, false, false);
        builder.a("latitude", RealmFieldType.STRING, false, false, false);
        builder.a("longitude", RealmFieldType.STRING, false, false, false);
        builder.a("source", RealmFieldType.INTEGER, false, false, true);
        builder.a("countryName", RealmFieldType.STRING, false, false, false);
        // translations has no flags. It is declared as a LIST linking to "VenueTranslation", so
        // its elements are rows of that class.
        builder.a("translations", RealmFieldType.LIST, "VenueTranslation");
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the instance built at class initialisation; no schema object is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new VenueColumnInfo on each call, resolving all 14 column indexes against
     * schemaInfo at that moment.
     */
    public static VenueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VenueColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Venue for object. A proxy whose realm matches realm in both c and h() is
     * returned unchanged. With update true and a stored row with the same id, that row is
     * overwritten through update; in every other case copy makes a new row. cache maps each source
     * object to its managed result, so shared or cyclic references resolve once.
     */
    public static Venue copyOrUpdate(Realm realm, Venue object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.t_().a();
            if (otherRealm != null) {
                // A proxy whose realm differs in c is rejected before anything is cached or
                // written.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When c and h() both match there is nothing to copy, so the same object comes
                // back and cache is not touched.
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache is consulted only after the proxy checks, so a same-realm proxy never needs an
        // entry.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Venue) cachedRealmObject;
        }

        Venue realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and is cleared when no row has the same id. Example: update
        // true and id "v1" with no row gives -1 from table.b, canUpdate becomes false, and copy
        // runs with update still true.
        if (canUpdate) {
            Table table = realm.b(Venue.class);
            long pkColumnIndex = ((VenueColumnInfo) realm.l().c(Venue.class)).idIndex;
            String value = ((es) object).realmGet$id();
            long rowIndex = table.b(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with realm, the matching row and Venue's column info
                    // just before new er(), so s_() can pick them up. f() in the finally block
                    // runs even if construction throws.
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(Venue.class), false, Collections.<String> emptyList());
                    realmObject = new er();
                    // The proxy is cached before update runs, so a translation that leads back to
                    // object resolves to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // copy still receives the caller's update flag and passes it on to et.copyOrUpdate for
        // each translation.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Makes a managed object with newObject's id, then copies every other field into it in
     * declaration order. If a setter throws, for example on a null event, the fields before it are
     * already written.
     */
    @SuppressWarnings("cast")
    public static Venue copy(Realm realm, Venue newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Venue) cachedRealmObject;
        }

        // The id goes in only here, as an argument to realm.a(...); the setter calls below never
        // touch it.
        Venue realmObject = realm.a(Venue.class, ((es) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before any field is copied, so translations that point back at newObject get this
        // same instance rather than a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        es realmObjectSource = (es) newObject;
        es realmObjectCopy = (es) realmObject;

        realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectCopy.realmSet$searchQuery(realmObjectSource.realmGet$searchQuery());
        realmObjectCopy.realmSet$zipcode(realmObjectSource.realmGet$zipcode());
        realmObjectCopy.realmSet$country(realmObjectSource.realmGet$country());
        realmObjectCopy.realmSet$latitude(realmObjectSource.realmGet$latitude());
        realmObjectCopy.realmSet$longitude(realmObjectSource.realmGet$longitude());
        realmObjectCopy.realmSet$source(realmObjectSource.realmGet$source());
        realmObjectCopy.realmSet$countryName(realmObjectSource.realmGet$countryName());

        RealmList<VenueTranslation> translationsList = realmObjectSource.realmGet$translations();
        // A null source list leaves the target list as it is. A non-null one is cleared and
        // refilled in source order, each element taken from cache when present and from
        // et.copyOrUpdate otherwise.
        if (translationsList != null) {
            RealmList<VenueTranslation> translationsRealmList = realmObjectCopy.realmGet$translations();
            translationsRealmList.clear();
            for (int i = 0; i < translationsList.size(); i++) {
                VenueTranslation item = translationsList.get(i);
                VenueTranslation cacheitem = (VenueTranslation) cache.get(item);
                if (cacheitem != null) {
                    translationsRealmList.add(cacheitem);
                } else {
                    translationsRealmList.add(et.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * Writes object straight into the table through Table's native setters and returns its row
     * index, without building a proxy. cache maps each written object to its row index and gets
     * this entry before translations are handled, so linked objects that point back here reuse
     * this row.
     */
    public static long insertOrUpdate(Realm realm, Venue object, Map<RealmModel, Long> cache) {
        // A proxy whose realm has the same h() as realm is not written. Its current index, c() of
        // its row, is returned and nothing is cached.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).t_().b().c();
        }
        Table table = realm.b(Venue.class);
        long tableNativePtr = table.getNativePtr();
        VenueColumnInfo columnInfo = (VenueColumnInfo) realm.l().c(Venue.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((es) object).realmGet$id();
        long rowIndex = -1L;
        // A null id skips the search, so rowIndex stays -1 and a new row index is always obtained
        // for it.
        if (primaryKeyValue != null) {
            rowIndex = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: id "v1" already stored at row 4 gives rowIndex 4, and that row is overwritten
        // field by field. No match gives -1, and OsObject.createRowWithPrimaryKey supplies the
        // index.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Each String field writes its value when non-null and an explicit null otherwise, so a
        // null on object replaces any stored value.
        String realmGet$event = ((es)object).realmGet$event();
        if (realmGet$event != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$searchQuery = ((es)object).realmGet$searchQuery();
        if (realmGet$searchQuery != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.searchQueryIndex, rowIndex, realmGet$searchQuery, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.searchQueryIndex, rowIndex, false);
        }
        String realmGet$zipcode = ((es)object).realmGet$zipcode();
        if (realmGet$zipcode != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.zipcodeIndex, rowIndex, realmGet$zipcode, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.zipcodeIndex, rowIndex, false);
        }
        String realmGet$country = ((es)object).realmGet$country();
        if (realmGet$country != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
        }
        String realmGet$latitude = ((es)object).realmGet$latitude();
        if (realmGet$latitude != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
        }
        String realmGet$longitude = ((es)object).realmGet$longitude();
        if (realmGet$longitude != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
        }
        // The byte is widened to long for nativeSetLong, so a source of -1 is stored as -1.
        Table.nativeSetLong(tableNativePtr, columnInfo.sourceIndex, rowIndex, ((es)object).realmGet$source(), false);
        String realmGet$countryName = ((es)object).realmGet$countryName();
        if (realmGet$countryName != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
        }

        // Opens the list column of the row just found or made, so the translations below go to
        // that row.
        OsList translationsOsList = new OsList(table.i(rowIndex), columnInfo.translationsIndex);
        RealmList<VenueTranslation> translationsList = ((es) object).realmGet$translations();
        // A list the same length as the stored one is overwritten position by position. Any other
        // length, or a null list, goes through the no-argument b() first and then appends, so a
        // null list gets only that call.
        if (translationsList != null && translationsList.size() == translationsOsList.c()) {
            // Lists of equal length are updated element by element
            int objectCount = translationsList.size();
            for (int i = 0; i < objectCount; i++) {
                VenueTranslation translationsItem = translationsList.get(i);
                // An element already in cache, from this call or an earlier one sharing cache,
                // reuses its row index; any other element is passed to et.insertOrUpdate.
                Long cacheItemIndextranslations = cache.get(translationsItem);
                if (cacheItemIndextranslations == null) {
                    cacheItemIndextranslations = et.insertOrUpdate(realm, translationsItem, cache);
                }
                translationsOsList.b(i, cacheItemIndextranslations);
            }
        } else {
            translationsOsList.b();
            if (translationsList != null) {
                for (VenueTranslation translationsItem : translationsList) {
                    Long cacheItemIndextranslations = cache.get(translationsItem);
                    if (cacheItemIndextranslations == null) {
                        cacheItemIndextranslations = et.insertOrUpdate(realm, translationsItem, cache);
                    }
                    translationsOsList.b(cacheItemIndextranslations);
                }
            }
        }

        String realmGet$createdBy = ((es)object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((es)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((es)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((es)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It fetches the table, its native pointer and the column info
     * once, then handles each element the way the single form does. No indexes are returned, so
     * callers read them from cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Venue.class);
        long tableNativePtr = table.getNativePtr();
        VenueColumnInfo columnInfo = (VenueColumnInfo) realm.l().c(Venue.class);
        long pkColumnIndex = columnInfo.idIndex;
        Venue object = null;
        while (objects.hasNext()) {
            // Every element is cast to Venue, so an iterator that yields any other RealmModel
            // throws ClassCastException.
            object = (Venue) objects.next();
            // An object already in cache, from this iterator or an earlier call, is skipped, so a
            // duplicate is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Unlike the single form, a same-realm proxy is recorded in cache with its row index,
            // so later elements that link to it find it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
                cache.put(object, ((RealmObjectProxy) object).t_().b().c());
                continue;
            }
            String primaryKeyValue = ((es) object).realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$event = ((es)object).realmGet$event();
            if (realmGet$event != null) {
                io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
            }
            String realmGet$searchQuery = ((es)object).realmGet$searchQuery();
            if (realmGet$searchQuery != null) {
                io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.searchQueryIndex, rowIndex, realmGet$searchQuery, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.searchQueryIndex, rowIndex, false);
            }
            String realmGet$zipcode = ((es)object).realmGet$zipcode();
            if (realmGet$zipcode != null) {
                io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.zipcodeIndex, rowIndex, realmGet$zipcode, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.zipcodeIndex, rowIndex, false);
            }
            String realmGet$country = ((es)object).realmGet$country();
            if (realmGet$country != null) {
                io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
            }
            String realmGet$latitude = ((es)object).realmGet$latitude();
            if (realmGet$latitude != null) {
                io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
            }
            String realmGet$longitude = ((es)object).realmGet$longitude();
            if (realmGet$longitude != null) {
                io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sourceIndex, rowIndex, ((es)object).realmGet$source(), false);
            String realmGet$countryName = ((es)object).realmGet$countryName();
            if (realmGet$countryName != null) {
                io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
            }

            OsList translationsOsList = new OsList(table.i(rowIndex), columnInfo.translationsIndex);
            RealmList<VenueTranslation> translationsList = ((es) object).realmGet$translations();
            if (translationsList != null && translationsList.size() == translationsOsList.c()) {
                // Lists of equal length are updated element by element
                int objectCount = translationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    VenueTranslation translationsItem = translationsList.get(i);
                    Long cacheItemIndextranslations = cache.get(translationsItem);
                    if (cacheItemIndextranslations == null) {
                        cacheItemIndextranslations = et.insertOrUpdate(realm, translationsItem, cache);
                    }
                    translationsOsList.b(i, cacheItemIndextranslations);
                }
            } else {
                translationsOsList.b();
                if (translationsList != null) {
                    for (VenueTranslation translationsItem : translationsList) {
                        Long cacheItemIndextranslations = cache.get(translationsItem);
                        if (cacheItemIndextranslations == null) {
                            cacheItemIndextranslations = et.insertOrUpdate(realm, translationsItem, cache);
                        }
                        translationsOsList.b(cacheItemIndextranslations);
                    }
                }
            }

            String realmGet$createdBy = ((es)object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            String realmGet$lastModifiedBy = ((es)object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
            }
            String realmGet$createdTime = ((es)object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }
            String realmGet$lastModifiedTime = ((es)object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Venue holding realmObject's values, following translations down to
     * maxDepth. cache maps each managed object to the copy made for it and the shallowest depth it
     * was reached at, so shared objects map to a single copy.
     */
    public static Venue createDetachedCopy(Venue realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null realmObject or a depth past maxDepth gives null. Example: with maxDepth 0 the top
        // call copies the field values, sets translations to null and never reaches depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Venue unmanagedObject;
        // On a first visit, the new Venue is cached with currentDepth before its fields are
        // filled, so a cycle back to realmObject returns this object instead of recursing.
        if (cachedObject == null) {
            unmanagedObject = new Venue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so it is returned as it is. Example:
                // cached with minDepth 1 and reached again at depth 2, it comes back unchanged.
                return (Venue) cachedObject.object;
            }
            // Reached shallower than before, so the same instance is filled again and minDepth
            // lowered, and references already handed out see the deeper copy. Example: first at
            // depth 2 with maxDepth 2, translations were null; reached later at depth 1, it is
            // refilled and its translations are copied at depth 2.
            unmanagedObject = (Venue) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es unmanagedCopy = (es) unmanagedObject;
        es realmSource = (es) realmObject;
        // Unlike copy and update, id is copied here too, through the plain Venue's setter.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$searchQuery(realmSource.realmGet$searchQuery());
        unmanagedCopy.realmSet$zipcode(realmSource.realmGet$zipcode());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$source(realmSource.realmGet$source());
        unmanagedCopy.realmSet$countryName(realmSource.realmGet$countryName());

        // Deep copy of translations
        if (currentDepth == maxDepth) {
            // At maxDepth translations becomes null rather than an empty list. Below maxDepth a
            // list is always attached, so null here means the depth limit stopped the copy.
            unmanagedCopy.realmSet$translations(null);
        } else {
            RealmList<VenueTranslation> managedtranslationsList = realmSource.realmGet$translations();
            RealmList<VenueTranslation> unmanagedtranslationsList = new RealmList<VenueTranslation>();
            // The empty list is attached before it is filled, so the copy already holds it while
            // et.createDetachedCopy runs for each element.
            unmanagedCopy.realmSet$translations(unmanagedtranslationsList);
            int nextDepth = currentDepth + 1;
            // size() is called without a null test, so realmSource must return a list here.
            int size = managedtranslationsList.size();
            for (int i = 0; i < size; i++) {
                VenueTranslation item = et.createDetachedCopy(managedtranslationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtranslationsList.add(item);
            }
        }

        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of realmObject except id with newObject's values, through setters in
     * declaration order, and returns realmObject. Translations missing from cache go through
     * et.copyOrUpdate with update fixed to true.
     */
    static Venue update(Realm realm, Venue realmObject, Venue newObject, Map<RealmModel, RealmObjectProxy> cache) {
        es realmObjectTarget = (es) realmObject;
        es realmObjectSource = (es) newObject;
        realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectTarget.realmSet$searchQuery(realmObjectSource.realmGet$searchQuery());
        realmObjectTarget.realmSet$zipcode(realmObjectSource.realmGet$zipcode());
        realmObjectTarget.realmSet$country(realmObjectSource.realmGet$country());
        realmObjectTarget.realmSet$latitude(realmObjectSource.realmGet$latitude());
        realmObjectTarget.realmSet$longitude(realmObjectSource.realmGet$longitude());
        realmObjectTarget.realmSet$source(realmObjectSource.realmGet$source());
        realmObjectTarget.realmSet$countryName(realmObjectSource.realmGet$countryName());
        RealmList<VenueTranslation> translationsList = realmObjectSource.realmGet$translations();
        RealmList<VenueTranslation> translationsRealmList = realmObjectTarget.realmGet$translations();
        // With equal sizes each position is replaced with set(i, ...). Otherwise the target is
        // cleared and refilled, and a null source list leaves it empty. Example: 2 stored and 3
        // incoming means a clear, then three adds.
        if (translationsList != null && translationsList.size() == translationsRealmList.size()) {
            int objectCount = translationsList.size();
            for (int i = 0; i < objectCount; i++) {
                VenueTranslation translationsItem = translationsList.get(i);
                VenueTranslation cacheitem = (VenueTranslation) cache.get(translationsItem);
                if (cacheitem != null) {
                    translationsRealmList.set(i, cacheitem);
                } else {
                    translationsRealmList.set(i, et.copyOrUpdate(realm, translationsItem, true, cache));
                }
            }
        } else {
            translationsRealmList.clear();
            if (translationsList != null) {
                for (int i = 0; i < translationsList.size(); i++) {
                    VenueTranslation translationsItem = translationsList.get(i);
                    VenueTranslation cacheitem = (VenueTranslation) cache.get(translationsItem);
                    if (cacheitem != null) {
                        translationsRealmList.add(cacheitem);
                    } else {
                        translationsRealmList.add(et.copyOrUpdate(realm, translationsItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * For a valid object this prints every field in a fixed shape, such as "Venue =
     * proxy[{id:v1},{event:e1},{searchQuery:null},...]". Otherwise it returns "Invalid object"
     * without reading any field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Venue = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event:");
        stringBuilder.append(realmGet$event());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchQuery:");
        // Each nullable getter is called twice, once for the test and once for the value, so each
        // such field is read from the row twice.
        stringBuilder.append(realmGet$searchQuery() != null ? realmGet$searchQuery() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zipcode:");
        stringBuilder.append(realmGet$zipcode() != null ? realmGet$zipcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName() != null ? realmGet$countryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translations:");
        // Only the element count is printed, as in "RealmList<VenueTranslation>[2]", not the
        // elements.
        stringBuilder.append("RealmList<VenueTranslation>[").append(realmGet$translations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModifiedBy:");
        stringBuilder.append(realmGet$lastModifiedBy() != null ? realmGet$lastModifiedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTime:");
        stringBuilder.append(realmGet$createdTime() != null ? realmGet$createdTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModifiedTime:");
        stringBuilder.append(realmGet$lastModifiedTime() != null ? realmGet$lastModifiedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState as it is, which is null until s_() has run.
     */
    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares: the realm's h(), the table's h() and the row
     * index. The result changes only when the row does, not when field values do.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.a().h();
        String tableName = this.proxyState.b().b().h();
        long rowIndex = this.proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its two halves. Example: index 5 gives
        // 5, and index 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared, so a plain Venue never equals an er, even with identical field
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        er aVenue = (er)o;

        String path = this.proxyState.a().h();
        String otherPath = aVenue.proxyState.a().h();
        // Null-safe comparison: two null h() values count as equal, and a null against a non-null
        // counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.b().b().h();
        String otherTableName = aVenue.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm h(), same table h() and the same row c() make the two proxies equal.
        if (this.proxyState.b().c() != aVenue.proxyState.b().c()) return false;

        return true;
    }
}
