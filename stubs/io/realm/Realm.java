// Stand-in for Realm Java's io.realm.Realm (Realm has no JVM package; the Android library is native).
// A Realm is a handle on the in-memory store of its configuration (RealmStore): queries evaluate by
// reflection over the model fields, writes run in transactions, commits notify listeners.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static RealmConfiguration defaultConfiguration;
    /** Like Realm, one instance a thread and configuration, counted by getInstance and close. */
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);

    final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;
    private int references;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.get(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> instances = INSTANCES.get();
        // Instances are keyed by file name alone, so a second configuration with the same name but
        // other settings gets the instance opened with the first, where Realm throws
        // IllegalArgumentException for the mismatch.
        Realm realm = instances.get(configuration.getRealmFileName());
        if (realm == null) {
            realm = new Realm(configuration);
            instances.put(configuration.getRealmFileName(), realm);
        }
        realm.references++;
        return realm;
    }

    /** An open Realm of the same configuration as this one (this one unless it is closed). */
    Realm open() {
        return closed ? new Realm(configuration) : this;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return RealmQuery.ofTable(this, clazz);
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    public boolean isInTransaction() {
        return !closed && store.writeLock.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Runs the transaction at once on a Realm of its own; the callbacks come on this thread's next
     * loop when it has a Looper, as Realm delivers them.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                       Transaction.OnError onError) {
        checkIfValid();
        Runnable callback;
        try (Realm background = new Realm(configuration)) {
            background.executeTransaction(transaction);
            callback = onSuccess == null ? null : onSuccess::onSuccess;
        } catch (Throwable e) {
            if (onError == null) {
                throw e;
            }
            callback = () -> onError.onError(e);
        }
        if (callback != null) {
            Looper looper = Looper.myLooper();
            // Realm rejects success or error callbacks on a thread without a Looper with
            // IllegalStateException; the stub runs them inline at once instead.
            if (looper == null) {
                callback.run();
            } else {
                new Handler(looper).post(callback);
            }
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    // ---- writes ----

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkObject(object);
        store.checkInTransaction();
        return (E) store.copyIn(this, object, false, RealmStore.identityMap());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(copyToRealm(object));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkObject(object);
        checkHasPrimaryKey(object.getClass());
        store.checkInTransaction();
        return (E) store.copyIn(this, object, true, RealmStore.identityMap());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        Map<Object, Object> done = RealmStore.identityMap();
        for (E object : objects) {
            checkObject(object);
            checkHasPrimaryKey(object.getClass());
            store.checkInTransaction();
            @SuppressWarnings("unchecked")
            E copy = (E) store.copyIn(this, object, true, done);
            result.add(copy);
        }
        return result;
    }

    /** Like copyToRealmOrUpdate, but classes without a primary key are inserted. */
    public void insertOrUpdate(RealmModel object) {
        checkObject(object);
        store.checkInTransaction();
        store.copyIn(this, object, true, RealmStore.identityMap());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        Map<Object, Object> done = RealmStore.identityMap();
        for (RealmModel object : objects) {
            checkObject(object);
            store.checkInTransaction();
            store.copyIn(this, object, true, done);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.checkInTransaction();
        store.removeAll(clazz);
    }

    public void deleteAll() {
        checkIfValid();
        store.checkInTransaction();
        List<Class<?>> types;
        synchronized (store) {
            types = new ArrayList<>(store.tables.keySet());
        }
        for (Class<?> type : types) {
            store.removeAll(type);
        }
    }

    // ---- reads ----

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        checkIfValid();
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) store.copyOut(object, 0, maxDepth, RealmStore.identityMap());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        if (objects == null) {
            return result;
        }
        Map<Object, Object> done = RealmStore.identityMap();
        for (E object : objects) {
            if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            @SuppressWarnings("unchecked")
            E copy = (E) store.copyOut(object, 0, Integer.MAX_VALUE, done);
            result.add(copy);
        }
        return result;
    }

    /** Brings this thread's reads up to the last commit. */
    public void refresh() {
        checkIfValid();
        store.refresh();
    }

    public boolean isClosed() {
        return closed;
    }

    /** The thread's instance closes when close has been called as often as getInstance. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--references <= 0) {
            closed = true;
            INSTANCES.get().remove(configuration.getRealmFileName(), this);
        }
    }

    void checkIfValid() {
        // Unlike Realm, only closing is checked here, so using this instance from a thread other
        // than the one that opened it does not throw.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkObject(Object object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmStore.primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
