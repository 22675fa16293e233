// Stand-in for Realm Java's io.realm.RealmObjectSchema (see DynamicRealm): a class's fields with
// their type and attributes, and its rows. A new field gives every row its default value (zero,
// false, "" for a required String, else null).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final String className;
    final Map<String, FieldInfo> fields = new LinkedHashMap<>();
    final List<DynamicRealmObject> rows = new ArrayList<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public Set<String> getFieldNames() {
        return fields.keySet();
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public boolean isRequired(String fieldName) {
        return info(fieldName).required;
    }

    public boolean isPrimaryKey(String fieldName) {
        return info(fieldName).attributes.contains(FieldAttribute.PRIMARY_KEY);
    }

    public Class<?> getFieldType(String fieldName) {
        return info(fieldName).type;
    }

    /**
     * Any field type is accepted here, while Realm Java throws IllegalArgumentException for a type
     * it cannot store.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        Set<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        set.addAll(Arrays.asList(attributes));
        boolean required = fieldType.isPrimitive() || set.contains(FieldAttribute.REQUIRED);
        return add(fieldName, new FieldInfo(fieldType, set, required, null));
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, new FieldInfo(DynamicRealmObject.class, EnumSet.noneOf(FieldAttribute.class), false, objectSchema));
    }

    private RealmObjectSchema add(String fieldName, FieldInfo info) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, info);
        for (DynamicRealmObject row : rows) {
            row.values.put(fieldName, info.defaultValue());
        }
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        info(fieldName);
        fields.remove(fieldName);
        for (DynamicRealmObject row : rows) {
            row.values.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        FieldInfo info = info(currentFieldName);
        if (fields.containsKey(newFieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        }
        Map<String, FieldInfo> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, FieldInfo> e : fields.entrySet()) {
            renamed.put(e.getKey().equals(currentFieldName) ? newFieldName : e.getKey(), e.getValue());
        }
        fields.clear();
        fields.putAll(renamed);
        for (DynamicRealmObject row : rows) {
            row.values.put(newFieldName, row.values.remove(currentFieldName));
        }
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        FieldInfo info = info(fieldName);
        if (info.type.isPrimitive()) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is a primitive and is always required.");
        }
        info.required = required;
        if (required) {
            for (DynamicRealmObject row : rows) {
                if (row.values.get(fieldName) == null) {
                    row.values.put(fieldName, info.defaultValue());
                }
            }
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (DynamicRealmObject row : new ArrayList<>(rows)) {
                function.apply(row);
            }
        }
        return this;
    }

    FieldInfo info(String fieldName) {
        FieldInfo info = fields.get(fieldName);
        if (info == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        return info;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    static final class FieldInfo {
        final Class<?> type;
        final Set<FieldAttribute> attributes;
        boolean required;
        final RealmObjectSchema link;

        FieldInfo(Class<?> type, Set<FieldAttribute> attributes, boolean required, RealmObjectSchema link) {
            this.type = type;
            this.attributes = attributes;
            this.required = required;
            this.link = link;
        }

        Object defaultValue() {
            if (type == boolean.class) {
                return false;
            } else if (type == int.class) {
                return 0;
            } else if (type == long.class) {
                return 0L;
            } else if (type == float.class) {
                return 0f;
            } else if (type == double.class) {
                return 0d;
            } else if (type == String.class && required) {
                return "";
            }
            return null;
        }
    }
}
