// Stand-in for Realm Java's io.realm.OrderedRealmCollectionChangeListener. The stand-in has no
// fine-grained change sets: changeSet is null, which callers treat as "everything changed".
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
