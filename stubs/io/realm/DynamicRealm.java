// Stand-in for Realm Java's io.realm.DynamicRealm, the string-keyed view a RealmMigration works on:
// a schema of classes with their fields and rows (RealmSchema, RealmObjectSchema,
// DynamicRealmObject), kept in memory per configuration name.
package io.realm;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DynamicRealm implements Closeable {
    private static final Map<String, RealmSchema> SCHEMAS = new ConcurrentHashMap<>();

    private final RealmConfiguration configuration;
    private final RealmSchema schema;
    private boolean closed;

    private DynamicRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        // One schema per file name is shared by every instance of this process and kept after
        // close, where Realm reads the schema from the file itself.
        this.schema = SCHEMAS.computeIfAbsent(configuration.getRealmFileName(), name -> new RealmSchema());
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new DynamicRealm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        RealmObjectSchema objectSchema = schema.get(className);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        }
        return new RealmQuery<>(null, DynamicRealmObject.class, () -> new ArrayList<>(objectSchema.rows));
    }

    public DynamicRealmObject createObject(String className) {
        RealmObjectSchema objectSchema = schema.get(className);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm: " + className);
        }
        // Unlike Realm, no open write transaction is required here, and a closed instance still
        // creates rows.
        DynamicRealmObject object = new DynamicRealmObject(objectSchema);
        objectSchema.rows.add(object);
        return object;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
