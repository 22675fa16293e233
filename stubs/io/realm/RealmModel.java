// Stand-in for Realm Java's io.realm.RealmModel (Realm has no JVM package): the marker interface of
// stored classes.
package io.realm;

public interface RealmModel {
}
