// Stand-in for Realm Java's io.realm.OrderedRealmCollection, the common type of RealmResults and
// RealmList.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {
    E first();

    E first(E defaultValue);

    E last();

    E last(E defaultValue);

    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);

    RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders);

    boolean deleteFirstFromRealm();

    boolean deleteLastFromRealm();
}
