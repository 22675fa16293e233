// Stand-in for Realm Java's io.realm.DynamicRealmObject (see DynamicRealm): one row, its values
// keyed by field name. Reading or writing a field the class does not have, or null into a
// required field, throws as Realm does.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    private final RealmObjectSchema schema;
    final Map<String, Object> values = new HashMap<>();

    DynamicRealmObject(RealmObjectSchema schema) {
        this.schema = schema;
        for (Map.Entry<String, RealmObjectSchema.FieldInfo> e : schema.fields.entrySet()) {
            values.put(e.getKey(), e.getValue().defaultValue());
        }
    }

    public String getType() {
        return schema.getClassName();
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        schema.info(fieldName);
        return (E) values.get(fieldName);
    }

    public String getString(String fieldName) {
        // A field of another type fails here with a ClassCastException, where Realm throws
        // IllegalArgumentException for the type mismatch.
        return (String) get(fieldName);
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) get(fieldName);
    }

    public int getInt(String fieldName) {
        return ((Number) get(fieldName)).intValue();
    }

    public float getFloat(String fieldName) {
        return ((Number) get(fieldName)).floatValue();
    }

    public double getDouble(String fieldName) {
        return ((Number) get(fieldName)).doubleValue();
    }

    public DynamicRealmObject getObject(String fieldName) {
        return (DynamicRealmObject) get(fieldName);
    }

    public void set(String fieldName, Object value) {
        RealmObjectSchema.FieldInfo info = schema.info(fieldName);
        if (value == null && info.required) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + fieldName + "' to null.");
        }
        // Unlike Realm, the value is stored without a write transaction and without checking that
        // its type matches the field.
        values.put(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setFloat(String fieldName, float value) {
        set(fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        set(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        set(fieldName, value);
    }
}
