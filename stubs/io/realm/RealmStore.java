// Part of the Realm stand-in (Realm Java has no JVM package): the in-memory store behind every Realm
// instance of one configuration. It keeps plain model objects per class, keyed by the field that
// carries @PrimaryKey, copies object graphs in and out by reflection over the persisted fields
// (every non-static, non-transient field up to RealmObject), runs write transactions under one
// lock and tells the registered listeners after each commit which classes it touched. A thread
// with a Looper reads the rows as of its loop (see view()); the objects' fields are shared.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<String, RealmStore> STORES = new ConcurrentHashMap<>();
    private static final Map<String, List<Field>> LINKS = new ConcurrentHashMap<>();

    final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Class<?>> touched = new HashSet<>();
    private final List<RealmObject> deleted = new ArrayList<>();
    private Map<Class<?>, List<Object>> snapshot;
    private final Map<Looper, View> views = new ConcurrentHashMap<>();
    private boolean written;
    volatile long version;
    long schemaVersion;

    static RealmStore get(RealmConfiguration configuration) {
        // Stores are keyed by file name alone, so configurations with the same file name in
        // different directories share one store. Realm instead tells instances apart by the file's
        // full path.
        return STORES.computeIfAbsent(configuration.getRealmFileName(), name -> {
            RealmStore store = new RealmStore();
            store.schemaVersion = configuration.getSchemaVersion();
            return store;
        });
    }

    static boolean delete(RealmConfiguration configuration) {
        // The store is dropped at once whether or not instances are open, whereas
        // Realm.deleteRealm throws IllegalStateException while instances of the configuration are
        // still open.
        return STORES.remove(configuration.getRealmFileName()) != null;
    }

    // ---- model reflection ----

    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, c -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    // Fields carrying Realm's @Ignore annotation are still persisted here, since
                    // only static, transient, synthetic and $-named fields are skipped; Realm
                    // leaves @Ignore fields out.
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || f.getName().contains("$")) {
                        continue;
                    }
                    f.setAccessible(true);
                    result.add(f);
                }
            }
            return Collections.unmodifiableList(result);
        });
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + type.getSimpleName());
    }

    static Field primaryKey(Class<?> type) {
        for (Field f : fields(type)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object read(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + f, e);
        }
    }

    static void write(Field f, Object target, Object value) {
        try {
            f.set(target, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + f, e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> type) {
        try {
            Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + type.getName(), e);
        }
    }

    // ---- tables ----

    synchronized List<Object> table(Class<?> type) {
        return tables.computeIfAbsent(type, k -> new ArrayList<>());
    }

    synchronized <E> List<E> snapshot(Class<E> type) {
        View view = view();
        @SuppressWarnings("unchecked")
        List<E> rows = (List<E>) (List<?>) (view == null ? table(type)
                : view.tables.getOrDefault(type, Collections.emptyList()));
        return new ArrayList<>(rows);
    }

    /**
     * Like Realm, a thread with a Looper reads the rows as the last commit before its current loop
     * left them: another thread's commit reaches it on its next loop, ahead of that commit's
     * listeners. Threads without a Looper, and a thread in its own transaction, read the tables
     * themselves (null).
     */
    synchronized View view() {
        Looper looper = Looper.myLooper();
        if (looper == null || writeLock.isHeldByCurrentThread()) {
            return null;
        }
        View view = views.get(looper);
        if (view == null) {
            // while another thread writes, the tables as its transaction began
            view = new View(version, snapshot != null ? snapshot : tables);
            views.put(looper, view);
        }
        return view;
    }

    synchronized void refresh() {
        if (Looper.myLooper() != null) {
            views.remove(Looper.myLooper());
        }
    }

    /** The version of the rows this thread reads. */
    long readVersion() {
        View view = view();
        return view == null ? version : view.version;
    }

    /** The rows of each table as one commit left them. */
    static final class View {
        final long version;
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();

        View(long version, Map<Class<?>, List<Object>> tables) {
            this.version = version;
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                this.tables.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    synchronized Object findByPrimaryKey(Class<?> type, Field pk, Object value) {
        for (Object row : table(type)) {
            Object key = read(pk, row);
            if (key == null ? value == null : key.equals(value)) {
                return row;
            }
        }
        return null;
    }

    // ---- copy in ----

    synchronized Object copyIn(Realm realm, Object source, boolean update, Map<Object, Object> done) {
        if (source instanceof RealmObject && ((RealmObject) source).realm$store == this) {
            return source;
        }
        Object already = done.get(source);
        if (already != null) {
            return already;
        }
        Class<?> type = source.getClass();
        Field pk = primaryKey(type);
        Object target = null;
        if (pk != null) {
            Object key = read(pk, source);
            target = findByPrimaryKey(type, pk, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = newInstance(type);
        }
        done.put(source, target);
        for (Field f : fields(type)) {
            Object value = read(f, source);
            Object old = read(f, target);
            if (value instanceof RealmList && old instanceof RealmList && ((RealmList<?>) old).isManaged()) {
                @SuppressWarnings("unchecked")
                RealmList<Object> list = (RealmList<Object>) old;
                List<Object> items = new ArrayList<>((RealmList<?>) value);
                list.backing.clear();
                for (Object item : items) {
                    list.backing.add(copyValueIn(realm, item, update, done));
                }
            } else {
                write(f, target, copyValueIn(realm, value, update, done));
            }
        }
        if (isNew) {
            ((RealmObject) target).realm$manage(realm, this);
            table(type).add(target);
        }
        touched.add(type);
        written = true;
        return target;
    }

    private Object copyValueIn(Realm realm, Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return copyIn(realm, value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.backing.add(copyValueIn(realm, item, update, done));
            }
            list.manage(realm);
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    // ---- copy out ----

    Object copyOut(Object source, int depth, int maxDepth, Map<Object, Object> done) {
        Object already = done.get(source);
        if (already != null) {
            return already;
        }
        Object target = newInstance(source.getClass());
        done.put(source, target);
        for (Field f : fields(source.getClass())) {
            write(f, target, copyValueOut(read(f, source), depth, maxDepth, done));
        }
        return target;
    }

    private Object copyValueOut(Object value, int depth, int maxDepth, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return depth < maxDepth ? copyOut(value, depth + 1, maxDepth, done) : null;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            if (depth < maxDepth) {
                for (Object item : (RealmList<?>) value) {
                    list.backing.add(copyValueOut(item, depth, maxDepth, done));
                }
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    static Map<Object, Object> identityMap() {
        return new IdentityHashMap<>();
    }

    // ---- delete ----

    synchronized void remove(RealmObject object) {
        List<Object> rows = tables.get(object.getClass());
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    break;
                }
            }
        }
        object.realm$deleted = true;
        deleted.add(object);
        touched.add(object.getClass());
        written = true;
        unlink(object);
    }

    /** Like Realm, links to a deleted object read as null at once, and lists drop it. */
    private void unlink(Object gone) {
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            for (Field f : links(table.getKey(), gone.getClass())) {
                boolean list = RealmList.class.isAssignableFrom(f.getType());
                for (Object row : table.getValue()) {
                    Object value = read(f, row);
                    if (value == gone) {
                        write(f, row, null);
                    } else if (list && value != null) {
                        ((RealmList<?>) value).backing.removeIf(item -> item == gone);
                    }
                }
            }
        }
    }

    /** The fields of owner that can hold a target object, alone or in a RealmList. */
    private static List<Field> links(Class<?> owner, Class<?> target) {
        return LINKS.computeIfAbsent(owner.getName() + "->" + target.getName(), key -> {
            List<Field> result = new ArrayList<>();
            for (Field f : fields(owner)) {
                Class<?> type = f.getType();
                if (RealmModel.class.isAssignableFrom(type) && type.isAssignableFrom(target)) {
                    result.add(f);
                } else if (RealmList.class.isAssignableFrom(type)) {
                    Type generic = f.getGenericType();
                    Type item = generic instanceof ParameterizedType
                            ? ((ParameterizedType) generic).getActualTypeArguments()[0] : null;
                    if (item instanceof Class && ((Class<?>) item).isAssignableFrom(target)) {
                        result.add(f);
                    }
                }
            }
            return result;
        });
    }

    synchronized void removeAll(Class<?> type) {
        for (Object row : new ArrayList<>(table(type))) {
            remove((RealmObject) row);
        }
    }

    // ---- transactions ----

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            touched.clear();
            deleted.clear();
            written = false;
        }
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void commit() {
        checkInTransaction();
        Set<Class<?>> changed;
        boolean all;
        synchronized (this) {
            changed = new HashSet<>(touched);
            all = !written;
            snapshot = null;
            version++;
            // this thread reads the commit at once, other threads with a Looper on their next loop
            for (Looper looper : views.keySet()) {
                if (looper == Looper.myLooper() || !new Handler(looper).post(() -> views.remove(looper))) {
                    views.remove(looper);
                }
            }
        }
        writeLock.unlock();
        for (Listener listener : listeners) {
            if (all || listener.type == null || changed.contains(listener.type)) {
                listener.fire();
            }
        }
    }

    /** Undoes the inserts and deletes of the transaction (field edits and unlinked references stay). */
    void cancel() {
        checkInTransaction();
        synchronized (this) {
            tables.clear();
            tables.putAll(snapshot);
            for (RealmObject object : deleted) {
                object.realm$deleted = false;
            }
            snapshot = null;
            version++;
        }
        writeLock.unlock();
    }

    // ---- listeners ----

    Listener addListener(Class<?> type, Runnable action) {
        Listener listener = new Listener(type, action, Looper.myLooper());
        listeners.add(listener);
        return listener;
    }

    /**
     * A listener that checks its results: added while this thread reads an older commit, it checks
     * them on the thread's next loop too, when the thread reads the newer one.
     */
    synchronized Listener addResultsListener(Class<?> type, Runnable check) {
        Listener listener = addListener(type, check);
        View view = listener.looper == null ? null : views.get(listener.looper);
        if (view != null && view.version != version) {
            listener.fire();
        }
        return listener;
    }

    void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    static final class Listener {
        final Class<?> type;
        final Runnable action;
        final Looper looper;

        Listener(Class<?> type, Runnable action, Looper looper) {
            this.type = type;
            this.action = action;
            this.looper = looper;
        }

        void fire() {
            // Like Realm, a thread with a Looper hears of a commit on its next loop.
            if (looper == null) {
                // On a thread without a Looper, the action runs synchronously on the committing
                // thread once the write lock is released. Realm instead refuses to add change
                // listeners on such a thread and throws IllegalStateException.
                action.run();
            } else {
                new Handler(looper).post(action);
            }
        }
    }
}
