// Stand-in for Realm Java's io.realm.RealmResults: the live result of a query. It runs the query
// again after each commit to the store, iterates over a snapshot, and tells its listeners and
// Flowables after each commit that touches its class and changes the results (their rows, or a
// field of a row or of an object a row links to), as Realm does.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;
    private final Map<Object, RealmStore.Listener> listeners = new IdentityHashMap<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        rows();
    }

    private synchronized List<E> rows() {
        long current = query.realm == null ? 0 : query.realm.store.readVersion();
        if (rows == null || current != version) {
            rows = query.evaluate();
            version = current;
        }
        // Like Realm, an object deleted in the running transaction leaves its thread's results at once.
        if (query.realm != null && query.realm.store.writeLock.isHeldByCurrentThread()) {
            rows.removeIf(row -> row instanceof RealmObject && ((RealmObject) row).realm$deleted);
        }
        return rows;
    }

    public Realm getRealm() {
        return query.realm;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(query.realm, query.clazz, () -> new ArrayList<>(rows()));
    }

    @Override
    public Number max(String fieldName) {
        return max(rows(), fieldName);
    }

    static Number max(List<?> rows, String fieldName) {
        Number max = null;
        for (Object row : rows) {
            Object value = RealmQuery.single(row, fieldName);
            // Values that are not Numbers are skipped, so a field of another type yields null
            // here. Realm's max instead throws IllegalArgumentException for a field that is not a
            // number type.
            if (value instanceof Number && (max == null || RealmQuery.compareValues(value, max) > 0)) {
                max = (Number) value;
            }
        }
        return max;
    }

    @Override
    public boolean isValid() {
        return query.isValid();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @Override
    public E first() {
        List<E> r = rows();
        if (r.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return r.get(0);
    }

    @Override
    public E first(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(0);
    }

    @Override
    public E last() {
        List<E> r = rows();
        if (r.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return r.get(r.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(r.size() - 1);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    @Override
    public boolean deleteAllFromRealm() {
        List<E> r = new ArrayList<>(rows());
        for (E row : r) {
            if (row instanceof RealmObject && ((RealmObject) row).isValid()) {
                RealmObject.deleteFromRealm((RealmObject) row);
            }
        }
        return !r.isEmpty();
    }

    @Override
    public boolean deleteFirstFromRealm() {
        List<E> r = rows();
        if (r.isEmpty()) {
            return false;
        }
        RealmObject.deleteFromRealm((RealmModel) r.get(0));
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        List<E> r = rows();
        if (r.isEmpty()) {
            return false;
        }
        RealmObject.deleteFromRealm((RealmModel) r.get(r.size() - 1));
        return true;
    }

    // ---- notifications ----

    private void listen(Object key, Runnable action) {
        if (key == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        synchronized (listeners) {
            // Adding the same listener a second time replaces its entry here while the earlier
            // store listener stays registered. It then runs twice, and unlisten removes only the
            // later one, whereas Realm registers a given listener once.
            listeners.put(key, query.realm.store.addResultsListener(query.clazz, whenChanged(action)));
        }
    }

    /** Runs the action after a commit only when the results differ from what it last saw. */
    private Runnable whenChanged(Runnable action) {
        Object[] seen = {state()};
        return () -> {
            List<Object> now = state();
            if (!now.equals(seen[0])) {
                seen[0] = now;
                action.run();
            }
        };
    }

    /** The rows and the values of their fields (objects they link to one level down). */
    private List<Object> state() {
        List<Object> state = new ArrayList<>();
        for (E row : rows()) {
            addState(state, row, 2);
        }
        return state;
    }

    private static void addState(List<Object> state, Object value, int depth) {
        if (value instanceof RealmModel) {
            state.add(new Same(value));
            if (depth == 0) {
                return;
            }
            for (java.lang.reflect.Field field : RealmStore.fields(value.getClass())) {
                try {
                    addState(state, field.get(value), depth - 1);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        } else if (value instanceof List) {
            state.add(((List<?>) value).size());
            for (Object item : new ArrayList<>((List<?>) value)) {
                addState(state, item, depth);
            }
        } else {
            state.add(value);
        }
    }

    /** An object compared by identity. */
    private static final class Same {
        final Object object;

        Same(Object object) {
            this.object = object;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Same && ((Same) other).object == object;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(object);
        }
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listen(listener, () -> listener.onChange(this));
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        // The change set is always null in this stub, whereas Realm passes the changes of each
        // commit that alters the results.
        listen(listener, () -> listener.onChange(this, null));
    }

    private void unlisten(Object key) {
        RealmStore.Listener registered;
        synchronized (listeners) {
            registered = listeners.remove(key);
        }
        if (registered != null) {
            query.realm.store.removeListener(registered);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        unlisten(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        unlisten(listener);
    }

    public void removeAllChangeListeners() {
        synchronized (listeners) {
            for (RealmStore.Listener registered : listeners.values()) {
                query.realm.store.removeListener(registered);
            }
            listeners.clear();
        }
    }

    /** Emits these results now and again after each commit that changes them. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            emitter.onNext(this);
            RealmStore.Listener listener = query.realm.store.addResultsListener(query.clazz, whenChanged(() -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(this);
                }
            }));
            emitter.setCancellable(() -> query.realm.store.removeListener(listener));
        }, BackpressureStrategy.LATEST);
    }
}
