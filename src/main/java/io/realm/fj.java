/*
 * Binds the TicketClass model to a Realm table of 22 columns. It holds the expected schema, a
 * holder of column indexes, per-field accessors that read and write the bound Row, and static
 * helpers that copy, update, insert or detach whole objects. An instance takes its realm, row and
 * TicketClassColumnInfo from BaseRealm.objectContext in s_(), and every accessor then goes through
 * proxyState, so s_() must run before any getter or setter. The static paths share a
 * caller-supplied map keyed by source object, so a repeated object resolves to one row, and the
 * calls made for the translations list receive that same map. Rows are matched by the string key
 * id, which this class never writes after a row exists.
 */
package io.realm;

import com.zoho.backstage.model.ticket.TicketClass;
import com.zoho.backstage.model.ticket.TicketClassTranslation;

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
 * Extends TicketClass and implements RealmObjectProxy, so copyOrUpdate can return an instance of
 * this class typed as TicketClass while its field values live in the row reached through
 * proxyState.
 */
public class fj extends TicketClass implements fk, RealmObjectProxy {

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance
     * instead of building it again.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column index per persisted property, looked up by name once so that accessors can
     * address columns by number. The 22 fields here match the literal 22 in super(22) and in the
     * schema builder. Adding a property means updating the fields, the constructor, the copy
     * method a(src, dst) and createExpectedObjectSchemaInfo together.
     */
    static final class TicketClassColumnInfo extends ColumnInfo {
        long idIndex;
        long amountIndex;
        long serviceChargeIndex;
        long ticketClassTypeIndex;
        long quantityIndex;
        long minBuyingLimitIndex;
        long noOfTicketsCanBuyIndex;
        long salesStartDateIndex;
        long salesEndDateIndex;
        long hiddenIndex;
        long ticketsPerOrderIndex;
        long thirdPartyTicketClassIdIndex;
        long statusIndex;
        long unlimitedIndex;
        long featuredIndex;
        /**
         * Column index of the property literally named index.
         */
        long indexIndex;
        long includeFeeIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        /**
         * Column of the translations links, which the accessors and writers open as an OsList
         * rather than read as a scalar.
         */
        long translationsIndex;

        TicketClassColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            // The lookup uses the table name TicketClass. Each a(...) call below passes the
            // property name twice, and its result is stored as that property's column index.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TicketClass");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.amountIndex = a("amount", "amount", objectSchemaInfo);
            this.serviceChargeIndex = a("serviceCharge", "serviceCharge", objectSchemaInfo);
            this.ticketClassTypeIndex = a("ticketClassType", "ticketClassType", objectSchemaInfo);
            this.quantityIndex = a("quantity", "quantity", objectSchemaInfo);
            this.minBuyingLimitIndex = a("minBuyingLimit", "minBuyingLimit", objectSchemaInfo);
            this.noOfTicketsCanBuyIndex = a("noOfTicketsCanBuy", "noOfTicketsCanBuy", objectSchemaInfo);
            this.salesStartDateIndex = a("salesStartDate", "salesStartDate", objectSchemaInfo);
            this.salesEndDateIndex = a("salesEndDate", "salesEndDate", objectSchemaInfo);
            this.hiddenIndex = a("hidden", "hidden", objectSchemaInfo);
            this.ticketsPerOrderIndex = a("ticketsPerOrder", "ticketsPerOrder", objectSchemaInfo);
            this.thirdPartyTicketClassIdIndex = a("thirdPartyTicketClassId", "thirdPartyTicketClassId", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.unlimitedIndex = a("unlimited", "unlimited", objectSchemaInfo);
            this.featuredIndex = a("featured", "featured", objectSchemaInfo);
            this.indexIndex = a("index", "index", objectSchemaInfo);
            this.includeFeeIndex = a("includeFee", "includeFee", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.translationsIndex = a("translations", "translations", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final TicketClassColumnInfo src_ = (TicketClassColumnInfo) src;
            final TicketClassColumnInfo dst_ = (TicketClassColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.amountIndex = src_.amountIndex;
            dst_.serviceChargeIndex = src_.serviceChargeIndex;
            dst_.ticketClassTypeIndex = src_.ticketClassTypeIndex;
            dst_.quantityIndex = src_.quantityIndex;
            dst_.minBuyingLimitIndex = src_.minBuyingLimitIndex;
            dst_.noOfTicketsCanBuyIndex = src_.noOfTicketsCanBuyIndex;
            dst_.salesStartDateIndex = src_.salesStartDateIndex;
            dst_.salesEndDateIndex = src_.salesEndDateIndex;
            dst_.hiddenIndex = src_.hiddenIndex;
            dst_.ticketsPerOrderIndex = src_.ticketsPerOrderIndex;
            dst_.thirdPartyTicketClassIdIndex = src_.thirdPartyTicketClassIdIndex;
            dst_.statusIndex = src_.statusIndex;
            dst_.unlimitedIndex = src_.unlimitedIndex;
            dst_.featuredIndex = src_.featuredIndex;
            dst_.indexIndex = src_.indexIndex;
            dst_.includeFeeIndex = src_.includeFeeIndex;
            dst_.createdByIndex = src_.createdByIndex;
            dst_.lastModifiedByIndex = src_.lastModifiedByIndex;
            dst_.createdTimeIndex = src_.createdTimeIndex;
            dst_.lastModifiedTimeIndex = src_.lastModifiedTimeIndex;
            dst_.translationsIndex = src_.translationsIndex;
        }
    }

    /**
     * Column indexes used by every accessor, taken from the object context in s_().
     */
    private TicketClassColumnInfo columnInfo;
    /**
     * Null until s_() runs. s_() uses that null as its only-once guard, and every accessor
     * dereferences this field.
     */
    private ProxyState<TicketClass> proxyState;
    /**
     * Wrapper around the translations column, built lazily and handed back by later
     * realmGet$translations calls on this proxy.
     */
    private RealmList<TicketClassTranslation> translationsList;

    fj() {
        // proxyState has no initializer and only s_() assigns it, so s_() must have run before
        // this constructor body, or this line throws NullPointerException.
        this.proxyState.g();
    }

    @Override
    public void s_() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info for this table. Any other ColumnInfo
        // subtype throws ClassCastException here.
        this.columnInfo = (TicketClassColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$amount() {
        // Doubles are read with j(...), the int properties and status with g(...), booleans with
        // h(...) and strings with l(...), and the result is cast to the property's Java type.
        proxyState.a().e();
        return (double) proxyState.b().j(columnInfo.amountIndex);
    }

    @Override
    public void realmSet$amount(double value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.amountIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.amountIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$serviceCharge() {
        proxyState.a().e();
        return (double) proxyState.b().j(columnInfo.serviceChargeIndex);
    }

    @Override
    public void realmSet$serviceCharge(double value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.serviceChargeIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.serviceChargeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$ticketClassType() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.ticketClassTypeIndex);
    }

    @Override
    public void realmSet$ticketClassType(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.ticketClassTypeIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.ticketClassTypeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$quantity() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.quantityIndex);
    }

    @Override
    public void realmSet$quantity(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.quantityIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.quantityIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$minBuyingLimit() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.minBuyingLimitIndex);
    }

    @Override
    public void realmSet$minBuyingLimit(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.minBuyingLimitIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.minBuyingLimitIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$noOfTicketsCanBuy() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.noOfTicketsCanBuyIndex);
    }

    @Override
    public void realmSet$noOfTicketsCanBuy(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.noOfTicketsCanBuyIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.noOfTicketsCanBuyIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$salesStartDate() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.salesStartDateIndex);
    }

