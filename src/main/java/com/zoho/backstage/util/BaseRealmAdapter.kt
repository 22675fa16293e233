/*
 * Drives a RecyclerView from an optional Realm ordered collection, optionally adding two extra
 * rows (view types 0 and 1) either before the data or after it. On attach the adapter registers a
 * change listener on the collection, which turns Realm change sets into range notifications
 * shifted past any leading extra rows; detach removes it. Item count, view types and notification
 * offsets all follow the same enabled and footerAtEnd flags, so subclasses must map positions to
 * items in the same way.
 */
package com.zoho.backstage.util

import android.support.v7.widget.RecyclerView
import com.zoho.backstage.sectionui.PageHeaderViewModel
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollection
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults

abstract class BaseRealmAdapter<T : RealmModel, V : PageHeaderViewModel>(
    private val collection: OrderedRealmCollection<T>?,
    private val enabled: Boolean,
    private val footerAtEnd: Boolean,
    private val notifyChanges: Boolean

) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Typed over Any? so this one instance can be cast to either the RealmResults or the RealmList
     * listener type; the same instance must be passed to remove as was passed to add.
     */
    private val changeListener = object : OrderedRealmCollectionChangeListener<Any?> {
        override fun onChange(o: Any?, changeSet: OrderedCollectionChangeSet?) {
            if (changeSet == null) {
                // No fine-grained changes available, so reload everything.
                notifyDataSetChanged()
                return
            }

            // Deletions go from the last range to the first, so removing a later range never
            // shifts the indices of ranges still to be reported.
            val deletions = changeSet.deletionRanges
            // Process deletions in reverse order
            for (range in deletions.reversed()) {
                when {
                    // With the extra rows at the front, data index i sits at adapter position i +
                    // 2: a deleted range starting at 3 with length 2 is reported as positions 5
                    // and 6.
                    enabled && !footerAtEnd -> {
                        notifyItemRangeRemoved(range.startIndex + 2, range.length)
                    }
                    else -> {
                        notifyItemRangeRemoved(range.startIndex, range.length)
                    }
                }

            }

            val insertions = changeSet.insertionRanges
            for (range in insertions) {
                when {
                    enabled && !footerAtEnd -> {
                        notifyItemRangeInserted(range.startIndex + 2, range.length)
                    }
                    else -> {
                        notifyItemRangeInserted(range.startIndex, range.length)
                    }
                }
            }

            // Content changes are reported only when notifyChanges is set; insertions and
            // deletions are reported either way.
            if (notifyChanges) {
                val modifications = changeSet.changeRanges
                for (range in modifications) {
                    when {
                        enabled && !footerAtEnd -> {
                            notifyItemRangeChanged(range.startIndex + 2, range.length)
                        }
                        else -> {
                            notifyItemRangeChanged(range.startIndex, range.length)
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A null or invalid collection gets no listener.
        if (isCollectionValid()) {
            addChangeListener(collection)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (isCollectionValid()) {
            removeChangeListener(collection)
        }
    }

    /**
     * Zero for a null or invalid collection even when enabled, so the extra rows go too; otherwise
     * size plus 2 when enabled, e.g. 5 items give 7.
     */
    override fun getItemCount(): Int {
        val dataSet = collection
        return if (isCollectionValid() && dataSet != null) {
            when {
                enabled -> {
                    dataSet.size + 2
                }
                else -> {
                    dataSet.size
                }
            }
        } else {
            0
        }
    }

    /**
     * The id is just the position, so it follows the slot rather than the row's data.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Type 2 is a data row. With footerAtEnd and 5 items, itemCount is 7, so position 6 is type 0
     * and position 5 is type 1; otherwise positions 0 and 1 are.
     */
    override fun getItemViewType(position: Int): Int {
        if (!enabled) return 2
        return if (footerAtEnd) {
            when (position) {
                itemCount - 1 -> 0
                itemCount - 2 -> 1
                else -> 2
            }
        } else {
            when (position) {
                0 -> 0
                1 -> 1
                else -> 2
            }
        }

    }

    /**
     * Only RealmResults and RealmList can carry the listener; any other collection type throws
     * IllegalArgumentException, while null is ignored.
     */
    private fun addChangeListener(collection: OrderedRealmCollection<T>?) {
        if (collection == null) {
            return
        }
        if (collection is RealmResults<*>) {
            @Suppress("UNCHECKED_CAST")
            val results =
                collection as RealmResults<T>
            results.addChangeListener(changeListener as OrderedRealmCollectionChangeListener<RealmResults<T>>)
        } else if (collection is RealmList<*>) {
            @Suppress("UNCHECKED_CAST")
            val list = collection as RealmList<T>
            list.addChangeListener(changeListener as OrderedRealmCollectionChangeListener<RealmList<T>>)
        } else {
            throw IllegalArgumentException("RealmCollection not supported: ${collection.javaClass}")
        }
    }

    /**
     * Mirrors addChangeListener so the same listener instance is detached from the same collection
     * type.
     */
    private fun removeChangeListener(collection: OrderedRealmCollection<T>?) {
        if (collection == null) {
            return
        }
        if (collection is RealmResults<*>) {
            @Suppress("UNCHECKED_CAST")
            val results =
                collection as RealmResults<T>
            results.removeChangeListener(changeListener as OrderedRealmCollectionChangeListener<RealmResults<T>>)
        } else if (collection is RealmList<*>) {
            @Suppress("UNCHECKED_CAST")
            val list = collection as RealmList<T>
            list.removeChangeListener(changeListener as OrderedRealmCollectionChangeListener<RealmList<T>>)
        } else {
            throw IllegalArgumentException("RealmCollection not supported: ${collection.javaClass}")
        }
    }

    private fun isCollectionValid(): Boolean {
        return collection?.isValid ?: false
    }
}
