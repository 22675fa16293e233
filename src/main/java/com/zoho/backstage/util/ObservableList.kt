/*
 * A mutable list that republishes its contents after every mutating call, while reads go straight
 * to the backing list. Subscribers see only changes made after they subscribe. Each emission is
 * the live backing list rather than a copy, so later changes show through it. Iterators and
 * subLists come from the backing list, so changes made through them emit nothing.
 */
package com.zoho.backstage.util

import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

class ObservableList<E> : MutableList<E> {
    private val list = mutableListOf<E>()
    /**
     * A PublishSubject has no replay, so a new subscriber waits for the next mutation.
     */
    private val listPublisher = PublishSubject.create<List<E>>()

    override val size: Int
        get() = list.size

    override fun contains(element: E) = list.contains(element)

    override fun containsAll(elements: Collection<E>) = list.containsAll(elements)

    override operator fun get(index: Int) = list[index]

    override fun indexOf(element: E) = list.indexOf(element)

    override fun isEmpty() = list.isEmpty()

    override fun iterator() = list.iterator()

    override fun lastIndexOf(element: E) = list.lastIndexOf(element)

    override fun listIterator() = list.listIterator()

    override fun listIterator(index: Int) = list.listIterator(index)

    override fun subList(fromIndex: Int, toIndex: Int) = list.subList(fromIndex, toIndex)

    /**
     * onTerminateDetach drops references to the subject and to downstream once the stream ends or
     * is disposed.
     */
    fun observeList(): Observable<List<E>> = listPublisher.onTerminateDetach()

    override fun add(element: E): Boolean {
        val result = list.add(element)
        listPublisher.onNext(list)
        return result
    }

    override fun add(index: Int, element: E) {
        list.add(index, element)
        listPublisher.onNext(list)
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        val result = list.addAll(index, elements)
        listPublisher.onNext(list)
        return result
    }

    override fun addAll(elements: Collection<E>): Boolean {
        val result = list.addAll(elements)
        listPublisher.onNext(list)
        return result
    }

    override fun clear() {
        list.clear()
        listPublisher.onNext(list)
    }

    /**
     * Emits even when nothing changed: removing an absent element returns false and still
     * publishes, and clear, removeAll and retainAll behave the same way.
     */
    override fun remove(element: E): Boolean {
        val result = list.remove(element)
        listPublisher.onNext(list)
        return result
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        val result = list.removeAll(elements)
        listPublisher.onNext(list)
        return result
    }

    override fun removeAt(index: Int): E {
        val result = list.removeAt(index)
        listPublisher.onNext(list)
        return result
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        val result = list.retainAll(elements)
        listPublisher.onNext(list)
        return result
    }

    override fun set(index: Int, element: E): E {
        val result = list.set(index, element)
        listPublisher.onNext(list)
        return result
    }
}
