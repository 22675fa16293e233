package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Part of the stand-in for the event API server: builds the protobuf-lite messages it answers
 * (site template, themes, channels) from the JSON files of its data folder, by field name.
 * A JSON key names a message field as its getter does (pagesList -> "pages"); objects are
 * messages, arrays repeated fields, enum values their constant names. Each key goes through the
 * message's own generated setter (set&lt;Field&gt; or add&lt;Field&gt;), so presence bits and oneof
 * cases come out as the generated code sets them.
 */
public final class ProtoJson {

    private ProtoJson() {
    }

    public static <T extends MessageLite> T read(Class<T> type, Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return type.cast(message(type, new JsonParser().parse(reader).getAsJsonObject()));
        }
    }

    public static <T extends MessageLite> T parse(Class<T> type, String json) {
        return type.cast(message(type, new JsonParser().parse(json).getAsJsonObject()));
    }

    private static Object message(Class<?> type, JsonObject json) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object message = constructor.newInstance();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                String field = Character.toUpperCase(entry.getKey().charAt(0)) + entry.getKey().substring(1);
                JsonElement value = entry.getValue();
                if (value.isJsonArray()) {
                    Method add = setter(type, "add" + field);
                    for (JsonElement item : (JsonArray) value) {
                        add.invoke(message, value(add.getParameterTypes()[0], item));
                    }
                } else {
                    Method set = setter(type, "set" + field);
                    set.invoke(message, value(set.getParameterTypes()[0], value));
                }
            }
            return message;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot build " + type.getName() + " from " + json, e);
        }
    }

    /** The one-argument setter that takes the field's value (not its builder). */
    private static Method setter(Class<?> type, String name) throws NoSuchMethodException {
        for (Method method : type.getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getName().equals(name) && params.length == 1
                    && !GeneratedMessageLite.Builder.class.isAssignableFrom(params[0])
                    && !Iterable.class.isAssignableFrom(params[0])) {
                method.setAccessible(true);
                return method;
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object value(Class<?> type, JsonElement json) {
        if (type == String.class) return json.getAsString();
        if (type == boolean.class) return json.getAsBoolean();
        if (type == int.class) return json.getAsInt();
        if (type == long.class) return json.getAsLong();
        if (type == float.class) return json.getAsFloat();
        if (type == double.class) return json.getAsDouble();
        if (type.isEnum()) return Enum.valueOf((Class<Enum>) type, json.getAsString());
        return message(type, json.getAsJsonObject());
    }
}
