/*
 * Maps the Sponsor model onto a Realm table named "Sponsor": each getter and setter reads or
 * writes one column of the Row held by proxyState, addressing it by a column index resolved once
 * into the nested a_2 holder. createSchemaInfo declares the sixteen properties, and
 * createColumnInfo resolves their indices against a live schema. copyOrUpdate, copy and
 * copyValuesInto move an object into a Realm through the proxy setters. insert and insertList
 * write raw columns through Table's native calls, recording row indices in a caller-supplied cache
 * so an object already in it is reused rather than written again. createDetachedCopy goes the
 * other way, building plain Sponsor instances down to a depth limit, and s_ must have set
 * columnInfo and proxyState before any accessor runs.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.Sponsor;
import com.zoho.backstage.model.eventDetails.SponsorshipType;
import com.zoho.backstage.model.eventDetails.UserProfile;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.c_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class dp extends Sponsor
    implements RealmObjectProxy, dq {

    /**
     * Holds the column index of each of the sixteen Sponsor properties so accessors can address
     * columns by number; the values come from the schema passed in, not from the order of the
     * field declarations.
     */
    static final class a_2 extends c_2 {
        long idIndex;

        long eventIndex;

        long sponsorshipTypeIndex;

        long emailIdIndex;

        long companyNameIndex;

        long amountIndex;

        long indexIndex;

        long websiteUrlIndex;

        long logoUrlIndex;

        long logoResourceIdIndex;

        long userProfileIndex;

        long accountConfirmedIndex;

        long createdByIndex;

        long lastModifiedByIndex;

        long createdTimeIndex;

        long lastModifiedTimeIndex;

        /**
         * Resolves each index by property name from the "Sponsor" object schema; the 16 given to
         * super matches the sixteen lookups below, so a new property needs both a new field and a
         * new lookup here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Sponsor");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.eventIndex = a("event", "event", objectSchemaInfo);
            this.sponsorshipTypeIndex = a("sponsorshipType", "sponsorshipType", objectSchemaInfo);
            this.emailIdIndex = a("emailId", "emailId", objectSchemaInfo);
            this.companyNameIndex = a("companyName", "companyName", objectSchemaInfo);
            this.amountIndex = a("amount", "amount", objectSchemaInfo);
            this.indexIndex = a("index", "index", objectSchemaInfo);
            this.websiteUrlIndex = a("websiteUrl", "websiteUrl", objectSchemaInfo);
            this.logoUrlIndex = a("logoUrl", "logoUrl", objectSchemaInfo);
            this.logoResourceIdIndex = a("logoResourceId", "logoResourceId", objectSchemaInfo);
            this.userProfileIndex = a("userProfile", "userProfile", objectSchemaInfo);
            this.accountConfirmedIndex = a("accountConfirmed", "accountConfirmed", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst field by field; both arguments must be a_2 instances
         * or the casts throw ClassCastException, and a property left out here would keep a stale
         * index in dst.
         */
        @Override
        protected final void a(c_2 rawSrc, c_2 rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.eventIndex = src.eventIndex;
            dst.sponsorshipTypeIndex = src.sponsorshipTypeIndex;
            dst.emailIdIndex = src.emailIdIndex;
            dst.companyNameIndex = src.companyNameIndex;
            dst.amountIndex = src.amountIndex;
            dst.indexIndex = src.indexIndex;
            dst.websiteUrlIndex = src.websiteUrlIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
            dst.logoResourceIdIndex = src.logoResourceIdIndex;
            dst.userProfileIndex = src.userProfileIndex;
            dst.accountConfirmedIndex = src.accountConfirmedIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
        }
    }

    /**
     * Built once when the class loads, so getSchemaInfo hands out this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createSchemaInfo();

    /**
     * Set by s_ from the realm context; every accessor reads column numbers from it, so it must be
     * non-null before the first get or set.
     */
    private a_2 columnInfo;
    /**
     * The accessors reach the Row through proxyState.b() and the owning BaseRealm through
     * proxyState.a(); it stays null until s_ runs, and s_ treats that null as "not yet
     * initialised".
     */
    private ProxyState<Sponsor> proxyState;

    dp() {
        proxyState.g();
    }

    /**
     * The null check makes a second call a no-op, so an existing proxyState and the row it wraps
     * are never replaced; columnInfo is cast to a_2, so the context must carry column info of that
     * type, such as one built by createColumnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public void s_() {
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate fills this same context just before constructing a dp, which is where the
        // row and column info read here come from on that path.
        final BaseRealm.RealmContext context = BaseRealm.f.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<Sponsor>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter follows this pattern: proxyState.a().e() runs first, then the Row from
     * proxyState.b() is read at the index held in columnInfo.
     */
    @Override
    public String realmGet$id() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * The key cannot be rewritten through this proxy: when proxyState.f() is true the call returns
     * with no effect, otherwise it ends in a RealmException, so the id has to be supplied when the
     * row is created, as copy does.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }

        proxyState.a().e();

        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$event() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.eventIndex);
    }

    /**
     * String setters for non-nullable columns share this shape: when proxyState.f() is true and
     * proxyState.c() is false the value is dropped; otherwise a null value throws
     * IllegalArgumentException in either branch before anything is written. The f() branch writes
     * through the row's table with the row index and a trailing true, the other branch writes
     * through the Row after proxyState.a().e().
     */
    @Override
    public void realmSet$event(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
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

    /**
     * When proxyState.b().a(...) is true for the link column, null is returned; otherwise the
     * target row index from n(...) is turned into a SponsorshipType by the owning realm, with an
     * empty list of excluded fields.
     */
    @Override
    public SponsorshipType realmGet$sponsorshipType() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.sponsorshipTypeIndex)) {
            return null;
        }
        return proxyState.a().a(SponsorshipType.class, proxyState.b().n(columnInfo.sponsorshipTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * In the f() branch the link is left untouched when c() is false or when proxyState.d()
     * contains "sponsorshipType"; a value that ae.isManaged rejects is first replaced by the
     * result of the Realm's a(...), so that a row index can be taken from its proxy. Null clears
     * the link with o(...) in both branches.
     */
    @Override
    public void realmSet$sponsorshipType(SponsorshipType value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("sponsorshipType")) {
                return;
            }
            if (value != null && !ae.isManaged(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }

            Row row = proxyState.b();

            if (value == null) {
                row.o(columnInfo.sponsorshipTypeIndex);
            } else {
                // proxyState.a(value) is called with the target before its row index is read
                // through t_(); the target must be a RealmObjectProxy at this point or the cast
                // throws.
                proxyState.a(value);
                row.b().b(columnInfo.sponsorshipTypeIndex, row.c(), ((RealmObjectProxy) value).t_().b().c(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.sponsorshipTypeIndex);
            } else {
                proxyState.a(value);
                proxyState.b().b(columnInfo.sponsorshipTypeIndex, ((RealmObjectProxy) value).t_().b().c());
            }
        }
    }

    @Override
    public String realmGet$emailId() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.emailIdIndex);
    }

    @Override
    public void realmSet$emailId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'emailId' to null.");
            }
            row.b().a(columnInfo.emailIdIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'emailId' to null.");
            }
            proxyState.b().a(columnInfo.emailIdIndex, value);
        }
    }

    @Override
    public String realmGet$companyName() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.companyNameIndex);
    }

    @Override
    public void realmSet$companyName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            row.b().a(columnInfo.companyNameIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
            }
            proxyState.b().a(columnInfo.companyNameIndex, value);
        }
    }

    @Override
    public String realmGet$amount() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.amountIndex);
    }

    /**
     * amount is nullable: null is written as an explicit null, through a(...) without a value in
     * the f() branch and c(...) otherwise, instead of being rejected; logoUrl, logoResourceId,
     * createdBy, lastModifiedBy, createdTime and lastModifiedTime follow the same pattern.
     */
    @Override
    public void realmSet$amount(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.amountIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.amountIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.amountIndex);
            } else {
                proxyState.b().a(columnInfo.amountIndex, value);
            }
        }
    }

    @Override
    public int realmGet$index() {
        proxyState.a().e();
        // The column is read as a long and narrowed to int, so a stored value outside the int
        // range wraps, e.g. 4294967297 (2^32 + 1) comes back as 1.
        return (int) proxyState.b().g(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.indexIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.indexIndex, value);
        }
    }

    @Override
    public String realmGet$websiteUrl() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.websiteUrlIndex);
    }

    @Override
    public void realmSet$websiteUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'websiteUrl' to null.");
            }
            row.b().a(columnInfo.websiteUrlIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'websiteUrl' to null.");
            }
            proxyState.b().a(columnInfo.websiteUrlIndex, value);
        }
    }

    @Override
    public String realmGet$logoUrl() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.logoUrlIndex);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.logoUrlIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.logoUrlIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.logoUrlIndex);
            } else {
                proxyState.b().a(columnInfo.logoUrlIndex, value);
            }
        }
    }

    @Override
    public String realmGet$logoResourceId() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.logoResourceIdIndex);
    }

    @Override
    public void realmSet$logoResourceId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.logoResourceIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.logoResourceIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.logoResourceIdIndex);
            } else {
                proxyState.b().a(columnInfo.logoResourceIdIndex, value);
            }
        }
    }

    /**
     * Same link read as sponsorshipType, for the userProfile column and a UserProfile target.
     */
    @Override
    public UserProfile realmGet$userProfile() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.userProfileIndex)) {
            return null;
        }
        return proxyState.a().a(UserProfile.class, proxyState.b().n(columnInfo.userProfileIndex), false, Collections.<String>emptyList());
    }

    /**
     * The name tested against proxyState.d() is "userProfile", the same string used for this
     * property in createSchemaInfo and in a_2.
     */
    @Override
    public void realmSet$userProfile(UserProfile value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("userProfile")) {
                return;
            }
            if (value != null && !ae.isManaged(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }

            Row row = proxyState.b();

            if (value == null) {
                row.o(columnInfo.userProfileIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.userProfileIndex, row.c(), ((RealmObjectProxy) value).t_().b().c(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.userProfileIndex);
            } else {
                proxyState.a(value);
                proxyState.b().b(columnInfo.userProfileIndex, ((RealmObjectProxy) value).t_().b().c());
            }
        }
    }

    @Override
    public boolean realmGet$accountConfirmed() {
        proxyState.a().e();
        return proxyState.b().h(columnInfo.accountConfirmedIndex);
    }

    @Override
    public void realmSet$accountConfirmed(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.accountConfirmedIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.accountConfirmedIndex, value);
        }
    }

    @Override
    public String realmGet$createdBy() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.createdByIndex);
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
            } else {
                proxyState.b().a(columnInfo.createdByIndex, value);
            }
        }
    }

    @Override
    public String realmGet$lastModifiedBy() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.lastModifiedByIndex);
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
            } else {
                proxyState.b().a(columnInfo.lastModifiedByIndex, value);
            }
        }
    }

    /**
     * Times are kept as text: createSchemaInfo declares this column as STRING, so no date parsing
     * happens here.
     */
    @Override
    public String realmGet$createdTime() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.createdTimeIndex);
    }

    @Override
    public void realmSet$createdTime(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.createdTimeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.createdTimeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.createdTimeIndex);
            } else {
                proxyState.b().a(columnInfo.createdTimeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$lastModifiedTime() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.lastModifiedTimeIndex);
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
            } else {
                proxyState.b().a(columnInfo.lastModifiedTimeIndex, value);
            }
        }
    }

    /**
     * Fourteen properties are declared with a type and three flags, and the two OBJECT links with
     * the name of their target class instead, sixteen in all, the count passed to the Builder.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Sponsor", 16, 0);
        // The first flag is true only for id, the field whose setter calls it the primary key; the
        // second is true for id and event; the third is true for id, event, emailId, companyName,
        // index, websiteUrl and accountConfirmed, which are exactly the fields whose setters
        // reject null or take a primitive.
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("event", RealmFieldType.STRING, false, true, true);
        // Link properties carry no flags; their setters accept null and clear the link.
        builder.a("sponsorshipType", RealmFieldType.OBJECT, "SponsorshipType");
        builder.a("emailId", RealmFieldType.STRING, false, false, true);
        builder.a("companyName", RealmFieldType.STRING, false, false, true);
        builder.a("amount", RealmFieldType.STRING, false, false, false);
        builder.a("index", RealmFieldType.INTEGER, false, false, true);
        builder.a("websiteUrl", RealmFieldType.STRING, false, false, true);
        builder.a("logoUrl", RealmFieldType.STRING, false, false, false);
        builder.a("logoResourceId", RealmFieldType.STRING, false, false, false);
        builder.a("userProfile", RealmFieldType.OBJECT, "UserProfile");
        builder.a("accountConfirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a fresh a_2 on each call, resolving indices against the given schema rather than
     * against expectedObjectSchemaInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * A proxy managed by a realm with the same h() value is returned as is, and one whose realm's
     * c field differs is refused with IllegalArgumentException. Otherwise the cache is consulted;
     * with update true an existing row with the same id is filled in place by copyValuesInto, and
     * with no match, or update false, copy creates a new row.
     */
    public static Sponsor copyOrUpdate(Realm realm, Sponsor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.t_().a() != null) {
                final BaseRealm otherRealm = proxy.t_().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.h().equals(realm.h())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmContext objectContext = BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sponsor) cachedRealmObject;
        }

        dp realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Reuse the existing row with the same primary key, if there is one
            Table table = realm.b(Sponsor.class);
            // -1 means no row holds this id; a first import of id "S1" therefore drops to copy,
            // which still receives update true, so linked objects are copied in update mode as
            // well.
            long rowIndex = table.b(((a_2) realm.l().c(Sponsor.class)).idIndex, ((dq) newObject).realmGet$id());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row and column info before new dp() so
                    // that s_, which reads the same context, finds them; objectContext.f() sits in
                    // finally so it runs even if construction throws.
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(Sponsor.class), false, Collections.<String>emptyList());
                    realmObject = new dp();
                    // Caching here means any later lookup of newObject in this pass returns this
                    // proxy instead of visiting the row again.
                    cache.put(newObject, realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }
        return canUpdate ? copyValuesInto(realm, realmObject, newObject, cache)
                         : copy(realm, newObject, update, cache);
    }

    /**
     * The new row is created with the source id because the proxy cannot set id afterwards; it is
     * cached under newObject before any link is followed, so a repeat visit to the same source in
     * this pass returns this row instead of creating a second one.
     */
    public static Sponsor copy(Realm realm, Sponsor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sponsor) cachedRealmObject;
        }

        Sponsor realmObject = realm.a(Sponsor.class, ((dq) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        dq realmObjectSource = (dq) newObject;
        dq realmObjectCopy = (dq) realmObject;

        realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());

        // Three cases for a link: null clears it, a target already in the cache is reused, and
        // anything else goes through ed.a with the caller's update flag and the same cache.
        SponsorshipType sponsorshipTypeObj = realmObjectSource.realmGet$sponsorshipType();
        if (sponsorshipTypeObj == null) {
            realmObjectCopy.realmSet$sponsorshipType(null);
        } else {
            SponsorshipType cachesponsorshipType = (SponsorshipType) cache.get(sponsorshipTypeObj);
            if (cachesponsorshipType != null) {
                realmObjectCopy.realmSet$sponsorshipType(cachesponsorshipType);
            } else {
                realmObjectCopy.realmSet$sponsorshipType(ed.a(realm, sponsorshipTypeObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$emailId(realmObjectSource.realmGet$emailId());
        realmObjectCopy.realmSet$companyName(realmObjectSource.realmGet$companyName());
        realmObjectCopy.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectCopy.realmSet$index(realmObjectSource.realmGet$index());
        realmObjectCopy.realmSet$websiteUrl(realmObjectSource.realmGet$websiteUrl());
        realmObjectCopy.realmSet$logoUrl(realmObjectSource.realmGet$logoUrl());
        realmObjectCopy.realmSet$logoResourceId(realmObjectSource.realmGet$logoResourceId());

        // Same three cases for userProfile, with el.a for uncached targets.
        UserProfile userProfileObj = realmObjectSource.realmGet$userProfile();
        if (userProfileObj == null) {
            realmObjectCopy.realmSet$userProfile(null);
        } else {
            UserProfile cacheuserProfile = (UserProfile) cache.get(userProfileObj);
            if (cacheuserProfile != null) {
                realmObjectCopy.realmSet$userProfile(cacheuserProfile);
            } else {
                realmObjectCopy.realmSet$userProfile(el.a(realm, userProfileObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$accountConfirmed(realmObjectSource.realmGet$accountConfirmed());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * An object already managed by a realm with the same h() returns its existing row index with
     * no write and no cache entry. A non-null id matching an existing row overwrites that row; a
     * null id or no match creates a new row through OsObject.createRowWithPrimaryKey.
     */
    public static long insert(Realm realm, Sponsor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).t_().b().c();
        }
        Table table = realm.b(Sponsor.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Sponsor.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((dq) object).realmGet$id();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The row index is cached before links are written, so any later lookup of this object in
        // the same pass returns this index.
        cache.put(object, rowIndex);
        String realmGet$event = ((dq)object).realmGet$event();
        if (realmGet$event != null) {
            // In this path null goes to nativeSetNull for every string column, including those
            // whose proxy setters throw on null, because the setters are not used here.
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }

        // A linked object already in the cache gives its row index directly; otherwise ed.a is
        // asked for one with the same cache. A null link is cleared with nativeNullifyLink.
        SponsorshipType sponsorshipTypeObj = ((dq) object).realmGet$sponsorshipType();
        if (sponsorshipTypeObj != null) {
            Long cachesponsorshipType = cache.get(sponsorshipTypeObj);
            if (cachesponsorshipType == null) {
                cachesponsorshipType = ed.a(realm, sponsorshipTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex, cachesponsorshipType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex);
        }
        String realmGet$emailId = ((dq)object).realmGet$emailId();
        if (realmGet$emailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIdIndex, rowIndex, realmGet$emailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIdIndex, rowIndex, false);
        }
        String realmGet$companyName = ((dq)object).realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, rowIndex, false);
        }
        String realmGet$amount = ((dq)object).realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
        }
        // index and accountConfirmed are primitives, so they are written on every call with no
        // null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((dq)object).realmGet$index(), false);
        String realmGet$websiteUrl = ((dq)object).realmGet$websiteUrl();
        if (realmGet$websiteUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, realmGet$websiteUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, false);
        }
        String realmGet$logoUrl = ((dq)object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }
        String realmGet$logoResourceId = ((dq)object).realmGet$logoResourceId();
        if (realmGet$logoResourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoResourceIdIndex, rowIndex, realmGet$logoResourceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoResourceIdIndex, rowIndex, false);
        }

        UserProfile userProfileObj = ((dq) object).realmGet$userProfile();
        if (userProfileObj != null) {
            Long cacheuserProfile = cache.get(userProfileObj);
            if (cacheuserProfile == null) {
                cacheuserProfile = el.a(realm, userProfileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheuserProfile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.accountConfirmedIndex, rowIndex, ((dq)object).realmGet$accountConfirmed(), false);
        String realmGet$createdBy = ((dq)object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((dq)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((dq)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((dq)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Table, native pointer and column info are resolved once before the loop. Objects already in
     * the cache are skipped, so an object listed twice is written once, and every element must be
     * a Sponsor or the cast throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(Sponsor.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.l().c(Sponsor.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        Sponsor object = null;
        while (objects.hasNext()) {
            object = (Sponsor) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
                // Unlike insert, the existing row index of an object managed by the same realm is
                // stored in the cache here, so later links to it reuse that index.
                cache.put(object, ((RealmObjectProxy) object).t_().b().c());
                continue;
            }
            String primaryKeyValue = ((dq) object).realmGet$id();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$event = ((dq)object).realmGet$event();
            if (realmGet$event != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
            }

            SponsorshipType sponsorshipTypeObj = ((dq) object).realmGet$sponsorshipType();
            if (sponsorshipTypeObj != null) {
                Long cachesponsorshipType = cache.get(sponsorshipTypeObj);
                if (cachesponsorshipType == null) {
                    cachesponsorshipType = ed.a(realm, sponsorshipTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex, cachesponsorshipType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sponsorshipTypeIndex, rowIndex);
            }
            String realmGet$emailId = ((dq)object).realmGet$emailId();
            if (realmGet$emailId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIdIndex, rowIndex, realmGet$emailId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIdIndex, rowIndex, false);
            }
            String realmGet$companyName = ((dq)object).realmGet$companyName();
            if (realmGet$companyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, realmGet$companyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, rowIndex, false);
            }
            String realmGet$amount = ((dq)object).realmGet$amount();
            if (realmGet$amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((dq)object).realmGet$index(), false);
            String realmGet$websiteUrl = ((dq)object).realmGet$websiteUrl();
            if (realmGet$websiteUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, realmGet$websiteUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, false);
            }
            String realmGet$logoUrl = ((dq)object).realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
            }
            String realmGet$logoResourceId = ((dq)object).realmGet$logoResourceId();
            if (realmGet$logoResourceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoResourceIdIndex, rowIndex, realmGet$logoResourceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoResourceIdIndex, rowIndex, false);
            }

            UserProfile userProfileObj = ((dq) object).realmGet$userProfile();
            if (userProfileObj != null) {
                Long cacheuserProfile = cache.get(userProfileObj);
                if (cacheuserProfile == null) {
                    cacheuserProfile = el.a(realm, userProfileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheuserProfile, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.accountConfirmedIndex, rowIndex, ((dq)object).realmGet$accountConfirmed(), false);
            String realmGet$createdBy = ((dq)object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            String realmGet$lastModifiedBy = ((dq)object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
            }
            String realmGet$createdTime = ((dq)object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }
            String realmGet$lastModifiedTime = ((dq)object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Follows links until currentDepth exceeds maxDepth, where null is returned; with maxDepth 1
     * the sponsor at depth 0 gets its sponsorshipType and userProfile copied at depth 1, and their
     * own links at depth 2 come back null.
     */
    public static Sponsor createDetachedCopy(Sponsor realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData cachedObject = (CacheData) cache.get(realmObject);
        Sponsor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Sponsor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is; one cached deeper
            // is refilled with the smaller depth stored in cachedObject.a. E.g. with maxDepth 2,
            // an object first met at depth 2 has its links cut off at depth 3; met again at depth
            // 0 it is refilled so its links reach further.
            if (currentDepth >= cachedObject.a) {
                return (Sponsor) cachedObject.b;
            }
            unmanagedObject = (Sponsor) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        dq unmanagedCopy = (dq) unmanagedObject;
        dq realmSource = (dq) realmObject;
        // id is copied too, since the result is a plain Sponsor created by new Sponsor(), not a
        // dp.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        // Links go one level deeper through ed.a and el.a with currentDepth + 1, sharing the same
        // cache.
        unmanagedCopy.realmSet$sponsorshipType(ed.a(realmSource.realmGet$sponsorshipType(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$emailId(realmSource.realmGet$emailId());
        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$websiteUrl(realmSource.realmGet$websiteUrl());
        unmanagedCopy.realmSet$logoUrl(realmSource.realmGet$logoUrl());
        unmanagedCopy.realmSet$logoResourceId(realmSource.realmGet$logoResourceId());
        unmanagedCopy.realmSet$userProfile(el.a(realmSource.realmGet$userProfile(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$accountConfirmed(realmSource.realmGet$accountConfirmed());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        return unmanagedObject;
    }

    /**
     * newObject is the proxy being updated and inserted is the source; id is skipped because
     * copyOrUpdate matched the row by that same id. Linked objects not in the cache are copied
     * with update fixed to true.
     */
    static Sponsor copyValuesInto(Realm realm, Sponsor newObject, Sponsor inserted, Map<RealmModel, RealmObjectProxy> cache) {
        dq realmObjectCopy = (dq) newObject;
        dq realmObjectSource = (dq) inserted;
        realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());

        SponsorshipType sponsorshipTypeObj = realmObjectSource.realmGet$sponsorshipType();
        if (sponsorshipTypeObj == null) {
            realmObjectCopy.realmSet$sponsorshipType(null);
        } else {
            SponsorshipType cachesponsorshipType = (SponsorshipType) cache.get(sponsorshipTypeObj);
            if (cachesponsorshipType != null) {
                realmObjectCopy.realmSet$sponsorshipType(cachesponsorshipType);
            } else {
                realmObjectCopy.realmSet$sponsorshipType(ed.a(realm, sponsorshipTypeObj, true, cache));
            }
        }

        realmObjectCopy.realmSet$emailId(realmObjectSource.realmGet$emailId());
        realmObjectCopy.realmSet$companyName(realmObjectSource.realmGet$companyName());
        realmObjectCopy.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectCopy.realmSet$index(realmObjectSource.realmGet$index());
        realmObjectCopy.realmSet$websiteUrl(realmObjectSource.realmGet$websiteUrl());
        realmObjectCopy.realmSet$logoUrl(realmObjectSource.realmGet$logoUrl());
        realmObjectCopy.realmSet$logoResourceId(realmObjectSource.realmGet$logoResourceId());

        UserProfile userProfileObj = realmObjectSource.realmGet$userProfile();
        if (userProfileObj == null) {
            realmObjectCopy.realmSet$userProfile(null);
        } else {
            UserProfile cacheuserProfile = (UserProfile) cache.get(userProfileObj);
            if (cacheuserProfile != null) {
                realmObjectCopy.realmSet$userProfile(cacheuserProfile);
            } else {
                realmObjectCopy.realmSet$userProfile(el.a(realm, userProfileObj, true, cache));
            }
        }

        realmObjectCopy.realmSet$accountConfirmed(realmObjectSource.realmGet$accountConfirmed());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return newObject;
    }

    /**
     * copyOrUpdate, insert and insertList read another proxy's realm and row through this method.
     */
    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares (realm h(), table h() and row index), so
     * equal proxies hash alike. E.g. with both names null and row index 5: 17 becomes 527, then
     * 16337, then 16337 * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR of its upper and lower 32 bits; for an
        // index below 2^32 this is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a dp never equals a plain Sponsor or another subclass, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        dp aSponsor = (dp)o;

        String path = proxyState.a().h();
        String otherPath = aSponsor.proxyState.a().h();
        // Two null paths count as equal; a null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aSponsor.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aSponsor.proxyState.b().c()) return false;

        return true;
    }

}
