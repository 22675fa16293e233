/*
 * Backs the SponsorshipLink model with a row in the Realm table of that name. dt overrides the
 * model's realmGet$ and realmSet$ accessors so that each field read or write goes to the Row held
 * by proxyState, at column indices that the nested a_2 looks up by name in the schema. s_() is the
 * only place that sets columnInfo and proxyState, so it has to run before any accessor, equals or
 * hashCode. The static methods move data between plain objects and Realm: copyOrUpdate, copy and
 * copyValues produce managed objects, insert and insertList write rows through Table's native
 * calls, and createDetachedCopy builds a plain copy up to a depth limit. Each takes a cache map
 * keyed by the source object and fills it before nested links are followed, so an object reached
 * again is reused instead of copied again, and reference cycles end; linked SponsorshipType,
 * SponsorshipPerk and translation objects are passed to ed, dx and dv.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.SponsorshipLink;
import com.zoho.backstage.model.eventDetails.SponsorshipLinkTranslation;
import com.zoho.backstage.model.eventDetails.SponsorshipPerk;
import com.zoho.backstage.model.eventDetails.SponsorshipType;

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
  * Managed proxy for SponsorshipLink: the inherited fields are not used for state, and every
  * accessor reads or writes the row reached through proxyState using the indices in columnInfo.
  */
 public class dt extends SponsorshipLink
         implements du, RealmObjectProxy {

     // Column indices of the SponsorshipLink table.
     static final class a_2 extends ColumnInfo {
         /**
          * Index of the id column; copyOrUpdate, insert and insertList search this column to find
          * an existing row for an object.
          */
         long idIndex;
         long sponsorshipTypeIndex;
         long sponsorshipPerkIndex;
         long benefitTypeIndex;
         long isEligibleIndex;
         long translationsIndex;
         long createdByIndex;
         long lastModifiedByIndex;
         long createdTimeIndex;
         long lastModifiedTimeIndex;

         /**
          * super(10) matches the ten index fields below; each index is looked up by property name
          * in the SponsorshipLink schema, so these names have to stay equal to those passed to the
          * builder in createExpectedObjectSchemaInfo.
          */
         a_2(OsSchemaInfo schemaInfo) {
             super(10);
             OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SponsorshipLink");
             this.idIndex = this.a("id", "id", objectSchemaInfo);
             this.sponsorshipTypeIndex = this.a("sponsorshipType", "sponsorshipType", objectSchemaInfo);
             this.sponsorshipPerkIndex = this.a("sponsorshipPerk", "sponsorshipPerk", objectSchemaInfo);
             this.benefitTypeIndex = this.a("benefitType", "benefitType", objectSchemaInfo);
             this.isEligibleIndex = this.a("isEligible", "isEligible", objectSchemaInfo);
             this.translationsIndex = this.a("translations", "translations", objectSchemaInfo);
             this.createdByIndex = this.a("createdBy", "createdBy", objectSchemaInfo);
             this.lastModifiedByIndex = this.a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
             this.createdTimeIndex = this.a("createdTime", "createdTime", objectSchemaInfo);
             this.lastModifiedTimeIndex = this.a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
         }

         /**
          * Copies every index field from src to dst; both must be a_2 instances or the casts throw
          * ClassCastException, and an index field added to a_2 must also be copied here or dst
          * keeps its old value.
          */
         @Override
         protected final void a(ColumnInfo src, ColumnInfo dst) {
             final a_2 srcInfo = (a_2)src;
             final a_2 dstInfo = (a_2)dst;
             dstInfo.idIndex = srcInfo.idIndex;
             dstInfo.sponsorshipTypeIndex = srcInfo.sponsorshipTypeIndex;
             dstInfo.sponsorshipPerkIndex = srcInfo.sponsorshipPerkIndex;
             dstInfo.benefitTypeIndex = srcInfo.benefitTypeIndex;
             dstInfo.isEligibleIndex = srcInfo.isEligibleIndex;
             dstInfo.translationsIndex = srcInfo.translationsIndex;
             dstInfo.createdByIndex = srcInfo.createdByIndex;
             dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
             dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
             dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
         }
     }

     /**
      * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
      * instance on every call.
      */
     private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
     /**
      * Set only in s_() from the context's c() value; every accessor reads its column index from
      * here.
      */
     private a_2 columnInfo;
     /**
      * Null until s_() runs; s_() uses that null as its sign that it has not run yet.
      */
     private ProxyState<SponsorshipLink> proxyState;
     /**
      * Holds the RealmList built by the first realmGet$translations call, so later calls return
      * that same instance.
      */
     private RealmList<SponsorshipLinkTranslation> translationsList;

     /**
      * proxyState is assigned only in s_(), so s_() has to have run on this instance before this
      * line, or the call throws NullPointerException.
      */
     dt() {
         this.proxyState.g();
     }

     /**
      * Fills columnInfo and proxyState from the context returned by BaseRealm.f.get(); the null
      * check makes any call after the first a no-op, so an existing proxyState is never replaced.
      */
     @Override
     public void s_() {
         if (this.proxyState != null) {
            return;
        }
         final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
         this.columnInfo = (a_2)context.c();
         this.proxyState = new ProxyState<SponsorshipLink>(this);
         proxyState.a(context.a());
         proxyState.a(context.b());
         proxyState.a(context.d());
         proxyState.a(context.e());
     }

     /**
      * Like every getter below, calls e() on proxyState's realm before reading the column from the
      * Row.
      */
     @SuppressWarnings("cast")
     public String realmGet$id() {
         this.proxyState.a().e();
         return this.proxyState.b().l(this.columnInfo.idIndex);
     }

     /**
      * The value argument is never stored: when f() is false, e() is called on the realm and
      * RealmException is always thrown, and when f() is true the method returns without effect.
      */
     public void realmSet$id(String value) {

         if (!this.proxyState.f()) {
             this.proxyState.a().e();

             throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
         }
     }

     /**
      * Returns null when the Row's a() check on the link column is true; otherwise asks the realm
      * for a SponsorshipType at the linked row index read through n().
      */
     public SponsorshipType realmGet$sponsorshipType() {
         this.proxyState.a().e();
         if (this.proxyState.b().a(this.columnInfo.sponsorshipTypeIndex)) {
            return null;
        }
         return this.proxyState.a().a(SponsorshipType.class, this.proxyState.b().n(this.columnInfo.sponsorshipTypeIndex), false, Collections.<String>emptyList());
     }

     /**
      * The value goes into the link column by one of two routes chosen by f(): through the Row's
      * table with the row's c() value and a trailing true, or, when f() is false, through the Row
      * directly after e() on the realm.
      */
     public void realmSet$sponsorshipType(SponsorshipType value) {
         if (this.proxyState.f()) {
             // When f() is true the write is skipped unless c() is true, and also when the field
             // name is in the d() collection.
             if (!this.proxyState.c()) {
                return;
            }
             if (this.proxyState.d().contains("sponsorshipType")) {
                return;
            }
             // A plain SponsorshipType is first passed to the realm's a(), and the link is then
             // set to the row of the object it returns, not to the caller's instance.
             if (value != null && !RealmObject.isManaged(value)) {
                 value = ((Realm)this.proxyState.a()).a(value);
             }
             Row row = this.proxyState.b();
             if (value == null) {
                 row.o(this.columnInfo.sponsorshipTypeIndex);
             } else {
                 this.proxyState.a(value);
                 // The link target is the row index read from the value's own proxy state through
                 // t_().b().c(), so value has to be a RealmObjectProxy at this point.
                 row.b().b(this.columnInfo.sponsorshipTypeIndex, row.c(), ((RealmObjectProxy)value).t_().b().c(), true);
             }
         } else {
             // When f() is false, e() is called on the realm before the write; null clears the
             // link through o().
             this.proxyState.a().e();
             if (value == null) {
                 this.proxyState.b().o(this.columnInfo.sponsorshipTypeIndex);
             } else {
                 this.proxyState.a(value);
                 this.proxyState.b().b(this.columnInfo.sponsorshipTypeIndex, ((RealmObjectProxy)value).t_().b().c());
             }
         }
     }

     /**
      * Same steps as realmGet$sponsorshipType, for the sponsorshipPerk link column.
      */
     public SponsorshipPerk realmGet$sponsorshipPerk() {
         this.proxyState.a().e();
         if (this.proxyState.b().a(this.columnInfo.sponsorshipPerkIndex)) {
            return null;
        }
         return this.proxyState.a().a(SponsorshipPerk.class, this.proxyState.b().n(this.columnInfo.sponsorshipPerkIndex), false, Collections.<String>emptyList());
     }

     /**
      * Same steps as realmSet$sponsorshipType, with the d() check against "sponsorshipPerk".
      */
     public void realmSet$sponsorshipPerk(SponsorshipPerk value) {
         if (this.proxyState.f()) {
             if (!this.proxyState.c()) {
                return;
            }
             if (this.proxyState.d().contains("sponsorshipPerk")) {
                return;
            }
             if (value != null && !RealmObject.isManaged(value)) {
                 value = ((Realm)this.proxyState.a()).a(value);
             }
             Row row = this.proxyState.b();
             if (value == null) {
                 row.o(this.columnInfo.sponsorshipPerkIndex);
             } else {
                 this.proxyState.a(value);
                 row.b().b(this.columnInfo.sponsorshipPerkIndex, row.c(), ((RealmObjectProxy)value).t_().b().c(), true);
             }
         } else {
             this.proxyState.a().e();
             if (value == null) {
                 this.proxyState.b().o(this.columnInfo.sponsorshipPerkIndex);
             } else {
                 this.proxyState.a(value);
                 this.proxyState.b().b(this.columnInfo.sponsorshipPerkIndex, ((RealmObjectProxy)value).t_().b().c());
             }
         }
     }

     /**
      * Reads benefitType from its column with l(); null stored in the column comes back as null.
      */
     @SuppressWarnings("cast")
     public String realmGet$benefitType() {
         this.proxyState.a().e();
         return this.proxyState.b().l(this.columnInfo.benefitTypeIndex);
     }

     /**
      * Same two routes as the link setters, chosen by f(), but with no d() check and no conversion
      * of the value; null goes through a separate call on each route.
      */
     public void realmSet$benefitType(String value) {
         if (this.proxyState.f()) {
             if (!this.proxyState.c()) {
                return;
            }
             Row row = this.proxyState.b();
             if (value == null) {
                 // Null is written with the three-argument a() on the table rather than the call
                 // that takes the string.
                 row.b().a(this.columnInfo.benefitTypeIndex, row.c(), true);
             } else {
                 row.b().a(this.columnInfo.benefitTypeIndex, row.c(), value, true);
             }
         } else {
             this.proxyState.a().e();
             if (value == null) {
                 // On the direct route null goes through the Row's c(), a non-null string through
                 // a().
                 this.proxyState.b().c(this.columnInfo.benefitTypeIndex);
             } else {
                 this.proxyState.b().a(this.columnInfo.benefitTypeIndex, value);
             }
         }
     }

     /**
      * isEligible is a primitive boolean, so there is no null case on read or write.
      */
     @SuppressWarnings("cast")
     public boolean realmGet$isEligible() {
         this.proxyState.a().e();
         return this.proxyState.b().h(this.columnInfo.isEligibleIndex);
     }

     /**
      * Same f() and c() checks as the string setters; the boolean is written on either route
      * without a null branch.
      */
     public void realmSet$isEligible(boolean value) {
         if (this.proxyState.f()) {
             if (!this.proxyState.c()) {
                return;
            }
             Row row = this.proxyState.b();
             row.b().a(this.columnInfo.isEligibleIndex, row.c(), value, true);
         } else {
             this.proxyState.a().e();
             this.proxyState.b().a(this.columnInfo.isEligibleIndex, value);
         }
     }

     /**
      * The first call wraps the row's list column in a RealmList and stores it in
      * translationsList; later calls skip the lookup and return that cached wrapper.
      */
     public RealmList<SponsorshipLinkTranslation> realmGet$translations() {
         this.proxyState.a().e();

         if (this.translationsList != null) {
            return this.translationsList;
        }

        OsList osList = this.proxyState.b().d(this.columnInfo.translationsIndex);
        this.translationsList = new RealmList<SponsorshipLinkTranslation>(SponsorshipLinkTranslation.class, osList, this.proxyState.a());
         return this.translationsList;
     }

     /**
      * Replaces the content of the translations list column with value; a null value empties the
      * list.
      */
     public void realmSet$translations(RealmList<SponsorshipLinkTranslation> value) {
         if (this.proxyState.f()) {
             // When f() is true the method stops here if c() is false or "translations" is in d();
             // otherwise it goes on to the write below.
             if (!this.proxyState.c()) {
                return;
            }
             if (this.proxyState.d().contains("translations")) {
                return;
            }
             // When value does not pass its d() check, a new RealmList is built in the same order:
             // null items and managed items are kept as they are, and each plain item is replaced
             // by what the realm's a() returns for it.
             if (value != null && !value.d()) {
                 final Realm realm = (Realm)this.proxyState.a();
                 final RealmList<SponsorshipLinkTranslation> original = value;
                 value = new RealmList<SponsorshipLinkTranslation>();
                 for (SponsorshipLinkTranslation item : original) {
                     if (item == null || RealmObject.isManaged(item)) {
                         value.add(item);
                     } else {
                         value.add(realm.a(item));
                     }
                 }
             }
         }

         // Both routes reach this point; e() is called on the realm before the list column is read
         // and changed.
         this.proxyState.a().e();
         OsList osList = this.proxyState.b().d(this.columnInfo.translationsIndex);
         // objects is 0 for a null value, so a null value never matches a non-empty column list
         // and goes to the clearing branch.
         int objects = (value != null) ? value.size() : 0;
         // When the sizes match, each slot is overwritten in place by index; for example, 3 stored
         // entries and a 3-item value give three b(i, row) calls and no clearing.
         if (value != null && objects == osList.c()) {


             objects = value.size();
             for (int i = 0; i < objects; i++) {
                 RealmModel linkedObject = (RealmModel)value.get(i);
                 this.proxyState.a(linkedObject);
                 osList.b(i, ((RealmObjectProxy)linkedObject).t_().b().c());
             }
         } else {
             // Sizes differ or value is null: the column list is cleared with b() and, for a
             // non-null value, each item's row index is appended in order, so 3 stored entries and
             // a 2-item value end as those 2 entries.
             osList.b();
             if (value == null) {
                return;
            }
             objects = value.size();
             for (int i = 0; i < objects; i++) {
                 RealmModel linkedObject = (RealmModel) value.get(i);
                 this.proxyState.a(linkedObject);
                 osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
             }
         }
     }

     /**
      * Same read as realmGet$benefitType, on the createdBy column.
      */
     @SuppressWarnings("cast")
     public String realmGet$createdBy() {
         this.proxyState.a().e();
         return this.proxyState.b().l(this.columnInfo.createdByIndex);
     }

     /**
      * Same two write routes and null handling as realmSet$benefitType, on the createdBy column.
      */
     public void realmSet$createdBy(String value) {
         if (this.proxyState.f()) {
             if (!this.proxyState.c()) {
                return;
            }
             Row row = this.proxyState.b();
             if (value == null) {
                 row.b().a(this.columnInfo.createdByIndex, row.c(), true);
             } else {
                 row.b().a(this.columnInfo.createdByIndex, row.c(), value, true);
             }
         } else {
             this.proxyState.a().e();
             if (value == null) {
                 this.proxyState.b().c(this.columnInfo.createdByIndex);
             } else {
                 this.proxyState.b().a(this.columnInfo.createdByIndex, value);
             }
         }
     }

     /**
      * Same read as realmGet$benefitType, on the lastModifiedBy column.
      */
     @SuppressWarnings("cast")
     public String realmGet$lastModifiedBy() {
         this.proxyState.a().e();
         return this.proxyState.b().l(this.columnInfo.lastModifiedByIndex);
     }

     /**
      * Same two write routes and null handling as realmSet$benefitType, on the lastModifiedBy
      * column.
      */
     public void realmSet$lastModifiedBy(String value) {
         if (this.proxyState.f()) {
             if (!this.proxyState.c()) {
                return;
            }
             Row row = this.proxyState.b();
             if (value == null) {
                 row.b().a(this.columnInfo.lastModifiedByIndex, row.c(), true);
             } else {
                 row.b().a(this.columnInfo.lastModifiedByIndex, row.c(), value, true);
             }
         } else {
             this.proxyState.a().e();
             if (value == null) {
                 this.proxyState.b().c(this.columnInfo.lastModifiedByIndex);
             } else {
                 this.proxyState.b().a(this.columnInfo.lastModifiedByIndex, value);
             }
         }
     }

     /**
      * createdTime is stored as a string column, so the value comes back exactly as it was
      * written, with no date parsing.
      */
     @SuppressWarnings("cast")
     public String realmGet$createdTime() {
         this.proxyState.a().e();
         return this.proxyState.b().l(this.columnInfo.createdTimeIndex);
     }

     /**
      * Same two write routes and null handling as realmSet$benefitType, on the createdTime column.
      */
     public void realmSet$createdTime(String value) {
         if (this.proxyState.f()) {
             if (!this.proxyState.c()) {
                return;
            }
             Row row = this.proxyState.b();
             if (value == null) {
                 row.b().a(this.columnInfo.createdTimeIndex, row.c(), true);
             } else {
                 row.b().a(this.columnInfo.createdTimeIndex, row.c(), value, true);
             }
         } else {
             this.proxyState.a().e();
             if (value == null) {
                 this.proxyState.b().c(this.columnInfo.createdTimeIndex);
             } else {
                 this.proxyState.b().a(this.columnInfo.createdTimeIndex, value);
             }
         }
     }

     /**
      * Same read as realmGet$createdTime, on the lastModifiedTime column.
      */
     @SuppressWarnings("cast")
     public String realmGet$lastModifiedTime() {
         this.proxyState.a().e();
         return this.proxyState.b().l(this.columnInfo.lastModifiedTimeIndex);
     }

     /**
      * Same two write routes and null handling as realmSet$benefitType, on the lastModifiedTime
      * column.
      */
     public void realmSet$lastModifiedTime(String value) {
         if (this.proxyState.f()) {
             if (!this.proxyState.c()) {
                return;
            }
             Row row = this.proxyState.b();
             if (value == null) {
                 row.b().a(this.columnInfo.lastModifiedTimeIndex, row.c(), true);
             } else {
                 row.b().a(this.columnInfo.lastModifiedTimeIndex, row.c(), value, true);
             }
         } else {
             this.proxyState.a().e();
             if (value == null) {
                 this.proxyState.b().c(this.columnInfo.lastModifiedTimeIndex);
             } else {
                 this.proxyState.b().a(this.columnInfo.lastModifiedTimeIndex, value);
             }
         }
     }

     /**
      * Declares the ten properties of the SponsorshipLink table; the link and list properties name
      * the target class, and a_2 looks each property up by the name given here.
      */
     private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
         // The 10 matches the ten builder.a calls below and the super(10) in a_2; adding a
         // property means changing all three.
         OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SponsorshipLink", 10, 0);
         builder.a("id", RealmFieldType.STRING, true, true, true);
         builder.a("sponsorshipType", RealmFieldType.OBJECT, "SponsorshipType");
         builder.a("sponsorshipPerk", RealmFieldType.OBJECT, "SponsorshipPerk");
         builder.a("benefitType", RealmFieldType.STRING, false, false, false);
         builder.a("isEligible", RealmFieldType.BOOLEAN, false, false, true);
         builder.a("translations", RealmFieldType.LIST, "SponsorshipLinkTranslation");
         builder.a("createdBy", RealmFieldType.STRING, false, false, false);
         builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
         builder.a("createdTime", RealmFieldType.STRING, false, false, false);
         builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
         return builder.a();
     }

     /**
      * Returns the single instance built when the class was initialised, not a new one.
      */
     public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
         return schemaInfo;
     }

     /**
      * Builds a new a_2 on each call, resolving every column index against the given schema.
      */
     public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
         return new a_2(schemaInfo);
     }

     /**
      * Returns a managed SponsorshipLink for object: the object itself when it already belongs to
      * this realm, a cached result, an existing row with the same id refreshed by copyValues when
      * update is true, or a new row from copy.
      */
     public static SponsorshipLink copyOrUpdate(Realm realm, SponsorshipLink object, boolean update,
                                                    Map<RealmModel, RealmObjectProxy> cache) {
         if (object instanceof RealmObjectProxy) {
             final RealmObjectProxy proxy = (RealmObjectProxy) object;
             if (proxy.t_().a() != null) {
                 final BaseRealm otherRealm = proxy.t_().a();
                 // Comparing the c field of both realms guards against an object from another
                 // realm instance; a mismatch throws IllegalArgumentException before anything is
                 // written.
                 if (otherRealm.c != realm.c) {
                     throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                             " threads cannot be copied into this Realm instance.");
                 }
                 // Realms with the same h() value count as the same, so the object is returned
                 // unchanged and no copy is made.
                 if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
             }
         }
         final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
         // The cache is checked before any row lookup, so an object already reached earlier in the
         // same graph returns its earlier result.
         RealmObjectProxy cachedRealmObject = cache.get(object);
         if (cachedRealmObject != null) {
             return (SponsorshipLink) cachedRealmObject;
         }
             else {
                 SponsorshipLink realmObject = null;
                 boolean canUpdate = update;
                 // With update false no lookup is made and copy always creates the row.
                 if (canUpdate) {
                     Table table = realm.b(SponsorshipLink.class);
                     long pkColumnIndex = ((a_2) realm.l().c(SponsorshipLink.class)).idIndex;
                     // Looks up the row whose id column equals the object's id; -1 means no such
                     // row, and the method then falls back to copy.
                     long rowIndex = table.b(pkColumnIndex, ((du) object).realmGet$id());
                     if (rowIndex == -1) {
                         canUpdate = false;
                     } else {
                         try {
                             // The context is filled with the realm, the found row and the column
                             // info just before new dt() is built; s_() reads that same context
                             // object from BaseRealm.f.
                             context.a(realm, table.i(rowIndex), realm.l().c(SponsorshipLink.class), false, Collections.<String>emptyList());
                             realmObject = new dt();
                             // The new proxy is cached before copyValues follows links, so a link
                             // leading back to object resolves to this proxy instead of recursing.
                             cache.put(object, (RealmObjectProxy) realmObject);
                         } finally {
                             // Runs f() on the context in finally, whether or not building the
                             // proxy threw.
                             context.f();
                         }
                     }
                 }

                 // copyValues receives the proxy of the existing row; copy receives the same
                 // update flag, which it passes on to ed, dx and dv.
                 return canUpdate ? copyValues(realm, realmObject, object, cache) : copy(realm, object, update, cache);
             }
     }

     /**
      * Creates a new managed row for newObject and copies every field into it, passing nested
      * objects to ed, dx and dv and reusing cached results.
      */
     public static SponsorshipLink copy(Realm realm, SponsorshipLink newObject, boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache) {
         RealmObjectProxy cachedRealmObject = cache.get(newObject);
         if (cachedRealmObject != null) {
             return (SponsorshipLink) cachedRealmObject;
         }

         // The id is given when the row is created and is not set afterwards, because realmSet$id
         // on a managed dt does not store a value.
         SponsorshipLink realmObject = realm.a(SponsorshipLink.class,
                 ((du) newObject).realmGet$id(), false, Collections.<String>emptyList());
         // Cached before the links are copied, so a cycle that comes back to newObject gets this
         // new object instead of a second copy.
         cache.put(newObject, (RealmObjectProxy) realmObject);

         du realmObjectSource = (du) newObject;
         du realmObjectCopy = (du) realmObject;

         // A null link is written as null; a cached target is reused; otherwise ed.copyOrUpdate is
         // called with the caller's update flag.
         SponsorshipType sponsorshipTypeObj = realmObjectSource.realmGet$sponsorshipType();
         if (sponsorshipTypeObj == null) {
             realmObjectCopy.realmSet$sponsorshipType(null);
         } else {
             SponsorshipType cachesponsorshipType = (SponsorshipType) cache.get(sponsorshipTypeObj);
             if (cachesponsorshipType != null) {
                 realmObjectCopy.realmSet$sponsorshipType(cachesponsorshipType);
             } else {
                 realmObjectCopy.realmSet$sponsorshipType(ed.copyOrUpdate(realm, sponsorshipTypeObj, update, cache));
             }
         }

         SponsorshipPerk sponsorshipPerkObj = realmObjectSource.realmGet$sponsorshipPerk();
         if (sponsorshipPerkObj == null) {
             realmObjectCopy.realmSet$sponsorshipPerk(null);
         } else {
             SponsorshipPerk cachesponsorshipPerk = (SponsorshipPerk) cache.get(sponsorshipPerkObj);
             if (cachesponsorshipPerk != null) {
                 realmObjectCopy.realmSet$sponsorshipPerk(cachesponsorshipPerk);
             } else {
                 realmObjectCopy.realmSet$sponsorshipPerk(dx.copyOrUpdate(realm, sponsorshipPerkObj, update, cache));
             }
         }

         realmObjectCopy.realmSet$benefitType(realmObjectSource.realmGet$benefitType());
         realmObjectCopy.realmSet$isEligible(realmObjectSource.realmGet$isEligible());

         // A null source list leaves the new object's list untouched; otherwise the list is
         // cleared and rebuilt in source order, each item taken from the cache or from
         // dv.copyOrUpdate.
         RealmList<SponsorshipLinkTranslation> translationsList = realmObjectSource.realmGet$translations();
         if (translationsList != null) {
             RealmList<SponsorshipLinkTranslation> translationsRealmList = realmObjectCopy.realmGet$translations();
             translationsRealmList.clear();
             for (int i = 0; i < translationsList.size(); i++) {
                 SponsorshipLinkTranslation translationsItem = translationsList.get(i);
                 SponsorshipLinkTranslation cachetranslations = (SponsorshipLinkTranslation) cache.get(translationsItem);
                 if (cachetranslations != null) {
                     translationsRealmList.add(cachetranslations);
                 } else {
                     translationsRealmList.add(dv.copyOrUpdate(realm, translationsItem, update, cache));
                 }
             }
         }

         // The string fields are copied as they are, nulls included.
         realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
         realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
         realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
         realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
         return realmObject;
     }


     // Writes the object into the row with its primary key, creating that row when it does not exist yet.
     public static long insert(Realm realm, SponsorshipLink object, Map<RealmModel, Long> cache) {
         // A proxy whose realm has the same h() as this realm already has a row, so its row index
         // is returned and nothing is written.
         if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
             return ((RealmObjectProxy)object).t_().b().c();
         }
         // Table, native pointer and column info are looked up once and used for every write
         // below.
         Table table = realm.b(SponsorshipLink.class);
         long tableNativePtr = table.getNativePtr();
         a_2 columnInfo = (a_2) realm.l().c(SponsorshipLink.class);
         long pkColumnIndex = columnInfo.idIndex;
         long rowIndex = -1;
         String primaryKeyValue = ((du) object).realmGet$id();
         // A null id skips the search, so rowIndex stays -1 and a new row is created with a null
         // key.
         if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
         // No row with this id was found, so one is created holding the key; otherwise the found
         // row is overwritten field by field.
         if (rowIndex == -1) {
             rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
         }
         // The row is cached before links are followed, so a linked object pointing back to this
         // one gets this row index and the recursion stops.
         cache.put(object, rowIndex);

         SponsorshipType sponsorshipTypeObj = ((du) object).realmGet$sponsorshipType();
         if (sponsorshipTypeObj != null) {
             Long cacheaddInsertValue = cache.get(sponsorshipTypeObj);
             if (cacheaddInsertValue == null) {
                 // An uncached link target is inserted by ed.insert, and the row index it returns
                 // is linked; a null target clears the link.
                 cacheaddInsertValue = ed.insert(realm, sponsorshipTypeObj, cache);
             }
             Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex, cacheaddInsertValue, false);
         } else {
             Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex);
         }

         SponsorshipPerk sponsorshipPerkObj = ((du) object).realmGet$sponsorshipPerk();
         if (sponsorshipPerkObj != null) {
             Long cacheaddInsertValue = cache.get(sponsorshipPerkObj);
             if (cacheaddInsertValue == null) {
                 cacheaddInsertValue = dx.insert(realm, sponsorshipPerkObj, cache);
             }
             Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipPerkIndex, rowIndex, cacheaddInsertValue, false);
         } else {
             Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipPerkIndex, rowIndex);
         }

         // Each string field is written with nativeSetString when non-null and nativeSetNull
         // otherwise, so an existing row never keeps an old value.
         String realmGet$benefitType = ((du) object).realmGet$benefitType();
         if (realmGet$benefitType != null) {
             Table.nativeSetString(tableNativePtr, columnInfo.benefitTypeIndex, rowIndex, realmGet$benefitType, false);
         } else {
             Table.nativeSetNull(tableNativePtr, columnInfo.benefitTypeIndex, rowIndex, false);
         }
         // The boolean is written unconditionally because it has no null case.
         Table.nativeSetBoolean(tableNativePtr, columnInfo.isEligibleIndex, rowIndex, ((du) object).realmGet$isEligible(), false);

         // Wraps the list column of the target row so it can be compared by size with the object's
         // list.
         OsList translationsOsList = new OsList(table.i(rowIndex), columnInfo.translationsIndex);
         RealmList<SponsorshipLinkTranslation> translationsList = ((du) object).realmGet$translations();
         // Equal sizes overwrite each slot in place; for 2 stored and 2 new items, slot 0 and slot
         // 1 get the new row indices, each taken from the cache or from dv.insert.
         if (translationsList != null && translationsList.size() == translationsOsList.c()) {

             int objectsCount = translationsList.size();
             for (int i = 0; i < objectsCount; i++) {
                 SponsorshipLinkTranslation translationsItem = translationsList.get(i);
                 Long cacheItemIndex = cache.get(translationsItem);
                 if (cacheItemIndex == null) {
                     cacheItemIndex = dv.insert(realm, translationsItem, cache);
                 }
                 translationsOsList.b(i, cacheItemIndex);
             }
         } else {
             // Otherwise the stored list is cleared, and items are appended only when the object's
             // list is non-null, so a null list leaves the column empty.
             translationsOsList.b();
             if (translationsList != null) {
                 for (SponsorshipLinkTranslation translationsItem : translationsList) {
                     Long cacheItemIndex = cache.get(translationsItem);
                     if (cacheItemIndex == null) {
                         cacheItemIndex = dv.insert(realm, translationsItem, cache);
                     }
                     translationsOsList.b(cacheItemIndex);
                 }
             }
         }

         String realmGet$createdBy = ((du) object).realmGet$createdBy();
         if (realmGet$createdBy != null) {
             Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
         } else {
             Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
         }

         String realmGet$lastModifiedBy = ((du) object).realmGet$lastModifiedBy();
         if (realmGet$lastModifiedBy != null) {
             Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
         } else {
             Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
         }

         String realmGet$createdTime = ((du) object).realmGet$createdTime();
         if (realmGet$createdTime != null) {
             Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
         } else {
             Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
         }

         String realmGet$lastModifiedTime = ((du) object).realmGet$lastModifiedTime();
         if (realmGet$lastModifiedTime != null) {
             Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
         } else {
             Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
         }
         // The returned index is also what insert and insertList store in the cache for this
         // object.
         return rowIndex;
     }

     /**
      * Same per-object writes as insert, for every object in the iterator, with the table, native
      * pointer and column info fetched once before the loop.
      */
     public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
          Table table = realm.b(SponsorshipLink.class);
          long tableNativePtr = table.getNativePtr();
          a_2 columnInfo = (a_2) realm.l().c(SponsorshipLink.class);
          long pkColumnIndex = columnInfo.idIndex;
          SponsorshipLink object = null;
          while (objects.hasNext()) {
              object = (SponsorshipLink) objects.next();
             // An object already in the cache, from earlier in this iterator or from a nested
             // insert, is skipped, so a duplicate in the iterator is written once.
             if(cache.containsKey(object)) {
                 continue;
             }
             // A proxy from this same realm is only recorded with its own row index and is not
             // written.
             if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
                 cache.put(object, ((RealmObjectProxy)object).t_().b().c());
                 continue;
             }
             long rowIndex = -1;
             // As in insert, a null id skips the search and always creates a new row.
             String primaryKeyValue = ((du) object).realmGet$id();
             if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
             if (rowIndex == -1) {
                 rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
             }
             // Cached before the links are followed, for the same reason as in insert.
             cache.put(object, rowIndex);

             SponsorshipType sponsorshipTypeObj = ((du) object).realmGet$sponsorshipType();
             if (sponsorshipTypeObj != null) {
                 Long cacheaddInsertValue = cache.get(sponsorshipTypeObj);
                 if (cacheaddInsertValue == null) {
                     cacheaddInsertValue = ed.insert(realm, sponsorshipTypeObj, cache);
                 }
                 Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex, cacheaddInsertValue, false);
             } else {
                 Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex);
             }

             SponsorshipPerk sponsorshipPerkObj = ((du) object).realmGet$sponsorshipPerk();
             if (sponsorshipPerkObj != null) {
                 Long cacheaddInsertValue = cache.get(sponsorshipPerkObj);
                 if (cacheaddInsertValue == null) {
                     cacheaddInsertValue = dx.insert(realm, sponsorshipPerkObj, cache);
                 }
                 Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipPerkIndex, rowIndex, cacheaddInsertValue, false);
             } else {
                 Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipPerkIndex, rowIndex);
             }

             String realmGet$benefitType = ((du) object).realmGet$benefitType();
             if (realmGet$benefitType != null) {
                 Table.nativeSetString(tableNativePtr, columnInfo.benefitTypeIndex, rowIndex, realmGet$benefitType, false);
             } else {
                 Table.nativeSetNull(tableNativePtr, columnInfo.benefitTypeIndex, rowIndex, false);
             }
             Table.nativeSetBoolean(tableNativePtr, columnInfo.isEligibleIndex, rowIndex, ((du) object).realmGet$isEligible(), false);

             // Same size comparison as in insert: equal sizes overwrite by index, different sizes
             // or a null list clear the stored list first.
             OsList translationsOsList = new OsList(table.i(rowIndex), columnInfo.translationsIndex);
             RealmList<SponsorshipLinkTranslation> translationsList = ((du) object).realmGet$translations();
             if (translationsList != null && translationsList.size() == translationsOsList.c()) {

                 int objectsCount = translationsList.size();
                 for (int i = 0; i < objectsCount; i++) {
                     SponsorshipLinkTranslation translationsItem = translationsList.get(i);
                     Long cacheItemIndex = cache.get(translationsItem);
                     if (cacheItemIndex == null) {
                         cacheItemIndex = dv.insert(realm, translationsItem, cache);
                     }
                     translationsOsList.b(i, cacheItemIndex);
                 }
             } else {
                 translationsOsList.b();
                 if (translationsList != null) {
                     for (SponsorshipLinkTranslation translationsItem : translationsList) {
                         Long cacheItemIndex = cache.get(translationsItem);
                         if (cacheItemIndex == null) {
                             cacheItemIndex = dv.insert(realm, translationsItem, cache);
                         }
                         translationsOsList.b(cacheItemIndex);
                     }
                 }
             }

             String realmGet$createdBy = ((du) object).realmGet$createdBy();
             if (realmGet$createdBy != null) {
                 Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
             } else {
                 Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
             }

             String realmGet$lastModifiedBy = ((du) object).realmGet$lastModifiedBy();
             if (realmGet$lastModifiedBy != null) {
                 Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
             } else {
                 Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
             }

             String realmGet$createdTime = ((du) object).realmGet$createdTime();
             if (realmGet$createdTime != null) {
                 Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
             } else {
                 Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
             }

             String realmGet$lastModifiedTime = ((du) object).realmGet$lastModifiedTime();
             if (realmGet$lastModifiedTime != null) {
                 Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
             } else {
                 Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
             }
         }
     }

     /**
      * Builds an unmanaged SponsorshipLink from a managed one, following links up to maxDepth; the
      * cache maps each source object to its copy and the depth at which that copy was filled.
      */
     public static SponsorshipLink createDetachedCopy(SponsorshipLink realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
         // A null source or a depth past maxDepth gives null, which is what ends the recursion
         // into links.
         if (currentDepth > maxDepth || realmObject == null) {
             return null;
         }
         // The cache entry keeps the copy in b and the depth it was filled at in a.
         RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
         SponsorshipLink unmanagedObject;
         // First visit: the new copy is cached with the current depth before its fields are
         // filled, so a cycle back to this object gets the same copy.
         if (cachedObject == null) {
             unmanagedObject = new SponsorshipLink();
             cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
         } else {
                 // A copy filled at the same or a shallower depth already reaches at least as far,
                 // so it is returned unchanged.
                 if (currentDepth >= cachedObject.a) {
                     return (SponsorshipLink) cachedObject.b;
                 }
                 unmanagedObject = (SponsorshipLink) cachedObject.b;
                 // Reached again at a shallower depth: the same copy is refilled and its depth
                 // lowered; for example, filled at depth 2 and reached at depth 1, the stored
                 // depth becomes 1 and its links are copied one level deeper.
                 cachedObject.a = currentDepth;
         }
         du unmanagedCopy = (du) unmanagedObject;
         du realmSource = (du) realmObject;

         // Both the copy and the source are used through du, and their setters and getters move
         // every field across.
         unmanagedCopy.realmSet$id(realmSource.realmGet$id());

         // Linked objects are copied at currentDepth + 1 by ed and dx with the same cache and
         // limit.
         unmanagedCopy.realmSet$sponsorshipType(ed.createDetachedCopy(realmSource.realmGet$sponsorshipType(), currentDepth + 1, maxDepth, cache));

         unmanagedCopy.realmSet$sponsorshipPerk(dx.createDetachedCopy(realmSource.realmGet$sponsorshipPerk(), currentDepth + 1, maxDepth, cache));


         unmanagedCopy.realmSet$benefitType(realmSource.realmGet$benefitType());


         unmanagedCopy.realmSet$isEligible(realmSource.realmGet$isEligible());

         // At the last allowed depth the list is set to null instead of copying items that would
         // lie past maxDepth.
         if (currentDepth == maxDepth) {
             unmanagedCopy.realmSet$translations(null);
         } else {
             RealmList<SponsorshipLinkTranslation> managedtranslationsList = realmSource.realmGet$translations();
             RealmList<SponsorshipLinkTranslation> unmanagedtranslationsList = new RealmList<SponsorshipLinkTranslation>();
             unmanagedCopy.realmSet$translations(unmanagedtranslationsList);
             // Each translation item is copied by dv at the next depth and appended in source
             // order to the new unmanaged list.
             int nextDepth = currentDepth + 1;
             int size = managedtranslationsList.size();
             for (int i = 0; i < size; i++) {
                 SponsorshipLinkTranslation item = dv.createDetachedCopy(managedtranslationsList.get(i), nextDepth, maxDepth, cache);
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
      * Overwrites every field of the managed realmObject with the values of newObject, except id;
      * nested objects are passed to ed, dx and dv with update always true.
      */
     static SponsorshipLink copyValues(Realm realm, SponsorshipLink realmObject, SponsorshipLink newObject,
                              Map<RealmModel, RealmObjectProxy> cache) {

         du realmObjectCopy = (du)realmObject;
         du realmObjectSource = (du)newObject;

         SponsorshipType sponsorshipTypeObj = realmObjectSource.realmGet$sponsorshipType();
         if (sponsorshipTypeObj == null) {
             realmObjectCopy.realmSet$sponsorshipType(null);
         } else {
             SponsorshipType cachesponsorshipType = (SponsorshipType) cache.get(sponsorshipTypeObj);
             if (cachesponsorshipType != null) {
                 realmObjectCopy.realmSet$sponsorshipType(cachesponsorshipType);
             } else {
                 // The update flag is fixed at true here, unlike copy, which passes the caller's
                 // flag.
                 realmObjectCopy.realmSet$sponsorshipType(ed.copyOrUpdate(realm, sponsorshipTypeObj, true, cache));
             }
         }

         SponsorshipPerk sponsorshipPerkObj = realmObjectSource.realmGet$sponsorshipPerk();
         if (sponsorshipPerkObj == null) {
             realmObjectCopy.realmSet$sponsorshipPerk(null);
         } else {
             SponsorshipPerk cachesponsorshipPerk = (SponsorshipPerk) cache.get(sponsorshipPerkObj);
             if (cachesponsorshipPerk != null) {
                 realmObjectCopy.realmSet$sponsorshipPerk(cachesponsorshipPerk);
             } else {
                 realmObjectCopy.realmSet$sponsorshipPerk(dx.copyOrUpdate(realm, sponsorshipPerkObj, true, cache));
             }
         }

         realmObjectCopy.realmSet$benefitType(realmObjectSource.realmGet$benefitType());
         realmObjectCopy.realmSet$isEligible(realmObjectSource.realmGet$isEligible());

         RealmList<SponsorshipLinkTranslation> translationsList = realmObjectSource.realmGet$translations();
         RealmList<SponsorshipLinkTranslation> translationsRealmList = realmObjectCopy.realmGet$translations();
         // Equal sizes replace each item by index with set; for example, 2 stored and 2 new items
         // give two set calls and no clearing.
         if (translationsList != null && translationsList.size() == translationsRealmList.size()) {

             int objectsCount = translationsList.size();
             for (int i = 0; i < objectsCount; i++) {
                 SponsorshipLinkTranslation translationsItem = translationsList.get(i);
                 SponsorshipLinkTranslation cachetranslations = (SponsorshipLinkTranslation) cache.get(translationsItem);
                 if (cachetranslations != null) {
                     translationsRealmList.set(i, cachetranslations);
                 } else {
                     translationsRealmList.set(i, dv.copyOrUpdate(realm, translationsItem, true, cache));
                 }
             }
         } else {
             // Otherwise the managed list is cleared and refilled in source order; a null source
             // list leaves it empty.
             translationsRealmList.clear();
             if (translationsList != null) {
                 for (int i = 0; i < translationsList.size(); i++) {
                     SponsorshipLinkTranslation translationsItem = translationsList.get(i);
                     SponsorshipLinkTranslation cachetranslations = (SponsorshipLinkTranslation) cache.get(translationsItem);
                     if (cachetranslations != null) {
                         translationsRealmList.add(cachetranslations);
                     } else {
                         translationsRealmList.add(dv.copyOrUpdate(realm, translationsItem, true, cache));
                     }
                 }
             }
         }

         // The string fields are overwritten as they are, so a null in newObject clears the stored
         // value.
         realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
         realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
         realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
         realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
         return realmObject;
     }



     /**
      * Returns the same proxyState that s_() created; copyOrUpdate, insert and insertList reach
      * another proxy's realm and row through this method.
      */
     @Override
     public ProxyState<?> t_() {
         return this.proxyState;
     }

     /**
      * Combines the realm's h() value, the table name and the row index, the same three values
      * equals compares, so equal proxies get equal hashes.
      */
     @Override
     public int hashCode() {
         String realmName = this.proxyState.a().h();
         String tableName = this.proxyState.b().b().h();
         long rowIndex = this.proxyState.b().c();

         // Starts from 17 and multiplies by 31 before each part; a null name adds 0.
         int result = 17;
         result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
         result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
         // Folds the 64-bit row index into an int by XOR of its high and low halves; a row index
         // of 5 adds 5.
         result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
         return result;
     }

     /**
      * Two dt proxies are equal when their realm h() values, table names and row indices all
      * match; the fields inherited from SponsorshipLink are not compared.
      */
     @Override
     public boolean equals(Object o) {
         if (this == o) return true;
         // Only another dt can be equal; a plain SponsorshipLink or a subclass has a different
         // class and gives false.
         if (o == null || getClass() != o.getClass()) return false;

         dt aSponsorshipLink = (dt)o;

         String path = this.proxyState.a().h();
         String otherPath = aSponsorshipLink.proxyState.a().h();
         // Null-safe comparison: two null paths count as equal, one null path and one non-null do
         // not.
         if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

         String tableName = this.proxyState.b().b().h();
         String otherTableName = aSponsorshipLink.proxyState.b().b().h();
         if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

         // Rows in the same table of the same realm are told apart by their row index alone.
         if (this.proxyState.b().c() != aSponsorshipLink.proxyState.b().c()) return false;

         return true;
     }

 }
