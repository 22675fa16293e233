// Stand-in for Realm Java's io.realm.RealmList: a plain list while unmanaged; in a stored object
// it is managed, takes writes only in a transaction and copies the objects added into the store.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private static final String ONLY_IN_MANAGED_MODE_MESSAGE = "This method is only available in managed mode.";

    final List<E> backing = new ArrayList<>();
    private Realm realm;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        backing.addAll(Arrays.asList(objects));
    }

    void manage(Realm realm) {
        this.realm = realm;
    }

    @Override
    public boolean isManaged() {
        return realm != null;
    }

    @Override
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @SuppressWarnings("unchecked")
    private E copyIn(E object) {
        if (realm == null) {
            return object;
        }
        realm.store.checkInTransaction();
        if (object instanceof RealmModel && !RealmObject.isManaged((RealmModel) object)) {
            return (E) realm.store.copyIn(realm, object, RealmStore.primaryKey(object.getClass()) != null, RealmStore.identityMap());
        }
        return object;
    }

    @Override
    public E get(int location) {
        return backing.get(location);
    }

    @Override
    public int size() {
        return backing.size();
    }

    @Override
    public E set(int location, E object) {
        return backing.set(location, copyIn(object));
    }

    @Override
    public void add(int location, E object) {
        backing.add(location, copyIn(object));
    }

    @Override
    public E remove(int location) {
        if (realm != null) {
            realm.store.checkInTransaction();
        }
        return backing.remove(location);
    }

    @Override
    public RealmQuery<E> where() {
        if (realm == null) {
            throw new UnsupportedOperationException(ONLY_IN_MANAGED_MODE_MESSAGE);
        }
        Class<?> clazz = backing.isEmpty() ? null : backing.get(0).getClass();
        return new RealmQuery<>(realm.open(), clazz, () -> new ArrayList<>(backing));
    }

    /**
     * max works here on an unmanaged list as well, reading the fields of the held elements, while
     * Realm Java throws UnsupportedOperationException for aggregates on an unmanaged list.
     */
    @Override
    public Number max(String fieldName) {
        return RealmResults.max(backing, fieldName);
    }

    @Override
    public E first() {
        if (backing.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return backing.get(0);
    }

    @Override
    public E first(E defaultValue) {
        return backing.isEmpty() ? defaultValue : backing.get(0);
    }

    @Override
    public E last() {
        if (backing.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return backing.get(backing.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return backing.isEmpty() ? defaultValue : backing.get(backing.size() - 1);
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
        if (realm == null) {
            throw new UnsupportedOperationException(ONLY_IN_MANAGED_MODE_MESSAGE);
        }
        realm.store.checkInTransaction();
        boolean any = !backing.isEmpty();
        for (E item : new ArrayList<>(backing)) {
            if (item instanceof RealmObject && ((RealmObject) item).isManaged() && ((RealmObject) item).isValid()) {
                RealmObject.deleteFromRealm((RealmObject) item);
            }
        }
        backing.clear();
        return any;
    }

    /**
     * On an unmanaged list that is not empty this first removes the element and then throws
     * IllegalArgumentException from RealmObject.deleteFromRealm, so the list is changed; Realm
     * Java throws UnsupportedOperationException first and leaves the list as it was.
     * deleteLastFromRealm does the same at the tail.
     */
    @Override
    public boolean deleteFirstFromRealm() {
        if (backing.isEmpty()) {
            return false;
        }
        RealmObject.deleteFromRealm((RealmModel) remove(0));
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        if (backing.isEmpty()) {
            return false;
        }
        RealmObject.deleteFromRealm((RealmModel) remove(backing.size() - 1));
        return true;
    }

    private final java.util.Map<Object, RealmStore.Listener> listeners = new java.util.IdentityHashMap<>();

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        listen(listener, () -> listener.onChange(this, null));
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        listen(listener, () -> listener.onChange(this));
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        unlisten(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        unlisten(listener);
    }

    /**
     * The listener runs after every commit to the store, whether or not this list changed, and
     * gets a null change set; Realm Java notifies only when the list changes.
     */
    private void listen(Object key, Runnable action) {
        if (realm == null) {
            throw new UnsupportedOperationException(ONLY_IN_MANAGED_MODE_MESSAGE);
        }
        synchronized (listeners) {
            listeners.put(key, realm.store.addListener(null, action));
        }
    }

    private void unlisten(Object key) {
        RealmStore.Listener registered;
        synchronized (listeners) {
            registered = listeners.remove(key);
        }
        if (registered != null) {
            realm.store.removeListener(registered);
        }
    }

    /** Emits the list now and again after each commit to its store. */
    public Flowable<RealmList<E>> asFlowable() {
        if (realm == null) {
            return Flowable.just(this);
        }
        RealmStore store = realm.store;
        return Flowable.create(emitter -> {
            emitter.onNext(this);
            RealmStore.Listener listener = store.addListener(null, () -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(this);
                }
            });
            emitter.setCancellable(() -> store.removeListener(listener));
        }, BackpressureStrategy.LATEST);
    }
}
