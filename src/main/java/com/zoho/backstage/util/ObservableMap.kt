/*
 * Wraps a caller-supplied map and publishes it after each put, putAll, remove or clear, even when
 * remove finds no key; reads go to the delegate directly.
 */
package com.zoho.backstage.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ObservableMap<K, V>(private val delegate: MutableMap<K, V>) : MutableMap<K, V> {
    /**
     * There is no replay, so subscribers get only later changes.
     */
    private val publisher = PublishSubject.create<Map<K, V>>()

    /**
     * hide() keeps callers from pushing values into the subject.
     */
    fun observe(): Observable<Map<K, V>> = publisher.hide()

    /**
     * Captured once at construction, so writes through entries, keys or values reach the map
     * without publishing.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> = delegate.entries

    override val keys: MutableSet<K>
        get() = delegate.keys

    override val size: Int
        get() = delegate.size

    override val values: MutableCollection<V>
        get() = delegate.values

    override fun containsKey(key: K) = delegate.containsKey(key)

    override fun containsValue(value: V) = delegate.containsValue(value)

    override fun get(key: K): V? = delegate[key]

    override fun isEmpty() = delegate.isEmpty()

    override fun clear() {
        delegate.clear()
        publisher.onNext(delegate)
    }

    override fun put(key: K, value: V): V? {
        val result = delegate.put(key, value)
        publisher.onNext(delegate)
        return result
    }

    override fun putAll(from: Map<out K, V>) {
        delegate.putAll(from)
        publisher.onNext(delegate)
    }

    override fun remove(key: K): V? {
        val result = delegate.remove(key)
        publisher.onNext(delegate)
        return result
    }
}
