// Stand-in for androidx.core:core-ktx (Google Maven only, not served here): the one extension the
// app calls, ViewGroup.children.
@file:JvmName("ViewGroupKt")

package androidx.core.view

import android.view.View
import android.view.ViewGroup

/** The group's child views, in layout order, read as the sequence is walked. */
val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }
