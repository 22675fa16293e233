/*
 * Maps the Portal model onto one Realm table. Each instance is a managed proxy whose getters and
 * setters read and write a single row, using column indices held in PortalColumnInfo and the realm
 * and row held in ProxyState. The static side declares the expected sixteen-column schema and
 * resolves the column indices. It also moves data into and out of the database: copyOrUpdate
 * either updates a row found by primary key or copies into a new row, insert and insertAll write
 * straight through native table calls, and createDetachedCopy builds an unmanaged Portal. A proxy
 * is usable only after realm$injectObjectContext has filled its state from the shared object
 * context. Callers such as copyOrUpdate set that context just before construction and clear it
 * afterwards.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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
 * Managed form of Portal: every accessor goes to the database row instead of Java fields.
 * PortalInfoInterface is the common accessor type that the static copy methods use to read plain
 * and managed objects alike.
 */
public class PortalRealmProxy extends com.zoho.backstage.model.eventDetails.Portal
    implements RealmObjectProxy, PortalInfoInterface {

    /**
     * Holds the column index of each persisted Portal field for one opened schema, so accessors
     * never look columns up by name. Adding a field means adding an index here, in the
     * constructor, in copy and in createExpectedObjectSchemaInfo.
     */
    static final class PortalColumnInfo extends ColumnInfo {
        /**
         * Each index field holds the value returned by addColumnDetails for the column of the same
         * name. Values come from the live schema, so they must not be cached across schema changes
         * except through copy.
         */
        long idIndex;
        long nameIndex;
        long isPortalDefaultIndex;
        long membersCountIndex;
        long avatarIndex;
        long ownerNameIndex;
        long ownerZuidIndex;
        long domainIndex;
        long zaidIndex;
        long showtimePortalIdIndex;
        long hasFaviconIndex;
        long hasLogoIndex;
        long createdByIndex;
        long lastModifiedByIndex;
        long createdTimeIndex;
        long lastModifiedTimeIndex;

        /**
         * Resolves all sixteen indices against the "Portal" object schema of the given schema
         * info, in the same order as createExpectedObjectSchemaInfo.
         */
        PortalColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class matches the sixteen columns registered below.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Portal");
            // The Java field name and the stored column name are identical for every field, so
            // both arguments are the same string.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.isPortalDefaultIndex = this.addColumnDetails("isPortalDefault", "isPortalDefault", objectSchemaInfo);
            this.membersCountIndex = this.addColumnDetails("membersCount", "membersCount", objectSchemaInfo);
            this.avatarIndex = this.addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.ownerNameIndex = this.addColumnDetails("ownerName", "ownerName", objectSchemaInfo);
            this.ownerZuidIndex = this.addColumnDetails("ownerZuid", "ownerZuid", objectSchemaInfo);
            this.domainIndex = this.addColumnDetails("domain", "domain", objectSchemaInfo);
            this.zaidIndex = this.addColumnDetails("zaid", "zaid", objectSchemaInfo);
            this.showtimePortalIdIndex = this.addColumnDetails("showtimePortalId", "showtimePortalId", objectSchemaInfo);
            this.hasFaviconIndex = this.addColumnDetails("hasFavicon", "hasFavicon", objectSchemaInfo);
            this.hasLogoIndex = this.addColumnDetails("hasLogo", "hasLogo", objectSchemaInfo);
            this.createdByIndex = this.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastModifiedByIndex = this.addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.createdTimeIndex = this.addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.lastModifiedTimeIndex = this.addColumnDetails("lastModifiedTime", "lastModifiedTime", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the value from src, so an existing info object can
         * take on another schema's indices. Both arguments must be PortalColumnInfo or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PortalColumnInfo srcInfo = (PortalColumnInfo) src;
            final PortalColumnInfo dstInfo = (PortalColumnInfo) dst;
            // Each of the sixteen indices is copied. One left out here would keep a stale index
            // after a refresh.
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.isPortalDefaultIndex = srcInfo.isPortalDefaultIndex;
            dstInfo.membersCountIndex = srcInfo.membersCountIndex;
            dstInfo.avatarIndex = srcInfo.avatarIndex;
            dstInfo.ownerNameIndex = srcInfo.ownerNameIndex;
            dstInfo.ownerZuidIndex = srcInfo.ownerZuidIndex;
            dstInfo.domainIndex = srcInfo.domainIndex;
            dstInfo.zaidIndex = srcInfo.zaidIndex;
            dstInfo.showtimePortalIdIndex = srcInfo.showtimePortalIdIndex;
            dstInfo.hasFaviconIndex = srcInfo.hasFaviconIndex;
            dstInfo.hasLogoIndex = srcInfo.hasLogoIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
            dstInfo.lastModifiedByIndex = srcInfo.lastModifiedByIndex;
            dstInfo.createdTimeIndex = srcInfo.createdTimeIndex;
            dstInfo.lastModifiedTimeIndex = srcInfo.lastModifiedTimeIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor reads column indices through it.
     */
    private PortalColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It carries the realm, the row, the
     * construction flag and whether defaults are accepted.
     */
    private ProxyState<com.zoho.backstage.model.eventDetails.Portal> proxyState;

    /**
     * proxyState has no field initializer, so this works only if realm$injectObjectContext already
     * ran during superclass construction. Otherwise the next line throws NullPointerException. In
     * copyOrUpdate the object context is set before this constructor is called.
     */
    PortalRealmProxy() {
        // Ends the construction phase. From here on setters take the normal path with validity
        // checks, and the primary key becomes read-only.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and construction options from the shared object context
     * into this proxy. The caller must have filled that context just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call keeps the first realm and row instead of
        // reading a context that may already be cleared.
        if (this.proxyState != null) {
            return;
        }
        // The context holds whatever the caller last set. copyOrUpdate sets it right before new
        // PortalRealmProxy() and clears it in a finally block.
        final BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        // The cast assumes the context was filled with Portal column info. Info for another class
        // throws ClassCastException here.
        this.columnInfo = (PortalColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.zoho.backstage.model.eventDetails.Portal>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called while under construction write to the row or are ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded field names are only stored here. No accessor in this class reads them.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Like every getter here, it first checks that the realm is still usable, then reads the row
     * at the cached column index. No value is held on the Java side.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is written when the row is created. Under construction this setter ignores
     * the value, and afterwards any call throws.
     */
    @Override
    public void realmSet$id(String value) {
        // The primary key can only be set while the object is being constructed
        if (!proxyState.isUnderConstruction()) {
            // Checks validity first, so a closed realm reports that problem instead of the
            // primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the name column holds null, because the schema declares it nullable.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Like the other nullable string setters, it has two paths. During construction it writes
     * through the table with the default flag set. Afterwards it checks validity and writes
     * through the row. Null becomes setNull instead of setString.
     */
    @Override
    public void realmSet$name(String value) {
        // Under construction, the Java field initializers of the model class reach this setter.
        // The row already exists, so the value goes straight to the table.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, initializer values are dropped so they cannot
            // overwrite data already in the row. copyOrUpdate and copy build proxies with this
            // flag false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The last argument marks the write as a default value rather than an explicit
                // change.
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            // Writes after construction fail fast on a closed or invalid realm before touching the
            // row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * The stored boolean column is required, so the row always holds a value to return.
     */
    @Override
    public boolean realmGet$isPortalDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPortalDefaultIndex);
    }

    /**
     * Booleans cannot be null, so both paths write the value directly with no null branch.
     */
    @Override
    public void realmSet$isPortalDefault(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPortalDefaultIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isPortalDefaultIndex, value);
        }
    }

    /**
     * The column is stored as a 64-bit integer and narrowed to int on read. A stored value such as
     * 2^32 + 5 would come back as 5.
     */
    @Override
    public int realmGet$membersCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.membersCountIndex);
    }

    /**
     * The int widens to long without loss on write, so any value written through this setter reads
     * back unchanged.
     */
    @Override
    public void realmSet$membersCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Same construction rule as the other setters: write with the default flag only when
            // defaults are accepted.
            row.getTable().setLong(columnInfo.membersCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.membersCountIndex, value);
        }
    }

    @Override
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    /**
     * Nullable string setter with the same construction and null handling as realmSet$name.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
            }
        }
    }

    @Override
    public String realmGet$ownerName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ownerNameIndex);
    }

    /**
     * Nullable string setter: null clears the column, and during construction the write happens
     * only when defaults are accepted.
     */
    @Override
    public void realmSet$ownerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownerNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ownerNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ownerNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ownerNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$ownerZuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ownerZuidIndex);
    }

    /**
     * Nullable string setter following the realmSet$name pattern.
     */
    @Override
    public void realmSet$ownerZuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownerZuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ownerZuidIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ownerZuidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ownerZuidIndex, value);
            }
        }
    }

    @Override
    public String realmGet$domain() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.domainIndex);
    }

    /**
     * domain is a required column, so null is rejected on both paths with IllegalArgumentException
     * instead of being stored.
     */
    @Override
    public void realmSet$domain(String value) {
        if (proxyState.isUnderConstruction()) {
            // This check runs before the null check. During construction with defaults off, even a
            // null is silently ignored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domain' to null.");
            }
            row.getTable().setString(columnInfo.domainIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction the validity check comes first, so a closed realm is reported
            // before a null argument.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domain' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.domainIndex, value);
        }
    }

    @Override
    public String realmGet$zaid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zaidIndex);
    }

    /**
     * Required column like domain: null throws on both paths, except when construction ignores the
     * call entirely.
     */
    @Override
    public void realmSet$zaid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zaid' to null.");
            }
            row.getTable().setString(columnInfo.zaidIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'zaid' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.zaidIndex, value);
        }
    }

    @Override
    public String realmGet$showtimePortalId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.showtimePortalIdIndex);
    }

    /**
     * Nullable string setter following the realmSet$name pattern.
     */
    @Override
    public void realmSet$showtimePortalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showtimePortalIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.showtimePortalIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.showtimePortalIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.showtimePortalIdIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$hasFavicon() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasFaviconIndex);
    }

    /**
     * Required boolean column. The value is written as given on whichever path applies.
     */
    @Override
    public void realmSet$hasFavicon(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasFaviconIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasFaviconIndex, value);
        }
    }

    @Override
    public boolean realmGet$hasLogo() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasLogoIndex);
    }

    /**
     * Same as realmSet$hasFavicon for the hasLogo column.
     */
    @Override
    public void realmSet$hasLogo(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasLogoIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasLogoIndex, value);
        }
    }

    @Override
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdByIndex);
    }

    /**
     * Nullable string setter following the realmSet$name pattern.
     */
    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdByIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdByIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.createdByIndex, value);
            }
        }
    }

    @Override
    public String realmGet$lastModifiedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastModifiedByIndex);
    }

    /**
     * Nullable string setter following the realmSet$name pattern.
     */
    @Override
    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedByIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastModifiedByIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastModifiedByIndex, value);
            }
        }
    }

    /**
     * The time is stored and returned as a string. No parsing happens in this class.
     */
    @Override
    public String realmGet$createdTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdTimeIndex);
    }

    /**
     * Nullable string setter following the realmSet$name pattern.
     */
    @Override
    public void realmSet$createdTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdTimeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.createdTimeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$lastModifiedTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastModifiedTimeIndex);
    }

    /**
     * Nullable string setter following the realmSet$name pattern.
     */
    @Override
    public void realmSet$lastModifiedTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastModifiedTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastModifiedTimeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastModifiedTimeIndex, value);
            }
        }
    }

    /**
     * Describes the schema this class expects for "Portal". The flags per property are primary
     * key, indexed and required. The required flags match the setters: the boolean, integer,
     * domain and zaid columns reject null, and the other strings accept it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sixteen persisted properties and zero computed ones, matching the sixteen indices in
        // PortalColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Portal", 16, 0);
        // id is the only primary key. It is also indexed and required, which lets copyOrUpdate and
        // insert find a row by id.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isPortalDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("membersCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ownerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ownerZuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("domain", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("zaid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("showtimePortalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hasFavicon", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hasLogo", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModifiedTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was loaded, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds new column info for the given schema. Nothing is cached here.
     */
    public static PortalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PortalColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Portal for the given object. An object already managed by this realm file
     * comes back unchanged. With update set and a row matching the id, that row is overwritten. In
     * every other case a new row is created through copy. The cache maps source objects to results
     * so one source is stored only once per operation.
     */
    public static com.zoho.backstage.model.eventDetails.Portal copyOrUpdate(Realm realm, com.zoho.backstage.model.eventDetails.Portal object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies can already be managed. A plain Portal always goes on to the cache and
        // primary-key steps.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null) {
                // Managed objects are bound to one thread. Copying across threads is refused
                // before any data is read.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same realm file means the object is already stored there, so no copy is made.
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front because the update path must fill it before building a proxy for the
        // existing row.
        final BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // A source already handled earlier in this operation returns its earlier result, so
        // repeated references map to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zoho.backstage.model.eventDetails.Portal) cachedRealmObject;
        }

        com.zoho.backstage.model.eventDetails.Portal realmObject = null;
        boolean canUpdate = update;
        // Primary-key lookup happens only when updating. Plain copies go straight to copy, which
        // creates the row.
        if (canUpdate) {
            Table table = realm.getTable(com.zoho.backstage.model.eventDetails.Portal.class);
            // The column index comes from the realm's current schema, not from an instance field,
            // because this method is static.
            long pkColumnIndex = ((PortalColumnInfo) realm.getSchema().getColumnInfo(com.zoho.backstage.model.eventDetails.Portal.class)).idIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, ((PortalInfoInterface) object).realmGet$id());
            // -1 means no row has this id. For example, with update true and id "p1" absent,
            // canUpdate becomes false and the object is inserted through copy.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Fills the shared context with the found row and defaults turned off, so the
                    // constructor below binds to that row and its initializers do not overwrite
                    // stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zoho.backstage.model.eventDetails.Portal.class), false, Collections.<String> emptyList());
                    realmObject = new PortalRealmProxy();
                    // Registered before update runs, so a later lookup of the same source during
                    // this operation finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Always cleared, even if construction throws, so a later proxy cannot pick up
                    // this row by mistake.
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a matching row was found.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's id, then copies the other fifteen fields onto the
     * new managed object. The source may be plain or a proxy of another realm file, since it is
     * read only through PortalInfoInterface.
     */
    public static com.zoho.backstage.model.eventDetails.Portal copy(Realm realm, com.zoho.backstage.model.eventDetails.Portal newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Repeated sources within one operation yield the object created the first time instead of
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zoho.backstage.model.eventDetails.Portal) cachedRealmObject;
        }

        // The primary key is passed at creation because realmSet$id refuses changes afterwards.
        // Defaults are off so initializers do not write into the new row.
        com.zoho.backstage.model.eventDetails.Portal realmObject = realm.createObjectInternal(com.zoho.backstage.model.eventDetails.Portal.class, ((PortalInfoInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the field copy, so the source already maps to this object while its fields
        // are being copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        PortalInfoInterface realmObjectSource = (PortalInfoInterface) newObject;
        PortalInfoInterface realmObjectCopy = (PortalInfoInterface) realmObject;

        // The new object has finished construction, so each setter below takes the normal path
        // with validity checks.
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$isPortalDefault(realmObjectSource.realmGet$isPortalDefault());
        realmObjectCopy.realmSet$membersCount(realmObjectSource.realmGet$membersCount());
        realmObjectCopy.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectCopy.realmSet$ownerName(realmObjectSource.realmGet$ownerName());
        realmObjectCopy.realmSet$ownerZuid(realmObjectSource.realmGet$ownerZuid());
        // A null domain or zaid in the source throws here, after the earlier fields were already
        // written to the row.
        realmObjectCopy.realmSet$domain(realmObjectSource.realmGet$domain());
        realmObjectCopy.realmSet$zaid(realmObjectSource.realmGet$zaid());
        realmObjectCopy.realmSet$showtimePortalId(realmObjectSource.realmGet$showtimePortalId());
        realmObjectCopy.realmSet$hasFavicon(realmObjectSource.realmGet$hasFavicon());
        realmObjectCopy.realmSet$hasLogo(realmObjectSource.realmGet$hasLogo());
        realmObjectCopy.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectCopy.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * Writes the object into this realm using native table calls and returns its row index. This
     * skips proxy creation and validity checks. An existing row with the same id is overwritten in
     * place, so the effect is insert-or-update by primary key.
     */
    public static long insert(Realm realm, com.zoho.backstage.model.eventDetails.Portal object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is not written again. Its current row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zoho.backstage.model.eventDetails.Portal.class);
        // The native pointer is read once and reused for every native setter below.
        long tableNativePtr = table.getNativePtr();
        PortalColumnInfo columnInfo = (PortalColumnInfo) realm.getSchema().getColumnInfo(com.zoho.backstage.model.eventDetails.Portal.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((PortalInfoInterface) object).realmGet$id();
        // A null id skips the lookup and forces creation of a new row with a null key. A non-null
        // id that is found, say at row 7, makes every write below land in row 7.
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1;
        if (rowIndex == -1) {
            // Runs only when no row has this key. It returns the index of the newly created row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the fields are written, so callers can map the object to its row.
        cache.put(object, rowIndex);
        String realmGet$name = ((PortalInfoInterface) object).realmGet$name();
        if (realmGet$name != null) {
            // The final false marks these as explicit writes, not default values, unlike the
            // construction-time setters.
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPortalDefaultIndex, rowIndex, ((PortalInfoInterface) object).realmGet$isPortalDefault(), false);
        // The int from the getter is written as a long. No range check is needed in this
        // direction.
        Table.nativeSetLong(tableNativePtr, columnInfo.membersCountIndex, rowIndex, ((PortalInfoInterface) object).realmGet$membersCount(), false);
        String realmGet$avatar = ((PortalInfoInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        String realmGet$ownerName = ((PortalInfoInterface) object).realmGet$ownerName();
        if (realmGet$ownerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerNameIndex, rowIndex, realmGet$ownerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerNameIndex, rowIndex, false);
        }
        String realmGet$ownerZuid = ((PortalInfoInterface) object).realmGet$ownerZuid();
        if (realmGet$ownerZuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerZuidIndex, rowIndex, realmGet$ownerZuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerZuidIndex, rowIndex, false);
        }
        String realmGet$domain = ((PortalInfoInterface) object).realmGet$domain();
        if (realmGet$domain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainIndex, rowIndex, realmGet$domain, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.domainIndex, rowIndex, false);
        }
        String realmGet$zaid = ((PortalInfoInterface) object).realmGet$zaid();
        if (realmGet$zaid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zaidIndex, rowIndex, realmGet$zaid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zaidIndex, rowIndex, false);
        }
        String realmGet$showtimePortalId = ((PortalInfoInterface) object).realmGet$showtimePortalId();
        if (realmGet$showtimePortalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showtimePortalIdIndex, rowIndex, realmGet$showtimePortalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showtimePortalIdIndex, rowIndex, false);
        }
        // The boolean columns are required and cannot be null, so they are written without a null
        // branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFaviconIndex, rowIndex, ((PortalInfoInterface) object).realmGet$hasFavicon(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLogoIndex, rowIndex, ((PortalInfoInterface) object).realmGet$hasLogo(), false);
        String realmGet$createdBy = ((PortalInfoInterface) object).realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
        }
        String realmGet$lastModifiedBy = ((PortalInfoInterface) object).realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
        }
        String realmGet$createdTime = ((PortalInfoInterface) object).realmGet$createdTime();
        if (realmGet$createdTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
        }
        String realmGet$lastModifiedTime = ((PortalInfoInterface) object).realmGet$lastModifiedTime();
        if (realmGet$lastModifiedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once, then each
     * object goes through the same find-or-create by id and the same field writes.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zoho.backstage.model.eventDetails.Portal.class);
        long tableNativePtr = table.getNativePtr();
        PortalColumnInfo columnInfo = (PortalColumnInfo) realm.getSchema().getColumnInfo(com.zoho.backstage.model.eventDetails.Portal.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.zoho.backstage.model.eventDetails.Portal object = null;
        // Any element that is not a Portal fails the cast below with ClassCastException.
        while (objects.hasNext()) {
            object = (com.zoho.backstage.model.eventDetails.Portal) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // handled by an earlier call with the same cache, is written only once.
            if(!cache.containsKey(object)) {
                // Objects already managed by this realm file only have their row index recorded.
                // Nothing is written for them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((PortalInfoInterface) object).realmGet$id();
                // Same rule as insert: a null id skips the lookup, and a found id reuses that row,
                // so a later duplicate id overwrites an earlier one.
                long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1;
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((PortalInfoInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPortalDefaultIndex, rowIndex, ((PortalInfoInterface) object).realmGet$isPortalDefault(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.membersCountIndex, rowIndex, ((PortalInfoInterface) object).realmGet$membersCount(), false);
                String realmGet$avatar = ((PortalInfoInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
                }
                String realmGet$ownerName = ((PortalInfoInterface) object).realmGet$ownerName();
                if (realmGet$ownerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerNameIndex, rowIndex, realmGet$ownerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownerNameIndex, rowIndex, false);
                }
                String realmGet$ownerZuid = ((PortalInfoInterface) object).realmGet$ownerZuid();
                if (realmGet$ownerZuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerZuidIndex, rowIndex, realmGet$ownerZuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownerZuidIndex, rowIndex, false);
                }
                String realmGet$domain = ((PortalInfoInterface) object).realmGet$domain();
                if (realmGet$domain != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.domainIndex, rowIndex, realmGet$domain, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.domainIndex, rowIndex, false);
                }
                String realmGet$zaid = ((PortalInfoInterface) object).realmGet$zaid();
                if (realmGet$zaid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zaidIndex, rowIndex, realmGet$zaid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zaidIndex, rowIndex, false);
                }
                String realmGet$showtimePortalId = ((PortalInfoInterface) object).realmGet$showtimePortalId();
                if (realmGet$showtimePortalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showtimePortalIdIndex, rowIndex, realmGet$showtimePortalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showtimePortalIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFaviconIndex, rowIndex, ((PortalInfoInterface) object).realmGet$hasFavicon(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasLogoIndex, rowIndex, ((PortalInfoInterface) object).realmGet$hasLogo(), false);
                String realmGet$createdBy = ((PortalInfoInterface) object).realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, rowIndex, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, rowIndex, false);
                }
                String realmGet$lastModifiedBy = ((PortalInfoInterface) object).realmGet$lastModifiedBy();
                if (realmGet$lastModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, realmGet$lastModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedByIndex, rowIndex, false);
                }
                String realmGet$createdTime = ((PortalInfoInterface) object).realmGet$createdTime();
                if (realmGet$createdTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, realmGet$createdTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, false);
                }
                String realmGet$lastModifiedTime = ((PortalInfoInterface) object).realmGet$lastModifiedTime();
                if (realmGet$lastModifiedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, realmGet$lastModifiedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedTimeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain Portal that holds the current field values of a managed one. The cache
     * records the depth at which each source was first copied. This gives the same result object
     * on repeat visits and a refill when a shallower path reaches it.
     */
    public static com.zoho.backstage.model.eventDetails.Portal createDetachedCopy(com.zoho.backstage.model.eventDetails.Portal realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or with no source, the result is null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zoho.backstage.model.eventDetails.Portal unmanagedObject;
        // The first visit creates the plain object and records the current depth as its minimum.
        if (cachedObject == null) {
            unmanagedObject = new com.zoho.backstage.model.eventDetails.Portal();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reaching the same source at the same or a deeper level returns the existing copy.
            // For example, cached at depth 1 and met again at depth 2 or 1, it is returned
            // unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zoho.backstage.model.eventDetails.Portal) cachedObject.object;
            }
            unmanagedObject = (com.zoho.backstage.model.eventDetails.Portal) cachedObject.object;
            // Met at a shallower depth, say 0 after 2, the same object is refilled below and its
            // recorded minimum drops to 0.
            cachedObject.minDepth = currentDepth;
        }
        PortalInfoInterface unmanagedCopy = (PortalInfoInterface) unmanagedObject;
        PortalInfoInterface realmSource = (PortalInfoInterface) realmObject;
        // The id is copied here because the target is plain, so its own setter stores the value
        // instead of refusing it.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$isPortalDefault(realmSource.realmGet$isPortalDefault());
        unmanagedCopy.realmSet$membersCount(realmSource.realmGet$membersCount());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$ownerName(realmSource.realmGet$ownerName());
        unmanagedCopy.realmSet$ownerZuid(realmSource.realmGet$ownerZuid());
        unmanagedCopy.realmSet$domain(realmSource.realmGet$domain());
        unmanagedCopy.realmSet$zaid(realmSource.realmGet$zaid());
        unmanagedCopy.realmSet$showtimePortalId(realmSource.realmGet$showtimePortalId());
        unmanagedCopy.realmSet$hasFavicon(realmSource.realmGet$hasFavicon());
        unmanagedCopy.realmSet$hasLogo(realmSource.realmGet$hasLogo());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$lastModifiedBy(realmSource.realmGet$lastModifiedBy());
        unmanagedCopy.realmSet$createdTime(realmSource.realmGet$createdTime());
        unmanagedCopy.realmSet$lastModifiedTime(realmSource.realmGet$lastModifiedTime());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an existing managed row with the source's values and
     * returns that managed object. The id is left out because the row was found by it and the key
     * cannot change.
     */
    static com.zoho.backstage.model.eventDetails.Portal update(Realm realm, com.zoho.backstage.model.eventDetails.Portal realmObject, com.zoho.backstage.model.eventDetails.Portal newObject, Map<RealmModel, RealmObjectProxy> cache) {
        PortalInfoInterface realmObjectTarget = (PortalInfoInterface) realmObject;
        PortalInfoInterface realmObjectSource = (PortalInfoInterface) newObject;
        // realmObject finished construction in copyOrUpdate, so these setters use the normal path
        // with validity checks.
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$isPortalDefault(realmObjectSource.realmGet$isPortalDefault());
        realmObjectTarget.realmSet$membersCount(realmObjectSource.realmGet$membersCount());
        realmObjectTarget.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectTarget.realmSet$ownerName(realmObjectSource.realmGet$ownerName());
        realmObjectTarget.realmSet$ownerZuid(realmObjectSource.realmGet$ownerZuid());
        // A null domain or zaid in the source throws IllegalArgumentException here, after the
        // fields before it have already been updated.
        realmObjectTarget.realmSet$domain(realmObjectSource.realmGet$domain());
        realmObjectTarget.realmSet$zaid(realmObjectSource.realmGet$zaid());
        realmObjectTarget.realmSet$showtimePortalId(realmObjectSource.realmGet$showtimePortalId());
        realmObjectTarget.realmSet$hasFavicon(realmObjectSource.realmGet$hasFavicon());
        realmObjectTarget.realmSet$hasLogo(realmObjectSource.realmGet$hasLogo());
        realmObjectTarget.realmSet$createdBy(realmObjectSource.realmGet$createdBy());
        realmObjectTarget.realmSet$lastModifiedBy(realmObjectSource.realmGet$lastModifiedBy());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$lastModifiedTime(realmObjectSource.realmGet$lastModifiedTime());
        return realmObject;
    }

    /**
     * Exposes the proxy's state so the static methods can check which realm and row an object
     * belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not the field values, so it agrees with equals. Two proxies
     * for the same row hash alike even if read at different times.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Classic 17/31 combining: with a null path and table name and row 3, the result is ((17 *
        // 31) * 31) * 31 + 3 = 506450.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves. Any index
        // below 2^32 keeps its own value.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain Portal never equals a proxy even when it holds
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        PortalRealmProxy aPortal = (PortalRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPortal.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, and one null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPortal.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the file and table are known to be the same.
        if (proxyState.getRow$realm().getIndex() != aPortal.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
