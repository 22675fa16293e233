/*
 * Maps the EventSocialHandle model onto a Realm table of twelve string columns keyed by id, so
 * each getter and setter reads or writes a column of one row. The nested column-info class
 * resolves each column's index by name, and the accessors look up those indices on every call. The
 * static helpers move data in and out of a Realm: copyOrUpdate picks between updateInPlace and
 * copy, insert and insertList write rows through native table calls, and createDetachedCopy builds
 * unmanaged copies. Each copy or insert helper takes a cache map so that a source object is
 * handled once per batch. A proxy's state comes from the thread-local object context in s_(), so
 * that context must be filled before a proxy is constructed. Equality and hashing compare realm,
 * table and row, never field values.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.EventSocialHandle;

import io.realm.exceptions.RealmException;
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
 * Implements both RealmObjectProxy and the model's accessor interface. Every accessor goes through
 * proxyState and columnInfo, and both fields stay null until s_() has run.
 */
public class EventSocialHandleProxy extends EventSocialHandle implements RealmObjectProxy, EventSocialLinksRealmInterface {

    /**
     * Holds one column index for each of the twelve properties, each looked up by name in the
     * "EventSocialHandle" object schema. The super(12) count matches those twelve, so adding a
     * property means raising the count, adding a field, adding a lookup in the constructor and
     * adding a line in the copy method below.
     */
    static final class EventSocialHandleColumnInfo extends ColumnInfo {
        long idIndex;
        long eventIndex;
        long twitterIndex;
        long facebookIndex;
        long linkedinIndex;
        long instagramIndex;
        long youtubeIndex;
        long websiteIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        EventSocialHandleColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EventSocialHandle");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.eventIndex = this.a("event", "event", objectSchemaInfo);
            this.twitterIndex = this.a("twitter", "twitter", objectSchemaInfo);
            this.facebookIndex = this.a("facebook", "facebook", objectSchemaInfo);
            this.linkedinIndex = this.a("linkedin", "linkedin", objectSchemaInfo);
            this.instagramIndex = this.a("instagram", "instagram", objectSchemaInfo);
            this.youtubeIndex = this.a("youtube", "youtube", objectSchemaInfo);
            this.websiteIndex = this.a("website", "website", objectSchemaInfo);
            this.createdByIndex = this.a("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = this.a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = this.a("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.a("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            EventSocialHandleColumnInfo src = (EventSocialHandleColumnInfo)rawSrcColumnInfo;
            EventSocialHandleColumnInfo dst = (EventSocialHandleColumnInfo)rawDstColumnInfo;
            dst.idIndex = src.idIndex;
            dst.eventIndex = src.eventIndex;
            dst.twitterIndex = src.twitterIndex;
            dst.facebookIndex = src.facebookIndex;
            dst.linkedinIndex = src.linkedinIndex;
            dst.instagramIndex = src.instagramIndex;
            dst.youtubeIndex = src.youtubeIndex;
            dst.websiteIndex = src.websiteIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.lastModifiedTimeIndex = src.lastModifiedTimeIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only in s_() from the thread's object context, and read by every getter and setter to
     * choose a column.
     */
    private EventSocialHandleColumnInfo columnInfo;
    /**
     * Null until s_() runs, and s_() uses that null to tell that injection has not happened yet.
     * Carries the row that every accessor reads and writes.
     */
    private ProxyState<EventSocialHandle> proxyState;

    EventSocialHandleProxy() {
        this.proxyState.g();
    }

    @Override
    public void s_() {
        // A second call returns here and keeps the first state and column info.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // The cast relies on the context holding this class's column info, as copyOrUpdate
        // arranges by passing realm.l().c(EventSocialHandle.class).
        this.columnInfo = (EventSocialHandleColumnInfo)context.c();
        this.proxyState = new ProxyState<EventSocialHandle>(this);
        this.proxyState.a(context.a());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
        this.proxyState.a(context.e());
    }

    @Override
    public String realmGet$id() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (this.proxyState.f()) {
            return;
        }
        this.proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$event() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.eventIndex);
    }

    @Override
    public void realmSet$event(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
            }
            row.b().a(this.columnInfo.eventIndex, row.c(), value, true);
            return;
        }
        this.proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'event' to null.");
        }
        this.proxyState.b().a(this.columnInfo.eventIndex, value);
    }

    @Override
    public String realmGet$twitter() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.twitterIndex);
    }

    @Override
    public void realmSet$twitter(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.b();
            if (value == null) {
                row.b().a(this.columnInfo.twitterIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.twitterIndex, row.c(), value, true);
            return;
        }
        this.proxyState.a().e();
        if (value == null) {
            this.proxyState.b().c(this.columnInfo.twitterIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.twitterIndex, value);
    }

    @Override
    public String realmGet$facebook() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.facebookIndex);
    }

    @Override
    public void realmSet$facebook(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.b();
            if (value == null) {
                row.b().a(this.columnInfo.facebookIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.facebookIndex, row.c(), value, true);
            return;
        }
        this.proxyState.a().e();
        if (value == null) {
            this.proxyState.b().c(this.columnInfo.facebookIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.facebookIndex, value);
    }

    @Override
    public String realmGet$linkedin() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.linkedinIndex);
    }

    @Override
    public void realmSet$linkedin(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.b();
            if (value == null) {
                row.b().a(this.columnInfo.linkedinIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.linkedinIndex, row.c(), value, true);
            return;
        }
        this.proxyState.a().e();
        if (value == null) {
            this.proxyState.b().c(this.columnInfo.linkedinIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.linkedinIndex, value);
    }

    @Override
    public String realmGet$instagram() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.instagramIndex);
    }

    @Override
    public void realmSet$instagram(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.b();
            if (value == null) {
                row.b().a(this.columnInfo.instagramIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.instagramIndex, row.c(), value, true);
            return;
        }
        this.proxyState.a().e();
        if (value == null) {
            this.proxyState.b().c(this.columnInfo.instagramIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.instagramIndex, value);
    }

    @Override
    public String realmGet$youtube() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.youtubeIndex);
    }

    @Override
    public void realmSet$youtube(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.b();
            if (value == null) {
                row.b().a(this.columnInfo.youtubeIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.youtubeIndex, row.c(), value, true);
            return;
        }
        this.proxyState.a().e();
        if (value == null) {
            this.proxyState.b().c(this.columnInfo.youtubeIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.youtubeIndex, value);
    }

    @Override
    public String realmGet$website() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.websiteIndex);
    }

    @Override
    public void realmSet$website(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.b();
            if (value == null) {
                row.b().a(this.columnInfo.websiteIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.websiteIndex, row.c(), value, true);
            return;
        }
        this.proxyState.a().e();
        if (value == null) {
            this.proxyState.b().c(this.columnInfo.websiteIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.websiteIndex, value);
    }

    @Override
    public String realmGet$createdBy() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.createdByIndex);
    }

    @Override
    public void realmSet$createdBy(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.b();
            if (value == null) {
                row.b().a(this.columnInfo.createdByIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.createdByIndex, row.c(), value, true);
            return;
        }
        this.proxyState.a().e();
        if (value == null) {
            this.proxyState.b().c(this.columnInfo.createdByIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.createdByIndex, value);
    }

    @Override
    public String realmGet$lastModifiedBy() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.lastModifiedByIndex);
    }

    @Override
    public void realmSet$lastModifiedBy(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.b();
            if (value == null) {
                row.b().a(this.columnInfo.lastModifiedByIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.lastModifiedByIndex, row.c(), value, true);
            return;
        }
        this.proxyState.a().e();
        if (value == null) {
            this.proxyState.b().c(this.columnInfo.lastModifiedByIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.lastModifiedByIndex, value);
    }

    @Override
    public String realmGet$createdTime() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.createdTimeIndex);
    }

    @Override
    public void realmSet$createdTime(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.b();
            if (value == null) {
                row.b().a(this.columnInfo.createdTimeIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.createdTimeIndex, row.c(), value, true);
            return;
        }
        this.proxyState.a().e();
        if (value == null) {
            this.proxyState.b().c(this.columnInfo.createdTimeIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.createdTimeIndex, value);
    }

    @Override
    public String realmGet$lastModifiedTime() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.lastModifiedTimeIndex);
    }

    @Override
    public void realmSet$lastModifiedTime(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.b();
            if (value == null) {
                row.b().a(this.columnInfo.lastModifiedTimeIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.lastModifiedTimeIndex, row.c(), value, true);
            return;
        }
        this.proxyState.a().e();
        if (value == null) {
            this.proxyState.b().c(this.columnInfo.lastModifiedTimeIndex);
            return;
        }
        this.proxyState.b().a(this.columnInfo.lastModifiedTimeIndex, value);
    }

    /**
     * Returns the single instance built at class load, so every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EventSocialHandleProxy.schemaInfo;
    }

    /**
     * Declares twelve string properties, matching the 12 given to the Builder and the super(12) in
     * the column info. The three boolean flags are all true for id, only the last is true for
     * event, and all are false for the other ten. That pattern lines up with the setters: id
     * cannot be reassigned, event rejects null, and the other ten accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventSocialHandle", 12, 0);
        builder.a("id", RealmFieldType.STRING, true, true, true);
        builder.a("event", RealmFieldType.STRING, false, false, true);
        builder.a("twitter", RealmFieldType.STRING, false, false, false);
        builder.a("facebook", RealmFieldType.STRING, false, false, false);
        builder.a("linkedin", RealmFieldType.STRING, false, false, false);
        builder.a("instagram", RealmFieldType.STRING, false, false, false);
        builder.a("youtube", RealmFieldType.STRING, false, false, false);
        builder.a("website", RealmFieldType.STRING, false, false, false);
        builder.a("createdBy", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.a("createdTime", RealmFieldType.STRING, false, false, false);
        builder.a("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Resolves indices by name from the OsSchemaInfo it is given, not from the static schemaInfo
     * field.
     */
    public static EventSocialHandleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventSocialHandleColumnInfo(schemaInfo);
    }

    public static EventSocialHandle copyOrUpdate(Realm realm, EventSocialHandle object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Throws when the object is a proxy whose realm's c field differs from this realm's c; the
        // message refers to Realm instances in other threads.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose realm h() equals this realm's h() is returned unchanged, with no copy and
        // no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
            return object;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // A source already handled with this cache gets the same result back, so a duplicate
        // source in one batch yields one object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventSocialHandle)cachedRealmObject;
        }
        EventSocialHandle realmObject = null;
        boolean canUpdate = update;
        // With update on, looks for an existing row whose id equals the source's id. A rowIndex of
        // -1 means no match, and the method then falls back to copy, still passing update through.
        if (canUpdate) {
            Table table = realm.b(EventSocialHandle.class);
            // Takes the primary key column index from the realm's column info for this class, not
            // from the static schema.
            long pkColumnIndex = ((EventSocialHandleColumnInfo)realm.l().c(EventSocialHandle.class)).idIndex;
            String value = ((EventSocialLinksRealmInterface)object).realmGet$id();
            long rowIndex = table.b(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            }
            else {
                // The context is filled before new EventSocialHandleProxy() because s_() reads the
                // proxy's column info and state from it. f() is in finally so it runs even if
                // construction throws.
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.l().c(EventSocialHandle.class), false, Collections.emptyList());
                    realmObject = new EventSocialHandleProxy();
                    cache.put(object, (RealmObjectProxy)realmObject);
                }
                finally {
                    objectContext.f();
                }
            }
        }
        // Example: update true with an id that is already stored leads to updateInPlace on the
        // found row; update false, or an id that is not found, creates a new row in copy.
        return canUpdate ? EventSocialHandleProxy.updateInPlace(realm, realmObject, object, cache) : EventSocialHandleProxy.copy(realm, object, update, cache);
    }

    /**
     * Creates the managed row with the source's id set at creation, which is why id is not among
     * the setters below; the proxy's id setter never writes that column.
     */
    public static EventSocialHandle copy(Realm realm, EventSocialHandle newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventSocialHandle)cachedRealmObject;
        }
        EventSocialHandle realmObject = realm.a(EventSocialHandle.class, ((EventSocialLinksRealmInterface)newObject).realmGet$id(), false, Collections.emptyList());
        // The cache entry is added as soon as the row exists, so a later lookup of this source in
        // the same cache returns this object instead of creating another row.
        cache.put(newObject, (RealmObjectProxy)realmObject);
        EventSocialLinksRealmInterface realmObjectSource = (EventSocialLinksRealmInterface)newObject;
        EventSocialLinksRealmInterface realmObjectCopy = (EventSocialLinksRealmInterface)realmObject;
        // Copies the eleven other fields. A null event is rejected by realmSet$event in every
        // branch that writes, and by then the row with its id already exists.
        realmObjectCopy.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectCopy.realmSet$twitter(realmObjectSource.realmGet$twitter());
        realmObjectCopy.realmSet$facebook(realmObjectSource.realmGet$facebook());
        realmObjectCopy.realmSet$linkedin(realmObjectSource.realmGet$linkedin());
        realmObjectCopy.realmSet$instagram(realmObjectSource.realmGet$instagram());
        realmObjectCopy.realmSet$youtube(realmObjectSource.realmGet$youtube());
        realmObjectCopy.realmSet$website(realmObjectSource.realmGet$website());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * Writes rows directly through native table calls rather than setters, and returns the row
     * index. A proxy already in this realm, matched by h(), returns its own row index and nothing
     * is written.
     */
    public static long insert(Realm realm, EventSocialHandle object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).t_().b().c();
        }
        Table table = realm.b(EventSocialHandle.class);
        // Takes the native pointer once and uses it for every write below.
        long tableNativePtr = table.getNativePtr();
        EventSocialHandleColumnInfo columnInfo = (EventSocialHandleColumnInfo)realm.l().c(EventSocialHandle.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((EventSocialLinksRealmInterface)object).realmGet$id();
        // A null id skips the lookup and leaves -1, so a new row is created with the null key
        // value passed in.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the same id is reused and overwritten field by field, and no row is
        // added. Example: inserting two objects that both have id "a" leaves one row holding the
        // second object's values.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Maps the source to its row index so that callers sharing this cache can find where it
        // went.
        cache.put(object, (rowIndex));
        // Each field is written whether or not it is null: a null value goes to nativeSetNull, so
        // an existing row's stored value is replaced, not kept.
        String realmGet$event = ((EventSocialLinksRealmInterface)object).realmGet$event();
        if (realmGet$event != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
        }
        String realmGet$twitter = ((EventSocialLinksRealmInterface)object).realmGet$twitter();
        if (realmGet$twitter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterIndex, rowIndex, realmGet$twitter, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twitterIndex, rowIndex, false);
        }
        String realmGet$facebook = ((EventSocialLinksRealmInterface)object).realmGet$facebook();
        if (realmGet$facebook != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookIndex, rowIndex, realmGet$facebook, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facebookIndex, rowIndex, false);
        }
        String realmGet$linkedin = ((EventSocialLinksRealmInterface)object).realmGet$linkedin();
        if (realmGet$linkedin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedinIndex, rowIndex, realmGet$linkedin, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkedinIndex, rowIndex, false);
        }
        String realmGet$instagram = ((EventSocialLinksRealmInterface)object).realmGet$instagram();
        if (realmGet$instagram != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramIndex, rowIndex, realmGet$instagram, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instagramIndex, rowIndex, false);
        }
        String realmGet$youtube = ((EventSocialLinksRealmInterface)object).realmGet$youtube();
        if (realmGet$youtube != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtubeIndex, rowIndex, realmGet$youtube, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.youtubeIndex, rowIndex, false);
        }
        String realmGet$website = ((EventSocialLinksRealmInterface)object).realmGet$website();
        if (realmGet$website != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, rowIndex, realmGet$website, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.websiteIndex, rowIndex, false);
        }
        String realmGet$createdBy = ((EventSocialLinksRealmInterface)object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((EventSocialLinksRealmInterface)object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((EventSocialLinksRealmInterface)object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        // Last of the columns. id is never written here because the row was found or created with
        // it.
        String realmGet$lastModifiedTime = ((EventSocialLinksRealmInterface)object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Follows the same per-object steps as insert, but fetches the table, native pointer and
     * column info once for the whole iterator. Nothing is returned; row indices are recorded only
     * in the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache){
        Table table = realm.b(EventSocialHandle.class);
        long tableNativePtr = table.getNativePtr();
        EventSocialHandleColumnInfo columnInfo = (EventSocialHandleColumnInfo) realm.l().c(EventSocialHandle.class);
        long pkColumnIndex = columnInfo.idIndex;
        EventSocialHandle object = null;
        while (objects.hasNext()) {
            object = (EventSocialHandle) objects.next();
            // Skips objects already in the cache, whether from an earlier call or from earlier in
            // this iterator, so a duplicate reference is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy already in this realm is cached with its own row index and is not written.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).t_().a() != null && ((RealmObjectProxy)object).t_().a().h().equals(realm.h())) {
                cache.put(object, ((RealmObjectProxy)object).t_().b().c());
                continue;
            }

            // From here the steps match insert: look up by id, create a row only when none
            // matches, record it in the cache, then write every non-key column.
            String primaryKeyValue = ((EventSocialLinksRealmInterface)object).realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, (rowIndex));

            String realmGet$event = ((EventSocialLinksRealmInterface)object).realmGet$event();
            if (realmGet$event != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIndex, rowIndex, realmGet$event, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIndex, rowIndex, false);
            }

            String realmGet$twitter = ((EventSocialLinksRealmInterface)object).realmGet$twitter();
            if (realmGet$twitter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.twitterIndex, rowIndex, realmGet$twitter, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.twitterIndex, rowIndex, false);
            }

            String realmGet$facebook = ((EventSocialLinksRealmInterface)object).realmGet$facebook();
            if (realmGet$facebook != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facebookIndex, rowIndex, realmGet$facebook, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.facebookIndex, rowIndex, false);
            }

            String realmGet$linkedin = ((EventSocialLinksRealmInterface)object).realmGet$linkedin();
            if (realmGet$linkedin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkedinIndex, rowIndex, realmGet$linkedin, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkedinIndex, rowIndex, false);
            }

            String realmGet$instagram = ((EventSocialLinksRealmInterface)object).realmGet$instagram();
            if (realmGet$instagram != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instagramIndex, rowIndex, realmGet$instagram, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instagramIndex, rowIndex, false);
            }

            String realmGet$youtube = ((EventSocialLinksRealmInterface)object).realmGet$youtube();
            if (realmGet$youtube != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.youtubeIndex, rowIndex, realmGet$youtube, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.youtubeIndex, rowIndex, false);
            }

            String realmGet$website = ((EventSocialLinksRealmInterface)object).realmGet$website();
            if (realmGet$website != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, rowIndex, realmGet$website, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.websiteIndex, rowIndex, false);
            }

            String realmGet$createdBy = ((EventSocialLinksRealmInterface)object).realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
            }

            String realmGet$lastModifiedBy = ((EventSocialLinksRealmInterface)object).realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
            }

            String realmGet$createdTime = ((EventSocialLinksRealmInterface)object).realmGet$createdTime();
            if (realmGet$createdTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
            }

            // After this last column the loop moves on to the next object. The variable object
            // keeps the most recent element but is not read after the loop.
            String realmGet$lastModifiedTime = ((EventSocialLinksRealmInterface)object).realmGet$lastModifiedTime();
            if (realmGet$lastModifiedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
            }

        }
    }

    /**
     * Returns an unmanaged EventSocialHandle holding the field values, or null when realmObject is
     * null or currentDepth is past maxDepth. Example: with maxDepth 0, a call at depth 0 copies
     * and a call at depth 1 returns null.
     */
    public static EventSocialHandle createDetachedCopy(EventSocialHandle realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventSocialHandle unmanagedObject;
        if (cachedObject != null) {
            // A copy cached at the same or a shallower depth is returned as it is. Example: cached
            // at depth 1 and reached again at depth 2, the cached copy is returned; cached at
            // depth 2 and reached at depth 1, it is refilled below and its recorded depth becomes
            // 1.
            if (currentDepth >= cachedObject.a) {
                return (EventSocialHandle)cachedObject.b;
            }
            unmanagedObject = (EventSocialHandle)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        else {
            // New copies are cached, keyed by the managed object, before their fields are filled.
            unmanagedObject = new EventSocialHandle();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        EventSocialLinksRealmInterface unmanagedCopy = (EventSocialLinksRealmInterface)unmanagedObject;
        EventSocialLinksRealmInterface realmSource = (EventSocialLinksRealmInterface)realmObject;
        // Unlike copy and updateInPlace, id is copied here, through the unmanaged object's own
        // setter.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$event(realmSource.realmGet$event());
        unmanagedCopy.realmSet$twitter(realmSource.realmGet$twitter());
        unmanagedCopy.realmSet$facebook(realmSource.realmGet$facebook());
        unmanagedCopy.realmSet$linkedin(realmSource.realmGet$linkedin());
        unmanagedCopy.realmSet$instagram(realmSource.realmGet$instagram());
        unmanagedCopy.realmSet$youtube(realmSource.realmGet$youtube());
        unmanagedCopy.realmSet$website(realmSource.realmGet$website());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        return unmanagedObject;
    }

    /**
     * Overwrites the eleven non-key fields of the managed target with the source's values, nulls
     * included. id is left alone because the target was found by it. The setters' rules apply, so
     * a null event is rejected.
     */
    static EventSocialHandle updateInPlace(Realm realm, EventSocialHandle realmObject, EventSocialHandle newObject, Map<RealmModel, RealmObjectProxy> cache) {
        EventSocialLinksRealmInterface realmObjectTarget = (EventSocialLinksRealmInterface)realmObject;
        EventSocialLinksRealmInterface realmObjectSource = (EventSocialLinksRealmInterface)newObject;
        realmObjectTarget.realmSet$event(realmObjectSource.realmGet$event());
        realmObjectTarget.realmSet$twitter(realmObjectSource.realmGet$twitter());
        realmObjectTarget.realmSet$facebook(realmObjectSource.realmGet$facebook());
        realmObjectTarget.realmSet$linkedin(realmObjectSource.realmGet$linkedin());
        realmObjectTarget.realmSet$instagram(realmObjectSource.realmGet$instagram());
        realmObjectTarget.realmSet$youtube(realmObjectSource.realmGet$youtube());
        realmObjectTarget.realmSet$website(realmObjectSource.realmGet$website());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    @Override
    public ProxyState<?> t_() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.a().h();
        String tableName = this.proxyState.b().b().h();
        long rowIndex = this.proxyState.b().c();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = (int)(31 * result + ((tableName != null) ? tableName.hashCode() : 0));
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The getClass() comparison rejects subclasses and plain EventSocialHandle objects, even
        // when their field values are identical.
        if (obj == null || getClass() != obj.getClass()) return false;
        EventSocialHandleProxy aEventSocialHandle = (EventSocialHandleProxy)obj;
        String path = this.proxyState.a().h();
        String otherPath = aEventSocialHandle.proxyState.a().h();
        if ((path != null) ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = this.proxyState.b().b().h();
        String otherTableName = aEventSocialHandle.proxyState.b().b().h();
        if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return this.proxyState.b().c() == aEventSocialHandle.proxyState.b().c();
    }
}