    @Override
    public void realmSet$salesStartDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesStartDate' to null.");
            }
            row.b().a(columnInfo.salesStartDateIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesStartDate' to null.");
            }
            proxyState.b().a(columnInfo.salesStartDateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$salesEndDate() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.salesEndDateIndex);
    }

    @Override
    public void realmSet$salesEndDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesEndDate' to null.");
            }
            row.b().a(columnInfo.salesEndDateIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesEndDate' to null.");
            }
            proxyState.b().a(columnInfo.salesEndDateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hidden() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.hiddenIndex);
    }

    @Override
    public void realmSet$hidden(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.hiddenIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.hiddenIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$ticketsPerOrder() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.ticketsPerOrderIndex);
    }

    @Override
    public void realmSet$ticketsPerOrder(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.ticketsPerOrderIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.ticketsPerOrderIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$thirdPartyTicketClassId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.thirdPartyTicketClassIdIndex);
    }

    @Override
    public void realmSet$thirdPartyTicketClassId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.thirdPartyTicketClassIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.thirdPartyTicketClassIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.thirdPartyTicketClassIdIndex);
                return;
            }
            proxyState.b().a(columnInfo.thirdPartyTicketClassIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public byte realmGet$status() {
        // The (byte) cast keeps only the low 8 bits of what g(...) returns, so a stored 300 would
        // come back as 44. Values written through realmSet$status already fit a byte.
        proxyState.a().e();
        return (byte) proxyState.b().g(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(byte value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.statusIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.statusIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$unlimited() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.unlimitedIndex);
    }

    @Override
    public void realmSet$unlimited(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.unlimitedIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.unlimitedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$featured() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.featuredIndex);
    }

    @Override
    public void realmSet$featured(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.featuredIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.featuredIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$index() {
        proxyState.a().e();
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

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$includeFee() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.includeFeeIndex);
    }

    @Override
    public void realmSet$includeFee(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.includeFeeIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.includeFeeIndex, value);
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
    public String realmGet$createdTime() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.createdTimeIndex);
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
                return;
            }
            proxyState.b().a(columnInfo.createdTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastModifiedTime() {
        proxyState.a().e();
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

    @Override
    public RealmList<TicketClassTranslation> realmGet$translations() {
        proxyState.a().e();

        if (translationsList != null) {
            return translationsList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.translationsIndex);
            translationsList = new RealmList<TicketClassTranslation>(TicketClassTranslation.class, osList, proxyState.a());
            return translationsList;
        }
    }

    @Override
    public void realmSet$translations(RealmList<TicketClassTranslation> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // Returning here leaves the stored links as they were.
            if (proxyState.d().contains("translations")) {
                return;
            }
            // A list whose d() is true is kept as passed. For any other list, null and already
            // managed items pass through unchanged and every other item is replaced by
            // realm.a(item).
            if (value != null && !value.d()) {
                // The cast requires proxyState.a() to be a Realm and not some other BaseRealm
                // subtype.
                Realm realm = (Realm) proxyState.a();
                RealmList<TicketClassTranslation> original = value;
                // A new list is built, so the caller's list object is not modified. The loop reads
                // items from the caller's list in order.
                value = new RealmList<>();

                for (TicketClassTranslation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        // Taken from the row on each call, not from translationsList.
        OsList osList = proxyState.b().d(columnInfo.translationsIndex);
        // Same size: overwrite in place; otherwise rebuild the whole list
        if (value != null && value.size() == osList.c()) {
            // Example: with three items and osList.c() also returning 3, positions 0, 1 and 2 are
            // written through b(i, ...) and no position is added or removed.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item passes through proxyState.a(...) before its t_().b().c() value is
                // written at position i.
                proxyState.a((TicketClassTranslation) linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).t_().b().c());
            }
        } else {
            // A null value also reaches this branch because the size test needs a non-null list.
            // It runs osList.b() and returns before any append. Example: three items against
            // osList.c() of 2 run osList.b() and then three one-argument b(...) calls.
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a((TicketClassTranslation) linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).t_().b().c());
            }
        }
    }

    /**
     * Declares the expected schema in column order: the table name, 22 and 0, then one a(...) call
     * per property. Only id passes true, true, false. The five nullable strings
     * (thirdPartyTicketClassId, createdBy, lastModifiedBy, createdTime, lastModifiedTime) pass
     * false as the last flag, and they are the five whose setters accept null. Every other scalar
     * passes true there.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TicketClass", 22, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("serviceCharge", RealmFieldType.DOUBLE, false, false, true);
        builder.a("ticketClassType", RealmFieldType.INTEGER, false, false, true);
        builder.a("quantity", RealmFieldType.INTEGER, false, false, true);
        builder.a("minBuyingLimit", RealmFieldType.INTEGER, false, false, true);
        builder.a("noOfTicketsCanBuy", RealmFieldType.INTEGER, false, false, true);
        builder.a("salesStartDate", RealmFieldType.STRING, false, false, true);
        builder.a("salesEndDate", RealmFieldType.STRING, false, false, true);
        builder.a("hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("ticketsPerOrder", RealmFieldType.INTEGER, false, false, true);
        builder.a("thirdPartyTicketClassId", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("unlimited", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("featured", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("index", RealmFieldType.INTEGER, false, false, true);
        builder.a("includeFee", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        // The list property uses a different overload that names its element table,
        // TicketClassTranslation, in place of the flags.
        builder.a("translations", RealmFieldType.LIST, "TicketClassTranslation");
        return builder.a();
    }

    /**
     * Returns the instance built at class load, so all callers get the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a new TicketClassColumnInfo and repeats all 22 name lookups.
     */
    public static TicketClassColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketClassColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed TicketClass for object. An object whose realm is on another thread is
     * rejected with IllegalArgumentException, one whose realm's h() equals this realm's h() is
     * returned as it is, and one already in cache returns its cached proxy. Otherwise, when update
     * is true and a row with the same id exists, a proxy for that row is built and overwritten by
     * update. In every other case copy creates a new row.
     */
    public static TicketClass copyOrUpdate(Realm realm, TicketClass object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies with a non-null t_().a() go through these checks. A plain TicketClass goes
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).t_().a();
            // Comparing threadId values keeps a proxy owned by another thread's realm from being
            // copied in.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal h() strings end the call with the object itself, and no cache entry is added.
            if (otherRealm.h().equals(realm.h())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TicketClass) cachedRealmObject;
        }

        TicketClass realmObject = null;
        // canUpdate starts equal to update and turns false when no row has this id, which sends
        // the call to copy at the end.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(TicketClass.class);
            // Column info comes from realm.l().c(TicketClass.class), and only its idIndex is used
            // here.
            long pkColumnIndex = ((TicketClassColumnInfo) realm.l().c(TicketClass.class)).idIndex;
            String value = ((fk) object).realmGet$id();
            long rowIndex;
            // A null id is searched with o(...) and any other id with b(...). The code treats -1
            // from either as no match.
            if (value == null) {
                rowIndex = table.o(pkColumnIndex);
            } else {
                rowIndex = table.b(pkColumnIndex, value);
            }
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The proxy is built between realmContext.a(...), which receives the found row,
                // and realmContext.f() in the finally block, so f() runs even if construction
                // throws. The proxy is cached before update runs, so later lookups through the
                // same map reuse it.
                try {
                    realmContext.a(realm, table.i(rowIndex), realm.l().c(TicketClass.class), false, Collections.emptyList());
                    realmObject = new fj();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.f();
                }
            }
        }
        // Example: update is true and id "A" has no row, so rowIndex is -1 and canUpdate turns
        // false. copy then runs with update still true and passes it on to fl.copyOrUpdate for
        // each translation.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row with newObject's id through realm.a(TicketClass.class, id, false,
     * emptyList). It then copies the other 20 scalar fields and the translations into that row
     * through the proxy's setters. A source already in cache returns its cached proxy without
     * creating a row.
     */
    public static TicketClass copy(Realm realm, TicketClass newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TicketClass) cachedRealmObject;
        } else {
            // The id is supplied at creation because realmSet$id on the proxy never writes it.
            TicketClass realmObject = (TicketClass) realm.a(TicketClass.class, ((fk) newObject).realmGet$id(), false, Collections.emptyList());
            // Cached before the fields and the list are copied, so any later cache.get(newObject)
            // in this pass, including in the calls below that receive cache, returns this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            fk realmObjectSource = (fk) newObject;
            fk realmObjectCopy = (fk) realmObject;
            realmObjectCopy.realmSet$amount(realmObjectSource.realmGet$amount());
            realmObjectCopy.realmSet$serviceCharge(realmObjectSource.realmGet$serviceCharge());
            realmObjectCopy.realmSet$ticketClassType(realmObjectSource.realmGet$ticketClassType());
            realmObjectCopy.realmSet$quantity(realmObjectSource.realmGet$quantity());
            realmObjectCopy.realmSet$minBuyingLimit(realmObjectSource.realmGet$minBuyingLimit());
            realmObjectCopy.realmSet$noOfTicketsCanBuy(realmObjectSource.realmGet$noOfTicketsCanBuy());
            realmObjectCopy.realmSet$salesStartDate(realmObjectSource.realmGet$salesStartDate());
            realmObjectCopy.realmSet$salesEndDate(realmObjectSource.realmGet$salesEndDate());
            realmObjectCopy.realmSet$hidden(realmObjectSource.realmGet$hidden());
            realmObjectCopy.realmSet$ticketsPerOrder(realmObjectSource.realmGet$ticketsPerOrder());
            realmObjectCopy.realmSet$thirdPartyTicketClassId(realmObjectSource.realmGet$thirdPartyTicketClassId());
            realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
            realmObjectCopy.realmSet$unlimited(realmObjectSource.realmGet$unlimited());
            realmObjectCopy.realmSet$featured(realmObjectSource.realmGet$featured());
            realmObjectCopy.realmSet$index(realmObjectSource.realmGet$index());
            realmObjectCopy.realmSet$includeFee(realmObjectSource.realmGet$includeFee());
            realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
            realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
            realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
            realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());

            RealmList<com.zoho.backstage.model.ticket.TicketClassTranslation> translationsList = realmObjectSource.realmGet$translations();
            // A null source list leaves the new row's list as created. A non-null list is cleared
            // first and then filled in source order, each item taken from cache when present and
            // otherwise from fl.copyOrUpdate with the same update flag.
            if (translationsList != null) {
                RealmList<com.zoho.backstage.model.ticket.TicketClassTranslation> translationsRealmList = realmObjectCopy.realmGet$translations();
                translationsRealmList.clear();
                for (int i = 0; i < translationsList.size(); i++) {
                    com.zoho.backstage.model.ticket.TicketClassTranslation _item = translationsList.get(i);
                    com.zoho.backstage.model.ticket.TicketClassTranslation cachetranslations = (com.zoho.backstage.model.ticket.TicketClassTranslation) cache.get(_item);
                    if (cachetranslations != null) {
                        translationsRealmList.add(cachetranslations);
                    } else {
                        translationsRealmList.add(fl.copyOrUpdate(realm, _item, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes object straight into the table through static Table native setters, without the proxy
     * setters, and returns the row index. An object already bound to a realm with the same h()
     * returns its existing row and nothing is written. Otherwise the row with the same id is found
     * or created, the 20 other scalar columns are overwritten, and the translations list is
     * written from cache entries or fl.insertOrUpdate results.
     */
    public static long insertOrUpdate(Realm realm, com.zoho.backstage.model.ticket.TicketClass object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).t_().b().c();
        }
        Table table = realm.b(com.zoho.backstage.model.ticket.TicketClass.class);
        // Raw pointer for the native calls below. The Table object itself is still used for
        // createRowWithPrimaryKey and for i(rowIndex).
        long tableNativePtr = table.getNativePtr();
        TicketClassColumnInfo columnInfo = (TicketClassColumnInfo) realm.l().c(com.zoho.backstage.model.ticket.TicketClass.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((fk) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this id, so a row is created with the key set at creation.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the list is written, so a later lookup of object in the same map, in
        // this call or in one it makes, returns this row instead of inserting the object again.
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((fk) object).realmGet$amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargeIndex, rowIndex, ((fk) object).realmGet$serviceCharge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketClassTypeIndex, rowIndex, ((fk) object).realmGet$ticketClassType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((fk) object).realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minBuyingLimitIndex, rowIndex, ((fk) object).realmGet$minBuyingLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfTicketsCanBuyIndex, rowIndex, ((fk) object).realmGet$noOfTicketsCanBuy(), false);
        // Each string column picks nativeSetString or nativeSetNull according to whether its value
        // is null. The same pattern repeats for every string below.
        String realmGet$salesStartDate = ((fk) object).realmGet$salesStartDate();
        if (realmGet$salesStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salesStartDateIndex, rowIndex, realmGet$salesStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesStartDateIndex, rowIndex, false);
        }
        String realmGet$salesEndDate = ((fk) object).realmGet$salesEndDate();
        if (realmGet$salesEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salesEndDateIndex, rowIndex, realmGet$salesEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesEndDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, ((fk) object).realmGet$hidden(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketsPerOrderIndex, rowIndex, ((fk) object).realmGet$ticketsPerOrder(), false);
        String realmGet$thirdPartyTicketClassId = ((fk) object).realmGet$thirdPartyTicketClassId();
        if (realmGet$thirdPartyTicketClassId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyTicketClassIdIndex, rowIndex, realmGet$thirdPartyTicketClassId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyTicketClassIdIndex, rowIndex, false);
        }
        // The byte status widens to long with its sign kept, so -1 is stored as -1.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((fk) object).realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedIndex, rowIndex, ((fk) object).realmGet$unlimited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredIndex, rowIndex, ((fk) object).realmGet$featured(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((fk) object).realmGet$index(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.includeFeeIndex, rowIndex, ((fk) object).realmGet$includeFee(), false);
        String realmGet$createdBy = ((fk) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((fk) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((fk) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((fk) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }

        // A new OsList over the written row's translations column, separate from any proxy's
        // cached RealmList.
        OsList osList = new OsList(table.i(rowIndex), columnInfo.translationsIndex);
        RealmList<com.zoho.backstage.model.ticket.TicketClassTranslation> translationsList = ((fk) object).realmGet$translations();
        // Example: a source of two items against osList.c() of 2 writes positions 0 and 1. A null
        // source list takes the else branch, runs osList.b() and adds nothing.
        if (translationsList != null && translationsList.size() == osList.c()) {
            int objectCount = translationsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.zoho.backstage.model.ticket.TicketClassTranslation translationsItem = translationsList.get(i);
                // An item already written with this map reuses its cached row index. Otherwise
                // fl.insertOrUpdate supplies one and receives the same map.
                Long cacheItemIndex = cache.get(translationsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = fl.insertOrUpdate(realm, translationsItem, cache);
                }
                osList.b(i, cacheItemIndex);
            }
        } else {
            osList.b();
            if (translationsList != null) {
                for (com.zoho.backstage.model.ticket.TicketClassTranslation translationsItem : translationsList) {
                    Long cacheItemIndex = cache.get(translationsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = fl.insertOrUpdate(realm, translationsItem, cache);
                    }
                    osList.b(cacheItemIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Writes each object the same way as the single-object insertOrUpdate, but fetches the table,
     * pointer and column info once before the loop. Objects already in cache are skipped, so an
     * object that appears twice, or was written earlier with the same map, is written only once.
     * An object bound to a realm with the same h() is cached with its own row index and not
     * written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(TicketClass.class);
        long tableNativePtr = table.getNativePtr();
        TicketClassColumnInfo columnInfo = (TicketClassColumnInfo) realm.l().c(TicketClass.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            // Any element that is not a TicketClass throws ClassCastException here.
            TicketClass object = (TicketClass) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).t_().a() != null && ((RealmObjectProxy) object).t_().a().h().equals(realm.h())) {
                cache.put(object, ((RealmObjectProxy) object).t_().b().c());
                continue;
            }
            String primaryKeyValue = ((fk) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before its columns are written, so a repeat of this object later in the
            // iterator is skipped by the containsKey test above.
            cache.put(object, rowIndex);
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((fk) object).realmGet$amount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargeIndex, rowIndex, ((fk) object).realmGet$serviceCharge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ticketClassTypeIndex, rowIndex, ((fk) object).realmGet$ticketClassType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((fk) object).realmGet$quantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minBuyingLimitIndex, rowIndex, ((fk) object).realmGet$minBuyingLimit(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfTicketsCanBuyIndex, rowIndex, ((fk) object).realmGet$noOfTicketsCanBuy(), false);
            String realmGet$salesStartDate = ((fk) object).realmGet$salesStartDate();
            if (realmGet$salesStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.salesStartDateIndex, rowIndex, realmGet$salesStartDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.salesStartDateIndex, rowIndex, false);
            }
            String realmGet$salesEndDate = ((fk) object).realmGet$salesEndDate();
            if (realmGet$salesEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.salesEndDateIndex, rowIndex, realmGet$salesEndDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.salesEndDateIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, ((fk) object).realmGet$hidden(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ticketsPerOrderIndex, rowIndex, ((fk) object).realmGet$ticketsPerOrder(), false);
            String realmGet$thirdPartyTicketClassId = ((fk) object).realmGet$thirdPartyTicketClassId();
            if (realmGet$thirdPartyTicketClassId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyTicketClassIdIndex, rowIndex, realmGet$thirdPartyTicketClassId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyTicketClassIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((fk) object).realmGet$status(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.unlimitedIndex, rowIndex, ((fk) object).realmGet$unlimited(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.featuredIndex, rowIndex, ((fk) object).realmGet$featured(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((fk) object).realmGet$index(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.includeFeeIndex, rowIndex, ((fk) object).realmGet$includeFee(), false);
            String realmGet$createdBy = ((fk) object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }
            String realmGet$lastModifiedBy = ((fk) object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
            }
            String realmGet$createdTime = ((fk) object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }
            String realmGet$lastModifiedTime = ((fk) object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }

            // List handling matches the single-object method: entries are overwritten by position
            // when the sizes are equal, and otherwise osList.b() runs and the items are appended.
            OsList osList = new OsList(table.i(rowIndex), columnInfo.translationsIndex);
            RealmList<com.zoho.backstage.model.ticket.TicketClassTranslation> translationsList = ((fk) object).realmGet$translations();
            if (translationsList != null && translationsList.size() == osList.c()) {
                int objectCount = translationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.zoho.backstage.model.ticket.TicketClassTranslation translationsItem = translationsList.get(i);
                    Long cacheItemIndex = cache.get(translationsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = fl.insertOrUpdate(realm, translationsItem, cache);
                    }
                    osList.b(i, cacheItemIndex);
                }
            } else {
                osList.b();
                if (translationsList != null) {
                    for (com.zoho.backstage.model.ticket.TicketClassTranslation translationsItem : translationsList) {
                        Long cacheItemIndex = cache.get(translationsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = fl.insertOrUpdate(realm, translationsItem, cache);
                        }
                        osList.b(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds a plain TicketClass holding realmObject's values and follows translations down to
     * maxDepth. It returns null when realmObject is null or currentDepth exceeds maxDepth. The map
     * records each source's copy and the smallest depth it was copied at, minDepth. A source met
     * again at the same or a deeper level reuses its copy, while one met at a shallower level is
     * copied again into the same instance to fill in more levels.
     */
    public static TicketClass createDetachedCopy(TicketClass realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TicketClass unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TicketClass();
            // Registered before fields and links are copied, so a later lookup of realmObject in
            // the same map during this call finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a source first copied at depth 2 and met again at depth 1 gives 1 < 2, so
            // its fields are rewritten and minDepth becomes 1. Met again at depth 3, the cached
            // copy is returned at once.
            if (currentDepth >= cachedObject.minDepth) {
                return (TicketClass) cachedObject.object;
            }
            unmanagedObject = (TicketClass) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject always comes from new TicketClass(), in this call or an earlier one, so
        // the setters called on unmanagedCopy are TicketClass's own and not the overrides in this
        // class.
        fk unmanagedCopy = (fk) unmanagedObject;
        fk realmSource = (fk) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of amount
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());

        // Deep copy of serviceCharge
        unmanagedCopy.realmSet$serviceCharge(realmSource.realmGet$serviceCharge());

        // Deep copy of ticketClassType
        unmanagedCopy.realmSet$ticketClassType(realmSource.realmGet$ticketClassType());

        // Deep copy of quantity
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());

        // Deep copy of minBuyingLimit
        unmanagedCopy.realmSet$minBuyingLimit(realmSource.realmGet$minBuyingLimit());

        // Deep copy of noOfTicketsCanBuy
        unmanagedCopy.realmSet$noOfTicketsCanBuy(realmSource.realmGet$noOfTicketsCanBuy());

        // Deep copy of salesStartDate
        unmanagedCopy.realmSet$salesStartDate(realmSource.realmGet$salesStartDate());

        // Deep copy of salesEndDate
        unmanagedCopy.realmSet$salesEndDate(realmSource.realmGet$salesEndDate());

        // Deep copy of hidden
        unmanagedCopy.realmSet$hidden(realmSource.realmGet$hidden());

        // Deep copy of ticketsPerOrder
        unmanagedCopy.realmSet$ticketsPerOrder(realmSource.realmGet$ticketsPerOrder());

        // Deep copy of thirdPartyTicketClassId
        unmanagedCopy.realmSet$thirdPartyTicketClassId(realmSource.realmGet$thirdPartyTicketClassId());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of unlimited
        unmanagedCopy.realmSet$unlimited(realmSource.realmGet$unlimited());

        // Deep copy of featured
        unmanagedCopy.realmSet$featured(realmSource.realmGet$featured());

        // Deep copy of index
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());

        // Deep copy of includeFee
        unmanagedCopy.realmSet$includeFee(realmSource.realmGet$includeFee());

        // Deep copy of createdBy
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());

        // Deep copy of lastModifiedBy
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());

        // Deep copy of createdTime
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());

        // Deep copy of lastModifiedTime
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());

        // Deep copy of translations
        if (currentDepth == maxDepth) {
            // At currentDepth equal to maxDepth the list is set to null rather than copied.
            // Example: with maxDepth 0 the root copy gets null translations.
            unmanagedCopy.realmSet$translations(null);
        } else {
            RealmList<com.zoho.backstage.model.ticket.TicketClassTranslation> managedtranslationsList = realmSource.realmGet$translations();
            RealmList<com.zoho.backstage.model.ticket.TicketClassTranslation> unmanagedtranslationsList = new RealmList<com.zoho.backstage.model.ticket.TicketClassTranslation>();
            // The empty list is attached before it is filled. Each element comes from
            // fl.createDetachedCopy at currentDepth + 1 with the shared map, and whatever that
            // call returns, null included, is added in source order.
            unmanagedCopy.realmSet$translations(unmanagedtranslationsList);
            int nextDepth = currentDepth + 1;
            int size = managedtranslationsList.size();
            for (int i = 0; i < size; i++) {
                com.zoho.backstage.model.ticket.TicketClassTranslation item = fl.createDetachedCopy(managedtranslationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtranslationsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on realmObject, the proxy that copyOrUpdate built for the
     * existing row, using newObject's values through the target's setters. The list is updated in
     * place by position when both lists have the same size, and is otherwise cleared and refilled.
     * Items come from cache or from fl.copyOrUpdate with update fixed at true, and a null source
     * list takes the clear branch and leaves the target list empty.
     */
    static TicketClass update(Realm realm, TicketClass realmObject, TicketClass newObject, Map<RealmModel, RealmObjectProxy> cache) {
        fk realmObjectTarget = (fk) realmObject;
        fk realmObjectSource = (fk) newObject;
        realmObjectTarget.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectTarget.realmSet$serviceCharge(realmObjectSource.realmGet$serviceCharge());
        realmObjectTarget.realmSet$ticketClassType(realmObjectSource.realmGet$ticketClassType());
        realmObjectTarget.realmSet$quantity(realmObjectSource.realmGet$quantity());
        realmObjectTarget.realmSet$minBuyingLimit(realmObjectSource.realmGet$minBuyingLimit());
        realmObjectTarget.realmSet$noOfTicketsCanBuy(realmObjectSource.realmGet$noOfTicketsCanBuy());
        realmObjectTarget.realmSet$salesStartDate(realmObjectSource.realmGet$salesStartDate());
        realmObjectTarget.realmSet$salesEndDate(realmObjectSource.realmGet$salesEndDate());
        realmObjectTarget.realmSet$hidden(realmObjectSource.realmGet$hidden());
        realmObjectTarget.realmSet$ticketsPerOrder(realmObjectSource.realmGet$ticketsPerOrder());
        realmObjectTarget.realmSet$thirdPartyTicketClassId(realmObjectSource.realmGet$thirdPartyTicketClassId());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$unlimited(realmObjectSource.realmGet$unlimited());
        realmObjectTarget.realmSet$featured(realmObjectSource.realmGet$featured());
        realmObjectTarget.realmSet$index(realmObjectSource.realmGet$index());
        realmObjectTarget.realmSet$includeFee(realmObjectSource.realmGet$includeFee());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());

        RealmList<com.zoho.backstage.model.ticket.TicketClassTranslation> translationsList = realmObjectSource.realmGet$translations();
        RealmList<com.zoho.backstage.model.ticket.TicketClassTranslation> translationsRealmList = realmObjectTarget.realmGet$translations();
        // Example: a source of 2 against a target of 2 sets positions 0 and 1. A source of 3
        // against a target of 2 clears the target and adds three items.
        if (translationsList != null && translationsList.size() == translationsRealmList.size()) {
            int objectCount = translationsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.zoho.backstage.model.ticket.TicketClassTranslation translationsItem = translationsList.get(i);
                com.zoho.backstage.model.ticket.TicketClassTranslation cachetranslations = (com.zoho.backstage.model.ticket.TicketClassTranslation) cache.get(translationsItem);
                if (cachetranslations != null) {
                    translationsRealmList.set(i, cachetranslations);
                } else {
                    translationsRealmList.set(i, fl.copyOrUpdate(realm, translationsItem, true, cache));
                }
            }
        }
        else {
            translationsRealmList.clear();
            if (translationsList != null) {
                for (int i = 0; i < translationsList.size(); i++) {
                    com.zoho.backstage.model.ticket.TicketClassTranslation translationsItem = translationsList.get(i);
                    com.zoho.backstage.model.ticket.TicketClassTranslation cachetranslations = (com.zoho.backstage.model.ticket.TicketClassTranslation) cache.get(translationsItem);
                    if (cachetranslations != null) {
                        translationsRealmList.add(cachetranslations);
                    } else {
                        translationsRealmList.add(fl.copyOrUpdate(realm, translationsItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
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
        // The long is folded into 32 bits by XOR of its two halves. rowIndex 5 gives 5, and
        // rowIndex 4294967297 (2^32 + 1) gives 4294967296, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass() comparison, a plain TicketClass holding the same values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        fj aTicketClass = (fj)o;

        String path = proxyState.a().h();
        String otherPath = aTicketClass.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aTicketClass.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aTicketClass.proxyState.b().c()) return false;

        return true;
    }

}
