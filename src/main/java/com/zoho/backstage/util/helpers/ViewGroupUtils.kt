package com.zoho.backstage.util.helpers

import android.view.View
import android.view.ViewGroup

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Returns the child view at [index], or null if the group is null or index is out of range.
 */
fun ViewGroup?.getChildOrNull(index: Int): View? {
    // A null group is treated like an out-of-range index and gives null.
    return this?.getChildAt(index)
}

/**
 * Returns an iterator over all children of a [ViewGroup].
 */
fun ViewGroup.childrenOf(): Iterator<View> {
    // childCount is read once when the iterator is made. Children must not be removed while
    // iterating, or the cast fails.
    return (0 until childCount).asSequence().map { getChildOrNull(it) as View }.iterator()
}

fun JsonObject?.putPair(pair: Pair<String, JsonElement>) {
    // A null receiver does nothing. An existing member with the same key is replaced.
    this?.add(pair.first, pair.second)
}

infix fun CompositeDisposable.addDisposable(disposable: Disposable?) {
    // Null is ignored, so a nullable result such as the one from joinShowtime can be passed
    // directly.
    if (disposable == null) return
    this.add(disposable)
}

/** addDisposable, as the callers that pass the container write it. */
@JvmName("addDisposableTo")
fun addDisposable(disposables: CompositeDisposable, disposable: Disposable?) = disposables.addDisposable(disposable)

/** for (child in viewGroup): its children (childrenOf). */
operator fun ViewGroup.iterator(): Iterator<View> = childrenOf()
