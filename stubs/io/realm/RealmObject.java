// Stand-in for Realm Java's io.realm.RealmObject, the base class of the stored models. A managed
// object is the very instance the in-memory store holds; its fields are the stored values.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.IdentityHashMap;
import java.util.Map;

public abstract class RealmObject implements RealmModel {
    transient Realm realm$realm;
    transient RealmStore realm$store;
    transient boolean realm$deleted;
    private transient Map<RealmChangeListener<?>, RealmStore.Listener> realm$listeners;

    void realm$manage(Realm realm, RealmStore store) {
        this.realm$realm = realm;
        this.realm$store = store;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isLoaded() {
        return isLoaded(this);
    }

    public final boolean load() {
        return load(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        removeChangeListener((E) this, listener);
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }

    public Realm getRealm() {
        return getRealm(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        return asFlowable((E) this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmObject managed = managed(object, "Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        if (managed.realm$deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        managed.realm$store.checkInTransaction();
        managed.realm$store.remove(managed);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObject) {
            RealmObject o = (RealmObject) object;
            return o.realm$store == null || !o.realm$deleted;
        }
        return object != null;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store != null;
    }

    /**
     * Always true in this stub, while Realm Java reports false for an object from findFirstAsync
     * whose query has not yet finished.
     */
    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public static <E extends RealmModel> boolean load(E object) {
        return true;
    }

    public static Realm getRealm(RealmModel model) {
        if (model == null) {
            throw new IllegalArgumentException("model should not be null");
        }
        if (!(model instanceof RealmObject) || ((RealmObject) model).realm$store == null) {
            return null;
        }
        RealmObject o = (RealmObject) model;
        if (o.realm$deleted) {
            throw new IllegalStateException("This object was deleted.");
        }
        return o.realm$realm.open();
    }

    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        RealmObject o = managed(object, "Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        if (o.realm$listeners == null) {
            o.realm$listeners = new IdentityHashMap<>();
        }
        // The listener runs after every commit that touches the object's class, not only when this
        // object changes, and is not called once the object is deleted; Realm Java calls it when
        // this object changes, deletion included.
        o.realm$listeners.put(listener, o.realm$store.addListener(o.getClass(), () -> {
            if (!o.realm$deleted) {
                listener.onChange(object);
            }
        }));
    }

    /**
     * A null listener is ignored here, while Realm Java throws IllegalArgumentException for it.
     */
    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        RealmObject o = managed(object, "Cannot remove listener from this unmanaged RealmObject (created outside of Realm)");
        RealmStore.Listener registered = o.realm$listeners == null ? null : o.realm$listeners.remove(listener);
        if (registered != null) {
            o.realm$store.removeListener(registered);
        }
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        RealmObject o = managed(object, "Cannot remove listeners from this unmanaged RealmObject (created outside of Realm)");
        if (o.realm$listeners != null) {
            for (RealmStore.Listener registered : o.realm$listeners.values()) {
                o.realm$store.removeListener(registered);
            }
            o.realm$listeners.clear();
        }
    }

    /** Emits the object now and again after each commit that touches its class, until deleted. */
    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> Flowable<E> asFlowable(E object) {
        // An unmanaged object gives a one-item Flowable here, while Realm Java throws
        // IllegalArgumentException for unmanaged objects.
        if (!(object instanceof RealmObject) || ((RealmObject) object).realm$store == null) {
            return Flowable.just(object);
        }
        RealmObject o = (RealmObject) object;
        return Flowable.create(emitter -> {
            emitter.onNext(object);
            RealmStore.Listener listener = o.realm$store.addListener(o.getClass(), () -> {
                if (!o.realm$deleted && !emitter.isCancelled()) {
                    emitter.onNext(object);
                }
            });
            emitter.setCancellable(() -> o.realm$store.removeListener(listener));
        }, BackpressureStrategy.LATEST);
    }

    private static RealmObject managed(RealmModel object, String message) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).realm$store == null) {
            throw new IllegalArgumentException(message);
        }
        return (RealmObject) object;
    }
}
