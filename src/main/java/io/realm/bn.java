/*
 * Maps the Attendee model onto a Realm table and moves data between plain Attendee objects and
 * that table. AttendeeColumnInfo resolves the column index of each of the 21 fields, and
 * createExpectedObjectSchemaInfo declares the same 21 fields in the same order. The realmGet$ and
 * realmSet$ overrides read and write the Row held by proxyState, using those indexes. The static
 * methods copyOrUpdate, copy, update, insert, insertList and createDetachedCopy pass a
 * caller-supplied cache map down through every nested call, including the calls into el for the
 * userProfile link, so an object reached twice maps to one row or one copy. columnInfo and
 * proxyState stay null until s_() runs, so s_() has to come before any accessor, hashCode or
 * equals.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.Attendee;
import com.zoho.backstage.model.eventDetails.UserProfile;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
 * Extends Attendee and implements RealmObjectProxy and bo. The copying methods rely on this: they
 * cast any Attendee to bo to call its realmGet$ and realmSet$ methods, and they test instanceof
 * RealmObjectProxy to tell an object backed by a row from a plain one.
 */
public class bn extends Attendee
    implements RealmObjectProxy, bo {

    /**
     * Holds one long column index per persisted field, looked up by name, so no accessor
     * hard-codes a column position. This class, the super(21) call and
     * createExpectedObjectSchemaInfo all list the same 21 fields, so a new field has to be added
     * in all three places and in the copy method a.
     */
    static final class AttendeeColumnInfo extends ColumnInfo {
        /**
         * Index of the id column, which copyOrUpdate, insert and insertList use as pkColumnIndex
         * when they look for an existing row with the same key.
         */
        long idIndex;
        long emailIdIndex;
        long statusIndex;
        long thirdpartyAttendeeIdIndex;
        long orderIdIndex;
        long purchasedByIndex;
        long ticketIdIndex;
        long ticketCostIndex;
        long ticketClassIndex;
        long zuidIndex;
        long eventIndex;
        long serviceIdIndex;
        long remindersLeftIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;
        long ticketsPurchasedIndex;
        long isHasIAMPhotoIndex;
        long accountConfirmedIndex;
        /**
         * Index of the only link column; its getter and setter use the link calls (n, o and the b
         * overloads) rather than the string, integer and boolean ones.
         */
        long userProfileIndex;

        /**
         * Resolves each index with addColumnDetails against the OsObjectSchemaInfo returned for
         * "Attendee". For every field both name arguments are the same string, and each result is
         * stored in the field named after that column.
         */
        AttendeeColumnInfo(OsSchemaInfo schemaInfo) {
            // 21 equals the number of addColumnDetails calls that follow.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Attendee");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.emailIdIndex = addColumnDetails("emailId", "emailId", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.thirdpartyAttendeeIdIndex = addColumnDetails("thirdpartyAttendeeId", "thirdpartyAttendeeId", objectSchemaInfo);
            this.orderIdIndex = addColumnDetails("orderId", "orderId", objectSchemaInfo);
            this.purchasedByIndex = addColumnDetails("purchasedBy", "purchasedBy", objectSchemaInfo);
            this.ticketIdIndex = addColumnDetails("ticketId", "ticketId", objectSchemaInfo);
            this.ticketCostIndex = addColumnDetails("ticketCost", "ticketCost", objectSchemaInfo);
            this.ticketClassIndex = addColumnDetails("ticketClass", "ticketClass", objectSchemaInfo);
            this.zuidIndex = addColumnDetails("zuid", "zuid", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.serviceIdIndex = addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
            this.remindersLeftIndex = addColumnDetails("remindersLeft", "remindersLeft", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
            this.ticketsPurchasedIndex = addColumnDetails("ticketsPurchased", "ticketsPurchased", objectSchemaInfo);
            this.isHasIAMPhotoIndex = addColumnDetails("isHasIAMPhoto", "isHasIAMPhoto", objectSchemaInfo);
            this.accountConfirmedIndex = addColumnDetails("accountConfirmed", "accountConfirmed", objectSchemaInfo);
            this.userProfileIndex = addColumnDetails("userProfile", "userProfile", objectSchemaInfo);
        }

        /**
         * Copies all 21 indexes from src into dst. Both casts throw ClassCastException unless both
         * arguments are AttendeeColumnInfo, and any index field left out of this list would keep
         * its previous value in dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final AttendeeColumnInfo src1 = (AttendeeColumnInfo) src;
            final AttendeeColumnInfo dst1 = (AttendeeColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.emailIdIndex = src1.emailIdIndex;
            dst1.statusIndex = src1.statusIndex;
            dst1.thirdpartyAttendeeIdIndex = src1.thirdpartyAttendeeIdIndex;
            dst1.orderIdIndex = src1.orderIdIndex;
            dst1.purchasedByIndex = src1.purchasedByIndex;
            dst1.ticketIdIndex = src1.ticketIdIndex;
            dst1.ticketCostIndex = src1.ticketCostIndex;
            dst1.ticketClassIndex = src1.ticketClassIndex;
            dst1.zuidIndex = src1.zuidIndex;
            dst1.eventIndex = src1.eventIndex;
            dst1.serviceIdIndex = src1.serviceIdIndex;
            dst1.remindersLeftIndex = src1.remindersLeftIndex;
            dst1.createdByIndex = src1.createdByIndex;
            dst1.lastModifiedByIndex = src1.lastModifiedByIndex;
            dst1.createdTimeIndex = src1.createdTimeIndex;
            dst1.lastModifiedTimeIndex = src1.lastModifiedTimeIndex;
            dst1.ticketsPurchasedIndex = src1.ticketsPurchasedIndex;
            dst1.isHasIAMPhotoIndex = src1.isHasIAMPhotoIndex;
            dst1.accountConfirmedIndex = src1.accountConfirmedIndex;
            dst1.userProfileIndex = src1.userProfileIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in s_(), from the context's column info; every getter and setter reads its
     * column index from here.
     */
    private AttendeeColumnInfo columnInfo;
    /**
     * Null until s_() runs. The accessors, hashCode and equals dereference it, so calling them
     * earlier throws NullPointerException, and t_() returns null until then.
     */
    private ProxyState<Attendee> proxyState;

    bn() {
        proxyState.g();
    }

    /**
     * Binds this proxy to the context object taken from BaseRealm.f. It casts context.c() to
     * AttendeeColumnInfo, creates a ProxyState for this object, and passes it four values from the
     * context. Because of the early return on a non-null proxyState, a second call keeps the first
     * state instead of rebinding the object.
     */
    @Override
    public void s_() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmContext context = BaseRealm.f.get();
        this.columnInfo = (AttendeeColumnInfo) context.c();
        this.proxyState = new ProxyState<Attendee>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter has this shape: first it calls proxyState.a().e(), then it returns the row's
     * value at the field's column index from the Row given by proxyState.b(). String columns use
     * l.
     */
    @Override
    public String realmGet$id() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * The key can't be rewritten through this setter. When proxyState.f() is true the call returns
     * and writes nothing; otherwise it throws RealmException. For this reason copy sets the id
     * only through realm.a, and update never touches it.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            return;
        }
        // proxyState.a().e() runs before the exception, so anything it throws reaches the caller
        // instead of the RealmException.
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$emailId() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.emailIdIndex);
    }

    /**
     * Setters for nullable strings take one of two paths, chosen by proxyState.f(). On the first
     * path nothing happens when proxyState.c() is false; otherwise the value goes to row.b().a
     * with the column index, row.c() and a trailing true. On the second path proxyState.a().e()
     * runs first and the Row from proxyState.b() receives the value directly. On both paths null
     * has its own call, so these columns can be cleared.
     */
    @Override
    public void realmSet$emailId(String value) {
        if (proxyState.f()) {
            // When proxyState.c() is false the value is dropped without any error.
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // A null value goes through the three-argument overload, which carries no value,
            // instead of being passed as a String.
            if (value == null) {
                row.b().a(columnInfo.emailIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.emailIdIndex, row.c(), value, true);
            }
        } else {
            // As in the getters, proxyState.a().e() comes before the row is touched.
            proxyState.a().e();
            if (value == null) {
                // On the direct path null is sent through c with only the column index.
                proxyState.b().c(columnInfo.emailIdIndex);
            } else {
                proxyState.b().a(columnInfo.emailIdIndex, value);
            }
        }
    }

    /**
     * Integer columns are read with g and narrowed by the (int) cast. serviceId, remindersLeft and
     * ticketsPurchased are read the same way.
     */
    @Override
    public int realmGet$status() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.statusIndex);
    }

    /**
     * Integer and boolean setters have no null branch, because a Java int or boolean can't be
     * null. Apart from that they follow the same two paths as the string setters.
     */
    @Override
    public void realmSet$status(int value) {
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

    @Override
    public String realmGet$thirdpartyAttendeeId() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.thirdpartyAttendeeIdIndex);
    }

    @Override
    public void realmSet$thirdpartyAttendeeId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.thirdpartyAttendeeIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.thirdpartyAttendeeIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.thirdpartyAttendeeIdIndex);
            } else {
                proxyState.b().a(columnInfo.thirdpartyAttendeeIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$orderId() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.orderIdIndex);
    }

    @Override
    public void realmSet$orderId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.orderIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.orderIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.orderIdIndex);
            } else {
                proxyState.b().a(columnInfo.orderIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$purchasedBy() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.purchasedByIndex);
    }

    @Override
    public void realmSet$purchasedBy(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.purchasedByIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.purchasedByIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.purchasedByIndex);
            } else {
                proxyState.b().a(columnInfo.purchasedByIndex, value);
            }
        }
    }

    @Override
    public String realmGet$ticketId() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.ticketIdIndex);
    }

    @Override
    public void realmSet$ticketId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.ticketIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.ticketIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.ticketIdIndex);
            } else {
                proxyState.b().a(columnInfo.ticketIdIndex, value);
            }
        }
    }

    /**
     * ticketCost is a string column, so it is returned as text, and nothing in this class converts
     * it to a number.
     */
    @Override
    public String realmGet$ticketCost() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.ticketCostIndex);
    }

    @Override
    public void realmSet$ticketCost(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.ticketCostIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.ticketCostIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.ticketCostIndex);
            } else {
                proxyState.b().a(columnInfo.ticketCostIndex, value);
            }
        }
    }

    @Override
    public String realmGet$ticketClass() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.ticketClassIndex);
    }

    @Override
    public void realmSet$ticketClass(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.ticketClassIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.ticketClassIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.ticketClassIndex);
            } else {
                proxyState.b().a(columnInfo.ticketClassIndex, value);
            }
        }
    }

    @Override
    public String realmGet$zuid() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.zuidIndex);
    }

    @Override
    public void realmSet$zuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.zuidIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.zuidIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.zuidIndex);
            } else {
                proxyState.b().a(columnInfo.zuidIndex, value);
            }
        }
    }

    @Override
    public String realmGet$event() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.eventIndex);
    }

    /**
     * Unlike the other string setters, this one rejects null with IllegalArgumentException on both
     * paths, which matches event's schema entry, where the last flag is true. On the first path
     * the check comes after the proxyState.c() return, so when c() is false a null returns
     * quietly. On the second path proxyState.a().e() runs before the check.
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
     * Read like status, by g with an (int) cast; the value keeps only what fits in an int.
     */
    @Override
    public int realmGet$serviceId() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.serviceIdIndex);
    }

    @Override
    public void realmSet$serviceId(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.serviceIdIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.serviceIdIndex, value);
        }
    }

    @Override
    public int realmGet$remindersLeft() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.remindersLeftIndex);
    }

    @Override
    public void realmSet$remindersLeft(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.remindersLeftIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.remindersLeftIndex, value);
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
     * createdTime and lastModifiedTime are plain string columns; no date parsing or formatting
     * happens in this class.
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

    @Override
    public int realmGet$ticketsPurchased() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.ticketsPurchasedIndex);
    }

    @Override
    public void realmSet$ticketsPurchased(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.ticketsPurchasedIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.ticketsPurchasedIndex, value);
        }
    }

    /**
     * Boolean columns are read with h and need no cast; accountConfirmed is read the same way.
     */
    @Override
    public boolean realmGet$isHasIAMPhoto() {
        proxyState.a().e();
        return proxyState.b().h(columnInfo.isHasIAMPhotoIndex);
    }

    @Override
    public void realmSet$isHasIAMPhoto(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.isHasIAMPhotoIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.isHasIAMPhotoIndex, value);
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

    /**
     * Returns null when proxyState.b().a(userProfileIndex) is true. Otherwise it passes the value
     * that n returns for the column to proxyState.a().a, along with UserProfile.class, false and
     * an empty list, and returns the UserProfile it gets back.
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
     * On the first path the method returns early when proxyState.c() is false or when
     * proxyState.d() contains "userProfile". An unmanaged profile is replaced by the result of
     * ((Realm) proxyState.a()).a(value) before the link is set. The second path has no such step,
     * so there a non-null value has to be a RealmObjectProxy already, or the cast in the link call
     * throws ClassCastException.
     */
    @Override
    public void realmSet$userProfile(UserProfile value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // Listing the field name in proxyState.d() makes the whole assignment a no-op, even
            // for null.
            if (proxyState.d().contains("userProfile")) {
                return;
            }
            if (value != null) {
                // RealmObject.isManaged is the public check for whether an object is backed by a
                // Realm. Only values that fail it are converted.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // value is replaced by the returned object because the link call below casts
                    // value to RealmObjectProxy and reads its row index through t_().
                    value = ((Realm) proxyState.a()).a(value);
                }
            }
            final Row row = proxyState.b();
            if (value == null) {
                // A null profile clears the link with o on the row instead of passing a row index.
                row.o(columnInfo.userProfileIndex);
            } else {
                // On both paths proxyState.a(value) runs before the link is set. The row index
                // then stored is the profile's own t_().b().c().
                this.proxyState.a(value);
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

    /**
     * Declares the 21 properties in the same order as AttendeeColumnInfo, and userProfile as an
     * OBJECT link to "UserProfile". Of the three trailing flags, the first is true only for id,
     * the key column that copyOrUpdate and insert search. The middle flag is true only for id and
     * event. The last flag is true for id, event and every int and boolean field, which are the
     * columns whose setters never store null, and false for the nullable strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Attendee", 21, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("emailId", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("thirdpartyAttendeeId", RealmFieldType.STRING, false, false, false);
        builder.a("orderId", RealmFieldType.STRING, false, false, false);
        builder.a("purchasedBy", RealmFieldType.STRING, false, false, false);
        builder.a("ticketId", RealmFieldType.STRING, false, false, false);
        builder.a("ticketCost", RealmFieldType.STRING, false, false, false);
        builder.a("ticketClass", RealmFieldType.STRING, false, false, false);
        builder.a("zuid", RealmFieldType.STRING, false, false, false);
        builder.a("event", RealmFieldType.STRING, false, true, true);
        builder.a("serviceId", RealmFieldType.INTEGER, false, false, true);
        builder.a("remindersLeft", RealmFieldType.INTEGER, false, false, true);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        builder.a("ticketsPurchased", RealmFieldType.INTEGER, false, false, true);
        builder.a("isHasIAMPhoto", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("accountConfirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("userProfile", RealmFieldType.OBJECT, "UserProfile");
        return builder.a();
    }

    /**
     * Returns the instance built when the class loaded rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh AttendeeColumnInfo for schemaInfo on every call; this method caches nothing.
     */
    public static AttendeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttendeeColumnInfo(schemaInfo);
    }

    /**
     * Returns a Realm-backed Attendee for object. A proxy whose realm has a different c is
     * rejected with IllegalArgumentException, and one whose realm has the same h() is returned
     * unchanged. After that a proxy already in the cache wins. Next, when update is true and a row
     * with the same id exists, that row is wrapped and overwritten by update. In every remaining
     * case copy creates a new row.
     */
    public static Attendee copyOrUpdate(Realm realm, Attendee object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean realmObjectSource = object instanceof RealmObjectProxy;
        if (realmObjectSource) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Plain Attendee objects, and proxies whose proxyState.a() is null, skip both realm
            // checks and go on to the cache lookup.
            if (proxy.t_().a() != null) {
                if (proxy.t_().a().c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching h() returns the argument itself, so nothing is written and no cache
                // entry is added.
                if (proxy.t_().a().h().equals(realm.h())) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmContext realmContext = (io.realm.BaseRealm.RealmContext)BaseRealm.f
.get();
        // The cache maps source objects to their proxies, so an Attendee reached twice during one
        // copy, for example through nested links, gives the same proxy instead of a second row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (Attendee) cachedProxy;
        }
        Attendee realmObject = null;
        boolean canUpdate = update;
        // With update true, the id is searched for in the key column, and -1 means no row has it.
        // In that case the flag drops to false and the object is copied instead. Example: update
        // true with id "A1" absent gives rowIndex -1, canUpdate false, and a call to copy(realm,
        // object, true, cache).
        if (canUpdate) {
            Table table = realm.b(Attendee.class);
            long pkColumnIndex = ((AttendeeColumnInfo) realm.l().c(Attendee.class)).idIndex;
            String value = ((bo) object).realmGet$id();
            long rowIndex = table.b(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // realmContext.a receives the realm, the row at rowIndex and the Attendee
                    // column info before new bn() runs. The finally block makes sure
                    // realmContext.f() runs even if construction or cache.put throws.
                    realmContext.a(realm, table.i(rowIndex), realm.l().c(Attendee.class), false, Collections.<String> emptyList());
                    realmObject = new bn();
                    // The new proxy goes into the cache before update copies any field, so a link
                    // leading back to this source object resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.f();
                }
            }
        }
        // canUpdate chooses the method, while copy still gets the caller's update flag and
        // forwards it to el.copyOrUpdate for the profile.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with realm.a, using the id as its key, and caches the new proxy before any
     * field is set. It then writes the other fields through the proxy's setters. A source object
     * already in the cache returns its proxy and creates nothing.
     */
    public static Attendee copy(Realm realm, Attendee newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(newObject);
        if (cachedProxy != null) {
            return (Attendee) cachedProxy;
        }
        // The id is the only value given at creation, so realmSet$id, which throws whenever
        // proxyState.f() is false, is never called on the new proxy.
        Attendee realmObject = realm.a(Attendee.class, ((bo) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        bo realmObjectSource = (bo) newObject;
        bo realmObjectCopy = (bo) realmObject;
        realmObjectCopy.realmSet$emailId(realmObjectSource.realmGet$emailId());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$thirdpartyAttendeeId(realmObjectSource.realmGet$thirdpartyAttendeeId());
        realmObjectCopy.realmSet$orderId(realmObjectSource.realmGet$orderId());
        realmObjectCopy.realmSet$purchasedBy(realmObjectSource.realmGet$purchasedBy());
        realmObjectCopy.realmSet$ticketId(realmObjectSource.realmGet$ticketId());
        realmObjectCopy.realmSet$ticketCost(realmObjectSource.realmGet$ticketCost());
        realmObjectCopy.realmSet$ticketClass(realmObjectSource.realmGet$ticketClass());
        realmObjectCopy.realmSet$zuid(realmObjectSource.realmGet$zuid());
        realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectCopy.realmSet$serviceId(realmObjectSource.realmGet$serviceId());
        realmObjectCopy.realmSet$remindersLeft(realmObjectSource.realmGet$remindersLeft());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        realmObjectCopy.realmSet$ticketsPurchased(realmObjectSource.realmGet$ticketsPurchased());
        realmObjectCopy.realmSet$isHasIAMPhoto(realmObjectSource.realmGet$isHasIAMPhoto());
        realmObjectCopy.realmSet$accountConfirmed(realmObjectSource.realmGet$accountConfirmed());
        // A null profile clears the link, and a profile already in the cache reuses its proxy. Any
        // other profile goes to el.copyOrUpdate with the same cache and update flag, so its own
        // nested objects are deduplicated as well.
        UserProfile userProfileObj = realmObjectSource.realmGet$userProfile();
        if (userProfileObj == null) {
            realmObjectCopy.realmSet$userProfile(null);
        } else {
            UserProfile cacheuserProfile = (UserProfile) cache.get(userProfileObj);
            if (cacheuserProfile != null) {
                realmObjectCopy.realmSet$userProfile(cacheuserProfile);
            } else {
                realmObjectCopy.realmSet$userProfile(el.copyOrUpdate(realm, userProfileObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Writes object's fields straight into the table by column index and returns the row index
     * used, without building a proxy for object. A proxy that already belongs to this realm
     * returns its current row index and writes nothing. Otherwise an existing row with the same id
     * is reused and its columns are overwritten, and if there is no such row a new one is created
     * with the key.
     */
    public static long insert(Realm realm, Attendee object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).t_().a() != null
                && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).t_().b().c();
        }
        Table table = realm.b(Attendee.class);
        long tableNativePtr = table.getNativePtr();
        AttendeeColumnInfo columnInfo = (AttendeeColumnInfo) realm.l().c(Attendee.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((bo) object).realmGet$id();
        long rowIndex = -1L;
        // A null id skips the search and leaves -1, so in that case createRowWithPrimaryKey is
        // always called with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index goes into the cache before the link is followed, so it is already in the
        // map handed to el.insert below.
        cache.put(object, rowIndex);
        String realmGet$emailId = ((bo) object).realmGet$emailId();
        if (realmGet$emailId != null) {
            // Every write below passes false as its last argument. Each nullable string picks
            // nativeSetString or nativeSetNull depending on whether its getter returned null.
            Table.nativeSetString(tableNativePtr, columnInfo.emailIdIndex, rowIndex, realmGet$emailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIdIndex, rowIndex, false);
        }
        // The int from the getter widens to long for nativeSetLong without loss.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((bo) object).realmGet$status(), false);
        String realmGet$thirdpartyAttendeeId = ((bo) object).realmGet$thirdpartyAttendeeId();
        if (realmGet$thirdpartyAttendeeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdpartyAttendeeIdIndex, rowIndex, realmGet$thirdpartyAttendeeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thirdpartyAttendeeIdIndex, rowIndex, false);
        }
        String realmGet$orderId = ((bo) object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex, false);
        }
        String realmGet$purchasedBy = ((bo) object).realmGet$purchasedBy();
        if (realmGet$purchasedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purchasedByIndex, rowIndex, realmGet$purchasedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purchasedByIndex, rowIndex, false);
        }
        String realmGet$ticketId = ((bo) object).realmGet$ticketId();
        if (realmGet$ticketId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketIdIndex, rowIndex, realmGet$ticketId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketIdIndex, rowIndex, false);
        }
        String realmGet$ticketCost = ((bo) object).realmGet$ticketCost();
        if (realmGet$ticketCost != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketCostIndex, rowIndex, realmGet$ticketCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketCostIndex, rowIndex, false);
        }
        String realmGet$ticketClass = ((bo) object).realmGet$ticketClass();
        if (realmGet$ticketClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, realmGet$ticketClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, false);
        }
        String realmGet$zuid = ((bo) object).realmGet$zuid();
        if (realmGet$zuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zuidIndex, rowIndex, realmGet$zuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zuidIndex, rowIndex, false);
        }
        String realmGet$event = ((bo) object).realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, ((bo) object).realmGet$serviceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.remindersLeftIndex, rowIndex, ((bo) object).realmGet$remindersLeft(), false);
        String realmGet$createdBy = ((bo) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((bo) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((bo) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((bo) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketsPurchasedIndex, rowIndex, ((bo) object).realmGet$ticketsPurchased(), false);
        // Boolean fields go through nativeSetBoolean with no null case, like the integers.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHasIAMPhotoIndex, rowIndex, ((bo) object).realmGet$isHasIAMPhoto(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.accountConfirmedIndex, rowIndex, ((bo) object).realmGet$accountConfirmed(), false);
        // The profile's row index comes from the cache when that UserProfile was already inserted
        // during this call, and from el.insert otherwise. A null profile calls nativeNullifyLink,
        // so a reused row doesn't keep the link it had before.
        UserProfile userProfileObj = ((bo) object).realmGet$userProfile();
        if (userProfileObj != null) {
            Long cacheuserProfile = (Long) cache.get(userProfileObj);
            if (cacheuserProfile == null) {
                cacheuserProfile = el.insert(realm, userProfileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheuserProfile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
        }
        // Returns the row found or created. For example, if the id is already stored at row 5, the
        // method overwrites row 5 and returns 5.
        return rowIndex;
    }

    /**
     * Applies the steps of insert to each Attendee from objects, fetching the table, its native
     * pointer and the column info once for the whole loop. Unlike insert, it skips any object
     * already in the cache, so a duplicate in the iterator is written only once. For a proxy
     * already in this realm it only records the current row index and moves on.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(Attendee.class);
        long tableNativePtr = table.getNativePtr();
        AttendeeColumnInfo columnInfo = (AttendeeColumnInfo) realm.l().c(Attendee.class);
        long pkColumnIndex = columnInfo.idIndex;
        Attendee object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a RealmModel that is not
            // an Attendee.
            object = (Attendee) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).t_().a() != null
                        && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
                    cache.put(object, ((RealmObjectProxy)object).t_().b().c());
                    continue;
                }
                String primaryKeyValue = ((bo)object).realmGet$id();
                long rowIndex = -1L;
                // As in insert, a null id skips the search, and the row is then created with a
                // null key.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Caching here both marks the object as done for later iterations and gives
                // el.insert the row index before the link is followed.
                cache.put(object, rowIndex);
                String realmGet$emailId = ((bo)object).realmGet$emailId();
                if (realmGet$emailId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIdIndex, rowIndex, realmGet$emailId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((bo)object).realmGet$status(), false);
                String realmGet$thirdpartyAttendeeId = ((bo)object).realmGet$thirdpartyAttendeeId();
                if (realmGet$thirdpartyAttendeeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thirdpartyAttendeeIdIndex, rowIndex, realmGet$thirdpartyAttendeeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thirdpartyAttendeeIdIndex, rowIndex, false);
                }
                String realmGet$orderId = ((bo)object).realmGet$orderId();
                if (realmGet$orderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex, false);
                }
                String realmGet$purchasedBy = ((bo)object).realmGet$purchasedBy();
                if (realmGet$purchasedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.purchasedByIndex, rowIndex, realmGet$purchasedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.purchasedByIndex, rowIndex, false);
                }
                String realmGet$ticketId = ((bo)object).realmGet$ticketId();
                if (realmGet$ticketId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketIdIndex, rowIndex, realmGet$ticketId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketIdIndex, rowIndex, false);
                }
                String realmGet$ticketCost = ((bo)object).realmGet$ticketCost();
                if (realmGet$ticketCost != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketCostIndex, rowIndex, realmGet$ticketCost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketCostIndex, rowIndex, false);
                }
                String realmGet$ticketClass = ((bo)object).realmGet$ticketClass();
                if (realmGet$ticketClass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, realmGet$ticketClass, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketClassIndex, rowIndex, false);
                }
                String realmGet$zuid = ((bo)object).realmGet$zuid();
                if (realmGet$zuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zuidIndex, rowIndex, realmGet$zuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zuidIndex, rowIndex, false);
                }
                String realmGet$event = ((bo)object).realmGet$event();
                if (realmGet$event != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, ((bo)object).realmGet$serviceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.remindersLeftIndex, rowIndex, ((bo)object).realmGet$remindersLeft(), false);
                String realmGet$createdBy = ((bo)object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((bo)object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((bo)object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((bo)object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ticketsPurchasedIndex, rowIndex, ((bo)object).realmGet$ticketsPurchased(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHasIAMPhotoIndex, rowIndex, ((bo)object).realmGet$isHasIAMPhoto(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.accountConfirmedIndex, rowIndex, ((bo)object).realmGet$accountConfirmed(), false);
                // A UserProfile already in the shared cache, whether inserted for an earlier
                // attendee in this loop or by the caller, is linked by its cached row index
                // instead of being inserted again.
                UserProfile userProfileObj = ((bo)object).realmGet$userProfile();
                if (userProfileObj != null) {
                    Long cacheuserProfile = (Long) cache.get(userProfileObj);
                    if (cacheuserProfile == null) {
                        cacheuserProfile = el.insert(realm, userProfileObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex, cacheuserProfile, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userProfileIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Attendee with realmObject's values, following the userProfile link one
     * depth level further each time. It returns null for a null input or once currentDepth exceeds
     * maxDepth. Depth 0 is the first level, so with maxDepth 0 the Attendee itself is still
     * copied.
     */
    @SuppressWarnings("cast")
    public static Attendee createDetachedCopy(Attendee realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Attendee standaloneObject;
        if (cachedObject == null) {
           standaloneObject = new Attendee();
            // The copy is cached before its fields are filled, so a link cycle back to realmObject
            // at a deeper level returns this object instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy whose recorded cachedObject.a is no greater than currentDepth is returned
            // untouched. If this visit is shallower, the same object is refilled and its recorded
            // depth lowered, so its link gets more depth to work with. Example: with maxDepth 1, a
            // copy first filled at depth 1 requested its profile at depth 2, beyond the limit. A
            // revisit at depth 0 refills it and requests the profile at depth 1.
            if (currentDepth >= cachedObject.a) {
                return (Attendee) cachedObject.b;
            } else {
                standaloneObject = (Attendee) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        bo standaloneSource = (bo) standaloneObject;
        bo realmSource = (bo) realmObject;
        // Unlike copy and update, this method also copies the id, through the standalone object's
        // own setter.
        standaloneSource.realmSet$id(realmSource.realmGet$id());
        standaloneSource.realmSet$emailId(realmSource.realmGet$emailId());
        standaloneSource.realmSet$status(realmSource.realmGet$status());
        standaloneSource.realmSet$thirdpartyAttendeeId(realmSource.realmGet$thirdpartyAttendeeId());
        standaloneSource.realmSet$orderId(realmSource.realmGet$orderId());
        standaloneSource.realmSet$purchasedBy(realmSource.realmGet$purchasedBy());
        standaloneSource.realmSet$ticketId(realmSource.realmGet$ticketId());
        standaloneSource.realmSet$ticketCost(realmSource.realmGet$ticketCost());
        standaloneSource.realmSet$ticketClass(realmSource.realmGet$ticketClass());
        standaloneSource.realmSet$zuid(realmSource.realmGet$zuid());
        standaloneSource.realmSet$event(realmSource.realmGet$event());
        standaloneSource.realmSet$serviceId(realmSource.realmGet$serviceId());
        standaloneSource.realmSet$remindersLeft(realmSource.realmGet$remindersLeft());
        standaloneSource.realmSet$createdBy(realmSource.realmGet$createdBy());
        standaloneSource.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        standaloneSource.realmSet$createdTime(realmSource.realmGet$createdTime());
        standaloneSource.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        standaloneSource.realmSet$ticketsPurchased(realmSource.realmGet$ticketsPurchased());
        standaloneSource.realmSet$isHasIAMPhoto(realmSource.realmGet$isHasIAMPhoto());
        standaloneSource.realmSet$accountConfirmed(realmSource.realmGet$accountConfirmed());

        // Deep copy of userProfile
        standaloneSource.realmSet$userProfile(el.createDetachedCopy(realmSource.realmGet$userProfile(), currentDepth + 1, maxDepth, cache));

        return standaloneObject;
    }

    /**
     * Overwrites every field except id on the existing proxy realmObject with newObject's values,
     * then returns realmObject. copyOrUpdate calls this only after finding a row with newObject's
     * id, so the key already matches. The profile goes to el.copyOrUpdate with true, because this
     * method takes no update flag.
     */
    static Attendee update(Realm realm, Attendee realmObject, Attendee newObject, Map<RealmModel, RealmObjectProxy> cache) {
        bo realmObjectTarget = (bo) realmObject;
        bo realmObjectSource = (bo) newObject;
        realmObjectTarget.realmSet$emailId(realmObjectSource.realmGet$emailId());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$thirdpartyAttendeeId(realmObjectSource.realmGet$thirdpartyAttendeeId());
        realmObjectTarget.realmSet$orderId(realmObjectSource.realmGet$orderId());
        realmObjectTarget.realmSet$purchasedBy(realmObjectSource.realmGet$purchasedBy());
        realmObjectTarget.realmSet$ticketId(realmObjectSource.realmGet$ticketId());
        realmObjectTarget.realmSet$ticketCost(realmObjectSource.realmGet$ticketCost());
        realmObjectTarget.realmSet$ticketClass(realmObjectSource.realmGet$ticketClass());
        realmObjectTarget.realmSet$zuid(realmObjectSource.realmGet$zuid());
        realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectTarget.realmSet$serviceId(realmObjectSource.realmGet$serviceId());
        realmObjectTarget.realmSet$remindersLeft(realmObjectSource.realmGet$remindersLeft());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        realmObjectTarget.realmSet$ticketsPurchased(realmObjectSource.realmGet$ticketsPurchased());
        realmObjectTarget.realmSet$isHasIAMPhoto(realmObjectSource.realmGet$isHasIAMPhoto());
        realmObjectTarget.realmSet$accountConfirmed(realmObjectSource.realmGet$accountConfirmed());
        UserProfile userProfileObj = realmObjectSource.realmGet$userProfile();
        if (userProfileObj == null) {
            realmObjectTarget.realmSet$userProfile(null);
        } else {
            UserProfile cacheuserProfile = (UserProfile) cache.get(userProfileObj);
            if (cacheuserProfile != null) {
                realmObjectTarget.realmSet$userProfile(cacheuserProfile);
            } else {
                realmObjectTarget.realmSet$userProfile(el.copyOrUpdate(realm, userProfileObj, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * Exposes proxyState so that copyOrUpdate, insert and insertList can compare another object's
     * realm and read its row index.
     */
    @Override
    public ProxyState<?> t_() {
        return proxyState;
    }

    /**
     * Combines the realm's h(), the table name and the row index using the 17 and 31 multipliers,
     * so proxies that equals treats as equal get the same hash. The long index is folded into an
     * int with rowIndex ^ (rowIndex >>> 32). For row 5 the high half is 0, so the term is 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of exactly the same class and have equal
     * proxyState.a().h() values, equal table names and equal row indexes. So two distinct bn
     * instances on the same row compare equal, while a plain Attendee or any subclass never does,
     * because getClass must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        bn aAttendee = (bn)o;

        String path = proxyState.a().h();
        String otherPath = aAttendee.proxyState.a().h();
        // A null on both sides counts as a match; a null on only one side makes the objects
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aAttendee.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aAttendee.proxyState.b().c()) return false;

        return true;
    }

}
