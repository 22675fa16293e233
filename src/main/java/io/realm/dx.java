/*
 * Maps SponsorshipPerk objects onto rows of the Realm table named SponsorshipPerk, whose eight
 * column indices a_2 looks up from the schema. A dx instance is bound to one row: s_() fills its
 * column info and ProxyState from the object context, and from then on each realmGet$/realmSet$
 * accessor reads or writes that row instead of a Java field. The static methods move data in both
 * directions. They copy a plain object into a new row (b) or into the existing row with the same
 * id (the four-argument a). They write objects straight into native table cells while tracking row
 * indices in a cache. They copy managed rows back out to plain objects down to a depth limit.
 * Translations are a list of links to SponsorshipPerkTranslation rows, and each item is passed to
 * dz.a together with the same cache.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.SponsorshipPerk;
import com.zoho.backstage.model.eventDetails.SponsorshipPerkTranslation;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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
 * Subclass of SponsorshipPerk that also implements dy, so the static copy methods can read and
 * write plain and bound objects through the same accessor interface.
 */
public class dx extends SponsorshipPerk
    implements RealmObjectProxy, dy {

    // Column indices of the SponsorshipPerk table.
    static final class a_2 extends ColumnInfo {
        long a; // id
        long b; // event
        long c; // index
        long d; // translations
        long e; // createdBy
        long f; // lastModifiedBy
        long g; // createdTime
        long h; // lastModifiedTime

        /**
         * The 8 passed to super matches the eight addColumnDetails calls; each call resolves a
         * column index by property name in the SponsorshipPerk schema, in the same order b()
         * declares them.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SponsorshipPerk");
            this.a = addColumnDetails("id", "id", objectSchemaInfo);
            this.b = addColumnDetails("event", "event", objectSchemaInfo);
            this.c = addColumnDetails("index", "index", objectSchemaInfo);
            this.d = addColumnDetails("translations", "translations", objectSchemaInfo);
            this.e = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.f = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.g = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.h = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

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
        }
    }

    // Expected schema of the SponsorshipPerk table.
    private static final OsObjectSchemaInfo a = b();

    /**
     * Column indices used by every accessor; set only in s_() from the object context.
     */
    private a_2 b;
    /**
     * State of the bound row; stays null until s_() runs, and t_() hands it out unchanged.
     */
    private ProxyState<SponsorshipPerk> c;
    /**
     * Wrapper over the translations link list, created on the first realmGet$translations call and
     * returned by every later one.
     */
    private RealmList<SponsorshipPerkTranslation> d;

    dx() {
        c.g();
    }

    @Override
    public void s_() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.b = (a_2) context.c();
        this.c = new ProxyState<>(this);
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
        if (!c.f()) {
            // The primary key can only be assigned while the object is being constructed.
            c.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$event() {
        c.a().e();
        return c.b().l(b.b);
    }

    @Override
    public void realmSet$event(String value) {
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
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.b);
            } else {
                c.b().a(b.b, value);
            }
        }
    }

    @Override
    public int realmGet$index() {
        c.a().e();
        return (int) c.b().g(b.c);
    }

    @Override
    public void realmSet$index(int value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            Row row = c.b();
            row.b().a(b.c, row.c(), value, true);
        } else {
            c.a().e();
            c.b().a(b.c, value);
        }
    }

    @Override
    public RealmList<SponsorshipPerkTranslation> realmGet$translations() {
        c.a().e();
        if (d != null) {
            return d;
        } else {
            OsList osList = c.b().d(b.d);
            d = new RealmList<SponsorshipPerkTranslation>(SponsorshipPerkTranslation.class, osList, c.a());
            return d;
        }
    }

    @Override
    public void realmSet$translations(RealmList<SponsorshipPerkTranslation> value) {
        if (c.f()) {
            if (!c.c()) {
                return;
            }
            if (c.d().contains("translations")) {
                return;
            }
            // A list whose d() is false is rebuilt first: null items and already managed items are
            // kept, and every other item is replaced by realm.a(item). As a result, every item
            // that reaches the loops below is either null, already managed, or a result of
            // realm.a.
            if (value != null && !value.d()) {
                Realm realm = (Realm) c.a();
                RealmList<SponsorshipPerkTranslation> original = value;
                value = new RealmList<SponsorshipPerkTranslation>();
                for (SponsorshipPerkTranslation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        c.a().e();
        OsList osList = c.b().d(b.d);
        // If the new list has as many items as the stored one (osList.c()), each position i gets
        // the item's row index in place. Otherwise osList.b() runs first and each row index is
        // passed without a position; a null value stops right after that call. Example: 3 stored
        // and 3 new gives three positional writes; 3 stored and 2 new gives the reset call and
        // then two index calls. Each item is cast to RealmObjectProxy to read its row index, so an
        // item of another kind raises ClassCastException.
        if (value != null && value.size() == osList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SponsorshipPerkTranslation linkedObject = value.get(i);
                c.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else {
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SponsorshipPerkTranslation linkedObject = value.get(i);
                c.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    @Override
    public String realmGet$createdBy() {
        c.a().e();
        return c.b().l(b.e);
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
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.e);
            } else {
                c.b().a(b.e, value);
            }
        }
    }

    @Override
    public String realmGet$lastModifiedBy() {
        c.a().e();
        return c.b().l(b.f);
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
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.f);
            } else {
                c.b().a(b.f, value);
            }
        }
    }

    @Override
    public String realmGet$createdTime() {
        c.a().e();
        return c.b().l(b.g);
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
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.g);
            } else {
                c.b().a(b.g, value);
            }
        }
    }

    @Override
    public String realmGet$lastModifiedTime() {
        c.a().e();
        return c.b().l(b.h);
    }

    @Override
    public void realmSet$lastModifiedTime(String value) {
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
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.h);
            } else {
                c.b().a(b.h, value);
            }
        }
    }

    // Builds the expected schema of the SponsorshipPerk table.
    private static OsObjectSchemaInfo b() {
        // The 8 matches the eight properties declared below, in the same order a_2 reads them. id
        // is the only property with all three flags true and is the column that the copy methods
        // search as the primary key. translations is declared as a link list to
        // SponsorshipPerkTranslation instead of with flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SponsorshipPerk", 8, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("event", RealmFieldType.STRING, false, true, false);
        builder.a("index", RealmFieldType.INTEGER, false, false, true);
        builder.a("translations", RealmFieldType.LIST, "SponsorshipPerkTranslation");
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the schema that b() built once when the class was loaded, so every caller gets the
     * same instance.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Builds new column info on each call; nothing is cached here.
     */
    public static dx.a_2 a(OsSchemaInfo schemaInfo) {
        return new dx.a_2(schemaInfo);
    }

    // Copies the object into the Realm, updating the row with the same primary key when requested.
    public static SponsorshipPerk a(Realm realm, SponsorshipPerk object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already bound to some realm is checked before the cache. A different c field
        // throws, as the message says for other threads. An equal h() string means the object
        // already lives in this realm, so it is returned as is.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.t_().a() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).t_().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.f.get();
        // Within one copy operation the cache maps each source object to its copy, so an object
        // reached twice, for example through two lists, yields a single copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SponsorshipPerk) cachedRealmObject;
        }

        SponsorshipPerk realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is looked up by id in the primary key column. If there is
        // no match, the call falls through to b(), which still receives the original update flag
        // for the linked translations.
        if (canUpdate) {
            Table table = realm.b(SponsorshipPerk.class);
            long pkColumnIndex = ((dx.a_2) realm.l().c(SponsorshipPerk.class)).a;
            String value = ((dy) object).realmGet$id();
            long rowIndex = table.b(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context is filled with the found row before new dx() and reset by f() in
                // finally, so it is cleared even if construction throws. The proxy is cached
                // before its fields are overwritten.
                try {
                    realmContext.a(realm, table.i(rowIndex), realm.l().c(SponsorshipPerk.class), false, Collections.<String> emptyList());
                    realmObject = new dx();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.f();
                }
            }
        }

        // Example: update true with a matching id overwrites that row; update true without a
        // match, or update false, creates a new row through b().
        return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    // Creates a new managed object holding the values of the given one.
    public static SponsorshipPerk b(Realm realm, SponsorshipPerk newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SponsorshipPerk) cachedRealmObject;
        }

        // The row is created with the source id. The new object is cached before the list is
        // copied, so any later cache lookup of newObject during the copy finds this copy instead
        // of creating a second row with the same id.
        SponsorshipPerk realmObject = realm.a(SponsorshipPerk.class, ((dy) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        dy realmObjectSource = (dy) newObject;
        dy realmObjectCopy = (dy) realmObject;

        realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectCopy.realmSet$index(realmObjectSource.realmGet$index());

        // A null source list leaves the new row's list untouched. Otherwise the target is cleared
        // and refilled in source order: cached copies are reused, and every other item goes to
        // dz.a with the caller's update flag.
        RealmList<SponsorshipPerkTranslation> translationsList = realmObjectSource.realmGet$translations();
        if (translationsList != null) {
            RealmList<SponsorshipPerkTranslation> translationsRealmList = realmObjectCopy.realmGet$translations();
            translationsRealmList.clear();
            for (int i = 0; i < translationsList.size(); i++) {
                SponsorshipPerkTranslation item = translationsList.get(i);
                SponsorshipPerkTranslation cacheitem = (SponsorshipPerkTranslation)cache.get(item);
                if (cacheitem != null) {
                    translationsRealmList.add(cacheitem);
                } else {
                    translationsRealmList.add(dz.a(realm, item, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    // Writes the object straight into its table row and returns the row index.
    public static long a(Realm realm, SponsorshipPerk object, Map<RealmModel, Long> cache) {
        // An object bound to a realm with the same h() already has a row, so its row index is
        // returned with nothing written and nothing added to the cache.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).t_().a() != null
                && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).t_().b().c();
        }
        Table table = realm.b(SponsorshipPerk.class);
        long tableNativePtr = table.getNativePtr();
        dx.a_2 columnInfo = (dx.a_2) realm.l().c(SponsorshipPerk.class);
        long pkColumnIndex = columnInfo.a;
        dy object_source = (dy) object;
        String primaryKeyValue = object_source.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, so the method then always reaches createRowWithPrimaryKey
        // with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before the list is written, so a nested call that meets this
        // object again gets the index and does not write the object a second time.
        cache.put(object, rowIndex);
        String realmGet$event = object_source.realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        // index has no null branch; the int value is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, object_source.realmGet$index(), false);

        // Uses the same equal-size rule as realmSet$translations, but the values are row indices
        // taken from the cache or returned by dz.a. Items already cached are not passed to dz.a
        // again.
        OsList translationsList = new OsList(table.i(rowIndex), columnInfo.d);
        RealmList<SponsorshipPerkTranslation> translationsRealmList = object_source.realmGet$translations();
        if (translationsRealmList != null && translationsRealmList.size() == translationsList.c()) {
            int objectsCount = translationsRealmList.size();
            for (int i = 0; i < objectsCount; ++i) {
                SponsorshipPerkTranslation translationsItem = translationsRealmList.get(i);
                Long cacheItemIndextranslations = cache.get(translationsItem);
                if (cacheItemIndextranslations == null) {
                    cacheItemIndextranslations = dz.a(realm, translationsItem, cache);
                }
                translationsList.b(i, cacheItemIndextranslations);
            }
        } else {
            translationsList.b();
            if (translationsRealmList != null) {
                for (SponsorshipPerkTranslation translationsItem : translationsRealmList) {
                    Long cacheItemIndextranslations = cache.get(translationsItem);
                    if (cacheItemIndextranslations == null) {
                        cacheItemIndextranslations = dz.a(realm, translationsItem, cache);
                    }
                    translationsList.b(cacheItemIndextranslations);
                }
            }
        }

        String realmGet$createdBy = object_source.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$lastModifiedBy = object_source.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$createdTime = object_source.realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$lastModifiedTime = object_source.realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    // Writes every object of the iterator straight into the table.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are looked up once and reused for
        // every object from the iterator.
        Table table = realm.b(SponsorshipPerk.class);
        long tableNativePtr = table.getNativePtr();
        dx.a_2 columnInfo = (dx.a_2) realm.l().c(SponsorshipPerk.class);
        long pkColumnIndex = columnInfo.a;
        SponsorshipPerk object = null;
        while (objects.hasNext()) {
            object = (SponsorshipPerk) objects.next();
            // Objects already in the cache, whether from this loop or from an earlier nested
            // write, are skipped entirely. Managed objects of the same realm are recorded with
            // their current row index, and nothing is written for them.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).t_().a() != null
                        && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
                    cache.put(object, ((RealmObjectProxy) object).t_().b().c());
                    continue;
                }
                // From here on the body repeats the single-object writer field by field, so a
                // change to one must be made in the other as well.
                dy object_source = (dy) object;
                String primaryKeyValue = object_source.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$event = object_source.realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, object_source.realmGet$index(), false);

                OsList translationsList = new OsList(table.i(rowIndex), columnInfo.d);
                RealmList<SponsorshipPerkTranslation> translationsRealmList = object_source.realmGet$translations();
                if (translationsRealmList != null && translationsRealmList.size() == translationsList.c()) {
                    int objectsCount = translationsRealmList.size();
                    for (int i = 0; i < objectsCount; ++i) {
                        SponsorshipPerkTranslation translationsItem = translationsRealmList.get(i);
                        Long cacheItemIndextranslations = cache.get(translationsItem);
                        if (cacheItemIndextranslations == null) {
                            cacheItemIndextranslations = dz.a(realm, translationsItem, cache);
                        }
                        translationsList.b(i, cacheItemIndextranslations);
                    }
                } else {
                    translationsList.b();
                    if (translationsRealmList != null) {
                        for (SponsorshipPerkTranslation translationsItem : translationsRealmList) {
                            Long cacheItemIndextranslations = cache.get(translationsItem);
                            if (cacheItemIndextranslations == null) {
                                cacheItemIndextranslations = dz.a(realm, translationsItem, cache);
                            }
                            translationsList.b(cacheItemIndextranslations);
                        }
                    }
                }

                String realmGet$createdBy = object_source.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$lastModifiedBy = object_source.realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$createdTime = object_source.realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$lastModifiedTime = object_source.realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
            }
        }
    }

    // Makes an unmanaged copy of the object, following links down to maxDepth.
    public static SponsorshipPerk a(SponsorshipPerk realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // currentDepth counts link hops from the first object. Beyond maxDepth, or for a null
        // object, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SponsorshipPerk unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SponsorshipPerk();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as is. A copy first
            // made deeper is refilled and its depth lowered. Example: with maxDepth 2, an object
            // first reached at depth 2 gets a null list; when it is later reached at depth 1, the
            // cached depth 2 is greater than 1, so its translations are copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (SponsorshipPerk) cachedObject.b;
            } else {
                unmanagedObject = (SponsorshipPerk) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        dy unmanagedCopy = (dy) unmanagedObject;
        dy realmSource = (dy) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());

        // At maxDepth the list is set to null rather than to an empty list, so a list cut off by
        // the depth limit can be told apart from a list that is really empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$translations(null);
        } else {
            RealmList<SponsorshipPerkTranslation> managedtranslationsList = realmSource.realmGet$translations();
            RealmList<SponsorshipPerkTranslation> unmanagedtranslationsList = new RealmList<SponsorshipPerkTranslation>();
            unmanagedCopy.realmSet$translations(unmanagedtranslationsList);
            // Every translation is copied one level deeper with the same cache, so an item shared
            // between lists maps to one copy.
            int nextDepth = currentDepth + 1;
            int size = managedtranslationsList.size();
            for (int i = 0; i < size; i++) {
                SponsorshipPerkTranslation item = dz.a(managedtranslationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtranslationsList.add(item);
            }
        }

        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        return unmanagedObject;
    }

    // Overwrites the fields of an existing managed object with those of newObject.
    static SponsorshipPerk a(Realm realm, SponsorshipPerk realmObject, SponsorshipPerk newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // id is never written, so the row keeps the key it was found by. Every other field is
        // overwritten, nulls included.
        dy realmObjectTarget = (dy) realmObject;
        dy realmObjectSource = (dy) newObject;
        realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectTarget.realmSet$index(realmObjectSource.realmGet$index());
        RealmList<SponsorshipPerkTranslation> translationsList = realmObjectSource.realmGet$translations();
        RealmList<SponsorshipPerkTranslation> translationsRealmList = realmObjectTarget.realmGet$translations();
        // translationsRealmList comes from the bound getter, which always returns a list. Equal
        // sizes are updated position by position with set; otherwise the list is cleared and
        // rebuilt. Example: 2 items onto 2 gives two sets; 3 items onto 2 gives a clear and three
        // adds. Linked items are passed to dz.a with update forced to true, unlike b(), which
        // passes the caller's flag.
        if (translationsList != null && translationsList.size() == translationsRealmList.size()) {
            int objectsCount = translationsList.size();
            for (int i = 0; i < objectsCount; i++) {
                SponsorshipPerkTranslation translationsItem = translationsList.get(i);
                SponsorshipPerkTranslation cacheitem = (SponsorshipPerkTranslation) cache.get(translationsItem);
                if (cacheitem != null) {
                    translationsRealmList.set(i, cacheitem);
                } else {
                    translationsRealmList.set(i, dz.a(realm, translationsItem, true, cache));
                }
            }
        } else {
            translationsRealmList.clear();
            if (translationsList != null) {
                for (int i = 0; i < translationsList.size(); i++) {
                    SponsorshipPerkTranslation translationsItem = translationsList.get(i);
                    SponsorshipPerkTranslation cacheitem = (SponsorshipPerkTranslation) cache.get(translationsItem);
                    if (cacheitem != null) {
                        translationsRealmList.add(cacheitem);
                    } else {
                        translationsRealmList.add(dz.a(realm, translationsItem, true, cache));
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

        dx aSponsorshipPerk = (dx)o;

        String path = c.a().h();
        String otherPath = aSponsorshipPerk.c.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aSponsorshipPerk.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.b().c() != aSponsorshipPerk.c.b().c()) return false;

        return true;
    }

}
