// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy. Realm's bytecode transform makes the
// generated proxies implement it; the in-memory stand-in stores plain objects, so nothing does.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
